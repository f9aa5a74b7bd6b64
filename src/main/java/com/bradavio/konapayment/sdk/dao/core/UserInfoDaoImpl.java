/*
 * Treats the user-info table as holding one user. Reads and saves go through the first row
 * returned by the query, or a new unsaved model when the table is empty. updateMobileNumber and
 * deleteAll work directly on the table.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.model.data.UserInfo;

public class UserInfoDaoImpl implements UserInfoDao {

    public static final String TAG = "com.bradavio.konapayment.sdk.dao.core.UserInfoDaoImpl";

    /**
     * With no rows, returns a blank unsaved model, so getUserInfo still returns an object whose
     * fields carry no stored values.
     */
    private UserInfoModel getUserInfoModel() {
        UserInfoModel existing = new Select().from(UserInfoModel.class).executeSingle();
        return existing == null ? new UserInfoModel() : existing;
    }

    @Override
    public void deleteAll() {
        new Delete().from(UserInfoModel.class).execute();
    }

    @Override
    public UserInfo getUserInfo() {
        return getUserInfoModel().getUserInfoData();
    }

    @Override
    public void save(UserInfo userInfo) {
        UserInfoModel userInfoModel = getUserInfoModel();
        userInfoModel.setUserInfo(userInfo);
        // Writes the row id returned by save back into the caller's object, so later reads and the
        // object agree on the id.
        Long id = userInfoModel.save();
        userInfo.setId(id);
    }

    @Override
    public void updateMobileNumber(String email, String mobileNumber) {
        // Updates every row whose email matches. If nothing matches, nothing changes and no error
        // is raised.
        new Update(UserInfoModel.class).set("mobileNumber = ?", mobileNumber).where("email = ?", email).execute();
    }
}
