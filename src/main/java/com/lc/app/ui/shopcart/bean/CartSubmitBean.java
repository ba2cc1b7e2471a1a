/*
 * Holds the parsed cart_submit reply and also serves as the order screen's working state. The
 * reply fills the address, the totals, the per-store list and four order-level lists of discounts.
 * The screen then marks picks through the chcek setters and, on each store entry, stores liuyan,
 * the picked store coupon and reduction ids with their amounts, and xiaoji. The ids and amounts
 * are separate fields that start at 0 until set, so a pick that sets only one of them leaves the
 * pair out of step.
 */
package com.lc.app.ui.shopcart.bean;

import java.util.List;

/**
 * Reply of cart_submit: the order preview of the checked cart lines, per store, with the
 * discounts the member may pick. Money is a number as text except ListBean.goods_price. chcek
 * marks the discount picked on the screen.
 */
public class CartSubmitBean {

    /**
     * Check for null before calling its getters.
     */
    private AddressBean address;
    /**
     * The order totals are text; total_express_freight_price is separate from each store's own
     * express_freight_price.
     */
    private String total_money;
    private String total_express_freight_price;
    private List<ListBean> list;
    /**
     * These are the four order-level choice lists; every one but dikou_coupon has a chcek flag
     * with a setter, so dikou_coupon entries cannot be marked as picked here.
     */
    private List<DikouCouponBean> dikou_coupon;
    private List<MemberPacketBean> member_packet;
    private List<YouhuiCouponBean> youhui_coupon;
    private List<ReductionBean> reduction;

