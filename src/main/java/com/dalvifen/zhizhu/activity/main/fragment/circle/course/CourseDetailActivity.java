/*
 * Plays a course video and shows the course's details and its comment thread on a two-page pager:
 * an intro page and a comment page. The player's URL, thumbnail and course id come from the
 * launching Intent (else from the details), and course details are fetched at creation; a paid course
 * not yet bought opens VideoBuyPopupWindow and is fetched again once paid. The first-level comment list
 * is reloaded on every resume. Tapping a comment or reply records a reply target in fields
 * (parent_id, parent_user_id, replyLayout, position), and writeCommentOrReply later reads them to
 * decide between a top-level comment and a reply. All network calls are asynchronous, and their
 * failure callbacks do nothing.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.EditPopupWindow;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.CommentListAdapter;
import com.dalvifen.zhizhu.activity.main.presenter.LiangPiaoPresenter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CommentCourseRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.CourseDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.FirstCourseRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.SecondCommentListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.CourseDetailResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FirstCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SecondCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.WriteCommentResult;
import com.dalvifen.zhizhu.utils.LiiuHaiUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Most of the fields below are shared between click handlers, which write them, and network
 * success callbacks, which read them later. The reply-target fields must therefore be set before a
 * send and are cleared only after a successful one.
 */
