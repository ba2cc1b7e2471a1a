/*
 * A Serializable contract for wheel entries that exposes only a display name.
 */
package com.lc.app.widget.cityview;

import java.io.Serializable;

public interface WheelItem extends Serializable {
    String getName();
}
