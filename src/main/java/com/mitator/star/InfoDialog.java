/*
 * Activity that only sets the activity_info_dialog layout as its content.
 */
package com.mitator.star;

import android.os.Bundle;

public class InfoDialog extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_dialog);

    }
}
