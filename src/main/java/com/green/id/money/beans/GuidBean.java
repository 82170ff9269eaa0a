package com.green.id.money.beans;

public class GuidBean {

    private String guid;

    public String getGuid() {
        return guid;
    }
}
