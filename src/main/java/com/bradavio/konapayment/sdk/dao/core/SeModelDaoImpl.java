/*
 * Reads and writes secure element rows through SeModel. The HCE element is found by its seType
 * code and external ones by a seType and seID pair. Lookups return null when no row matches, and
 * default-card updates are skipped in that case. save upserts: it reuses the row matched by id, or
 * the HCE row for an HCE element with no id, and otherwise inserts a new row.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.card2.SecureElementType;
import com.bradavio.konapayment.sdk.dao.interfaces.SeModelDao;
import com.bradavio.konapayment.sdk.model.data.SecureElementData;

import java.util.ArrayList;
import java.util.List;

class SeModelDaoImpl implements SeModelDao {
    /**
     * Matches on the row id only. A data object with no matching row leaves the table unchanged.
     */
    @Override public void delete(SecureElementData seData) {
        SeModel seModel = getSeModelById(seData.getId());
        if (seModel != null) {
            seModel.delete();
        }
    }

    @Override public List<SecureElementData> getAllSeData() {
        // ActiveAndroid stores booleans as integers, so 1 selects elements whose isInitialized
        // flag is true; uninitialised elements are left out of the list.
        List<SeModel> seModels = new Select().from(SeModel.class).where("isInitialized=?", 1).execute();
        if (seModels == null) {
            seModels = new ArrayList<>();
        }
        List<SecureElementData> seDataList = new ArrayList<>();
        for (int i = 0; i < seModels.size(); i++) {
            seDataList.add(seModels.get(i).getSeData());
        }
        return seDataList;
    }

    @Override public String getDefaultExternalSeServiceCardId(String seID, String seIdType) {
        SeModel seModel = getExternalSe(seID, seIdType);
        if (seModel != null) {
            return seModel.getDefaultCardId();
        }
        return null;
    }

    @Override public String getDefaultHCEServiceCardId() {
        // Loads only the Id and defaultCardId columns, so the returned model is good only for
        // reading the default card id.
        SeModel hceSe = new Select("Id", "defaultCardId").from(SeModel.class).where("seType=?", SecureElementType.HCE.getCode()).executeSingle();
        if (hceSe != null) {
            return hceSe.getDefaultCardId();
        }
        return null;
    }

    /**
     * Returns the full internal view, including certificate and flags, whereas getHCESeData
     * returns the public view.
     */
    @Override public SecureElementData getExternalSeData(String seId, String seIdType) {
        SeModel externalSe = this.getExternalSe(seId, seIdType);
        if (externalSe != null) {
            return externalSe.getSeDataForInternal();
        }
        return null;
    }

    @Override public SecureElementData getHCESeData() {
        SeModel hceSe = this.getHCESe();
        if (hceSe != null) {
            return hceSe.getSeData();
        }
        return null;
    }

    /**
     * Returns -1 for null. With no id, an HCE element reuses the existing HCE row, so a repeat
     * save updates that row instead of adding one; any other type is inserted. When the id is
     * null, seType must be non-null because equals is called on it. The saved id is written back
     * into seData.
     */
    @Override public Long save(SecureElementData seData) {
        if (seData == null) {
            return -1L;
        }
        SeModel seModel = null;
        if (seData.getId() != null) {
            seModel = getSeModelById(seData.getId());
        } else if (seData.getSeType().equals(SecureElementType.HCE.getCode())){
            seModel = getHCESe();
        }
        if (seModel == null) {
            seModel = new SeModel();
        }
        seModel.setSeData(seData);
        Long id = seModel.save();
        seData.setId(id);
        return id;
    }

    /**
     * Does nothing when no external element matches.
     */
    @Override public void setDefaultExternalSeService(String SeID, String seIdType, String cardId) {
        SeModel seModel = this.getExternalSe(SeID, seIdType);
        if (seModel != null) {
            seModel.setDefaultCardId(cardId);
            seModel.save();
        }
    }

    /**
     * Same lookup as getHCESe; nothing is written when no HCE row exists.
     */
    @Override public void setDefaultHCEService(String cardId) {
        SeModel hceSe = new Select().from(SeModel.class).where("seType=?", SecureElementType.HCE.getCode()).executeSingle();
        if (hceSe != null) {
            hceSe.setDefaultCardId(cardId);
            hceSe.save();
        }
    }

    private SeModel getExternalSe(String seId, String seIdType) {
        return new Select().from(SeModel.class).where("seType=? AND seID = ?", seIdType, seId).executeSingle();
    }

    private SeModel getHCESe() {
        return new Select().from(SeModel.class).where("seType=?", SecureElementType.HCE.getCode()).executeSingle();
    }

    private SeModel getSeModelById(Long id) {
        return new Select().from(SeModel.class).where("Id = ?", id).executeSingle();
    }
}
