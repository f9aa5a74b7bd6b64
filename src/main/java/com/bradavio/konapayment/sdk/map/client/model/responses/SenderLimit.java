/*
 * Holds the sender's transaction limits and current usage as plain strings: amount and count caps
 * with their used values for daily, weekly and monthly periods, per-transaction bounds, balance
 * bounds, and four identifying codes. The class only stores and returns values. It never parses,
 * compares or checks them, so a rule such as "used may not exceed max" has to be applied by
 * whoever reads the object.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

public class SenderLimit {
    /**
     * Each period has four values: amount max and used, and count max and used. The same pattern
     * repeats for monthly and weekly. All are text, so callers must parse them before doing
     * arithmetic.
     */
    private String dailyTxAmtMax;
    private String dailyTxAmtUsed;
    private String dailyTxCntMax;
    private String dailyTxCntUsed;
    /**
     * The account balance bounds are strings like every other limit. Comparing them as text gives
     * wrong answers, because "900" sorts after "1000".
     */
    private String maxAllowedBalanceInAccount;
    private String minAllowedBalanceInAccount;
    /**
     * Monthly amount and count caps with their used values follow the same four-field layout as
     * the daily ones.
     */
    private String monthlyTxAmtMax;
    private String monthlyTxAmtUsed;
    private String monthlyTxCntMax;
    private String monthlyTxCntUsed;
    /**
     * Per-transaction bounds. Checking an amount against them needs both strings parsed to the
     * same numeric type. "5000" and "5000.00" are equal as numbers but unequal as strings.
     */
    private String perTxAmtMax;
    private String perTxAmtMin;
    /**
     * These four fields carry no limit figures. They are returned exactly as stored and take part
     * in no calculation here.
     */
    private String processingCode;
    private String roleCode;
    private String serviceId;
    private String trustLevel;
    /**
     * The weekly caps and used values complete the third period. Nothing relates them to the daily
     * or monthly values.
     */
    private String weeklyTxAmtMax;
    private String weeklyTxAmtUsed;
    private String weeklyTxCntMax;
    private String weeklyTxCntUsed;

    /**
     * Getters return the stored reference unchanged. A field that was never set yields null, not
     * "0".
     */
    public String getDailyTxAmtMax() {
        return this.dailyTxAmtMax;
    }

    public String getDailyTxAmtUsed() {
        return this.dailyTxAmtUsed;
    }

    public String getDailyTxCntMax() {
        return this.dailyTxCntMax;
    }

    public String getDailyTxCntUsed() {
        return this.dailyTxCntUsed;
    }

    public String getMaxAllowedBalanceInAccount() {
        return this.maxAllowedBalanceInAccount;
    }

    public String getMinAllowedBalanceInAccount() {
        return this.minAllowedBalanceInAccount;
    }

    public String getMonthlyTxAmtMax() {
        return this.monthlyTxAmtMax;
    }

    public String getMonthlyTxAmtUsed() {
        return this.monthlyTxAmtUsed;
    }

    public String getMonthlyTxCntMax() {
        return this.monthlyTxCntMax;
    }

    public String getMonthlyTxCntUsed() {
        return this.monthlyTxCntUsed;
    }

    public String getPerTxAmtMax() {
        return this.perTxAmtMax;
    }

    public String getPerTxAmtMin() {
        return this.perTxAmtMin;
    }

    public String getProcessingCode() {
        return this.processingCode;
    }

    public String getRoleCode() {
        return this.roleCode;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getTrustLevel() {
        return this.trustLevel;
    }

    public String getWeeklyTxAmtMax() {
        return this.weeklyTxAmtMax;
    }

    public String getWeeklyTxAmtUsed() {
        return this.weeklyTxAmtUsed;
    }

    public String getWeeklyTxCntMax() {
        return this.weeklyTxCntMax;
    }

    public String getWeeklyTxCntUsed() {
        return this.weeklyTxCntUsed;
    }

    /**
     * Setters store the argument as given, including null or an empty string, with no trimming or
     * format check.
     */
    public void setDailyTxAmtMax(String dailyTxAmtMax) {
        this.dailyTxAmtMax = dailyTxAmtMax;
    }

    public void setDailyTxAmtUsed(String dailyTxAmtUsed) {
        this.dailyTxAmtUsed = dailyTxAmtUsed;
    }

    public void setDailyTxCntMax(String dailyTxCntMax) {
        this.dailyTxCntMax = dailyTxCntMax;
    }

    public void setDailyTxCntUsed(String dailyTxCntUsed) {
        this.dailyTxCntUsed = dailyTxCntUsed;
    }

    public void setMaxAllowedBalanceInAccount(String maxAllowedBalanceInAccount) {
        this.maxAllowedBalanceInAccount = maxAllowedBalanceInAccount;
    }

    public void setMinAllowedBalanceInAccount(String minAllowedBalanceInAccount) {
        this.minAllowedBalanceInAccount = minAllowedBalanceInAccount;
    }

    public void setMonthlyTxAmtMax(String monthlyTxAmtMax) {
        this.monthlyTxAmtMax = monthlyTxAmtMax;
    }

    public void setMonthlyTxAmtUsed(String monthlyTxAmtUsed) {
        this.monthlyTxAmtUsed = monthlyTxAmtUsed;
    }

    public void setMonthlyTxCntMax(String monthlyTxCntMax) {
        this.monthlyTxCntMax = monthlyTxCntMax;
    }

    public void setMonthlyTxCntUsed(String monthlyTxCntUsed) {
        this.monthlyTxCntUsed = monthlyTxCntUsed;
    }

    public void setPerTxAmtMax(String perTxAmtMax) {
        this.perTxAmtMax = perTxAmtMax;
    }

    public void setPerTxAmtMin(String perTxAmtMin) {
        this.perTxAmtMin = perTxAmtMin;
    }

    public void setProcessingCode(String processingCode) {
        this.processingCode = processingCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setTrustLevel(String trustLevel) {
        this.trustLevel = trustLevel;
    }

    public void setWeeklyTxAmtMax(String weeklyTxAmtMax) {
        this.weeklyTxAmtMax = weeklyTxAmtMax;
    }

    public void setWeeklyTxAmtUsed(String weeklyTxAmtUsed) {
        this.weeklyTxAmtUsed = weeklyTxAmtUsed;
    }

    public void setWeeklyTxCntMax(String weeklyTxCntMax) {
        this.weeklyTxCntMax = weeklyTxCntMax;
    }

    public void setWeeklyTxCntUsed(String weeklyTxCntUsed) {
        this.weeklyTxCntUsed = weeklyTxCntUsed;
    }
}
