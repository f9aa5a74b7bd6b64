/*
 * Stores one merchant record in the local database. getModelClass loads the first
 * MerchantDataModel row, or a new unsaved model when the table is empty. Reads copy that row into
 * a MerchantData2, and save overwrites the same row.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.interfaces.MerchantDataDao;
import com.bradavio.konapayment.sdk.model.data.MerchantData2;

public class MerchantDataDaoImpl implements MerchantDataDao {
    /**
     * Always returns a non-null model. On an empty table the model is new, so save inserts a row
     * instead of updating one.
     */
    private MerchantDataModel getModelClass() {
        MerchantDataModel merchantDataModel = new Select().from(MerchantDataModel.class)
                .executeSingle();
        if (merchantDataModel == null) {
            merchantDataModel = new MerchantDataModel();
        }
        return merchantDataModel;
    }

    @Override
    public MerchantData2 getMerchantData() {
        return getModelClass().getMerchantData();
    }

    @Override
    public void save(MerchantData2 merchantData) {
        MerchantDataModel merchantDataModel = getModelClass();
        merchantDataModel.setMerchantData(merchantData);
        // save returns the row id, which is written back so the caller's object matches the stored
        // row.
        merchantData.setId(merchantDataModel.save());
    }
}
