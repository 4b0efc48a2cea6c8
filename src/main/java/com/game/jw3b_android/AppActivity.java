/*
 * Hosts the Cocos2d-x game, whose native library loads with the class, and exposes static helpers
 * for device info, vibration, Google Play leaderboards, localized text, sharing and analytics
 * events. Every static helper reads the static instance field, which onCreate sets only on the
 * task-root activity, so those helpers need onCreate to have run first. On startup it records a
 * first-launch flag, sets the ad-delay flag and starts Firebase, the ad SDK, Umeng and Adjust.
 * Event helpers post their work through runOnUiThread, and leaderboard display falls back to
 * silent Google sign-in and then to the interactive sign-in screen.
 */
package com.game.jw3b_android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.facebook.appevents.AppEventsLogger;
import com.game.ad.AdSDK;
import com.game.lib.IntenetUtil;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.ResizeLayout;
import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity{
    private static final String TAG = "===AppActivity";

    static {
        // The static initializer runs once per process when the class loads, so the library is
        // loaded before any activity method runs.
        System.loadLibrary("MyGame");
    }

    /**
     * Created in onCreate on the task-root activity; logFacebookEvent dereferences it on the UI
     * thread.
     */
    AppEventsLogger facebookLogger;

    /**
     * onResume raises this from 0 to 1 on the first resume only, because the increment runs only
     * while the value is at most 0.
     */
    int loginTime = 0;
    // region ===== platform must add for android =====
    public static AppActivity instance;
    /**
     * Static and set in onCreate from VIBRATOR_SERVICE; vibrate() uses it directly, so it must run
     * after onCreate.
     */
    public static Vibrator myVibrator;
    // endregion
    // region === variable for firestation analytics
    private FirebaseAnalytics mFirebaseAnalytics;

    // endregion
    // region === variable for google game

    private static final int RC_SIGN_IN = 7;
    /**
     * Request code for the leaderboard screen; onActivityResult acts only on RC_SIGN_IN, so this
     * result goes only to the base class.
     */
    private static final int RC_LEADERBOARD_UI = 9004;

    // endregion

    // region ===== basic function declare for getInfo
    public static synchronized String getAppVersion() {
        // Returns "" when the package lookup fails.
        return instance.getAppVersionName(instance);
    }

    public static synchronized String getBrand() {
        return android.os.Build.BRAND;
    }

    public static synchronized String getDeviceNo() {
        // Element 0 is the device ID, which stays null if DeviceConfig throws.
        String[] deviceInfo = getTestDeviceInfo(instance);
        return deviceInfo[0];
    }

    public static synchronized String getIntenetState() {
        // Maps network codes 0 to 4 to labels and any other code to "unknown", e.g. 3 gives "3g"
        // and 7 gives "unknown".
        int stateCodeNow = IntenetUtil.getNetworkState(instance);

        if (stateCodeNow == 0) {
            return "none";
        }
        if (stateCodeNow == 1) {
            return "wifi";
        }
        if (stateCodeNow == 2) {
            return "2g";
        }
        if (stateCodeNow == 3) {
            return "3g";
        }
        if (stateCodeNow == 4) {
            return "4g";
        }
        return "unknown";
    }

    public static synchronized String getModel() {
        return android.os.Build.MODEL;
    }

    public static synchronized String getOSVersion() {
        // Concatenation turns the API level into its decimal string, e.g. 30 becomes "30".
        return android.os.Build.VERSION.SDK_INT + "";
    }

    // endregion

    // region ===== basic function for vibrator

    public static synchronized void vibrate(int time) {
        Log.d(TAG, "vibrator11: " );
        // The int duration is widened to the long millisecond argument of Vibrator.vibrate.
        myVibrator.vibrate(time);
    }

    // endregion
    // region basic function for google play score

    public static synchronized void showLeaderBoard() {
        Log.d(TAG, "===== java showLeaderBoard()");
        // Returns the cached Google account, or null if none is signed in.
        GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(instance);
        if (signedInAccount != null) {
            Log.d(TAG, "showLeaderBoard: signedInAccount is not null");
            Games.getLeaderboardsClient(instance, signedInAccount)
                    .getLeaderboardIntent(instance.getString(R.string.leaderboard_id))
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            instance.startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
        } else {
            Log.d(TAG, "showLeaderBoard: signedInAccount is null");
            // The leaderboard is not opened in this call; a later call shows it once sign-in has
            // cached an account.
            instance.signInSilently();
        }
    }

    public static synchronized void submitScoreToLeaderBoard(int score) {
        Log.d(TAG, "=== submitScoreToLeaderBoards()" + score);
        // After this guard, a missing account means the score is only logged and not sent.
        if (instance == null) {
            return;
        }
        GoogleSignInAccount signedInAccount = GoogleSignIn.getLastSignedInAccount(instance);
        if (signedInAccount != null) {
            Games.getLeaderboardsClient(instance, signedInAccount)
                    .submitScore(instance.getString(R.string.leaderboard_id), score);
        } else {
            Log.d(TAG, "submitScoreToLeaderBoards: signedInAccount is null");
        }
    }

    // endregion

    // region ===== basic function for FaceBook or Facebook Adjust ===== =====

    public static void logFacebookEvent(String event) {
        Log.d(TAG, "logFacebookEvent: " + event);
        // runOnUiThread runs the task at once when called on the UI thread and posts it otherwise,
        // so the logger is always used on that thread.
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                instance.facebookLogger.logEvent(event);
            }
        });
    }

    // for adjust
    public static void logAdjustEvent(String event) {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Adjust.trackEvent(new AdjustEvent(event));
            }
        });
    }
    // endregion

    // region ===== basic function for firebase Umeng =====

    public static void logFireBaseEvent(String eventCode) {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty Bundle logs the event with no parameters.
                Bundle bundle = new Bundle();
                instance.mFirebaseAnalytics.logEvent(eventCode, bundle);
            }
        });
    }

    public static void logUmengEvent(String eventCode) {
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(instance, eventCode);
            }
        });
    }

    // endregion
    // region ============ native use function =================


    //region === get version from android

    public ResizeLayout getFrameLayOut() {
        return mFrameLayout;
    }

    public static String[] getTestDeviceInfo(Context context) {
        // Slot 0 holds the device ID and slot 1 the MAC; either stays null if the context is null
        // or DeviceConfig throws.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deviceInfo;
    }

    public String getAppVersionName(Context context) {
        String appVersionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // On NameNotFoundException the initial "" is returned.
            appVersionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    //endregion

    //region ===== basic function for language ====

    public static synchronized String getText(String key) {
        return instance.readTextFromJson(key);
    }

    public static synchronized void share(int level) {
        // Every "$$$$" in the localized text is replaced by the level, e.g. level 12 puts "12"
        // there; if the lookup fails, the text is "".
        String goal = getinstance().readTextFromJson("shareText");
        goal = goal.replace("$$$$", "" + level);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, goal);
        sendIntent.setType("text/plain");
        // The chooser lets the user pick the sending app, and its title is empty.
        getinstance().startActivity(Intent.createChooser(sendIntent, ""));
    }

    private String getTextFromJsonObj(JSONObject jsonObject, String key) throws JSONException {
        // Uses the locale's language code, e.g. "fr", as the key and falls back to the "en" object
        // when that language is absent; a missing key throws JSONException, which the caller turns
        // into "".
        String language = Locale.getDefault().getLanguage();
        JSONObject jsonDetail;
        if (jsonObject.has(language)) {
            jsonDetail = jsonObject.getJSONObject(language);
        } else {
            jsonDetail = jsonObject.getJSONObject("en");
        }
        return jsonDetail.getString(key);
    }

    private String readTextFromJson(String key) {
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;
        try {
            // The whole asset is read and parsed again on every lookup; readLine drops line
            // breaks, which JSON parsing does not need.
            inputReader = new InputStreamReader(getAssets().open("language.json"), "UTF-8");
            bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            inputReader.close();
            bufReader.close();
            return getTextFromJsonObj(new JSONObject(Result.toString()), key);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after any read, encoding or JSON error, so callers get "" instead of an
        // exception.
        return "";
    }

    //endregion

    //region ===== basic function for delay ad =====
    public static float delay;
    /**
     * Stays true until inits clears it, at once on later launches and 100 ms after start on the
     * first launch.
     */
    public boolean isFirstNoAdTime = true;
    public boolean isFirstLaunch = false;

    private void setAdDelay() {

        int delayTimeInv = 100;
        // A Handler built this way uses the current thread's looper; from onCreate that is the
        // main thread, so the flag is cleared there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                AppActivity.this.isFirstNoAdTime = false;
            }
        }, delayTimeInv);

    }

    //endregion

    // region ===== basic function for Init =====
    public void initAdState() { }

    public void initAdJust() {
        String adjustToken = getString(R.string.adjust_app_token);
        // The token comes from a string resource, and events go to the production environment.
        AdjustConfig adjustConfig = new AdjustConfig(this, adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
        // Each of the five string resources must parse as a long, or NumberFormatException ends
        // onCreate.
        adjustConfig.setAppSecret(
                Long.parseLong(getString(R.string.adjust_secretId)),
                Long.parseLong(getString(R.string.adjust_info1)),
                Long.parseLong(getString(R.string.adjust_info2)),
                Long.parseLong(getString(R.string.adjust_info3)),
                Long.parseLong(getString(R.string.adjust_info4)));
        // Suppresses all Adjust SDK logging.
        adjustConfig.setLogLevel(LogLevel.SUPRESS);
        Adjust.onCreate(adjustConfig);
    }

    private void initSDKs() {
        Log.d(TAG, "initSDKs: ");
        // Sets the field that logFireBaseEvent dereferences.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AdSDK.init(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        initAdJust();
    }

    private void inits() {
        Log.d(TAG, "inits: ");
        if (isFirstLaunch) {
            setAdDelay();
        } else {
            isFirstNoAdTime = false;
        }
        initSDKs();
        initAdState();
    }

    // endregion

    // region ===== override function =====

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        // A copy that is not the task root returns here, so instance, the loggers and the SDKs
        // stay as the task-root activity set them.
        if (!isTaskRoot()) {
            return;
        }
        instance = this;
        facebookLogger = AppEventsLogger.newLogger(instance);
        myVibrator = (Vibrator) instance.getSystemService(Context.VIBRATOR_SERVICE);


        // firstLaunch
        isFirstLaunch = !Cocos2dxHelper.getBoolForKey("appFirstLaunch", false);
        // isFirstLaunch is true only when the stored key is absent or false; storing true here
        // makes later launches read false.
        Cocos2dxHelper.setBoolForKey("appFirstLaunch", true);
        // Must run after isFirstLaunch is computed, because inits branches on it.
        inits();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this.getBaseContext());
        if (loginTime <= 0) {
            loginTime++;
        }
        // The MobclickAgent onResume and onPause calls pair up around each foreground period for
        // Umeng session tracking.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    // endregion
    // endregion
    // region ===== override for sign or result of google

    private void startSignInIntent() {
        Intent intent = GoogleSignIn.getClient(this,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).getSignInIntent();
        // The result returns to onActivityResult under RC_SIGN_IN.
        startActivityForResult(intent, RC_SIGN_IN);
    }

    private void signInSilently() {
        GoogleSignInOptions signInOption = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, signInOption);
        // Passing the activity scopes the listener to it, so the callback is dropped once the
        // activity stops.
        signInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            Log.d(TAG, "===login success===");
                            GoogleSignInAccount signedInAccount = task.getResult();
                        } else {
                            Log.d(TAG, "===login failed===");
                            // Silent sign-in failed, so the interactive sign-in screen is shown
                            // instead.
                            startSignInIntent();
                        }
                    }
                });
    }


    public static AppActivity getinstance() {
        return instance;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                // Any exception while parsing the returned intent is caught and ignored.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                if (result.isSuccess()) {
                    GoogleSignInAccount account = result.getSignInAccount();
                } else {
                    String message = result.getStatus().getStatusMessage();
                }
            } catch (Exception e) {
            }
        }
    }
    // endregion


}
