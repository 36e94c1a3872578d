/*
 * Shows two tabbed lists of service content, one for a demand category and one for a service
 * category, both passed in the launching Intent. Users can open, like and delete items, preview
 * images, autoplay videos and start a new post. onCreate reads the two ServeListBean extras and
 * initUi builds one RecyclerView page per category inside the ViewPager. onResume asks the
 * presenter to load both lists, and the results come back through showServiceDynamic and
 * showServiceDynamic2, which refill dynamicList and dynamicList2 and their adapters. Tab taps and
 * page swipes restyle the same two labels and dots, so the header always matches the visible page.
 */
package com.dalvifen.zhizhu.activity.main.fragment.services;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage.ModifyMessageActivity2;
import com.dalvifen.zhizhu.activity.main.fragment.services.adapter.ServiceListAdapter;
import com.dalvifen.zhizhu.activity.main.fragment.services.presenter.ServiceDetailPresenter;
import com.dalvifen.zhizhu.activity.main.fragment.services.view.ServiceDetailView;
import com.dalvifen.zhizhu.base.MvpActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.CollectCountRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.DeleteDynamicRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.ShareRequest;
import com.dalvifen.zhizhu.lib.net.requestmodel.UserCollectRequestModel;
import com.dalvifen.zhizhu.lib.net.resultmodel.CollectCountResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.DeleteDynamicResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceDynamicListResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ServiceMsgResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.ShareResult;
import com.dalvifen.zhizhu.lib.net.resultmodel.UserCollectResultModel;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;
import com.dalvifen.zhizhu.view.video.IjkplayerVideoView_TextureView;

import java.util.ArrayList;
import java.util.List;

