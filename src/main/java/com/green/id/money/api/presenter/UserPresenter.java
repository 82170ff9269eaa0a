package com.green.id.money.api.presenter;

import com.green.id.money.api.RequestUtil;
import com.green.id.money.api.presenter.base.BasePresenter;
import com.green.id.money.api.view.IView;

import java.util.Map;

public class UserPresenter extends BasePresenter {

    public UserPresenter(IView view) {
        super(view);
    }

    public void registerUserSms(Map<String, Object> params, String action) {
        request(getApiService().registerUserSms(RequestUtil.buildRequestData(params)), action);
    }

    public void registerUser(Map<String, Object> params, String action) {
        request(getApiService().registerUser(RequestUtil.buildRequestData(params)), action);
    }

    public void loginUser(Map<String, Object> params, String action) {
        request(getApiService().loginUser(RequestUtil.buildRequestData(params)), action);
    }

    public void forgetPasswordUserSms(Map<String, Object> params, String action) {
        request(getApiService().forgetPasswordUserSms(RequestUtil.buildRequestData(params)), action);
    }

    public void forgetPasswordUser(Map<String, Object> params, String action) {
        request(getApiService().forgetPasswordUser(RequestUtil.buildRequestData(params)), action);
    }
}
