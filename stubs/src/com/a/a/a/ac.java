/* Stand-in for the tutorial overlay library's listener: told when an overlay hides. */
package com.a.a.a;

public abstract class ac {
    public abstract void b(w overlay);
}
