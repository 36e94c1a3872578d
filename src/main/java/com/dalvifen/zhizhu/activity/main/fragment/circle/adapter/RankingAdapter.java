/*
 * Binds RankingResult rows into a ranked list with a like toggle. convert fills each recycled
 * holder, and a click on the like icon calls setUserLike. A successful response updates the
 * ranking bean and the matching square bean in myDatas, and also the row's views if the holder is
 * still bound to that item. The item's getPosition() is both the shown rank and the index into
 * myDatas. convert does not restyle the top badge; it only toggles its visibility.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserLikeRequestModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.RankingResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;

public class RankingAdapter extends BaseQuickAdapter<RankingResult.ResultBeanBean.DataListBean, BaseViewHolder> {
    public boolean isTop = true;
    /**
     * Indexed by each item's getPosition(), so it needs an entry for every position the ranking
     * list reports, or get throws.
     */
    public ArrayList<SquareResultModel.ResultBeanBean.DataListBean> myDatas;

    public RankingAdapter(int layoutResId, ArrayList<SquareResultModel.ResultBeanBean.DataListBean> myDatas) {
        super(layoutResId);
        this.myDatas = myDatas;
    }

    /**
     * Called for every bind of a recycled holder, so each visibility, layout and image set here is
     * set again or reset for the next row.
     */
    @Override
    protected void convert(BaseViewHolder helper, final RankingResult.ResultBeanBean.DataListBean item) {

        final SimpleDraweeView thumbView = helper.getView(R.id.imageView);
        final LinearLayout layoutView = helper.getView(R.id.layout);
        final TextView likeCountTV = helper.getView(R.id.likeCount_tv);
        TextView rankTv = helper.getView(R.id.rank_tv);
        TextView textTv = helper.getView(R.id.text_tv);
        SimpleDraweeView avatarView = helper.getView(R.id.avatar);
        TextView nameTv = helper.getView(R.id.name_tv);
        final ImageView zan_icon = helper.getView(R.id.zan_icon);
        ImageView firstImage = helper.getView(R.id.firstImage);
        ImageView personalImg = helper.getView(R.id.personal_img);
        // Reset before the owner check below, so a recycled holder drops the mark shown for a
        // previous row.
        personalImg.setVisibility(View.GONE);
        // Captured per bind, so the click handler updates the square bean that matches this
        // ranking item.
        final SquareResultModel.ResultBeanBean.DataListBean mDataBean = myDatas.get(item.getPosition());
        if (item.getPosition() == 0) {
            // Row 0 restores saved params only if an earlier bind of this holder saved them. A
            // holder first bound at row 0 keeps its inflated params untouched.
            Object ownParams = layoutView.getTag(R.id.layout);
            if (ownParams != null) {
                layoutView.setLayoutParams((ViewGroup.LayoutParams) ownParams);
            }
            firstImage.setVisibility(View.VISIBLE);
        } else {
            // Only rows after the first are switched to wrap-content params. Row 0 gets back the
            // holder's original params, kept in a tag before the first switch.
            if (layoutView.getTag(R.id.layout) == null) {
                // Saved once, before the first switch, so the tag keeps the params from the row
                // layout rather than the wrap-content ones.
                layoutView.setTag(R.id.layout, layoutView.getLayoutParams());
            }
            layoutView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            firstImage.setVisibility(View.GONE);
        }
        //个人动态
        if (item.getUserId().equals(Constants.UserManager.get().realmGet$id())) {
            personalImg.setVisibility(View.VISIBLE);
        }
        // The rank is one-based: position 2 shows "NO.3".
        rankTv.setText("NO." + (item.getPosition() + 1));
        if (!TextUtils.isEmpty(item.getDynamicDesc())) {

            textTv.setText(item.getDynamicDesc());
        } else {
            textTv.setText("分享动态");
        }


        avatarView.setImageURI("http://api.petcircle.example:8080" + item.getUserImageUrl() + item.getUserImageName());
        if (!TextUtils.isEmpty(item.getNickName())) {
            nameTv.setText(item.getNickName());
        } else {
            // The account number is used when the nickname is null or empty.
            nameTv.setText(item.getAccountNo());
        }

        // "0" means liked. Null or any other value shows the unliked icon.
        if ("0".equals(item.getIsLike())) {
            zan_icon.setBackgroundResource(R.drawable.icon_good_s);
        } else {
            zan_icon.setBackgroundResource(R.drawable.icon_good_n);
        }
        likeCountTV.setText(String.valueOf(item.getFabulousNum()));
        // The bound item is stored on the icon so that the response handler can check whether this
        // holder still shows it.
        zan_icon.setTag(R.id.zan_icon, item);
        zan_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {if (Constants.UserManager.isLogin()) {
                    if (TextUtils.isEmpty(item.getIsLike())) {
                        setUserLike(item, "0", zan_icon, likeCountTV, mDataBean);
                    } else if (item.getIsLike().equals("0")) {
                        setUserLike(item, "1", zan_icon, likeCountTV, mDataBean);
                    } else {
                        setUserLike(item, "0", zan_icon, likeCountTV, mDataBean);
                    }
                } else {
                    Intent intent = new Intent(mContext, NewLoginActivity.class);
                    mContext.startActivity(intent);
                }

            }
        });
        // A video's first frame takes priority over any thumbnail names.
        if(!TextUtils.isEmpty(item.getVideoName())){
            thumbView.setImageURI("http://api.petcircle.example:8080" + item.getVideoFirstFrameImageUrl() + item.getVideoFirstFrameImageName());
            thumbView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }else if (!TextUtils.isEmpty(item.getThumbImageName())) {
            // For comma-separated lists, only the first URL and the first name are used. For
            // example, "a,b" with "x,y" builds the file URL from "a" and "x".
            if (item.getThumbImageUrl().contains(",")){
                String url = Http.Media.getFileUrl(item.getThumbImageUrl().split(",")[0], item.getThumbImageName().split(",")[0]);
                Log.e("Main", "imagePath=" + url);
                thumbView.setImageURI(url);
            }else {
                thumbView.setImageURI(Http.Media.getFileUrl(item.getThumbImageUrl(), item.getThumbImageName()));
            }
            thumbView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            thumbView.setBackgroundResource(R.drawable.cat1);
            // The empty URI clears an image left from a recycled row, so the placeholder drawable
            // shows.
            thumbView.setImageURI("");
        }

    }

    //点赞，取消点赞
    public void setUserLike(final RankingResult.ResultBeanBean.DataListBean dataBean, final String likeStatus, final ImageView zan_icon, final TextView likeCountTv, final SquareResultModel.ResultBeanBean.DataListBean mDataBean) {

        // likeStatus "0" selects userThumbUp and anything else selects cancelUserLike. The icon,
        // the count and both beans change only after a successful response.
        UserLikeRequestModel mUserLikeRequestModel = new UserLikeRequestModel("userLikeHandler");
        if (likeStatus.equals("0")) {
            mUserLikeRequestModel.setMethodName("userThumbUp");
        } else {
            mUserLikeRequestModel.setMethodName("cancelUserLike");
        }
        //被点赞用户Id
        mUserLikeRequestModel.setByLikeUserId(dataBean.getUserId());
        //动态Id
        mUserLikeRequestModel.setDynamicId(dataBean.getId());
        //点赞状态（0：点赞，1：取消点赞）
        mUserLikeRequestModel.setLikeStatus(likeStatus);
        //点赞用户Id
        mUserLikeRequestModel.setLikeUserId(Constants.UserManager.get().realmGet$id());
        //点赞类型
        mUserLikeRequestModel.setLikeType(dataBean.getDynamicType());
        // The request is enqueued asynchronously, and the holder may show another item by the time
        // the callback runs.
        RetrofitManager.getInstance().getRequestService().setUserLike(RetrofitManager.setRequestBody(mUserLikeRequestModel))
                .enqueue(new RequestCallback<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {

                //设置成功后改变点赞图标，点赞统计数量加一或减一
                boolean sameRow = zan_icon.getTag(R.id.zan_icon) == dataBean;
                if (likeStatus.equals("0")) {
                    Log.d("Main", "点赞成功");
                    if (sameRow) zan_icon.setBackgroundResource(R.drawable.icon_good_s);
                    dataBean.setIsLike("0");
                    // A like moves the count from, say, 0 to 1, and the square bean receives "1"
                    // as a string.
                    dataBean.setFabulousNum(dataBean.getFabulousNum() + 1);

                    mDataBean.setIsLike("0");
                    mDataBean.setFabulousNum(String.valueOf(dataBean.getFabulousNum()));
                } else {
                    Log.d("Main", "取消点赞成功");
                    if (sameRow) zan_icon.setBackgroundResource(R.drawable.icon_good_n);
                    dataBean.setIsLike("1");
                    // An unlike moves 1 back to 0, mirrored into the square bean the same way.
                    dataBean.setFabulousNum(dataBean.getFabulousNum() - 1);

                    mDataBean.setIsLike("1");
                    mDataBean.setFabulousNum(String.valueOf(dataBean.getFabulousNum()));
                }
                // Uses the TextView captured at click time, only while the holder still shows
                // this item.
                if (sameRow) likeCountTv.setText(String.valueOf(dataBean.getFabulousNum()));

            }

            @Override
            public void failure(int code) {

                // Only a toast is shown; the beans and views keep their state from before the
                // click.
                ToastUtils.showToast("操作失败");
            }
        });
    }


}
