package com.ixderia.idleMonster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Plays the game's part: starts the app from its manifest's launcher intent under Robolectric,
 * then calls the activity's static methods by name with string arguments, as Unity's scripts
 * do, and prints each message the game receives and each toast. The calls come from
 * -Dcalls="Login;FetchPurchaseItemDetailList gem1,gem2;PurchaseItem ProductId,gem1,Amount,499".
 * The tests start the app and call it through the same two methods.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScript {

    static ActivityController<? extends Activity> start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activity, launcher).setup();
        idle();
        return controller;
    }

    /** Calls "Method arg1 arg2" by name (the last argument takes the rest), then lets the main looper run. */
    static Object call(String call) throws ReflectiveOperationException {
        String[] parts = call.trim().split(" ", 2);
        Method method = Arrays.stream(GPQuickUnityPlayerActivity.class.getMethods())
                .filter(m -> m.getName().equals(parts[0]) && Modifier.isStatic(m.getModifiers()))
                .findFirst().orElseThrow(() -> new NoSuchMethodException(parts[0]));
        int count = method.getParameterCount();
        Object result = method.invoke(null, (Object[]) Arrays.copyOf((parts.length > 1 ? parts[1] : "").split(" ", count), count));
        idle();
        return result;
    }

    /** Runs what the SDKs have posted to the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What was logged under the tag, oldest first. */
    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** The messages the game has received, as "object.method(message)". */
    static List<String> received() {
        return logs("Unity");
    }

    @Test
    public void play() throws Exception {
        start();
        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.isBlank()) {
                continue;
            }
            ShadowLog.clear();
            int toasts = ShadowToast.shownToastCount();
            Object result = call(call);
            System.out.println("> " + call.trim() + (result == null ? "" : " = " + result));
            received().forEach(m -> System.out.println("  game receives " + m));
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
            }
        }
    }
}
