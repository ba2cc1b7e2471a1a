/*
 * Declares an empty class with no fields or methods.
 */
package com.lc.app.ui.home.bean;

public class LotteryConfirmTakeBean {
}
