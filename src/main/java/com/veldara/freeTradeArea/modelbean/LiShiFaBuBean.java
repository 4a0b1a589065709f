/*
 * Read-only model of a response whose articles object wraps a data list of items, each with an int
 * id and title, thumbnail and created_at strings. Nothing in the class assigns a field, so unless
 * something outside fills them every getter returns null or 0.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class LiShiFaBuBean {
    private ArticlesBean articles;

    public ArticlesBean getArticles() {
        return articles;
    }

    public static class ArticlesBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String title;
            private String thumbnail;
            private String created_at;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
