/*
 * Handles key events on the words screen. A back key-down replaces the screen with MenuFragment
 * once the tutorial is done; otherwise it calls tut.b() on the current tutorial step. Other keys
 * are not consumed.
 */
package com.mitator.star;

import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

class WordsBackKeyListener implements View.OnKeyListener {
    final WordsFragment host;
    /**
     * Preferences read for the "one" flag; ManageWordsTest sees that flag set in the "center"
     * preferences after the last tutorial step.
     */
    final SharedPreferences  prefs;

    WordsBackKeyListener(WordsFragment fragment, SharedPreferences sharedPreferences) {
        this.host = fragment;
        this.prefs= sharedPreferences;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Stays false for any other key or action, so the view's normal handling continues.
        boolean b=false;
        // Only key-down is acted on, so one press is not handled twice.
        if( event.getAction() == KeyEvent.ACTION_DOWN ) {
            if( keyCode == KeyEvent.KEYCODE_BACK )
            {
                // Once the tutorial is done, or tut.d() is false, back replaces this screen with
                // MenuFragment. Otherwise tut.b() is called instead.
                if(prefs.getBoolean("one", false) == true || host.tut.d() == false) {
                    FragmentTransaction transaction = host.getFragmentManager().beginTransaction();
                    transaction.replace(R.id.headlines_fragment, new MenuFragment());
                    transaction.commit();
                }else {
                    host.tut.b();

                }
                // The back key is consumed in both cases, so the system does not also handle it.
                b = true;
            }
        }


        return b;
    }
}
