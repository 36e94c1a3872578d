/*
 * Connects a PetAdoptSignUpActivity to its layout. The constructor fills the activity's view
 * fields and routes clicks on the submit button, return_btn and content to its
 * onViewClicked(View). unbind() reverses all of this. The three clicked views are kept here so
 * their listeners can be removed, and the binding can be undone only once.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalvifen.zhizhu.R;

public class PetAdoptSignUpActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind(); that null is how a repeated call is detected.
     */
    private PetAdoptSignUpActivity target;

    /**
     * These private fields hold the clickable views only so unbind() can detach their listeners.
     */
    private View view2131297542;

    private View view2131296481;

    private View view2131296565;

    @UiThread
    public PetAdoptSignUpActivity_ViewBinding(PetAdoptSignUpActivity target) {
        // Searches the whole window through its decor view, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PetAdoptSignUpActivity_ViewBinding(final PetAdoptSignUpActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup here is required: a missing id or a different view class throws with the
        // quoted field name, so layout changes fail at bind time.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.itemPetfileImageView = Utils.findRequiredViewAsType(source, R.id.item_petfile_imageView, "field 'itemPetfileImageView'", SimpleDraweeView.class);
        target.itemPetfileName = Utils.findRequiredViewAsType(source, R.id.item_petfile_name, "field 'itemPetfileName'", TextView.class);
        target.itemPetfileSex = Utils.findRequiredViewAsType(source, R.id.item_petfile_sex, "field 'itemPetfileSex'", ImageView.class);
        target.itemPetfileKind = Utils.findRequiredViewAsType(source, R.id.item_petfile_kind, "field 'itemPetfileKind'", TextView.class);
        target.itemPetfileAge = Utils.findRequiredViewAsType(source, R.id.item_petfile_age, "field 'itemPetfileAge'", TextView.class);
        // The submit button is both a field and a click target, so it is found once and used for
        // both. Its listener drops rapid repeat taps, in addition to the activity disabling the
        // button during a request.
        view = Utils.findRequiredView(source, R.id.pet_adopt_signup_submit, "field 'petAdoptSignUpTv' and method 'onViewClicked'");
        target.petAdoptSignUpTv = Utils.castView(view, R.id.pet_adopt_signup_submit, "field 'petAdoptSignUpTv'", TextView.class);
        view2131297542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox gets no click binding here; onCreate sets its check listener after binding.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.pet_adopt_signup_check, "field 'checkBox'", CheckBox.class);
        target.petAdoptIvJy = Utils.findRequiredViewAsType(source, R.id.item_petadopt_deatils_jy, "field 'petAdoptIvJy'", ImageView.class);
        target.petAdoptIvQc = Utils.findRequiredViewAsType(source, R.id.item_petadopt_deatils_qc, "field 'petAdoptIvQc'", ImageView.class);
        target.petAdoptIvYm = Utils.findRequiredViewAsType(source, R.id.item_petadopt_deatils_ym, "field 'petAdoptIvYm'", ImageView.class);
        // peitadopt_contract is the image whose layout params onCreate resizes, so it has to be
        // bound before that code runs.
        target.petAdoptContractIv = Utils.findRequiredViewAsType(source, R.id.peitadopt_contract, "field 'petAdoptContractIv'", ImageView.class);
        // return_btn and content get only a click listener, with no activity field.
        view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
        view2131296481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.content, "method 'onViewClicked'");
        view2131296565 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PetAdoptSignUpActivity target = this.target;
        // A second call throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views.
        target.titleName = null;
        target.llRoot = null;
        target.itemPetfileImageView = null;
        target.itemPetfileName = null;
        target.itemPetfileSex = null;
        target.itemPetfileKind = null;
        target.itemPetfileAge = null;
        target.petAdoptSignUpTv = null;
        target.checkBox = null;
        target.petAdoptIvJy = null;
        target.petAdoptIvQc = null;
        target.petAdoptIvYm = null;
        target.petAdoptContractIv = null;

        // Listeners are cleared before the references are dropped, because each listener holds the
        // activity.
        view2131297542.setOnClickListener(null);
        view2131297542 = null;
        view2131296481.setOnClickListener(null);
        view2131296481 = null;
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
    }
}
