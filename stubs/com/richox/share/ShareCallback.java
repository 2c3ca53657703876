package com.richox.share;

/** Stand-in for the RichOX sharing SDK's callback. */
public interface ShareCallback<T> {
    void onSuccess(T result);

    void onFailed(int code, String msg);
}
