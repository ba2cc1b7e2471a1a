/*
 * A method annotation kept at runtime, marking the method to run when the permission request with
 * the matching requestCode fails.
 */
package com.lc.app.util.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于授权失败时调用的注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ZCPermissionFail {
    int requestCode();
}
