// Stand-in for the zcx helper library's GET request: the fields go in the query string (see Asy).
package com.zcx.helper.http;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;

public class AsyGet<T> extends Asy<T> {

    public AsyGet(AsyCallBack<T> back) {
        super(back);
    }

    @Override
    Request.Builder request(String url, Map<String, Object> params, MultipartBody.Builder multipart) {
        HttpUrl.Builder query = HttpUrl.parse(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        return new Request.Builder().url(query.build()).get();
    }
}
