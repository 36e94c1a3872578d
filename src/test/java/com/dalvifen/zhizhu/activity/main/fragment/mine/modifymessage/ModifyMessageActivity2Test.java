/*
 * Edits user 1001's profile in ModifyMessageActivity2 and checks the result in two places: the
 * backend users row, read through field, and the local user held by Constants.UserManager. It
 * covers saving every field, saving without opening the region picker, refusing a blank name, and
 * picking, uploading and storing a new avatar. setUp waits until the nickname is shown, so each
 * test starts from a screen with the stored profile loaded.
 */
package com.dalvifen.zhizhu.activity.main.fragment.mine.modifymessage;

import android.graphics.Bitmap;
import android.widget.EditText;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

import static com.dalvifen.zhizhu.host.Host.await;
import static com.dalvifen.zhizhu.host.Host.byText;
import static com.dalvifen.zhizhu.host.Host.click;
import static com.dalvifen.zhizhu.host.Host.clickInDialog;
import static com.dalvifen.zhizhu.host.Host.field;
import static com.dalvifen.zhizhu.host.Host.pickInGallery;
import static com.dalvifen.zhizhu.host.Host.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModifyMessageActivity2Test {
    private BackendServer server;
    private ModifyMessageActivity2 screen;

    @Before
    public void setUp() {
        server = Host.backend();
        Host.signIn("1001");
        screen = Host.start(ModifyMessageActivity2.class, null);
        Host.assertShows(screen, "阿知");
    }

    @Test
    public void editsTheProfileAndSaves() {
        // The region text ends with a space, and the match must be exact.
        Host.assertShows(screen, "阿知", "男", "1995-05-01", "北京 北京市 朝阳区 ");
        ((EditText) screen.findViewById(R.id.name_edit)).setText("阿知酱");
        ((EditText) screen.findViewById(R.id.sign_edit)).setText("两只猫");
        // Sex is chosen from a popup; region and birthday come from dialogs that are confirmed
        // without scrolling, so what gets saved are the pickers' starting values.
        click(screen.findViewById(R.id.sex_layout));
        click(byText(popup().getContentView(), "女"));
        click(screen.findViewById(R.id.area_layout));
        clickInDialog("确定");
        click(screen.findViewById(R.id.birthday_layout));
        clickInDialog("确定");
        click(screen.findViewById(R.id.finish_btn));
        await(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("阿知酱", field(server, "users", "1001", "nickName"));
        // The saved region and the birthday 1990-01-01 differ from what was shown before, because
        // each is the starting value of a picker that was confirmed unchanged.
        assertEquals("北京市 市辖区 东城区", field(server, "users", "1001", "provCd") + " " + field(server, "users", "1001", "cityCd")
                + " " + field(server, "users", "1001", "areaCd"));
        assertEquals("1990-01-01", field(server, "users", "1001", "birthday"));
        // Choosing 女 stores sex as "2".
        assertEquals("2 两只猫", field(server, "users", "1001", "sex") + " " + field(server, "users", "1001", "signature"));
        // The local user gets the new nickname as well as the server row.
        assertEquals("阿知酱", Constants.UserManager.get().realmGet$nickName());
    }

    @Test
    public void savingWithoutTheRegionPickerKeepsTheStoredRegion() {
        ((EditText) screen.findViewById(R.id.name_edit)).setText("阿知酱");
        click(screen.findViewById(R.id.finish_btn));
        await(screen::isFinishing);
        // If the region picker is never opened, the stored province stays 北京 instead of the
        // picker's 北京市.
        assertEquals("北京", Constants.UserManager.get().realmGet$provCd());
    }

    @Test
    public void emptyNameIsNotSaved() {
        ((EditText) screen.findViewById(R.id.name_edit)).setText(" ");
        click(screen.findViewById(R.id.finish_btn));
        assertEquals("完善信息需要必填头像、昵称、性别、生日", ShadowToast.getTextOfLatestToast());
        assertEquals("阿知", field(server, "users", "1001", "nickName"));
    }

    @Test
    public void picksUploadsAndStoresANewAvatar() throws Exception {
        // A real 40×40 JPEG is written to the cache dir, so the upload has a file that can be
        // decoded.
        File picked = new File(screen.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(screen.findViewById(R.id.change_photo));
        // The gallery request started by change_photo is answered with the picked file.
        pickInGallery(screen, shadowOf(screen).getNextStartedActivityForResult().intent, picked);
        Host.assertToast("更换头像成功");
        String name = field(server, "users", "1001", "imageName");
        // The stored image name must differ from "head.jpg" and must match the one in the local
        // user.
        assertNotEquals("head.jpg", name);
        assertEquals(name, Constants.UserManager.get().realmGet$imageName());
    }
}
