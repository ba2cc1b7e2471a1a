// Stand-in for the zcx helper library's multipart POST request (see Asy).
package com.zcx.helper.http;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.Request;

public class AsyPostForm<T> extends Asy<T> {

    public AsyPostForm(AsyCallBack<T> back) {
        super(back);
    }

    @Override
    Request.Builder request(String url, Map<String, Object> params, MultipartBody.Builder multipart) {
        if (params.isEmpty()) {
            multipart.addFormDataPart("", "");
        }
        return new Request.Builder().url(url).post(multipart.build());
    }
}
