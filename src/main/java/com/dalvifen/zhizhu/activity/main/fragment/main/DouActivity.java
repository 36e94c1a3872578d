/*
 * Shows a vertically paged, full-screen video feed that starts at a chosen item and plays one clip
 * at a time. The items come from the launching intent or, failing that, from JSON saved in shared
 * preferences. A single VideoView is released and re-attached by startPlay each time the pager
 * settles on a new page. Playback follows the activity lifecycle, and once a clip plays its
 * dimensions decide how the view is laid out.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.CommentPopupWindow;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.OnViewPagerListener;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.ViewPagerLayoutManager;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.TikTokController;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.VideoAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.cache.PreloadManager;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class DouActivity extends BaseActivity {
    private static final String TAG = "douyin";
    private ImageView coverImage;
    /**
     * Index of the page that currently owns the shared video view. Page callbacks use it to skip
     * repeat selections and to release only the page that is playing.
     */
    private int mCurPos;
    private int mIndex;
    public VideoView mVideoView;
    public IMediaPlayer player;
    
    public IjkplayerVideoView_TextureView videoView;
    public int pos;
    
    public String userId;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    
    public VideoAdapter mAdapter;
    public ArrayList<SquareResultModel.ResultBeanBean.DataListBean> mDatas = new ArrayList<>();

    private TikTokController mController;

    @BindView(R.id.ll_root)
    FrameLayout llRoot;

 

    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
  
    @BindView(R.id.return_image)
    ImageView returnImage;
    private int position;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dou);

        StatusBarUtil.setTranslucentStatus(this);

        // ButterKnife.bind has not been called yet at this point, so the padding is applied again
        // after binding below.
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        ArrayList<SquareResultModel.ResultBeanBean.DataListBean> dataList = (ArrayList<SquareResultModel.ResultBeanBean.DataListBean>) getIntent().getSerializableExtra("dataList");

        // Fallback when no list was passed: the JSON stored under "list" is parsed as ListData.
        if(dataList==null){
            String json= (String) SPUtils.get(this, "list", "");
            Log.e("Main","打印存储json="+json);
            ListData listData= JsonUtil.getJson().fromJson(json,ListData.class);
            dataList = listData != null ? listData.getList() : new ArrayList<SquareResultModel.ResultBeanBean.DataListBean>();
        }

        position=getIntent().getIntExtra("position", 0);
        
        userId=getIntent().getStringExtra("userId");

        mDatas.clear();
        mDatas.addAll(dataList);
        // Views are bound only here, so returnImage, topLayout and recyclerView must not be used
        // before this line.
        ButterKnife.bind(this);
        
        returnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        topLayout.setVisibility(View.GONE);

        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }

        mVideoView = new VideoView<>(this);
        mVideoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // The video size is read each time the play state reaches 3, so the layout follows
                // every new clip's dimensions.
                if (playState == VideoView.STATE_PLAYING) {
                    //根据视频宽高调整显示尺寸
                    int[] videoSize = mVideoView.getVideoSize();
                    Log.e("Main","视频宽*高="+videoSize[0]+"*"+videoSize[1]);
                    setVideoScale(videoSize[0],videoSize[1]);

                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
            }
        });
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
        mVideoView.setLooping(true);
        mController = new TikTokController(this);
        mVideoView.setVideoController(mController);
        mAdapter = new VideoAdapter(this,mDatas);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(
                this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Plays the starting page after the layout manager's first layout, when a page's
                // view holder can be found.
                startPlay(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases the player only if the page leaving the screen is the one playing, so
                // recycling a neighbouring page never stops the current clip.
                if (mCurPos == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Reselecting the page that is already playing does nothing, so the clip does not
                // restart.
                if (mCurPos == position) return;
                startPlay(position);
            }
        });
        layoutManager.scrollToPositionWithOffset(position,0);
        layoutManager.setStackFromEnd(true);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Portrait clips fill the screen; all other clips span the screen width at their own aspect
     * ratio and are centred. The layout params are cast to FrameLayout.LayoutParams, so the view
     * must be inside a FrameLayout when this runs.
     */
    private void setVideoScale(int width,int height){

        /**竖屏视频(高大于宽)充满全屏,其余视频按屏幕宽度等比缩放并居中
         */
        boolean videoSize=!(width <= height && (float) height / width > 1.0F);

        if (videoSize){
            FrameLayout.LayoutParams layoutParams = null;
            layoutParams = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(this);
            layoutParams.height = (int) (height * ((float) layoutParams.width / width));
            layoutParams.gravity = Gravity.CENTER;
            mVideoView.setLayoutParams(layoutParams);
            
        }else{//竖屏视频 充满全屏
            FrameLayout.LayoutParams layoutParams = null;
            layoutParams = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth(this);
            layoutParams.height = ScreenUtil.getScreenHeight(this) + StatusBarUtil.getStatusBarHeight(this);
            mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
            mVideoView.setLayoutParams(layoutParams);
            
        }
    }

    /**
     * Detaches v only when its parent is a FrameLayout; a null view, no parent or any other parent
     * type leaves it unchanged.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }
    
    /**
     * The view holder is read from recyclerView's first attached child, which relies on the pager
     * showing exactly that one page. mDatas.get throws if position is out of range.
     */
    private void startPlay(int position) {
        VideoAdapter.ViewHolder viewHolder = (VideoAdapter.ViewHolder)
                recyclerView.getChildAt(0)
                        .getTag();
        // A View can have only one parent, so the player is released and detached from the
        // previous page first; otherwise addView below would throw.
        mVideoView.release();
        removeViewFormParent(mVideoView);
        SquareResultModel.ResultBeanBean.DataListBean dataListBean = mDatas.get(position);
        // Items without a video name get no player. mCurPos is still updated for them, so
        // reselecting that page does not retry.
        if(!TextUtils.isEmpty(dataListBean.getVideoName())) {
            String videoUrl = "http://api.video-host.example"+ dataListBean.getVideoUrl()+dataListBean.getVideoName();
            // PreloadManager maps the assembled address to the URL that is actually played.
            String playUrl = PreloadManager.getInstance(this).getPlayUrl(videoUrl);
            L.i("startPlay: " + "position: " + position + "  url: " + playUrl);
            mVideoView.setUrl(playUrl);
            //把盖子和视频添加到控制器
            mController.addControlComponent(viewHolder.mTikTokView, true);
            // Index 0 places the video below any views already in the container.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();
            
        }
        mCurPos = position;
    }

    /**
     * Shows the popup and loads the first page of comments for videoId. It then gives the popup
     * the user and video ids, the comment type, the item position and this activity.
     */
    public void showPopupWindow(String videoId,String userId,String adapterType,int position) {

        CommentPopupWindow popupWindow=new CommentPopupWindow(this);
        popupWindow.showPopupWindow();
        popupWindow.getFirstCommentList(videoId);
        popupWindow.user_id = userId;
        popupWindow.dynamic_id=videoId;
        popupWindow.commentType=adapterType;
        popupWindow.commentPosition=position;
        popupWindow.douActivity=this;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {mVideoView.start();}
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {mVideoView.pause();}
    }
    
    
    @Override
    public void onStop() {
        super.onStop();
        Log.e("Main","onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {mVideoView.release();}
    }

}
