/*
 * Models a reply whose resultBean holds one PetBean and a list of ContentBean name and description
 * pairs. PetBean holds 13 text fields and 14 int fields, all read-only here. Field names use
 * underscores, and the getters keep them as they are, so pet_name is read with getPet_name and
 * protect_family with getProtect_family. Nothing here orders the content list, checks the ints
 * against any range or links the pet to its content entries; a caller gets each value exactly as
 * it was stored. Because the ints are primitives, a value that was never supplied reads as 0, the
 * same as a real zero, so a caller cannot tell the two apart through these getters.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import java.util.List;

public class PetBaiKeBean extends BaseResponse {
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public static class ResultBeanBean {
        /**
         * A single object that stays null when absent, so code reading its fields must check it
         * first.
         */
        private PetBean pet;
        /**
         * Returned as the stored list itself, not a copy; it may be null or empty.
         */
        private List<ContentBean> content;

        public PetBean getPet() {
            return pet;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * Each entry is a plain name and description pair of Strings, with no id.
         */
        public static class ContentBean {
            private String name;
            private String desc;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }
        }

        public static class PetBean {
            /**
             * The 13 String fields from here to function default to null, and each is returned
             * unchanged.
             */
            private String pet_name;
            private String pet_image;
            private String desc;
            private String chinese_name;
            private String english_name;
            private String alias_name;
            private String shape;
            private String origin;
            private String coat_color;
            private String hair_length;
            private String weight;
            private String life;
            /**
             * function is a field name here, not a method; its getter is getFunction.
             */
            private String function;
            /**
             * From taste down to care, these 14 fields are ints that default to 0; no bounds are
             * enforced, so any int value is kept as stored.
             */
            private int taste;
            private int exercise;
            private int heat;
            private int protect_family;
            private int cold;
            private int cosmetology;
            private int friendly;
            private int saliva;
            private int clinging;
            private int hair_loss;
            private int cheer;
            private int train;
            private int feed;
            private int care;

            /**
             * The getters copy the field names as they are, underscores included, so a rename of a
             * field must rename its getter to match.
             */
            public String getPet_name() {
                return pet_name;
            }

            public String getPet_image() {
                return pet_image;
            }

            public String getDesc() {
                return desc;
            }

            public String getChinese_name() {
                return chinese_name;
            }

            public String getEnglish_name() {
                return english_name;
            }

            public String getAlias_name() {
                return alias_name;
            }

            public String getShape() {
                return shape;
            }

            public String getOrigin() {
                return origin;
            }

            public String getCoat_color() {
                return coat_color;
            }

            public String getHair_length() {
                return hair_length;
            }

            public String getWeight() {
                return weight;
            }

            public String getLife() {
                return life;
            }

            public String getFunction() {
                return function;
            }

            public int getTaste() {
                return taste;
            }

            public int getExercise() {
                return exercise;
            }

            public int getHeat() {
                return heat;
            }

            public int getProtect_family() {
                return protect_family;
            }

            public int getCold() {
                return cold;
            }

            public int getCosmetology() {
                return cosmetology;
            }

            public int getFriendly() {
                return friendly;
            }

            public int getSaliva() {
                return saliva;
            }

            public int getClinging() {
                return clinging;
            }

            public int getHair_loss() {
                return hair_loss;
            }

            public int getCheer() {
                return cheer;
            }

            public int getTrain() {
                return train;
            }

            public int getFeed() {
                return feed;
            }

            public int getCare() {
                return care;
            }
        }
    }
}
