/*
 * Robolectric tests for the settings screen. The first test starts with no user saved. It checks
 * the version label, the cache size before and after clearing, and the store intent from the
 * rating entry. The second test saves a user through PreferencesHelper before building the
 * activity. It then confirms the logout dialog and checks that the user is removed and the logout
 * entry hidden.
 */
package com.green.id.money.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.green.id.money.Await;
import com.green.id.money.R;
import com.green.id.money.beans.UserInfoBean;
import com.green.id.money.config.PreferencesHelper;
import com.green.id.money.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Reads a view's text as a String; the cast throws ClassCastException if the id belongs to a
     * view that is not a TextView.
     */
    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsVersionSizesAndClearsCacheAndRates() throws Exception {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();
        assertEquals("1.0.1", text(activity, R.id.tv_version_setting));
        // With no user saved, the logout entry is hidden; the other test shows it becomes visible
        // once a user is saved.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_logout_user).getVisibility());

        // Puts a 12 KiB file under cacheDir/images so the storage label has a known size to
        // report.
        File cached = new File(new File(activity.getCacheDir(), "images"), "a.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[12 * 1024]);
        }
        // The file is written after setup() has already laid out the screen, so pausing and
        // resuming is what makes the label show the new size.
        controller.pause().resume();
        // 12 * 1024 = 12288 bytes is expected as "12.0KB": kilobytes of 1024 bytes with one
        // decimal.
        assertEquals("12.0KB", text(activity, R.id.tv_storage_setting));
        Await.click(activity.findViewById(R.id.layout_storage_setting));
        // Clicking the storage row empties the cache: the label drops to 0.0KB and the written
        // file is deleted.
        assertEquals("0.0KB", text(activity, R.id.tv_storage_setting));
        assertFalse(cached.exists());

        Await.click(activity.findViewById(R.id.tv_rating_setting));
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.green.id.money", market.getDataString());
    }

    @Test
    public void logoutAsksThenRemovesUser() {
        PreferencesHelper.getInstance().saveUserInfoBean(new Gson().fromJson("{\"user_id\":\"7\",\"user_mobile\":\"0812\"}", UserInfoBean.class));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_logout_user).getVisibility());
        Await.click(activity.findViewById(R.id.tv_logout_user));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Await.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(PreferencesHelper.getInstance().getUserInfoBean());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_logout_user).getVisibility());
    }
}
