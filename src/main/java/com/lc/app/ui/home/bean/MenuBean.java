package com.lc.app.ui.home.bean;

/**
 * Payload type of the test form request; nothing of it is read, so it has no fields.
 */
public class MenuBean {
}
