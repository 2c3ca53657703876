package com.richox.share;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the RichOX sharing SDK: a share link carries its parameters as its query, and the
 * install parameters are the query of the link the game was opened with.
 */
public class RichOXShare {
    private static Activity activity;

    public static void init(Activity gameActivity) {
        activity = gameActivity;
    }

    public static void genShareUrl(String url, HashMap<String, Object> params, ShareCallback<String> callback) {
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            callback.onFailed(-1, "no network");
            return;
        }
        Uri.Builder link = Uri.parse(url).buildUpon();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            link.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        callback.onSuccess(link.build().toString());
    }

    public static void getInstallParams(ShareCallback<HashMap<String, Object>> callback) {
        Uri link = activity.getIntent().getData();
        if (link == null) {
            callback.onSuccess(null);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        for (String key : link.getQueryParameterNames()) {
            params.put(key, link.getQueryParameter(key));
        }
        callback.onSuccess(params);
    }
}
