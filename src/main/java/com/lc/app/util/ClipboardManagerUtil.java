/*
 * Reads the first clipboard item as text and clears the clipboard, both through the application
 * context that Utils.getApp supplies, so callers pass no Context. Each path returns quietly, with
 * "" or with nothing done, when the service or the clip is absent.
 */
package com.lc.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * Reads and clears the system clipboard through the application context.
 */
public class ClipboardManagerUtil {

    private static ClipboardManager getManager() {
        return (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Text of the clipboard's first item, or "" when the clipboard holds none.
     */
    public static String getClipContent() {
        ClipboardManager manager = getManager();
        if (manager == null || !manager.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // coerceToText turns a non-text item, such as a URI or an intent, into text rather than
        // giving nothing for it.
        CharSequence text = clip.getItemAt(0).coerceToText(Utils.getApp());
        return text == null ? "" : text.toString();
    }

    public static void clearClipboard() {
        ClipboardManager manager = getManager();
        if (manager == null) {
            return;
        }
        // clearPrimaryClip exists only from API 28. Older devices get an empty plain-text clip
        // instead, so a later getClipContent returns "".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(ClipData.newPlainText(null, ""));
        }
    }
}
