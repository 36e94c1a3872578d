package com.dalvifen.zhizhu.lib.net.resultmodel;

/**
 * One adoption record: the pet and the real-name data of its owner and its adopter.
 */
public class AdoptRecordAboutInfo extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private PetFileBean petInfo;
        private PeopleInfoBean petOwnerPeopleInfo;
        private PeopleInfoBean petAdoptPeopleInfo;

        public PetFileBean getPetInfo() {
            return petInfo;
        }

        public PeopleInfoBean getPetOwnerPeopleInfo() {
            return petOwnerPeopleInfo;
        }

        public PeopleInfoBean getPetAdoptPeopleInfo() {
            return petAdoptPeopleInfo;
        }

        /**
         * Real-name data of the owner or of the adopter.
         */
        public static class PeopleInfoBean {
            private String realName;
            private String idNumber;

            public String getRealName() {
                return realName;
            }

            public String getIdNumber() {
                return idNumber;
            }
        }
    }
}
