// Stand-in for the zcx helper library's POST request: a form body, or multipart when a field
// holds a file (see Asy).
package com.zcx.helper.http;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;

public class AsyPost<T> extends Asy<T> {

    public AsyPost(AsyCallBack<T> back) {
        super(back);
    }

    @Override
    Request.Builder request(String url, Map<String, Object> params, MultipartBody.Builder multipart) {
        if (hasFile(params)) {
            return new Request.Builder().url(url).post(multipart.build());
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        return new Request.Builder().url(url).post(form.build());
    }
}
