package com.green.id.money.services;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.green.id.money.api.presenter.ApiPresenter;
import com.green.id.money.services.base.BaseIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports the names of the installed packages to the server.
 */
public class AppPackageService extends BaseIntentService<ApiPresenter> {

    @Override
    public ApiPresenter createPresenter() {
        return new ApiPresenter(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        List<String> packages = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            packages.add(info.packageName);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("packages", packages);
        presenter.appsStatus(map, "action_apps_status");
    }

    @Override
    public void onSuccess(int code, String message, Object data, String action) {
        Log.i("AppPackageService", "packages sent");
    }

    @Override
    public void onFailed(int code, String message) {
        Log.e("AppPackageService", code + " " + message);
    }
}
