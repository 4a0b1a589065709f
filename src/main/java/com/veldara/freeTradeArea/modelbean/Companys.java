/*
 * Gson target for getCompanys, with the list nested as companys.data. Field names are the JSON
 * keys verbatim, so legal_person and registered_capital must keep their underscores.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class Companys {
    private CompanysBean companys;

    public CompanysBean getCompanys() {
        return companys;
    }

    public static class CompanysBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * registered_capital is text rather than a number, so each amount comes back exactly as
         * the server formats it.
         */
        public static class DataBean {
            private int id;
            private String logo;
            private String name;
            private String address;
            private String legal_person;
            private String registered_capital;
            private String business;

            public int getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getLegal_person() {
                return legal_person;
            }

            public String getRegistered_capital() {
                return registered_capital;
            }

            public String getBusiness() {
                return business;
            }
        }
    }
}
