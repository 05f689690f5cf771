package com.ixderia.idleMonster;

import static com.ixderia.idleMonster.GameScript.call;
import static com.ixderia.idleMonster.GameScript.idle;
import static com.ixderia.idleMonster.GameScript.logs;
import static com.ixderia.idleMonster.GameScript.received;
import static com.ixderia.idleMonster.GameScript.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;
import com.quickgame.android.sdk.QuickGameManager;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class GPQuickUnityPlayerActivityTest {
    /**
     * Prefix of every message the game receives: the receiving object's name, then the method name
     * and its arguments in parentheses.
     */
    private static final String TO = "SingletonManagers.";
    private final QuickGameManager sdk = QuickGameManager.getInstance();

    @Before
    public void setUp() {
        // Without this, a test that turned filling off would make later tests' loads fail.
        IronSource.setHasAdToFill(true); // the stand-ins' state outlives a test
    }

    /** Signs the guest in, checks its role was submitted and gives what the game received: uid, open type, token, isGuest. */
    private static String[] login() throws Exception {
        // Cleared so that received().get(0) is the login's own answer and not an earlier message.
        ShadowLog.clear();
        call("Login");
        // For example "X.OnGPQuickLoginSuccess(123456,guest,tok,true)" splits into
        // [X.OnGPQuickLoginSuccess, 123456, guest, tok, true]; split drops the trailing empty
        // string after ')', so index 0 is the method.
        String[] fields = received().get(0).split("[(,)]");
        assertEquals(TO + "OnGPQuickLoginSuccess", fields[0]);
        String uid = fields[1];
        assertTrue(logs("QuickGameSDK").contains(
                "submit " + uid + " role " + uid + " Guest" + uid + " level 1 server 0/0 vip 0"));
        ShadowLog.clear();
        // Indices 1 to 4: uid, open type, token and isGuest.
        return Arrays.copyOfRange(fields, 1, 5);
    }

    private static String orderNo(String method) {
        String message = received().get(0);
        assertTrue(message, message.matches(TO + method + "\\([0-9a-f]{32}.*"));
        return message.substring(message.indexOf('(') + 1, message.indexOf('(') + 33);
    }

    /**
     * Compared through its printed form in the log, so it must hold the same keys and value types
     * as the logged map; revenue is boxed as a Float.
     */
    private static Map<String, Object> purchaseEvent(String orderNo, float revenue, String subject, String goodsId) {
        Map<String, Object> event = new HashMap<>();
        event.put("af_order_id", orderNo);
        event.put("af_revenue", revenue);
        event.put("af_content_type", subject);
        event.put("af_content_id", goodsId);
        event.put("af_currency", "USD");
        return event;
    }

    @Test
    public void startInitialisesBothSdksForTheLauncherActivity() throws Exception {
        // Advertiser ids are kept in preferences, so the test's own getAdvertiserId call below
        // returns the id the activity already passed to setUserId.
        Activity activity = start().get();
        assertTrue(activity instanceof GPQuickUnityPlayerActivity);
        assertSame(activity, UnityPlayer.currentActivity);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(List.of("user id " + IronSource.getAdvertiserId(activity), "init YOUR_IRONSOURCE_APP_KEY"),
                logs("IronSource").subList(0, 2));
    }

    @Test
    public void lifecycleReachesBothSdks() throws Exception {
        ActivityController<? extends Activity> controller = start();
        GPQuickUnityPlayerActivity activity = (GPQuickUnityPlayerActivity) controller.get();
        // RESULT_OK is -1, which is why the expected log reads "onActivityResult 7 -1".
        activity.onActivityResult(7, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(8, new String[] {"camera"}, new int[] {0});
        // start() has already run create, start and resume through setup(), so only the closing
        // steps remain.
        controller.pause().stop().destroy();
        assertEquals(List.of("onCreate", "onStart", "onResume", "onActivityResult 7 -1",
                "onRequestPermissionsResult 8 [camera] [0]", "onPause", "onStop", "onDestroy"), logs("QuickGameSDK"));
        // Filtered to entries starting with "on" to skip the "user id" and "init" logs; IronSource
        // is expected to see only resume and pause.
        assertEquals(List.of("onResume", "onPause"),
                logs("IronSource").stream().filter(m -> m.startsWith("on")).collect(Collectors.toList()));
    }

    @Test
    public void loginSignsTheGuestInAndSubmitsTheRole() throws Exception {
        GPQuickUnityPlayerActivity activity = (GPQuickUnityPlayerActivity) start().get();
        String[] user = login();
        // user[1] is the open type and user[3] is isGuest.
        assertEquals(List.of("guest", "true"), List.of(user[1], user[3]));
        assertEquals(true, call("IsLogin"));
        assertTrue(activity.GetLogin());
    }

    @Test
    public void panelLoginSignsInAndItsFailuresTellTheGame() throws Exception {
        start();
        call("LoginWithPanel");
        assertTrue(received().get(0).startsWith(TO + "OnGPQuickLoginSuccess("));
        assertEquals(true, call("IsLogin"));
        // Each row gives the panel's state code, the expected toast, and the expected message, or
        // null where the game receives nothing.
        String[][] failures = {
                {"2", "Login cancel", TO + "OnGPQuickLoginCancel()"},
                {"3", "Login failed", TO + "OnGPQuickLoginError(login error)"},
                {"5", "login fail", null}};
        for (String[] failure : failures) {
            // Signs in first, so that IsLogin turning false shows that the failure cleared the
            // sign-in.
            login();
            sdk.setNextLoginState(Integer.parseInt(failure[0]));
            call("LoginWithPanel");
            assertEquals(failure[1], ShadowToast.getTextOfLatestToast());
            assertEquals(failure[2] == null ? List.of() : List.of(failure[2]), received());
            assertEquals(false, call("IsLogin"));
        }
    }

    @Test
    public void userCentreBindsAndLogsOut() throws Exception {
        start();
        String uid = login()[0];
        call("UserCenter");
        assertTrue(logs("QuickGameSDK").contains("user centre of " + uid));
        sdk.bind("facebook", false);
        sdk.bind("google", true);
        idle();
        List<String> bindLogs = logs("GPQuickSDK");
        // Checks the last two GPQuickSDK entries: the facebook unbind, then the google bind, in
        // that order.
        assertEquals(List.of("解绑facebook", "绑定google"), bindLogs.subList(bindLogs.size() - 2, bindLogs.size()));
        sdk.logout();
        idle();
        // A logout reaches the game as a login-success message whose three fields are empty,
        // followed by "logout".
        assertEquals(List.of(TO + "OnGPQuickLoginSuccess(,,,logout)"), received());
        assertEquals(false, call("IsLogin"));
    }

    @Test
    public void userReviewIsLogged() throws Exception {
        start();
        call("UserReview");
        assertTrue(logs("GPQuickSDK").contains("user review"));
    }

    @Test
    public void appsFlyerEventPassesTheParsedValues() throws Exception {
        start();
        // "level,3,stage,2" is read as key,value pairs; the expected text is printed from a
        // HashMap so that its entry order matches.
        call("PutAFEventPoint level_up level,3,stage,2");
        call("PutAFEventPoint tutorial");
        assertEquals(List.of("appsFlyer level_up " + new HashMap<>(Map.of("level", "3", "stage", "2")),
                "appsFlyer tutorial null"),
                logs("QuickGameSDK").stream().filter(m -> m.startsWith("appsFlyer")).collect(Collectors.toList()));
    }

    @Test
    public void paramsDropATrailingKeyAndEmptyOnesStopThePurchase() throws Exception {
        start();
        // An odd count leaves "stage" without a value, and it is dropped.
        call("PutAFEventPoint level_up level,3,stage");
        assertTrue(logs("QuickGameSDK").contains("appsFlyer level_up {level=3}"));
        call("PurchaseItem ProductId,gem1,Amount");
        // The order prints goods id, an empty subject, and then the amount 1.0 USD.
        assertTrue(logs("QuickGameSDK").stream().anyMatch(m -> m.contains(" gem1  1.0 USD ")));
        ShadowLog.clear();
        // With no argument, call() passes one empty string; the purchase stops with a toast, and
        // nothing reaches the SDK log cleared just above.
        call("PurchaseItem");
        assertEquals("Purchase param failed", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("QuickGameSDK").isEmpty());
    }

    @Test
    public void productListJoinsTheStoresPricesWithPlainSpaces() throws Exception {
        start();
        call("FetchPurchaseItemDetailList gem2,unknown,gem1");
        assertEquals(List.of(TO + "OnGPQuickPurchaseItemListCallback(gem2_USD 4.99|gem1_USD 0.99)"), received());
        ShadowLog.clear();
        call("FetchPurchaseItemDetailList unknown");
        // When nothing is found, the game receives an empty argument list.
        assertEquals(List.of(TO + "OnGPQuickPurchaseItemListCallback()"), received());
    }

    @Test
    public void purchaseIsForTheSignedInRoleAndUnpaidByDefaultOrCancelled() throws Exception {
        start();
        String uid = login()[0];
        // Amount 499 is expected to show as 4.99 in the order, so it is read as cents; o1, p and u
        // appear as the order id, extras and callback URL.
        call("PurchaseItem ProductId,gem1,ProductName,Gems,OrderId,o1,Amount,499,Param,p,CallbackUrl,u");
        String orderNo = orderNo("OnGPQuickPaymentError");
        assertEquals(List.of(TO + "OnGPQuickPaymentError(" + orderNo + ",not paid)"), received());
        assertEquals("payment fail:not paid", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("QuickGameSDK").contains("pay " + orderNo + " order o1 gem1 Gems 4.99 USD p u for role "
                + uid + " Guest" + uid + " level 1 server 0/0 vip 0"));
        ShadowLog.clear();
        sdk.setNextPayResult(QuickGameManager.PAY_CANCEL);
        call("PurchaseItem ProductId,gem1,Amount,499");
        assertEquals(List.of(TO + "OnGPQuickPaymentCancel(" + orderNo("OnGPQuickPaymentCancel") + ")"), received());
        assertEquals("pay cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidPurchaseLogsTheFetchedPriceElseTheOrderAmount() throws Exception {
        start();
        // Fetching gem3 first gives the activity a store price for it.
        call("FetchPurchaseItemDetailList gem3");
        // Cleared after the fetch so that received() holds only the payment's message.
        ShadowLog.clear();
        sdk.setNextPayResult(QuickGameManager.PAY_SUCCESS);
        call("PurchaseItem ProductId,gem3,ProductName,Chest,Amount,2500");
        String orderNo = orderNo("OnGPQuickPaymentSuccess");
        assertEquals(List.of(TO + "OnGPQuickPaymentSuccess(" + orderNo + ")"), received());
        assertTrue(logs("QuickGameSDK").contains(
                "appsFlyer af_purchase " + purchaseEvent(orderNo, 19.99f, "Chest", "gem3")));
        ShadowLog.clear();
        sdk.setNextPayResult(QuickGameManager.PAY_SUCCESS);
        call("PurchaseItem ProductId,unfetched,ProductName,Coins,Amount,499");
        assertTrue(logs("QuickGameSDK").contains("appsFlyer af_purchase "
                + purchaseEvent(orderNo("OnGPQuickPaymentSuccess"), 4.99f, "Coins", "unfetched")));
    }

    @Test
    public void twoPaidPurchasesAnsweringTogetherLogOneEvent() throws Exception {
        start();
        ShadowLog.clear();
        sdk.setNextPayResult(QuickGameManager.PAY_SUCCESS);
        // Called directly, with no idle() between the two, so both payment answers run in the same
        // idle() below.
        GPQuickUnityPlayerActivity.PurchaseItem("ProductId,unfetched,Amount,100");
        sdk.setNextPayResult(QuickGameManager.PAY_SUCCESS);
        GPQuickUnityPlayerActivity.PurchaseItem("ProductId,unfetched,Amount,200");
        idle();
        assertEquals(2, received().size());
        // Both results reach the game, but only one af_purchase event is logged.
        assertEquals(1, logs("QuickGameSDK").stream().filter(m -> m.startsWith("appsFlyer af_purchase")).count());
    }

    @Test
    public void rewardedVideoLoadsShowsAndIsUsedUp() throws Exception {
        start();
        // The load is answered on the looper, which call() runs before returning, so the ad is
        // ready by the next line.
        call("LoadRewardVideoAd");
        assertEquals(true, call("IsRewardAdReady"));
        call("ShowRewardVideoAd");
        // Showing a ready ad opens it, rewards it (with two empty reward fields) and closes it, in
        // that order.
        assertEquals(List.of(TO + "OnGPQuickADCallback(load_success)", TO + "OnGPQuickADCallback(show_success)",
                TO + "OnGPQuickADCallback(ad_reward,,)", TO + "OnGPQuickADCallback(ad_close)"), received());
        assertEquals(false, call("IsRewardAdReady"));
    }

    @Test
    public void rewardedVideoLoadAndShowFailuresTellTheGame() throws Exception {
        start();
        // With filling off, the load fails, and so does the show that follows because no ad was
        // loaded.
        IronSource.setHasAdToFill(false);
        call("LoadRewardVideoAd");
        assertEquals(false, call("IsRewardAdReady"));
        call("ShowRewardVideoAd");
        // The load failure passes its code and message as separate fields, while the show failure
        // passes the error's printed form, code and message separated by a space.
        assertEquals(List.of(TO + "OnGPQuickADCallback(load_failed,509,No ad to fill)",
                TO + "OnGPQuickADCallback(show_failed,520 No ad loaded)"), received());
    }
}
