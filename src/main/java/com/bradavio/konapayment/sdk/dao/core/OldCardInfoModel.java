/*
 * Maps one old-device card row, with PAR, prepaid type code and status columns, to and from
 * OldDeviceCardInfo. The prepaid type is kept as its enum code string and turned back into a
 * PrepaidServiceType when read.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.map.client.enums.PrepaidServiceType;
import com.bradavio.konapayment.sdk.map.client.model.OldDeviceCardInfo;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;

@Table(name = "oldCardInfoModel")
public class OldCardInfoModel extends EncryptedModel {
    @Column(name = "par")
    private String par;

    @Column(name = "prepaidType")
    private String prepaidType;

    @Column(name = "status")
    private String status;

    /**
     * Convert model to card info.
     *
     * @return CardInfo
     */
    public OldDeviceCardInfo getOldDeviceCardInfo() {
        OldDeviceCardInfo oldDeviceCardInfo = new OldDeviceCardInfo();
        oldDeviceCardInfo.setPar(getPar());
        oldDeviceCardInfo.setStatus(getStatus());
        // Converts the stored code back through PrepaidServiceType.getPrepaidServiceType; the row
        // id is copied so a later save by the DAO finds the same row.
        oldDeviceCardInfo.setPrepaidType(PrepaidServiceType.getPrepaidServiceType(getPrepaidType()));
        oldDeviceCardInfo.setId(getId());

        return oldDeviceCardInfo;
    }

    /**
     * Get PAR.
     *
     * @return PAR
     */
    public String getPar() {
        return par;
    }

    public String getPrepaidType() {
        return prepaidType;
    }

    /**
     * Get status for card info
     *
     * @return String status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Set card info information to model
     *
     * @param oldDeviceCardInfo Input Old card Info
     */
    void setOldDeviceCardInfo(OldDeviceCardInfo oldDeviceCardInfo) {
        // Package-private so the DAO in this package fills the model before saving; the id is not
        // copied, because row identity comes from the model itself.
        setPar(oldDeviceCardInfo.getPar());
        // The record's prepaid type must be non-null here, since its code is read directly.
        setPrepaidType(oldDeviceCardInfo.getPrepaidType().getCode());
        setStatus(oldDeviceCardInfo.getStatus());
    }

    /**
     * Set PAR
     *
     * @param par PAR
     */
    public void setPar(String par) {
        this.par = par;
    }

    public void setPrepaidType(String prepaidType) {
        this.prepaidType = prepaidType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
