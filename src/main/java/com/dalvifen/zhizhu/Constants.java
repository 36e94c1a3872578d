/*
 * Holds app-wide static entry points: the device id, the local AR folder, prefs-backed hint flags,
 * the single logged-in User kept in Realm, the default EventBus, share entities, local AR saving
 * and paged-list handling. deviceId and the SHARE fields read App.app when their class loads.
 * Constants and SHARE must therefore first be touched after App.onCreate has run. UserManager.save
 * and clear each run a Realm write transaction. get, isLogin and ReportActivity rely on these to
 * find the current user.
 */
package com.dalvifen.zhizhu;

import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvifen.zhizhu.db.DB;
import com.dalvifen.zhizhu.model.User;
import com.dalvifen.zhizhu.utils.FileUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.pixplicity.easyprefs.library.Prefs;

import net.arvin.socialhelper.SocialHelper;
import net.arvin.socialhelper.entities.QQShareEntity;
import net.arvin.socialhelper.entities.ShareEntity;
import net.arvin.socialhelper.entities.WXShareEntity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：全局常量与公共入口（用户、分享、事件总线、AR本地存储）<p>
 */
public class Constants {

    /**
     * 设备唯一标识
     */
    public static String deviceId = Settings.Secure.getString(App.app.getContentResolver(), Settings.Secure.ANDROID_ID);

    /**
     * AR本地作品目录：每个作品一个子目录，内含封面和mp4
     */
    public static final String AR_PATH = new File(Environment.getExternalStorageDirectory(), "ZhiZhu/ar").getAbsolutePath();

    private static final String SHARE_URL = "http://cms.petshare.example/staticpage/poster";

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int dip2px(float dp) {
        return ScreenUtil.dip2px(dp);
    }

    /**
     * AR发布引导是否显示（引导页点了跳过后不再显示）
     */
    public static boolean isShowHint() {
        // A missing key reads as false, so the hint keeps showing until the skip flag has been
        // stored as true.
        return !Prefs.getBoolean("IS_SKIP_HINT", false);
    }

    /**
     * 是否第一次进入AR动态列表，调用后即记为已进入
     */
    public static boolean isFirstDyamicListHint() {
        // Read-then-clear: the first call ever returns the default true, and every later call
        // returns false, because the stored flag persists in shared preferences.
        boolean first = Prefs.getBoolean("IS_FIRST_DYAMIC_LIST_HINT", true);
        Prefs.putBoolean("IS_FIRST_DYAMIC_LIST_HINT", false);
        return first;
    }

    public static class UserManager {

        /**
         * 当前登录用户，未登录时返回空用户
         */
        public static User get() {
            // save clears the table before inserting, so findFirst is the logged-in user. With no
            // row, a new User is returned, and its id leads isLogin to report a guest.
            User user = DB.get().where(User.class).findFirst();
            return user == null ? new User() : user;
        }

        public static boolean isLogin() {
            return !TextUtils.isEmpty(get().realmGet$id());
        }

        /**
         * 保存登录用户，替换原有用户
         */
        public static void save(User user) {
            // Delete and insert share one write transaction, so at most one User row remains after
            // it commits.
            DB.get().beginTransaction();
            DB.get().delete(User.class);
            DB.get().copyToRealmOrUpdate(user);
            DB.get().commitTransaction();
        }

        /**
         * 退出登录：删除登录用户
         */
        public static void clear() {
            DB.get().beginTransaction();
            DB.get().delete(User.class);
            DB.get().commitTransaction();
        }
    }

    public static class SocialLogin {
        public static SocialHelper socialHelper = new SocialHelper();
    }

    public static class EventBusManager {
        public static EventBus get() {
            return EventBus.getDefault();
        }
    }

    /**
     * 邀请好友分享内容
     */
    public static class SHARE {
        private static final String TITLE = App.app.getString(R.string.app_name);
        private static final String SUMMARY = "全世界最好玩的萌宠都在这里";

        /**
         * Built once when SHARE first loads. The boolean selects the friend chat (false) or the
         * circle (true); everything else is shared between the two.
         */
        public static final ShareEntity shareWXFriend = WXShareEntity.createWebPageInfo(false, SHARE_URL, R.drawable.qiu, TITLE, SUMMARY);
        public static final ShareEntity shareWXCircle = WXShareEntity.createWebPageInfo(true, SHARE_URL, R.drawable.qiu, TITLE, SUMMARY);
        /**
         * The QQ friend share points at a local image file under external storage, while the QZone
         * share takes a list of image URLs.
         */
        public static final ShareEntity shareQQFriend = QQShareEntity.createImageTextInfo(TITLE, SHARE_URL,
                new File(Environment.getExternalStorageDirectory(), "ZhiZhu/ic_launcher.png").getAbsolutePath(), SUMMARY, App.app.getString(R.string.app_name));
        public static final ShareEntity shareQQZone = QQShareEntity.createImageTextInfoToQZone(TITLE, SHARE_URL,
                logoUrls(), SUMMARY, App.app.getString(R.string.app_name));

        private static ArrayList<String> logoUrls() {
            ArrayList<String> imageUrls = new ArrayList<>();
            imageUrls.add("http://api.petshare.example:8080/upload/other/image/defaultlogo.png");
            return imageUrls;
        }

        /**
         * AR页面（Unity）分享
         */
        public static class Unity {
            public static final ShareEntity shareWXFriend = WXShareEntity.createWebPageInfo(false, SHARE_URL, R.drawable.qiu,
                    "宠朕推出AR专属宠物板块", "爱宠物的你一定不能错过哦");
        }
    }

    public static class AR {
        /**
         * 保存AR作品到本地：封面和视频放入 AR_PATH 下的新目录
         */
        public static void save(String imgPath, String videoPath) {
            // Each save gets a new folder named by the current time in milliseconds, so earlier
            // works are never overwritten.
            File dir = new File(AR_PATH, String.valueOf(System.currentTimeMillis()));
            dir.mkdirs();
            // Both files keep their source names inside the new folder.
            copy(new File(imgPath), new File(dir, new File(imgPath).getName()));
            copy(new File(videoPath), new File(dir, new File(videoPath).getName()));
        }

        private static void copy(File from, File to) {
            // try-with-resources closes both streams whether the copy finishes or throws.
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                FileUtils.copy(in, out);
            } catch (IOException e) {
                e.printStackTrace();
                // A half-written copy is removed, so the folder is not listed as a saved work.
                to.delete();
            }
        }
    }

    public static class Adapter {
        private static final int PAGE_SIZE = 10;

        /**
         * 分页结果处理：第一页替换数据，之后追加；不满一页时结束加载更多
         */
        @SuppressWarnings("unchecked")
        public static void handle(int page, BaseQuickAdapter adapter, RecyclerView recyclerView, List list) {
            // Page 1 always replaces the data, so a null first page empties the list; later pages
            // append only when non-null.
            if (page == 1) {
                adapter.setNewData(list);
            } else if (list != null) {
                adapter.addData(list);
            }
            // With PAGE_SIZE 10: page 2 returning 7 items appends them and ends load-more; 10
            // items calls loadMoreComplete so the next page can load; null ends load-more.
            if (list == null || list.size() < PAGE_SIZE) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }
}
