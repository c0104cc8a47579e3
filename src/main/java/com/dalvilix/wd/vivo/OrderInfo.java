/*
 * Holds the fields of one payment order and the player's RoleInfo for PayInfoFactory, which signs
 * them and copies them into a VivoPayInfo. The object is mutable and nothing is validated, so
 * every value reaches signing exactly as it was set.
 */
package com.dalvilix.wd.vivo;

/**
 * 订单的封装类
 */
public class OrderInfo {
    private String cpOrderNumber;  // cp的订单号
    private String extInfo;        // cp自定义的扩展信息

    private String notifyUrl;      // cp的回调通知地址
    /**
     * The amount is kept as a String and passed on unchanged, both to the signed map and to the
     * pay builder, so its format is whatever the caller supplies.
     */
    private String orderAmount;    // 商品金额
    private String productName;    // 商品名称
    private String productDesc;    // 商品描述

    /**
     * Must be non-null before the order reaches PayInfoFactory, which calls getters on it without
     * checking.
     */
    private RoleInfo roleInfo;

    /**
     * Null arguments are accepted here and only fail later, when PayInfoFactory dereferences
     * roleInfo.
     */
    public OrderInfo(String cpOrderNumber, String extInfo, String notifyUrl, String orderAmount, String productName, String productDesc, RoleInfo roleInfo) {
        this.cpOrderNumber = cpOrderNumber;
        this.extInfo = extInfo;
        this.notifyUrl = notifyUrl;
        this.orderAmount = orderAmount;
        this.productName = productName;
        this.productDesc = productDesc;
        this.roleInfo = roleInfo;
    }

    public String getCpOrderNumber() {
        return cpOrderNumber;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductName() {
        return productName;
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    /**
     * The output is labelled "OrderBean" and "roleInfoBean", and it prints notifyUrl and extInfo
     * in plain text, so anything logged from here carries the full order.
     */
    @Override
    public String toString() {
        return "OrderBean{" +
                "cpOrderNumber='" + cpOrderNumber + '\'' +
                ", extInfo='" + extInfo + '\'' +
                ", notifyUrl='" + notifyUrl + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", roleInfoBean=" + roleInfo +
                '}';
    }

    /**
     * Setters change values that are read at signing time, so any change must happen before
     * PayInfoFactory.createPayInfo is called. An object already built keeps the old signature.
     */
    public void setCpOrderNumber(String cpOrderNumber) {
        this.cpOrderNumber = cpOrderNumber;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }
}
