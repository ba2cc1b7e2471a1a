package com.lc.app.ui.home.bean;

/**
 * One article of a store in the store_article reply; web_url is the article page.
 */
public class StoreArticleBean {

    /**
     * title : 新品上架
     * file : http://app.example/uploads/article.png
     * create_time : 2020-01-01 12:00
     * web_url : http://app.example/v2.0/api/article_detail?id=2
     */

    private String title;
    private String file;
    private String create_time;
    private String web_url;

    public String getTitle() {
        return title;
    }

    public String getFile() {
        return file;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getWeb_url() {
        return web_url;
    }
}
