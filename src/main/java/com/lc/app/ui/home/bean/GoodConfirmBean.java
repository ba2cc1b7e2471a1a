/*
 * Holds the order preview reply as a tree of value objects. At the top are the address and total,
 * then one ListBean per store carrying its goods, store coupons and store reductions, and beside
 * them the platform coupon, packet and reduction lists. Reply values sit in private fields with
 * getters only, so outside code can read them but has no method to change them. The one writable
 * state is the chcek flag on five of the six offer types, which the client sets to mark a choice.
 * Field names mirror the keys of the sample reply, so a renamed field no longer matches its key.
 */
package com.lc.app.ui.home.bean;

import java.util.List;

/**
 * Reply of buy_now: the order preview of a single goods purchase. address is null (or has no name)
 * when the member has no address yet. Money values are numeric text (the screens parse them).
 * list holds one entry per store. The chcek flags of the coupon and reduction entries are set on
 * the client when the member picks one.
 */
public class GoodConfirmBean {

    /**
     * address : {"member_address_id":3,"name":"张三","phone":"13800000000","format_address":"北京市 北京市 东城区 某街1号"}
     * total_money : 70.00
     * list : [{"store_id":1,"goods_number":1,"goods_price":"60.00","express_freight_price":"10.00","goods_list":[],"store_coupon_list":[],"store_reduction":[]}]
     * dikou_coupon : []
     * member_packet : []
     * youhui_coupon : []
     * reduction : []
     */

    private AddressBean address;
    /**
     * Kept as text rather than a number, so any sum or comparison needs parsing first. In the
     * sample it is 70.00, which is the single store's goods_price 60.00 plus its
     * express_freight_price 10.00.
     */
    private String total_money;
    /**
     * One entry per store. Like every list field here it has no initializer, so it is null rather
     * than empty when the reply leaves the key out, and a caller that loops over it needs a null
     * check.
     */
    private List<ListBean> list;
    /**
     * Unlike the other offer lists, these entries have no chcek flag, so a choice among them has
     * to be tracked outside the bean.
     */
    private List<DikouCouponBean> dikou_coupon;
    private List<MemberPacketBean> member_packet;
    /**
     * Entries here and in store_coupon_list are identified by member_coupon_id. dikou_coupon uses
     * coupon_id, member_packet uses member_packet_id and the two reduction lists use a bare id, so
     * code that sends a choice back must read the id getter of the matching type.
     */
    private List<YouhuiCouponBean> youhui_coupon;
    private List<ReductionBean> reduction;

    public AddressBean getAddress() {
        return address;
    }

    public String getTotal_money() {
        return total_money;
    }

    /**
     * Returns the stored list itself, not a copy, so setChcek calls on its nested entries change
     * this bean's state in place for every holder of it.
     */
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
     * format_address arrives as one joined line of text, as the sample shows, so the bean has no
     * separate province, city or street fields to read.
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
     * Per-store block of the preview. goods_number is an int count here, while Package_ContentBean
     * keeps its own goods_number as text.
     */
    public static class ListBean {
        /**
         * store_id : 1
         * goods_number : 1
         * goods_price : 60.00
         * express_freight_price : 10.00
         */

        private int store_id;
        private int goods_number;
        private String goods_price;
        private String express_freight_price;
        /**
         * Null rather than empty if the reply omits it; the same holds for store_coupon_list and
         * store_reduction below.
         */
        private List<GoodsListBean> goods_list;
        private List<StoreCouponListBean> store_coupon_list;
        private List<StoreReductionBean> store_reduction;

        public int getStore_id() {
            return store_id;
        }

        public int getGoods_number() {
            return goods_number;
        }

