/*
 * Stand-in for the support library's DrawerLayout: the child laid out with gravity start is the
 * drawer, hidden until opened, shown over the content while open.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    /** Told when the drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
            child.setVisibility(GONE);
        }
    }

    private View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    /** Opens the drawer. */
    public void open(int gravity) {
        View drawer = drawer(gravity);
        // With no child of that gravity this throws NullPointerException, while DrawerLayout
        // throws IllegalArgumentException for a missing drawer.
        drawer.setVisibility(VISIBLE);
        if (listener != null) listener.onDrawerOpened(drawer);
    }

    /** Closes the drawer. */
    public void e(int gravity) {
        View drawer = drawer(gravity);
        if (drawer != null && drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            if (listener != null) listener.onDrawerClosed(drawer);
        }
    }

    /** Whether the drawer is open. */
    public boolean f(int gravity) {
        View drawer = drawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }
}
