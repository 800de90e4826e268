/*
 * Builds the settings screen from R.xml.preferences after the superclass has set up the activity
 * in onCreate.
 */
package com.mitator.star;

import android.os.Bundle;

/**
 * Settings screen: the quiz and review options, kept in the default preferences that Azmon and
 * ReviewFragment read.
 */
public class SettingsActivity extends DelegatedPreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
