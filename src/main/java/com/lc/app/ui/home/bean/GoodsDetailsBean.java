/*
 * Carries the full description of one goods item as a mutable data holder: top-level fields for
 * identity, prices, flags, delivery options, promotion timing and purchase limits. It also holds
 * references to nested static classes for review statistics, one sample review, a gift, a store
 * summary, group entries, selectable attributes and package items. No method computes or checks
 * anything. Each getter returns whatever was last stored in its field, or the Java default (0,
 * false or null) if nothing was. The snake_case field names mirror the keys in the embedded sample
 * comments, so renaming a field breaks any mapping that binds those keys by name.
 */
package com.lc.app.ui.home.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every int at 0 and
 * every String, nested bean and list at null; a reader of a value the source never supplied gets
 * that default rather than an error.
 */
public class GoodsDetailsBean {

    /**
     * Held as an int here, while Package_ContentBean keeps its goods_id as a String, so matching a
     * package item to this goods needs a conversion on one side.
     */
    private int goods_id;
    private int goods_classify_id;
    private String goods_name;
    private String file;
    /**
     * An int here, while GoodsListBean keeps store_id as a String, so passing it on needs
     * String.valueOf or similar; StoreBean also has its own int store_id, stored separately from
     * this one.
     */
    private int store_id;
    private String video;
    /**
     * Every price in this class (cost, market, shop, group, cut, time-limit) is a String, so no
     * decimal parsing or rounding happens here; a caller doing arithmetic must parse it, e.g.
     * Double.parseDouble("9.15") gives 9.15, and must handle null or non-numeric text itself.
     */
    private String cost_price;
    /**
     * The is_ prefixed flags are ints, not booleans, so their meaning rests on the value a caller
     * compares against, and an unset flag reads as 0.
     */
    private int is_putaway;
    /**
     * A String, as is StoreBean.sales_volume; the two are separate fields and nothing here keeps
     * them equal.
     */
    private String sales_volume;
    private String market_price;
    private String shop_price;
    private String group_price;
    private String cut_price;
    private int group_num;
    private String province;
    private String city;
    private int is_city;
    private int is_delivery;
    private int is_shop;
    private int is_express;
    private int comments_number;
    /**
     * Stored as a String and independent of the int goods_number further down; setting one never
     * changes the other.
     */
    private String goods_num;
    private String logo;
    private String store_name;
    private String kefu_url;
    private String content;
    private String web_content;
    private String web_url;
    private int rebates_type;
    private int is_group;
    private int is_bargain;
    private int default_express_type;
    private int express;
    private int express_one_city;
    private int express_self_lifting;
    /**
     * is_limit and is_discount sit beside the time-limit price fields but are not tied to them;
     * setting is_discount to 0 leaves time_limit_price and discount_percent as they were.
     */
    private int is_limit;
    private int is_discount;
    private String time_limit_price;
    private String time_limit_discount_number;
    private String time_limit_discount_price; //限时折扣商品的原价
    /**
     * Held as an int, unlike the String prices around it, so a fractional discount value cannot be
     * stored in this field.
     */
    private int discount_percent;  //限时折扣商品的折扣值rmb
    /**
     * Kept as text, so any countdown built from it must parse the String first; the int
     * continue_time below is a separate value that nothing keeps in step with it.
     */
    private String group_left_time;//团购剩余时间
    private int shop;
    private String store_phone;
    private int attr_type_id;
    private int buy_cum_limit;
    private int get_group_goods_num;
    private int is_distribution;
    private int is_distributor;
    /**
     * Begin and end times are Strings; nothing checks that either is present or that begin comes
     * before end.
     */
    private String active_begin_time;
    private String active_end_time;
    private int group_success_num;
    private int cut_success_num;
    private int goods_number;
    private int goods_type;
    private String goods_type_name;
    private int gift_type;
    private String gift_content;
    /**
     * limit_purchase, limit_sales_volume, limit_number and limit_purchase_used are plain ints with
     * no relation enforced; limit_purchase_used can exceed limit_number if that is what was set.
     */
    private int limit_purchase;
    private int limit_sales_volume;
    private int limit_number;
    private int limit_purchase_used;
    private int continue_time;
    private String video_snapshot;
    /**
     * Nested beans stay null until assigned, so a caller must null-check before reading review
     * counts or the sample review.
     */
    private EvaluateStatisticsBean evaluate_statistics;
    /**
     * A single EvaluateBean rather than a list, so at most one review travels with the goods.
     */
    private EvaluateBean evaluate;
    private String gift_point;
    private GiftGoodsBean gift_goods;
    private int exchange_num;
    private int is_own_shop;
    private int order_type;
    private String share_msg;
    private String cart_file;
    private int is_vip;
    private String goods_weight;
    /**
     * store_id, store_name, logo, shop and sales_volume exist both at this level and inside
     * StoreBean; the two copies are set separately and can differ, so reading consistently from
     * one source avoids mismatches.
     */
    private StoreBean store;
    /**
     * List fields are stored and returned by reference with no copy, so changing a list obtained
     * from a getter changes this bean too; an absent list reads as null, not as an empty list.
     */
    private List<String> multiple_file;
    private List<Package_ContentBean> package_content;
    /**
     * Null when unset, so a caller looping over group entries has to treat null and an empty list
     * alike itself.
     */
    private List<Group_ListBean> group_list;
    /**
     * Each AttrBean carries its own option list, so the full set of choices is two levels deep:
     * first the attribute index, then the index into its goods_attr.
     */
    private List<AttrBean> attr;

