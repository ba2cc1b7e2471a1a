/*
 * Holds the parsed order_detail reply as a read-only tree: the top level carries the order state
 * flags, payment, delivery, prices and consignee data, store_list names the seller, and
 * order_goods_details lists the items. Each field is private with only a getter, so code that
 * reads it cannot change it. Prices and times are text and must be parsed before any arithmetic or
 * comparison. Each item nests its own gift, refund, refund-list and package parts.
 */
package com.lc.app.ui.mine.bean;

import java.util.List;

/**
 * Reply of order_detail: one order of one store with its goods, payment, delivery and
 * consignee data. status: 0 unpaid, 1 to ship, 2 shipped, 3 done; order_type 2 is a group-buy order.
 */
public class OrderDetailBean {

    /**
     * A field that is never assigned reads 0, which is also the unpaid code, so a missing value
     * cannot be told apart from an unpaid order.
     */
    private int status;
    /**
     * Order-level flags kept as ints; each item in order_goods_details has its own is_close and
     * is_confirm, which are separate fields and can hold different values.
     */
    private int is_close;
    private int is_confirm;
    /**
     * Compare with 2 to find a group-buy order; each item also carries its own order_type.
     */
    private int order_type;
    private int group_activity_attach_id;
    private String kefu_url;
    private String message;
    private String pay_channel;
    /**
     * The express fields are text; the tracking steps are in express_info, a separate list that is
     * null rather than empty when never assigned.
     */
    private String express_number;
    private String express_value;
    private String deliver_time;
    private String confirm_time;
    private List<ExpressInfoBean> express_info;
    /**
     * The three order amounts are text, for example "12.50"; parse them before adding, and expect
     * null if a value was never set.
     */
    private String subtotal_freight_price;
    private String subtotal_share_platform_packet_price;
    private String subtotal_price;
    private String consignee_name;
    private String consignee_phone;
    private String four_phone;
    /**
     * The address comes in four text parts, from province down to details; joining them into one
     * line is left to the caller.
     */
    private String address_province;
    private String address_city;
    private String address_area;
    private String address_details;
    private String order_attach_number;
    private String create_time;
    /**
     * A single store object, not a list, whatever its key name suggests.
     */
    private StoreListBean store_list;
    /**
     * Null until assigned, so check it before iterating.
     */
    private List<OrderGoodsDetailsBean> order_goods_details;

    public int getStatus() {
        return status;
    }

    public int getIs_close() {
        return is_close;
    }

    public int getIs_confirm() {
        return is_confirm;
    }

    public int getOrder_type() {
        return order_type;
    }

    public int getGroup_activity_attach_id() {
        return group_activity_attach_id;
    }

    public String getKefu_url() {
        return kefu_url;
    }

    public String getMessage() {
        return message;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public String getExpress_number() {
        return express_number;
    }

    public String getExpress_value() {
        return express_value;
    }

    public String getDeliver_time() {
        return deliver_time;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public List<ExpressInfoBean> getExpress_info() {
        return express_info;
    }

    public String getSubtotal_freight_price() {
        return subtotal_freight_price;
    }

    public String getSubtotal_share_platform_packet_price() {
        return subtotal_share_platform_packet_price;
    }

    public String getSubtotal_price() {
        return subtotal_price;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public String getConsignee_phone() {
        return consignee_phone;
    }

    public String getFour_phone() {
        return four_phone;
    }

    public String getAddress_province() {
        return address_province;
    }

    public String getAddress_city() {
        return address_city;
    }

    public String getAddress_area() {
        return address_area;
    }

    public String getAddress_details() {
        return address_details;
    }

    public String getOrder_attach_number() {
        return order_attach_number;
    }

    public String getCreate_time() {
        return create_time;
    }

    public StoreListBean getStore_list() {
        return store_list;
    }

    public List<OrderGoodsDetailsBean> getOrder_goods_details() {
        return order_goods_details;
    }

    /**
     * One tracking step of the parcel.
     */
    public static class ExpressInfoBean {

        /**
         * time and context are both text as received; this class keeps no ordering of the steps.
         */
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public String getContext() {
            return context;
        }
    }

    /**
     * Seller of the order: its numeric id, the name shown and a contact phone.
     */
    public static class StoreListBean {

        private int store_id;
        private String store_name;
        private String phone;

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getPhone() {
            return phone;
        }
    }

    /**
     * One item of the order. status is text such as "1.2" or "3.1"; goods_type 3 is a package
     * whose parts are in package_content; gift_type 1 gives back sub_back_integral points, 2 a gift.
     */
    public static class OrderGoodsDetailsBean {

        /**
         * order_goods_id identifies this line of the order, and goods_id the product itself.
         */
        private int order_goods_id;
        private int goods_id;
        private String goods_name;
        private String single_price;
        private String file;
        private String attr;
        /**
         * With 3 the item is a package, and package_content lists its parts, each with its own
         * name, spec, price and picture.
         */
        private int goods_type;
        private int order_type;
        /**
         * This is text, not a number, so compare it with equals, as in "1.2".equals(getStatus());
         * Integer.parseInt("1.2") throws NumberFormatException.
         */
        private String status;
        private int is_evaluate;
        private int is_close;
        private int is_confirm;
        /**
         * Chooses between the two reward fields below: with 1 the points in sub_back_integral
         * apply, and with 2 the gift in gift_content applies.
         */
        private int gift_type;
        private int sub_back_integral;
        private GiftContentBean gift_content;
        /**
         * refund carries the after-sale state, while order_goods_refund_list holds a single object
         * with the refund id, not a list.
         */
        private RefundBean refund;
        private OrderGoodsRefundListBean order_goods_refund_list;
        private List<Package_ContentBean> package_content;

        public int getOrder_goods_id() {
            return order_goods_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSingle_price() {
            return single_price;
        }

        public String getFile() {
            return file;
        }

        public String getAttr() {
            return attr;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getOrder_type() {
            return order_type;
        }

        public String getStatus() {
            return status;
        }

        public int getIs_evaluate() {
            return is_evaluate;
        }

        public int getIs_close() {
            return is_close;
        }

        public int getIs_confirm() {
            return is_confirm;
        }

        public int getGift_type() {
            return gift_type;
        }

        public int getSub_back_integral() {
            return sub_back_integral;
        }

        public GiftContentBean getGift_content() {
            return gift_content;
        }

        public RefundBean getRefund() {
            return refund;
        }

        public OrderGoodsRefundListBean getOrder_goods_refund_list() {
            return order_goods_refund_list;
        }

        public List<Package_ContentBean> getPackage_content() {
            return package_content;
        }

        /**
         * The gift that goes with an item when gift_type is 2: its title, its price as text and
         * its picture.
         */
        public static class GiftContentBean {

            private String title;
            private String price;
            private String thumb;

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getThumb() {
                return thumb;
            }
        }

        /**
         * After-sale state of the item: its status code and the name shown for it.
         */
        public static class RefundBean {

            private int status;
            private String name;

            public int getStatus() {
                return status;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Wraps the id of the item's refund record; the id reads 0 when it was never assigned.
         */
        public static class OrderGoodsRefundListBean {

            private int order_goods_refund_id;

            public int getOrder_goods_refund_id() {
                return order_goods_refund_id;
            }
        }

        /**
         * One part of a package item; each part has its own shop_price as text.
         */
        public static class Package_ContentBean {

            private String goods_name;
            private String goods_attr_name;
            private String shop_price;
            private String file;

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_attr_name() {
                return goods_attr_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getFile() {
                return file;
            }
        }
    }
}
