/*
 * Declares an empty class with no fields, methods or supertype beyond Object.
 */
package com.lc.app.event;

public class AddAddressEvent {
}
