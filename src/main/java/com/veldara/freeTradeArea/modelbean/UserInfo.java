/*
 * Profile model: a nested user with id, name, avator, status, sex and phone, plus the ints fans,
 * fanss and isComplete. AppTools stores it as JSON and parses it back with Gson. When nothing is
 * stored it hands out a new UserInfo, whose getUser() is null and whose ints are all 0.
 */
package com.veldara.freeTradeArea.modelbean;

public class UserInfo {
    private UserBean user;
    private int fans;
    private int fanss;
    private int isComplete;

    public UserBean getUser() {
        return user;
    }

    public int getFans() {
        return fans;
    }

    public int getFanss() {
        return fanss;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public static class UserBean {
        private int id;
        private String name;
        private String avator;
        private int status;
        private String sex;
        private String phone;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvator() {
            return avator;
        }

        public int getStatus() {
            return status;
        }

        public String getSex() {
            return sex;
        }

        public String getPhone() {
            return phone;
        }
    }
}
