/*
 * Stores and reads old-device card records through ActiveAndroid queries on OldCardInfoModel rows.
 * Saving updates the row whose id matches the incoming record, or inserts a new row when none
 * matches. getPar picks out the card whose prepaid type code equals the BASIC code and returns its
 * PAR.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.interfaces.OldCardInfoDao;
import com.bradavio.konapayment.sdk.map.client.enums.PrepaidServiceType;
import com.bradavio.konapayment.sdk.map.client.model.OldDeviceCardInfo;

import java.util.List;

public class OldCardInfoDaoImpl implements OldCardInfoDao {
    /**
     * Get basic card info model.
     *
     * @return OldCardInfoModel
     */
    private OldCardInfoModel getBasicCardInfoModel() {
        // Loads every row and filters in memory; the first row in query order whose prepaid type
        // code equals the BASIC code wins, and null means none matched.
        List<OldCardInfoModel> oldCardInfoModels = new Select().from(OldCardInfoModel.class).execute();

        for (OldCardInfoModel oldCardInfoModel : oldCardInfoModels) {
            if (PrepaidServiceType.BASIC.getCode().equals(oldCardInfoModel.getPrepaidType())) {
                return oldCardInfoModel;
            }
        }
        return null;
    }

    /**
     * Get first card info model.
     *
     * @return OldCardInfoModel
     */
    private OldCardInfoModel getFirstOldCardInfoModel() {
        return new Select().from(OldCardInfoModel.class).executeSingle();
    }

    /**
     * Get card info model by id.
     *
     * @return OldCardInfoModel
     */
    private OldCardInfoModel getOldCardInfoModelById(Long id) {
        return new Select().from(OldCardInfoModel.class).where("Id = ?", id).executeSingle();
    }

    /**
     * Delete all cardInfo.
     */
    @Override
    public void deleteAll() {
        new Delete().from(OldCardInfoModel.class).execute();
    }

    /**
     * Get PAR of the basic card.
     *
     * @return PAR String
     */

    @Override
    public String getPar() {
        OldCardInfoModel oldCardInfoModel = getBasicCardInfoModel();

        // With no BASIC card stored the caller gets null rather than a PAR.
        if (oldCardInfoModel == null) {
            return null;
        }

        if (oldCardInfoModel.getOldDeviceCardInfo() == null) {
            return null;
        }

        return oldCardInfoModel.getPar();
    }

    /**
     * Save card info.
     */
    @Override
    public Long saveOldCardInfoData(OldDeviceCardInfo oldDeviceCardInfo) {
        // A null record is not saved and yields -1 in place of a row id.
        if (oldDeviceCardInfo == null) {
            return -1l;
        }

        OldCardInfoModel oldCardInfoModel = null;
        // Records without an id, or whose id matches no row, fall through to a fresh model and are
        // inserted as new rows.
        if (oldDeviceCardInfo.getId() != null) {
            oldCardInfoModel = getOldCardInfoModelById(oldDeviceCardInfo.getId());
        }

        if (oldCardInfoModel == null) {
            oldCardInfoModel = new OldCardInfoModel();
        }

        oldCardInfoModel.setOldDeviceCardInfo(oldDeviceCardInfo);

        // Returns the row id reported by ActiveAndroid's save.
        return oldCardInfoModel.save();
    }

    @Override
    public void saveOldCardInfoDataList(List<OldDeviceCardInfo> cardInfoList) {
        // Each element is saved on its own; null elements are turned away by saveOldCardInfoData
        // and the returned ids are dropped.
        for (OldDeviceCardInfo oldDeviceCardInfo : cardInfoList) {
            saveOldCardInfoData(oldDeviceCardInfo);
        }
    }
}
