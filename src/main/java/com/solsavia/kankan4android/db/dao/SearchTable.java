/*
 * Keeps search entries in the SQLite table table_search, with four columns taken from SearchBean.
 * SearchRow wraps a bean for insert and update and rebuilds a bean from a query cursor. Rows are
 * addressed by search_id. countByKey deletes rows whose search_content matches, and getRowIdByKey
 * deletes every row whose search_id is missing from a comma-separated list. Both SearchRow and
 * ChatTable read columns by name, so the constants here are the only link between the schema and
 * the readers.
 */
package com.solsavia.kankan4android.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import com.solsavia.kankan4android.db.TableDao;
import com.solsavia.kankan4android.db.entity.SearchBean;

/**
 * Keeps only the fixed table name as state, so every call works on the SQLiteDatabase passed to
 * it.
 */
public class SearchTable implements TableDao {
    public final static String SEARCH_ID = "search_id";
    public final static String SEARCH_CONTENT = "search_content";
    public final static String SEARCH_TYPE = "search_type";
    public final static String TIMG = "timg";

    /**
     * Used by every statement through getTableName.
     */
    final String tableName = "table_search";

    @Override
    public boolean createTable(SQLiteDatabase db) throws SQLException {
        if (null == db) {
            return false;
        }
        StringBuffer sbSQL = new StringBuffer();
        sbSQL.append("CREATE TABLE ");
        sbSQL.append(getTableName());
        sbSQL.append("(");
        sbSQL.append(SEARCH_ID);
        sbSQL.append(" TEXT,");// 0
        sbSQL.append(SEARCH_CONTENT);
        sbSQL.append(" TEXT,");// 1
        sbSQL.append(SEARCH_TYPE);
        sbSQL.append(" INTEGER,");// 2
        sbSQL.append(TIMG);
        sbSQL.append(" INTEGER)");// 3

        // Like ChatTable, there is no IF NOT EXISTS here, so a second run throws SQLException.
        db.execSQL(sbSQL.toString());
        return true;
    }

    @SuppressWarnings("resource")
    @Override
    public long insert(SQLiteDatabase db, Object object) {
        // Null arguments and non-SearchRow objects both return -1, the same value db.insert gives
        // on failure.
        if (null == db || null == object) {
            return -1;
        }
        if (!(object instanceof SearchRow)) {
            return -1;
        }

        SearchRow SearchRow = (SearchRow) object;
        if (null == SearchRow) {
            return -1;
        }
        ContentValues values = new ContentValues();
        // searchBean is read without a null check, so the row must have been built with a bean.
        values.put(SEARCH_ID, SearchRow.searchBean.getSearchId());
        values.put(SEARCH_CONTENT, SearchRow.searchBean.getSearchContent());
        values.put(SEARCH_TYPE, SearchRow.searchBean.getSearchType());
        values.put(TIMG, SearchRow.searchBean.getTimg());

        // Returns the new row ID or -1. search_id is not unique, so repeated inserts add duplicate
        // rows.
        return db.insert(getTableName(), null, values);
    }

