package com.lc.app.ui.home.bean;

import java.util.List;

/**
 * One goods evaluation of the evaluate_list reply. multiple_file holds the picture urls.
 */
public class EvaluateListBean {

    /**
     * nickname : 张三
     * avatar : http://app.example/uploads/avatar.png
     * content : 质量很好
     * msg : 颜色:白色
     * create_time : 2020-01-01 12:00
     * description_star_num : 5
     * multiple_file : ["http://app.example/uploads/1.png"]
     */

    private String nickname;
    private String avatar;
    private String content;
    private String msg;
    private String create_time;
    private int description_star_num;
    private List<String> multiple_file;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getDescription_star_num() {
        return description_star_num;
    }

    public List<String> getMultiple_file() {
        return multiple_file;
    }
}
