/*
 * Holds one html string, read through getHtml; it is null until set.
 */
package com.veldara.freeTradeArea.modelbean;

public class YiJianZhengJiXiangQingBean {
    private String html;

    public String getHtml() {
        return html;
    }
}
