package com.mob;

import android.util.Log;

/** Stand-in for MobSDK: keeps the privacy grant result it is given and answers that it is stored. */
public class MobSDK {
    private static Boolean policyGrantResult;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGrantResult = granted;
        Log.d("MobSDK", "policy grant result: " + policyGrantResult);
        callback.onComplete(null);
    }
}
