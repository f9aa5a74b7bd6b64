/*
 * Declares saving a RequestedServiceListModel, which returns a Long, and looking one up by
 * appRefId.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.RequestedServiceListModel;

public interface RequestedServiceListDao {

  Long saveRequestedServiceList(RequestedServiceListModel requestedServiceListModel);

  RequestedServiceListModel getRequestedServiceListModelFromAppRefId(String appRefId);


}
