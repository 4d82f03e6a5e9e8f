// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// it keeps the notifiers through which it answers, and the settings of the person at the device.
package com.quicksdk;

import android.util.Log;

import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

public class QuickSDK {
    public static final String TAG = "QuickSDK";
    private static final QuickSDK instance = new QuickSDK();
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private PayNotifier payNotifier;
    private ExitNotifier exitNotifier;
    private boolean landScape;
    private boolean showExitDialog;

    public static QuickSDK getInstance() {
        return instance;
    }

    public QuickSDK setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
        return this;
    }

    public InitNotifier getInitNotifier() {
        return initNotifier;
    }

    public QuickSDK setLoginNotifier(LoginNotifier notifier) {
        loginNotifier = notifier;
        return this;
    }

    public LoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    public QuickSDK setLogoutNotifier(LogoutNotifier notifier) {
        logoutNotifier = notifier;
        return this;
    }

    public LogoutNotifier getLogoutNotifier() {
        return logoutNotifier;
    }

    public QuickSDK setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
        switchAccountNotifier = notifier;
        return this;
    }

    public SwitchAccountNotifier getSwitchAccountNotifier() {
        return switchAccountNotifier;
    }

    public QuickSDK setPayNotifier(PayNotifier notifier) {
        payNotifier = notifier;
        return this;
    }

    public PayNotifier getPayNotifier() {
        return payNotifier;
    }

    public QuickSDK setExitNotifier(ExitNotifier notifier) {
        exitNotifier = notifier;
        return this;
    }

    public ExitNotifier getExitNotifier() {
        return exitNotifier;
    }

    public void setIsLandScape(boolean landScape) {
        this.landScape = landScape;
        Log.i(TAG, "setIsLandScape " + this.landScape);
    }

    /** Whether the channel shows its own exit dialog, as the game sets it. */
    public void setShowExitDialog(boolean showExitDialog) {
        this.showExitDialog = showExitDialog;
    }

    public boolean isShowExitDialog() {
        return showExitDialog;
    }
}
