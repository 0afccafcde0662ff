package com.solsavia.kankan4android.mvp.model.entity;

/**
 * One posted mood: its text, label and where and when it was posted. exists is false when the
 * user has no mood today.
 */
public class MoodBean {
    private String mood;
    private String label;
    private String location;
    private double latitude;
    private double longitude;
    private String addTime;
    private boolean exists;

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getLabel() {
        return label;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public boolean isExists() {
        return exists;
    }
}
