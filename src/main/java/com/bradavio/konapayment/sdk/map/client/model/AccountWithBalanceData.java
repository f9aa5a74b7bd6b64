/*
 * Holds one account's details, balance and card data as plain strings that are filled through
 * setters and read through getters, with no validation or conversion. Every field starts null from
 * the no-argument constructor. The category name field can be reached through two accessor
 * spellings that share one backing field, so either pair reads and writes the same value. Unlike
 * Account, this class does not implement Serializable.
 */
package com.bradavio.konapayment.sdk.map.client.model;

public class AccountWithBalanceData {
    /**
     * Backs both getAccCateGoryName/setAccCateGoryName and getAccCategoryName/setAccCategoryName,
     * so renaming or splitting this field changes what both spellings return.
     */
    private String accCateGoryName;
    private String accCategoryBanglaName;
    private String accCategoryCode;
    private String accountNo;
    /**
     * Kept as text exactly as it was set; nothing here parses it, so numeric format and null
     * handling are left to callers.
     */
    private String balance;
    private String cardExpiryDate;
    private String cardId;
    private String cardType;
    private String dispayablePan;
    private String name;
    private String par;
    private String plainAccountNo;
    private String status;
    private String tokenRequestorId;

    /**
     * Leaves every field null; instances are filled afterwards through the setters.
     */
    public AccountWithBalanceData() {
    }

    public String getAccCateGoryName() {
        return accCateGoryName;
    }

    public String getAccCategoryBanglaName() {
        return accCategoryBanglaName;
    }

    public String getAccCategoryCode() {
        return accCategoryCode;
    }

    /**
     * This second spelling returns the same field as getAccCateGoryName.
     */
    public String getAccCategoryName() {
        return accCateGoryName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBalance() {
        return balance;
    }

    public String getCardExpiryDate() {
        return cardExpiryDate;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardType() {
        return cardType;
    }

    public String getDispayablePan() {
        return dispayablePan;
    }

    public String getName() {
        return name;
    }

    public String getPar() {
        return par;
    }

    public String getPlainAccountNo() {
        return plainAccountNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTokenRequestorId() {
        return tokenRequestorId;
    }

    public void setAccCateGoryName(String accCateGoryName) {
        this.accCateGoryName = accCateGoryName;
    }

    public void setAccCategoryBanglaName(String accCategoryBanglaName) {
        this.accCategoryBanglaName = accCategoryBanglaName;
    }

    public void setAccCategoryCode(String accCategoryCode) {
        this.accCategoryCode = accCategoryCode;
    }

    /**
     * Writes the same field as setAccCateGoryName, so whichever of the two is called last decides
     * the value.
     */
    public void setAccCategoryName(String accCateGoryName) {
        this.accCateGoryName = accCateGoryName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardExpiryDate(String cardExpiryDate) {
        this.cardExpiryDate = cardExpiryDate;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDispayablePan(String dispayablePan) {
        this.dispayablePan = dispayablePan;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPar(String par) {
        this.par = par;
    }

    public void setPlainAccountNo(String plainAccountNo) {
        this.plainAccountNo = plainAccountNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokenRequestorId(String tokenRequestorId) {
        this.tokenRequestorId = tokenRequestorId;
    }

}
