package com.mitator.star;

public class DatabaseHolder {//class to hold all of our database classes
    /**
     * Each holder creates its own new helper instances.
     */
    SqliteHelper subjectTable = new SqliteHelper();
    PrefsHelper lessonTable = new PrefsHelper();
    Placeholder wordTable = new Placeholder();
}
