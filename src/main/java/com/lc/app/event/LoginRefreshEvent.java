/*
 * Empty class with no state; instances differ only by their type.
 */
package com.lc.app.event;

public class LoginRefreshEvent {
}
