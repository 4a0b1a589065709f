/*
 * Read-only model of a problems list. Each entry has question and answer text, img and created_at
 * strings, and a company list whose entries carry only a logo.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class Problems {
    private List<ProblemsBean> problems;

    public List<ProblemsBean> getProblems() {
        return problems;
    }

    public static class ProblemsBean {
        private String question;
        private String answer;
        private String img;
        private String created_at;
        /**
         * A logo is reached through this list, as in getCompany().get(0).getLogo(), which throws
         * when the list is null or empty.
         */
        private List<CompanyBean> company;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getImg() {
            return img;
        }

        public String getCreated_at() {
            return created_at;
        }

        public List<CompanyBean> getCompany() {
            return company;
        }

        public static class CompanyBean {
            private String logo;

            public String getLogo() {
                return logo;
            }
        }
    }
}
