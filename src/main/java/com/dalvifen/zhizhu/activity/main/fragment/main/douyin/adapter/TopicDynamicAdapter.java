/*
 * Binds each topic post in a grid cell to its like count and a cover image. The cover is the
 * video's first frame when the post has a video, else the first listed webp image, else a local
 * placeholder drawable.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.TopicDynamicResult;

/**
 * 话题动态瀑布流：封面（视频首帧或第一张图）和点赞数。
 */
public class TopicDynamicAdapter extends BaseQuickAdapter<TopicDynamicResult.ResultBeanBean.DataListBean, BaseViewHolder> {

    public TopicDynamicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDynamicResult.ResultBeanBean.DataListBean item) {
        SimpleDraweeView imageView = helper.getView(R.id.imageView);
        helper.setText(R.id.likeCount_tv, String.valueOf(item.getFabulousNum()));
        // A non-empty video name marks a video post, and the image fields are then not read.
        if (!TextUtils.isEmpty(item.getVideoName())) {
            imageView.setImageURI(Http.Media.getFileUrl(item.getVideoFirstFrameImageUrl(), item.getVideoFirstFrameImageName()));
            // The transparent background clears a placeholder that the else branch may have left
            // on a recycled holder.
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else if (!TextUtils.isEmpty(item.getWebpImageName())) {
            // 多图时取第一张
            imageView.setImageURI(Http.Media.getFileUrl(item.getWebpImageUrl().split(",")[0], item.getWebpImageName().split(",")[0]));
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            imageView.setBackgroundResource(R.drawable.cat1);
            // Clearing the URI keeps a recycled cell from showing the previous item's cover over
            // the placeholder.
            imageView.setImageURI("");
        }
    }
}