    /**
     * The wildcard leaves the element type open, so elements come out as Object and must be cast
     * or inspected by the reader, and setPromotion accepts a list of any element type.
     */
    private List<?> promotion;//单品优惠

    public String getKefu_url() {
        return kefu_url;
    }

    public void setKefu_url(String kefu_url) {
        this.kefu_url = kefu_url;
    }

    public String getShare_msg() {
        return share_msg;
    }

    public void setShare_msg(String share_msg) {
        this.share_msg = share_msg;
    }

    public String getGroup_left_time() {
        return group_left_time;
    }

    public void setGroup_left_time(String group_left_time) {
        this.group_left_time = group_left_time;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public String getTime_limit_discount_number() {
        return time_limit_discount_number;
    }

    public void setTime_limit_discount_number(String time_limit_discount_number) {
        this.time_limit_discount_number = time_limit_discount_number;
    }

    public int getExchange_num() {
        return exchange_num;
    }

    public void setExchange_num(int exchange_num) {
        this.exchange_num = exchange_num;
    }

    public String getTime_limit_discount_price() {
        return time_limit_discount_price;
    }

    public void setTime_limit_discount_price(String time_limit_discount_price) {
        this.time_limit_discount_price = time_limit_discount_price;
    }

    public int getGoods_classify_id() {
        return goods_classify_id;
    }

    public void setGoods_classify_id(int goods_classify_id) {
        this.goods_classify_id = goods_classify_id;
    }

    /**
     * Returns 0 when no id was set, which a caller cannot tell apart from an id that really is 0.
     */
    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getCut_price() {
        return cut_price;
    }

    public void setCut_price(String cut_price) {
        this.cut_price = cut_price;
    }

    public int getGroup_num() {
        return group_num;
    }

    public void setGroup_num(int group_num) {
        this.group_num = group_num;
    }

    /**
     * This file is a String, whereas EvaluateStatisticsBean.file is an int count; the shared name
     * does not mean a shared type.
     */
    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getIs_putaway() {
        return is_putaway;
    }

    public void setIs_putaway(int is_putaway) {
        this.is_putaway = is_putaway;
    }

    public String getSales_volume() {
        return sales_volume;
    }

    public void setSales_volume(String sales_volume) {
        this.sales_volume = sales_volume;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getIs_city() {
        return is_city;
    }

    public void setIs_city(int is_city) {
        this.is_city = is_city;
    }

    public int getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
    }

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    public int getIs_express() {
        return is_express;
    }

    public void setIs_express(int is_express) {
        this.is_express = is_express;
    }

    public int getComments_number() {
        return comments_number;
    }

    public void setComments_number(int comments_number) {
        this.comments_number = comments_number;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWeb_content() {
        return web_content;
    }

    public void setWeb_content(String web_content) {
        this.web_content = web_content;
    }

    public int getIs_group() {
        return is_group;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public int getIs_bargain() {
        return is_bargain;
    }

    public void setIs_bargain(int is_bargain) {
        this.is_bargain = is_bargain;
    }

    /**
     * Returns the stored int as is; choosing among the express, express_one_city and
     * express_self_lifting values by this number is left to callers.
     */
    public int getDefault_express_type() {
        return default_express_type;
    }

    public void setDefault_express_type(int default_express_type) {
        this.default_express_type = default_express_type;
    }

    public int getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(int is_limit) {
        this.is_limit = is_limit;
    }

    public int getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(int is_discount) {
        this.is_discount = is_discount;
    }

    public String getTime_limit_price() {
        return time_limit_price;
    }

    public void setTime_limit_price(String time_limit_price) {
        this.time_limit_price = time_limit_price;
    }

    public int getAttr_type_id() {
        return attr_type_id;
    }

    public void setAttr_type_id(int attr_type_id) {
        this.attr_type_id = attr_type_id;
    }

    public String getActive_begin_time() {
        return active_begin_time;
    }

    public void setActive_begin_time(String active_begin_time) {
        this.active_begin_time = active_begin_time;
    }

    public String getActive_end_time() {
        return active_end_time;
    }

    public void setActive_end_time(String active_end_time) {
        this.active_end_time = active_end_time;
    }

    public int getGroup_success_num() {
        return group_success_num;
    }

    public void setGroup_success_num(int group_success_num) {
        this.group_success_num = group_success_num;
    }

    public int getCut_success_num() {
        return cut_success_num;
    }

    public void setCut_success_num(int cut_success_num) {
        this.cut_success_num = cut_success_num;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(int goods_number) {
        this.goods_number = goods_number;
    }

    public String getCart_file() {
        return cart_file;
    }

    public void setCart_file(String cart_file) {
        this.cart_file = cart_file;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public int getIs_distribution() {
        return is_distribution;
    }

    public void setIs_distribution(int is_distribution) {
        this.is_distribution = is_distribution;
    }

    public int getIs_distributor() {
        return is_distributor;
    }

    public void setIs_distributor(int is_distributor) {
        this.is_distributor = is_distributor;
    }

    public int getRebates_type() {
        return rebates_type;
    }

    public void setRebates_type(int rebates_type) {
        this.rebates_type = rebates_type;
    }

    public int getExpress() {
        return express;
    }

    public void setExpress(int express) {
        this.express = express;
    }

    public int getExpress_one_city() {
        return express_one_city;
    }

    public void setExpress_one_city(int express_one_city) {
        this.express_one_city = express_one_city;
    }

    public int getExpress_self_lifting() {
        return express_self_lifting;
    }

    public void setExpress_self_lifting(int express_self_lifting) {
        this.express_self_lifting = express_self_lifting;
    }

    public int getShop() {
        return shop;
    }

    public void setShop(int shop) {
        this.shop = shop;
    }

    public String getStore_phone() {
        return store_phone;
    }

    public void setStore_phone(String store_phone) {
        this.store_phone = store_phone;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public int getGift_type() {
        return gift_type;
    }

    public void setGift_type(int gift_type) {
        this.gift_type = gift_type;
    }

    public String getGift_content() {
        return gift_content;
    }

    public void setGift_content(String gift_content) {
        this.gift_content = gift_content;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    /**
     * Returns the nested StoreBean or null; its fields are never copied into the top-level
     * store_id, store_name or logo.
     */
    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public void setGoods_type_name(String goods_type_name) {
        this.goods_type_name = goods_type_name;
    }

    public String getGift_point() {
        return gift_point;
    }

    public void setGift_point(String gift_point) {
        this.gift_point = gift_point;
    }

    public GiftGoodsBean getGift_goods() {
        return gift_goods;
    }

    public void setGift_goods(GiftGoodsBean gift_goods) {
        this.gift_goods = gift_goods;
    }

    public int getIs_own_shop() {
        return is_own_shop;
    }

    public void setIs_own_shop(int is_own_shop) {
        this.is_own_shop = is_own_shop;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public int getBuy_cum_limit() {
        return buy_cum_limit;
    }

    public void setBuy_cum_limit(int buy_cum_limit) {
        this.buy_cum_limit = buy_cum_limit;
    }

    public int getGet_group_goods_num() {
        return get_group_goods_num;
    }

    public void setGet_group_goods_num(int get_group_goods_num) {
        this.get_group_goods_num = get_group_goods_num;
    }

    public EvaluateStatisticsBean getEvaluate_statistics() {
        return evaluate_statistics;
    }

    public void setEvaluate_statistics(EvaluateStatisticsBean evaluate_statistics) {
        this.evaluate_statistics = evaluate_statistics;
    }

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(EvaluateBean evaluate) {
        this.evaluate = evaluate;
    }

    public int getLimit_sales_volume() {
        return limit_sales_volume;
    }

    public void setLimit_sales_volume(int limit_sales_volume) {
        this.limit_sales_volume = limit_sales_volume;
    }

    public int getLimit_purchase() {
        return limit_purchase;
    }

    public void setLimit_purchase(int limit_purchase) {
        this.limit_purchase = limit_purchase;
    }

    public int getLimit_number() {
        return limit_number;
    }

    public void setLimit_number(int limit_number) {
        this.limit_number = limit_number;
    }

    public int getLimit_purchase_used() {
        return limit_purchase_used;
    }

    public void setLimit_purchase_used(int limit_purchase_used) {
        this.limit_purchase_used = limit_purchase_used;
    }

    public int getContinue_time() {
        return continue_time;
    }

    public void setContinue_time(int continue_time) {
        this.continue_time = continue_time;
    }

    public String getVideo_snapshot() {
        return video_snapshot;
    }

    public void setVideo_snapshot(String video_snapshot) {
        this.video_snapshot = video_snapshot;
    }

    public List<String> getMultiple_file() {
        return multiple_file;
    }

    public void setMultiple_file(List<String> multiple_file) {
        this.multiple_file = multiple_file;
    }

    public List<Package_ContentBean> getPackage_content() {
        return package_content;
    }

    public void setPackage_content(List<Package_ContentBean> package_content) {
        this.package_content = package_content;
    }

    public List<Group_ListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<Group_ListBean> group_list) {
        this.group_list = group_list;
    }

    public List<AttrBean> getAttr() {
        return attr;
    }

    public void setAttr(List<AttrBean> attr) {
        this.attr = attr;
    }

    /**
     * Returns the same wildcard list that was set, or null, with no element conversion.
     */
    public List<?> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<?> promotion) {
        this.promotion = promotion;
    }

    /**
     * Holds review counters as ints that default to 0. Nothing checks that good, medium and
     * negative add up to all: all 10 with good 7, medium 2 and negative 1 is stored exactly as
     * given, and so is all 10 with good 12.
     */
    public static class EvaluateStatisticsBean {
        /**
         * all : 0
         * good_per : 0
         */


        /**
         * 全部评论数
         */
        private int all;
        /**
         * 带图评论总数
         */
        private int file;

        public int getFile() {
            return file;
        }

        public void setFile(int file) {
            this.file = file;
        }

        /**
         * A String rather than a number, so the percentage is whatever text was set; no value is
         * computed from good and all here.
         */
        private String good_per;
        /**
         * 好评数
         */
        private int good;
        /**
         * 中评数
         */
        private int medium;
        /**
         * 差评数
         */
        private int negative;

        public int getAll() {
            return all;
        }

        public void setAll(int all) {
            this.all = all;
        }

        public int getGood() {
            return good;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public int getMedium() {
            return medium;
        }

        public void setMedium(int medium) {
            this.medium = medium;
        }

        public int getNegative() {
            return negative;
        }

        public void setNegative(int negative) {
            this.negative = negative;
        }

        public String getGood_per() {
            return good_per;
        }

        public void setGood_per(String good_per) {
            this.good_per = good_per;
        }
    }

    /**
     * One review entry; fields and accessors are declared in mixed order, which Java permits, so
     * star_num and is_anonymous are ordinary fields even though they appear after their accessors.
     */
    public static class EvaluateBean {

        private String attr;
        private String avatar;
        private String nickname;
        private String content;
        private String create_time;

        public int getStar_num() {
            return star_num;
        }

        public void setStar_num(int star_num) {
            this.star_num = star_num;
        }

        /**
         * An int with no range check; any value set, including 0 or a negative, is returned
         * unchanged.
         */
        private int star_num;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getIs_anonymous() {
            return is_anonymous;
        }

        public void setIs_anonymous(int is_anonymous) {
            this.is_anonymous = is_anonymous;
        }

        /**
         * An int flag; nickname and avatar are stored and returned whatever its value.
         */
        private int is_anonymous;
    }

    /**
     * Title, thumb and price are all Strings, price included, so no numeric format is enforced,
     * and each unset one reads as null.
     */
    public static class GiftGoodsBean {
        /**
         * title :
         * thumb :
         * price :
         */

        private String title;
        private String thumb;
        private String price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Store summary nested under the goods; its logo, store_id, shop, store_name and sales_volume
     * repeat top-level fields of the outer class but are stored independently of them.
     */
    public static class StoreBean {

        private String logo;

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        private int store_id;
        private int shop;
        private String store_name;
        private String sales_volume;

        public int getShop() {
            return shop;
        }

        public void setShop(int shop) {
            this.shop = shop;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setSales_volume(String sales_volume) {
            this.sales_volume = sales_volume;
        }

        public String getSales_volume() {
            return sales_volume;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    /**
     * One entry of group_list. end_time is text and continue_time is an int, held side by side
     * with no check that they agree. surplus_num is stored as given, even if it is 0 or negative.
     */
    public static class Group_ListBean {

        private int group_activity_id;
        private int group_activity_attach_id;
        private int surplus_num;
        private int owner;
        private String avatar;
        private String nickname;
        private String end_time;
        private int continue_time;

        public int getOwner() {
            return owner;
        }

        public void setOwner(int owner) {
            this.owner = owner;
        }

        public int getGroup_activity_id() {
            return group_activity_id;
        }

        public void setGroup_activity_id(int group_activity_id) {
            this.group_activity_id = group_activity_id;
        }

        public int getGroup_activity_attach_id() {
            return group_activity_attach_id;
        }

        public void setGroup_activity_attach_id(int group_activity_attach_id) {
            this.group_activity_attach_id = group_activity_attach_id;
        }

        public int getSurplus_num() {
            return surplus_num;
        }

        public void setSurplus_num(int surplus_num) {
            this.surplus_num = surplus_num;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getContinue_time() {
            return continue_time;
        }

        public void setContinue_time(int continue_time) {
            this.continue_time = continue_time;
        }
    }

    /**
     * One selectable attribute with its options; in the sample every GoodsAttrBean repeats the
     * parent attr_id (155 in both entries), but nothing here enforces that match.
     */
    public static class AttrBean {
        /**
         * attr_id : 155
         * attr_name : 型号
         * goods_attr : [{"goods_attr_id":449849,"attr_id":155,"file":"","attr_value":"iPhone 6s","check":true},{"goods_attr_id":449850,"attr_id":155,"file":"","attr_value":"iPhone 6s Plus","check":false}]
         */

        private int attr_id;
        private String attr_name;
        /**
         * Null until set and returned by reference, so toggling check on an element reached
         * through the returned list changes this bean's data.
         */
        private List<GoodsAttrBean> goods_attr;


        public int getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(int attr_id) {
            this.attr_id = attr_id;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public List<GoodsAttrBean> getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(List<GoodsAttrBean> goods_attr) {
            this.goods_attr = goods_attr;
        }

        /**
         * One option value. check is a primitive boolean, so an option with no check value reads
         * as false, and nothing stops several options under the same AttrBean from all being true.
         */
        public static class GoodsAttrBean {
            /**
             * goods_attr_id : 449849
             * attr_id : 155
             * file :
             * attr_value : iPhone 6s
             * check : true
             */

            private int goods_attr_id;
            private int attr_id;
            private String attr_value;
            private boolean check;

            public int getGoods_attr_id() {
                return goods_attr_id;
            }

            public void setGoods_attr_id(int goods_attr_id) {
                this.goods_attr_id = goods_attr_id;
            }

            public int getAttr_id() {
                return attr_id;
            }

            public void setAttr_id(int attr_id) {
                this.attr_id = attr_id;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }

            /**
             * Named isCheck rather than getCheck, following the JavaBeans convention for a
             * primitive boolean, so bean-property tools see a property called check.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * One item in package_content. Every field, ids and quantity included, is a String, so this
     * goods_id must be parsed before it is compared with the outer int goods_id. Empty text in
     * products_id or goods_number is not numeric either.
     */
    public static class Package_ContentBean {
        /**
         * products_id :
         * goods_id : 173953
         * goods_name : 丛林绿 移动联通电信4G手机
         * goods_attr_name : 红色
         * goods_number :
         * file :
         * shop_price : 9.15
         */

        private String products_id;
        private String goods_id;
        private String goods_name;
        private String goods_attr_name;
        private String goods_number;
        private String file;
        /**
         * Text such as 9.15 is kept exactly as set; no rounding or currency handling happens here.
         */
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getProducts_id() {
            return products_id;
        }

        public void setProducts_id(String products_id) {
            this.products_id = products_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_attr_name() {
            return goods_attr_name;
        }

        public void setGoods_attr_name(String goods_attr_name) {
            this.goods_attr_name = goods_attr_name;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }


}
