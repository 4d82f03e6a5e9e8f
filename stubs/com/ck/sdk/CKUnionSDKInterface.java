// Stand-in for the union SDK (com.ck.sdk), the host that loads this plug-in: what the plug-in
// asks of the host (the application, its parameters, the screen orientation).
package com.ck.sdk;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.Log;

import com.ck.sdk.Interface.CKUnionSDK;
import com.ck.sdk.utils.SDKTools;

public class CKUnionSDKInterface {
    private static final CKUnionSDKInterface instance = new CKUnionSDKInterface();
    private Application application;
    private String quickChannelId;

    public static CKUnionSDKInterface getInstance() {
        return instance;
    }

    /** The host's set-up, which the game makes once at start. */
    public void onAppCreate(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    /** The plug-in's parameters: the app's ckgame_config.properties. */
    public SDKConfigData getSDKParams() {
        return new SDKConfigData(SDKTools.getAssetPropConfig(application, "ckgame_config.properties"));
    }

    public int getScreenOrientation() {
        return application.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void setQuickChannelId(String id) {
        quickChannelId = id;
        Log.i(CKUnionSDK.TAG, "quick channel id: " + quickChannelId);
    }
}
