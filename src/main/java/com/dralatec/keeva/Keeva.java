/*
 * Stores string pairs in one table, with the key as primary key, so a put on an existing key
 * replaces its value. Each public method opens the database through SQLiteOpenHelper on demand.
 * All but the one-argument query are synchronized on the instance, and that one delegates to the
 * synchronized form. Lookups match keys exactly, while count and query match them with LIKE.
 */
package com.dralatec.keeva;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

/**
 * A key-value store kept in one SQLite database per namespace. Queries are SQL LIKE patterns over the keys.
 * Only the plain (non-encrypted) entry points are used, so the secret is not applied.
 */
public final class Keeva extends SQLiteOpenHelper {
    /**
     * The single table holds every entry of a namespace.
     */
    private static final String TABLE = "entries";

    /**
     * The namespace becomes part of the file name, so "user" opens keeva_user.db. Version 1 means
     * onCreate runs once, when the file is first created.
     */
    public Keeva(Context context, String namespace, String secret) {
        super(context, "keeva_" + namespace + ".db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column k is the primary key, so each key appears at most once.
        db.execSQL("CREATE TABLE " + TABLE + " (k TEXT PRIMARY KEY, v TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * On a conflict, SQLite deletes the old row and inserts a new one. The key then gets a new
     * rowid and sorts as newest in getForNonEncryptedQuery.
     */
    public synchronized void putForNonEncryptedKey(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("k", key);
        values.put("v", value);
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        debug("put", key);
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public synchronized String getForNonEncryptedKey(String key) {
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"v"}, "k = ?", new String[]{key},
                null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Removing a key that is absent deletes nothing and does not throw.
     */
    public synchronized void removeForNonEncryptedKey(String key) {
        getWritableDatabase().delete(TABLE, "k = ?", new String[]{key});
        debug("remove", key);
    }

    /**
     * The pattern uses LIKE rules: % matches any run of characters and _ matches any single one,
     * so "user_%" also matches "userX1". The long count is narrowed to int.
     */
    public synchronized int countForNonEncryptedQuery(String query) {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, "k LIKE ?", new String[]{query});
    }

    /**
     * The limit of -1 means no limit.
     */
    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, -1);
    }

    // Returns at most limit entries (all when limit < 0), oldest rows first.
    public synchronized HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        HashMap<String, String> result = new HashMap<String, String>();
        // rowid order decides which rows survive the limit. For example, with keys a, b, c
        // inserted in that order and a limit of 2, a and b are returned. The HashMap does not keep
        // that order.
        try (Cursor c = getReadableDatabase().query(TABLE, new String[]{"k", "v"}, "k LIKE ?", new String[]{query},
                null, null, "rowid", limit < 0 ? null : Integer.toString(limit))) {
            while (c.moveToNext()) {
                result.put(c.getString(0), c.getString(1));
            }
        }
        return result;
    }

    /**
     * Logs only when KeevaConfig.logDebug is set. Only puts and removes call it, with the key but
     * never the value.
     */
    private static void debug(String action, String key) {
        if (KeevaConfig.logDebug) {
            Log.d("Keeva", action + " " + key);
        }
    }
}
