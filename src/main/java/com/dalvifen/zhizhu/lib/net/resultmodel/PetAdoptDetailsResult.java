/*
 * Groups four parts of one reply under resultBean: an email String, a PetFileBean, a user object
 * and an adopt record object. Each object reference stays null when absent, so a chained call such
 * as getUserMap().getRealName() needs a null check at each step.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

public class PetAdoptDetailsResult extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        private String userEmail;
        /**
         * Typed as a PetFileBean object despite the word Map in its name; callers use
         * PetFileBean's getters on it.
         */
        private PetFileBean petFilesMap;
        private UserMapBean userMap;
        private UserPetAdoptRecordBean userPetAdoptRecord;

        public String getUserEmail() {
            return userEmail;
        }

        public PetFileBean getPetFilesMap() {
            return petFilesMap;
        }

        public UserMapBean getUserMap() {
            return userMap;
        }

        public UserPetAdoptRecordBean getUserPetAdoptRecord() {
            return userPetAdoptRecord;
        }

        /**
         * Holds four text fields for the user, all read-only here.
         */
        public static class UserMapBean {
            private String userName;
            private String realName;
            private String birthplace;
            private String idNumber;

            public String getUserName() {
                return userName;
            }

            public String getRealName() {
                return realName;
            }

            public String getBirthplace() {
                return birthplace;
            }

            public String getIdNumber() {
                return idNumber;
            }
        }

        /**
         * Wraps only adoptStatus, kept as a String, so callers compare the status as text.
         */
        public static class UserPetAdoptRecordBean {
            private String adoptStatus;

            public String getAdoptStatus() {
                return adoptStatus;
            }
        }
    }
}
