/*
 * Pairs one page of relation rows with the server's countNum, which counts all rows and can exceed
 * this page, so paging can compare rows loaded against the total. Rows extend the adapter
 * library's SectionEntity, so one list can mix user rows with section-header rows. The
 * package-private no-argument constructor gives user rows, and the public one gives header rows.
 */
package com.solsavia.kankan4android.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * A page of a relation list (friends, fans) and the total count.
 */
public class LikeListBean {
    private int countNum;
    private List<ListBean> list;

    public int getCountNum() {
        return countNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One user, or a section header row (isHeader, header) of the list.
     */
    public static class ListBean extends SectionEntity {
        /**
         * Named id here, where the other user beans use userId.
         */
        private int id;
        private String hxUserName;
        private String nickName;
        private String icon;
        private int sex;
        private String constellation;
        private String distance;
        private int relation;
        private int isSecond;
        private int msgCount;
        private boolean hasUnRead;

        /**
         * Gives an ordinary user row: isHeader false and header null.
         */
        ListBean() {
            super(false, null);
        }

        /**
         * A section header row showing the given day.
         */
        public ListBean(String header) {
            super(true, header);
        }

        public int getId() {
            return id;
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

        /**
         * Returns the header field inherited from SectionEntity, which is null for user rows.
         */
        public String getHeader() {
            return header;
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

        public int getMsgCount() {
            return msgCount;
        }

        public boolean isHasUnRead() {
            return hasUnRead;
        }
    }
}
