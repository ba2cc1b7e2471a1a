package com.lc.app.ui.main.bean;

import java.util.List;

/**
 * Reply of hot_search, parsed from the root: data holds the hot search words.
 */
public class SearchTagBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