    public AddressBean getAddress() {
        return address;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getTotal_express_freight_price() {
        return total_express_freight_price;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<DikouCouponBean> getDikou_coupon() {
        return dikou_coupon;
    }

    public List<MemberPacketBean> getMember_packet() {
        return member_packet;
    }

    public List<YouhuiCouponBean> getYouhui_coupon() {
        return youhui_coupon;
    }

    public List<ReductionBean> getReduction() {
        return reduction;
    }

    /**
     * The delivery address used; null when the member has none.
     */
    public static class AddressBean {

        private int member_address_id;
        private String name;
        private String phone;
        private String format_address;

        public int getMember_address_id() {
            return member_address_id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getFormat_address() {
            return format_address;
        }
    }

    /**
     * One store of the preview. The fields after store_reduction are filled by the order screen:
     * the note, the picked store coupon and reduction with their amounts, and the store subtotal.
     */
    public static class ListBean {

        private int store_id;
        private String store_name;
        /**
         * An int count for the store, kept apart from goods_list; it is not recomputed from the
         * line numbers here.
         */
        private int goods_number;
        /**
         * A double, unlike the text amounts from the reply, so it can go into arithmetic directly;
         * for example 30.0 minus a 5.0 coupon gives 25.0.
         */
        private double goods_price;
        private String express_freight_price;
        private List<GoodsListBean> goods_list;
        private List<StoreCouponListBean> store_coupon_list;
        private List<StoreReductionBean> store_reduction;
        /**
         * Null until setLiuyan is called.
         */
        private String liuyan;
        /**
         * Holds the id of the picked store coupon, 0 until set; for a coupon with actual_price
         * "5.00", the pick sets this id and calls setMember_shop_coupon_prcie(5.0).
         */
        private int member_shop_coupon_id;
        /**
         * The amount of the picked coupon as a double, 0.0 until set; it is not recomputed when
         * the id changes, so set both together.
         */
        private double member_shop_coupon_prcie;
        /**
         * Holds the id of the picked store reduction, 0 until set; it pairs with
         * member_shop_reduction_prcie the same way the coupon fields pair.
         */
        private int member_shop_reduction_id;
        private double member_shop_reduction_prcie;
        /**
         * Set through setXiaoji as a double; it stays 0.0 until set.
         */
        private double xiaoji;

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public double getGoods_price() {
            return goods_price;
        }

        public String getExpress_freight_price() {
            return express_freight_price;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<StoreCouponListBean> getStore_coupon_list() {
            return store_coupon_list;
        }

        public List<StoreReductionBean> getStore_reduction() {
            return store_reduction;
        }

        public String getLiuyan() {
            return liuyan;
        }

        public void setLiuyan(String liuyan) {
            this.liuyan = liuyan;
        }

        public int getMember_shop_coupon_id() {
            return member_shop_coupon_id;
        }

        public void setMember_shop_coupon_id(int member_shop_coupon_id) {
            this.member_shop_coupon_id = member_shop_coupon_id;
        }

        public double getMember_shop_coupon_prcie() {
            return member_shop_coupon_prcie;
        }

        public void setMember_shop_coupon_prcie(double member_shop_coupon_prcie) {
            this.member_shop_coupon_prcie = member_shop_coupon_prcie;
        }

        public int getMember_shop_reduction_id() {
            return member_shop_reduction_id;
        }

        public void setMember_shop_reduction_id(int member_shop_reduction_id) {
            this.member_shop_reduction_id = member_shop_reduction_id;
        }

        public double getMember_shop_reduction_prcie() {
            return member_shop_reduction_prcie;
        }

        public void setMember_shop_reduction_prcie(double member_shop_reduction_prcie) {
            this.member_shop_reduction_prcie = member_shop_reduction_prcie;
        }

        public void setXiaoji(double xiaoji) {
            this.xiaoji = xiaoji;
        }

        /**
         * One line of a store: shop_price as text, number as an int, and the spec text under
         * products_info.
         */
        public static class GoodsListBean {

            private String goods_name;
            private String shop_price;
            private int number;
            private String file;
            private ProductsInfoBean products_info;

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public int getNumber() {
                return number;
            }

            public String getFile() {
                return file;
            }

            public ProductsInfoBean getProducts_info() {
                return products_info;
            }

            public static class ProductsInfoBean {

                private String attr;

                public String getAttr() {
                    return attr;
                }
            }
        }

        /**
         * chcek starts false on each entry; nothing here limits how many entries hold true, so
         * keeping a single pick falls to the code that calls the setter.
         */
        public static class StoreCouponListBean {

            private int member_coupon_id;
            private String title;
            private String actual_price;
            private String create_time;
            private boolean chcek;

            public int getMember_coupon_id() {
                return member_coupon_id;
            }

            public String getTitle() {
                return title;
            }

            public String getActual_price() {
                return actual_price;
            }

            public String getCreate_time() {
                return create_time;
            }

            public boolean isChcek() {
                return chcek;
            }

            public void setChcek(boolean chcek) {
                this.chcek = chcek;
            }
        }

        /**
         * The same shape as StoreCouponListBean, but keyed by id instead of member_coupon_id.
         */
        public static class StoreReductionBean {

            private int id;
            private String title;
            private String actual_price;
            private String create_time;
            private boolean chcek;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getActual_price() {
                return actual_price;
            }

            public String getCreate_time() {
                return create_time;
            }

            public boolean isChcek() {
                return chcek;
            }

            public void setChcek(boolean chcek) {
                this.chcek = chcek;
            }
        }
    }

    /**
     * An order-level coupon with no chcek flag, unlike the other three order-level lists.
     */
    public static class DikouCouponBean {

        private int member_coupon_id;
        private String title;
        private String actual_price;
        private String create_time;

        public int getMember_coupon_id() {
            return member_coupon_id;
        }

        public String getTitle() {
            return title;
        }

        public String getActual_price() {
            return actual_price;
        }

        public String getCreate_time() {
            return create_time;
        }
    }

    /**
     * Keyed by member_packet_id; its chcek flag works as on the store coupons.
     */
    public static class MemberPacketBean {

        private int member_packet_id;
        private String title;
        private String actual_price;
        private String create_time;
        private boolean chcek;

        public int getMember_packet_id() {
            return member_packet_id;
        }

        public String getTitle() {
            return title;
        }

        public String getActual_price() {
            return actual_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public boolean isChcek() {
            return chcek;
        }

        public void setChcek(boolean chcek) {
            this.chcek = chcek;
        }
    }

    /**
     * An order-level coupon keyed by member_coupon_id, with the same fields as DikouCouponBean
     * plus chcek.
     */
    public static class YouhuiCouponBean {

        private int member_coupon_id;
        private String title;
        private String actual_price;
        private String create_time;
        private boolean chcek;

        public int getMember_coupon_id() {
            return member_coupon_id;
        }

        public String getTitle() {
            return title;
        }

        public String getActual_price() {
            return actual_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public boolean isChcek() {
            return chcek;
        }

        public void setChcek(boolean chcek) {
            this.chcek = chcek;
        }
    }

    /**
     * An order-level reduction keyed by id, matching the shape of StoreReductionBean.
     */
    public static class ReductionBean {

        private int id;
        private String title;
        private String actual_price;
        private String create_time;
        private boolean chcek;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getActual_price() {
            return actual_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public boolean isChcek() {
            return chcek;
        }

        public void setChcek(boolean chcek) {
            this.chcek = chcek;
        }
    }
}
