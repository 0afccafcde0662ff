/*
 * Holds one search entry, with fields matching the four columns of SearchTable's table.
 * SearchTable reads it through SearchRow when writing, and fills it from cursors when reading;
 * fields that are never set stay null or zero.
 */
package com.solsavia.kankan4android.db.entity;

public class SearchBean {
    private String searchId;
    private String searchContent;
    private int searchType;
    private long timg;

    public String getSearchId() {
        return searchId;
    }

    public void setSearchId(String searchId) {
        this.searchId = searchId;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public long getTimg() {
        return timg;
    }

    public void setTimg(long timg) {
        this.timg = timg;
    }
}
