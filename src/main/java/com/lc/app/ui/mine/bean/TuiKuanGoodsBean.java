/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.lc.app.ui.mine.bean;

public class TuiKuanGoodsBean {
}
