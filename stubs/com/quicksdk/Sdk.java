// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// init checks the product's code and key, exit is always allowed, and each lifecycle call is
// logged under the tag "QuickSDK".
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class Sdk {
    private static final Sdk instance = new Sdk();

    public static Sdk getInstance() {
        return instance;
    }

    public void init(Activity activity, String productCode, String productKey) {
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            QuickSDK.getInstance().getInitNotifier().onFailed("product code or key missing", "");
        } else {
            QuickSDK.getInstance().getInitNotifier().onSuccess();
        }
    }

    public void onCreate(Activity activity) {
        Log.i(QuickSDK.TAG, "onCreate");
    }

    public void onStart(Activity activity) {
        Log.i(QuickSDK.TAG, "onStart");
    }

    public void onResume(Activity activity) {
        Log.i(QuickSDK.TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.i(QuickSDK.TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.i(QuickSDK.TAG, "onStop");
    }

    public void onRestart(Activity activity) {
        Log.i(QuickSDK.TAG, "onRestart");
    }

    public void onDestroy(Activity activity) {
        Log.i(QuickSDK.TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.i(QuickSDK.TAG, "onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(QuickSDK.TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void exit(Activity activity) {
        QuickSDK.getInstance().getExitNotifier().onSuccess();
    }
}
