/*
 * Runs the community feed screen: a list of user dynamics under a header with a banner carousel,
 * five circle shortcuts, a course entry and a search box. onCreateView binds the list, wires the
 * row click, child click and scroll handlers, inflates and attaches the header, then calls
 * loadData. loadData fires two independent requests whose results fill the carousel through
 * initViewPager and the shortcuts through initCircle. Likes go through setUserLike and then
 * getLikeCount. Shares go through share, which stores the dynamic id and owner id in fields that
 * the shared callback later reads to report the share through shareCount.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.ViewHolder;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.ReportActivity;
import com.dalvifen.zhizhu.activity.main.RuleActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.adapter.CircleListAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.circle.course.CourseListActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.fragment.main.douyin.TopicDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.mine.SearchActivity;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BaseFragment;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CarouselRequestModel;
import com.dalvifen.zhizhu.lib.net.requestmodel.CircleListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.LikeCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ShareRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserLikeRequestModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.BaseResponse;
import com.dalvifen.zhizhu.lib.net.resultmodel.CarouselResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.CircleResultModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.LikeCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareResult;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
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
 * Feed screen: a header (carousel, five circle shortcuts, course entry, search) above a list of
 * dynamics. The click and scroll handlers index into the adapter's own data, so they always see
 * the items the adapter shows.
 */
