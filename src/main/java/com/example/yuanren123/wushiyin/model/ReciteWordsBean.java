/*
 * Matches the find list answer: an rv array whose entries each carry a title, an icon URL and a
 * timer.
 */
package com.example.yuanren123.wushiyin.model;

import java.util.List;

public class ReciteWordsBean {

    private List<RvBean> rv;

    public List<RvBean> getRv() {
        return rv;
    }

    public static class RvBean {
        private String title;
        private String icon;
        /**
         * The video service filters and orders entries by this value.
         */
        private long timer;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public long getTimer() {
            return timer;
        }
    }
}
