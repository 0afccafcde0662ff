/*
 * Holds one chat message as plain fields, one per column of ChatTable's table. ChatTable reads the
 * getters to build its ContentValues, and ChatRow fills the setters from a cursor. Through
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library, getItemType lets a multi-type
 * list adapter choose a layout from the message type. Only setters change state, and a bean built
 * with the no-argument constructor starts with null strings and zero numbers.
 */
package com.solsavia.kankan4android.db.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Fields left unset keep Java defaults, and ChatTable writes those nulls and zeros into the row
 * unchanged.
 */
public class ChatBean implements MultiItemEntity{

    private String messageId;
    private String chatUserId;
    private String chatOtherId;
    private String type;
    private String content;
    /**
     * Coordinates are kept as strings and stored in TEXT columns, so no number parsing happens on
     * the way to or from the database.
     */
    private String lat;
    private String lon;
    private String locationName;
    private String localPath;
    private String remotePath;
    /**
     * Stored in the INTEGER time column and read back with getLong, so the full long range
     * survives the round trip.
     */
    private long time;

    private String otherUserId;
    private String nickName;
    private String icon;
    /**
     * isFriend, isReceiveOrSend, duration and status are plain ints written to INTEGER columns;
     * ChatTable's partial updates can change isFriend, icon and status without touching the other
     * fields.
     */
    private int isFriend;
    private int isReceiveOrSend;
    private int duration;
    private int status;
    private String address;

    public ChatBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public int getIsReceiveOrSend() {
        return isReceiveOrSend;
    }

    public void setIsReceiveOrSend(int isReceiveOrSend) {
        this.isReceiveOrSend = isReceiveOrSend;
    }

    public String getNickName() {
        return nickName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getChatUserId() {
        return chatUserId;
    }

    public void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    public String getChatOtherId() {
        return chatOtherId;
    }

    public void setChatOtherId(String chatOtherId) {
        this.chatOtherId = chatOtherId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        // Prints every field, including nulls as the text null, so it can be used to log a bean
        // without extra checks.
        return "ChatBean{" +
                "messageId='" + messageId + '\'' +
                ", chatUserId='" + chatUserId + '\'' +
                ", chatOtherId='" + chatOtherId + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", lat='" + lat + '\'' +
                ", lon='" + lon + '\'' +
                ", locationNmae='" + locationName + '\'' +
                ", localPath='" + localPath + '\'' +
                ", remotePath='" + remotePath + '\'' +
                ", time=" + time +
                ", otherUserId='" + otherUserId + '\'' +
                ", nickName='" + nickName + '\'' +
                ", icon='" + icon + '\'' +
                ", isFriend=" + isFriend +
                ", isReceiveOrSend=" + isReceiveOrSend +
                ", duration=" + duration +
                ", status=" + status +
                ", address='" + address + '\'' +
                '}';
    }

    // maps the message type to the adapter's item view type; unknown types show as text
    @Override
    public int getItemType() {
        // type must be non-null, since a switch on a null String throws NullPointerException.
        int i;
        switch (type) {
            // Matching is exact and case-sensitive, so "txt" is not matched here and falls to the
            // default, giving 1.
            case "TXT":
                i= 0x000001;
                break;
            case "IMAGE":
                i= 0x000002;
                break;
            case "LOCATION":
                i= 0x000003;
                break;
            case "VOICE":
                i= 0x000004;
                break;
            // The default returns the same value 1 as "TXT", so the adapter needs a layout only
            // for the values 1 to 4.
            default:
                i = 0x000001;
                break;

        }
        return i;
    }
}
