/*
 * PreferenceActivity that routes content views, menu inflation, title, configuration and lifecycle
 * events to an AppCompatDelegate. The delegate is created lazily with a null callback. onCreate
 * calls the delegate before super.onCreate, while onPostCreate, onPostResume, onStop and onDestroy
 * call it after their super methods.
 */
package com.mitator.star;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DelegatedPreferenceActivity extends PreferenceActivity {

    private AppCompatDelegate delegate;

    // Creates the delegate on first use.
    private AppCompatDelegate getDelegate() {
        // Whichever override runs first, normally onCreate, creates the delegate, and every later
        // call reuses the same instance.
        if (delegate == null) {
            delegate = AppCompatDelegate.create(this, null);
        }
        return delegate;
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().b(savedInstanceState);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().b();
    }


    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView variant and addContentView goes to the delegate instead of
        // PreferenceActivity, so the delegate owns the content views.
        getDelegate().a(layoutResID);
    }


    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().a(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().b(view, params);
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().d();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().setTitle(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }



    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().c();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().f();
    }

    @Override

    public void invalidateOptionsMenu() {
        // The super method is not called here; only the delegate's e() is invoked.
        getDelegate().e();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getDelegate().h();
        getDelegate().a(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

}
