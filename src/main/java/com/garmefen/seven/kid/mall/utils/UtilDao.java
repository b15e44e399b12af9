/*
 * Stores and reads search-history rows in the SearchHistory table of the database that
 * DatabaseUtil opens. The constructor opens one writable connection that every method reuses, so
 * getClose must be the last call. Rows come back as HotKeywordInfo objects holding keyword and
 * type, newest first by id.
 */
package com.garmefen.seven.kid.mall.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garmefen.seven.kid.mall.entity.HotKeywordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索记录相关工具类
 */
public class UtilDao {

    private SQLiteDatabase db;
    private DatabaseUtil databaseUtil;

    public UtilDao(Context context) {
        databaseUtil = new DatabaseUtil(context);
        db = databaseUtil.getWritableDatabase();

    }

    //插入
    public void addData(String[] columns, String[] values) {
        ContentValues cv = new ContentValues();
        // columns and values are paired by index, so values needs at least as many entries as
        // columns; any extra values are ignored.
        for (int i = 0; i < columns.length; i++) {
            cv.put(columns[i], values[i]);
        }

        // With no null column hack, an empty ContentValues cannot be inserted; insert then returns
        // -1 instead of adding a row.
        db.insert("SearchHistory", null, cv);
        cv.clear();
    }

    //查询
    public List<HotKeywordInfo> queryData() {
        List<HotKeywordInfo> list = new ArrayList<>();

        // Descending id puts the most recent search first.
        String sql = "select keyword,type from SearchHistory order by id desc";
        Cursor cursor = db.rawQuery(sql, null);
        while (cursor.moveToNext()) {
            String keyword = cursor.getString(0);
            String type = cursor.getString(1);
            HotKeywordInfo hotKeywordInfo = new HotKeywordInfo();
            hotKeywordInfo.setSearch_key(keyword);
            hotKeywordInfo.setType(type);
            list.add(hotKeywordInfo);
        }
        cursor.close();
        return list;
    }

    //按文字查询
    public List<HotKeywordInfo> queryData(String key) {
        List<HotKeywordInfo> list = new ArrayList<>();

        // The key is bound as a parameter and matched exactly, so every stored copy of the same
        // keyword is returned.
        String sql = "select keyword,type from SearchHistory where keyword=? order by id desc";
        Cursor cursor = db.rawQuery(sql, new String[] { key });
        while (cursor.moveToNext()) {
            String keyword = cursor.getString(0);
            String type = cursor.getString(1);
            HotKeywordInfo hotKeywordInfo = new HotKeywordInfo();
            hotKeywordInfo.setSearch_key(keyword);
            hotKeywordInfo.setType(type);
            list.add(hotKeywordInfo);
        }
        cursor.close();
        return list;
    }

    //删除
    public int delData() {
        String whereClause = null;//可选语句，相当于 select 语句中的 where，表示要删除的条件
        String[] whereArgs = null;// 可选项，替换 whereClause 中的占位符
        // delete ：返回受当前SQL影响的行数
        int delete = db.delete("SearchHistory", whereClause, whereArgs);
        return delete;
    }

    public void getClose() {
        if (db != null) {
            db.close();
        }
    }

}
