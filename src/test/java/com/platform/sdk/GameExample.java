package com.platform.sdk;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ck.sdk.CKEntity;
import com.ck.sdk.CKPayGoods;
import com.ck.sdk.CKUnionSDKInterface;
import com.ck.sdk.RoleInfo;
import com.quicksdk.Extend;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: a game plays once through the plug-in, as the union SDK hosts it. Run it with
 * mvn -B test -Dtest=GameExample; each union callback shows as a "CKUnionSDK" log line.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void playOnce() {
        // Prints every log line to standard output, so the union's "CKUnionSDK" answers show while
        // the test runs.
        ShadowLog.stream = System.out;
        Application application = RuntimeEnvironment.getApplication();
        // Must come before the splash or the plug-in runs, since the host's parameters and screen
        // orientation are read from this application.
        CKUnionSDKInterface.getInstance().onAppCreate(application);

        // The launcher splash runs out; the phone-state permission is granted, so it starts the game.
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        QuickSplashActivity splash = Robolectric.buildActivity(QuickSplashActivity.class).setup().get();
        // Five seconds runs the main looper well past the splash's 1500 ms delay, so its end is
        // handled here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // This is null if the splash started nothing; the assertion below turns that into a clear
        // failure.
        Intent gameIntent = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash started no game activity", gameIntent);

        // The game activity's onCreate is where the union loads the plug-in: new PlatformUser(activity).
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, gameIntent).setup();
        PlatformUser user = game.get().user;

        // An account must be signed in at the device first, or the channel's login fails with "no
        // account signed in".
        User.getInstance().setSignedIn(new UserInfo("10001", "player", "token-abc"));
        user.login();
        user.sendRoleInfo(new RoleInfo("1", "Server 1", "Hero", "role-1", "1", "0", "Guild", "1"), new CKEntity());
        // The same role again with a higher level and send type "2", which is uploaded as a
        // level-up.
        user.sendRoleInfo(new RoleInfo("1", "Server 1", "Hero", "role-1", "2", "0", "Guild", "2"), new CKEntity());
        PlatformSDK.getInstance().pay(game.get(), new CKPayGoods("100", "order-1", "60 gems", "1", "6", "gems-60", "extra"));
        Extend.getInstance().setAge(20);
        user.UserAge();
        user.logout();
        user.exitgame();
        // With the channel's own exit dialog off, exitgame asks first, and only the positive
        // button exits.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Walks the rest of the lifecycle, so each step is handed on to the channel.
        game.pause().stop().destroy();
    }
}
