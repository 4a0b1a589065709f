/*
 * Gson target for getPingLun. The comments come in an array under the key interactions, each with
 * its own id, the interaction_id it belongs to, and the user_name, user_avator and msg strings.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class HuDongXiangQingPingLun {
    private List<InteractionsBean> interactions;

    public List<InteractionsBean> getInteractions() {
        return interactions;
    }

    public static class InteractionsBean {
        private int id;
        private int interaction_id;
        private String user_name;
        private String user_avator;
        private String msg;

        public int getId() {
            return id;
        }

        public int getInteraction_id() {
            return interaction_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_avator() {
            return user_avator;
        }

        public String getMsg() {
            return msg;
        }
    }
}
