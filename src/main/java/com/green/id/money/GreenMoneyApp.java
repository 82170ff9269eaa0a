package com.green.id.money;

import android.app.Application;

public class GreenMoneyApp extends Application {

    private static GreenMoneyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static GreenMoneyApp getInstance() {
        return instance;
    }
}
