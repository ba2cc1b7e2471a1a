package com.lc.app.event;

/**
 * EventBus event asking the main screen to switch to the category tab.
 */
public class HomeClassEvent {
}
