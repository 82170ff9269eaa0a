/*
 * Detail screen for one product, whose id comes in the "pid" extra. init requests the product
 * details, and onSuccess fills the views once they arrive. The main button opens the product's app
 * if it is installed or its jump URL in WebActivity, and reports the click with clickStatus. That
 * press also sets a flag so that later resumes show a recommendation dialog, loading the
 * recommended list first if it is not present yet. Results are dispatched in onSuccess by action
 * string.
 */
package com.green.id.money.ui.info;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.green.id.money.R;
import com.green.id.money.api.presenter.ApiPresenter;
import com.green.id.money.beans.InterestBean;
import com.green.id.money.beans.ProductBean;
import com.green.id.money.beans.ProductInfoBean;
import com.green.id.money.config.Config;
import com.green.id.money.ui.base.BaseActivity;
import com.green.id.money.ui.web.WebActivity;
import com.green.id.money.utils.CommonUtil;
import com.green.id.money.utils.ImageLoadHelper;
import com.green.id.money.utils.StatusBarUtil;
import com.green.id.money.utils.ToastUtil;
import com.green.id.money.view.dialog.RecommendDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductInfoActivity extends BaseActivity<ApiPresenter> {


    @BindView(R.id.layout_toolbar)
    RelativeLayout layout_toolbar;
    @BindView(R.id.iv_back_toolbar)
    ImageButton iv_back_toolbar;
    @BindView(R.id.tv_download_product)
    TextView tv_download_product;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;
    @BindView(R.id.tv_payments_info)
    TextView tv_payments_info;
    @BindView(R.id.tv_loan_info)
    TextView tv_loan_info;
    @BindView(R.id.tv_interest_admin_info)
    TextView tv_interest_admin_info;
    @BindView(R.id.tv_real_loan_info)
    TextView tv_real_loan_info;
    @BindView(R.id.tv_real_time_info)
    TextView tv_real_time_info;
    @BindView(R.id.iv_icon_info)
    ImageView iv_icon_info;
    @BindView(R.id.tv_name_info)
    TextView tv_name_info;
    @BindView(R.id.tv_score_info)
    TextView tv_score_info;
    @BindView(R.id.tv_pass_score_info)
    TextView tv_pass_score_info;
    @BindView(R.id.tv_speed_score_info)
    TextView tv_speed_score_info;
    @BindView(R.id.tv_during_score_info)
    TextView tv_during_score_info;
    private ProductInfoBean productDetails;
    private List<ProductBean> recommendProducts;
    private RecommendDialog recommendDialog;
    /**
     * Read from the intent in init; getStringExtra returns null when the extra is absent. It is
     * sent with the detail request and with clickStatus.
     */
    private String pid = "";
    /**
     * Set to true by a press on the main button and reset by the dialog's second callback; while
     * true, each onResume shows the recommendations.
     */
    private boolean isShowRecommend = false;

    @Override
    public ApiPresenter buildPresenter() {
        return new ApiPresenter(this);
    }

    @Override
    public void init() {
        // Same key that bindIntent writes.
        pid = getIntent().getStringExtra("pid");
        initView();
        loadProductInfo();
        onEvent(Config.EventType.EVENT_DETAILVIEW);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the user taps download, leaves for WebActivity and comes back. The flag is true
        // and the list is still null, so getRecommendProduct runs and its result shows the dialog;
        // later resumes reuse the loaded list.
        if (isShowRecommend) {
            if (recommendProducts != null && recommendProducts.size() > 0) {
                showRecommendDialog();
            } else {
                getRecommendProduct();
            }
        }
    }

    private void initView() {
        StatusBarUtil.setGradientColor(this, layout_toolbar);
        StatusBarUtil.setDarkMode(this);
    }

    private void loadProductInfo() {
        showProgressDialog(false);
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        // Only this request shows the progress dialog, and its onSuccess branch dismisses it.
        presenter.getProductInfo(map, "action_offer_info");
    }

    private void refreshView() {
        if (productDetails != null) {
            String package_name = productDetails.getPackage_name();
            // The button text depends on whether the package is installed. It is computed only
            // when details arrive, not on resume.
            if (!TextUtils.isEmpty(package_name) && CommonUtil.isInstallApp(this, package_name)) {
                tv_download_product.setText(String.format(getString(R.string.str_format_open_app), productDetails.getProduct_name()));
            } else {
                tv_download_product.setText(String.format(getString(R.string.str_format_download_app), productDetails.getProduct_name()));
            }
            tv_title_toolbar.setText(productDetails.getProduct_name());
            // interest_template is dereferenced without a null check.
            InterestBean interest_template = productDetails.getInterest_template();
            tv_payments_info.setText(String.format(getString(R.string.str_format_price), interest_template.getRepay_amount()));
            tv_loan_info.setText(String.format(getString(R.string.str_format_price), interest_template.getLoan_amount()));
            tv_interest_admin_info.setText(String.format(getString(R.string.str_format_price), interest_template.getInterest_admin()));
            // Shows the raw loan amount, not passed through str_format_price like tv_loan_info.
            tv_real_loan_info.setText(interest_template.getLoan_amount());
            tv_real_time_info.setText(String.format(getString(R.string.str_format_process), interest_template.getCycle()));
            ImageLoadHelper.displayImage(this, productDetails.getIcon(), iv_icon_info);
            tv_name_info.setText(productDetails.getProduct_name());
            tv_score_info.setText(productDetails.getTotal_score());
            tv_pass_score_info.setText(String.format(getString(R.string.str_format_pass_score), productDetails.getPass_rate_score()));
            tv_speed_score_info.setText(String.format(getString(R.string.str_format_speed_score), productDetails.getSpeed_score()));
            tv_during_score_info.setText(String.format(getString(R.string.str_format_dunning_score), productDetails.getDunning_score()));
        }
    }

    private void getRecommendProduct() {
        Map<String, Object> map = new HashMap<>();
        map.put("sort", "recommend_sort");
        // Same presenter call the home screen uses, but with the "recommend_sort" parameter and
        // its own action tag so onSuccess can tell the results apart.
        presenter.getSortProductList(map, "action_sort_offer_list");
    }

    @Override
    public void onSuccess(int code, String message, Object data, String action) {
        if ("action_offer_info".equals(action)) {
            dismissProgressDialog();
            productDetails = (ProductInfoBean) data;
            refreshView();
        }
        if ("action_sort_offer_list".equals(action)) {
            // Each result replaces the list, but the dialog keeps the list it was first built
            // with.
            recommendProducts = (List<ProductBean>) data;
            showRecommendDialog();
        }
    }

    @Override
    public void onFailed(int code, String message) {
        dismissProgressDialog();
        // Only the numeric code is shown; the message is not used.
        ToastUtil.showShortToast(code + "");
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_product_info;
    }

    /**
     * Writes the pid under the key that init reads.
     */
    public static Intent bindIntent(Context context, String pid) {
        Intent intent = new Intent(context, ProductInfoActivity.class);
        intent.putExtra("pid", pid);
        return intent;
    }

    @OnClick({R.id.iv_back_toolbar, R.id.tv_download_product})
    public void setListener(View view) {
        switch (view.getId()) {
            case R.id.iv_back_toolbar:
                onBackPressed();
                break;
            case R.id.tv_download_product:
                downloadProduct();
                break;
        }
    }

    private void downloadProduct() {
        // Does nothing until the details have loaded.
        if (productDetails != null) {
            onEvent(Config.EventType.EVENT_CLICKDOWN);
            isShowRecommend = true;
            String package_name = productDetails.getPackage_name();
            if (!TextUtils.isEmpty(package_name) && CommonUtil.isInstallApp(this, package_name)) {
                CommonUtil.openApp(this, package_name);
                // click_type 2 reports that the installed app was opened; 1 (below) reports a jump
                // to the web page.
                clickStatus(pid, 2);
            } else {
                startActivity(WebActivity.bindIntent(this, productDetails.getProduct_name(), productDetails.getJump_url()));
                clickStatus(pid, 1);
            }
        }
    }

    /**
     * Overload for items picked in the recommendation dialog. It does not set isShowRecommend, and
     * clickStatus reports the picked product's pid.
     */
    private void downloadProduct(ProductBean bean) {
        if (bean != null) {
            onEvent(Config.EventType.EVENT_RECOMMEND);
            String package_name = bean.getPackage_name();
            if (!TextUtils.isEmpty(package_name) && CommonUtil.isInstallApp(this, package_name)) {
                CommonUtil.openApp(this, package_name);
                clickStatus(bean.getId(), 2);
            } else {
                startActivity(WebActivity.bindIntent(this, bean.getProduct_name(), bean.getJump_url()));
                clickStatus(bean.getId(), 1);
            }
        }
    }

    private void showRecommendDialog() {
        // With a null or empty list nothing is shown.
        if (recommendProducts != null && recommendProducts.size() > 0) {
            if (recommendDialog == null) {
                // Built once: the first callback opens the picked product, and the second clears
                // the flag so that later resumes don't reopen the dialog.
                recommendDialog = new RecommendDialog(this, recommendProducts, item -> downloadProduct(item), () -> isShowRecommend = false);
                recommendDialog.builder();
            }
            // Later calls only show the existing dialog again when it is hidden.
            if (!recommendDialog.isShowing()) recommendDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void clickStatus(String pid, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", pid);
        map.put("click_type", status);
        // Uses an empty action tag, so a result for it matches neither branch in onSuccess.
        presenter.statusClick(map, "");
    }
}
