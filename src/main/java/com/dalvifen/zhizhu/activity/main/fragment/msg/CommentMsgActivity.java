/*
 * Shows the current user's comment notifications (news type 3) as one list that joins freshly
 * fetched server items with those already stored locally, and opens the commented content when an
 * item is tapped. onCreate binds the views, attaches the adapter to msgList and calls
 * getCommentList, whose callback refills msgList and stores the new items. The item listener marks
 * an unread item read on the server and locally, then routes either to getDetail for a circle
 * dynamic or to a service-content detail request. Leaving through the return image or the back key
 * goes through clearMessage, which marks everything read before finishing.
 */
package com.dalvifen.zhizhu.activity.main.fragment.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.CircleDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.msg.adapter.CommentMsgAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.services.ServiceDynamicActivity;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ActivatDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ClearMsgRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.NotifyRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ReadMsgRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ServiceDetailRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.ActivatDetailResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ClearMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CommentMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ReadMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDetailResult;
import com.dalvifen.zhizhu.model.CommentNotify;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentMsgActivity extends BaseActivity {

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Backing list shared with the adapter; it is only changed in place (clear, addAll,
     * setIsRead), so the adapter keeps the same reference and notifyDataSetChanged is enough to
     * refresh it.
     */
    List<CommentNotify> msgList = new ArrayList<>();

    CommentMsgAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comment_msg);
        ButterKnife.bind(this);

        if (llRoot != null) {
            // Top padding equal to the status bar height keeps the title row and list below the
            // status bar.
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        // The return image does not finish directly; clearMessage marks all messages read and
        // finishes once the server answers.
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMessage();
            }
        });

        // The adapter must exist before getCommentList runs, because that request's callback calls
        // adapter.notifyDataSetChanged.
        adapter = new CommentMsgAdapter(this, msgList);
        listView.setAdapter(adapter);


        getCommentList();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes msgList directly, so it follows the order built in
                // getCommentList: fetched items first, then stored ones.
                final CommentNotify commentNotify = msgList.get(i);


                // isRead is a string that this screen sets to "1" once read; only items still at
                // "0" send the read request, so tapping an item a second time sends nothing.
                if (commentNotify.getIsRead().equals("0")) {
                    ReadMsgRequest request = new ReadMsgRequest("newsHandler");
                    request.setId(String.valueOf(commentNotify.getId()));
                    request.setMethodName("readTheMessage");
                    // The read request runs on its own; the navigation below starts right away and
                    // does not wait for it.
                    RetrofitManager.getInstance().getRequestService().readMessage(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<ReadMsgResult>() {
                        @Override
                        public void success(ReadMsgResult result) {
                            if (result != null) {
                                // The shown item and the stored row with the same id are both set
                                // to "1" in one transaction, so the next getCommentList, which
                                // reloads stored rows, also shows it as read.
                                DB.get().beginTransaction();
                                commentNotify.setIsRead("1");
                                CommentNotify result1 = DB.get().where(CommentNotify.class).equalTo("id", commentNotify.getId()).findFirst();
                                result1.setIsRead("1");
                                DB.get().commitTransaction();

                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void failure(int code) {

                        }
                    });
                }

                // A non-zero dynamicId sends the tap to a circle dynamic; zero means service
                // content, looked up by serveContentId instead.
                if (commentNotify.getDynamicId() != 0) {
                    getDetail(String.valueOf(commentNotify.getDynamicId()), commentNotify.getByCommentUserId());

                } else {

                    ServiceDetailRequest request = new ServiceDetailRequest("serveContentHandler");
                    request.setId(String.valueOf(commentNotify.getServeContentId()));
                    request.setMethodName("queryServeContentDetail");
                    // The signed-in user's id is sent as viewUserId, as in getDetail.
                    request.setViewUserId(String.valueOf(Constants.UserManager.get().realmGet$id()));

                    RetrofitManager.getInstance().getRequestService()
                            .getServiceDetail(RetrofitManager.setRequestBody(request))
                            .enqueue(new RequestCallback<ServiceDetailResult>() {
                                @Override
                                public void success(ServiceDetailResult result) {
                                    if (result != null) {
                                        Intent intent = new Intent(CommentMsgActivity.this, ServiceDynamicActivity.class);
                                        // The service detail bean is forwarded as it arrives under
                                        // the "data" extra.
                                        intent.putExtra("data", result.getResultBean());
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public void failure(int code) {

                                }
                            });
                }


            }
        });
    }


    /**
     * Loads one circle dynamic by id on behalf of the signed-in user (accountNo and id from
     * Constants.UserManager) and, on success, opens CircleDynamicActivity with it; byCommentUserId
     * is passed through as byViewUserId. A failure leaves the screen unchanged.
     */
    public void getDetail(String dynamicId, String byCommentUserId) {
        ActivatDetailRequest request = new ActivatDetailRequest("userDynamicHandler");
        request.setAccountNo(Constants.UserManager.get().realmGet$accountNo());
        request.setByViewUserId(byCommentUserId);
        request.setId(dynamicId);
        request.setMethodName("queryUserDynamicDetail");
        request.setViewUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService()
                .getActivatDetail(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<ActivatDetailResultModel>() {
                    @Override
                    public void success(ActivatDetailResultModel model) {
                        if (model == null || model.getResultBean() == null) {
                            return;
                        }
                        ActivatDetailResultModel.ResultBeanBean resultBean = model.getResultBean();


                        // The detail response type differs from the list item type, so each field
                        // is copied into a CircleDynamicListResult list bean, the type put under
                        // the "data" extra; a field left out here does not reach the next screen.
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


                        Intent intent = new Intent(CommentMsgActivity.this, CircleDynamicActivity.class);
                        intent.putExtra("data", bean);
                        startActivity(intent);


                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * Fetches comment notifications as a single page of up to 999 items, shows them ahead of the
     * stored ones, then stores the fetched ones.
     */
    private void getCommentList() {
        // Stored items are read before the request is built, both to choose isGlobalView and to
        // append them after the fetched items; they come newest first by the time field.
        final List<CommentNotify> allList = DB.queryAllByDescending(CommentNotify.class, "time");

        NotifyRequest request = new NotifyRequest("newsHandler");
        request.setUserIdSlave(Constants.UserManager.get().realmGet$id());
        request.setNewsType("3");
        request.setCurrPage("1");
        request.setPageSize("999");
        request.setMethodName("allMessageInterfaces");
        // isGlobalView is "1" only while nothing is stored yet, and "0" once at least one item is
        // stored.
        if (allList.size() == 0) {
            request.setIsGlobalView("1");
        } else {
            request.setIsGlobalView("0");
        }
        RetrofitManager.getInstance().getRequestService().getCommentMsgList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<CommentMsgResult>() {
            @Override
            public void success(CommentMsgResult result) {
                CommentMsgResult.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean != null) {
                    List<CommentNotify> dataList = resultBean.getDataList();
                    // Example: with 2 stored items and 3 returned, msgList becomes the 3 returned
                    // items followed by the 2 stored ones, 5 rows in all.
                    msgList.clear();
                    msgList.addAll(dataList);
                    if (allList.size() > 0) {
                        msgList.addAll(allList);
                    }
                    adapter.notifyDataSetChanged();
                    // Each fetched item gets its time derived from createAt through
                    // TimeUtils.transLongTime before it is stored, since stored items are later
                    // sorted on time.
                    for (int i = 0; i < dataList.size(); i++) {
                        CommentNotify notify = dataList.get(i);
                        notify.setTime(TimeUtils.transLongTime(notify.getCreateAt()));
                    }

                    // Only the fetched items are written; the stored ones were read from the
                    // database and are not added again.
                    DB.addAsync(dataList);
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Marks every comment notification read in three places, the shown list, every stored row and
     * the server (allMessageInterfacesReaded for news type 3), then finishes the activity.
     */
    private void clearMessage() {
        for (int i = 0; i < msgList.size(); i++) {
            msgList.get(i).setIsRead("1");
        }
        adapter.notifyDataSetChanged();
        // All stored CommentNotify rows are updated in one transaction, including rows not
        // currently in msgList.
        DB.get().beginTransaction();
        List<CommentNotify> results = DB.get().where(CommentNotify.class).findAll();
        for (int i = 0; i < results.size(); i++) {
            CommentNotify notify = results.get(i);
            notify.setIsRead("1");
        }
        DB.get().commitTransaction();

        ClearMsgRequest request = new ClearMsgRequest("newsHandler");
        request.setUserIdSlave(Constants.UserManager.get().realmGet$id());
        request.setNewsType("3");
        request.setCurrPage("1");
        request.setPageSize("999");
        request.setIsGlobalView("1");
        request.setMethodName("allMessageInterfacesReaded");
        RetrofitManager.getInstance().getRequestService().readMessageType(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<ClearMsgResult>() {
            @Override
            public void success(ClearMsgResult result) {
                // The activity finishes on success and on failure alike, so leaving never depends
                // on the network; local items stay marked read either way.
                finish();
            }

            @Override
            public void failure(int code) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearMessage();
        }
        return super.onKeyDown(keyCode, event);
    }
}
