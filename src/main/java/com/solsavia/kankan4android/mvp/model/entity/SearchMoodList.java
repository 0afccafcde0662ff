package com.solsavia.kankan4android.mvp.model.entity;

/**
 * One mood found by keyword, with its poster and where it was posted.
 */
public class SearchMoodList {
    private int userId;
    private String nickName;
    private String icon;
    private String mood;
    private String location;
    private String distance;

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getMood() {
        return mood;
    }

    public String getLocation() {
        return location;
    }

    public String getDistance() {
        return distance;
    }
}
