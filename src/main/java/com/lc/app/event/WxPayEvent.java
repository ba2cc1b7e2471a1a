/*
 * Empty class with no fields or methods of its own.
 */
package com.lc.app.event;

public class WxPayEvent {
}
