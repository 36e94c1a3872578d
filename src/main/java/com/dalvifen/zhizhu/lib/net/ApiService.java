/*
 * Declares the app's remote calls for a Retrofit client. Each method POSTs a caller-built OkHttp
 * RequestBody to the path ".", which Retrofit resolves against the base URL, so every operation
 * goes to the same address. The methods declared here differ only in the body sent and in the
 * class the reply is parsed into. A caller gets the implementation from Retrofit, builds a
 * RequestBody, calls a method to get a Call, then runs it with execute() or enqueue(); nothing is
 * sent before that. The interface keeps no state; the base URL, converter and interceptors live in
 * the Retrofit and OkHttp instances that create it. The breed-library methods at the end are the
 * exception: they post form fields to paths of their own.
 */
package com.dalvifen.zhizhu.lib.net;

import com.dalvifen.zhizhu.lib.net.resultmodel.ActivatDetailResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.ActivityDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ActivityResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.AddLabelResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.AdoptRecordAboutInfo;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.BindMobileResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.BrandListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.BrandTypeListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.BrandTypeResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CarouselResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ClearMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CollectCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CommentMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CompanyIdentifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CourseDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CourseListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DeleteDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DonateResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DonationRankResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ExPayCheckResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ExPayResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ExchangeCharmResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ExpValueResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FansMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FansResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.FirstCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FocusUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FoodCouponResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FreeExchangeResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetOrderNoResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.GetShopOrderNoResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.GoodsDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.GraphicDetailsResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.HomePetFilesListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.HospitalListResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.InsurInviteResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.InviteResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.IsLegalTimeResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.JoinCircleResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.JoinIsCircleResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LabelResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.LikeCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LikeMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoginResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LogisticsResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoveValueResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MasterClassifyVideoResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MobileExistResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyActivatResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyCompanyIdentifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyIdentifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyInsurDetailsResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyInsurListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyOrderListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyRankResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.NewPetAdtopResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.OrderDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PersionIdentifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetAdoptDetailsResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetAdoptNewsListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetBaiKeBean;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetCatagoryBean;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetCatagoryListBean;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFileInfoResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetFilesListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetNotifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ProblemResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryGoodsResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryShopListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserAccountInfoResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserWithdrawListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.RankingResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ReadMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ReportResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.SaveQrcodeByUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SearchUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SecondCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendActivatResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendServiceResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShopLoopsResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.StringListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SystemNotifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.TaskListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.TopicDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UnReadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserCollectResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserLikeListResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.VideoCourseListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.VipGoodsResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.VipListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.WriteCommentResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    /**
     * 手机号是否存在
     */
    @POST(".")
    Call<MobileExistResult> isMobileExists(@Body RequestBody body);

    /**
     * 登录
     */
    @POST(".")
    Call<LoginResult> bindPhone(@Body RequestBody body);

    /**
     * 绑定手机
     */
    @POST(".")
    Call<BindMobileResult> isBindMobile(@Body RequestBody body);

    /**
     * 查找会员信息
     */
    @POST(".")
    Call<QueryUserResult> getUserDetail(@Body RequestBody body);

    /**
     * 轮播图
     */
    @POST(".")
    Call<CarouselResultModel> getCarouselList(@Body RequestBody body);

    /**
     * 根据标签查找服务
     */
    @POST(".")
    Call<ServiceDynamicListResult> searchService(@Body RequestBody body);

    /**
     * 所有标签
     */
    @POST(".")
    Call<LabelResultModel> searchLabel(@Body RequestBody body);

    /**
     * 添加标签
     */
    @POST(".")
    Call<AddLabelResultModel> addLabel(@Body RequestBody body);

    /**
     * 删除服务
     */
    @POST(".")
    Call<DeleteDynamicResult> deleteService(@Body RequestBody body);

    /**
     * 发布服务
     */
    @POST(".")
    Call<SendServiceResult> sendService(@Body RequestBody body);

    /**
     * 获取会员列表
     */
    @POST(".")
    Call<SearchUserResult> searchUserByName(@Body RequestBody body);

    /**
     * 获取邀请码列表
     */
    @POST(".")
    Call<InviteResult> getInviteList(@Body RequestBody body);

    /**
     * 关注/取消关注
     */
    @POST(".")
    Call<FocusUserResult> focusUser(@Body RequestBody body);

    /**
     * 关注列表
     */
    @POST(".")
    Call<FansResponse> getFocusList(@Body RequestBody body);

    /**
     * 粉丝列表
     */
    @POST(".")
    Call<FansResponse> getFansList(@Body RequestBody body);

    /**
     * 查询用户最新动态
     */
    @POST(".")
    Call<UserDynamicResult> getUserDynamicDetail(@Body RequestBody body);

    /**
     * 我的活动
     */
    @POST(".")
    Call<MyActivatResult> getMyActivat(@Body RequestBody body);

    /**
     * 商机广场
     */
    @POST(".")
    Call<SquareResultModel> getSquareList(@Body RequestBody body);

    /**
     * 商机圈
     */
    @POST(".")
    Call<CircleResultModel> getCirclelList(@Body RequestBody body);

    /**
     * 商机圈主体
     */
    @POST(".")
    Call<CircleDynamicListResult> getCircleMainDynamicList(@Body RequestBody body);

    /**
     * 商机圈转发内容(服务、动态，只传一个)
     */
    @POST(".")
    Call<CircleDynamicListResult> getTempServiceList(@Body RequestBody body);

    /**
     * 商机圈标签信息
     */
    @POST(".")
    Call<CircleDetailResult> getCircleDetail(@Body RequestBody body);

    /**
     * 商机圈最新标签话题
     */
    @POST(".")
    Call<CircleTopicResult> getNewLabelList(@Body RequestBody body);

    /**
     * 商机圈最热标签话题
     */
    @POST(".")
    Call<CircleTopicResult> getCircleHotTopicList(@Body RequestBody body);
    /**
     * 商机圈最新标签话题
     */
    @POST(".")
    Call<CircleTopicResult> getCircleNewTopicList(@Body RequestBody body);

    /**
     * 商机圈动态列表
     */
    @POST(".")
    Call<CircleDynamicListResult> getCircleDynamicList(@Body RequestBody body);

    /**
     * 商机圈搜索标签(话题)
     */
    @POST(".")
    Call<CircleTopicResult> getHotLabel(@Body RequestBody body);
    /**
     * The other topic and circle list calls parse into CircleTopicResult or
     * CircleDynamicListResult, but this reply is parsed into its own TopicDynamicResult. A change
     * to the shape of this reply therefore needs edits only in that class. What the body must
     * contain is decided by the caller that builds the RequestBody, not by this declaration.
     */
    @POST(".")
    Call<TopicDynamicResult> getTopicDynamicList(@Body RequestBody body);

    /**
     * Parses into CircleDynamicListResult, the same class used by getCircleMainDynamicList,
     * getTempServiceList and getCircleDynamicList. Adding or renaming a field in that class
     * changes how all four replies are read, so the replies for these calls have to stay
     * compatible with one model.
     */
    @POST(".")
    Call<CircleDynamicListResult> searchDynamic(@Body RequestBody body);

    /**
     * Returns a ServiceDetailResult, while searchService, getMyServiceList, getOnlyServiceList and
     * getMyCollectServiceList all parse into ServiceDynamicListResult. A caller going from a list
     * entry to its detail therefore handles two different result classes.
     */
    @POST(".")
    Call<ServiceDetailResult> getServiceDetail(@Body RequestBody body);
    /**
     * 活动详情
     */
    @POST(".")
    Call<ActivatDetailResultModel> getActivatDetail(@Body RequestBody body);

    /**
     * 免费兑换
     */
    @POST(".")
    Call<FreeExchangeResult> freeExchangeCharm(@Body RequestBody body);

    /**
     * 魅力分兑换
     */
    @POST(".")
    Call<ExchangeCharmResult> exchangeCharm(@Body RequestBody body);

    /**
     * 所有我的服务
     */
    @POST(".")
    Call<ServiceDynamicListResult> getMyServiceList(@Body RequestBody body);

    /**
     * Shares DeleteDynamicResult with deleteService, so both delete replies are parsed by one
     * class. As with every Call here, nothing is sent until execute() or enqueue() runs. A network
     * failure surfaces through the Callback's onFailure or an IOException from execute(). A
     * non-2xx reply arrives as a Response whose body() is null and whose errorBody() holds the raw
     * reply.
     */
    @POST(".")
    Call<DeleteDynamicResult> deleteDynamic(@Body RequestBody body);

    /**
     * 分享
     */
    @POST(".")
    Call<ShareResult> shareCount(@Body RequestBody body);

    /**
     * 发布活动
     */
    @POST(".")
    Call<SendActivatResultModel> sendActivat(@Body RequestBody body);

    /**
     * 仅公开服务
     */
    @POST(".")
    Call<ServiceDynamicListResult> getOnlyServiceList(@Body RequestBody body);

    /**
     * 收藏列表
     */
    @POST(".")
    Call<ServiceDynamicListResult> getMyCollectServiceList(@Body RequestBody body);

    /**
     * 收藏
     */
    @POST(".")
    Call<UserCollectResultModel> collectService(@Body RequestBody body);

    /**
     * 获取收藏数量
     */
    @POST(".")
    Call<CollectCountResult> getCollectCount(@Body RequestBody body);

    /**
     * 获取喜欢列表
     */
    @POST(".")
    Call<UserLikeListResultModel> getUserLikeList(@Body RequestBody body);

    /**
     * 获取分享数量
     */
    @POST(".")
    Call<ShareCountResult> getShareCount(@Body RequestBody body);

    /**
     * 获取喜欢数量
     */
    @POST(".")
    Call<LikeCountResult> getLikeCount(@Body RequestBody body);

    /**
     * 点击喜欢
     */
    @POST(".")
    Call<BaseResponse> setUserLike(@Body RequestBody body);
    /**
     * 一级评论列表
     */
    @POST(".")
    Call<FirstCommentListResult> getFirstCommentList(@Body RequestBody body);
    /**
     * 二级评论列表
     */
    @POST(".")
    Call<SecondCommentListResult> getSecondCommentList(@Body RequestBody body);
    /**
     * 写评论/回复
     */
    @POST(".")
    Call<WriteCommentResult> writeCommentOrReply(@Body RequestBody body);
    /**
     * 与我相关评论
     */
    @POST(".")
    Call<CommentMsgResult> getCommentMsgList(@Body RequestBody body);
    /**
     * 与我相关服务
     */
    @POST(".")
    Call<ServiceMsgResult> getServiceMsg(@Body RequestBody body);

    /**
     * 与我相关点赞
     */
    @POST(".")
    Call<LikeMsgResult> getLikeMsgList(@Body RequestBody body);
    /**
     * 与我相关粉丝
     */
    @POST(".")
    Call<FansMsgResult> getFansMsgList(@Body RequestBody body);
    /**
     * 系统通知
     */
    @POST(".")
    Call<SystemNotifyResult> getSystemNotifyList(@Body RequestBody body);
    /**
     * 宠知通知
     */
    @POST(".")
    Call<PetNotifyResult> getPetNotifyList(@Body RequestBody body);
    /**
     * 读取消息
     */
    @POST(".")
    Call<ReadMsgResult> readMessage(@Body RequestBody body);
    /**
     * 未读消息数量
     */
    @POST(".")
    Call<UnReadResult> getUnReadCount(@Body RequestBody body);

    /**
     * 我的排行
     */
    @POST(".")
    Call<MyRankResult> getMyRankingList(@Body RequestBody body);
    /**
     * 排行榜
     */
    @POST(".")
    Call<RankingResult> getRankingList(@Body RequestBody body);

    /**
     * 我的认证
     */
    @POST(".")
    Call<MyIdentifyResult> getMyIdentify(@Body RequestBody body);

    /**
     * 企业认证
     */
    @POST(".")
    Call<CompanyIdentifyResult> submitCompanyIdentify(@Body RequestBody body);
    /**
     * 提交认证
     */
    @POST(".")
    Call<PersionIdentifyResult> submitIdentify(@Body RequestBody body);
    /**
     * 提交个人认证
     */
    @POST(".")
    Call<PersionIdentifyResult> submitPersionIdentify(@Body RequestBody body);
    /**
     * 我的企业认证
     */
    @POST(".")
    Call<MyCompanyIdentifyResult> getCompanyIdentify(@Body RequestBody body);
    /**
     * 课程列表
     */
    @POST(".")
    Call<CourseListResult> getCourseList(@Body RequestBody body);
    /**
     * 课程评论
     */
    @POST(".")
    Call<WriteCommentResult> commentCourse(@Body RequestBody body);
    /**
     * 课程详情
     */
    @POST(".")
    Call<CourseDetailResult> getCourseDetail(@Body RequestBody body);

    /**
     * Parses into ReportResponse, which is named with Response rather than Result, like
     * BaseResponse from setUserLike and FansResponse from the focus and fans lists. Because the
     * parameter is already a RequestBody, Retrofit sends it unchanged as the POST body. Its media
     * type and encoding are whatever the caller chose when building it.
     */
    @POST(".")
    Call<ReportResponse> report(@Body RequestBody body);

    /**
     * 是否已加入商机圈
     */
    @POST(".")
    Call<JoinIsCircleResult> isJoinCircle(@Body RequestBody body);

    /**
     * 加入商机圈
     */
    @POST(".")
    Call<JoinCircleResult> joinCircle(@Body RequestBody body);

    /**
     * 保险实名认证
     */
    @POST(".")
    Call<BaseResponse> authProfileHandler(@Body RequestBody body);

    /**
     * 捐赠
     */
    @POST(".")
    Call<DonateResult> donate(@Body RequestBody body);

    /**
     * 兑换支付
     */
    @POST(".")
    Call<ExPayResult> exchangePay(@Body RequestBody body);

    /**
     * 兑换支付校验
     */
    @POST(".")
    Call<ExPayCheckResult> exchangePayCheck(@Body RequestBody body);

    /**
     * 商城活动详情
     */
    @POST(".")
    Call<ActivityDetailResult> getActivityDetail(@Body RequestBody body);

    /**
     * 启动页广告图
     */
    @POST(".")
    Call<ActivityResult> getActivityImage(@Body RequestBody body);

    /**
     * 品牌列表
     */
    @POST(".")
    Call<BrandListResult> getBrandList(@Body RequestBody body);

    /**
     * 分类下的品牌列表
     */
    @POST(".")
    Call<BrandTypeListResult> getBrandListForType(@Body RequestBody body);

    /**
     * 品牌分类
     */
    @POST(".")
    Call<BrandTypeResult> getBrandType(@Body RequestBody body);

    /**
     * 捐赠排行
     */
    @POST(".")
    Call<DonationRankResult> getDonationRankList(@Body RequestBody body);

    /**
     * 经验值明细
     */
    @POST(".")
    Call<ExpValueResult> getExpList(@Body RequestBody body);

    /**
     * 粮票明细
     */
    @POST(".")
    Call<FoodCouponResult> getFoodCouponList(@Body RequestBody body);

    /**
     * 商品详情
     */
    @POST(".")
    Call<GoodsDetailResult> getGoodsDetail(@Body RequestBody body);

    /**
     * 图文课程详情
     */
    @POST(".")
    Call<GraphicDetailsResult> getGrabphicDetails(@Body RequestBody body);

    /**
     * 合作医院列表
     */
    @POST(".")
    Call<HospitalListResponse> getHospitalList(@Body RequestBody body);

    /**
     * 保险邀请记录
     */
    @POST(".")
    Call<InsurInviteResult> getInsurInviteRecord(@Body RequestBody body);

    /**
     * 物流信息
     */
    @POST(".")
    Call<LogisticsResponse> getLogistics(@Body RequestBody body);

    /**
     * 爱心值明细
     */
    @POST(".")
    Call<LoveValueResult> getLoveValueList(@Body RequestBody body);

    /**
     * 我的订单
     */
    @POST(".")
    Call<MyOrderListResult> getMyOrderList(@Body RequestBody body);

    /**
     * 订单详情
     */
    @POST(".")
    Call<OrderDetailResult> getOrderDetail(@Body RequestBody body);

    /**
     * 充值下单
     */
    @POST(".")
    Call<GetOrderNoResponse> getOrderNo(@Body RequestBody body);

    /**
     * 课程问题分类
     */
    @POST(".")
    Call<ProblemResult> getProblems(@Body RequestBody body);

    /**
     * 服务列表
     */
    @POST(".")
    Call<ServiceDynamicListResult> getServiceList(@Body RequestBody body);

    /**
     * 商城轮播图
     */
    @POST(".")
    Call<ShopLoopsResult> getShopLoops(@Body RequestBody body);

    /**
     * 商城下单
     */
    @POST(".")
    Call<GetShopOrderNoResponse> getShopOrderNo(@Body RequestBody body);

    /**
     * 任务列表
     */
    @POST(".")
    Call<TaskListResult> getTaskList(@Body RequestBody body);

    /**
     * 视频课程分类
     */
    @POST(".")
    Call<MasterClassifyVideoResult> getVideoClassify(@Body RequestBody body);

    /**
     * 视频课程列表
     */
    @POST(".")
    Call<VideoCourseListResult> getVideoCourseList(@Body RequestBody body);

    /**
     * 会员商品
     */
    @POST(".")
    Call<VipGoodsResult> getVipGoodsList(@Body RequestBody body);

    /**
     * 会员等级
     */
    @POST(".")
    Call<VipListResult> getVipList(@Body RequestBody body);

    /**
     * 保险是否可购买
     */
    @POST(".")
    Call<IsLegalTimeResult> isLegalTime(@Body RequestBody body);

    /**
     * 删除未支付订单
     */
    @POST(".")
    Call<BaseResponse> orderDel(@Body RequestBody body);

    /**
     * 领养联系方式
     */
    @POST(".")
    Call<AdoptRecordAboutInfo> queryAdoptRecordAboutInfo(@Body RequestBody body);

    /**
     * 宠物档案所在省份
     */
    @POST(".")
    Call<StringListResult> queryDataProvList(@Body RequestBody body);

    /**
     * 活动商品列表
     */
    @POST(".")
    Call<QueryGoodsResult> queryGoodsList(@Body RequestBody body);

    /**
     * 首页宠物档案列表
     */
    @POST(".")
    Call<HomePetFilesListResult> queryHomePetFilesList(@Body RequestBody body);

    /**
     * 我的保单
     */
    @POST(".")
    Call<MyInsurListResult> queryMyInsur(@Body RequestBody body);

    /**
     * 保单详情
     */
    @POST(".")
    Call<MyInsurDetailsResult> queryMyInsurDetails(@Body RequestBody body);

    /**
     * 领养消息
     */
    @POST(".")
    Call<NewPetAdtopResult> queryNewPetAdtop(@Body RequestBody body);

    /**
     * 领养申请详情
     */
    @POST(".")
    Call<PetAdoptDetailsResult> queryPetAdoptDetails(@Body RequestBody body);

    /**
     * 领养报名消息
     */
    @POST(".")
    Call<PetAdoptNewsListResult> queryPetAdoptNewsList(@Body RequestBody body);

    /**
     * 宠物档案详情
     */
    @POST(".")
    Call<PetFileInfoResult> queryPetFilesDetails(@Body RequestBody body);

    /**
     * 我的宠物档案
     */
    @POST(".")
    Call<PetFilesListResult> queryPetFilesList(@Body RequestBody body);

    /**
     * 商城活动列表
     */
    @POST(".")
    Call<QueryShopListResult> queryShopActivityList(@Body RequestBody body);

    /**
     * 提现记录
     */
    @POST(".")
    Call<QueryUserWithdrawListResult> queryUserWithdrawList(@Body RequestBody body);

    /**
     * 用户账户信息
     */
    @POST(".")
    Call<QueryUserAccountInfoResult> queryUserAccountInfo(@Body RequestBody body);

    /**
     * 按类型全部已读
     */
    @POST(".")
    Call<ClearMsgResult> readMessageType(@Body RequestBody body);

    /**
     * 保存推广二维码
     */
    @POST(".")
    Call<SaveQrcodeByUserResult> saveQrcodeByUser(@Body RequestBody body);

    /**
     * 购买视频课程
     */
    @POST(".")
    Call<BaseResponse> submitVideoPay(@Body RequestBody body);

    /**
     * 通用请求（只看返回码）
     */
    @POST(".")
    Call<BaseResponse> universalBase(@Body RequestBody body);

    /**
     * 宠物品种列表（catagory_id：1 狗，2 猫）
     */
    @FormUrlEncoded
    @POST("getPetMenuList/")
    Call<PetCatagoryListBean> getPetMenuList(@Field("catagory_id") String catagoryId);

    /**
     * 按品种名查品种
     */
    @FormUrlEncoded
    @POST("getPetCatagory/")
    Call<PetCatagoryBean> getPetCatagory(@Field("pet_name") String petName);

    /**
     * 搜索品种
     */
    @FormUrlEncoded
    @POST("searchPets/")
    Call<PetCatagoryListBean> searchPets(@Field("keyword") String keyword, @Field("pet_catagory") String petCatagory);

    /**
     * 宠物百科（按品种id，没有id时按品种名）
     */
    @FormUrlEncoded
    @POST("getPetInfo/")
    Call<PetBaiKeBean> getPetInfoBaike(@Field("pet_id") String petId, @Field("pet_name") String petName);
}
