// Stand-in for ShareSDK's PlatformDb: the signed-in account of one platform, filled by Platform.showUser.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;

public class PlatformDb {
    private final HashMap<String, String> data = new HashMap<>();

    void put(String key, String value) {
        data.put(key, value);
    }

    boolean isValid() {
        return !data.isEmpty();
    }

    void clear() {
        data.clear();
    }

    /** The whole account as JSON text. */
    public String exportData() {
        return new JSONObject(data).toString();
    }

    public String get(String key) {
        return data.get(key);
    }

    public String getUserId() {
        return data.get("openid");
    }

    public String getUserName() {
        return data.get("nickname");
    }

    public String getUserIcon() {
        return data.get("icon");
    }

    public String getUserGender() {
        return data.get("gender");
    }
}
