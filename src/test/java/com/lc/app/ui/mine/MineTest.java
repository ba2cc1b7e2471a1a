package com.lc.app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lc.app.R;
import com.lc.app.ServerTest;
import com.lc.app.ui.main.activity.MainActivity;

import org.robolectric.Robolectric;

/** Starts the Mine tab of the app as the seed user and follows taps from screen to screen. */
public abstract class MineTest extends ServerTest {

    /** Logs in, starts MainActivity and opens tab 3 ("我的") once its profile has arrived. */
    protected MainActivity openMine() throws InterruptedException {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) findText(main.findViewById(R.id.navigationBar), "我的").getParent()).performClick();
        waitFor(() -> main.findViewById(R.id.mine_nick) != null
                && ((TextView) main.findViewById(R.id.mine_nick)).getText().length() > 0);
        return main;
    }

    /** Taps the view and starts the screen it opens, which must be `screen`, with the intent the app made. */
    protected static <T extends Activity> T open(Activity from, View tapped, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, tapped, screen)).setup().get();
    }

    /** Taps the view and returns the intent it started, which must be for `screen`. */
    protected static Intent started(Activity from, View tapped, Class<? extends Activity> screen) {
        tapped.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The row (direct child) of the list that shows this text. */
    protected static View row(ViewGroup list, String text) {
        View v = findText(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** The URL the screen's WebView (R.id.web_view) was given last. */
    protected static String loadedUrl(View root) {
        WebView web = root.findViewById(R.id.web_view);
        return shadowOf(web).getLastLoadedUrl();
    }
}
