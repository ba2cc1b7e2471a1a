// Stand-in for the zcx helper library's HTTP settings: one OkHttp client for every request, with
// its timeout, an in-memory cookie jar and the loading dialog the requests show.
package com.zcx.helper.http;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class Http {

    /**
     * The setting (a Java system property) that replaces the scheme, host and port of every
     * request URL, e.g. "http://127.0.0.1:8080".
     */
    public static final String SERVER_PROPERTY = "zcx.http.server";

    private static final Http instance = new Http();

    private OkHttpClient client = new OkHttpClient();
    private OnStartEndCreateDialog dialog;

    public static Http getInstance() {
        return instance;
    }

    public void allTimeout(int seconds) {
        client = client.newBuilder().connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS).writeTimeout(seconds, TimeUnit.SECONDS).build();
    }

    public void setCookie() {
        client = client.newBuilder().cookieJar(new CookieJar() {
            private final List<Cookie> cookies = new ArrayList<>();

            @Override
            public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
                for (Cookie cookie : list) {
                    for (int i = cookies.size() - 1; i >= 0; i--) {
                        if (cookies.get(i).name().equals(cookie.name())) {
                            cookies.remove(i);
                        }
                    }
                    cookies.add(cookie);
                }
            }

            @Override
            public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> matching = new ArrayList<>();
                for (Cookie cookie : cookies) {
                    if (cookie.matches(url)) {
                        matching.add(cookie);
                    }
                }
                return matching;
            }
        }).build();
    }

    public <D> void setOnStartEndCreateDialog(OnStartEndCreateDialog<D> dialog) {
        this.dialog = dialog;
    }

    OkHttpClient client() {
        return client;
    }

    OnStartEndCreateDialog dialog() {
        return dialog;
    }

    static String url(String server, String inlet) {
        String url = inlet.startsWith("http://") || inlet.startsWith("https://") ? inlet : server + inlet;
        String replacement = System.getProperty(SERVER_PROPERTY);
        if (replacement != null && !replacement.isEmpty()) {
            int host = url.indexOf("://") + 3;
            int path = url.indexOf('/', host);
            url = replacement.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
        }
        return url;
    }

    public interface OnStartEndCreateDialog<D> {
        D create(Context context) throws Exception;

        void show(D d);

        void dismiss(D d);
    }
}
