/*
 * Declares the Retrofit HTTP endpoints the client uses for login and SMS codes, identity and
 * company certification, actor resumes and works, projects and posts, deliveries, chat,
 * collections, points and account settings. The Retrofit instance that implements the interface
 * must carry an RxJava2 call adapter for the Observable methods, and converters that can produce
 * both plain String bodies and the typed HttpResponse beans. Methods returning Call<String> hand
 * back the raw response body, so each caller parses its own JSON. Methods returning
 * Observable<HttpResponse<T>> are decoded into beans before the subscriber sees them. Almost every
 * parameter, even on POST, travels in the URL query string; only the RequestBody methods send a
 * request body.
 */
package com.xw.app.model.http.serves;

import com.xw.app.bean.UIbean.v1bean.ActorBean;
import com.xw.app.bean.UIbean.v1bean.ActorItemBean;
import com.xw.app.bean.UIbean.v1bean.BossBean;
import com.xw.app.bean.UIbean.v1bean.CompanyDetailsBean;
import com.xw.app.bean.UIbean.v1bean.ProjectHomeBean;
import com.xw.app.bean.UIbean.v1bean.ProjectJobsBean;
import com.xw.app.bean.UIbean.v1bean.ProjectsBean;
import com.xw.app.bean.UIbean.v1bean.SkillTagBean;
import com.xw.app.model.businessModel.v1model.BaseModel;
import com.xw.app.model.http.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds the implementation from the annotations alone, so each method's path,
 * verb and parameter names are its whole contract with the server. A path that starts with a slash
 * resolves from the host root and ignores any path segment in the base URL, while a path without
 * one, such as "v3/banner", is appended to the base URL's path. The two resolve to the same
 * address only when the base URL ends at the host. Overloads are chosen by argument type at
 * compile time: closePosts(5) goes to v3/posts/close, while closePosts("5") goes to
 * /posts/closePosts. Each returned Call runs once, and an Observable sends its request only when
 * subscribed.
 */
public interface RequestServes {

    /**
     * 获取手机验证码
     * action password sms_login
     */
    @POST("/sendSms")
    Call<String> getPhoneCode(@Query("mobile") String phone, @Query("action") String action);

    /**
     * 获取手机验证码
     * action password sms_login
     */
    @POST("/sendSmsLogin")
    Call<String> getSmsLoginCode(@Query("action") String action);

    /**
     * 登录
     */
    @POST("/auth/smsLogin")
    Call<String> smsLogin(@QueryMap Map<String, String> map);

    /**
     * 获取用户信息
     *
     * @param activeRole 默认传当前角色
     */
    @GET("/user")
    Call<String> getUserInfo(@Query("active_role") int activeRole);


    /**
     * 修改密码
     *
     * @param mobile   手机
     * @param password 密码
     * @param smsCode  验证码
     */
    @POST("/auth/editPassword")
    Call<String> setPassword(@Query("mobile") String mobile, @Query("password") String password, @Query("sms_code") String smsCode);


    /**
     * 简单填写 投体验报名表 附演员信息
     */
    @POST("v3/delivery/showActor")
    Call<String> V2employActor(@Body RequestBody body);


    /**
     * 获取配置文件接口
     */
    @GET("/config")
    Call<String> getConfig(@Query("action") String action);

    /**
     * 超级app公司免审 信息编辑
     */
    @POST("/v2/account/certificationActor")
    Call<String> certificationActorDetail(@QueryMap HashMap<String, String> map);

    /**
     * 演员认证
     */
    @POST("/account/certificationActor")
    Call<String> certificationActor(@Query("real_name") String real_name, @Query("identity_number") String identity_number,
                                    @Query("cover_image") String cover_image, @Query("nick_name") String nick_name,
                                    @Query("skill_tag") String skill_tag);

    /**
     * 个人认证
     */
    @POST("/v2/account/certificationPersonal")
    Call<String> startCertificationPersonal(@Query("real_name") String real_name, @Query("identity_number") String identity_number,
                                            @Query("cover_image") String cover_image, @Query("nick_name") String nick_name);

    /**
     * 个人认证
     */
    @POST("/v2/account/certificationPersonal")
    Call<String> startCertificationPersonal(@QueryMap Map<String, String> map);

    /**
     * 企业认证谁
     * enterprise_name 公司名称
     * unified_social_credit_code 公司代码
     * enterprise_address 公司地址
     * legal_person_name 法人姓名
     * legal_person_identity_number 法人身份证
     * legal_person_obverse 正面
     * business_license_image 营业执照
     * <p>
     * type
     * post_name 职位名称
     * cover_image 个人头像
     * enterprise_name 企业名称
     * post_material_image 材料
     * 1 创建 (需要营业执照，个人认证资料) 2 加入 (需要营业执照,个人认证资料,需要企业加入码) 肯定 2
     */
    @POST("v3/account/certificationEnterprise")
    Call<String> companyCertificationActor(@QueryMap Map<String, String> map);


    /**
     * 导演认证谁
     * enterprise_name": "认证公司名称",
     * post_name": "职位名称",
     * real_name": "姓名",
     * identity_number": "身份证号码",
     * cover_image": "个人照片",
     * legal_person_obverse": "身份证正面",
     * post_material_image ":",入职信誉",
     * invitation_code": "公司代码"
     */
    @POST("v3/account/certificationDirector")
    Call<String> companyPresonCertificationActor(@QueryMap Map<String, String> map);

    /**
     * 个人角色认证谁
     * cover_image": "身份证照片",
     * real_name": "姓名",
     * identity_number": "身份证号码",
     * role": "身份角色"
     */
    @POST("v3/account/certificationSubDirector")
    Call<String> certificationSubDirector(@QueryMap Map<String, String> map);


