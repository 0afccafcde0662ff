package com.solsavia.kankan4android.mvp.model.entity;

import java.util.List;

/**
 * The moods inside the visible map area, the place they are in and how many, and the same-city
 * moods shown as markers.
 */
public class MoodByScreenBean {
    private String place;
    private String number;
    private List<MoodListBean> moodList;
    private List<SameCityListBean> sameCityList;

    public String getPlace() {
        return place;
    }

    public String getNumber() {
        return number;
    }

    public List<MoodListBean> getMoodList() {
        return moodList;
    }

    public List<SameCityListBean> getSameCityList() {
        return sameCityList;
    }

    /**
     * One mood of the area, shown as a barrage.
     */
    public static class MoodListBean extends BarrageData {
        private int gender;
        private int age;
        private String distance;
        private String lable;

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }
    }

    public static class SameCityListBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
