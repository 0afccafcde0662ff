/*
 * Keeps chat messages in the SQLite table table_chat, one row per message, with nineteen columns
 * that mirror the fields of ChatBean. Callers wrap a ChatBean in ChatRow before calling insert or
 * update. Query cursors are turned back into beans through ChatRow's cursor constructor, which
 * copies whichever of these columns the cursor holds. Rows are addressed either by message_id or
 * by the pair chat_user_id and chat_other_id. Three of the methods named deleteBy… change
 * is_friend, icon or status instead of removing rows, and the table has no primary key, so one
 * message_id can occur in several rows.
 */
package com.solsavia.kankan4android.db.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import com.solsavia.kankan4android.db.TableDao;
import com.solsavia.kankan4android.db.entity.ChatBean;

/**
 * Holds no state besides the fixed table name, so one instance can serve whatever SQLiteDatabase
 * each call passes in; createTable must have run on that database before any other method.
 */
public class ChatTable implements TableDao {
    /**
     * These names are shared by createTable, both ContentValues writers and ChatRow's cursor
     * reader, so a renamed constant must match the column of tables that already exist;
     * upgradeTable never alters them.
     */
    public final static String MESSAGE_ID = "message_id";
    public final static String CHAT_USER_ID = "chat_user_id";
    public final static String CHAT_OTHER_ID = "chat_other_id";
    public final static String TYPE = "type";
    public final static String CONTENT = "content";
    public final static String LAT = "lat";
    public final static String LON = "lon";
    public final static String LOCATION_NAME = "location_name";
    public final static String LOCAL_PATH = "local_path";
    public final static String REMOTE_PATH = "remote_path";
    public final static String TIME = "time";
    public final static String OTHER_USER_ID = "otheruUserId";
    public final static String NICK_NAME = "nickName";
    public final static String ICON = "icon";
    public final static String IS_FRIEND = "is_friend";
    public final static String IS_RECEIVE_OR_SEND = "isReceiveOrSend";
    public final  static String DURATION="duration";
    public final  static String STATUS="status";
    public final  static String ADDRESS="address";

    /**
     * Returned by getTableName, which every statement in this class uses, so all calls target the
     * same table.
     */
    final String tableName = "table_chat";

    @Override
    public boolean createTable(SQLiteDatabase db) throws SQLException {
        // Without a database nothing is executed and false tells the caller that no table was
        // made.
        if (null == db) {
            return false;
        }
        StringBuffer sbSQL = new StringBuffer();
        sbSQL.append("CREATE TABLE ");
        sbSQL.append(getTableName());
        sbSQL.append("(");
        sbSQL.append(MESSAGE_ID);
        sbSQL.append(" TEXT,");// 0
        sbSQL.append(CHAT_USER_ID);
        sbSQL.append(" TEXT,");// 1
        sbSQL.append(CHAT_OTHER_ID);
        sbSQL.append(" TEXT,");// 2
        sbSQL.append(TYPE);
        sbSQL.append(" TEXT,");// 3
        sbSQL.append(CONTENT);
        sbSQL.append(" TEXT,");// 4

        sbSQL.append(LAT);
        sbSQL.append(" TEXT,");// 5
        sbSQL.append(LON);
        sbSQL.append(" TEXT,");// 6
        sbSQL.append(LOCATION_NAME);
        sbSQL.append(" TEXT,");// 7
        sbSQL.append(LOCAL_PATH);
        sbSQL.append(" TEXT,");// 8
        sbSQL.append(REMOTE_PATH);
        sbSQL.append(" TEXT,");// 9
        sbSQL.append(TIME);
        sbSQL.append(" INTEGER,");//10

        sbSQL.append(OTHER_USER_ID);
        sbSQL.append(" TEXT,");// 11
        sbSQL.append(NICK_NAME);
        sbSQL.append(" TEXT,");// 12
        sbSQL.append(ICON);
        sbSQL.append(" TEXT,");// 13
        sbSQL.append(IS_FRIEND);
        sbSQL.append(" INTEGER,");// 14
        sbSQL.append(IS_RECEIVE_OR_SEND);
        sbSQL.append(" INTEGER,");// 15
        sbSQL.append(DURATION);
        sbSQL.append(" INTEGER,");// 16
        sbSQL.append(STATUS);
        sbSQL.append(" INTEGER,");// 17
        sbSQL.append(ADDRESS);
        sbSQL.append(" TEXT)");// 18

        // The statement has no IF NOT EXISTS, so running it on a database that already has
        // table_chat throws SQLException to the caller.
        db.execSQL(sbSQL.toString());
        return true;
    }

