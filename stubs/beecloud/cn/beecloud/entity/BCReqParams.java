// Stand-in for BeeCloud's BCReqParams, written for this project: the payment channels.
package cn.beecloud.entity;

public class BCReqParams {
    public enum BCChannelTypes {
        /**
         * Only two channels here; BeeCloud's enum lists more.
         */
        WX_APP("微信手机APP支付"), ALI_APP("支付宝手机APP支付");

        private final String translatedName;

        BCChannelTypes(String translatedName) {
            this.translatedName = translatedName;
        }

        public static String getTranslatedChannelName(String channel) {
            for (BCChannelTypes type : values()) {
                if (type.name().equals(channel)) {
                    return type.translatedName;
                }
            }
            return "非法的支付类型";
        }
    }
}
