/*
 * Posts an evaluation for one ordered item, identified by the int order_goods_id and goods_id. The
 * request carries text, three star ratings as strings and a multiple_file string, and the JSON
 * reply is parsed into a BaseBean<Object> via Gson. A Gson failure in the try is printed and the
 * parse is repeated once, and that repeat decides the outcome.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods_evaluate")
public class GoodsEvaluatePost extends BaseAsyPost<BaseBean<Object>> {
    public GoodsEvaluatePost(AsyCallBack<BaseBean<Object>> back) {
        super(back);
    }

    public int order_goods_id;
    public int goods_id;
    public String description_star_num;
    /**
     * This field shares its name with the parser's JSONObject parameter, so inside parser the
     * parameter shadows it.
     */
    public String content;
    public String server_star_num;
    public String express_star_num;
    public String multiple_file;

    @Override
    protected BaseBean<Object> parser(JSONObject content) throws Exception {
        super.parser(content);
        try {
            Gson gson = new Gson();
            TypeToken<BaseBean<Object>> typeToken = new TypeToken<BaseBean<Object>>() {
            };
            BaseBean<Object> result = gson.fromJson(content.toString(), typeToken.getType());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        TypeToken<BaseBean<Object>> typeToken = new TypeToken<BaseBean<Object>>() {
        };
        BaseBean<Object> result = gson.fromJson(content.toString(), typeToken.getType());
        return result;
    }
}
