/*
 * Implements the union layer's IUser by handing each call to the PlatformSDK singleton, together
 * with the activity passed at construction. Building the object starts QuickSDK initialisation at
 * once, using the SDK parameters held by CKUnionSDKInterface. The later login, logout, exit, role
 * upload and age calls rely on that step having stored the activity and keys. The music,
 * more-games and extension queries return fixed values.
 */
package com.platform.sdk;

import android.app.Activity;

import com.ck.sdk.CKEntity;
import com.ck.sdk.CKUnionSDKInterface;
import com.ck.sdk.IUser;
import com.ck.sdk.RoleInfo;

/**
 * @description: 平台接口对象
 */

public class PlatformUser implements IUser {
    private Activity context;

    /**
     * Creating a second instance would run initialisation again, registering the notifiers again
     * and calling Sdk.init a second time.
     */
    public PlatformUser(Activity context) {
        this.context = context;
        initSDK();
    }

    //初始化
    public void initSDK() {
        //具体向SDK传入启动参数，在这里调用sdk的初始化
        PlatformSDK.getInstance().initSDK(context, CKUnionSDKInterface.getInstance().getSDKParams());
    }


    //登录
    @Override
    public void login() {
        PlatformSDK.getInstance().login(context);

    }


    //注销
    @Override
    public void logout() {
        PlatformSDK.getInstance().logout(context);
    }

    //是否调起退出界面
    @Override
    public boolean isltexitgame() {
        return PlatformSDK.getInstance().isltexitgame();
    }

    //调起退出界面
    @Override
    public void exitgame() {
        PlatformSDK.getInstance().exitgame(context);
    }

    //调起账号中心
    @Override
    public void accountcenter() {
        PlatformSDK.getInstance().accountcenter(context);
    }

    @Override
    public void showwindowmanager(boolean isshow) {
        PlatformSDK.getInstance().showwindowmanager(context, isshow);
    }

    //提交数据
    @Override
    public void sendRoleInfo(RoleInfo roleinfo, CKEntity entity) {
        PlatformSDK.getInstance().sendroleinfo(roleinfo, entity);
    }

    //背景音乐
    @Override
    public int IsMusic() {
        return 2;
    }


    @Override
    public boolean IsShowMoreGames() {
        return false;
    }

    @Override
    public void MoreGames() {

    }

    @Override
    public String Extension() {

        return "";
    }


    @Override
    public void UserAge() {
        PlatformSDK.getInstance().setUserAgel();
    }
}
