/*
 * Turns a list of feed entries into rows that show either a video or one or more images, along
 * with the author, topic tags, counts and action buttons. It also runs the network calls behind
 * those buttons. onBindViewHolder fills a row from its entry and wires the click listeners. Those
 * listeners call focusUser, setUserLike and share, whose callbacks write the new state into the
 * entry objects in mDatas and into the holder, so later binds show it. Video preload tasks are
 * added on bind and removed on detach under the same URL, and every bind also fires a follow-state
 * query. share keeps the post's id, author and type in fields, which the one shared share callback
 * reads when a platform reports success; it then records the share and refreshes the count on
 * every row for that post.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.luck.picture.lib.tools.ScreenUtils;
import com.nex3z.flowlayout.FlowLayout;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.ReportActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.CircleDetailActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.main.DouActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.ImagePagerActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.cache.PreloadManager;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.DeleteDynamicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.FocusUserRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.LikeCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ShareCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ShareRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserDetailRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserLikeRequestModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.DeleteDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FocusUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.LikeCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.QueryUserResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.io.File;
import java.util.ArrayList;

import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.QQShareEntity;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.WXShareEntity;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Adapter over a list the caller passes in and keeps. The constructor stores the reference, so
 * entries removed here after a delete disappear from the caller's list as well, and changes the
 * caller makes to the list show only after a notify call.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    public boolean isPlay = true;

    /**
     * The context also serves as the host activity. It is cast to Activity when sharing and is
     * used to start every screen a row can open.
     */
    private Context mContext;
    private ArrayList<SquareResultModel.ResultBeanBean.DataListBean> mDatas;
    /**
     * Holds whichever holder was bound most recently, not the one a click came from. getShareCount
     * finds its row by dynamic id instead of using this holder.
     */
    public ViewHolder viewHolder;
    public String likeType = "0";
    /**
     * For a non-null context, exactly one of mainActivity and douActivity is set after
     * construction. The comment click tests mainActivity first and otherwise calls douActivity.
     */
    MainActivity mainActivity;
    DouActivity douActivity;

    public VideoAdapter(Context mContext, ArrayList<SquareResultModel.ResultBeanBean.DataListBean> mDatas) {
        this.mContext = mContext;
        //类型不一样，实例化不一样
        if (mContext instanceof MainActivity) {
            mainActivity = (MainActivity) mContext;
        } else {
            douActivity = (DouActivity) mContext;
        }
        this.mDatas = mDatas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_layout without attaching it to the parent, so the RecyclerView can add the
        // row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        this.viewHolder = holder;

        Log.e("Main", "holder=" + position);
        // The bound position is stored on the holder so that asynchronous callbacks and
        // onViewDetachedFromWindow can find the entry later. It changes only when this holder is
        // bound again.
        holder.mPosition = position;

        final SquareResultModel.ResultBeanBean.DataListBean dataBean = mDatas.get(position);


        String videoName = dataBean.getVideoName();


        // The comment popup belongs to the host activity. The click is routed to whichever host is
        // set, with the post id, author id, post type and this row's bound position.
        holder.comment_icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mainActivity != null) {
                    mainActivity.showPopupWindow(dataBean.getId(), dataBean.getUserId(), dataBean.getDynamicType(), position);
                } else {
                    douActivity.showPopupWindow(dataBean.getId(), dataBean.getUserId(), dataBean.getDynamicType(), position);
                }
            }
        });


        // A count such as "12" is shown as is, while "0", empty or null shows a fixed label in its
        // place. The like and share counts below follow the same rule.
        if (!TextUtils.isEmpty(dataBean.getCommentNum())) {
            holder.comment_tv.setText(dataBean.getCommentNum());
            if (dataBean.getCommentNum().equals("0")) {
                holder.comment_tv.setText("评论");
            }
        } else {
            holder.comment_tv.setText("评论");
        }


        // The avatar address is a fixed host prefix joined to the entry's image path and file
        // name. A tap listener is attached only when there is an image name.
        if (!TextUtils.isEmpty(dataBean.getUserImageName())) {
            String imageUrl = "http://api.service.example:8080" + dataBean.getUserImageUrl() + dataBean.getUserImageName();
            holder.user_avatar.setImageURI(imageUrl);

            holder.user_avatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the host is a DouActivity, the post is by the signed-in user and that
                    // user id equals the activity's userId field, the tap closes the activity
                    // instead of opening another business card for the same user.
                    if (douActivity != null && Constants.UserManager.get().realmGet$id().equals(dataBean.getUserId())) {
                        if (dataBean.getUserId().equals(douActivity.userId)) {
                            douActivity.finish();
                            return;
                        }
                    }
                    Intent intent = new Intent(mContext, FriendBusinessCardActivity2.class);
                    intent.putExtra("userId", dataBean.getUserId());
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Clearing the image and the listener stops a recycled row from showing, or opening,
            // the previous entry's author.
            holder.user_avatar.setImageURI((String) null);
            holder.user_avatar.setOnClickListener(null);
        }

        // The circle badge starts hidden on every bind so that a recycled row does not keep a
        // badge from its earlier entry.
        holder.circleLayout.setVisibility(View.GONE);

        //dynamicType 为 1：圈子动态
        if (!TextUtils.isEmpty(dataBean.getDynamicType()) && dataBean.getDynamicType().equals("1")) {
            // Only circle posts, where dynamicType is "1", whose circleId parses to a value from
            // 31 to 35 show the badge. For example "32" shows it and "36" does not. circleId must
            // be numeric here, because parseInt throws otherwise.
            if (Integer.parseInt(dataBean.getCircleId()) > 30 && Integer.parseInt(dataBean.getCircleId()) < 36) {
                holder.circleLayout.setVisibility(View.VISIBLE);
                holder.circle_tv.setText(dataBean.getCircleName());
                holder.circleLayout.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, CircleDetailActivity.class);
                        intent.putExtra("circleId", String.valueOf(dataBean.getCircleId()));
                        mContext.startActivity(intent);
                    }
                });

            }
        }


        // The author line prefers the nickname and falls back to the account number, both prefixed
        // with "@".
        if (!TextUtils.isEmpty(dataBean.getNickName())) {
            holder.name_tv.setText("@" + dataBean.getNickName());
        }

        if (TextUtils.isEmpty(dataBean.getNickName())) {
            holder.name_tv.setText("@" + dataBean.getAccountNo());
        }

        // An empty description is shown as a fixed placeholder text. The share button later reads
        // this displayed text as the share title, so the placeholder can become the title.
        if (!TextUtils.isEmpty(dataBean.getDynamicDesc())) {
            holder.content_tv.setText(dataBean.getDynamicDesc());
        } else {
            holder.content_tv.setText("分享动态");
        }

        if (!TextUtils.isEmpty(dataBean.getFabulousNum())) {
            holder.like_count_tv.setText(dataBean.getFabulousNum());

            if (dataBean.getFabulousNum().equals("0")) {
                holder.like_count_tv.setText("赞");
            }
        } else {
            holder.like_count_tv.setText("赞");
        }

        if (!TextUtils.isEmpty(dataBean.getTotalShareNum())) {
            holder.share_count_tv.setText(dataBean.getTotalShareNum());

            if (dataBean.getTotalShareNum().equals("0")) {
                holder.share_count_tv.setText("分享");
            }
        } else {
            holder.share_count_tv.setText("分享");
        }

        // Tags are rebuilt from scratch on every bind, so a recycled row never keeps the previous
        // entry's tags.
        holder.flowLayout.removeAllViews();
        // Tag names and ids are parallel comma-separated lists. With labelName "cat,dog" and
        // labelIds "3,7", both are split and two tags are built. Without a comma in the names,
        // each string becomes a one-element array unchanged.
        if (!TextUtils.isEmpty(dataBean.getLabelName()) && !TextUtils.isEmpty(dataBean.getLabelIds())) {
            String[] strings = null;
            String[] ids = null;

            if (dataBean.getLabelName().contains(",")) {
                strings = dataBean.getLabelName().split(",");
                ids = dataBean.getLabelIds().split(",");
            } else {
                strings = new String[1];
                strings[0] = dataBean.getLabelName();

                ids = new String[1];
                ids[0] = dataBean.getLabelIds();
            }
            // Tags appear only when the two lists have the same length. Names "a,b" with ids "3"
            // give lengths 2 and 1, so no tags are shown.
            if (strings != null && strings.length > 0 && strings.length == ids.length) {

                holder.flowLayout.removeAllViews();

                for (int i = 0; i < strings.length; i++) {
                    TextView textView = (TextView) View.inflate(mContext, R.layout.item_label_textview, null);
                    textView.setText("#" + strings[i]);

                    // Final copies let each tag's listener capture its own index. Tapping "#dog"
                    // in the example opens TopicDynamicActivity with topicId "7" and topicName
                    // "dog".
                    final String[] finalIds = ids;
                    final String[] finalStrings = strings;
                    final int finalI = i;
                    textView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TopicDynamicActivity.class);
                            intent.putExtra("topicId", finalIds[finalI]);
                            intent.putExtra("topicName", finalStrings[finalI]);
                            mContext.startActivity(intent);
                        }
                    });
                    holder.flowLayout.addView(textView);
                }
            }
        }


        // A fresh LayoutParams is built on every bind, because the share button's size and margin
        // depend on who wrote the post.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        //判断是否是自己发布的动态，是的话显示更多
        if (dataBean.getUserId().equals(Constants.UserManager.get().realmGet$id())) {
            holder.share_icon.setBackgroundResource(R.drawable.icon_more2);

            layoutParams.width = ScreenUtil.dip2px(31);
            layoutParams.height = ScreenUtil.dip2px(11.5f);
            layoutParams.setMargins(0, ScreenUtil.dip2px(29), 0, 0);
            holder.share_icon.setLayoutParams(layoutParams);
            holder.share_icon.setPadding(ScreenUtil.dip2px(2), ScreenUtil.dip2px(2), ScreenUtil.dip2px(2), ScreenUtil.dip2px(2));

            holder.share_count_tv.setVisibility(View.GONE);

        } else {
            // On other users' posts, the share icon gets its larger size and smaller top margin,
            // and the share count is shown.
            holder.share_icon.setBackgroundResource(R.drawable.icon_share);

            layoutParams.width = ScreenUtil.dip2px(37);
            layoutParams.height = ScreenUtil.dip2px(30);
            layoutParams.setMargins(0, ScreenUtil.dip2px(15), 0, 0);
            holder.share_icon.setLayoutParams(layoutParams);
            holder.share_count_tv.setVisibility(View.VISIBLE);
        }


        // Sharing requires a signed-in user; without one, the tap opens the login screen. The
        // displayed description and the bound position go to share(), and share() uses that
        // position if the post is deleted.
        holder.share_icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constants.UserManager.isLogin()) {
                    share(holder.content_tv.getText().toString().trim(), dataBean.getId(), dataBean.getUserId(), dataBean.getDynamicType(), dataBean, position);
                } else {
                    Intent intent = new Intent(mContext, NewLoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });


        // Sets a default drawable; the block further down picks the final icon from the entry's
        // like state.
        holder.like_icon.setBackgroundResource(R.drawable.icon_like_n);

        // The entry's isLike value "0" means liked. A tap on a liked post sends "1" (unlike), and
        // any other value, including empty, sends "0" (like). For example, isLike "1" leads to
        // setUserLike(..., "0", ...).
        holder.like_icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constants.UserManager.isLogin()) {
                    if (TextUtils.isEmpty(dataBean.getIsLike())) {
                        setUserLike(dataBean, "0", holder);
                    } else {
                        if (dataBean.getIsLike().equals("0")) {
                            setUserLike(dataBean, "1", holder);
                        } else {
                            setUserLike(dataBean, "0", holder);
                        }
                    }
                } else {
                    Intent intent = new Intent(mContext, NewLoginActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });


        //让关注按钮显示或者隐藏
        if (TextUtils.isEmpty(dataBean.getIsCare())) {
            holder.care_img.setVisibility(View.VISIBLE);
        } else {
            if (dataBean.getIsCare().equals("0")) { //0：关注  1：取消关注
                holder.care_img.setVisibility(View.GONE);
            } else {
                holder.care_img.setVisibility(View.VISIBLE);
            }
        }
        // Asks the server for the follow state. The answer arrives later and can overwrite the
        // visibility set just above, unless this holder has been rebound to another row by then.
        isFocusUser(dataBean, viewHolder);


        // The tap listener is attached only if the button is visible at this point. isFocusUser
        // attaches its own listener whenever its answer shows the button.
        if (holder.care_img.getVisibility() == View.VISIBLE) {
            holder.care_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    focusUser(dataBean.getUserId(), dataBean, holder);
                }
            });
        }


        // Picks the like icon from isLike: "0" gives the filled icon, and empty or any other value
        // gives the outline icon.
        if (TextUtils.isEmpty(dataBean.getIsLike())) {
            holder.like_icon.setBackgroundResource(R.drawable.icon_like_n);
        } else {
            if (dataBean.getIsLike().equals("0")) {
                holder.like_icon.setBackgroundResource(R.drawable.icon_like_s);
            } else {
                holder.like_icon.setBackgroundResource(R.drawable.icon_like_n);
            }
        }


        // Video posts, those with a non-empty videoName, show the video view and hide both image
        // views. The video and first-frame addresses are built from fixed host prefixes plus the
        // entry's path and name.
        if (!TextUtils.isEmpty(videoName)) {
            holder.mTikTokView.setVisibility(View.VISIBLE);
            holder.open_Image.setVisibility(View.GONE);
            holder.image.setVisibility(View.GONE);
            String url = "http://api.service.example" + dataBean.getVideoUrl() + videoName;


            String firstFrameImageUrl = dataBean.getVideoFirstFrameImageUrl();
            String firstFrameImageName = dataBean.getVideoFirstFrameImageName();
            String fileUrl = "http://api.service.example:8080" + firstFrameImageUrl + firstFrameImageName;

            // setOldController lets Fresco reuse the controller already set on the recycled
            // thumbnail view. The listener only reacts once the final image has been set.
            AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.img_thumb.getController())
                    .setControllerListener(new ControllerListener<ImageInfo>() {

                        @Override
                        public void onSubmit(String id, Object callerContext) {

                        }

                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            Log.e("Main", "width=" + imageInfo.getWidth() + "*" + imageInfo.getHeight());

                            // Portrait first frames, where width is less than height (for example
                            // 720x1280), are stretched to fill the view. Landscape and square
                            // frames keep whatever scale type the view already has.
                            if (imageInfo.getWidth() < imageInfo.getHeight()) {
                                holder.img_thumb.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                            }
                        }

                        @Override
                        public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

                        }

                        @Override
                        public void onIntermediateImageFailed(String id, Throwable throwable) {

                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {

                        }

                        @Override
                        public void onRelease(String id) {

                        }
                    }).setUri(Uri.parse(fileUrl))
                    .build();
            holder.img_thumb.setController(draweeController);


            // The preload task is keyed by the video URL. onViewDetachedFromWindow rebuilds the
            // same string to remove it, so the two URL formats must be changed together.
            PreloadManager.getInstance(holder.itemView.getContext())
                    .addPreloadTask(url, position);

        } else {
            // Image posts keep parallel comma-separated lists in webpImageUrl and webpImageName. A
            // comma in the URL list means the post has several images.
            String imageUrl = dataBean.getWebpImageUrl();

            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageUrl.contains(",")) {
                    holder.mTikTokView.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);
                    holder.open_Image.setVisibility(View.VISIBLE);
                    // The pager screen receives both full lists. The row itself shows only the
                    // first image, built from the first part of each list: for "a/,b/" and
                    // "1.webp,2.webp", that is "a/" with "1.webp".
                    holder.open_Image.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ImagePagerActivity.class);
                            intent.putExtra("imageUrl", imageUrl);
                            intent.putExtra("imageName", dataBean.getWebpImageName());
                            mContext.startActivity(intent);
                        }
                    });

                    String fileUrl = Http.Media.getFileUrl(dataBean.getWebpImageUrl().split(",")[0], dataBean.getWebpImageName().split(",")[0]);
                    holder.image.setImageURI(fileUrl);
                } else {
                    // A single image hides the open-all button and passes the URL and name to
                    // Http.Media.getFileUrl unsplit.
                    holder.mTikTokView.setVisibility(View.GONE);
                    holder.open_Image.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);

                    String fileUrl = Http.Media.getFileUrl(dataBean.getWebpImageUrl(), dataBean.getWebpImageName());
                    holder.image.setImageURI(fileUrl);
                }
            }
        }


    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // The position is the one stored at bind time; after the list is replaced by a shorter one
        // it can lie past the end, so the check skips it then.
        if (mDatas.size() > holder.mPosition) {
            SquareResultModel.ResultBeanBean.DataListBean dataBean = mDatas.get(holder.mPosition);
            String videoName = dataBean.getVideoName();
            String url = "http://api.service.example" + dataBean.getVideoUrl() + videoName;

            PreloadManager.getInstance(holder.itemView.getContext())
                    .removePreloadTask(url);
        }
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    //判断屏幕横向和纵向
    private void setVideoScale(IjkplayerVideoView_TextureView ijkplayerVideoView_textureView, IMediaPlayer iMediaPlayer) {

        // Sets the shared static isFull flag from the video size. Landscape gives false. In the
        // remaining branch the width is at most the height, so the ratio test is true only for
        // portrait videos: 720x1280 gives 1.78 and sets true, while 720x720 gives 1 and sets
        // false.
        if (iMediaPlayer.getVideoWidth() > iMediaPlayer.getVideoHeight()) {
            IjkplayerVideoView_TextureView.isFull = false;
        } else if (iMediaPlayer.getVideoHeight() / (float) iMediaPlayer.getVideoWidth() > 1) {
            IjkplayerVideoView_TextureView.isFull = true;
        } else {
            IjkplayerVideoView_TextureView.isFull = false;
        }

        Log.e("Main", "isFull=" + ijkplayerVideoView_textureView.getmMediaPlayer().getVideoWidth() + "xxx" + ijkplayerVideoView_textureView.getmMediaPlayer().getVideoHeight());

        // When not full, the view is sized to the screen width with the video's aspect ratio kept.
        // Example: a 1280x720 video on a 1080 px screen gives scale = 1080 / 1280 = 0.84375 and a
        // height of 607.
        if (!IjkplayerVideoView_TextureView.isFull) {
            // For the square case above on a 1080 px wide screen, the scale is 1080 / 720 = 1.5
            // and the height is 1080.
            ViewGroup.LayoutParams lp = ijkplayerVideoView_textureView.getLayoutParams();
            lp.width = ScreenUtils.getScreenWidth(mContext);
            float scale = lp.width / (float) iMediaPlayer.getVideoWidth();
            lp.height = (int) (iMediaPlayer.getVideoHeight() * scale);
            Log.e("Main", "!isFull=" + iMediaPlayer.getVideoHeight() + "*" + scale);
            ijkplayerVideoView_textureView.setLayoutParams(lp);
            Log.e("main", "!isFull width=" + lp.width + " height=" + lp.height);
        }
    }


    /**
     * Looks up all row views once at creation. img_thumb is looked up inside the TikTokView, so
     * the layout must nest the thumbnail within that view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;
        public SimpleDraweeView img_thumb, user_avatar, image;
        public ImageView play_Image, share_icon, care_img, like_icon, open_Image, comment_icon;
        public FrameLayout mPlayerContainer;
        public TextView title_tv, name_tv, content_tv, share_count_tv, like_count_tv, comment_tv, circle_tv;
        public FlowLayout flowLayout;
        /**
         * The position of the most recent bind. isFocusUser uses it to tell whether the holder
         * still shows the entry a request was made for.
         */
        public int mPosition;

        public LinearLayout circleLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            img_thumb = (SimpleDraweeView) mTikTokView.findViewById(R.id.img_thumb);
            care_img = itemView.findViewById(R.id.care_img);

            circleLayout = itemView.findViewById(R.id.circleLayout);
            circle_tv = itemView.findViewById(R.id.circle_tv);

            image = itemView.findViewById(R.id.imageView);

            title_tv = itemView.findViewById(R.id.title_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
            content_tv = itemView.findViewById(R.id.content_tv);

            flowLayout = itemView.findViewById(R.id.flowLayout);

            share_count_tv = itemView.findViewById(R.id.share_count_tv);
            like_count_tv = itemView.findViewById(R.id.like_count_tv);

            user_avatar = itemView.findViewById(R.id.user_avatar);
            share_icon = itemView.findViewById(R.id.share_icon);
            care_img = itemView.findViewById(R.id.care_img);
            like_icon = itemView.findViewById(R.id.like_icon);

            open_Image = itemView.findViewById(R.id.openImage);

            play_Image = itemView.findViewById(R.id.play_image);
            comment_icon = itemView.findViewById(R.id.comment_icon);
            comment_tv = itemView.findViewById(R.id.comment_tv);


            mPlayerContainer = itemView.findViewById(R.id.container);
            // Tagging the item view with its holder lets code that holds only the view get back to
            // the holder.
            itemView.setTag(this);
        }
    }


    /**
     * Follows the given user on behalf of the signed-in user. Without a signed-in user it opens
     * the login screen instead of sending anything.
     */
    public void focusUser(String userIdSlave, final SquareResultModel.ResultBeanBean.DataListBean dataBean, final ViewHolder viewHolder) {
        if (Constants.UserManager.isLogin()) {

            FocusUserRequest focusUserRequest = new FocusUserRequest("userFansHandler");
            focusUserRequest.setMethodName("focusOnUser");
            focusUserRequest.setUserIdMaster(Constants.UserManager.get().realmGet$id());
            focusUserRequest.setUserIdSlave(userIdSlave);

            RetrofitManager.getInstance().getRequestService().focusUser(RetrofitManager.setRequestBody(focusUserRequest))
                    .enqueue(new RequestCallback<FocusUserResult>() {
                        @Override
                        public void success(FocusUserResult response) {
                            ToastUtils.showToast("关注成功");

                            // On success, this holder's follow button is hidden and its entry is
                            // marked as followed ("0").
                            viewHolder.care_img.setVisibility(View.GONE);
                            dataBean.setIsCare("0");
                            String userId = dataBean.getUserId();

                            // Every entry by the same author is marked as followed, so their rows
                            // hide the button the next time they are bound. Rows already on screen
                            // keep their current button until then.
                            for (int i = 0; i < mDatas.size(); i++) {
                                SquareResultModel.ResultBeanBean.DataListBean resultBean = mDatas.get(i);
                                if (resultBean.getUserId().equals(userId)) {
                                    resultBean.setIsCare("0");
                                }
                            }
                        }

                        @Override
                        public void failure(int code) {

                        }
                    });
        } else {
            Intent intent = new Intent(mContext, NewLoginActivity.class);
            mContext.startActivity(intent);
        }

    }


    /**
     * 是否关注了该用户
     */
    public void isFocusUser(final SquareResultModel.ResultBeanBean.DataListBean dataBean, final ViewHolder viewHolder) {

        // Requests the author's details on behalf of the signed-in user; the follow flag in the
        // reply decides whether the follow button is shown.
        UserDetailRequest userDetailRequest = new UserDetailRequest("userHandler");
        userDetailRequest.setId(dataBean.getUserId());
        userDetailRequest.setMethodName("viewUserDetails");
        userDetailRequest.setUserId(Constants.UserManager.get().realmGet$id());


        RetrofitManager.getInstance().getRequestService().getUserDetail(RetrofitManager.setRequestBody(userDetailRequest))
                .enqueue(new RequestCallback<QueryUserResult>() {
                    @Override
                    public void success(QueryUserResult result) {
                        // Drops the reply if the stored position now lies past the end of the list
                        // or points to a different entry object. The check compares object
                        // identity, so a reloaded list with new objects for the same post also
                        // drops it.
                        if (viewHolder.mPosition >= mDatas.size() || mDatas.get(viewHolder.mPosition) != dataBean) {
                            return;
                        }
                        // From the server, an empty value or "0" shows the follow button with a
                        // tap listener that calls focusUser; any other value hides it.
                        String isCare = result.getResultBean().getIsCare();  //0：关注  1：取消关注

                        if (TextUtils.isEmpty(isCare)) {  //没数据：关注
                            viewHolder.care_img.setVisibility(View.VISIBLE);
                            viewHolder.care_img.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    focusUser(dataBean.getUserId(), dataBean, viewHolder);
                                }
                            });
                        } else {
                            if (isCare.equals("0")) {
                                viewHolder.care_img.setVisibility(View.VISIBLE);
                                viewHolder.care_img.setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        focusUser(dataBean.getUserId(), dataBean, viewHolder);
                                    }
                                });
                            } else {
                                viewHolder.care_img.setVisibility(View.GONE);
                            }
                        }


                        // The signed-in user's own posts never show a follow button. This check
                        // runs last, so it overrides the branches above.
                        if (dataBean.getUserId().equals(Constants.UserManager.get().realmGet$id())) {
                            viewHolder.care_img.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(int code) {

                    }
                });


    }


    /**
     * 添加分享人数及被分享用户
     */
    public void shareCount(final String dynamicId, String byShareUserId, String dynamicType, String methodName) {
        // Records one share of a post, using the method name the share callback picks for the
        // platform. On success it fetches the post's share count again.
        ShareRequest shareCountRequest = new ShareRequest("userShareHandler");
        shareCountRequest.setDynamicId(dynamicId);
        shareCountRequest.setByShareUserId(byShareUserId);
        shareCountRequest.setMethodName(methodName);
        shareCountRequest.setShareUserId(Constants.UserManager.get().realmGet$id());
        shareCountRequest.setShareType(dynamicType);

        RetrofitManager.getInstance().getRequestService().shareCount(RetrofitManager.setRequestBody(shareCountRequest))
                .enqueue(new RequestCallback<ShareResult>() {
                    @Override
                    public void success(ShareResult result) {
                        Log.e("Main", "shareCountResult=" + shareCountRequest.toString());
                        getShareCount(dynamicId);
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * 获得某动态的分享次数
     */

    public void getShareCount(String dynamicId) {
        // Fetches the server's share count for one post and writes it into the list.
        ShareCountRequest requestModel = new ShareCountRequest("userShareHandler");
        requestModel.setMethodName("getUserShareCountByThisDynamic");
        requestModel.setDynamicId(dynamicId);

        RetrofitManager.getInstance().getRequestService().getShareCount(RetrofitManager.setRequestBody(requestModel))
                .enqueue(new RequestCallback<ShareCountResult>() {
                    @Override
                    public void success(ShareCountResult result) {

                        Log.e("Main", "shareResult=" + result.getResultBean().getCount() + "myPosition=" + viewHolder.mPosition);

                        // Every entry with this post id gets the new count, and each one is
                        // notified, so its rebind shows the count under the usual zero-to-label
                        // rule.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (dynamicId.equals(mDatas.get(i).getId())) {
                                mDatas.get(i).setTotalShareNum(String.valueOf(result.getResultBean().getCount()));
                                notifyItemChanged(i);
                            }
                        }
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }


    /**
     * Records whether the last successful like request across all rows was a like (true) or an
     * unlike (false).
     */
    private boolean isLike = false;

    /**
     * Converts a count string to a number, treating null or empty as zero. For example "12" gives
     * 12 and "" gives 0.
     */
    private static int parseCount(String count) {
        return TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
    }

    /**
     * Sends a like ("0") or an unlike (any other status) for the entry's post. Only a successful
     * reply changes the icon, the entry's isLike and its count.
     */
    public void setUserLike(final SquareResultModel.ResultBeanBean.DataListBean dataBean, final String likeStatus, final ViewHolder holder) {
        UserLikeRequestModel userLikeRequestModel = new UserLikeRequestModel("userLikeHandler");

        if (likeStatus.equals("0")) {
            userLikeRequestModel.setMethodName("userThumbUp");  //点赞
        } else {
            userLikeRequestModel.setMethodName("cancelUserLike");   //取消点赞
        }

        userLikeRequestModel.setByLikeUserId(dataBean.getUserId());
        userLikeRequestModel.setDynamicId(dataBean.getId());
        userLikeRequestModel.setLikeStatus(likeStatus);
        userLikeRequestModel.setLikeUserId(Constants.UserManager.get().realmGet$id());
        userLikeRequestModel.setLikeType(dataBean.getDynamicType());

        RetrofitManager.getInstance().getRequestService().setUserLike(RetrofitManager.setRequestBody(userLikeRequestModel))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse result) {
                        // A like sets isLike to "0" and adds one to the count, so "5" becomes "6".
                        // An unlike sets "1" and subtracts one, so "6" goes back to "5", and an
                        // empty count goes to "-1".
                        if (likeStatus.equals("0")) {
                            Log.d("Main", "点赞成功");
                            holder.like_icon.setBackgroundResource(R.drawable.icon_like_s);

                            dataBean.setIsLike("0");
                            // An empty count counts as zero; parseInt throws when it is not a number.
                            dataBean.setFabulousNum(String.valueOf(parseCount(dataBean.getFabulousNum()) + 1));
                            isLike = true;
                        } else {
                            Log.d("Main", "取消点赞成功");
                            holder.like_icon.setBackgroundResource(R.drawable.icon_like_n);

                            isLike = false;


                            dataBean.setIsLike("1");
                            dataBean.setFabulousNum(String.valueOf(parseCount(dataBean.getFabulousNum()) - 1));
                        }

                        // The raw count is shown here, so a count that drops to "0" displays "0"
                        // until the row is rebound and the placeholder rule applies.
                        holder.like_count_tv.setText(dataBean.getFabulousNum());
                    }

                    @Override
                    public void failure(int code) {
                        // On failure only a toast is shown, and the icon, the entry and the count
                        // all stay as they were.
                        ToastUtils.showToast("操作失败");
                    }
                });
    }


    /**
     * 获得某动态的点赞个数
     */
    public void getLikeCount(String dynamicId, final ViewHolder viewHolder) {
        // Fetches a post's like count and writes it only into the given holder's text. The entry
        // is left unchanged, so the next bind shows the entry's own count again.
        LikeCountRequest likeCountRequest = new LikeCountRequest("userDynamicHandler");
        likeCountRequest.setDynamicId(dynamicId);
        likeCountRequest.setMethodName("getUserThumbsUpCountByThisDynamic");

        RetrofitManager.getInstance().getRequestService().getLikeCount(RetrofitManager.setRequestBody(likeCountRequest))
                .enqueue(new RequestCallback<LikeCountResult>() {
                    @Override
                    public void success(LikeCountResult result) {
                        if (result.getResultBean() != null) {
                            viewHolder.like_count_tv.setText(String.valueOf(result.getResultBean().getCount()));
                        }
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }


    public void setPlay() {
    }

    /**
     * Returns a one-element list holding a fixed logo image address, which the QZone share uses as
     * its picture list.
     */
    private static ArrayList<String> getImageUrl() {
        ArrayList<String> imgUrl = new ArrayList<>();
        imgUrl.add("http://api.service.example:8080/upload/other/image/defaultlogo.png");
        return imgUrl;
    }

    /**
     * Set by every share() call and read later by the share callback and by the delete and report
     * clicks. Each call overwrites them, so they always describe the menu opened most recently.
     */
    private String dynamicId;
    private String byUserId;
    private String dynamicType;

    /**
     * Opens a share menu for one post. The title is the given text, and the link is a fixed page
     * prefix joined to the post id. Both are captured by all the platform buttons.
     */
    public void share(final String content, final String dynamicId, String byUserId, String dynamicType, SquareResultModel.ResultBeanBean.DataListBean dataBean, int position) {
        final String title = content;
        final String shareUrl = "http://cms.service.example/staticpage/findDynamicById/" + dynamicId;

        this.dynamicId = dynamicId;
        this.byUserId = byUserId;
        this.dynamicType = dynamicType;

        // The owner menu (layout_share3) offers the share buttons plus delete. Other users' posts
        // get layout_share with report.
        if (byUserId.equals(Constants.UserManager.get().realmGet$id())) {
            QuickPopupBuilder.with(mContext).contentView(R.layout.layout_share3)
                    .config(new QuickPopupConfig()
                            .withShowAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_in))
                            .withDismissAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_out))
                            .minWidth(ScreenUtils.getScreenWidth(mContext))
                            .gravity(Gravity.BOTTOM)
                    .withClick(R.id.share_wx, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first argument is false for this button and true for the zone
                            // button. The callback maps success for these two to the types for a
                            // WeChat friend and WeChat moments.
                            ShareEntity wxShareEntity = WXShareEntity.createWebPageInfo(false,
                                    shareUrl,
                                    R.drawable.qiu,
                                    title,
                                    "全世界最好玩的萌宠都在这里");
                            Constants.SocialLogin.socialHelper.shareWX((Activity) mContext, wxShareEntity, callback);

                            //增加分享次数
                            dataBean.setTotalShareNum(String.valueOf(parseCount(dataBean.getTotalShareNum()) + 1));
                        }
                    })
                    .withClick(R.id.share_wx_zone, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShareEntity wxMmentShareEntity = WXShareEntity.createWebPageInfo(true,
                                    shareUrl,
                                    R.drawable.qiu,
                                    title,
                                    "全世界最好玩的萌宠都在这里");
                            Constants.SocialLogin.socialHelper.shareWX((Activity) mContext, wxMmentShareEntity, callback);

                            //增加分享次数
                            dataBean.setTotalShareNum(String.valueOf(parseCount(dataBean.getTotalShareNum()) + 1));
                        }
                    })
                    .withClick(R.id.share_qq, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //增加分享次数
                            dataBean.setTotalShareNum(String.valueOf(parseCount(dataBean.getTotalShareNum()) + 1));

                            // Points the QQ share image at a file under a "ZhiZhu" folder in
                            // external storage. The folder is created if absent, but nothing here
                            // writes the image file itself.
                            File sdcardFileDir = Environment.getExternalStorageDirectory();
                            File picFile = new File(sdcardFileDir, "ZhiZhu");
                            if (!picFile.exists()) {
                                picFile.mkdirs();
                            }
                            File file1 = new File(picFile, "ic_launcher.png");

                            ShareEntity qqShareEntity = QQShareEntity.createImageTextInfo(title,
                                    shareUrl,
                                    file1.getAbsolutePath(),
                                    "全世界最好玩的萌宠都在这里",
                                    App.app.getString(R.string.app_name));
                            Constants.SocialLogin.socialHelper.shareQQ((Activity) mContext, qqShareEntity, callback);
                        }
                    })
                    .withClick(R.id.share_qq_zone, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //增加分享次数
                            dataBean.setTotalShareNum(String.valueOf(parseCount(dataBean.getTotalShareNum()) + 1));

                            // QZone sharing takes a list of image addresses, supplied by
                            // getImageUrl.
                            ShareEntity qzoneShareEntity = QQShareEntity.createImageTextInfoToQZone(title,
                                    shareUrl,
                                    getImageUrl(),
                                    "全世界最好玩的萌宠都在这里",
                                    App.app.getString(R.string.app_name));
                            Constants.SocialLogin.socialHelper.shareQQ((Activity) mContext, qzoneShareEntity, callback);
                        }
                    })

                    .withClick(R.id.delete, new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens a centred confirmation dialog. Only the confirm button sends
                            // the delete request; both buttons pass true, which dismisses the
                            // dialog on click.
                            QuickPopupBuilder.with(mContext).contentView(R.layout.dialog_delete)
                                    .config(new QuickPopupConfig()
                                            .withShowAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_in))
                                            .withDismissAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_out))
                                            .minWidth(ScreenUtil.dip2px(260))
                                            .gravity(Gravity.CENTER)
                                    .withClick(R.id.certain_tv, new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            DeleteDynamicRequest deleteDynamicRequest = new DeleteDynamicRequest("userDynamicHandler");
                                            deleteDynamicRequest.setMethodName("deleteUserDynamic");
                                            deleteDynamicRequest.setUserId(Constants.UserManager.get().realmGet$id());
                                            // The id comes from the field that share() set, which
                                            // is the post whose menu was opened most recently.
                                            deleteDynamicRequest.setId(VideoAdapter.this.dynamicId);

                                            RetrofitManager.getInstance().getRequestService().deleteDynamic(RetrofitManager.setRequestBody(deleteDynamicRequest))
                                                    .enqueue(new RequestCallback<DeleteDynamicResult>() {
                                                        @Override
                                                        public void success(DeleteDynamicResult result) {
                                                            ToastUtils.showToast("删除成功");

                                                            // Removes the entry at the position captured when
                                                            // the row was bound. notifyItemRangeChanged rebinds
                                                            // the rows after it, so their listeners capture
                                                            // their shifted positions.
                                                            mDatas.remove(position);
                                                            notifyItemRemoved(position);
                                                            notifyItemRangeChanged(position, mDatas.size());

                                                            // Deleting the last entry closes the screen only
                                                            // when the host is a DouActivity. Under MainActivity
                                                            // the list simply stays empty.
                                                            if (mDatas.size() == 0) { //删除了最后一条动态则退出当前页面
                                                                if (douActivity != null) {
                                                                    douActivity.finish();
                                                                }
                                                            }

                                                        }

                                                        @Override
                                                        public void failure(int code) {

                                                        }
                                                    });
                                        }
                                    }, true)
                                    .withClick(R.id.cancel_tv, new OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    }, true))
                                    .show();
                        }
                    }, true)
                    .withClick(R.id.cancel_tv, new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }, true))
                    .show();
        } else {
            // Other users' posts get the same four share buttons, plus report in place of delete.
            Log.e("Main", "shareUrl=" + shareUrl);

            QuickPopupBuilder.with(mContext).contentView(R.layout.layout_share)
                    .config(new QuickPopupConfig()
                            .withShowAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_in))
                            .withDismissAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bottom_out))
                            .minWidth(ScreenUtils.getScreenWidth(mContext))
                            .gravity(Gravity.BOTTOM)
                    .withClick(R.id.share_wx, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShareEntity wxShareEntity = WXShareEntity.createWebPageInfo(false,
                                    shareUrl,
                                    R.drawable.qiu,
                                    title,
                                    "全世界最好玩的萌宠都在这里");
                            Constants.SocialLogin.socialHelper.shareWX((Activity) mContext, wxShareEntity, callback);

                            //增加分享次数
                            dataBean.setTotalShareNum(String.valueOf(parseCount(dataBean.getTotalShareNum()) + 1));

                        }
                    })
                    .withClick(R.id.share_wx_zone, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShareEntity wxMmentShareEntity = WXShareEntity.createWebPageInfo(true,
                                    shareUrl,
                                    R.drawable.qiu,
                                    title,
                                    "全世界最好玩的萌宠都在这里");
                            Constants.SocialLogin.socialHelper.shareWX((Activity) mContext, wxMmentShareEntity, callback);

                            //增加分享次数
                            dataBean.setTotalShareNum(String.valueOf(parseCount(dataBean.getTotalShareNum()) + 1));
                        }
                    })
                    .withClick(R.id.share_qq, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //增加分享次数
                            dataBean.setTotalShareNum(String.valueOf(parseCount(dataBean.getTotalShareNum()) + 1));

                            File sdcardFileDir = Environment.getExternalStorageDirectory();
                            File picFile = new File(sdcardFileDir, "ZhiZhu");
                            if (!picFile.exists()) {
                                picFile.mkdirs();
                            }
                            File file1 = new File(picFile, "ic_launcher.png");

                            ShareEntity qqShareEntity = QQShareEntity.createImageTextInfo(title,
                                    shareUrl,
                                    file1.getAbsolutePath(),
                                    "全世界最好玩的萌宠都在这里",
                                    App.app.getString(R.string.app_name));
                            Constants.SocialLogin.socialHelper.shareQQ((Activity) mContext, qqShareEntity, callback);
                        }
                    })
                    .withClick(R.id.share_qq_zone, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //增加分享次数
                            dataBean.setTotalShareNum(String.valueOf(parseCount(dataBean.getTotalShareNum()) + 1));

                            ShareEntity qzoneShareEntity = QQShareEntity.createImageTextInfoToQZone(title,
                                    shareUrl,
                                    getImageUrl(),
                                    "全世界最好玩的萌宠都在这里",
                                    App.app.getString(R.string.app_name));
                            Constants.SocialLogin.socialHelper.shareQQ((Activity) mContext, qzoneShareEntity, callback);
                        }
                    })
                    .withClick(R.id.report_rb, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The report screen receives the author id and post id from the fields
                            // set by the latest share() call.
                            Intent intent = new Intent(mContext, ReportActivity.class);
                            intent.putExtra("userId", VideoAdapter.this.byUserId);
                            intent.putExtra("dynamicId", VideoAdapter.this.dynamicId);
                            mContext.startActivity(intent);
                        }
                    })
                    .withClick(R.id.cancel_tv, new OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }, true))
                    .show();
        }
    }

    /**
     * A single callback is shared by every share button and every row. Errors are shown as a
     * toast, and success reports a platform type code.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void socialError(String message) {
            ToastUtils.showToast(message);
        }

        @Override
        public void shareSuccess(int type) {
            // Type codes 0 to 3 map to the server's method names for a QQ friend, QZone, a WeChat
            // friend and WeChat moments. For example, 2 calls shareCount with "weChatFriendShare",
            // which then calls getShareCount. Any other code is ignored.
            switch (type) {
                case 0:// qq
                    shareCount(dynamicId, byUserId, dynamicType, "qqFriendShare");
                    break;
                case 1:// qqZone
                    shareCount(dynamicId, byUserId, dynamicType, "qqSpaceShare");
                    break;
                case 2:// wxFriend
                    shareCount(dynamicId, byUserId, dynamicType, "weChatFriendShare");
                    break;
                case 3:// wxMoment
                    shareCount(dynamicId, byUserId, dynamicType, "friendCircleShare");
                    break;
                default:
                    break;
            }
        }
    };
}
