/*
 * Opens the breed picker from a fresh pet file form in setUp, keeping the form, the intent that
 * started the picker and the picker itself. Results travel back by hand: each test takes a
 * screen's result intent and delivers it with receiveResult to the screen that started it. On the
 * search path the result goes first from search to picker, then from picker to form.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalvifen.zhizhu.host.Host.click;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** breed-pick from the pet file form: the cat/dog breed lists and the breed search. */
@RunWith(RobolectricTestRunner.class)
public class PetCagatoryActivityTest {
    private CreatPetFileActivity form;
    private Intent pickIntent;
    private PetCagatoryActivity pick;

    @Before
    public void setUp() {
        Host.backend();
        Host.signIn("1001");
        form = Host.start(CreatPetFileActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreatPetFileActivity.class));
        click(form.findViewById(R.id.petfile_variety));
        // peek leaves the intent queued for Host.next. The kept reference is needed later to
        // deliver the picker's result to the form.
        pickIntent = shadowOf(form).peekNextStartedActivity();
        pick = Host.next(form, PetCagatoryActivity.class);
    }

    @Test
    public void picksACatBreedFromTheList() {
        // Both tabs are shown, and breeds are grouped under letter headers.
        Host.assertShows(pick, "猫猫", "狗狗", "B", "布偶猫", "Y", "英国短毛猫");
        Host.clickRow(pick.findViewById(R.id.rv_list), "布偶猫");
        // Picking a row finishes the picker with a result set, and the form shows that breed once
        // the result arrives.
        assertTrue(pick.isFinishing());
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        Host.assertShows(form, "布偶猫");
    }

    @Test
    public void searchesABreedAndNeedsAKeyword() {
        click(pick.findViewById(R.id.search_layout));
        Intent searchIntent = shadowOf(pick).peekNextStartedActivity();
        PetCagatorySearchActivity search = Host.next(pick, PetCagatorySearchActivity.class);
        EditText keyword = search.findViewById(R.id.search_edit);
        // Firing the search action with an empty keyword only shows a toast.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.assertToast("搜索内容不能为空");
        keyword.setText("柴");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.assertShows(search, "柴犬");
        Host.clickRow(search.findViewById(R.id.pet_search_list), "柴犬");
        // Order matters: the search result reaches the picker first, and only then does the
        // picker's own result reach the form.
        shadowOf(pick).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        Host.assertShows(form, "柴犬");
    }
}
