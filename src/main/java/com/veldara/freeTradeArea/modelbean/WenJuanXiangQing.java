/*
 * Read-only model of a questionnaires list whose entries hold only a title string. The list itself
 * reads null when unset.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class WenJuanXiangQing {
    private List<QuestionnairesBean> questionnaires;

    public List<QuestionnairesBean> getQuestionnaires() {
        return questionnaires;
    }

    public static class QuestionnairesBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
