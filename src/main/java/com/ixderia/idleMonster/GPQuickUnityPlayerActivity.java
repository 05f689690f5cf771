/*
 * Connects a Unity game to the QuickGame SDK for login, Google Play purchases and AppsFlyer
 * events, and to IronSource for rewarded video ads. Unity calls the static methods, which move
 * onto the UI thread of UnityPlayer.currentActivity before calling an SDK. The SDKs answer through
 * listener objects, which send results back with UnityPlayer.UnitySendMessage to one Unity object,
 * with fields joined by commas. onCreate must run first, because it sets the static sdkInstance
 * that the other calls use. Static fields hold the shared state: the login and ad-ready flags, the
 * product details cache, and the last order and product, which PurchaseItem records and the
 * payment-success callback reads to report revenue.
 */
package com.ixderia.idleMonster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.quickgame.android.sdk.QuickGameManager;
import com.quickgame.android.sdk.bean.QGOrderInfo;
import com.quickgame.android.sdk.bean.QGRoleInfo;
import com.quickgame.android.sdk.bean.QGUserBindInfo;
import com.quickgame.android.sdk.bean.QGUserData;
import com.quickgame.android.sdk.listener.QueryGoogleSkuV5Listener;
import com.quickgame.android.sdk.model.QGUserHolder;
import com.ixderia.idlePrimitive.MyUnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards each Android lifecycle event, activity result and permission result to the QuickGame
 * SDK after calling super, and pause/resume to IronSource as well.
 */
public class GPQuickUnityPlayerActivity extends MyUnityPlayerActivity {

    private static Activity s_Activity;

    /**
     * Separator between fields of multi-value messages to Unity and of incoming parameter strings,
     * e.g. a login success is sent as uid,openType,token,isGuest; values are joined without
     * escaping.
     */
    private static final String s_UnitySplit = ",";
    /**
     * Every UnitySendMessage targets this GameObject name, and the method-name constants below
     * must match methods on that object in Unity.
     */
    private static final String s_UnityTargetObject = "SingletonManagers";
    private static final String s_UnityPaymentSuccess = "OnGPQuickPaymentSuccess";
    private static final String s_UnityPaymentError = "OnGPQuickPaymentError";
    private static final String s_UnityPaymentCancel = "OnGPQuickPaymentCancel";
    private static final String s_UnityPurchaseItemListCallback = "OnGPQuickPurchaseItemListCallback";
    private static final String s_UnityLoginSuccess = "OnGPQuickLoginSuccess";
    private static final String s_UnityLoginError = "OnGPQuickLoginError";
    private static final String s_UnityLoginCancel = "OnGPQuickLoginCancel";
    private static final String s_UnityRewardADCallback = "OnGPQuickADCallback";

    private static final String s_SDKTag = "GPQuickSDK";

    private static QuickGameManager sdkInstance;
    private static QGRoleInfo m_gameUser;
    /**
     * Product details keyed by product id, filled by FetchPurchaseItemDetailList and read by
     * PurchaseItem; a later fetch replaces entries with the same id, and nothing removes them.
     */
    private static HashMap<String, ProductDetails> m_paymentDetailMap = new HashMap<>();
    /**
     * Written only by the ad listener callbacks and read by IsRewardAdReady, so it changes only
     * after IronSource reports an event.
     */
    private static boolean b_IsAdReady = false;
    private static boolean b_IsLogin = false;
    /**
     * Only one pending purchase is tracked: PurchaseItem overwrites both fields and onPaySuccess
     * clears them after reporting revenue.
     */
    private static ProductDetails m_lastSku = null;
    private static QGOrderInfo m_lastOrderInfo = null;

    private final String s_IronSourceAppKey = "YOUR_IRONSOURCE_APP_KEY";
    private final String s_IronSourceAdId = "";
    private final String s_QuickProductCode = "YOUR_QUICKGAME_PRODUCT_CODE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        s_Activity = this;
        sdkInstance = QuickGameManager.getInstance();
        // The login callback is given at init, so every later freeLogin, login or logout outcome
        // arrives in quickLoginCallback.
        sdkInstance.init(this, s_QuickProductCode, quickLoginCallback);
        sdkInstance.onCreate(this);
        // Bind changes are only logged, and only when the result is true; failed bind changes are
        // ignored.
        sdkInstance.setUserBindCallback(new QuickGameManager.QGUserBindCallback() {
            @Override
            public void onBindInfoChanged(String bindType, boolean result, QGUserBindInfo info) {
                if (result) {
                    if (info.isBindFacebook()) {
                        Log.d(s_SDKTag, "绑定facebook");
                    } else {
                        Log.d(s_SDKTag, "解绑facebook");
                    }
                    if (info.isBindGoogle()) {
                        Log.d(s_SDKTag, "绑定google");
                    } else {
                        Log.d(s_SDKTag, "解绑google");
                    }
                }
            }
        });

