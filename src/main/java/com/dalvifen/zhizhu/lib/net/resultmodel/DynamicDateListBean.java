/*
 * Holds one feed entry with every field kept as text except the int view count, and turns its
 * stored media fields into display addresses. Each getCPB method returns an OSS path when that
 * field is non-empty. Otherwise it builds an address from a fixed host prefix plus a legacy
 * directory and file name, and it returns an empty string when neither source is set, or false for
 * the Multiple checks. Entries with several images pack them into one field: OSS paths are joined
 * by "*", and legacy directories and names by ",". The Index0, Multiple and array getters split on
 * those separators.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import android.text.TextUtils;
import android.util.Log;

import com.dalvifen.zhizhu.utils.StringUtils;

import java.io.Serializable;

/**
 * Every field is a String or an int, so default Java serialization covers the whole object without
 * custom hooks.
 */
public class DynamicDateListBean implements Serializable {


    /**
     * thumbImageUrl : /IMAGES/thumb/2018/09/04/
     * collectionNum : 0
     * city :
     * latitude : 0.0
     * videoName :
     * videoUrl :
     * videoFirstFrameImageName :
     * couponId : 0
     * createAt : 2018-09-04 16:48:49
     * labelIds : 49
     * labelNames : 穿搭
     * province :
     * accountNo :
     * fabulousNum : 0
     * webpImageUrl :
     * id : 2
     * thumbImageName : 90084ef70f31458eb18216b5e0b8733eMini_1536133729625.JPEG
     * longitude : 0.0
     * address :
     * imageName : 90084ef70f31458eb18216b5e0b8733e1536133729636.JPEG
     * nickName :
     * dynamicStatus : 1
     * videoFirstFrameImageUrl :
     * userId : 631321181600000002
     * commentNum : 0
     * viewNum : 0
     * forwardNum : 0
     * district :
     * webpImageName :
     * imageUrl : /IMAGES/2018/09/04/
     * userImageId : 67879c21c78e4afda0de70fd25ab98fc
     * dynamicDesc : 来，我们在镜泊湖一起喝酒!!!
     * userImageName :
     * userImageUrl : /IMAGES/userImage/2018/09/19/
     * totalShareNum : 0
     * isLike : 0
     * isCare : 0
     * circleId : 20
     * circleName : 3141
     * dynamicType : 1
     * imageAspectRatio : 0
     * qqFriendShareNum : 0
     * qqSpaceShareNum : 0
     * tikTokShareNum : 0
     * weChatFriendShareNum : 0
     * sinaMicroblogShareNum : 0
     * friendCircleShareNum : 0
     * videoWidth : 0
     * videoHeight : 0
     * ossImagePath : ""
     * ossThumbImagePath : ""
     * ossWebpImagePath : ""
     * ossVideoPath : ""
     * ossVideoFirstFrameImagePath : ""
     * ossUserHeadImagePath : ""
     */

