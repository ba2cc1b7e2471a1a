/*
 * Application subclass that builds process-wide state at startup: the preferences store, a shared
 * Glide placeholder, and, only once the stored consent flag is true, push, WeChat, logging, HTTP
 * defaults, the device ID and crash reporting. When consent is missing at startup, initAfterAgree
 * must be called later, and until then iwxapi stays null. Every request made through the Http
 * helper gets a LoadingDialog through the factory set in initAfterAgree. The device ID is built
 * from Build fields, hashed with MD5, cut to 16 hex characters and stored in preferences, where
 * the request base classes read it for their cookie header.
 */
package com.lc.app;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.RequestOptions;
import com.lc.app.base.BasePreferences;
import com.lc.app.dialog.main.LoadingDialog;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.app.AppInit;
import com.zcx.helper.http.Http;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * 应用 Application
 */
@AppInit(crash = true, initialize = true, log = false, name = "xitao", scale = 1)
public class MyApplication extends AppApplication {
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static Context mAppContext;
    public Vibrator mVibrator;//自带震动功能
    public static BasePreferences BasePreferences;
    public static boolean IS_DEBUG = true;
    public static String APP_NAME = "xitao";
    public static IWXAPI iwxapi;
    public static Context mContext;
    public static RequestOptions glideOptions;
    public static Context getContext() {
        return mAppContext;
    }

    @Override
    public void onCreate() {
        mVibrator = (Vibrator) getApplicationContext().getSystemService(getApplicationContext().VIBRATOR_SERVICE);
        super.onCreate();
        mContext=getApplicationContext();
        // Must be created before the consent check and before initAfterAgree, because getHaveAgree
        // reads it and Md5 writes the device ID into it.
        BasePreferences = new BasePreferences(this);
        //判断是否已经同意
        if (BasePreferences.getHaveAgree()) {
            initAfterAgree();
        }
        // Built whether or not consent was given, so image loading can use the same placeholder
        // and error image from the first screen.
        glideOptions = new RequestOptions()
                .placeholder(R.mipmap.floorplan)
                .error(R.mipmap.floorplan);
    }

