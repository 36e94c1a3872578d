/*
 * Binds the current user's own dynamic feed into cards with a cover image, a like count and a
 * heart icon, using the margin snapshot helpers from FriendDynamicAdapter. The item whose position
 * field is 0 gets fixed offsets. Other items get their first recorded margins back, so a recycled
 * holder does not keep the top layout. The cover falls back from a video's first frame, to the
 * first thumbnail, to a placeholder background.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.MyActivatResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;

public class MyDynamicAdapter extends BaseQuickAdapter<MyActivatResult.ResultBeanBean.DataListBean, BaseViewHolder> {

    /**
     * Cleared after the first top item is laid out; the offset margins are applied whenever the
     * top item is bound and restored for other items.
     */
    public boolean isTop = true;

    public MyDynamicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyActivatResult.ResultBeanBean.DataListBean resultBean) {
        SimpleDraweeView imageView = helper.getView(R.id.imageView);
        TextView likeCount = helper.getView(R.id.likeCount_tv);
        likeCount.setText(String.valueOf(resultBean.getFabulousNum()));
        ImageView xin = helper.getView(R.id.xin);
        // The snapshot is taken before the top-item offsets are applied, so the stored margins are
        // the layout's own, even when the first item bound is the top one.
        FriendDynamicAdapter.rememberMargins(imageView);
        FriendDynamicAdapter.rememberMargins(likeCount);
        FriendDynamicAdapter.rememberMargins(xin);
        // The item's position field, not the adapter position, picks the top card. Its offsets are
        // fixed dp values converted per device: image top 20, like count (4, 259), heart (14,
        // 261).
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
            // Undoes the top offsets on holders reused for any other item.
            FriendDynamicAdapter.restoreMargins(imageView);
            FriendDynamicAdapter.restoreMargins(likeCount);
            FriendDynamicAdapter.restoreMargins(xin);
        }
        // A video's first frame wins over thumbnails. The transparent background hides a
        // placeholder left by a recycled view.
        if (!TextUtils.isEmpty(resultBean.getVideoName())){
            imageView.setImageURI("http://api.pets.example:8080"+resultBean.getVideoFirstFrameImageUrl()+resultBean.getVideoFirstFrameImageName());
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else if (!TextUtils.isEmpty(resultBean.getThumbImageName())){
            // The comma test reads the webp URL, while the split reads the thumbnail URL and name
            // and keeps only their first comma-separated pair.
            if (resultBean.getWebpImageUrl().contains(",")){
                imageView.setImageURI(Http.Media.getFileUrl(resultBean.getThumbImageUrl().split(",")[0], resultBean.getThumbImageName().split(",")[0]));
            } else {
                imageView.setImageURI(Http.Media.getFileUrl(resultBean.getThumbImageUrl(), resultBean.getThumbImageName()));
            }
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            imageView.setBackgroundResource(R.drawable.cat1);
            // Clearing the URI removes a previously loaded cover so the placeholder drawable is
            // visible.
            imageView.setImageURI("");
        }
    }
}
