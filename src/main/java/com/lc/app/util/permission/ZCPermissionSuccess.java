/*
 * A runtime-retained method annotation marking the callback for a successful permission check,
 * matched by its requestCode.
 */
package com.lc.app.util.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 检测权限成功后的回调方法
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ZCPermissionSuccess {
    int requestCode();
}
