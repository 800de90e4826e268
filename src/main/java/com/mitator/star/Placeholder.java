/*
 * Declares an empty public class with no members.
 */
package com.mitator.star;

public class Placeholder {
}
