/*
 * Runs the checkout screen for one product whose image, id, unit price, stock, name, source type
 * and pay method arrive as intent extras. The user sets a quantity, fills in a delivery address
 * and may offset the price with their liangPiao balance. updataPrice is the single place that
 * derives the totals from cashPrice, orderCount, payMethod and the checkbox, and every quantity or
 * checkbox change calls it so the submit paths read current values. On pay, a balance that covers
 * the whole total goes through exchangePayCheck, a confirm dialog and exchangePay; otherwise
 * putMapValue hands a parameter map to PayShopPopupWindow. Both paths validate the address fields
 * in the same order and save the address as JSON under "saveAddress", which onCreate reads back to
 * prefill the form.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.beecloud.BCPay;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.R;
import com.dalvifen.zhizhu.activity.main.fragment.pay.PayShopPopupWindow;
import com.dalvifen.zhizhu.activity.main.fragment.shop.model.Address;
import com.dalvifen.zhizhu.base.BaseActivity;
import com.dalvifen.zhizhu.lib.net.RequestCallback;
import com.dalvifen.zhizhu.lib.net.RetrofitManager;
import com.dalvifen.zhizhu.lib.net.requestmodel.ExPayRequest;
import com.dalvifen.zhizhu.lib.net.resultmodel.City;
import com.dalvifen.zhizhu.lib.net.resultmodel.ExPayResult;
import com.dalvifen.zhizhu.utils.BaseContextUtils;
import com.dalvifen.zhizhu.utils.JsonUtil;
import com.dalvifen.zhizhu.utils.LiiuHaiUtils;
import com.dalvifen.zhizhu.utils.MatchUtils;
import com.dalvifen.zhizhu.utils.SPUtils;
import com.dalvifen.zhizhu.utils.ScreenUtil;
import com.dalvifen.zhizhu.utils.StatusBarUtil;
import com.dalvifen.zhizhu.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class PlaceOrderActivity extends BaseActivity {
    @BindView(R.id.coverImage)
    SimpleDraweeView coverImage;
    private String imageUrl;
    private String goodsName;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.coupon_z_tv)
    TextView couponZTv;
    @BindView(R.id.order_count)
    TextView orderCountTv;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.liangpiaolayout)
    LinearLayout liangpiaoLayout;
    @BindView(R.id.order_diyong)
    TextView orderDiyongTv;
    @BindView(R.id.order_liangpiao)
    TextView orderLiangpiaoTv;
    @BindView(R.id.order_kedi_money)
    TextView orderKediMoneyTv;
    @BindView(R.id.order_count_jian)
    ImageView orderCountJian;
    /**
     * Selected quantity; the minus and plus buttons keep it between 1 and maxCount.
     */
    private int orderCount = 1;
    @BindView(R.id.all_count_tv)
    TextView allCountTv;
    @BindView(R.id.price_all)
    TextView priceAllTv;
    @BindView(R.id.price_all2)
    TextView priceAllTv2;
    @BindView(R.id.pay_btn)
    Button payBtn;
    /**
     * Unit price parsed from the "cashPrice" extra; cashAll is this times orderCount.
     */
    private double cashPrice;
    private String goodsId;
    private String coupon, payMethod;
    @BindView(R.id.contacts_edit)
    EditText contactsEdit;
    @BindView(R.id.mobile_edit)
    EditText mobileEdit;
    @BindView(R.id.address_edit)
    EditText addressEdit;
    @BindView(R.id.area_tv)
    TextView areaTv;
    @BindView(R.id.area_layout)
    LinearLayout areaLayout;
    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.check_diyong)
    CheckBox checkBox;
    /**
     * Stock limit from the "count" extra, used as the upper bound for orderCount.
     */
    private int maxCount;
    /**
     * Payable amount as String.valueOf(double), split at its decimal point for the two price
     * views.
     */
    String price;
    /**
     * Payable amount in hundredths, rounded from a double to the nearest hundredth.
     */
    int cashAmount;
    private double cashAll;
    /**
     * df always prints two decimals with at least one integer digit; df2 has no required integer
     * digit, so formatting a fractional part such as 0.5 gives ".50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    DecimalFormat df2 = new DecimalFormat("######.00");
    /**
     * Address shown or being submitted; each submit replaces it with a new object and only saves
     * it once every check passes.
     */
    Address savaAddress;
    /**
     * Balance from the user record; 0 when it is missing or unparseable, and forced to 0 by
     * updataPrice when payMethod is "2".
     */
    private double liangPiao;
    /**
     * Balance units to spend, sent as priceGoods; updataPrice sets it to 0 whenever the checkbox
     * is unchecked.
     */
    int deduct;
    /**
     * Money value of the balance applied, ten balance units per unit of money.
     */
    double deductCash;
    /**
     * Balance units updataPrice plans to use before converting to money; it is never assigned in
     * the payMethod "2" branch, so it stays 0 there.
     */
    double lpNumberUse = 0;
    City city;
    /**
     * Sent as province, city and area; region fills them with the names picked from list1, list2
     * and list3, and onCreate fills them from the saved address.
     */
    String provCd, cityCd, areaCd;
    /**
     * Parallel picker data: list1 index i is a province, list2.get(i) its cities, and
     * list3.get(i).get(j) the areas of city j.
     */
    List<String> list1 = new ArrayList<String>();
    List<List<String>> list2 = new ArrayList<List<String>>();
    List<List<List<String>>> list3 = new ArrayList<>();
    /**
     * Sent only on the full-deduction path through exchangePayCheck.
     */
    private String commodityImportType;
    @BindView(R.id.clear_address_iv)
    ImageView clearAddressIv;
    @BindView(R.id.clear_phone_iv)
    ImageView clearPhoneIv;
    @BindView(R.id.clear_name_iv)
    ImageView clearnameIv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        ButterKnife.bind(this);
        BCPay.initWechatPay(this, "WECHAT_APP_ID");
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("coverImage");
        goodsId = intent.getStringExtra("goodsId");
        coupon = intent.getStringExtra("coupon");
        // Neither extra is guarded, so both must be present numeric strings or parsing throws
        // here.
        cashPrice = Double.parseDouble(intent.getStringExtra("cashPrice"));
        maxCount = Integer.parseInt(intent.getStringExtra("count"));
        goodsName = intent.getStringExtra("goodsName");
        commodityImportType = intent.getStringExtra("commodityImportType");
        payMethod = intent.getStringExtra("payMethod");
        // Prefills the form from the last successfully submitted address, bolding the filled
        // fields to match setEditTextStyle.
        String address = (String) SPUtils.get(this, "saveAddress", "");
        if (!TextUtils.isEmpty(address)) {
            savaAddress = JsonUtil.getJson().fromJson(address, Address.class);
            if (!TextUtils.isEmpty(savaAddress.getArea())) {
                areaTv.setText(savaAddress.getArea());
            }
            addressEdit.setText(savaAddress.getDetailAddress());
            contactsEdit.setText(savaAddress.getContact());
            mobileEdit.setText(savaAddress.getMobile());
            areaTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            addressEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            contactsEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mobileEdit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            areaCd = savaAddress.getAreaCd();
            provCd = savaAddress.getProvCd();
            cityCd = savaAddress.getCityCd();
        }
        coverImage.setImageURI(imageUrl);
        // Splits the unit price for display: 12.5 becomes "12" in couponTv and ".50" in couponZTv.
        String s = String.valueOf(cashPrice);
        couponTv.setText(s.substring(0, s.indexOf(".")));
        couponZTv.setText(df2.format(Double.parseDouble(s.substring(s.indexOf(".")))));
        nameTv.setText(goodsName);
        if (llRoot != null) {
            llRoot.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        }
        returnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Checking with a zero balance unchecks the box again, which re-enters this listener's
        // else branch to restore the plain label; updataPrice runs on each pass so the totals
        // follow the final state.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (liangPiao > 0) {
                    orderDiyongTv.setText("已抵用");
                    orderKediMoneyTv.setTextColor(getResources().getColor(R.color.gray_text_9c));
                    orderKediMoneyTv.getPaint().setFlags(orderKediMoneyTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
                } else {
                    checkBox.setChecked(false);
                    ToastUtils.showToast("当前没有可用粮票");
                }
            } else {
                orderDiyongTv.setText("可抵");
                orderKediMoneyTv.setTextColor(getResources().getColor(R.color.black_text_2f));
                orderKediMoneyTv.getPaint().setFlags(orderKediMoneyTv.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); //去掉中间横线
            }
            updataPrice();
        });
        try {
            // The balance is read after the listener is attached but before the first updataPrice,
            // so the initial totals use it.
            liangPiao = Double.parseDouble(Constants.UserManager.get().realmGet$foodCouponValue());
        } catch (Exception e) {
            liangPiao = 0;
        }
        // The balance is shown truncated to a whole number.
        orderLiangpiaoTv.setText(String.format("可用粮票%s", (int) liangPiao));
        // Pay method "2" hides the balance section; updataPrice also zeroes the balance in this
        // case, so no deduction can apply.
        if (payMethod != null && !payMethod.isEmpty() && payMethod.equals("2")) {
            liangpiaoLayout.setVisibility(View.GONE);
        }
        // First calculation, with orderCount still 1.
        updataPrice();
        setEditTextStyle(addressEdit);
        setEditTextStyle(commentEdit);
        setEditTextStyle(contactsEdit);
        setEditTextStyle(mobileEdit);
        // Each clear icon is visible only while its field has focus.
        setEditClear(addressEdit,clearAddressIv);
        setEditClear(contactsEdit,clearnameIv);
        setEditClear(mobileEdit,clearPhoneIv);
    }

    /**
     * 监听跟改内容，改变字体粗细样式
     */
    public void setEditTextStyle(EditText editText) {
        // Keeps typed fields bold and empty ones normal, the same style onCreate gives prefilled
        // fields.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    editText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    editText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        });
    }
    /**
     * 监听editText是否获取焦点，无 隐藏 清除 按钮
     */
    public void setEditClear(EditText editText,ImageView imageView) {
        // Shows the clear icon on focus and hides it when focus leaves; the icon's click is
        // handled in onViewClicked.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    imageView.setVisibility(View.VISIBLE);
                }else{
                    imageView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the WeChat pay setup started in onCreate.
        super.onDestroy();
        BCPay.detachWechat();
        BCPay.clear();
    }

    @OnClick({R.id.order_count_jian, R.id.order_count_jia, R.id.pay_btn, R.id.area_layout,R.id.clear_address_iv,R.id.clear_name_iv,R.id.clear_phone_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clear_address_iv:
                addressEdit.setText("");
                break;
            case R.id.clear_name_iv:
                contactsEdit.setText("");
                break;
            case R.id.clear_phone_iv:
                mobileEdit.setText("");
                break;
            // Never goes below 1; at 1 the minus icon switches to its inactive image.
            case R.id.order_count_jian:
                if (orderCount > 1) {
                    orderCount = orderCount - 1;
                    orderCountTv.setText(String.valueOf(orderCount));
                    updataPrice();
                }
                if (orderCount == 1) {
                    orderCountJian.setImageResource(R.drawable.icon_order_jian_n);
                }
                break;
            // Stops at maxCount and shows the stock in a toast instead of incrementing.
            case R.id.order_count_jia:
                if (orderCount < maxCount) {
                    orderCount = orderCount + 1;
                    orderCountTv.setText(String.valueOf(orderCount));
                    orderCountJian.setImageResource(R.drawable.icon_order_jian);
                    updataPrice();
                } else {
                    ToastUtils.showToast(String.format("当前库存%s", maxCount));
                }
                break;
            // The direct path runs only when the checkbox is on and the balance covers everything;
            // updataPrice assigns deductCash = cashAll in that case, so the exact double
            // comparison holds.
            case R.id.pay_btn:
                if (checkBox.isChecked() && deductCash == cashAll)
                    exchangePayCheck();
                else
                    putMapValue();
                break;
            case R.id.area_layout:
                region();
                break;
            default:
                break;
        }
    }

    public void updataPrice() {
        // Example: cashPrice 25 and orderCount 2 give cashAll 50; the planned use is ceil(50 * 0.3
        // * 10) = 150; with a balance of 100 it is capped to 100, which is 10 in money, so
        // deductCash 10, deduct 100, price "40.0" and cashAmount 4000.
        cashAll = cashPrice * orderCount;
        /**
         * 权益购买 粮票不能购买
         */
        if (payMethod != null && payMethod.equals("2")) {
            // Clearing the field means the checkbox listener rejects any later attempt to check
            // the box.
            liangPiao = 0;
        } else {
            /**
             粮票消耗为总价的30%，10粮票=1元，粮票进一取整
             */
            if ("3".equals(payMethod)) {
                /**
                 * 限定 粮票的使用
                 */
                lpNumberUse = liangPiao;
            } else
                lpNumberUse = Math.ceil(cashAll * 0.3 * 10);

            // Never plan to spend more than the user holds.
            if (lpNumberUse > liangPiao) {
                lpNumberUse = liangPiao;
            }
        }
        // Full-coverage case: with pay method "3", a balance of 200 and cashAll 8, 200 / 10 >= 8,
        // so deductCash is 8 and deduct is 80.
        if (lpNumberUse / 10 >= cashAll) {
            deductCash = cashAll;
            deduct = (int) Math.round(deductCash * 10);
        } else {
            deductCash = lpNumberUse / 10;
            deduct = (int) lpNumberUse;
        }
        // deductCash is still computed and shown as the available deduction even when the box is
        // off; only deduct and the payable amount ignore it.
        if (!checkBox.isChecked()) {
            deduct = 0;
        }
        orderKediMoneyTv.setText(df.format(deductCash) + "元");
        // When the box is checked and the balance covers everything, price becomes "0.0" and
        // cashAmount 0.
        if (checkBox.isChecked()) {
            price = String.valueOf(cashAll - deductCash);
            cashAmount = (int) Math.round((cashAll - deductCash) * 100);
        } else {
            price = String.valueOf(cashAll);
            cashAmount = (int) Math.round(cashAll * 100);
        }
        allCountTv.setText(String.format("共计%s件", orderCount));
        // Relies on the double's string having a decimal point: "40.0" shows "40" and then ".0",
        // reformatted by df2 as ".00".
        priceAllTv.setText(price.substring(0, price.indexOf(".")));
        String yuancash = price.substring(price.indexOf("."));
        priceAllTv2.setText(df2.format(Double.parseDouble(yuancash)));
    }

    /**
     * Builds the parameters for the cash path from the fields updataPrice last set: priceGoods
     * carries deduct, cashAmount is in hundredths and orderAmount is cashAll as a double string
     * such as "50.0".
     */
    public void putMapValue() {
        Map<String, String> map = new HashMap<>();
        map.put("methodName", "exchangePay");                                //接口名
        map.put("userId", Constants.UserManager.get().realmGet$id());        //用户id
        map.put("goodsId", goodsId);                                         //商品主键
        map.put("priceGoods", String.valueOf(deduct));                    //商品价值
        map.put("cashAmount", String.valueOf(cashAmount));                     //支付金额
        map.put("orderAmount", String.valueOf(cashAll));                     //商品价值
        map.put("goodsAmount", String.valueOf(orderCount));                    //消耗商品数量
        map.put("goodsDescribe", goodsName);                                 //商品描述
        map.put("comment", commentEdit.getText().toString());                //备注
        map.put("enterType", "2");
        // Fields are checked in order (area, detail address, contact, then mobile, which must be
        // non-empty and pass MatchUtils.isMobile), and the first failure shows a toast and returns
        // before anything is saved or shown.
        savaAddress = new Address();
        String area = areaTv.getText().toString().trim();
        if (!TextUtils.isEmpty(area)) {
            savaAddress.setAreaCd(areaCd);
            savaAddress.setProvCd(provCd);
            savaAddress.setCityCd(cityCd);
            savaAddress.setArea(area);
            map.put("province", provCd);                                            //省代码
            map.put("city", cityCd);                                                                    //市代码
            map.put("area", areaCd);                                                                    //区代码
            String address = addressEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(address)) {
                savaAddress.setDetailAddress(address);
                map.put("receiveAddress", address);                              //详细地址
                String receiverName = contactsEdit.getText().toString();
                if (!TextUtils.isEmpty(receiverName)) {
                    savaAddress.setContact(receiverName);
                    map.put("receiverName", receiverName);                           //联系人姓名
                    String mobile = mobileEdit.getText().toString();
                    if (!TextUtils.isEmpty(mobile)) {
                        if (MatchUtils.isMobile(mobile)) {
                            savaAddress.setMobile(mobile);
                            map.put("receiverPhone", mobile);                //联系人电话
                        } else {
                            ToastUtils.showToast("手机号格式不正确");
                            return;
                        }
                    } else {
                        ToastUtils.showToast("联系电话不能为空");
                        return;
                    }
                } else {
                    ToastUtils.showToast("联系人不能为空");
                    return;
                }
            } else {
                ToastUtils.showToast("地址信息不能为空");
                return;
            }
        } else {
            ToastUtils.showToast("地址信息不能为空");
            return;
        }
        // Reached only when every field passed, so a partly filled address never overwrites the
        // saved one.
        SPUtils.put(this, "saveAddress", JsonUtil.getJson().toJson(savaAddress));
        PayShopPopupWindow popupWindow = new PayShopPopupWindow(PlaceOrderActivity.this, goodsName, map);
        // The popup's y position is the screen height minus 264dp, moved down by the status bar
        // height on notched screens.
        if (LiiuHaiUtils.hasNotchScreen(this)) {   // 判断是否是刘海屏
            if (!popupWindow.isShowing()) {
                popupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(PlaceOrderActivity.this) - ScreenUtil.dip2px(264) + StatusBarUtil.getStatusBarHeight(this));
            }
        } else {
            if (!popupWindow.isShowing()) {
                popupWindow.showPopupWindow(0, ScreenUtil.getScreenHeight(PlaceOrderActivity.this) - ScreenUtil.dip2px(264));
            }
        }
    }

    /**
     * 通过抵用扣除全部货款
     * exchangePayCheck
     */
    private void exchangePayCheck() {
        // Same validation order and address saving as putMapValue, but fills an ExPayRequest; no
        // cash amount is set because the balance covers the whole order, and commodityImportType
        // is sent only here.
        savaAddress = new Address();
        ExPayRequest exPayRequest = new ExPayRequest("shopHandler");
        String area = areaTv.getText().toString().trim();
        if (!TextUtils.isEmpty(area)) {
            savaAddress.setAreaCd(areaCd);
            savaAddress.setProvCd(provCd);
            savaAddress.setCityCd(cityCd);
            savaAddress.setArea(area);
            exPayRequest.setArea(areaCd);   //区代码
            exPayRequest.setCity(cityCd);   //市代码
            exPayRequest.setProvince(provCd);//省代码
            String address = addressEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(address)) {
                savaAddress.setDetailAddress(address);
                exPayRequest.setReceiveAddress(address);  //地址
                String receiverName = contactsEdit.getText().toString();
                if (!TextUtils.isEmpty(receiverName)) {
                    savaAddress.setContact(receiverName);
                    exPayRequest.setReceiverName(receiverName);
                    String mobile = mobileEdit.getText().toString();
                    if (!TextUtils.isEmpty(mobile)) {
                        if (MatchUtils.isMobile(mobile)) {
                            savaAddress.setMobile(mobile);
                            exPayRequest.setReceiverPhone(mobile);
                        } else {
                            ToastUtils.showToast("手机号格式不正确");
                            return;
                        }
                    } else {
                        ToastUtils.showToast("联系电话不能为空");
                        return;
                    }
                } else {
                    ToastUtils.showToast("联系人不能为空");
                    return;
                }
            } else {
                ToastUtils.showToast("地址信息不能为空");
                return;
            }
        } else {
            ToastUtils.showToast("地址信息不能为空");
            return;
        }
        SPUtils.put(this, "saveAddress", JsonUtil.getJson().toJson(savaAddress));
        exPayRequest.setUserId(Constants.UserManager.get().realmGet$id());
        exPayRequest.setGoodsId(goodsId);
        exPayRequest.setGoodsDescribe(goodsName);       //商品描述
        exPayRequest.setPriceGoods(String.valueOf(deduct));           //商品价值
        exPayRequest.setComment(commentEdit.getText().toString());      //备注
        exPayRequest.setCommodityImportType(commodityImportType);  //商品来源
        exPayRequest.setMethodName("exchangePay");
        exPayRequest.setGoodsAmount(String.valueOf(orderCount));
        exPayRequest.setOrderAmount(String.valueOf(cashAll));
        // The request is sent only after the user confirms; the cancel handler does nothing
        // itself.
        QuickPopupBuilder.with(BaseContextUtils.getContext()).contentView(R.layout.dialog_pay).config(new QuickPopupConfig()
                .minWidth(ScreenUtil.dip2px(300))
                .minHeight(ScreenUtil.dip2px(150))
                .gravity(Gravity.CENTER)
                .withClick(R.id.certain_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exchangePay(exPayRequest);
                    }
                }, true)
                .withClick(R.id.cancel_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, true)
        ).show();
    }

    /**
     * 购买商品
     */
    private void exchangePay(ExPayRequest exPayRequest) {
        // On success with a result bean, opens PayShopSuccessActivity with the order details, cash
        // paid "0" and the balance as the pay type, then closes this screen; a null bean or a
        // failure leaves the user here with no message.
        RetrofitManager.getInstance().getRequestService().exchangePay(RetrofitManager.setRequestBody(exPayRequest)).enqueue(new RequestCallback<ExPayResult>() {
            @Override
            public void success(ExPayResult exPayResult) {
                ExPayResult.ResultBeanBean result = exPayResult.getResultBean();
                if (result != null) {
                    Intent intent = new Intent(PlaceOrderActivity.this, PayShopSuccessActivity.class);
                    intent.putExtra("orderTime", result.getTradTime());
                    intent.putExtra("orderNo", result.getOrderNo());
                    intent.putExtra("orderId", result.getOrderId());
                    intent.putExtra("orderPrice", result.getGoodsPrice());
                    intent.putExtra("orderPriceCash", "0");
                    intent.putExtra("payType", "粮票");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void failure(int errorEvent) {

            }
        });
    }

    /**
     * Re-reads and re-parses the asset every time the area row is tapped, then rebuilds the three
     * lists before the picker shows them.
     */
    private void region() {
        Gson gson = new Gson();
        city = gson.fromJson(readTextFromSDcard(), City.class);
        getXian(city);
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的省
                String tx = list1.get(options1) + " " + list2.get(options1).get(option2) + " " + list3.get(options1).get(option2).get(options3);
                // The picker's three indexes select the same positions in the parallel lists, so
                // these are names, not numeric codes.
                provCd = list1.get(options1);
                cityCd = list2.get(options1).get(option2);
                areaCd = list3.get(options1).get(option2).get(options3);
                areaTv.setText(tx);
                areaTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }).build();

        pickerView.setPicker(list1, list2, list3);
        pickerView.show();

    }

    /**
     * 从 assets 读取省市县信息
     */
    private String readTextFromSDcard() {
        // Reads city_code.json from the app's assets, not external storage; lines are joined
        // without separators, and null is returned if the asset cannot be opened or read.
        String result = null;
        try {
            InputStreamReader is = new InputStreamReader(getAssets().open("city_code.json"), "UTF-8");
            BufferedReader bufferReader = new BufferedReader(is);
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = bufferReader.readLine()) != null) {
                builder.append(line);
            }

            is.close();
            bufferReader.close();

            result = builder.toString();
            // Logs the whole file content each time the picker opens.
            Log.i("TAG", builder.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 解析出市县信息
     *
     * @param city 所有城市信息的Model对象
     */
    public List<List<List<String>>> getXian(City city) {
        // list1 and list2 are cleared in place, while list3 is replaced, so region must pass the
        // fields to setPicker after this call rather than before it.
        list1.clear();
        list2.clear();
        list3 = new ArrayList<>();
        // For each province, adds its name to list1, its city names to list2 and one list of area
        // names per city to list3, keeping the indexes aligned.
        for (City.CityListBean cityListBean : city.getCityList()) {
            list1.add(cityListBean.getName());
            List<List<String>> ascList = new ArrayList<>();
            List<String> cousinList = new ArrayList<>();
            for (City.CityListBean.CityBean cityBean : cityListBean.getCity()) {
                List<String> grandsonList = new ArrayList<>();
                cousinList.add(cityBean.getName());
                for (City.CityListBean.CityBean.AreaBean areaBean : cityBean.getArea())
                    grandsonList.add(areaBean.getName());
                ascList.add(grandsonList);
            }
            list2.add(cousinList);
            list3.add(ascList);
        }
        return list3;
    }


}
