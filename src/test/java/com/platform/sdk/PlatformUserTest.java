/*
 * Tests drive PlatformUser and PlatformSDK against the stubbed union and channel SDKs, and check
 * results only through log lines: the union's answers under CKUnionSDK.TAG and the channel's calls
 * under QuickSDK.TAG. setUp puts the stub singletons back into a known state before each test. It
 * then builds a new PlatformUser, and that constructor already runs init, so some tests only read
 * the logs. Tests that need channel-side events call the notifiers that QuickSDK holds, just as
 * the channel would.
 */
package com.platform.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ck.sdk.CKEntity;
import com.ck.sdk.CKPayGoods;
import com.ck.sdk.CKUnionSDKInterface;
import com.ck.sdk.IActivityListener;
import com.ck.sdk.Interface.CKUnionSDK;
import com.ck.sdk.RoleInfo;
import com.ck.sdk.SDKConfigData;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class PlatformUserTest {
    private Activity activity;
    private PlatformUser user;

    @Before
    public void setUp() {
        // Must come first: CKUnionSDKInterface reads the application for getSDKParams and
        // getScreenOrientation, and both would hit a null application without it.
        CKUnionSDKInterface.getInstance().onAppCreate(RuntimeEnvironment.getApplication());
        // Resets what tests change: nobody signed in, payments unpaid, no channel exit dialog, age
        // unknown, and channel type 7. The expected "quick channel id: 7" and "channelcode":7
        // depend on that type.
        User.getInstance().setSignedIn(null);
        Payment.getInstance().setPaid(false);
        QuickSDK.getInstance().setShowExitDialog(false);
        Extend.getInstance().setAge(null);
        Extend.getInstance().setChannelType(7);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Constructing the user runs init, so the channel id line and the Init answer are logged
        // before any test body runs.
        user = new PlatformUser(activity);
    }

    /** The log lines under a tag, one per line: the union's answers, or the channel's. */
    private static String logs(String tag) {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.append(item.msg).append('\n');
        }
        return lines.toString();
    }

    private static String union() {
        return logs(CKUnionSDK.TAG);
    }

    /** The union's answers as "Callback code" lines, e.g. "Login 5". */
    private static String answers() {
        // Collapses a line such as "CKUnionSDKLoginCallBack code=5 message=x data=null" to "Login
        // 5". Lines that don't match, such as "quick channel id: 7", pass through unchanged, and
        // .* stops at the line end.
        return union().replaceAll("CKUnionSDK(\\w+)CallBack code=(\\d+) .*", "$1 $2");
    }

    @Test
    public void initAnswersOneAndHandsOnChannelAndPortrait() {
        // startsWith requires the channel id line to be the first union log, ahead of the Init
        // answer. The next assertion's leading "\n" shows Init is not the only line.
        assertTrue(union().startsWith("quick channel id: 7\n"));
        assertTrue(answers().endsWith("\nInit 1\n"));
        assertTrue(logs(QuickSDK.TAG).contains("setIsLandScape false"));
    }

    @Test
    @Config(qualifiers = "land")
    public void initOnLandscapeTellsTheChannel() {
        // The "land" qualifier makes the configuration landscape, so getScreenOrientation reports
        // landscape and the channel is told true.
        assertTrue(logs(QuickSDK.TAG).contains("setIsLandScape true"));
    }

    @Test
    public void initWithoutProductKeyAnswersTwo() {
        // Only ProductCode is set, so Sdk.init finds the key empty and calls onFailed, which the
        // union sees as Init 2.
        Properties params = new Properties();
        params.setProperty("ProductCode", "10000001");
        PlatformSDK.getInstance().initSDK(activity, new SDKConfigData(params));
        assertTrue(answers().endsWith("\nInit 2\n"));
    }

    @Test
    public void lifecycleIsHandedOnToTheChannel() {
        // The listener the union holds once setUp has built the user; each call should reach the
        // channel's Sdk.
        IActivityListener listener = CKUnionSDK.getInstance().getActivityCallback();
        listener.onStart();
        listener.onResume();
        listener.onPause();
        listener.onStop();
        listener.onRestart();
        listener.onDestroy();
        listener.onNewIntent(new Intent());
        listener.onActivityResult(3, Activity.RESULT_OK, null);
        // RESULT_OK is -1, and the channel stub logs only the request and result codes, hence
        // "onActivityResult 3 -1".
        assertTrue(logs(QuickSDK.TAG).endsWith(
                "onStart\nonResume\nonPause\nonStop\nonRestart\nonDestroy\nonNewIntent\nonActivityResult 3 -1\n"));
    }

    @Test
    public void loginWithSignedInAccountAnswersFourWithAccount() {
        // With an account signed in, User.login calls onSuccess with it. The answer is code 4 with
        // open_id, account_token and the channel type as channelcode.
        User.getInstance().setSignedIn(new UserInfo("u1", "player", "token-1"));
        user.login();
        assertTrue(union().endsWith("CKUnionSDKLoginCallBack code=4 message= data="
                + "{\"open_id\":\"u1\",\"account_token\":\"token-1\",\"data\":{\"channelcode\":7}}\n"));
    }

    @Test
    public void loginFailureCancelAndNullUser() {
        // Nobody is signed in, so login fails (Login 5). A cancel and a success with a null user
        // both answer Login 6.
        user.login();
        QuickSDK.getInstance().getLoginNotifier().onCancel();
        QuickSDK.getInstance().getLoginNotifier().onSuccess(null);
        assertTrue(answers().endsWith("\nLogin 5\nLogin 6\n"));
    }

    @Test
    public void logoutAnswersNineThenTenWhenNobodyIsSignedIn() {
        User.getInstance().setSignedIn(new UserInfo("u1", "player", "token-1"));
        // The first logout clears the account (Logout 9), so the second finds nobody and fails
        // (Logout 10).
        user.logout();
        user.logout();
        assertTrue(answers().endsWith("\nLogout 9\nLogout 10\n"));
    }

    @Test
    public void accountSwitchFromTheChannelLogsOutOrCancelsLogin() {
        // A switch that succeeds and one that fails both answer Logout 9. A cancelled switch
        // answers Login 6.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "other", "token-2"));
        QuickSDK.getInstance().getSwitchAccountNotifier().onFailed("failed", "");
        QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
        assertTrue(answers().endsWith("\nLogout 9\nLogout 9\nLogin 6\n"));
    }

    private static RoleInfo role(String level, String sendtype) {
        // Only the level and send type vary; the other role fields are fixed so the logged role
        // text can be matched.
        return new RoleInfo("s1", "Server One", "Hero", "r1", level, "3", "Guild", sendtype);
    }

    @Test
    public void roleUploadIsLevelUpOnlyForSendTypeTwo() {
        user.sendRoleInfo(role("9", "2"), new CKEntity());
        user.sendRoleInfo(role("1", "1"), new CKEntity());
        // Ends at partyName with a trailing comma because the role text goes on past it. The
        // balance is 0 in a plain upload.
        String role = "{serverID=s1, serverName=Server One, gameRoleName=Hero, gameRoleID=r1, gameUserLevel=%s,"
                + " vipLevel=3, gameBalance=0, partyName=Guild,";
        assertTrue(logs(QuickSDK.TAG).contains("setGameRoleInfo isLevelUp=true " + String.format(role, "9")));
        assertTrue(logs(QuickSDK.TAG).contains("setGameRoleInfo isLevelUp=false " + String.format(role, "1")));
    }

    @Test
    public void payAnswersUnpaidPaidAndCancelWithGoodsAndRole() {
        // This upload supplies the server, role, level 9 and VIP 3 that later appear in the pay
        // call's role.
        user.sendRoleInfo(role("9", "1"), new CKEntity());
        CKPayGoods goods = new CKPayGoods("100", "o1", "Gems", "2", "6", "g1", "ext");
        // Unpaid gives Pay 12, then paid gives Pay 11, and a channel cancel gives Pay 13.
        PlatformSDK.getInstance().pay(activity, goods);
        Payment.getInstance().setPaid(true);
        PlatformSDK.getInstance().pay(activity, goods);
        QuickSDK.getInstance().getPayNotifier().onCancel("o1");
        assertTrue(answers().endsWith("\nPay 12\nPay 11\nPay 13\n"));
        // Shows how goods map to the order: orderId becomes cpOrderID, buyNum count, price amount,
        // goodsid goodsID, extension extrasParams. coinNum 100 becomes the role's gameBalance, and
        // partyName is a fixed value rather than the uploaded "Guild".
        assertTrue(logs(QuickSDK.TAG).contains("pay order={cpOrderID=o1, goodsName=Gems, count=2, amount=6, goodsID=g1,"
                + " extrasParams=ext} role={serverID=s1, serverName=Server One, gameRoleName=Hero, gameRoleID=r1,"
                + " gameUserLevel=9, vipLevel=3, gameBalance=100, partyName=无}"));
    }

    @Test
    public void exitStraightAwayWhenTheChannelShowsItsOwnDialog() {
        // When the channel shows its own exit dialog, no AlertDialog appears and Sdk.exit answers
        // Exitgame 14 at once.
        QuickSDK.getInstance().setShowExitDialog(true);
        user.exitgame();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(answers().endsWith("\nExitgame 14\n"));
    }

    @Test
    public void exitAsksFirstAndOnlyThePositiveButtonExits() {
        user.exitgame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs anything the click posted, so the absence of an answer is
        // checked only afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answers().contains("Exitgame"));
        user.exitgame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answers().endsWith("\nExitgame 14\n"));
    }

    @Test
    public void ageAdultMinorUnknownAndNoAnswer() {
        // 18 gives 1001, 17 gives 1002, and -1 gives 1003. null makes Extend call onFailed, which
        // also gives 1003. The callback name "UserAgel" is as the union spells it.
        for (Integer age : new Integer[]{18, 17, -1, null}) {
            Extend.getInstance().setAge(age);
            user.UserAge();
        }
        assertTrue(answers().endsWith("\nUserAgel 1001\nUserAgel 1002\nUserAgel 1003\nUserAgel 1003\n"));
    }
}
