package com.lc.app.ui.main.bean;

/**
 * Reply of register: the new member is logged in at once with this token; the member id is
 * the push alias.
 */
public class RegisterBean {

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
