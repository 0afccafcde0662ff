package com.solsavia.kankan4android.mvp.model.entity;

import java.util.List;

/**
 * A page of the blacklist and the total count.
 */
public class BlackListBean {
    private int countNum;
    private List<ListBean> list;

    public int getCountNum() {
        return countNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One blocked user; remove is set once the user was taken off the list.
     */
    public static class ListBean {
        private int id;
        private String name;
        private String icon;
        private String addTime;
        private boolean remove;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getAddTime() {
            return addTime;
        }

        public boolean isRemove() {
            return remove;
        }

        public void setRemove(boolean remove) {
            this.remove = remove;
        }
    }
}
