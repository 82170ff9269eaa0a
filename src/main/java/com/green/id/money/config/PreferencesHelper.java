package com.green.id.money.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.green.id.money.GreenMoneyApp;
import com.green.id.money.beans.GuidBean;
import com.green.id.money.beans.UserInfoBean;

public class PreferencesHelper {

    private static final String PREFS_NAME = "green_money";
    private static final String KEY_GUID = "guid";
    private static final String KEY_USER = "user_info";
    private static final String KEY_ADVERTISING_ID = "advertising_id";

    private static PreferencesHelper instance;
    private final Gson gson = new Gson();

    public static synchronized PreferencesHelper getInstance() {
        if (instance == null) {
            instance = new PreferencesHelper();
        }
        return instance;
    }

    private SharedPreferences getPreferences() {
        return GreenMoneyApp.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public GuidBean getGuidBean() {
        return gson.fromJson(getPreferences().getString(KEY_GUID, null), GuidBean.class);
    }

    public void saveGuidBean(GuidBean guidBean) {
        getPreferences().edit().putString(KEY_GUID, gson.toJson(guidBean)).apply();
    }

    public UserInfoBean getUserInfoBean() {
        return gson.fromJson(getPreferences().getString(KEY_USER, null), UserInfoBean.class);
    }

    /**
     * Saving null removes the user, which logs out.
     */
    public void saveUserInfoBean(UserInfoBean userInfoBean) {
        if (userInfoBean == null) {
            getPreferences().edit().remove(KEY_USER).apply();
        } else {
            getPreferences().edit().putString(KEY_USER, gson.toJson(userInfoBean)).apply();
        }
    }

    public String getAdvertisingId() {
        return getPreferences().getString(KEY_ADVERTISING_ID, null);
    }

    public void saveAdvertisingId(String advertisingId) {
        getPreferences().edit().putString(KEY_ADVERTISING_ID, advertisingId).apply();
    }
}
