/*
 * One shared INSTANCE carries the ids as strings, the same strings AdTest passes as SDK ids to
 * canShowAd and getAdConfig.
 */
package app;

//各广告SDK的编号, 与广告配置中的 sdk_id 对应
public final class ChannelConfig {

    public static final ChannelConfig INSTANCE = new ChannelConfig();

    public final String tagSdkId = "1";
    public final String taodouId = "2";
    public final String osetId = "3";
    public final String huijingId = "4";
}
