/*
 * Opens the app's SQLite database and creates its two tables, tb_user keyed by sfzh and tb_login
 * keyed by id.
 */
package com.belvalin.healthordos.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库帮助类
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        // SQLiteOpenHelper runs onCreate only when the database file does not exist yet; for an
        // existing file stored at a lower version it runs onUpgrade instead.
        super(context, "health_ordos_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists tb_user(sfzh text primary key,password text)");
        db.execSQL("create table if not exists tb_login " +
                "(id text primary key,klx text,xm text,sjhm text,kh text," +
                "zhlx text,yhm text,xb text,zjhm text,zjlx text," +
                "jlgxsj text,yhmm text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
