// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// how it answers a payment.
package com.quicksdk.notifier;

public interface PayNotifier {
    void onSuccess(String sdkOrderID, String cpOrderID, String extInfo);

    void onFailed(String cpOrderID, String message, String trace);

    void onCancel(String cpOrderID);
}
