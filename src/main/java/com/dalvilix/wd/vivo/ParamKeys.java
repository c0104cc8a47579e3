/*
 * Key names for the payment parameters, used as map keys when PayInfoFactory builds the map it
 * signs. In this file each descriptive comment sits after the constant it describes, not before
 * it.
 */
package com.dalvilix.wd.vivo;

/**
 * Changing a string value here changes the key written into the signed map, so the signature no
 * longer covers the same names.
 */
public class ParamKeys {
    //公共参数
    public static final String APP_ID = "appId";
    //vivo游戏中心分配给游戏的唯一标识
    public static final String CP_ID = "cpId";
    //vivo游戏中心分配给游戏的CPID
    //订单参数
    public static final String CP_ORDER_NUMBER = "cpOrderNumber";
    //游戏订单号
    public static final String ORDER_NUMBER = "orderNumber";
    /**
     * Takes its value from OrderInfo.getExtInfo in signParams.
     */
    public static final String EXT_INFO = "extInfo";
    //游戏其它信息
    public static final String NOTIFY_URL = "notifyUrl";
    //http回调地址
    public static final String ORDER_AMOUNT = "orderAmount";
    //订单金额
    public static final String PRODUCT_DESC = "productDesc";
    //商品的描述
    public static final String PRODUCT_NAME = "productName";
    //商品的标题

    //玩家信息参数
    public static final String BALANCE = "balance";
    //玩家余额，需要客户端获取并传给
    public static final String VIP = "vip";
    //玩家VIP等级，需要客户端获取并传给
    public static final String LEVEL = "level";
    //玩家角色等级，需要客户端获取并传给

    public static final String PARTY = "party";
    //游戏所属帮派名称，或者说是所属工会名称，需要客户端获取并传给
    public static final String ROLE_ID = "roleId";
    //玩家在角色服务器的编号，需要客户端获取并传给
    public static final String ROLE_NAME = "roleName";
    //玩家在游戏中的角色名称，需要客户端获取并传给
    public static final String SERVER_NAME = "serverName";
    //玩家所处的游戏服务器名称，需要客户端获取并传给

    public static final String VERSION = "version";
    //sdk版本号

}