import net.arvin.socialhelper.callback.SocialShareCallback;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ServiceDetailActivity extends MvpActivity<ServiceDetailView, ServiceDetailPresenter> implements ServiceDetailView {
    @BindView(R.id.return_img)
    ImageView returnImg;
    /**
     * textView1, layout1 and dot1 form the header of page 0 (the demand list); textView2, layout2
     * and dot2 form the header of page 1. Their size, colour, bold and dot visibility are switched
     * as a pair in both onViewClicked and onPageSelected.
     */
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.layout1)
    FrameLayout layout1;
    @BindView(R.id.dot1)
    ImageView dot1;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.layout2)
    FrameLayout layout2;
    @BindView(R.id.dot2)
    ImageView dot2;

    @BindView(R.id.service_add)
    ImageView serviceAdd;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.title_tv)
    TextView titleTv;

    boolean isRefresh = true;
    private RecyclerView recyclerView, recyclerView2;
    /**
     * These are static, so every instance shares them and other classes can read them. onResume
     * resets both to empty after each reload, and isIdentify opens a demand post (type 0) when dId
     * is non-empty and a service post otherwise.
     */
    public static String dId = "", sId = "";

    /**
     * These are the backing lists of page 0 and page 1. Item clicks, child clicks and the scroll
     * listeners all index into them by adapter position, so they must hold exactly what the
     * matching adapter shows. showServiceDynamic and showServiceDynamic2 refill the same list
     * objects rather than replacing them.
     */
    private List<ServiceDynamicListResult.ResultBeanBean.DataListBean> dynamicList = new ArrayList<>();
    private List<ServiceDynamicListResult.ResultBeanBean.DataListBean> dynamicList2 = new ArrayList<>();
    public ServiceListAdapter adapter;
    public ServiceListAdapter adapter2;

    /**
     * dynamicId and byUserId are the content item and owner that the share callback hands to
     * shareCount.
     */
    private boolean isJoin = false;
    private String likeType = "1";
    /**
     * serviceId comes from the "serviceId" Intent extra and is 0 when the extra is absent.
     */
    private int serviceId;
    private String dynamicId;
    private String byUserId;

    /**
     * These are the two category beans from the launching Intent. Their ids drive the two list
     * requests and the serveId extra sent when posting, and their names label the two tabs.
     */
    ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean demandBean, serviceBean;
    String title;
    /**
     * thisPosition holds the index of the current pager page, and onPageSelected updates it. It is
     * not the same as the private counters inside the scroll listeners.
     */
    int thisPosition = 0;

    /**
     * The callback maps the platform index reported by the share library to the method name sent
     * to shareCount: 0 is QQ friend, 1 is QQ space, 2 is WeChat friend and 3 is friend circle. Any
     * other index records nothing.
     */
    private SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void shareSuccess(int i) {
            switch (i) {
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

        @Override
        public void socialError(String errMsg) {
            // A share error only shows its message as a toast; no count request is sent.
            ToastUtils.showToast(errMsg);
        }
    };

    /**
     * The tab headers switch the pager and restyle the labels. The chosen label becomes 16sp, dark
     * and fake-bold with its dot shown, and the other drops to 14sp grey with its dot hidden. The
     * values match onPageSelected, so a tap and a swipe leave the header in the same state.
     */
    @OnClick({R.id.layout1, R.id.layout2,R.id.service_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout1:
                vpMain.setCurrentItem(0);
                textView1.setTextSize(16);
                textView1.setTextColor(Color.parseColor("#333333"));
                textView1.getPaint().setFakeBoldText(true);
                dot1.setVisibility(View.VISIBLE);
                textView2.setTextSize(14);
                textView2.setTextColor(Color.parseColor("#666666"));
                textView2.getPaint().setFakeBoldText(false);
                dot2.setVisibility(View.GONE);
                break;
            case R.id.layout2:
                vpMain.setCurrentItem(1);
                textView2.setTextSize(16);
                textView2.setTextColor(Color.parseColor("#333333"));
                textView2.getPaint().setFakeBoldText(true);
                dot2.setVisibility(View.VISIBLE);
                textView1.setTextSize(14);
                textView1.setTextColor(Color.parseColor("#666666"));
                textView1.getPaint().setFakeBoldText(false);
                dot1.setVisibility(View.GONE);
                break;
            case R.id.service_add:
                // Posting needs a logged-in user. finishMsg may open the profile editor when
                // required fields are empty, but the post-type popup is still shown straight after
                // it.
                if (Constants.UserManager.isLogin()) {
                    finishMsg(Constants.UserManager.get());
                    showPopup();
                } else {
                    // Guests are sent to the login screen instead of seeing the popup.
                    Intent intent = new Intent(ServiceDetailActivity.this, NewLoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * isIdentify gates posting on verification state. When realAuthType is "2", an auditStatus of
     * "1" only shows a pending toast, and any other status opens a dialog offering personal or
     * company verification. Any other realAuthType goes straight to SendServiceActivity: type 0
     * with the demand id when dId is non-empty, otherwise type 1 with the service id.
     */
    private void isIdentify(User user) {
        if (user.realmGet$realAuthType().equals("2")) {
            if (user.realmGet$auditStatus().equals("1")) {
                //审核中
                ToastUtils.showToast("商家认证正在审核中，请稍后...");
            } else {
                // Each withClick passes true as its last argument, the popup library's
                // dismiss-on-click flag. That flag is what closes the dialog after a button opens
                // a verification screen, and it is also why the close button's listener can stay
                // empty.
                QuickPopupBuilder.with(this)
                        .contentView(R.layout.dialog_identify)
                        .config(new QuickPopupConfig()
                                .withShowAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_in))
                                .withDismissAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_out))
                                .minWidth(ScreenUtil.dip2px(260)).gravity(Gravity.CENTER)
                                .withClick(R.id.personal_btn, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ServiceDetailActivity.this, PersonIdenifyActivity.class);
                                        startActivity(intent);
                                    }
                                }, true)
                                .withClick(R.id.company_btn, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(ServiceDetailActivity.this, CompanyIdentifyActivity.class);
                                        startActivity(intent);
                                    }
                                }, true)
                                .withClick(R.id.closeImage, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }, true))
                        .show();
            }
        } else {
            // dId decides the branch. Because onResume always clears it, this falls through to the
            // service branch unless something sets dId after resume.
            if (!TextUtils.isEmpty(dId)) {
                Intent intent = new Intent(this, SendServiceActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("serveId", demandBean.getId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, SendServiceActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("serveId", serviceBean.getId());
                startActivity(intent);
            }
        }
    }

    /**
     * showPopup asks what to post. demand_btn opens SendServiceActivity with type 0 and the demand
     * category id, and service_btn opens it with type 1 and the service category id. Both beans
     * must be non-null by now, which onCreate guarantees by reading them from the Intent.
     */
    private void showPopup() {
        QuickPopupBuilder.with(this)
                .contentView(R.layout.dialog_sendservice)
                .config(new QuickPopupConfig()
                        .withShowAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_in))
                        .withDismissAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_out))
                        .minWidth(ScreenUtil.dip2px(260)).gravity(Gravity.CENTER)
                        .withClick(R.id.demand_btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ServiceDetailActivity.this, SendServiceActivity.class);
                                intent.putExtra("type", 0);
                                intent.putExtra("serveId", demandBean.getId());
                                startActivity(intent);
                            }
                        }, true)
                        .withClick(R.id.service_btn, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(ServiceDetailActivity.this, SendServiceActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("serveId", serviceBean.getId());
                                startActivity(intent);
                            }
                        }, true)
                        .withClick(R.id.closeImage, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true))
                .show();
    }

    /**
     * CustomPagerAdapter serves a fixed list of prebuilt page views and also listens for page
     * changes. initUi sets the same instance as both the pager adapter and its page-change
     * listener. Pages are never rebuilt, so each RecyclerView keeps its scroll position and
     * adapter when it leaves the screen.
     */
    public class CustomPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

        private List<View> mData;
        private Context mContext;

        public CustomPagerAdapter(Context mContext, List<View> list) {
            this.mContext = mContext;
            this.mData = list;
        }

        @Override
        public int getCount() {
            // The page count is the size of the list given to the constructor, which initUi always
            // fills with two views.
            return mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // instantiateItem attaches the stored view and returns that same view as the page key.
            // isViewFromObject can then match pages by identity, and destroyItem can cast the key
            // back to a View to detach it.
            View view = mData.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            thisPosition = position;
            if (position == 0) {
                textView1.setTextSize(16);
                textView1.setTextColor(Color.parseColor("#333333"));
                textView1.getPaint().setFakeBoldText(true);
                dot1.setVisibility(View.VISIBLE);
                textView2.setTextSize(14);
                textView2.setTextColor(Color.parseColor("#666666"));
                textView2.getPaint().setFakeBoldText(false);
                dot2.setVisibility(View.GONE);
            } else {
                textView2.setTextSize(16);
                textView2.setTextColor(Color.parseColor("#333333"));
                textView2.getPaint().setFakeBoldText(true);
                dot2.setVisibility(View.VISIBLE);
                textView1.setTextSize(14);
                textView1.setTextColor(Color.parseColor("#666666"));
                textView1.getPaint().setFakeBoldText(false);
                dot1.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(ServiceDetailPresenter.class);
        setContentView(R.layout.activity_service_detail);
        ButterKnife.bind(this);
        returnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // demandBean and serviceBean arrive as Serializable extras. Every later step assumes both
        // are present, including the label text, the onResume requests and the post popup.
        demandBean = (ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean) getIntent().getSerializableExtra("demandBean");
        serviceBean = (ServiceMsgResult.ResultBeanBean.DataListBean.ServeListBean) getIntent().getSerializableExtra("serviceBean");
        title = getIntent().getStringExtra("title");
        serviceId = getIntent().getIntExtra("serviceId", 0);

        initUi();

        textView1.setText(demandBean.getName());
        textView2.setText(serviceBean.getName());
        titleTv.setText(title);
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.getServiceDynamicDetail(demandBean.getId());
        presenter.getServiceDynamicDetail2(serviceBean.getId());
        dId = "";
        sId = "";
    }

    /**
     * initUi builds both pages from the same item layout, each with its own RecyclerView,
     * ServiceListAdapter, click handlers and video scroll listener. It then passes them to
     * CustomPagerAdapter in order, so index 0 is the demand list and index 1 the service list.
     * Both pages must be built before the pager adapter is set.
     */
    private void initUi() {
        List<View> views = new ArrayList<>();

        //第1页的View
        View view = View.inflate(this, R.layout.item_my_recycler, null);
        recyclerView = view.findViewById(R.id.recylerView);
        // setHasFixedSize tells the RecyclerView that content changes never resize it, so inserts
        // and removals skip a full relayout of the list.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
        };
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new ServiceListAdapter(R.layout.item_service);
        recyclerView.setAdapter(adapter);

        // Tapping a row opens ServiceDynamicActivity with the tapped bean from dynamicList and
        // isService set to true. The position comes from adapter 1, so it lines up with
        // dynamicList.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean bean = dynamicList.get(position);
                Intent intent = new Intent(ServiceDetailActivity.this, ServiceDynamicActivity.class);
                intent.putExtra("data", bean);
                intent.putExtra("isService", true);
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // dataListBean is looked up once, before the switch, and is then used by the
                // delete, like, avatar and image branches. The inner lambdas capture it and the
                // tap position as they were at tap time.
                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = dynamicList.get(position);
                switch (view.getId()) {
                    case R.id.delete_img:
                        QuickPopupBuilder.with(ServiceDetailActivity.this)
                                .contentView(R.layout.dialog_delete)
                                .config(new QuickPopupConfig()
                                        .withShowAnimation(AnimationUtils.loadAnimation(ServiceDetailActivity.this, R.anim.bottom_in))
                                        .withDismissAnimation(AnimationUtils.loadAnimation(ServiceDetailActivity.this, R.anim.bottom_out))
                                        .minWidth(ScreenUtil.dip2px(260)).gravity(Gravity.CENTER)
                                        .withClick(R.id.certain_tv, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The delete request names the handler and
                                                // deleteServeContent, with the item id and the
                                                // current user's id. The user must be logged in for
                                                // realmGet$id to have a value. A failed delete
                                                // leaves the list and the row unchanged.
                                                DeleteDynamicRequest request = new DeleteDynamicRequest("serveContentHandler");
                                                request.setId(dataListBean.getId());
                                                request.setMethodName("deleteServeContent");
                                                request.setUserId(Constants.UserManager.get().realmGet$id());
                                                RetrofitManager.getInstance()
                                                        .getRequestService()
                                                        .deleteService(RetrofitManager.setRequestBody(request))
                                                        .enqueue(new RequestCallback<DeleteDynamicResult>() {
                                                            @Override
                                                            public void success(DeleteDynamicResult result) {
                                                                // On success the row leaves both dynamicList and the
                                                                // adapter at the position captured when the popup
                                                                // opened. notifyItemRangeChanged then rebinds every
                                                                // row from there to the end. For example, deleting
                                                                // position 2 of 6 leaves 5 items, and positions 2 to
                                                                // 4 are rebound with their new indexes.
                                                                dynamicList.remove(position);
                                                                adapter.notifyItemRemoved(position); // adapter要操作的列表刷新指定位置----删除
                                                                adapter.notifyItemRangeChanged(position, dynamicList.size());//更新删除位置以及其以下位置的角标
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
                    case R.id.zan_layout:
                        // The like toggle fetches the row's icon and count views from the adapter,
                        // so setUserLike can update them when the server replies. An isCollect
                        // that is empty or "0" means the item is not liked yet, so status "1" is
                        // sent to like it. Any other value sends "0" to cancel.
                        if (Constants.UserManager.isLogin()) {
                            ImageView zanImaView = (ImageView) adapter.getViewByPosition(recyclerView, position, R.id.zan_icon);
                            TextView zanTextView = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.good_count_tv);
                            if (TextUtils.isEmpty(dataListBean.getIsCollect())) {
                                //点赞
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", zanImaView, zanTextView, dataListBean);
                            } else {
                                if (dataListBean.getIsCollect().equals("0")) {
                                    //点赞
                                    setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", zanImaView, zanTextView, dataListBean);
                                } else {
                                    //取消点赞
                                    setUserLike(dataListBean.getId(), dataListBean.getUserId(), "0", zanImaView, zanTextView, dataListBean);
                                }
                            }
                        } else {
                            Intent intent = new Intent(ServiceDetailActivity.this, NewLoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.avater_img:
                        // Tapping the avatar opens the author's business card, keyed by the item's
                        // userId.
                        Intent intent = new Intent(ServiceDetailActivity.this, FriendBusinessCardActivity2.class);
                        intent.putExtra("userId", dataListBean.getUserId());
                        startActivity(intent);
                        break;
                    case R.id.imageView:
                        // The image preview builds a one-item gallery. The item's server path and
                        // webp file name are appended to a fixed host, and the result is stored as
                        // a compressed LocalMedia whose compress path is that address.
                        // openExternalPreview then opens the gallery at index 0.
                        String url = "http://api.service.example:8080" + dataListBean.getWebpImageUrl() + dataListBean.getWebpImageName();
                        List<LocalMedia> galleryFiles = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        //设置路径
                        localMedia.setCompressed(true);
                        localMedia.setCompressPath(url);
                        galleryFiles.add(localMedia);

                        PictureSelector.create(ServiceDetailActivity.this)
                                .themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0, galleryFiles);
                        break;
                    default:
                        break;
                }
            }
        });

        // This listener only acts when scrolling settles (SCROLL_STATE_IDLE). Its private
        // thisPosition shadows the activity field and remembers the last fully visible position it
        // handled, starting at -1. Settling again on the same row does nothing, so an
        // already-started video is not restarted.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int thisPosition = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取到视频角标
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (null == linearLayoutManager) {
                        return;
                    }

                    // firstCompletelyVisibleItemPosition actually holds the first partly visible
                    // position. index turns the last fully visible adapter position into a child
                    // index among the laid-out views. For example, first visible 3 and last fully
                    // visible 5 give child 2.
                    int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    linearLayoutManager.findLastVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastCompletelyVisibleItemPosition == thisPosition) {
                        return;
                    }
                    thisPosition = lastCompletelyVisibleItemPosition;
                    int index = lastCompletelyVisibleItemPosition - firstCompletelyVisibleItemPosition;
                    // The method returns when that child is missing or has no videoView, which
                    // leaves rows without the video layout alone.
                    if (null != linearLayoutManager && null == linearLayoutManager.getChildAt(index) || null == linearLayoutManager.getChildAt(index).findViewById(R.id.videoView)) {
                        return;
                    }
                    final IjkplayerVideoView_TextureView videoPlayer = linearLayoutManager.getChildAt(index).findViewById(R.id.videoView);
                    final SimpleDraweeView firstImage = linearLayoutManager.getChildAt(index).findViewById(R.id.firstImage);
                    final FrameLayout videoLayout = linearLayoutManager.getChildAt(index).findViewById(R.id.videoLayout);
                    final ProgressBar progressBar = linearLayoutManager.getChildAt(index).findViewById(R.id.progressBar);

                    // getPosition maps the child back to its adapter position. The position must
                    // lie inside dynamicList and not be negative, and rows whose video name is
                    // empty are skipped.
                    int position = linearLayoutManager.getPosition(linearLayoutManager.getChildAt(index));
                    Log.e("Main", "position2=" + position);
                    if (position >= dynamicList.size() || position < 0) {
                        return;
                    }
                    //position可以确定视频的位置
                    if (TextUtils.isEmpty(dynamicList.get(position).getVideoName())) {
                        return;
                    }
                    // The cover image and the spinner stay visible while the player prepares;
                    // onPrepared hides them.
                    firstImage.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The video address is a fixed host followed by the item's video path and file
                    // name. The same string feeds both inline playback and the full-screen click
                    // below.
                    String result = "http://api.service.example" + dynamicList.get(position).getVideoUrl() + dynamicList.get(position).getVideoName();
                    videoPlayer.isAudio = false;
                    videoPlayer.setVideoPath(result);

                    videoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on the video area runs the address through the app's proxy and
                            // opens full-screen playback with PictureSelector.
                            String result2 = App.getProxy(ServiceDetailActivity.this).getProxyUrl(result);
                            PictureSelector.create(ServiceDetailActivity.this).externalPictureVideo(result2);
                        }
                    });

                    // Looping is set on every prepare. start runs only when the player reports it
                    // is not already playing, and the cover and spinner are hidden either way.
                    videoPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(IMediaPlayer iMediaPlayer) {
                            iMediaPlayer.setLooping(true);
                            //防止多次 播放 重叠
                            if (!iMediaPlayer.isPlaying()){
                                videoPlayer.release();
                                videoPlayer.start();
                            }
                            firstImage.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            }

        });

        //第2页的View
        View view2 = View.inflate(this, R.layout.item_my_recycler, null);
        // Page two mirrors page one but reads dynamicList2, adapter2 and recyclerView2. Any change
        // to one page's handlers must be copied to the other, or the two tabs will behave
        // differently.
        recyclerView2 = view2.findViewById(R.id.recylerView);
        recyclerView2.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
        };
        recyclerView2.setLayoutManager(linearLayoutManager2);
        adapter2 = new ServiceListAdapter(R.layout.item_service);
        recyclerView2.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Here the position comes from adapter2, so it must index dynamicList2, not
                // dynamicList.
                ServiceDynamicListResult.ResultBeanBean.DataListBean bean = dynamicList2.get(position);
                Intent intent = new Intent(ServiceDetailActivity.this, ServiceDynamicActivity.class);
                intent.putExtra("data", bean);
                intent.putExtra("isService", true);
                startActivity(intent);
            }
        });

        adapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = dynamicList2.get(position);
                switch (view.getId()) {
                    case R.id.delete_img:
                        QuickPopupBuilder.with(ServiceDetailActivity.this)
                                .contentView(R.layout.dialog_delete)
                                .config(new QuickPopupConfig()
                                        .withShowAnimation(AnimationUtils.loadAnimation(ServiceDetailActivity.this, R.anim.bottom_in))
                                        .withDismissAnimation(AnimationUtils.loadAnimation(ServiceDetailActivity.this, R.anim.bottom_out))
                                        .minWidth(ScreenUtil.dip2px(260)).gravity(Gravity.CENTER)
                                        .withClick(R.id.certain_tv, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                DeleteDynamicRequest request = new DeleteDynamicRequest("serveContentHandler");
                                                request.setId(dataListBean.getId());
                                                request.setMethodName("deleteServeContent");
                                                request.setUserId(Constants.UserManager.get().realmGet$id());
                                                RetrofitManager.getInstance()
                                                        .getRequestService()
                                                        .deleteService(RetrofitManager.setRequestBody(request))
                                                        .enqueue(new RequestCallback<DeleteDynamicResult>() {
                                                            @Override
                                                            public void success(DeleteDynamicResult result) {
                                                                // On success the deleted row leaves dynamicList2 and
                                                                // adapter2, and the rows below are rebound, as on
                                                                // page one.
                                                                dynamicList2.remove(position);
                                                                adapter2.notifyItemRemoved(position); // adapter要操作的列表刷新指定位置----删除
                                                                adapter2.notifyItemRangeChanged(position, dynamicList2.size());//更新删除位置以及其以下位置的角标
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
                    case R.id.zan_layout:
                        if (Constants.UserManager.isLogin()) {
                            // The row views are fetched from adapter2 against recyclerView2. Using
                            // page one's pair would fetch views from the wrong list.
                            ImageView zanImaView = (ImageView) adapter2.getViewByPosition(recyclerView2, position, R.id.zan_icon);
                            TextView zanTextView = (TextView) adapter2.getViewByPosition(recyclerView2, position, R.id.good_count_tv);
                            if (TextUtils.isEmpty(dataListBean.getIsCollect())) {
                                //点赞
                                setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", zanImaView, zanTextView, dataListBean);
                            } else {
                                if (dataListBean.getIsCollect().equals("0")) {
                                    //点赞
                                    setUserLike(dataListBean.getId(), dataListBean.getUserId(), "1", zanImaView, zanTextView, dataListBean);
                                } else {
                                    //取消点赞
                                    setUserLike(dataListBean.getId(), dataListBean.getUserId(), "0", zanImaView, zanTextView, dataListBean);
                                }
                            }
                        } else {
                            Intent intent = new Intent(ServiceDetailActivity.this, NewLoginActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case R.id.avater_img:
                        Intent intent = new Intent(ServiceDetailActivity.this, FriendBusinessCardActivity2.class);
                        intent.putExtra("userId", dataListBean.getUserId());
                        startActivity(intent);
                        break;
                    case R.id.imageView:
                        String url = "http://api.service.example:8080" + dataListBean.getWebpImageUrl() + dataListBean.getWebpImageName();
                        List<LocalMedia> galleryFiles = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        //设置路径
                        localMedia.setCompressed(true);
                        localMedia.setCompressPath(url);
                        galleryFiles.add(localMedia);

                        PictureSelector.create(ServiceDetailActivity.this)
                                .themeStyle(R.style.picture_white_style)
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(0, galleryFiles);
                        break;
                    default:
                        break;
                }
            }
        });
        // thatPositon is this page's own copy of the last fully visible position handled, starting
        // at -1. It is independent of page one's counter, so each list decides on its own whether
        // it has already started a video.
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int thatPositon = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取到视频角标
                    final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (null == linearLayoutManager) {
                        return;
                    }

                    int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    linearLayoutManager.findLastVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastCompletelyVisibleItemPosition == thatPositon) {
                        return;
                    }
                    thatPositon = lastCompletelyVisibleItemPosition;
                    int index = lastCompletelyVisibleItemPosition - firstCompletelyVisibleItemPosition;
                    if (null != linearLayoutManager && null == linearLayoutManager.getChildAt(index) || null == linearLayoutManager.getChildAt(index).findViewById(R.id.videoView)) {
                        return;
                    }
                    final IjkplayerVideoView_TextureView videoPlayer = linearLayoutManager.getChildAt(index).findViewById(R.id.videoView);
                    final SimpleDraweeView firstImage = linearLayoutManager.getChildAt(index).findViewById(R.id.firstImage);
                    final FrameLayout videoLayout = linearLayoutManager.getChildAt(index).findViewById(R.id.videoLayout);
                    final ProgressBar progressBar = linearLayoutManager.getChildAt(index).findViewById(R.id.progressBar);

                    int position = linearLayoutManager.getPosition(linearLayoutManager.getChildAt(index));
                    Log.e("Main", "position2=" + position);
                    // The position is bounded by dynamicList2, since this listener only serves the
                    // second page.
                    if (position >= dynamicList2.size() || position < 0) {
                        return;
                    }
                    //position可以确定视频的位置
                    if (TextUtils.isEmpty(dynamicList2.get(position).getVideoName())) {
                        return;
                    }
                    firstImage.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    String result = "http://api.service.example" + dynamicList2.get(position).getVideoUrl() + dynamicList2.get(position).getVideoName();
                    videoPlayer.isAudio = false;
                    videoPlayer.setVideoPath(result);

                    videoLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String result2 = App.getProxy(ServiceDetailActivity.this).getProxyUrl(result);
                            PictureSelector.create(ServiceDetailActivity.this).externalPictureVideo(result2);
                        }
                    });

                    videoPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(IMediaPlayer iMediaPlayer) {
                            iMediaPlayer.setLooping(true);
                            //防止多次 播放 重叠
                            if (!iMediaPlayer.isPlaying()){
                                videoPlayer.release();
                                videoPlayer.start();
                            }
                            firstImage.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            }

        });

        // The order of the views sets the page order, and so which header each page matches.
        views.add(view);
        views.add(view2);

        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(this, views);
        vpMain.setAdapter(customPagerAdapter);
        // Registering the adapter as the page-change listener is what keeps the header styling in
        // step when the user swipes instead of tapping.
        vpMain.addOnPageChangeListener(customPagerAdapter);
    }

    /**
     * setUserLike sends a like (status "1", userCollectionService) or an unlike (any other status,
     * userCancelCollectionService) for one content item as the current user. Only after the server
     * answers does it swap the icon and write isCollect back into the bean, so the next tap
     * chooses the opposite action. It then refetches the count into good_tv instead of changing it
     * locally. A failure only shows a toast and leaves the bean and the icon as they were.
     */
    public void setUserLike(String typeId, String byUserId2, final String status, ImageView like_icon, TextView good_tv, ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean) {
        UserCollectRequestModel requestModel = new UserCollectRequestModel("serveCollectHandler");
        String methodName;
        if (status.equals("1")) {
            methodName = "userCollectionService";
        } else {
            methodName = "userCancelCollectionService";
        }

        requestModel.setMethodName(methodName);
        requestModel.setCollectUserId(Constants.UserManager.get().realmGet$id());
        requestModel.setServeContentId(typeId);

        RetrofitManager.getInstance()
                .getRequestService()
                .collectService(RetrofitManager.setRequestBody(requestModel))
                .enqueue(new RequestCallback<UserCollectResultModel>() {
                    @Override
                    public void success(UserCollectResultModel result) {
                        // status is final so the callback can read it. A reply for a like sets
                        // isCollect to "1", and a reply for an unlike sets it to "0", both values
                        // that the toggle in the click handlers understands.
                        if (status.equals("1")) {
                            Log.d("Main", "用户点赞成功");
                            like_icon.setBackgroundResource(R.drawable.icon_collection_s);
                            dataListBean.setIsCollect("1");
                        } else {
                            Log.d("Main", "用户取消点赞成功");
                            like_icon.setBackgroundResource(R.drawable.icon_collection_n);
                            dataListBean.setIsCollect("0");
                        }
                        getLikeCount(typeId, good_tv);
                    }

                    @Override
                    public void failure(int code) {
                        ToastUtils.showToast("操作失败");
                    }
                });

    }

    /**
     * getLikeCount asks the server for the collection count of one item with
     * getNumberOfCollectionsForService and writes it into the given text view. If the reply has no
     * result bean, the text stays as it was, and so it does on failure.
     */
    public void getLikeCount(String typeId, TextView good_tv) {
        CollectCountRequest collectCountRequest = new CollectCountRequest("serveContentHandler");
        collectCountRequest.setServeContentId(typeId);
        collectCountRequest.setMethodName("getNumberOfCollectionsForService");
        RetrofitManager.getInstance()
                .getRequestService()
                .getCollectCount(RetrofitManager.setRequestBody(collectCountRequest))
                .enqueue(new RequestCallback<CollectCountResult>() {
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
     * initData and initView are MvpActivity hooks left empty here; all setup happens in onCreate
     * and initUi.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void showServiceDynamic(List<ServiceDynamicListResult.ResultBeanBean.DataListBean> result) {
        dynamicList.clear();
        for (int i = 0; i < result.size(); i++) {
            ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = result.get(i);
            dataListBean.setPosition(i);
            dynamicList.add(dataListBean);
        }
        adapter.setNewData(dynamicList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showServiceDynamic2(List<ServiceDynamicListResult.ResultBeanBean.DataListBean> result) {
        dynamicList2.clear();
        for (int i = 0; i < result.size(); i++) {
            ServiceDynamicListResult.ResultBeanBean.DataListBean dataListBean = result.get(i);
            dataListBean.setPosition(i);
            dynamicList2.add(dataListBean);
        }
        adapter2.setNewData(dynamicList2);
        adapter2.notifyDataSetChanged();
    }

    public void onViewClicked() {
    }

    /**
     * getImageUrl returns a new list holding one fixed image address each time it is called.
     */
    private ArrayList<String> getImageUrl() {
        ArrayList<String> imageUrl = new ArrayList<>();
        imageUrl.add("http://www.service.example/file/view/5d3abc02f568f012a3797253");
        return imageUrl;
    }

    /**
     * shareCount reports a finished share. share_type becomes the request's method name, the
     * content and its owner are sent with the current user as sharer, and the share type is always
     * "1". A successful reply only logs the request, and a failure is dropped. The user must be
     * logged in, since the sharer id comes from the current User.
     */
    public void shareCount(String dynamicId, String byUserId, String share_type) {
        ShareRequest shareCountRequest = new ShareRequest("userShareHandler");
        shareCountRequest.setDynamicId(dynamicId);
        shareCountRequest.setByShareUserId(byUserId);
        shareCountRequest.setMethodName(share_type);
        shareCountRequest.setShareUserId(Constants.UserManager.get().realmGet$id());
        shareCountRequest.setShareType("1");
        RetrofitManager.getInstance()
                .getRequestService()
                .shareCount(RetrofitManager.setRequestBody(shareCountRequest))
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
     * finishMsg requires an avatar image, nickname, sex and birthday. If any of them is empty, it
     * shows a toast naming all four and opens ModifyMessageActivity2. It does not stop the caller,
     * so onViewClicked still shows the post popup behind the editor.
     */
    private void finishMsg(User user) {
        if (TextUtils.isEmpty(user.realmGet$imageName())
                || TextUtils.isEmpty(user.realmGet$nickName())
                || TextUtils.isEmpty(user.realmGet$sex())
                || TextUtils.isEmpty(user.realmGet$birthday())) {
            ToastUtils.showToast("完善信息需要必填头像、昵称、性别、生日");
            startActivity(new Intent(ServiceDetailActivity.this, ModifyMessageActivity2.class));
        }
    }
}
