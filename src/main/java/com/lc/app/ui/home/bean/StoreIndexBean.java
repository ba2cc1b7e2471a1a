package com.lc.app.ui.home.bean;

import java.util.List;

/**
 * Reply of store_index: a store's header, banner, coupons and recommended goods. store_info.shop
 * 0 marks a store whose shop_type text is shown.
 */
public class StoreIndexBean {

    private StoreInfoBean store_info;
    private List<BannerBean> banner;
    private List<CouponBean> coupon;
    private List<RecommendBean> recommend;

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public static class StoreInfoBean {
        /**
         * logo : http://app.example/uploads/logo.png
         * store_name : 冷暖自知
         * shop : 0
         * shop_type : 品牌店
         */

        private String logo;
        private String store_name;
        private int shop;
        private String shop_type;

        public String getLogo() {
            return logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getShop() {
            return shop;
        }

        public String getShop_type() {
            return shop_type;
        }
    }

    /**
     * A banner picture linking to a goods.
     */
    public static class BannerBean {
        /**
         * goods_id : 603
         * file : http://app.example/uploads/banner.png
         */

        private int goods_id;
        private String file;

        public int getGoods_id() {
            return goods_id;
        }

        public String getFile() {
            return file;
        }
    }

    /**
     * A store coupon; is_pick is null, or has member_coupon_id 0, while not picked.
     */
    public static class CouponBean {
        /**
         * coupon_id : 5
         * title : 满100减10
         * actual_price : 10
         * is_pick : {"member_coupon_id":0}
         */

        private int coupon_id;
        private String title;
        private String actual_price;
        private IsPickBean is_pick;

        public int getCoupon_id() {
            return coupon_id;
        }

        public String getTitle() {
            return title;
        }

        public String getActual_price() {
            return actual_price;
        }

        public IsPickBean getIs_pick() {
            return is_pick;
        }

        public static class IsPickBean {
            private int member_coupon_id;

            public int getMember_coupon_id() {
                return member_coupon_id;
            }
        }
    }

    /**
     * A recommended goods of the store; goods_type 3 marks group goods.
     */
    public static class RecommendBean {
        /**
         * goods_id : 603
         * goods_type : 1
         * goods_type_name : 爆款
         * goods_name : 纯棉T恤
         * file : http://app.example/uploads/goods.png
         * shop_price : 60.00
         * market_price : 99.00
         * sales_volume : 12
         */

        private int goods_id;
        private int goods_type;
        private String goods_type_name;
        private String goods_name;
        private String file;
        private String shop_price;
        private String market_price;
        private int sales_volume;

        public int getGoods_id() {
            return goods_id;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getGoods_type_name() {
            return goods_type_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getFile() {
            return file;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public int getSales_volume() {
            return sales_volume;
        }
    }
}
