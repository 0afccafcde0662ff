/*
 * Read-only row for one user on the map home, with getters for every field. Only relation,
 * isSecond and msgCount have setters, so a follow or a greeting can be reflected on the row in
 * place.
 */
package com.solsavia.kankan4android.mvp.model.entity;

/**
 * A user shown on the map home at latitude/longitude. msgCount -1 means no greeting may be sent;
 * isSecond 0 means none was sent yet.
 */
public class HomeUserListBesn {
    private int userId;
    private String hxUserName;
    private String nickName;
    private String icon;
    private int sex;
    private String constellation;
    private String distance;
    /**
     * Latitude and longitude are strings here, unlike the doubles in MoodBean, so map code must
     * parse them and cope with empty or malformed text.
     */
    private String latitude;
    private String longitude;
    private int relation;
    private int isSecond;
    private int msgCount;

    public int getUserId() {
        return userId;
    }

    public String getHxUserName() {
        return hxUserName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public int getSex() {
        return sex;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getIsSecond() {
        return isSecond;
    }

    public void setIsSecond(int isSecond) {
        this.isSecond = isSecond;
    }

    public int getMsgCount() {
        return msgCount;
    }

    /**
     * Given the -1 rule above, passing -1 closes further greetings to this user on the local row.
     */
    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }
}
