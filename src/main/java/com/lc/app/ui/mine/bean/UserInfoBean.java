/*
 * Holds the parsed user_info reply as a read-only tree with only getters: flat profile, invite,
 * rank, balance and payout-account fields at the top, and nested objects for rank progress,
 * benefit tabs, commission, the store application, agent state, order counts and sign-in. Amounts
 * are mostly text, while counts, ids, codes and pay_points are ints, so money must be parsed
 * before any arithmetic. Nested objects and lists are null when never assigned, so each must be
 * checked before its own getters are called.
 */
package com.lc.app.ui.mine.bean;

import java.util.List;

/**
 * Reply of user_info: the member's profile, rank, balances, commission, bound payout accounts,
 * store application, agent state, order counts and sign-in record.
 */
public class UserInfoBean {

    private int member_id;
    private String nickname;
    private String phone;
    private String avatar;
    /**
     * invite_code_num is text while invite_num is an int; they are separate fields, and this class
     * derives neither one from the other.
     */
    private String invite_code;
    private String invite_code_num;
    private int invite_num;
    /**
     * rank_id is the code for checks and rank_name the text shown; upgrade describes the step to
     * the next rank.
     */
    private int rank_id;
    private String rank_name;
    private UpgradeBean upgrade;
    private List<InterestsBean> interests;
    /**
     * usable_money and package_money are text amounts, while pay_points is an int count of points.
     */
    private String usable_money;
    private String package_money;
    private int pay_points;
    private CommissionBean commission;
    private String withdraw_msg;
    /**
     * An int flag, not a boolean; it reads 0 when never assigned.
     */
    private int is_consumption_lose;
    private String fans_msg;
    /**
     * Each of the two payout channels has its own nickname, account and qrcode text; check each
     * group on its own, since one group can be filled while the other is null.
     */
    private String wxpay_nickname;
    private String wxpay_account;
    private String wxpay_qrcode;
    private String alipay_nickname;
    private String alipay_account;
    private String alipay_qrcode;
    private StoreInfoBean store_info;
    /**
     * status alone tells whether info is set, so test status before reading info.
     */
    private AgentBean agent;
    private OrderStatusNumberBean order_status_number;
    private String kefu_url;
    private MemberSignBean member_sign;

