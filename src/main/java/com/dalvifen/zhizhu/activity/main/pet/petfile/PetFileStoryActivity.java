/*
 * Edits a pet's story text, which starts filled with the "story" extra, and returns the edited
 * text. The save button sends it back in a RESULT_OK "story" extra and finishes. The return button
 * and the hardware back key both go through quit(), which asks for confirmation only when the text
 * differs from the original.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.utils.StatusBarUtil;

public class PetFileStoryActivity extends BaseActivity {


    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.pet_story_edittext)
    EditText petStoryEdittext;


    /**
     * The original text from the intent, compared with the editor's text in quit(); it is null
     * when no "story" extra was given.
     */
    String oldStr;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petfile_story);
        ButterKnife.bind(this);
        if (llRoot != null)
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);

        titleName.setText("宠物故事");
        titleRight.setText("保存");
        oldStr=getIntent().getStringExtra("story");
        petStoryEdittext.setText(oldStr);

    }

    @OnClick({R.id.return_btn, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                quit();
                break;
            case R.id.title_right:
                // Saving returns whatever is in the editor, even if it is unchanged or empty.
                setResult(RESULT_OK,new Intent().putExtra("story",petStoryEdittext.getText().toString()));
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the screen cannot close without the unsaved-changes
        // check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void quit(){
        // When oldStr is null it counts as empty text, so any typed text still shows the dialog.
        // Example: oldStr "cat" with editor text "cats" shows the dialog; editor text "cat"
        // finishes directly.
        if (!(oldStr == null ? "" : oldStr).equals(petStoryEdittext.getText().toString())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(PetFileStoryActivity.this);
            builder.setMessage("当然有修改，是否退出?");
            // The negative button only closes the dialog, so the user stays on the editing screen.
            builder.setNegativeButton("否", (dialog13, which) -> {
            });
            builder.setPositiveButton("退出", (dialog1, which) -> {
                finish();
            });
            builder.create().show();
        } else {
            finish();
        }
    }
}
