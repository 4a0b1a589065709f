/*
 * Gson target for getInteractions: an interactions array of entries with id, content and
 * comments_num. Each entry's company arrives as an array of logo and name pairs, so it is read as
 * a list, possibly empty, rather than as one object.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class Interactions {
    private List<InteractionsBean> interactions;

    public List<InteractionsBean> getInteractions() {
        return interactions;
    }

    public static class InteractionsBean {
        private int id;
        private String content;
        private int comments_num;
        private List<CompanyBean> company;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public int getComments_num() {
            return comments_num;
        }

        public List<CompanyBean> getCompany() {
            return company;
        }

        public static class CompanyBean {
            private String logo;
            private String name;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }
        }
    }
}