    /**
     * Posts director_type as a query parameter to the root-relative /v2/account/chooseDirector
     * path. Because the argument is a primitive int it cannot be null, so the parameter is on
     * every request, and a zero is sent as "director_type=0" rather than left out. The server's
     * reply comes back as an unparsed String, so the calling code must check the response's own
     * status fields before it treats the choice as saved. chooseRole, just below it, is a separate
     * endpoint that takes the role as a String.
     */
    @POST("/v2/account/chooseDirector")
    Call<String> chooseDirector(@Query("director_type") int director_type);

    /**
     * 选择角色
     */
    @POST("/account/chooseRole")
    Call<String> chooseRole(@Query("role") String role);


    /**
     * 获取演员信息
     * uid 传空为当前用户的简历
     */
    @GET("v3/actor/getResumeByUid")
    Call<String> getnewActorDetails(@Query("uid") String uid);

    /**
     * 获取演员信息
     * uid 传空为当前用户的简历
     * get_works 是否获取作品 默认获取作品
     */
    @GET("/actor/getResumeByUid")
    Observable<HttpResponse<ActorBean>> getActorDetails(@Query("uid") String uid, @Query("get_works") int get_works);

    /**
     * 获取演员分页列表
     * 请求参数
     * 字段 描述 字段类型 是否必填 说明
     * name_like 按姓名模糊查询 VARCHAR 否
     * city 按城市模糊查询 INT 否
     * gender 按性别模糊查询 INT 否
     * age 按年龄返回结果 INT 否
     * skill 按擅长技能模糊查询 INT 否
     * <p>
     * rent_salary 按租金 INT 否 0-不限 1-0-1000 2-1000-2000 3-2000以上
     * rent_city 请按租金城市模糊查询 INT 否
     * <p>
     * project_name 按项目名称模糊查询 VARCHAR 否
     * publish_time 按发布时间 INT 否 0-不限 1-近3个月 2-近5年 3-近10年 4-10年以上
     * <p>
     * role 按佣金角色 TINYINT 是
     * job_name 按岗位名称模糊查询 VARCHAR 否
     * salary_type 按薪资类型 TINYINT 否
     * salary 按薪资范围模糊查询 VARCHAR 否 按,分割
     */
    @GET("v3/actor/pageList")
    Call<String> getV2ActorList(@QueryMap Map<String, Object> options);


    /**
     * 游客获取演员列表
     */
    @GET("/touristResume")
    Observable<HttpResponse<BaseModel<ActorItemBean>>> getTouristActorList(@Query("page") int page);

    /**
     * 获取演员列表
     */
    @GET("/actor/list")
    Observable<HttpResponse<BaseModel<ActorItemBean>>> getActorList(@QueryMap Map<String, Object> options);

    /**
     * 获取模特卡列表
     */
    @GET("/actor/modelCard")
    Call<String> getmodelCard();

    /**
     * 添加或编辑模特卡
     *
     * @param url uploadID
     */
    @POST("/account/saveModelCard")
    Call<String> saveModelCard(@Query("cover_image") String url, @Query("works_type") int type);

    /**
     * 根据uid 获取模特卡
     */
    @GET("/actor/getModelCardByUid")
    Call<String> getModelCardByUid(@Query("uid") String uid);


    /**
     * 阿里云 上传视频
     *
     * @param action 类型 默认字符串 即可 ATTR_ALI_IMAGE image，ATTR_ALI_VIDEO video
     */
    @GET("/uploadVodAuth")
    Call<String> uploadVodAuth(@Query("action") String action);


    /**
     * 阿里云 播放视频
     */
    @GET("/ali/playVod")
    Call<String> getAliyunPalyUrl(@Query("video_id") String video_id);


    /**
     * 根据uid获取作品
     */
    @GET("/actor/getWorksByUid")
    Call<String> getBossWorksByUid(@Query("uid") String id, @Query("works_type") String works_type);


    /**
     * 添加或编辑类型和作品
     * works_type_id 类型ID
     */
    @POST("/actor/newResumeWorks")
    Call<String> newResumeWorks(@QueryMap HashMap<String, String> map);

    /**
     * 删除类型和作品
     */
    @POST("/actor/delResumeWorks")
    Call<String> delResumeWorks(@Query("work_id") String key);

    /**
     * 获取我的类型和作品
     * works_type 类型等于0 所有
     */
    @GET("/actor/getWorks")
    Call<String> getActorWorks(@Query("works_type") int works_type);


    /**
     * 获取课程等分类
     */
    @GET("/skillTag")
    Call<String> getSkillTag();

    /**
     * 获取课程等分类  示例
     */
    @GET("/skillTag")
    Observable<HttpResponse<List<SkillTagBean>>> getSkillTag1();

    /**
     * 获取制作信息
     */
    @GET("/productionCategory")
    Observable<HttpResponse<List<SkillTagBean>>> getProductionCategory();


    /**
     * 优惠信息
     */
    @GET("/business/discount")
    Call<String> getDiscountInfo();


    /**
     * 创建订单
     */
    @POST("/v2/order/create")
    Call<String> getPalyOrder();


    /**
     * 获取投体验 邀请 展示 档期列表
     */
    @GET("/v2/actor/calculate")
    Call<String> getActorCalculate();


    /**
     * 获取档期日历
     */
    @GET("/v2/actor/schedule")
    Call<String> onActorSchedule(@QueryMap Map<String, Object> map);

    /**
     * 获取档期日历
     */
    @GET("/v2/boss/schedule")
    Call<String> onBossSchedule(@QueryMap Map<String, Object> map);

    /**
     * 获取投体验 邀请 展示 档期列表
     */
    @GET("/v2/boss/calculate")
    Call<String> getBossCalculate();


    /**
     * 获取投体验列表
     */
    @GET("/v2/actor/pageDelivery")
    Call<String> getPageDelivery(@QueryMap HashMap<String, Object> map);

