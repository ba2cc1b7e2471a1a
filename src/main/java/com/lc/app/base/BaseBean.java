package com.lc.app.base;

/**
 * 接口返回的公共结构: code 为 "0" 表示成功, msg 为提示, data 为数据
 */
public class BaseBean<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