    private String thumbImageUrl;
    /**
     * Counters such as this one are kept as strings, while viewNum below is an int, so only
     * viewNum can be used as a number without parsing.
     */
    private String collectionNum;
    private String city;
    private String latitude;
    /**
     * Legacy video location is split into a directory (videoUrl) and a file name (videoName),
     * which getCPBVideoPathNew joins after the host prefix.
     */
    private String videoName;               //视频名字
    private String videoUrl;                //视频路径
    private String videoFirstFrameImageName;//视频第一帧图片名字
    private String couponId;
    private String createAt;
    /**
     * labelIds and labelNames are single strings; the sample holds one id and one name, and
     * nothing here splits them.
     */
    private String labelIds;                //标签id
    private String labelNames;              //标签名字
    private String province;
    private String accountNo;
    private String fabulousNum;             //点赞数
    private String webpImageUrl;            //动态图片WEBP路径
    private String id;
    private String thumbImageName;
    /**
     * Coordinates are strings, and the sample shows "0.0" for both, so parse them before any
     * numeric use.
     */
    private String longitude;               //经度
    private String address;                 //地址
    private String imageName;               //图片名字
    private String nickName;                //昵称
    private String dynamicStatus;
    private String videoFirstFrameImageUrl; //第一帧图片路径
    private String userId;
    private String commentNum;              //评论数量
    /**
     * Primitive int, so it reads 0 until set, while the String fields read null.
     */
    private int viewNum;                    //观看数
    private String forwardNum;              //转发数
    private String district;                //区域
    private String webpImageName;           //动态图片WEBP图片名字
    private String imageUrl;                //图片路径
    private String userImageId;             //用户照片id
    private String dynamicDesc;             //动态描述
    private String userImageName;           //用户头像图片名字
    private String userImageUrl;            //用户头像图片路径
    private String totalShareNum;           //分享总数
    /**
     * isLike and isCare are text flags with sample value "0". Boolean.parseBoolean would read "1"
     * as false, so compare them with equals.
     */
    private String isLike;                  //是否点过赞
    private String isCare;                  //是否关心过
    private String circleId;                //圈子id
    private String circleName;              //圈子名字
    private String dynamicType;             //动态类型
    private String imageAspectRatio;        //图片方位
    private String qqFriendShareNum;        //QQ好友分享总数
    private String qqSpaceShareNum;         //QQ空间分享总数
    private String tikTokShareNum;          //抖音分享数
    private String weChatFriendShareNum;    //微信好友分享数
    private String sinaMicroblogShareNum;   //新浪微博分享数
    private String friendCircleShareNum;    //朋友圈分享数
    private String videoWidth;              //视频宽
    private String videoHeight;             //视频高
    /**
     * The oss fields hold complete paths. When one is non-empty, its getCPB method returns it and
     * skips the host prefix and the legacy directory and name pair.
     */
    private String ossImagePath;            //图片Oss路径
    private String ossThumbImagePath;       //缩略图Oss路径
    private String ossWebpImagePath;        //动态图片WEBPOss图片路径
    private String ossVideoPath;            //视频路径
    private String ossVideoFirstFrameImagePath;//视频第一帧图片路径
    private String ossUserHeadImagePath;    //用户头像图片Oss路径

    /**
     * Resolves the author's head image: the OSS path if set, otherwise the host prefix followed by
     * userImageUrl and userImageName. For example, userImageUrl "/img/u/" with userImageName
     * "h.jpg" gives prefix + "/img/u/h.jpg".
     */
    public String getCPBUserHeadImagePathNew(){
        if(!TextUtils.isEmpty(ossUserHeadImagePath)){
            return ossUserHeadImagePath;
        }
        else if(!TextUtils.isEmpty(userImageUrl) && !TextUtils.isEmpty(userImageName)){
            // Both userImageUrl and userImageName must be present to build the URL.
            return "http://api.service.example:8080"+userImageUrl+userImageName;
        }else {
            // Returns "" rather than null when neither source is usable, the same fallback the
            // other single-path getters use.
            return "";
        }

    }

    /**
     * Uses the same OSS-first order for the video's first frame. The legacy branch is chosen only
     * by videoFirstFrameImageUrl being non-empty, and it appends videoFirstFrameImageName as
     * stored.
     */
    public String getCPBVideoFirstImagePathNew(){
        if(!TextUtils.isEmpty(ossVideoFirstFrameImagePath)){
            return ossVideoFirstFrameImagePath;
        }
        else if(!TextUtils.isEmpty(videoFirstFrameImageUrl)){
            return "http://api.service.example:8080"+videoFirstFrameImageUrl+videoFirstFrameImageName;
        }else {
            return "";
        }

    }

