/*
 * Static helpers over the chat and search tables, each of which first fetches the table object
 * from the DBHelper singleton. Reads then run a query and copy every cursor row into a bean list;
 * writes forward keys to one of DBHelper's keyed methods. Reads return null, not an empty list,
 * when the table is missing, the cursor is null or no row matches, so callers must check for null.
 * The long-returning methods give 0 when the table is missing. The save methods that open a
 * transaction on the shared writable database commit only after the write call returns, and they
 * log the elapsed milliseconds.
 */
package com.solsavia.kankan4android.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.solsavia.kankan4android.db.dao.ChatTable;
import com.solsavia.kankan4android.db.dao.SearchTable;
import com.solsavia.kankan4android.db.entity.ChatBean;
import com.solsavia.kankan4android.db.entity.SearchBean;

import java.util.ArrayList;

/**
 * Title: ChatDao
 * Package: com.solsavia.kankan4android.db
 */

public class ChatDao {
    /**
     * Returns rows whose chat_user_id equals userId and whose chat_other_id equals chatId, in
     * ascending time order.
     */
    public static ArrayList<ChatBean> getMessagesByUserAndOther(Context context, String userId, String chatId) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return null;

        String[] args = {userId, chatId};
        // Bound arguments fill the ? placeholders in order, so args must list userId before
        // chatId; the fifth and sixth arguments are group-by and having, both unused here.
        Cursor c = DBHelper.getInstance(context).query(tableDao, null, "chat_user_id=? AND chat_other_id =?", args, null, null, "time");

        if (c == null) return null;
        // An empty cursor is closed and turned into null, because the do-while below would
        // otherwise read a row at position 0 that does not exist.
        if (c.getCount() == 0) {
            c.close();
            return null;
        }

        ArrayList<ChatBean> chatList = new ArrayList<>();
        c.moveToFirst();
        // The loop stops once moveToNext has pushed the position to getCount: with 3 rows it reads
        // positions 0, 1 and 2, and position 3 ends it.
        do {
            // ChatRow reads the cursor's current row into its chatBean, which is the only part
            // kept.
            ChatTable.ChatRow row = new ChatTable.ChatRow(c);
            chatList.add(row.chatBean);
            c.moveToNext();
        } while (c.getPosition() != c.getCount());

        c.close();

