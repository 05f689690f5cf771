// Stand-in for the IronSource ads SDK (stubs/): no ad network. A load fills one rewarded video
// unless a test has said there is none to fill; showing a loaded one opens, rewards and closes
// it. Like the SDK, it answers after the call returns, on the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import java.util.UUID;

public class IronSource {
    private static final String TAG = "IronSource";
    private static LevelPlayRewardedVideoManualListener rewardedListener;
    private static boolean hasAdToFill = true;
    private static boolean adLoaded;

    private static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // Made once per device and kept in its preferences.
    public static String getAdvertiserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String id = prefs.getString("advertiserId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("advertiserId", id).apply();
        }
        return id;
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    public static void setUserId(String userId) {
        Log.i(TAG, "user id " + userId);
    }

    public static void init(Activity activity, String appKey, InitializationListener listener) {
        Log.i(TAG, "init " + appKey);
        answer(listener::onInitializationComplete);
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    // A test's call: whether the next loads find an ad to fill.
    public static void setHasAdToFill(boolean fill) {
        hasAdToFill = fill;
    }

    public static void loadRewardedVideo() {
        answer(() -> {
            if (hasAdToFill) {
                adLoaded = true;
                rewardedListener.onAdReady(new AdInfo());
            } else {
                rewardedListener.onAdLoadFailed(new IronSourceError(509, "No ad to fill"));
            }
        });
    }

    public static void showRewardedVideo() {
        answer(() -> {
            if (!adLoaded) {
                rewardedListener.onAdShowFailed(new IronSourceError(520, "No ad loaded"), new AdInfo());
                return;
            }
            adLoaded = false;
            AdInfo info = new AdInfo();
            rewardedListener.onAdOpened(info);
            rewardedListener.onAdRewarded(new Placement(), info);
            rewardedListener.onAdClosed(info);
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return adLoaded;
    }
}
