/*
 * Read-only model of a company list plus a follow_num int. Each company holds int id and pageviews
 * and the strings logo, name, registered_capital, business, img, legal_person, content, address,
 * phone and email.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class WoDeQiYeBean {
    private List<CompanyBean> company;
    /**
     * This plays the part of QiYeXiangQing's follow under a different name, follow_num, so the two
     * classes cannot be read the same way.
     */
    private int follow_num;

    public List<CompanyBean> getCompany() {
        return company;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public static class CompanyBean {
        /**
         * Unlike QiYeXiangQing.CompanyBean, this company has an id but no lng or lat, so no
         * position can be read from it.
         */
        private int id;
        private String logo;
        private String name;
        private String registered_capital;
        private String business;
        private String img;
        private String legal_person;
        private String content;
        private int pageviews;
        private String address;
        private String phone;
        private String email;

        public int getId() {
            return id;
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

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }
    }
}
