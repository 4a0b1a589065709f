/*
 * Gson target for checkVersion; update is an int, left 0 when absent, and desc and appDownUrl are
 * plain strings.
 */
package com.veldara.freeTradeArea.modelbean;

public class CheckVersionBean {
    private int update;
    private String desc;
    private String appDownUrl;

    public int getUpdate() {
        return update;
    }

    public String getDesc() {
        return desc;
    }

    public String getAppDownUrl() {
        return appDownUrl;
    }
}
