/*
 * Contract each table class fulfils so that DBHelper can create, upgrade, query and change it
 * without knowing its columns. Every data method receives the SQLiteDatabase from DBHelper. Each
 * table decides which columns the key strings and ints of the keyed methods match.
 */
package com.solsavia.kankan4android.db;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/**
 * Title: TableDao
 * Package: com.solsavia.kankan4android.db
 */

public interface TableDao {
    /**
     * All six error constants equal -1, the same value DBHelper returns for a null table, so the
     * value alone does not tell them apart.
     */
    int ERROR_CODE_A = -1;
    int ERROR_CODE_B = -1;
    int ERROR_CODE_C = -1;
    int ERROR_CODE_D = -1;
    int ERROR_CODE_E = -1;
    int ERROR_CODE_F = -1;


    boolean createTable(SQLiteDatabase db) throws SQLException;
    void upgradeTable(SQLiteDatabase db, int oldVer, int newVer);



    String getTableName();


    Object findByKey(SQLiteDatabase db, String key) throws SQLException;

    long countByKey(SQLiteDatabase db, String key);

    long getRowIdByKey(SQLiteDatabase db, String key);

    long insert(SQLiteDatabase db, Object item);

    Cursor query(SQLiteDatabase db, String columns[], String where, String whereArgs[], String groupBy, String having, String orderBy);

    int update(SQLiteDatabase db, Object item);

    int delete(SQLiteDatabase db, Object item);

    int deleteByKey(SQLiteDatabase db, String value);

    int deleteByKeyPair(SQLiteDatabase db, String key, String value);

    int deleteByKeyPairAndInt(SQLiteDatabase db, String key, String value, int value2);

    int deleteByKeyPairAndIntAndString(SQLiteDatabase db, String key, String value, int value2, String value3);

    int deleteByKeyAndInt(SQLiteDatabase db, String key, int value2);

    int removeByKey(SQLiteDatabase db, String value);

    int removeByKeyPair(SQLiteDatabase db, String key, String value);

    int removeByKeyAndInt(SQLiteDatabase db, String key, int value);
}
