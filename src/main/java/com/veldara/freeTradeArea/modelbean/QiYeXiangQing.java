/*
 * Read-only model of a company detail: a company list plus a follow int. Each company carries lng
 * and lat doubles and the strings address, logo, name, registered_capital, business, img,
 * legal_person, content, phone and email, plus an int pageviews.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class QiYeXiangQing {
    private List<CompanyBean> company;
    /**
     * follow sits beside the list rather than inside each company, and it reads 0 when unset.
     */
    private int follow;

    public List<CompanyBean> getCompany() {
        return company;
    }

    public int getFollow() {
        return follow;
    }

    public static class CompanyBean {
        /**
         * lng and lat are primitive doubles, so a missing coordinate reads as 0.0. That is a real
         * point on the map and cannot be told apart from an absent value.
         */
        private double lng;
        private double lat;
        private String address;
        private String logo;
        private String name;
        private String registered_capital;
        private String business;
        private String img;
        private String legal_person;
        private String content;
        private int pageviews;
        private String phone;
        private String email;

        public double getLng() {
            return lng;
        }

        public double getLat() {
            return lat;
        }

        public String getAddress() {
            return address;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getRegistered_capital() {
            return registered_capital;
        }

        public String getBusiness() {
            return business;
        }

        public String getImg() {
            return img;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public String getContent() {
            return content;
        }

        public int getPageviews() {
            return pageviews;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }
    }
}
