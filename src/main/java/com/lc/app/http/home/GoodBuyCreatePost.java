/*
 * Submits an order: it names the order type, source and payment channel, the cart or goods ids,
 * the address, optional packet, coupon and group ids and the integral to use, and maps the reply
 * into a BaseBean carrying a CreateOrderBean.
 */
package com.lc.app.http.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.app.base.BaseAsyPost;
import com.lc.app.base.BaseBean;
import com.lc.app.http.Url;
import com.lc.app.ui.home.bean.CreateOrderBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Url.ORDER_SUBMIT)
public class GoodBuyCreatePost extends BaseAsyPost<BaseBean<CreateOrderBean>> {

    public String order_type; //购物车类型  0: 购物车, 1: 立即购买
    public String origin_type; //订单来源. 0:APP
    public String pay_channel; //支付渠道, 0:微信, 1:支付宝 2:余额
    /**
     * store_set and id_set each pack several ids into one comma-separated String; three cart ids
     * 12, 15 and 20 are sent as '12,15,20'.
     */
    public String store_set; //购物车id集1(多个用逗号分隔). 购物车id集
    public String id_set; //商品id集1(多个用逗号分隔) 商品id集(多个用逗号分隔)
    public String member_address_id; // 用户地址id
    public String member_packet_id;  //红包id
    public String member_platform_coupon_id; //优惠券id
    public String member_platform_dikou_coupon_id; //抵扣券id
    public String member_platform_reduction_id; //满减券id
    public String group_activity_id; //拼团活动id
    public String used_integral; //使用积分

    public GoodBuyCreatePost(AsyCallBack<BaseBean<CreateOrderBean>> callBack) {
        super(callBack);
    }

    @Override
    protected BaseBean<CreateOrderBean> parser(JSONObject t) throws Exception {
        super.parser(t);
        BaseBean<CreateOrderBean> messageBean = null;
        try {
            messageBean = new Gson().fromJson(t.toString(), new TypeToken<BaseBean<CreateOrderBean>>() {
            }.getType());
            return messageBean;
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown after printing, so a reply that does not map leaves parser with an
            // exception.
            throw e;
        }
    }

}
