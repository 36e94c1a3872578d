/*
 * Exercises the new-pet-file form, started in setUp with breed, pet id and category extras for
 * user 1001. pick chooses an option from the number-picker dialog a row opens. addPhoto answers
 * the gallery intent with a small temporary file, so every field can be completed without real
 * pickers. One test fills the whole form and checks the saved pets row. Another checks the
 * validation order and that demand option 1 leads to VerifiedActivity without saving. Two more
 * check the rebuilt sex options and the photo adapter's insert notification.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.insurance.VerifiedActivity;
import com.dalvifen.zhizhu.activity.main.pet.adapter.PetImageSelectAdapter;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** pet-file-edit: a new pet file with photo, sex, demand and story, uploaded and saved; the form's rules. */
@RunWith(RobolectricTestRunner.class)
public class CreatPetFileActivityTest {
    private CreatPetFileActivity a;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
        // as PetFileActivity starts it after the scanner recognised a breed
        a = Host.start(CreatPetFileActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreatPetFileActivity.class)
                .putExtra("variety", "柴犬").putExtra("petid", "103").putExtra("catagory", "1"));
    }

    /** Picks the option at index in the picker dialog the row opened. */
    private void pick(int viewId, int index) {
        click(a.findViewById(viewId));
        // getLatestDialog is the dialog the click just opened. The first NumberPicker and the
        // first Button in its decor view serve as the wheel and the confirm button, and index is
        // passed to setValue.
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) Host.find(d.getWindow().getDecorView(), NumberPicker.class::isInstance)).setValue(index);
        click(Host.find(d.getWindow().getDecorView(), Button.class::isInstance));
    }

    /** Adds a photo as the gallery hands it back. */
    private void addPhoto() throws Exception {
        ((RecyclerView) a.findViewById(R.id.petfile_image_list)).getChildAt(0).findViewById(R.id.imageView).performClick();
        // A real, non-empty temporary file is written so the picked photo exists on disk for the
        // later upload.
        File photo = File.createTempFile("wangcai", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The row click started the gallery intent. getNextStartedActivity takes it, and
        // pickInGallery answers it with the file.
        Host.pickInGallery(a, shadowOf(a).getNextStartedActivity(), photo);
    }

    @Test
    public void createsAFileWithPhotoAndStory() throws Exception {
        ((EditText) a.findViewById(R.id.petfile_name)).setText("旺财");
        ((RecyclerView) a.findViewById(R.id.petfile_sex_sel)).getChildAt(2).performClick();
        // Demand option 0, which the saved row later shows as petDemand 0.
        pick(R.id.petfile_xuqiu, 0);

        click(a.findViewById(R.id.petfile_add_story));
        // The intent is peeked before Host.next so the story screen's result can be paired with
        // it. receiveResult then hands that result to the form as if the story screen had
        // returned.
        Intent storyIntent = shadowOf(a).peekNextStartedActivity();
        PetFileStoryActivity story = Host.next(a, PetFileStoryActivity.class);
        ((EditText) story.findViewById(R.id.pet_story_edittext)).setText("旺财爱吃骨头");
        click(story.findViewById(R.id.title_right));
        shadowOf(a).receiveResult(storyIntent, Activity.RESULT_OK, shadowOf(story).getResultIntent());

        addPhoto();

        click(a.findViewById(R.id.submit));
        Host.assertToast("提交成功");
        assertTrue(a.isFinishing());
        JsonObject saved = Host.server().row("pets", "petName", "旺财");
        assertEquals("1001", saved.get("userId").getAsString());
        // Joins breed, sex, demand and story with single spaces. The breed comes from the setUp
        // extra, the sex from the third option clicked, and the demand from option 0.
        assertEquals("柴犬 公 0 旺财爱吃骨头", saved.get("petKindName").getAsString() + " " + saved.get("petSex").getAsString()
                + " " + saved.get("petDemand").getAsString() + " " + saved.get("petStory").getAsString());
        // The saved photo holds an http URL rather than the local temp-file path.
        assertTrue(saved.getAsJsonArray("petPhotosList").get(0).getAsJsonObject().get("ossPetImage").getAsString().startsWith("http"));
    }

    @Test
    public void pickingABreedRebuildsTheSexOptions() {
        click(a.findViewById(R.id.petfile_variety));
        // Peeked so the picker's result can later be delivered back to the form.
        Intent pickIntent = shadowOf(a).peekNextStartedActivity();
        PetCagatoryActivity pick = Host.next(a, PetCagatoryActivity.class);
        Host.assertShows(pick, "布偶猫");
        Host.clickRow(pick.findViewById(R.id.rv_list), "布偶猫");
        shadowOf(a).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        // The short settle lets the RecyclerView lay out the rebuilt options before its children
        // are counted. Picking a cat breed leaves four.
        Host.settle(100);
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.petfile_sex_sel)).getChildCount());
    }

    @Test
    public void formRulesAndAdoptionNeedsVerification() throws Exception {
        // Each submit reports only the first missing field, so fields are filled one at a time in
        // toast order: name, sex, region, photo.
        click(a.findViewById(R.id.submit));
        Host.assertToast("请填写宠物昵称");
        ((EditText) a.findViewById(R.id.petfile_name)).setText("旺财");
        click(a.findViewById(R.id.submit));
        Host.assertToast("请选择宠物性别");
        ((RecyclerView) a.findViewById(R.id.petfile_sex_sel)).getChildAt(0).performClick();
        pick(R.id.petfile_xuqiu, 1);
        click(a.findViewById(R.id.submit));
        Host.assertToast("请选择地区");
        pick(R.id.petfile_address, 0);
        click(a.findViewById(R.id.submit));
        Host.assertToast("请选择宠物照片");
        addPhoto();
        click(a.findViewById(R.id.submit));
        // With demand option 1 and every field filled, submit leads to VerifiedActivity and no
        // pets row is saved.
        Host.next(a, VerifiedActivity.class);
        assertEquals(0, Host.server().rows("pets", "petName", "旺财").size());
    }

    @Test
    public void aPhotoAddedToTheEmptyListIsReportedAtTheFirstRow() {
        PetImageSelectAdapter photos = (PetImageSelectAdapter) ((RecyclerView) a.findViewById(R.id.petfile_image_list)).getAdapter();
        List<Integer> inserted = new ArrayList<>();
        // Records the start position of every insert notification the adapter sends.
        photos.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart);
            }
        });
        LocalMedia photo = new LocalMedia();
        photo.setPath("wangcai.jpg");
        photos.addData(photo);
        // Adding to the empty photo list must report exactly one insert, starting at position 0.
        assertEquals(Collections.singletonList(0), inserted);
    }
}
