/*
 * Splash screen shown before the game. When the QuickSDK splash stops, it makes sure
 * READ_PHONE_STATE is granted, then starts the activity class named by the gameactivity key in the
 * ckgame_config.properties asset and finishes itself. If the player denies the permission, the
 * process exits.
 */
package com.platform.sdk;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.util.Log;

import com.ck.sdk.CKUnionSDKInterface;
import com.ck.sdk.utils.SDKTools;
import com.quicksdk.QuickSdkSplashActivity;

import java.util.Properties;

public class QuickSplashActivity extends QuickSdkSplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the first result is checked and the request code is ignored; this works because request
     * code 1 asks for a single permission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d("UnionSDKLog.ccc", "onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Properties propertis = SDKTools.getAssetPropConfig(CKUnionSDKInterface.getInstance().getApplication(), "ckgame_config.properties");
            String gameactivity = (String) propertis.get("gameactivity");
            // If the configured class cannot be found, the stack trace is printed and the splash
            // stays open.
            try {
                Class<?> classobj = Class.forName(gameactivity);
                Intent intent = new Intent(QuickSplashActivity.this, classobj);
                startActivity(intent);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            System.exit(0);
            finish();
        }
    }


    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public void onSplashStop() {
        // Any exception in this block, including one from reading the config, falls back to
        // requesting the permission. If it is then granted, onRequestPermissionsResult tries the
        // launch again.
        try {
            if (PermissionChecker.checkSelfPermission(QuickSplashActivity.this, Manifest.permission.READ_PHONE_STATE)
                    != PermissionChecker.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            } else {
                Properties propertis = SDKTools.getAssetPropConfig(CKUnionSDKInterface.getInstance().getApplication(), "ckgame_config.properties");
                String gameactivity = (String) propertis.get("gameactivity");
                try {
                    Class<?> classobj = Class.forName(gameactivity);
                    Intent intent = new Intent(QuickSplashActivity.this, classobj);
                    startActivity(intent);
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }
}
