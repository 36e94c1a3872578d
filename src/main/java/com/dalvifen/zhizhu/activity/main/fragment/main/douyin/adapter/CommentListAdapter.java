/*
 * Binds one first-level comment per row: avatar, display name, text and time. Below it sits an
 * optional preview of one reply, an emptied reply container and a "show N replies" bar. Avatars
 * are built by Http.Media.getFileUrl from an image URL and a file name. A name falls back to the
 * account number when the nickname is empty. For a reply to a reply, the preview reads "回复 name :
 * content", with the HTML-escaped name in grey. Every row clears its reply container and resets
 * the bar and its icon, since rows are recycled. Taps on the avatars, texts and bar go to the
 * host's OnItemChildClickListener.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.FirstCommentListResult;
import com.dalvifen.zhizhu.utils.TimeUtils;

/**
 * 评论列表：每行一条一级评论，带一条二级回复预览（second_layout）、展开后的回复容器（reply_layout）
 * 和"展示N条回复"（more_layout）。点击交给宿主的 OnItemChildClickListener。
 */
public class CommentListAdapter extends BaseQuickAdapter<FirstCommentListResult.ResultBeanBean.DataListBean, BaseViewHolder> {
    /**
     * 动态/服务/课程详情页中使用时设为 true，视频流的评论弹窗保持 false
     */
    public boolean isLayout;

    public CommentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FirstCommentListResult.ResultBeanBean.DataListBean item) {
        SimpleDraweeView firstAvatar = helper.getView(R.id.first_avatar);
        // Same URL rule for both avatars: image URL plus file name through Http.Media.getFileUrl.
        firstAvatar.setImageURI(Http.Media.getFileUrl(item.getCommentImageUrl(), item.getCommentImageName()));
        helper.setText(R.id.firstName_tv, !TextUtils.isEmpty(item.getCommentNickName()) ? item.getCommentNickName() : item.getCommentAccountNo());
        helper.setText(R.id.firstComment_tv, item.getCommentContent());
        helper.setText(R.id.firstTime_tv, TimeUtils.getTime(item.getCreateAt()));

        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean second = item.getUserSecondLevelComment();
        // The preview area is hidden when the comment has no reply, so a recycled row shows no
        // stale reply.
        helper.getView(R.id.second_layout).setVisibility(second != null ? View.VISIBLE : View.GONE);
        if (second != null) {
            SimpleDraweeView secondAvatar = helper.getView(R.id.second_avatar);
            secondAvatar.setImageURI(Http.Media.getFileUrl(second.getCommentImageUrl(), second.getCommentImageName()));
            helper.setText(R.id.secondName_tv, !TextUtils.isEmpty(second.getCommentNickName()) ? second.getCommentNickName() : second.getCommentAccountNo());
            TextView secondComment = helper.getView(R.id.secondComment_tv);
            // 回复的是二级回复时显示"回复 某人 : 内容"，名字灰色
            if (Integer.parseInt(second.getCommentLevel()) > 1) {
                String name = !TextUtils.isEmpty(second.getMultistageByCommentNickName()) ? second.getMultistageByCommentNickName() : second.getMultistageByCommentAccountNo();
                secondComment.setText("回复 ");
                // Escaping keeps a name containing < or & as text instead of markup; a null name
                // shows as "null".
                secondComment.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(name)) + "</font>"));
                secondComment.append(" : " + second.getCommentContent());
            } else {
                secondComment.setText(second.getCommentContent());
            }
            helper.setText(R.id.secondTime_tv, TimeUtils.getTime(second.getCreateAt()));
        }

        // 复用的行先收起，展开的回复由宿主在点击 more_layout 后加载
        LinearLayout replyLayout = helper.getView(R.id.reply_layout);
        replyLayout.removeAllViews();
        // Example: 3 remaining replies shows the bar with "展示3条回复"; 0 hides it, though its text is
        // still set.
        helper.getView(R.id.more_layout).setVisibility(item.getRemainingQty() > 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.bottom_tv, "展示" + item.getRemainingQty() + "条回复");
        // Resets the icon to its collapsed form, which the host may have changed on a recycled
        // row.
        helper.setBackgroundRes(R.id.icon, R.drawable.icon_open_up);

        // Only these five child views report clicks; the row's other views do not.
        helper.addOnClickListener(R.id.first_avatar, R.id.firstComment_tv, R.id.second_avatar, R.id.secondComment_tv, R.id.more_layout);
    }
}
