// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// the account signed in at the device, which the game sets as the person there would.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public class User {
    private static final User instance = new User();
    private UserInfo signedIn;

    public static User getInstance() {
        return instance;
    }

    /** Signs an account in at the device; null signs it out. */
    public void setSignedIn(UserInfo userInfo) {
        signedIn = userInfo;
    }

    public void login(Activity activity) {
        if (signedIn == null) {
            QuickSDK.getInstance().getLoginNotifier().onFailed("no account signed in", "");
        } else {
            QuickSDK.getInstance().getLoginNotifier().onSuccess(signedIn);
        }
    }

    public void logout(Activity activity) {
        if (signedIn == null) {
            QuickSDK.getInstance().getLogoutNotifier().onFailed("no account signed in", "");
        } else {
            signedIn = null;
            QuickSDK.getInstance().getLogoutNotifier().onSuccess();
        }
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isLevelUp) {
        Log.i(QuickSDK.TAG, "setGameRoleInfo isLevelUp=" + isLevelUp + " " + info);
    }
}
