/*
 * SQLite helper for the search history database at version 1. The table is created only when the
 * database file does not yet exist.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索记录数据库：一张 SearchHistory 表，id 自增（UtilDao 按 id 倒序取最新记录），keyword 为搜索词，
 * type 为搜索类型（"0" 商品，"1" 店铺）。
 */
public class DatabaseUtil extends SQLiteOpenHelper {

    private static final String DB_NAME = "search_history.db";
    private static final int DB_VERSION = 1;

    public DatabaseUtil(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table SearchHistory(id integer primary key autoincrement, keyword text, type text)");
    }

    /**
     * Raising DB_VERSION calls this empty method, so the existing table and its rows would stay
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
