package com.green.id.money.utils;

import android.widget.Toast;

import com.green.id.money.GreenMoneyApp;

public class ToastUtil {

    public static void showShortToast(String message) {
        Toast.makeText(GreenMoneyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
