package com.lc.app.ui.main.bean;

/**
 * Reply of login: the token for later requests and the member, whose id is the push alias.
 */
public class LoginBean {

    private String token;
    private MemberBean member;

    public String getToken() {
        return token;
    }

    public MemberBean getMember() {
        return member;
    }

    public static class MemberBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
