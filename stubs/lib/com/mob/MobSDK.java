// Stand-in for MobSDK's MobSDK: hands out the application context to ShareSDK and the app.
package com.mob;

import android.content.Context;

public class MobSDK {

    /** The running application; the app never passes one in, so it is taken from the current process. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
