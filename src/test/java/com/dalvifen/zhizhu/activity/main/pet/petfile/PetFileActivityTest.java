/*
 * Runs the my-pet-files screen for user 1001. It lists the user's pets, then deletes one through
 * the row's delete button and confirmation dialog, checking the toast, the list and the pets
 * table. It then grants the camera permission, opens the scanner and feeds back a recognition
 * result that must open a new pet file with the breed filled in.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;
import com.google.gson.Gson;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.response.AIResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** my-pet-files: my pets list, delete one, scan to start a new file. */
@RunWith(RobolectricTestRunner.class)
public class PetFileActivityTest {
    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
    }

    @Test
    public void listDeleteAndScanToCreate() {
        PetFileActivity a = Host.start(PetFileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PetFileActivity.class).putExtra("userId", "1001"));
        Host.assertShows(a, "宠物档案", "添加", "阿黄", "团子");

        ViewGroup list = a.findViewById(R.id.recyclerView);
        // The row is found by its text rather than its position. Only the matching row's right
        // button is clicked, which opens an AlertDialog.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.byText(list.getChildAt(i), "团子") != null) {
                list.getChildAt(i).findViewById(R.id.right).performClick();
            }
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming with the positive button deletes pet 5. It must leave the screen, and row
        // must return null for it on the server.
        Host.assertToast("删除成功");
        Host.assertGone(a, "团子");
        assertNull(Host.server().row("pets", "id", "5"));

        // The permission is granted up front so the title button goes straight to CaptureActivity,
        // which the next assertion requires.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Host.click(a.findViewById(R.id.title_right));
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // what the scanner hands back when it recognises a breed
        AIResult seen = new Gson().fromJson("{\"code\":\"0000\",\"resultBean\":{\"name\":\"柴犬\",\"score\":0.93}}", AIResult.class);
        // The recognised breed travels as an AIResult in the codedContent extra and must reach the
        // new form's breed field.
        shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", seen));
        CreatPetFileActivity create = Host.next(a, CreatPetFileActivity.class);
        Host.assertShows(create, "新增宠物", "柴犬");
    }
}