    /**
     * 获取演员投递列表
     */
    @GET("/actor/deliverList")
    Call<String> deliverList(@Query("status") int status, @Query("page_num") int page_num);


    /**
     * 获取 发行招聘列表
     */
    @GET("/v2/posts/postsDelivery")
    Call<String> getPostsDelivery(@QueryMap Map<String, Object> map);

    /**
     * 获取发行招聘列表
     */
    @GET("/v2/boss/pageDelivery")
    Call<String> getBossPageDelivery(@QueryMap Map<String, Object> map);


    /**
     * 获取全部发行列表
     */
    @GET("/v2/boss/pageProjectDelivery")
    Call<String> getDeliveryAll(@QueryMap Map<String, Object> map);


    /**
     * 筛选 选择征服演员
     */
    @GET("/filters")
    Call<String> filters();


    /**
     * 老板端筛选条件
     */
    @GET("/boss/filters")
    Call<String> Bossfilters();


    /**
     * 城市等多级列表
     */
    @GET("/city")
    Call<String> getCityList();


    /**
     * 获取定向支持城市
     */
    @GET("/city")
    Call<String> getAllcity(@Query("type") int type);


    /**
     * 获取定向支持城市
     */
    @GET("/v2/city")
    Call<String> getAlllowAllcity(@Query("type") int type);


    /**
     * 热门城市
     */
    @GET("/hotCity")
    Call<String> getHotCity();


    /**
     * 获取banner
     */
    @GET("v3/banner")
    Call<String> getBanner(@Query("position_id") int position_id);

    /**
     * 获取其他项目状态
     */
    @GET("/v2/otherProjectStatus")
    Call<String> otherProjectStatus();


    /**
     * 演员获得项目信息id
     * project_id":"568"
     */
    @GET("/project/projectActorDetail")
    Observable<HttpResponse<ProjectsBean>> getCompanyProjectDetails(@Query("project_id") int project_id);

    /**
     * 设置演员隐身
     */
    @POST("/set/actorInvisibility")
    Call<String> actorInvisibility(@Query("invisibility") int invisibility);


    /**
     * 屏蔽对应列表
     */
    @GET("/set/actorShieldList")
    Call<String> actorShieldList(@Query("page") int page);


    /**
     * 取消屏蔽
     */
    @POST("/set/cancelActorShield")
    Call<String> cancelActorShield(@Query("shield_id") String shield_id);


    /**
     * 获取项目详情
     * settlement_type": "结算方式",
     *   "start_time": "入驻开始时间",
     *   "start_date": "招募开始日期",
     *   "end_date": "招募开始日期",
     */
    @GET("/project/projectDirectorDetail")
    Call<String> getProjectUnRelase(@Query("project_id") String key);

    /**
     * 添加屏蔽
     */
    @POST("/set/saveActorShield")
    Call<String> saveActorShield(@Query("shield_type") int shield_type, @Query("primary_id") int primary_id);


    /**
     * 搜索屏蔽名单
     */
    @GET("/set/searchShieldList")
    Call<String> searchShieldList(@Query("page") int page, @Query("shield_type") int shield_type, @Query("keywords") String keywords);


    /**
     * 获取我的项目信息
     */
    @POST("/boss/getUserProject")
    Observable<HttpResponse<List<ProjectsBean>>> getUserProject();

    /**
     * 获取演员信息
     * get_works 是否获取作品 默认获取作品
     */
    @GET("/v2/actor/getResume")
    Call<String> getActorResume(@Query("get_works") String get_works);


    /**
     * 用户认证信息
     */
    @POST("/account/certificationInfo")
    Call<String> getUserCertificationInfo();

    /**
     * 添加或编辑项目
     */
    @POST("/project/saveProject")
    Observable<HttpResponse<ProjectsBean>> saveProject(@QueryMap Map<String, Object> map);


    /**
     * 投体验 意向时间
     * delivery_id":"120",
     * memo":"期望档期"
     */
    @POST("/v2/delivery/saveDeliveryMemo")
    Call<String> updaterAuditionMemo(@Query("delivery_id") int delivery_id, @Query("memo") String memo);

    /**
     * 投体验 意向时间
     * delivery_id":"120",
     * memo":"期望档期"
     */
    @POST("/v2/delivery/saveShowMemo")
    Call<String> updaterShowMemo(@Query("delivery_id") int delivery_id, @Query("memo") String memo);


    /**
     * 获取我的项目信息
     */
    @GET("/project/projectDirectorDetail")
    Observable<HttpResponse<ProjectHomeBean>> getProjectHome(@Query("project_id") int id);

    /**
     * 获取项目岗位列表
     */
    @GET("/v2/project/projectPostsList")
    Call<String> getProjectPostsList(@Query("project_id") int project_id, @Query("page_num") int page_num);


    /**
     * 获取项目全部岗位
     */
    @GET("/boss/allPosts")
    Observable<HttpResponse<List<ProjectJobsBean>>> getBossProjectJobs(@Query("project_id") int project_id, @Query("page_num") int page_num);

    /**
     * 获取我发的招聘信息项目信息
     */
    @GET("/bossProject")
    Observable<HttpResponse<BossBean>> getBossProject(@Query("uid") int uid);


    /**
     * 获取我发的招聘信息项目信息
     */
    @GET("/bossProject")
    Call<String> getBossNewProject(@Query("uid") int uid);

    /**
     * 获取可邀请的项目列表
     */
    @GET("/boss/inviteProject")
    Call<String> getBossprojectlist();


    /**
     * 关闭项目
     * 项目ID
     */
    @POST("v3/project/close")
    Call<String> closeProject(@Query("project_id") int project_id);

    /**
     * 开启项目
     */
    @POST("v3/project/open")
    Call<String> openProject(@Query("project_id") int project_id);

    /**
     * 关闭项目
     */
    @POST("/project/closeProject")
    Observable<HttpResponse<Object>> getCloseProject(@Query("project_id") int project_id);

