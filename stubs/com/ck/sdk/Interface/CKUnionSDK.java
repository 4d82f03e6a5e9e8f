// Stand-in for the union SDK (com.ck.sdk): the callbacks through which a plug-in answers the
// game. Each answer is one log line under the tag "CKUnionSDK", which is how the game sees it.
package com.ck.sdk.Interface;

import android.util.Log;

import com.ck.sdk.IActivityListener;

import org.json.JSONObject;

public class CKUnionSDK {
    public static final String TAG = "CKUnionSDK";
    private static final CKUnionSDK instance = new CKUnionSDK();
    private IActivityListener activityCallback;

    public static CKUnionSDK getInstance() {
        return instance;
    }

    public void CKsetActivityCallback(IActivityListener listener) {
        activityCallback = listener;
    }

    /** The listener through which the game hands on its activity's lifecycle. */
    public IActivityListener getActivityCallback() {
        return activityCallback;
    }

    private void answer(String callback, int code, String message, Object data) {
        Log.i(TAG, callback + " code=" + code + " message=" + message + " data=" + data);
    }

    public void CKUnionSDKInitCallBack(int code, String message) {
        answer("CKUnionSDKInitCallBack", code, message, null);
    }

    public void CKUnionSDKLoginCallBack(int code, String message, JSONObject data) {
        answer("CKUnionSDKLoginCallBack", code, message, data);
    }

    public void CKUnionSDKLogoutCallBack(int code, String message) {
        answer("CKUnionSDKLogoutCallBack", code, message, null);
    }

    public void CKUnionSDKPayCallBack(int code, String message) {
        answer("CKUnionSDKPayCallBack", code, message, null);
    }

    public void CKUnionSDKExitgameCallBack(int code, String message) {
        answer("CKUnionSDKExitgameCallBack", code, message, null);
    }

    public void CKUnionSDKUserAgelCallBack(int code, String message) {
        answer("CKUnionSDKUserAgelCallBack", code, message, null);
    }
}
