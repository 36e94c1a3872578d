/*
 * Shows hospitals as markers on an AMap map, together with the user's own location. The user can
 * pick a hospital to see its name and address in a card, then start directions in an installed map
 * app. The list and a preselected index arrive as intent extras, and onCreate builds the markers
 * and wires the map listeners. The marker, map and button handlers all share oldMarker, the
 * highlighted marker. Every lifecycle callback forwards to the MapView.
 */
package com.dalvifen.zhizhu.activity.main.fragment.insurance;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.yalantis.ucrop.util.ScreenUtils;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.resultmodel.HospitalListResponse;
import com.dalvifen.zhizhu.utils.LogUtil;
import com.dalvifen.zhizhu.utils.MapUtil;
import com.dalvifen.zhizhu.utils.NavBarUtils;
import com.dalvifen.zhizhu.utils.ToastUtils;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class HosplitalActivity extends BaseActivity {
    /**
     * Outline of the accuracy circle around the user's position, mostly opaque blue (alpha 180 of
     * 255).
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    /**
     * Fill of that circle, nearly transparent (alpha 10 of 255) so the map below stays readable.
     */
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);
    @BindView(R.id.map)
    MapView mMapView;
    AMap aMap;
    @BindView(R.id.hos_title)
    TextView titleTv;
    @BindView(R.id.hos_adress)
    TextView adressTv;
    @BindView(R.id.hosplita_layout)
    FrameLayout relativeLayout;
    /**
     * Last reported user position; null until the first successful location fix, and the
     * my-location button does nothing while it is null.
     */
    LatLng myLatlng;
    /**
     * Zoom level used for the initial camera and for every later recentring.
     */
    int zoomL = 13;
    /**
     * Index into the hospital list to highlight on entry, or -1 when none was preselected.
     */
    int select;
    HospitalListResponse.ResultBeanBean resultBeanBean;
    public BitmapDescriptor markerDes;
    public BitmapDescriptor markerClickDes;
    /**
     * Currently highlighted marker, whose icon is reset to markerDes before another marker is
     * highlighted or when the map is tapped; null until a selection exists.
     */
    Marker oldMarker;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hosplital);
        ButterKnife.bind(this);
        select = getIntent().getIntExtra("select", -1);
        resultBeanBean = (HospitalListResponse.ResultBeanBean) getIntent().getSerializableExtra("list");
        // Forwarded before getMap so the map view is created first, restoring whatever
        // onSaveInstanceState stored in the bundle.
        mMapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        // Two marker images: the normal one for every hospital and the highlighted one for the
        // selected hospital.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_host);
        Bitmap bmp2 = BitmapFactory.decodeResource(getResources(), R.drawable.icon_map_host_click);
        markerDes = BitmapDescriptorFactory.fromBitmap(bmp);
        markerClickDes = BitmapDescriptorFactory.fromBitmap(bmp2);
        BitmapDescriptor myLocationIcon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.navi_map_gps_locked));
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(myLocationIcon);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.strokeColor(STROKE_COLOR);// 设置圆形的边框颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoomL));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // Tapping empty map space deselects: the highlighted marker gets its normal icon back and
        // the info card is hidden.
        aMap.setOnMapClickListener(latLng -> {
            if (oldMarker != null) {
                oldMarker.setIcon(markerDes);
            }
            relativeLayout.setVisibility(View.GONE);
        });
        aMap.setOnMarkerClickListener(marker -> {
            // Only hospital markers carry a DataListBean as their object, attached in the loop
            // below; a marker without one just hides the card.
            Object obj = marker.getObject();
            if (obj != null) {
                if (oldMarker != null) {
                    oldMarker.setIcon(markerDes);
                }
                marker.setIcon(markerClickDes);
                oldMarker = marker;
                relativeLayout.setVisibility(View.VISIBLE);

                HospitalListResponse.ResultBeanBean.DataListBean dataListBean = (HospitalListResponse.ResultBeanBean.DataListBean) obj;
                titleTv.setText(dataListBean.getName());
                adressTv.setText(dataListBean.getAddress());
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
            // Returning true marks the click as handled by this listener.
            return true;
        });
        aMap.setOnMyLocationChangeListener(location -> {
            if (location != null) {
                // 定位回调监听
                myLatlng = new LatLng(location.getLatitude(), location.getLongitude());
            } else {
                LogUtil.e("AmapErr", "定位失败,");
            }
            // With a preselected hospital, the camera goes to that hospital rather than to the
            // user, and because this runs on each location update it recentres there every time.
            if (select != -1) {
                // The point string holds longitude then latitude, so the parts are swapped:
                // "116.40,39.90" becomes LatLng(39.90, 116.40).
                String[] ps = resultBeanBean.getDataList().get(select).getPoint().split(",");
                LatLng latLng = new LatLng(Double.parseDouble(ps[1]), Double.parseDouble(ps[0]));
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomL));
            }
        });
        if (resultBeanBean != null) {
            // Every hospital gets a marker carrying its bean; the preselected one is drawn
            // highlighted, fills the card and becomes oldMarker, so a later tap elsewhere resets
            // its icon.
            for (int i = 0; i < resultBeanBean.getDataList().size(); i++) {
                String[] ps = resultBeanBean.getDataList().get(i).getPoint().split(",");
                LatLng latLng = new LatLng(Double.parseDouble(ps[1]), Double.parseDouble(ps[0]));
                if (i == select) {
                    relativeLayout.setVisibility(View.VISIBLE);
                    titleTv.setText(resultBeanBean.getDataList().get(select).getName());
                    adressTv.setText(resultBeanBean.getDataList().get(select).getAddress());

                    Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).icon(markerClickDes));
                    marker.setObject(resultBeanBean.getDataList().get(i));
                    oldMarker = marker;
                } else {
                    aMap.addMarker(new MarkerOptions().position(latLng).icon(markerDes)).setObject(resultBeanBean.getDataList().get(i));
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_mylocation, R.id.map_nav,R.id.hosplita})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_mylocation:
                if (myLatlng != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLatlng, zoomL));
                    relativeLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.map_nav:
                //到所在医院的地图导航
                if (!MapUtil.isBaiduMapInstalled() && !MapUtil.isGdMapInstalled() && !MapUtil.isTencentMapInstalled()) {
                    ToastUtils.showToast("未检测到地图应用");
                } else {
                    // Navigation targets the highlighted marker, using its bean for the name and
                    // address and the marker's own position for the coordinates.
                    HospitalListResponse.ResultBeanBean.DataListBean b = (HospitalListResponse.ResultBeanBean.DataListBean) oldMarker.getObject();
                    // A bottom sheet as wide as the screen, lifted by the navigation bar height,
                    // offers one button per supported map app.
                    QuickPopupBuilder.with(this)
                            .contentView(R.layout.layout_navselect)
                            .config(new QuickPopupConfig()
                                    .withShowAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_in))
                                    .withDismissAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_out))
                                    .minWidth(ScreenUtils.getScreenWidth(this))
                                    .gravity(Gravity.BOTTOM)
                                    .offsetY(-NavBarUtils.getNavBarHeight(this))
                                    .withClick(R.id.nav_togd, v -> {
                                        MapUtil.toGaodeNavi(HosplitalActivity.this, oldMarker.getPosition(), b.getAddress());
                                    })
                                    .withClick(R.id.nav_tobd, v -> {
                                        MapUtil.toBaidu(HosplitalActivity.this, oldMarker.getPosition(), b.getName(), b.getAddress());
                                    })
                                    .withClick(R.id.nav_totx, v -> {
                                        MapUtil.toTencent(HosplitalActivity.this, oldMarker.getPosition(), b.getAddress());
                                    })
                            )
                            .show();
                }
                break;
            case R.id.hosplita:
                //攔截點擊
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle forward is guarded because mMapView is only assigned once the layout is
        // bound in onCreate.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }
}
