/*
 * Stand-in for the support library's AppCompatDelegate: content goes straight to the activity's
 * window (never back through the activity's overridden methods). The framework theme does the
 * rest, so the lifecycle calls have nothing left to do.
 */
package android.support.v7.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class AppCompatDelegate {
    private final Activity activity;

    private AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    public static AppCompatDelegate create(Activity activity, Object callback) {
        // The callback is ignored here, while AppCompatDelegate reports the start and end of
        // action modes to it.
        return new AppCompatDelegate(activity);
    }

    /** Installs the view factory. */
    public void h() {
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
    }

    /** onPostCreate. */
    public void b(Bundle savedInstanceState) {
    }

    public MenuInflater b() {
        return new MenuInflater(activity);
    }

    public void a(int layoutResId) {
        activity.getWindow().setContentView(layoutResId);
    }

    public void setContentView(View view) {
        activity.getWindow().setContentView(view);
    }

    public void a(View view, ViewGroup.LayoutParams params) {
        activity.getWindow().setContentView(view, params);
    }

    public void b(View view, ViewGroup.LayoutParams params) {
        activity.getWindow().addContentView(view, params);
    }

    /** onPostResume. */
    public void d() {
    }

    /**
     * Does nothing here, while AppCompatDelegate shows the title on its action bar or title view.
     */
    public void setTitle(CharSequence title) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /** onStop. */
    public void c() {
    }

    /** onDestroy. */
    public void f() {
    }

    /** Invalidates the options menu. */
    public void e() {
        activity.getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }
}
