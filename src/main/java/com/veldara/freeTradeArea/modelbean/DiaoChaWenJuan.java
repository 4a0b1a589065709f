/*
 * Gson target for getDiaoChaWenJuan, with the items under questionnaires.data. Each item gives an
 * int id, a title and the server's updated_at string. An empty data array yields an empty list,
 * while a missing one leaves getData null.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class DiaoChaWenJuan {
    private QuestionnairesBean questionnaires;

    public QuestionnairesBean getQuestionnaires() {
        return questionnaires;
    }

    public static class QuestionnairesBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String title;
            private String updated_at;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getUpdated_at() {
                return updated_at;
            }
        }
    }
}
