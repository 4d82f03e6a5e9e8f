// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// how it answers a login.
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onFailed(String message, String trace);

    void onCancel();
}
