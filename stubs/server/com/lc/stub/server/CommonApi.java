// Stand-in shop server: app-wide endpoints (settings, guide pages, image upload).
package com.lc.stub.server;

import com.google.gson.JsonObject;

import static com.lc.stub.server.ShopServer.fail;
import static com.lc.stub.server.ShopServer.ok;

/** setting, launch, upload. */
public class CommonApi implements ShopServer.Api {

    @Override
    public void register(ShopServer server) {
        State st = server.state();

        // ConfigureBean is read from the root: system, cancel_reason, store_classify.
        server.route("setting", req -> {
            JsonObject o = st.object("setting").deepCopy();
            o.addProperty("code", "0");
            o.addProperty("msg", "");
            return o;
        });

        // Guide pages: data{guide[]{file}}.
        server.route("launch", req -> {
            JsonObject d = new JsonObject();
            d.add("guide", st.table("guide").deepCopy());
            return ok("", d);
        });

        // One image (field "file"); data{url} is where it is served back.
        server.route("upload", req -> {
            Req.Upload f = req.file("file");
            if (f == null && !req.allFiles().isEmpty()) f = req.allFiles().get(0);
            if (f == null || f.bytes.length == 0) return fail("请选择上传的文件");
            JsonObject d = new JsonObject();
            d.addProperty("url", st.saveUpload(f));
            return ok("上传成功", d);
        });
    }
}
