/*
 * An empty class. Inside UserInfo, the name UserBean means UserInfo's own nested class instead.
 */
package com.veldara.freeTradeArea.modelbean;

public class UserBean {
}
