/*
 * Bridges the game's union SDK layer (CKUnionSDK, CKUnionSDKInterface) to QuickSDK. It reads a
 * product code and key from SDKConfigData, initialises QuickSDK with them, and forwards login,
 * logout, payment, role upload, exit and age queries. Results come back asynchronously through the
 * QuickSDK notifiers installed in initQkNotifiers, which turn each outcome into a numeric status
 * for the matching CKUnionSDK callback. The singleton keeps state shared between calls: the
 * activity captured by initSDK(Activity, SDKConfigData), which pay, sendroleinfo, setUserAgel and
 * the lifecycle forwarding all use, and the last RoleInfo, which pay needs. initSDK must therefore
 * run before the other calls.
 */
package com.platform.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.ck.sdk.CKEntity;
import com.ck.sdk.CKPayGoods;
import com.ck.sdk.CKUnionSDKInterface;
import com.ck.sdk.IActivityListener;
import com.ck.sdk.Interface.CKUnionSDK;
import com.ck.sdk.RoleInfo;
import com.ck.sdk.SDKConfigData;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformSDK {

    public String TAG = "CKSDKLog.quick";

    private static PlatformSDK instance;

    private PlatformSDK() {
    }

    /**
     * Created lazily on the first call and then shared by every caller, so the fields below keep
     * their state across calls from PlatformUser and from the notifiers.
     */
    public static PlatformSDK getInstance() {
        if (instance == null) {
            instance = new PlatformSDK();
        }
        return instance;
    }


    /**
     * Set only by initSDK(Activity, SDKConfigData). Later calls such as pay, sendroleinfo and the
     * lifecycle callbacks use this activity rather than the one they are given.
     */
    private Activity activity;
    /**
     * Both values are refreshed by each overload that takes SDKConfigData and are passed to
     * Sdk.init, so they must be parsed before initSDK(Activity) runs.
     */
    private String ProductCode;
    private String ProductKey;

    //解析一些sdk需要的参数
    private void parseSDKParams(SDKConfigData params) {
        this.ProductCode = params.getString("ProductCode");
        this.ProductKey = params.getString("ProductKey");
    }


    /**
     * Entry point used by PlatformUser. It stores the activity and parses the keys first, which is
     * what lets the plain initSDK(Activity) hand valid credentials to Sdk.init.
     */
    public void initSDK(Activity activity, SDKConfigData params) {
        this.activity = activity;
        //解析参数
        parseSDKParams(params);
        //初始化sdk
        initSDK(activity);
    }

    /**
     * Re-parses the config on every call, then defers to the plain login; the result arrives later
     * through the login notifier.
     */
    public void login(Activity activity, SDKConfigData params) {
        parseSDKParams(params);
        //调用登录
        login(activity);
    }

    public void logout(Activity activity, SDKConfigData params) {
        parseSDKParams(params);
        logout(activity);
    }


    public void initSDK(Activity activity) {
        Log.i(TAG, "quickchannelid:" + Extend.getInstance().getChannelType());
        CKUnionSDKInterface.getInstance().setQuickChannelId(String.valueOf(Extend.getInstance().getChannelType()));
        // A screen orientation value of 0 selects landscape in QuickSDK; any other value turns
        // landscape off.
        if (CKUnionSDKInterface.getInstance().getScreenOrientation() == 0) {
            QuickSDK.getInstance().setIsLandScape(true);
        } else {
            QuickSDK.getInstance().setIsLandScape(false);
        }

        // Notifiers are installed before Sdk.init so the init result can reach the init notifier,
        // which reports 1 on success and 2 on failure.
        initQkNotifiers();
        Sdk.getInstance().init(activity, ProductCode, ProductKey);
        Sdk.getInstance().onCreate(activity);
        // Forwards host activity lifecycle events to QuickSDK, always with the activity stored at
        // init. Save-state, permission results, configuration changes and back presses are
        // received but not forwarded.
        CKUnionSDK.getInstance().CKsetActivityCallback(new IActivityListener() {
            @Override
            public void onStop() {
                Sdk.getInstance().onStop(PlatformSDK.this.activity);
            }

            @Override
            public void onStart() {
                Sdk.getInstance().onStart(PlatformSDK.this.activity);
            }

            @Override
            public void onSaveInstanceState(Bundle savedInstanceState) {
            }

            @Override
            public void onResume() {
                Sdk.getInstance().onResume(PlatformSDK.this.activity);
            }

            @Override
            public void onRestart() {
                Sdk.getInstance().onRestart(PlatformSDK.this.activity);
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

            }

            @Override
            public void onPause() {
                Sdk.getInstance().onPause(PlatformSDK.this.activity);
            }

            @Override
            public void onNewIntent(Intent intent) {
                Sdk.getInstance().onNewIntent(intent);
            }

            @Override
            public void onDestroy() {
                Sdk.getInstance().onDestroy(PlatformSDK.this.activity);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }

            @Override
            public void onBackPressed() {
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                Sdk.getInstance().onActivityResult(PlatformSDK.this.activity, requestCode, resultCode, data);
            }
        });
    }

    public void login(Activity activity) {
        User.getInstance().login(activity);

    }

    /**
     * Set only by sendroleinfo; pay reads it, so a payment before the first role upload fails
     * with 12.
     */
    RoleInfo roleinfo;
    CKEntity entity;
    public int screenType;

    /**
     * Builds QuickSDK role and order objects from the stored RoleInfo and the goods data, then
     * starts payment. The pay notifier reports the outcome later as 11 for success, 12 for failure
     * or 13 for cancel.
     */
    public void pay(Activity activity, CKPayGoods data) {
        Log.i("log", "pay支付开始");
        if (roleinfo == null) {
            CKUnionSDK.getInstance().CKUnionSDKPayCallBack(12, "");
            return;
        }
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(roleinfo.getServerid());
        gameRoleInfo.setServerName(roleinfo.getServername());
        gameRoleInfo.setGameRoleName(roleinfo.getRolename());
        gameRoleInfo.setGameRoleID(roleinfo.getRoleid());
        gameRoleInfo.setGameUserLevel(roleinfo.getRolelevel());
        gameRoleInfo.setVipLevel(roleinfo.getViplevel());
        // Unlike sendroleinfo, which always sends "0", this takes the balance from the goods data.
        gameRoleInfo.setGameBalance(data.getCoinNum());// 游戏中的虚拟币余额
        gameRoleInfo.setPartyName("无");

        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(data.getOrderId());
        orderInfo.setGoodsName(data.getGoodsName());
        orderInfo.setCount(Integer.valueOf(data.getBuyNum()));
        orderInfo.setAmount(Integer.valueOf(data.getPrice()));
        orderInfo.setGoodsID(data.getGoodsid());
        orderInfo.setExtrasParams(data.getExtension());

        // Uses the activity saved at init, not the activity parameter.
        Payment.getInstance().pay(this.activity, orderInfo, gameRoleInfo);
    }

    public void logout(Activity activity) {
        User.getInstance().logout(activity);
    }

    //上传角色信息
    public void sendroleinfo(RoleInfo roleinfo, CKEntity entity) {
        // Remembering the role here is what lets pay run; each upload replaces the previous role.
        this.roleinfo = roleinfo;
        this.entity = entity;

        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setServerID(roleinfo.getServerid());
        gameRoleInfo.setServerName(roleinfo.getServername());
        gameRoleInfo.setGameRoleName(roleinfo.getRolename());
        gameRoleInfo.setGameRoleID(roleinfo.getRoleid());
        gameRoleInfo.setGameUserLevel(roleinfo.getRolelevel());
        gameRoleInfo.setVipLevel(roleinfo.getViplevel());
        gameRoleInfo.setGameBalance("0");// 游戏中的虚拟币余额
        gameRoleInfo.setGameUserLevel(roleinfo.getRolelevel());// 玩家游戏等级
        gameRoleInfo.setPartyName(roleinfo.getLaborunion()); // 公会

        // The creation time is the time of this upload, sent as a millisecond string.
        gameRoleInfo.setRoleCreateTime(System.currentTimeMillis() + ""); // 创建角色的时间，毫秒时间戳

        gameRoleInfo.setPartyId("0");
        gameRoleInfo.setGameRoleGender("无");
        gameRoleInfo.setGameRolePower("无");
        gameRoleInfo.setPartyRoleId("0");
        gameRoleInfo.setPartyRoleName("无");
        gameRoleInfo.setProfessionId("0");
        gameRoleInfo.setProfession("无");
        gameRoleInfo.setFriendlist("无"); // 游戏好友关系列表

        // Send type "2" sets the level-up flag; any other value, for example "1", is reported as a
        // role creation. The send type must be non-null because equals is called on it.
        if (roleinfo.getSendtype().equals("2")) {
            User.getInstance().setGameRoleInfo(activity, gameRoleInfo, true);//true角色升级 false 角色创建
        } else {
            User.getInstance().setGameRoleInfo(activity, gameRoleInfo, false);//true角色升级 false 角色创建
        }
    }

    /**
     * Always returns true. exitgame then decides whether QuickSDK or a local dialog asks the
     * player.
     */
    public boolean isltexitgame() {
        return true;
    }

    public void exitgame(final Activity activity) {
        // If the channel shows its own exit dialog, exit is called directly. Otherwise a local
        // confirm dialog guards the call and its cancel button only dismisses the dialog. On
        // success the exit notifier reports 14.
        if (QuickSDK.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(activity);
        } else {
            new AlertDialog.Builder(activity).setTitle("退出").setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            Sdk.getInstance().exit(activity);
                        }

                    }).setNegativeButton("取消", null).show();
        }

    }

    public void showwindowmanager(Activity activity, boolean isshow) {

    }

    public void accountcenter(Activity activity) {
        Log.d(TAG, "调起用户中心");
    }

    //调用获取用户年龄
    public void setUserAgel() {
        // Runs on the UI thread of the activity saved at init, so initSDK must have run first or
        // this throws a NullPointerException.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Function 105 is checked first; if the channel does not support it, the result is
                // reported at once as 1003.
                if (Extend.getInstance().isFunctionSupported(105)) {
                    Extend.getInstance().callFunctionWithParamsCallBack(activity, 105, new BaseCallBack() {

                        @Override
                        public void onSuccess(Object... arg0) {
                            if (arg0 != null && arg0.length > 0) {
                                JSONObject jsonObject = (JSONObject) arg0[0];
                                Log.d("json", "==========" + jsonObject.toString());
                                // If the JSON has no integer age, the exception is swallowed and
                                // no age callback is sent at all.
                                try {
                                    int age = jsonObject.getInt("age");
                                    // Ages map as follows: -1 gives 1003, 18 or more gives 1001,
                                    // and anything else gives 1002. For example, an age of 17
                                    // reports 1002.
                                    if (age == -1) {
                                        CKUnionSDK.getInstance().CKUnionSDKUserAgelCallBack(1003, "认证失败状态未知");
                                    } else if (age >= 18) {
                                        CKUnionSDK.getInstance().CKUnionSDKUserAgelCallBack(1001, "已成年");
                                    } else if (age < 18) {
                                        CKUnionSDK.getInstance().CKUnionSDKUserAgelCallBack(1002, "未成年");
                                    }
                                } catch (JSONException e) {

                                }

                            } else {
                                CKUnionSDK.getInstance().CKUnionSDKUserAgelCallBack(1003, "认证失败状态未知");
                            }
                        }

                        @Override
                        public void onFailed(Object... arg0) {
                            CKUnionSDK.getInstance().CKUnionSDKUserAgelCallBack(1003, "认证失败状态未知");
                        }
                    });
                } else {
                    CKUnionSDK.getInstance().CKUnionSDKUserAgelCallBack(1003, "认证失败状态未知");
                }
            }
        });

    }

    /**
     * Each notifier turns a QuickSDK outcome into a numeric status for CKUnionSDK: init 1/2, login
     * 4/5/6, logout 9/10, pay 11/12/13 and exit 14.
     */
    private void initQkNotifiers() {
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                CKUnionSDK.getInstance().CKUnionSDKInitCallBack(1, "");
            }

            @Override
            public void onFailed(String message, String trace) {
                CKUnionSDK.getInstance().CKUnionSDKInitCallBack(2, "");
            }
        }).setLoginNotifier(new LoginNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {

                // A null UserInfo produces no login callback at all.
                if (userInfo != null) {
                    Log.i(TAG, "登陆成功\n\rUserID:  " + userInfo.getUID() + "\n\rUserName:  " + userInfo.getUserName());
                    // Sends a JSON object holding open_id, account_token and a nested data object
                    // with channelcode. If a put throws, the partly filled object is still sent.
                    JSONObject o = new JSONObject();
                    try {
                        o.put("open_id", userInfo.getUID());
                        o.put("account_token", userInfo.getToken());
                        JSONObject data = new JSONObject();
                        data.put("channelcode", Extend.getInstance().getChannelType());
                        o.put("data", data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CKUnionSDK.getInstance().CKUnionSDKLoginCallBack(4, "", o);

                }

            }

            @Override
            public void onFailed(String message, String trace) {
                Log.i(TAG, "登陆失败:" + message);
                CKUnionSDK.getInstance().CKUnionSDKLoginCallBack(5, "", null);
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "取消登陆");
                CKUnionSDK.getInstance().CKUnionSDKLoginCallBack(6, "", null);

            }
        }).setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
                Log.i(TAG, "注销成功");
                CKUnionSDK.getInstance().CKUnionSDKLogoutCallBack(9, "");
            }

            @Override
            public void onFailed(String message, String trace) {
                Log.i(TAG, "注销失败:" + message);
                CKUnionSDK.getInstance().CKUnionSDKLogoutCallBack(10, "");
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {

                // A switch of accounts is reported through the logout callback with 9, on success
                // and on failure alike, while a cancelled switch is reported as a cancelled login,
                // 6.
                if (userInfo != null) {
                    // 切换账号成功，按注销处理
                    CKUnionSDK.getInstance().CKUnionSDKLogoutCallBack(9, "");
                }
            }

            @Override
            public void onFailed(String message, String trace) {
                Log.i(TAG, "切换账号失败:" + message);
                CKUnionSDK.getInstance().CKUnionSDKLogoutCallBack(9, "");
            }

            @Override
            public void onCancel() {
                Log.i(TAG, "取消切换账号");
                CKUnionSDK.getInstance().CKUnionSDKLoginCallBack(6, "", null);
            }
        }).setPayNotifier(new PayNotifier() {

            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extInfo) {
                Log.i(TAG, "支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
                CKUnionSDK.getInstance().CKUnionSDKPayCallBack(11, "");
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                Log.i(TAG, "支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
                CKUnionSDK.getInstance().CKUnionSDKPayCallBack(12, "");
            }

            @Override
            public void onCancel(String cpOrderID) {
                Log.i(TAG, "支付取消，cpOrderID:" + cpOrderID);
                CKUnionSDK.getInstance().CKUnionSDKPayCallBack(13, "");
            }
        }).setExitNotifier(new ExitNotifier() {

            @Override
            public void onSuccess() {
                CKUnionSDK.getInstance().CKUnionSDKExitgameCallBack(14, "");
            }

            // An exit failure is only logged, so no exit callback reaches the union layer.
            @Override
            public void onFailed(String message, String trace) {
                Log.i(TAG, "退出失败：" + message);
            }
        });
    }

}
