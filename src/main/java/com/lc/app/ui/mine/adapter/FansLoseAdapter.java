package com.lc.app.ui.mine.adapter;

/**
 * Adapter of the lost-fans list: MyFansActivity only declares a field of this type and never builds one.
 */
public class FansLoseAdapter {
}
