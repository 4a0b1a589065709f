/*
 * Gson target for getArticle and search_article: an articles object whose data array holds one
 * DataBean per article. Fields are matched to JSON keys by their exact names, underscores
 * included, so renaming one leaves it null or zero without an error.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class Articles {
    private ArticlesBean articles;

    public ArticlesBean getArticles() {
        return articles;
    }

    public static class ArticlesBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * created_at and updated_at stay the server's strings; no date parsing happens here.
         */
        public static class DataBean {
            private int id;
            private String title;
            private String thumbnail;
            private String created_at;
            private String updated_at;
            private int pageviews;
            private int company_id;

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

            public String getUpdated_at() {
                return updated_at;
            }

            public int getPageviews() {
                return pageviews;
            }

            public int getCompany_id() {
                return company_id;
            }
        }
    }
}
