/*
 * Declares Retrofit calls for wallet records and balances, recharge and payment steps, points
 * records and ranking, and pay-password checks. Every method returns Call<String>, so the raw
 * response text reaches the caller, which must execute or enqueue the call and parse the text
 * itself. Values travel in the URL query, including on POST requests; none of these methods sends
 * a request body.
 */
package com.xw.app.model.http.serves;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RequestMoneyServes {
    //钱包记录
    @GET("v2/boss/amountLogList")
    Call<String> amountLogList(@QueryMap Map<String, Object> map);

    //钱包记录
    @GET("v2/actor/amountLogList")
    Call<String> actorAmountLogList(@QueryMap Map<String, Object> map);
    /**
     * Takes no parameters; getActorAmountInfo below has the same shape under the actor path.
     */
    @GET("v2/boss/amountInfo")
    Call<String> getBossAmountInfo();

    @GET("v2/actor/amountInfo")
    Call<String> getActorAmountInfo();
    //兼职老板充值
    @POST("v2_5/boss/recharge")
    Call<String> getRechargeInfo(@Query("trade_from") String trade_from,
                                 @Query("pay_type") String pay_type, @Query("amount") int pay_value);

    //支付相关
    @POST("createProtocolLog")
    Call<String> createProtocolLog(@QueryMap Map<String, Object> map);

    /**
     * 检查是否存在不能免密支付的协议
     */
    @GET("protocolLog")
    Call<String> protocolLog(@QueryMap Map<String, Object> map);

    /**
     * 兼职老板-支付预处理
     */
    @GET("v2_5/delivery/bossShowInfoPrepay")
    Call<String> bossShowInfoPrepay(@Query("trade_number") String trade_number);

    /**
     * Every map entry becomes a query parameter of this POST, and Retrofit throws when the call is
     * built if the map holds a null key or value.
     */
    @POST("v3/withdraw/apply")
    Call<String> onWithdrawPayapply(@QueryMap Map<String, Object> map);


    /**
     * Same map-to-query rule as onWithdrawPayapply, so the caller's map alone decides what the
     * payment request carries.
     */
    @POST("v3/account/payShow")
    Call<String> onCombinePay(@QueryMap Map<String, Object> map);

    /*salaryServiceConfig*/
    @GET("v2_5/salaryServiceConfig")
    Call<String> salaryServiceConfig();
    /*************************积分*********************/
    //积分幕问题
    @GET("v3/point/pointTaskStatus")
    Call<String> pointTaskListData();

    //积分记录
    @GET("v3/point/accountPoint")
    Call<String> accountPoint();

    //积分记录
    @GET("v3/point/pageLogList")
    Call<String> getpageLogList(@Query("page_num") int page_num,@Query("page_size") int page_size);
    //积分排名
    @GET("v3/point/ranking")
    Call<String> getRanking();
    /*************************其他方法*********************/

    //密码相关
    @POST("v2_5/account/editPayPassword")
    Call<String> editPayPassword(@QueryMap Map<String, Object> map);

    /**
     * 验证原支付密码
     */
    @POST("v2_5/account/checkPayPassword")
    Call<String> checkPayPassword(@Query("pay_password") String pay_password);

    @GET("v2_5/account/existPayPassword")
    Call<String> existPayPassword();

    @POST("v2_5/account/certificationPayPassword")
    Call<String> certificationPayPassword(@QueryMap Map<String, Object> map);

    @GET("v3/amount/amountLogInfo")
    Call<String> getAmountLogInfo(@Query("account_amount_log_id") String account_amount_log_id);


}
