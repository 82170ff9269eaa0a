package com.green.id.money.beans;

public class UserInfoBean {

    private String user_id;
    private String user_mobile;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_mobile() {
        return user_mobile;
    }
}
