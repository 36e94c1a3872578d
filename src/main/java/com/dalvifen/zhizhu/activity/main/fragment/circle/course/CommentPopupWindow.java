/*
 * Shows a course's comments in a popup that slides in from the bottom, lets the user expand a
 * comment's replies inline, and posts new comments or replies. setCourseId must be called before
 * getFirstCommentList or writeCommentOrReply, since both send courseId. Tapping a comment or reply
 * records the reply target in parent_id, parent_user_id and replyLayout. writeCommentOrReply reads
 * these to send either a top-level comment, which reloads the whole list, or a reply, which is
 * appended as a row to replyLayout, and then clears them. Comment totals from either response go
 * to totalTv and the optional listener.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.EditPopupWindow;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.CommentListAdapter;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CommentCourseRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.FirstCourseRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.SecondCommentListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FirstCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SecondCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.WriteCommentResult;
import com.dalvifen.zhizhu.utils.LiiuHaiUtils;
import com.dalvifen.zhizhu.utils.NavBarUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.StringUtils;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Reply target state lives in mutable public fields that the click handlers write and the send
 * callback reads and resets, so the most recent tap decides where the next reply goes.
 */
public class CommentPopupWindow extends BasePopupWindow {
    private Context context;
    RecyclerView recyclerView;
    public EditText commentEdit;
    LinearLayout sendLayout;
    Button sendBtn;
    TextView totalTv;
    private CommentListAdapter adapter;
    private String courseId;
    OnCommentNumbaerListener listener;
    /**
     * Id of the first-level comment whose replies getSecondCommentList fetches. It is set just
     * before that call when a thread is expanded, and cleared to an empty string after a
     * successful send.
     */
    public String firstCommentID;
    /**
     * Id sent as the parent of the next post. Null or empty means the next send is a top-level
     * comment, and any other value makes it a reply. It is reset to empty after every successful
     * send.
     */
    public String parent_id;
    /**
     * Author of the comment being answered; it is sent only when parent_id is non-empty.
     */
    public String parent_user_id;
    /**
     * Adapter position of the thread last targeted from an expanded reply row; reset to 0 after a
     * successful send.
     */
    public int position = 0;
    /**
     * Container that receives the row built for a successful reply. When it is null the reply is
     * still sent, but no row is added.
     */
    public LinearLayout replyLayout;
    /**
     * Backing data for the adapter. setNewData is given this same instance, so the child click
     * handler can index it by adapter position.
     */
    private List<FirstCommentListResult.ResultBeanBean.DataListBean> list = new ArrayList<>();

    public CommentPopupWindow(Context context) {
        super(context);
        this.context = context;
        // The content view is built at once, so the view fields are set when the constructor
        // returns and setEdittextCotent can be called right after.
        setContentView(onCreateContentView());
    }

