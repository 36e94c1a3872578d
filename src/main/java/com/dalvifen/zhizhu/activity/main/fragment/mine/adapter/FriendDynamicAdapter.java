/*
 * Binds each item of a user's dynamic feed into a card holding a cover image, a like count and a
 * heart icon. convert gives the item whose position field is 0 fixed offset margins. Every other
 * item gets back the margins its views had when first seen, which rememberMargins records in each
 * view's tag and restoreMargins writes back. The cover is a video's first frame, else the first
 * thumbnail, else a placeholder. The two static helpers are shared with the other feed adapters.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserDynamicResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;

public class FriendDynamicAdapter extends BaseQuickAdapter<UserDynamicResult.ResultBeanBean.DataListBean, BaseViewHolder> {

    /**
     * Cleared after the first top item is laid out; the offset margins are applied whenever the
     * top item is bound and restored for other items.
     */
    public boolean isTop = true;

    public FriendDynamicAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, UserDynamicResult.ResultBeanBean.DataListBean resultBean) {
        SimpleDraweeView imageView = helper.getView(R.id.imageView);
        ImageView xin = helper.getView(R.id.xin);
        TextView likeCount = helper.getView(R.id.likeCount_tv);
        likeCount.setText(String.valueOf(resultBean.getFabulousNum()));
        // Called before any margin change, so the tag captures the layout's own margins the first
        // time this holder's views are bound, even if that first item is the top one.
        rememberMargins(imageView);
        rememberMargins(likeCount);
        rememberMargins(xin);
        // The item's own position field picks the top card, not the adapter position. Its offsets
        // are the image 20dp down, the like count 4dp in and 259dp down, and the heart 14dp in and
        // 261dp down.
        if (resultBean.getPosition() == 0){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.setMargins(0,ScreenUtil.dp2px(mContext,20),0,0);
            imageView.setLayoutParams(layoutParams);

            Log.e("Main","position="+resultBean.getPosition());
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) likeCount.getLayoutParams();
            layoutParams1.setMargins(ScreenUtil.dp2px(mContext,4),ScreenUtil.dp2px(mContext,259),0,0);
            likeCount.setLayoutParams(layoutParams1);

            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) xin.getLayoutParams();
            layoutParams2.setMargins(ScreenUtil.dp2px(mContext,14),ScreenUtil.dp2px(mContext,261),0,0);
            xin.setLayoutParams(layoutParams2);

            isTop = false;
        } else {
            // Needed because a holder that once showed the top item still carries its offsets when
            // reused for another item.
            restoreMargins(imageView);
            restoreMargins(likeCount);
            restoreMargins(xin);
        }
        // A non-empty video name takes priority over thumbnails. The transparent background
        // removes a placeholder left on a recycled view.
        if (!TextUtils.isEmpty(resultBean.getVideoName())){
            imageView.setImageURI("http://api.pets.example:8080"+resultBean.getVideoFirstFrameImageUrl()+resultBean.getVideoFirstFrameImageName());
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else if (!TextUtils.isEmpty(resultBean.getThumbImageName())){
            // Several images are stored as comma-separated URL and name lists, and only the first
            // pair is used. For example, url "a/,b/" with name "x.jpg,y.jpg" gives
            // getFileUrl("a/", "x.jpg").
            if (resultBean.getThumbImageUrl().contains(",")){
                String imagePath = Http.Media.getFileUrl(resultBean.getThumbImageUrl().split(",")[0], resultBean.getThumbImageName().split(",")[0]);
                Log.e("Main","imagePath="+imagePath);
                imageView.setImageURI(imagePath);
            } else {
                imageView.setImageURI(Http.Media.getFileUrl(resultBean.getThumbImageUrl(), resultBean.getThumbImageName()));
            }
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            imageView.setBackgroundResource(R.drawable.cat1);
            // The empty URI clears any image loaded into the recycled view so the placeholder
            // background shows.
            imageView.setImageURI("");
        }
    }

    /**
     * Saves the left, top, right and bottom margins into the view tag once; later calls see an
     * int[] tag and keep the first snapshot. Assumes the tag holds nothing else and the params are
     * MarginLayoutParams.
     */
    static void rememberMargins(View view) {
        if (!(view.getTag() instanceof int[])) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            view.setTag(new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin});
        }
    }

    /**
     * Does nothing until rememberMargins has stored a snapshot for this view.
     */
    static void restoreMargins(View view) {
        if (view.getTag() instanceof int[]) {
            int[] m = (int[]) view.getTag();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.setMargins(m[0], m[1], m[2], m[3]);
            view.setLayoutParams(lp);
        }
    }
}
