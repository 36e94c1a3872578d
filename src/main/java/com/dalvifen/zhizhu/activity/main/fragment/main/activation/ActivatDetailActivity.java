package com.dalvifen.zhizhu.activity.main.fragment.main.activation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.presenter.ActivatDetailPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.view.ActivatDetailView;
import com.dalvifen.zhizhu.base.MvpActivity;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.resultmodel.ActivatDetailResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserLikeListResultModel;
import com.dalvifen.zhizhu.utils.ToastUtils;

// 动态详情
/**
 * 一条动态的详情（AR 场景和"我的AR动态"打开）：作者、内容、图片或视频首帧、点赞数，可点赞/取消点赞。
 * 启动时带 "id"（动态 id）和 "byViewUserId"（作者 id）。
 */
public class ActivatDetailActivity extends MvpActivity<ActivatDetailView, ActivatDetailPresenter> implements ActivatDetailView {
    private SimpleDraweeView avatarImage;
    private SimpleDraweeView image;
    private TextView nameTv;
    private TextView contentTv;
    private TextView likeCountTv;
    private ImageView likeImage;
    private String id;
    private String byViewUserId;
    /**
     * 当前用户是否已点赞
     */
    private boolean isLike;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(ActivatDetailPresenter.class);
        id = getIntent().getStringExtra("id");
        byViewUserId = getIntent().getStringExtra("byViewUserId");
        setContentView(R.layout.activity_activat_detail);
        setTitle("动态详情");
    }

    @Override
    protected void initView() {
        avatarImage = findViewById(R.id.avatar_image);
        image = findViewById(R.id.image);
        nameTv = findViewById(R.id.name_tv);
        contentTv = findViewById(R.id.content_tv);
        likeCountTv = findViewById(R.id.like_count_tv);
        likeImage = findViewById(R.id.like_image);
        likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.UserManager.isLogin()) {
                    getPresenter().setUserLike(id, byViewUserId, isLike ? "1" : "0");
                } else {
                    startActivity(new Intent(ActivatDetailActivity.this, NewLoginActivity.class));
                }
            }
        });
    }

    @Override
    protected void initData() {
        getPresenter().getActivatDetail(id, byViewUserId);
        getPresenter().getLikeCount(id);
        if (Constants.UserManager.isLogin()) {
            getPresenter().getUserLikeList();
        }
    }

    @Override
    public void setData(ActivatDetailResultModel resultModel) {
        ActivatDetailResultModel.ResultBeanBean bean = resultModel.getResultBean();
        if (bean == null) {
            return;
        }
        avatarImage.setImageURI(Http.Media.getFileUrl(bean.getUserImageUrl(), bean.getUserImageName()));
        nameTv.setText(!TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : bean.getAccountNo());
        contentTv.setText(!TextUtils.isEmpty(bean.getDynamicDesc()) ? bean.getDynamicDesc() : "分享动态");
        if (!TextUtils.isEmpty(bean.getVideoName())) {
            image.setImageURI(Http.Media.getFileUrl(bean.getVideoFirstFrameImageUrl(), bean.getVideoFirstFrameImageName()));
        } else if (!TextUtils.isEmpty(bean.getWebpImageName())) {
            // 多图时显示第一张
            image.setImageURI(Http.Media.getFileUrl(bean.getWebpImageUrl().split(",")[0], bean.getWebpImageName().split(",")[0]));
        }
    }

    @Override
    public void failure() {
        ToastUtils.showToast("操作失败");
    }

    @Override
    public void getLikeCount(int count) {
        likeCountTv.setText(String.valueOf(count));
    }

    @Override
    public void getMyLike(UserLikeListResultModel resultModel) {
        if (resultModel.getResultBean() == null || resultModel.getResultBean().getDataList() == null) {
            return;
        }
        for (UserLikeListResultModel.ResultBeanBean.DataListBean bean : resultModel.getResultBean().getDataList()) {
            if (bean.getId().equals(id)) {
                isLike = true;
                likeImage.setBackgroundResource(R.drawable.like);
                return;
            }
        }
    }

    /**
     * 点赞/取消点赞成功，res 为对应的图标
     */
    @Override
    public void success(int type) {
        isLike = type == R.drawable.like;
        likeImage.setBackgroundResource(type);
        getPresenter().getLikeCount(id);
    }
}
