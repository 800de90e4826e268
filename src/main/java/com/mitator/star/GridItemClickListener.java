/*
 * Turns a tap on the menu grid into a screen code for MenuFragment.openScreen, following the label
 * order set in setupGrid.
 */
package com.mitator.star;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

//---------------GRID Adapter Listener
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final MenuFragment fragment;

    GridItemClickListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i("info", "pos grid:" + String.valueOf(position));
        // Grid positions and screen codes differ: 0 goes to 2 (WordsFragment), 1 to 3
        // (ReviewFragment), 2 to 1 (TtsFragment) and 3 to 4 (Azmon activity). Any other position
        // does nothing.
        switch (position) {
            case 0:
                fragment.openScreen(2);
                break;
            case 1:
                fragment.openScreen(3);
                break;
            case 2:
                fragment.openScreen(1);
                break;
            case 3:
                //---azmon for test---//
                fragment.openScreen(4);
                break;

            default:
                break;

        }
    }


}