    @SuppressWarnings("resource")
    @Override
    public long insert(SQLiteDatabase db, Object object) {
        // Null input and any object that is not a ChatRow give -1, the same value db.insert
        // returns on failure, so callers cannot tell these cases apart.
        if (null == db || null == object) {
            return -1;
        }
        if (!(object instanceof ChatRow)) {
            return -1;
        }

        ChatRow ChatRow = (ChatRow) object;
        if (null == ChatRow) {
            return -1;
        }
        // chatBean is read without a null check, so the ChatRow must carry a bean, which the
        // ChatRow(ChatBean) constructor supplies.
        ContentValues values = new ContentValues();
        values.put(MESSAGE_ID, ChatRow.chatBean.getMessageId());
        values.put(CHAT_USER_ID, ChatRow.chatBean.getChatUserId());
        values.put(CHAT_OTHER_ID, ChatRow.chatBean.getChatOtherId());
        values.put(TYPE, ChatRow.chatBean.getType());
        values.put(CONTENT, ChatRow.chatBean.getContent());


        values.put(LAT, ChatRow.chatBean.getLat());
        values.put(LON, ChatRow.chatBean.getLon());
        values.put(LOCATION_NAME, ChatRow.chatBean.getLocationName());
        values.put(LOCAL_PATH, ChatRow.chatBean.getLocalPath());
        values.put(REMOTE_PATH, ChatRow.chatBean.getRemotePath());
        // The long time value goes into the INTEGER column, and ChatRow reads it back with
        // getLong.
        values.put(TIME, ChatRow.chatBean.getTime());


        values.put(OTHER_USER_ID, ChatRow.chatBean.getOtherUserId());
        values.put(NICK_NAME, ChatRow.chatBean.getNickName());
        values.put(ICON, ChatRow.chatBean.getIcon());
        values.put(IS_FRIEND, ChatRow.chatBean.getIsFriend());
        values.put(IS_RECEIVE_OR_SEND, ChatRow.chatBean.getIsReceiveOrSend());

        values.put(DURATION, ChatRow.chatBean.getDuration());
        values.put(STATUS, ChatRow.chatBean.getStatus());
        values.put(ADDRESS, ChatRow.chatBean.getAddress());
        // Returns the new row ID or -1; nothing is unique, so inserting the same message twice
        // stores two rows.
        return db.insert(getTableName(), null, values);
    }

    @Override
    public Cursor query(SQLiteDatabase db, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy) {
        // A null database yields a null cursor instead of an exception, so callers must check
        // before moving the cursor.
        if (null == db) {
            return null;
        }
        return db.query(getTableName(), columns, selection, selectionArgs, groupBy, having, orderBy);
    }

