/*
 * Binds each service post in a feed list to its row. The row shows the author name, time, text
 * with optional search highlighting, a delete button for the user's own posts, like state,
 * verification badge, location, counters and avatar. Below these is one media area, which is a
 * video, a three-column image grid or a single image. Server paths are joined to a fixed host
 * prefix to form each image and video address. Delete, like, avatar and single-image taps are
 * registered as child clicks, so they reach whatever item-child click listener is set on the
 * adapter. Video rows either start playback on bind through autoPlay or open the clip on tap.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.ImageRecyclerAdapter;
import com.dalvifen.zhizhu.base.ItemOffsetDecoration;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StringUtils;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.utils.fresco.FrescoUtils;
import com.dalvifen.zhizhu.view.TextureVideoViewOutlineProvider;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ServiceListAdapter extends BaseQuickAdapter<ServiceDynamicListResult.ResultBeanBean.DataListBean, BaseViewHolder> {
    /**
     * When true, each bound row gets 20dp left and right margins by changing its root layout's
     * existing parameters in place. The flag is read on every bind.
     */
    public boolean isMargin = false;
    /**
     * Search term to highlight in the post text; null or empty shows the text unstyled.
     */
    String searchName;

    public ServiceListAdapter(int layoutResId) {
        super(layoutResId);

    }

    public String getSearchName() {
        return searchName;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceDynamicListResult.ResultBeanBean.DataListBean item) {
        if (isMargin) {
            LinearLayout linearLayout = helper.getView(R.id.layout);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            linearParams.setMargins(ScreenUtil.dip2px(20), 0, ScreenUtil.dip2px(20), 0);
        }
        final TextView nickName_tv = helper.getView(R.id.nickName_tv);
        // Posts without a nickname show the account number instead.
        if (!TextUtils.isEmpty(item.getNickName())) {
            nickName_tv.setText(item.getNickName());
        } else {
            nickName_tv.setText(item.getAccountNo());
        }
        helper.setText(R.id.datetime_tv, TimeUtils.getTime(item.getCreateAt()));
        /*设置fusable 高亮*/
        if (TextUtils.isEmpty(searchName)) {
            helper.setText(R.id.content_tv, item.getSeverContentDesc());
        } else {
            helper.setText(R.id.content_tv, StringUtils.setSpan(mContext, item.getSeverContentDesc(), searchName));
        }
        /*删除按钮处理*/
        ImageView deleteImg = helper.getView(R.id.delete_img);
        // The delete icon is shown and its click registered only when the post's user id equals
        // the logged-in user's id, so only the user's own posts can raise a delete tap.
        if (item.getUserId().equals(Constants.UserManager.get().realmGet$id())) {
            deleteImg.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.delete_img);
        } else {
            deleteImg.setVisibility(View.GONE);
        }
        /*点赞按钮处理*/
        final LinearLayout zan_layout = helper.getView(R.id.zan_layout);
        // The like area is registered on every row. Its icon below reflects only the item's
        // collect flag: "1" means liked, and any other value shows the not-liked icon.
        helper.addOnClickListener(R.id.zan_layout);
        final ImageView zan_icon = helper.getView(R.id.zan_icon);
        // An empty collect flag shows the not-liked icon.
        if (!TextUtils.isEmpty(item.getIsCollect())) {
            if (item.getIsCollect().equals("1")) {
                //已赞
                zan_icon.setBackgroundResource(R.drawable.icon_collection_s);
            } else {
                zan_icon.setBackgroundResource(R.drawable.icon_collection_n);
            }
        } else {
            zan_icon.setBackgroundResource(R.drawable.icon_collection_n);
        }
        /*认证标识处理*/
        final FrameLayout identifyLayout = helper.getView(R.id.identifyLayout);
        final ImageView identfyImg = helper.getView(R.id.icon_guarantee);
        // An empty auth type on the logged-in user's own post is filled from the logged-in user
        // and written back into the item.
        if (TextUtils.isEmpty(item.getRealAuthType()) && item.getUserId().equals(Constants.UserManager.get().realmGet$id())) {
            item.setRealAuthType(Constants.UserManager.get().realmGet$realAuthType());
        }
        // Types 0 and 3 show the business badge, 1 the real-name badge, 2 or an empty type hides
        // the badge and greys the name; other values change nothing, so recycled rows may keep a
        // previous badge.
        if ("0".equals(item.getRealAuthType()) || "3".equals(item.getRealAuthType())) {
            identifyLayout.setVisibility(View.VISIBLE);
            identfyImg.setVisibility(View.VISIBLE);
            helper.setText(R.id.identifyTv, "商");
            nickName_tv.setTextColor(Color.parseColor("#6174A0"));
        }
        if ("1".equals(item.getRealAuthType())) {
            identifyLayout.setVisibility(View.VISIBLE);
            identfyImg.setVisibility(View.VISIBLE);
            helper.setText(R.id.identifyTv, "实");
            nickName_tv.setTextColor(Color.parseColor("#6174A0"));
        }
        if (TextUtils.isEmpty(item.getRealAuthType()) || item.getRealAuthType().equals("2")) {
            identifyLayout.setVisibility(View.GONE);
            identfyImg.setVisibility(View.GONE);
            nickName_tv.setTextColor(Color.parseColor("#666666"));
        }
        /*地址处理*/
        final TextView address_tv = helper.getView(R.id.address_tv);
        // Visibility depends on the address field, but the text shown is the city, district and
        // place name joined by bullets, so the address value itself is not displayed.
        if (!TextUtils.isEmpty(item.getAddress())) {
            address_tv.setText(item.getCity() + " \u2022 " + item.getDistrict() + " \u2022 " + item.getPlaceName());
            address_tv.setVisibility(View.VISIBLE);
        } else {
            address_tv.setVisibility(View.GONE);
        }
        /*评论点赞数量*/
        helper.setText(R.id.good_count_tv, String.valueOf(item.getCollectionNum()));
        helper.setText(R.id.comment_count, String.valueOf(item.getCommentNum()));
        SimpleDraweeView avatarIv = helper.getView(R.id.avater_img);
        // The avatar address is the fixed host prefix followed by the image path and the file
        // name, joined with no separator.
        avatarIv.setImageURI("http://api.service.example:8080" + item.getUserImageUrl() + item.getUserImageName());
        helper.addOnClickListener(R.id.avater_img);

        /*视频处理*/
        final RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        final SimpleDraweeView singleDraweeView = helper.getView(R.id.imageView);
        final IjkplayerVideoView_TextureView videoView = helper.getView(R.id.videoView);
        final SimpleDraweeView firstImage = helper.getView(R.id.firstImage);
        final FrameLayout videoLayout = helper.getView(R.id.videoLayout);
        final ProgressBar progressBar = helper.getView(R.id.progressBar);
        // A non-empty video name selects the video layout and takes precedence over any images the
        // item also carries.
        if (!TextUtils.isEmpty(item.getVideoName())) {
            firstImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            singleDraweeView.setVisibility(View.GONE);

            FrameLayout.LayoutParams videoLayoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            final int videoWidth = item.getVideoWidth();
            final int videoHeight = item.getVideoHeight();
            // The video box keeps the clip's aspect ratio with its shorter side fixed at 165dp. A
            // 1920x1080 clip at 3x density gives a height of 495px and a width of 495*1920/1080 =
            // 880px, kept if under the screen width minus 40dp. A 720x1280 clip gives a width of
            // 495px and a height of 880px, with no cap on height.
            int videoHeightDP = ScreenUtil.dip2px(165);
            FrameLayout.LayoutParams firstImageParams = (FrameLayout.LayoutParams) firstImage.getLayoutParams();
            if (videoWidth > videoHeight) {
                videoLayoutParams.height = videoHeightDP;
                videoLayoutParams.width = (int) ((float) (videoHeightDP * videoWidth) / videoHeight);
                int maxWidth = ScreenUtil.getScreenWidth(BaseContextUtils.getContext()) - ScreenUtil.dip2px(40);
                if (videoLayoutParams.width > maxWidth) {
                    videoLayoutParams.width = maxWidth;
                }
            } else {
                videoLayoutParams.width = videoHeightDP;
                videoLayoutParams.height = (int) ((float) (videoHeightDP * videoHeight) / videoWidth);
            }
            // The first-frame cover takes the same size as the video so it covers the whole video
            // area until playback starts.
            firstImageParams.width = videoLayoutParams.width;
            firstImageParams.height = videoLayoutParams.height;
            firstImage.setLayoutParams(firstImageParams);
            firstImage.setImageURI("http://api.service.example:8080" + item.getVideoFirstFrameImageUrl() + item.getVideoFirstFrameImageName());

            videoView.setLayoutParams(videoLayoutParams);
            // View outlines and outline clipping exist only from API 21, so older devices keep
            // square corners. From API 21 the corners are rounded with a 10dp radius.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                videoView.setOutlineProvider(new TextureVideoViewOutlineProvider(ScreenUtil.dip2px(10)));
                videoView.setClipToOutline(true);
            }
            // The video address uses its own host prefix, distinct from the one used for images.
            // It is only stored in the view's path field here, not loaded.
            final String videoPath = "http://api.service.example" + item.getVideoUrl() + item.getVideoName();
            videoView.isAudio = false;
            videoView.mPath = videoPath;

            // Only the item whose position is zero starts playing on bind; other video rows just
            // show their first frame and open their own video on tap.
            if (item.getPosition() == 0) {
                autoPlay(firstImage, videoView, videoLayout, progressBar, item);
            } else {
                videoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap asks the app's proxy for a URL for the remote path and opens it in
                        // the picture selector's external video player. The cast requires the
                        // adapter's context to be an Activity.
                        String proxyUrl = App.getProxy(mContext).getProxyUrl(videoPath);
                        PictureSelector.create((Activity) mContext).externalPictureVideo(proxyUrl);
                    }
                });
            }
        } else {
            String thumbImageUrl = item.getThumbImageUrl();
            String thumbImageName = item.getThumbImageName();
            String webpImageUrl = item.getWebpImageUrl();
            String webpImageName = item.getWebpImageName();

            if (!TextUtils.isEmpty(thumbImageUrl)) {
                // A comma in the thumbnail path marks a multi-image post, and each comma-separated
                // entry is one image.
                if (thumbImageUrl.contains(",")) {
                    /*多张图片处理*/
                    progressBar.setVisibility(View.GONE);
                    firstImage.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    singleDraweeView.setVisibility(View.GONE);
                    videoView.setVisibility(View.GONE);
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setHasFixedSize(true);
                    final ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(mContext, 7);
                    // The tag marks that the spacing decoration is already attached. Without it,
                    // every rebind of a recycled row would add another decoration and widen the
                    // gaps each time.
                    if (recyclerView.getTag() == null) {
                        recyclerView.addItemDecoration(itemDecoration);
                    }
                    recyclerView.setTag(1);

                    final String[] imageUrl = thumbImageUrl.split(",");
                    final String[] imageName = thumbImageName.split(",");
                    final String[] webpUrl = webpImageUrl.split(",");
                    final String[] webpName = webpImageName.split(",");

                    List<String> imageDatas = new ArrayList<>();
                    List<LocalMedia> selectList = new ArrayList<>();
                    // The grid is built only when the thumbnail paths and names have equal counts
                    // and the webp paths and names have equal counts. Otherwise the row's adapter
                    // is left unchanged.
                    if (imageUrl.length == imageName.length && webpUrl.length == webpName.length) {
                        // This loop reads webp entries at the same index and falls back to the
                        // thumbnail when the webp lists are shorter than the thumb lists.
                        for (int i = 0; i < imageUrl.length; i++) {
                            // Thumbnails feed the grid and webp paths go into the media list. For
                            // example, three thumbnails with two webp entries give the third media
                            // entry its thumbnail path.
                            String url = "http://api.service.example:8080" + imageUrl[i] + imageName[i];
                            imageDatas.add(url);
                            String webp = i < webpUrl.length ? "http://api.service.example:8080" + webpUrl[i] + webpName[i] : url;

                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(webp);
                            selectList.add(localMedia);
                        }

                        // Both lists share indices, so entry i of the grid and entry i of the
                        // media list come from the same image.
                        ImageRecyclerAdapter imageAdapter = new ImageRecyclerAdapter(imageDatas, selectList);
                        recyclerView.setAdapter(imageAdapter);
                    }
                } else {
                    /*单张图片处理*/
                    firstImage.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    singleDraweeView.setVisibility(View.VISIBLE);
                    videoView.setVisibility(View.GONE);
                    String singleImage = "http://api.service.example:8080" + item.getThumbImageUrl() + item.getThumbImageName();
                    //加载图片
                    Log.e("Main", "仅一张图片=" + singleImage);
                    // The single image is loaded through a Fresco controller with the same 165dp
                    // value used for video sizing. Its tap is passed on as a child click.
                    FrescoUtils.setControllerListener(singleDraweeView, singleImage, ScreenUtil.dip2px(165));
                    helper.addOnClickListener(R.id.imageView);
                }
            }
        }
    }

    /**
     * 播放视频
     */
    private void autoPlay(final SimpleDraweeView firstImage, final IjkplayerVideoView_TextureView videoView, final FrameLayout videoLayout, final ProgressBar progressBar, final ServiceDynamicListResult.ResultBeanBean.DataListBean item) {
        // Shows the spinner and first-frame cover, starts loading the clip into the video view,
        // and opens the full video on tap. Once the player is prepared, it loops the clip and
        // removes the cover and spinner.
        progressBar.setVisibility(View.VISIBLE);
        firstImage.setVisibility(View.VISIBLE);
        final String videoPath = "http://api.service.example" + item.getVideoUrl() + item.getVideoName();
        videoView.isAudio = false;
        videoView.setVideoPath(videoPath);
        videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String proxyUrl = App.getProxy(mContext).getProxyUrl(videoPath);
                PictureSelector.create((Activity) mContext).externalPictureVideo(proxyUrl);
            }
        });
        // The cover and spinner stay until this callback, so the first frame remains visible while
        // the clip buffers.
        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                mp.setLooping(true);
                // The start call is skipped when the player already reports that it is playing.
                if (!mp.isPlaying()) {
                    videoView.start();
                }

                progressBar.setVisibility(View.GONE);
                firstImage.setVisibility(View.GONE);
            }
        });
    }
}
