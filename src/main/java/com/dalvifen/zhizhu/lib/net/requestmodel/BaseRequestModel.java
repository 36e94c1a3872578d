/*
 * Request envelope that pairs an AppinfoBean of device, client and session values with a DataBean
 * payload. The DataBean's app name is copied into appinfo.application. The DataBean subclasses in
 * this package add per-call fields such as methodName.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

import com.dalvifen.zhizhu.Constants;
import com.dalvifen.zhizhu.lib.date.DateUtils;
import com.dalvifen.zhizhu.lib.net.Http;

public class BaseRequestModel {
    private AppinfoBean appinfo = new AppinfoBean();
    public BaseRequestModel.DataBean data;

    /**
     * dataBean must be non-null, because its app is read right after it is stored. A later setData
     * replaces data but leaves appinfo.application as copied here.
     */
    public BaseRequestModel(BaseRequestModel.DataBean dataBean) {
        setData(dataBean);
        appinfo.application = dataBean.app;
    }

    public void setData(BaseRequestModel.DataBean data) {
        this.data = data;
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
         * Filled the same way as the bean in BasePostModel, with every value captured when the
         * envelope is constructed.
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

    public static class DataBean {
        public String app;
        public DataBean(String app) {
            this.app = app;
        }
    }
}
