/*
 * Handles a pick in a list dialog that sets the background of the review list. Positions 0 to 2
 * each map to one drawable, and the chosen position is saved in the private "review" preferences
 * under key "b".
 */
package com.mitator.star;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;

class BackgroundPickListener implements com.afollestad.materialdialogs.q {
    final ReviewFragment fragment;
    final com.afollestad.materialdialogs.b.a adapter;

    BackgroundPickListener(ReviewFragment reviewFragment, com.afollestad.materialdialogs.b.a listAdapter) {
        this.fragment = reviewFragment;
        this.adapter = listAdapter;
    }

    @Override
    public void a(com.afollestad.materialdialogs.h dialog, View view, int i, CharSequence charSequence) {
        // The picked adapter item is read but not used further; only the position i decides the
        // result.
        com.afollestad.materialdialogs.b.b item = (com.afollestad.materialdialogs.b.b) this.adapter.getItem(i);
        ListView listView = (ListView) this.fragment.rootView.findViewById(R.id.listView4);
        SharedPreferences.Editor edit = this.fragment.getActivity().getSharedPreferences("review", Context.MODE_PRIVATE).edit();
        // The position order does not follow the drawable names: 1 gives backgrand_4 and 2 gives
        // backgrand_3.
        switch (i) {
            case 0:
                listView.setBackgroundResource(R.drawable.backgrand_2);
                break;
            case 1:
                listView.setBackgroundResource(R.drawable.backgrand_4);
                break;
            case 2:
                listView.setBackgroundResource(R.drawable.backgrand_3);
                break;
            default:
                break;
        }
        // The position is saved even when no case matched. For example, position 5 leaves the
        // background as it is but still stores 5 under "b".
        edit.putInt("b", i);
        edit.apply();
    }
}
