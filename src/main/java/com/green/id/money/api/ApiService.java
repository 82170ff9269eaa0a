package com.green.id.money.api;

import com.green.id.money.beans.BaseBean;
import com.green.id.money.beans.GuidBean;
import com.green.id.money.beans.ProductBean;
import com.green.id.money.beans.ProductInfoBean;
import com.green.id.money.beans.UserInfoBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit endpoints, all POST with the body built by RequestUtil.buildRequestData. Paths are
 * relative, so the base URL given to OKHttpClient.getRetrofit must end with "/". Each call returns
 * a cold Observable; nothing is sent until it is subscribed.
 */
public interface ApiService {

    /**
     * The guid returned here is stored by PreferencesHelper and sent with every later request.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/guid")
    Observable<BaseBean<GuidBean>> getGuid(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/plist")
    Observable<BaseBean<List<ProductBean>>> getProductList(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/nlist")
    Observable<BaseBean<List<ProductBean>>> getSortProductList(@Body RequestBody body);

    /**
     * Endpoints typed BaseBean<Object> are used only for their code and message; their data is not
     * read into a typed bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/uppackage")
    Observable<BaseBean<Object>> appsStatus(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/productclick")
    Observable<BaseBean<Object>> statusClick(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/info")
    Observable<BaseBean<ProductInfoBean>> getProductInfo(@Body RequestBody body);

    /**
     * Register and login both return UserInfoBean, whose user id is sent as "userId" with later
     * requests.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/register")
    Observable<BaseBean<UserInfoBean>> registerUser(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/register_sms")
    Observable<BaseBean<Object>> registerUserSms(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/login")
    Observable<BaseBean<UserInfoBean>> loginUser(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/forgotpwd")
    Observable<BaseBean<Object>> forgetPasswordUser(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/forgotpwd_sms")
    Observable<BaseBean<Object>> forgetPasswordUserSms(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("v12/green-money/id/pop_ups")
    Observable<BaseBean<Object>> getPop(@Body RequestBody body);
}
