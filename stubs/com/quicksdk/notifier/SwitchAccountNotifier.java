// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// how it tells of an account switch made in its own window.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String message, String trace);

    void onCancel();
}