    /**
     * 获取企业信息
     */
    @GET("/enterpriseInfo")
    Observable<HttpResponse<CompanyDetailsBean>> getCompanyDetails(@Query("ent_id") int companyId);

    /**
     * 获取企业信息
     */
    @GET("/enterpriseInfo")
    Call<String> getV3CompanyDetails(@Query("ent_id") int companyId);

    /**
     * 获取用户所在企业信息
     */
    @GET("/enterprise/userEnterpriseInfo")
    Call<String> getSuperCompanyDetails();

    /**
     * 获取岗位草稿列表
     */
    @GET("/v2/posts/pagePostsDraft")
    Call<String> pagePostsDraft(@QueryMap Map<String, Object> params);

    /**
     * 删除项目
     */
    @POST("/v2/project/delete")
    Call<String> deleteProject(@Query("project_id") int project_id);

    /**
     * 删除岗位
     */
    @POST("/v2/posts/delete")
    Call<String> deletepPosts(@Query("posts_id") int posts_id);


    /**
     * 按类型获取收藏列表
     */
    @GET("/actor/collectionListByType")
    Call<String> collectionList(@Query("type") String type, @Query("page_num") int page_num);

    /**
     * 添加取消夹
     * type 类型[1演员夹，2剧本夹，3简历夹,4邀请夹,5机构夹，6素材规划]
     * collected_id 收藏对象ID
     */
    @POST("/actor/cancelCollection")
    Call<String> cancelCollection(@Query("type") String type, @Query("collected_id") String collected_id);

    /**
     * 添加演员夹
     * type 类型[1演员夹，2剧本夹，3简历夹,4邀请夹,5机构夹，6素材规划]
     * collected_id 收藏对象ID
     */
    @POST("/actor/newCollection")
    Call<String> newCollection(@Query("type") String type, @Query("collected_id") String collected_id);

    /**
     * 获取最近聊天列表
     */
    @GET("/chat/history")
    Call<String> getRecentChatList(@Query("active_role") int active_role);

    /**
     * 老板发起聊天
     */
    @POST("/boss/chat")
    Call<String> startChat(@QueryMap HashMap<String, String> map);

    /**
     * 演员发起聊天
     */
    @POST("/actor/chat")
    Call<String> startActorChat(@Query("posts_id") String posts_id);

    /**
     * 投递简历
     */
    @POST("/actor/sendResume")
    Call<String> sendResume(@Query("posts_id") int posts_id);


    /**
     * 保存聊天记录
     */
    @POST("/chat/saveHistory")
    Call<String> saveChatHistory(@QueryMap Map<String, String> map);

    /**
     * 获取Events获取聊天记录
     * win_id windId
     */
    @GET("/v2/chat/detail")
    Call<String> getChatDetailds(@Query("win_id") String winId);

    /**
     * 获取聊天设置
     */
    @GET("/chat/setting")
    Call<String> getChatSettingList(@Query("active_role") String active_role);

    /**
     * 设置消息免打扰
     * win_id windId  status -1 0一般 1免打扰
     */
    @POST("/chat/setOff")
    Call<String> setOffMessage(@Query("win_id") String winId, @Query("status") int status);

    /**
     * 设置消息置顶
     * win_id windId
     */
    @POST("/chat/setTop")
    Call<String> setTopRecentChatList(@Query("win_id") String winId, @Query("status") int status);

    /**
     * 设置消息已读
     * active_role 当前角色
     */
    @POST("/v2/service/readMessage")
    Call<String> v2ReadMessage(@Query("active_role") String active_role);

    /**
     * 删除聊天记录
     * win_id windId
     */
    @POST("/chat/delHistory")
    Call<String> delRecentChatHistory(@Query("win_id") String winId);

    /**
     * 阅读消息
     * message_id（消息记录的id）
     */
    @POST("/readMessage")
    Call<String> readMessage(@Query("message_id") String message_id);

    /**
     * 意见反馈
     */
    @POST("/feedback")
    Call<String> feedback(@Query("feedback_message") String feedback_message);

    /**
     * 检查更新
     */
    @GET("/android/update")
    Call<String> getUpdateInfo();

    /**
     * 微信登录
     * unionid 微信提供 accept_code 邀请码(可空)
     */
    @POST("/auth/wxLogin")
    Call<String> wxLogin(@QueryMap Map<String, String> map);

    /**
     * 获取注册送红包
     */
    @GET("/vip/registerRedInfo")
    Call<String> registerRedInfo();


    /**
     * 邀请码微信登录
     * accept_code 邀请码
     */
    @POST("/inviteRegister")
    Call<String> inviteRegister(@Query("accept_code") String accept_code);

    /**
     * 获取项目红包信息
     */
    @GET("/vip/projectRedInfo")
    Call<String> projectRedInfo();

    /**
     * 获取邀请信息
     */
    @GET("/vip/inviteInfo")
    Call<String> inviteInfo();

    /**
     * 根据邀请码获取邀请信息
     */
    @GET("/inviteInfo")
    Call<String> inviteInfo(@Query("accept_code") String accept_code);

    /**
     * 获取卡详情
     */
    @GET("/vip/preCard")
    Call<String> preCardDetails(@Query("card_no") String card_no);

    /**
     * 邀请演员
     */
    @POST("/delivery/invite")
    Call<String> invite(@Query("uid") String uid, @Query("posts_id") String posts_id);

    /**
     * 加入或者退出企业
     * enterprise_id": 69,
     */
    @POST("/enterprise/saveEnterprise")
    Call<String> saveEnterprise(@QueryMap HashMap<String, String> map);

    /**
     * 获取租赁分类列表
     * type011 定制区域列表
     * type021 约拍区域列表
     */
    @GET("/rentCategoryList")
    Call<String> getRentCategoryList(@Query("type_id") int type_id);

