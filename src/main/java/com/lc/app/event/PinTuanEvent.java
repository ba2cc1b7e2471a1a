/*
 * Declares an empty class that carries no data and defines no methods.
 */
package com.lc.app.event;

public class PinTuanEvent {
}
