package com.lc.app.util;

import com.lc.app.base.BaseBean;

/**
 * 接口返回判断
 */
public class HttpUtils {

    /**
     * A reply succeeded when its code is "0".
     */
    public static boolean isSuccess(BaseBean bean) {
        return bean != null && "0".equals(bean.getCode());
    }
}
