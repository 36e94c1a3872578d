/*
 * Models a goods-detail reply as plain mutable objects: the outer class extends BaseResponse and
 * adds one resultBean. Its ResultBeanBean carries the goods record together with two image lists,
 * whose entries are LoopPhotosBean and DetailPhotosBean. Every accessor only reads or writes its
 * own field, with no checks, defaults or derived values, so the object holds exactly what was last
 * set. Prices, stock, flags and dates are all kept as String, which leaves parsing, arithmetic and
 * comparison to whoever reads them.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class GoodsDetailResult extends BaseResponse {

    /**
     * Null until setResultBean runs, and getResultBean hands it back unchanged, so callers must
     * test for null before reaching any goods field through it.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * The goods record holds 23 String fields plus the loopPhotos and detailPhotos lists. Text
     * order differs from number order, so values such as sort or stockGoods must be parsed before
     * sorting: as strings "9" sorts after "10", while parsed ints put 9 before 10.
     */
    public static class ResultBeanBean {
        private String describes;
        /**
         * cashGoods and priceGoods are both text. Parse money with new BigDecimal("19.90") to keep
         * the value exact, because Double.parseDouble stores only the nearest binary fraction, and
         * sums like 0.1 + 0.2 then give 0.30000000000000004.
         */
        private String cashGoods;
        private String brandId;
        private String brandName;
        /**
         * isRecommend and isUpper are String rather than boolean, so tests compare text.
         * Boolean.parseBoolean yields true only for "true" in any letter case, so any other
         * encoding reads as false through it.
         */
        private String isRecommend;
        private String goodsId;
        private String updateAt;
        private String sort;
        private String createAt;
        private String urlPhoto;
        private String activityId;
        private String wightPhoto;
        private String heightPhoto;
        /**
         * reStockGoods and stockGoods are separate strings, and nothing keeps them linked.
         * Integer.parseInt throws NumberFormatException on null or non-numeric text, so parse them
         * defensively.
         */
        private String reStockGoods;
        private String isUpper;
        private String priceGoods;
        private String typeGoods;
        private String goodsName;
        private String stockGoods;
        /**
         * Null until setLoopPhotos runs, because the class never creates an empty list, so
         * iteration needs a null check.
         */
        private List<LoopPhotosBean> loopPhotos;
        private List<DetailPhotosBean> detailPhotos;
        private String brandLogo;

        private String payMethod;
        /**
         * The oss path fields sit beside brandLogo and urlPhoto as independent strings. Setting
         * one never updates another, so a caller choosing which image source to load must read
         * each pair itself.
         */
        private String ossImageLogoPath;
        private String ossImagePath;

        public String getOssImagePath() {
            return ossImagePath;
        }

        public void setOssImagePath(String ossImagePath) {
            this.ossImagePath = ossImagePath;
        }

        public String getOssImageLogoPath() {
            return ossImageLogoPath;
        }

        public void setOssImageLogoPath(String ossImageLogoPath) {
            this.ossImageLogoPath = ossImageLogoPath;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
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

        public String getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(String isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getUrlPhoto() {
            return urlPhoto;
        }

        public void setUrlPhoto(String urlPhoto) {
            this.urlPhoto = urlPhoto;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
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

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes what this object holds.
         */
        public List<LoopPhotosBean> getLoopPhotos() {
            return loopPhotos;
        }

        /**
         * Keeps the caller's reference, so later edits to that list show through getLoopPhotos,
         * and passing null clears it. setDetailPhotos shares lists the same way.
         */
        public void setLoopPhotos(List<LoopPhotosBean> loopPhotos) {
            this.loopPhotos = loopPhotos;
        }

        public List<DetailPhotosBean> getDetailPhotos() {
            return detailPhotos;
        }

        public void setDetailPhotos(List<DetailPhotosBean> detailPhotos) {
            this.detailPhotos = detailPhotos;
        }

        /**
         * One loopPhotos entry of ten String fields covering image location, size, jump target and
         * ordering data. Entries stay in the order the list was given, because nothing here sorts
         * by sortField. If sortField holds digits, it must be parsed before sorting, for the
         * reason given on the parent record.
         */
        public static class LoopPhotosBean {
            private String sortField;
            private String jumpUrl;
            /**
             * Stored separately from the parent's goodsId, and nothing checks that an entry's id
             * matches the record it sits in.
             */
            private String goodsId;
            private String id;
            private String urlPhoto;
            private String pictureStatus;
            /**
             * wightPhoto and heightPhoto are text, so any ratio of the two needs both parsed and a
             * floating-point divide. With 600 and 400, int division gives 1 while double division
             * gives 1.5.
             */
            private String wightPhoto;
            private String heightPhoto;
            private String jumpPathType;
            private String ossImagePath;

            public String getOssImagePath() {
                return ossImagePath;
            }

            public void setOssImagePath(String ossImagePath) {
                this.ossImagePath = ossImagePath;
            }

            public String getUrlPhoto() {
                return urlPhoto;
            }

            public void setUrlPhoto(String urlPhoto) {
                this.urlPhoto = urlPhoto;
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

            public String getJumpPathType() {
                return jumpPathType;
            }

            public void setJumpPathType(String jumpPathType) {
                this.jumpPathType = jumpPathType;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getSortField() {
                return sortField;
            }

            public void setSortField(String sortField) {
                this.sortField = sortField;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPictureStatus() {
                return pictureStatus;
            }

            public void setPictureStatus(String pictureStatus) {
                this.pictureStatus = pictureStatus;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }
        }

        /**
         * One detailPhotos entry: a five-field subset of LoopPhotosBean that shares every field
         * name with it. It carries no jump or sort data, so its only order is its position in the
         * list.
         */
        public static class DetailPhotosBean {
            private String goodsId;
            private String heightPhoto;
            private String wightPhoto;
            private String urlPhoto;
            private String ossImagePath;

            public String getOssImagePath() {
                return ossImagePath;
            }

            public void setOssImagePath(String ossImagePath) {
                this.ossImagePath = ossImagePath;
            }

            public String getUrlPhoto() {
                return urlPhoto;
            }

            public void setUrlPhoto(String urlPhoto) {
                this.urlPhoto = urlPhoto;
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

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }
        }
    }
}
