package com.taurusx.ads.core.api.ad.feedlist;

import android.view.View;

/** Stand-in for one TaurusX feed ad: its placeholder view and its text. */
public class Feed {
    private final View view;
    private final FeedData feedData;

    Feed(View view, String title, String body) {
        this.view = view;
        feedData = new FeedData(title, body);
    }

    public View getView() {
        return view;
    }

    public FeedData getFeedData() {
        return feedData;
    }

    public static class FeedData {
        private final String title;
        private final String body;

        FeedData(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
