/*
 * Launches and hosts a Unity player full-screen, and prepares which AR content it should show. The
 * static entry points set AR.currentType, put ARModel lists into AR, and start this activity with
 * a "key" or "refresh" extra. onCreate reads those extras into source and refresh. The lifecycle
 * callbacks forward each stage to the player, and touch, motion and multi-key events are injected
 * into it. Between onStart and onStop the activity listens on the EventBus for FINISHSELF, which
 * closes it and, when opened from the main screen, passes the result on to MainPresenter.
 */
package com.dalvifen.zhizhu.activity.ar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.unity3d.player.UnityPlayer;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.activity.main.presenter.MainPresenter;
import com.dalvifen.zhizhu.db.model.ARModel;
import com.dalvifen.zhizhu.lib.updater.utils.FileTool;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class UnityPlayerActivity extends Activity {
    public MyUnity mUnityPlayer;
    /**
     * When true, onResume asks the Unity scene for nearby messages once; it is set from the
     * "refresh" extra that getDyamicList puts in the intent.
     */
    public boolean refresh;
    public static double longitude, latitude;
    public static final int WHERE_DETAIL = 1,WHERE_MAP = 2;
    /**
     * Value of the "key" extra used by fromMainTo, so that finishSelf knows to forward its result
     * to MainPresenter.
     */
    public static final int FROM_MAIN = 146;
    /**
     * Static reference to the most recently created instance; it is set in onCreate and never
     * cleared in the code shown.
     */
    public static UnityPlayerActivity context;
    /**
     * Value of the "key" extra, or -1 when the launching intent has none (toRecycle, toHappy,
     * getDyamicList).
     */
    public int source;

    public static void toRecycle(Context context) {
        AR.currentType = AR.TYPE_RECYCLE;
        Intent intent = new Intent(context, UnityPlayerActivity.class);
        context.startActivity(intent);
    }

    public static void toHappy(Context context) {
        AR.currentType = AR.TYPE_HAPPY;
        Intent intent = new Intent(context, UnityPlayerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the four-argument overload with where = WHERE_DETAIL.
     */
    public static void to(Context context, String[] stringss, String msg) {
        to(context,stringss,msg,WHERE_DETAIL);
    }

    /**
     * stringss must have at least two elements. Element 0 goes into the model's first field, and
     * element 1 goes into its third, with msg used when element 1 is null. A non-empty msg makes
     * the models TYPE_PROMOTION; otherwise they are TYPE_VIDEO. The loop runs twice, so AR always
     * receives two identical models.
     */
    public static void to(Context context, String[] stringss, String msg,int where) {
        AR.currentType = 0;
        List<ARModel> arModels = new ArrayList<>();
        boolean isPush = !TextUtils.isEmpty(msg);
        for (int i = 0; i < 2; i++) {
            arModels.add(
                    new ARModel(
                            stringss[0],
                            isPush ? ARModel.TYPE_PROMOTION : ARModel.TYPE_VIDEO,
                            stringss[1] == null ? msg : stringss[1],
                            "" + System.currentTimeMillis()));
        }
        AR.setArModels(arModels);
        Intent intent = new Intent(context, UnityPlayerActivity.class);
        intent.putExtra("key",where);
        context.startActivity(intent);
    }

    public static void getDyamicList(Context context) {
        Intent intent = new Intent(context, UnityPlayerActivity.class);
        intent.putExtra("refresh", true);
        context.startActivity(intent);
    }

    /**
     * Builds one TYPE_VIDEO model per subdirectory of Constants.AR_PATH. Plain files directly in
     * that directory are ignored.
     */
    public static void  fromMainTo(Context context){
        AR.currentType = 0;
        List<ARModel> arModels = new ArrayList<>();
        List<File> list = FileTool.listFilesInDir(Constants.AR_PATH);
        for (int i = 0; i < list.size(); i++) {
            File file = list.get(i);
            if(file.isDirectory()){
                List<File> subList = FileTool.listFilesInDir(file);
                File cover = null,video = null;
                // Any file whose suffix contains "mp4" counts as the video and every other file as
                // the cover. When a folder holds several of either kind, the one listed last wins.
                for (File temp : subList){
                    String suffix = FileTool.getSuffix(temp);
                    if(suffix.contains("mp4")){
                        video = temp;
                    }else {
                        cover = temp;
                    }
                }
                // A folder missing either a cover or a video adds nothing, so AR may receive an
                // empty list.
                if(cover!=null&&video!=null){
                    arModels.add(
                            new ARModel(
                                    cover.getAbsolutePath(),
                                    ARModel.TYPE_VIDEO,
                                    video.getAbsolutePath(),
                                    "" + System.currentTimeMillis()));
                }
            }

        }
        AR.setArModels(arModels);
        Intent intent = new Intent(context, UnityPlayerActivity.class);
        intent.putExtra("key", FROM_MAIN);
        context.startActivity(intent);
    }


    /**
     * EventBus event carrying the result string that closes this activity.
     */
    public static class FINISHSELF {
        public FINISHSELF(String result) {
            this.result = result;
        }

        public String result;
    }

    /**
     * Delivered only while registered, meaning between onStart and onStop. The result is forwarded
     * only when the activity was opened through fromMainTo.
     */
    @Subscribe
    public void finishSelf(FINISHSELF result) {
        if(source==FROM_MAIN){
            Constants.EventBusManager.get().post(new MainPresenter.Result(result.result));
        }
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before any content is set, so it comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        mUnityPlayer = new MyUnity(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        ButterKnife.bind(this);
        // source and refresh are read only here, so extras from a later intent received by
        // onNewIntent do not change them.
        source = getIntent().getIntExtra("key", -1);
        refresh = getIntent().getBooleanExtra("refresh", false);
        context = this;
        String.valueOf(SPUtils.get(BaseContextUtils.getContext(), "unityFirst","0")).equals("0");
        SPUtils.put(BaseContextUtils.getContext(), "unityFirst","1");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only replaces what getIntent returns from now on.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // Shuts the Unity player down before the activity is destroyed.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mUnityPlayer.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        initLocation();
        mUnityPlayer.resume();
        if (refresh) {
            // Calls getNearMess on the Unity object named GetMessages with an empty argument. The
            // flag is then cleared so later resumes do not repeat the call.
            UnityPlayer.UnitySendMessage("GetMessages", "getNearMess", "");
            refresh = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens before the player starts, and onStop unregisters after stopping it,
        // so the two calls stay paired.
        Constants.EventBusManager.get().register(this);
        mUnityPlayer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUnityPlayer.stop();
        Constants.EventBusManager.get().unregister(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the running-critical level is passed on. Lower trim levels are handled by the
        // superclass alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_MULTIPLE key events go to the player from here. All others take the normal
        // dispatch path, which ends in onKeyDown and onKeyUp.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.injectEvent(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false means the key is not consumed by this activity.
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touch input goes to the Unity player, and its return value decides whether the event
        // counts as handled.
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /**
     * Takes the device's last known location, from the first enabled provider that has one, for
     * AR.getGpsVal; with none, or without the location permission, the values stay as they are.
     */
    public void initLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    longitude = location.getLongitude();
                    latitude = location.getLatitude();
                    return;
                }
            }
        } catch (SecurityException e) {
            // No location permission granted.
        }
    }





}
