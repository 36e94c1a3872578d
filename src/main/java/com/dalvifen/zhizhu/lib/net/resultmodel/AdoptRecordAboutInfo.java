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
        private PetOwnerPeopleInfoBean petOwnerPeopleInfo;
        private PetAdoptPeopleInfoBean petAdoptPeopleInfo;

        public PetFileBean getPetInfo() {
            return petInfo;
        }

        public PetOwnerPeopleInfoBean getPetOwnerPeopleInfo() {
            return petOwnerPeopleInfo;
        }

        public PetAdoptPeopleInfoBean getPetAdoptPeopleInfo() {
            return petAdoptPeopleInfo;
        }

        public static class PetOwnerPeopleInfoBean {
            private String realName;
            private String idNumber;

            public String getRealName() {
                return realName;
            }

            public String getIdNumber() {
                return idNumber;
            }
        }

        public static class PetAdoptPeopleInfoBean {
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
