/*
 * Read-only model of an answers list. Each answer has an int id, a title and a created_at string;
 * the id is the only number and reads 0 when unset.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class YiJianZhengJiBean {
    private List<AnswersBean> answers;

    public List<AnswersBean> getAnswers() {
        return answers;
    }

    public static class AnswersBean {
        private int id;
        private String title;
        private String created_at;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