    @Override
    public Object findByKey(SQLiteDatabase db, String userId) throws SQLException {
        // Runs the passed string itself as an SQL statement through execSQL and returns 1 once it
        // completes, or null when either argument is null.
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
        if (!(object instanceof ChatRow)) {
            return -1;
        }
        ChatRow chatRow = (ChatRow) object;

        ContentValues values = new ContentValues();
        String whereClause = MESSAGE_ID + "=? ";
        // String.valueOf turns a null message ID into the text "null", so such a bean only matches
        // rows whose message_id is that literal text.
        String[] whereArgs = { String.valueOf(chatRow.chatBean.getMessageId()) };

        // All nineteen columns are rewritten, message_id included with its own value, and every
        // row that shares this message_id receives the same values.
        values.put(MESSAGE_ID, chatRow.chatBean.getMessageId());
        values.put(CHAT_USER_ID, chatRow.chatBean.getChatUserId());
        values.put(CHAT_OTHER_ID, chatRow.chatBean.getChatOtherId());
        values.put(TYPE, chatRow.chatBean.getType());
        values.put(CONTENT, chatRow.chatBean.getContent());


        values.put(LAT, chatRow.chatBean.getLat());
        values.put(LON, chatRow.chatBean.getLon());
        values.put(LOCATION_NAME, chatRow.chatBean.getLocationName());
        values.put(LOCAL_PATH, chatRow.chatBean.getLocalPath());
        values.put(REMOTE_PATH, chatRow.chatBean.getRemotePath());
        values.put(TIME, chatRow.chatBean.getTime());


        values.put(OTHER_USER_ID, chatRow.chatBean.getOtherUserId());
        values.put(NICK_NAME, chatRow.chatBean.getNickName());
        values.put(ICON, chatRow.chatBean.getIcon());
        values.put(IS_FRIEND, chatRow.chatBean.getIsFriend());
        values.put(IS_RECEIVE_OR_SEND, chatRow.chatBean.getIsReceiveOrSend());

        values.put(DURATION, chatRow.chatBean.getDuration());
        values.put(STATUS, chatRow.chatBean.getStatus());
        values.put(ADDRESS, chatRow.chatBean.getAddress());

        // Returns the number of rows changed, 0 when no row has this message_id.
        return db.update(getTableName(), values, whereClause, whereArgs);
    }

    @Override
    public int deleteByKeyPairAndInt(SQLiteDatabase db, String key, String key2, int orderBy) {
        // Only db and key are checked, and the method returns the count of updated rows, not
        // deleted ones.
        if (null != db && null != key) {
            ContentValues values = new ContentValues();
            String whereClause = CHAT_USER_ID + "=? AND " + CHAT_OTHER_ID + " =?";
            String[] whereArgs = { key, key2 };
            // The int argument is written into is_friend for every message between chat user key
            // and chat partner key2.
            values.put(IS_FRIEND, orderBy);
            return db.update(getTableName(), values, whereClause, whereArgs);
        } else {
            return -1;
        }
    }
    @Override
    public int deleteByKeyPairAndIntAndString(SQLiteDatabase db, String key, String key2, int orderBy,String icon) {
        if (null != db && null != key) {
            ContentValues values = new ContentValues();
            String whereClause = CHAT_USER_ID + "=? AND " + CHAT_OTHER_ID + " =?";
            String[] whereArgs = { key, key2 };
            values.put(IS_FRIEND, orderBy);
            // Same conversation match as deleteByKeyPairAndInt, but the icon column is set as well
            // as is_friend.
            values.put(ICON, icon);
            return db.update(getTableName(), values, whereClause, whereArgs);
        } else {
            return -1;
        }
    }

    @Override
    public int deleteByKeyAndInt(SQLiteDatabase sqLiteDatabase, String key, int i) {
        if (null != sqLiteDatabase && null != key) {
            ContentValues values = new ContentValues();
            // Sets the status column of the rows whose message_id equals key and returns how many
            // were changed.
            String whereClause = MESSAGE_ID + "=? ";
            String[] whereArgs = { key };
            values.put(STATUS, i);
            return sqLiteDatabase.update(getTableName(), values, whereClause, whereArgs);
        } else {
            return -1;
        }
    }

    // deletes every message of the conversation between the row's chat user and chat partner
    @Override
    public int delete(SQLiteDatabase db, Object object) {
        // A null object fails the instanceof test below, so it also returns -1.
        if (null == db) {
            return -1;
        }
        if (!(object instanceof ChatRow)) {
            return -1;
        }
        ChatRow chatRow = (ChatRow) object;

        String whereClause = CHAT_USER_ID + "=? AND " + CHAT_OTHER_ID + " =?";
        String[] whereArgs = {String.valueOf(chatRow.chatBean.getChatUserId()),String.valueOf(chatRow.chatBean.getChatOtherId()) };
        return db.delete(getTableName(), whereClause, whereArgs);
    }

