/*
 * Gson target for getHuDongXiangQing and getHuDongXiangQing1: an interaction array beside an int
 * follow that stays 0 when absent. Each InteractionBean holds text in content and rich, plus a
 * company_id and a nested company object with name, logo, registered_capital, business and
 * pageviews.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class HuDongXiangQing {
    private List<InteractionBean> interaction;
    private int follow;

    public List<InteractionBean> getInteraction() {
        return interaction;
    }

    public int getFollow() {
        return follow;
    }

    public static class InteractionBean {
        private String content;
        private String rich;
        private CompanyBean company;
        private int company_id;

        public int getCompany_id() {
            return company_id;
        }

        public String getContent() {
            return content;
        }

        public String getRich() {
            return rich;
        }

        public CompanyBean getCompany() {
            return company;
        }

        /**
         * Here company is a single object, unlike the array that Interactions.InteractionsBean
         * expects for the same key.
         */
        public static class CompanyBean {
            private String name;
            private String logo;
            private String registered_capital;
            private String business;
            private int pageviews;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getRegistered_capital() {
                return registered_capital;
            }

            public String getBusiness() {
                return business;
            }

            public int getPageviews() {
                return pageviews;
            }
        }
    }
}