    /**
     * 获取租赁服务 分类列表
     * type011 定制区域列表
     * type021 约拍区域列表
     */
    @GET("/rentTagList")
    Call<String> getrentTagList(@Query("type_id") int type_id);

    /**
     * 获取租赁详情
     */
    @GET("/rent/info")
    Call<String> getRentInfo(@Query("rent_id") String rent_id);


    /**
     * 添加或编辑项目
     * type 2
     * provide 1出资提供 2对方提供 3出资带入
     * private 是否私密 default:0-共享 1-私密
     * attribute 项目属性 1-影视 2-综艺 3-体育
     * industry 项目行业 1-融媒 2-广电 3-运营商 4-出版 5-地产 6-政府  7-银行   8-科幻 9-玄幻 10-内部
     * type 项目类型 1-电视剧 2-院线 3-网络剧 4-广告 5-网络电影 6-网络剪辑视频 7-自媒体 8-其他
     */
    @POST("/project/saveProject")
    Call<String> saveMyProject(@QueryMap Map<String, Object> map3);

    /**
     * 获取 所有项目列表
     */
    @GET("/v2/project/searchProject")
    Call<String> searchProject(@QueryMap Map<String, String> map);

    /**
     * 简易演员认证
     */
    @POST("/v2/account/miniCertificationActor")
    Call<String> miniCertificationActor(@QueryMap Map<String, String> map);

    /**
     * 获取所有交易类型
     *
     */
    @GET("/v2/salaryType")
    Call<String> getSalaryTypeList();


    /**
     * 更新密码
     * <p>
     * mobile
     * password
     * sms_code
     *
     */
    @POST("/auth/editPassword")
    Call<String> editPassword(@Query("mobile") String mobile,
                              @Query("password") String password,
                              @Query("sms_code") String sms_code);


    /**
     * 更新密码
     * <p>
     * password
     * sms_code
     *
     */
    @POST("/auth/editPasswordLogin")
    Call<String> editPasswordLogin(@Query("password") String password,
                                   @Query("sms_code") String sms_code);


    /**
     * 保存老板信息
     * <p>
     * 1节目制作人2节目总监3执行制片人4执行总监5制片人6部门主任7情节导演8总导演
     * project_id 项目id
     * role 老板角色
     */
    @POST("/boss/saveBoss")
    Call<String> setBossInfo(@QueryMap HashMap<String, String> map);


    /**
     * 获取导演角色列表
     */
    @GET("/boss/directorList")
    Call<String> directorList();

    /**
     * 邀请子账户
     * <p>
     * phone 手机号
     */
    @POST("/boss/inviteSubManager")
    Call<String> inviteSubManager(@Query("phone") String phone);

    /**
     * 新建需求
     */
    @POST("v3/need/newNeed")
    Call<String> newNeed(@QueryMap Map<String, Object> map);

    /**
     * 收藏夹分组列表
     */
    @GET("/boss/collectionGroupList")
    Call<String> collectionGroupList();

    /**
     * 搜集夹移动到
     */
    @POST("/boss/moveCollection")
    Call<String> moveCollection(@Query("collection_id") String collection_id, @Query("target_group_id") String target_group_id);


    /**
     * 获取客服聊天记录
     */
    @GET("/v2/service/detail")
    Call<String> getCuosmsChatHistoryList(@QueryMap Map<String, Object> map);

    /**
     * 获取最近聊天列表的最新一条消息
     * active_role 当前角色type
     * win_ids  消息ID列表，多个待分割
     */
    @GET("/v2/service/serviceLastMessage")
    Call<String> getCuosmsChatLaestInfo(@QueryMap Map<String, Object> map);

    /**
     * 关闭岗位
     */
    @POST("v3/posts/close")
    Call<String> closePosts(@Query("posts_id") int posts_id);

    /**
     * 关闭岗位
     */
    @POST("/posts/closePosts")
    Call<String> closePosts(@Query("posts_id") String posts_id);

    /**
     * 开启岗位
     */
    @POST("v3/posts/open")
    Call<String> openPosts(@Query("posts_id") int posts_id);

    /**
     * 结束岗位
     */
    @POST("v3/posts/finish")
    Call<String> finishPosts(@Query("posts_id") int posts_id);

    /**
     * 获取岗位详情（演员）
     */
    @GET("v3/posts/allInfo")
    Call<String> getActorPostsInfo(@Query("posts_id") int posts_id);

    /**
     * 获取岗位详情（老板）
     */
    @GET("v3/posts/info")
    Call<String> getBossPostsInfo(@Query("posts_id") int posts_id);


    /**
     * 获取岗位简要信息
     */
    @GET("/posts/simpleInfo")
    Call<String> getOldPostsInfo(@Query("project_id") String project_id, @Query("posts_id") String posts_id);

    /**
     * 获取岗位信息
     */
    @GET("/postsInfo")
    Call<String> postsInfoDetails(@Query("posts_id") int posts_id);


    /**
     * 密码登录
     */
    @POST("/auth/passwordLogin")
    Call<String> passwordLogin(@QueryMap Map<String, String> map);

    /**
     * 微信绑定手机号登录
     */
    @POST("/auth/wxBindMobileLogin")
    Call<String> wxBindMobileLogin(@QueryMap Map<String, String> map);


    /**
     * 获取项目简要信息
     */
    @GET("v3/project/projectInfo")
    Call<String> getProjectSimpleInfo(@Query("project_id") int id);

    /**
     * 投递详情
     */
    @GET("/posts/deliveryPostsDetail")
    Call<String> getDeliveryPostsDetail(@Query("posts_id") int id, @Query("delivery_id") int id2);


    /**
     * 修改展示状态
     */
    @POST("/v2/delivery/showStatus")
    Call<String> showStatus(@QueryMap Map<String, Object> map);


