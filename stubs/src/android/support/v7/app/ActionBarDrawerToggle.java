/*
 * Stand-in for the support library's ActionBarDrawerToggle: a toolbar button that opens and
 * closes the drawer; its description says what a tap will do.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Toolbar;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener, View.OnClickListener {
    private final DrawerLayout drawer;
    private final Toolbar toolbar;
    private final int openDescription;
    private final int closeDescription;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar,
                                 int openDescription, int closeDescription) {
        this.drawer = drawer;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
    }

    /** Puts the drawer button on the toolbar. */
    public void a() {
        // Uses a fixed system icon, while the support library's toggle draws its own drawer-arrow
        // icon.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(this);
        describe();
    }

    @Override
    public void onClick(View button) {
        if (drawer.f(GravityCompat.START)) {
            drawer.e(GravityCompat.START);
        } else {
            drawer.open(GravityCompat.START);
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        describe();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        describe();
    }

    private void describe() {
        toolbar.setNavigationContentDescription(drawer.f(GravityCompat.START) ? closeDescription : openDescription);
    }
}
