/*
 * Turns an OrderInfo into a signed VivoPayInfo. createPayInfo first calls signParams to get a
 * signature over the order and role fields, then copies the same fields and that signature into
 * the vivo builder. Both methods read the same getters, so the signed values match the values
 * sent.
 */
package com.dalvilix.wd.vivo;

import com.vivo.unionsdk.open.VivoPayInfo;

import java.util.HashMap;

public class PayInfoFactory {
    /**
     * Puts 14 entries into the map: appId, the six order fields and the seven role fields. The map
     * is then handed with cpKey to ParamSigner.
     */
    public static String signParams(String appId, String cpKey, OrderInfo order) {
        HashMap<String, String> map = new HashMap<>();
        map.put(ParamKeys.APP_ID, appId);
        map.put(ParamKeys.CP_ORDER_NUMBER, order.getCpOrderNumber());
        map.put(ParamKeys.EXT_INFO, order.getExtInfo());
        map.put(ParamKeys.NOTIFY_URL, order.getNotifyUrl());
        map.put(ParamKeys.ORDER_AMOUNT, order.getOrderAmount());
        map.put(ParamKeys.PRODUCT_DESC, order.getProductDesc());
        map.put(ParamKeys.PRODUCT_NAME, order.getProductName());
        // If getRoleInfo() returns null, this line throws a NullPointerException before anything
        // is signed.
        map.put(ParamKeys.BALANCE, order.getRoleInfo().getBalance());
        map.put(ParamKeys.VIP, order.getRoleInfo().getVip());
        map.put(ParamKeys.LEVEL, order.getRoleInfo().getLevel());
        map.put(ParamKeys.PARTY, order.getRoleInfo().getParty());
        map.put(ParamKeys.ROLE_ID, order.getRoleInfo().getRoleId());
        map.put(ParamKeys.ROLE_NAME, order.getRoleInfo().getRoleName());
        map.put(ParamKeys.SERVER_NAME, order.getRoleInfo().getServerName());

        return ParamSigner.sign(map, cpKey);
    }

    /**
     * openId goes in through setExtUid but is not one of the signed entries. Any field added to
     * the builder also has to be added to signParams if it is meant to be covered by the
     * signature.
     */
    public static VivoPayInfo createPayInfo(String openId, String appId, String cpKey, OrderInfo order) {
        // 生成固定参数签名
        final String signature = signParams(appId, cpKey, order);
        // 实例化订单 支付信息的参数
        return new VivoPayInfo.Builder()
                .setAppId(appId)
                .setCpOrderNo(order.getCpOrderNumber())
                .setExtInfo(order.getExtInfo())
                .setNotifyUrl(order.getNotifyUrl())
                .setOrderAmount(order.getOrderAmount())
                .setProductDesc(order.getProductDesc())
                .setProductName(order.getProductName())
                .setBalance(order.getRoleInfo().getBalance())
                .setVipLevel(order.getRoleInfo().getVip())
                .setRoleLevel(order.getRoleInfo().getLevel())
                .setParty(order.getRoleInfo().getParty())
                .setRoleId(order.getRoleInfo().getRoleId())
                .setRoleName(order.getRoleInfo().getRoleName())
                .setServerName(order.getRoleInfo().getServerName())
                .setVivoSignature(signature)
                .setExtUid(openId)
                .build();
    }
}
