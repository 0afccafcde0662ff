/*
 * Result holder that pairs a uid string with a nested Number of two int counters, fastCount and
 * msgCount; number stays null until it is set.
 */
package com.solsavia.kankan4android.mvp.model.entity;

public class ChatResultBean {
    private Number number;
    private String uid;
    public Number getNumber() {
        return number;
    }

    public void setNumber(Number number) {
        this.number = number;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Static nested, so it can be built without an outer instance; its ints default to 0, so a
     * count that was never set reads as zero rather than failing.
     */
    public static class Number {

        private int fastCount;
        private int msgCount;

        public int getFastCount() {
            return fastCount;
        }

        public void setFastCount(int fastCount) {
            this.fastCount = fastCount;
        }

        public int getMsgCount() {
            return msgCount;
        }

        public void setMsgCount(int msgCount) {
            this.msgCount = msgCount;
        }
    }
}
