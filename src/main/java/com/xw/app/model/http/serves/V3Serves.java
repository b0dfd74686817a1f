/*
 * Declares Retrofit calls for choosing and grouping actors, privileges, project and posts lists,
 * search, points goods, VIP and trade status, and refresh or boost actions. Every method returns
 * Call<String> holding the unparsed response text. Parameters go in the URL query, even on POST;
 * only createChooseActor, publishUrgent and updateUrgentPosts send a RequestBody, whose content
 * type and encoding the caller fixes when building it. Some paths start with v3/, others with
 * search/ or business/, all resolved against the client's base URL.
 */
package com.xw.app.model.http.serves;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface V3Serves {
    /**
     * @Field("collection_group_id") String collection_group_id
     */
    @POST("v3/boss/cancelChooseGroup")
    Call<String>  cancelChooseGroup(@Query("collection_group_id") String collection_group_id);
    /**
     * @Field("collection_group_id") int collection_group_id,
     * @Field("choose_id") String choose_id
     */
    @POST("v3/boss/cancelChooseActor")
    Call<String> cancelChooseActor(@Query("collection_group_id") int collection_group_id,@Query("choose_id") String choose_id);

    /**
     * @Field("collection_group_id") int collection_group_id,
     * @Field("group_name") String group_name
     */
    @POST("v3/boss/editChooseGroup")
    Call<String> editChooseGroup(@Query("collection_group_id")int collection_group_id, @Query("group_name")String group_name);
    /**
     * @Field("group_name") String group_name
     */
    @POST("v3/boss/createChooseGroup")
    Call<String> createChooseGroup(@Query("group_name")String group_name);
    /**
     * @Field("collection_group_id") int collection_group_id,
     * @Field("page_num") int page_num
     */
    @GET("v3/boss/pageChooseActorList")
    Call<String>pageChooseActorList(@Query("collection_group_id") int collection_group_id,@Query("page_num") int page_num);

   //选人
    @GET("v3/boss/chooseActorInfo")
    Call<String> chooseActorInfo(@Query("choose_id") String choose_id);

    /**
     * The body is sent exactly as the caller built it, and no query parameters are added, so
     * everything about the chosen actor must be inside that body.
     */
    @POST("v3/boss/createChooseActor")
    Call<String> createChooseActor(@Body RequestBody body);

    /**
     * A parameterless GET with no paging argument, so each call asks for the whole group list at
     * once.
     */
    @GET("v3/boss/chooseGroupList")
    Call<String> chooseGroupList();

    /**
     * 获取用户 招聘服务的 可用权益
     */
    @GET("v3/boss/getPrivilege")
    Call<String> getBossPrivilege();
    /**
     * 获取 项目服务的 可用权益
     */
    @GET("v3/actor/getPrivilege")
    Call<String> getActorPrivilege();


    /**
     * 获取邀请记录
     */
    @GET("v3/boss/inviteList")
    Call<String> inviteList();
    /**
     * @Field("project_id") int project_id
     * @Field("page_num") int page_num
     */
    @GET("v3/project/postsList")
    Call<String> postsList(@QueryMap Map<String, Object> map);
    /**
     * @Field("collection_type") String collection_type
     * @Field("page_num") int page_num
     */
    @GET("v3/actor/pageCollectionList")
    Call<String> v3CollectionList(@Query("collection_type") String collection_type,@Query("page_num") int page_num);
    /**
     * @Field("ent_id") int ent_id
     * @Field("page_num") int page_num
     */
    @GET("v3/actor/enterpriseProjectList")
    Call<String> enterpriseProjectList(@Query("ent_id") int ent_id,@Query("page_num") int page_num);

    /**
     * @Field("ent_id") int ent_id
     * @Field("page_num") int page_num
     */
    @GET("v3/actor/enterprisePostsList")
    Call<String> enterprisePostsList(@Query("ent_id") int ent_id,@Query("page_num") int page_num);
    /**
     * @Field("uid") int uid
     * @Field("page_num") int page_num
     */
    @GET("v3/actor/bossProjectList")
    Call<String> bossProjectList(@Query("uid") int uid,@Query("page_num") int page_num);
    /**
     * @Field("uid") int uid
     * @Field("page_num") int page_num
     */
    @GET("v3/actor/bossPostsList")
    Call<String> bossPostsList(@Query("uid") int uid,@Query("page_num") int page_num);


    /**
     * An int uid is always written in decimal, so 0 is sent as uid=0 rather than being left out,
     * which only a null String parameter would be.
     */
    @GET("v3/actor/checkViewResume")
    Call<String> checkViewResume(@Query("uid") int uid);

    /**
     * Same shape as checkViewResume, keyed by project_id instead of uid.
     */
    @GET("v3/project/checkViewProject")
    Call<String> checkViewProject(@Query("project_id") int project_id);

    //检测刷新是否可以刷新简历
    @GET("v3/actor/checkRefreshResume")
    Call<String> checkRefreshResume();

    //刷新简历
    @POST("v3/actor/refreshResume")
    Call<String> refreshResume();

    //获取某个岗位的刷新权益次数
    @GET("v3/project/checkRefreshProject")
    Call<String> checkRefreshProject();

    //选中某个项目刷新
    @POST("v3/project/refresh")
    Call<String>refreshProject(@Query("project_id") int project_id);

    /**
     * Map entries become query parameters in the map's iteration order; a null key or value makes
     * Retrofit throw when the call is built, before anything is sent.
     */
    @GET("v3/point/accountPointGoods")
    Call<String> accountPointGoods(@QueryMap Map<String, Object> map);

    //积分商品列表
    @GET("v3/point/pointGoodsList")
    Call<String> pointGoodsList(@QueryMap Map<String, Object> map);

    //获得积分商品信息
    @GET("v3/point/pointGoodsInfo")
    Call<String> getPointGoodsInfo(@Query("point_goods_id") int point_goods_id);


    /**
     * Looks up one points-goods order by its trade number string; a null trade number leaves the
     * parameter out of the URL.
     */
    @GET("v3/point/accountPointGoodsInfo")
    Call<String> accountPointGoodsInfo(@Query("trade_number") String trade_number);

    //购买积分商品
    @POST("v3/account/buyPointGoods")
    Call<String>  buyPointGoods(@QueryMap Map<String, Object> map);

    //购买权益
    @POST("v3/account/buyPrivilege")
    Call<String> buyPrivilege(@QueryMap Map<String, Object> map);
    //交易类
    @GET("v3/account/getTradeStatus")
    Call<String> getOrderStatus(@Query("trade_number") String trade_number);

    //会员支付
    @POST("v3/account/vipRecharge")
    Call<String> vipRecharge(@QueryMap Map<String, Object> map);
    //会员状态

    @GET("v3/account/vipInfo")
    Call<String> vipInfo();

    /**
     * Only the page number is sent; page size is not a parameter here, so the caller cannot choose
     * it through this call.
     */
    @GET("v3/account/accountPrivilegeList")
    Call<String> accountPrivilegeList(@Query("page_num") int page_num);
    /**
     * All three values are required ints and are always sent, so each request names one project,
     * one post and one page, e.g. project_id=5&posts_id=9&page_num=1.
     */
    @GET("v3/delivery/waitFinishDelivery")
    Call<String> waitFinishDelivery(@Query("project_id") int project_id,@Query("posts_id") int posts_id,@Query("page_num") int page_num);

    //获得项目详情
    @GET("v3/project/actorProjectInfo")
    Call<String> getProjectInfo(@Query("project_id") int project_id);

    /**
     * 获取试镜视频的权益  状态
     */
    @POST("v3/delivery/uploadAuditionVideo")
    Call<String> uploadAuditionVideo(@QueryMap Map<String, Object> map);

    /**
     * 动态检测是否开通新版 动态
     */
    @GET("v3/posts/checkUrgentPosts")
    Call<String> checkUrgentPosts();

    /**
     * 邀约首页--部分热门--搜索
     */
    @GET("search/job")
    Call<String> searchJob(@Query("keywords") String keywords);
    //动态管理list
    @GET("v3/posts/urgentManagerList")
    Call<String> urgentManagerList(@QueryMap Map<String, Object> map);
    //查看管理岗位
    @GET("v3/project/managerList")
    Call<String> managerList(@QueryMap Map<String, Object> map);
    //动态
    @GET("v3/posts/actorPostsInfo")
    Call<String> getActorPostsInfo(@Query("posts_id") int posts_id);


    //新版招工
    @GET("search/urgentPosts/list")
    Call<String> urgentPostsList(@QueryMap Map<String, Object> map);
   //人才---搜索---职位
    @GET("search/posts/recommend")
    Call<String> searchRecommendPosts();

    /**
     * Search filters come in as a free map, so each caller decides which keys the query carries,
     * and an empty map sends the path with no query at all.
     */
    @GET("search/posts/list")
    Call<String> searchPosts(@QueryMap Map<String, Object> map);
    //项目--搜索--职位
    @GET("search/project/recommend")
    Call<String> searchRecommendProject();
    //人才--搜索-人才
    @GET("search/project/list")
    Call<String> searchProject(@QueryMap Map<String, Object> map);
    //搜索公司
    @GET("search/enterprise/list")
    Call<String> searchCompany(@QueryMap Map<String, Object> map);
    /**
     * 获取用户上传的作品
     */
    @GET("v3/actor/getChooseActorWorks")
    Call<String>  getChooseActorWorks(@Query("uid") String uid);
    /**
     * 首页 招工信息 刷新
     * @Field("page") int page
     * @Field("size") int posts_id
     */
    @GET("search/indexProject/recommend/list")
    Call<String> recommendProject(@QueryMap Map<String, Object> map);

    /**
     * 首页 人才优选列表
     * @param map
     */
    @GET("search/indexProject/new/list")
    Call<String> newListProject(@QueryMap Map<String, Object> map);

    /**
     * 检测是否 需要验证token
     */
    @GET("v3/posts/postsStatus")
    Call<String> postsStatus();

    /**
     * 检测是否 需要验证token
     */
    @GET("v3/project/projectStatus")
    Call<String> projectStatus();


    /**
     * 获取技能列表 检测是否需要验证token
     */
    @GET("v3/common/recommendSkillList")
    Call<String> recommendSkillList();

    /**
     * @Field("project_id") int project_id
     */
    @POST("v3/project/upgradeHotProject")
    Call<String> upgradeHotProject(@Query("project_id") int project_id);

    /**
     * @return 检测是否 需要加热其他项目
     */
    @GET("v3/project/checkHotProject")
    Call<String> checkHotProject();

    /**
     * 发布项目检测
     */
    @GET("v3/project/checkPublishProject")
    Call<String> checkPublishProject();

    /**
     * @return 检测是否 加热动态  和目前是否存在 加热数量 和是否可以发起下一个加热动态
     */
    @POST("v3/posts/upgradeUrgent")
    Call<String> upgradeUrgent(@Query("posts_id") int posts_id);

    /**
     * The post content travels only in the caller-built body; no query parameters are attached.
     */
    @POST("v3/posts/publishUrgent")
    Call<String> publishUrgent(@Body RequestBody body);

    /**
     * Same form as publishUrgent under the update path: the whole request is the body the caller
     * supplies.
     */
    @POST("v3/posts/updateUrgentPosts")
    Call<String> updateUrgentPosts(@Body RequestBody requestBody);

    //订单状态
    @GET("business/accountGoodsinfo")
    Call<String> accountGoodsinfo(@Query("account_goods_number") String account_goods_number);

}
