/*
 * Read-only model of a collections list. Each entry carries a flag, an obj_id, a created_at string
 * and its own obj list of items with thumbnail, title and pageviews.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class ListCollections {
    private List<CollectionsBean> collections;

    public List<CollectionsBean> getCollections() {
        return collections;
    }

    public static class CollectionsBean {
        private int flag;
        private int obj_id;
        private String created_at;
        /**
         * obj is a list even though one obj_id sits beside it, so code reads its items by index
         * and must allow for the list being null or empty.
         */
        private List<ObjBean> obj;

        public int getFlag() {
            return flag;
        }

        public int getObj_id() {
            return obj_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private String thumbnail;
            private String title;
            private int pageviews;

            public String getThumbnail() {
                return thumbnail;
            }

            public String getTitle() {
                return title;
            }

            public int getPageviews() {
                return pageviews;
            }
        }
    }
}
