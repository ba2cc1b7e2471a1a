/*
 * Declares an empty class; it holds no state and defines no behaviour.
 */
package com.lc.app.event;

public class DistributionCenterEvent {
}
