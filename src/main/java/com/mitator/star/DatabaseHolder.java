package com.mitator.star;

public class DatabaseHolder {//class to hold all of our database classes
    /**
     * Each holder creates its own new helper instances.
     */
    SqliteHelper helper = new SqliteHelper();
    PrefsHelper prefs = new PrefsHelper();
    Placeholder placeholder = new Placeholder();
}
