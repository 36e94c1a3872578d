/*
 * Connects a PetAdoptDetailsActivity to the views of its layout. The constructor looks up each
 * required view, stores it in the activity's fields, and attaches click listeners that all forward
 * to the activity's single onViewClicked(View) handler, which must tell the buttons apart by view
 * id. The five clickable views are also kept in this object's own fields so that unbind() can
 * later detach their listeners. unbind() undoes everything the constructor set and may be called
 * only once per binding.
 */
package com.dalvifen.zhizhu.activity.main.pet.petfile;

import android.view.View;
import android.widget.EditText;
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

public class PetAdoptDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind() sets this to null, and that null is how a
     * second unbind() call is detected.
     */
    private PetAdoptDetailsActivity target;

    /**
     * Each of these five private fields keeps one clickable view found in the constructor so
     * unbind() can remove its listener; nothing else in this class reads them.
     */
    private View view2131297013;

    private View view2131296481;

    private View view2131296565;

    private View view2131297690;

    private View view2131297640;

    @UiThread
    public PetAdoptDetailsActivity_ViewBinding(PetAdoptDetailsActivity target) {
        // Binds against the window's decor view, so every id is searched across the whole activity
        // layout; the activity must already have called setContentView, or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PetAdoptDetailsActivity_ViewBinding(final PetAdoptDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call finds the id under source and casts it to the given
        // class. The quoted text names the field in the exception thrown when the view is missing
        // or has another type, so a layout change that drops or retypes an id fails at bind time.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.itemPetfileImageView = Utils.findRequiredViewAsType(source, R.id.item_petfile_imageView, "field 'itemPetfileImageView'", SimpleDraweeView.class);
        target.itemPetfileName = Utils.findRequiredViewAsType(source, R.id.item_petfile_name, "field 'itemPetfileName'", TextView.class);
        target.itemPetfileSex = Utils.findRequiredViewAsType(source, R.id.item_petfile_sex, "field 'itemPetfileSex'", ImageView.class);
        target.itemPetfileKind = Utils.findRequiredViewAsType(source, R.id.item_petfile_kind, "field 'itemPetfileKind'", TextView.class);
        target.itemPetfileAge = Utils.findRequiredViewAsType(source, R.id.item_petfile_age, "field 'itemPetfileAge'", TextView.class);
        target.petAdoptDetailsNickname = Utils.findRequiredViewAsType(source, R.id.pet_adopt_details_nickname, "field 'petAdoptDetailsNickname'", TextView.class);
        target.petAdoptDetailsName = Utils.findRequiredViewAsType(source, R.id.pet_adopt_details_name, "field 'petAdoptDetailsName'", TextView.class);
        target.petAdoptDetailsAddress = Utils.findRequiredViewAsType(source, R.id.pet_adopt_details_address, "field 'petAdoptDetailsAddress'", TextView.class);
        target.petAdoptDetailsCode = Utils.findRequiredViewAsType(source, R.id.pet_adopt_details_code, "field 'petAdoptDetailsCode'", TextView.class);
        target.petAdoptDetailsEmail = Utils.findRequiredViewAsType(source, R.id.pet_adopt_details_email, "field 'petAdoptDetailsEmail'", EditText.class);
        // A view that is both a field and a click target is found once, cast for the field,
        // remembered for unbind(), and given a listener. The description names both uses, so the
        // error says which binding failed.
        view = Utils.findRequiredView(source, R.id.pet_adopt_details_refuse, "field 'petAdoptDetailsRefuse' and method 'onViewClicked'");
        target.petAdoptDetailsRefuse = Utils.castView(view, R.id.pet_adopt_details_refuse, "field 'petAdoptDetailsRefuse'", TextView.class);
        view2131297013 = view;
        // DebouncingOnClickListener drops clicks that arrive before a previous debounced click has
        // finished dispatching, so a quick double tap on refuse reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pet_adopt_details_right, "field 'petAdoptDetailsRight' and method 'onViewClicked'");
        target.petAdoptDetailsRight = Utils.castView(view, R.id.pet_adopt_details_right, "field 'petAdoptDetailsRight'", TextView.class);
        view2131297690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.petAdoptIvJy = Utils.findRequiredViewAsType(source, R.id.item_petadopt_deatils_jy, "field 'petAdoptIvJy'", ImageView.class);
        target.petAdoptIvQc = Utils.findRequiredViewAsType(source, R.id.item_petadopt_deatils_qc, "field 'petAdoptIvQc'", ImageView.class);
        target.petAdoptIvYm = Utils.findRequiredViewAsType(source, R.id.item_petadopt_deatils_ym, "field 'petAdoptIvYm'", ImageView.class);
        target.promptTv = Utils.findRequiredViewAsType(source, R.id.pet_adopt_details_prompt, "field 'promptTv'", TextView.class);
        // return_btn, content and pet_contract have no field in the activity. They are looked up
        // only to receive the click listener, and a missing one still throws.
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
        view = Utils.findRequiredView(source, R.id.pet_contract, "method 'onViewClicked'");
        view2131297640 = view;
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
        PetAdoptDetailsActivity target = this.target;
        // A second call fails loudly because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields drops its references to the layout; any use of these
        // fields after unbind() sees null.
        target.titleName = null;
        target.llRoot = null;
        target.itemPetfileImageView = null;
        target.itemPetfileName = null;
        target.itemPetfileSex = null;
        target.itemPetfileKind = null;
        target.itemPetfileAge = null;
        target.petAdoptDetailsNickname = null;
        target.petAdoptDetailsName = null;
        target.petAdoptDetailsAddress = null;
        target.petAdoptDetailsCode = null;
        target.petAdoptDetailsEmail = null;
        target.petAdoptDetailsRefuse = null;
        target.petAdoptDetailsRight = null;
        target.petAdoptIvJy = null;
        target.petAdoptIvQc = null;
        target.petAdoptIvYm = null;
        target.promptTv = null;

        // Listeners are removed before the references are dropped, because each anonymous listener
        // holds the activity and would otherwise keep it reachable from the view.
        view2131297013.setOnClickListener(null);
        view2131297013 = null;
        view2131297690.setOnClickListener(null);
        view2131297690 = null;
        view2131296481.setOnClickListener(null);
        view2131296481 = null;
        view2131296565.setOnClickListener(null);
        view2131296565 = null;
        view2131297640.setOnClickListener(null);
        view2131297640 = null;
    }
}
