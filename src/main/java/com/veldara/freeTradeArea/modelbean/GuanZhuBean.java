/*
 * Gson target for my_follows. Each entry has obj_id and updated_at, and the followed party's logo
 * and name sit inside an obj array rather than a single object.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class GuanZhuBean {
    private List<FollowsBean> follows;

    public List<FollowsBean> getFollows() {
        return follows;
    }

    public static class FollowsBean {
        private int obj_id;
        private String updated_at;
        private List<ObjBean> obj;

        public int getObj_id() {
            return obj_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public List<ObjBean> getObj() {
            return obj;
        }

        /**
         * A JSON object in place of the obj array makes Gson fail the whole decode.
         */
        public static class ObjBean {
            private String logo;
            private String name;

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }
        }
    }
}
