/*
 * Holds one flat order record of 18 String fields: order number, trade time, photo URL, goods
 * text, amounts, pay type, receiver name and phone, comment, a four-part address, and two codes.
 * There are no setters and no derived values, so each getter returns exactly what was stored.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class OrderDetailResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String orderNo;
        private String tradTime;
        private String urlPhoto;
        private String goodsDescribes;
        /**
         * goodsAmount, goodsPrice, orderAmount and cashAmount are all text; nothing here checks
         * that any of them adds up, so a caller that computes with them must parse and validate
         * each one.
         */
        private String goodsAmount;
        private String goodsPrice;
        private String orderAmount;
        private String cashAmount;
        private String payType;
        private String receiverName;
        private String receiverPhone;
        private String comment;
        /**
         * The address is split into province, city, area and address; a caller that joins them for
         * display must skip the null parts itself.
         */
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * logisticCode and shipperCode are separate Strings with no link enforced here; either one
         * may be null without the other.
         */
        private String logisticCode;
        private String shipperCode;

        public String getOrderNo() {
            return orderNo;
        }

        public String getTradTime() {
            return tradTime;
        }

        public String getUrlPhoto() {
            return urlPhoto;
        }

        public String getGoodsDescribes() {
            return goodsDescribes;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getCashAmount() {
            return cashAmount;
        }

        public String getPayType() {
            return payType;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getComment() {
            return comment;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public String getShipperCode() {
            return shipperCode;
        }
    }
}
