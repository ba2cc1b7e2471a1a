/*
 * Holds the push-message permission name as a string constant.
 */
package com.lc.app;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.lc.pinna.permission.JPUSH_MESSAGE";
    }
}
