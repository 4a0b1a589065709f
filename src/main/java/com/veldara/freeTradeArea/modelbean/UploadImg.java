/*
 * Holds a single url string, read through getUrl.
 */
package com.veldara.freeTradeArea.modelbean;

public class UploadImg {
    private String url;

    public String getUrl() {
        return url;
    }
}
