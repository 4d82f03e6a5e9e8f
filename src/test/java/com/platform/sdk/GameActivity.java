package com.platform.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.ck.sdk.Interface.CKUnionSDK;

/**
 * The game's own activity, as the example's game has it: the union loads the plug-in on it and
 * hands its lifecycle on to the plug-in's listener.
 */
public class GameActivity extends Activity {
    PlatformUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is set in onCreate, so it is already there once Robolectric's setup() returns;
        // GameExample reads it from the activity.
        user = new PlatformUser(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each call goes through the listener last set on CKUnionSDK; if none was set,
        // getActivityCallback() gives null and these calls throw.
        CKUnionSDK.getInstance().getActivityCallback().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CKUnionSDK.getInstance().getActivityCallback().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        CKUnionSDK.getInstance().getActivityCallback().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        CKUnionSDK.getInstance().getActivityCallback().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CKUnionSDK.getInstance().getActivityCallback().onDestroy();
    }
}