    @Override
    public Cursor query(SQLiteDatabase db, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        if (null == db) {
            return null;
        }
        return db.query(getTableName(), columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    @Override
    public Object findByKey(SQLiteDatabase db, String userId) throws SQLException {
        // Executes the passed string itself as SQL and returns 1, or null when db or the string is
        // null.
        if (null != db && null != userId) {
            db.execSQL(userId);
            return 1;
        } else {
            return null;
        }
    }

    @Override
    public int update(SQLiteDatabase db, Object object) {
        if (null == db || null == object) {
            return -1;
        }
        if (!(object instanceof SearchRow)) {
            return -1;
        }
        SearchRow SearchRow = (SearchRow) object;

        ContentValues values = new ContentValues();
        String whereClause = SEARCH_ID + "=? ";
        // A null search ID becomes the text "null" through String.valueOf and matches only rows
        // holding that text.
        String[] whereArgs = { String.valueOf(SearchRow.searchBean.getSearchId()) };

        // search_id is used only in the filter and is not rewritten; the other three columns are
        // overwritten on every row with that ID.
        values.put(SEARCH_CONTENT, SearchRow.searchBean.getSearchContent());
        values.put(SEARCH_TYPE, SearchRow.searchBean.getSearchType());
        values.put(TIMG, SearchRow.searchBean.getTimg());

        return db.update(getTableName(), values, whereClause, whereArgs);
    }


    @Override
    public int delete(SQLiteDatabase db, Object object) {

        return 0;
    }

    @Override
    public int deleteByKey(SQLiteDatabase db, String userId) {
        if (null == db) {
            return -1;
        }
        // Deletes the rows with this search_id and returns how many went.
        String whereClause = SEARCH_ID + " = ?";
        String[] whereArgs = { userId };
        return db.delete(getTableName(), whereClause, whereArgs);
    }
    @Override
    public int deleteByKeyPair(SQLiteDatabase db, String key, String key2) {
        return 0;
    }

    @Override
    public int removeByKey(SQLiteDatabase db, String key) {
        return 0;
    }

    @Override
    public int removeByKeyPair(SQLiteDatabase db, String key, String key2) {
        return 0;
    }

    @Override
    public int removeByKeyAndInt(SQLiteDatabase db, String key, int orderBy) {
        return 0;
    }

    @Override
    public long countByKey(SQLiteDatabase db, String searchContent) {
        if (null == db) {
            return -1;
        }
        String whereClause = SEARCH_CONTENT + " = ?";
        String[] whereArgs = { searchContent };
        // Deletes the rows whose search_content equals the argument and returns the number
        // removed, widened to long; without a database it returns -1.
        return db.delete(getTableName(), whereClause, whereArgs);
    }



    @Override
    public int deleteByKeyPairAndInt(SQLiteDatabase db, String key, String key2, int orderBy) {
        return 0;
    }

    @Override
    public int deleteByKeyPairAndIntAndString(SQLiteDatabase db, String key, String key2, int orderBy,String icon) {
        return 0;
    }

    @Override
    public long getRowIdByKey(SQLiteDatabase db, String ikds) {
        if (null == db) {
            return -1;
        }
        // A null list deletes nothing and returns 0.
        if (null == ikds) {
            return 0;
        }
        // For "'3','7'" this gives [3, 7], and the statement becomes "... search_id not in ( ?,?
        // );" with those two values bound, so only rows 3 and 7 remain.
        String[] ids = splitIdList(ikds);
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            placeholders.append(i == 0 ? "?" : ",?");
        }
        // The String array is passed as execSQL's Object[] bind arguments. execSQL returns no
        // count, so the method reports 0 in every case with a database.
        db.execSQL("delete from " + getTableName() + " where " + SEARCH_ID + " not in ( " + placeholders + " );", ids);

        return 0;
    }

    /**
     * Same parsing as in ChatTable: split on commas, trim, strip one pair of enclosing single
     * quotes, turn '' into ', and drop empty parts.
     */
    private static String[] splitIdList(String list) {
        List<String> ids = new ArrayList<>();
        for (String part : list.split(",")) {
            String id = part.trim();
            if (id.length() >= 2 && id.charAt(0) == '\'' && id.charAt(id.length() - 1) == '\'') {
                id = id.substring(1, id.length() - 1).replace("''", "'");
            }
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids.toArray(new String[0]);
    }

    @Override
    public int deleteByKeyAndInt(SQLiteDatabase sqLiteDatabase, String s, int i) {
        return 0;
    }


    @Override
    public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Creation is the whole upgrade: an existing table makes createTable throw, the
            // exception is printed, and the old rows are kept.
            createTable(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    /**
     * Carries a SearchBean; insert and update accept only this type.
     */
    public static class SearchRow {
        public SearchBean searchBean = null;

        public SearchRow() {
        }

        /**
         * Expects a cursor on a row. A null cursor leaves searchBean null, and columns absent from
         * the projection keep the bean's defaults.
         */
        public SearchRow(Cursor cursor) {
            if (null == cursor) {
                return;
            }
            searchBean = new SearchBean();

            int index = cursor.getColumnIndex(SEARCH_ID);
            if (-1 != index) {
                searchBean.setSearchId(cursor.getString(index));
            }
            index = cursor.getColumnIndex(SEARCH_CONTENT);
            if (-1 != index) {
                searchBean.setSearchContent(cursor.getString(index));
            }
            index = cursor.getColumnIndex(SEARCH_TYPE);
            if (-1 != index) {
                searchBean.setSearchType(cursor.getInt(index));
            }
            index = cursor.getColumnIndex(TIMG);
            if (-1 != index) {
                // timg is read as a long to match the INTEGER column that insert fills from
                // getTimg.
                searchBean.setTimg(cursor.getLong(index));
            }

        }

        public SearchRow(SearchBean SearchBean) {
            this.searchBean = SearchBean;
        }
    }
}
