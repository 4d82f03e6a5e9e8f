// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// the answer to a function called through Extend.
package com.quicksdk;

public abstract class BaseCallBack {
    public abstract void onSuccess(Object... args);

    public abstract void onFailed(Object... args);
}
