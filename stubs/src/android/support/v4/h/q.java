/* Stand-in for the support library's small map. */
package android.support.v4.h;

import java.util.HashMap;

public class q extends HashMap<Object, Object> {
}
