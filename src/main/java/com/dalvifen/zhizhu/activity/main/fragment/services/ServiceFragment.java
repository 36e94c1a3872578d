/*
 * Shows a scrollable feed of service posts under a header with four service-category entries.
 * onCreateView binds the views, sets up the adapter, the header and the click and scroll
 * listeners. onResume then fetches the category list, which fills the header images and the eight
 * service/demand fields, and it also reloads the post feed into dynamicList. Row actions call the
 * backend and then patch the clicked row or the list in place. When scrolling stops, the
 * idle-scroll listener prepares video playback for the last fully visible row.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.login.NewLoginActivity;
import com.dalvifen.zhizhu.activity.main.fragment.friend.businesscard.FriendBusinessCardActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.GlideEngine;
import com.dalvifen.zhizhu.activity.main.fragment.mine.SearchActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.adapter.ServiceListAdapter;
import com.dalvifen.zhizhu.base.BaseFragment;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CollectCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.DeleteDynamicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ServiceDynamicListRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ServiceMsgRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ShareRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserCollectRequestModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CollectCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DeleteDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserCollectResultModel;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.util.ArrayList;
import java.util.List;

import net.arvin.socialhelper.callback.SocialShareCallback;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A fragment whose content comes from getLayoutId; BaseFragment's onCreateView inflates it before
 * the ButterKnife binding in the override below.
 */
