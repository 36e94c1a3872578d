/*
 * Checks whether three map apps are installed, by package name, and starts route navigation in
 * them through each app's URI scheme. Each navigation method builds a view URI with the
 * destination coordinates and text. open then pins the intent to that package, so only that app
 * can take it.
 */
package com.dalvifen.zhizhu.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.amap.api.maps2d.model.LatLng;

/**
 * 调起第三方地图导航（坐标为高德/国测局坐标）
 */
public class MapUtil {
    private static final String PN_GAODE = "com.autonavi.minimap";
    private static final String PN_BAIDU = "com.baidu.BaiduMap";
    private static final String PN_TENCENT = "com.tencent.map";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT);
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that exception serves
     * as the not-installed signal.
     */
    private static boolean isInstalled(String packageName) {
        try {
            BaseContextUtils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void toGaodeNavi(Activity activity, LatLng to, String address) {
        open(activity, PN_GAODE, "amapuri://route/plan/?dlat=" + to.latitude + "&dlon=" + to.longitude
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
    }

    public static void toBaidu(Activity activity, LatLng to, String name, String address) {
        // The whole name|latlng pair is URI-encoded as one value. coord_type=gcj02 tells the app
        // which coordinate system the LatLng uses.
        open(activity, PN_BAIDU, "baidumap://map/direction?destination=" + Uri.encode("name:" + name + "|latlng:" + to.latitude + "," + to.longitude)
                + "&coord_type=gcj02&mode=driving&src=" + activity.getPackageName());
    }

    public static void toTencent(Activity activity, LatLng to, String address) {
        open(activity, PN_TENCENT, "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address)
                + "&tocoord=" + to.latitude + "," + to.longitude + "&referer=" + activity.getPackageName());
    }

    /**
     * There is no install check and no catch here. If the package is absent, startActivity throws
     * ActivityNotFoundException, so callers should check isGdMapInstalled, isBaiduMapInstalled or
     * isTencentMapInstalled first.
     */
    private static void open(Activity activity, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
