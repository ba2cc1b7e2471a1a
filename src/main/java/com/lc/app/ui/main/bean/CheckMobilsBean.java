package com.lc.app.ui.main.bean;

/**
 * Reply of check_mobile. status 1: the phone already has an account, so the SMS code logs in
 * at once; any other value asks for an invite code first.
 */
public class CheckMobilsBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
