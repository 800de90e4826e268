/*
 * Handles key events on the review screen. A back key-down either replaces the screen with
 * MenuFragment or, while the help showcase is still pending, acts on showcaseView instead, and the
 * event is consumed in both cases.
 */
package com.mitator.star;

import android.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

class ReviewBackKeyListener implements View.OnKeyListener {
    final ReviewFragment fragment;

    ReviewBackKeyListener(ReviewFragment reviewFragment) {
        this.fragment = reviewFragment;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Starts true so the back key is consumed even if the branch below throws.
        boolean z = true;
        // Only a key-down of the back key is handled and consumed. Everything else returns
        // false and passes on.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_BACK) {
            try {
                // Go back to the menu if the "one" preference is set or no showcase is active.
                // Otherwise leave the back press to showcaseView.
                if (this.fragment.centerPrefs.getBoolean("one", false) || !this.fragment.showcaseActive) {
                    FragmentTransaction transaction = this.fragment.getFragmentManager().beginTransaction();
                    transaction.replace(R.id.headlines_fragment, new MenuFragment());
                    transaction.commit();
                } else if (this.fragment.showcaseView.d()) {
                    this.fragment.showcaseView.b();
                }
            } catch (Exception e) {
                Log.e("review", "back:ERROR");
            }
        } else {
            z = false;
        }
        return z;
    }
}
