/*
 * Drives the app's request classes against the stub server from ServerTest and records every
 * callback they fire. recorder builds an AsyCallBack that appends "success", "fail" or "end" plus
 * the request's type number to calls, and keeps the parsed object in result. Each test fires one
 * request, waits for its "end" entry, then checks the callback order, the parsed bean or the
 * headers of server.lastRequest.
 */
package com.lc.app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.lc.app.MyApplication;
import com.lc.app.ServerTest;
import com.lc.app.base.BaseBean;
import com.lc.app.http.main.ConfigurePost;
import com.lc.app.http.main.SendSmsPost;
import com.lc.app.ui.main.bean.ConfigureBean;
import com.lc.app.ui.main.bean.SendSmsBean;
import com.lc.app.util.HttpUtils;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RequestLayerTest extends ServerTest {

    /**
     * Holds every callback of a test in firing order; the headers test clears it between its two
     * requests so the second wait does not match the first "end 0".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Holds the bean from the latest onSuccess; onFail leaves it untouched.
     */
    private Object result;

    private <T> AsyCallBack<T> recorder() {
        return new AsyCallBack<T>() {
            @Override
            public void onSuccess(String toast, int type, T t) {
                calls.add("success " + type);
                result = t;
            }

            @Override
            public void onFail(String toast, int type) {
                calls.add("fail " + type);
            }

            @Override
            public void onEnd(String toast, int type) {
                calls.add("end " + type);
            }
        };
    }

    @Test
    public void settingIsParsedIntoConfigureBean() throws Exception {
        // The second argument of execute becomes the type passed to each callback, so the entries
        // read "success 3" and "end 3"; calls without it report type 0.
        new ConfigurePost(this.<ConfigureBean>recorder()).execute(false, 3);
        waitFor(() -> calls.contains("end 3"));
        assertEquals("[success 3, end 3]", calls.toString());
        ConfigureBean bean = (ConfigureBean) result;
        assertEquals("400-800-1234", bean.getSystem().getPhone());
        assertEquals(4, bean.getCancel_reason().size());
        assertEquals("生鲜果蔬", bean.getStore_classify().get(0).getTitle());
    }

    @Test
    public void headersCarryTheTokenOnlyWhenLoggedIn() throws Exception {
        MyApplication.BasePreferences.setUniquePsuedoID("0123456789abcdef");
        MyApplication.BasePreferences.setToken("t-1");
        new ConfigurePost(this.<ConfigureBean>recorder()).execute(false);
        waitFor(() -> calls.contains("end 0"));
        assertNull(server.lastRequest.header("token"));
        assertEquals("1", server.lastRequest.header("app-type"));
        // The cookie is the text MobileID followed by the stored pseudo ID, and the token header
        // stays absent until the login flag is set below, even though a token is already stored.
        assertEquals("MobileID0123456789abcdef", server.lastRequest.header("cookie"));

        MyApplication.BasePreferences.setLogin(true);
        calls.clear();
        new ConfigurePost(this.<ConfigureBean>recorder()).execute(false);
        waitFor(() -> calls.contains("end 0"));
        assertEquals("t-1", server.lastRequest.header("token"));
    }

    @Test
    public void aReplyWithAnotherCodeStillReachesOnSuccess() throws Exception {
        SendSmsPost post = new SendSmsPost(this.<BaseBean<SendSmsBean>>recorder());
        post.phone = "13800138000";
        post.type = "1";
        post.execute(false);
        waitFor(() -> calls.contains("end 0"));
        assertEquals("[success 0, end 0]", calls.toString());
        // The reply's code is not a success code, yet onSuccess still fires; only
        // HttpUtils.isSuccess tells the two apart.
        assertFalse(HttpUtils.isSuccess((BaseBean) result));
    }

    @Test
    public void aServerThatDoesNotAnswerReachesOnFail() throws Exception {
        server.stop();
        new ConfigurePost(this.<ConfigureBean>recorder()).execute(false);
        waitFor(() -> calls.contains("end 0"));
        assertEquals("[fail 0, end 0]", calls.toString());
    }
}
