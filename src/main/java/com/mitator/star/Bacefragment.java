/*
 * Fragment that inflates its own layout and, while doing so, replaces whatever sits in the
 * headlines_fragment container with a new MenuFragment.
 */
package com.mitator.star;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Bacefragment extends Fragment {


    View headlinesView;
    // نمایش قطعه
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        headlinesView = inflater.inflate(R.layout.activity_bacefragment,
                container, false);

        FragmentTransaction transaction =  getFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.headlines_fragment,
                new MenuFragment());
        // commit only schedules the transaction, so the swap takes effect later on the main
        // thread.
        transaction.commit();

        return headlinesView;
    }



}
