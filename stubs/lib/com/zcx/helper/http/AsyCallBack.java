// Stand-in for the zcx helper library's request callback. Every method runs on the main thread:
// onStart before the request, then onSuccess or onFail, and onEnd last.
package com.zcx.helper.http;

public abstract class AsyCallBack<T> {

    public void onStart() {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
