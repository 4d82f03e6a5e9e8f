// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// how it answers an init.
package com.quicksdk.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
