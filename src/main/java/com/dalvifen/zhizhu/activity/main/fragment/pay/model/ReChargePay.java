/*
 * Holds one recharge option, a coupon count and an integer price, which ReChargeListAdapter reads
 * to fill a list row.
 */
package com.dalvifen.zhizhu.activity.main.fragment.pay.model;

public class ReChargePay {

    private int couponCount;
    private int price;


    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
