/*
 * Tests QuickSplashActivity's hand-off to the game. runSplash builds the splash and advances the
 * main looper past the stub splash's 1500 ms delay, so onSplashStop has run. Without the
 * phone-state permission, the splash requests it with code 1 and starts GameActivity once it is
 * granted. With the permission already granted, it starts GameActivity straight away and finishes.
 */
package com.platform.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ck.sdk.CKUnionSDKInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuickSplashActivityTest {
    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    @Before
    public void setUp() {
        // Sets the host's application before any splash runs, as a game's start does.
        CKUnionSDKInterface.getInstance().onAppCreate(RuntimeEnvironment.getApplication());
    }

    private static QuickSplashActivity runSplash() {
        QuickSplashActivity splash = Robolectric.buildActivity(QuickSplashActivity.class).setup().get();
        // 5 seconds is well past the 1500 ms delay that triggers onSplashStop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return splash;
    }

    private static void assertGameStarted(QuickSplashActivity splash) {
        assertEquals("com.platform.sdk.GameActivity",
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashAsksForPhoneStateThenStartsTheGameWhenGranted() {
        QuickSplashActivity splash = runSplash();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(PHONE_STATE, request.requestedPermissions);
        // Robolectric only records the request, so the test delivers the grant for code 1 itself.
        splash.onRequestPermissionsResult(1, PHONE_STATE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertGameStarted(splash);
    }

    @Test
    public void splashStartsTheGameWhenAlreadyGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);
        QuickSplashActivity splash = runSplash();
        // When the permission is already held, nothing is requested.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertGameStarted(splash);
    }
}