    /**
     * 老板获取展示详情
     */
    @GET("/v2/delivery/bossShowInfo")
    Call<String> getBossShowInfo(@QueryMap Map<String, Object> body);

    /**
     * 老板删除投递
     */
    @POST("/v2/delivery/deleteDelivery")
    Call<String> deleteDelivery(@Query("posts_id") int key, @Query("delivery_id") String id);


    /**
     * 其他技能标签
     */
    @GET("/otherSkills")
    Call<String> otherPostsTag();


    /**
     * 商家核销码查询
     */
    @POST("/business/scan")
    Call<String> businessScan(@Query("card_no") String card_no, @Query("card_type") int card_type);


    /**
     * 删除岗位
     */
    @POST("/posts/delPosts")
    Call<String> delPosts(@Query("posts_id") String posts_id);

    /**
     * 删除项目
     */
    @POST("/project/delProject")
    Call<String> delProject(@Query("project_id") String project_id);

    /**
     * 保存项目草稿
     */
    @POST("v3/project/saveDraftProject")
    Call<String> saveProjectDraft(@Body RequestBody body);

    /**
     * 草稿详情
     */
    @GET("v3/project/projectDraftInfo")
    Call<String> getProjectDraftInfo(@Query("project_draft_id") int project_draft_id);

    /**
     * 发布项目
     */
    @POST("v3/project/publish")
    Call<String> saveProjectpublish(@Body RequestBody project_draft_id);

    /**
     * 编辑项目
     */
    @POST("v3/project/edit")
    Call<String> saveProjectEdit(@Body RequestBody body);


    /**
     * 保存岗位草稿
     */
    @POST("v3/posts/saveDraft")
    Call<String> savePostsDraft(@QueryMap Map<String, Object> map);

    /**
     * 保存岗位
     */
    @POST("/posts/savePosts")
    Call<String> savePosts(@QueryMap Map<String, String> map);

    /**
     * 检查广告费
     */
    @POST("/v2/calculate/checkAdFacility")
    Call<String> checkAdFacility(@QueryMap Map<String, String> map);

    /**
     * 获取历史项目名称列表
     */
    @GET("/v2/project/nameList")
    Call<String> getProjectHistoryNameList();

    /**
     * 获取文章详情
     */
    @GET("/article/info")
    Call<String> getArticleinfo(@Query("article_id") int id);

    /**
     * 获取用户数据统计
     */
    @GET("/v2/set/userDateCount")
    Call<String> userDateCount();

    /**
     * 获取注销信息
     */
    @GET("/v2/set/userWriteOffInfo")
    Call<String> userWriteOffInfo();

    /**
     * 获取企业主信息
     */
    @GET("/v2/account/entProfileMessage")
    Call<String> getEntProfileMessage();

    /**
     * 获取最近投递列表
     */
    @GET("/v2/boss/recentlyList")
    Call<String> getDeliveryRecentlyList(@Query("posts_id") int id, @Query("delivery_type") int id2);

    /**
     * 获取岗位草稿详情
     */
    @GET("v3/posts/draftInfo")
    Call<String> draftInfo(@Query("posts_draft_id") int id);

    /**
     * 删除草稿箱 岗位id
     */
    @POST("/v2/posts/deleteDraft")
    Call<String> deleteDraftPosts(@Query("posts_draft_id") int id);

    /**
     * 删除草稿箱 项目id
     */
    @POST("/v2/project/deleteDraft")
    Call<String> deleteDraftProject(@Query("project_draft_id") int id);

    /**
     * 隐藏需求
     */
    @POST("v3/need/hidden")
    Call<String> deleteNeedId(@Query("need_id") int id);

    /**
     * 获取需求列表
     */
    @GET("v3/need/list")
    Call<String> onNeedlist(@QueryMap Map<String, Object> map);

    /**
     * 获取统计项目列表
     */
    @GET("/calculateProjectList")
    Call<String> getCalculateProjectList(@Query("page_num") int projectPage);

    /**
     * 获取投体验 展示邀请数据
     */
    @GET("/calculateTimeInvite")
    Call<String> getCalculateTimeInvite();


    /**
     * 获取投体验 展示邀请数据
     */
    @GET("/calculateInvite")
    Call<String> getCalculateInvite();


    /**
     * 获取项目中剩余岗位的数量
     */
    @GET("/v2/project/postsNum")
    Call<String> getProjectpostsNum(@Query("project_id") int id2);

    /**
     * 保存阵容演员
     */
    @POST("/v2/project/saveCastActor")
    Call<String> saveCastActor(@Body RequestBody body);

    /**
     * 获取项目列表
     */
    @GET("/v2/project/pageProject")
    Call<String> getProjectList(@QueryMap Map<String, String> map);

    /**
     * 获取草稿项目列表
     */
    @GET("/v2/project/pageDraftProject")
    Call<String> getpageDraftProjectList(@QueryMap Map<String, String> map);

    /**
     * 获取项目信息
     */
    @GET("/v2/project/info")
    Call<String> getProjectAllInfo(@Query("project_id") int project_id, @Query("project_draft_id") int project_draft_id);

    /**
     * 获取项目信息（阵容管理）
     */
    @GET("/v2/project/castInfo")
    Call<String> getProjectCastInfo(@Query("project_id") int project_id);


    /**
     * 获取租赁列表
     */
    @GET("/rent/list")
    Call<String> getRentList(@QueryMap Map<String, String> map);

    /**
     * 获取项目信息（阵容管理）
     */
    @GET("/v2/project/castInfo")
    Call<String> getCastInfo(@Query("project_id") int project_id);


    /**
     * 获取项目草稿详情
     */
    @GET("v3/project/projectDraftInfo")
    Call<String> projectDraftInfo(@Query("project_draft_id") int project_draft_id);


    /**
     * 修改试镜信息
     */
    @POST("v3/delivery/updateAuditionInfo")
    Call<String> V2saveInvite(@QueryMap Map<String, Object> map);

