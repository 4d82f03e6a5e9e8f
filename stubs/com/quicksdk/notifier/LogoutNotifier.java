// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// how it answers a logout.
package com.quicksdk.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
