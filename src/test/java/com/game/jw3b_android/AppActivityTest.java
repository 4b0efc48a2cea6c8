/*
 * Drives AppActivity under Robolectric and checks its effects mainly through the Log lines the SDK
 * stubs write, read back per tag with ShadowLog. AppActivity and the sign-in stub keep static
 * state (instance, myVibrator, the last signed-in account), so every test starts from cleared
 * statics. Most tests launch the activity, call its static entry points and then inspect logs,
 * started intents, main-looper timing or shadowed system services.
 */
package com.game.jw3b_android;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Must match the app's "shareText" string; share() puts the level where "$$$$" stands, as the
     * share test shows.
     */
    private static final String SHARE_TEXT = "I reached level $$$$! Can you beat it?";

    /**
     * Robolectric resets Android state between tests but not these plain static fields, so without
     * this an earlier test's activity or signed-in player would leak in.
     */
    @Before
    public void clearStatics() {
        AppActivity.instance = null;
        GoogleSignIn.lastSignedInAccount = null;
    }

    private static AppActivity launch() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text, in logging order, so tests can compare whole lists.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launchBuildsLayoutAndInitsSdks() {
        AppActivity activity = launch();
        assertSame(activity, AppActivity.instance);
        assertSame(activity.getFrameLayOut(), ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertNotNull(AppActivity.myVibrator);
        // The AdjustConfig stub builds this line: app token and environment, then the five
        // setAppSecret values, then the log level.
        assertEquals(List.of("onCreate jw3b0000token production secret 1 1000000001 1000000002 1000000003 1000000004 SUPRESS"),
                logs("Adjust"));
        assertEquals(List.of("init com.game.jw3b_android 1"), logs("UMConfigure"));
        assertEquals(List.of("init AppActivity"), logs("AdSDK"));
    }

    @Test
    public void launchThatIsNotTaskRootLeavesInstance() {
        AppActivity first = launch();
        ActivityController<AppActivity> extra = Robolectric.buildActivity(AppActivity.class);
        // A second copy that is not task root must leave the first one as instance and skip its
        // SDK set-up, which shows as facebookLogger staying null.
        shadowOf(extra.get()).setIsTaskRoot(false);
        extra.create();
        assertSame(first, AppActivity.instance);
        assertNull(extra.get().facebookLogger);
    }

    @Test
    public void firstLaunchKeepsAdsOffFor100msAndLaterLaunchesDoNot() {
        // Only create() runs here, so the work that clears the flag is posted but not yet run;
        // idling 99 ms and then 1 ms pins its delay at exactly 100 ms.
        AppActivity first = Robolectric.buildActivity(AppActivity.class).create().get();
        ShadowLooper.idleMainLooper(99, TimeUnit.MILLISECONDS);
        assertTrue(first.isFirstNoAdTime);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertFalse(first.isFirstNoAdTime);
        // A second launch within the same test starts with the flag already false.
        assertFalse(launch().isFirstNoAdTime);
    }

    @Test
    public void resumeCountsOneLoginAndUmengFollowsTheSession() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        // setup() has already resumed once and this resumes again, yet loginTime must be 1, while
        // Umeng sees every pause and resume.
        controller.pause().resume();
        assertEquals(1, controller.get().loginTime);
        assertEquals(List.of("onResume AppActivity", "onPause AppActivity", "onResume AppActivity"),
                logs("MobclickAgent"));
    }

    @Test
    public void deviceInfo() {
        AppActivity activity = launch();
        // This is set after launch, so getDeviceNo must read ANDROID_ID when it is called.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a01d3b4e677");
        assertEquals("1.1.3", AppActivity.getAppVersion());
        assertEquals("35", AppActivity.getOSVersion());
        assertEquals("5f2c9a01d3b4e677", AppActivity.getDeviceNo());
        assertArrayEquals(new String[2], AppActivity.getTestDeviceInfo(null));
    }

    @Test
    public void internetStateFollowsTheActiveNetwork() {
        ConnectivityManager connectivity = launch().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("none", AppActivity.getIntenetState());
        // Each pair is {network type, mobile subtype}; the Wi-Fi subtype is never read, and NR
        // falls outside every listed subtype, hence "unknown".
        int[][] networks = {{TYPE_WIFI, 0}, {TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE},
                {TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_HSPA}, {TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE},
                {TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_NR}};
        String[] expected = {"wifi", "2g", "3g", "4g", "unknown"};
        for (int i = 0; i < networks.length; i++) {
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    networks[i][0], networks[i][1], true, NetworkInfo.State.CONNECTED));
            assertEquals(expected[i], AppActivity.getIntenetState());
        }
    }

    @Test
    public void vibrate() {
        launch();
        AppActivity.vibrate(250);
        assertEquals(250, shadowOf(AppActivity.myVibrator).getMilliseconds());
    }

    @Test
    public void analyticsEventsFromTheGameThreadRunOnTheUiThread() throws InterruptedException {
        launch();
        Thread game = new Thread(() -> {
            AppActivity.logFacebookEvent("fb_level_up");
            AppActivity.logAdjustEvent("adj123");
            AppActivity.logFireBaseEvent("fire_level_up");
            AppActivity.logUmengEvent("um_level_up");
        });
        game.start();
        game.join();
        // Nothing is logged after join, so each event must have been posted to the main looper and
        // not sent from the calling thread; idling the looper then delivers all four.
        assertEquals(List.of(), logs("AppEventsLogger"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("com.game.jw3b_android fb_level_up"), logs("AppEventsLogger"));
        // Index 1, because index 0 is the onCreate line written at launch.
        assertEquals("trackEvent adj123", logs("Adjust").get(1));
        assertEquals(List.of("com.game.jw3b_android fire_level_up Bundle[{}]"), logs("FirebaseAnalytics"));
        assertTrue(logs("MobclickAgent").contains("onEvent um_level_up"));
    }

    @Test
    public void textComesFromTheDeviceLanguageOrEnglish() {
        launch();
        assertEquals(SHARE_TEXT, AppActivity.getText("shareText"));
        assertEquals("", AppActivity.getText("noSuchKey"));
        // Japanese still yields the English text, so it falls back to English, while an unknown
        // key gives an empty string.
        Locale.setDefault(Locale.JAPANESE);
        assertEquals(SHARE_TEXT, AppActivity.getText("shareText"));
    }

    @Test
    public void shareOffersTheLevelAsPlainText() {
        AppActivity activity = launch();
        AppActivity.share(12);
        // share() starts a chooser that wraps the ACTION_SEND intent; the two-argument
        // getParcelableExtra needs API 33 or later.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(SHARE_TEXT.replace("$$$$", "12"), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void leaderboardSignsThePlayerInFirstThenOpens() {
        AppActivity activity = launch();
        AppActivity.showLeaderBoard();
        // With no signed-in account the first call opens sign-in with request code 7. Returning an
        // "email" extra signs the player in through the Auth stub, so the second call opens the
        // leaderboard with code 9004.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, signIn.requestCode);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra("email", "p@example.com"));
        assertEquals("p@example.com", GoogleSignIn.getLastSignedInAccount(activity).getEmail());

        AppActivity.showLeaderBoard();
        ShadowActivity.IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9004, board.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_id), board.intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void cancelledSignInLeavesThePlayerOut() {
        AppActivity activity = launch();
        // Called directly with null data, which the Auth stub turns into a failed result.
        activity.onActivityResult(7, Activity.RESULT_CANCELED, null);
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
    }

    @Test
    public void scoreIsSentOnlyWhenSignedIn() {
        // This runs before any activity exists, with instance cleared, and must not throw; after
        // launch nothing is sent until sign-in completes.
        AppActivity.submitScoreToLeaderBoard(10);
        AppActivity activity = launch();
        AppActivity.submitScoreToLeaderBoard(20);
        assertEquals(List.of(), logs("LeaderboardsClient"));
        activity.onActivityResult(7, Activity.RESULT_OK, new Intent().putExtra("email", "p@example.com"));
        AppActivity.submitScoreToLeaderBoard(1234);
        assertEquals(List.of("submitScore " + activity.getString(R.string.leaderboard_id) + " 1234 p@example.com"),
                logs("LeaderboardsClient"));
    }
}
