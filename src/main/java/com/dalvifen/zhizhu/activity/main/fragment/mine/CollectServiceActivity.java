/*
 * Shows the signed-in user's collected services in a vertical list and lets the user open, delete,
 * preview or collect/uncollect each entry. `serviceList` is the shared state: onResume refills it
 * from the server, the click handlers read entries from it by adapter position, and the delete
 * callback removes entries from it. A collect tap goes through setUserLike. On success,
 * setUserLike flips the entry's isCollect flag and icon, then calls getLikeCount to refresh the
 * shown total. When scrolling stops, a scroll listener takes the row at the last fully visible
 * position and starts its video, which then loops.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.dalvifen.zhizhu.activity.main.fragment.services.ServiceDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.adapter.ServiceListAdapter;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CollectCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.CollectServiceRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.DeleteDynamicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserCollectRequestModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CollectCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DeleteDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserCollectResultModel;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class CollectServiceActivity extends BaseActivity {

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, and they are cleared
     * again when the binding is unbound.
     */
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.recylerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Created in onCreate and filled in onResume; positions it reports to the click listeners are
     * used directly as indexes into serviceList, so the two must stay in step.
     */
    public ServiceListAdapter adapter;
    /**
     * Backing data for the list, in server order. onResume replaces its contents whenever the
     * server returns a list, and each entry's position field records its index at load
     * time.
     */
    private List<ServiceDynamicListResult.ResultBeanBean.DataListBean> serviceList = new ArrayList<>();

    private final List<IjkplayerVideoView_TextureView> playingVideoViews = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_service);
        // Must come after setContentView so the binding can find return_img, recylerView and
        // ll_root in the inflated layout.
        ButterKnife.bind(this);
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tells RecyclerView that adapter changes do not change its own size, so item inserts and
        // removals need not relayout the container itself.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ServiceListAdapter(R.layout.item_service);
        adapter.isMargin = true;
        recyclerView.setAdapter(adapter);

        // Tapping a row opens ServiceDynamicActivity with the whole entry as the "data" extra and
        // isService set to true; putExtra accepts the entry only because its type is Serializable
        // or Parcelable.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = serviceList.get(position);
                Intent intent = new Intent(CollectServiceActivity.this, ServiceDynamicActivity.class);
                intent.putExtra("data", dataListBean);
                intent.putExtra("isService", true);
                startActivity(intent);
            }
        });
        // Child views inside a row are told apart by id. The avatar opens the poster's business
        // card by userId, delete asks for confirmation, the image opens a full-screen preview, and
        // zan_layout toggles collection.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = serviceList.get(position);
                switch (view.getId()) {
                    case R.id.avater_img:
                        Intent intent = new Intent(CollectServiceActivity.this, FriendBusinessCardActivity2.class);
                        intent.putExtra("userId",dataListBean.getUserId());
                        startActivity(intent);
                        break;
                    case R.id.delete_img:
                        // Shows a centered confirmation popup at least 260dp wide that slides in
                        // and out from the bottom; the true passed with each click handler lets
                        // the popup dismiss itself after the click, so the empty cancel handler
                        // only closes it.
                        QuickPopupBuilder.with(CollectServiceActivity.this)
                                .contentView(R.layout.dialog_delete)
                                .config(new QuickPopupConfig()
                                        .withShowAnimation(AnimationUtils.loadAnimation(CollectServiceActivity.this, R.anim.bottom_in))
                                        .withDismissAnimation(AnimationUtils.loadAnimation(CollectServiceActivity.this, R.anim.bottom_out))
                                        .minWidth(ScreenUtil.dip2px(260))
                                        .gravity(Gravity.CENTER)
                                        .withClick(R.id.certain_tv, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The delete goes to serveContentHandler with method
                                                // deleteServeContent, naming the entry by its id and
                                                // the current user by realmGet$id().
                                                DeleteDynamicRequest request = new DeleteDynamicRequest("serveContentHandler");
                                                request.setId(dataListBean.getId());
                                                request.setMethodName("deleteServeContent");
                                                request.setUserId(Constants.UserManager.get().realmGet$id());
                                                RetrofitManager.getInstance()
                                                        .getRequestService()
                                                        .deleteService(RetrofitManager.setRequestBody(request))
                                                        .enqueue(new RequestCallback<DeleteDynamicResult>() {
                                                            @Override
                                                            public void success(DeleteDynamicResult model) {
                                                                // The row is removed only after the server confirms.
                                                                // notifyItemRangeChanged makes the remaining rows
                                                                // rebind so their later click positions match
                                                                // serviceList again; for example, deleting position
                                                                // 2 of 5 leaves 4 entries and rebinds rows from 2
                                                                // on. A failed delete leaves both list and screen
                                                                // unchanged.
                                                                serviceList.remove(position);
                                                                adapter.notifyItemRemoved(position);
                                                                adapter.notifyItemRangeChanged(position, serviceList.size());
                                                            }

                                                            @Override
                                                            public void failure(int code) {

                                                            }
                                                        });
                                            }
                                        }, true)
                                        .withClick(R.id.cancel_tv, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        }, true))
                                .show();
                        break;
                    case R.id.imageView:
                        // The full image address is the server prefix plus the entry's path and
                        // file name. It is wrapped as one LocalMedia marked compressed, with the
                        // address as its compress path, and the preview opens at index 0 of that
                        // one-item list.
                        String imageUrl = "http://api.service.example:8080" + dataListBean.getWebpImageUrl() + dataListBean.getWebpImageName();
                        List<LocalMedia> imageSelectList = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setCompressed(true);
                        localMedia.setCompressPath(imageUrl);
                        imageSelectList.add(localMedia);
                        PictureSelector.create(CollectServiceActivity.this)
                                .themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0, imageSelectList);
                        break;

                    case R.id.zan_layout:
                        // Guests are sent to the login screen instead. An empty or "0" isCollect
                        // means not collected, so the tap sends "1"; any other value sends "0".
                        // The icon and count views are looked up now so the network callback can
                        // update them later while they still show this entry.
                        if (Constants.UserManager.isLogin()) {
                            ImageView zan_icon = (ImageView) adapter.getViewByPosition(recyclerView, position, R.id.zan_icon);
                            TextView good_tv = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.good_count_tv);
                            if (TextUtils.isEmpty(dataListBean.getIsCollect())) {
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", zan_icon, good_tv, dataListBean);
                            } else {
                                if (dataListBean.getIsCollect().equals("0")) {
                                    setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", zan_icon, good_tv, dataListBean);
                                } else {
                                    setUserLike(dataListBean.getId(), dataListBean.getUserId(), "0", zan_icon, good_tv, dataListBean);
                                }
                            }
                        } else {
                            Intent loginIntent = new Intent(CollectServiceActivity.this, NewLoginActivity.class);
                            startActivity(loginIntent);
                        }
                        break;
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last fully visible adapter position already handled. Starting at -1 lets the first
            // stop proceed, while stopping again on the same position returns early without
            // restarting the video.
            private int thisPosition = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Work happens only once scrolling has come to rest, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    //得到第一个可见的位置
                    if (manager != null) {
                        int firstItemPosition = manager.findFirstVisibleItemPosition();
                        manager.findLastVisibleItemPosition();
                        int lastCompleteItemPosition = manager.findLastCompletelyVisibleItemPosition();
                        if (lastCompleteItemPosition == thisPosition) {
                            return;
                        }
                        thisPosition = lastCompleteItemPosition;

                        // getChildAt indexes the currently attached children, not adapter
                        // positions, so subtracting the first visible position converts the target
                        // position into a child index; for example, first visible 3 and last fully
                        // visible 5 give child index 2.
                        int childIndex = thisPosition - firstItemPosition;
                        // Only rows whose layout contains videoView go on; the lookups below take
                        // it that such a row also holds firstImage, videoLayout and progressBar.
                        if (manager != null && manager.getChildAt(childIndex) != null && manager.getChildAt(childIndex).findViewById(R.id.videoView) != null) {
                            IjkplayerVideoView_TextureView videoView = (IjkplayerVideoView_TextureView) manager.getChildAt(childIndex).findViewById(R.id.videoView);
                            SimpleDraweeView firstImageView = (SimpleDraweeView) manager.getChildAt(childIndex).findViewById(R.id.firstImage);
                            FrameLayout videoLayout = (FrameLayout) manager.getChildAt(childIndex).findViewById(R.id.videoLayout);
                            ProgressBar progressBar = (ProgressBar) manager.getChildAt(childIndex).findViewById(R.id.progressBar);
                            // The adapter position is read back from the child view and used to
                            // fetch the matching entry from serviceList.
                            int dataPosition = manager.getPosition(manager.getChildAt(childIndex));
                            Log.e("Main", "position2=" + dataPosition);

                            if (dataPosition< serviceList.size() && dataPosition>= 0) {
                                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = serviceList.get(dataPosition);
                                // Rows with no video name are left untouched. For a video row, the
                                // cover image and progress bar stay visible while the stream loads
                                // and are hidden once the player reports it is prepared.
                                if (!TextUtils.isEmpty(dataListBean.getVideoName())) {
                                    firstImageView.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    String videoPath = "http://api.service.example" + dataListBean.getVideoUrl() + dataListBean.getVideoName();
                                    videoView.isAudio = false;
                                    videoView.setVideoPath(videoPath);

                                    // Tapping the video area plays it full screen through
                                    // PictureSelector, using the address that
                                    // App.getProxy(...).getProxyUrl returns for videoPath.
                                    videoLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            String proxyUrl = App.getProxy(CollectServiceActivity.this).getProxyUrl(videoPath);
                                            PictureSelector.create(CollectServiceActivity.this)
                                                    .externalPictureVideo(proxyUrl);
                                        }
                                    });

                                    if (!playingVideoViews.contains(videoView)) {
                                        playingVideoViews.add(videoView);
                                    }
                                    videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                                        @Override
                                        public void onPrepared(IMediaPlayer mp) {
                                            // The video loops once prepared, and if the player is
                                            // not already playing, videoView is released and
                                            // started again.
                                            mp.setLooping(true);
                                            if (!mp.isPlaying()) {
                                                videoView.release();
                                                videoView.start();
                                            }
                                            firstImageView.setVisibility(View.GONE);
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

    }

    /**
     * Sends a collect request when likeStatus is "1" and an uncollect request for any other value,
     * always for the current user and serveContentId. On success, the entry's isCollect (and the
     * icon, while it still shows this entry) are set to match likeStatus, and getLikeCount then fetches the fresh total instead
     * of the number being adjusted locally. On failure, a toast is shown and neither the view nor
     * the entry changes.
     */
    public void setUserLike(String serveContentId, String collectUserId, final String likeStatus, final ImageView like_icon, final TextView good_tv, final ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean) {
        UserCollectRequestModel request = new UserCollectRequestModel("serveCollectHandler");
        if (likeStatus.equals("1")) {
            request.setMethodName("userCollectionService");
        } else {
            request.setMethodName("userCancelCollectionService");
        }
        request.setCollectUserId(Constants.UserManager.get().realmGet$id());
        request.setServeContentId(serveContentId);
        RetrofitManager.getInstance().getRequestService().collectService(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<UserCollectResultModel>() {
            @Override
            public void success(UserCollectResultModel model) {
                if (likeStatus.equals("1")) {
                    Log.d("Main", "用户点赞成功");
                    if (like_icon != null && like_icon == findRowView(serveContentId, R.id.zan_icon)) {
                        like_icon.setBackgroundResource(R.drawable.icon_collection_s);
                    }
                    dataListBean.setIsCollect("1");
                } else {
                    Log.d("Main", "用户取消点赞成功");
                    if (like_icon != null && like_icon == findRowView(serveContentId, R.id.zan_icon)) {
                        like_icon.setBackgroundResource(R.drawable.icon_collection_n);
                    }
                    dataListBean.setIsCollect("0");
                }
                getLikeCount(serveContentId, good_tv);
            }

            @Override
            public void failure(int code) {
                ToastUtils.showToast("操作失败");
            }
        });
    }

    /**
     * Fetches the collection count for serveContentId and writes it into good_tv; a missing result
     * bean or a failed call leaves the old text in place.
     */
    public void getLikeCount(String serveContentId, final TextView good_tv) {
        CollectCountRequest request = new CollectCountRequest("serveContentHandler");
        request.setServeContentId(serveContentId);
        request.setMethodName("getNumberOfCollectionsForService");
        RetrofitManager.getInstance().getRequestService().getCollectCount(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<CollectCountResult>() {
            @Override
            public void success(CollectCountResult model) {
                if (model.getResultBean() != null && good_tv != null && good_tv == findRowView(serveContentId, R.id.good_count_tv)) {
                    good_tv.setText(String.valueOf(model.getResultBean().getCount()));
                }
            }

            @Override
            public void failure(int code) {

            }
        });
    }

    /**
     * Reloads on every resume, so returning from the detail, card or login screens shows the
     * current collections. Page 1 with size 99 is requested, so at most 99 entries appear and no
     * later pages are fetched.
     */
    @Override
    public void onResume() {
        super.onResume();
        CollectServiceRequest request = new CollectServiceRequest("serveContentHandler");
        request.setMethodName("myCollectionOfServices");
        request.setPageNumber("1");
        request.setPageSize("99");
        request.setUserId(Constants.UserManager.get().realmGet$id());
        RetrofitManager.getInstance()
                .getRequestService()
                .getMyCollectServiceList(RetrofitManager.setRequestBody(request))
                .enqueue(new RequestCallback<ServiceDynamicListResult>() {
                    @Override
                    public void success(ServiceDynamicListResult model) {
                        List<ServiceDynamicListResult.ResultBeanBean.DataListBean> dataList = model.getResultBean().getDataList();
                        // A null list keeps the entries already on screen; otherwise
                        // serviceList is cleared, refilled in order with each entry stamped with
                        // its index, and handed to the adapter.
                        if (dataList != null) {
                            serviceList.clear();
                            for (int i = 0; i < dataList.size(); i++) {
                                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = dataList.get(i);
                                dataListBean.setPosition(i);
                                serviceList.add(dataListBean);
                            }
                            adapter.setNewData(serviceList);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(int code) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        for (IjkplayerVideoView_TextureView videoView : playingVideoViews) {
            videoView.release();
        }
        playingVideoViews.clear();
        super.onDestroy();
    }

    private View findRowView(String serveContentId, int viewId) {
        for (int i = 0; i < serviceList.size(); i++) {
            if (TextUtils.equals(serviceList.get(i).getId(), serveContentId)) {
                return adapter.getViewByPosition(recyclerView, i, viewId);
            }
        }
        return null;
    }
}