    @Override
    public int deleteByKey(SQLiteDatabase db, String userId) {
        if (null == db) {
            return -1;
        }
        // Removes the rows with this message_id and returns the number deleted.
        String whereClause = MESSAGE_ID + " = ?";
        String[] whereArgs = { userId };
        return db.delete(getTableName(), whereClause, whereArgs);
    }

    @Override
    public int removeByKeyAndInt(SQLiteDatabase db, String key, int isFriend) {
        if (null == db) {
            return -1;
        }
        String whereClause = CHAT_USER_ID + " =? AND " + IS_FRIEND + " =?";
        // isFriend is bound as text, for example 1 becomes "1"; a bound value has no affinity, so
        // SQLite applies the INTEGER affinity of is_friend and compares the two numerically.
        String[] whereArgs = {key,""+isFriend};
        return db.delete(getTableName(), whereClause, whereArgs);
    }

    @Override
    public int removeByKey(SQLiteDatabase db, String message_id) {
        if (null == db) {
            return -1;
        }
        // The argument is compared with chat_user_id, so this removes every message stored for
        // that chat user across all conversations.
        String whereClause = CHAT_USER_ID + " = ?";
        String[] whereArgs = {message_id };
        return db.delete(getTableName(), whereClause, whereArgs);
    }

    @Override
    public int removeByKeyPair(SQLiteDatabase db, String message_id,String chat_userId) {
        if (null == db) {
            return -1;
        }
        String whereClause = CHAT_USER_ID + " = ? AND " + CHAT_OTHER_ID + " = ?";
        // The first argument is matched against chat_user_id and the second against chat_other_id,
        // which is the same filter delete builds from a ChatRow.
        String[] whereArgs = {message_id, chat_userId };
        return db.delete(getTableName(), whereClause, whereArgs);
    }

    @Override
    public long countByKey(SQLiteDatabase db, String searchContent) {
        return 0;
    }

    // deletes the messages of chat user key whose chat_other_id is not in the comma-separated list key2
    @Override
    public int deleteByKeyPair(SQLiteDatabase db, String key, String key2) {
        if (null == db) {
            return -1;
        }
        // A null list deletes nothing and returns 0.
        if (null == key2) {
            return 0;
        }
        String[] ids = splitIdList(key2);
        // Bind order follows the statement: args[0] fills the chat_user_id placeholder and the IDs
        // fill the NOT IN list. For key "u1" and key2 "'a','b'" the args are [u1, a, b] and the
        // list is "?,?".
        Object[] args = new Object[ids.length + 1];
        args[0] = key;
        System.arraycopy(ids, 0, args, 1, ids.length);
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            placeholders.append(i == 0 ? "?" : ",?");
        }
        // execSQL reports no row count, so the method returns 0 whether or not any rows were
        // removed.
        db.execSQL("delete from " + getTableName() + " where " + CHAT_USER_ID + " = ? and " + CHAT_OTHER_ID + " not in ( " + placeholders + " );", args);

