/*
 * Abstract base for POST bodies that carry an AppinfoBean of device, client and session values.
 * The bean is built together with the model and tagged with the application name the subclass
 * passes in.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.lib.date.DateUtils;
import com.dalvifen.zhizhu.lib.net.Http;

public abstract class BasePostModel {
    private AppinfoBean appinfo = new AppinfoBean();

    /**
     * Private, so every subclass must go through the constructor that takes an application name.
     */
    private BasePostModel() {
    }
    public BasePostModel(String appName) {
        appinfo.application = appName;
    }
    public AppinfoBean getAppinfo() {
        return appinfo;
    }

    public void setAppinfo(AppinfoBean appinfo) {
        this.appinfo = appinfo;
    }

    public static class AppinfoBean {
        public String mobileSerialNum;
        public String transDate;
        public String transTime;
        public String osType;
        public String userIP;
        public String clientVersion;
        public String clientType;
        public String token;
        public String osVersion;
        public String application;

        /**
         * Each value is read at construction time. So the date, time, IP and token describe the
         * moment the bean was created, not any later moment when the model is used.
         */
        public AppinfoBean() {
            this.mobileSerialNum = Constants.deviceId;
            this.transDate = DateUtils.currDay();
            this.transTime = DateUtils.currHous();
            this.osType = "android";
            this.userIP = Http.getIpAddressString();
            this.clientVersion = "2.1.4";
            this.clientType = "02";
            this.token = Constants.UserManager.get().realmGet$token();
            this.osVersion = Constants.getOSVersion();
        }
    }
}
