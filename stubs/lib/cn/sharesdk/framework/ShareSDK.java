// Stand-in for ShareSDK's ShareSDK: the platforms by name, and share passwords. A password is the
// given text followed by a marker and the parameters as Base64-encoded JSON; reading one from the
// clipboard gives back its "params" map. Answers arrive on the main thread.
package cn.sharesdk.framework;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import cn.sharesdk.framework.loopshare.LoopSharePasswordListener;

import com.mob.MobSDK;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ShareSDK {
    private static final String MARK = "#SharePW:";
    private static final Map<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    /** Answers onResult with the text followed by the marker and the encoded parameters. */
    public static void preparePassWord(HashMap<String, Object> params, String text, final LoopSharePasswordListener listener) {
        String encoded = Base64.encodeToString(new JSONObject(params).toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        final String password = text + MARK + encoded + "#";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(password);
            }
        });
    }

    /**
     * Reads a password from the clipboard and answers onResult with its "params" map (values keep
     * their JSON types: numbers as Integer/Long/Double, text as String), or onError when the
     * clipboard holds none. The flag changes nothing here.
     */
    public static void readPassWord(boolean flag, final LoopSharePasswordListener listener) {
        Object result;
        try {
            Context context = MobSDK.getContext();
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = cm.getPrimaryClip();
            String text = clip == null || clip.getItemCount() == 0 ? "" : String.valueOf(clip.getItemAt(0).coerceToText(context));
            int start = text.indexOf(MARK);
            int end = start < 0 ? -1 : text.indexOf('#', start + MARK.length());
            if (end < 0) {
                throw new IllegalStateException("no share password on the clipboard");
            }
            String json = new String(Base64.decode(text.substring(start + MARK.length(), end), Base64.NO_WRAP), StandardCharsets.UTF_8);
            result = toMap(new JSONObject(json)).get("params");
            if (result == null) {
                throw new IllegalStateException("share password without params");
            }
        } catch (Exception e) {
            result = e;
        }
        final Object answer = result;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (answer instanceof Exception) {
                    listener.onError((Exception) answer);
                } else {
                    listener.onResult(answer);
                }
            }
        });
    }

    private static HashMap<String, Object> toMap(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else if (value == JSONObject.NULL) {
                value = null;
            }
            map.put(key, value);
        }
        return map;
    }
}