        // init IronSource
        String gaid = IronSource.getAdvertiserId(this);
        // With the manual rewarded-video listener, ads load only when LoadRewardVideoAd asks for
        // one, and load results go to adListener.
        IronSource.setLevelPlayRewardedVideoManualListener(adListener);
        // The advertising id read just above is used as the IronSource user id.
        IronSource.setUserId(gaid);
        IronSource.init(this, s_IronSourceAppKey, new InitializationListener() {
            @Override
            public void onInitializationComplete() {
            }
        });

    }

    // region 生命周期
    @Override
    protected void onStart() {
        super.onStart();
        sdkInstance.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdkInstance.onResume(this);
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdkInstance.onPause(this);
        IronSource.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdkInstance.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdkInstance.onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the SDK finish flows it started in another activity, such as a Google Play screen,
        // when that activity returns a result.
        super.onActivityResult(requestCode, resultCode, data);
        /*
         * 当sdk拉起系统GooglePlay等其他activtiy时需要重写 此方法做相关监听回调
         */
        sdkInstance.onActivityResult(requestCode, resultCode, data);
    }

    // 将权限请求结果转给sdk处理
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on so the SDK can continue requests it made itself.
        sdkInstance.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    // endregion

    // region 登录
    // 登录回调
    private QuickGameManager.SDKCallback quickLoginCallback = new QuickGameManager.SDKCallback() {
        @Override
        public void onInitFinished(boolean result) {
            // A failed init only shows a toast; Unity gets no message for either outcome.
            if (!result) {
                Toast.makeText(GPQuickUnityPlayerActivity.this, "init failed", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onGooglePlaySub(String orderId, String productId, boolean result, boolean tst) {
        }

        @Override
        public void onLogout() {
            // Logout reuses the login-success method with three empty fields, giving ",,,logout",
            // so Unity must tell it apart by the fourth field.
            b_IsLogin = false;
            // logout
            UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityLoginSuccess, ",,," + "logout");
        }

        @Override
        public void onLoginFinished(QGUserData userData, QGUserHolder userHolder) {
            // State code 1 is success, 2 is cancel, 3 is error; any other code only shows a toast
            // and clears the flag without telling Unity.
            if (userHolder.getStateCode() == 1) {
                b_IsLogin = true;
                UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityLoginSuccess,
                        userData.getUid() + s_UnitySplit + userData.getOpenType() + s_UnitySplit
                                + userData.getToken() + s_UnitySplit + userData.isGuest());

                // Builds a role record from the account with level "1" and vip, server name and
                // server id "0", submits it, and keeps it in m_gameUser, which PurchaseItem passes
                // to pay; until a successful login m_gameUser stays null.
                QGRoleInfo roleInfo = new QGRoleInfo();
                roleInfo.setRoleId(userData.getUid());
                roleInfo.setRoleLevel("1");
                roleInfo.setRoleName(userData.getUserName());
                roleInfo.setServerName("0");
                roleInfo.setVipLevel("0");
                roleInfo.setServerId("0");
                sdkInstance.submitRoleInfo(userData.getUid(), roleInfo);
                m_gameUser = roleInfo;
            } else if (userHolder.getStateCode() == 2) {
                b_IsLogin = false;
                // cancel
                Toast.makeText(GPQuickUnityPlayerActivity.this, "Login cancel", Toast.LENGTH_LONG).show();
                Log.i(s_SDKTag, "Cancel Login!");
                UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityLoginCancel, "");
            } else if (userHolder.getStateCode() == 3) {
                b_IsLogin = false;
                // error
                Toast.makeText(GPQuickUnityPlayerActivity.this, "Login failed", Toast.LENGTH_LONG).show();
                Log.i(s_SDKTag, "Login error");
                UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityLoginError, "login error");
            } else {
                b_IsLogin = false;
                Toast.makeText(GPQuickUnityPlayerActivity.this, "login fail", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * Instance form of IsLogin; both read the same static flag.
     */
    public boolean GetLogin() {
        return b_IsLogin;
    }
    // 免弹窗登录
    public static void Login() {
        // Logs in without a dialog; the result comes back through
        // quickLoginCallback.onLoginFinished, not as a return value.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkInstance.freeLogin(UnityPlayer.currentActivity);
            }
        });
    }

    // 弹窗登录
    public static void LoginWithPanel() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the login dialog; the outcome again arrives in onLoginFinished.
                sdkInstance.login(UnityPlayer.currentActivity);
            }
        });
    }

    // 进入用户中心
    public static void UserCenter() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sdkInstance.enterUserCenter(UnityPlayer.currentActivity);
            }
        });
    }

    // 用户评价
    public static void UserReview() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only writes a log entry; no review flow is started.
                Log.i(s_SDKTag, "user review");
            }
        });
    }
    // endregion

    public static boolean IsLogin() {
        return b_IsLogin;
    }

    // region AF统计
    public static void InitAppsFlyer() {
    }

    public static void PutAFEventPoint(String eventName, String eventValue) {
        // eventValue is parsed by GetParamMap as key,value pairs, e.g. "level,5,stage,2" becomes
        // {level=5, stage=2} with string values, and sent as an AppsFlyer event under eventName.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> eventMap = GetParamMap(eventValue);
                QuickGameManager.getInstance().appsFlyerEvent(eventName, eventMap);
            }
        });
    }
    // endregion

    // region 支付

    // 支付回调
    private static QuickGameManager.QGPaymentCallback quickPaymentCallback = new QuickGameManager.QGPaymentCallback() {
        @Override
        public void onPaySuccess(String orderNo, String orderSuffix, String payType, String subject) {
            Log.i(s_SDKTag, "payment success " + orderNo);
            // A null order number ends here, so Unity gets no success message and the last order
            // and product stay recorded.
            if (orderNo == null) return;
            UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityPaymentSuccess, orderNo);
            if (m_lastOrderInfo != null) {
                String currency = m_lastOrderInfo.getSuggestCurrency();
                // Revenue starts as the order amount and suggested currency set by PurchaseItem
                // (USD) and is replaced by the Play price when the product was fetched, e.g.
                // 4990000 micros / 1E6 gives 4.99 in the product's currency.
                float amount = (float) m_lastOrderInfo.getAmount();
                if (m_lastSku != null) {
                    // price is given in micros
                    amount = m_lastSku.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1E6F;
                    currency = m_lastSku.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();
                }else {
                    Log.e(s_SDKTag, "can't find last sku");
                }
                Map<String, Object> eventMap = new HashMap<>();
                eventMap.put("af_order_id",orderNo);
                eventMap.put("af_revenue",amount);
                eventMap.put("af_content_type",m_lastOrderInfo.getOrderSubject());
                eventMap.put("af_content_id",m_lastOrderInfo.getGoodsId());
                eventMap.put("af_currency", currency);
                QuickGameManager.getInstance().appsFlyerEvent("af_purchase", eventMap);

                // Cleared after reporting so a later success without a new PurchaseItem logs an
                // error instead of reporting this order twice.
                m_lastOrderInfo = null;
                m_lastSku = null;
            }else {
                Log.e(s_SDKTag, "can't find lastOrderInfo ");
            }
        }

        @Override
        public void onPayFailed(String orderNo, String orderSuffix, String error) {
            Toast.makeText(UnityPlayer.currentActivity, "payment fail:" + error, Toast.LENGTH_LONG).show();
            Log.i(s_SDKTag, "payment fail:" + error);
            // Sent as "orderNo,error"; commas inside the error text add further fields on the
            // Unity side.
            UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityPaymentError, orderNo + s_UnitySplit + error);
        }

        @Override
        public void onPayCancel(String orderNo, String orderSuffix, String subject) {
            Toast.makeText(UnityPlayer.currentActivity, "pay cancel", Toast.LENGTH_LONG).show();
            // Unity receives only the order number for a cancelled payment.
            UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityPaymentCancel, orderNo);
        }
    };

    // 获取商品列表
    public static void FetchPurchaseItemDetailList(String skuStr) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // skuStr is a comma-separated id list, e.g. "buyItem,buyItem1" gives two ids to
                // query.
                String[] skuIds = skuStr.split(","); // buyItem,buyItem1
                ArrayList<String> skuIdList = new ArrayList<>(Arrays.asList(skuIds));
                sdkInstance.queryGoogleSkuV5(skuIdList, new QueryGoogleSkuV5Listener() {
                    @Override
                    public void onResult(List<ProductDetails> productList) {
                        // UTF-8 no-break space, replaced by a plain space in prices
                        byte[] noBreakSpaceBytes = { (byte) 0xc2, (byte) 0xa0 };
                        String noBreakSpace = null;
                        try {
                            // The decoded no-break space is used below as the regex in replaceAll,
                            // so formatted prices reach Unity with ordinary spaces.
                            noBreakSpace = new String(noBreakSpaceBytes, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }

                        Log.i(s_SDKTag, "sku detail size ===>" + (productList == null ? 0 : productList.size()));
                        String retStr = "";
                        // A null or empty result still sends the callback, with an empty string,
                        // so Unity is always answered.
                        if (productList != null && productList.size() > 0) {
                            int index = 0;
                            for (ProductDetails skuDetails : productList) {

                                String oriPrice = skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                String id = skuDetails.getProductId();
                                String currencyCode = skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode();

                                // Entries are joined with "|" and each is id_price, e.g. two
                                // products give "buyItem_$0.99|buyItem1_$1.99" with no trailing
                                // separator.
                                String splitStr = (index == productList.size() - 1) ? "" : "|";

                                String curPrice = oriPrice.replaceAll(noBreakSpace, " ");

                                retStr += id + "_" + curPrice + splitStr;
                                Log.i(s_SDKTag, "title-->" + curPrice + "---id---" + id + "---currency code ---"
                                        + currencyCode);
                                // Cached so PurchaseItem can find the Play price and currency for
                                // revenue reporting by the same id.
                                m_paymentDetailMap.put(id, skuDetails);
                                index++;
                            }
                        }

                        UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityPurchaseItemListCallback, retStr);
                    }
                });
            }
        });
    }

    public static void PurchaseItem(String purchaseParam) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String productId = "";
                String productName = "";
                String productDesc = "";
                String orderId = "";
                String callbackUrl = "";
                // Used when no Amount key is given, making the order amount 1.
                float amount = 1;
                String Param = "";
                // purchaseParam uses the same key,value,key,value format, e.g.
                // "ProductId,gem1,Amount,499,OrderId,A1"; keys missing from it keep the defaults
                // above.
                Map<String, Object> map = GetParamMap(purchaseParam);

                if (map == null) {
                    Toast.makeText(UnityPlayer.currentActivity, "Purchase param failed", Toast.LENGTH_LONG).show();
                    return;
                }

                if (map.containsKey("ProductId"))
                    productId = (String) map.get("ProductId");
                if (map.containsKey("ProductName"))
                    productName = (String) map.get("ProductName");
                if (map.containsKey("ProductDesc"))
                    productDesc = (String) map.get("ProductDesc");
                if (map.containsKey("OrderId"))
                    orderId = (String) map.get("OrderId");
                // Amount comes in cents as an integer string, e.g. "499" becomes 4.99; a
                // non-integer value throws NumberFormatException inside this runnable and no order
                // is placed.
                if (map.containsKey("Amount"))
                    amount = Integer.parseInt((String) map.get("Amount")) / 100f;
                if (map.containsKey("Param"))
                    Param = (String) map.get("Param");
                if (map.containsKey("CallbackUrl"))
                    callbackUrl = (String) map.get("CallbackUrl");

                QGOrderInfo info = new QGOrderInfo();
                info.setOrderSubject(productName);
                info.setProductOrderId(orderId);
                info.setAmount(amount);
                // The suggested currency is always USD, whatever the product's Play currency.
                info.setSuggestCurrency("USD");
                info.setGoodsId(productId);
                info.setExtrasParams(Param);
                info.setCallbackURL(callbackUrl);

                // Results arrive on quickPaymentCallback, which reads the order and product
                // recorded just below.
                sdkInstance.pay(UnityPlayer.currentActivity, info, m_gameUser, quickPaymentCallback);

                m_lastOrderInfo = info;
                // Null when the product id was not fetched first, in which case onPaySuccess falls
                // back to the order amount and currency.
                m_lastSku = m_paymentDetailMap.get(productId);
            }
        });
    }

    // 解析 "key,value,key,value" 形式的参数
    private static Map<String, Object> GetParamMap(String paramStr) {
        // Null or empty input returns null rather than an empty map, so callers must check for
        // null.
        if (paramStr == null || paramStr.isEmpty()) {
            return null;
        }
        Map<String, Object> paramMap = new HashMap<String, Object>();
        String[] params = paramStr.split(",");
        String key = "";
        // Even indices are keys and odd indices are values: "a,1,b,2" gives {a=1, b=2}; an odd
        // count drops the last key, a repeated key keeps its last value, and values cannot contain
        // commas.
        for (int i = 0; i < params.length; i++) {
            if (i % 2 == 0)
                key = params[i];
            else
                paramMap.put(key, params[i]);
        }
        return paramMap;
    }

    // endregion

    // region 广告
    public static void LoadRewardVideoAd() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The outcome is reported through adListener.onAdReady or onAdLoadFailed.
                IronSource.loadRewardedVideo();
            }
        });
    }

    public static void ShowRewardVideoAd() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Whether the ad opens, fails, rewards or closes is reported through the matching
                // adListener callbacks.
                IronSource.showRewardedVideo();
            }
        });
    }

    public static boolean IsRewardAdReady() {
        return b_IsAdReady;
    }

    /**
     * Each callback except clicks sends OnGPQuickADCallback with a status word as the first
     * comma-separated field, e.g. "load_failed,code,message".
     */
    private LevelPlayRewardedVideoManualListener adListener = new LevelPlayRewardedVideoManualListener() {
        @Override
        public void onAdReady(AdInfo adInfo) {
            // 广告网络配置完毕 - 可以调用展示
            b_IsAdReady = true;
            // Unity receives "load_success" and can then call ShowRewardVideoAd.
            UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityRewardADCallback, "load_success");
        }

        @Override
        public void onAdLoadFailed(IronSourceError ironSourceError) {
            // Readiness is re-queried instead of set to false, since another ad may still be
            // available after a failed load.
            b_IsAdReady = IronSource.isRewardedVideoAvailable();
            // 激励视频广告加载失败
            Log.e(s_SDKTag, "errorCode--" + ironSourceError.getErrorCode() + "errorMsg"
                    + ironSourceError.getErrorMessage());
            UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityRewardADCallback,
                    "load_failed" + s_UnitySplit + ironSourceError.getErrorCode() + s_UnitySplit
                            + ironSourceError.getErrorMessage());
        }

        @Override
        public void onAdOpened(AdInfo adInfo) {
            Log.d(s_SDKTag, "onRewardedVideoAdOpened");
            // Showing an ad consumes it, so availability is read again here and after each later
            // show event.
            b_IsAdReady = IronSource.isRewardedVideoAvailable();
            // 激励视频广告显示
            UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityRewardADCallback, "show_success");
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
            Log.d(s_SDKTag, "onRewardedVideoAdClosed");
            b_IsAdReady = IronSource.isRewardedVideoAvailable();
            // 激励视频广告关闭
            UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityRewardADCallback, "ad_close");
        }

        @Override
        public void onAdRewarded(Placement placement, AdInfo adInfo) {
            Log.d(s_SDKTag, "onRewardedVideoAdRewarded " + placement);
            b_IsAdReady = IronSource.isRewardedVideoAvailable();
            // Sent as "ad_reward,," with two empty fields, keeping the comma-separated layout of
            // the other ad messages.
            UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityRewardADCallback,
                    "ad_reward" + s_UnitySplit + s_UnitySplit);
        }

        @Override
        public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
            Log.d(s_SDKTag, "onRewardedVideoAdShowFailed " + ironSourceError);
            b_IsAdReady = IronSource.isRewardedVideoAvailable();
            // The error object's string form is appended as the second field,
            // "show_failed,<error>".
            UnityPlayer.UnitySendMessage(s_UnityTargetObject, s_UnityRewardADCallback,
                    "show_failed" + s_UnitySplit + ironSourceError);
        }

        // Clicks are not reported to Unity.
        @Override
        public void onAdClicked(Placement placement, AdInfo adInfo) {
        }
    };
    // endregion

    public static void RestartGame(){

    }

    public static void PressBackBtn() {

    }

}
