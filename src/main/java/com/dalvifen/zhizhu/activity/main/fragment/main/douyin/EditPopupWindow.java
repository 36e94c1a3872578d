/*
 * Shows a full-width popup with a comment input and a send button, and hands the trimmed text to
 * the one owner it was created for. The owner is either a CommentPopupWindow or the
 * CircleDynamicActivity, ServiceDynamicActivity or CourseDetailActivity passed as the context.
 * Every edit is copied into the owner's own comment field, so the two inputs always show the same
 * text. Both listeners check owners in the same order: the comment popup first, then the circle
 * and service activities, with the course activity as the fallback.
 */
package com.dalvifen.zhizhu.activity.main.fragment.main.douyin;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.circle.CircleDynamicActivity;
import com.dalvifen.zhizhu.activity.main.fragment.circle.course.CourseDetailActivity;
import com.dalvifen.zhizhu.activity.main.fragment.services.ServiceDynamicActivity;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class EditPopupWindow extends BasePopupWindow {

    public EditText editText;
    LinearLayout layout;
    Button sendBtn;
    CircleDynamicActivity circleDynamicActivity;
    ServiceDynamicActivity serviceDynamicActivity;
    CourseDetailActivity courseDetailActivity;
    CommentPopupWindow commentPopupWindow;

    public EditPopupWindow(Context context) {
        super(context);
        // The context's runtime type decides which single owner field is set. A context of any
        // other type leaves all three activity fields null.
        if (context instanceof CircleDynamicActivity) {
            circleDynamicActivity = (CircleDynamicActivity) context;
        } else if (context instanceof ServiceDynamicActivity) {
            serviceDynamicActivity = (ServiceDynamicActivity) context;
        } else if (context instanceof CourseDetailActivity) {
            courseDetailActivity = (CourseDetailActivity) context;
        }
        setContentView(onCreateContentView());
    }

    /**
     * The context is not inspected here, so the activity fields stay null and the comment popup
     * wins in both listeners.
     */
    public EditPopupWindow(Context context, CommentPopupWindow commentPopupWindow) {
        super(context);
        this.commentPopupWindow = commentPopupWindow;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.dialog_edit);
        layout = (LinearLayout) view.findViewById(R.id.root);
        editText = (EditText) view.findViewById(R.id.comment_edit);
        // The minimum width is the full screen width, so the input spans the screen.
        setMinWidth(ScreenUtil.getScreenWidth(getContext()));
        sendBtn = (Button) view.findViewById(R.id.send_btn);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as empty. A toast asks for content and nothing is
                // sent.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    ToastUtils.showToast("评论内容不能为空");
                } else {
                    // The same trimmed text goes to exactly one owner, chosen in the order the
                    // fields are checked.
                    if (commentPopupWindow != null) {
                        commentPopupWindow.writeCommentOrReply(editText.getText().toString().trim());
                    } else if (circleDynamicActivity != null) {
                        circleDynamicActivity.writeCommentOrReply(editText.getText().toString().trim());
                    } else if (serviceDynamicActivity != null) {
                        serviceDynamicActivity.writeCommentOrReply(editText.getText().toString().trim());
                    } else {
                        courseDetailActivity.writeCommentOrReply(editText.getText().toString().trim());
                    }
                }
                // This runs on both branches, so even a rejected empty send clears the field and
                // closes the popup. Clearing also fires afterTextChanged, which empties the
                // owner's field too.
                editText.setText("");
                dismiss();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is copied on every change, not just the changed range, so the
                // owner's field always matches this one.
                if (commentPopupWindow != null) {
                    commentPopupWindow.comment_edit.setText(s.toString());
                } else if (circleDynamicActivity != null) {
                    circleDynamicActivity.commentEdit.setText(s.toString());
                } else if (serviceDynamicActivity != null) {
                    serviceDynamicActivity.commentEdit.setText(s.toString());
                } else {
                    courseDetailActivity.commentEdit.setText(s.toString());
                }
            }
        });
        return view;
    }

}
