/*
 * Request body for updating a user's profile. Callers fill the public fields directly, and
 * methodName defaults to the updatePersonalInfo operation.
 */
package com.dalvifen.zhizhu.lib.net.requestmodel;

public class UserMessageModel extends BaseRequestModel.DataBean {

    /**
     * id : 10000000000001
     * nickName :
     * sex : 男
     * provCd : 510000
     * cityCd : 510100
     * areaCd : 510107
     * signature : 我是句不正经的个性签名
     * methodName : updatePersonalInfo
     */

    public String id;
    public String nickName;
    public String sex;
    public String provCd;
    public String cityCd;
    public String areaCd;
    public String signature;
    public String birthday;
    /**
     * Preset so callers do not have to set the operation name. The field is public, so it can
     * still be overwritten after construction.
     */
    public String methodName = "updatePersonalInfo";

    public UserMessageModel(String service) {
        super(service);
    }

    @Override
    public String toString() {
        // Prints every field except birthday, so a birthday value never shows up in this object's
        // string form.
        return "Data{" +
                "id='" + id + '\'' +
                ", nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", provCd='" + provCd + '\'' +
                ", cityCd='" + cityCd + '\'' +
                ", areaCd='" + areaCd + '\'' +
                ", signature='" + signature + '\'' +
                ", methodName='" + methodName + '\'' +
                '}';
    }
}