public class CircleFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * This field and the header fields that follow it are not bound by ButterKnife; onCreateView
     * looks them up in the inflated header layout, so they stay null until that method has run.
     */
    BannerViewPager viewPager;
    Unbinder unbinder;
    /**
     * Public so other code can reach the list; it holds the header view as well as the dynamics.
     */
    public CircleListAdapter adapter;
    LinearLayout circleLayout;
    LinearLayout viewGroup;
    ImageView gameImg;

    private ImageView[] tips;
    private List<SimpleDraweeView> images = new ArrayList<>();

    LinearLayout courseLayout;
    SimpleDraweeView courseImage;
    RelativeLayout layout;

    SimpleDraweeView image1;
    SimpleDraweeView image2;
    SimpleDraweeView image3;
    SimpleDraweeView image4;
    SimpleDraweeView image5;

    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    /**
     * Sent unchanged as the like type on every like and unlike request from this screen.
     */
    private String likeType = "1";
    /**
     * Set by share before the popup opens; the share callback and the report button read these
     * fields rather than taking arguments, so they always refer to the most recently shared
     * dynamic.
     */
    private String dynamicId;
    private String byUserId;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;

    /**
     * The layout must contain the recyclerView and ll_root ids, since onCreateView binds them with
     * ButterKnife right after the base class creates the view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    /**
     * Both init hooks are left empty; all view setup and the first load happen in onCreateView.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Order matters here: binding must come first so recyclerView exists, the header must be
     * inflated before its fields are used, and loadData runs last because its callbacks write into
     * those header fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(layoutManager);
        // Each row is built from item_circle; the flag below is set before the adapter is attached
        // to the list.
        adapter = new CircleListAdapter(R.layout.item_circle);
        adapter.isMargin = true;
        recyclerView.setAdapter(adapter);

        // One listener handles four child views of a row, told apart by view id; the image, like
        // and share cases build URLs or requests from the row's bean.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter and is used directly as an index into its data.
                CircleDynamicListResult.ResultBeanBean.DataListBean dataListBean = CircleFragment.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.imageView:
                        // The full image address is the fixed host with port 8080, then the bean's
                        // image path, then its file name, joined with no separator added.
                        String url = "http://api.petsite.example:8080" + dataListBean.getWebpImageUrl() + dataListBean.getWebpImageName();
                        List<LocalMedia> localMedias = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCompressed(true);
                        localMedia.setCompressPath(url);
                        localMedias.add(localMedia);
                        // The preview receives a one-item list; the remote URL is stored as the
                        // compress path of an item marked compressed, and index 0 opens that
                        // single item.
                        PictureSelector.create(getActivity())
                                .themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0, localMedias);
                        break;
                    case R.id.avater_img:
                        Intent intent1 = new Intent(getActivity(), FriendBusinessCardActivity2.class);
                        intent1.putExtra("userId", dataListBean.getUserId());
                        getActivity().startActivity(intent1);
                        break;
                    // Liking needs a login, otherwise the login screen opens. isLike "0" marks a
                    // liked dynamic: an empty or "1" value sends likeStatus "0" (like), and a
                    // value of "0" sends "1" (unlike). For example, with isLike "1" the request is
                    // a thumb-up, and on success setUserLike stores "0" in the bean.
                    case R.id.zan_layout:
                        if (Constants.UserManager.isLogin()) {
                            // The row's views are looked up at position + 1 because the header
                            // occupies the first adapter slot; the icon and count view found here
                            // are the ones setUserLike updates on success.
                            ImageView like_icon = (ImageView) adapter.getViewByPosition(recyclerView, position + 1, R.id.zan_icon);
                            TextView good_tv = (TextView) adapter.getViewByPosition(recyclerView, position + 1, R.id.good_count_tv);
                            if (TextUtils.isEmpty(dataListBean.getIsLike())) {
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "0", like_icon, good_tv,dataListBean);
                            } else {
                                if (dataListBean.getIsLike().equals("1")) {
                                    setUserLike(dataListBean.getId(), dataListBean.getUserId(), "0", like_icon, good_tv,dataListBean);
                                } else {
                                    setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", like_icon, good_tv,dataListBean);
                                }
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    // Sharing also needs a login; a dynamic without a description is shared under
                    // the fixed title "分享动态".
                    case R.id.share_img:
                        if (Constants.UserManager.isLogin()) {
                            if (!TextUtils.isEmpty(dataListBean.getDynamicDesc())) {
                                share(dataListBean.getDynamicDesc(), dataListBean.getId(), dataListBean.getUserId());
                            } else {
                                share("分享动态", dataListBean.getId(), dataListBean.getUserId());
                            }
                        } else {
                            Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                }
            }
        });

        // Plays the video of the last fully visible row once scrolling stops.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1, the value RecyclerView uses when no item is fully visible, so a stop
            // with nothing fully visible returns early until a real position has been stored.
            private int thisPosition = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work is done only when the list comes to rest, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int firstPosition = layoutManager.findFirstVisibleItemPosition();
                        int lastPosition = layoutManager.findLastVisibleItemPosition();

                        int lastcompletelyvisableposition = layoutManager.findLastCompletelyVisibleItemPosition();
                        // If the last fully visible row is the same as at the previous stop,
                        // nothing is restarted; this stops a video that is already loaded from
                        // being loaded again.
                        if (lastcompletelyvisableposition != thisPosition) {
                            thisPosition = lastcompletelyvisableposition;
                        } else {
                            return;
                        }
                        // The adapter position is turned into an index among the attached children
                        // by subtracting the first visible position; for example, first visible 3
                        // and last fully visible 5 give child 2.
                        int i = lastcompletelyvisableposition - firstPosition;

                        if (layoutManager != null && layoutManager.getChildAt(i) != null && layoutManager.getChildAt(i).findViewById(R.id.videoView) != null) {
                            IjkplayerVideoView_TextureView videoView = (IjkplayerVideoView_TextureView) layoutManager.getChildAt(i).findViewById(R.id.videoView);
                            SimpleDraweeView firstImage = layoutManager.getChildAt(i).findViewById(R.id.firstImage);
                            FrameLayout videoLayout = (FrameLayout) layoutManager.getChildAt(i).findViewById(R.id.videoLayout);
                            ProgressBar progressBar = (ProgressBar) layoutManager.getChildAt(i).findViewById(R.id.progressBar);
                            //获取postation
                            int p = layoutManager.getPosition(layoutManager.getChildAt(i));

                            // The header takes adapter position 0, so the data index is p - 1. The
                            // check position >= 0 leaves out only the header.
                            int position = p - 1;
                            if (position < adapter.getData().size() && position >= 0) {
                                CircleDynamicListResult.ResultBeanBean.DataListBean dataListBean = adapter.getData().get(position);
                                // Rows without a video name are left alone; for video rows the
                                // cover image and spinner are shown until the player reports it is
                                // prepared.
                                if (!TextUtils.isEmpty(dataListBean.getVideoName())) {
                                    firstImage.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    // The video address is built from the host without the port
                                    // used for images, then the bean's video path and file name.
                                    final String videoUrl = "http://api.petsite.example" + dataListBean.getVideoUrl() + dataListBean.getVideoName();
                                    videoView.isAudio = false;
                                    videoView.setVideoPath(videoUrl);
                                    // A tap on the video area opens it in the external player
                                    // through the app's proxy URL rather than the direct address.
                                    videoLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            final String url = App.getProxy(getActivity()).getProxyUrl(videoUrl);
                                            PictureSelector.create(getActivity()).externalPictureVideo(url);
                                        }
                                    });

                                    // Once prepared, the player is set to loop, and the cover and
                                    // spinner shown above are hidden.
                                    videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(IMediaPlayer mp) {
                                            mp.setLooping(true);
                                            if (!mp.isPlaying()) {
                                                videoView.release();
                                                videoView.start();
                                            }
                                            firstImage.setVisibility(View.GONE);
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            }

                        }
                    }
                }
            }

        });
        // A tap on a row opens the detail screen and puts the whole bean into the intent under
        // "data".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CircleDynamicListResult.ResultBeanBean.DataListBean dataListBean = CircleFragment.this.adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CircleDynamicActivity.class);
                intent.putExtra("data", dataListBean);
                startActivity(intent);
            }
        });

        // The header is inflated without a parent; the adapter adds it as its first row at the end
        // of this method.
        View headView = View.inflate(getActivity(), R.layout.layout_head_circle, null);
        viewPager = headView.findViewById(R.id.viewPager);
        circleLayout = headView.findViewById(R.id.circleLayout);
        viewGroup = headView.findViewById(R.id.viewGroup);
        layout = headView.findViewById(R.id.layout);

        image1 = headView.findViewById(R.id.image1);
        image2 = headView.findViewById(R.id.image2);
        image3 = headView.findViewById(R.id.image3);
        image4 = headView.findViewById(R.id.image4);
        image5 = headView.findViewById(R.id.image5);

        textView1 = headView.findViewById(R.id.circleName1);
        textView2 = headView.findViewById(R.id.circleName2);
        textView3 = headView.findViewById(R.id.circleName3);
        textView4 = headView.findViewById(R.id.circleName4);
        textView5 = headView.findViewById(R.id.circleName5);

        courseLayout = headView.findViewById(R.id.courseLayout);
        courseImage  = headView.findViewById(R.id.courseImage);

        //选课
        Uri uri = Uri.parse("res://" + getActivity().getPackageName()
                + "/" + R.drawable.xuanke);
        courseImage.setImageURI(uri);
        ViewGroup.LayoutParams layoutParams1 = courseImage.getLayoutParams();
        // The course image is the screen width less 60dp, with a width-to-height ratio of 2.32.
        // For example, if the screen is 1080 px and dip2px(60) gives 180, the width is 900 and the
        // height is 900 / 2.32 = 387.9, cut to 387.
        int screenWidth = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dip2px(60);
        double height =  screenWidth / 2.32;
        layoutParams1.width = screenWidth;
        layoutParams1.height = (int) height;
        courseImage.setLayoutParams(layoutParams1);
        // The course list opens only for a logged-in user; otherwise the login screen opens.
        courseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Constants.UserManager.isLogin()){
                    Intent intent = new Intent(getActivity(), CourseListActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        EditText editText = headView.findViewById(R.id.search_edit);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        // Unlike the course banner above, this image opens the course list with no login check.
        ImageView imageView = headView.findViewById(R.id.ranking_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),CourseListActivity.class);
                startActivity(intent);
            }
        });

        // From here on the header holds the first adapter position, which is why the like lookup
        // adds 1 and the scroll handler subtracts 1.
        adapter.setHeaderView(headView);

        // Loading starts only after the header views are assigned, because the request callbacks
        // fill them.
        loadData();
        return view;
    }

    /**
     * 点赞
     *
     * @param dynamicId
     * @param byUserId
     * @param likeStatus
     */
    public void setUserLike(String dynamicId, String byUserId, String likeStatus, ImageView like_icon, TextView good_tv,CircleDynamicListResult.ResultBeanBean.DataListBean bean) {
        // The request's method name follows likeStatus: "0" calls userThumbUp and any other value
        // calls cancelUserLike. The same status value is also sent as the like status, with the
        // dynamic's owner as the liked user.
        UserLikeRequestModel userLikeRequestModel = new UserLikeRequestModel("userLikeHandler");
        if (likeStatus.equals("0")) {
            userLikeRequestModel.setMethodName("userThumbUp");
        } else {
            userLikeRequestModel.setMethodName("cancelUserLike");
        }
        userLikeRequestModel.setByLikeUserId(byUserId);
        userLikeRequestModel.setDynamicId(dynamicId);
        userLikeRequestModel.setLikeStatus(likeStatus);
        // The liking user is the current user, read from the user manager; callers check isLogin
        // first.
        userLikeRequestModel.setLikeUserId(Constants.UserManager.get().realmGet$id());
        userLikeRequestModel.setLikeType(likeType);
        RetrofitManager.getInstance().getRequestService().setUserLike(RetrofitManager.setRequestBody(userLikeRequestModel))
                .enqueue(new RequestCallback<BaseResponse>() {
                    @Override
                    public void success(BaseResponse result) {
                        // On success the icon and the bean's isLike are set to match the request,
                        // so the next tap on the same row sends the opposite status.
                        if (likeStatus.equals("0")) {
                            Log.d("Main", "用户点赞成功");
                            like_icon.setBackgroundResource(R.drawable.icon_good_s);
                            bean.setIsLike("0");
                        } else {
                            Log.d("Main", "用户取消点赞成功");
                            like_icon.setBackgroundResource(R.drawable.icon_good_n);
                            bean.setIsLike("1");
                        }
                        // The shown count is not changed locally; it is fetched again from the
                        // server for this dynamic.
                        getLikeCount(dynamicId, good_tv);
                    }

                    @Override
                    public void failure(int code) {
                        ToastUtils.showToast("操作失败");
                    }
                });


    }

    /**
     * 加载点赞数量
     *
     * @param dynamicId
     * @param good_tv
     */
    public void getLikeCount(String dynamicId, TextView good_tv) {
        // Asks the server for the thumbs-up count of one dynamic and writes it into the given text
        // view.
        LikeCountRequest likeCountRequest = new LikeCountRequest("userDynamicHandler");
        likeCountRequest.setDynamicId(dynamicId);
        likeCountRequest.setMethodName("getUserThumbsUpCountByThisDynamic");
        RetrofitManager.getInstance().getRequestService().getLikeCount(RetrofitManager.setRequestBody(likeCountRequest))
                .enqueue(new RequestCallback<LikeCountResult>() {
                    @Override
                    public void success(LikeCountResult model) {
                        // The text is left unchanged when the response has no result bean; a
                        // failed request is ignored.
                        if (model.getResultBean() != null) {
                            good_tv.setText(String.valueOf(model.getResultBean().getCount()));
                        }
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 加载轮播图和圈子数据
     */
    private void loadData() {
        // The carousel request asks for page 1 with up to 20 entries.
        CarouselRequestModel requestModel = new CarouselRequestModel("carouselPictureHandler");
        requestModel.setMethodName("communityCircleRotationMap");
        requestModel.setPageSize("20");
        requestModel.setPageNumber("1");
        RetrofitManager.getInstance().getRequestService().getCarouselList(RetrofitManager.setRequestBody(requestModel))
                .enqueue(new RequestCallback<CarouselResultModel>() {
                    @Override
                    public void success(CarouselResultModel model) {
                        // An empty or null list leaves the carousel unset; failures are ignored.
                        final List<CarouselResultModel.ResultBeanBean.DataListBean> dataList = model.getResultBean().getDataList();
                        if (dataList != null && dataList.size() > 0) {
                            initViewPager(dataList);
                        }
                    }

                    @Override
                    public void failure(int errorCode) {

                    }
                });

        // The circle request asks for page 1 with up to 99 entries, though initCircle uses at most
        // the first five.
        CircleListRequest circleListRequest = new CircleListRequest("circleHandler");
        circleListRequest.setMethodName("listOfTheCircle");
        circleListRequest.setPageSize("99");
        circleListRequest.setPageNumber("1");
        RetrofitManager.getInstance().getRequestService().getCirclelList(RetrofitManager.setRequestBody(circleListRequest))
                .enqueue(new RequestCallback<CircleResultModel>() {
                    @Override
                    public void success(CircleResultModel model) {
                        final List<CircleResultModel.ResultBeanBean.DataListBean> dataList = model.getResultBean().getDataList();
                        if (dataList != null && dataList.size() > 0) {
                            initCircle(dataList);
                        }
                    }

                    @Override
                    public void failure(int errorCode) {

                    }
                });
    }

    /**
     * Fills up to five fixed slots from indexes 0 to 4; with fewer circles the remaining slots stay
     * as they are. Every image and name opens CircleDetailActivity with that circle's id as a
     * String.
     */
    private void initCircle(final List<CircleResultModel.ResultBeanBean.DataListBean> dataList) {
        // The five header slots are gathered into arrays so each one can be filled by its index.
        SimpleDraweeView[] images = {image1, image2, image3, image4, image5};
        TextView[] names = {textView1, textView2, textView3, textView4, textView5};
        for (int i = 0; dataList != null && i < Math.min(images.length, dataList.size()); i++) {
            final CircleResultModel.ResultBeanBean.DataListBean circle = dataList.get(i);
            // Each pass creates its own listener that captures that pass's circle, so the image
            // and the name in one slot open the same circle.
            View.OnClickListener open = v -> {
                Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
                intent.putExtra("circleId", String.valueOf(circle.getId()));
                startActivity(intent);
            };
            //圈子
            images[i].setImageURI("http://api.petsite.example:8080" + circle.getImageUrl() + circle.getImageName());
            images[i].setOnClickListener(open);
            names[i].setText(circle.getName());
            names[i].setOnClickListener(open);
        }
    }

    /**
     * The carousel width is the screen width less 40dp, and its height keeps a 335:150 ratio. For
     * example, if the screen is 1080 px and dip2px(40) gives 120, the width is 960 and the height
     * is 960 / 335 * 150 = 429.8, cut to 429.
     */
    private void initViewPager(List<CarouselResultModel.ResultBeanBean.DataListBean> dataList) {
        int width = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dip2px(40);
        int imageHeight = (int) (width / 335f * 150);
        Log.e("Main","width="+width+" height="+imageHeight);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        params.width = width;
        params.height = imageHeight;
        // The pager's parent layout gets the same size, so the rounded pager fills it exactly.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) layout.getLayoutParams();
        params1.width = width;
        params1.height = imageHeight;
        layout.setLayoutParams(params1);
        viewPager.setLayoutParams(params);
        // The carousel auto-plays and loops every 3000 ms with a 1000 ms page animation, and its
        // corner radius is 10dp.
        viewPager
                .showIndicator(true)
                .setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setRoundCorner(ScreenUtils.dip2px(getActivity(), 10))
                .setIndicatorColor(Color.parseColor("#80ffffff"), Color.parseColor("#46ADAA"))
                .setIndicatorGravity(0)
                .setScrollDuration(1000)
                .setHolderCreator(() -> {
                    return new ViewPagerHolder();
                })
                .setOnPageClickListener(position -> {
                    // The clicked page's position indexes the list passed to create, so the entry
                    // clicked is the one that page shows.
                    CarouselResultModel.ResultBeanBean.DataListBean beanBean = dataList.get(position);
                    // The entry's jump type is parsed as an integer and picks the target: 1 a web
                    // page, 2 a circle, 3 a topic with its id and name, 5 the rules, and 6 or 7
                    // the course list behind a login check. 0, 4 and any other value do nothing.
                    switch (Integer.parseInt(beanBean.getJumpPathType())){
                        case 0:// 空跳转
                            break;
                        case 1:// 外部链接跳转
                            ZZWebView.toBanner(getActivity(),beanBean.getJumpUrl());
                            break;
                        case 2:// 圈子详请
                            Intent intent = new Intent(getActivity(), CircleDetailActivity.class);
                            intent.putExtra("circleId", String.valueOf(beanBean.getCircleId()));
                            startActivity(intent);
                            break;
                        case 3:// 话题详情
                            Intent intent1 = new Intent(getActivity(), TopicDynamicActivity.class);
                            intent1.putExtra("topicId", beanBean.getLabelId());
                            intent1.putExtra("topicName", beanBean.getLabelName());
                            startActivity(intent1);
                            break;
                        case 5: //平台规则
                            startActivity(new Intent(getActivity(), RuleActivity.class));
                            break;
                        case 6:
                        case 7:
                            if(Constants.UserManager.isLogin()){
                                Intent intent2 = new Intent(getActivity(), CourseListActivity.class);
                                startActivity(intent2);
                            }else {
                                Intent intent2 = new Intent(getActivity(), NewLoginActivity.class);
                                startActivity(intent2);
                            }
                            break;
                    }

                })
                .create(dataList);
    }

    /**
     * Binds one carousel page: the image is sized with the same width and 335:150 ratio as the
     * pager, cropped to fill, and loaded from the fixed host plus the entry's image path and name.
     */
    public class ViewPagerHolder implements ViewHolder<CarouselResultModel.ResultBeanBean.DataListBean> {
        @Override
        public void onBind(View itemView, CarouselResultModel.ResultBeanBean.DataListBean data, int position, int size) {
            int width = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dip2px(40);
            final SimpleDraweeView imageView = (SimpleDraweeView) itemView.findViewById(R.id.image);
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, (int) (width / 335f * 150));
            imageView.setLayoutParams(params);
            String imageUrl = "http://api.petsite.example:8080" + data.getImageUrl() + data.getImageName();
            imageView.setImageURI(imageUrl);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_image;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }


    /**
     * 分享操作
     *
     * @param title
     * @param dynamicId
     * @param userId
     */
    public void share(final String title, final String dynamicId, final String userId) {
        // The shared link is a static page address with the dynamic id appended.
        final String shareUrl = "http://cms.petsite.example/staticpage/findDynamicById/" + dynamicId;
        // These fields must be set before the popup opens, because the callback and the report
        // button read them after the user acts.
        this.dynamicId = dynamicId;
        this.byUserId = userId;
        Log.e("Main", "shareUrl=" + shareUrl);
        QuickPopupBuilder.with(getActivity())
                .contentView(R.layout.layout_share)
                .config(new QuickPopupConfig()
                        .withShowAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_in))
                        .withDismissAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_out))
                        .minWidth(ScreenUtils.getScreenWidth(getActivity()))
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The two WeChat options differ only in the first argument: false
                                // here, true for share_wx_zone.
                                ShareEntity entity = WXShareEntity.createWebPageInfo(false, shareUrl, R.drawable.qiu, title, "全世界最好玩的萌宠都在这里");
                                Constants.SocialLogin.socialHelper.shareWX(getActivity(), entity, callback);
                            }
                        })
                        .withClick(R.id.share_wx_zone, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareEntity entity = WXShareEntity.createWebPageInfo(true, shareUrl, R.drawable.qiu, title, "全世界最好玩的萌宠都在这里");
                                Constants.SocialLogin.socialHelper.shareWX(getActivity(), entity, callback);
                            }
                        })
                        .withClick(R.id.share_qq, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A ZhiZhu folder is created on external storage if it is missing;
                                // only the folder is created here, and the path of ic_launcher.png
                                // inside it is passed to QQ as the image.
                                File sdDir = Environment.getExternalStorageDirectory();
                                File file = new File(sdDir, "ZhiZhu");
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                File imageFile = new File(file, "ic_launcher.png");
                                ShareEntity entity = QQShareEntity.createImageTextInfo(title, shareUrl, imageFile.getAbsolutePath(), "全世界最好玩的萌宠都在这里", App.app.getString(R.string.app_name));
                                Constants.SocialLogin.socialHelper.shareQQ(getActivity(), entity, callback);
                            }
                        })
                        .withClick(R.id.share_qq_zone, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The QZone share uses a fixed one-item image list instead of the
                                // local file used for QQ friends.
                                ShareEntity entity = QQShareEntity.createImageTextInfoToQZone(title, shareUrl, getImageUrl(), "全世界最好玩的萌宠都在这里", App.app.getString(R.string.app_name));
                                Constants.SocialLogin.socialHelper.shareQQ(getActivity(), entity, callback);
                            }
                        })
                        .withClick(R.id.report_rb, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The report screen gets the owner and the dynamic stored by
                                // share.
                                Intent intent = new Intent(getActivity(), ReportActivity.class);
                                intent.putExtra("userId",byUserId);
                                intent.putExtra("dynamicId",CircleFragment.this.dynamicId);
                                startActivity(intent);
                            }
                        })
                        .withClick(R.id.cancel_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }, true))

                .show();
    }

    /**
     * One callback serves all share targets; errors show the library's message as a toast.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void socialError(String message) {
            //分享失败
            ToastUtils.showToast(message);
        }

        @Override
        public void shareSuccess(int type) {
            //分享成功
            switch (type) {
                case 0:
                    shareCount(dynamicId, byUserId, "qqFriendShare");
                    break;
                case 1:
                    shareCount(dynamicId, byUserId, "qqSpaceShare");
                    break;
                case 2:
                    shareCount(dynamicId, byUserId, "weChatFriendShare");
                    break;
                case 3:
                    shareCount(dynamicId, byUserId, "friendCircleShare");
                    break;
            }
        }
    };

    /**
     * Returns a new list holding one fixed image address each time it is called.
     */
    private ArrayList<String> getImageUrl() {
        ArrayList<String> imageUrls = new ArrayList<>();
        String url = "http://www.petsite-com.example/file/view/5d3abc02f568f012a3797253";
        imageUrls.add(url);
        return imageUrls;
    }

    /**
     * @param dynamicId
     * @param byUserId
     */
    public void shareCount(String dynamicId, String byUserId, String methodName) {
        // Reports a completed share of a dynamic, with methodName chosen by the share callback and
        // the current user as the sharer.
        ShareRequest shareCountRequest = new ShareRequest("userShareHandler");
        shareCountRequest.setDynamicId(dynamicId);
        shareCountRequest.setByShareUserId(byUserId);
        shareCountRequest.setMethodName(methodName);
        shareCountRequest.setShareUserId(Constants.UserManager.get().realmGet$id());
        // The share type is always sent as "1".
        shareCountRequest.setShareType("1");
        RetrofitManager.getInstance().getRequestService().shareCount(RetrofitManager.setRequestBody(shareCountRequest))
                .enqueue(new RequestCallback<ShareResult>() {
                    @Override
                    public void success(ShareResult model) {
                        // Success only logs the request that was sent; failures are ignored, so a
                        // lost report does not reach the user.
                        Log.e("Main", "shareCountResult=" + shareCountRequest.toString());
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }
}
