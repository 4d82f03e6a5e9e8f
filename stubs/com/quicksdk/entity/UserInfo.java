// Stand-in for the channel's login and payment SDK (com.quicksdk), a sign-in and billing service:
// the signed-in account.
package com.quicksdk.entity;

public class UserInfo {
    private final String uid, userName, token;

    public UserInfo(String uid, String userName, String token) {
        this.uid = uid;
        this.userName = userName;
        this.token = token;
    }

    public String getUID() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }
}
