package com.lc.app.base;

import java.util.List;

/**
 * 列表接口返回的公共结构: code, msg 与根上的 list
 */
public class BaseListBean<T> extends BaseBean<Object> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
