// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// how it answers an exit.
package com.quicksdk.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
