/*
 * Describes a pet-breed detail response. resultBean holds a PetBean with the breed's names,
 * physical traits and a set of int ratings, plus a ContentBean with long free-text sections. Gson
 * maps JSON keys to field names, so each field name here is the wire key, except descX, which the
 * SerializedName annotation binds to the key desc. PetBean and ContentBean are static nested
 * classes with implicit no-arg constructors, which lets Gson create them without an outer instance
 * and leaves absent keys at 0 or null.
 */
package com.dalvifen.zhizhu.lib.net.resultmodel;

import com.google.gson.annotations.SerializedName;

public class PetInfoResult extends BaseResponse {


    /**
     * Null when unset. Callers reach the breed data through getResultBean().getPet() and
     * getContent(), either of which can also be null.
     */
    private ResultBeanBean resultBean;

    public ResultBeanBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(ResultBeanBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * Groups the two halves of the response; pet and content are independent objects with no
     * fields shared between them.
     */
    public static class ResultBeanBean {

        private PetBean pet;
        private ContentBean content;

        public PetBean getPet() {
            return pet;
        }

        public void setPet(PetBean pet) {
            this.pet = pet;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        /**
         * Flat mirror of the breed record. Text fields keep the server's strings verbatim,
         * including units and ranges inside weight, shoulder_height, life and price, as the sample
         * shows, so nothing here can sort or compare them numerically.
         */
        public static class PetBean {
            /**
             * pet_id : 24433
             * pet_name : 小体毛银狐犬
             * pet_url : xiaotimaoyinhuquan
             * pet_catagory : 狗
             * chinese_name : 小体型银狐犬
             * alias_name : 无
             * shape : 中型犬
             * hair_length : 长毛
             * english_name : Silver Fox
             * iq_ranking : 无
             * origin : 德国
             * weight : 10至13.5公斤（熊狐），7至10公斤（迷你熊狐）幼犬建议体重取成犬的75%
             * life : 15年左右。
             * price : 2000元左右
             * shoulder_height : 肩高33至39厘米
             * coat_color : 白底带深灰色斑点和花纹
             * function : 宠物犬。
             * taste : 4
             * exercise : 5
             * heat : 5
             * protect_family : 5
             * cold : 5
             * cosmetology : 3
             * friendly : 3
             * saliva : 4
             * clinging : 3
             * hair_loss : 2
             * cheer : 3
             * train : 3
             * feed : 4
             * care : 3
             * desc : 小体毛银狐犬，该品种是美国CanatCimbrian Kennels 公司近年培育出的新品种，该公司在1989至1998年间培育出这个品种,目前仅美国有该品种繁殖。2000年9月美国犬业俱乐部正式承认小体形银狐犬。
             * hot : 0
             */

            private int pet_id;
            /**
             * pet_name and chinese_name are separate keys. In the sample they differ by one
             * character (小体毛银狐犬 versus 小体型银狐犬), so a screen must pick the one it means.
             */
            private String pet_name;
            /**
             * The sample value is a lowercase word with no scheme or slashes, so it is not a
             * ready-to-load address on its own.
             */
            private String pet_url;
            /**
             * pet_image is a single String, and images further down is another String; neither is
             * split or parsed here.
             */
            private String pet_image;
            private String pet_catagory;
            private String chinese_name;
            private String alias_name;
            private String shape;
            private String hair_length;
            private String english_name;
            /**
             * iq_ranking is a String, not an int, so text such as the sample's 无 fits. A numeric
             * ranking also arrives as text and must be parsed before sorting.
             */
            private String iq_ranking;
            private String origin;
            private String weight;
            private String life;
            private String price;
            private String shoulder_height;
            private String coat_color;
            private String function;
            /**
             * The ratings from taste through care are plain ints. The sample shows values from 2
             * to 5, but no range is enforced, and a missing key leaves 0, which cannot be told
             * apart from a real zero.
             */
            private int taste;
            private int exercise;
            /**
             * If one of these int keys carried text such as 无, Gson would throw
             * JsonSyntaxException and the whole response would fail to parse, whereas the String
             * fields accept such text.
             */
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
            private String images;
            /**
             * The annotation binds the JSON key desc to descX. Renaming the field is harmless, but
             * without the annotation Gson would look for a key named descX and leave this field
             * null when only desc arrives.
             */
            @SerializedName("desc")
            private String descX;
            /**
             * hot is 0 in the sample and also 0 when absent, so the two cases look the same to
             * callers.
             */
            private int hot;

            public int getPet_id() {
                return pet_id;
            }

            public void setPet_id(int pet_id) {
                this.pet_id = pet_id;
            }

            public String getPet_name() {
                return pet_name;
            }

            public void setPet_name(String pet_name) {
                this.pet_name = pet_name;
            }

            public String getPet_url() {
                return pet_url;
            }

            public void setPet_url(String pet_url) {
                this.pet_url = pet_url;
            }

            public String getPet_image() {
                return pet_image;
            }

            public void setPet_image(String pet_image) {
                this.pet_image = pet_image;
            }

            public String getPet_catagory() {
                return pet_catagory;
            }

            public void setPet_catagory(String pet_catagory) {
                this.pet_catagory = pet_catagory;
            }

            public String getChinese_name() {
                return chinese_name;
            }

            public void setChinese_name(String chinese_name) {
                this.chinese_name = chinese_name;
            }

            public String getAlias_name() {
                return alias_name;
            }

            public void setAlias_name(String alias_name) {
                this.alias_name = alias_name;
            }

            public String getShape() {
                return shape;
            }

            public void setShape(String shape) {
                this.shape = shape;
            }

            public String getHair_length() {
                return hair_length;
            }

            public void setHair_length(String hair_length) {
                this.hair_length = hair_length;
            }

            public String getEnglish_name() {
                return english_name;
            }

            public void setEnglish_name(String english_name) {
                this.english_name = english_name;
            }

            public String getIq_ranking() {
                return iq_ranking;
            }

            public void setIq_ranking(String iq_ranking) {
                this.iq_ranking = iq_ranking;
            }

            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public String getLife() {
                return life;
            }

            public void setLife(String life) {
                this.life = life;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getShoulder_height() {
                return shoulder_height;
            }

            public void setShoulder_height(String shoulder_height) {
                this.shoulder_height = shoulder_height;
            }

            public String getCoat_color() {
                return coat_color;
            }

            public void setCoat_color(String coat_color) {
                this.coat_color = coat_color;
            }

            public String getFunction() {
                return function;
            }

            public void setFunction(String function) {
                this.function = function;
            }

            public int getTaste() {
                return taste;
            }

            public void setTaste(int taste) {
                this.taste = taste;
            }

            public int getExercise() {
                return exercise;
            }

            public void setExercise(int exercise) {
                this.exercise = exercise;
            }

            public int getHeat() {
                return heat;
            }

            public void setHeat(int heat) {
                this.heat = heat;
            }

            public int getProtect_family() {
                return protect_family;
            }

            public void setProtect_family(int protect_family) {
                this.protect_family = protect_family;
            }

            public int getCold() {
                return cold;
            }

            public void setCold(int cold) {
                this.cold = cold;
            }

            public int getCosmetology() {
                return cosmetology;
            }

            public void setCosmetology(int cosmetology) {
                this.cosmetology = cosmetology;
            }

            public int getFriendly() {
                return friendly;
            }

            public void setFriendly(int friendly) {
                this.friendly = friendly;
            }

            public int getSaliva() {
                return saliva;
            }

            public void setSaliva(int saliva) {
                this.saliva = saliva;
            }

            public int getClinging() {
                return clinging;
            }

            public void setClinging(int clinging) {
                this.clinging = clinging;
            }

            public int getHair_loss() {
                return hair_loss;
            }

            public void setHair_loss(int hair_loss) {
                this.hair_loss = hair_loss;
            }

            public int getCheer() {
                return cheer;
            }

            public void setCheer(int cheer) {
                this.cheer = cheer;
            }

            public int getTrain() {
                return train;
            }

            public void setTrain(int train) {
                this.train = train;
            }

            public int getFeed() {
                return feed;
            }

            public void setFeed(int feed) {
                this.feed = feed;
            }

            public int getCare() {
                return care;
            }

            public void setCare(int care) {
                this.care = care;
            }

            /**
             * Returns the raw images string; any splitting into separate entries is left to
             * callers.
             */
            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            /**
             * Returns the text that arrived under the JSON key desc, through the annotated field.
             */
            public String getDescX() {
                return descX;
            }

            public void setDescX(String descX) {
                this.descX = descX;
            }

            public int getHot() {
                return hot;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }
        }

        /**
         * Each field is a long text block that may contain numbered points such as 1、 and 2、 and
         * full-width punctuation, as the sample shows. None is split into parts here, so a view
         * receives each one as a single string.
         */
        public static class ContentBean {
            /**
             * disease : 1、对“体胖”过于敏感。趴着行走可能是过胖，会出现跑不动或者无法完成蹦跳动作的情况，有可能会伤到腿。
             * 2、趴卧时间别太长，因为这品种多毛，要注意是否会生皮肤病，出现皮脂溢现象，必要时可能需要剃毛。
             * raise_knowledge : 此品种喜足够活动和运动，可让犬与你一起慢跑，并利用闲暇训练犬做一些高级的服从训练项目。无论小钱狐或是迷你钱狐都同样喜欢同人一起居住，因此给犬适当的房间供其使用，以便其休息。
             * diet : 钱狐需要干净的水和品质优良的犬用粮，但应避免或减少食用香肠、熏肉等含有大量防腐剂的食品。
             * reproduction : 钱狐的发情期每年2次。第一次发情期出现在7-9月，第二次则在11-12月。平均每次发情期为21天左右；出现的征兆为弯腰翘尾，频繁排尿、阴部充血等；交配时间为发情期开始后10-12天内；妊娠期为70-75天，每胎平均3-5只，其中小钱狐每胎平均2-3只，迷你钱狐为1-3只。7-10周断奶。
             */

            private String disease;
            private String reproduction;
            /**
             * question, character, origin, cosmetology and domestication do not appear in the
             * sample above; when absent from a response they stay null.
             */
            private String question;
            /**
             * origin also exists in PetBean; the two are separate fields in separate JSON objects
             * and are never merged here.
             */
            private String origin;
            private String character;
            private String diet;
            /**
             * cosmetology here is a String, while PetBean's field of the same name is an int
             * rating. Each class maps its own JSON object, so the types never clash, but copying
             * one into the other needs a conversion.
             */
            private String cosmetology;

            public String getDomestication() {
                return domestication;
            }

            public void setDomestication(String domestication) {
                this.domestication = domestication;
            }

            /**
             * Declared below its accessors; the placement has no effect on parsing or access.
             */
            private String domestication;

            public String getRaise_knowledge() {
                return raise_knowledge;
            }

            public void setRaise_knowledge(String raise_knowledge) {
                this.raise_knowledge = raise_knowledge;
            }

            /**
             * raise_knowledge keeps the underscore of its JSON key, because with Gson the field
             * name is the key; renaming it to camelCase without a SerializedName annotation would
             * leave it null.
             */
            private String raise_knowledge;

            public String getDisease() {
                return disease;
            }

            public void setDisease(String disease) {
                this.disease = disease;
            }

            public String getReproduction() {
                return reproduction;
            }

            public void setReproduction(String reproduction) {
                this.reproduction = reproduction;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public String getCharacter() {
                return character;
            }

            public void setCharacter(String character) {
                this.character = character;
            }

            public String getDiet() {
                return diet;
            }

            public void setDiet(String diet) {
                this.diet = diet;
            }

            public String getCosmetology() {
                return cosmetology;
            }

            public void setCosmetology(String cosmetology) {
                this.cosmetology = cosmetology;
            }
        }
    }
}
