/*
 * Shows the signed-in user's like notifications, merging a fresh server page of news type "2" with
 * rows cached in the local database, in the same way as the fan list. Tapping a row does two
 * things. If the row is unread, it sends a read request and, when that succeeds, marks both the
 * in-memory item and its stored row as read. It also fetches the liked dynamic's detail through
 * getDetail, copies it into the bean CircleDynamicActivity expects and opens that screen.
 * getLikeList stores received rows so later taps can find them in the database by id.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.CircleDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.msg.adapter.LikeMsgAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ActivatDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.NotifyRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ReadMsgRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ActivatDetailResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LikeMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ReadMsgResult;
import com.dalvifen.zhizhu.model.GoodNotify;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class LikeMsgActivity extends BaseActivity {

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Shared by reference with LikeMsgAdapter, and click positions index straight into it, so it
     * must stay in the same order as the displayed rows.
     */
    List<GoodNotify> msgList = new ArrayList<>();
    LikeMsgAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_msg);
        ButterKnife.bind(this);

        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleTv.setText("赞");

        adapter = new LikeMsgAdapter(this, msgList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position maps one-to-one onto msgList because listView has no header views
                // added.
                GoodNotify notify = msgList.get(position);
                // Only rows whose isRead is "0" send the read request; other rows go straight to
                // the detail fetch.
                if (notify.getIsRead().equals("0")) {
                    ReadMsgRequest model = new ReadMsgRequest("newsHandler");
                    model.setId(String.valueOf(notify.getId()));
                    model.setMethodName("readTheMessage");
                    RetrofitManager.getInstance().getRequestService().readMessage(RetrofitManager.setRequestBody(model)).enqueue(new RequestCallback<ReadMsgResult>() {
                        @Override
                        public void success(ReadMsgResult responseModel) {
                            if (responseModel != null) {
                                // The in-memory item and the database row with the same id are
                                // both set to "1" between beginTransaction and commitTransaction,
                                // so the list and the cache agree after the tap.
                                DB.get().beginTransaction();
                                notify.setIsRead("1");
                                GoodNotify dbNotify = DB.get().where(GoodNotify.class).equalTo("id", notify.getId()).findFirst();
                                dbNotify.setIsRead("1");
                                DB.get().commitTransaction();
                                // Redraws the list so the tapped row is shown as read.
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void failure(int code) {
                        }
                    });
                }
                // This runs right after the read request is enqueued, without waiting for it, so
                // both calls are in flight together and navigation does not depend on the read
                // result.
                getDetail(String.valueOf(notify.getDynamicId()), String.valueOf(notify.getByLikeUserId()));
            }
        });
        getLikeList();
    }

    /**
     * Asks for one dynamic, passing the viewer's account number and id together with the dynamic
     * id and the liked user's id as byViewUserId. On success it opens CircleDynamicActivity with
     * the result; on failure nothing happens.
     */
    public void getDetail(String dynamicId, String byViewUserId) {
            ActivatDetailRequest model = new ActivatDetailRequest("userDynamicHandler");
            model.setAccountNo(Constants.UserManager.get().realmGet$accountNo());
            model.setByViewUserId(byViewUserId);
            model.setId(dynamicId);
            model.setMethodName("queryUserDynamicDetail");
            model.setViewUserId(Constants.UserManager.get().realmGet$id());
            RetrofitManager.getInstance().getRequestService()
                    .getActivatDetail(RetrofitManager.setRequestBody(model)).enqueue(new RequestCallback<ActivatDetailResultModel>() {
                @Override
                public void success(ActivatDetailResultModel responseModel) {
                    ActivatDetailResultModel.ResultBeanBean resultBean = responseModel.getResultBean();
                    if (resultBean == null) {
                        return;
                    }
                    // The detail result and the list bean are separate classes, so every field is
                    // copied by hand; a field added to the detail reaches CircleDynamicActivity
                    // only if it is also copied here.
                    CircleDynamicListResult.ResultBeanBean.DataListBean bean = new CircleDynamicListResult.ResultBeanBean.DataListBean();
                    bean.setAccountNo(resultBean.getAccountNo());
                    bean.setAddress(resultBean.getAddress());
                    bean.setCircleId(resultBean.getCircleId());
                    bean.setCity(resultBean.getCity());
                    bean.setCommentNum(resultBean.getCommentNum());
                    bean.setCreateAt(resultBean.getCreateAt());
                    bean.setDistrict(resultBean.getDistrict());
                    bean.setDynamicDesc(resultBean.getDynamicDesc());
                    bean.setDistrict(resultBean.getDistrict());
                    bean.setDynamicStatus(resultBean.getDynamicStatus());
                    bean.setDynamicType(resultBean.getDynamicType());
                    bean.setFabulousNum(resultBean.getFabulousNum());
                    bean.setFriendCircleShareNum(resultBean.getFriendCircleShareNum());
                    bean.setId(resultBean.getId());
                    bean.setImageName(resultBean.getImageName());
                    bean.setImageUrl(resultBean.getImageUrl());
                    bean.setIsCare(resultBean.getIsCare());
                    bean.setIsLike(resultBean.getIsLike());
                    bean.setLabelIds(resultBean.getLabelIds());
                    bean.setLabelNames(resultBean.getLabelNames());
                    bean.setLatitude(resultBean.getLatitude());
                    bean.setLongitude(resultBean.getLongitude());
                    bean.setNickName(resultBean.getNickName());
                    bean.setProvince(resultBean.getProvince());
                    bean.setQqFriendShareNum(resultBean.getQqFriendShareNum());
                    bean.setQqSpaceShareNum(resultBean.getQqSpaceShareNum());
                    bean.setSinaMicroblogShareNum(resultBean.getSinaMicroblogShareNum());
                    bean.setThumbImageName(resultBean.getThumbImageName());
                    bean.setThumbImageUrl(resultBean.getThumbImageUrl());
                    bean.setTikTokShareNum(resultBean.getTikTokShareNum());
                    bean.setTotalShareNum(resultBean.getTotalShareNum());
                    bean.setUserId(resultBean.getUserId());
                    bean.setUserImageName(resultBean.getUserImageName());
                    bean.setUserImageUrl(resultBean.getUserImageUrl());
                    bean.setVideoFirstFrameImageName(resultBean.getVideoFirstFrameImageName());
                    bean.setVideoFirstFrameImageUrl(resultBean.getVideoFirstFrameImageUrl());
                    bean.setVideoHeight(resultBean.getVideoHeight());
                    bean.setVideoWidth(resultBean.getVideoWidth());
                    bean.setVideoName(resultBean.getVideoName());
                    bean.setVideoUrl(resultBean.getVideoUrl());
                    bean.setViewNum(resultBean.getViewNum());
                    bean.setWebpImageName(resultBean.getWebpImageName());
                    bean.setWebpImageUrl(resultBean.getWebpImageUrl());
                    bean.setWeChatFriendShareNum(resultBean.getWeChatFriendShareNum());
                    Intent intent = new Intent(LikeMsgActivity.this, CircleDynamicActivity.class);
                    // The bean travels under the key "data", which CircleDynamicActivity reads;
                    // putExtra with an object requires the bean to be Serializable or Parcelable.
                    intent.putExtra("data", bean);
                    startActivity(intent);
                }

                @Override
                public void failure(int code) {

                }
            });
    }

    private void getLikeList() {
        // Read newest-first by "time" before the request, then appended after the server rows on
        // success.
        List<GoodNotify> cachedList = DB.queryAllByDescending(GoodNotify.class, "time");

        NotifyRequest model = new NotifyRequest("newsHandler");
        model.setUserIdSlave(Constants.UserManager.get().realmGet$id());
        // "2" is the only request field that differs from the fan list, which sends "1"; the page
        // settings and the method name are the same.
        model.setNewsType("2");
        model.setCurrPage("1");
        model.setPageSize("999");
        model.setMethodName("allMessageInterfaces");
        // isGlobalView is "1" only while nothing is cached, so it depends on whether an earlier
        // successful load stored rows.
        if (cachedList.size() == 0) {
            //全局浏览
            model.setIsGlobalView("1");
        } else {
            model.setIsGlobalView("0");
        }
        RetrofitManager.getInstance().getRequestService()
                .getLikeMsgList(RetrofitManager.setRequestBody(model)).enqueue(new RequestCallback<LikeMsgResult>() {
            @Override
            public void success(LikeMsgResult responseModel) {
                LikeMsgResult.ResultBeanBean resultBean = responseModel.getResultBean();
                if (null != resultBean) {
                    List<GoodNotify> dataList = resultBean.getDataList();
                    // The result is the server rows followed by the cached rows, and click
                    // positions index into this combined order.
                    msgList.clear();
                    msgList.addAll(dataList);
                    if (cachedList.size() > 0) {
                        //合并
                        msgList.addAll(cachedList);
                    }
                    adapter.notifyDataSetChanged();
                    // time is derived from createAt before saving, giving stored rows the field
                    // the cache query sorts by.
                    for (int i = 0; i < dataList.size(); i++) {
                        GoodNotify goodNotify = dataList.get(i);
                        goodNotify.setTime(TimeUtils.transLongTime(goodNotify.getCreateAt()));
                    }
                    // Saving these rows gives the read-marking step a stored row to find by id,
                    // and makes the next visit send isGlobalView "0".
                    DB.addAsync(dataList);
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }
}
