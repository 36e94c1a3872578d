/*
 * Binds one feed post per row of a list, filling in the author, time, text, like state, counters
 * and comma-separated topic tags. It then picks one media style: an inline video, a three-column
 * image grid, a single image, or no media. Share, like-area, avatar and single-image taps are
 * registered as child clicks on BaseQuickAdapter, so the screen that owns the adapter handles
 * them; tag taps and video taps are handled here. Media URLs join a fixed server base with the
 * post's path and file-name fields. Only a post whose position is 0 calls autoPlay, which prepares
 * a looping video and hides the cover frame once playback is ready.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nex3z.flowlayout.FlowLayout;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.utils.fresco.FrescoUtils;
import com.dalvifen.zhizhu.view.TextureVideoViewOutlineProvider;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class CircleListAdapter extends BaseQuickAdapter<CircleDynamicListResult.ResultBeanBean.DataListBean, BaseViewHolder> {

    /**
     * When set before binding, each bound row gets 20dp left and right margins on its root layout;
     * while false, convert leaves those margins as they are.
     */
    public boolean isMargin = false;

    public CircleListAdapter(int layoutResId) {
        super(layoutResId);
    }


    /**
     * Runs on every row bind, including rebinds of recycled views, so the views that differ
     * between posts are set again here.
     */
    @Override
    protected void convert(BaseViewHolder helper, CircleDynamicListResult.ResultBeanBean.DataListBean item) {

        if (isMargin) {
            LinearLayout layout = helper.getView(R.id.layout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
            layoutParams.setMargins(ScreenUtil.dip2px(20), 0, ScreenUtil.dip2px(20), 0);
        }


        if (!TextUtils.isEmpty(item.getNickName())){
            helper.setText(R.id.nickName_tv,item.getNickName());
        }else{
            helper.setText(R.id.nickName_tv,item.getAccountNo());
        }

        helper.setText(R.id.datetime_tv, TimeUtils.getTime(item.getCreateAt()));
        helper.setText(R.id.content_tv, item.getDynamicDesc());

        ImageView share_img = helper.getView(R.id.share_img);
        // The share icon, like area and avatar are not handled in this class; addOnClickListener
        // routes their taps to the adapter's item child click listener.
        helper.addOnClickListener(R.id.share_img);
        LinearLayout zan_layout = helper.getView(R.id.zan_layout);
        helper.addOnClickListener(R.id.zan_layout);
        ImageView zan_icon = helper.getView(R.id.zan_icon);
        // An isLike of "0" means liked and shows the filled icon; any other non-empty value shows
        // the plain icon, and an empty value leaves the icon unchanged.
        if (!TextUtils.isEmpty(item.getIsLike())) {
            if (item.getIsLike().equals("0")) {
                zan_icon.setBackgroundResource(R.drawable.icon_good_s);
            } else {
                zan_icon.setBackgroundResource(R.drawable.icon_good_n);
            }
        }
        //流式标签布局
        FlowLayout flowLayout = helper.getView(R.id.flowLayout);
        // Cleared first because a recycled row still holds the tags of the post it showed before.
        flowLayout.removeAllViews();
        String labelNames = item.getLabelNames();
        String labelIds = item.getLabelIds();
        if (!TextUtils.isEmpty(labelNames)) {
            String[] strList = labelNames.split(",");
            String[] strList2 = labelIds.split(",");
            // Names and ids are paired by index, so tags are built only when both lists have the
            // same count; for names "a,b" and ids "3,7" the row shows "#a" linked to id 3 and "#b"
            // linked to id 7.
            if (strList.length == strList2.length) {
                for (int j = 0; j < strList.length; j++) {
                    TextView textView = new TextView(mContext);
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setText("#" + strList[j]);
                    final int index = j;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TopicDynamicActivity.class);
                            intent.putExtra("topicId", strList2[index]);
                            intent.putExtra("topicName", strList[index]);
                            intent.putExtra("circleId", item.getCircleId());
                            // Opens the topic screen with the tapped tag's id and name plus the
                            // post's circle id.
                            mContext.startActivity(intent);
                        }
                    });

                    flowLayout.addView(textView); // 添加到布局中
                }
            }
        }


        helper.setText(R.id.good_count_tv, String.valueOf(item.getFabulousNum()));
        helper.setText(R.id.comment_count, String.valueOf(item.getCommentNum()));
        SimpleDraweeView avatar = helper.getView(R.id.avater_img);
        avatar.setImageURI("http://api.circle.example:8080" + item.getUserImageUrl() + item.getUserImageName());
        helper.addOnClickListener(R.id.avater_img);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        SimpleDraweeView imageView = helper.getView(R.id.imageView);
        IjkplayerVideoView_TextureView videoView = helper.getView(R.id.videoView);
        SimpleDraweeView firstImage = helper.getView(R.id.firstImage);
        FrameLayout videoLayout = helper.getView(R.id.videoLayout);
        ProgressBar progressBar = helper.getView(R.id.progressBar);

        // A non-empty video name selects the video layout and hides the image grid and the single
        // image.
        if (!TextUtils.isEmpty(item.getVideoName())) {
            firstImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            int width = Integer.parseInt(item.getVideoWidth());
            int height = Integer.parseInt(item.getVideoHeight());

            // 165dp is the fixed short side of the video box; the long side follows the video's
            // aspect ratio.
            int widthPX = ScreenUtil.dip2px(165);

            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) firstImage.getLayoutParams();
            // Example at 3 px per dp, so 495 px: a 1920x1080 video gets height 495 and width
            // 495*1920/1080 = 880, cut down to the screen width minus 40dp when wider. A 720x1280
            // video gets width 495 and height 880. Equal sides take the portrait branch and give a
            // 495 square.
            if (width > height) {
                //横向时
                layoutParams.height = widthPX;
                layoutParams.width = (int) ((float) (widthPX * width) / height);
                //屏幕宽度
                int screenWidth = ScreenUtil.getScreenWidth(BaseContextUtils.getContext());
                //距离屏幕左右两边各20
                int rightWidth = ScreenUtil.dip2px(40);
                //视频标准宽度
                int standardWidth = screenWidth - rightWidth;
                if (layoutParams.width > standardWidth) {
                    layoutParams.width = standardWidth;
                }
            } else {
                //竖向时
                layoutParams.width = widthPX;
                layoutParams.height = (int) ((float) (widthPX * height) / width);
            }
            // The cover frame takes the same size as the video, so it covers it exactly until
            // playback starts.
            layoutParams1.width = layoutParams.width;
            layoutParams1.height = layoutParams.height;
            firstImage.setLayoutParams(layoutParams1);
            firstImage.setImageURI("http://api.circle.example:8080" + item.getVideoFirstFrameImageUrl() + item.getVideoFirstFrameImageName());

            videoView.setLayoutParams(layoutParams);

            // Clips the video to the outline from TextureVideoViewOutlineProvider, built with a
            // 10dp argument; outlines and clipToOutline exist only from Lollipop on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                videoView.setOutlineProvider(new TextureVideoViewOutlineProvider(ScreenUtil.dip2px(10)));
                videoView.setClipToOutline(true);
            }

            String videoPath = "http://api.circle.example" + item.getVideoUrl() + item.getVideoName();

            videoView.isAudio = false;
            videoView.mPath = videoPath;

                // Only the item whose position is 0 starts playing by itself. Other video rows get
                // only the path stored on the view, and a recycled row drops the player and tap
                // it had for an earlier post.
                if (item.getPosition() == 0) {
                autoPlay(firstImage, videoView, videoLayout, progressBar, item);
            } else {
                videoView.release();
                videoLayout.setOnClickListener(null);
            }

        } else {
            // For posts without video, the thumbnail fields feed the row, while the webp fields
            // feed the full-screen preview of the grid.
            String imageUrl = item.getThumbImageUrl();
            String imageName = item.getThumbImageName();

            String prompt_imageUrl = item.getWebpImageUrl();
            String prompt_imageName = item.getWebpImageName();

            // With no thumbnail URL all media views are hidden and the bind stops here.
            if (TextUtils.isEmpty(imageUrl)) {
                firstImage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                return;
            }
            // A comma in the thumbnail path means several images, which are shown in the grid; a
            // single path means one image.
            boolean isMorePath = imageUrl.contains(",");
            if (isMorePath) {

                progressBar.setVisibility(View.GONE);
                firstImage.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);

                //设置设置布局管理器
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                layoutManager.setOrientation(RecyclerView.VERTICAL);

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setHasFixedSize(true);
                ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(mContext, 7);

                // The view tag marks that the spacing decoration was already added, so rebinding a
                // recycled row does not stack another ItemOffsetDecoration on top.
                if (recyclerView.getTag() == null) {
                    recyclerView.addItemDecoration(itemOffsetDecoration);
                }
                recyclerView.setTag(1);
                String[] urlPathList = imageUrl.split(",");
                String[] namePathList = imageName.split(",");
                String[] webpImagePathList = prompt_imageUrl.split(",");
                String[] webpImageNameList = prompt_imageName.split(",");
                List<String> images = new ArrayList<>();
                List<LocalMedia> details = new ArrayList<>();
                // Grid URLs and preview entries are built by index, so the adapter is set only
                // when the thumbnail paths match the thumbnail names, and the webp paths match the
                // webp names, in count. For two images the grid shows two thumbnails, and a tap at
                // grid position i previews webp entry i.
                if (urlPathList.length == namePathList.length && webpImagePathList.length == webpImageNameList.length) {
                    for (int i = 0; i < urlPathList.length; i++) {
                        String url = "http://api.circle.example:8080" + urlPathList[i] + (namePathList[i]);
                        images.add(url);
                        String webpImageUrl = "http://api.circle.example:8080" + (webpImagePathList[i]) + (webpImageNameList[i]);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(webpImageUrl);
                        details.add(localMedia);
                    }
                    ImageRecyclerAdapter imageRecyclerAdapter = new ImageRecyclerAdapter(images, details);
                    recyclerView.setAdapter(imageRecyclerAdapter);
                }

            } else {
                firstImage.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);

                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);

                String imagePath = "http://api.circle.example:8080" + imageUrl + imageName;
                Log.e("Main", "仅一张图片=" + imagePath);
                // Hands the view, the full URL and a 165dp size to
                // FrescoUtils.setControllerListener to load the single image.
                FrescoUtils.setControllerListener(imageView, imagePath, ScreenUtil.dip2px(165));
                // A tap on the single image is reported to the adapter's item child click listener
                // rather than handled here.
                helper.addOnClickListener(R.id.imageView);
            }
        }
    }


    /**
     * Starts loading the post's video and wires its taps; the spinner and the first-frame cover
     * stay visible until the player reports it is prepared.
     */
    private void autoPlay(SimpleDraweeView firstImage, IjkplayerVideoView_TextureView videoView, FrameLayout videoLayout, ProgressBar progressBar, CircleDynamicListResult.ResultBeanBean.DataListBean item) {
        progressBar.setVisibility(View.VISIBLE);
        firstImage.setVisibility(View.VISIBLE);
        String videoPath = "http://api.circle.example" + item.getVideoUrl() + item.getVideoName();

        videoView.isAudio = false;
        videoView.setVideoPath(videoPath);

        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens the video full screen through PictureSelector, passing the URL the
                // app proxy returns for this video path instead of the direct one.
                String proxyUrl = App.getProxy(mContext).getProxyUrl(videoPath);
                PictureSelector.create((Activity) mContext).externalPictureVideo(proxyUrl);
            }
        });

        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // Looping keeps the row's video replaying; start is called only when the player is
                // not already playing, and after that the spinner and cover are hidden so the
                // video shows.
                iMediaPlayer.setLooping(true);
                if (!iMediaPlayer.isPlaying()) {
                    videoView.start();
                }
                progressBar.setVisibility(View.GONE);
                firstImage.setVisibility(View.GONE);
            }
        });
    }

}
