/*
 * Empty model type with no fields or methods of its own.
 */
package com.lc.app.ui.main.bean;

public class SMSBean {
}
