/*
 * Holds the messages tab reply in three parts: conversation rows, greeting rows and one
 * customer-service account. Each nested type extends JsonParcelable and declares its own CREATOR
 * from creator(...), so an Intent extra is read back as the same class it was written as.
 * Conversation and greeting rows have the same fields, but only greeting rows have a setter for
 * every field, so they can be built from scratch. On a conversation row, unReadCount is the one
 * field that can change after it is read.
 */
package com.solsavia.kankan4android.mvp.model.entity;

import java.util.List;

/**
 * The messages tab: conversations (list), greetings (helloList) and the customer-service
 * account. Each row travels to the chat screen as an Intent extra, written to the Parcel as its
 * JSON.
 */
public class MessageFragmentBean {
    private List<ListBean> list;
    private List<HelloListBean> helloList;
    private Customer customer;

    public List<ListBean> getList() {
        return list;
    }

    public List<HelloListBean> getHelloList() {
        return helloList;
    }

    public Customer getCustomer() {
        return customer;
    }

    /**
     * One conversation row; apart from unReadCount it cannot be changed after deserialization.
     */
    public static class ListBean extends JsonParcelable {
        private int userId;
        private String hxUserName;
        private String nickName;
        private String icon;
        private String messageContent;
        /**
         * A long, unlike the string addTime of other beans; this class fixes no unit for it.
         */
        private long time;
        private int unReadCount;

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

        public String getMessageContent() {
            return messageContent;
        }

        public long getTime() {
            return time;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        /**
         * Android finds the Parcelable creator through a public static field named CREATOR.
         * creator(ListBean.class) turns the parcelled JSON string back into a ListBean.
         */
        public static final Creator<ListBean> CREATOR = creator(ListBean.class);
    }

    /**
     * A greeting row; the greetings screen also builds these from the local chat table.
     */
    public static class HelloListBean extends JsonParcelable {
        /**
         * Same fields as ListBean, but with setters, so a row can be filled field by field instead
         * of from JSON.
         */
        private int userId;
        private String hxUserName;
        private String nickName;
        private String icon;
        private String messageContent;
        private long time;
        private int unReadCount;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getHxUserName() {
            return hxUserName;
        }

        public void setHxUserName(String hxUserName) {
            this.hxUserName = hxUserName;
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

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public static final Creator<HelloListBean> CREATOR = creator(HelloListBean.class);
    }

    /**
     * The customer-service account: it has no name, message or unread fields and no setters, so it
     * stays as read.
     */
    public static class Customer extends JsonParcelable {
        private int userId;
        private String hxUserName;
        private String icon;

        public int getUserId() {
            return userId;
        }

        public String getHxUserName() {
            return hxUserName;
        }

        public String getIcon() {
            return icon;
        }

        public static final Creator<Customer> CREATOR = creator(Customer.class);
    }
}