public class ServiceFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.searchImage)
    ImageView searchImage;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Data rows start after the single header view set in onCreateView, so adapter positions are
     * one higher than indexes into dynamicList.
     */
    public ServiceListAdapter adapter;
    Unbinder unbinder;
    /**
     * Backing list for the adapter: getServiceList passes this same list to setNewData, so
     * removals done here in the delete handler are the adapter's data too, and its indexes are the
     * data positions the click listeners receive.
     */
    private List<ServiceDynamicListResult.ResultBeanBean.DataListBean> dynamicList = new ArrayList<>();
    private String likeType = "1";
    private String byUserId;
    private String dynamicId;
    private int chatCount;
    /**
     * Header views are found by id in onCreateView, not bound by ButterKnife, because they live in
     * the inflated header layout and not in the fragment layout.
     */
    SimpleDraweeView fosterImage;
    SimpleDraweeView matchImage;
    TextView matchTv;
    TextView fosterTv;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    protected void initData() {

    }

    /**
     * Service and demand entries for the four header categories, filled by onResume and read by
     * the header click listeners only when clicked. An entry stays null until a response brings
     * it, and it keeps its old value if a later response lacks it.
     */
    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean fosterService;
    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean fosterDemand;
    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean matchService;
    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean matchDemand;
    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean searchService;
    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean searchDemand;
    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean adoptService;
    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean adoptDemand;

    @Override
    protected void initView() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before any of the bound fields below are touched; the Unbinder
        // kept here is released in onDestroyView.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, inflate);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(manager);
        // isMargin is set before the adapter is attached to the RecyclerView, so the first layout
        // pass already sees it.
        adapter = new ServiceListAdapter(R.layout.item_service);
        adapter.isMargin = true;
        recyclerView.setAdapter(adapter);
        // One listener handles all clickable children of a row; position is the data index, so it
        // indexes dynamicList directly.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = dynamicList.get(position);
                switch (view.getId()) {
                    case R.id.zan_layout:
                        if (Constants.UserManager.isLogin()) {
                            // list rows are offset by one because of the header view
                            ImageView like_icon = (ImageView) adapter.getViewByPosition(recyclerView, position + 1, R.id.zan_icon);
                            TextView good_tv = (TextView) adapter.getViewByPosition(recyclerView, position + 1, R.id.good_count_tv);
                            // An empty or "0" collect flag means not yet collected, so the click
                            // sends "1" to collect; any other value sends "0" to cancel. The views
                            // are passed along so the callback can update this row's icon and
                            // count without a full refresh.
                            String isCollect = dataListBean.getIsCollect();
                            if (TextUtils.isEmpty(isCollect)) {
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", like_icon, good_tv, dataListBean);
                            } else if(isCollect.equals("0")) {
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", like_icon, good_tv, dataListBean);
                            } else {
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "0", like_icon, good_tv, dataListBean);
                            }

                        } else {
                            // A logged-out user is sent to login instead, since setUserLike reads
                            // the current user's id.
                            Intent intent = new Intent(getActivity(), NewLoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.avater_img:

                        // The poster's user id goes to the business-card screen under the "userId"
                        // key.
                        Intent intent = new Intent(getActivity(), FriendBusinessCardActivity2.class);
                        intent.putExtra("userId", dataListBean.getUserId());
                        getActivity().startActivity(intent);
                        break;
                    case R.id.imageView:
                        // Builds the full image address from a fixed host with port plus the row's
                        // image path and file name.
                        String urlStr = "http://api.petcare.example:8080" + dataListBean.getWebpImageUrl() + dataListBean.getWebpImageName();

                        // The external preview takes a LocalMedia list, so the remote address is
                        // stored as the compressed path of a single item, and the preview opens at
                        // index 0.
                        List<LocalMedia> localMedia1 = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setCompressed(true);
                        media.setCompressPath(urlStr);
                        localMedia1.add(media);

                        PictureSelector.create(getActivity())
                                .themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, localMedia1);
                        break;
                    case R.id.delete_img:
                        // Shows a centered confirm dialog with bottom-in and bottom-out
                        // animations; only the confirm button sends a request.
                        QuickPopupBuilder.with(getActivity())
                                .contentView(R.layout.dialog_delete)
                                .config(new QuickPopupConfig()
                                        .withShowAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_in))
                                        .withDismissAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_out))
                                        .minWidth(ScreenUtil.dip2px(260))
                                        .gravity(Gravity.CENTER)
                                        .withClick(R.id.certain_tv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The delete request names its handler in the constructor
                                        // and its action through setMethodName, as every request
                                        // in this class does.
                                        DeleteDynamicRequest deleteRequest = new DeleteDynamicRequest("serveContentHandler");
                                        deleteRequest.setId(dataListBean.getId());
                                        deleteRequest.setMethodName("deleteServeContent");
                                        deleteRequest.setUserId(Constants.UserManager.get().realmGet$id());
                                        RetrofitManager.getInstance().getRequestService().deleteService(RetrofitManager.setRequestBody(deleteRequest)).enqueue(new RequestCallback<DeleteDynamicResult>() {
                                            @Override
                                            public void success(DeleteDynamicResult result) {
                                                // Runs after the server accepts the delete; the
                                                // position captured at click time is reused, so it
                                                // assumes the list has not changed while the request
                                                // was in flight. On failure nothing changes.
                                                dynamicList.remove(position);
                                                // Adds the header count so the removal targets the
                                                // adapter row, not the data index: data index 2 with
                                                // one header is adapter row 3.
                                                adapter.notifyItemRemoved(position + adapter.getHeaderLayoutCount());
                                                // Rebinds the rows after the removed one so their
                                                // positions, captured in click handlers, match the
                                                // shortened list.
                                                adapter.notifyItemRangeChanged(position + adapter.getHeaderLayoutCount(), dynamicList.size());
                                            }

                                            @Override
                                            public void failure(int code) {

                                            }
                                        });
                                    }
                                }, true).withClick(R.id.cancel_tv, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                }, true)).show();
                        break;

                }
            }
        });

        // Auto-plays video in the last fully visible row each time scrolling stops.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Remembers the last fully visible item from the previous idle state, so a settle on
            // the same row does not reload its video.
            private int thisPosition = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work happens only at idle, so videos are not loaded for rows passing by during a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        int firstPosition = layoutManager.findFirstVisibleItemPosition();
                        // 当前页面最后一个Item的位置
                        int lastPosition = layoutManager.findLastVisibleItemPosition();
                        // 页面最后完全可见的Item
                        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                        // Unchanged from the last idle state, so the video already set up for this
                        // row is left alone.
                        if (lastVisibleItem == thisPosition) {
                            return;
                        }
                        thisPosition = lastVisibleItem;
                        // 当前页所有可见的视图数
                        int pageSize = lastVisibleItem - firstPosition;
                        // getChildAt indexes the attached children starting from the first visible
                        // item, so lastVisibleItem - firstPosition picks the last fully visible
                        // row: first 3, last full 5 gives child 2. The row is handled only if its
                        // layout has a video view.
                        if (layoutManager != null && layoutManager.getChildAt(pageSize) != null && layoutManager.getChildAt(pageSize).findViewById(R.id.videoView) != null) {

                            IjkplayerVideoView_TextureView videoView = (IjkplayerVideoView_TextureView) layoutManager.getChildAt(pageSize).findViewById(R.id.videoView);
                            SimpleDraweeView firstImage = layoutManager.getChildAt(pageSize).findViewById(R.id.firstImage);
                            FrameLayout layout = (FrameLayout) layoutManager.getChildAt(pageSize).findViewById(R.id.videoLayout);
                            ProgressBar progressBar = layoutManager.getChildAt(pageSize).findViewById(R.id.progressBar);
                            // Subtracting one for the header turns the adapter position into a
                            // dynamicList index: adapter position 5 maps to data item 4. The range
                            // check skips the header and any row beyond the list.
                            int currPosition = layoutManager.getPosition(layoutManager.getChildAt(pageSize)) - 1;
                            if (currPosition < dynamicList.size() && currPosition >= 0) {
                                ServiceDynamicListResult.ResultBeanBean.DataListBean listBean = dynamicList.get(currPosition);
                                // Rows without a video name keep their static image and get no
                                // player.
                                if (TextUtils.isEmpty(listBean.getVideoName())) {
                                    return;
                                }


                                // The cover image and spinner stay visible until the player
                                // reports it is prepared.
                                firstImage.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);
                                // The video address uses the same host without a port, followed by
                                // the row's video path and file name.
                                String videoPath = "http://api.petcare.example" + listBean.getVideoUrl() + listBean.getVideoName();
                                videoView.isAudio = false;
                                videoView.setVideoPath(videoPath);

                                // Tapping the video area opens a full-screen player through the
                                // app's proxy for the same path instead of the inline view.
                                layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        String proxyUrl = App.getProxy(getActivity()).getProxyUrl(videoPath);
                                        PictureSelector.create(getActivity()).externalPictureVideo(proxyUrl);
                                    }
                                });
                                // When preparation finishes, playback is set to loop and the cover
                                // and spinner are hidden.
                                videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(IMediaPlayer iMediaPlayer) {
                                        iMediaPlayer.setLooping(true);
                                        if (!iMediaPlayer.isPlaying()) {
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
        });

        // A tap on a row outside the child views opens the detail screen, passing the whole row
        // bean plus a flag marking it as a service entry.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = dynamicList.get(position);
                Intent serviceDynamicActivity = new Intent(getActivity(), ServiceDynamicActivity.class);
                serviceDynamicActivity.putExtra("data", dataListBean);
                serviceDynamicActivity.putExtra("isService", true);
                startActivity(serviceDynamicActivity);
            }
        });
        // The search icon in the fragment layout opens the search screen.
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent searchIntent = new Intent(getActivity(), SearchActivity.class);
                startActivity(searchIntent);
            }
        });

        // The header is inflated on its own and attached by setHeaderView below, which is the one
        // header that every position offset in this class accounts for.
        View view = View.inflate(getActivity(), R.layout.layout_head_service2, null);
        FrameLayout fosterLayout = (FrameLayout) view.findViewById(R.id.fosterLayout);
        FrameLayout matchLayout = (FrameLayout) view.findViewById(R.id.matchLayout);
        fosterImage = (SimpleDraweeView) view.findViewById(R.id.fosterImage);
        matchImage = (SimpleDraweeView) view.findViewById(R.id.matchImage);
        matchTv = (TextView) view.findViewById(R.id.match_tv);
        fosterTv = (TextView) view.findViewById(R.id.foster_tv);
        ImageView searchImg = (ImageView) view.findViewById(R.id.search_img);
        ImageView adoptImg = (ImageView) view.findViewById(R.id.adopt_img);
        // Each header entry opens the detail screen with its category's demand and service beans,
        // a fixed title, and a numeric serviceId that matches the category id that onResume uses
        // to fill those beans (here 2).
        fosterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ServiceDetailActivity.class);
                // The fields are read when the user taps, so a tap before onResume's response
                // arrives passes null beans.
                intent.putExtra("demandBean", fosterDemand);
                intent.putExtra("serviceBean", fosterService);
                intent.putExtra("title", "托儿所");
                intent.putExtra("serviceId", 2);
                startActivity(intent);
            }
        });
        // Same pattern for category 4, whose beans onResume fills from the entry with id "4".
        matchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ServiceDetailActivity.class);
                intent.putExtra("demandBean", matchDemand);
                intent.putExtra("serviceBean", matchService);
                intent.putExtra("title", "月老祠");
                intent.putExtra("serviceId", 4);
                startActivity(intent);
            }
        });

        // Same pattern for category 3.
        searchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ServiceDetailActivity.class);
                intent.putExtra("demandBean", searchDemand);
                intent.putExtra("serviceBean", searchService);
                intent.putExtra("title", "爱宠回家");
                intent.putExtra("serviceId", 3);
                startActivity(intent);
            }
        });
        // Same pattern for category 1.
        adoptImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ServiceDetailActivity.class);
                intent.putExtra("demandBean", adoptDemand);
                intent.putExtra("serviceBean", adoptService);
                intent.putExtra("title", "流浪终点");
                intent.putExtra("serviceId", 1);
                startActivity(intent);
            }
        });

        // From here on, adapter positions are data positions plus one.
        adapter.setHeaderView(view);
        loadData();
        return inflate;
    }

    /**
     * Collects a post when likeStatus is "1" and cancels otherwise, then on success updates the
     * bean's flag and the row's icon, and refreshes the count shown in good_tv. It needs a
     * logged-in user, because it reads the current user's id.
     */
    public void setUserLike(String id, String userId, String likeStatus, ImageView like_icon, TextView good_tv, ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean) {
        UserCollectRequestModel model = new UserCollectRequestModel("serveCollectHandler");
        // Only the method name differs between collect and cancel; the handler and the other
        // fields are the same.
        if (likeStatus.equals("1")) {
            model.setMethodName("userCollectionService");
        } else {
            model.setMethodName("userCancelCollectionService");
        }

        model.setCollectUserId(Constants.UserManager.get().realmGet$id());
        model.setServeContentId(id);
        RetrofitManager.getInstance().getRequestService().collectService(RetrofitManager.setRequestBody(model)).enqueue(new RequestCallback<UserCollectResultModel>() {
            @Override
            public void success(UserCollectResultModel model) {
                // The bean's flag is updated to match so the next tap on this row sends the
                // opposite request.
                if (likeStatus.equals("1")) {

                    Log.d("Main", "用户点赞成功");
                    like_icon.setBackgroundResource(R.drawable.icon_collection_s);
                    dataListBean.setIsCollect("1");
                } else {
                    Log.d("Main", "用户取消点赞成功");

                    dataListBean.setIsCollect("0");
                    like_icon.setBackgroundResource(R.drawable.icon_collection_n);
                }
                // The count is fetched again from the server instead of being adjusted locally, so
                // it matches what the server stored.
                ServiceFragment.this.getLikeCount(id, good_tv);
            }

            @Override
            public void failure(int code) {
                // On failure the icon, flag and count stay as they were.
                ToastUtils.showToast("操作失败");
            }
        });
    }

    /**
     * Fetches a post's collection count and writes it into the given view; a null result bean or a
     * failure leaves the text unchanged.
     */
    public void getLikeCount(String id, TextView good_tv) {
        CollectCountRequest request = new CollectCountRequest("serveContentHandler");
        request.setServeContentId(id);
        request.setMethodName("getNumberOfCollectionsForService");
        RetrofitManager.getInstance().getRequestService().getCollectCount(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<CollectCountResult>() {
            @Override
            public void success(CollectCountResult result) {
                if (result.getResultBean() != null) {
                    good_tv.setText(String.valueOf(result.getResultBean().getCount()));
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    /**
     * Each time the fragment resumes, it reloads both the header categories and the post feed, so
     * changes made on other screens show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        ServiceMsgRequest msgRequest = new ServiceMsgRequest("serveClassifyHandler");
        msgRequest.setMethodName("serviceList");
        // Page 1 with size 999 fetches all categories in one request.
        msgRequest.setPageNumber("1");
        msgRequest.setPageSize("999");
        msgRequest.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance().getRequestService().getServiceMsg(RetrofitManager.setRequestBody(msgRequest)).enqueue(new RequestCallback<ServiceMsgResult>() {
            @Override
            public void success(ServiceMsgResult result) {
                ServiceMsgResult.ResultBeanBean resultBean = result.getResultBean();
                if (resultBean != null) {
                    List<ServiceMsgResult.ResultBeanBean.DataListBean> dataList = resultBean.getDataList();
                    // Categories are matched by id: "2" and "4" also set their header image and
                    // caption, while "1" and "3" only fill their beans. If an id repeats, the last
                    // entry wins.
                    if (dataList != null && dataList.size() > 0) {
                        for (int i = 0; i < dataList.size(); i++) {
                            ServiceMsgResult.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                            if (dataListBean.getId().equals("2")) {
                                String urlStr = "http://api.petcare.example:8080" + dataListBean.getImageUrl() + dataListBean.getImageName();
                                fosterImage.setImageURI(urlStr);
                                fosterTv.setText("为你解忧~");
                                List<ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean> serveList = dataListBean.getServeList();
                                // Within a category, serveType "0" marks the service entry and any
                                // other type the demand entry; if several share a type, the last
                                // one is kept.
                                for (int j = 0; j < serveList.size(); j++) {
                                    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean serveListBean = serveList.get(j);
                                    if (serveListBean.getServeType().equals("0")) {
                                        fosterService = serveListBean;
                                    } else {
                                        fosterDemand = serveListBean;
                                    }
                                }
                            }
                            if (dataListBean.getId().equals("4")) {
                                String urlStr = "http://api.petcare.example:8080" + dataListBean.getImageUrl() + dataListBean.getImageName();
                                matchImage.setImageURI(urlStr);
                                matchTv.setText("众里寻ta~");
                                List<ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean> serveList = dataListBean.getServeList();
                                for (int j = 0; j < serveList.size(); j++) {
                                    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean serveListBean = serveList.get(j);
                                    if (serveListBean.getServeType().equals("0")) {
                                        matchService = serveListBean;
                                    } else {
                                        matchDemand = serveListBean;
                                    }
                                }
                            }
                            if (dataListBean.getId().equals("1")) {
                                List<ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean> serveList = dataListBean.getServeList();
                                for (int j = 0; j < serveList.size(); j++) {
                                    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean serveListBean = serveList.get(j);
                                    if (serveListBean.getServeType().equals("0")) {
                                        adoptService = serveListBean;
                                    } else {
                                        adoptDemand = serveListBean;
                                    }
                                }
                            }
                            if (dataListBean.getId().equals("3")) {
                                List<ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean> serveList = dataListBean.getServeList();
                                for (int j = 0; j < serveList.size(); j++) {
                                    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean serveListBean = serveList.get(j);
                                    if (serveListBean.getServeType().equals("0")) {
                                        searchService = serveListBean;
                                    } else {
                                        searchDemand = serveListBean;
                                    }
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void failure(int code) {

            }
        });
        // The feed request starts alongside the category request, and their callbacks can run in
        // either order.
        getServiceList();
    }


    /**
     * Reloads the whole post feed (page 1, size 999) and replaces dynamicList with it.
     */
    private void getServiceList() {
        ServiceDynamicListRequest dynamicListRequest = new ServiceDynamicListRequest("serveContentHandler");
        dynamicListRequest.setMethodName("serveContentInAllServices");
        dynamicListRequest.setPageNumber("1");
        dynamicListRequest.setPageSize("999");
        // The user id is sent only when logged in, which presumably lets the server mark each
        // post's collect flag for that user.
        if (Constants.UserManager.isLogin()) {
            dynamicListRequest.setUserId(Constants.UserManager.get().realmGet$id());
        }

        RetrofitManager.getInstance().getRequestService().getServiceList(RetrofitManager.setRequestBody(dynamicListRequest)).enqueue(new RequestCallback<ServiceDynamicListResult>() {
            @Override
            public void success(ServiceDynamicListResult result) {
                List<ServiceDynamicListResult.ResultBeanBean.DataListBean> listBeans = result.getResultBean().getDataList();
                // An empty or null list leaves the current feed on screen, so deleting the last
                // post on the server does not clear it here.
                if (listBeans != null && listBeans.size() > 0) {
                    dynamicList.clear();
                    for (int i = 0; i < listBeans.size(); i++) {
                        ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = listBeans.get(i);
                        // Each bean stores its index in this response.
                        dataListBean.setPosition(i);
                        dynamicList.add(dataListBean);
                    }

                    // The same list object is handed to the adapter, keeping dynamicList and the
                    // adapter's data in step for later removals.
                    adapter.setNewData(dynamicList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failure(int code) {

            }
        });

    }

    /**
     * Returns a one-item list with a fixed image address.
     */
    private ArrayList<String> getImageUrl() {
        ArrayList<String> list = new ArrayList<>();
        list.add("http://www.petcare.example/file/view/5d3abc02f568f012a3797253");
        return list;
    }

    /**
     * Records a share by platform code: 0 to 3 each map to a server method name, and other codes
     * are ignored. It reads the dynamicId and byUserId fields at the time the share succeeds.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void socialError(String resp) {
            ToastUtils.showToast(resp);
        }

        @Override
        public void shareSuccess(int platform) {
            switch (platform) {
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
                default:
                    break;
            }
        }
    };

    /**
     * Reports one share of targetId, owned by userId, made by the current user, which must be
     * logged in. The method name selects the platform counter.
     */
    public void shareCount(String targetId, String userId, String methodName) {
        ShareRequest shareCountRequest = new ShareRequest("userShareHandler");
        shareCountRequest.setDynamicId(targetId);
        shareCountRequest.setByShareUserId(userId);
        shareCountRequest.setMethodName(methodName);
        shareCountRequest.setShareUserId(Constants.UserManager.get().realmGet$id());
        // Share type "1" is sent on every share from this fragment.
        shareCountRequest.setShareType("1");
        RetrofitManager.getInstance().getRequestService().shareCount(RetrofitManager.setRequestBody(shareCountRequest)).enqueue(new RequestCallback<ShareResult>() {
            @Override
            public void success(ShareResult result) {
                // Logs the request that was sent, not the response.
                Log.e("Main", "shareCountResult=" + shareCountRequest.toString());
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    /**
     * Releases the ButterKnife bindings made in onCreateView so the views are not held after they
     * are destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called once at the end of onCreateView, after the header is attached.
     */
    private void loadData() {

    }

}
