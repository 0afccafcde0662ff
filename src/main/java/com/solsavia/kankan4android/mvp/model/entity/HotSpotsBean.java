package com.solsavia.kankan4android.mvp.model.entity;

import java.util.List;

/**
 * The hot place names offered on the search page.
 */
public class HotSpotsBean {
    private List<String> address;

    public List<String> getAddress() {
        return address;
    }
}
