package com.lc.app.ui.home.bean;

import java.util.List;

/**
 * Reply of index: every section of the home page. The link targets (slide, pinnatehui,
 * kaipingyouli) use type 0 = web url, 1 = goods id, 2 = store id, 4 = points mall, with the url
 * or id in content. pinnatehui, kaipingyouli and limit_top are read without null checks.
 */
public class HomeIndexBean {

    private List<SlideBean> slide;
    private List<NavBean> nav;
    private PinnatehuiBean pinnatehui;
    private List<CouponBean> coupon;
    private LimitTopBean limit_top;
    private KaipingyouliBean kaipingyouli;
    private List<LimitDiscountBean> limit_discount;
    private List<GroupListBean> group_list;

    public List<SlideBean> getSlide() {
        return slide;
    }

    public List<NavBean> getNav() {
        return nav;
    }

    public PinnatehuiBean getPinnatehui() {
        return pinnatehui;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public LimitTopBean getLimit_top() {
        return limit_top;
    }

    public KaipingyouliBean getKaipingyouli() {
        return kaipingyouli;
    }

    public List<LimitDiscountBean> getLimit_discount() {
        return limit_discount;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    /**
     * A banner slide.
     */
    public static class SlideBean {
        /**
         * type : 1
         * content : 603
         * file : http://app.example/uploads/slide.png
         */

        private int type;
        private String content;
        private String file;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }

    /**
     * A menu cell. type 1 means name is an action key (coupon, group, limit, point ...); any other
     * type means name is a goods category id.
     */
    public static class NavBean {
        /**
         * title : 领券中心
         * img : http://app.example/uploads/nav.png
         * type : 1
         * name : coupon
         */

        private String title;
        private String img;
        private int type;
        private String name;

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The picture link under the menu.
     */
    public static class PinnatehuiBean {
        private String file;
        private int type;
        private String content;

        public String getFile() {
            return file;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * The pop-up picture shown on opening; an empty file means no pop-up.
     */
    public static class KaipingyouliBean {
        private String file;
        private int type;
        private String content;

        public String getFile() {
            return file;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * A coupon to pick. is_pick is null, or has member_coupon_id 0, while not picked; type 0 is a
     * store coupon of store_id, otherwise a platform coupon.
     */
    public static class CouponBean {
        /**
         * coupon_id : 5
         * type : 1
         * store_id : 0
         * title : 平台满减券
         * actual_price : 10
         * is_no_threshold : 0
         * full_subtraction_price : 100
         * left_day : 7
         * exchange_num : 20
         * use_msg : 全场通用
         * is_pick : {"member_coupon_id":0,"status":0}
         */

        private int coupon_id;
        private int type;
        private int store_id;
        private String title;
        private String actual_price;
        private int is_no_threshold;
        private String full_subtraction_price;
        private int left_day;
        private int exchange_num;
        private String use_msg;
        private IsPickBean is_pick;

        public int getCoupon_id() {
            return coupon_id;
        }

        public int getType() {
            return type;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getTitle() {
            return title;
        }

        public String getActual_price() {
            return actual_price;
        }

        public int getIs_no_threshold() {
            return is_no_threshold;
        }

        public String getFull_subtraction_price() {
            return full_subtraction_price;
        }

        public int getLeft_day() {
            return left_day;
        }

        public int getExchange_num() {
            return exchange_num;
        }

        public String getUse_msg() {
            return use_msg;
        }

        public IsPickBean getIs_pick() {
            return is_pick;
        }

        public static class IsPickBean {
            private int member_coupon_id;
            private int status;

            public int getMember_coupon_id() {
                return member_coupon_id;
            }

            public int getStatus() {
                return status;
            }
        }
    }

    /**
     * The current flash-sale session: its name, the seconds left (count_down) and its goods.
     */
    public static class LimitTopBean {
        /**
         * interval_name : 10:00
         * count_down : 3600
         */

        private String interval_name;
        private int count_down;
        private List<ListBean> list;

        public String getInterval_name() {
            return interval_name;
        }

        public int getCount_down() {
            return count_down;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * goods_id : 603
             * goods_name : 纯棉T恤
             * shop_price : 60.00
             * time_limit_price : 39.90
             * sales_volume : 12
             * file : http://app.example/uploads/goods.png
             */

            private int goods_id;
            private String goods_name;
            private String shop_price;
            private String time_limit_price;
            private int sales_volume;
            private String file;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getTime_limit_price() {
                return time_limit_price;
            }

            public int getSales_volume() {
                return sales_volume;
            }

            public String getFile() {
                return file;
            }
        }
    }

    /**
     * A discount session (interval_msg "进行中" or "即将开始") with its goods. select is a client-side
     * flag for the chosen session.
     */
    public static class LimitDiscountBean {
        /**
         * interval_name : 10:00
         * interval_msg : 进行中
         */

        private String interval_name;
        private String interval_msg;
        private boolean select;
        private List<ListBeanX> list;

        public String getInterval_name() {
            return interval_name;
        }

        public String getInterval_msg() {
            return interval_msg;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            /**
             * goods_id : 603
             * goods_name : 纯棉T恤
             * file : http://app.example/uploads/goods.png
             * discount : 8.5
             * percent : 40
             * exchange_num : 6
             * time_limit_discount_price : 51.00
             * shop_price : 60.00
             */

            private int goods_id;
            private String goods_name;
            private String file;
            private String discount;
            private int percent;
            private int exchange_num;
            private String time_limit_discount_price;
            private String shop_price;

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getFile() {
                return file;
            }

            public String getDiscount() {
                return discount;
            }

            public int getPercent() {
                return percent;
            }

            public int getExchange_num() {
                return exchange_num;
            }

            public String getTime_limit_discount_price() {
                return time_limit_discount_price;
            }

            public String getShop_price() {
                return shop_price;
            }
        }
    }

    /**
     * A group-buy goods: group_num people form a group, activity_group_num have joined so far.
     */
    public static class GroupListBean {
        /**
         * goods_id : 603
         * goods_name : 纯棉T恤
         * file : http://app.example/uploads/goods.png
         * group_num : 3
         * activity_group_num : 10
         * group_price : 45.00
         * shop_price : 60.00
         */

        private int goods_id;
        private String goods_name;
        private String file;
        private int group_num;
        private int activity_group_num;
        private String group_price;
        private String shop_price;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getFile() {
            return file;
        }

        public int getGroup_num() {
            return group_num;
        }

        public int getActivity_group_num() {
            return activity_group_num;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
