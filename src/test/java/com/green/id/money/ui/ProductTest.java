package com.green.id.money.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.green.id.money.Await;
import com.green.id.money.R;
import com.green.id.money.stub.StubApiServer;
import com.green.id.money.ui.info.ProductInfoActivity;
import com.green.id.money.ui.web.WebActivity;
import com.green.id.money.view.dialog.RecommendDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    private StubApiServer server;

    @Before
    public void setUp() throws Exception {
        server = StubApiServer.start();
    }

    private ActivityController<ProductInfoActivity> open(String pid) throws Exception {
        ActivityController<ProductInfoActivity> controller = Robolectric.buildActivity(ProductInfoActivity.class,
                ProductInfoActivity.bindIntent(RuntimeEnvironment.getApplication(), pid)).setup();
        TextView name = controller.get().findViewById(R.id.tv_name_info);
        Await.until(() -> name.getText().length() > 0);
        return controller;
    }

    private static String text(ProductInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void productPageShowsInfoAndDownloadOpensWebPage() throws Exception {
        ProductInfoActivity activity = open("101").get();
        assertEquals("Dana Kilat", text(activity, R.id.tv_title_toolbar));
        assertEquals("Rp 1500000", text(activity, R.id.tv_loan_info));
        assertEquals("Rp 68250", text(activity, R.id.tv_interest_admin_info));
        assertEquals("Rp 1568250", text(activity, R.id.tv_payments_info));
        assertEquals("91 hari", text(activity, R.id.tv_real_time_info));
        assertEquals("Kecepatan 4.8", text(activity, R.id.tv_speed_score_info));
        assertEquals("Unduh Dana Kilat", text(activity, R.id.tv_download_product));

        Await.click(activity.findViewById(R.id.tv_download_product));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://danakilat.example/apply", web.getStringExtra("url"));
        Await.until(() -> server.clicks("101", 1) == 1);
    }

    @Test
    public void installedAppIsOpened() throws Exception {
        PackageInfo lender = new PackageInfo();
        lender.packageName = "com.pinjamhijau.app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(lender);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = lender.packageName;
        launcher.activityInfo.name = "com.pinjamhijau.app.Main";
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(lender.packageName);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(main, launcher);

        ProductInfoActivity activity = open("102").get();
        assertEquals("Buka Pinjam Hijau", text(activity, R.id.tv_download_product));
        Await.click(activity.findViewById(R.id.tv_download_product));
        assertEquals("com.pinjamhijau.app", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        Await.until(() -> server.clicks("102", 2) == 1);
    }

    @Test
    public void recommendationsShowAfterDownloadUntilClosed() throws Exception {
        ActivityController<ProductInfoActivity> controller = open("103");
        ProductInfoActivity activity = controller.get();
        controller.pause().resume();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RecommendDialog);

        Await.click(activity.findViewById(R.id.tv_download_product));
        shadowOf(activity).getNextStartedActivity();
        controller.pause().resume();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof RecommendDialog);
        RecommendDialog dialog = (RecommendDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.recyclerView_recommend);
        assertEquals(4, list.getAdapter().getItemCount());
        HomeTest.layout(list);
        int clicks = server.clicks("102", 1);
        Await.click(list.getChildAt(0));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("Pinjam Hijau", web.getStringExtra("title"));
        Await.until(() -> server.clicks("102", 1) == clicks + 1);

        controller.pause().resume();
        assertTrue(dialog.isShowing());
        Await.click(dialog.findViewById(R.id.iv_close_recommend));
        assertFalse(dialog.isShowing());
        controller.pause().resume();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownProductToastsServerCode() throws Exception {
        Robolectric.buildActivity(ProductInfoActivity.class,
                ProductInfoActivity.bindIntent(RuntimeEnvironment.getApplication(), "999")).setup();
        Await.until(() -> "2001".equals(ShadowToast.getTextOfLatestToast()));
    }
}
