/*
 * Describes one bank branch on top of ApiGateWayResponse: branch code, name, district, routing
 * number, status and numeric id, plus a nested bank record. The nested BankInfoEntityBean carries
 * the bank's own code, name, logo link, status and id. Both levels are plain holders whose setters
 * store values unchecked. The outer object only references the nested one, so reading bank data
 * goes through getBankInfoEntity first and must handle null.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses;

import com.bradavio.konapayment.sdk.map.client.common.ApiGateWayResponse;

public class RoutingBankResponse extends ApiGateWayResponse{
    private String branchCode;
    private String branchName;
    private String district;
    /**
     * A primitive int defaults to 0, so an unset id cannot be told apart from an id of 0.
     */
    private int id;
    private String routingNo;
    private String status;
    private BankInfoEntityBean bankInfoEntity;

    public BankInfoEntityBean getBankInfoEntity() {
        return bankInfoEntity;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getDistrict() {
        return district;
    }

    public int getId() {
        return id;
    }

    public String getRoutingNo() {
        return routingNo;
    }

    public String getStatus() {
        return status;
    }

    public void setBankInfoEntity(BankInfoEntityBean bankInfoEntity) {
        this.bankInfoEntity = bankInfoEntity;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRoutingNo(String routingNo) {
        this.routingNo = routingNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static, so instances need no enclosing RoutingBankResponse and can be built and held on
     * their own.
     */
    public static class BankInfoEntityBean {
        private String bankCode;
        private String bankName;
        /**
         * Declared as Object, so any value type fits; callers must check the runtime type, for
         * example with instanceof, before casting.
         */
        private Object created_by;
        private int id;
        private String logoUrl;
        private Object modified_by;
        /**
         * This status is separate from the outer branch status, and the two can differ.
         */
        private String status;

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public Object getCreated_by() {
            return created_by;
        }

        public int getId() {
            return id;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public Object getModified_by() {
            return modified_by;
        }

        public String getStatus() {
            return status;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setCreated_by(Object created_by) {
            this.created_by = created_by;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setModified_by(Object modified_by) {
            this.modified_by = modified_by;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
