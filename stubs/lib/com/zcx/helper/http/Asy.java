// Part of the stand-in for the zcx helper library's request layer, shared by AsyPost, AsyGet and
// AsyPostForm: the request's public fields are its parameters; execute() sends them with OkHttp off
// the main thread and hands the reply to parser(...), then calls the AsyCallBack on the main thread.
package com.zcx.helper.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zcx.helper.app.AppApplication;
import com.zcx.helper.http.note.HttpFiltration;
import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class Asy<T> {

    private final AsyCallBack<T> back;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private String msg = "";

    Asy(AsyCallBack<T> back) {
        this.back = back;
    }

    public void header(String key, String value) {
        headers.put(key, value == null ? "" : value);
    }

    /** The multipart name of element index of the list field key. */
    protected String fieldKey(String key, int index) {
        return key + "[" + index + "]";
    }

    abstract Request.Builder request(String url, Map<String, Object> params, MultipartBody.Builder multipart);

    protected T parser(JSONObject object) throws Exception {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return new Gson().fromJson(object.toString(), ((ParameterizedType) type).getActualTypeArguments()[0]);
    }

    protected T parser(Response response) {
        try {
            JSONObject object = new JSONObject(response.body().string());
            msg = object.optString("msg");
            return parser(object);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void execute() {
        execute(true, 0);
    }

    public void execute(boolean showDialog) {
        execute(showDialog, 0);
    }

    public void execute(Fragment fragment) {
        send(fragment.getActivity(), 0);
    }

    public void execute(boolean showDialog, int type) {
        send(showDialog ? AppApplication.currentActivity() : null, type);
    }

    private void send(Context dialogContext, final int type) {
        final Http http = Http.getInstance();
        Object dialog = null;
        try {
            back.onStart();
            if (dialogContext != null && http.dialog() != null
                    && !(dialogContext instanceof Activity && ((Activity) dialogContext).isFinishing())) {
                dialog = http.dialog().create(dialogContext);
                http.dialog().show(dialog);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        final Object shown = dialog;
        Request request;
        try {
            request = build().build();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        http.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(shown, false, e.getMessage(), type, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    finish(shown, false, "HTTP " + response.code(), type, null);
                    return;
                }
                T t;
                try {
                    t = parser(response);
                } catch (RuntimeException e) {
                    finish(shown, false, String.valueOf(e.getMessage()), type, null);
                    return;
                } finally {
                    response.close();
                }
                finish(shown, true, msg, type, t);
            }
        });
    }

    private void finish(final Object dialog, final boolean success, final String toast, final int type, final T t) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (success) {
                        back.onSuccess(toast, type, t);
                    } else {
                        back.onFail(toast, type);
                    }
                    back.onEnd(toast, type);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                } finally {
                    if (dialog != null) {
                        Http.getInstance().dialog().dismiss(dialog);
                    }
                }
            }
        });
    }

    private Request.Builder build() throws IllegalAccessException {
        String server = "";
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            HttpServer annotation = c.getAnnotation(HttpServer.class);
            if (annotation != null) {
                server = annotation.value();
                break;
            }
        }
        HttpInlet inlet = getClass().getAnnotation(HttpInlet.class);
        List<String> filtered = Arrays.asList(new String[0]);
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            if (c.getAnnotation(HttpFiltration.class) != null) {
                filtered = Arrays.asList(c.getAnnotation(HttpFiltration.class).value());
                break;
            }
        }
        Map<String, Object> params = new LinkedHashMap<>();
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Class<?> c = getClass(); c != Asy.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || filtered.contains(field.getName())
                        || params.containsKey(field.getName())) {
                    continue;
                }
                Object value = field.get(this);
                if (value != null) {
                    params.put(field.getName(), value);
                }
            }
        }
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            if (value instanceof List) {
                List<?> list = (List<?>) value;
                for (int i = 0; i < list.size(); i++) {
                    addPart(multipart, fieldKey(param.getKey(), i), list.get(i));
                }
            } else {
                addPart(multipart, param.getKey(), value);
            }
        }
        return request(Http.url(server, inlet == null ? "" : inlet.value()), params, multipart)
                .headers(Headers.of(headers));
    }

    private static void addPart(MultipartBody.Builder multipart, String name, Object value) {
        if (value instanceof File) {
            File file = (File) value;
            multipart.addFormDataPart(name, file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        } else {
            multipart.addFormDataPart(name, String.valueOf(value));
        }
    }

    static boolean hasFile(Map<String, Object> params) {
        for (Object value : params.values()) {
            if (value instanceof File || value instanceof List && !((List<?>) value).isEmpty()
                    && ((List<?>) value).get(0) instanceof File) {
                return true;
            }
        }
        return false;
    }
}
