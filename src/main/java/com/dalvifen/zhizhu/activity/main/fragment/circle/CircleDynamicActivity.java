/*
 * Shows one circle post in full (author, time, text, topic tags, and either a video or an image
 * pager) as the header of a comment list, and lets the user like, comment, reply, share, report or
 * open a chat. The post arrives as a serialized bean in the launching intent. onCreate reads it,
 * binds views and calls initUI, which builds the header and wires every click listener; onResume
 * then reloads the first-level comments each time the screen comes back. Reply state is shared
 * through parent_id, parent_user_id, replyLayout and position: a click on a comment row sets them,
 * writeCommentOrReply reads them to choose between a new comment and a reply, then clears them.
 * share stores the post and author ids in fields so the social callback and the report action can
 * still use them after the popup is shown.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.nex3z.flowlayout.FlowLayout;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.ReportActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.presenter.CircleDynamicPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.circle.view.CircleDynamicView;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.friend.chat.ChatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.EditPopupWindow;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.CommentListAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.ImagesPagerAdapter;
import com.dalvifen.zhizhu.base.MvpActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.FirstCommentListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.SecondCommentListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ShareRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserLikeRequestModel;
import com.dalvifen.zhizhu.lib.net.requestmodel.WriteCommentRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.FirstCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.SecondCommentListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.WriteCommentResult;
import com.dalvifen.zhizhu.utils.LiiuHaiUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.TimeUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.DrawableTextView;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.QQShareEntity;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.WXShareEntity;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Registers CircleDynamicPresenter through the MVP base class, but every request in this class is
 * sent directly through RetrofitManager and handled in its own callbacks.
 */
