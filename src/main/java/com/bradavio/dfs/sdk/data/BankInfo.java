/*
 * Carries one bank account's details, from bank and branch identity to logo URL, district, account
 * name and number, as a mutable bean that Android can pass between components as a Parcelable.
 * Fields are filled through one of the constructors or the setters. writeToParcel then flattens
 * them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order. For ParamComparator it reports the bank name as both parameters.
 */
package com.bradavio.dfs.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BankInfo implements ParamComparator, Parcelable {
    private int    id;
    private String bankCode;
    private String status;
    private String branchCode;
    private String name;
    private String logoUrl;
    private String district;
    private String branch;
    private String routing;
    private String accountName;
    private String accountNumber;

    /**
     * Leaves every field at its default, id 0 and every String null, to be filled through the
     * setters.
     */
    public BankInfo() {

    }

    public void setTransferType(String type) {
    }

    /**
     * Sets all String fields except status; id stays 0.
     */
    public BankInfo(String name, String logoUrl, String district, String branch, String routing,
                    String accountName, String accountNumber, String branchCode, String bankCode) {
        this.name = name;
        this.logoUrl = logoUrl;
        this.district = district;
        this.branch = branch;
        this.routing = routing;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.branchCode = branchCode;
        this.bankCode = bankCode;
    }

    /**
     * Same as the full constructor without account name, account number and bank code, which stay
     * null until their setters run.
     */
    public BankInfo(String name, String logoUrl, String district, String branch, String routing,
                    String branchCode) {
        this.name = name;
        this.logoUrl = logoUrl;
        this.district = district;
        this.branch = branch;
        this.routing = routing;
        this.branchCode = branchCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBranch() {
        return branch;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getDistrict() {
        return district;
    }

    @Override
    public String getFirstParam() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public String getRouting() {
        return routing;
    }

    @Override
    public int compare(Object objectA, Object objectB) {

        return 0;
    }

    /**
     * Returns the name again, so the first and second parameters are identical for this type.
     */
    @Override
    public String getSecondParam() {
        return this.name;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Zero says the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.bankCode);
        dest.writeString(this.status);
        dest.writeString(this.branchCode);
        dest.writeString(this.name);
        dest.writeString(this.logoUrl);
        dest.writeString(this.district);
        dest.writeString(this.branch);
        dest.writeString(this.routing);
        dest.writeString(this.accountName);
        dest.writeString(this.accountNumber);
    }

    /**
     * Reads in exactly the order writeToParcel writes. Being protected, outside code gets
     * instances from a parcel only through CREATOR.
     */
    protected BankInfo(Parcel in) {
        this.id = in.readInt();
        this.bankCode = in.readString();
        this.status = in.readString();
        this.branchCode = in.readString();
        this.name = in.readString();
        this.logoUrl = in.readString();
        this.district = in.readString();
        this.branch = in.readString();
        this.routing = in.readString();
        this.accountName = in.readString();
        this.accountNumber = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild BankInfo objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<BankInfo> CREATOR = new Parcelable.Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel source) {
            return new BankInfo(source);
        }

        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };
}
