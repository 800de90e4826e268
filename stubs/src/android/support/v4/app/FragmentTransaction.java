/* Stand-in for the support library's FragmentTransaction: hands on to the framework's. */
package android.support.v4.app;

public class FragmentTransaction {
    protected final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment into the container in place of what is there. */
    public FragmentTransaction a(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits; like the platform, the work runs once the current event is done. */
    public int a() {
        return transaction.commit();
    }
}
