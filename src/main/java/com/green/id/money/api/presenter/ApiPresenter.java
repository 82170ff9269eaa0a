package com.green.id.money.api.presenter;

import com.green.id.money.api.RequestUtil;
import com.green.id.money.api.presenter.base.BasePresenter;
import com.green.id.money.api.view.IView;

import java.util.Map;

public class ApiPresenter extends BasePresenter {

    public ApiPresenter(IView view) {
        super(view);
    }

    public void getGuid(Map<String, Object> params, String action) {
        request(getApiService().getGuid(RequestUtil.buildRequestData(params)), action);
    }

    public void getSortProductList(Map<String, Object> params, String action) {
        request(getApiService().getSortProductList(RequestUtil.buildRequestData(params)), action);
    }

    public void getPop(Map<String, Object> params, String action) {
        request(getApiService().getPop(RequestUtil.buildRequestData(params)), action);
    }

    public void getProductInfo(Map<String, Object> params, String action) {
        request(getApiService().getProductInfo(RequestUtil.buildRequestData(params)), action);
    }

    public void statusClick(Map<String, Object> params, String action) {
        request(getApiService().statusClick(RequestUtil.buildRequestData(params)), action);
    }

    public void appsStatus(Map<String, Object> params, String action) {
        request(getApiService().appsStatus(RequestUtil.buildRequestData(params)), action);
    }
}