        return chatList;
    }

    /**
     * Same as the pair query, but it also drops rows whose type column equals excluding_time,
     * compared as a bound string.
     */
    public static ArrayList<ChatBean> getChatMessagesExcludingType(Context context, String userId, String chatId, String excluding_time) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return null;

        String[] args = {userId, chatId, excluding_time};
        Cursor c = DBHelper.getInstance(context).query(tableDao, null, "chat_user_id=? AND chat_other_id =? AND type !=?", args, null, null, "time");

        if (c == null) return null;
        if (c.getCount() == 0) {
            c.close();
            return null;
        }

        ArrayList<ChatBean> chatList = new ArrayList<>();
        c.moveToFirst();
        do {
            ChatTable.ChatRow row = new ChatTable.ChatRow(c);
            chatList.add(row.chatBean);
            c.moveToNext();
        } while (c.getPosition() != c.getCount());

        c.close();

        return chatList;
    }

    /**
     * Looks rows up by message_id rather than by the chat pair; the result can hold several rows
     * and has no requested order.
     */
    public static ArrayList<ChatBean> getMessageById(Context context, String chatId) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return null;

        String[] args = {chatId};
        Cursor c = DBHelper.getInstance(context).query(tableDao, null, "message_id=?  ", args, null, null, null);

        if (c == null) return null;
        if (c.getCount() == 0) {
            c.close();
            return null;
        }

        ArrayList<ChatBean> chatList = new ArrayList<>();
        c.moveToFirst();
        do {
            ChatTable.ChatRow row = new ChatTable.ChatRow(c);
            chatList.add(row.chatBean);
            c.moveToNext();
        } while (c.getPosition() != c.getCount());

        c.close();

        return chatList;
    }

    /**
     * Groups by chat_other_id so each other party yields one row, filtered by user, is_friend and
     * isReceiveOrSend, newest time first.
     */
    public static ArrayList<ChatBean> getLatestChatsByType(Context context, String userId, int isFriendInt, int isReceiveRecord) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return null;

        // The int filters become strings because selection arguments are strings; for example,
        // isFriendInt 1 becomes "1".
        String[] args = {userId, isFriendInt + "", isReceiveRecord + ""};
        Cursor c = DBHelper.getInstance(context).query(tableDao, null, "chat_user_id=? AND is_friend=? AND isReceiveOrSend =?", args, "chat_other_id", null, "time desc");

        if (c == null) return null;
        if (c.getCount() == 0) {
            c.close();
            return null;
        }

        ArrayList<ChatBean> chatList = new ArrayList<>();
        c.moveToFirst();
        do {
            ChatTable.ChatRow row = new ChatTable.ChatRow(c);
            chatList.add(row.chatBean);
            c.moveToNext();
        } while (c.getPosition() != c.getCount());

        c.close();

        return chatList;
    }

    /**
     * Like getLatestChatsByType without the isReceiveOrSend filter: one row per chat_other_id for
     * this user and is_friend value, newest time first.
     */
    public static ArrayList<ChatBean> getFriendChats(Context context, String userId, int isFriend) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return null;

        String[] args = {userId, isFriend + ""};
        Cursor c = DBHelper.getInstance(context).query(tableDao, null, "chat_user_id =? AND is_friend = ? ", args, "chat_other_id", null, "time desc");

        if (c == null) return null;
        if (c.getCount() == 0) {
            c.close();
            return null;
        }

        ArrayList<ChatBean> chatList = new ArrayList<>();
        c.moveToFirst();
        do {
            ChatTable.ChatRow row = new ChatTable.ChatRow(c);
            chatList.add(row.chatBean);
            c.moveToNext();
        } while (c.getPosition() != c.getCount());

        c.close();
        return chatList;
    }

    /**
     * One row per chat_other_id for the user, with no ordering requested.
     */
    public static ArrayList<ChatBean> getChatsByUser(Context context, String userId) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return null;

        String[] args = {userId};
        Cursor c = DBHelper.getInstance(context).query(tableDao, null, "chat_user_id=?", args, "chat_other_id", null, null);

        if (c == null) return null;
        if (c.getCount() == 0) {
            c.close();
            return null;
        }

        ArrayList<ChatBean> chatList = new ArrayList<>();
        c.moveToFirst();
        do {
            ChatTable.ChatRow row = new ChatTable.ChatRow(c);
            chatList.add(row.chatBean);
            c.moveToNext();
        } while (c.getPosition() != c.getCount());

        c.close();

        return chatList;
    }

    /**
     * Hands userId to the chat table's deleteByKey; which column it matches is decided by the
     * table.
     */
    public static long deleteChatsByUser(Context context, String userId) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return 0;

        return DBHelper.getInstance(context).deleteByKey(tableDao, userId);
    }

    /**
     * Goes through DBHelper.updateKeyedPair to the chat table's removeByKeyPair, with userId as
     * key and chatId as value; the count returned is that method's.
     */
    public static long updateChatByKeys(Context context, String userId, String chatId) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return 0;

        return DBHelper.getInstance(context).updateKeyedPair(tableDao, userId, chatId);
    }

    /**
     * Uses the table's removeByKey, a separate table operation from the deleteByKey that
     * deleteChatsByUser reaches.
     */
    public static long removeChat(Context context, String userId) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return 0;

        return DBHelper.getInstance(context).removeByKey(tableDao, userId);
    }

    /**
     * Goes through DBHelper.updateKeyedValue to the chat table's deleteByKeyPair, with userId as
     * key and chatId as value.
     */
    public static long insertChatPair(Context context, String userId, String chatId) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return 0;

        return DBHelper.getInstance(context).updateKeyedValue(tableDao, userId, chatId);
    }

    /**
     * The int argument reaches the table's removeByKeyAndInt as the int paired with userId.
     */
    public static long removeChatByKeyAndInt(Context context, String userId, int chatId) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return 0;

        return DBHelper.getInstance(context).removeByKeyAndInt(tableDao, userId, chatId);
    }

    /**
     * Wraps the bean in a ChatRow and inserts it; -1 is the only result mapped to false.
     */
    public static boolean saveChatMessage(Context context, ChatBean chatBean) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) return false;

        ChatTable.ChatRow record = new ChatTable.ChatRow(chatBean);
        long status = DBHelper.getInstance(context).insert(tableDao, record);
        return -1 != status;
    }

    public static boolean saveChatTypeRecord(Context ctx, String userId, String chatId, int recordType) {
        SQLiteDatabase db = DBHelper.getInstance(ctx).getWritableDatabase();
        // SQLiteOpenHelper keeps one open database, so the table's write below runs on this same
        // object and joins the transaction.
        db.beginTransaction();
        long dur1 = System.currentTimeMillis();

        if (userId == null || chatId == null) {
            // Ending without setTransactionSuccessful rolls the transaction back; nothing has been
            // written at this point.
            db.endTransaction();
            return false;
        }

        TableDao tableDao = DBHelper.getInstance(ctx).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) {
            db.endTransaction();
            return false;
        }

        // Reaches the table's deleteByKeyPairAndInt through DBHelper.insertKeyedValue; its result
        // is not checked, so reaching this line leads to true.
        DBHelper.getInstance(ctx).insertKeyedValue(tableDao, userId, chatId, recordType);

        // Marking success before endTransaction is what commits the write; without it the write
        // would be rolled back.
        db.setTransactionSuccessful();
        db.endTransaction();
        long dur2 = System.currentTimeMillis();
        // Logs the milliseconds from just after beginTransaction to just after the commit.
        Log.d("transaction dur:", (dur2 - dur1) + "");

        return true;
    }

    /**
     * Same flow as saveChatTypeRecord, with dataString passed on to the table's
     * deleteByKeyPairAndIntAndString.
     */
    public static boolean saveChatTypeRecordWithExtra(Context ctx, String userId, String chatId, int recordType, String dataString) {
        SQLiteDatabase db = DBHelper.getInstance(ctx).getWritableDatabase();
        db.beginTransaction();
        long dur1 = System.currentTimeMillis();

        if (userId == null || chatId== null) {
            db.endTransaction();
            return false;
        }

        TableDao tableDao = DBHelper.getInstance(ctx).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) {
            db.endTransaction();
            return false;
        }

        DBHelper.getInstance(ctx).insertKeyedValueWithExtra(tableDao, userId, chatId, recordType, dataString);

        db.setTransactionSuccessful();
        db.endTransaction();
        long dur2 = System.currentTimeMillis();
        Log.d("transaction dur:", (dur2 - dur1) + "");

        return true;
    }

    /**
     * Same flow with a single key: unreadCount reaches the table's deleteByKeyAndInt through
     * DBHelper.insertKeyedInt.
     */
    public static boolean saveChatKeyedInt(Context context, String userId, int unreadCount) {
        SQLiteDatabase db = DBHelper.getInstance(context).getWritableDatabase();
        db.beginTransaction();
        long dur1 = System.currentTimeMillis();

        if (userId == null) {
            db.endTransaction();
            return false;
        }

        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) {
            db.endTransaction();
            return false;
        }

        DBHelper.getInstance(context).insertKeyedInt(tableDao, userId, unreadCount);

        db.setTransactionSuccessful();
        db.endTransaction();
        long dur2 = System.currentTimeMillis();
        Log.d("transaction dur:", (dur2 - dur1) + "");

        return true;
    }

    /**
     * Tries an update first and inserts only when it reports -1 or 0. Both calls sit in one
     * transaction, so they commit together.
     */
    public static boolean upsertChatMessage(Context ctx, ChatBean chatBean) {
        SQLiteDatabase db = DBHelper.getInstance(ctx).getWritableDatabase();
        db.beginTransaction();
        long dur1 = System.currentTimeMillis();

        if (chatBean == null) {
            db.endTransaction();
            return false;
        }

        TableDao tableDao = DBHelper.getInstance(ctx).getTable(DBHelper.Enum_TableID.T_CHAT);
        if (tableDao == null) {
            db.endTransaction();
            return false;
        }

        ChatTable.ChatRow message = new ChatTable.ChatRow(chatBean);
        // DBHelper widens the table's int result to long, so casting back loses nothing; 0 means
        // no row was changed.
        int ret = (int) DBHelper.getInstance(ctx).update(tableDao, message);
        if (ret == -1 || ret == 0) {
            // The insert's result is not checked; the method returns true once the transaction
            // commits.
            DBHelper.getInstance(ctx).insert(tableDao, message);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        long dur2 = System.currentTimeMillis();
        Log.d("transaction dur:", (dur2 - dur1) + "");

        return true;
    }

    /**
     * Same as saveChatMessage but for the search table, with a SearchRow built from the bean.
     */
    public static boolean saveSearchRecord(Context context, SearchBean searchBean) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_SEARCH);
        if (tableDao == null) return false;

        SearchTable.SearchRow record = new SearchTable.SearchRow(searchBean);
        long status = DBHelper.getInstance(context).insert(tableDao, record);
        return -1 != status;
    }

    /**
     * Groups by search_content so repeated searches collapse to one row each, newest timg first.
     */
    public static ArrayList<SearchBean> getRecentSearches(Context context) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_SEARCH);
        if (tableDao == null) return null;

        // The order string carries a limit 0,5 tail; once placed after ORDER BY it caps the result
        // at five rows from offset 0.
        Cursor c = DBHelper.getInstance(context).query(tableDao, null,
                null, null, "search_content", null, "timg desc limit 0,5");
        if (c == null) return null;
        if (c.getCount() == 0) {
            c.close();
            return null;
        }

        ArrayList<SearchBean> reminderRecordList = new ArrayList<>();
        c.moveToFirst();
        do {
            SearchTable.SearchRow row = new SearchTable.SearchRow(c);
            reminderRecordList.add(row.searchBean);
            c.moveToNext();
        } while (c.getPosition() != c.getCount());

        c.close();

        return reminderRecordList;
    }

    /**
     * Every search row with no grouping or limit, newest timg first, so repeated content stays
     * repeated.
     */
    public static ArrayList<SearchBean> getAllSearches(Context context) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_SEARCH);
        if (tableDao == null) return null;

        Cursor c = DBHelper.getInstance(context).query(tableDao, null,
                null, null, null, null, "timg desc");
        if (c == null) return null;
        if (c.getCount() == 0) {
            c.close();
            return null;
        }

        ArrayList<SearchBean> reminderRecordList = new ArrayList<>();
        c.moveToFirst();
        do {
            SearchTable.SearchRow row = new SearchTable.SearchRow(c);
            reminderRecordList.add(row.searchBean);
            c.moveToNext();
        } while (c.getPosition() != c.getCount());

        c.close();

        return reminderRecordList;
    }

    /**
     * Deletes through the search table's deleteByKey, using targetId2Query as the key.
     */
    public static long deleteSearch(Context context, String targetId2Query) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_SEARCH);
        if (tableDao == null) return 0;

        return DBHelper.getInstance(context).deleteByKey(tableDao, targetId2Query);
    }

    /**
     * Returns whatever the search table's countByKey gives for userId.
     */
    public static long countSearchByKey(Context context, String userId) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_SEARCH);
        if (tableDao == null) return 0;

        return DBHelper.getInstance(context).countByKey(tableDao, userId);
    }

    /**
     * Returns the search table's getRowIdByKey result for name.
     */
    public static long getSearchRowId(Context context, String name) {
        TableDao tableDao = DBHelper.getInstance(context).getTable(DBHelper.Enum_TableID.T_SEARCH);
        if (tableDao == null) return 0;

        return DBHelper.getInstance(context).getRowIdByKey(tableDao, name);
    }



}