public class CircleDynamicActivity extends MvpActivity<CircleDynamicView, CircleDynamicPresenter> implements CircleDynamicView {

    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.comment_edit)
    public EditText commentEdit;


    /**
     * Backing list for the comment adapter, refilled from each first-level fetch. Row click
     * handlers index into it with the data position the adapter reports, so it must stay in the
     * same order as the adapter's data.
     */
    private List<FirstCommentListResult.ResultBeanBean.DataListBean> list = new ArrayList<>();

    /**
     * Reply target shared between click handlers and writeCommentOrReply. An empty or null
     * parent_id means the next send is a top-level comment on the post. A non-empty value makes it
     * a reply to that comment, addressed to parent_user_id. firstCommentID is the first-level
     * comment whose remaining replies getSecondCommentList loads.
     */
    public String parent_id, parent_user_id, firstCommentID;
    /**
     * Filled by share and read later by the share callback and the report button, because those
     * run after share has returned.
     */
    private String dynamicId, byUserId;
    /**
     * Author id and post id taken from the intent bean; every comment request is attached to
     * dynamic_id and names user_id as the commented-on user.
     */
    public String user_id, dynamic_id;
    /**
     * Sent as the comment type on every new comment or reply.
     */
    private String dynamicType;

    /**
     * The post being shown. After a like request succeeds, its isLike value is updated so that the
     * next tap on the like icon sends the opposite request.
     */
    private CircleDynamicListResult.ResultBeanBean.DataListBean dataBean;
    private CommentListAdapter adapter;

    @BindView(R.id.name_tv)
    TextView nameTv;
    TextView totalTv;
    @BindView(R.id.avatar_tv)
    SimpleDraweeView avatarTv;

    TextView datetimeTv;
    TextView contentTv;
    @BindView(R.id.like_icon)
    ImageView likeIcon;

    FlowLayout flowLayout;

    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.share_btn)
    Button shareBtn;
    @BindView(R.id.send_layout)
    LinearLayout sendLayout;

    /**
     * isService switches the bottom button between private chat and share, and decides whether the
     * header share icon and focus layout are shown. isFocus only matters in service mode, where
     * true opens a chat and false opens the author's card.
     */
    private boolean isService = false, isFocus = true;

    ViewPager viewPager;
    LinearLayout viewGroup;

    public FrameLayout videoLayout;   //点击播放框
    public SimpleDraweeView firstImage;    //视频第一帧封面
    public ProgressBar progressBar;
    IjkplayerVideoView_TextureView videoView;

    LinearLayout focusLayout;

    ImageView closeImage;

    /**
     * Container of reply rows under one first-level comment. A successful reply is appended here,
     * and getSecondCommentList fills it; it is reset to null after each successful send.
     */
    public LinearLayout replyLayout;

    /**
     * Adapter row passed to notifyItemChanged when the comment list is refetched. A tap on a
     * loaded reply sets it, and a successful send resets it to 0.
     */
    public int position = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean has to be read before anything else, since the post id, author id and type are
        // copied from it here and initUI uses it throughout. If the "data" extra is missing, the
        // getDynamicType call right after this fails.
        dataBean = (CircleDynamicListResult.ResultBeanBean.DataListBean) getIntent().getSerializableExtra("data");
        isService = getIntent().getBooleanExtra("isService", false);
        dynamicType = dataBean.getDynamicType();
        user_id = dataBean.getUserId();
        dynamic_id = dataBean.getId();
        setPresenter(CircleDynamicPresenter.class);
        // setContentView must come before ButterKnife.bind, and bind before initUI, because initUI
        // calls methods on the @BindView fields straight away.
        setContentView(R.layout.activity_circle_dynamic);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and every time the user returns, for example after the login
        // screen or a profile, so the comment list and total count are refreshed each time.
        getFirstCommentList(dynamic_id);
        // A video post's player is released in onStop; start() opens it again on the way back.
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.start();
        }
    }

    /**
     * 初始化UI
     */
    private void initUI() {
        // In service mode the bottom button becomes a private chat entry; otherwise it opens the
        // share popup.
        if (isService) {
            shareBtn.setText("私聊");
        } else {
            shareBtn.setText("分享");
        }
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(manager);//设置为一个线性布局方式，通常用于展示垂直排列的列表
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CommentListAdapter(R.layout.item_comment);
        adapter.isLayout = true;
        recyclerView.setAdapter(adapter);
        // The post itself is shown as the adapter's header row, so the whole page scrolls as one
        // list with the comments beneath it.
        View headerView = View.inflate(this, R.layout.layout_head_circle_dynamic, null);
        focusLayout = headerView.findViewById(R.id.focus_layout);
        viewPager = headerView.findViewById(R.id.viewPager);
        viewGroup = headerView.findViewById(R.id.viewGroup);

        videoView = headerView.findViewById(R.id.videoView);    //视频播放控件
        videoLayout = headerView.findViewById(R.id.videoLayout);  //点击播放框
        firstImage = headerView.findViewById(R.id.firstImage);//视频第一帧封面
        progressBar = headerView.findViewById(R.id.progressBar);

        closeImage = headerView.findViewById(R.id.closeImage);
        totalTv = headerView.findViewById(R.id.total_tv);
        DrawableTextView shareView = headerView.findViewById(R.id.share_icon);
        // In service mode the header gets a separate share icon, since the bottom button is used
        // for chat. It shares the post text, or the fixed fallback title when the text is empty.
        if (isService) {
            shareView.setVisibility(View.VISIBLE);
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(dataBean.getDynamicDesc())) {
                        share(dataBean.getDynamicDesc(), dataBean.getId(), dataBean.getUserId());
                    } else {
                        share("分享动态", dataBean.getId(), dataBean.getUserId());
                    }
                }
            });
        } else {
            shareView.setVisibility(View.GONE);
            focusLayout.setVisibility(View.GONE);
        }
        // In isLike, "0" means the current user already likes the post (filled icon). "1" or an
        // empty value means they do not (outline icon).
        if (!TextUtils.isEmpty(dataBean.getIsLike())) {
            if (dataBean.getIsLike().equals("0")) {
                likeIcon.setBackgroundResource(R.drawable.icon_good_s);
            } else {
                likeIcon.setBackgroundResource(R.drawable.icon_good_n);
            }
        } else {
            likeIcon.setBackgroundResource(R.drawable.icon_good_n);
        }
        // Tapping toggles the like. Empty or "1" sends "0" (like), and "0" sends "1" (cancel). For
        // example, a post with isLike "0" sends "1", and once that succeeds setUserLike switches
        // the icon to outline and stores "1". Users who are not logged in are sent to the login
        // screen instead.
        likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.UserManager.isLogin()) {
                    if (TextUtils.isEmpty(dataBean.getIsLike())) {
                        setUserLike(dataBean.getId(), dataBean.getUserId(), "0", likeIcon);
                    } else {
                        if (dataBean.getIsLike().equals("1")) {
                            setUserLike(dataBean.getId(), dataBean.getUserId(), "0", likeIcon);
                        } else {
                            setUserLike(dataBean.getId(), dataBean.getUserId(), "1", likeIcon);
                        }
                    }
                } else {
                    startActivity(new Intent(CircleDynamicActivity.this, NewLoginActivity.class));
                }
            }
        });

        datetimeTv = headerView.findViewById(R.id.datetime_tv);
        // TimeUtils turns the raw creation time into the display text.
        datetimeTv.setText(TimeUtils.getTime(dataBean.getCreateAt()));

        flowLayout = headerView.findViewById(R.id.flowLayout);
        flowLayout.removeAllViews();
        String labelNames = dataBean.getLabelNames();
        String labelIds = dataBean.getLabelIds();
        // Topic tags come as two comma-separated strings, names and ids, matched by position. Both
        // are split and one bold "#name" label is added per pair, for example "cats,dogs" with
        // "7,9" gives "#cats" opening topic 7 and "#dogs" opening topic 9.
        if (!TextUtils.isEmpty(labelNames)) {
            String[] names = labelNames.split(",");
            String[] topicIDs = labelIds.split(",");
            // Tags are only drawn when the two lists have the same count, so a name is never
            // paired with the wrong id. If the counts differ, no tags are shown.
            if (names.length == topicIDs.length) {
                for (int i = 0; i < names.length; i++) {
                    TextView textView = new TextView(this);
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setText("#" + names[i]);
                    // Copies the loop index into an effectively final local so the click listener
                    // can capture it.
                    int finalI1 = i;
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(CircleDynamicActivity.this, TopicDynamicActivity.class);
                            intent.putExtra("topicId", topicIDs[finalI1]);
                            intent.putExtra("topicName", names[finalI1]);
                            intent.putExtra("circleId", dataBean.getCircleId());
                            startActivity(intent);
                        }
                    });
                    flowLayout.addView(textView);
                }
            }
        }
        contentTv = headerView.findViewById(R.id.content_tv);
        contentTv.setText(dataBean.getDynamicDesc());

        // The display name falls back to the account number when the nickname is empty, and the
        // same fallback is used for chat titles and reply rows.
        if (!TextUtils.isEmpty(dataBean.getNickName())) {
            nameTv.setText(dataBean.getNickName());
        } else {
            nameTv.setText(dataBean.getAccountNo());
        }
        // The avatar address is the image server base followed by the bean's image path and file
        // name.
        String url = "http://api.pets.example:8080" + dataBean.getUserImageUrl() + dataBean.getUserImageName();
        avatarTv.setImageURI(url);
        avatarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CircleDynamicActivity.this, FriendBusinessCardActivity2.class);
                intent.putExtra("userId", dataBean.getUserId());
                startActivity(intent);
            }
        });

        // Requires login. Outside service mode it shares the post, with the same text fallback as
        // the header icon. In service mode it opens a chat titled with the nickname or account
        // number when isFocus is true, and otherwise the author's business card.
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.UserManager.isLogin()) {
                    if (!isService) {
                        if (!TextUtils.isEmpty(dataBean.getDynamicDesc())) {
                            share(dataBean.getDynamicDesc(), dataBean.getId(), dataBean.getUserId());
                        } else {
                            share("分享动态", dataBean.getId(), dataBean.getUserId());
                        }
                    } else {
                        if (isFocus) {
                            if (!TextUtils.isEmpty(dataBean.getNickName())) {
                                ChatActivity.open(CircleDynamicActivity.this, dataBean.getUserId(), dataBean.getNickName());
                            } else {
                                ChatActivity.open(CircleDynamicActivity.this, dataBean.getUserId(), dataBean.getAccountNo());
                            }
                        } else {
                            Intent intent = new Intent(CircleDynamicActivity.this, FriendBusinessCardActivity2.class);
                            intent.putExtra("userId", dataBean.getUserId());
                            startActivity(intent);
                        }
                    }
                } else {
                    startActivity(new Intent(CircleDynamicActivity.this, NewLoginActivity.class));
                }
            }
        });
        // A non-empty video name marks a video post: the image pager and its indicator are hidden,
        // and the cover, player, tap frame and spinner are shown until playback is ready.
        if (!TextUtils.isEmpty(dataBean.getVideoName())) {
            viewPager.setVisibility(View.GONE);
            viewGroup.setVisibility(View.GONE);
            firstImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            int width, height;
            // The size comes from the bean as strings. When width is empty, 720x1280 portrait is
            // assumed. Height is parsed only when width is present.
            if (!TextUtils.isEmpty(dataBean.getVideoWidth())) {
                width = Integer.parseInt(dataBean.getVideoWidth());
                height = Integer.parseInt(dataBean.getVideoHeight());
            } else {
                width = 720;
                height = 1280;
            }
            // Target height for portrait videos, the same 281dp used for image pages so both kinds
            // of post take the same header space.
            int height1 = ScreenUtil.dip2px(281);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
            // Landscape videos fill the screen width and keep their aspect ratio, for example
            // 1920x1080 on a 1080px-wide screen gives 1080*1080/1920 = 607px tall. Portrait videos
            // are fixed at the 281dp height with the width scaled to match, for example 720x1280
            // with 843px gives 720*843/1280 = 474px, and are offset 20dp from the top-left.
            if (width > height) {
                params.height = (int) ((float) (ScreenUtil.getScreenWidth(CircleDynamicActivity.this) * height) / width);
                params.width = ScreenUtil.getScreenWidth(CircleDynamicActivity.this);
            } else {
                params.width = (int) ((float) (width * height1) / height);
                params.height = height1;
                params.setMargins(ScreenUtil.dip2px(20), ScreenUtil.dip2px(20), 0, 0);
            }
            FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) firstImage.getLayoutParams();
            // The cover image and the player share one layout params object, so the first frame
            // sits exactly where the video will appear.
            firstImage.setLayoutParams(params);
            videoView.setLayoutParams(params);
            String url2 = "http://api.pets.example:8080" + dataBean.getVideoFirstFrameImageUrl() + dataBean.getVideoFirstFrameImageName();
            firstImage.setImageURI(url2);
            final String videoPath = "http://api.pets.example" + dataBean.getVideoUrl() + dataBean.getVideoName();

            videoView.setVideoPath(videoPath);
            videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap plays the video in PictureSelector's external player, through the
                    // app's proxy URL for the same path rather than the direct address.
                    String proxyUrl = App.getProxy(CircleDynamicActivity.this).getProxyUrl(videoPath);
                    PictureSelector.create(CircleDynamicActivity.this).externalPictureVideo(proxyUrl);
                }
            });
            // Once the stream is prepared it loops and starts if it is not already playing. The
            // spinner and first-frame cover are hidden only then, so the cover stays visible while
            // the video loads.
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    mp.setLooping(true);
                    //判断当前播放视频状态
                    if (!mp.isPlaying()) {
                        videoView.start();
                    }
                    //隐藏进度条
                    progressBar.setVisibility(View.GONE);
                    //隐藏第一帧封面
                    firstImage.setVisibility(View.GONE);
                }
            });
        } else {
            viewPager.setVisibility(View.VISIBLE);
            viewGroup.setVisibility(View.VISIBLE);
            firstImage.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            String webpImageNames = dataBean.getWebpImageName(); //动态图片名
            String webpImageUrls = dataBean.getWebpImageUrl(); //动态图片url
            List<String> mImages = new ArrayList<>();   //图片List
            List<SimpleDraweeView> images = new ArrayList<>();  //ViewPager list
            List<LocalMedia> localList = new ArrayList<>();
            // A name string with no comma is treated as a single image, and that image is built
            // from the plain image url and name fields, not the webp ones. Otherwise the webp urls
            // and names are split and paired by position.
            if (!webpImageNames.contains(",")) {
                String url1 = "http://api.pets.example:8080" + dataBean.getImageUrl() + dataBean.getImageName();
                mImages.add(url1);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setCompressed(true);
                localMedia.setCompressPath(url1);
                localList.add(localMedia);
            } else {
                String[] urls = webpImageUrls.split(",");
                String[] names = webpImageNames.split(",");
                // Pairs are built only when the url and name lists have the same length. With
                // mismatched lists no page is created, and the pager ends up empty.
                if (urls.length == names.length) {
                    for (int i = 0; i < urls.length; i++) {
                        String url2 = "http://api.pets.example:8080" + urls[i] + names[i];
                        mImages.add(url2);
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCompressed(true);
                        localMedia.setCompressPath(url2);
                        localList.add(localMedia);
                    }
                }
            }
            // One indicator dot per image. It is sized here but only filled when there are at
            // least two images.
            ImageView[] tips = new ImageView[mImages.size()];    //底部指示器导航图片容器
            for (int j = 0; j < mImages.size(); j++) {
                final int finalI = j;
                SimpleDraweeView imageView = new SimpleDraweeView(this);
                imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);  //图片全屏显示
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ScreenUtil.getScreenWidth(this),
                        ScreenUtil.dip2px(281));    //设置ImageView对象布局
                imageView.setLayoutParams(params);
                imageView.setImageURI(mImages.get(j));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the full-screen preview over all images, starting at the tapped
                        // page. With a single image that index is 0.
                        if (mImages.size() == 1) {
                            PictureSelector.create(CircleDynamicActivity.this)
                                    .themeStyle(R.style.picture_white_style)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(0, localList);
                        } else {
                            PictureSelector.create(CircleDynamicActivity.this)
                                    .themeStyle(R.style.picture_white_style)
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(finalI, localList);

                        }
                    }
                });
                images.add(imageView);
            }
            // A single image (or none) gets no indicator row. Otherwise one dot per image is
            // added, with the first shown as selected.
            if (mImages.size() < 2) {
                viewGroup.setVisibility(View.GONE);
            } else {
                for (int k = 0; k < tips.length; k++) {
                    ImageView imageView = new ImageView(this);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
                    tips[k] = imageView;
                    if (k == 0) {
                        tips[k].setBackgroundResource(R.drawable.icon_slide_3);    //设置第一个图片为选中状态
                    } else {
                        tips[k].setBackgroundResource(R.drawable.icon_slide_4);
                    }
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    params.leftMargin = 5;
                    params.rightMargin = 5;
                    viewGroup.addView(imageView, params);
                }
            }
            ImagesPagerAdapter adapter = new ImagesPagerAdapter(images);
            adapter.isOpen = true;
            viewPager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToast("点击ViewPager");
                }
            });
            viewPager.setAdapter(adapter);//加载适配器
            //设置viewpage滑动监听
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int arg0, float arg1, int arg2) {

                }

                // Highlights the dot for the selected page and dims all others. The modulo keeps
                // the index inside the dot array. The guard skips this when there is only one dot,
                // whose array stays empty of views.
                public void onPageSelected(int arg0) {    //arg0 选中的page 的position
                    SimpleDraweeView imageView = images.get(arg0);
                    if (tips.length > 1) {
                        for (int i = 0; i < tips.length; i++) {
                            if (i == (arg0 % tips.length)) {
                                tips[i].setBackgroundResource(R.drawable.icon_slide_3);
                            } else {
                                tips[i].setBackgroundResource(R.drawable.icon_slide_4);
                            }
                        }
                    }
                }

                public void onPageScrollStateChanged(int arg0) {
                }
            });
        }
        // The header is added only after it is fully built. From then on it takes adapter row 0,
        // so each comment's row view sits one position after its index in list.
        adapter.addHeaderView(headerView);

        // Tapping the inline field opens the popup editor, pre-filled with what is typed so far
        // and with the keyboard shown.
        commentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPopupWindow editPopupWindow = new EditPopupWindow(CircleDynamicActivity.this);
                editPopupWindow.setAutoShowInputMethod(editPopupWindow.editText, true);
                editPopupWindow.showPopupWindow();
                editPopupWindow.editText.setText(commentEdit.getText().toString());
            }
        });
        // A blank or whitespace-only comment only shows a toast. Otherwise the trimmed text is
        // sent using whatever reply target is currently set. The field is cleared in both cases.
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = commentEdit.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast("评论不能为空");
                } else {
                    writeCommentOrReply(commentEdit.getText().toString().trim());
                }
                commentEdit.setText("");
            }
        });
        // position is the data index into list, while getViewByPosition needs the adapter row, so
        // position + 1 is used to skip the header.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FirstCommentListResult.ResultBeanBean.DataListBean bean = list.get(position);
                switch (view.getId()) {
                    case R.id.firstComment_tv: //一级回复
                        final EditPopupWindow editPopupWindow = new EditPopupWindow(CircleDynamicActivity.this);
                        editPopupWindow.setAutoShowInputMethod(editPopupWindow.editText, true);
                        if (LiiuHaiUtils.hasNotchScreen(CircleDynamicActivity.this)) {
                            // Places the editor 49dp above the bottom of the screen, and on
                            // notched screens also adds the status bar height. For example, a
                            // 2340px screen at 3x density gives 2340 - 147 = 2193, or 2273 with an
                            // 80px status bar.
                            editPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(CircleDynamicActivity.this) - ScreenUtil.dip2px(49) + StatusBarUtil.getStatusBarHeight(CircleDynamicActivity.this));
                        } else {
                            editPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(CircleDynamicActivity.this) - ScreenUtil.dip2px(49));
                        }
                        editPopupWindow.editText.setText(commentEdit.getText().toString());
                        editPopupWindow.editText.setHint("回复 @" + bean.getCommentNickName() + ": ");
                        parent_id = bean.getId();
                        parent_user_id = bean.getCommentUserId();
                        // Sets the reply target to this first-level comment and remembers its
                        // reply container, so a successful reply is appended under it without
                        // reloading the list.
                        LinearLayout firstReply = (LinearLayout) adapter.getViewByPosition(recyclerView, position + 1, R.id.reply_layout);
                        Log.e("Main", "firstReply=" + firstReply.toString());
                        replyLayout = firstReply;
                        break;
                    case R.id.first_avatar:  //一级回复头像
                        Intent intent = new Intent(CircleDynamicActivity.this, FriendBusinessCardActivity2.class);
                        intent.putExtra("userId", bean.getCommentUserId());
                        startActivity(intent);
                        break;
                    // Toggles the reply list under a first-level comment. While the label does not
                    // read "收起", locally added rows are cleared, the remaining replies are fetched
                    // and the label changes to collapse. If not, the rows are removed and the label
                    // shows how many replies are left.
                    case R.id.more_layout:  //更多
                        LinearLayout linearLayout = (LinearLayout) adapter.getViewByPosition(recyclerView, position + 1, R.id.reply_layout); //二级回复layout
                        TextView bottomTv = (TextView) adapter.getViewByPosition(recyclerView, position + 1, R.id.bottom_tv);
                        ImageView icon = (ImageView) adapter.getViewByPosition(recyclerView, position + 1, R.id.icon);
                        if (!"收起".equals(bottomTv.getText().toString())) {
                            linearLayout.removeAllViews();
                            firstCommentID = bean.getId();
                            getSecondCommentList(linearLayout, position);
                            bottomTv.setText("收起");
                            icon.setBackgroundResource(R.drawable.icon_open_off);
                        } else {
                            linearLayout.removeAllViews();
                            bottomTv.setText("展示" + bean.getRemainingQty() + "条回复");
                            icon.setBackgroundResource(R.drawable.icon_open_up);
                        }
                        break;
                    // Replies to the second-level comment embedded in this row. The target is only
                    // set when that embedded comment exists; otherwise the editor opens but the
                    // next send stays a top-level comment.
                    case R.id.secondComment_tv:  //二级回复
                        EditPopupWindow editPopupWindow2 = new EditPopupWindow(CircleDynamicActivity.this);
                        editPopupWindow2.setAutoShowInputMethod(editPopupWindow2.editText, true);
                        if (LiiuHaiUtils.hasNotchScreen(CircleDynamicActivity.this)) {
                            editPopupWindow2.showPopupWindow(0, ScreenUtil.getScreenHeight(CircleDynamicActivity.this) - ScreenUtil.dip2px(49) + StatusBarUtil.getStatusBarHeight(CircleDynamicActivity.this));
                        } else {
                            editPopupWindow2.showPopupWindow(0, ScreenUtil.getScreenHeight(CircleDynamicActivity.this) - ScreenUtil.dip2px(49));
                        }
                        editPopupWindow2.editText.setText(commentEdit.getText().toString());
                        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean mBean =
                                bean.getUserSecondLevelComment();
                        if (mBean != null) {
                            editPopupWindow2.editText.setHint("回复 @" + mBean.getCommentNickName() + ": ");
                            parent_id = mBean.getId();
                            parent_user_id = mBean.getCommentUserId();
                            LinearLayout linearLayout1 = (LinearLayout) adapter.getViewByPosition(recyclerView, position + 1, R.id.reply_layout); //二级回复layout
                            replyLayout = linearLayout1;
                        }
                        break;
                    // Opens the profile of the author of the embedded second-level reply.
                    case R.id.second_avatar:  //二级回复头像
                        FirstCommentListResult.ResultBeanBean.DataListBean.UserSecondLevelCommentBean bean1 =
                                bean.getUserSecondLevelComment();
                            Intent intent2 = new Intent(CircleDynamicActivity.this, FriendBusinessCardActivity2.class);
                            intent2.putExtra("userId", bean1.getCommentUserId());
                            startActivity(intent2);
                        break;
                }
            }
        });
    }

    /**
     * 发布评论或者回复
     */
    public void writeCommentOrReply(String comment) {

        // Builds the request from the shared reply state. The commenter is the logged-in user, the
        // commented-on user is the post author, and the post id and type come from the intent
        // bean.
        if (Constants.UserManager.isLogin()) {
            WriteCommentRequest commentRequest = new WriteCommentRequest("userCommentHandler");
            commentRequest.setByCommentUserId(user_id);
            commentRequest.setCommentUserId(Constants.UserManager.get().realmGet$id());
            // With a reply target set, the reply is addressed to that comment's user and linked
            // through parentId. Without one, the post author is the addressee and no parent is
            // sent.
            if (!TextUtils.isEmpty(parent_id)) {
                commentRequest.setMultistageByCommentUserId(parent_user_id);
                commentRequest.setParentId(parent_id);
            } else {
                commentRequest.setMultistageByCommentUserId(user_id);
            }
            commentRequest.setCommentContent(comment);
            commentRequest.setCommentType(dynamicType);
            commentRequest.setDynamicId(dynamic_id);
            commentRequest.setMethodName("userComment");
            // The request is queued asynchronously, so the reply fields are read when it succeeds,
            // not when it was sent. A tap on another row in between changes where the new reply is
            // shown.
            RetrofitManager.getInstance().getRequestService().writeCommentOrReply(RetrofitManager.setRequestBody(commentRequest))
                    .enqueue(new RequestCallback<WriteCommentResult>() {
                        @Override
                        public void success(WriteCommentResult result) {
                            ToastUtils.showToast("发布成功");
                            // A top-level comment reloads the whole list. A reply is built into a
                            // row from the returned bean and appended to replyLayout, and the
                            // total count is updated from the response, without refetching.
                            if (TextUtils.isEmpty(parent_id)) {
                                getFirstCommentList(dynamic_id);   //重新获取评论列表数据，刷新RecyclerView
                            } else {//添加新回复并显示
                                if (replyLayout != null && result.getResultBean() != null) {
                                    WriteCommentResult.ResultBeanBean bean = result.getResultBean();
                                    View view = View.inflate(CircleDynamicActivity.this, R.layout.item_reply_layout, null);
                                    LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params2.setMargins(0, ScreenUtil.dip2px(5), 0, 0);
                                    mainLayout.setLayoutParams(params2);
                                    TextView secondComment_tv = view.findViewById(R.id.secondComment_tv);
                                    SimpleDraweeView second_avatar = view.findViewById(R.id.second_avatar);
                                    TextView secondName_tv = view.findViewById(R.id.secondName_tv);
                                    TextView secondTime_tv = view.findViewById(R.id.secondTime_tv);
                                    // Levels above 1 are shown as "回复 name : content" with the
                                    // addressee in grey, falling back to the account number when
                                    // the nickname is empty. The name is HTML-escaped before being
                                    // wrapped in the font tag. Level 1 shows only the content.
                                    if (Integer.parseInt(bean.getCommentLevel()) > 1) {
                                        if (!TextUtils.isEmpty(bean.getMultistageByCommentNickName())) {
                                            secondComment_tv.setText("");
                                            secondComment_tv.append("回复 ");
                                            secondComment_tv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(bean.getMultistageByCommentNickName())) + "</font>"));
                                            secondComment_tv.append(" : " + bean.getCommentContent());
                                        } else {
                                            secondComment_tv.setText("");
                                            secondComment_tv.append("回复 ");
                                            secondComment_tv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(bean.getMultistageByCommentAccountNo())) + "</font>"));
                                            secondComment_tv.append(" : " + bean.getCommentContent());
                                        }
                                    } else {
                                        secondComment_tv.setText(bean.getCommentContent());
                                    }
                                    if (!TextUtils.isEmpty(bean.getCommentNickName())) {
                                        secondName_tv.setText(bean.getCommentNickName());
                                    } else {
                                        secondName_tv.setText(bean.getCommentAccountNo());
                                    }
                                    second_avatar.setImageURI("http://api.pets.example:8080" + bean.getCommentImageUrl() + bean.getCommentImageName());
                                    second_avatar.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(CircleDynamicActivity.this, FriendBusinessCardActivity2.class);
                                            intent.putExtra("userId", bean.getCommentUserId());
                                            startActivity(intent);
                                        }
                                    });
                                    secondTime_tv.setText(TimeUtils.getTime(bean.getCreateAt()));
                                    replyLayout.addView(view);
                                    totalTv.setText(bean.getCommentTotalNumber() + "条评论");
                                }
                            }
                            // Clears the reply target after every successful send, so the next
                            // comment goes to the post unless a row is tapped again. A failed send
                            // leaves the target as it was.
                            position = 0;
                            firstCommentID = "";
                            parent_id="";
                            parent_user_id= "";
                            replyLayout = null;
                        }

                        @Override
                        public void failure(int code) {
                            commentEdit.setText(comment);
                            ToastUtils.showToast("操作失败");
                        }
                    });
        } else {
            // Users who are not logged in are sent to the login screen, and nothing is posted.
            startActivity(new Intent(this, NewLoginActivity.class));

        }
    }

    /**
     * 一级评论列表
     */
    public void getFirstCommentList(String dynamicId) {
        FirstCommentListRequest request = new FirstCommentListRequest("userCommentHandler");
        request.setDynamicId(dynamicId);
        request.setMethodName("getUserFirstGradeCommentByThisDynamic");
        // Asks for page 1 with a page size of 999, so all first-level comments of the post come
        // back in one response and no paging is done here.
        request.setPageNumber("1");
        request.setPageSize("999");
        RetrofitManager.getInstance().getRequestService().getFirstCommentList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<FirstCommentListResult>() {
                    @Override
                    public void success(FirstCommentListResult result) {
                        List<FirstCommentListResult.ResultBeanBean.DataListBean> mList = result.getResultBean().getDataList();
                        if (mList.size() == 0) {
                            View view = View.inflate(CircleDynamicActivity.this, R.layout.layout_empty_comment, null);

                        }
                        // Both branches replace the list contents with the new page. The first
                        // load, when the list is still empty, redraws everything. Later loads only
                        // call notifyItemChanged for the remembered position row.
                        if (CircleDynamicActivity.this.list.size() == 0) {
                            CircleDynamicActivity.this.list.clear();
                            CircleDynamicActivity.this.list.addAll(mList);
                            CircleDynamicActivity.this.adapter.setNewData(CircleDynamicActivity.this.list);
                            CircleDynamicActivity.this.adapter.notifyDataSetChanged();
                        } else {
                            CircleDynamicActivity.this.list.clear();
                            CircleDynamicActivity.this.list.addAll(mList);
                            CircleDynamicActivity.this.adapter.setNewData(CircleDynamicActivity.this.list);
                            CircleDynamicActivity.this.adapter.notifyItemChanged(position);
                        }
                        // The total count in the header comes from the server's totalNum, not from
                        // the size of the returned list.
                        totalTv.setText(result.getResultBean().getTotalNum() + "条评论");
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * 二级评论列表
     */
    public void getSecondCommentList(LinearLayout mLayout, int pos) {
        // Fetched rows are added to this container directly. It is also stored in the shared field,
        // so a later successful reply is added to this comment's reply area.
        replyLayout = mLayout;
        SecondCommentListRequest request = new SecondCommentListRequest("userCommentHandler");
        request.setMethodName("getTheRestOfComments");
        request.setId(firstCommentID);
        request.setPageNumber("1");
        request.setPageSize("999");
        RetrofitManager.getInstance().getRequestService().getSecondCommentList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<SecondCommentListResult>() {
                    @Override
                    public void success(SecondCommentListResult result) {
                        List<SecondCommentListResult.ResultBeanBean.DataListBean> mList = result.getResultBean().getDataList();
                        if (mList != null && mList.size() > 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                SecondCommentListResult.ResultBeanBean.DataListBean dataListBean = mList.get(i);
                                View view = View.inflate(CircleDynamicActivity.this, R.layout.item_reply_layout, null);
                                TextView secondComment_tv = view.findViewById(R.id.secondComment_tv);
                                SimpleDraweeView second_avatar = view.findViewById(R.id.second_avatar);
                                TextView secondName_tv = view.findViewById(R.id.secondName_tv);
                                TextView secondTime_tv = view.findViewById(R.id.secondTime_tv);
                                second_avatar.setImageURI("http://api.pets.example:8080" + dataListBean.getCommentImageUrl() + dataListBean.getCommentImageName());
                                second_avatar.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(CircleDynamicActivity.this, FriendBusinessCardActivity2.class);
                                        intent.putExtra("userId", dataListBean.getCommentUserId());
                                        startActivity(intent);
                                    }
                                });
                                // Uses the same label rules as a freshly posted reply: levels
                                // above 1 get the grey "回复 name" prefix with an escaped name and
                                // an account-number fallback.
                                if (Integer.parseInt(dataListBean.getCommentLevel()) > 1) {
                                    if (!TextUtils.isEmpty(dataListBean.getMultistageByCommentNickName())) {
                                        secondComment_tv.setText("");
                                        secondComment_tv.append("回复 ");
                                        secondComment_tv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(dataListBean.getMultistageByCommentNickName())) + "</font>"));
                                        secondComment_tv.append(" : " + dataListBean.getCommentContent());
                                    } else {
                                        secondComment_tv.setText("");
                                        secondComment_tv.append("回复 ");
                                        secondComment_tv.append(Html.fromHtml("<font color=\"#999999\">" + TextUtils.htmlEncode(String.valueOf(dataListBean.getMultistageByCommentAccountNo())) + "</font>"));
                                        secondComment_tv.append(" : " + dataListBean.getCommentContent());
                                    }
                                } else {
                                    secondComment_tv.setText(dataListBean.getCommentContent());
                                }
                                secondComment_tv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        EditPopupWindow editPopupWindow = new EditPopupWindow(CircleDynamicActivity.this);
                                        editPopupWindow.setAutoShowInputMethod(editPopupWindow.editText, true);
                                        if (LiiuHaiUtils.hasNotchScreen(CircleDynamicActivity.this)) {
                                            editPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(CircleDynamicActivity.this) - ScreenUtil.dip2px(49) + StatusBarUtil.getStatusBarHeight(CircleDynamicActivity.this));
                                        } else {
                                            editPopupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(CircleDynamicActivity.this) - ScreenUtil.dip2px(49));
                                        }
                                        editPopupWindow.editText.setText(commentEdit.getText().toString());
                                        editPopupWindow.editText.setHint("回复 @" + dataListBean.getCommentNickName() + ": ");
                                        // Tapping a loaded reply keeps the new reply under the
                                        // same first-level comment by reusing this reply's
                                        // parentId. It addresses the reply to this reply's
                                        // author, shows it in this reply area and records the row
                                        // position to refresh later.
                                        parent_id = dataListBean.getParentId();
                                        parent_user_id = dataListBean.getCommentUserId();
                                        replyLayout = mLayout;
                                        position = pos;
                                    }
                                });
                                if (!TextUtils.isEmpty(dataListBean.getCommentNickName())) {
                                    secondName_tv.setText(dataListBean.getCommentNickName());
                                } else {
                                    secondName_tv.setText(dataListBean.getCommentAccountNo());
                                }
                                secondTime_tv.setText(TimeUtils.getTime(dataListBean.getCreateAt()));
                                mLayout.addView(view);
                            }

                        }
                    }

                    @Override
                    public void failure(int code) {

                    }
                });

    }

    /**
     * 分享弹窗
     */
    public void share(String value, String id, String userId) {
        //分享链接
        String url = "http://cms.pets.example/staticpage/findDynamicById/" + id;
        // Saved in fields because the share callback and the report button run after this method
        // has returned, and they need to know which post and author were shared.
        dynamicId = id;
        byUserId = userId;
        Log.e("Main", "shareUrl=" + url);
        QuickPopupBuilder.with(this)
                .contentView(R.layout.layout_share)
                .config(new QuickPopupConfig()
                        .withShowAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_in))
                        .withDismissAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_out))
                        .minWidth(ScreenUtils.getScreenWidth(this))
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // WeChat shares are a web page pointing at the post's page, titled
                                // with the post text. The first flag picks a friend chat (false)
                                // or the timeline (true).
                                ShareEntity shareEntity = WXShareEntity.createWebPageInfo(false, url, R.drawable.qiu, value, "全世界最好玩的萌宠都在这里");
                                Constants.SocialLogin.socialHelper.shareWX(CircleDynamicActivity.this, shareEntity, callback);
                            }
                        })
                        .withClick(R.id.share_wx_zone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareEntity shareEntity = WXShareEntity.createWebPageInfo(true, url, R.drawable.qiu, value, "全世界最好玩的萌宠都在这里");
                                Constants.SocialLogin.socialHelper.shareWX(CircleDynamicActivity.this, shareEntity, callback);
                            }
                        })
                        .withClick(R.id.share_qq, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The QQ friend share points at a launcher image in a "ZhiZhu"
                                // folder on external storage. The folder is created if it is
                                // missing; the image file is only referenced by path.
                                File sdcard = Environment.getExternalStorageDirectory();
                                File dir = new File(sdcard, "ZhiZhu");
                                if (!dir.exists()) {
                                    dir.mkdirs();
                                }
                                File imageFile = new File(dir, "ic_launcher.png");

                                ShareEntity shareEntity = QQShareEntity.createImageTextInfo(value, url, imageFile.getAbsolutePath(), "全世界最好玩的萌宠都在这里", App.app.getString(R.string.app_name));
                                Constants.SocialLogin.socialHelper.shareQQ(CircleDynamicActivity.this, shareEntity, callback);
                            }
                        })
                        .withClick(R.id.share_qq_zone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // QZone shares take a list of image URLs, which getImageUrl
                                // supplies with a single fixed entry.
                                ShareEntity shareEntity = QQShareEntity.createImageTextInfoToQZone(value, url, getImageUrl(), "全世界最好玩的萌宠都在这里", App.app.getString(R.string.app_name));
                                Constants.SocialLogin.socialHelper.shareQQ(CircleDynamicActivity.this, shareEntity, callback);
                            }
                        })
                        .withClick(R.id.report_rb, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(CircleDynamicActivity.this, ReportActivity.class);
                                intent.putExtra("userId", byUserId);
                                intent.putExtra("dynamicId", dynamicId);
                                startActivity(intent);
                            }
                        })
                        .withClick(R.id.cancel_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)
                ).show();
    }

    /**
     * Returns a new one-item list on every call, holding the fixed preview image used for QZone
     * shares.
     */
    private ArrayList<String> getImageUrl() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("http://www.pets.example/file/view/5d3abc02f568f012a3797253");
        return arrayList;
    }

    /**
     * Maps the platform type reported by the social helper to the share-count method name, using
     * the post and author saved by the last share call. Types outside 0 to 3 are not counted.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void shareSuccess(int type) {
            switch (type) {
                case 0:
                    shareCount(dynamicId, byUserId, "qqFriendShare"); //qq好友分享
                    break;
                case 1:
                    shareCount(dynamicId, byUserId, "qqSpaceShare"); //qq空间分享
                    break;
                case 2:
                    shareCount(dynamicId, byUserId, "weChatFriendShare"); //微信好友分享
                    break;
                case 3:
                    shareCount(dynamicId, byUserId, "friendCircleShare"); //微信朋友圈分享
                    break;
            }
        }

        @Override
        public void socialError(String error) {
            ToastUtils.showToast(error);
        }
    };

    /**
     * Like type sent with every like or unlike request from this screen.
     */
    private String likeType = "1";

    /**
     * 分享统计接口
     */
    public void shareCount(String dynamicId, String byUserId, String method) {
        ShareRequest shareCountRequest = new ShareRequest("userShareHandler");
        shareCountRequest.setDynamicId(dynamicId);
        shareCountRequest.setByShareUserId(byUserId);
        shareCountRequest.setMethodName(method);
        shareCountRequest.setShareUserId(Constants.UserManager.get().realmGet$id());
        // Each successful share is recorded with the logged-in user as the sharer, the saved post
        // author as the shared user and share type "1".
        shareCountRequest.setShareType("1");
        RetrofitManager.getInstance().getRequestService().shareCount(RetrofitManager.setRequestBody(shareCountRequest))
                .enqueue(new RequestCallback<ShareResult>() {
                    @Override
                    public void success(ShareResult result) {
                        Log.e("Main", "shareCountResult=" + shareCountRequest.toString());
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    /**
     * 用户点赞接口
     */
    public void setUserLike(String dynamicId, String userId, String status, ImageView iconImage) {
        UserLikeRequestModel userLikeRequestModel = new UserLikeRequestModel("userLikeHandler");
        // status "0" calls the thumb-up method and any other value calls cancel. The same status
        // is also sent as likeStatus, so the method and the status always agree.
        if (status.equals("0")) userLikeRequestModel.setMethodName("userThumbUp"); //点赞
        else userLikeRequestModel.setMethodName("cancelUserLike"); //取消点赞
        userLikeRequestModel.setByLikeUserId(userId);
        userLikeRequestModel.setDynamicId(dynamicId);
        userLikeRequestModel.setLikeStatus(status);   //0 点赞   1 取消点赞
        userLikeRequestModel.setLikeUserId(Constants.UserManager.get().realmGet$id());
        userLikeRequestModel.setLikeType(likeType);
        RetrofitManager.getInstance().getRequestService().setUserLike(RetrofitManager.setRequestBody(userLikeRequestModel))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse response) {
                        // The icon and dataBean.isLike change only after the server confirms, so a
                        // failed request leaves both unchanged and just shows a toast.
                        if (status.equals("0")) {
                            Log.d("Main", "用户点赞成功");
                            iconImage.setBackgroundResource(R.drawable.icon_good_s);
                            dataBean.setIsLike("0");
                        } else {
                            Log.d("Main", "用户取消点赞成功");
                            iconImage.setBackgroundResource(R.drawable.icon_good_n);
                            dataBean.setIsLike("1");
                        }
                    }

                    @Override
                    public void failure(int code) {
                        ToastUtils.showToast("操作失败");
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback is stopped and the player released when the screen stops, but only for video
        // posts, where the player view was made visible in initUI; onResume starts it again.
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.stop();
            videoView.release();
        }
    }

}
