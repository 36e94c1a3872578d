/*
 * A bottom popup that shows a course introduction: a title, a name, a teacher intro, a course
 * intro and an avatar image. onCreateContentView inflates the layout, adjusts its bottom margin
 * for a navigation bar, and keeps references to the text and image views. setIdt writes into those
 * references, so it works only after the content view has been created. Both the show and dismiss
 * animations slide from the bottom, matching the share sheet.
 */
package com.dalvifen.zhizhu.activity.main.fragment.circle.course;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.utils.NavBarUtils;

import razerdp.basepopup.BasePopupWindow;

class IdtPopupWindow extends BasePopupWindow {
    SimpleDraweeView simpleDraweeView;
    TextView titleTv;
    TextView teacher_intro;
    TextView course_intro;
    TextView nametv;
    private Context context;

    public IdtPopupWindow(Context context) {
        super(context);
        this.context = context;
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.layout_course_intro);
        // With a navigation bar, the bottom margin is raised by the back-button height so the
        // content clears the bar.
        if (NavBarUtils.hasNavBar(getContext())) {
            LinearLayout ll_bar = (LinearLayout) v.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bar.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, NavBarUtils.getBackButtonHight(getContext()));
            ll_bar.setLayoutParams(layoutParams);

        } else if (NavBarUtils.hasNavigationBar2(getContext())) {
            LinearLayout ll_bar = (LinearLayout) v.findViewById(R.id.mainLayout);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_bar.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, NavBarUtils.getVirtualBarHeight(getContext()) / 2);
            ll_bar.setLayoutParams(layoutParams);
        }
        // The back icon just dismisses the popup.
        v.findViewById(R.id.iv_pop_back).setOnClickListener(v1 -> dismiss());
        titleTv = (TextView) v.findViewById(R.id.total_tv);
        teacher_intro = (TextView) v.findViewById(R.id.teacher_intro);
        course_intro = (TextView) v.findViewById(R.id.course_intro);
        nametv = (TextView) v.findViewById(R.id.name_tv);
        simpleDraweeView=(SimpleDraweeView)v.findViewById(R.id.user_avatar);
        return v;
    }

    //修改数据
    public void setIdt(String title,String name, String intro, String content,String figureurl) {
        titleTv.setText(title);
        nametv.setText(name);
        teacher_intro.setText(intro);
        course_intro.setText(content);
        // The avatar is loaded from the given URL string by the image view itself.
        simpleDraweeView.setImageURI(figureurl);
    }

    //弹框的入场动画
    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
    }

    //弹框的退场动画
    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
    }
}
