package com.lc.app.ui.mine.bean;

/**
 * One entry of consumption_lose; no member of it is read.
 */
public class MyConsumptionBean {

}
