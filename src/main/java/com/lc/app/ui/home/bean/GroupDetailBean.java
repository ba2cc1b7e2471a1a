/*
 * Holds the group-buy detail reply as value objects: the single group in ResultBean with its
 * member list, the share text, and a list of other group goods. ParticipantBean is the only class
 * here whose fields have setters; every other field is read through getters only.
 */
package com.lc.app.ui.home.bean;

import java.util.List;

/**
 * Reply of group_detail: one group-buy (result), the share text and other group goods
 * (group_list). result.status is 1 in progress, 2 succeeded, 3 failed; group_msg_status picks
 * what the button under it does.
 */
public class GroupDetailBean {

    /**
     * Null when the reply lacks it, since the field has no initializer, and every per-group value
     * lives under it.
     */
    private ResultBean result;
    private String share_msg;
    private List<GroupListBean> group_list;

    public ResultBean getResult() {
        return result;
    }

    public String getShare_msg() {
        return share_msg;
    }

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public static class ResultBean {
        /**
         * group_activity_id : 8
         * group_activity_attach_id : 21
         * goods_id : 603
         * store_id : 1
         * goods_name : 纯棉T恤
         * file : http://app.example/uploads/goods.png
         * group_num : 3
         * need_num : 1
         * single_price : 45.00
         * original_price : 60.00
         * status : 1
         * continue_time : 3600
         * group_msg : 邀请好友参团
         * group_msg_status : 3
         * participant : [{"member_id":2,"avatar":"http://app.example/uploads/avatar.png","nickname":"张三"}]
         */

        private int group_activity_id;
        /**
         * A separate id from group_activity_id (21 against 8 in the sample), so code passing a
         * group on must pick the right one of the two.
         */
        private int group_activity_attach_id;
        private int goods_id;
        private int store_id;
        private String goods_name;
        private String file;
        /**
         * Both counts are int, while the prices below are text; sample values are group_num 3 and
         * need_num 1.
         */
        private int group_num;
        private int need_num;
        /**
         * single_price and original_price are text, 45.00 and 60.00 in the sample. A saving shown
         * to the member needs both parsed first: 60.00 minus 45.00 gives 15.00.
         */
        private String single_price;
        private String original_price;
        /**
         * A code, not a flag. 1, 2 and 3 are distinct states, so a plain non-zero test cannot tell
         * them apart.
         */
        private int status;
        /**
         * 3600 in the sample. The bean does not count it down, so a caller that shows a timer must
         * track the elapsed time itself.
         */
        private int continue_time;
        private String group_msg;
        private int group_msg_status;
        /**
         * Null rather than empty if the reply omits it, so read it with a null check.
         */
        private List<ParticipantBean> participant;

        public int getGroup_activity_id() {
            return group_activity_id;
        }

        public int getGroup_activity_attach_id() {
            return group_activity_attach_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public int getStore_id() {
            return store_id;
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

        public int getNeed_num() {
            return need_num;
        }

        public String getSingle_price() {
            return single_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public int getStatus() {
            return status;
        }

        public int getContinue_time() {
            return continue_time;
        }

        public String getGroup_msg() {
            return group_msg;
        }

        public int getGroup_msg_status() {
            return group_msg_status;
        }

        public List<ParticipantBean> getParticipant() {
            return participant;
        }

        /**
         * A member in the group; the first one started it.
         */
        public static class ParticipantBean {
            private int member_id;
            private String avatar;
            private String nickname;

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * These setters make ParticipantBean the one mutable type in this file. An entry
             * changed through them changes the list that getParticipant returns.
             */
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        public static class AttrBean {
            private String attr_name;

            public String getAttr_name() {
                return attr_name;
            }
        }
    }

    /**
     * Another group-buy goods shown under the group.
     */
    public static class GroupListBean {
        /**
         * goods_id : 604
         * goods_name : 纯棉短裤
         * file : http://app.example/uploads/goods.png
         * group_num : 3
         * activity_group_num : 10
         * group_price : 45.00
         * shop_price : 60.00
         */

        private int goods_id;
        /**
         * Same field set as HomeIndexBean.GroupListBean, but a separate type. A list of one cannot
         * be passed where the other is expected without converting each entry.
         */
        private String goods_name;
        private String file;
        private int group_num;
        /**
         * Held next to group_num as a separate int, 10 against a group_num of 3 in the sample.
         */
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