    /**
     * Inflates the layout and lifts mainLayout above a navigation bar before wiring the views. At
     * most one branch applies. With the bar detected by hasNavBar, the bottom margin is the full
     * getBackButtonHight value. Otherwise, with hasNavigationBar2, it is half the virtual bar
     * height, so 126 px becomes 63 px. With neither, the layout's own margin stays.
     */
    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_comment_recycler);
        if (NavBarUtils.hasNavBar(getContext())) {
            LinearLayout linearLayout = view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            params.setMargins(0, 0, 0, NavBarUtils.getBackButtonHight(getContext()));
            linearLayout.setLayoutParams(params);
        } else if (NavBarUtils.hasNavigationBar2(getContext())) {
            LinearLayout linearLayout = view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            params.setMargins(0, 0, 0, NavBarUtils.getVirtualBarHeight(getContext()) / 2);
            linearLayout.setLayoutParams(params);
        }
        initView(view);
        return view;
    }

    /**
     * Must be set before loading or posting, because both requests send this id as the master
     * class id.
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * Only fills the field; the text watcher below then updates the send button label.
     */
    public void setEdittextCotent(String cotent) {
        commentEdit.setText(cotent);
    }

    /**
     * Binds the views and installs every listener; it is called once, from onCreateContentView.
     */
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        commentEdit = view.findViewById(R.id.comment_edit);
        sendLayout = view.findViewById(R.id.send_layout);
        totalTv = view.findViewById(R.id.total_tv);
        sendBtn = view.findViewById(R.id.send_btn);
        view.findViewById(R.id.iv_pop_back).setOnClickListener(v -> dismiss());


        // A vertical, non-reversed list; the empty anonymous body adds no behavior.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CommentListAdapter(R.layout.item_comment);
        adapter.isLayout = true;
        recyclerView.setAdapter(adapter);
        // Routes taps on child views of a comment row by view id. dataListBean is the row's entry
        // in list, looked up by the same adapter position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final FirstCommentListResult.ResultBeanBean.DataListBean dataListBean = list.get(position);
                switch (view.getId()) {

                    case R.id.second_avatar:
                        // Opens the business card of the author of the reply shown under this
                        // comment.
                        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean second = dataListBean.getUserSecondLevelComment();
                        Intent intent = new Intent(context, FriendBusinessCardActivity2.class);
                        intent.putExtra("userId", second.getCommentUserId());
                        context.startActivity(intent);
                        break;
                    case R.id.first_avatar:
                        Intent intent2 = new Intent(context, FriendBusinessCardActivity2.class);
                        intent2.putExtra("userId", dataListBean.getCommentUserId());
                        context.startActivity(intent2);
                        break;
                    case R.id.more_layout:
                        // These views are taken from the holder currently bound at this position,
                        // so they belong to the row on screen.
                        LinearLayout replyLayout = (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.reply_layout);
                        TextView bottomTv = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.bottom_tv);
                        ImageView icon = (ImageView) adapter.getViewByPosition(recyclerView, position, R.id.icon);
                        // A thread whose label does not read "收起" counts as collapsed, so the tap
                        // clears locally added rows and fetches its replies. Otherwise the tap
                        // removes them and shows the remaining count again.
                        if (!"收起".equals(bottomTv.getText().toString())) {
                            replyLayout.removeAllViews();
                            // firstCommentID must be set before getSecondCommentList, which sends
                            // it as the thread id. That call also makes replyLayout point at this
                            // row's container.
                            firstCommentID = dataListBean.getId();
                            getSecondCommentList(replyLayout, position);
                            bottomTv.setText("收起");
                            icon.setBackgroundResource(R.drawable.icon_open_off);
                        } else {
                            replyLayout.removeAllViews();
                            // Collapsing shows the remaining reply count from the row data; a
                            // remaining quantity of 3 gives "展示3条回复".
                            bottomTv.setText("展示" + dataListBean.getRemainingQty() + "条回复");
                            icon.setBackgroundResource(R.drawable.icon_open_up);
                        }
                        break;
                    case R.id.firstComment_tv:
                        // 一级评论回复
                        final EditPopupWindow editPopupWindowt = new EditPopupWindow(context);

                        // The edit popup is placed at y = screen height minus 49dp, plus the
                        // status bar height on notched screens. With a 2000 px screen at density 3
                        // this is 2000 - 147 = 1853 px, plus the status bar when there is a notch.
                        editPopupWindowt.setAutoShowInputMethod(editPopupWindowt.editText, true);
                        if (LiiuHaiUtils.hasNotchScreen(getContext())) {
                            editPopupWindowt.showPopupWindow(0, ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(49) + StatusBarUtil.getStatusBarHeight(context));
                        } else {
                            editPopupWindowt.showPopupWindow(0, ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(49));
                        }
                        // The draft typed so far is copied over, so changing the reply target
                        // keeps the text.
                        editPopupWindowt.editText.setText(commentEdit.getText().toString());
                        editPopupWindowt.editText.setHint("回复 @" + dataListBean.getCommentNickName() + ": ");
                        // Records this first-level comment and its author as the reply target; the
                        // reply row will be added to this row's reply_layout.
                        parent_id = dataListBean.getId();
                        parent_user_id = dataListBean.getCommentUserId();
                        LinearLayout firstReply = (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.reply_layout);
                        Log.e("Main", "firstReply=" + firstReply.toString());
                        CommentPopupWindow.this.replyLayout = firstReply;

                        break;
                    case R.id.secondComment_tv:
                        // 二级评论回复
                        final EditPopupWindow editPopupWindow2 = new EditPopupWindow(context);

                        editPopupWindow2.setAutoShowInputMethod(editPopupWindow2.editText, true);
                        if (LiiuHaiUtils.hasNotchScreen(getContext())) {
                            editPopupWindow2.showPopupWindow(0, ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(49) + StatusBarUtil.getStatusBarHeight(context));
                        } else {
                            editPopupWindow2.showPopupWindow(0, ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(49));
                        }
                        editPopupWindow2.editText.setText(commentEdit.getText().toString());
                        // Targets the reply shown under this comment. If the row has none, the
                        // popup still opens, but the reply target keeps its previous values.
                        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean userSecondLevelComment = dataListBean.getUserSecondLevelComment();
                        if (userSecondLevelComment != null) {
                            editPopupWindow2.editText.setHint("回复 @" + userSecondLevelComment.getCommentNickName() + ": ");
                            parent_id = userSecondLevelComment.getId();
                            parent_user_id = userSecondLevelComment.getCommentUserId();

                            LinearLayout secondReply = (LinearLayout) adapter.getViewByPosition(recyclerView, position, R.id.reply_layout);
                            CommentPopupWindow.this.replyLayout = secondReply;
                        }

                        break;

                }
            }
        });
        // Tapping the field opens the edit popup with the current draft at its default position,
        // not at the computed offset used for replies, and leaves the reply target unchanged.
        commentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final EditPopupWindow editPopupWindow = new EditPopupWindow(context);

                editPopupWindow.setAutoShowInputMethod(editPopupWindow.editText, true);
                editPopupWindow.showPopupWindow();
                editPopupWindow.editText.setText(commentEdit.getText().toString());

            }
        });
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The label depends on the trimmed text, so whitespace-only input counts as empty
                // and shows "私聊".
                if (s.toString().trim().length() == 0) {
                    sendBtn.setText("私聊");
                } else {
                    sendBtn.setText("发送");
                }
            }
        });
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Whitespace-only input shows a toast and nothing is sent.
                if (TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                    ToastUtils.showToast("评论不能为空");
                } else {
                    writeCommentOrReply(commentEdit.getText().toString().trim());
                }
                // The field is cleared in both cases. The content has already been passed on, so
                // the asynchronous send is unaffected, and the watcher resets the label.
                commentEdit.setText("");
            }
        });
    }

    /**
     * Posts a comment if the user is logged in; otherwise it opens the login screen and sends
     * nothing. Whether the post is a reply depends only on parent_id. When it is empty, no parent
     * fields are set, and the server receives a top-level comment. The failure callback does
     * nothing, so the reply target stays set for the next attempt.
     */
    public void writeCommentOrReply(String content) {
        if (Constants.UserManager.isLogin()) {
            CommentCourseRequest request = new CommentCourseRequest("masterClassCommentHandler");
            request.setCommentUserId(Constants.UserManager.get().realmGet$id());

            if (!TextUtils.isEmpty(parent_id)) {
                request.setMultistageByCommentUserId(parent_user_id);
                request.setParentId(parent_id);
            }
            request.setCommentContent(content);
            request.setMasterClassId(courseId);
            request.setMethodName("userCommentMasterClass");
            // RetrofitManager.setRequestBody turns the request object into the body. The handler
            // name and method name in it select the server action.
            RetrofitManager.getInstance().getRequestService().writeCommentOrReply(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<WriteCommentResult>() {
                @Override
                public void success(WriteCommentResult result) {
                    ToastUtils.showToast("发布成功");
                    // parent_id is read when the response arrives. A top-level comment reloads the
                    // whole first-level list, while a reply is only appended locally to
                    // replyLayout.
                    if (TextUtils.isEmpty(parent_id)) {
                        getFirstCommentList();
                    } else {
                        if (replyLayout != null && result.getResultBean() != null) {
                            final WriteCommentResult.ResultBeanBean resultBean = result.getResultBean();
                            View replyView = View.inflate(context, R.layout.item_reply_layout, null);
                            LinearLayout mainLayout = replyView.findViewById(R.id.mainLayout);
                            // The 5dp top margin separates a newly added reply from the one above.
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params2.setMargins(0, ScreenUtil.dip2px(5), 0, 0);
                            mainLayout.setLayoutParams(params2);
                            TextView second_content = replyView.findViewById(R.id.secondComment_tv);
                            SimpleDraweeView second_avatar = replyView.findViewById(R.id.second_avatar);
                            TextView second_nickname = replyView.findViewById(R.id.secondName_tv);
                            TextView second_time = replyView.findViewById(R.id.secondTime_tv);
                            // Above level 1, the text starts with "回复 " and the target's name in
                            // gray #999999, and the name falls back to the account number when the
                            // nickname is empty. At level 1 only the content is shown. The level
                            // must parse as an integer, or parseInt throws NumberFormatException.
                            if (Integer.parseInt(resultBean.getCommentLevel()) > 1) {
                                if (!TextUtils.isEmpty(resultBean.getMultistageByCommentNickName())) {
                                    // setText("") empties the view so the appended pieces form one
                                    // styled string.
                                    second_content.setText("");
                                    second_content.append("回复 ");
                                    second_content.append(Html.fromHtml("<font color=\"#999999\">" + resultBean.getMultistageByCommentNickName() + "</font>"));
                                    second_content.append(" : " + resultBean.getCommentContent());
                                } else {
                                    second_content.setText("");
                                    second_content.append("回复 ");
                                    second_content.append(Html.fromHtml("<font color=\"#999999\">" + resultBean.getMultistageByCommentAccountNo() + "</font>"));
                                    second_content.append(" : " + resultBean.getCommentContent());
                                }
                            } else {
                                second_content.setText(resultBean.getCommentContent());
                            }

                            // An empty nickname falls back to the account number.
                            if (!TextUtils.isEmpty(resultBean.getCommentNickName())) {
                                second_nickname.setText(resultBean.getCommentNickName());
                            } else {
                                second_nickname.setText(resultBean.getCommentAccountNo());
                            }
                            second_avatar.setImageURI(StringUtils.getImagePathAdd8080(resultBean.getCommentOssUserHeadImagePath(), resultBean.getCommentImageUrl() + resultBean.getCommentImageName()));
                            second_avatar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, FriendBusinessCardActivity2.class);
                                    intent.putExtra("userId", resultBean.getCommentUserId());
                                    context.startActivity(intent);
                                }
                            });
                            second_time.setText(TimeUtils.getTime(resultBean.getCreateAt()));
                            replyLayout.addView(replyView);
                            // The total from the reply response updates both the listener's count
                            // and the header; 12 gives "评论(12)".
                            if (listener != null) {
                                listener.number(resultBean.getCommentTotalNumber());
                            }
                            totalTv.setText(String.format("评论(%s)", resultBean.getCommentTotalNumber()));

                        }
                    }
                    // The target is reset after every success, so the next send is a top-level
                    // comment unless a row is tapped again.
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
            Intent intent = new Intent(context, NewLoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Reloads page 1 with a page size of 99 and replaces list with the result; items beyond that
     * page aren't requested. getResultBean and getDataList must be non-null, because both are
     * dereferenced.
     */
    public void getFirstCommentList() {
        FirstCourseRequest firstCourseRequest = new FirstCourseRequest("masterClassCommentHandler");
        firstCourseRequest.setMasterClassId(courseId);
        firstCourseRequest.setMethodName("getMasterClassFirstGradeCommentByThisMasterClass");
        firstCourseRequest.setPageNumber("1");
        firstCourseRequest.setPageSize("99");
        RetrofitManager.getInstance().getRequestService().getFirstCommentList(RetrofitManager.setRequestBody(firstCourseRequest)).enqueue(new RequestCallback<FirstCommentListResult>() {
            @Override
            public void success(FirstCommentListResult result) {
                List<FirstCommentListResult.ResultBeanBean.DataListBean> dataList = result.getResultBean().getDataList();
                // The empty view is set when zero comments come back, before the empty list is
                // applied.
                if (dataList.size() == 0) {
                    adapter.setEmptyView(View.inflate(context, R.layout.layout_empty_comment, null));
                }
                // In either branch, list is cleared and refilled, and the same instance goes to
                // the adapter, so list and adapter positions stay aligned.
                if (list.size() == 0) {
                    list.clear();
                    list.addAll(dataList);
                    adapter.setNewData(list);
                } else {
                    list.clear();
                    list.addAll(dataList);
                    adapter.setNewData(list);
                }
                // The count comes from getTotalNum, not from the number of items loaded.
                if (listener != null) {
                    listener.number(result.getResultBean().getTotalNum());
                }
                totalTv.setText(String.format("评论(%s)", result.getResultBean().getTotalNum()));

            }

            @Override
            public void failure(int code) {

            }
        });
    }


    /**
     * Fetches the replies of the thread whose id is in firstCommentID and appends one inflated row
     * per reply to secondLayout, in response order. secondLayout also becomes replyLayout at once,
     * so a reply posted before the response arrives still targets this thread. The caller clears
     * the layout first, and this method only adds rows. A null or empty list adds nothing.
     */
    public void getSecondCommentList(final LinearLayout secondLayout, final int position) {
        replyLayout = secondLayout;
        SecondCommentListRequest secondCommentListRequest = new SecondCommentListRequest("masterClassCommentHandler");
        secondCommentListRequest.setMethodName("getMasterClassTheRestOfComments");
        secondCommentListRequest.setId(firstCommentID);
        secondCommentListRequest.setPageNumber("1");
        secondCommentListRequest.setPageSize("99");
        RetrofitManager.getInstance().getRequestService().getSecondCommentList(RetrofitManager.setRequestBody(secondCommentListRequest)).enqueue(new RequestCallback<SecondCommentListResult>() {
            @Override
            public void success(SecondCommentListResult result) {

                List<SecondCommentListResult.ResultBeanBean.DataListBean> resultList = result.getResultBean().getDataList();
                if (resultList != null && resultList.size() > 0) {
                    for (int i = 0; i < resultList.size(); i++) {
                        final SecondCommentListResult.ResultBeanBean.DataListBean dataListBean = resultList.get(i);
                        View replyView = View.inflate(context, R.layout.item_reply_layout, null);
                        TextView second_content = replyView.findViewById(R.id.secondComment_tv);
                        SimpleDraweeView second_avatar = replyView.findViewById(R.id.second_avatar);
                        TextView second_nickname = replyView.findViewById(R.id.secondName_tv);
                        TextView second_time = replyView.findViewById(R.id.secondTime_tv);
                        // The avatar opens the business card of that reply's author.
                        second_avatar.setImageURI(StringUtils.getImagePathAdd8080(dataListBean.getCommentOssUserHeadImagePath(), dataListBean.getCommentImageUrl() + dataListBean.getCommentImageName()));
                        second_avatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, FriendBusinessCardActivity2.class);
                                intent.putExtra("userId", dataListBean.getCommentUserId());
                                context.startActivity(intent);
                            }
                        });
                        // Same rendering rule as for a newly posted reply: above level 1, the "回复
                        // " prefix and the gray target name are added.
                        if (Integer.parseInt(dataListBean.getCommentLevel()) > 1) {
                            if (!TextUtils.isEmpty(dataListBean.getMultistageByCommentNickName())) {
                                second_content.setText("");
                                second_content.append("回复 ");
                                second_content.append(Html.fromHtml("<font color=\"#999999\">" + dataListBean.getMultistageByCommentNickName() + "</font>"));
                                second_content.append(" : " + dataListBean.getCommentContent());
                            } else {
                                second_content.setText("");
                                second_content.append("回复 ");
                                second_content.append(Html.fromHtml("<font color=\"#999999\">" + dataListBean.getMultistageByCommentAccountNo() + "</font>"));
                                second_content.append(" : " + dataListBean.getCommentContent());
                            }
                        } else {
                            second_content.setText(dataListBean.getCommentContent());
                        }
                        //二级评论回复
                        second_content.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final EditPopupWindow editPopupWindow = new EditPopupWindow(context);
                                editPopupWindow.setAutoShowInputMethod(editPopupWindow.editText, true);
                                if (LiiuHaiUtils.hasNotchScreen(getContext())) {
                                    editPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(49) + StatusBarUtil.getStatusBarHeight(context));
                                } else {
                                    editPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(49));
                                }

                                editPopupWindow.editText.setText(commentEdit.getText().toString());
                                editPopupWindow.editText.setHint("回复 @" + dataListBean.getCommentNickName() + ": ");
                                // Answering a reply keeps its parent id as parent_id, while
                                // parent_user_id and the hint name the reply's author. The
                                // position and container come from this expansion.
                                parent_id = dataListBean.getParentId();
                                parent_user_id = dataListBean.getCommentUserId();
                                CommentPopupWindow.this.position = position;
                                CommentPopupWindow.this.replyLayout = secondLayout;
                            }
                        });

                        // An empty nickname falls back to the account number.
                        if (!TextUtils.isEmpty(dataListBean.getCommentNickName())) {
                            second_nickname.setText(dataListBean.getCommentNickName());
                        } else {
                            second_nickname.setText(dataListBean.getCommentAccountNo());
                        }
                        second_time.setText(TimeUtils.getTime(dataListBean.getCreateAt()));
                        // Rows are added in the order the server returned them.
                        secondLayout.addView(replyView);
                    }
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    /**
     * Optional; when no listener is set, counts appear only in totalTv.
     */
    public void setListener(OnCommentNumbaerListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the total comment count after a list load or a successful reply.
     */
    public interface OnCommentNumbaerListener {
        void number(int number);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The popup enters with bottom_in and leaves with bottom_out.
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }
}