        public String getGoods_price() {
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

        /**
         * A goods line within one store. In the sample, number is 1 and shop_price is 60.00,
         * matching the store's goods_number 1 and goods_price 60.00.
         */
        public static class GoodsListBean {
            /**
             * goods_id : 603
             * goods_name : 纯棉T恤
             * file : http://app.example/uploads/goods.png
             * number : 1
             * shop_price : 60.00
             * products_info : {"products_id":0,"attr":"","attr_shop_price":"0.00"}
             * package_content : []
             */

            private int goods_id;
            private String goods_name;
            private String file;
            private int number;
            private String shop_price;
            /**
             * In the sample, products_id 0 comes with an empty attr and attr_shop_price 0.00.
             */
            private ProductsInfoBean products_info;
            private List<Package_ContentBean> package_content;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public int getNumber() {
                return number;
            }

            public String getShop_price() {
                return shop_price;
            }

            public ProductsInfoBean getProducts_info() {
                return products_info;
            }

            public List<Package_ContentBean> getPackage_content() {
                return package_content;
            }

            /**
             * The chosen specification; products_id 0 means the goods has none.
             */
            public static class ProductsInfoBean {
                private int products_id;
                private String attr;
                private String attr_shop_price;

                public int getProducts_id() {
                    return products_id;
                }

                public String getAttr() {
                    return attr;
                }

                public String getAttr_shop_price() {
                    return attr_shop_price;
                }
            }

            /**
             * One goods of a package (套餐).
             */
            public static class Package_ContentBean {
                private String goods_name;
                private String goods_attr_name;
                /**
                 * Text, not int, unlike ListBean.goods_number and GoodsListBean.number, so it must
                 * be parsed before any arithmetic.
                 */
                private String goods_number;
                private String file;
                private String shop_price;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_attr_name() {
                    return goods_attr_name;
                }

                public String getGoods_number() {
                    return goods_number;
                }

                public String getFile() {
                    return file;
                }

                public String getShop_price() {
                    return shop_price;
                }
            }
        }

        /**
         * A store coupon the member holds for this store.
         */
        public static class StoreCouponListBean {
            private int member_coupon_id;
            private String title;
            private String actual_price;
            private String create_time;
            /**
             * Starts false, Java's default for a boolean field, unless the reply itself carries a
             * chcek key; setChcek is the only method that changes it afterwards.
             */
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

            /**
             * Sets only this entry. Nothing here clears the flag on sibling entries, so if only
             * one coupon per store may be chosen, the caller must reset the others itself.
             */
            public void setChcek(boolean chcek) {
                this.chcek = chcek;
            }
        }

        /**
         * A full-reduction offer of this store.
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

            /**
             * Same rule as the store coupon flag: the caller clears any other selected reduction
             * of the store itself.
             */
            public void setChcek(boolean chcek) {
                this.chcek = chcek;
            }
        }
    }

    /**
     * A platform deduction coupon.
     */
    public static class DikouCouponBean {
        private int coupon_id;
        private String title;
        private String actual_price;
        private String create_time;

        public int getCoupon_id() {
            return coupon_id;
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
     * A member red packet.
     */
    public static class MemberPacketBean {
        /**
         * actual_price is the packet's amount as text, like the coupon amounts, so it too needs
         * parsing before it is subtracted from a total.
         */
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

        /**
         * Changes only this packet's flag; any one-at-a-time rule across member_packet is kept by
         * the caller.
         */
        public void setChcek(boolean chcek) {
            this.chcek = chcek;
        }
    }

    /**
     * A platform coupon the member holds.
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

        /**
         * Marks the chosen platform coupon. It is independent of the store coupon flags in each
         * ListBean, so a store coupon and a platform coupon can both be marked at once.
         */
        public void setChcek(boolean chcek) {
            this.chcek = chcek;
        }
    }

    /**
     * A platform full-reduction offer.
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

        /**
         * Platform reduction flag, separate from StoreReductionBean.chcek in each store, so store
         * and platform reductions can both be marked at the same time.
         */
        public void setChcek(boolean chcek) {
            this.chcek = chcek;
        }
    }
}
