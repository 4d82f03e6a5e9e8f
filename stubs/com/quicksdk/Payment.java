// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// a billing stand-in, so every payment is left unpaid unless a test's own call sets it to pay.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

public class Payment {
    private static final Payment instance = new Payment();
    private boolean paid;

    public static Payment getInstance() {
        return instance;
    }

    /** For a test's own call only: whether the next payments are paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
        Log.i(QuickSDK.TAG, "pay order=" + order + " role=" + role);
        if (paid) {
            QuickSDK.getInstance().getPayNotifier().onSuccess(UUID.randomUUID().toString(), order.getCpOrderID(), order.getExtrasParams());
        } else {
            QuickSDK.getInstance().getPayNotifier().onFailed(order.getCpOrderID(), "unpaid", "");
        }
    }
}
