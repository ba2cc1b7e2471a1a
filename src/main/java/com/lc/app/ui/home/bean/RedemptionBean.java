/*
 * Declares a class with no members; its instances hold no data at all.
 */
package com.lc.app.ui.home.bean;

public class RedemptionBean {
}
