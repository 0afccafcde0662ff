/*
 * Owns the app's SQLite database file and the table objects that do the actual SQL. getInstance
 * keeps one helper per process, and getTable builds each table object on first request and caches
 * it in an array indexed by enum ordinal. onCreate and onUpgrade walk every enum value and let
 * each table create or upgrade itself. The other methods are thin wrappers: they return -1, or
 * null for cursors, when given a null table, and otherwise pass the table the readable or writable
 * database and forward its result.
 */
package com.solsavia.kankan4android.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

import com.solsavia.kankan4android.db.dao.ChatTable;
import com.solsavia.kankan4android.db.dao.SearchTable;

/**
 * Title: DBHelper
 * Package: com.solsavia.kankan4android.db
 */

public class DBHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "KanKanData.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade with the old and new numbers on
     * the next open.
     */
    public static final int DATABASE_VERSION = 2;

    /**
     * One slot per Enum_TableID value, filled lazily by getTable; a new enum value grows the
     * array, but getTable needs a matching case or that slot stays null.
     */
    private TableDao tables[] = new TableDao[Enum_TableID.values().length];

    private static DBHelper instance = null;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Lets a caller choose another file name, cursor factory or version; getInstance does not use
     * it.
     */
    public DBHelper(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Synchronized so two threads cannot both build an instance; the first caller's context is
     * kept and later contexts are ignored.
     */
    synchronized public static DBHelper getInstance(Context context) {
        if (instance == null)
            instance = new DBHelper(context);
        return instance;
    }

    public long insert(TableDao dao, Object item) {
        if (dao == null) return -1;
        return dao.insert(this.getWritableDatabase(), item);
    }

    public Cursor query(TableDao dao, String[] selectColumn, String where, String[] whereArgs, String groupBy, String having, String orderBy) {
        if (dao == null) return null;
        return dao.query(this.getReadableDatabase(), selectColumn, where, whereArgs, groupBy, having, orderBy);
    }

    public long update(TableDao dao, Object item) {
        if (dao == null) return -1;
        return dao.update(this.getWritableDatabase(), item);
    }

    /**
     * Forwards to the table's deleteByKeyPairAndInt; ChatDao.saveChatTypeRecord reaches the table
     * through here.
     */
    public long insertKeyedValue(TableDao dao, String userIdString, String otherIdString, int record_type) {
        if (dao == null) return -1;
        return dao.deleteByKeyPairAndInt(this.getWritableDatabase(), userIdString, otherIdString, record_type);
    }

    public long insertKeyedValueWithExtra(TableDao dao, String userIdString, String otherIdString, int record_type, String dataString) {
        if (dao == null) return -1;
        return dao.deleteByKeyPairAndIntAndString(this.getWritableDatabase(), userIdString, otherIdString, record_type, dataString);
    }

    public long insertKeyedInt(TableDao dao, String userIdString, int unreadCount) {
        if (dao == null) return -1;
        return dao.deleteByKeyAndInt(this.getWritableDatabase(), userIdString, unreadCount);
    }

    public long delete(TableDao dao, Object item) {
        if (dao == null) return -1;
        return dao.delete(this.getWritableDatabase(), item);
    }

    public long deleteByKey(TableDao dao, String userIdString) {
        if (dao == null) return -1;
        return dao.deleteByKey(this.getWritableDatabase(), userIdString);
    }

    public long removeByKey(TableDao dao, String userIdString) {
        if (dao == null) return -1;
        return dao.removeByKey(this.getWritableDatabase(), userIdString);
    }

    public long removeByKeyAndInt(TableDao dao, String userIdString, int otherIdString) {
        if (dao == null) return -1;
        return dao.removeByKeyAndInt(this.getWritableDatabase(), userIdString, otherIdString);
    }

    /**
     * Forwards to the table's deleteByKeyPair; ChatDao.insertChatPair calls this.
     */
    public long updateKeyedValue(TableDao dao, String userIdString, String otherIdString) {
        if (dao == null) return -1;
        return dao.deleteByKeyPair(this.getWritableDatabase(), userIdString, otherIdString);
    }

    public Object findByKey(TableDao dao, String key) throws SQLException {
        if (dao == null) return -1;
        return dao.findByKey(this.getWritableDatabase(), key);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not yet exist, and it must use the db passed in
        // because the database is still being opened.
        Enum_TableID id[] = Enum_TableID.values();
        for (int i = 0; i < id.length; i++) {
            TableDao table = getTable(id[i]);
            if (table == null) continue;
            table.createTable(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Enum_TableID id[] = Enum_TableID.values();
        for (int i = 0; i < id.length; i++) {
            TableDao table = getTable(id[i]);
            if (table == null) continue;
            table.upgradeTable(db, oldVersion, newVersion);
        }
    }

    /**
     * Forwards to the table's removeByKeyPair; ChatDao.updateChatByKeys calls this.
     */
    public long updateKeyedPair(TableDao dao, String key, String value) {
        if (dao == null) return -1;
        return dao.removeByKeyPair(this.getWritableDatabase(), key, value);
    }

    /**
     * Count and row-id lookups use the writable database, which also serves reads.
     */
    public long countByKey(TableDao dao, String key) {
        if (dao == null) return -1;
        return dao.countByKey(this.getWritableDatabase(), key);
    }

    public long getRowIdByKey(TableDao dao, String key) {
        if (dao == null) return -1;
        return dao.getRowIdByKey(this.getWritableDatabase(), key);
    }

    /**
     * Does the same as query; any ordering comes only from orderBy.
     */
    public Cursor queryOrdered(TableDao table, String[] columns, String where, String[] whereArgs, String groupBy, String having, String orderBy) {
        if (table == null) return null;
        return table.query(this.getReadableDatabase(), columns, where, whereArgs, groupBy, having, orderBy);
    }

    /**
     * A cached entry returns at once; otherwise the switch builds the matching table. Example: the
     * first getTable(T_CHAT) stores a ChatTable in slot 0, and later calls return that same
     * object.
     */
    public TableDao getTable(Enum_TableID id) {
        if (tables[id.ordinal()] != null)
            return tables[id.ordinal()];

        switch (id) {
            case T_SEARCH:
                if (tables[id.ordinal()] == null) {
                    tables[id.ordinal()] = new SearchTable();
                }
                break;
            case T_CHAT:
                if (tables[id.ordinal()] == null) {
                    tables[id.ordinal()] = new ChatTable();
                }
                break;
            default:
                break;
        }

        return tables[id.ordinal()];
    }



    /**
     * The order of values fixes each table's slot in the tables array and the order in which
     * onCreate and onUpgrade visit them.
     */
    public enum Enum_TableID {
        T_CHAT, T_SEARCH
    }
}
