/*
 * Read-only model of a forms list. Each form has an int id and content and created_at strings; no
 * code here sets them, so they default to 0 and null.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class YiJianBiaoDanBean {
    private List<FormsBean> forms;

    public List<FormsBean> getForms() {
        return forms;
    }

    public static class FormsBean {
        private int id;
        private String content;
        private String created_at;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
