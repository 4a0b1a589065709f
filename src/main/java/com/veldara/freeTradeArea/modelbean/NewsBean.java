/*
 * Four string fields with no getters. HomePresenter receives lists of these.
 */
package com.veldara.freeTradeArea.modelbean;

public class NewsBean {
    private String path;
    private String image;
    private String title;
    private String passtime;
}
