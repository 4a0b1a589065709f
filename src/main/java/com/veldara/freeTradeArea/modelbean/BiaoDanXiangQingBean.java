/*
 * Gson target for getbiaodanxiangqing: one form object with six text fields. age is kept as a
 * String, so a JSON number there is read as its text, and a missing form key leaves getForm null.
 */
package com.veldara.freeTradeArea.modelbean;

public class BiaoDanXiangQingBean {
    private FormBean form;

    public FormBean getForm() {
        return form;
    }

    public static class FormBean {
        private String name;
        private String age;
        private String phone;
        private String content;
        private String img;
        private String callback;

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public String getPhone() {
            return phone;
        }

        public String getContent() {
            return content;
        }

        public String getImg() {
            return img;
        }

        public String getCallback() {
            return callback;
        }
    }
}
