/*
 * Tests the pet profile screen three ways. A visitor views it, shares it and opens the breed
 * encyclopedia; the owner edits the file; and a second user contacts the owner or applies to
 * adopt. open starts the profile with a pet id, an ownership flag and isAdopt true, and each test
 * signs in first so the actions offered match that user. The adoption test drives the ID card
 * upload through a failure and a retry, reading the upload's OkHttp client to wait for the failed
 * call to end and drop its connection before trying again.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.file.FileUpload;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import cn.jpush.im.android.api.JMessageClient;
import okhttp3.OkHttpClient;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** pet-profile, pet-share, pet-baike, pet-owner-chat and adopt-apply: what PetInfoActivity leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class PetInfoActivityTest {
    @Before
    public void setUp() {
        Host.backend();
    }

    /**
     * isMy selects owner or visitor mode, and isAdopt is true in every test here.
     */
    private static PetInfoActivity open(String petId, boolean isMy) {
        return Host.start(PetInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PetInfoActivity.class)
                .putExtra("petid", petId).putExtra("isMy", isMy).putExtra("isAdopt", true));
    }

    @Test
    public void visitorSeesProfileAddsAViewSharesAndOpensBaike() {
        Host.signIn("1001");
        PetInfoActivity a = open("1", false);
        Host.assertShows(a, "豆豆", "金毛寻回犬", "已绝育", "已接种", "已驱虫");
        // The visit raises viewNum on the server asynchronously, so the test waits until it
        // reaches 13, the value expected after this one view.
        Host.await(() -> Host.server().row("pets", "id", "1").get("viewNum").getAsInt() == 13);
        assertEquals(13, Host.server().row("pets", "id", "1").get("viewNum").getAsInt());

        // External storage must report mounted before sharing so the share image can be saved and
        // the success toast shown.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(a.findViewById(R.id.share_btn));
        Host.assertToast("保存成功");
        assertTrue(a.petSharePopupWindow.isShowing());
        // imageUrl holds a local file path, and that file must exist after saving.
        assertTrue(new File(a.petSharePopupWindow.imageUrl).exists());
        click(a.petSharePopupWindow.getContentView().findViewById(R.id.share_wx));

        click(a.findViewById(R.id.petinfo_kindLy));
        PetBaiKeActivity baike = Host.next(a, PetBaiKeActivity.class);
        Host.assertShows(baike, "金毛寻回犬", "Golden Retriever", "英国", "性格特点", "温顺友善，对人热情，很少攻击性。");
    }

    @Test
    public void ownerEditsTheFile() {
        Host.signIn("1001");
        PetInfoActivity a = open("3", true);
        click(a.findViewById(R.id.petinfo_edit));
        // Peeked so the edit screen's result can be delivered back later. The profile must then
        // show the new name.
        Intent edit = shadowOf(a).peekNextStartedActivity();
        CreatPetFileActivity form = Host.next(a, CreatPetFileActivity.class);
        Host.assertShows(form, "修改宠物档案", "阿黄", "柴犬");
        ((EditText) form.findViewById(R.id.petfile_name)).setText("大黄");
        click(form.findViewById(R.id.submit));
        Host.assertToast("提交成功");
        shadowOf(a).receiveResult(edit, Activity.RESULT_OK, null);
        Host.assertShows(a, "大黄");
        // Editing must keep the pet's single existing photo, neither adding nor dropping one.
        assertEquals(1, Host.server().row("pets", "id", "3").getAsJsonArray("petPhotosList").size());
    }

    @Test
    public void chatsWithARealOwnerOnly() {
        Host.signIn("1001");
        // Pet 1 has an owner account, so the button opens a single conversation whose extra holds
        // the pet id "1".
        click(open("1", false).findViewById(R.id.pet_adopt_btn));
        assertEquals("1", JMessageClient.getSingleConversation("0201002").getExtra());
        // Pet 4 gets a toast pointing to its story instead of a chat.
        click(open("4", false).findViewById(R.id.pet_adopt_btn));
        Host.assertToast("详情请查阅故事内容");
    }

    @Test
    public void appliesToAdoptAfterUploadingTheIdCard() throws Exception {
        Host.signIn("1002");
        PetInfoActivity a = open("5", false);
        click(a.findViewById(R.id.pet_adopt_submit));
        ApplyForAdoptionActivity apply = Host.next(a, ApplyForAdoptionActivity.class);
        // Submitting before the ID card is uploaded is refused.
        click(apply.findViewById(R.id.submit));
        Host.assertToast("请先上传身份证");

        click(apply.findViewById(R.id.apply_adopt_auth));
        AdoptAuthActivity auth = Host.next(apply, AdoptAuthActivity.class);
        click(auth.findViewById(R.id.submit));
        Host.assertToast("请选择身份证正反面照片");
        File card = File.createTempFile("idcard", ".jpg");
        for (int side : new int[]{R.id.adopt_image_zheng, R.id.adopt_image_fan}) {
            Thread.sleep(900); // PictureSelector ignores a second open within 800 ms
            click(auth.findViewById(side));
            Host.pickInGallery(auth, shadowOf(auth).getNextStartedActivity(), card);
        }
        // A failed upload hands its thread back to the client's pool.
        assertTrue(card.delete());
        // The card file was deleted after being picked, so this upload fails and toasts. The test
        // then waits until the client's dispatcher has no running calls.
        click(auth.findViewById(R.id.submit));
        Host.assertToast("上传失败，请重新上传");
        // The client is read from the private fileUpload field by reflection, so renaming that
        // field breaks this test.
        OkHttpClient client = ((FileUpload) ReflectionHelpers.getField(auth, "fileUpload")).getOkHttp();
        Host.await(() -> client.dispatcher().runningCallsCount() == 0);
        assertEquals(0, client.dispatcher().runningCallsCount());
        client.connectionPool().evictAll(); // the request broke off mid-body: drop its connection, as a network error does
        // Recreating the file at the same path lets the already-picked images upload on the retry.
        assertTrue(card.createNewFile());
        click(auth.findViewById(R.id.submit));
        Host.assertToast("提交成功");
        assertTrue(auth.isFinishing());

        click(apply.findViewById(R.id.submit));
        Host.assertToast("申请已提交");
        // A successful application creates a record with status "1" and an owner notice tied to
        // adopt id 3.
        assertEquals("1", Host.server().row("adoptRecords", "petId", "5").get("adoptStatus").getAsString());
        assertEquals("小橘申请领养你的宠物团子", Host.server().row("adoptNews", "adoptId", "3").get("content").getAsString());

        // Applying again for pet 5 from a reopened profile is refused as already submitted.
        click(open("5", false).findViewById(R.id.pet_adopt_submit));
        Host.assertToast("您已提交过领养申请");
    }
}