        return 0;
    }

    /**
     * Splits on commas, trims each part, strips one pair of surrounding single quotes and turns
     * doubled quotes into single ones. For example "'a', 'b''c' ,d" gives [a, b'c, d].
     */
    private static String[] splitIdList(String list) {
        List<String> ids = new ArrayList<>();
        for (String part : list.split(",")) {
            String id = part.trim();
            // Only parts of length two or more that both start and end with a quote are unquoted,
            // so a lone ' is kept as it is.
            if (id.length() >= 2 && id.charAt(0) == '\'' && id.charAt(id.length() - 1) == '\'') {
                id = id.substring(1, id.length() - 1).replace("''", "'");
            }
            // Empty parts such as the middle of "a,,b" are dropped and add no placeholder.
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids.toArray(new String[0]);
    }

    @Override
    public long getRowIdByKey(SQLiteDatabase db, String key) {

        return 0;
    }


    @Override
    public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Only creates the table. If it already exists, the resulting SQLException is caught
            // and printed here, and the existing table and its rows stay as they were.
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
     * Carries a ChatBean between callers and the table; insert, update and delete accept only this
     * type.
     */
    public static class ChatRow {
        public ChatBean chatBean = null;
        public ChatRow() {
        }
        public ChatRow(ChatBean chatBean) {
            this.chatBean = chatBean;
        }
        /**
         * The cursor must already be positioned on a row. A null cursor leaves chatBean null, and
         * each column missing from the cursor's projection leaves that field at the bean's
         * default, null or 0.
         */
        public ChatRow(Cursor cursor) {
            if (null == cursor) {
                return;
            }
            chatBean = new ChatBean();

            // getColumnIndex returns -1 for a column that is not in the cursor, which is why each
            // copy is guarded.
            int index = cursor.getColumnIndex(MESSAGE_ID);
            if (-1 != index) {
                chatBean.setMessageId(cursor.getString(index));
            }
            index = cursor.getColumnIndex(CHAT_USER_ID);
            if (-1 != index) {
                chatBean.setChatUserId(cursor.getString(index));
            }
            index = cursor.getColumnIndex(CHAT_OTHER_ID);
            if (-1 != index) {
                chatBean.setChatOtherId(cursor.getString(index));
            }
            index = cursor.getColumnIndex(TYPE);
            if (-1 != index) {
                chatBean.setType(cursor.getString(index));
            }

            index = cursor.getColumnIndex(CONTENT);
            if (-1 != index) {
                chatBean.setContent(cursor.getString(index));
            }
            index = cursor.getColumnIndex(LAT);
            if (-1 != index) {
                chatBean.setLat(cursor.getString(index));
            }
            index = cursor.getColumnIndex(LON);
            if (-1 != index) {
                chatBean.setLon(cursor.getString(index));
            }
            index = cursor.getColumnIndex(LOCATION_NAME);
            if (-1 != index) {
                chatBean.setLocationName(cursor.getString(index));
            }
            index = cursor.getColumnIndex(LOCAL_PATH);
            if (-1 != index) {
                chatBean.setLocalPath(cursor.getString(index));
            }
            index = cursor.getColumnIndex(REMOTE_PATH);
            if (-1 != index) {
                chatBean.setRemotePath(cursor.getString(index));
            }
            index = cursor.getColumnIndex(TIME);
            if (-1 != index) {
                chatBean.setTime(cursor.getLong(index));
            }
            index = cursor.getColumnIndex(OTHER_USER_ID);
            if (-1 != index) {
                chatBean.setOtherUserId(cursor.getString(index));
            }
            index = cursor.getColumnIndex(NICK_NAME);
            if (-1 != index) {
                chatBean.setNickName(cursor.getString(index));
            }
            index = cursor.getColumnIndex(ICON);
            if (-1 != index) {
                chatBean.setIcon(cursor.getString(index));
            }
            index = cursor.getColumnIndex(IS_FRIEND);
            if (-1 != index) {
                chatBean.setIsFriend(cursor.getInt(index));
            }
            index = cursor.getColumnIndex(IS_RECEIVE_OR_SEND);
            if (-1 != index) {
                chatBean.setIsReceiveOrSend(cursor.getInt(index));
            }
            index = cursor.getColumnIndex(DURATION);
            if (-1 != index) {
                chatBean.setDuration(cursor.getInt(index));
            }
            index = cursor.getColumnIndex(STATUS);
            if (-1 != index) {
                chatBean.setStatus(cursor.getInt(index));
            }
            index = cursor.getColumnIndex(ADDRESS);
            if (-1 != index) {
                chatBean.setAddress(cursor.getString(index));
            }
        }
    }
}