    /**
     * The setup that needs the user's consent: run by onCreate once consent is stored, and by
     * LaunchActivity right after the user agrees.
     */
    public void initAfterAgree() {
            ButterKnife.setDebug(IS_DEBUG);
            //初始化极光推送
            JPushInterface.setDebugMode(IS_DEBUG);
            // Push is initialised in every process, but the notification channel below is created
            // only in the main process.
            JPushInterface.init(this);
if(isAppMainProcess()) {
    // 极光推送自定义通知栏样式
    createNotificationChannel();
}
            //微信授权
            iwxapi = WXAPIFactory.createWXAPI(this, null); //初始化微信api
            iwxapi.registerApp(WX_APP_ID); //注册appid 应用ID
            //初始化日志工具是否开启日志,下面根据debug开启
            Utils.init(this);
            LogUtils.getConfig().setLogSwitch(IS_DEBUG);
            // Sets a shared timeout value of 60 for all requests sent through the Http singleton.
            Http.getInstance().allTimeout(60);//设置超时时间
            Http.getInstance().setCookie();
            // The helper gets the dialog from create with the requesting context, then uses show
            // and dismiss as its hooks to display and remove it.
            Http.getInstance().setOnStartEndCreateDialog(new Http.OnStartEndCreateDialog<LoadingDialog>() {

                @Override
                public void show(LoadingDialog d) {
                    d.show();
                }

                @Override
                public void dismiss(LoadingDialog d) {
                    d.dismiss();
                }

                @Override
                public LoadingDialog create(Context context) throws Exception {
                    LoadingDialog dialog = new LoadingDialog(context);
                    return dialog;
                }

            });
            // The return value is discarded; the call is made for its side effect, because Md5
            // saves the ID into BasePreferences.
            getUniquePsuedoID();
            //初始化腾讯异常捕获
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this and use the
        // default notification settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            /*只有>=26才有NotificationChannel*/
            NotificationManager mNm = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
            //创建channelId，channelName,设置重要性
            NotificationChannel mChannel = new NotificationChannel("1", "notification channel", NotificationManager.IMPORTANCE_HIGH);
            //对第一个通道进行个性化设置
            mChannel.setDescription("notification description");
            //打开呼吸灯
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            //震动
            mChannel.enableVibration(true);
            // Android reads this pattern as alternating off and on durations in milliseconds,
            // starting with a 100 ms wait before the first vibration.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            //把第一个通道添加进管理器中
            if (mNm != null) {
                mNm.createNotificationChannel(mChannel);
            }
        }
    }

    /**
     * 解决多次分包
     */

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so the secondary dex files load before onCreate and
        // before any class inside them is used.
        MultiDex.install(base);
    }

    //网络判断
    public static boolean isNetworkConnected(Context context) {
        // Returns true only when there is an active network and it reports itself available; with
        // no active network it shows a short toast and returns false.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();

            if (mNetworkInfo != null) {

                return mNetworkInfo.isAvailable();

            }

        }
        Toast.makeText(context, "网络连接失败", 0).show();
        return false;

    }

    // 判定WiFi网络

    public static boolean isWifiConnected(Context context) {

        // Checks only the Wi-Fi network. If that info exists but is not connected, the method
        // returns false with no toast; the toast is shown only when the info is missing.
        if (context != null) {

            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (mWiFiNetworkInfo != null) {

                return mWiFiNetworkInfo.isConnected();

            }

        }
        Toast.makeText(context, "网络连接失败", 0).show();
        return false;

    }

    /**
     * Falls back to true when the name lookup is empty or throws, so setup still runs if the
     * lookup fails; it returns false only when a different process name is found.
     */
    public boolean isAppMainProcess() {
        try {
            int pid = android.os.Process.myPid();
            String process = getAppNameByPID(getApplicationContext(),pid);
            if (TextUtils.isEmpty(process)) {
                return true;
            }
            if (getPackageName().equalsIgnoreCase(process)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }


    /**
     * Scans the running processes for the given pid and returns its process name, or "" when no
     * entry matches. Both SDK checks compare against API 3, so the name is returned as soon as the
     * pid matches.
     */
    public  String getAppNameByPID(Context context, int pid) {

        ActivityManager mActivityManager = (ActivityManager)context.getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : mActivityManager.getRunningAppProcesses()) {
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.CUPCAKE) {
                if (processInfo.pid == pid) {
                    if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.CUPCAKE) {
                        return processInfo.processName;
                    }
                }

            }
        }
        return "";

    }


    public  String getUniquePsuedoID(){

       // Builds "35" followed by 13 digits, each the last digit of one Build field's length. For
       // example, a MODEL of "Pixel 7" (length 7) adds the digit 7, and a 12-character field adds
       // 2, giving a 15-character string.
       String  m_szDevIDShort = "35" + (Build.BOARD.length() % 10)+ (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID .length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
     String serial;

      try {
         // SERIAL is read by reflection; if reading it throws, the catch branch hashes the literal
         // "serial" instead, so the ID then depends only on the Build digits.
         serial = Build.class.getField("SERIAL").get(null).toString();

          // The two int hash codes become the high and low 64 bits of a UUID, and the UUID's
          // string form is what gets hashed.
          return Md5(new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString());

      } catch(Exception e) {

          return Md5(new UUID(m_szDevIDShort.hashCode(), "serial".hashCode()).toString());

      }

    }

    /**
     * Holds the last computed value, so if MD5 is unavailable Md5 returns the previous result, or
     * null on first use.
     */
    private String result;
    //16位小写
    public  String Md5(String txt){
        try {
            // 创建具有指定算法名称的信息摘要
            MessageDigest md = MessageDigest.getInstance("MD5");
            // 使用指定的字节数组更新摘要
            md.update(txt.getBytes());
            // 完成摘要计算
            byte[] digest = md.digest();
            // 将得到的字节数组变成字符串返回
            StringBuffer hexString = new StringBuffer("");
            for (int i = 0; i < digest.length; i++) {
                // Maps the signed byte to 0..255 and pads single hex digits, so -1 becomes "ff"
                // and 10 becomes "0a"; the full string is always 32 lowercase characters.
                int v = digest[i];
                if (v < 0) {
                    v += 256;
                }
                if (v < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(v));
            }
            // Keeps characters 8 to 23 of the 32, which are the middle 16 hex digits covering
            // digest bytes 4 to 11.
            result = hexString.toString().substring(8,24);
            System.out.println("result: " + result);
            // Saving here is what lets BaseAsyPost and BaseAsyPostForm send the MobileID cookie;
            // it needs BasePreferences to exist already.
            BasePreferences.setUniquePsuedoID(result);
        } catch (NoSuchAlgorithmException e) {

        }

        return  result;

    }

}
