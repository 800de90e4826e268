/* Stand-in for the support library's Fragment: hands on to android.app.Fragment. */
package android.support.v4.app;

public class Fragment extends android.app.Fragment {

    /** The fragment manager of the hosting activity. */
    public android.support.v4.b.y e() {
        return new android.support.v4.b.y(getFragmentManager());
    }
}
