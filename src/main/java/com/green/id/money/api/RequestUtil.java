package com.green.id.money.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.green.id.money.BuildConfig;
import com.green.id.money.GreenMoneyApp;
import com.green.id.money.beans.GuidBean;
import com.green.id.money.beans.UserInfoBean;
import com.green.id.money.config.Config;
import com.green.id.money.config.PreferencesHelper;

import java.security.MessageDigest;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.simple.JSONObject;

/**
 * Builds signed request bodies and collects the device fields sent with every call.
 */
public class RequestUtil {

    /**
     * Adds the common fields into the caller's map in place; a null map is replaced by a new one.
     */
    public static RequestBody buildRequestData(Map<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }

        Context context = GreenMoneyApp.getInstance().getApplicationContext();
        Map<String, Object> map = getSimpleDeviceInfo();

        String timestamp = getTimeMillis();

        GuidBean guidBean = PreferencesHelper.getInstance().getGuidBean();
        UserInfoBean userInfoBean = PreferencesHelper.getInstance().getUserInfoBean();
        String guid = "";
        if (guidBean != null) {
            guid = guidBean.getGuid();
        }
        String userId = "";
        if (userInfoBean != null) {
            userId = userInfoBean.getUser_id();
        }

        params.put("appPackage", "com.green.id.money");
        params.put("userId", TextUtils.isEmpty(userId)? "" : userId);
        params.put("appType", "android");
        params.put("position", "0,0");
        params.put("version", "1.0.1");

        params.put("guid", TextUtils.isEmpty(guid)? "" : guid);
        params.put("appVersion", getAppVersionCode(context));
        params.put("channel", Config.APP_CHANNEL);
        params.put("deviceInfo", map);
        // Order matters: the sign covers every field put so far, but not "sign" or "timestamp"
        // themselves. The timestamp is added to the signed string separately, so it must be the
        // same value put on the next line.
        params.put("sign", getRequestSign(params, timestamp));
        params.put("timestamp", timestamp);

        String result = getMapToString(params);
        if (BuildConfig.DEBUG) {
            Log.e("result", result);
        }
        return RequestBody.create(MediaType.parse("text/plain"), result);
    }

    /**
     * Returns 32 lowercase hex chars from MD5 applied twice; any exception gives "".
     */
    private static String getRequestSign(Map<String, Object> params, String timestamp) {
        try {
            // Keys are ordered by String.compareTo, so the sort is case-sensitive, e.g. "appType"
            // before "channel" and "Z" before "a".
            Map<String, Object> map = sortMapByKey(params);
            String datas = JSONObject.toJSONString(map);
            String sign = buildSign(datas, timestamp);
            return encrypt(encrypt(sign));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Layout is key, "*|*", sorted JSON, "@!@", then timestamp; this must match what the server
     * rebuilds.
     */
    private static String buildSign(String datas, String timestamp) {
        return Config.APP_REQUEST_KEY + "*|*" + datas + "@!@" + timestamp;
    }

    /**
     * An exception stops filling at that entry and returns the fields set so far; "mac" is always
     * empty.
     */
    private static Map<String, Object> getSimpleDeviceInfo() {
        Map<String, Object> deviceInfo = new HashMap<>();
        Context context = GreenMoneyApp.getInstance().getApplicationContext();
        try {
            deviceInfo.put("andId", getAndroidID(context));
            deviceInfo.put("gaid", PreferencesHelper.getInstance().getAdvertisingId());
            deviceInfo.put("imei", getDeviceIMEI(context));
            deviceInfo.put("mac", "");
            deviceInfo.put("sn", getSerialNumber());
            deviceInfo.put("model", getModel());
            deviceInfo.put("brand", getBrand());
            deviceInfo.put("release", getDeviceOsVersion());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }

    // 获取android id
    private static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // 获取设备imei
    private static String getDeviceIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return imei;
    }

    // 获取设备serial number
    private static String getSerialNumber() {
        try {
            return Build.SERIAL;
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    // 获取设备model
    public static String getModel() {
        try {
            return Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 获取设备brand
    private static String getBrand() {
        try {
            return Build.BRAND;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 获取操作系统版本
    private static String getDeviceOsVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static int getAppVersionCode(Context context) {
        if (context == null) {
            return 0;
        }
        int appVersionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionCode;
    }

    private static String getTimeMillis() {
        long time = System.currentTimeMillis();
        return String.valueOf(time);
    }

    private static String getMapToString(Map<String, Object> map) {
        try {
            return JSONObject.toJSONString(map);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        if (map == null || map.isEmpty()) {
            // An empty or null map gives null, never an empty map; buildRequestData never passes
            // one, since it always adds fields first.
            return null;

        }
        Map<String, Object> sortMap = new TreeMap<>(new MapKeyComparator());
        sortMap.putAll(map);
        return sortMap;
    }

    static class MapKeyComparator implements Comparator<String> {
        @Override
        public int compare(String str1, String str2) {
            return str1.compareTo(str2);
        }
    }

    /** MD5 加码/加密 */
    private static final String encrypt(String original) {

        // Uses the platform default charset for the bytes, so non-ASCII input must encode the same
        // on the server.
        char[] hexDigits = {
                '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
        try {
            byte[] btInput = original.getBytes();

            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");

            // 使用指定的字节更新摘要
            mdInst.update(btInput);

            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;

            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // Shift binds before &, so this takes the high nibble; the mask drops
                // sign-extended bits, e.g. byte 0xA3 gives "a" then "3".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            return null;
        }

    }
}
