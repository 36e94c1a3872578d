/*
 * Holds one shop product exactly as it is received, with every field kept as a String, including
 * the numeric ones. Callers such as ShopCenterDetailAdapter parse these fields. The photo
 * dimensions are read as ints, where an empty string means 0. The coupon value is read as a
 * double, and the stock text is compared to "0". getCPBImagePath is the only member that derives
 * anything: it combines the two image fields through StringUtils.
 */
package com.dalvifen.zhizhu.activity.main.fragment.shop.model;

import com.dalvifen.zhizhu.utils.StringUtils;

/**
 * @describe:商家商品list
 */

public class ShopGoods {

    /**
     * Coupon value as text; the card adapter parses it with Double.parseDouble and clears the
     * coupon text if parsing fails.
     */
    private String cashGoods;
    private String describes;
    private String goodsId;
    private String isRecommend;
    private String isUpper;
    private String priceGoods;
    private String sort;
    private String typeGoods;
    private String goodsName;
    /**
     * Remaining stock as text; the exact value "0" is shown as sold out.
     */
    private String reStockGoods;
    private String urlPhoto;
    /**
     * Photo width and height as integer text; both must be above zero for the card to use their
     * aspect ratio.
     */
    private String wightPhoto;
    private String heightPhoto;
    private String ossImagePath;
    private String stockGoods;

    /**
     * Returns whatever StringUtils.getImagePathAdd8080 builds from the OSS path and urlPhoto, so
     * the choice between the two fields is made there.
     */
    public String getCPBImagePath(){
        return StringUtils.getImagePathAdd8080(ossImagePath,urlPhoto);
    }

    public String getOssImagePath() {
        return ossImagePath;
    }

    public void setOssImagePath(String ossImagePath) {
        this.ossImagePath = ossImagePath;
    }


    public String getCashGoods() {
        return cashGoods;
    }

    public void setCashGoods(String cashGoods) {
        this.cashGoods = cashGoods;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getWightPhoto() {
        return wightPhoto;
    }

    public void setWightPhoto(String wightPhoto) {
        this.wightPhoto = wightPhoto;
    }

    public String getHeightPhoto() {
        return heightPhoto;
    }

    public void setHeightPhoto(String heightPhoto) {
        this.heightPhoto = heightPhoto;
    }

    public String getReStockGoods() {
        return reStockGoods;
    }

    public void setReStockGoods(String reStockGoods) {
        this.reStockGoods = reStockGoods;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getIsUpper() {
        return isUpper;
    }

    public void setIsUpper(String isUpper) {
        this.isUpper = isUpper;
    }

    public String getPriceGoods() {
        return priceGoods;
    }

    public void setPriceGoods(String priceGoods) {
        this.priceGoods = priceGoods;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getTypeGoods() {
        return typeGoods;
    }

    public void setTypeGoods(String typeGoods) {
        this.typeGoods = typeGoods;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getStockGoods() {
        return stockGoods;
    }

    public void setStockGoods(String stockGoods) {
        this.stockGoods = stockGoods;
    }
}
