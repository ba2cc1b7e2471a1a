package com.lc.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.app.base.BaseAsyPost;
import com.lc.stub.server.ShopServer;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zcx.helper.http.Http;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the stand-in shop server on a free port of 127.0.0.1 and points the app's request layer at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = new ShopServer().start(0);
        System.setProperty(Http.SERVER_PROPERTY, server.baseUrl());
        // each test's app starts without consent, so without the loading dialog a previous test may have set up
        Http.getInstance().setOnStartEndCreateDialog(null);
        // PictureSelector ignores an opening within 800 ms of the last one; a user's taps are further apart
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        // a fresh event bus, so screens of earlier tests no longer receive events
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    @After
    public void stopServer() {
        System.clearProperty(Http.SERVER_PROPERTY);
        server.stop();
    }

    /** Logs the seed user (13800138000) in as LoginActivity does on success, with a token from the server. */
    protected void login() {
        String token = server.state().issueToken(server.state().userByPhone("13800138000"));
        MyApplication.BasePreferences.setLogin(true);
        MyApplication.BasePreferences.setToken(token);
        BaseAsyPost.token = token;
    }

    /** Idles the main looper until the condition holds (replies arrive on it), for at most 30 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // the main looper's clock moves on with the wait, so frames (layout passes) and timers run as on a device
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Waits until `from` has started another activity and builds that one (setup) from its intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T nextScreen(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The view of root (or below) showing exactly this text, or null. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the latest toast; utilcodex shows its own view, so it is read from there. */
    protected static String lastToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
