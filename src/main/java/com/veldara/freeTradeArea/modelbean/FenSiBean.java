/*
 * Gson target for my_fans: a top-level fans array, not nested in a data object as the article and
 * company answers are. Each field name, avator included, must match its JSON key exactly.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class FenSiBean {
    private List<FansBean> fans;

    public List<FansBean> getFans() {
        return fans;
    }

    public static class FansBean {
        private int id;
        private String name;
        private String avator;
        private String updated_at;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvator() {
            return avator;
        }

        public String getUpdated_at() {
            return updated_at;
        }
    }
}
