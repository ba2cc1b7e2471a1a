// Stand-in for the JPush client's service, which the app's PushService extends: a service that
// binds to nothing, as the push connection is not rebuilt.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