public class CourseDetailActivity extends BaseActivity {
    @BindView(R.id.player)
    VideoView mVideoView;
    @BindView(R.id.avatarImage)
    SimpleDraweeView avatarImage;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private String videoUrl;
    private String thumbUrl;
    private String courseId;
    private CommentListAdapter adapter;
    /**
     * Backs the comment adapter and is replaced wholesale on each first-level load. The
     * child-click handler indexes it with adapter row positions, so it must keep the same order as
     * the adapter's data.
     */
    private List<FirstCommentListResult.ResultBeanBean.DataListBean> list = new ArrayList<>();
    Button sendBtn;
    public EditText commentEdit;
    TextView teacher_intro;
    TextView course_intro;
    LinearLayout sendLayout;
    RecyclerView recyclerView;
    TabLayout.Tab courseTab;
    TabLayout.Tab commentTab;
    TextView totalTv;
    /**
     * Id of the first-level comment whose replies are being fetched. getSecondCommentList reads it
     * into its request, so it must be assigned before that call.
     */
    public String firstCommentID;
    /**
     * Reply target. When parent_id is empty or null, writeCommentOrReply posts a top-level
     * comment; otherwise it posts a reply to this comment id and this user id.
     */
    public String parent_id;
    public String parent_user_id;
    /**
     * Container inside a comment row that receives the new reply view after a successful reply.
     * When it is null, nothing is appended.
     */
    public LinearLayout replyLayout;
    /**
     * Row index recorded when a reply inside an expanded list is tapped. getFirstCommentList uses
     * it to notify a single row, and it is reset to 0 after every successful send.
     */
    public int position = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        ButterKnife.bind(this);
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The player is configured and started only when an Intent is present; courseId is read
        // here before getCourseDetail and the comment requests use it.
        Intent intent = getIntent();
        if (intent != null) {
            thumbUrl = intent.getStringExtra("thumbUrl");
            videoUrl = intent.getStringExtra("videoUrl");
            courseId = intent.getStringExtra("courseId");
            // The controller gets its prepare, complete, error, title, on-demand control and
            // gesture components before being attached. The state listener is registered before
            // start() so the first transition to playing reaches mOnStateChangeListener.
            StandardVideoController controller = new StandardVideoController(this);
            controller.setEnableOrientation(true);
            controller.addControlComponent(new PrepareView(this));
            controller.addControlComponent(new CompleteView(this));
            controller.addControlComponent(new ErrorView(this));
            controller.addControlComponent(new TitleView(this));
            controller.addControlComponent(new VodControlView(this));
            controller.addControlComponent(new GestureView(this));
            controller.setCanChangePosition(true);
            mVideoView.setVideoController(controller);
            mVideoView.setUrl(videoUrl);
            mVideoView.addOnStateChangeListener(mOnStateChangeListener);
            mVideoView.start();
        }
        // The success callback writes teacher_intro and course_intro, which are only assigned
        // further down in this method, so it relies on the response arriving after onCreate has
        // finished.
        getCourseDetail();
        courseTab = tabLayout.newTab().setText("课程介绍");
        commentTab = tabLayout.newTab().setText("评论");
        // Any tabs declared in the layout are cleared, so tab index 0 is the intro page and index
        // 1 is the comment page, matching the order viewList is built below.
        tabLayout.removeAllTabs();
        tabLayout.addTab(courseTab);
        tabLayout.addTab(commentTab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab-to-page direction of the sync; CustomPagerAdapter.onPageSelected handles
                // page-to-tab, so either a tap or a swipe keeps both in step.
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Both pages are inflated once and handed to CustomPagerAdapter as fixed views. The
        // comment page's widgets are pulled into fields here so the handlers and callbacks can
        // reach them without going through the pager.
        List<View> viewList = new ArrayList<>();
        View views1 = View.inflate(this, R.layout.layout_course_intro, null);
        View views2 = View.inflate(this, R.layout.layout_comment_recycler, null);

        teacher_intro = views1.findViewById(R.id.teacher_intro);
        course_intro = views1.findViewById(R.id.course_intro);

        recyclerView = views2.findViewById(R.id.recyclerView);
        commentEdit = views2.findViewById(R.id.comment_edit);
        sendLayout = views2.findViewById(R.id.send_layout);
        totalTv = views2.findViewById(R.id.total_tv);
        sendBtn = views2.findViewById(R.id.send_btn);
        viewList.add(views1);
        viewList.add(views2);
        CustomPagerAdapter adapter = new CustomPagerAdapter(this, viewList);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new CommentListAdapter(R.layout.item_comment);
        this.adapter.isLayout = true;
        recyclerView.setAdapter(this.adapter);
        // The position parameter here is the adapter row index and shadows the position field, so
        // assignments in this handler never touch the field.
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's first-level comment; its nested second-level bean is the single reply
                // shown as a preview in the row.
                FirstCommentListResult.ResultBeanBean.DataListBean dataListBean = list.get(position);
                switch (view.getId()) {
                    // Avatars open the business card screen with the id of the user who wrote that
                    // comment.
                    case R.id.first_avatar:
                        Intent intent = new Intent(CourseDetailActivity.this, FriendBusinessCardActivity2.class);
                        intent.putExtra("userId", dataListBean.getCommentUserId());
                        startActivity(intent);
                        break;
                    case R.id.second_avatar:
                        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean userSecondLevelComment = dataListBean.getUserSecondLevelComment();
                        Intent intent2 = new Intent(CourseDetailActivity.this, FriendBusinessCardActivity2.class);
                        intent2.putExtra("userId", userSecondLevelComment.getCommentUserId());
                        startActivity(intent2);
                        break;
                    // Starts a reply to the first-level comment. It opens the popup, copies the
                    // current draft into it, and records the comment id, its author and the row's
                    // reply container as the reply target.
                    case R.id.firstComment_tv:
                        EditPopupWindow window = new EditPopupWindow(CourseDetailActivity.this);
                        //弹窗显示时自动弹出键盘
                        window.setAutoShowInputMethod(window.editText, true);
                        //判断是否带有刘海屏
                        if (LiiuHaiUtils.hasNotchScreen(CourseDetailActivity.this)) {
                            // The popup's y offset is the screen height minus 49dp, plus the
                            // status bar height on notch screens. For example, with a 2000px
                            // screen, dip2px(49) returning 147 and a 80px status bar, y is 1853
                            // normally or 1933 on a notch screen.
                            window.showPopupWindow(0, ScreenUtil.getScreenHeight(CourseDetailActivity.this) - ScreenUtil.dip2px(49) + StatusBarUtil.getStatusBarHeight(CourseDetailActivity.this));
                        } else {
                            window.showPopupWindow(0, ScreenUtil.getScreenHeight(CourseDetailActivity.this) - ScreenUtil.dip2px(49));
                        }
                        window.editText.setText(commentEdit.getText().toString());
                        window.editText.setHint("回复 @" + dataListBean.getCommentNickName() + ": ");
                        parent_id = dataListBean.getId();
                        parent_user_id = dataListBean.getCommentUserId();
                        // Remembered so that a successful reply can be appended to this row's
                        // reply container without reloading the list.
                        LinearLayout firstReplyLayout = (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.reply_layout);
                        Log.e("Main", "firstReply=" + firstReplyLayout.toString());
                        replyLayout = firstReplyLayout;
                        break;
                    // Reply to the previewed second-level comment, with the same popup placement
                    // as above.
                    case R.id.secondComment_tv:
                        EditPopupWindow window2 = new EditPopupWindow(CourseDetailActivity.this);
                        //弹窗显示时自动弹出键盘
                        window2.setAutoShowInputMethod(window2.editText, true);
                        //判断是否带有刘海屏
                        if (LiiuHaiUtils.hasNotchScreen(CourseDetailActivity.this)) {
                            window2.showPopupWindow(0, ScreenUtil.getScreenHeight(CourseDetailActivity.this) - ScreenUtil.dip2px(49) + StatusBarUtil.getStatusBarHeight(CourseDetailActivity.this));
                        } else {
                            window2.showPopupWindow(0, ScreenUtil.getScreenHeight(CourseDetailActivity.this) - ScreenUtil.dip2px(49));
                        }
                        window2.editText.setText(commentEdit.getText().toString());
                        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean userSecondLevelComment2 = dataListBean.getUserSecondLevelComment();
                        // When the row has no preview reply, only the popup opens and any
                        // previously recorded reply target is left unchanged.
                        if (userSecondLevelComment2 != null) {
                            window2.editText.setHint("回复 @" + userSecondLevelComment2.getCommentNickName() + ": ");
                            parent_id = userSecondLevelComment2.getId();
                            parent_user_id = userSecondLevelComment2.getCommentUserId();
                            LinearLayout secondReplyLayout = (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.reply_layout);
                            replyLayout = secondReplyLayout;
                        }
                        break;
                    // Toggles the row's expanded reply list; a label other than "收起" is what
                    // marks the row as collapsed.
                    case R.id.more_layout:
                        LinearLayout reply_layout = (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.reply_layout);
                        TextView bottomTv = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.bottom_tv);
                        ImageView icon = (ImageView) adapter.getViewByPosition(recyclerView, position, R.id.icon);
                        if (!"收起".equals(bottomTv.getText().toString())) {
                            reply_layout.removeAllViews();
                            // Must be set before getSecondCommentList, because that method builds
                            // its request from this field rather than from an argument.
                            firstCommentID = dataListBean.getId();
                            getSecondCommentList(reply_layout, position);
                            bottomTv.setText("收起");
                            icon.setBackgroundResource(R.drawable.icon_open_off);
                        } else {
                            // Collapsing removes every reply view, and the label shows the
                            // remaining count; for example, RemainingQty 3 gives "展示3条回复".
                            reply_layout.removeAllViews();
                            bottomTv.setText("展示" + dataListBean.getRemainingQty() + "条回复");
                            icon.setBackgroundResource(R.drawable.icon_open_up);
                        }
                        break;
                }
            }
        });
        // Tapping the inline box opens the popup at its default position, seeded with whatever
        // draft the box currently holds.
        commentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPopupWindow window = new EditPopupWindow(CourseDetailActivity.this);
                //弹窗显示时自动弹出键盘
                window.setAutoShowInputMethod(window.editText, true);
                window.showPopupWindow();
                window.editText.setText(commentEdit.getText().toString());
            }
        });
        //输入框监听
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: "  " trims to length 0, so the button
                // shows its first label, while any visible character switches it to the send
                // label.
                if (s.toString().trim().length() == 0) {
                    sendBtn.setText("私聊");
                } else {
                    sendBtn.setText("发送");
                }
            }
        });
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same trim is applied, so a blank draft only shows a toast and sends nothing.
                if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                    ToastUtils.showToast("评论不能为空");
                } else {
                    writeCommentOrReply(commentEdit.getText().toString().trim());
                }
                // Runs in both branches; it fires afterTextChanged, which resets the button label.
                commentEdit.setText("");
            }
        });
    }

    /**
     * 写评论/回复
     */
    public void writeCommentOrReply(String content) {
        // When no user is logged in, the login screen opens instead; the caller has already
        // cleared the draft by then.
        if (Constants.UserManager.isLogin()) {
            CommentCourseRequest commentCourseRequest = new CommentCourseRequest("masterClassCommentHandler");
            commentCourseRequest.setCommentUserId(Constants.UserManager.get().realmGet$id());
            // The reply fields are sent only for replies; a top-level comment carries just the
            // author, content and course id.
            if (!TextUtils.isEmpty(parent_id)) {
                commentCourseRequest.setMultistageByCommentUserId(parent_user_id);//被评论人userId(二级评论时有这个属性，一级不填)
                commentCourseRequest.setParentId(parent_id);//被评论人的评论id(一级不填这个属性)
            }
            commentCourseRequest.setCommentContent(content);
            commentCourseRequest.setMasterClassId(courseId);
            commentCourseRequest.setMethodName("userCommentMasterClass");
            // The success branch depends on parent_id as it stands when the response arrives, not
            // when the request was sent.
            RetrofitManager.getInstance().getRequestService().writeCommentOrReply(RetrofitManager.setRequestBody(commentCourseRequest)).enqueue(new RequestCallback<WriteCommentResult>() {
                @Override
                public void success(WriteCommentResult result) {
                    ToastUtils.showToast("发布成功");
                    if (TextUtils.isEmpty(parent_id)) {
                        // A top-level comment is not built locally; the whole first-level list is
                        // fetched again so the new comment and the counts come from the server.
                        getFirstCommentList();
                    } else {
                        // A reply is rendered directly from the response into the remembered
                        // container, so the row updates without a refetch. This happens only when
                        // a container was recorded and the response has a body.
                        if (replyLayout != null && result.getResultBean() != null) {
                            WriteCommentResult.ResultBeanBean resultBean = result.getResultBean();

                            View secondView = View.inflate(CourseDetailActivity.this, R.layout.item_reply_layout, null);
                            LinearLayout mainLayout = secondView.findViewById(R.id.mainLayout);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // The row's top margin of 5dp separates the appended reply from the
                            // one above it.
                            layoutParams.setMargins(0, ScreenUtil.dip2px(5), 0, 0);
                            mainLayout.setLayoutParams(layoutParams);
                            TextView commentTv = secondView.findViewById(R.id.secondComment_tv);
                            SimpleDraweeView avatar = secondView.findViewById(R.id.second_avatar);
                            TextView nameTv = secondView.findViewById(R.id.secondName_tv);
                            TextView timeTv = secondView.findViewById(R.id.secondTime_tv);
                            // Levels above 1 get a "回复 name : content" prefix, with the name in
                            // grey. Integer.parseInt throws NumberFormatException when the level
                            // is null or not an integer.
                            if (Integer.parseInt(resultBean.getCommentLevel()) > 1) {
                                if (!TextUtils.isEmpty(resultBean.getMultistageByCommentNickName())) {
                                    commentTv.setText("");
                                    commentTv.append("回复 ");
                                    // htmlEncode makes markup characters in a nickname show
                                    // literally instead of being parsed by Html.fromHtml.
                                    commentTv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(resultBean.getMultistageByCommentNickName()) + "</font>"));
                                    commentTv.append(" : " + resultBean.getCommentContent());
                                } else {
                                    commentTv.setText("");
                                    commentTv.append("回复 ");
                                    // Falls back to the account number when the nickname is empty;
                                    // String.valueOf turns a null account number into the text
                                    // "null".
                                    commentTv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(resultBean.getMultistageByCommentAccountNo())) + "</font>"));
                                    commentTv.append(" : " + resultBean.getCommentContent());
                                }
                            } else {
                                commentTv.setText(resultBean.getCommentContent());
                            }

                            //设置姓名，优先显示昵称
                            if (!TextUtils.isEmpty(resultBean.getCommentNickName())) {
                                nameTv.setText(resultBean.getCommentNickName());
                            } else {
                                nameTv.setText(resultBean.getCommentAccountNo());
                            }
                            // The avatar address is a fixed image-server prefix followed by the
                            // image path and then the file name, with no separator added between
                            // them.
                            avatar.setImageURI("http://api.images.example:8080" + resultBean.getCommentImageUrl() + resultBean.getCommentImageName());
                            avatar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(CourseDetailActivity.this, FriendBusinessCardActivity2.class);
                                    intent.putExtra("userId", resultBean.getCommentUserId());
                                    startActivity(intent);
                                }
                            });
                            timeTv.setText(TimeUtils.getTime(resultBean.getCreateAt()));
                            replyLayout.addView(secondView);
                            //更改评论总数
                            commentTab.setText("评论(" + resultBean.getCommentTotalNumber() + ")");
                            // The count comes from the reply response, so both the tab and the
                            // header stay consistent without reloading the list.
                            totalTv.setText(resultBean.getCommentTotalNumber() + "条评论");

                        }
                    }
                    // After any successful send, the reply target is cleared so that the next send
                    // is a top-level comment. A failed send leaves it in place, so a retry goes to
                    // the same target.
                    position = 0;
                    firstCommentID = "";
                    parent_id = "";
                    parent_user_id = "";
                    replyLayout = null;
                }

                @Override
                public void failure(int error) {
                }
            });
        } else {
            // The login screen is started without a result callback; onResume reloads comments
            // when the user returns.
            startActivity(new Intent(this, NewLoginActivity.class));
        }
    }

    /**
     * 获取一级评论列表
     */
    public void getFirstCommentList() {
        FirstCourseRequest request = new FirstCourseRequest("masterClassCommentHandler");
        request.setMasterClassId(courseId);
        request.setMethodName("getMasterClassFirstGradeCommentByThisMasterClass");
        // Page 1 with size 999 fetches up to 999 first-level comments in one request; there is no
        // further paging.
        request.setPageNumber("1");
        request.setPageSize("999");
        RetrofitManager.getInstance().getRequestService().getFirstCommentList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<FirstCommentListResult>() {
            @Override
            public void success(FirstCommentListResult firstCommentListResult) {
                List<FirstCommentListResult.ResultBeanBean.DataListBean> dataList = firstCommentListResult.getResultBean().getDataList();
                if (dataList.size() == 0) {
                    View view = View.inflate(CourseDetailActivity.this, R.layout.layout_empty_comment, null);
                    adapter.setEmptyView(view);
                }
                // Both branches replace the list's contents with the new page. The first load
                // refreshes everything, while later loads notify only the row stored in the
                // position field.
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
                // The totals shown come from the server's count, not from the size of dataList.
                commentTab.setText("评论(" + firstCommentListResult.getResultBean().getTotalNum() + ")");
                totalTv.setText(firstCommentListResult.getResultBean().getTotalNum() + "条评论");
            }

            @Override
            public void failure(int error) {

            }
        });
    }

    /**
     * 展开所有回复列表
     */
    public void getSecondCommentList(LinearLayout reply_layout, int finalI) {
        // The container is stored in the field, and the loop below appends to the container passed
        // in. The request id comes from firstCommentID, and finalI is only copied into position
        // when a reply in this list is tapped.
        this.replyLayout = reply_layout;
        SecondCommentListRequest request = new SecondCommentListRequest("masterClassCommentHandler");
        request.setMethodName("getMasterClassTheRestOfComments");
        request.setId(firstCommentID);
        request.setPageNumber("1");
        request.setPageSize("999");
        RetrofitManager.getInstance().getRequestService().getSecondCommentList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<SecondCommentListResult>() {
            @Override
            public void success(SecondCommentListResult secondCommentListResult) {
                List<SecondCommentListResult.ResultBeanBean.DataListBean> dataList = secondCommentListResult.getResultBean().getDataList();
                // A null or empty result appends nothing.
                if (dataList != null && dataList.size() > 0) {
                    //二级评论view
                    for (int i = 0; i < dataList.size(); i++) {
                        SecondCommentListResult.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                        View view = View.inflate(CourseDetailActivity.this, R.layout.item_reply_layout, null);
                        TextView commentTv = view.findViewById(R.id.secondComment_tv);
                        SimpleDraweeView avatar = view.findViewById(R.id.second_avatar);
                        TextView nameTv = view.findViewById(R.id.secondName_tv);
                        TextView timeTv = view.findViewById(R.id.secondTime_tv);
                        // Each reply view is inflated fresh, with its own avatar click that opens
                        // that reply author's business card.
                        avatar.setImageURI("http://api.images.example:8080" + dataListBean.getCommentImageUrl() + dataListBean.getCommentImageName());
                        avatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(CourseDetailActivity.this, FriendBusinessCardActivity2.class);
                                intent.putExtra("userId", dataListBean.getCommentUserId());
                                startActivity(intent);
                            }
                        });
                        // Same level-based prefix rule as for a freshly posted reply, including
                        // the NumberFormatException on a non-integer level.
                        if (Integer.parseInt(dataListBean.getCommentLevel()) > 1) {
                            if (!TextUtils.isEmpty(dataListBean.getMultistageByCommentNickName())) {
                                commentTv.setText("");
                                commentTv.append("回复 ");
                                commentTv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(dataListBean.getMultistageByCommentNickName()) + "</font>"));
                                commentTv.append(" : " + dataListBean.getCommentContent());
                            } else {
                                commentTv.setText("");
                                commentTv.append("回复 ");
                                commentTv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(dataListBean.getMultistageByCommentAccountNo())) + "</font>"));
                                commentTv.append(" : " + dataListBean.getCommentContent());
                            }
                        } else {
                            commentTv.setText(dataListBean.getCommentContent());
                        }
                        // Tapping a reply targets that reply's parentId and
                        // MultistageByCommentUserId as the reply target, and records finalI so the
                        // later list reload notifies this row. replyLayout is set to this list's
                        // container.
                        commentTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EditPopupWindow window = new EditPopupWindow(CourseDetailActivity.this);
                                //弹窗显示时自动弹出键盘
                                window.setAutoShowInputMethod(window.editText, true);
                                //判断是否带有刘海屏
                                if (LiiuHaiUtils.hasNotchScreen(CourseDetailActivity.this)) {
                                    window.showPopupWindow(0, ScreenUtil.getScreenHeight(CourseDetailActivity.this) - ScreenUtil.dip2px(49) + StatusBarUtil.getStatusBarHeight(CourseDetailActivity.this));
                                } else {
                                    window.showPopupWindow(0, ScreenUtil.getScreenHeight(CourseDetailActivity.this) - ScreenUtil.dip2px(49));
                                }
                                window.editText.setText(commentEdit.getText().toString());
                                window.editText.setHint("回复 @" + dataListBean.getCommentNickName() + ": ");
                                parent_id = dataListBean.getParentId();
                                parent_user_id = dataListBean.getCommentUserId();
                                position = finalI;
                                replyLayout = reply_layout;
                            }
                        });
                        //设置姓名，优先显示昵称
                        if (!TextUtils.isEmpty(dataListBean.getCommentNickName())) {
                            nameTv.setText(dataListBean.getCommentNickName());
                        } else {
                            nameTv.setText(dataListBean.getCommentAccountNo());
                        }
                        // The creation time is formatted by TimeUtils.getTime, as for a freshly
                        // posted reply.
                        timeTv.setText(TimeUtils.getTime(dataListBean.getCreateAt()));
                        reply_layout.addView(view);
                    }
                }

            }

            @Override
            public void failure(int error) {

            }
        });
    }

    /**
     * 获取课程详情
     */
    private void getCourseDetail() {
        // The viewer's user id is sent along with the course id, and it is read from the user
        // manager without a login check.
        CourseDetailRequest request = new CourseDetailRequest("masterClassHandler");
        request.setMasterClassId(courseId);
        request.setMethodName("masterClassDetails");
        request.setViewUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().getCourseDetail(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<CourseDetailResult>() {
            @Override
            public void success(CourseDetailResult detailResult) {
                CourseDetailResult.ResultBeanBean bean = detailResult.getResultBean();
                // A missing result bean leaves the header and intro views as they were inflated.
                if (bean != null) {
                    //大V的名称
                    nameTv.setText(bean.getMentorName());
                    //设置大V的头像
                    String avatarUrl = "http://api.images.example:8080" + bean.getMentorImageUrl() + bean.getMentorImageName();
                    avatarImage.setImageURI(avatarUrl);
                    //课程标题
                    titleTv.setText(bean.getCourseTitle());
                    teacher_intro.setText(bean.getMentorDesc());
                    course_intro.setText(bean.getClassDesc());
                    // 付费课程未兑换时先用粮票兑换，兑换后重新获取详情；可看的课程换成详情里的视频播放
                    if (bean.getPrice() > 0 && !"1".equals(bean.getIsBuy())) {
                        VideoBuyPopupWindow buyPopupWindow = new VideoBuyPopupWindow(CourseDetailActivity.this);
                        buyPopupWindow.setData(bean.getId(), thumbUrl, bean.getCourseTitle(), bean.getMentorName(), String.valueOf(bean.getPrice()), Constants.UserManager.get().realmGet$foodCouponValue());
                        buyPopupWindow.setOnPayCompleteListener(foodCouponValue -> {
                            new LiangPiaoPresenter().update();
                            getCourseDetail();
                        });
                        buyPopupWindow.showPopupWindow();
                    } else if (!TextUtils.isEmpty(bean.getVideoName())) {
                        videoUrl = "http://api.images.example:8080" + bean.getVideoUrl() + bean.getVideoName();
                        mVideoView.release();
                        mVideoView.setUrl(videoUrl);
                        mVideoView.start();
                    }
                }
            }

            @Override
            public void failure(int error) {

            }
        });
    }

    /**
     * 播放器播放状态监听
     */
    private VideoView.OnStateChangeListener mOnStateChangeListener = new VideoView.SimpleOnStateChangeListener() {

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    // Each time playback reaches the playing state, the player is set to match its
                    // parent's width and wrap its height. The video's decoded width and height are
                    // then logged.
                    ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mVideoView.setLayoutParams(layoutParams);
                    int[] videoSize = mVideoView.getVideoSize();
                    L.d("视频宽：" + videoSize[0]);
                    L.d("视频高：" + videoSize[1]);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to this screen, for example from login or a
        // business card. Each run replaces the comment list and refreshes the counts.
        getFirstCommentList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check guards the case where the view binding did not complete.
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // The player is paused before being released, so playback stops before its resources
            // are freed.
            mVideoView.pause();
            mVideoView.release();
        }
    }

    /**
     * Serves the two pre-built pages and also listens for page changes so it can move the tab
     * selection. It relies on the outer activity's tabLayout, which has one tab per page.
     */
    public class CustomPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

        private List<View> mData;
        private Context mContext;

        public CustomPagerAdapter(Context context, List<View> data) {
            mContext = context;
            mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same View objects are reused on every call; instantiateItem attaches the stored
            // view, and destroyItem detaches it again.
            View view = mData.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are their own keys, so identity comparison is enough.
            return view == object;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Page-to-tab half of the sync. It relies on tab indices matching page indices;
            // getTabAt returns null for an index with no tab.
            tabLayout.getTabAt(position).select();
        }

    }
}
