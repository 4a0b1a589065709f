/*
 * Read-only model of a comments list. Each comment holds its own id, an interaction_id, the
 * writer's user_name, user_avator and company_name, an updated_at string, the msg text and a
 * nested interaction object.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class LiuYanBean {
    private List<CommentsBean> comments;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public static class CommentsBean {
        private int id;
        private int interaction_id;
        private String user_name;
        private String user_avator;
        private String company_name;
        private String updated_at;
        private String msg;
        /**
         * The nested interaction carries a title, content, a rich string and a company_id. The
         * reference is null when unset, so a chain such as getInteraction().getTitle() needs a
         * null check first.
         */
        private InteractionBean interaction;

        public int getId() {
            return id;
        }

        public int getInteraction_id() {
            return interaction_id;
        }

        public String getUser_name() {
            return user_name;
        }

        /**
         * The field and getter are both spelled user_avator, and code that reads this value must
         * use that exact name.
         */
        public String getUser_avator() {
            return user_avator;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getMsg() {
            return msg;
        }

        public InteractionBean getInteraction() {
            return interaction;
        }

        public static class InteractionBean {
            private String title;
            private String content;
            private String rich;
            private int company_id;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getRich() {
                return rich;
            }

            public int getCompany_id() {
                return company_id;
            }
        }
    }
}
