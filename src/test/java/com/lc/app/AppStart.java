/*
 * Walks the app's first run against the server ServerTest starts: the launch screen and its
 * consent dialog, the guide pages, then the main screen, each built by Robolectric from the intent
 * the previous screen started. After each screen it prints the text of every visible TextView, and
 * finally renders the main window into a PNG file. Native graphics mode lets that final draw
 * produce real pixels.
 */
package com.lc.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lc.app.ui.main.activity.GuideAty;
import com.lc.app.ui.main.activity.LaunchActivity;
import com.lc.app.ui.main.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app from its launcher against the stand-in server, prints what each screen
 * shows and saves a screenshot of the home tab as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends ServerTest {

    @Test
    public void start() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        show(launch);
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        // Accepts consent; the wait below idles the looper until the app has stored the agreement.
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> MyApplication.BasePreferences.getHaveAgree());
        GuideAty guide = Robolectric.buildActivity(GuideAty.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewpager);
        // The adapter may not be set at once, so this idles the main looper until it is.
        waitFor(() -> pages.getAdapter() != null);
        // Jumps to the last guide page before R.id.tv is tapped to start MainActivity.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        show(guide);
        guide.findViewById(R.id.tv).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        // Two seconds of looper idling let the home tab's replies arrive and layouts settle before
        // printing and drawing.
        long settled = System.currentTimeMillis() + 2000;
        waitFor(() -> System.currentTimeMillis() > settled);
        show(main);
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the screenshot covers the whole
        // window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here also skips every child, which would not be shown either.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
