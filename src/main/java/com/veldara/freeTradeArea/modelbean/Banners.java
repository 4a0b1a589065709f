/*
 * Gson target for getBaners: a banners array with one image string per entry, null when the key is
 * absent.
 */
package com.veldara.freeTradeArea.modelbean;

import java.util.List;

public class Banners {
    private List<BannersBean> banners;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public static class BannersBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
