package com.mob;

/** Stand-in for MobSDK's operation callback. */
public interface OperationCallback<T> {
    void onComplete(T result);

    void onFailure(Throwable throwable);
}
