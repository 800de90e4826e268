/* Stand-in for the support library's transaction type that y.a() returns. */
package android.support.v4.b;

public class al extends android.support.v4.app.FragmentTransaction {

    al(android.app.FragmentTransaction transaction) {
        super(transaction);
    }

    /** Removes the fragment. */
    public al a(o fragment) {
        transaction.remove(fragment);
        return this;
    }
}
