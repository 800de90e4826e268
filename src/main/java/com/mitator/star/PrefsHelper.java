/*
 * Reads and writes boolean flags in the private "save" preferences file. saveBoolean commits with
 * apply(), which writes to disk in the background, and leaves its last editor in the editor field.
 */
package com.mitator.star;

import android.content.Context;
import android.content.SharedPreferences;

//=== PREFS HELPER class
public class PrefsHelper {
    SharedPreferences.Editor editor;

    public SharedPreferences getPrefs(Context c) {
        return c.getSharedPreferences(
                "save", Context.MODE_PRIVATE);
    }

    public void saveBoolean(Context context, String key, boolean value) {
        editor = getPrefs(context).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean loadBoolean(Context context, String key, boolean default_value) {
        return getPrefs(context).getBoolean(key, default_value);
    }

}