    /**
     * 邀请试镜
     */
    @POST("v3/delivery/inviteAudtion")
    Call<String> V2invite(@QueryMap Map<String, Object> map);

    /**
     * 不可注销原因
     */
    @POST("/v2/set/notWriteOffReasons")
    Call<String> notWriteOffReasons();

    /**
     * 获取积分消息
     */
    @GET("v3/point/pointMessage")
    Call<String> getPointMessage(@Query("type") int type);


    /**
     * 签到
     */
    @POST("v3/point/sign")
    Call<String> signIn();

    /**
     * 获取签到积分
     */
    @GET("getSignPoint")
    Call<String> getSignPointData();

    /**
     * 获取应用通知
     */
    @GET("/v2/appNocite")
    Call<String> appNocite();

    /**
     * 核销商品
     */
    @POST("business/verification")
    Call<String> verificationGoods(@Query("account_point_goods_id") int id);

    /**
     * 获取核销数量
     */
    @GET("business/verificationNumber")
    Call<String> verificationNumber();

    /**
     * 获取核销分页列表
     */
    @GET("business/verificationPageList")
    Call<String> verificationPageList(@Query("page_num") int page_num, @Query("page_size") int page_size);

    /**
     * 获取岗位薪资信息
     */
    @GET("/v2/posts/bossPostsSalaryInfo")
    Call<String> bossPostsSalaryInfo(@Query("posts_id") int id);


    /**
     * 获取用户未完成事项
     */
    @GET("/v2/set/userUnfinshed")
    Call<String> userUnfinshed();

    /**
     * 商家核销列表
     */
    @GET("/business/pageScans")
    Call<String> getBusinessPageScans(@Query("page_num") int page_num);


    /**
     * 申请核销
     */
    @POST("/v2/set/applyWriteOff")
    Call<String> applyWriteOff(@Query("sms_code") String sms_code);

    /**
     * 更换手机号
     */
    @POST("/editMobile")
    Call<String> editMobile(@Query("mobile") String mobile, @Query("sms_code") String sms_code);

    /**
     * 获取奖杯列表
     */
    @GET("/cup/list")
    Call<String> getCupList(@Query("page_num") int page_num);

    /**
     * 获取无展示提示
     */
    @GET("/v2/noShowMessage")
    Call<String> noShowMessage(@Query("message_type") String message_type);


    /**
     * 获取无试镜提示
     */
    @GET("/v2/noAuditionMessage")
    Call<String> noAuditionMessage(@Query("message_type") String message_type);


    /**
     * 获取奖杯排行
     */
    @GET("/cup/topList")
    Call<String> getCupTopList();

    /**
     * 修改试镜状态
     */
    @POST("/v2/delivery/status")
    Call<String> fixAuditionSatatus(@QueryMap Map<String, Object> body);

    /**
     * 展示评价
     */
    @POST("/v2/delivery/showComment")
    Call<String> showComment(@QueryMap HashMap<String, Object> body);

    /**
     * 完成试镜
     */
    @POST("/v2/delivery/finshed")
    Call<String> onDuditionfinshed(@QueryMap HashMap<String, Object> body);

    /**
     * 完成展示
     */
    @POST("/v2/delivery/finshedShow")
    Call<String> finshedShow(@QueryMap HashMap<String, Object> body);

    /**
     * 试镜评价
     */
    @POST("/v2/delivery/auditionComment")
    Call<String> auditionComment(@QueryMap HashMap<String, Object> body);

    /**
     * 演员获取展示详情
     */
    @GET("/v2/delivery/actorShowInfo")
    Call<String> getActorShowInfo(@Query("delivery_id") int delivery_id);

    /**
     * 取消展示
     */
    @POST("/v2/delivery/cancelShow")
    Call<String> cancelShow(@QueryMap Map<String, Object> body);

    /**
     * 撤回取消展示
     */
    @POST("/v2/delivery/recallCancelShow")
    Call<String> recallCancelShow(@Query("delivery_id") int delivery_id);

    /**
     * 申诉
     */
    @POST("/v2/delivery/appeal")
    Call<String> onRepresentations(@Query("delivery_id") int delivery_id);

    /**
     * 演员获取邀请详情
     */
    @GET("/v2/delivery/actorInviteInfo")
    Call<String> actorDuditionInfo(@Query("delivery_id") int delivery_id);

    /**
     * 注销弹窗
     */
    @POST("/v2/set/popupWriteOff")
    Call<String> popupWriteOff(@Query("write_off_log_id") int write_off_log_id);

    /**
     * 撤销注销
     */
    @POST("/v2/set/annulWriteOff")
    Call<String> annulWriteOff();

    /**
     * 获取阵容岗位列表
     */
    @GET("/v2/project/castPostsList")
    Call<String> castPostsList(@Query("cast_table_id") int cast_table_id);

    /**
     * 保存阵容
     */
    @POST("/v2/project/saveCast")
    Call<String> saveCast(@Body RequestBody savebody);

    /**
     * 新增阵容演员
     */
    @POST("/v2/project/newCastActor")
    Call<String> newCastActor(@Body RequestBody savebody);

    /**
     * 获取审核消息
     */
    @GET("/actor/verifyMessage")
    Call<String> verifyMessage();

    /**
     * 举报
     */
    @POST("v3/report/newReport")
    Call<String> newReport(@QueryMap HashMap<String, String> savebody);

    /**
     * 获取举报类型
     */
    @GET("/v2/report/reportType")
    Call<String> reportType(@Query("report_type") int report_type);

    /**
     * 分享演员简历
     */
    @POST("v3/share/shareActorResume")
    Call<String> shareActorResume(@Query("uid") String uid);

    /**
     * 分享岗位
     */
    @POST("v3/share/sharePosts")
    Call<String> sharePosts(@Query("posts_id") String posts_id);

