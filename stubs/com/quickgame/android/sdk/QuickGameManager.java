// Stand-in for the QuickGame SDK (stubs/): sign-in, user centre, products, payment and AppsFlyer
// events, with no server and no screens. Its only player is the device's guest; the store's
// products come from store.csv beside this file; a payment is unpaid unless a test's own call
// says otherwise. Like the SDK, it answers after the call returns, on the main looper.
package com.quickgame.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.ProductDetails;
import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserBindInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.listener.QueryGoogleSkuV5Listener;
import com.quickgame.android.sdk.model.QGUserHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class QuickGameManager {
    public static final int PAY_FAILED = 0;
    public static final int PAY_SUCCESS = 1;
    public static final int PAY_CANCEL = 2;

    private static final String TAG = "QuickGameSDK";
    private static QuickGameManager instance;

    private SDKCallback sdkCallback;
    private QGUserBindCallback bindCallback;
    private QGUserData user;
    private QGRoleInfo role;
    private boolean bindFacebook;
    private boolean bindGoogle;
    private int nextLoginState = 1;
    private int nextPayResult = PAY_FAILED;

    public interface SDKCallback {
        void onInitFinished(boolean result);

        void onGooglePlaySub(String orderId, String productId, boolean result, boolean tst);

        void onLogout();

        void onLoginFinished(QGUserData userData, QGUserHolder userHolder);
    }

    public interface QGUserBindCallback {
        void onBindInfoChanged(String bindType, boolean result, QGUserBindInfo info);
    }

    public interface QGPaymentCallback {
        void onPaySuccess(String orderNo, String orderSuffix, String payType, String subject);

        void onPayFailed(String orderNo, String orderSuffix, String error);

        void onPayCancel(String orderNo, String orderSuffix, String subject);
    }

    public static synchronized QuickGameManager getInstance() {
        if (instance == null) {
            instance = new QuickGameManager();
        }
        return instance;
    }

    private static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // Init fails without a product code.
    public void init(Activity activity, String productCode, SDKCallback callback) {
        sdkCallback = callback;
        boolean ok = productCode != null && !productCode.isEmpty();
        answer(() -> callback.onInitFinished(ok));
    }

    public void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " "
                + Arrays.toString(grantResults));
    }

    public void setUserBindCallback(QGUserBindCallback callback) {
        bindCallback = callback;
    }

    // Signs the device's guest in, with no panel.
    public void freeLogin(Activity activity) {
        answerLogin(activity, 1);
    }

    // The sign-in panel: the guest signs in, unless a test has set another answer for this once.
    public void login(Activity activity) {
        int state = nextLoginState;
        nextLoginState = 1;
        answerLogin(activity, state);
    }

    // A test's call: the state code that the panel answers next (2 cancel, 3 error, ...).
    public void setNextLoginState(int state) {
        nextLoginState = state;
    }

    private void answerLogin(Activity activity, int state) {
        answer(() -> {
            QGUserData data = null;
            if (state == 1) {
                SharedPreferences prefs = activity.getSharedPreferences(TAG, Activity.MODE_PRIVATE);
                String uid = prefs.getString("guestUid", null);
                if (uid == null) {
                    uid = String.valueOf(100000 + (int) (Math.random() * 900000));
                    prefs.edit().putString("guestUid", uid).apply();
                }
                data = new QGUserData(uid, "Guest" + uid, "guest", UUID.randomUUID().toString(), true);
                user = data;
            }
            sdkCallback.onLoginFinished(data, new QGUserHolder(state));
        });
    }

    public void enterUserCenter(Activity activity) {
        Log.i(TAG, "user centre of " + (user == null ? "no player" : user.getUid()));
    }

    // A test's call, the player's action in the user centre: binds or unbinds "facebook" or "google".
    public void bind(String bindType, boolean bound) {
        if (bindType.equals("facebook")) {
            bindFacebook = bound;
        } else {
            bindGoogle = bound;
        }
        QGUserBindInfo info = new QGUserBindInfo(bindFacebook, bindGoogle);
        answer(() -> bindCallback.onBindInfoChanged(bindType, true, info));
    }

    // A test's call, the player's action in the user centre: logs out.
    public void logout() {
        user = null;
        answer(sdkCallback::onLogout);
    }

    public void submitRoleInfo(String uid, QGRoleInfo roleInfo) {
        role = roleInfo;
        Log.i(TAG, "submit " + uid + " " + roleInfo);
    }

    public void appsFlyerEvent(String eventName, Map<String, Object> values) {
        Log.i(TAG, "appsFlyer " + eventName + " " + values);
    }

    // Answers the store's details of the ids it holds, in the order asked.
    public void queryGoogleSkuV5(List<String> ids, QueryGoogleSkuV5Listener listener) {
        List<ProductDetails> found = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                QuickGameManager.class.getResourceAsStream("store.csv"), StandardCharsets.UTF_8))) {
            List<String[]> store = new ArrayList<>();
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("#")) {
                    store.add(line.split(","));
                }
            }
            for (String id : ids) {
                for (String[] p : store) {
                    if (p[0].equals(id)) {
                        long micros = Long.parseLong(p[1]);
                        String price = p[2] + "\u00a0" + String.format(Locale.US, "%.2f", micros / 1e6);
                        found.add(new ProductDetails(id, new ProductDetails.OneTimePurchaseOfferDetails(price, micros, p[2])));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        answer(() -> listener.onResult(found));
    }

    // A test's call: how the next payment ends (PAY_SUCCESS, PAY_CANCEL); by default it is unpaid.
    public void setNextPayResult(int result) {
        nextPayResult = result;
    }

    public void pay(Activity activity, QGOrderInfo order, QGRoleInfo roleInfo, QGPaymentCallback callback) {
        String orderNo = UUID.randomUUID().toString().replace("-", "");
        int result = nextPayResult;
        nextPayResult = PAY_FAILED;
        Log.i(TAG, "pay " + orderNo + " " + order + " for " + roleInfo);
        answer(() -> {
            if (result == PAY_SUCCESS) {
                callback.onPaySuccess(orderNo, "", "googleplay", order.getOrderSubject());
            } else if (result == PAY_CANCEL) {
                callback.onPayCancel(orderNo, "", order.getOrderSubject());
            } else {
                callback.onPayFailed(orderNo, "", "not paid");
            }
        });
    }
}
