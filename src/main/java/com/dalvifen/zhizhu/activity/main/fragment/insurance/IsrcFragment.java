/*
 * Renders one of five insurance tab pages, chosen by an integer passed through newInstance and
 * kept in the fragment arguments. getLayoutId reads that integer into type and picks the layout.
 * initView then sizes the images to the screen width and, for type 3, wires seven links to in-app
 * web pages. Type 2 is the map page: onCreateView builds the MapView, the hospital list and the
 * location permission request, but the map itself is set up only when the page first becomes
 * visible. initMap then listens for the device location, reverse-geocodes it and calls getList,
 * which fills the list and drops one marker per hospital.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.webview.ZZWebView;
import com.dalvifen.zhizhu.base.BaseFragment;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.HospitalListRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.HospitalListResponse;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StringUtils;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class IsrcFragment extends BaseFragment {

    /**
     * Page code from the arguments; it is only assigned in getLayoutId, so every later branch on
     * it depends on that method having run first, and it stays 0 until then.
     */
    int type;

    /**
     * Puts the page code in the arguments bundle so it survives re-creation of the fragment;
     * getLayoutId reads it back through getArguments, which is null for an instance not built by
     * this factory.
     */
    public static IsrcFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        IsrcFragment fragment = new IsrcFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // Values 1 to 5 each pick a layout. Any other value falls back to tab_isrc3, the same
        // layout as type 4, and initView then does no image setup for it.
        type = getArguments().getInt("type");
        if (type == 1) {
            return R.layout.tab_isrc1;
        } else if (type == 2) {
            return R.layout.tab_isrc_map;
        } else if (type == 3) {
            return R.layout.tab_isrc2;
        } else if (type == 4) {
            return R.layout.tab_isrc3;
        } else if (type == 5) {
            return R.layout.tab_isrc4;
        }
        return R.layout.tab_isrc3;
    }

    /**
     * Screen width in pixels, set at the start of initView and read by setImageView.
     */
    int widthS;

    /**
     * Stretches the image to full screen width and treats the given height as measured against a
     * width of 750, using integer math: on a 1080 px screen with height 2756, 1080 * 2756 / 750 =
     * 2976480 / 750 = 3968 px after truncation.
     */
    public void setImageView(ImageView imageView, int height) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = widthS;
        layoutParams.height = layoutParams.width * height / 750;
        imageView.setLayoutParams(layoutParams);
    }

    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    ImageView imageView4;
    ImageView imageView5;


    @Override
    protected void initView() {
        // Must run before the setImageView calls below, since they read widthS.
        widthS = ScreenUtil.getScreenWidth(getActivity());
        if (type == 1) {
            imageView1 = convertView.findViewById(R.id.isrc_imageview);
            imageView5 = convertView.findViewById(R.id.isrc_imageview2);
            setImageView(imageView1, 7336);
            setImageView(imageView5, 2756);
        } else if (type == 2) {
            // 地图页在 onCreateView 中初始化
        } else if (type == 3) {
            imageView2 = convertView.findViewById(R.id.isrc_imageview1);
            imageView3 = convertView.findViewById(R.id.isrc_imageview2);
            setImageView(imageView2, 1440);
            setImageView(imageView3, 3388);
            // Only the type 3 layout has these seven link views. They all share onClickListener,
            // which tells them apart by view id.
            convertView.findViewById(R.id.url1).setOnClickListener(onClickListener);
            convertView.findViewById(R.id.url2).setOnClickListener(onClickListener);
            convertView.findViewById(R.id.url3).setOnClickListener(onClickListener);
            convertView.findViewById(R.id.url4).setOnClickListener(onClickListener);
            convertView.findViewById(R.id.url5).setOnClickListener(onClickListener);
            convertView.findViewById(R.id.url6).setOnClickListener(onClickListener);
            convertView.findViewById(R.id.url7).setOnClickListener(onClickListener);
        } else if (type == 4) {
            imageView4 = convertView.findViewById(R.id.isrc_imageview);
            setImageView(imageView4, 4768);
        } else if (type == 5) {
            imageView4 = convertView.findViewById(R.id.isrc_imageview);
            setImageView(imageView4, 3288);
        }

        // Applied for every page type: dark status and navigation bar icons on a light background,
        // with content laid out beneath the status bar.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);


    }
    /**
     * Opens each fixed document page in ZZWebView with its title; any id not listed is ignored.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.url1:
                    ZZWebView.to(getActivity(), "http://api.insure-docs.example:8080/upload/html/2020-09-01/89c37298a9604407917ebd48ec9f5917.html", "投保声明");
                    break;
                case R.id.url2:
                    ZZWebView.to(getActivity(), "http://api.insure-docs.example:8080/upload/html/2020-09-01/c9bb15cc4c544f419e099fd99921ec77.html", "投保须知");
                    break;
                case R.id.url3:
                    ZZWebView.to(getActivity(), "http://api.insure-docs.example:8080/upload/html/2020-09-01/edb875c7c0b5444ba11a4b64112a1d13.html", "特别约定");
                    break;
                case R.id.url4:
                    ZZWebView.to(getActivity(), "http://api.insure-docs.example:8080/upload/html/2020-09-01/9131fee191854904b9ac1ec58c06787d.html", "宠物医疗费用给付表及被保118种疾病");
                    break;
                case R.id.url5:
                    ZZWebView.to(getActivity(), "http://api.insure-docs.example:8080/upload/html/2020-09-01/c8616f91f8e240dc8debf0d6accc4d46.html", "偿付能力告知书");
                    break;
                case R.id.url6:
                    ZZWebView.to(getActivity(), "http://api.insure-docs.example:8080/upload/html/2020-09-01/e421893e7e6f4ce1b121247426332a1f.html", "宠物责任保险条款");
                    break;
                case R.id.url7:
                    ZZWebView.to(getActivity(), "http://api.insure-docs.example:8080/upload/html/2020-09-01/b09df9f6c356479ebfab6d0dc86a7e47.html", "医疗费用保险条款");
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Left empty; the map page loads its data through initMap and getList instead.
     */
    @Override
    protected void initData() {
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view here. type is only set in getLayoutId; if that has not
        // run yet, type is still 0 and the map setup below is skipped.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (type == 2) {
            // Marker icon, decoded once and reused for every hospital marker that getList adds.
            markerDes = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_marker_small));
            mMapView = rootView.findViewById(R.id.map);
            // MapView needs the saved state forwarded here; the matching onResume, onPause,
            // onSaveInstanceState and onDestroy calls are forwarded further down.
            mMapView.onCreate(savedInstanceState);
            // The map height keeps a 343:186 ratio to the screen width minus 32 dp. If 32 dp is 96
            // px on a 1080 px screen, then (1080 - 96) * 186 / 343 = 183024 / 343 = 533 px.
            int width = ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dip2px(32.0F);
            mMapView.getLayoutParams().height = width * 186 / 343;
            recyclerView = rootView.findViewById(R.id.list_map);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new HospitalListAdapter(R.layout.item_hos);
            recyclerView.setAdapter(adapter);
            // Sends the tapped index together with the whole last response, so HosplitalActivity
            // gets both the full list and the selection.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(getActivity(), HosplitalActivity.class);
                intent.putExtra("select", position);
                intent.putExtra("list", resultBeanBean);
                startActivity(intent);
            });
            // RxPermissions emits true only when both location permissions are granted. On any
            // refusal, a dialog offers the system location settings.
            new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(v -> {
                        if (!v)
                            QuickPopupBuilder.with(getActivity())
                                    .contentView(R.layout.dialog_location)
                                    .config(new QuickPopupConfig()
                                            .minWidth(ScreenUtil.dip2px(300.0F))
                                            .gravity(Gravity.CENTER)
                                            .withClick(R.id.certain_tv, view -> {
                                                // Opens the system location source settings; the
                                                // permission request itself is not repeated here.
                                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                            }, true)
                                            .withClick(R.id.cancel_tv, view -> {
                                            }, true)
                                    )
                                    .show();

                    });
        }
        return rootView;
    }

    /**
     * 标记对应的地图marker
     */
    public BitmapDescriptor markerDes;
    /**
     * RecyclerView适配器
     */
    HospitalListAdapter adapter;
    /**
     * 地图相关
     **/
    MapView mMapView = null;
    /**
     * Null until initMap runs; the two visibility callbacks use this to start the map only once.
     */
    AMap aMap;
    /**
     * 获取到的医院列表
     */
    HospitalListResponse.ResultBeanBean resultBeanBean;
    RecyclerView recyclerView;
    /**
     * 当前根视图
     */
    View rootView;

    /**
     * Lazy map start for pager-style hosting. The first time the map page becomes visible after
     * its view exists, initMap runs; later changes find aMap set and do nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (type == 2 && isVisibleToUser && rootView != null) {
            if (aMap == null)
                initMap();
        }
    }

    /**
     * Same lazy start for show/hide hosting. Both paths share the aMap == null guard, so whichever
     * fires first does the setup.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (type == 2 && !hidden && rootView != null) {
            if (aMap == null)
                initMap();
        }
    }

    /**
     * 初始化地图
     */
    public void initMap() {
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // The dialog is created here and not in onCreateView. getList shows and dismisses it, so
        // getList may only run after initMap; its only caller is the location listener set up
        // below.
        loadingDialog = new ProgressDialog(getActivity());

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.navi_map_gps_locked));
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(descriptor);
        myLocationStyle.strokeColor(Color.TRANSPARENT);//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);//设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        // All gestures and on-map controls are off, so the map is a fixed preview at zoom level
        // 10; taps go to the click listener instead.
        aMap.getUiSettings().setAllGesturesEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));

        // A tap anywhere opens HosplitalActivity with the full list and no selected index, unlike
        // the list item click.
        aMap.setOnMapClickListener(latLng -> {
            Intent intent = new Intent(getActivity(), HosplitalActivity.class);
            intent.putExtra("list", resultBeanBean);
            startActivity(intent);
        });

        // Every location update starts a new reverse-geocode lookup around the fix with radius
        // 200. Its result feeds province and city into getList.
        aMap.setOnMyLocationChangeListener(location -> {
            GeocodeSearch search = new GeocodeSearch(getActivity());
            LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
            search.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
            search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // Province and city, each passed through StringUtils.removeSS, are the only
                    // filters sent to the hospital query.
                    if (i != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null)
                        return;
                    getList(StringUtils.removeSS(regeocodeResult.getRegeocodeAddress().getProvince()), StringUtils.removeSS(regeocodeResult.getRegeocodeAddress().getCity()));
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
        });

    }

    /**
     * Progress dialog built in initMap; it is null before that runs.
     */
    private ProgressDialog loadingDialog;

    /**
     * 获取医院列表并且显示在地图上
     *
     * @param provCd 省份
     * @param cityCd 城市
     */
    final void getList(String provCd, String cityCd) {
        // The callback dismisses the dialog on every exit path: an empty result, a filled list and
        // a failure.
        loadingDialog.setMessage("医院数据获取中，请稍候...");
        loadingDialog.show();
        HospitalListRequest request = new HospitalListRequest("insurHandler");
        request.setMethodName("queryInsurHospitalList");
        request.setProvCd(provCd);
        request.setCityCd(cityCd);
        RetrofitManager.getInstance().getRequestService().getHospitalList(RetrofitManager.setRequestBody(request)).enqueue(new RequestCallback<HospitalListResponse>() {
            @Override
            public void success(HospitalListResponse hospitalListResponse) {
                // Stored before the null check, so list and map taps still pass the latest
                // response even when it carries no data.
                resultBeanBean = hospitalListResponse.getResultBean();
                // With no data list, the adapter and markers keep whatever they showed before.
                if (resultBeanBean.getDataList() == null) {
                    loadingDialog.dismiss();
                    return;
                }

                // Replaces the list content. The loop reads positions back from the adapter, so
                // list rows and markers come from the same data.
                adapter.setNewData(resultBeanBean.getDataList());
                for (int i = 0; i < adapter.getData().size(); i++) {
                    // point is a comma-separated pair with longitude first. For "120.15,30.28",
                    // strings[0] = 120.15 becomes the longitude and strings[1] = 30.28 becomes the
                    // latitude of the LatLng.
                    String[] strings = adapter.getData().get(i).getPoint().split(",");
                    LatLng latLng = new LatLng(Double.parseDouble(strings[1]), Double.parseDouble(strings[0]));
                    // Markers are only ever added, never cleared, and all of them share markerDes.
                    aMap.addMarker(new MarkerOptions().position(latLng).icon(markerDes));
                }

                loadingDialog.dismiss();
            }

            @Override
            public void failure(int code) {
                // On failure only the dialog closes; the list and map stay as they were.
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mMapView is created only on the map page, so this forward and the ones below are skipped
        // for the other page types.
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null)
            mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }
}
