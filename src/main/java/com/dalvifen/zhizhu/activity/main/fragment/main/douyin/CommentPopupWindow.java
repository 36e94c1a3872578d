/*
 * Shows a bottom-sheet comment panel for one feed item. It loads top-level comments into a
 * RecyclerView, expands reply threads on demand into each row's reply_layout, and posts new
 * comments or replies. dynamic_id, user_id, commentPosition and douFragment or douActivity are
 * public fields read by the requests and by the feed comment-count update, so they must describe
 * the current item before loading. Tapping a comment or reply stores parent_id, parent_user_id and
 * replyLayout and opens EditPopupWindow. writeCommentOrReply reads that shared state to choose
 * between a top-level post, which reloads the list, and a reply, which appends one row to
 * replyLayout, and it clears the state on success.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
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
import com.dalvifen.zhizhu.activity.main.fragment.main.DouActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouFragment;
import com.dalvifen.zhizhu.activity.main.fragment.main.EventMsg;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.CommentListAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.VideoAdapter;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.FirstCommentListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.SecondCommentListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.WriteCommentRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.FirstCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SecondCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.WriteCommentResult;
import com.dalvifen.zhizhu.utils.NavBarUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CommentPopupWindow extends BasePopupWindow {
    private RecyclerView recyclerView;
    /**
     * Inline draft field. Tapping it opens EditPopupWindow with its text, and the send button
     * clears it.
     */
    public EditText comment_edit;
    public Button send_btn;
    /**
     * Id of the dynamic whose comments are shown. The load request and every write request send
     * it.
     */
    public String dynamic_id;
    /**
     * Author of the dynamic. It is sent as byCommentUserId, and for top-level comments also as the
     * multistage target.
     */
    public String user_id;
    public TextView totalTv;
    /**
     * Backing list handed to the adapter. getFirstCommentList replaces its contents, and the row
     * click handler indexes it by adapter position, so it must match the adapter's data.
     */
    private List<FirstCommentListResult.ResultBeanBean.DataListBean> list = new ArrayList<>();
    /**
     * Container that receives a successfully posted reply. It is set when a reply target is chosen
     * or a thread is expanded, and reset to null after a successful post.
     */
    public LinearLayout replyLayout;
    /**
     * Id of the top-level comment whose replies getSecondCommentList fetches. It is set just
     * before that call.
     */
    public String firstCommentID;
    /**
     * Null or empty means the next post is top-level. Otherwise it is sent as parentId and the
     * post is handled as a reply.
     */
    public String parent_id;
    public String parent_user_id;
    private CommentListAdapter adapter;
    /**
     * Feed hosts whose mDatas entry at commentPosition receives the new comment count. Either may
     * be null, and each is checked separately.
     */
    public DouFragment douFragment;
    public DouActivity douActivity;
    /**
     * Index of this dynamic in the host's mDatas. It stays -1 until assigned and must be a valid
     * index before any count update runs.
     */
    public int commentPosition = -1;
    /**
     * Latest total from a reply result, written into the feed item's commentNum.
     */
    public int commentCount;
    /**
     * Adapter row passed to notifyItemChanged on a reload. Tapping a reply in an expanded thread
     * sets it to that thread's row, and a successful post resets it to 0.
     */
    public int position = 0;
    /**
     * Sent unchanged as commentType with every write request.
     */
    public String commentType = "0";

    /**
     * The content view is built in the constructor, so the views, listeners and adapter exist as
     * soon as the popup is constructed.
     */
    public CommentPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.dialog_comment);
        Button closeBtn = view.findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentPopupWindow.this.dismiss();
            }
        });
        // Raises mainLayout's bottom margin so the input row sits above a navigation bar. The
        // first check uses the full back-button height, the second uses half the virtual bar
        // height, and with neither there is no margin.
        if (NavBarUtils.hasNavBar(getContext())) {
            LinearLayout linearLayout = view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, NavBarUtils.getBackButtonHight(getContext()));
            linearLayout.setLayoutParams(layoutParams);
        } else if (NavBarUtils.hasNavigationBar2(getContext())) {
            LinearLayout linearLayout = view.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, NavBarUtils.getVirtualBarHeight(getContext()) / 2);
            linearLayout.setLayoutParams(layoutParams);
        }
        recyclerView = view.findViewById(R.id.comment_list);
        comment_edit = view.findViewById(R.id.comment_edit);
        send_btn = view.findViewById(R.id.send_btn);
        totalTv = view.findViewById(R.id.total_tv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Rows are inflated from item_comment. The adapter's data becomes the shared list once
        // getFirstCommentList succeeds.
        adapter = new CommentListAdapter(R.layout.item_comment);
        recyclerView.setAdapter(adapter);
        // Typing happens in EditPopupWindow, and the inline field only opens it. The current draft
        // is copied in after showPopupWindow.
        comment_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPopupWindow editPopupWindow = new EditPopupWindow(getContext(), CommentPopupWindow.this);
                editPopupWindow.setAutoShowInputMethod(editPopupWindow.editText, true);
                editPopupWindow.showPopupWindow();
                editPopupWindow.editText.setText(comment_edit.getText().toString());
            }
        });
        send_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input only shows a toast. The field is cleared in both
                // cases, and a draft that was sent is put back if the request later fails.
                if (TextUtils.isEmpty(comment_edit.getText().toString().trim())) {
                    ToastUtils.showToast("评论不能为空");
                } else {
                    writeCommentOrReply(comment_edit.getText().toString().trim());
                }
                comment_edit.setText("");
            }
        });
        // Handles clicks on child views inside a row. position indexes the shared list and the
        // adapter's bound views alike.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                FirstCommentListResult.ResultBeanBean.DataListBean dataListBean = list.get(position);
                switch (view.getId()) {
                    // Makes the row's top-level comment the reply target and its reply_layout the
                    // place where the posted reply will be appended.
                    case R.id.firstComment_tv:
                        EditPopupWindow editPopupWindow = new EditPopupWindow(getContext(), CommentPopupWindow.this);
                        editPopupWindow.setAutoShowInputMethod(editPopupWindow.editText, true);
                        editPopupWindow.showPopupWindow();
                        editPopupWindow.editText.setText(comment_edit.getText().toString());
                        editPopupWindow.editText.setHint("回复 @" + dataListBean.getCommentNickName() + ": ");
                        parent_id = dataListBean.getId();
                        parent_user_id = dataListBean.getCommentUserId();
                        LinearLayout mReplyLayout = (LinearLayout) baseQuickAdapter.getViewByPosition(recyclerView, position, R.id.reply_layout);
                        replyLayout = mReplyLayout;
                        break;
                    case R.id.more_layout:
                        // Looks up the row's thread container, toggle label and arrow icon through
                        // the adapter for the tapped position.
                        LinearLayout linearLayout = (LinearLayout) baseQuickAdapter.getViewByPosition(recyclerView, position, R.id.reply_layout);
                        TextView textView = (TextView) baseQuickAdapter.getViewByPosition(recyclerView, position, R.id.bottom_tv);
                        ImageView imageView = (ImageView) baseQuickAdapter.getViewByPosition(recyclerView, position, R.id.icon);
                        // An empty reply_layout, or one not labelled as expanded, is treated as
                        // collapsed, so a tap fetches and expands the replies. Otherwise the tap
                        // collapses them and restores the remaining-count label.
                        if (linearLayout.getChildCount() == 0 || !"收起".equals(textView.getText().toString())) {
                            firstCommentID = dataListBean.getId();
                            linearLayout.removeAllViews();
                            // The fetch is asynchronous, so the label switches to the collapse
                            // text at once, before the replies arrive.
                            getSecondCommentList(linearLayout, position);
                            textView.setText("收起");
                            imageView.setBackgroundResource(R.drawable.icon_open_off);
                        } else {
                            linearLayout.removeAllViews();
                            // Example: with getRemainingQty returning 3, the label becomes 展示3条回复.
                            textView.setText("展示" + dataListBean.getRemainingQty() + "条回复");
                            imageView.setBackgroundResource(R.drawable.icon_open_up);
                        }
                        break;
                    // Opens the commenter's business card, passing their user id as the userId
                    // extra.
                    case R.id.first_avatar:
                        Intent intent = new Intent(getContext(), FriendBusinessCardActivity2.class);
                        intent.putExtra("userId", dataListBean.getCommentUserId());
                        getContext().startActivity(intent);
                        break;
                    // Targets the row's preview second-level comment. If the row has none, the
                    // editor still opens, but parent_id, parent_user_id and replyLayout keep their
                    // previous values.
                    case R.id.secondComment_tv:
                        EditPopupWindow editPopupWindow2 = new EditPopupWindow(getContext(), CommentPopupWindow.this);
                        editPopupWindow2.setAutoShowInputMethod(editPopupWindow2.editText, true);
                        editPopupWindow2.showPopupWindow();
                        editPopupWindow2.editText.setText(comment_edit.getText().toString());
                        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean userSecondLevelComment = dataListBean.getUserSecondLevelComment();
                        if (userSecondLevelComment != null) {
                            editPopupWindow2.editText.setHint("回复 @" + userSecondLevelComment.getCommentNickName() + ": ");
                            parent_id = userSecondLevelComment.getId();
                            parent_user_id = userSecondLevelComment.getCommentUserId();
                            LinearLayout mReplyLayout2 = (LinearLayout) baseQuickAdapter.getViewByPosition(recyclerView, position, R.id.reply_layout);
                            replyLayout = mReplyLayout2;
                        }
                        break;
                    // Opens the business card of the author of the row's preview reply.
                    case R.id.second_avatar:
                        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean userSecondLevelComment2 = dataListBean.getUserSecondLevelComment();
                        Intent intent1 = new Intent(getContext(), FriendBusinessCardActivity2.class);
                        intent1.putExtra("userId", userSecondLevelComment2.getCommentUserId());
                        getContext().startActivity(intent1);
                        break;
                }
            }
        });
        return view;
    }

    public void addLayout() {

    }

    /**
     * Posts content as the current user. parent_id and parent_user_id decide what it replies to,
     * and the shared reply state is read again when the response arrives.
     */
    public void writeCommentOrReply(final String content) {
        if (Constants.UserManager.isLogin()) {
            WriteCommentRequest writeCommentRequest = new WriteCommentRequest("userCommentHandler");
            writeCommentRequest.setByCommentUserId(user_id);
            writeCommentRequest.setCommentUserId(Constants.UserManager.get().realmGet$id());
            // For a reply, parent_user_id is the notified user and parentId links to the comment.
            // For a top-level post, the dynamic's author is notified and no parentId is sent.
            if (!TextUtils.isEmpty(parent_id)) {
                writeCommentRequest.setMultistageByCommentUserId(parent_user_id);
                writeCommentRequest.setParentId(parent_id);
            } else {
                writeCommentRequest.setMultistageByCommentUserId(user_id);
            }

            writeCommentRequest.setCommentContent(content);
            writeCommentRequest.setCommentType(commentType);
            writeCommentRequest.setDynamicId(dynamic_id);
            writeCommentRequest.setMethodName("userComment");
            RetrofitManager.getInstance().getRequestService().writeCommentOrReply(RetrofitManager.setRequestBody(writeCommentRequest)).enqueue(new RequestCallback<WriteCommentResult>() {
                @Override
                public void success(WriteCommentResult writeCommentResult) {
                    ToastUtils.showToast("发布成功");
                    // EventMsg(1) goes out on the EventBus after every successful post, top-level
                    // or reply.
                    EventBus.getDefault().post(new EventMsg(1));
                    // A top-level post reloads the whole list. A reply is appended locally without
                    // reloading the list.
                    if (TextUtils.isEmpty(parent_id)) {
                        getFirstCommentList(dynamic_id);
                    } else {
                        // If replyLayout is null or the result has no bean, no row is appended and
                        // the label and feed counts stay as they were.
                        if (replyLayout != null && writeCommentResult.getResultBean() != null) {
                            final WriteCommentResult.ResultBeanBean resultBean = writeCommentResult.getResultBean();
                            View view = View.inflate(getContext(), R.layout.item_reply_layout, null);
                            LinearLayout linearLayout = view.findViewById(R.id.mainLayout);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Gives the appended row a 5dp top margin, converted to pixels.
                            layoutParams.setMargins(0, ScreenUtil.dip2px(5.0F), 0, 0);
                            linearLayout.setLayoutParams(layoutParams);
                            TextView secondComment_tv = view.findViewById(R.id.secondComment_tv);
                            SimpleDraweeView second_avatar = view.findViewById(R.id.second_avatar);
                            TextView secondName_tv = view.findViewById(R.id.secondName_tv);
                            TextView secondTime_tv = view.findViewById(R.id.secondTime_tv);
                            // A commentLevel above 1 means a reply to a reply, shown as 回复, then
                            // the target name in grey, then " : " and the content. The target's
                            // nickname is used, or its account number when the nickname is empty.
                            // parseInt throws on a non-numeric level.
                            if (Integer.parseInt(resultBean.getCommentLevel()) > 1) {
                                if (!TextUtils.isEmpty(resultBean.getMultistageByCommentNickName())) {
                                    secondComment_tv.setText("");
                                    secondComment_tv.append("回复 ");
                                    secondComment_tv.append(Html.fromHtml("<font color=\"#999999\">" + resultBean.getMultistageByCommentNickName() + "</font>"));
                                    secondComment_tv.append(" : " + resultBean.getCommentContent());
                                } else {
                                    secondComment_tv.setText("");
                                    secondComment_tv.append("回复 ");
                                    secondComment_tv.append(Html.fromHtml("<font color=\"#999999\">" + resultBean.getMultistageByCommentAccountNo() + "</font>"));
                                    secondComment_tv.append(" : " + resultBean.getCommentContent());
                                }
                            } else {
                                secondComment_tv.setText(resultBean.getCommentContent());
                            }
                            if (!TextUtils.isEmpty(resultBean.getCommentNickName())) {
                                secondName_tv.setText(resultBean.getCommentNickName());
                            } else {
                                secondName_tv.setText(resultBean.getCommentAccountNo());
                            }
                            // The avatar URL is a fixed base address followed by the image path
                            // and file name, joined with no separator.
                            second_avatar.setImageURI("http://media-host.example:8080" + resultBean.getCommentImageUrl() + resultBean.getCommentImageName());
                            second_avatar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getContext(), FriendBusinessCardActivity2.class);
                                    intent.putExtra("userId", resultBean.getCommentUserId());
                                    getContext().startActivity(intent);
                                }
                            });
                            secondTime_tv.setText(TimeUtils.getTime(resultBean.getCreateAt()));
                            replyLayout.addView(view);
                            // The total comes from the reply result. Example: commentTotalNumber
                            // 12 gives the label 12条评论 and the commentNum "12".
                            totalTv.setText(resultBean.getCommentTotalNumber() + "条评论");
                            commentCount = resultBean.getCommentTotalNumber();
                            // Writes the new count into the host's data at commentPosition and
                            // rebinds that feed row.
                            if (douFragment != null) {
                                SquareResultModel.ResultBeanBean.DataListBean dataListBean = douFragment.mDatas.get(commentPosition);
                                dataListBean.setCommentNum(String.valueOf(commentCount));
                                douFragment.mAdapter.notifyItemChanged(commentPosition);
                            }
                            if (douActivity != null) {
                                SquareResultModel.ResultBeanBean.DataListBean dataListBean = douActivity.mDatas.get(commentPosition);
                                dataListBean.setCommentNum(String.valueOf(commentCount));
                                douActivity.mAdapter.notifyItemChanged(commentPosition);
                            }
                        }
                    }
                    // Clear the reply target so the next comment is a top-level one
                    position = 0;
                    firstCommentID = "";
                    parent_id = "";
                    parent_user_id = "";
                    replyLayout = null;
                }

                @Override
                public void failure(int errorCode) {
                    // The reply target fields are left as they are on failure, so a resend goes to
                    // the same parent.
                    comment_edit.setText(content);
                    ToastUtils.showToast("发布失败");
                }
            });
        } else {
            // When not logged in, the content is dropped and the login screen opens instead.
            Intent intent = new Intent(getContext(), NewLoginActivity.class);
            getContext().startActivity(intent);
        }

    }

    /**
     * The panel slides in with bottom_in and slides out with bottom_out.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }

    /**
     * Fetches page 1 with page size 999, so a single request brings up to 999 top-level comments.
     * It then replaces the shared list, updates the total label and pushes the total into the host
     * feed.
     */
    public void getFirstCommentList(String dynamicId) {
        FirstCommentListRequest firstCommentListRequest = new FirstCommentListRequest("userCommentHandler");
        firstCommentListRequest.setDynamicId(dynamicId);
        firstCommentListRequest.setMethodName("getUserFirstGradeCommentByThisDynamic");
        firstCommentListRequest.setPageNumber("1");
        firstCommentListRequest.setPageSize("999");
        RetrofitManager.getInstance().getRequestService().getFirstCommentList(RetrofitManager.setRequestBody(firstCommentListRequest)).enqueue(new RequestCallback<FirstCommentListResult>() {
            @Override
            public void success(FirstCommentListResult firstCommentListResult) {
                List<FirstCommentListResult.ResultBeanBean.DataListBean> dataList = firstCommentListResult.getResultBean().getDataList();
                // An empty result installs layout_empty_comment as the adapter's empty view.
                if (dataList.size() == 0) {
                    View view = View.inflate(getContext(), R.layout.layout_empty_comment, null);
                    adapter.setEmptyView(view);
                }
                // The first load uses notifyDataSetChanged. A reload calls
                // notifyItemChanged(position), which is row 0 unless a thread reply set it.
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
                totalTv.setText(firstCommentListResult.getResultBean().getTotalNum() + "条评论");
                // Stores the total as commentNum. It then writes the total into comment_tv of the
                // first attached child of the feed RecyclerView, whose tag holds a
                // VideoAdapter.ViewHolder.
                if (douFragment != null) {
                    SquareResultModel.ResultBeanBean.DataListBean dataListBean = douFragment.mDatas.get(commentPosition);
                    dataListBean.setCommentNum(String.valueOf(firstCommentListResult.getResultBean().getTotalNum()));
                    View view = douFragment.recyclerView.getChildAt(0);
                    VideoAdapter.ViewHolder holder = (VideoAdapter.ViewHolder) view.getTag();
                    holder.comment_tv.setText(dataListBean.getCommentNum());
                }
                if (douActivity != null) {
                    SquareResultModel.ResultBeanBean.DataListBean dataListBean = douActivity.mDatas.get(commentPosition);
                    dataListBean.setCommentNum(String.valueOf(firstCommentListResult.getResultBean().getTotalNum()));
                    View view = douActivity.recyclerView.getChildAt(0);
                    VideoAdapter.ViewHolder holder = (VideoAdapter.ViewHolder) view.getTag();
                    holder.comment_tv.setText(dataListBean.getCommentNum());
                }
            }

            @Override
            public void failure(int errorCode) {

            }
        });
    }

    /**
     * Fetches every reply of firstCommentID (page 1, size 999) and appends one item_reply_layout
     * view per reply to mReplyLayout. The more_layout handler clears that layout first.
     * replyLayout is set before the request so that a reply posted meanwhile lands in this thread.
     */
    public void getSecondCommentList(final LinearLayout mReplyLayout, final int pos) {
        replyLayout = mReplyLayout;
        SecondCommentListRequest secondCommentListRequest = new SecondCommentListRequest("userCommentHandler");
        secondCommentListRequest.setMethodName("getTheRestOfComments");
        secondCommentListRequest.setId(firstCommentID);
        secondCommentListRequest.setPageNumber("1");
        secondCommentListRequest.setPageSize("999");
        RetrofitManager.getInstance().getRequestService().getSecondCommentList(RetrofitManager.setRequestBody(secondCommentListRequest)).enqueue(new RequestCallback<SecondCommentListResult>() {
            @Override
            public void success(SecondCommentListResult secondCommentListResult) {
                List<SecondCommentListResult.ResultBeanBean.DataListBean> dataList = secondCommentListResult.getResultBean().getDataList();
                // A null or empty list adds nothing, so the expanded thread shows no rows.
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        final SecondCommentListResult.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                        View view = View.inflate(getContext(), R.layout.item_reply_layout, null);
                        TextView secondComment_tv = view.findViewById(R.id.secondComment_tv);
                        SimpleDraweeView second_avatar = view.findViewById(R.id.second_avatar);
                        TextView secondName_tv = view.findViewById(R.id.secondName_tv);
                        TextView secondTime_tv = view.findViewById(R.id.secondTime_tv);
                        second_avatar.setImageURI("http://media-host.example:8080" + dataListBean.getCommentImageUrl() + dataListBean.getCommentImageName());
                        second_avatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), FriendBusinessCardActivity2.class);
                                intent.putExtra("userId", dataListBean.getCommentUserId());
                                getContext().startActivity(intent);
                            }
                        });
                        // Uses the same formatting as a freshly posted reply. Above level 1, 回复
                        // and the grey target name (nickname, else account number) come before the
                        // content. Level 1 shows the content alone.
                        if (Integer.parseInt(dataListBean.getCommentLevel()) > 1) {
                            if (!TextUtils.isEmpty(dataListBean.getMultistageByCommentNickName())) {
                                secondComment_tv.setText("");
                                secondComment_tv.append("回复 ");
                                secondComment_tv.append(Html.fromHtml("<font color=\"#999999\">" + dataListBean.getMultistageByCommentNickName() + "</font>"));
                                secondComment_tv.append(" : " + dataListBean.getCommentContent());
                            } else {
                                secondComment_tv.setText("");
                                secondComment_tv.append("回复 ");
                                secondComment_tv.append(Html.fromHtml("<font color=\"#999999\">" + dataListBean.getMultistageByCommentAccountNo() + "</font>"));
                                secondComment_tv.append(" : " + dataListBean.getCommentContent());
                            }
                        } else {
                            secondComment_tv.setText(dataListBean.getCommentContent());
                        }

                        // Each reply row becomes its own reply target. Its listener captures that
                        // reply's bean, this thread's layout and the adapter row pos.
                        secondComment_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EditPopupWindow editPopupWindow = new EditPopupWindow(getContext(), CommentPopupWindow.this);
                                editPopupWindow.setAutoShowInputMethod(editPopupWindow.editText, true);
                                editPopupWindow.showPopupWindow();
                                editPopupWindow.editText.setText(comment_edit.getText().toString());
                                editPopupWindow.editText.setHint("回复 @" + dataListBean.getCommentNickName() + ": ");
                                // Replying to a second-level reply uses its parentId as the
                                // parent, so the thread stays under the top-level comment. The
                                // notified user is that reply's author. replyLayout is set to
                                // the layout this list was loaded into.
                                parent_id = dataListBean.getParentId();
                                parent_user_id = dataListBean.getCommentUserId();
                                replyLayout = mReplyLayout;
                                position = pos;
                            }
                        });
                        // The displayed name falls back to the account number when the nickname is
                        // empty.
                        if (!TextUtils.isEmpty(dataListBean.getCommentNickName())) {
                            secondName_tv.setText(dataListBean.getCommentNickName());
                        } else {
                            secondName_tv.setText(dataListBean.getCommentAccountNo());
                        }

                        secondTime_tv.setText(TimeUtils.getTime(dataListBean.getCreateAt()));
                        // Rows are added in the order the server returned them.
                        mReplyLayout.addView(view);
                    }
                }
            }

            @Override
            public void failure(int errorCode) {

            }
        });
    }
}
