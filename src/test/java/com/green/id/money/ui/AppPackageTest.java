package com.green.id.money.ui;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.green.id.money.Await;
import com.green.id.money.beans.GuidBean;
import com.green.id.money.config.PreferencesHelper;
import com.green.id.money.services.AppPackageService;
import com.green.id.money.stub.StubApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {

    @Test
    public void homeSendsInstalledPackagesAndPackageChangesSendAgain() throws Exception {
        StubApiServer server = StubApiServer.start();
        PreferencesHelper.getInstance().saveGuidBean(new Gson().fromJson("{\"guid\":\"guid-apps\"}", GuidBean.class));
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppPackageService.class.getName(), started.getComponent().getClassName());

        // The host's part: run the started service.
        Robolectric.buildIntentService(AppPackageService.class, started).create().handleIntent();
        Await.until(() -> server.packages("guid-apps") != null);
        List<String> sent = server.packages("guid-apps");
        assertEquals(app.getPackageManager().getInstalledPackages(0).size(), sent.size());
        assertEquals(true, sent.contains("com.green.id.money"));

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.lender")));
        shadowOf(getMainLooper()).idle();
        assertEquals(AppPackageService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
