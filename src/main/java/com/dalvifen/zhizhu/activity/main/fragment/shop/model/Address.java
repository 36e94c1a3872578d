/*
 * Mutable holder for one address: the area text with three code fields, a detail line, a contact
 * name and a mobile number. Every field is a String with a plain getter and setter. Nothing is
 * checked or derived, so values pass through exactly as set.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop.model;

public class Address {
    /**
     * Fields start null and stay null until a setter is called; no code here keeps area and the
     * code fields consistent.
     */
    private String area;
    private String areaCd;
    private String provCd;
    private String cityCd;
    private String detailAddress;
    private String contact;
    private String mobile;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCd() {
        return areaCd;
    }

    public void setAreaCd(String areaCd) {
        this.areaCd = areaCd;
    }

    public String getProvCd() {
        return provCd;
    }

    public void setProvCd(String provCd) {
        this.provCd = provCd;
    }

    public String getCityCd() {
        return cityCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
