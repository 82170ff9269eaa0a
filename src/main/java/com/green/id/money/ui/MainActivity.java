/*
 * Home screen that lists products in a pull-to-refresh RecyclerView and opens the detail screen
 * for a tapped item. BaseActivity.onCreate calls init, which sets up the views and listener,
 * requests the product list, registers an app-package receiver, starts AppPackageService and
 * tracks a home-view event. Every presenter result returns through onSuccess or onFailed and is
 * dispatched by its action string. While no user info is stored, each resume asks the server
 * whether to show a login popup. Leaving the app takes two back presses within two seconds.
 */
package com.green.id.money.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.green.id.money.R;
import com.green.id.money.adapter.ProductAdapter;
import com.green.id.money.api.presenter.ApiPresenter;
import com.green.id.money.beans.ProductBean;
import com.green.id.money.config.Config;
import com.green.id.money.config.PreferencesHelper;
import com.green.id.money.receiver.AppPackageReceiver;
import com.green.id.money.services.AppPackageService;
import com.green.id.money.ui.base.BaseActivity;
import com.green.id.money.ui.info.ProductInfoActivity;
import com.green.id.money.ui.user.UserActivity;
import com.green.id.money.utils.StatusBarUtil;
import com.green.id.money.utils.ToastUtil;
import com.green.id.money.view.RecyclerRefreshLayout;
import com.green.id.money.view.dialog.LoginPopDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity<ApiPresenter> implements RecyclerRefreshLayout.SuperRefreshLayoutListener {

    @BindView(R.id.layout_toolbar)
    RelativeLayout layout_toolbar;
    @BindView(R.id.iv_user_center_main)
    ImageView iv_user_center_main;
    @BindView(R.id.refreshLayout)
    RecyclerRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ProductAdapter adapter;
    /**
     * Replaced by the list from each successful "action_offer_list" result; the item click
     * listener reads it by adapter position, so it has to hold the same list the adapter shows.
     */
    private List<ProductBean> productBeans = new ArrayList<>();
    /**
     * Created on the first popup and reused after that.
     */
    private LoginPopDialog popDialog = null;
    private AppPackageReceiver appInstallReceiver;

    @Override
    public ApiPresenter buildPresenter() {
        return new ApiPresenter(this);
    }

    @Override
    public void init() {
        initView();
        initListener();
        loadData();
        registerReceiver();
        checkAppStatus();
        // Order matters: initView creates the adapter that initListener attaches to. The presenter
        // that loadData uses is already built in BaseActivity.onCreate.
        onEvent(Config.EventType.EVENT_HOMEVIEW);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the popup check repeats each time this screen comes back while
        // no user is stored.
        getPop();
    }

    private void initListener() {
        // The lambda's adapter parameter hides the field; the product id is read from productBeans
        // at the tapped position.
        adapter.setOnItemClickListener((adapter, view, position) -> startActivity(ProductInfoActivity.bindIntent(MainActivity.this, productBeans.get(position).getId())));
    }

    private void initView() {
        StatusBarUtil.setGradientColor(this, layout_toolbar);
        StatusBarUtil.setDarkMode(this);
        adapter = new ProductAdapter();
        refreshLayout.setSuperRefreshLayoutListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        showProgressDialog(false);
        HashMap<String, Object> map = new HashMap<>();
        // The map is empty; the action tag is what onSuccess matches to route the result.
        presenter.getSortProductList(map, "action_offer_list");
    }

    @OnClick(R.id.iv_user_center_main)
    public void setListener(View view) {
        if (view.getId() == R.id.iv_user_center_main) {
            loginUser();
        }
    }

    private void loginUser() {
        startActivity(UserActivity.bindIntent(this));
    }

    @Override
    public void onSuccess(int code, String message, Object data, String action) {
        // Runs for every successful result, including the popup check, so any running refresh
        // indicator is stopped.
        refreshLayout.onComplete();
        if ("action_offer_list".equals(action)) {
            dismissProgressDialog();
            // Unchecked cast: the presenter is expected to deliver a List<ProductBean> for this
            // action.
            productBeans = (List<ProductBean>) data;
            refreshView(productBeans);
        }
        if ("action_get_pop".equals(action)) {
            // Unboxes the result, so the data for this action must be a non-null Boolean.
            boolean isShow = (boolean) data;
            if (isShow) {
                showLoginPop();
            }
        }

    }

    private void showLoginPop() {
        if (popDialog == null) {
            popDialog = new LoginPopDialog(this);
        }
        popDialog.builder().show();
    }


    private void refreshView(List<ProductBean> productBeans) {
        adapter.setNewData(productBeans);
    }

    @Override
    public void onFailed(int code, String message) {
        refreshLayout.onComplete();
        dismissProgressDialog();
        // Only the numeric code is shown; the message is not used.
        ToastUtil.showShortToast(code + "");
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_main;
    }

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;

    private void registerReceiver() {
        appInstallReceiver = new AppPackageReceiver();
        appInstallReceiver.register(this);
    }

    private void unRegisterReceiver() {
        if (appInstallReceiver != null)
            appInstallReceiver.unregister(this);
    }

    private void checkAppStatus() {
        Intent intent = new Intent(this, AppPackageService.class);
        // On O and later the service is started with startForegroundService, which requires it to
        // call startForeground soon after; older versions use startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    private void getPop() {
        // The popup is only requested when no user info is stored.
        if (PreferencesHelper.getInstance().getUserInfoBean() == null) {
            Map<String, Object> map = new HashMap<>();
            presenter.getPop(map, "action_get_pop");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: exitTime 0, press at 10000 ms gives a gap of 10000 > 2000, so the hint
            // shows and exitTime becomes 10000; a press at 11500 ms gives 1500, so the app goes
            // home and the process ends. A gap of exactly 2000 counts as a second press.
            if ((System.currentTimeMillis() - exitTime) > 2000L) {
                ToastUtil.showShortToast(getResources().getString(R.string.str_exit_hint));
                exitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in init, before the activity is torn down.
        unRegisterReceiver();
        super.onDestroy();
    }

    public static Intent bindIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        return intent;
    }

    @Override
    public void onRefreshing() {
        // Pull-to-refresh reruns the full list request, which also shows the progress dialog
        // again.
        loadData();
    }

    @Override
    public void onLoadMore() {

    }
}
