/* Stand-in for the support library's Fragment: android.app.Fragment. */
package android.support.v4.app;

/**
 * Extends android.app.Fragment here, while the support library's Fragment does not.
 */
public class Fragment extends android.app.Fragment {
}
