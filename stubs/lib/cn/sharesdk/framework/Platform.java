// Stand-in for ShareSDK's Platform. The sign-in and share services behind it are not rebuilt:
// showUser answers with a local stand-in account whose ids come from Java system properties
// ("sharesdk.<platform>.unionid" / "sharesdk.<platform>.openid", e.g. sharesdk.wechat.unionid),
// and share answers done. Answers arrive on the main thread.
package cn.sharesdk.framework;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Locale;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;

    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    /** Chooses between client and web sign-in; the stand-in signs in neither way, so it changes nothing. */
    public void SSOSetting(boolean disable) {
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Whether showUser has signed an account in. */
    public boolean isAuthValid() {
        return db.isValid();
    }

    /** Whether the platform's app is installed on the device. */
    public boolean isClientValid() {
        String pkg = name.startsWith("Wechat") ? "com.tencent.mm" : "com.tencent.mobileqq";
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs the stand-in account in and answers onComplete with it. */
    public void showUser(String account) {
        String prefix = "sharesdk." + name.toLowerCase(Locale.US) + ".";
        db.put("unionid", System.getProperty(prefix + "unionid", "unionid-0001"));
        db.put("openid", System.getProperty(prefix + "openid", "openid-0001"));
        db.put("nickname", "User");
        db.put("icon", "");
        db.put("gender", "0");
        HashMap<String, Object> res = new HashMap<>();
        res.put("unionid", db.get("unionid"));
        res.put("openid", db.getUserId());
        res.put("nickname", db.getUserName());
        complete(ACTION_USER_INFOR, res);
    }

    public void share(ShareParams params) {
        complete(ACTION_SHARE, new HashMap<String, Object>());
    }

    private void complete(final int action, final HashMap<String, Object> res) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onComplete(Platform.this, action, res);
            }
        });
    }

    /** What to share; share sends nothing anywhere, so the values are not kept. */
    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setUrl(String url) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setImageData(Bitmap imageData) {
        }

        public void setShareType(int shareType) {
        }
    }
}
