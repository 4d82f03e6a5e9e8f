// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// the channel type and the person's age, as the game sets them; function 105 asks for the age.
package com.quicksdk;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class Extend {
    private static final int FUNCTION_AGE = 105;
    private static final Extend instance = new Extend();
    private int channelType;
    private Integer age;

    public static Extend getInstance() {
        return instance;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getChannelType() {
        return channelType;
    }

    /** The person's age; null when the channel knows none. */
    public void setAge(Integer age) {
        this.age = age;
    }

    public boolean isFunctionSupported(int function) {
        return function == FUNCTION_AGE;
    }

    public void callFunctionWithParamsCallBack(Activity activity, int function, BaseCallBack callBack) {
        if (function != FUNCTION_AGE || age == null) {
            callBack.onFailed("no answer");
            return;
        }
        try {
            callBack.onSuccess(new JSONObject().put("age", age.intValue()));
        } catch (JSONException e) {
            callBack.onFailed(e.getMessage());
        }
    }
}
