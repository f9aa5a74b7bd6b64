/*
 * Keeps RequestManagerData records as RequestManagerModel rows through ActiveAndroid and converts
 * them back on every read. Lookups go through getRequestManagerModel, which matches on the row id.
 * save either refills that row or inserts a new one, then writes the row id into the caller's
 * object. The public methods return fresh data objects and lists, never the models themselves.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.interfaces.RequestManagerDao;
import com.bradavio.konapayment.sdk.model.data.RequestManagerData;

import java.util.ArrayList;
import java.util.List;

public class RequestManagerDaoImpl implements RequestManagerDao {
    private String TAG = RequestManagerDaoImpl.class.getSimpleName();

    /**
     * A null id returns null without running a query, which lets save treat unsaved data as new.
     */
    private RequestManagerModel getRequestManagerModel(Long id) {
        if (id == null) {
            return null;
        }

        return new Select()
                .from(RequestManagerModel.class)
                .where("Id = ?", id)
                .executeSingle();
    }

    /**
     * Delete requestManagerData by id
     *
     * @param id
     */
    @Override
    public void delete(Long id) {
        // A null id and an id with no row are both no-ops.
        if (id == null) return;
        RequestManagerModel requestManagerModel = getRequestManagerModel(id);

        if (requestManagerModel != null) {
            requestManagerModel.delete();
        }
    }

    /**
     * Delete all request manager data
     */
    @Override
    public void deleteAllRequestManagerData() {
        new Delete().from(RequestManagerModel.class).execute();
    }

    /**
     * Get all requestManagerData list by action type
     *
     * @param actionType
     * @return
     */
    @Override
    public List<RequestManagerData> getAllActionRequestManagerData(String actionType) {
        // Matches actionType exactly, and the result is an empty list when nothing matches.
        List<RequestManagerModel> requestManagerModelList =
                new Select()
                        .from(RequestManagerModel.class)
                        .where("actionType=?", actionType)
                        .execute();

        List<RequestManagerData> requestManagerDataList = new ArrayList<>();

        if (requestManagerModelList != null) {
            for (RequestManagerModel tempRequestManager : requestManagerModelList) {
                requestManagerDataList.add(tempRequestManager.getRequestManagerData());
            }
        }
        return requestManagerDataList;
    }

    /**
     * Get all requestManagerData list
     *
     * @return
     */
    @Override
    public List<RequestManagerData> getAllRequestManagerData() {

        List<RequestManagerModel> requestManagerModelList =
                new Select()
                        .from(RequestManagerModel.class)
                        .execute();

        List<RequestManagerData> requestManagerDataList = new ArrayList<RequestManagerData>();

        if (requestManagerModelList != null) {
            for (RequestManagerModel tempRequestManager : requestManagerModelList) {
                requestManagerDataList.add(tempRequestManager.getRequestManagerData());
            }
        }
        return requestManagerDataList;
    }

    /**
     * Get requestManagerData by id
     *
     * @param id
     * @return
     */
    @Override
    public RequestManagerData getRequestManagerData(Long id) {
        RequestManagerModel requestManagerModel = getRequestManagerModel(id);

        if (requestManagerModel == null) {
            return null;
        }

        return requestManagerModel.getRequestManagerData();
    }

    /**
     * Saved data to requestManagerData
     *
     * @param requestManagerData
     * @return
     */
    @Override
    public RequestManagerData save(RequestManagerData requestManagerData) {
        // Unsaved data has a null id, so the lookup returns null and a new row is made; an id that
        // matches no row also gets a new row under a newly assigned id.
        RequestManagerModel requestManagerModel = getRequestManagerModel(requestManagerData.getId());

        if (requestManagerModel == null) {
            requestManagerModel = new RequestManagerModel();
        }

        requestManagerModel.setRequestManagerData(requestManagerData);

        // Do save
        requestManagerModel.save();

        // Writes the assigned row id into the caller's object, so the next save of the same object
        // updates the row rather than inserting another.
        requestManagerData.setId(requestManagerModel.getId());

        // Returns a new copy rebuilt from the saved row, not the object passed in.
        return requestManagerModel.getRequestManagerData();
    }
}
