/*
 * Stores and loads RequestedServiceListModel objects through the RequestedServiceModel table. It
 * updates the existing row when the model carries an id and inserts a new row otherwise.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.interfaces.RequestedServiceListDao;
import com.bradavio.konapayment.sdk.model.data.RequestedServiceListModel;

class RequestedServiceListDaoImpl implements RequestedServiceListDao {
    @Override
    public Long saveRequestedServiceList(RequestedServiceListModel requestedServiceListModel) {
        if (requestedServiceListModel == null) {
            return -1L;
        }
        RequestedServiceModel model = null;
        if (requestedServiceListModel.getId() != null) {
            model = getRequestedServiceModelById(requestedServiceListModel.getId());
        }
        if (model == null) {
            model = new RequestedServiceModel();
        }
        model.setRequestedServiceData(requestedServiceListModel);
        Long id = model.save();
        requestedServiceListModel.setId(id);
        return id;
    }

    /**
     * Returns null when no row has this appRefId. If several rows share it, only the one
     * executeSingle yields is returned.
     */
    @Override public RequestedServiceListModel getRequestedServiceListModelFromAppRefId(String appRefId) {
        RequestedServiceModel model =
            new Select().from(RequestedServiceModel.class).where("appRefId = ? ", appRefId).executeSingle();
        return model != null ? model.getRequestedServiceData() : null;
    }

    private RequestedServiceModel getRequestedServiceModelById(Long id) {
        return new Select().from(RequestedServiceModel.class).where("Id = ?", id).executeSingle();
    }
}
