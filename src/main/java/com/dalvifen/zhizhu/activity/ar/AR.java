/*
 * Static helpers for the AR screen, all sharing one state: the list of ARModel entries and the
 * current launch type. Callers replace the list with setArModels and read it back as JSON through
 * getJson. arResult turns a result string into a move to MainActivity or ActivatDetailActivity,
 * and share shows a bottom popup of social share targets. Every screen, popup and GPS value here
 * goes through UnityPlayerActivity's static context, longitude and latitude, so those must be set
 * before these methods run.
 */
package com.dalvifen.zhizhu.activity.ar;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvifen.zhizhu.App;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.MainActivity;
import com.dalvifen.zhizhu.activity.main.fragment.main.activation.ActivatDetailActivity;
import com.dalvifen.zhizhu.db.model.ARModel;
import com.dalvifen.zhizhu.lib.net.Http;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import net.arvin.socialhelper.callback.SocialShareCallback;
import net.arvin.socialhelper.entities.QQShareEntity;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.WXShareEntity;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class AR {

    private static final String TAG = "AR";
    /**
     * Values for currentType; launchType() returns whichever was set last and starts at
     * TYPE_RECYCLE.
     */
    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_RECYCLE = 1;
    public static final int TYPE_HAPPY = 2;
    public static final int DYAMICLIST = 3;

    /**
     * One callback shared by all four share buttons: success does nothing and any error message is
     * shown as a toast.
     */
    private static SocialShareCallback callback = new SocialShareCallback() {
        @Override
        public void shareSuccess(int platformCode) {
        }

        @Override
        public void socialError(String message) {
            ToastUtils.showToast(message);
        }
    };
    /**
     * The same list instance is kept for the life of the process; setArModels refills it rather
     * than replacing it, so a reference from getArModels sees later updates.
     */
    static ArrayList<ARModel> arModels = new ArrayList<>();
    public static int currentType = TYPE_RECYCLE;
    private String byUserId;
    private String dynamicId;


    public static ArrayList<ARModel> getArModels() {
        return arModels;
    }

    /**
     * Clears first, so a call with an empty list leaves arModels empty and a null list throws from
     * addAll after the old entries are already gone.
     */
    public static void setArModels(java.util.List<ARModel> list) {
        arModels.clear();
        arModels.addAll(list);
        Log.d("Main", "initData ARList=" + arModels.toString());
    }

    /**
     * Serializes whatever arModels holds at the moment of the call; an empty list gives "[]".
     */
    public static String getJson() {
        String s = Http.GSON().toJson(arModels);
        Log.d(TAG, "getJson() called " + " " + s);
        return s;
    }

    /**
     * Builds a fixed MapDynamicData with constant values and returns its Gson form, so the result
     * is the same on every call.
     */
    public static String getMapJson() {
        MapDynamicData mapDynamicData = new MapDynamicData();
        mapDynamicData.setCreateCount(100);
        mapDynamicData.setLabelIds("1");
        mapDynamicData.setNikename("石头");
        mapDynamicData.setPic("5d43b982f568f025267123c0");
        return Http.GSON().toJson(mapDynamicData);
    }


    //AR返回处理
    public static void arResult(String detail) {
        // An empty or null detail goes back to MainActivity; anything else is read as
        // comma-separated fields.
        if (TextUtils.isEmpty(detail)) {
            Log.d("Main", " arResult finish");
            MainActivity.open(UnityPlayerActivity.context, false);
        } else {
            Log.d(TAG, "arResult() detail = [" + detail + "]");
            Intent intent = new Intent(UnityPlayerActivity.context, ActivatDetailActivity.class);
            // Detail must contain at least one comma, or split[1] throws; for "42,7" the id is
            // "42" and byViewUserId is "7", and any fields after the second are ignored.
            String[] split = detail.split(",");
            String id = split[0];
            String byUserId = split[1];
            intent.putExtra("id", id);
            intent.putExtra("byViewUserId", byUserId);
            UnityPlayerActivity.context.startActivity(intent);
        }
    }

    //触摸处理
    public static void touchResult(String detail) {

    }

    //分享处理
    public static void share() {
        Log.d(TAG, "share() called");
        String shareUrl = "http://cms.petshare.example/staticpage/poster";
        Log.e("Main", "shareUrl=" + shareUrl);
        // Builds a full-width popup anchored at the bottom with slide animations; each click
        // handler builds its own ShareEntity when tapped, so nothing is prepared before the user
        // chooses.
        QuickPopupBuilder.with(UnityPlayerActivity.context)
                .contentView(R.layout.layout_share2)
                .config(new QuickPopupConfig()
                        .withShowAnimation(AnimationUtils.loadAnimation(UnityPlayerActivity.context, R.anim.bottom_in))
                        .withDismissAnimation(AnimationUtils.loadAnimation(UnityPlayerActivity.context, R.anim.bottom_out))
                        .minWidth(ScreenUtils.getScreenWidth(UnityPlayerActivity.context))
                        .gravity(Gravity.BOTTOM)
                        .withClick(R.id.share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The two WeChat handlers are identical except for the first
                                // boolean passed to createWebPageInfo.
                                ShareEntity entity = WXShareEntity.createWebPageInfo(
                                        false,
                                        shareUrl,
                                        R.drawable.qiu,
                                        "宠朕推出AR专属宠物板块",
                                        "爱宠物的你一定不能错过哦");
                                Constants.SocialLogin.socialHelper.shareWX(UnityPlayerActivity.context, entity, callback);
                            }
                        })
                        .withClick(R.id.share_wx_zone, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ShareEntity entity = WXShareEntity.createWebPageInfo(
                                        true,
                                        shareUrl,
                                        R.drawable.qiu,
                                        "宠朕推出AR专属宠物板块",
                                        "爱宠物的你一定不能错过哦");
                                Constants.SocialLogin.socialHelper.shareWX(UnityPlayerActivity.context, entity, callback);
                            }
                        })
                        .withClick(R.id.share_qq, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Builds the path ZhiZhu/ic_launcher.png under external storage,
                                // creating the folder when absent; the image file itself is not
                                // written here, only its path is passed on.
                                File file = Environment.getExternalStorageDirectory();
                                file = new File(file, "ZhiZhu");
                                if (!file.exists()) {
                                    file.mkdirs();
                                }
                                File imgfile = new File(file, "ic_launcher.png");
                                ShareEntity entity = QQShareEntity.createImageTextInfo(
                                        "宠朕推出AR专属宠物板块",
                                        shareUrl,
                                        imgfile.getAbsolutePath(),
                                        "爱宠物的你一定不能错过哦",
                                        App.app.getString(R.string.app_name));
                                Constants.SocialLogin.socialHelper.shareQQ(UnityPlayerActivity.context, entity, callback);
                            }
                        })
                        .withClick(R.id.share_qq_zone, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The QZone variant takes a list of image URLs, filled by
                                // getImageUrl with one fixed address, instead of a local file
                                // path.
                                ShareEntity entity = QQShareEntity.createImageTextInfoToQZone(
                                        "宠朕推出AR专属宠物板块",
                                        shareUrl,
                                        getImageUrl(),
                                        "爱宠物的你一定不能错过哦",
                                        App.app.getString(R.string.app_name));
                                Constants.SocialLogin.socialHelper.shareQQ(UnityPlayerActivity.context, entity, callback);
                            }
                        })
                        .withClick(R.id.cancel_tv, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }, true)
                )
                .show();
    }

    public static class Share {

    }

    /**
     * Returns a new single-entry list on each call, so callers may change it freely.
     */
    private static ArrayList<String> getImageUrl() {
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add("http://api.petshare.example:8080/upload/other/image/defaultlogo.png");
        return imageUrls;
    }

    /**
     * Returns the id of the user object from Constants.UserManager.get(); the call runs on that
     * object directly, with no null check here.
     */
    public static String getUid() {
        Log.d(TAG, "getUid() called");
        return Constants.UserManager.get().realmGet$id();
    }

    public static int launchType() {
        return currentType;
    }

    public static void setCurrentType(int type) {
        currentType = type;
    }

    /**
     * Type 0 gives longitude and any other value gives latitude, either one cast to float before
     * it is returned.
     */
    public static float getGpsVal(int type) {
        if (type == 0) {
            Log.e("Main", "longitude=" + UnityPlayerActivity.longitude);
            return (float) UnityPlayerActivity.longitude;
        } else {
            Log.e("Main", "latitude=" + UnityPlayerActivity.latitude);
            return (float) UnityPlayerActivity.latitude;
        }
    }
}
