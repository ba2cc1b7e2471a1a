/*
 * Submits return-shipment details as a form request through BaseAsyPostForm and reads the reply as
 * BaseBean<Object>. The details are the refund id, the express name, value and number, a phone, a
 * reason and files. fieldKey is overridden to name form fields by position, and parsing repeats
 * the same Gson parse once after a logged failure.
 */
package com.lc.app.http.mine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPostForm;
import com.lc.app.base.BaseBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

//退货后确认寄出商品
@HttpInlet("return_confirmed")
public class ShouHouWuLiuPost extends BaseAsyPostForm<BaseBean<Object>> {

    public String order_goods_refund_id;
    public String express_name;
    public String express_value;
    public String express_number;
    public String phone;
    public String return_reason;
    public String return_multiple_file;

    /**
     * Takes a raw AsyCallBack, so the callback's type argument is not checked against
     * BaseBean<Object>.
     */
    public ShouHouWuLiuPost(AsyCallBack back) {
        super(back);
    }

    @Override
    protected String fieldKey(String key, int index) {
        return index + "";
    }

    @Override
    protected BaseBean<Object> parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        try {
            BaseBean<Object> bean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
            }.getType());
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs only after the first parse threw; being identical, a second failure propagates out
        // of parser.
        BaseBean<Object> messageBean = new Gson().fromJson(jsonObject.toString(), new TypeToken<BaseBean<Object>>() {
        }.getType());
        return messageBean;
    }
}
