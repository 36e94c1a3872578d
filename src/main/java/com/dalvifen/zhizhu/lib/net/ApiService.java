/*
 * Declares the app's remote calls for a Retrofit client. Each method POSTs a caller-built OkHttp
 * RequestBody to the path ".", which Retrofit resolves against the base URL, so every operation
 * goes to the same address. The methods declared here differ only in the body sent and in the
 * class the reply is parsed into. A caller gets the implementation from Retrofit, builds a
 * RequestBody, calls a method to get a Call, then runs it with execute() or enqueue(); nothing is
 * sent before that. The interface keeps no state; the base URL, converter and interceptors live in
 * the Retrofit and OkHttp instances that create it.
 */
package com.dalvifen.zhizhu.lib.net;

import com.dalvifen.zhizhu.lib.net.resultmodel.ActivatDetailResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.AddLabelResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.BindMobileResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CarouselResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleTopicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CollectCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CommentMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CompanyIdentifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CourseDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CourseListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DeleteDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ExchangeCharmResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FansMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FansResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.FirstCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FocusUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FreeExchangeResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.InviteResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.JoinCircleResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.JoinIsCircleResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LabelResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.LikeCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LikeMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LoginResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MobileExistResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyActivatResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyCompanyIdentifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyIdentifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyRankResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PersionIdentifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.PetNotifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.RankingResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ReadMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ReportResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.SearchUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SecondCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendActivatResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.SendServiceResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.SystemNotifyResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.TopicDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UnReadResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserCollectResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserLikeListResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.WriteCommentResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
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
}
