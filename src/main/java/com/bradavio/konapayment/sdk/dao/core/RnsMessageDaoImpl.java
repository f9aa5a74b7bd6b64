/*
 * Records RNS message ids so that repeats can be recognised. isExist looks an id up, and
 * saveRnsMessageId inserts the id only when that lookup finds nothing.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.interfaces.RnsMessageDao;

class RnsMessageDaoImpl implements RnsMessageDao {
    @Override
    public boolean isExist(String rnsMessageId) {
        RnsMessageIdModel rnsMessageIdModel =
            new Select().from(RnsMessageIdModel.class).where("rnsMessageId = ?", rnsMessageId).executeSingle();
        return rnsMessageIdModel != null;
    }

    @Override
    public void saveRnsMessageId(String rnsMessageId) {
        // Returns without writing when the id is already stored, so saving the same id again adds
        // no second row.
        if (isExist(rnsMessageId)) {
            return;
        }

        RnsMessageIdModel rnsMessageIdModel = new RnsMessageIdModel();

        // Creation time in epoch milliseconds.
        rnsMessageIdModel.setCreatedDate(System.currentTimeMillis());
        rnsMessageIdModel.setRnsMessageId(rnsMessageId);

        rnsMessageIdModel.save();
    }
}
