/*
 * Binds posts into two-column grid cards: cover image, text with optional search-term styling,
 * author, like icon and like count. Each row also reads a second model from myDatas at the post's
 * position value. A like tap sends a thumb-up or cancel request through setUserLike, which on
 * success updates the icon, the count and both models. A user who is not logged in is sent to the
 * login screen instead.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StringUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;

public class CircleListAdapter2 extends BaseQuickAdapter<CircleDynamicListResult.ResultBeanBean.DataListBean, BaseViewHolder> {

    public boolean isTop = true;
    /**
     * Parallel list read at each post's position value; get throws when no entry exists at that
     * index, and like changes are copied into the entry found there.
     */
    public ArrayList<SquareResultModel.ResultBeanBean.DataListBean> myDatas;

    public CircleListAdapter2(int layoutResId,ArrayList<SquareResultModel.ResultBeanBean.DataListBean> list) {
        super(layoutResId);
        this.myDatas = list;
    }

    /**
     * When non-empty, the post text is built with StringUtils.setSpan and this term instead of
     * being set as plain text.
     */
    String searchName;

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CircleDynamicListResult.ResultBeanBean.DataListBean item) {
        SimpleDraweeView imageView = helper.getView(R.id.imageView);
        LinearLayout linearLayout = helper.getView(R.id.layout);
        TextView likeCountTv = helper.getView(R.id.likeCount_tv);
        TextView content_tv = helper.getView(R.id.text_tv);
        SimpleDraweeView avatar = helper.getView(R.id.avatar);
        TextView name_tv = helper.getView(R.id.name_tv);
        ImageView zan_icon = helper.getView(R.id.zan_icon);

        final SquareResultModel.ResultBeanBean.DataListBean mDataBean = myDatas.get(item.getPosition());

        //奇数位置加左边距，偶数位置不加
        if (item.getPosition() % 2 == 1) {
            // Example: positions 1 and 3 get a 5dp left margin, while positions 0 and 2 get new
            // wrap-content params, which also drops a margin left on a recycled view.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(5), 0, 0, 0);
            linearLayout.setLayoutParams(layoutParams);
        } else {
            linearLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        if (!TextUtils.isEmpty(item.getDynamicDesc())) {
            if (TextUtils.isEmpty(searchName)) {
                content_tv.setText(item.getDynamicDesc());
            } else {
                content_tv.setText(StringUtils.setSpan(mContext, item.getDynamicDesc(), searchName));
            }
        } else {
            // Posts with no description show a fixed placeholder text.
            content_tv.setText("分享动态");
        }

        avatar.setImageURI("http://api.circle.example:8080" + item.getUserImageUrl() + item.getUserImageName());
        if (!TextUtils.isEmpty(item.getNickName())) {
            name_tv.setText(item.getNickName());
        } else {
            name_tv.setText(item.getAccountNo());
        }

        //判断是不是已经点赞了
        if ("0".equals(item.getIsLike())) {
            //已点赞
            zan_icon.setBackgroundResource(R.drawable.icon_good_s);
        } else {
            //没有点赞
            zan_icon.setBackgroundResource(R.drawable.icon_good_n);
        }

        likeCountTv.setText(String.valueOf(item.getFabulousNum()));
        /* 点赞点击事件 */
        zan_icon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The handler captures this row's item, views and mirror model, so its request
                // updates the right post. An isLike of "0" (liked, filled icon) sends "1" to
                // cancel; an empty or any other value sends "0" to like.
                if (Constants.UserManager.isLogin()) {
                    if (TextUtils.isEmpty(item.getIsLike())) {
                        setUserLike(item, "0", zan_icon, likeCountTv,mDataBean);

                    } else {
                        if (item.getIsLike().equals("0")) {
                            //取消点赞
                            setUserLike(item, "1", zan_icon, likeCountTv,mDataBean);
                        } else {
                            //点赞
                            setUserLike(item, "0", zan_icon, likeCountTv,mDataBean);
                        }
                    }
                } else {
                    Intent intent = new Intent(mContext, NewLoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });


        //三种情况 一种是视频 一种是图片 一种是纯文本 判断是否为空来加载数据
        if (!TextUtils.isEmpty(item.getVideoName())) {
            // Cover choice: a video shows its first frame; otherwise the first thumbnail path and
            // name are used; with neither, a fallback drawable is set as the background.
            imageView.setImageURI("http://api.circle.example:8080" + item.getVideoFirstFrameImageUrl() + item.getVideoFirstFrameImageName());
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else if (!TextUtils.isEmpty(item.getThumbImageName())) {
            // For paths "a/,b/" and names "x.jpg,y.jpg", only "a/" and "x.jpg" are passed to
            // Http.Media.getFileUrl.
            if (item.getThumbImageUrl().contains(",")) {
                String imagePath = Http.Media.getFileUrl(item.getThumbImageUrl().split(",")[0], item.getThumbImageName().split(",")[0]);
                Log.e("Main", "imagePath=" + imagePath);
                imageView.setImageURI(imagePath);
            } else {
                imageView.setImageURI(Http.Media.getFileUrl(item.getThumbImageUrl(), item.getThumbImageName()));
            }
            imageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        } else {
            imageView.setBackgroundResource(R.drawable.cat1);
            imageView.setImageURI("");
        }
    }

    /**
     * 点赞请求
     */
    public void setUserLike(final CircleDynamicListResult.ResultBeanBean.DataListBean dataBean, final String likeStatus, final ImageView likeImage, final TextView likeCount,final SquareResultModel.ResultBeanBean.DataListBean mDataBean) {
        // Builds a request for the userLikeHandler service: a likeStatus of "0" calls userThumbUp
        // and any other value calls cancelUserLike; the ids come from the post and from the
        // logged-in user.
        UserLikeRequestModel model = new UserLikeRequestModel("userLikeHandler");
        //设置方法名称
        if (likeStatus.equals("0")) {
            model.setMethodName("userThumbUp");
        } else {
            model.setMethodName("cancelUserLike");
        }

        model.setByLikeUserId(dataBean.getUserId());
        model.setDynamicId(dataBean.getId());
        model.setLikeStatus(likeStatus);
        model.setLikeUserId(Constants.UserManager.get().realmGet$id());
        model.setLikeType(dataBean.getDynamicType());


        // The request runs asynchronously, and the views and models change only when the server
        // answers with success.
        Call<BaseResponse> setUserLike = RetrofitManager.getInstance().getRequestService().setUserLike(RetrofitManager.setRequestBody(model));
        setUserLike.enqueue(new RequestCallback<BaseResponse>() {
            @Override
            public void success(BaseResponse response) {
                // A like sets the flag to "0" and raises the count by one, so 4 likes become 5; a
                // cancel sets the flag to "1" and lowers the count. The mirror model stores the
                // new count as a string.
                if (likeStatus.equals("0")) {
                    Log.d("Main", "点赞成功");
                    likeImage.setBackgroundResource(R.drawable.icon_good_s);
                    //将标志置为 赞
                    dataBean.setIsLike("0");
                    //赞加1
                    dataBean.setFabulousNum(dataBean.getFabulousNum() + 1);

                    mDataBean.setIsLike("0");
                    mDataBean.setFabulousNum(String.valueOf(dataBean.getFabulousNum()));
                } else {
                    Log.d("Main", "取消点赞成功");
                    likeImage.setBackgroundResource(R.drawable.icon_good_n);
                    //将标志置为 不赞
                    dataBean.setIsLike("1");
                    //赞减1
                    dataBean.setFabulousNum(dataBean.getFabulousNum() - 1);

                    mDataBean.setIsLike("1");
                    mDataBean.setFabulousNum(String.valueOf(dataBean.getFabulousNum()));
                }
                likeCount.setText(String.valueOf(dataBean.getFabulousNum()));
            }

            @Override
            public void failure(int errorCode) {
                // On failure only a toast is shown; the icon, count and models keep their old
                // values.
                ToastUtils.showToast("操作失败");
            }
        });
    }

}
