package com.green.id.money.ui;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.green.id.money.Await;
import com.green.id.money.R;
import com.green.id.money.adapter.ProductAdapter;
import com.green.id.money.config.PreferencesHelper;
import com.green.id.money.stub.StubApiServer;
import com.green.id.money.ui.info.ProductInfoActivity;
import com.green.id.money.ui.launcher.LauncherActivity;
import com.green.id.money.ui.user.LoginActivity;
import com.green.id.money.view.dialog.LoginPopDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        StubApiServer.start();
    }

    @Test
    public void startupSavesGuidAndOpensHome() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.green.id.money");
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(launcher).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        String guid = PreferencesHelper.getInstance().getGuidBean().getGuid();
        assertEquals(36, guid.length());
    }

    @Test
    public void startupFailureToastsCodeAndRetriesLater() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Await.until(() -> PreferencesHelper.getInstance().getGuidBean() != null);
        PreferencesHelper.getInstance().saveGuidBean(null);
        launcher.onFailed(1000, "timeout");
        assertEquals("1000", ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertNull(PreferencesHelper.getInstance().getGuidBean());
        Await.until(() -> PreferencesHelper.getInstance().getGuidBean() != null);
    }

    @Test
    public void homeListShowsRowsRefreshesAndOpensProduct() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        Await.until(() -> list.getAdapter().getItemCount() == 4);
        layout(list);
        assertEquals("Dana Kilat", text(list, 0, R.id.tv_product_name));
        assertEquals("1.500.000", text(list, 0, R.id.tv_product_price));
        assertEquals("≥0.05%/hari", text(list, 0, R.id.tv_product_interest));
        assertEquals("91 hari", text(list, 0, R.id.tv_product_loanday));
        assertEquals("4.6", text(list, 0, R.id.tv_product_score));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.layout_product_review).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.layout_product_review).getVisibility());

        ((ProductAdapter) list.getAdapter()).setNewData(null);
        ((SwipeRefreshLayout.OnRefreshListener) home.findViewById(R.id.refreshLayout)).onRefresh();
        Await.until(() -> list.getAdapter().getItemCount() == 4);

        layout(list);
        Await.click(list.getChildAt(1));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("102", next.getStringExtra("pid"));

        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(home.getString(R.string.str_exit_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestIsAskedToLogIn() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof LoginPopDialog);
        LoginPopDialog dialog = (LoginPopDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Await.click(dialog.findViewById(R.id.tv_login_pop));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoginPopDialog && d.isShowing()).findFirst().orElse(null));
    }

    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
    }

    static String text(RecyclerView list, int row, int id) {
        View view = list.getChildAt(row).findViewById(id);
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }
}
