/*
 * Gson target for getTags: a tags array of id and name pairs, with id 0 and name null when a key
 * is missing.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class BiaoQian {
    private List<TagsBean> tags;

    public List<TagsBean> getTags() {
        return tags;
    }

    public static class TagsBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
