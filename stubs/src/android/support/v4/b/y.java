/* Stand-in for the support library's FragmentManager: hands on to the framework's. */
package android.support.v4.b;

import android.app.FragmentManager;

public class y {
    private final FragmentManager manager;

    public y(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public al a() {
        return new al(manager.beginTransaction());
    }

    /** The fragment now in the container with this id. */
    public o a(int id) {
        return (o) manager.findFragmentById(id);
    }
}
