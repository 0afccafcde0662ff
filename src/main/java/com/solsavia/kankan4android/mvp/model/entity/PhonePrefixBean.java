package com.solsavia.kankan4android.mvp.model.entity;

/**
 * One country calling code; initials sorts and groups the list.
 */
public class PhonePrefixBean {
    private String country;
    private String prefix;
    private String initials;

    public String getCountry() {
        return country;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getInitials() {
        return initials;
    }
}
