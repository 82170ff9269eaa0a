package com.green.id.money.ui.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.green.id.money.R;
import com.green.id.money.api.presenter.base.BasePresenter;
import com.green.id.money.ui.base.BaseActivity;
import com.green.id.money.utils.StatusBarUtil;

/**
 * Shows a page in a WebView under a toolbar with the given title. It makes no requests.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    RelativeLayout layout_toolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public BasePresenter buildPresenter() {
        return null;
    }

    @Override
    public int getLayoutView() {
        return R.layout.activity_web;
    }

    @Override
    public void init() {
        StatusBarUtil.setGradientColor(this, layout_toolbar);
        StatusBarUtil.setDarkMode(this);
        tv_title_toolbar.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.iv_back_toolbar)
    public void setListener(View view) {
        if (view.getId() == R.id.iv_back_toolbar) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public static Intent bindIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    public void onSuccess(int code, String message, Object data, String action) {

    }

    @Override
    public void onFailed(int code, String message) {

    }
}
