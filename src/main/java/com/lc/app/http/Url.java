/*
 * Gathers the server addresses as string constants: a base address, an API root built from it, and
 * many short endpoint names. Fields of an interface are implicitly public, static and final, and
 * each value here is a literal or a join of literals, so all are compile-time constants. That is
 * what lets the request classes pass them to the @HttpInlet annotation, as ClassifyListPost does
 * with CLASSIFY_LIST. Most values are bare names without slashes; SHARE and KEFU differ in shape.
 */
package com.lc.app.http;

public interface Url {

    String HTTP = "https://app.shop.example/";//域名  请求地址
    /**
     * Joined from two constants, so it is a constant too; it ends in a slash, so appending a bare
     * name such as INDEX gives a string ending in 'v2.0/api/index' with no extra separator.
     */
    String HOST = HTTP + "v2.0/api/";
    String LAUNCH = "launch";// 启动页
    String INDEX = "index";// 首页
    String WX_lOGIN = "wx_login";//微信登陆
    String CHECK_MOBILE = "check_mobile";// 通过手机号码判断要做登陆还是注册
    String REGISTER = "register";//注册
    String LOGIN = "login";//登陆
    String FORGET_PASSWORD = "forget_password";//忘记密码
    String MY_CONSUMPTION = "consumption_lose";
    String SEND_SMS = "send_sms";//发送短信
    String CLASSIFY_LIST = "goods_category";//菜单列表
    String GOODS_LIST = "goods_list";//商品列表
    String USER_INFO = "user_info";//获取用户信息
    String INTEGEAL_SIGN = "sign";//积分签到
    String LOTTERY_ORDER_LIST="lottery_order_list";//积分抽奖列表
    String LOTTERY_ORDER_detail="lottery_order_detail";//积分抽奖列表明细
    String LOTTERY_CONFIRM_TAKE="lottery_confirm_take";//积分抽奖确认领取
    String POINT_EXPRESS_INFO="point_express_info";//积分抽奖物流信息
    String PARTNER_MONEY="partner_money_log";//合伙人金额日志
    String UNBALANCED_MONEY_LOG="unbalanced_money_log";//非调账的各平台佣金日志
    String MONEY_LOG="money_log";//各平台佣金日志
    String LOTTERY_SET_ADDRESS="lottery_set_address";//设置中奖地址

    String RECOMMEND="recommend";

    String INTEGEAL_REDEMPTION_MONEY="redemption_money";

    /**
     * 优惠券
     */
    String COUPON="coupon";
    String MEMBER_COUPON="member_coupon";
    /**
     * 领取优惠券
     */
    String COUPON_PICK="coupon_pick";

    /**
     * 获取物流信息
     */
    String EXPRESS="express";

    /**
     * 售后物流确认
     */
    String SHOUHOU_WULIU="return_confirmed";

    /**
     * 分享信息
     */
    String INVITE="invite";


    String SHOP_GET_GG="goods_attr";//获取商品规格
    /**
     * Unlike the bare endpoint names, this value is a path of three segments and does not include
     * the 'v2.0/api/' part that HOST adds.
     */
    String SHARE="wap/index/share";//分享
    String GOODS_CART_SUBMIT = "cart_submit";//购物车提交
    String GOODS_CART_ADD = "cart_add";//添加进购物车
    String GOODS_CART_LIST = "cart_list";//购物车列表
    String MESSAGE = "message";//公告列表
    String MESSAGE_ENTER = "message_enter";//公告详情
    String ADDRESS_LIST = "address";
    String ADDRESS_DEFAULT = "address_default";
    String ADDRESS_DEL = "address_delete";
    String ADDRESS_ADD = "address_add";
    String ADDRESS_EDIT = "address_edit";
    String GOODS_CART_DELETT = "cart_delete"; //删除购物车
    String GOODS_CART_NUMBER_INCREASE = "cart_number_increase"; //购物车增加商品数量
    String GOODS_CART_NUMBER_REDUCE = "cart_number_reduce"; //购物车减少商品数量

    String ORDER_LIST = "order_list"; //订单列表
    /**
     * Holds a different value from INTEGEAL_CONFIRM_RECEIPT below, although both carry the same
     * comment; ConfirmReceiptPost uses that other one with an integral order id.
     */
    String ORDER_CONFIRM_COLLECT = "confirm_collect"; //确认收货
    String ORDER_DETAIL = "order_detail"; //订单详情
    String ORDER_REFUND_DETAILS = "refund_details"; //退款明细
    String ORDER_DELETE = "destroy_order"; //删除订单
    String ORDER_CANCLE = "order_cancel"; //取消订单
    String GOODS_PRODUCTS = "goods_products"; //商品详情接口（根据请求传递的type切换）
    String BUY_NOW = "buy_now"; //立即购买
    String REFUND_MONEY = "refund_money"; //申请售后接口
    String REFUND_AND_RETYRN = "refund_and_return"; //申请退货退款接口