    /**
     * Video address: the OSS path first, then the host prefix plus videoUrl and videoName, with
     * the branch chosen by videoName being non-empty. The prefix here has no port suffix, unlike
     * the one the image builders use.
     */
    public String getCPBVideoPathNew(){
        if(!TextUtils.isEmpty(ossVideoPath)){
            return ossVideoPath;
        }
        else if(!TextUtils.isEmpty(videoName)){
            return "http://api.service.example"+videoUrl+videoName;
        }else {
            return "";
        }

    }



    /**
     * Main image field as stored: ossImagePath is returned whole, so with several images it still
     * contains its "*" separators. The legacy branch joins imageUrl and imageName without
     * splitting either. Use getCPBImagePathNewIndex0 to get only the first image.
     */
    public String getCPBImagePathNew(){
        if(!TextUtils.isEmpty(ossImagePath)){
            return ossImagePath;
        }
        else if(!TextUtils.isEmpty(imageName)){
            return "http://api.service.example:8080"+imageUrl+imageName;
        }else {
            return "";
        }
    }

    /**
     * First image only. OSS paths are split on "*". Legacy url and name lists are split on "," and
     * matched by position, so "a/,b/" with "x.jpg,y.jpg" gives a/ + x.jpg. The legacy branch returns
     * "" when imageUrl or imageName is empty.
     */
    public String getCPBImagePathNewIndex0(){


        if(!TextUtils.isEmpty(ossImagePath)){
            // split takes a regular expression, so the asterisk is escaped; a bare "*" would throw
            // PatternSyntaxException. A path without an asterisk comes back whole as element 0.
            return ossImagePath.split("\\*")[0];
        }
        else {
            if(TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(imageName)){
                return "";
            }
            String[] imagePaths = imageUrl.split(",");
            String[] imageNames = imageName.split(",");
            return    StringUtils.getFileUrl(imagePaths[0],imageNames[0]);

        }
    }

    /**
     * Thumbnail address: the OSS path if set, else the host prefix + thumbImageUrl +
     * thumbImageName when the name is non-empty.
     */
    public String getCPBThumbImagePathNew(){
        if(!TextUtils.isEmpty(ossThumbImagePath)){
            return ossThumbImagePath;
        }
        else if(!TextUtils.isEmpty(thumbImageName)){
            return "http://api.service.example:8080"+thumbImageUrl+thumbImageName;
        }else {
            return "";
        }

    }

    /**
     * Tells whether the entry holds several thumbnails by looking for the separator of the source
     * getCPBThumbImagePathNew would use: "*" in the OSS path, "," in the legacy name. For example,
     * ossThumbImagePath "a.jpg*b.jpg" gives true; with no OSS path and thumbImageName "x.jpg" it
     * gives false.
     */
    public boolean isCPBThumbImagePathNewMultiple(){
            if(!TextUtils.isEmpty(ossThumbImagePath)){
                return ossThumbImagePath.contains("*");
            }
            else if(!TextUtils.isEmpty(thumbImageName)){
                return thumbImageName.contains(",");
            }else {
                return false;
            }
    }

    /**
     * First thumbnail, using the getCPBImagePathNewIndex0 rules on the thumbnail fields. It
     * returns the first "*"-separated OSS path, else the first directory paired with the first
     * name. It returns "" when either legacy field is empty.
     */
    public String getCPBThumbImagePathNewIndex0(){


        if(!TextUtils.isEmpty(ossThumbImagePath)){
            return ossThumbImagePath.split("\\*")[0];
        }
        else {
            if(TextUtils.isEmpty(thumbImageUrl) || TextUtils.isEmpty(thumbImageName)){
                return "";
            }
            String[] imagePaths = thumbImageUrl.split(",");
            String[] imageNames = thumbImageName.split(",");
            return    StringUtils.getFileUrl(imagePaths[0],imageNames[0]);

        }
    }

