/*
 * Describes one fee or commission rule as eighteen strings: validity dates, item and transaction
 * type, a sender-or-receiver value, from, to and single role codes and player ids, access channel,
 * user segment, and the rate type, rate and range. Every accessor passes values through as text,
 * so dates and amounts are neither parsed nor validated here.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class ChargeInfo {
    
    /**
     * Both dates are free text; comparing them with a current date requires parsing them into a
     * date type first, in a format this class does not define.
     */
    private String effectiveDate;
    private String expiryDate;
    private String itemName;
    private String transactionType;
    /**
     * Stored as given; nothing here restricts it to a fixed set of values.
     */
    private String senderOrReceiver;
    private String fromRoleCd;
    /**
     * The from, to and single role codes are independent fields, with no check that they agree or
     * that any of them is set.
     */
    private String toRoleCd;
    private String roleCode;
    private String fromPlayerId;
    private String toPlayerId;
    private String playerId;
    private String accessChannel;
    private String userSegment;
    /**
     * Because feeRate and the range bounds are strings, numeric work must parse them first; a
     * comparison on the raw text is lexical, so "9" sorts after "10".
     */
    private String feeRateType;
    private String feeRate;
    private String feeOrCommission;
    private String feeRangeMin;
    /**
     * No check keeps feeRangeMin at or below feeRangeMax.
     */
    private String feeRangeMax;

    /**
     * The getters and setters below are in alphabetical order, not field order.
     */
    public String getAccessChannel() {
        return accessChannel;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFeeOrCommission() {
        return feeOrCommission;
    }

    public String getFeeRangeMax() {
        return feeRangeMax;
    }

    public String getFeeRangeMin() {
        return feeRangeMin;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public String getFeeRateType() {
        return feeRateType;
    }

    public String getFromPlayerId() {
        return fromPlayerId;
    }

    public String getFromRoleCd() {
        return fromRoleCd;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getSenderOrReceiver() {
        return senderOrReceiver;
    }

    public String getToPlayerId() {
        return toPlayerId;
    }

    public String getToRoleCd() {
        return toRoleCd;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUserSegment() {
        return userSegment;
    }

    public void setAccessChannel(String accessChannel) {
        this.accessChannel = accessChannel;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setFeeOrCommission(String feeOrCommission) {
        this.feeOrCommission = feeOrCommission;
    }

    public void setFeeRangeMax(String feeRangeMax) {
        this.feeRangeMax = feeRangeMax;
    }

    public void setFeeRangeMin(String feeRangeMin) {
        this.feeRangeMin = feeRangeMin;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public void setFeeRateType(String feeRateType) {
        this.feeRateType = feeRateType;
    }

    public void setFromPlayerId(String fromPlayerId) {
        this.fromPlayerId = fromPlayerId;
    }

    public void setFromRoleCd(String fromRoleCd) {
        this.fromRoleCd = fromRoleCd;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setSenderOrReceiver(String senderOrReceiver) {
        this.senderOrReceiver = senderOrReceiver;
    }

    public void setToPlayerId(String toPlayerId) {
        this.toPlayerId = toPlayerId;
    }

    public void setToRoleCd(String toRoleCd) {
        this.toRoleCd = toRoleCd;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserSegment(String userSegment) {
        this.userSegment = userSegment;
    }

}
