/*
 * Shows one service post passed in through the intent: its author header, an image pager or
 * looping video, a collect toggle, a delete action for the author, and a comment list with nested
 * replies. onCreate reads the post and builds every view in initUI, and onResume refreshes the
 * follow state and reloads the first-level comments. Reply state lives in shared fields
 * (parent_id, parent_user_id, firstCommentID, position, replyLayout). The comment click handlers
 * set these fields, writeCommentOrReply reads them to build the request, and its success callback
 * clears them. The bottom button's label decides whether a tap opens a chat or sends the typed
 * comment.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nex3z.flowlayout.FlowLayout;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.presenter.CircleDynamicPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.circle.view.CircleDynamicView;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.EditPopupWindow;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.CommentListAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.ImagesPagerAdapter;
import com.dalvifen.zhizhu.base.MvpActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.DeleteDynamicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.FirstCommentListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.SecondCommentListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ShareRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserCollectRequestModel;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.WriteCommentRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.DeleteDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FirstCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SecondCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserCollectResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.WriteCommentResult;
import com.dalvifen.zhizhu.utils.LiiuHaiUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.util.ArrayList;
import java.util.List;

import net.arvin.socialhelper.callback.SocialShareCallback;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

//服务动态详情
public class ServiceDynamicActivity extends MvpActivity<CircleDynamicView, CircleDynamicPresenter> implements CircleDynamicView {

    @BindView(R.id.return_img)
    ImageView returnImg;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.delete_img)
    ImageView deleteBtn;

    @BindView(R.id.send_btn)
    Button sendBtn;

    @BindView(R.id.comment_edit)
    public EditText commentEdit;

    @BindView(R.id.like_icon)
    ImageView likeIcon;

    @BindView(R.id.send_layout)
    LinearLayout sendLayout;

    @BindView(R.id.tip_tv)
    TextView tipTv;

    @BindView(R.id.avatar_tv)
    SimpleDraweeView avatarTv;

    @BindView(R.id.name_tv)
    TextView nameTv;

    @BindView(R.id.identifyTv)
    TextView identifyTv;

    @BindView(R.id.identifyLayout)
    FrameLayout identifyLayout;

    @BindView(R.id.icon_guarantee)
    ImageView iconGuarantee;

    /**
     * The post from the launching intent; its isCollect value is updated in place by setUserLike
     * so the next tap on the collect icon sends the opposite request.
     */
    private ServiceDynamicListResult.ResultBeanBean.DataListBean dataBean;

    private CommentListAdapter adapter;

    /**
     * Id of the shown post, sent as the serve content id for comment loading, comment writing and
     * share counting.
     */
    private String dynamicId;
    private String byUserId;
    /**
     * Reply target: when parent_id is empty, writeCommentOrReply posts a top-level comment,
     * otherwise a reply under this parent addressed to parent_user_id. Both are reset to empty
     * after a successful send.
     */
    public String parent_id;
    public String parent_user_id;
    /**
     * Id of the first-level comment whose hidden replies are being expanded; getSecondCommentList
     * sends it as the request id, so it must be set before that call.
     */
    public String firstCommentID;
    /**
     * Adapter slot passed to notifyItemChanged when the comment list is reloaded while already
     * holding data; set by reply taps inside expanded threads and reset to 0 after a send.
     */
    public int position = 0;


    /**
     * The same instance is handed to the adapter through setNewData, so list.get(position) in the
     * child-click handler reads exactly the item the adapter shows at that data position.
     */
    private List<FirstCommentListResult.ResultBeanBean.DataListBean> list = new ArrayList<>();

    /**
     * Whether the current user follows the publisher, filled by onResume; it stays false for the
     * user's own posts and until the lookup answers, so the chat button then opens the publisher's
     * card.
     */
    private boolean isFocus = false;

    /**
     * Container of reply rows under one first-level comment; a successful reply is appended here,
     * and when it is null the reply is not drawn locally.
     */
    public LinearLayout replyLayout;

    public String user_id;//服务的发布者id

    /**
     * Views inside the list header inflated in initUI; they exist only after initUI runs, so
     * totalTv and videoView must not be touched earlier.
     */
    TextView datetimeTv;
    TextView contentTv;
    FlowLayout flowLayout;
    TextView totalTv;

    ViewPager viewPager;
    LinearLayout viewGroup;
    IjkplayerVideoView_TextureView videoView;
    public FrameLayout videoLayout;
    public SimpleDraweeView firstImage;
    public ProgressBar progressBar;


    /**
     * Order matters: dataBean must be read before anything that uses it, and ButterKnife must bind
     * before initUI, which reads the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher must put the post under the "data" extra; the next lines dereference it
        // straight away, so a missing extra ends onCreate with an exception.
        dataBean = (ServiceDynamicListResult.ResultBeanBean.DataListBean) getIntent().getSerializableExtra("data");
        user_id = dataBean.getUserId();
        dynamicId = dataBean.getId();
        setPresenter(CircleDynamicPresenter.class);
        setContentView(R.layout.activity_service_dynamic);
        ButterKnife.bind(this);
        initUI();
    }


    /**
     * Runs on every return to the screen, so follow state and comment counts reflect changes made
     * in other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The follow lookup is skipped for the user's own post, leaving isFocus false and the tip
        // view in its layout state.
        if(!dataBean.getUserId().equals(Constants.UserManager.get().realmGet$id())){
            UserDetailRequest detailRequest = new UserDetailRequest("userHandler");
            detailRequest.setId(dataBean.getUserId());
            detailRequest.setMethodName("viewUserDetails");
            // The viewer id is attached only when logged in, so the server can answer whether this
            // viewer follows the publisher.
            if (Constants.UserManager.isLogin()) {
                detailRequest.setUserId(Constants.UserManager.get().realmGet$id());
            }
            RetrofitManager.getInstance().getRequestService().getUserDetail(RetrofitManager.setRequestBody(detailRequest)).enqueue(new RequestCallback<QueryUserResult>() {
                @Override
                public void success(QueryUserResult userResult) {
                    QueryUserResult.ResultBeanBean data = userResult.getResultBean();
                    if (data != null) {
                        // Only an isCare value of exactly "1" counts as following and hides the
                        // follow tip; empty or any other value shows it. A failed request changes
                        // nothing.
                        if (!TextUtils.isEmpty(data.getIsCare())) {
                            if (data.getIsCare().equals("1")) {
                                isFocus = true;
                                tipTv.setVisibility(View.GONE);
                            } else {
                                isFocus = false;
                                tipTv.setVisibility(View.VISIBLE);
                            }
                        } else {
                            isFocus = false;
                            tipTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
                @Override
                public void failure(int code) {

                }
            });
        }
        // Reloads first-level comments on every resume, including the first one right after
        // onCreate.
        getFirstCommentList(dynamicId);
    }

    private void initUI() {
        // "0" and "3" show the badge with "商", "1" shows it with "实", and "2" hides badge and
        // guarantee icon with a grey name. An empty or other value leaves the layout's defaults.
        String realAuthType = dataBean.getRealAuthType();
        if (!TextUtils.isEmpty(realAuthType)) {
            if (realAuthType.equals("0") || realAuthType.equals("3")) {
                //已认证
                identifyLayout.setVisibility(View.VISIBLE);
                iconGuarantee.setVisibility(View.VISIBLE);
                nameTv.setTextColor(Color.parseColor("#6174A0"));
                identifyTv.setText("商");
            } else if (realAuthType.equals("1")) {
                //实名认证
                identifyLayout.setVisibility(View.VISIBLE);
                iconGuarantee.setVisibility(View.VISIBLE);
                identifyTv.setText("实");
                nameTv.setTextColor(Color.parseColor("#6174A0"));
            } else if (realAuthType.equals("2")) {
                //未认证
                identifyLayout.setVisibility(View.GONE);
                iconGuarantee.setVisibility(View.GONE);
                nameTv.setTextColor(Color.parseColor("#666666"));
            }
        }


        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(ServiceDynamicActivity.this, LinearLayoutManager.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets its data later, from getFirstCommentList; until then only the header is
        // shown.
        adapter = new CommentListAdapter(R.layout.item_comment);
        adapter.isLayout = true;
        recyclerView.setAdapter(adapter);
        // Child clicks route by view id. The position given here excludes the header, so
        // list.get(position) reads the right comment, while getViewByPosition takes a layout
        // position that includes the header, hence the position + 1 in those lookups.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final FirstCommentListResult.ResultBeanBean.DataListBean item = list.get(position);
                switch (view.getId()) {
                    //一级回复
                    case R.id.firstComment_tv:
                        EditPopupWindow editPopupWindow = new EditPopupWindow(ServiceDynamicActivity.this);
                        editPopupWindow.setAutoShowInputMethod(editPopupWindow.editText, true);
                        // The popup is placed 49dp above the screen bottom; on notched screens the
                        // status bar height is added, presumably because the reported screen
                        // height differs there, so the same offset lands at the same place.
                        if (LiiuHaiUtils.hasNotchScreen(ServiceDynamicActivity.this)) {
                            editPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(
                                    ServiceDynamicActivity.this) - ScreenUtil.dip2px(49f) + StatusBarUtil.getStatusBarHeight(ServiceDynamicActivity.this));
                        } else {
                            editPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(
                                    ServiceDynamicActivity.this) - ScreenUtil.dip2px(49f));
                        }
                        // The popup starts with whatever text is already in the bottom input, so a
                        // draft carries over into the reply box.
                        editPopupWindow.editText.setText(commentEdit.getText().toString());
                        editPopupWindow.editText.setHint("回复 @" + item.getCommentNickName() + ": ");
                        // Replying to a first-level comment makes it the parent and its author the
                        // addressed user; the row's reply container is remembered so a successful
                        // reply can be appended there without reloading.
                        parent_id = item.getId();
                        parent_user_id = item.getCommentUserId();
                        LinearLayout secondLayout = (LinearLayout) adapter.getViewByPosition(recyclerView, position + 1, R.id.reply_layout);
                        Log.e("Main", "firstReply=" + secondLayout.toString());
                        replyLayout = secondLayout;
                        break;
                    //一级头像
                    case R.id.first_avatar:
                        Intent intent2 = new Intent(ServiceDynamicActivity.this, FriendBusinessCardActivity2.class);
                        intent2.putExtra("userId", item.getCommentUserId());
                        startActivity(intent2);
                        break;
                    //展示多条回复
                    case R.id.more_layout:
                        // The reply container, footer label and arrow of the tapped comment row,
                        // looked up with the header offset.
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(recyclerView, position + 1, R.id.reply_layout);
                        TextView bottomTv = (TextView) adapter.getViewByPosition(recyclerView, position + 1, R.id.bottom_tv);
                        ImageView icon = (ImageView) adapter.getViewByPosition(recyclerView, position + 1, R.id.icon);
                        // A footer not reading "收起" means the thread is collapsed: expanding
                        // clears locally added rows, records the comment id and fetches its hidden
                        // replies; collapsing removes the fetched rows and restores the "show N
                        // replies" label from getRemainingQty.
                        if (!"收起".equals(bottomTv.getText().toString())) {
                            //展开全部
                            linearLayout.removeAllViews();
                            firstCommentID = item.getId();
                            getSecondCommentList(linearLayout, position);
                            bottomTv.setText("收起");
                            icon.setBackgroundResource(R.drawable.icon_open_off);
                        } else {
                            //收起
                            linearLayout.removeAllViews();
                            bottomTv.setText("展示" + item.getRemainingQty() + "条回复");
                            icon.setBackgroundResource(R.drawable.icon_open_up);
                        }
                        break;
                    //二级评论
                    case R.id.secondComment_tv:
                        EditPopupWindow secondPopupWindow = new EditPopupWindow(ServiceDynamicActivity.this);
                        secondPopupWindow.setAutoShowInputMethod(secondPopupWindow.editText, true);
                        if (LiiuHaiUtils.hasNotchScreen(ServiceDynamicActivity.this)) {
                            secondPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(
                                    ServiceDynamicActivity.this) - ScreenUtil.dip2px(49f) + StatusBarUtil.getStatusBarHeight(ServiceDynamicActivity.this));
                        } else {
                            secondPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(
                                    ServiceDynamicActivity.this) - ScreenUtil.dip2px(49f));
                        }
                        secondPopupWindow.editText.setText(commentEdit.getText().toString());
                        // Tapping the inline second-level comment targets that reply: its id
                        // becomes the parent and its author the addressed user. Without such a
                        // reply, the hint and reply fields keep their earlier values.
                        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean secondBean = item.getUserSecondLevelComment();
                        if (secondBean != null) {
                            //二级评论@的人
                            secondPopupWindow.editText.setHint("回复 @" + secondBean.getCommentNickName() + ": ");
                            parent_id = secondBean.getId();
                            parent_user_id = secondBean.getCommentUserId();
                            replyLayout = (LinearLayout) adapter.getViewByPosition(recyclerView, position + 1, R.id.reply_layout);
                        }
                        break;
                    //二级头像
                    case R.id.second_avatar:
                        // Opens the card of the author of the inline second-level reply shown in
                        // this row.
                        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean resultBean1 = item.getUserSecondLevelComment();
                        Intent intent1 = new Intent(ServiceDynamicActivity.this, FriendBusinessCardActivity2.class);
                        intent1.putExtra("userId", resultBean1.getCommentUserId());
                        startActivity(intent1);
                        break;
                }
            }
        });


        // The header holds address, time, text, media and the comment total, and is added above
        // the comments at the end of initUI.
        View headerView = View.inflate(ServiceDynamicActivity.this, R.layout.layout_head_service_dynamic, null);
        totalTv = (TextView) headerView.findViewById(R.id.total_tv);
        TextView addressTv = headerView.findViewById(R.id.address_tv);
        // Visibility depends on the address field, but the shown text is city, district and place
        // name joined with bullets.
        if (!TextUtils.isEmpty(dataBean.getAddress())) {
            addressTv.setText(dataBean.getCity() + " • " + dataBean.getDistrict() + " • " + dataBean.getPlaceName());
        } else {
            addressTv.setVisibility(View.GONE);
        }

        // Only "1" counts as collected; empty or any other value shows the uncollected icon.
        if (!TextUtils.isEmpty(dataBean.getIsCollect())) {
            if (dataBean.getIsCollect().equals("1")) {
                //已收藏
                likeIcon.setBackgroundResource(R.drawable.icon_collection_s);
            } else {
                likeIcon.setBackgroundResource(R.drawable.icon_collection_n);
            }
        } else {
            likeIcon.setBackgroundResource(R.drawable.icon_collection_n);
        }
        // A logged-out user is sent to login. Otherwise an empty or "0" isCollect sends a collect
        // request and anything else a cancel; the icon only changes when the server answers.
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.UserManager.isLogin()) {
                    if (TextUtils.isEmpty(dataBean.getIsCollect())) {
                        setUserLike(dataBean.getId(), dataBean.getUserId(), "1", likeIcon);
                    } else if (dataBean.getIsCollect().equals("0")) {
                        setUserLike(dataBean.getId(), dataBean.getUserId(), "1", likeIcon);
                    } else {
                        setUserLike(dataBean.getId(), dataBean.getUserId(), "0", likeIcon);
                    }
                } else {
                    Intent intent = new Intent(ServiceDynamicActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        datetimeTv = (TextView) headerView.findViewById(R.id.datetime_tv);
        datetimeTv.setText(TimeUtils.getTime(dataBean.getCreateAt()));
        contentTv = (TextView) headerView.findViewById(R.id.content_tv);
        contentTv.setText(dataBean.getSeverContentDesc());

        // The nickname is preferred and the account number used when it is empty; the same
        // fallback is used for every name shown on this screen.
        if (!TextUtils.isEmpty(dataBean.getNickName())) {
            nameTv.setText(dataBean.getNickName());
        } else {
            nameTv.setText(dataBean.getAccountNo());
        }
        // Image addresses here and below are a fixed host prefix followed by the stored path and
        // file name.
        String avatarURL = "http://api.service.example:8080" + dataBean.getUserImageUrl() + dataBean.getUserImageName();
        avatarTv.setImageURI(avatarURL);

        avatarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ServiceDynamicActivity.this, FriendBusinessCardActivity2.class);
                intent.putExtra("userId", dataBean.getUserId());
                startActivity(intent);
            }
        });

        // Only the publisher sees the delete icon; for others it is INVISIBLE, so it keeps its
        // space in the title bar.
        if (dataBean.getUserId().equals(Constants.UserManager.get().realmGet$id())) {
            deleteBtn.setVisibility(View.VISIBLE);
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirmation popup rising from the bottom; both buttons pass true to
                    // withClick so the popup closes after either tap, and only the confirm button
                    // sends the delete request.
                    QuickPopupBuilder.with(ServiceDynamicActivity.this)
                            .contentView(R.layout.dialog_delete)
                            .config(new QuickPopupConfig()
                                    .withShowAnimation(AnimationUtils.loadAnimation(ServiceDynamicActivity.this, R.anim.bottom_in))
                                    .withDismissAnimation(AnimationUtils.loadAnimation(ServiceDynamicActivity.this, R.anim.bottom_out))
                                    .minWidth(ScreenUtil.dip2px(260f))
                                    .gravity(Gravity.CENTER)
                                    .withClick(R.id.certain_tv, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The delete call carries the post id and the current
                                            // user id; on success a toast is shown and the screen
                                            // closes, on failure nothing happens and the screen
                                            // stays.
                                            DeleteDynamicRequest deleteFunctionRequest = new DeleteDynamicRequest("serveContentHandler");
                                            deleteFunctionRequest.setId(dataBean.getId());
                                            deleteFunctionRequest.setMethodName("deleteServeContent");
                                            deleteFunctionRequest.setUserId(Constants.UserManager.get().realmGet$id());
                                            RetrofitManager.getInstance().getRequestService().deleteService(RetrofitManager.setRequestBody(deleteFunctionRequest)).enqueue(new RequestCallback<DeleteDynamicResult>() {
                                                @Override
                                                public void success(DeleteDynamicResult result) {
                                                    ToastUtils.showToast("删除成功");
                                                    finish();
                                                }

                                                @Override
                                                public void failure(int code) {

                                                }
                                            });
                                        }
                                    }, true)
                                    .withClick(R.id.cancel_tv, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }, true))
                            .show();
                }
            });
        } else {
            deleteBtn.setVisibility(View.INVISIBLE);
        }


        viewPager = headerView.findViewById(R.id.viewPager);
        viewGroup = headerView.findViewById(R.id.viewGroup);
        videoView = headerView.findViewById(R.id.videoView);
        videoLayout = headerView.findViewById(R.id.videoLayout);
        firstImage = headerView.findViewById(R.id.firstImage);
        progressBar = headerView.findViewById(R.id.progressBar);
        // A post with a video name shows the video branch with a cover image and spinner;
        // otherwise the image pager branch runs and the video views are hidden.
        if (!TextUtils.isEmpty(dataBean.getVideoName())) {
            viewPager.setVisibility(View.GONE);
            viewGroup.setVisibility(View.GONE);
            firstImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);

            // Sizes the player from the stored video dimensions. A landscape video fills the
            // screen width: 1920x1080 on a 1080px-wide screen gets height 1080*1080/1920 = 607. A
            // portrait or square video gets a fixed height of 281dp and proportional width plus a
            // 20dp top-left margin: 720x1280 with 843px height gives width 720*843/1280 = 474.
            int videoW = dataBean.getVideoWidth();
            int videoH = dataBean.getVideoHeight();
            int videoHeight = ScreenUtil.dip2px(281f);
            FrameLayout.LayoutParams fp = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            if (videoW > videoH) {
                int width = (int) (((float) (videoH * ScreenUtil.getScreenWidth(this)) / (float) videoW));
                fp.height = width;
                fp.width = ScreenUtil.getScreenWidth(this);
            } else {
                int width = (int) (((float) (videoW * videoHeight) / (float) videoH));
                fp.width = width;
                fp.height = videoHeight;
                fp.setMargins(ScreenUtil.dip2px(20f), ScreenUtil.dip2px(20f), 0, 0);
            }
            FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) firstImage.getLayoutParams();

            // The cover image reuses the player's layout params, so the first frame sits exactly
            // where the video will play.
            firstImage.setLayoutParams(fp);
            videoView.setLayoutParams(fp);

            String imagePath = "http://api.service.example:8080" + dataBean.getVideoFirstFrameImageUrl() + dataBean.getVideoFirstFrameImageName();
            firstImage.setImageURI(imagePath);

            String videoPath = "http://api.service.example" + dataBean.getVideoUrl() + dataBean.getVideoName();
            videoView.setVideoPath(videoPath);

            // Tapping the video area opens the external player on the proxied form of the same
            // video path.
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String proxyUrl = App.getProxy(ServiceDynamicActivity.this).getProxyUrl(videoPath);
                    PictureSelector.create(ServiceDynamicActivity.this).externalPictureVideo(proxyUrl);
                }
            });

            // Once prepared, the video loops and starts if not already playing, and the cover and
            // spinner are hidden so the moving picture replaces them.
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    iMediaPlayer.setLooping(true);
                    if (!iMediaPlayer.isPlaying()) {
                        videoView.start();
                    }
                    progressBar.setVisibility(View.GONE);
                    firstImage.setVisibility(View.GONE);
                }
            });


        } else {
            viewPager.setVisibility(View.VISIBLE);
            viewGroup.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);

            // The comma test uses the webp name: with one name the single image comes from the
            // plain image url and name fields; with several, the webp urls and names are split and
            // paired by index, e.g. "a/,b/" with "1.webp,2.webp" gives two paths.
            String imageName = dataBean.getWebpImageName();
            String imageUrl = dataBean.getWebpImageUrl();
            final List<String> list = new ArrayList<>();
            final List<SimpleDraweeView> simpleDraweeViews = new ArrayList<>();
            final List<LocalMedia> localMedias = new ArrayList<>();
            if (!imageName.contains(",")) {
                String imagePath = "http://api.service.example:8080" + dataBean.getImageUrl() + dataBean.getImageName();
                list.add(imagePath);

                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressed(true);
                localMedia.setCompressPath(imagePath);
                localMedias.add(localMedia);
            } else {
                String[] imageUrlArray = imageUrl.split(",");
                String[] imageNameArray = imageName.split(",");
                // When the two comma lists differ in length no images are added, leaving the pager
                // empty.
                if (imageUrlArray.length == imageNameArray.length) {
                    for (int i = 0; i < imageUrlArray.length; i++) {
                        String imagePath = "http://api.service.example:8080" + imageUrlArray[i] + imageNameArray[i];
                        list.add(imagePath);

                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCompressed(true);
                        localMedia.setCompressPath(imagePath);
                        localMedias.add(localMedia);
                    }
                }
            }

            // One indicator slot per image; entries are only filled when there are at least two
            // images.
            final ImageView[] tipsArray;
            tipsArray = new ImageView[list.size()];
            for (int i = 0; i < list.size(); i++) {
                SimpleDraweeView simpleDraweeView = new SimpleDraweeView(this);
                simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                // Each page is full screen width by 281dp and center-cropped; tapping opens the
                // external preview over all images at that page's index.
                simpleDraweeView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(this), ScreenUtil.dip2px(281f)));
                simpleDraweeView.setImageURI(list.get(i));
                final int temp = i;
                simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (list.size() == 1) {
                            PictureSelector.create(ServiceDynamicActivity.this)
                                    .themeStyle(R.style.picture_white_style)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, localMedias);
                        } else {
                            PictureSelector.create(ServiceDynamicActivity.this)
                                    .themeStyle(R.style.picture_white_style)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(temp, localMedias);
                        }

                    }
                });
                simpleDraweeViews.add(simpleDraweeView);
            }

            // A single image gets no indicator row. Without that branch tipsArray keeps null
            // entries, which onPageSelected never touches because it checks for more than one
            // entry.
            if (list.size() < 2) {
                viewGroup.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < tipsArray.length; i++) {
                    ImageView imageView = new ImageView(this);
                    // The 10x10 params are replaced by the wrap-content params with 5px side
                    // margins passed to addView below.
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
                    tipsArray[i] = imageView;

                    if (i == 0) {
                        tipsArray[i].setBackgroundResource(R.drawable.icon_slide_3);
                    } else {
                        tipsArray[i].setBackgroundResource(R.drawable.icon_slide_4);
                    }

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    params.leftMargin = 5;
                    params.rightMargin = 5;

                    viewGroup.addView(imageView, params);
                }
            }

            ImagesPagerAdapter pagerAdapter = new ImagesPagerAdapter(simpleDraweeViews);
            pagerAdapter.isOpen = true;
            viewPager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showToast("点击ViewPager");
                }
            });
            viewPager.setAdapter(pagerAdapter);
            // Marks the dot of the selected page as active and all others as inactive; position is
            // always below the array length, so the modulo leaves it unchanged.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    SimpleDraweeView layout = simpleDraweeViews.get(position);
                    if (tipsArray.length > 1) {
                        for (int i = 0; i < tipsArray.length; i++) {
                            //找到正确的位置
                            if (i == (position % tipsArray.length)) {
                                tipsArray[i].setBackgroundResource(R.drawable.icon_slide_3);
                            } else {
                                tipsArray[i].setBackgroundResource(R.drawable.icon_slide_4);
                            }
                        }
                    }


                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }


        // Added as the adapter header, which is why comment rows sit one slot after their data
        // index.
        adapter.addHeaderView(headerView);


        // Tapping the bottom input opens the edit popup at its default place, prefilled with the
        // current input text; the reply fields are left as they are.
        commentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EditPopupWindow editPopupWindow = new EditPopupWindow(ServiceDynamicActivity.this);
                editPopupWindow.setAutoShowInputMethod(editPopupWindow.editText, true);
                editPopupWindow.showPopupWindow();
                editPopupWindow.editText.setText(commentEdit.getText().toString());
            }
        });
        // Whitespace-only text counts as empty: the button then reads "私聊" and otherwise "发送". The
        // click handler below reads this label to choose its action.
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() == 0) {
                    sendBtn.setText("私聊");
                } else {
                    sendBtn.setText("发送");
                }
            }
        });


        // The "私聊" label opens a chat with the publisher when following, else the publisher's
        // card. Any other label validates and sends the trimmed text as a comment or reply.
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sendBtn.getText().toString().equals("私聊")) {
                    if (isFocus) {
                        if (!TextUtils.isEmpty(dataBean.getNickName())) {
                            ChatActivity.open(ServiceDynamicActivity.this, dataBean.getUserId(), dataBean.getNickName());
                        } else {
                            ChatActivity.open(ServiceDynamicActivity.this, dataBean.getUserId(), dataBean.getAccountNo());
                        }
                    } else {
                        Intent intent = new Intent(ServiceDynamicActivity.this, FriendBusinessCardActivity2.class);
                        intent.putExtra("userId", dataBean.getUserId());
                        startActivity(intent);
                    }
                } else {
                    if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                        ToastUtils.showToast("评论不能为空");
                    } else {
                        writeCommentOrReply(commentEdit.getText().toString().trim());
                    }
                    // The input is cleared after every send attempt, empty or not, which through
                    // the watcher resets the label to "私聊".
                    commentEdit.setText("");
                }
            }
        });

    }


    //发布评论或回复评论
    public void writeCommentOrReply(String content) {
        // A logged-out user is sent to login and nothing is posted.
        if (Constants.UserManager.isLogin()) {
            WriteCommentRequest writeCommentRequest = new WriteCommentRequest("serveCommentHandler");
            // The commented-on user is always the publisher; the addressed user is the parent's
            // author when replying, or the publisher for a top-level comment.
            writeCommentRequest.setByCommentUserId(user_id);
            writeCommentRequest.setCommentUserId(Constants.UserManager.get().realmGet$id());
            if (!TextUtils.isEmpty(parent_id)) {
                writeCommentRequest.setMultistageByCommentUserId(parent_user_id);
                writeCommentRequest.setParentId(parent_id);
            } else {
                writeCommentRequest.setMultistageByCommentUserId(user_id);
            }
            writeCommentRequest.setCommentContent(content);
            writeCommentRequest.setServeContentId(dynamicId);
            writeCommentRequest.setMethodName("userCommentService");
            RetrofitManager.getInstance().getRequestService().writeCommentOrReply(RetrofitManager.setRequestBody(writeCommentRequest)).enqueue(new RequestCallback<WriteCommentResult>() {

                @Override
                public void success(WriteCommentResult result) {
                    ToastUtils.showToast("发布成功");
                    // A top-level comment reloads the whole first-level list. A reply is built
                    // into one row and appended to the remembered container, so the thread stays
                    // expanded without a reload.
                    if (TextUtils.isEmpty(parent_id)) {
                        getFirstCommentList(dynamicId);
                    } else {
                        if (replyLayout != null) {
                            //嵌入二级回复
                            if (result.getResultBean() != null) {
                                WriteCommentResult.ResultBeanBean resultBean = result.getResultBean();

                                View secondLayout = View.inflate(ServiceDynamicActivity.this, R.layout.item_reply_layout, null);
                                LinearLayout mainLayout = (LinearLayout) secondLayout.findViewById(R.id.mainLayout);
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                lp.setMargins(0, ScreenUtil.dip2px(5f), 0, 0);
                                mainLayout.setLayoutParams(lp);

                                TextView secondTv = (TextView) secondLayout.findViewById(R.id.secondComment_tv);
                                SimpleDraweeView avatar = (SimpleDraweeView) secondLayout.findViewById(R.id.second_avatar);
                                TextView nameTv = (TextView) secondLayout.findViewById(R.id.secondName_tv);
                                TextView timeTv = (TextView) secondLayout.findViewById(R.id.secondTime_tv);

                                //展示评论等级
                                if (Integer.parseInt(resultBean.getCommentLevel()) > 1) {
                                    // Replies deeper than level one read as "回复 name : content"
                                    // with the name grey and HTML-escaped, so markup in a nickname
                                    // shows literally; the account number is used when the
                                    // nickname is empty. getCommentLevel must parse as an integer.
                                    if (!TextUtils.isEmpty(resultBean.getMultistageByCommentNickName())) {
                                        secondTv.setText("");
                                        secondTv.append("回复 ");
                                        secondTv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(resultBean.getMultistageByCommentNickName())) + "</font>"));
                                        secondTv.append(" : " + resultBean.getCommentContent());
                                    } else {
                                        secondTv.setText("");
                                        secondTv.append("回复 ");
                                        secondTv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(resultBean.getMultistageByCommentAccountNo())) + "</font>"));
                                        secondTv.append(" : " + resultBean.getCommentContent());
                                    }
                                } else {
                                    secondTv.setText(resultBean.getCommentContent());
                                }

                                if (!TextUtils.isEmpty(resultBean.getCommentNickName())) {
                                    nameTv.setText(resultBean.getCommentNickName());
                                } else {
                                    nameTv.setText(resultBean.getCommentAccountNo());
                                }

                                String imagePath = "http://api.service.example:8080" + resultBean.getCommentImageUrl() + resultBean.getCommentImageName();
                                avatar.setImageURI(imagePath);
                                avatar.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(ServiceDynamicActivity.this, FriendBusinessCardActivity2.class);
                                        intent.putExtra("userId", resultBean.getCommentUserId());
                                        startActivity(intent);
                                    }
                                });

                                timeTv.setText(TimeUtils.getTime(resultBean.getCreateAt()));

                                // The row is appended at the end of the thread and the header
                                // total is refreshed from the count returned with the new reply.
                                replyLayout.addView(secondLayout);
                                totalTv.setText(resultBean.getCommentTotalNumber() + "条评论");
                            }
                        }
                    }
                    // Reply state is cleared only on success; after a failed send the fields keep
                    // their values, so the next send still targets the same parent.
                    position = 0;
                    firstCommentID = "";
                    parent_id = "";
                    parent_user_id = "";
                    replyLayout = null;

                }

                @Override
                public void failure(int code) {

                }
            });
        } else {
            startActivity(new Intent(ServiceDynamicActivity.this, NewLoginActivity.class));
        }
    }


    /**
     * Loads all first-level comments in one page of up to 999 and replaces the shared list. A list
     * that was empty gets a full refresh; otherwise only the slot in position is notified, after
     * setNewData has already swapped the data.
     */
    public void getFirstCommentList(String dynamicID) {
        final FirstCommentListRequest request = new FirstCommentListRequest("serveCommentHandler");
        request.setServeContentId(dynamicID);
        request.setMethodName("getServeFirstGradeCommentByThisServeContent");
        request.setPageNumber("1");
        request.setPageSize("999");
        RetrofitManager.getInstance().getRequestService().getFirstCommentList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<FirstCommentListResult>() {
            @Override
            public void success(FirstCommentListResult result) {
                List<FirstCommentListResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                if (dataList.size() == 0) {
                    View.inflate(ServiceDynamicActivity.this, R.layout.layout_empty_comment, null);
                }

                if (list.size() == 0) {
                    list.clear();
                    list.addAll(dataList);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else {
                    list.clear();
                    list.addAll(dataList);
                    adapter.setNewData(list);
                    adapter.notifyItemChanged(position);
                }

                // The header total comes from the server's total count, not the number of rows
                // loaded.
                totalTv.setText(result.getResultBean().getTotalNum() + "条评论");
            }

            @Override
            public void failure(int code) {

            }
        });
    }


    /**
     * Fetches all remaining replies of the comment in firstCommentID, up to 999, and appends one
     * row per reply to the given container. The container also becomes replyLayout, so a later
     * reply in this thread is appended there.
     */
    public void getSecondCommentList(final LinearLayout secondLayout, final int position) {
        replyLayout = secondLayout;
        final LinearLayout container = secondLayout;
        final SecondCommentListRequest request = new SecondCommentListRequest("serveCommentHandler");
        request.setMethodName("getServeTheRestOfComments");
        request.setId(firstCommentID);
        request.setPageNumber("1");
        request.setPageSize("999");
        RetrofitManager.getInstance().getRequestService().getSecondCommentList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<SecondCommentListResult>() {

            @Override
            public void success(SecondCommentListResult result) {
                List<SecondCommentListResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        final SecondCommentListResult.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                        View secondLayout = View.inflate(ServiceDynamicActivity.this, R.layout.item_reply_layout, null);

                        TextView secondTv = (TextView) secondLayout.findViewById(R.id.secondComment_tv);
                        SimpleDraweeView avatar = (SimpleDraweeView) secondLayout.findViewById(R.id.second_avatar);
                        TextView nameTv = (TextView) secondLayout.findViewById(R.id.secondName_tv);
                        TextView timeTv = (TextView) secondLayout.findViewById(R.id.secondTime_tv);

                        String imagePath = "http://api.service.example:8080" + dataListBean.getCommentImageUrl() + dataListBean.getCommentImageName();
                        avatar.setImageURI(imagePath);
                        avatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ServiceDynamicActivity.this, FriendBusinessCardActivity2.class);
                                intent.putExtra("userId", dataListBean.getCommentUserId());
                                startActivity(intent);
                            }
                        });
                        // Same reply formatting as in writeCommentOrReply: level above one shows
                        // the grey escaped addressee before the content, otherwise the plain
                        // content.
                        if (Integer.parseInt(dataListBean.getCommentLevel()) > 1) {
                            if (!TextUtils.isEmpty(dataListBean.getMultistageByCommentNickName())) {
                                secondTv.setText("");
                                secondTv.append("回复 ");
                                secondTv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(dataListBean.getMultistageByCommentNickName())) + "</font>"));
                                secondTv.append(" : " + dataListBean.getCommentContent());
                            } else {
                                secondTv.setText("");
                                secondTv.append("回复 ");
                                secondTv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(dataListBean.getMultistageByCommentAccountNo())) + "</font>"));
                                secondTv.append(" : " + dataListBean.getCommentContent());
                            }
                        } else {
                            secondTv.setText(dataListBean.getCommentContent());
                        }

                        // Tapping a fetched reply sets the parent to that reply's parent id and
                        // the addressed user to the row's multistage user id, and records the
                        // row's adapter position.
                        secondTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                EditPopupWindow secondPopupWindow = new EditPopupWindow(ServiceDynamicActivity.this);
                                secondPopupWindow.setAutoShowInputMethod(secondPopupWindow.editText, true);
                                if (LiiuHaiUtils.hasNotchScreen(ServiceDynamicActivity.this)) {
                                    secondPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(
                                            ServiceDynamicActivity.this) - ScreenUtil.dip2px(49f) + StatusBarUtil.getStatusBarHeight(ServiceDynamicActivity.this));
                                } else {
                                    secondPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(
                                            ServiceDynamicActivity.this) - ScreenUtil.dip2px(49f));
                                }
                                secondPopupWindow.editText.setText(commentEdit.getText().toString());
                                secondPopupWindow.editText.setHint("回复 @" + dataListBean.getCommentNickName() + ": ");
                                parent_id = dataListBean.getParentId();
                                parent_user_id = dataListBean.getCommentUserId();
                                // The qualified name is needed because the method parameter named
                                // position hides the field.
                                ServiceDynamicActivity.this.position = position;
                                replyLayout = container;
                            }
                        });

                        if (!TextUtils.isEmpty(dataListBean.getCommentNickName())) {
                            nameTv.setText(dataListBean.getCommentNickName());
                        } else {
                            nameTv.setText(dataListBean.getCommentAccountNo());
                        }

                        timeTv.setText(TimeUtils.getTime(dataListBean.getCreateAt()));

                        container.addView(secondLayout);

                    }
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    private ArrayList<String> getImageUrl() {
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add("http://files.service.example/file/view/5d3abc02f568f012a3797253");
        return imageList;
    }


    /**
     * Maps the reported share channel to the counting method name: 0 and 1 are the two QQ targets,
     * 2 and 3 the two WeChat targets; other values are not counted.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void socialError(String msg) {
            ToastUtils.showToast(msg);
        }

        @Override
        public void shareSuccess(int type) {
            switch (type) {
                case 0:
                    //qq好友
                    shareCount(dynamicId, byUserId, "qqFriendShare");
                    break;
                case 1:
                    //qq空间
                    shareCount(dynamicId, byUserId, "qqSpaceShare");
                    break;
                case 2:
                    //微信好友
                    shareCount(dynamicId, byUserId, "weChatFriendShare");
                    break;
                case 3:
                    //微信朋友圈
                    shareCount(dynamicId, byUserId, "friendCircleShare");
                    break;

            }
        }
    };

    /**
     * Records one share of this post on the server; the channel is sent as the method name and
     * share type is always "1". Only the request is logged on success.
     */
    public void shareCount(String dynamicId, String userId, String shareType) {
        ShareRequest shareCountRequest = new ShareRequest("userShareHandler");
        shareCountRequest.setDynamicId(dynamicId);
        shareCountRequest.setByShareUserId(userId);
        shareCountRequest.setMethodName(shareType);
        shareCountRequest.setShareUserId(Constants.UserManager.get().realmGet$id());
        shareCountRequest.setShareType("1");
        RetrofitManager.getInstance().getRequestService().shareCount(RetrofitManager.setRequestBody(shareCountRequest)).enqueue(new RequestCallback<ShareResult>() {
            @Override
            public void success(ShareResult shareResult) {
                Log.e("Main", "shareCountResult=" + shareCountRequest.toString());
            }

            @Override
            public void failure(int code) {

            }
        });
    }


    public void share(String title, String friendCircleTitle, String description) {
    }


    /**
     * Sends a collect request when likeStatus is "1" and a cancel request otherwise. On success
     * the icon and dataBean.isCollect follow the requested state; on failure a toast is shown and
     * both stay unchanged.
     */
    public void setUserLike(String contentId, String byUserId, final String likeStatus, final ImageView likeImage) {

        UserCollectRequestModel userLikeRequestModel = new UserCollectRequestModel("serveCollectHandler");
        if (likeStatus.equals("1")) {
            userLikeRequestModel.setMethodName("userCollectionService");
        } else {
            userLikeRequestModel.setMethodName("userCancelCollectionService");
        }
        userLikeRequestModel.setCollectUserId(Constants.UserManager.get().realmGet$id());
        userLikeRequestModel.setServeContentId(contentId);
        RetrofitManager.getInstance().getRequestService().collectService(RetrofitManager.setRequestBody(userLikeRequestModel)).enqueue(new RequestCallback<UserCollectResultModel>() {
            @Override
            public void success(UserCollectResultModel userLikeResultModel) {
                if (likeStatus.equals("1")) {
                    Log.d("Main", "用户点赞成功");
                    likeImage.setBackgroundResource(R.drawable.icon_collection_s);
                    dataBean.setIsCollect("1");
                } else {
                    Log.d("Main", "用户取消点赞成功");
                    likeImage.setBackgroundResource(R.drawable.icon_collection_n);
                    dataBean.setIsCollect("0");
                }
            }

            @Override
            public void failure(int code) {
                ToastUtils.showToast("操作失败");
            }
        });

    }

    /**
     * Stops and releases the player only when the video branch made it visible; image posts hide
     * it, so nothing is released for them.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.stop();
            videoView.release();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
    }
}
