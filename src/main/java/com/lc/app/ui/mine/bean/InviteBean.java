/*
 * Holds the invite reply: an invite count, a money amount kept as a string, the content to share
 * and the list of invited members. It exposes getters only. The two nested types group the share
 * fields and the fields of one invited member.
 */
package com.lc.app.ui.mine.bean;

import java.util.List;

/**
 * Reply of invite: how many members were invited, the red packet money earned, what is
 * shared, and the invited members.
 */
public class InviteBean {

    /**
     * An int, so it stays 0 when never filled, unlike the String, object and list fields, which
     * stay null.
     */
    private int invite_num;
    private String package_money;
    private ShareBean share;
    private List<InviteListBean> invite_list;

    public int getInvite_num() {
        return invite_num;
    }

    public String getPackage_money() {
        return package_money;
    }

    public ShareBean getShare() {
        return share;
    }

    public List<InviteListBean> getInvite_list() {
        return invite_list;
    }

    /**
     * What gets shared: url, title, describe and pic, all kept as strings.
     */
    public static class ShareBean {

        private String url;
        private String title;
        private String describe;
        private String pic;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * One invited member: nickname, registration time and phone, all kept as strings.
     */
    public static class InviteListBean {

        private String nickname;
        private String register_time;
        private String phone;

        public String getNickname() {
            return nickname;
        }

        public String getRegister_time() {
            return register_time;
        }

        public String getPhone() {
            return phone;
        }
    }
}
