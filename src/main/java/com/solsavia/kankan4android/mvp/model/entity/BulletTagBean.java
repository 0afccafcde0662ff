/*
 * Holds one list of tag strings, bullerTag, which the getter and setter pass through by reference
 * with no copy.
 */
package com.solsavia.kankan4android.mvp.model.entity;

import java.util.List;

public class BulletTagBean {
    private List<String> bullerTag;

    public List<String> getBullerTag() {
        return bullerTag;
    }

    public void setBullerTag(List<String> bullerTag) {
        this.bullerTag = bullerTag;
    }
}
