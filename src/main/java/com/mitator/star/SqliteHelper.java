/*
 * Thin SQLite layer over files named <dbName>.db. Every method opens the database with
 * openOrCreateDatabase, runs one statement, closes it and catches any exception, so callers never
 * see a failure. Errors are logged, except in createTable, which shows a Toast. query and select
 * return whatever data holds, which is null when the failure comes before allocation. No
 * connection is kept between calls.
 */
package com.mitator.star;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

//=== SQLITE HELPER class
public class SqliteHelper {

    /**
     * where is appended raw and must carry its own WHERE keyword, e.g. "WHERE ID=3". An empty
     * string deletes every row.
     */
    public void deleteWhere(Context context, String dbName, String tbname, String where) {
        try {
            SQLiteDatabase db = context.openOrCreateDatabase(dbName + ".db", Context.MODE_PRIVATE, null);
            db.execSQL("DELETE FROM " + tbname + " " + where);
            db.close();
            Log.i("info", "SQL:delete table: OK");
        } catch (Exception e) {
            Log.i("info", "SQL:delete table: ERROR");
        }

    }

    public void createTable(Context context, String dbName, String tableName, String[] fildsName, String[] fieldsType) {
        int i;
        String fields = " ";
        try {
            //---------Add fields to a string -------
            for (i = 0; i < fildsName.length; i++) {
                // fields starts as a space, and each pair adds ",name type", so {"dars"} with
                // {"TEXT"} gives " ,dars TEXT" after the ID column. fieldsType needs at least as
                // many items as fildsName.
                fields += "," + fildsName[i] + " " + fieldsType[i];
            }
            //--------Create Table---------
            SQLiteDatabase db = context.openOrCreateDatabase(dbName + ".db", Context.MODE_PRIVATE, null);
            // IF NOT EXISTS leaves an existing table unchanged, even if its columns differ.
            db.execSQL("CREATE TABLE IF  NOT EXISTS " + tableName + " (ID INTEGER PRIMARY KEY" + fields + ");");
            db.close();
        } catch (Exception e) {
            Toast.makeText(context, "Error in creating table:" + fields, Toast.LENGTH_LONG).show();
        }
    }

    public void updateTable(Context context, String dbname, String tb_name, String[] fildsName, String[] values, Integer Id) {
        int i;
        String fields = "";
        try {
            //---------Add fields and bound values  -------
            String[] args = new String[fildsName.length];
            for (i = 0; i < fildsName.length; i++) {
                // Values are bound through args, while Id is concatenated. {"dars","onvan"} with
                // Id 2 on lesson gives "UPDATE lesson SET dars=?,onvan=? WHERE ID=2".
                fields += fildsName[i] + "=?,";
                args[i] = values[i];
            }
            // Drops the trailing comma. With no fields, this substring throws and the update is
            // skipped.
            fields = fields.substring(0, fields.length() - 1);
            //--------Update Table---------
            SQLiteDatabase db = context.openOrCreateDatabase(dbname + ".db", Context.MODE_PRIVATE, null);
            db.execSQL("UPDATE " + tb_name + " SET " + fields + " WHERE ID=" + Id, args);
            db.close();
            Log.i("info", " SQL Updated :) data: " + fields);
        } catch (Exception e) {
            Log.i("info", " SQL update:ERROR :(");
        }
    }

    public String[][] query(Context context, String dbName, String query) {
        String[][] data = null;
        try {
            int[] dim = new int[2];
            SQLiteDatabase mydatabase = context.openOrCreateDatabase(dbName + ".db", Context.MODE_PRIVATE, null);
            Cursor cursor = mydatabase.rawQuery(query, null);

            dim[0] = cursor.getCount();
            dim[1] = cursor.getColumnCount();
            // Sized to the whole result, so zero rows give an empty array rather than null.
            data = new String[dim[0]][dim[1]];
            Log.i("info sql", "1 allrows:" + String.valueOf(cursor.getCount()) + "clume:" + String.valueOf(cursor.getColumnCount()));
            if (cursor.moveToFirst()) {
                int ri = 0;
                do {
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        // Every column is read as text through getString.
                        data[ri][i] = cursor.getString(i);
                    }
                    ri++;
                } while (cursor.moveToNext());
                Log.i("info sql query", "success");

            }
            cursor.close();
            mydatabase.close();
        } catch (Exception e) {
            Log.e("info", "ERROR: SQL_Query() in Fast_Action");
        }
        return data;

    }

    public String[][] select(Context c, String db_name, String table_name, String[] field) {
        int i;
        String[][] data = null;
        try {
            int[] dim = new int[2];
            SQLiteDatabase mydatabase = c.openOrCreateDatabase(db_name + ".db", Context.MODE_PRIVATE, null);
            Cursor cursor = mydatabase.rawQuery("SELECT * FROM " + table_name, null);
            // Only field.length+1 columns are copied from SELECT *: the ID first, then the table's
            // columns in order. The names in field never reach the SQL; only their count matters,
            // so three fields read ID plus three columns.
            i = field.length + 1;
            //----------create empty 2D array----
            dim[0] = cursor.getCount();
            dim[1] = i;

            data = new String[dim[0]][dim[1]];
            //--------save data to a 2D array --
            int ri;
            if (cursor.moveToFirst()) {
                ri = 0;
                do {

                    for (i = 0; i < dim[1]; i++) {
                        data[ri][i] = cursor.getString(i);
                    }
                    ri++;
                } while (cursor.moveToNext());
            }
            cursor.close();

            mydatabase.close();

            Log.e("info", "SQL:Select:OK :)");
        } catch (Exception e) {
            Log.e("info", "SQL:Select:ERROR");
        }
        return data;
    }

    /**
     * Runs one statement with no bound arguments, so callers must quote literals themselves, as
     * ReviewFragment.updateWord does.
     */
    public void execute(Context c, String dbName, String query) {
        try {
            SQLiteDatabase mydatabase = c.openOrCreateDatabase(dbName + ".db", Context.MODE_PRIVATE, null);

            mydatabase.execSQL(query);
            mydatabase.close();
            Log.i("info SQL_Query_update", "Updated :)");

        } catch (Exception e) {
            Log.e("info SQL_Query_update", "ERROR:  in Fast_Action");
        }


    }

    public void insertRow(Context context, String dbName, String tb_name, String[] fildsName, String[] values) {
        int i;
        String fields = "";
        String _values = "";
        try {
            //---------Add fields and bound values  -------
            String[] args = new String[fildsName.length];
            for (i = 0; i < fildsName.length; i++) {
                fields += fildsName[i] + ",";
                _values += "?,";
                args[i] = values[i];
            }
            // Trims the trailing commas, so {"idsubject","idlesson","datawprds"} on words gives
            // "INSERT INTO words (idsubject,idlesson,datawprds) VALUES (?,?,?)". An empty field
            // list throws here, and nothing is inserted.
            fields = fields.substring(0, fields.length() - 1);
            _values = _values.substring(0, _values.length() - 1);

            //--------Insert Into  ---------
            SQLiteDatabase db = context.openOrCreateDatabase(dbName + ".db", Context.MODE_PRIVATE, null);
            db.execSQL("INSERT INTO " + tb_name + " (" + fields + ") VALUES (" + _values + ")", args);
            db.close();
            Log.i("info", "SQL:INSERT OK");
        } catch (Exception e) {
            Log.e("info", "SQL:INSERT ERROR");
        }
    }


}