    public int getMember_id() {
        return member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getInvite_code_num() {
        return invite_code_num;
    }

    public int getInvite_num() {
        return invite_num;
    }

    public int getRank_id() {
        return rank_id;
    }

    public String getRank_name() {
        return rank_name;
    }

    public UpgradeBean getUpgrade() {
        return upgrade;
    }

    public List<InterestsBean> getInterests() {
        return interests;
    }

    public String getUsable_money() {
        return usable_money;
    }

    public String getPackage_money() {
        return package_money;
    }

    public int getPay_points() {
        return pay_points;
    }

    public CommissionBean getCommission() {
        return commission;
    }

    public String getWithdraw_msg() {
        return withdraw_msg;
    }

    public int getIs_consumption_lose() {
        return is_consumption_lose;
    }

    public String getFans_msg() {
        return fans_msg;
    }

    public String getWxpay_nickname() {
        return wxpay_nickname;
    }

    public String getWxpay_account() {
        return wxpay_account;
    }

    public String getWxpay_qrcode() {
        return wxpay_qrcode;
    }

    public String getAlipay_nickname() {
        return alipay_nickname;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public String getAlipay_qrcode() {
        return alipay_qrcode;
    }

    public StoreInfoBean getStore_info() {
        return store_info;
    }

    public AgentBean getAgent() {
        return agent;
    }

    public OrderStatusNumberBean getOrder_status_number() {
        return order_status_number;
    }

    public String getKefu_url() {
        return kefu_url;
    }

    public MemberSignBean getMember_sign() {
        return member_sign;
    }

    /**
     * Progress towards the next rank.
     */
    public static class UpgradeBean {

        /**
         * percent is the only numeric field here; number and msg are text for display.
         */
        private String number;
        private String msg;
        private double percent;

        public String getNumber() {
            return number;
        }

        public String getMsg() {
            return msg;
        }

        public double getPercent() {
            return percent;
        }
    }

    /**
     * One tab of member benefits and the benefits under it.
     */
    public static class InterestsBean {

        /**
         * title names the tab, and list holds its benefits, each with a picture, a title and
         * content.
         */
        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String file;
            private String title;
            private String content;

            public String getFile() {
                return file;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }

    public static class CommissionBean {

        /**
         * The four commission totals are all text: commission, withdraw_ing, withdraw_ed and
         * settled. Parse each before adding; for example "10.00" plus "2.50" gives 12.5.
         */
        private String commission;
        private String withdraw_ing;
        private String withdraw_ed;
        private String settled;

        public String getCommission() {
            return commission;
        }

        public String getWithdraw_ing() {
            return withdraw_ing;
        }

        public String getWithdraw_ed() {
            return withdraw_ed;
        }

        public String getSettled() {
            return settled;
        }
    }

    /**
     * The member's store application; status 0..5 is its review state, msg the text about it.
     * province, city and area are area codes.
     */
    public static class StoreInfoBean {

        /**
         * The review state reads 0 when never assigned, and 0 is one of the 0..5 states, so an
         * absent application and state 0 look the same.
         */
        private int status;
        private String msg;
        private String store_name;
        /**
         * category is the int code, and category_name is its text.
         */
        private int category;
        private String category_name;
        private String address;
        private String phone;
        /**
         * These are codes as text; the matching names follow in province_name, city_name and
         * area_name.
         */
        private String province;
        private String city;
        private String area;
        private String province_name;
        private String city_name;
        private String area_name;

        public int getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getCategory() {
            return category;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getArea_name() {
            return area_name;
        }
    }

    /**
     * status 1: the member is an agent and info is set.
     */
    public static class AgentBean {

        /**
         * info stays null when never assigned, so code that reads info needs a null check whenever
         * status is not 1.
         */
        private int status;
        private InfoBean info;

        public int getStatus() {
            return status;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean {

            /**
             * The agent's int id, a message and a web address as text.
             */
            private int agent_id;
            private String msg;
            private String web_url;

            public int getAgent_id() {
                return agent_id;
            }

            public String getMsg() {
                return msg;
            }

            public String getWeb_url() {
                return web_url;
            }
        }
    }

    /**
     * How many orders wait in each of the five order tabs.
     */
    public static class OrderStatusNumberBean {

        /**
         * One count per tab, status0_num to status4_num; each reads 0 when never assigned.
         */
        private int status0_num;
        private int status1_num;
        private int status2_num;
        private int status3_num;
        private int status4_num;

        public int getStatus0_num() {
            return status0_num;
        }

        public int getStatus1_num() {
            return status1_num;
        }

        public int getStatus2_num() {
            return status2_num;
        }

        public int getStatus3_num() {
            return status3_num;
        }

        public int getStatus4_num() {
            return status4_num;
        }
    }

    /**
     * Sign-in record: the points of each day of the cycle, days signed in a row, and today_sign 1
     * once signed today.
     */
    public static class MemberSignBean {

        /**
         * continuous_days and today_sign are ints kept apart from the integral list, and nothing
         * here keeps them consistent with the statuses in that list.
         */
        private List<IntegralBean> integral;
        private int continuous_days;
        private int today_sign;

        public List<IntegralBean> getIntegral() {
            return integral;
        }

        public int getContinuous_days() {
            return continuous_days;
        }

        public int getToday_sign() {
            return today_sign;
        }

        /**
         * One day of the cycle; status 1 once signed.
         */
        public static class IntegralBean {

            private String day;
            /**
             * day and integral are text; turning a day's points such as "5" into 5 takes
             * Integer.parseInt.
             */
            private String integral;
            private int status;

            public String getDay() {
                return day;
            }

            public String getIntegral() {
                return integral;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