    /**
     * WebP image address: the OSS path first. The legacy branch is chosen by webpImageUrl being
     * non-empty and appends webpImageName.
     */
    public String getCPBWebpImagePathNew(){
        if(!TextUtils.isEmpty(ossWebpImagePath)){
            return ossWebpImagePath;
        }
        else if(!TextUtils.isEmpty(webpImageUrl)){
            return "http://api.service.example:8080"+webpImageUrl+webpImageName;
        }else {
            return "";
        }
    }

    /**
     * Like the thumbnail check, the legacy branch returns false when webpImageName is empty.
     */
    public boolean isCPBWebpImagePathNewMultiple(){
        if(!TextUtils.isEmpty(ossWebpImagePath)){
            return ossWebpImagePath.contains("*");
        }
        else {
            // The isEmpty check runs first, so contains is never called on a null name.
            return !TextUtils.isEmpty(webpImageName) && webpImageName.contains(",");
        }
    }

    /**
     * First WebP image, with the same split-and-pair rule as the other Index0 getters.
     */
    public String getCPBWebpImagePathNewIndex0(){


        if(!TextUtils.isEmpty(ossWebpImagePath)){
            return ossWebpImagePath.split("\\*")[0];
        }
        else {
            if(TextUtils.isEmpty(webpImageUrl) || TextUtils.isEmpty(webpImageName)){
                return "";
            }
            String[] imagePaths = webpImageUrl.split(",");
            String[] imageNames = webpImageName.split(",");
            return    StringUtils.getFileUrl(imagePaths[0],imageNames[0]);

        }
    }

    /**
     * All WebP image addresses as an array. In the OSS branch the path is split on "*", so "a*b"
     * gives {"a","b"}. In the legacy branch directories and names are split on ",", paired by
     * position and each prefixed with the host.
     */
    public String[] getCPBWebpImagePathsNew(){


        if(!TextUtils.isEmpty(ossWebpImagePath)){
            // Logs the first OSS entry at debug level before the full split is returned.
            Log.d("ffffffffffffffff",ossWebpImagePath.split("\\*")[0]);

            return ossWebpImagePath.split("\\*");
        }
        else {
            String[] imagePaths = webpImageUrl.split(",");
            String[] imageNames = webpImageName.split(",");
            // The array is sized by the name count and filled only when both lists have the same
            // length; otherwise every slot stays null. For example, "d1/,d2/" with "a.webp,b.webp"
            // gives prefix + "d1/a.webp" and prefix + "d2/b.webp".
            String[] arr = new String[imageNames.length];

            if(imagePaths.length == imageNames.length){
                for (int i = 0; i < imagePaths.length; i++) {
                    arr[i] = "http://api.service.example:8080"+imagePaths[i]+imageNames[i];
                }
            }
            return    arr;

        }
    }




    /**
     * Video dimensions are strings, so parse them before any numeric use.
     */
    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public String getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getThumbImageUrl() {
        return thumbImageUrl;
    }

