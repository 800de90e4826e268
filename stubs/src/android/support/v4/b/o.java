/*
 * Stand-in for the support library's Fragment base of the app's screens: each hook is called by
 * the matching android.app.Fragment callback.
 */
package android.support.v4.b;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class o extends android.support.v4.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Creates the view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c(savedInstanceState);
    }

    /** The activity is created. */
    public void c(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        o();
        super.onDestroy();
    }

    /** The fragment is destroyed. */
    public void o() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    /** Fills the options menu. */
    public void a(Menu menu, MenuInflater inflater) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    /** An options item is chosen; true when handled. */
    public boolean a(MenuItem item) {
        return false;
    }

    /** The hosting activity. */
    public Activity c() {
        return getActivity();
    }

    /** The hosting activity. */
    public Activity b() {
        return getActivity();
    }

    public Resources d() {
        return getResources();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public String a(int resId) {
        return getString(resId);
    }

    /** Whether this fragment has an options menu. */
    public void b(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }
}
