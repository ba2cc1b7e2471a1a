/*
 * Subclasses the JPush JCommonService and adds or overrides nothing.
 */
package com.lc.app.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
