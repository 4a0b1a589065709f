/*
 * Gson target for getArticleDetils and getArticleDetils1. The article details arrive as a JSON
 * array, so they sit in a list of ArticleBean. The three int counters sit beside that array at the
 * top level and stay 0 when the server leaves them out.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class ArticlesDetils {
    private List<ArticleBean> article;
    private int favorite_num;
    private int collection;
    private int favorite;

    public List<ArticleBean> getArticle() {
        return article;
    }

    public int getFavorite_num() {
        return favorite_num;
    }

    public int getCollection() {
        return collection;
    }

    public int getFavorite() {
        return favorite;
    }

    /**
     * Holds one article's text fields and its pageviews; any key missing from the answer leaves
     * its String null.
     */
    public static class ArticleBean {
        private String content;
        private String thumbnail;
        private String intro;
        private String title;
        private String created_at;
        private int pageviews;
        private String reason;

        public String getContent() {
            return content;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getIntro() {
            return intro;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getPageviews() {
            return pageviews;
        }

        public String getReason() {
            return reason;
        }
    }
}