    public void setThumbImageUrl(String thumbImageUrl) {
        this.thumbImageUrl = thumbImageUrl;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(String collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoFirstFrameImageName() {
        return videoFirstFrameImageName;
    }

    public void setVideoFirstFrameImageName(String videoFirstFrameImageName) {
        this.videoFirstFrameImageName = videoFirstFrameImageName;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public String getLabelNames() {
        return labelNames;
    }

    public void setLabelNames(String labelNames) {
        this.labelNames = labelNames;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getFabulousNum() {
        return fabulousNum;
    }

    public void setFabulousNum(String fabulousNum) {
        this.fabulousNum = fabulousNum;
    }

    public String getWebpImageUrl() {
        return webpImageUrl;
    }

    public void setWebpImageUrl(String webpImageUrl) {
        this.webpImageUrl = webpImageUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumbImageName() {
        return thumbImageName;
    }

    public void setThumbImageName(String thumbImageName) {
        this.thumbImageName = thumbImageName;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getDynamicStatus() {
        return dynamicStatus;
    }

    public void setDynamicStatus(String dynamicStatus) {
        this.dynamicStatus = dynamicStatus;
    }

    public String getVideoFirstFrameImageUrl() {
        return videoFirstFrameImageUrl;
    }

    public void setVideoFirstFrameImageUrl(String videoFirstFrameImageUrl) {
        this.videoFirstFrameImageUrl = videoFirstFrameImageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public String getForwardNum() {
        return forwardNum;
    }

    public void setForwardNum(String forwardNum) {
        this.forwardNum = forwardNum;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getWebpImageName() {
        return webpImageName;
    }

    public void setWebpImageName(String webpImageName) {
        this.webpImageName = webpImageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUserImageId() {
        return userImageId;
    }

    public void setUserImageId(String userImageId) {
        this.userImageId = userImageId;
    }

    public String getDynamicDesc() {
        return dynamicDesc;
    }

    public void setDynamicDesc(String dynamicDesc) {
        this.dynamicDesc = dynamicDesc;
    }

    public String getUserImageName() {
        return userImageName;
    }

    public void setUserImageName(String userImageName) {
        this.userImageName = userImageName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getTotalShareNum() {
        return totalShareNum;
    }

    public void setTotalShareNum(String totalShareNum) {
        this.totalShareNum = totalShareNum;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsCare() {
        return isCare;
    }

    public void setIsCare(String isCare) {
        this.isCare = isCare;
    }

    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
    }

    public String getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(String dynamicType) {
        this.dynamicType = dynamicType;
    }

    public String getImageAspectRatio() {
        return imageAspectRatio;
    }

    public void setImageAspectRatio(String imageAspectRatio) {
        this.imageAspectRatio = imageAspectRatio;
    }

    public String getQqFriendShareNum() {
        return qqFriendShareNum;
    }

    public void setQqFriendShareNum(String qqFriendShareNum) {
        this.qqFriendShareNum = qqFriendShareNum;
    }

    public String getQqSpaceShareNum() {
        return qqSpaceShareNum;
    }

    public void setQqSpaceShareNum(String qqSpaceShareNum) {
        this.qqSpaceShareNum = qqSpaceShareNum;
    }

    public String getTikTokShareNum() {
        return tikTokShareNum;
    }

    public void setTikTokShareNum(String tikTokShareNum) {
        this.tikTokShareNum = tikTokShareNum;
    }

    public String getWeChatFriendShareNum() {
        return weChatFriendShareNum;
    }

    public void setWeChatFriendShareNum(String weChatFriendShareNum) {
        this.weChatFriendShareNum = weChatFriendShareNum;
    }

    public String getSinaMicroblogShareNum() {
        return sinaMicroblogShareNum;
    }

    public void setSinaMicroblogShareNum(String sinaMicroblogShareNum) {
        this.sinaMicroblogShareNum = sinaMicroblogShareNum;
    }

    public String getFriendCircleShareNum() {
        return friendCircleShareNum;
    }

    public void setFriendCircleShareNum(String friendCircleShareNum) {
        this.friendCircleShareNum = friendCircleShareNum;
    }

    /**
     * Plain accessors for the oss fields. The getCPB methods above read these fields directly, so
     * a value set here changes what they return.
     */
    public String getOssImagePath() {
        return ossImagePath;
    }

    public void setOssImagePath(String ossImagePath) {
        this.ossImagePath = ossImagePath;
    }

    public String getOssThumbImagePath() {
        return ossThumbImagePath;
    }

    public void setOssThumbImagePath(String ossThumbImagePath) {
        this.ossThumbImagePath = ossThumbImagePath;
    }

    public String getOssWebpImagePath() {
        return ossWebpImagePath;
    }

    public void setOssWebpImagePath(String ossWebpImagePath) {
        this.ossWebpImagePath = ossWebpImagePath;
    }

    public String getOssVideoPath() {
        return ossVideoPath;
    }

    public void setOssVideoPath(String ossVideoPath) {
        this.ossVideoPath = ossVideoPath;
    }

    public String getOssVideoFirstFrameImagePath() {
        return ossVideoFirstFrameImagePath;
    }

    public void setOssVideoFirstFrameImagePath(String ossVideoFirstFrameImagePath) {
        this.ossVideoFirstFrameImagePath = ossVideoFirstFrameImagePath;
    }

    public String getOssUserHeadImagePath() {
        return ossUserHeadImagePath;
    }

    public void setOssUserHeadImagePath(String ossUserHeadImagePath) {
        this.ossUserHeadImagePath = ossUserHeadImagePath;
    }

    /**
     * Lists the stored fields, including the raw oss values, not the addresses the getCPB methods
     * derive from them.
     */
    @Override
    public String toString() {
        return "DynamicDateListBean{" +
                "thumbImageUrl='" + thumbImageUrl + '\'' +
                ", collectionNum='" + collectionNum + '\'' +
                ", city='" + city + '\'' +
                ", latitude='" + latitude + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoFirstFrameImageName='" + videoFirstFrameImageName + '\'' +
                ", couponId='" + couponId + '\'' +
                ", createAt='" + createAt + '\'' +
                ", labelIds='" + labelIds + '\'' +
                ", labelNames='" + labelNames + '\'' +
                ", province='" + province + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", fabulousNum='" + fabulousNum + '\'' +
                ", webpImageUrl='" + webpImageUrl + '\'' +
                ", id='" + id + '\'' +
                ", thumbImageName='" + thumbImageName + '\'' +
                ", longitude='" + longitude + '\'' +
                ", address='" + address + '\'' +
                ", imageName='" + imageName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", dynamicStatus='" + dynamicStatus + '\'' +
                ", videoFirstFrameImageUrl='" + videoFirstFrameImageUrl + '\'' +
                ", userId='" + userId + '\'' +
                ", commentNum='" + commentNum + '\'' +
                ", viewNum=" + viewNum +
                ", forwardNum='" + forwardNum + '\'' +
                ", district='" + district + '\'' +
                ", webpImageName='" + webpImageName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", userImageId='" + userImageId + '\'' +
                ", dynamicDesc='" + dynamicDesc + '\'' +
                ", userImageName='" + userImageName + '\'' +
                ", userImageUrl='" + userImageUrl + '\'' +
                ", totalShareNum='" + totalShareNum + '\'' +
                ", isLike='" + isLike + '\'' +
                ", isCare='" + isCare + '\'' +
                ", circleId='" + circleId + '\'' +
                ", circleName='" + circleName + '\'' +
                ", dynamicType='" + dynamicType + '\'' +
                ", imageAspectRatio='" + imageAspectRatio + '\'' +
                ", qqFriendShareNum='" + qqFriendShareNum + '\'' +
                ", qqSpaceShareNum='" + qqSpaceShareNum + '\'' +
                ", tikTokShareNum='" + tikTokShareNum + '\'' +
                ", weChatFriendShareNum='" + weChatFriendShareNum + '\'' +
                ", sinaMicroblogShareNum='" + sinaMicroblogShareNum + '\'' +
                ", friendCircleShareNum='" + friendCircleShareNum + '\'' +
                ", videoWidth='" + videoWidth + '\'' +
                ", videoHeight='" + videoHeight + '\'' +
                ", ossImagePath='" + ossImagePath + '\'' +
                ", ossThumbImagePath='" + ossThumbImagePath + '\'' +
                ", ossWebpImagePath='" + ossWebpImagePath + '\'' +
                ", ossVideoPath='" + ossVideoPath + '\'' +
                ", ossVideoFirstFrameImagePath='" + ossVideoFirstFrameImagePath + '\'' +
                ", ossUserHeadImagePath='" + ossUserHeadImagePath + '\'' +
                '}';
    }
}