    String WITHDRAW="withdraw";//提现
    String FEEDBACK="feedback";
    String GROUP_DETAIL = "group_detail"; //拼团详情
    String GROUP_GOODS_LIST = "group_goods_list"; //拼团商品列表
    String MYGROUP_ACTIVITY = "my_group_activity"; //我的拼团
    String EVALUATE_LIST = "evaluate_list"; //评论列表
    String GOODS_DETAIL = "goods_detail"; //商品详情
    String GOODS_EVALUATE = "goods_evaluate"; //评论商品
    String EDIT_GOODS_ATTR = "edit_goods_attr"; //修改商品属性接口
    String SURE_PAY = "sure_pay";//确认支付
    String ORDER_SUBMIT = "order_submit";//提交订单

    String HELP_CENTER = "help";//帮助中心
    String NICK_NAME="nickname";//修改昵称
    String UPLOAD_IMG="upload";//上传图片
    String CITY="city";//地址选择地区
    String BIND_QRCODE="bind_qrcode";//推荐码
    String UPLOAD_AVATAR="avatar";//上传头像
    String SETTING = "setting"; //设置
    String UNREGISTER = "close_account";//注销

    String MY_FANS = "my_fans";//我的粉丝

    String JPUSH_LOG = "record_jpush_log";//极光推送记录

    String ORDER_AFTER_SALE_LIST = "order_after_sale_list";//售后列表


    /**
     * 限时折扣
     */
    String TIME_LIMIT_DISCOUNT_INDEX = "time_limit_discount_index";
    String TIME_LIMIT_DISCOUNT_CLASSIFY  ="time_limit_discount_classify";
    /**
     * 分类列表
     */
    String STORE_GOODS_CATEGORY  ="store_goods_category";
    /**
     * STORE_GOODS_LIST, goods_LIST and GOODS_LIST all hold 'goods_list', so the three are equal
     * strings and any of them names the same endpoint.
     */
    String STORE_GOODS_LIST ="goods_list";
    String goods_LIST ="goods_list";
    /**
     * 商品
     */
    String STORE_NEW_GOODS  ="store_new_goods";
    /**
     * 轮播图
     */
    String STORE_ARTICLE  ="store_article";
    /**
     * 店铺首页
     */
    String STORE_INDEX  ="store_index";
    /**
     * 店铺
     */
    String STORE_LIST  ="store_list";
    /**
     * 申请店铺
     */
    String STORE_APPLY  ="store_apply";


    /**
     * A complete address with scheme, host, path and query string, built without HTTP or HOST; its
     * query values are fixed inside the literal.
     */
    String KEFU = "https://app.shop.example/chat/h5/v2/index.html?sysnum=SOBOT_SYSNUM_PLACEHOLDER&source=2";

    /**
     * 搜索标签
     */
    String SEARCH_TAG = "hot_search";

    /**
     * 秒杀
     */
    String TIME_LIMIT_CLASSIFY = "time_limit_classify"; // 分类列表
    /**
     * TIME_LIMIT_CLASSIFY and TIME_LIMIT_INDEX are separate names from the TIME_LIMIT_DISCOUNT_
     * pair above, with values that differ only by the missing 'discount_' part.
     */
    String TIME_LIMIT_INDEX = "time_limit_index"; // 首页列表

    String INTEGEAL_CONFIRM_RECEIPT = "confirm_receipt";//确认收货
    String INTEGEAL_TO_CONVERSION = "to_conversion"; //提交兑换
    String INTEGEAL_REDEMPTION = "redemption"; //提交兑换主页
    String INTEGEAL_CONVERSION_VIEW = "conversion_view"; //积分兑换下单
    String INTEGEAL_CONVERSION_RECORD = "conversion_record"; //积分老的兑换记录
    String INTEGEAL_CONVERSION_DELETE = "conversion_record_delete"; //积分兑换记录删除
    /**
     * 积分换货
     */
    String INTEGEAL_POINT_GOODS_LIST = "point_goods_list"; // 商品列表
    String INTEGEAL_POINT_GOODS_DETAIL = "point_goods_detail"; // 产品详情
    String INTEGEAL_POINT_PRE_ORDER = "point_pre_order"; // 积分下单

}
