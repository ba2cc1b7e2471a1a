/*
 * An empty class: no fields, no methods, only a distinct type.
 */
package com.lc.app.event;

public class HomeFanhuiEvent {
}
