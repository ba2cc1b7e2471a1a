package com.lc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.app.base.BaseAsyPost;
import com.lc.stub.server.State;
import com.lc.stub.server.ShopServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zcx.helper.http.Http;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
        String token = server.state().issueToken(seedUser());
        MyApplication.BasePreferences.setLogin(true);
        MyApplication.BasePreferences.setToken(token);
        BaseAsyPost.token = token;
    }

    /** The seed user's record on the server (null once the account is closed). */
    protected JsonObject seedUser() {
        return server.state().userByPhone("13800138000");
    }

    /** Consent as LaunchActivity takes it: from then on every request shows the loading dialog until its reply is handled. */
    protected static void agree() {
        MyApplication.BasePreferences.setHaveAgree(true);
        ((MyApplication) RuntimeEnvironment.getApplication()).initAfterAgree();
    }

    /** Waits until the reply of the request just sent has been handled (its loading dialog closes). */
    protected static void waitForReply() throws InterruptedException {
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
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

    /** Idles the main looper for a second, so that the replies to the requests already sent are handled. */
    protected static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Pulls the list up once and waits until its page 2 has been handled. */
    protected void pullUp(SmartRefreshLayout refresh) throws InterruptedException {
        refresh.autoLoadMore();
        waitFor(() -> "2".equals(server.lastRequest.str("page")) && refresh.getState() == RefreshState.None);
    }

    /** Waits until `from` has started another activity and builds that one (setup) from its intent. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T nextScreen(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Taps the view and starts the screen it opens, which must be `screen`, with the intent the app made. */
    protected static <T extends Activity> T open(Activity from, View tapped, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, tapped, screen)).setup().get();
    }

    /** Taps the view and returns the intent it started (not one started before the tap), which must be for `screen`. */
    protected static Intent started(Activity from, View tapped, Class<? extends Activity> screen) {
        while (shadowOf(from).getNextStartedActivity() != null) {
            // screens started before the tap are not the one it opens
        }
        tapped.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the tab with this title in MainActivity's bottom bar. */
    protected static void tapTab(Activity main, String title) {
        ((View) findText(main.findViewById(R.id.navigationBar), title).getParent()).performClick();
    }

    /** The first fragment of this type the activity holds, or null. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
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

    /** The picture the tests pick from the gallery or take with the camera. */
    protected static byte[] picture() throws IOException {
        return Files.readAllBytes(new File("src/main/res/mipmap-xhdpi/bd_tj.png").toPath());
    }

    /** The result PictureSelector hands back for a copy of picture(). */
    protected static Intent pictureResult() throws IOException {
        File picked = File.createTempFile("picked", ".png");
        Files.write(picked.toPath(), picture());
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setAndroidQToPath(picked.getPath());
        media.setCutPath(picked.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        return PictureSelector.putIntentResult(result);
    }

    /** The contrast of a label's text with its one-colour background; 3 or more can be read. */
    protected static double contrast(View label) {
        return ColorUtils.calculateContrast(((TextView) label).getCurrentTextColor(),
                ((GradientDrawable) label.getBackground()).getColor().getDefaultColor());
    }

    /** The text of the TextView with this id in root. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id on the screen. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of view titleId in each row the list shows (rows without it are left out). */
    protected static List<String> rows(RecyclerView list, int titleId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(titleId);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** The row (child of a RecyclerView) holding this view. */
    protected static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The server's order whose order_number the screen was opened with, or null. */
    protected JsonObject orderOf(Activity screen) {
        for (JsonElement o : server.state().table("orders")) {
            if (screen.getIntent().getStringExtra("order_number").equals(State.str(o.getAsJsonObject(), "order_number"))) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    /** The bytes the server keeps for an upload URL. */
    protected byte[] uploaded(String url) {
        return server.state().upload(url.substring(url.lastIndexOf('/') + 1));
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
