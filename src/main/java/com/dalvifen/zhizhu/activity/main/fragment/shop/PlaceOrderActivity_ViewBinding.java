/*
 * Binds the views of the order-placing screen to fields of a PlaceOrderActivity and routes seven
 * clickable views to its single onViewClicked method. The constructor looks each view up by id
 * under a root view, stores it in the activity's field, and attaches a debouncing click listener
 * to the views that need one. References to those seven views are kept here so that unbind can
 * remove their listeners. unbind then nulls every activity field, and a second call fails because
 * the target has already been cleared.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class PlaceOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set to null by unbind, and a null value is how a repeated unbind is
     * detected.
     */
    private PlaceOrderActivity target;

    /**
     * The seven views below are the ones given click listeners, kept so unbind can detach them;
     * for order_count_jia this is the only reference, since the activity has no field for it.
     */
    private View areaLayoutListenerView;
    private View payBtnListenerView;
    private View orderCountJianListenerView;
    private View clearAddressIvListenerView;
    private View clearNameIvListenerView;
    private View clearPhoneIvListenerView;
    private View orderCountJiaListenerView;

    @UiThread
    public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set, or the required-view lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
        this.target = target;

        // Temporary holder reused for each view that gets both a field and a click listener.
        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted description is used in that error message.
        target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageView.class);
        target.coverImage = Utils.findRequiredViewAsType(source, R.id.coverImage, "field 'coverImage'", SimpleDraweeView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.couponTv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponTv'", TextView.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
        // Looked up as a plain View first and cast on the next line, so the uncast reference can
        // be kept for listener removal.
        view = Utils.findRequiredView(source, R.id.area_layout, "field 'areaLayout' and method 'onViewClicked'");
        target.areaLayout = Utils.castView(view, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
        areaLayoutListenerView = view;
        // Every listener forwards to the same onViewClicked, which receives the clicked view and
        // must tell the buttons apart itself; the debouncing base class suppresses rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address_edit, "field 'addressEdit'", EditText.class);
        target.commentEdit = Utils.findRequiredViewAsType(source, R.id.comment_edit, "field 'commentEdit'", EditText.class);
        target.contactsEdit = Utils.findRequiredViewAsType(source, R.id.contacts_edit, "field 'contactsEdit'", EditText.class);
        target.mobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mobileEdit'", EditText.class);
        // The pay button goes through the same shared onViewClicked handler, so rapid double taps
        // are filtered by the debouncer rather than by the activity.
        view = Utils.findRequiredView(source, R.id.pay_btn, "field 'payBtn' and method 'onViewClicked'");
        target.payBtn = Utils.castView(view, R.id.pay_btn, "field 'payBtn'", Button.class);
        payBtnListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.orderCountTv = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_count_jian, "field 'orderCountJian' and method 'onViewClicked'");
        target.orderCountJian = Utils.castView(view, R.id.order_count_jian, "field 'orderCountJian'", ImageView.class);
        orderCountJianListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_diyong, "field 'checkBox'", CheckBox.class);
        target.orderDiyongTv = Utils.findRequiredViewAsType(source, R.id.order_diyong, "field 'orderDiyongTv'", TextView.class);
        target.orderKediMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_kedi_money, "field 'orderKediMoneyTv'", TextView.class);
        target.orderLiangpiaoTv = Utils.findRequiredViewAsType(source, R.id.order_liangpiao, "field 'orderLiangpiaoTv'", TextView.class);
        target.couponZTv = Utils.findRequiredViewAsType(source, R.id.coupon_z_tv, "field 'couponZTv'", TextView.class);
        target.priceAllTv = Utils.findRequiredViewAsType(source, R.id.price_all, "field 'priceAllTv'", TextView.class);
        target.priceAllTv2 = Utils.findRequiredViewAsType(source, R.id.price_all2, "field 'priceAllTv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clear_address_iv, "field 'clearAddressIv' and method 'onViewClicked'");
        target.clearAddressIv = Utils.castView(view, R.id.clear_address_iv, "field 'clearAddressIv'", ImageView.class);
        clearAddressIvListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The description uses the activity's field spelling clearnameIv, while the listener
        // reference below is named clearNameIvListenerView.
        view = Utils.findRequiredView(source, R.id.clear_name_iv, "field 'clearnameIv' and method 'onViewClicked'");
        target.clearnameIv = Utils.castView(view, R.id.clear_name_iv, "field 'clearnameIv'", ImageView.class);
        clearNameIvListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_phone_iv, "field 'clearPhoneIv' and method 'onViewClicked'");
        target.clearPhoneIv = Utils.castView(view, R.id.clear_phone_iv, "field 'clearPhoneIv'", ImageView.class);
        clearPhoneIvListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.allCountTv = Utils.findRequiredViewAsType(source, R.id.all_count_tv, "field 'allCountTv'", TextView.class);
        target.liangpiaoLayout = Utils.findRequiredViewAsType(source, R.id.liangpiaolayout, "field 'liangpiaoLayout'", LinearLayout.class);
        // order_count_jia is bound only for clicks; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.order_count_jia, "method 'onViewClicked'");
        orderCountJiaListenerView = view;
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
        PlaceOrderActivity target = this.target;
        // Calling unbind twice throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as released even if a later
        // step fails.
        this.target = null;

        // Nulling the fields drops the activity's references to the view hierarchy.
        target.returnBtn = null;
        target.coverImage = null;
        target.nameTv = null;
        target.couponTv = null;
        target.areaTv = null;
        target.areaLayout = null;
        target.addressEdit = null;
        target.commentEdit = null;
        target.contactsEdit = null;
        target.mobileEdit = null;
        target.payBtn = null;
        target.llRoot = null;
        target.orderCountTv = null;
        target.orderCountJian = null;
        target.checkBox = null;
        target.orderDiyongTv = null;
        target.orderKediMoneyTv = null;
        target.orderLiangpiaoTv = null;
        target.couponZTv = null;
        target.priceAllTv = null;
        target.priceAllTv2 = null;
        target.clearAddressIv = null;
        target.clearnameIv = null;
        target.clearPhoneIv = null;
        target.allCountTv = null;
        target.liangpiaoLayout = null;

        // Each listener captures target, so removing it from its view breaks the link from the
        // views back to the activity.
        areaLayoutListenerView.setOnClickListener(null);
        areaLayoutListenerView = null;
        payBtnListenerView.setOnClickListener(null);
        payBtnListenerView = null;
        orderCountJianListenerView.setOnClickListener(null);
        orderCountJianListenerView = null;
        clearAddressIvListenerView.setOnClickListener(null);
        clearAddressIvListenerView = null;
        clearNameIvListenerView.setOnClickListener(null);
        clearNameIvListenerView = null;
        clearPhoneIvListenerView.setOnClickListener(null);
        clearPhoneIvListenerView = null;
        orderCountJiaListenerView.setOnClickListener(null);
        orderCountJiaListenerView = null;
    }
}
