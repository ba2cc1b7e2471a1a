package com.lc.app.ui.mine;

import static org.robolectric.Shadows.shadowOf;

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
        tapTab(main, "我的");
        waitFor(() -> main.findViewById(R.id.mine_nick) != null
                && ((TextView) main.findViewById(R.id.mine_nick)).getText().length() > 0);
        return main;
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
