/*
 * Exercises AITestActivity's three entry buttons: the breed list, photo recognition from the
 * gallery, and the scan. Each test starts from the screen built in setUp, after a fresh backend
 * and a signed-in user. It then follows each started activity with Host.next, which fails if
 * nothing or the wrong class is started. Results are checked through the texts the opened screens
 * show, since no network replies are read directly.
 */
package com.dalvifen.zhizhu.activity.test;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.Gson;
import com.yzq.zxinglibrary.response.AIResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The pet-AI test screens against the pet-AI service stand-in (R.string.pet_ai_url). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class AITestActivityTest {
    /**
     * Rebuilt in setUp for every test, so no test sees another's started intents.
     */
    private AITestActivity a;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
        a = Host.start(AITestActivity.class, new Intent(RuntimeEnvironment.getApplication(), AITestActivity.class));
    }

    @Test
    public void breedListOpensABreedProfile() {
        click(a.findViewById(R.id.btn_baike));
        PetListActivity list = Host.next(a, PetListActivity.class);
        Host.assertShows(list, "萌猫", "英国短毛猫", "布偶猫");
        // catListView is read directly from the activity. Row 0 is expected to open 英国短毛猫, as the
        // profile check below asserts.
        ListView cats = list.catListView;
        cats.performItemClick(cats.getChildAt(0), 0, 0);
        PetFilesActivity profile = Host.next(list, PetFilesActivity.class);
        Host.assertShows(profile, "英国短毛猫", "英短圆脸短毛，性格安静。", "性格特点");
        assertEquals("安静温和，适应力强。", ((TextView) profile.findViewById(R.id.character_tv)).getText().toString());
        List<String> shown = Host.texts(profile);
        // Labels and values sit in separate TextViews collected top to bottom, so the value of 原产地
        // is the text right after it.
        assertEquals("英国", shown.get(shown.indexOf("原产地") + 1));
    }

    @Test
    public void photoOfABreedShowsItsGoods() throws Exception {
        click(a.findViewById(R.id.btn_camera));
        // The file holds three bytes only so that it exists and can be read for upload. The breed
        // and goods expected below match the file name.
        File photo = new File(Files.createTempDirectory("ai").toFile(), "金毛寻回犬.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Answers the gallery intent that the camera button started, handing back the photo's path
        // as a picked item.
        Host.pickInGallery(a, shadowOf(a).getNextStartedActivity(), photo);
        Host.assertShows(a, "金毛寻回犬", "金毛专用成犬粮10kg", "大型犬磨牙棒");
    }

    @Test
    public void failedUploadClosesTheDialogAndSaysSo() {
        click(a.findViewById(R.id.btn_camera));
        // The path points to a file that was never created, so the upload is expected to fail,
        // show the toast and close the progress dialog.
        Host.pickInGallery(a, shadowOf(a).getNextStartedActivity(), new File(a.getCacheDir(), "missing.jpg"));
        Host.assertToast("上传失败，请重新上传");
        // The dialog closes after the failure is handled, so the test waits for that before
        // asserting.
        Host.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void scannedPetOpensItsProfileWithTheScore() {
        // Granting CAMERA first means the scan button does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(a.findViewById(R.id.btn_pet));
        // A scan result as it comes back in the codedContent extra, with code 0000 and score 0.88,
        // which the profile shows as 置信度：88%.
        AIResult seen = new Gson().fromJson("{\"code\":\"0000\",\"resultBean\":{\"name\":\"布偶猫\",\"score\":0.88}}", AIResult.class);
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("codedContent", seen));
        PetFilesActivity profile = Host.next(a, PetFilesActivity.class);
        Host.assertShows(profile, "布偶猫", "置信度：88%", "布偶猫温顺粘人，被抱起时全身放松。");

        // The other PetFilesActivity is started by hand with a name extra and an integer score of
        // 90, which it shows as 90%.
        com.dalvifen.zhizhu.activity.main.fragment.petfiles.PetFilesActivity older = Host.start(
                com.dalvifen.zhizhu.activity.main.fragment.petfiles.PetFilesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.dalvifen.zhizhu.activity.main.fragment.petfiles.PetFilesActivity.class).putExtra("name", "英国短毛猫").putExtra("score", 90));
        Host.assertShows(older, "90%", "英国短毛猫", "英国", "安静温和，适应力强。");
    }
}