    /**
     * 获取分享链接
     */
    @GET("/share/url")
    Call<String> getShareUrl(@Query("primary_id") String primary_id, @Query("action") String action);

    /**
     * 获取档期冲突
     */
    @GET("/v2/actor/conflictSchedule")
    Call<String> getConflictScheduleData(@Query("delivery_id") int delivery_id);

    /**
     * 获取档期冲突列表
     */
    @GET("/v2/actor/conflictScheduleList")
    Call<String> conflictScheduleList(@QueryMap Map<String, Object> map);

    /**
     * 保存演员简历
     */
    @POST("/v2/actor/saveResume")
    Call<String> setAristResume(@QueryMap HashMap<String, String> map);

    /**
     * 获取文章列表
     */
    @GET("/article/list")
    Call<String> getArticleList(@Query("page_num") int page_num);

    /**
     * 发布岗位
     */
    @POST("v3/posts/publish")
    Call<String> publishPostion(@QueryMap Map<String, Object> map);

    /**
     * 发布项目
     */
    @POST("/project/publishStepProject")
    Call<String> publishStepProject(@Query("project_id") String project_id);

    /**
     * 结束项目
     */
    @POST("v3/project/finish")
    Call<String> finishProject(@Query("project_id") int project_id);

    /**
     * 获取活动弹窗
     */
    @GET("/activity/popWindow")
    Call<String> getPopWindow();

    /**
     * 获取微信绑定信息
     */
    @GET("/wechatInfo")
    Call<String> wechatInfo();

    /**
     * 绑定微信
     */
    @POST("/bindWechat")
    Call<String> bindWechat(@QueryMap Map<String, String> map);

    /**
     * 解绑微信
     */
    @POST("/unbindWechat")
    Call<String> unbindWechat();

    /**
     * 删除阵容演员
     */
    @POST("/v2/project/deleteCastActor")
    Call<String> deleteCastActor(@Query("cast_table_actor_id") int actor_id);


    /**
     * 获取阵容演员信息
     */
    @GET("/v2/project/castActor")
    Call<String> getDownLineActorInfo(@Query("cast_table_actor_id") int cast_table_actor_id);

    /**
     * 编辑备注
     */
    @POST("/boss/editAccountRemark")
    Call<String> editCollectionRemark(@Query("remarked_uid") String remarked_uid, @Query("remark") String remark);

    /**
     * 编辑收藏分组
     */
    @POST("/boss/editCollectionGroup")
    Call<String> editCollectionGroup(@Query("collection_group_id") int collection_group_id, @Query("group_name") String group_name);


    /**
     * 老板获取邀请详情
     */
    @GET("/v2/delivery/bossInviteInfo")
    Call<String> getBossInviteInfo(@Query("delivery_id") int delivery_id);


    /**
     * 获取账户余额
     */
    @GET("/v2/set/accountAmount")
    Call<String> accountAmount();


    /**
     * 获取上次展示信息
     */
    @GET("/v2/delivery/lastShowInfo")
    Call<String> lastShowInfo();


    /**
     * 获取上次邀请信息
     */
    @GET("/v2/delivery/lastInviteInfo")
    Call<String> lastInviteInfo();


    /**
     * 获取投递状态
     */
    @GET("/v2/deliveryStatus")
    Call<String> getDeliveryStatus(@Query("delivery_type") int delivery_type);


    @POST("/delivery/status")
    Call<String> setStatus(@Query("delivery_id") String delivery_id, @Query("action") String action);

    /**
     * 获取投递时间
     */
    @GET("/v2/deliveryTime")
    Call<String> getDeliveryTime();

    /**
     * 获取收藏分组列表
     */
    @GET("/v2/boss/collectionGroupList")
    Call<String> getCollectionGroupList();

    /**
     * Fetches one page of collection groups by page_num from /v2/boss/pageCollectionGroup, while
     * getCollectionGroupList reads the same groups from /v2/boss/collectionGroupList without
     * paging. Since page_num is an int it is sent on every call, and the number of the first page
     * is set by the server, not here. The body is returned as a raw String, so the caller parses
     * it and decides when to stop asking for further pages.
     */
    @GET("/v2/boss/pageCollectionGroup")
    Call<String> getPageCollectionGroup(@Query("page_num") int page_num);

    /**
     * 保存展示
     */
    @POST("/v2/delivery/saveShow")
    Call<String> V2saveShow(@Body RequestBody report_type);

    /**
     * 新建收藏分组
     */
    @POST("/v2/boss/saveCollectionGroup")
    Call<String> saveCollectionGroup(@Query("group_name") String group_name);

    /**
     * 获取卡列表
     */
    @GET("v3/account/cardList")
    Call<String> getCardList();

    /**
     * 获取收藏分组下的演员
     */
    @GET("/v2/boss/pageCollection")
    Call<String> collectionV2ArtorList(@Query("collection_group_id") String collection_group_id, @Query("page_num") int page);

    /**
     * 删除收藏夹
     */
    @POST("/v3/boss/deleteCollectionGroup")
    Call<String> deleteCollectionGroup(@Query("collection_group_id_str") String collection_group_id_str);

    /**
     * 移除演员
     */
    @POST("/v2/boss/cancelCollection")
    Call<String> cancelBossCollection(@Query("actor_uid") String actor_uid, @Query("collection_group_id") int collection_group_id);

    /**
     * 收藏演员
     */
    @POST("/v2/boss/saveCollection")
    Call<String> saveCollection(@Query("collection_group_id") String collection_group_id, @Query("actor_uid") String actor_uid);

    /**
     * 游客获取岗位列表
     */
    @GET("/touristPosts")
    Call<String> touristPosts(@Query("page") int page);

    /**
     * 获取岗位分页列表
     */
    @GET("/v3/pagePosts")
    Call<String> newPosts(@QueryMap Map<String, String> map);


}
