/*
 * Shows a full-screen feed of videos that pages vertically, with one shared VideoView moved into
 * whichever page is selected and played there. Two requests load either the recommended feed or
 * the followed-users feed into mDatas. The layout manager's callbacks then call startPlay, which
 * releases the player, rebuilds its URL and attaches it to the current page's holder. Playback
 * starts only while the hosting MainActivity's pager shows its first tab, and the resume, pause
 * and destroy callbacks start, pause and release that same player. A main-thread event raises the
 * comment count of item pos.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dueeeke.videoplayer.player.VideoView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.SendActivatActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.OnViewPagerListener;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.ViewPagerLayoutManager;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.TikTokController;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.adapter.VideoAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.cache.PreloadManager;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.widget.PagerLayoutManager;
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.base.BaseFragment;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.MainDynamicRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.SquareResultModel;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DouFragment extends BaseFragment {

    private static final String TAG = "douyin";
    /**
     * Position of the page now playing. It is set only when startPlay actually starts playback,
     * and the page callbacks compare against it to skip reselection and to release only the
     * playing page.
     */
    private int mCurPos;
    public VideoAdapter mAdapter;
    public VideoView mVideoView;
    public PagerLayoutManager myLayoutManager;
    private ImageView coverImage;
    private TikTokController mController;
    /**
     * Items of the current feed, passed to the adapter; both loaders clear and refill this same
     * list rather than assigning a new one.
     */
    public ArrayList<SquareResultModel.ResultBeanBean.DataListBean> mDatas = new ArrayList<>();
    /**
     * Page that onInitComplete plays first; both loaders reset it to 0 after a successful load.
     */
    public int mIndex = 0;
    @BindView(R.id.ll_root)
    FrameLayout llRoot;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.send_image)
    ImageView send_image;
    @BindView(R.id.return_image)
    ImageView returnImage;
    @BindView(R.id.care_tv)
    TextView careTv;
    @BindView(R.id.care_img)
    View careImg;
    @BindView(R.id.care_layout)
    LinearLayout careLayout;
    @BindView(R.id.recommend_img)
    View recommendImg;
    @BindView(R.id.recommend_layout)
    LinearLayout recommendLayout;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    Unbinder unbinder;
    @BindView(R.id.emptyLayout)
    FrameLayout emptyLayout;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dou;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        mVideoView = new VideoView(getActivity());
        // The video's real size is known only once playback begins, so the view is resized at that
        // point rather than at setUrl.
        mVideoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == VideoView.STATE_PLAYING) {
                    int[] videoSize = mVideoView.getVideoSize();
                    //根据视频尺寸调整View的大小
                    Log.e("Main", "视频宽*高=" + videoSize[0] + "*" + videoSize[1]);
                    setVideoScale(videoSize[0],videoSize[1]);
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });

        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_MATCH_PARENT);
        mVideoView.setLooping(true);
        mController = new TikTokController(getActivity());
        mVideoView.setVideoController(mController);
        mAdapter = new VideoAdapter(getActivity(), mDatas);
        // Shows one item per screen vertically and reports first layout, selection and release
        // through the listener below.
        final ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                startPlay(mIndex);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Several pages can be released while scrolling; only the page holding the player
                // stops it.
                if (mCurPos == position) {
                    mVideoView.release();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // Reselecting the playing page would restart its video, so it is skipped.
                if (mCurPos == position) return;
                startPlay(position);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // The recommendation feed is what loads when the view is created.
        getDataList();
        send_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Constants.UserManager.isLogin()) {
                    User model = Constants.UserManager.get();
                    Log.e("Main", "imageName="+model.realmGet$imageName()+"--nickName="+model.realmGet$nickName()+"--sex="+model.realmGet$sex()+"--birthday="+model.realmGet$birthday());
                    // Posting needs all four profile fields; if any is empty the user is sent to
                    // the profile editor instead.
                    if (TextUtils.isEmpty(model.realmGet$imageName())
                        ||TextUtils.isEmpty(model.realmGet$nickName())
                        ||TextUtils.isEmpty(model.realmGet$sex())
                        ||TextUtils.isEmpty(model.realmGet$birthday())){
                        ToastUtils.showToast("完善信息需要必填头像、昵称、性别、生日");
                        Intent intent = new Intent(getActivity(), ModifyMessageActivity2.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), SendActivatActivity.class);
                        intent.putExtra("dynamicType","0");
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        careLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Constants.UserManager.isLogin()) {
                    emptyLayout.setVisibility(View.GONE);
                    // Loads only when the follow tab isn't already selected, so repeated taps
                    // don't reload it.
                    if (careImg.getVisibility() == View.GONE) {
                        getFollowData();
                        recommendImg.setVisibility(View.GONE);
                        careImg.setVisibility(View.VISIBLE);
                    }
                }else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivity(intent);
                }

            }
        });
        recommendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the follow tab, this reloads on every tap, even when already selected.
                getDataList();
                recommendImg.setVisibility(View.VISIBLE);
                careImg.setVisibility(View.GONE);
            }
        });
        // The guard keeps a recreated view from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Fits the player to the video's shape. A video counts as portrait only when it is strictly
     * taller than wide. Other videos fill the screen width and keep their height in proportion:
     * 1280x720 on a 1080-wide screen gives 720*(1080/1280) = 607 px, centered. Portrait videos get
     * the screen width and the screen height plus the status bar height. The player must sit in a
     * FrameLayout, since its layout params are cast to that type.
     */
    private void setVideoScale(int videoWidth, int videoHeight) {
        //竖屏视频
        boolean isP = videoWidth <= videoHeight && ((float) videoHeight / (float) videoWidth) > 1;
        if (!isP) {
            //按照视频等比缩放
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
            params1.width = ScreenUtils.getScreenWidth(getActivity());
            params1.height = (int) (videoHeight * ((float) params1.width / (float) videoWidth));
            params1.gravity = Gravity.CENTER;
            mVideoView.setLayoutParams(params1);
        } else {
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) mVideoView.getLayoutParams();
            params1.width = ScreenUtils.getScreenWidth(getActivity());
            params1.height = ScreenUtil.getScreenHeight(getActivity()) + StatusBarUtil.getStatusBarHeight(getActivity());
            mVideoView.setLayoutParams(params1);
        }
    }
    /**
     * Index of the item whose comment count the event updates.
     */
    public int pos;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        // commentNum is held as a numeric string, so it is parsed, raised by one and stored back:
        // "5" becomes "6". The item at pos is redrawn even when commentCount is 0.
        if (msg.commentCount>0)
        {
            SquareResultModel.ResultBeanBean.DataListBean data = mDatas.get(pos);
            data.setCommentNum(String.valueOf(Integer.parseInt(data.getCommentNum())+1));
        }
        mAdapter.notifyItemChanged(pos);
    }

    /**
     * Detaches a view only from a FrameLayout parent; a null view, or any other kind of parent,
     * leaves it as it is.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    private void startPlay(int position) {
        // With one page filling the screen, the first attached child is taken as the current page,
        // and its tag holds the adapter's holder.
        VideoAdapter.ViewHolder holder = (VideoAdapter.ViewHolder) recyclerView.getChildAt(0).getTag();

        // The single player is released and detached before it is added to the new page's
        // container.
        mVideoView.release();
        removeViewFormParent(mVideoView);

        SquareResultModel.ResultBeanBean.DataListBean videoBean = mDatas.get(position);
        String url = "http://api.videohost.example" + videoBean.getVideoUrl()+videoBean.getVideoName();
        // The URL that plays is the one PreloadManager returns for the built address.
        String videoUrl = PreloadManager.getInstance(getActivity()).getPlayUrl(url);

        Log.e("Main",  "startPlay: " + "position: " + position + "  url: " + videoUrl);

        mVideoView.setUrl(videoUrl); //设置视频地址
        // Registers the page's own view with the controller so that view follows this player's
        // states.
        mController.addControlComponent(holder.mTikTokView, true);

        // Index 0 places the player beneath the container's other children.
        holder.mPlayerContainer.addView(mVideoView, 0);

        // Only the first tab of the main pager plays. On other tabs the player is loaded but not
        // started, and mCurPos keeps its old value.
        if (((MainActivity) getActivity()).mainPresenter.viewPager.getCurrentItem() == 0) {
            mVideoView.start();
            mCurPos = position;
        }
    }

    /**
     * 关注数据
     */
    public void getFollowData() {
        // Page 1 with a size of 999 fetches the whole feed at once; the user id is sent only when
        // someone is logged in.
        MainDynamicRequest request = new MainDynamicRequest("userDynamicHandler");
        request.setCurrPage("1");
        request.setPageSize("999");
        request.setMethodName("IFollowTheUserDynamics");
        if (Constants.UserManager.isLogin()) {
            request.setUserId(Constants.UserManager.get().realmGet$id());
        }
        RetrofitManager.getInstance().getRequestService().getSquareList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<SquareResultModel>() {
            @Override
            public void success(SquareResultModel registerModel) {
                List<SquareResultModel.ResultBeanBean.DataListBean> list = registerModel.getResultBean().getDataList();
                // Replaces the whole list and goes back to its first page, where the layout's
                // init callback plays page mIndex; failure leaves it unchanged. A null result bean
                // or data list throws here.
                mDatas.clear();
                mDatas.addAll(list);
                mIndex = 0;
                mAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }

            @Override
            public void failure(int code) {
            }
        });
    }
    /**
     * 首页推荐数据
     */
    public void getDataList() {
        // Same request as the follow feed but for the recommendation method; its success handler
        // replaces the list in the same way.
        MainDynamicRequest request = new MainDynamicRequest("userDynamicHandler");
        request.setCurrPage("1");
        request.setPageSize("999");
        request.setMethodName("homePageRecommendation");
        if (Constants.UserManager.isLogin()) {
            request.setUserId(Constants.UserManager.get().realmGet$id());
        }
        RetrofitManager.getInstance().getRequestService().getSquareList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<SquareResultModel>() {
            @Override
            public void success(SquareResultModel registerModel) {
                List<SquareResultModel.ResultBeanBean.DataListBean> list = registerModel.getResultBean().getDataList();
                mDatas.clear();
                mDatas.addAll(list);
                mIndex = 0;
                mAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            }

            @Override
            public void failure(int code) {
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the main pager shows this feed's tab.
        if (getActivity() != null && ((MainActivity) getActivity()).mainPresenter.viewPager.getCurrentItem() == 0) {
            if (mVideoView != null) {
                mVideoView.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Frees the player before unregistering from the event bus.
        if (mVideoView != null) {
            mVideoView.release();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() { }

    @Override
    protected void initData() { }

}
