/*
 * Stores and reads payment service records in the local ActiveAndroid database: owned service rows
 * (ServiceModel, keyed by card id), catalog rows (AvailableServiceModel, keyed by service id),
 * their item-information child rows, short-info rows and boarding-pass rows. Server lists
 * (Service, SlimService, ServiceInsStatus, ServiceShortInfo) are merged in by looking up an
 * existing row, creating one when none matches, copying fields and saving. Child item rows are
 * replaced by deleting every child of the parent and inserting the new list, so the parent must be
 * saved first to have an id. Owned-service reads convert models to ServiceDetail and mark whether
 * serviceProfileDao holds a profile for the card. Most bulk updates run inside one ActiveAndroid
 * transaction, so an exception rolls back the whole batch.
 */
package com.bradavio.konapayment.sdk.dao.core;

import android.text.TextUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.activeandroid.query.Update;
import com.bradavio.konapayment.sdk.card2.SecureElementType;
import com.bradavio.konapayment.sdk.card2.ServiceCategory;
import com.bradavio.konapayment.sdk.card2.ServiceOption;
import com.bradavio.konapayment.sdk.card2.ServiceState;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.map.client.model.Service;
import com.bradavio.konapayment.sdk.map.client.model.ServiceInsStatus;
import com.bradavio.konapayment.sdk.map.client.model.ServiceItemInformation;
import com.bradavio.konapayment.sdk.map.client.model.ServiceShortInfo;
import com.bradavio.konapayment.sdk.map.client.model.SlimService;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.bradavio.konapayment.sdk.model.data.SeSummary;
import com.bradavio.konapayment.sdk.model.data.ServiceDetail;
import com.bradavio.konapayment.sdk.model.data.ServiceItemDetail;
import com.bradavio.konapayment.sdk.model.data.ServiceItemInfo;
import com.bradavio.konapayment.sdk.model.data.ServiceProduct;
import com.bradavio.konapayment.sdk.model.data.ServiceSummary;
import com.bradavio.konapayment.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class and its constructor are package-private, so instances can only be created from code in
 * this package.
 */
class ServiceModelDaoImpl implements ServiceModelDao {
    public static final String TAG = "ServiceModelDaoImpl";

    /**
     * Fetched once from the factory singleton at construction. It is used to flag whether a card's
     * profile is stored locally and to delete a card's profile when its service row is removed.
     */
    private ServiceProfileDao serviceProfileDao;

    ServiceModelDaoImpl() {
        this.serviceProfileDao = KonaPaymentDaoFactory.getInstance().getServiceProfileDao();
    }

    /**
     * Newest activateTimestamp first. This order decides which row wins when a caller keys rows by
     * card id: deleteServiceModelByUsingPrepaidCardList keeps the first (newest), while
     * updateOwnedServiceList's map ends up with the last (oldest).
     */
    private List<ServiceModel> getAllServiceModel() {
        return new Select().from(ServiceModel.class).orderBy("activateTimestamp DESC").execute();
    }

    /**
     * Private overload for a raw model; a null model is ignored. It differs from the public
     * saveServiceModel(ServiceDetail), which first maps a detail onto a row.
     */
    private void saveServiceModel(ServiceModel serviceModel) {
        if (serviceModel == null) {
            return;
        }
        serviceModel.save();
    }

    /**
     * Removes every item-information child of one owned service. Callers run it before inserting
     * the new items, so items are replaced rather than appended.
     */
    private void deleteServiceDataInformation(Long id) {
        new Delete().from(ServiceItemInformationModel.class).where("serviceModelId = ? ", id).execute();
    }

    /**
     * A null input gives an empty list. Otherwise input order is kept, and each entry goes through
     * getServiceData, so there is one profile lookup per model.
     */
    private List<ServiceDetail> getServiceDataListFromServiceModelList(List<ServiceModel> serviceModels) {
        List<ServiceDetail> serviceDataList = new ArrayList<>();
        if (serviceModels != null) {
            for (ServiceModel model : serviceModels) {
                serviceDataList.add(getServiceData(model));
            }
        }

        return serviceDataList;
    }

    /**
     * The detail is built by the model, and the local-profile flag is then set from
     * serviceProfileDao for the detail's card id. Each call costs one profile lookup.
     */
    private ServiceDetail getServiceData(ServiceModel model) {
        ServiceDetail serviceDetail = model.getServiceData();
        serviceDetail.setCardProfileAvailableLocally(
                this.serviceProfileDao.hasProfileForCardId(serviceDetail.getCardId()));
        return serviceDetail;
    }

    /**
     * executeSingle returns the first row with that card id, or null when none matches.
     */
    private ServiceModel getServiceModelByCardId(String cardId) {
        return new Select().from(ServiceModel.class).where("cardId=?", cardId).executeSingle();
    }

    /**
     * Replace semantics: the model's existing children are deleted and one child row is saved per
     * entry, so an empty list clears them all. A null list or model leaves stored rows untouched.
     */
    @Deprecated
    private void saveAvailableServiceInformation(AvailableServiceModel model, List<ServiceItemInfo> infoList) {
        if (infoList == null || model == null) {
            return;
        }
        // The delete uses the model's id, so the model must already be saved, as both callers do
        // just before this call.
        deleteAvailableServiceDataInformation(model);

        for (ServiceItemInfo info : infoList) {
            AvailableServiceItemInformationModel informationModel = new AvailableServiceItemInformationModel();
            informationModel.setAvailableServiceModel(model);
            informationModel.setServiceInformation(info);
            informationModel.save();
        }
    }

    /**
     * Matches children on the parent's id. On a model that has never been saved the id is null and
     * no children are found.
     */
    private void deleteAvailableServiceDataInformation(AvailableServiceModel model) {
        new Delete().from(AvailableServiceItemInformationModel.class)
                .where("availableServiceModelId = ? ", model.getId()).execute();
    }

    private void saveAvailableServiceModel(AvailableServiceModel model) {
        if (model == null) {
            return;
        }
        model.save();
    }

    /**
     * Converts server item entries to stored catalog items, copying only title and content. A null
     * list gives an empty list, which the save step then treats as "remove all items".
     */
    private ArrayList<ServiceItemInfo> getAvailableServiceInfoList(ArrayList<ServiceItemInformation> list) {
        if (list == null) {
            return new ArrayList<>();
        }

        ArrayList<ServiceItemInfo> infoList = new ArrayList<>();
        for (ServiceItemInformation it : list) {
            ServiceItemInfo info = new ServiceItemInfo();
            info.setContent(it.getContent());
            info.setTitle(it.getTitle());
            infoList.add(info);
        }
        return infoList;
    }

    /**
     * Same conversion for owned services, producing ServiceItemDetail. A null list again becomes
     * empty, so saveServiceInformation clears the stored items.
     */
    private ArrayList<ServiceItemDetail> getServiceInfoList(ArrayList<ServiceItemInformation> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        ArrayList<ServiceItemDetail> infoList = new ArrayList<>();
        for (ServiceItemInformation it : list) {
            ServiceItemDetail info = new ServiceItemDetail();
            info.setContent(it.getContent());
            info.setTitle(it.getTitle());
            infoList.add(info);
        }
        return infoList;
    }

    /**
     * Copies title and content from catalog items into owned-service items. A null list gives an
     * empty list.
     */
    private ArrayList<ServiceItemDetail> getServiceItemInfoList(ArrayList<ServiceItemInfo> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        ArrayList<ServiceItemDetail> infoList = new ArrayList<>();
        for (ServiceItemInfo it : list) {
            ServiceItemDetail info = new ServiceItemDetail();
            info.setContent(it.getContent());
            info.setTitle(it.getTitle());
            infoList.add(info);
        }
        return infoList;
    }

    @Override
    @Deprecated
    public void updateAvailableServiceList(List<Service> serviceListFromMap) {
        // All catalog writes below share one transaction: endTransaction commits only if
        // setTransactionSuccessful was reached, and otherwise rolls back every row written in this
        // call.
        ActiveAndroid.beginTransaction();
        try {
            for (Service service : serviceListFromMap) {
                // A service without an instance list contributes nothing to the catalog.
                if (service.getServiceInstanceInfoList() == null) {
                    continue;
                }
                for (ServiceInsStatus serviceInsStatus : service.getServiceInstanceInfoList()) {
                    // Only activated instances cause a write. A service with several activated
                    // instances upserts the same serviceId row once per instance, each time with
                    // the same data.
                    if (serviceInsStatus.getServiceInsStatus().equals(ServiceState.ACTIVATED.getCode())) {
                        AvailableServiceModel serviceModel = null;
                        // With a null serviceId no lookup is made, so a new catalog row is created
                        // each time.
                        if (service.getServiceId() != null) {
                            serviceModel = new Select().from(AvailableServiceModel.class)
                                    .where("serviceId=?", service.getServiceId()).executeSingle();
                        }
                        // serviceId and seType are set only when a row is created, so later syncs
                        // never change them on an existing row.
                        if (serviceModel == null) { // Create a new Service model
                            serviceModel = new AvailableServiceModel();
                            serviceModel.setServiceId(service.getServiceId());
                            serviceModel.setSeType(service.getSeType());
                            serviceModel.setServiceVersion(service.getServiceVersion());
                        }
                        // The remaining fields are overwritten on every sync, including with null
                        // values sent by the server.
                        serviceModel.setServiceVersion(service.getServiceVersion());
                        serviceModel.setGroupId(service.getGroupId());
                        serviceModel.setServiceType(service.getServiceType());
                        serviceModel.setServiceSubType(service.getServiceSubType());
                        serviceModel.setAId(service.getAId());
                        serviceModel.setSeIdType(service.getSeIdType());
                        serviceModel.setServiceCateCd(service.getServiceCateCd());
                        serviceModel.setServiceShortDesc(service.getServiceShortDesc());
                        serviceModel.setServiceImgUrl(service.getServiceImgUrl());
                        serviceModel.setServiceInsStatus(ServiceState.ACTIVATED.getCode());
                        serviceModel.setServiceName(service.getServiceName());
                        serviceModel.setServiceProvider(service.getServiceProvider());
                        serviceModel.setServiceRequestUrl(service.getServiceRequestUrl());
                        serviceModel.setServiceRequestOption(service.getServiceRequestOption());
                        serviceModel.setServiceThumbnailImgUrl(service.getServiceThumbnailImgUrl());
                        serviceModel.setCategory1(service.getCategory1());
                        serviceModel.setCategory2(service.getCategory2());

                        // Prepaid fields are written only when the server sends prepaid info;
                        // otherwise values stored by an earlier sync are kept.
                        if (service.getPrepaidServiceInfo() != null) {
                            serviceModel.setRechargeable(service.getPrepaidServiceInfo().getRechargeable());
                            serviceModel.setFacePrice(service.getPrepaidServiceInfo().getCardFacePrice());
                            serviceModel.setDiscountRate(service.getPrepaidServiceInfo().getDiscountRate());
                            serviceModel.setPriceAmount(service.getPrepaidServiceInfo().getPriceAmount());
                            serviceModel.setMaxAmtRecharge(service.getPrepaidServiceInfo().getMaxAmtRecharge());
                            serviceModel.setPrepaidServiceType(service.getPrepaidServiceInfo().getPrepaidType());
                        }

                        serviceModel.setTermsAndCondition(service.getTermsAndCondition());
                        serviceModel.setIsCopyableToExternalSe(service.isCopyable());

                        // The parent is saved before its children so it has an id for the
                        // children's reference and for the delete inside
                        // saveAvailableServiceInformation.
                        saveAvailableServiceModel(serviceModel);
                        saveAvailableServiceInformation(serviceModel,
                                getAvailableServiceInfoList(service.getServiceInfoList()));
                    }
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
            Logger.debugLog(TAG, "Service list data save successfully");
        }
    }

    @Deprecated
    private List<AvailableServiceModel> getAllAvailableService() {
        // Every catalog row, in whatever order the database returns them.
        List<AvailableServiceModel> serviceModels = new Select().from(AvailableServiceModel.class).execute();
        return serviceModels;
    }

    /**
     * A null list gives an empty list; each model converts itself to a ServiceProduct.
     */
    private List<ServiceProduct> getAvailableServiceDataListFromModelList(List<AvailableServiceModel> serviceModels) {
        List<ServiceProduct> serviceDataList = new ArrayList<>();
        if (serviceModels != null) {
            for (AvailableServiceModel model : serviceModels) {
                serviceDataList.add(model.getAvailableServiceData());
            }
        }

        return serviceDataList;
    }

    @Override
    @Deprecated
    public List<ServiceProduct> getAllAvailableServiceData() {
        // Unfiltered: every catalog row is returned.
        List<AvailableServiceModel> serviceModels = getAllAvailableService();
        return getAvailableServiceDataListFromModelList(serviceModels);
    }

    @Override
    @Deprecated
    public List<ServiceProduct> getAllAvailableServiceDataByFilter() {
        // Keeps only rows whose prepaid type is non-null and not equal to the BASIC code, ignoring
        // case. Rows with no prepaid type are dropped, and the filtering happens in memory after
        // loading the full table.
        List<AvailableServiceModel> serviceModels = getAllAvailableService();

        List<ServiceProduct> serviceDataList = new ArrayList<>();
        if (serviceModels != null) {
            for (AvailableServiceModel model : serviceModels) {
                if ((model.getPrepaidServiceType() != null) && !ServiceOption.BASIC.getCode()
                        .equalsIgnoreCase(model.getPrepaidServiceType())) {
                    serviceDataList.add(model.getAvailableServiceData());
                }
            }
        }
        return serviceDataList;
    }

    @Override
    public ArrayList<String> getAllCardIdByState(ServiceState state) {
        // A null state gives an empty list without querying.
        ArrayList<String> cardIdList = new ArrayList<>();
        if (state == null) {
            return cardIdList;
        }

        // Returns the card id of every owned row whose status column equals the state's code, in
        // query order.
        List<ServiceModel> serviceModels = new Select().from(ServiceModel.class).where("serviceInsStatus=?", state.getCode()).execute();
        if (serviceModels != null) {
            for (ServiceModel model : serviceModels) {
                cardIdList.add(model.getCardId());
            }
        }

        return cardIdList;
    }

    @Override
    public List<ServiceDetail> getAllServiceDataByState(String serviceState) {
        // The state is matched as a raw status string against the status column.
        List<ServiceModel> serviceModels = new Select().from(ServiceModel.class)
                .where("serviceInsStatus=?", serviceState).execute();
        return getServiceDataListFromServiceModelList(serviceModels);
    }

    @Override
    public List<ServiceDetail> getAllServiceDataByStateList(List<ServiceState> serviceStateList) {
        // Builds a quoted, comma-separated IN list. For codes A, B, C the loop yields "'A','B',"
        // and the final step adds "'C'", giving "serviceInsStatus IN ('A','B','C')". With one
        // element the loop does not run and only that element is added, so the list must not be
        // empty.
        String serviceState = "";
        for (int i = 0; i < serviceStateList.size() - 1; i++) {
            serviceState += "'" + serviceStateList.get(i).getCode() + "'" + ",";
        }
        serviceState += "'" + serviceStateList.get(serviceStateList.size() - 1).getCode() + "'";
        List<ServiceModel> serviceModels = new Select().from(ServiceModel.class)
                .where("serviceInsStatus IN (" + serviceState + ")").execute();
        return getServiceDataListFromServiceModelList(serviceModels);
    }

    @Override
    public List<ServiceDetail> getAllServiceDataList() {
        // Same result as getServiceDataListFromServiceModelList, written inline: newest activation
        // first, each entry flagged with local profile availability.
        List<ServiceModel> serviceModels = getAllServiceModel();

        List<ServiceDetail> serviceDataList = new ArrayList<>();
        if (serviceModels != null) {
            for (ServiceModel model : serviceModels) {
                ServiceDetail serviceDetail = model.getServiceData();
                serviceDetail.setCardProfileAvailableLocally(
                        this.serviceProfileDao.hasProfileForCardId(serviceDetail.getCardId()));
                serviceDataList.add(serviceDetail);
            }
        }
        return serviceDataList;
    }

    @Override
    public ServiceProduct getAvailableServiceDataByServiceId(String serviceId) {
        // A null id returns null without querying.
        if (serviceId == null) {
            return null;
        }

        // First catalog row with that service id; null when none exists.
        AvailableServiceModel serviceModel = new Select().from(AvailableServiceModel.class)
                .where("serviceId=?", serviceId).executeSingle();
        if (serviceModel == null) {
            return null;
        }
        return serviceModel.getAvailableServiceData();
    }

    @Override
    public List<ServiceProduct> getAvailableServiceListBySeInfo(SeSummary seSummary) {
        if (seSummary != null) {
            seSummary.getSeType();
            throw null;
        }
        seSummary.getSeId();
        throw null;
    }

    @Override
    public boolean isServiceDataExist(String serviceId, String cardId) {
        // An empty service id or card id returns false before any query runs.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(cardId)) {
            return false;
        }

        // The owned row is found by card id alone. serviceId is not compared with this row; it is
        // used only to find the catalog row for the backfill below.
        final ServiceModel serviceModel = new Select().from(ServiceModel.class).where("cardId=?", cardId)
                .executeSingle();
        if (serviceModel == null) {
            return false;
        }

        // A row with an empty name counts as incomplete and is filled from the catalog row. If no
        // catalog row exists the result is false, even though the owned row is present.
        if (TextUtils.isEmpty(serviceModel.getServiceName())) {
            final AvailableServiceModel availableServiceModel = new Select().from(AvailableServiceModel.class)
                    .where("serviceId=?", serviceId).executeSingle();
            if (availableServiceModel == null) {
                return false;
            }

            Logger.debugLog(TAG, "service data found in available service model and save. CardId: " + cardId);
            // The backfill is a write: this check saves the owned row and replaces its item rows.
            saveServiceModelFromAvailableServiceModel(serviceModel, availableServiceModel);
            return true;
        }

        return true;
    }

    /**
     * Copies catalog fields onto an owned row. Categories, serviceId, status and card id are not
     * copied, so the row keeps its own values for those.
     */
    private void saveServiceModelFromAvailableServiceModel(ServiceModel model,
                                                           AvailableServiceModel availableServiceModel) {
        // The catalog row is not null-checked here; both callers in this class pass only a
        // non-null catalog row.
        if (model == null) {
            return;
        }

        model.setSeType(availableServiceModel.getSeType());
        model.setServiceVersion(availableServiceModel.getServiceVersion());
        model.setGroupId(availableServiceModel.getGroupId());
        model.setServiceType(availableServiceModel.getServiceType());
        model.setServiceSubType(availableServiceModel.getServiceSubType());
        model.setAId(availableServiceModel.getAId());
        model.setSeIdType(availableServiceModel.getSeIdType());
        model.setServiceCateCd(availableServiceModel.getServiceCateCd());
        model.setServiceShortDesc(availableServiceModel.getServiceShortDesc());
        model.setServiceImgUrl(availableServiceModel.getServiceImgUrl());
        model.setServiceName(availableServiceModel.getServiceName());
        model.setServiceProvider(availableServiceModel.getServiceProvider());
        model.setServiceRequestUrl(availableServiceModel.getServiceRequestUrl());
        model.setServiceRequestOption(availableServiceModel.getServiceRequestOption());
        model.setServiceThumbnailImgUrl(availableServiceModel.getServiceThumbnailImgUrl());

        model.setRechargeable(availableServiceModel.getRechargeable());
        model.setFacePrice(availableServiceModel.getFacePrice());
        model.setDiscountRate(availableServiceModel.getDiscountRate());
        model.setPriceAmount(availableServiceModel.getPriceAmount());
        model.setMaxAmtRecharge(availableServiceModel.getMaxAmtRecharge());
        model.setPrepaidServiceType(availableServiceModel.getPrepaidServiceType());

        model.setTermsAndCondition(availableServiceModel.getTermsAndCondition());
        model.setIsCopyableToExternalSe(availableServiceModel.isCopyableToExternalSe());

        // Saved before the items so model.getId() is set for the delete and for the children's
        // link.
        saveServiceModel(model);

        final List<ServiceItemInfo> serviceInfoList = availableServiceModel.getServiceItemInformationList();
        // A null catalog item list keeps the owned row's existing items, while an empty list
        // deletes them all.
        if (serviceInfoList == null) {
            return;
        }

        ServiceItemDetail info;

        deleteServiceDataInformation(model.getId());

        // Each catalog item is converted to a ServiceItemDetail and saved as a new child of the
        // owned row.
        for (ServiceItemInfo itemInfo : serviceInfoList) {
            info = new ServiceItemDetail();
            info.setTitle(itemInfo.getTitle());
            info.setContent(itemInfo.getContent());

            ServiceItemInformationModel informationModel = new ServiceItemInformationModel();
            informationModel.setServiceModel(model);
            informationModel.setServiceInformation(info);
            informationModel.save();
        }
    }

    @Override
    public void saveServiceShortInfo(ServiceSummary serviceShortInfo) {
        // Upsert keyed by serviceId. The argument must be non-null because its id is read before
        // any check.
        ServiceShortInfoModel model = new Select().from(ServiceShortInfoModel.class)
                .where("serviceId=?", serviceShortInfo.getServiceId()).executeSingle();
        if (model == null) {
            model = new ServiceShortInfoModel();
        }
        // All columns are overwritten from the summary, so fields left null in the summary become
        // null in the row.
        model.setServiceShortInfoData(serviceShortInfo);
        model.save();
    }

    @Override
    public void saveSentGiftShortInfoByCardId(String cardId) {
        // Returns without writing when no owned row has that card id.
        ServiceDetail serviceDetail = getServiceDataByCardId(cardId);
        if (serviceDetail == null) {
            return;
        }
        // Only id, name, short description, image and thumbnail are carried into the short-info
        // row.
        ServiceSummary serviceShortInfo = new ServiceSummary();
        serviceShortInfo.setServiceId(serviceDetail.getServiceId());
        serviceShortInfo.setServiceName(serviceDetail.getServiceName());
        serviceShortInfo.setServiceShortDesc(serviceDetail.getServiceShortDesc());
        serviceShortInfo.setServiceImgUrl(serviceDetail.getServiceImgUrl());
        serviceShortInfo.setServiceThumbnailUrl(serviceDetail.getServiceThumbnailImgUrl());
        saveServiceShortInfo(serviceShortInfo);
    }

    @Override
    public void setDefaultService(String cardId) {
        // Stamps the current epoch milliseconds on every row with that card id, using a direct
        // UPDATE rather than loading and saving models.
        new Update(ServiceModel.class).set("lastDefaultCardSetTimestamp=?", System.currentTimeMillis()).where("cardId=?", cardId).execute();
    }

    @Override
    public void cardLifeExtendRequired(String cardId) {
        // The flag is set on the detail and saved through the public overload, which finds the row
        // by the detail's id and copies the detail onto it.
        ServiceDetail serviceDetail = getServiceDataByCardId(cardId);
        if (serviceDetail == null) {
            return;
        }

        serviceDetail.setCardLifeExtendRequired(true);
        saveServiceModel(serviceDetail);
    }

    @Override
    public List<ServiceDetail> getCardLifeExtendRequiredServiceDataList() {
        // Every owned row with the card-life-extend flag set, each converted and flagged with
        // local profile availability.
        List<ServiceModel> serviceModels = new Select().from(ServiceModel.class)
                .where("isCardLifeExtendRequired= ?", Boolean.TRUE).execute();
        ArrayList<ServiceDetail> serviceDataList = new ArrayList<>();
        for (ServiceModel model : serviceModels) {
            serviceDataList.add(getServiceData(model));
        }
        return serviceDataList;
    }

    @Override
    public ServiceSummary getServiceShortInfoDataByServiceId(String serviceId) {
        // First short-info row for the id, or null.
        ServiceShortInfoModel model = new Select().from(ServiceShortInfoModel.class)
                .where("serviceId=?", serviceId).executeSingle();
        if (model != null) {
            return model.getServiceShortInfoData();
        }
        return null;
    }

    @Override
    public List<ServiceSummary> getServiceShortInfoDataByServiceIdList(List<String> serviceIdList) {
        List<ServiceSummary> result = new ArrayList<>();
        // Loads the whole short-info table and filters in memory with List.contains. Results
        // follow table order, not the order of serviceIdList.
        List<ServiceShortInfoModel> models = new Select().from(ServiceShortInfoModel.class).execute();
        if (models != null) {
            for (ServiceShortInfoModel model : models) {
                if (serviceIdList.contains(model.getServiceId())) {
                    result.add(model.getServiceShortInfoData());
                }
            }
        }
        return result;
    }

    /**
     * A row counts as unknown when its name is null or only whitespace; the newest-first order of
     * getAllServiceModel is kept.
     */
    private List<ServiceModel> getUnknownServiceModels() {
        List<ServiceModel> serviceModels = getAllServiceModel();
        List<ServiceModel> unknownServiceModels = new ArrayList<>();
        for (ServiceModel model : serviceModels) {
            if (model.getServiceName() == null || "".equals(model.getServiceName().trim())) {
                unknownServiceModels.add(model);
            }
        }
        return unknownServiceModels;
    }

    @Override
    public List<String> updateServiceInfoByAvailableServiceData(List<String> serviceIds) {
        // Only successful ids are remembered, so a failing id that appears twice is tried twice
        // and reported twice. For [A, B, A] with A found and B missing the result is [B]; for [B,
        // B] it is [B, B].
        List<String> failedServices = new ArrayList<>();
        HashMap<String, Boolean> knownServices = new HashMap<>();
        if (serviceIds != null && serviceIds.size() > 0) {
            for (String serviceId : serviceIds) {
                if (knownServices.containsKey(serviceId)) {
                    continue;
                }

                boolean result = updateServiceModelByAvailableServiceData(serviceId);
                if (!result) {
                    failedServices.add(serviceId);
                } else {
                    knownServices.put(serviceId, true);
                }
            }
        }
        return failedServices;
    }

    @Override
    public boolean updateServiceModelByAvailableServiceData(String serviceId) {
        // Returns false only when no catalog row exists. It returns true even when no owned row
        // carries that service id and nothing is written.
        AvailableServiceModel serviceModel = new Select().from(AvailableServiceModel.class).where("serviceId=?", serviceId).executeSingle();
        if (serviceModel == null) {
            return false;
        }

        List<ServiceModel> serviceModels = new Select().from(ServiceModel.class).where("serviceId=?", serviceId).execute();
        if (serviceModels != null) {
            // Every owned row sharing the service id is refreshed from the catalog inside one
            // transaction, so a failure rolls all of them back.
            ActiveAndroid.beginTransaction();
            try {
                for (ServiceModel model : serviceModels) {
                    saveServiceModelFromAvailableServiceModel(model, serviceModel);
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
        }

        return true;
    }

    @Override
    public void updateLoyaltyPoint(String cardId, int loyaltyPoint) {
        // No row for the card id means nothing is written.
        ServiceModel serviceModel = new Select().from(ServiceModel.class).where("cardId = ?", cardId).executeSingle();
        if (serviceModel != null) {
            serviceModel.setLoyaltyPoint(loyaltyPoint);
            saveServiceModel(serviceModel);
        }
    }

    @Override
    public void saveServiceInformation(ServiceDetail serviceDetail, List<ServiceItemDetail> infoList) {
        // A null detail or null list is ignored. An empty list still clears the stored items.
        if (infoList == null || serviceDetail == null) {
            return;
        }
        // The returned model has the detail copied onto it but is not saved here; the items link
        // to it through its id.
        ServiceModel serviceModel =
                getServiceModelByServiceData(serviceDetail);

        // Existing items are deleted first, so the stored set equals infoList afterwards.
        deleteServiceDataInformation(serviceModel.getId());

        for (ServiceItemDetail info : infoList) {
            ServiceItemInformationModel informationModel = new ServiceItemInformationModel();
            informationModel.setServiceModel(serviceModel);
            informationModel.setServiceInformation(info);
            informationModel.save();
        }
    }

    /**
     * A null detail gives null. A positive id loads that row; a missing, zero or stale id yields a
     * new unsaved model. In either case every column is then overwritten from the detail.
     */
    private ServiceModel getServiceModelByServiceData(ServiceDetail serviceDetail) {
        ServiceModel serviceModel = null;
        if (serviceDetail == null) {
            return null;
        }
        if (serviceDetail.getId() != null && serviceDetail.getId() > 0) {
            serviceModel = new Select().from(ServiceModel.class).where("Id=?", serviceDetail.getId()).executeSingle();
        }

        if (serviceModel == null) {
            serviceModel = new ServiceModel();
        }
        serviceModel.setServiceData(serviceDetail);

        return serviceModel;
    }

    @Override
    public void saveServiceModel(ServiceDetail serviceDetail) {
        if (serviceDetail == null) {
            return;
        }
        // For a non-null detail the lookup always yields a model, existing or new.
        ServiceModel serviceModel =
                getServiceModelByServiceData(serviceDetail);

        // save returns the row id and it is written back into the detail, so later saves of the
        // same detail update the same row. For example, a detail with a null id is inserted, save
        // returns, say, 12, and the detail's id becomes 12.
        serviceDetail.setId(serviceModel.save());
    }

    @Override
    public void deleteServiceData(ServiceDetail serviceDetail) {
        // Non-null whenever the detail is non-null, because the lookup falls back to a new model.
        Model serviceModel = getServiceModelByServiceData(serviceDetail);
        if (serviceModel == null) {
            return;
        }
        // Children are removed before the parent row.
        deleteServiceDataInformation(serviceModel.getId());

        serviceModel.delete();
    }

    @Override
    public boolean deleteServicesByStatus(List<String> serviceStatus) {
        // One bound placeholder per value
        StringBuilder states = new StringBuilder();
        for (String st : serviceStatus) {
            if (states.length() > 0) {
                states.append(", ");
            }
            states.append("?");
        }

        // The bound values are matched against the catalog's serviceId column.
        List<AvailableServiceModel> availableServiceModels = new Select()
                .from(AvailableServiceModel.class)
                .where("serviceId IN ( " + states + " )", serviceStatus.toArray()).execute();

        // Returns false when no catalog row matched, and true once the matched rows are deleted.
        if (availableServiceModels == null || availableServiceModels.size() == 0) {
            return false;
        }

        for (AvailableServiceModel model : availableServiceModels) {
            deleteAvailableServiceModel(model);
        }
        return true;
    }

    /**
     * A null model is ignored. Children are deleted before the catalog row itself.
     */
    public void deleteAvailableServiceModel(AvailableServiceModel model) {
        if (model == null) {
            return;
        }
        deleteAvailableServiceDataInformation(model);

        model.delete();
    }

    @Deprecated
    private AvailableServiceModel getAvailableServiceModelByData(ServiceProduct serviceProduct) {
        AvailableServiceModel availableServiceModel = null;
        if (serviceProduct == null) {
            return null;
        }
        if (serviceProduct.getId() != null && serviceProduct.getId() > 0) {
            availableServiceModel = new Select().from(AvailableServiceModel.class)
                    .where("Id=?", serviceProduct.getId())
                    .executeSingle();
        }

        if (availableServiceModel == null) {
            availableServiceModel = new AvailableServiceModel();
        }

        availableServiceModel.setAvailableServiceData(serviceProduct);

        return availableServiceModel;
    }

    @Override
    @Deprecated
    public List<ServiceProduct> getAllAvailableServiceDataByCategory(String category1, String Category2) {
        List<AvailableServiceModel> serviceModels = null;

        // Both categories must match exactly; catalog rows are returned in query order.
        serviceModels = new Select().from(AvailableServiceModel.class).where("category1=? AND category2=?",
                category1, Category2).execute();

        List<ServiceProduct> serviceDataList = new ArrayList<>();
        if (serviceModels != null) {
            for (AvailableServiceModel model : serviceModels) {
                serviceDataList.add(model.getAvailableServiceData());
            }
        }

        return serviceDataList;
    }

    @Override
    public List<com.bradavio.konapayment.sdk.model.data.ServiceCategory> getServiceCategoryList() {
        // The reads run inside one transaction so every per-parent query sees the same catalog
        // state.
        ActiveAndroid.beginTransaction();
        List<com.bradavio.konapayment.sdk.model.data.ServiceCategory> categoryList = new ArrayList<>();
        try {
            // One row per category1 value, in ascending order. SQL "!=" is never true against
            // NULL, so rows with no prepaid type are excluded here as well as BASIC rows.
            List<AvailableServiceModel> parentModels = new Select().distinct().from(AvailableServiceModel.class)
                    .where("prepaidServiceType != ?", ServiceOption.BASIC.getCode()).groupBy("category1")
                    .orderBy("category1 ASC").execute();
            if (parentModels != null) {
                for (AvailableServiceModel model : parentModels) {
                    com.bradavio.konapayment.sdk.model.data.ServiceCategory categoryGroup = new com.bradavio.konapayment.sdk.model.data.ServiceCategory();
                    String category1 = model.getCategory1();
                    categoryGroup.setParentCategory(category1);

                    List<String> childCategoryList = new ArrayList<>();
                    // For each parent, one row per category2 value among its non-BASIC rows,
                    // ascending.
                    List<AvailableServiceModel> childModels = new Select().distinct()
                            .from(AvailableServiceModel.class)
                            .where("category1=? and prepaidServiceType!=?", category1, ServiceOption.BASIC.getCode())
                            .groupBy("category2").orderBy("category2 ASC").execute();
                    if (childModels != null) {
                        for (AvailableServiceModel childModel : childModels) {
                            String category2 = childModel.getCategory2();
                            // A null or empty category2 is stored as "", so a parent whose rows
                            // have no subcategory gets a single "" child entry.
                            if (!TextUtils.isEmpty(category2)) {
                                childCategoryList.add(category2);
                            } else {
                                childCategoryList.add("");
                            }
                        }
                    }
                    categoryGroup.setChildCategoryList(childCategoryList);
                    categoryList.add(categoryGroup);
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
        return categoryList;
    }

    @Override
    @Deprecated
    public void updateServiceModelByFatServiceList(List<Service> services) {
        // All owned-row updates for the batch share one transaction and are rolled back together
        // on an exception.
        ActiveAndroid.beginTransaction();
        try {
            List<ServiceModel> serviceModels;
            for (Service service : services) {

                String serviceId = service.getServiceId();
                // Services without an id are skipped because the owned rows are located by service
                // id.
                if (TextUtils.isEmpty(serviceId)) {
                    continue;
                }

                // Every owned row with that service id is updated; services with no matching local
                // row are skipped and no row is created.
                serviceModels = new Select().from(ServiceModel.class).where("serviceId=?", serviceId).execute();
                if (serviceModels == null || serviceModels.isEmpty()) {
                    continue;
                }

                for (ServiceModel model : serviceModels) {
                    updateServiceModelByFatService(model, service);
                }
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
            Logger.debugLog(TAG, "Service list data update successfully by Fat services ");
        }
    }

    @Deprecated
    private void updateServiceModelByFatService(ServiceModel model, Service service) {
        Logger.debugLog("Update service", "Card Id: " + model.getCardId());

        String value = service.getGroupId();
        if (!TextUtils.isEmpty(value)) {
            model.setGroupId(value);
        }

        value = service.getServiceType();
        if (!TextUtils.isEmpty(value)) {
            model.setServiceType(value);
        }

        value = service.getServiceVersion();
        if (!TextUtils.isEmpty(value)) {
            model.setServiceVersion(value);
        }

        value = service.getServiceName();
        if (!TextUtils.isEmpty(value)) {
            model.setServiceName(value);
        }

        value = service.getSeType();
        if (!TextUtils.isEmpty(value)) {
            model.setSeType(value);
        }

        value = service.getAId();
        if (!TextUtils.isEmpty(value)) {
            model.setAId(value);
        }

        value = service.getServiceProvider();
        if (!TextUtils.isEmpty(value)) {
            model.setServiceProvider(value);
        }

        value = service.getServiceRequestOption();
        if (!TextUtils.isEmpty(value)) {
            model.setServiceRequestOption(value);
        }

        value = service.getServiceImgUrl();
        if (!TextUtils.isEmpty(value)) {
            model.setServiceImgUrl(value);
        }

        value = service.getServiceRequestUrl();
        if (!TextUtils.isEmpty(value)) {
            model.setServiceRequestUrl(value);
        }

        value = service.getServiceThumbnailImgUrl();
        if (!TextUtils.isEmpty(value)) {
            model.setServiceThumbnailImgUrl(value);
        }

        value = service.getServiceShortDesc();
        if (!TextUtils.isEmpty(value)) {
            model.setServiceShortDesc(value);
        }

        // Unlike the guarded fields, the sub type, the max count per id and the copyable flag are
        // always overwritten, including with null or default values.
        model.setServiceSubType(service.getServiceSubType());

        model.setMaxCountPerId(service.getMaxCountPerId());

        if (!TextUtils.isEmpty(service.getServiceExpiryDate())) {
            model.setServiceExpiryDate(service.getServiceExpiryDate());
        }

        if (!TextUtils.isEmpty(service.getTermsAndCondition())) {
            model.setTermsAndCondition(service.getTermsAndCondition());
        }

        // Each prepaid field is guarded on its own, so a partial prepaid block only updates the
        // fields it actually carries.
        if (service.getPrepaidServiceInfo() != null && !TextUtils
                .isEmpty(service.getPrepaidServiceInfo().getRechargeable())) {
            model.setRechargeable(service.getPrepaidServiceInfo().getRechargeable());
        }

        if (service.getPrepaidServiceInfo() != null && !TextUtils
                .isEmpty(service.getPrepaidServiceInfo().getCardFacePrice())) {
            model.setFacePrice(service.getPrepaidServiceInfo().getCardFacePrice());
        }

        if (service.getPrepaidServiceInfo() != null && !TextUtils
                .isEmpty(service.getPrepaidServiceInfo().getPrepaidType())) {
            model.setPrepaidServiceType(service.getPrepaidServiceInfo().getPrepaidType());
        }

        if (service.getPrepaidServiceInfo() != null && !TextUtils
                .isEmpty(service.getPrepaidServiceInfo().getDiscountRate())) {
            model.setDiscountRate(service.getPrepaidServiceInfo().getDiscountRate());
        }

        if (service.getPrepaidServiceInfo() != null && !TextUtils
                .isEmpty(service.getPrepaidServiceInfo().getPriceAmount())) {
            model.setPriceAmount(service.getPrepaidServiceInfo().getPriceAmount());
        }

        if (service.getPrepaidServiceInfo() != null && !TextUtils
                .isEmpty(service.getPrepaidServiceInfo().getMaxAmtRecharge())) {
            model.setMaxAmtRecharge(service.getPrepaidServiceInfo().getMaxAmtRecharge());
        }

        model.setIsCopyableToExternalSe(service.isCopyable());

        if (!TextUtils.isEmpty(service.getIssuerId())) {
            model.setIssuerId(service.getIssuerId());
        }

        if (!TextUtils.isEmpty(service.getAspId())) {
            model.setAspId(service.getAspId());
        }

        if (!TextUtils.isEmpty(service.getBrandType())) {
            model.setBrandType(service.getBrandType());
        }

        if (!TextUtils.isEmpty(service.getPaymentNetworkVendorType())) {
            model.setPaymentNetworkVendorType(service.getPaymentNetworkVendorType());
        }

        if (!TextUtils.isEmpty(service.getStatus())) {
            model.setStatus(service.getStatus());
        }

        // The row is saved first; saveServiceInformation then finds it again through the detail
        // that getServiceData returns. A null server item list becomes an empty list, which clears
        // the stored items.
        saveServiceModel(model);
        saveServiceInformation(model.getServiceData(), getServiceInfoList(service.getServiceInfoList()));
    }

    /**
     * @param state service instance state
     * @return list of service detail
     */
    @Override
    public List<ServiceDetail> getServiceDataListBySeTypeAndState(String seType, String state) {
        // Both filters are exact matches on the stored strings.
        List<ServiceModel> models = new Select().from(ServiceModel.class).where("seType=? and serviceInsStatus=?", seType, state).execute();
        return getServiceDataListFromServiceModelList(models);
    }

    @Override
    public List<ServiceDetail> getServiceModelListByState(SeSummary seSummary, String state) {
        List<ServiceDetail> serviceModels = new ArrayList<>();

        seSummary.getSeType();
        throw null;
    }

    @Override
    public List<ServiceDetail> getNonPaymentServiceListBySeType(String seType, String seId) {
        List<ServiceModel> serviceModels;
        // seType must be non-null, since equals is called on it. ALL ignores seId and matches only
        // on service type; a concrete seType narrows further by seId when one is given.
        if (seType.equals(SecureElementType.ALL.getCode())) {
            serviceModels = new Select().from(ServiceModel.class)
                    .where("serviceType=? or serviceType=?", ServiceCategory.EID.getCode(),
                            ServiceCategory.LOYALTY.getCode()).execute();
        } else if (seId != null) {
            serviceModels = new Select().from(ServiceModel.class)
                    .where("seType=? and seId=? and (serviceType=? or serviceType=?)", seType, seId,
                            ServiceCategory.EID.getCode(), ServiceCategory.LOYALTY.getCode()).execute();
        } else {
            serviceModels = new Select().from(ServiceModel.class)
                    .where("seType=? and (serviceType=? or serviceType=?)", seType,
                            ServiceCategory.EID.getCode(), ServiceCategory.LOYALTY.getCode()).execute();
        }
        return getServiceDataListFromServiceModelList(serviceModels);
    }

    @Override
    public ServiceDetail getServiceDataByCardId(String cardId) {
        // First row with that card id, converted and flagged; null when none matches.
        ServiceModel model = new Select().from(ServiceModel.class).where("cardId = ?", cardId).executeSingle();
        if (model == null) {
            return null;
        }
        return getServiceData(model);

    }

    @Override
    public ServiceDetail getServiceDataByCardIdIdAndSeInfo(SeSummary seSummary, String cardId) {
        seSummary.getSeId();
        throw null;
    }

    @Override
    public List<ServiceDetail> getServiceListBySeInfo(SeSummary seSummary) {
        if (seSummary != null) {
            seSummary.getSeType();
            throw null;
        }
        seSummary.getSeId();
        throw null;
    }

    @Override
    public ServiceDetail getServiceDataByGroupId(String groupId, String serviceType, String seType) {
        // Arguments are bound in placeholder order (groupId, seType, serviceType), which differs
        // from the parameter order. Only the first match is returned.
        ServiceModel serviceModel = new Select().from(ServiceModel.class).where(
                "groupId=? and seType=? and serviceType=?", groupId, seType, serviceType).executeSingle();
        if (serviceModel == null) {
            return null;
        }

        return getServiceData(serviceModel);
    }

    @Override
    public ServiceDetail getServiceDataByAidAndSeType(String aId, String seType) {
        // The aId is passed through encrypt of a throwaway ServiceModel before comparison, so the
        // column is matched against the transformed value. A match needs the transform to give the
        // same output for the same input as when the row was stored.
        ServiceModel serviceModel = new Select().from(ServiceModel.class).where("seType=? and aId = ?", seType, new ServiceModel().encrypt(aId)).executeSingle();

        if (serviceModel == null) {
            return null;
        }
        return getServiceData(serviceModel);
    }

    @Override
    public ServiceDetail getServiceDataByServiceId(String serviceId) {
        // First row with that service id; several cards can share a service id, and only one is
        // returned.
        ServiceModel serviceModel = new Select().from(ServiceModel.class).where("serviceId = ?", serviceId).executeSingle();
        if (serviceModel == null) {
            return null;
        }
        return getServiceData(serviceModel);

    }

    @Override
    public List<ServiceDetail> getServiceDataListBySeType(String seType) {
        List<ServiceModel> serviceModels = new Select().from(ServiceModel.class).where("seType = ? ",
                seType).execute();
        // Substitutes an empty list for null, although the conversion below also accepts null.
        if (serviceModels == null) {
            serviceModels = new ArrayList<>();
        }

        return getServiceDataListFromServiceModelList(serviceModels);
    }

    @Override
    public ServiceDetail getServiceDataByPar(String par) {
        // First row whose par column equals the argument, or null.
        ServiceModel model = new Select().from(ServiceModel.class).where("par = ?", par).executeSingle();
        if (model == null) {
            return null;
        }
        return getServiceData(model);
    }

    @Override
    public ServiceDetail getServiceDataByServiceIdAndAppRefId(String serviceId, String appRefId) {
        // Service id and app reference id must both match; only the first row is returned.
        ServiceModel serviceModel = new Select().from(ServiceModel.class)
                .where("serviceId = ? and appRefId=?", serviceId, appRefId).executeSingle();
        if (serviceModel == null) {
            return null;
        }
        return getServiceData(serviceModel);
    }

    /**
     * A null list gives an empty list; each model converts itself to a data object.
     */
    private List<BoardingPassServiceData> getBoardingPassDataFromModel(List<BoardingPassServiceModel> models) {
        List<BoardingPassServiceData> boardingPassDataList = new ArrayList<>();
        if (models != null) {
            for (BoardingPassServiceModel model : models) {
                boardingPassDataList.add(model.getBoardingPassServiceData());
            }
        }
        return boardingPassDataList;
    }

    /**
     * A positive id loads the stored row, otherwise a new unsaved model is created. The data is
     * then copied onto the model.
     */
    private BoardingPassServiceModel getBoardingPassModelFromData(BoardingPassServiceData boardingPassData) {
        if (boardingPassData == null) {
            return null;
        }
        BoardingPassServiceModel boardingPassModel;
        if (boardingPassData.getId() != null && boardingPassData.getId() > 0) {
            boardingPassModel = new Select().from(BoardingPassServiceModel.class)
                    .where("Id=?", boardingPassData.getId()).executeSingle();
        } else {
            boardingPassModel = new BoardingPassServiceModel();
        }
        boardingPassModel.setBoardingPassServiceData(boardingPassData);
        return boardingPassModel;
    }

    @Override
    public BoardingPassServiceData getBoardingPassServiceById(String boardingPassId) {
        // Matches on the boarding pass's own id column, not on the database row id.
        BoardingPassServiceModel model = new Select().from(BoardingPassServiceModel.class)
                .where("boardingPassId=?", boardingPassId).executeSingle();
        if (model == null) {
            return null;
        }
        return model.getBoardingPassServiceData();
    }

    @Override
    public List<BoardingPassServiceData> getBoardingPassServices() {
        List<BoardingPassServiceModel> models = new Select().from(BoardingPassServiceModel.class).execute();
        return getBoardingPassDataFromModel(models);
    }

    @Override
    public void removeBoardingPassService(BoardingPassServiceData boardingPassData) {
        if (boardingPassData == null) {
            return;
        }
        // The model is resolved through the data's row id before deleting.
        getBoardingPassModelFromData(boardingPassData).delete();
    }

    @Override
    public void saveBoardingPassService(BoardingPassServiceData boardingPassData) {
        if (boardingPassData == null) {
            return;
        }
        // The row id returned by save is written back, so a repeated save of the same data updates
        // that row instead of inserting again.
        boardingPassData.setId(getBoardingPassModelFromData(boardingPassData).save());
    }

    @Override
    @Deprecated
    public void updateAvailableSlimServiceList(List<Service> serviceList) {
        // Unlike updateAvailableServiceList, every service is written whether or not it has an
        // activated instance, and the stored status is always set to the activated code.
        ActiveAndroid.beginTransaction();
        try {
            for (final Service service : serviceList) {
                AvailableServiceModel availableServiceModel = null;

                String value = service.getServiceId();
                if (value != null) {
                    availableServiceModel = new Select().from(AvailableServiceModel.class).where(
                            "serviceId=?", service.getServiceId()).executeSingle();
                }

                // serviceId and seType are set only on creation; a null serviceId always creates a
                // new row.
                if (availableServiceModel == null) { // Create a new Service model
                    availableServiceModel = new AvailableServiceModel();
                    availableServiceModel.setServiceId(service.getServiceId());
                    availableServiceModel.setSeType(service.getSeType());
                    availableServiceModel.setServiceVersion(service.getServiceVersion());
                }

                availableServiceModel.setServiceVersion(service.getServiceVersion());
                availableServiceModel.setGroupId(service.getGroupId());
                availableServiceModel.setServiceType(service.getServiceType());
                availableServiceModel.setServiceSubType(service.getServiceSubType());
                availableServiceModel.setAId(service.getAId());
                availableServiceModel.setSeIdType(service.getSeIdType());
                availableServiceModel.setServiceCateCd(service.getServiceCateCd());
                availableServiceModel.setServiceShortDesc(service.getServiceShortDesc());
                availableServiceModel.setServiceImgUrl(service.getServiceImgUrl());
                availableServiceModel.setServiceInsStatus(ServiceState.ACTIVATED.getCode());
                availableServiceModel.setServiceName(service.getServiceName());
                availableServiceModel.setServiceProvider(service.getServiceProvider());
                availableServiceModel.setServiceRequestUrl(service.getServiceRequestUrl());
                availableServiceModel.setServiceRequestOption(service.getServiceRequestOption());
                availableServiceModel.setServiceThumbnailImgUrl(service.getServiceThumbnailImgUrl());

                availableServiceModel.setCategory1(service.getCategory1());
                availableServiceModel.setCategory2(service.getCategory2());

                // Prepaid fields are kept from earlier syncs when the server sends no prepaid
                // block.
                if (service.getPrepaidServiceInfo() != null) {
                    availableServiceModel.setRechargeable(service.getPrepaidServiceInfo().getRechargeable());
                    availableServiceModel.setFacePrice(service.getPrepaidServiceInfo().getCardFacePrice());
                    availableServiceModel.setDiscountRate(service.getPrepaidServiceInfo().getDiscountRate());
                    availableServiceModel.setPriceAmount(service.getPrepaidServiceInfo().getPriceAmount());
                    availableServiceModel.setMaxAmtRecharge(service.getPrepaidServiceInfo().getMaxAmtRecharge());
                    availableServiceModel.setPrepaidServiceType(service.getPrepaidServiceInfo().getPrepaidType());
                }

                availableServiceModel.setTermsAndCondition(service.getTermsAndCondition());
                availableServiceModel.setIsCopyableToExternalSe(service.isCopyable());

                // Parent is saved first, then its items are replaced; a null server item list
                // clears them.
                saveAvailableServiceModel(availableServiceModel);
                saveAvailableServiceInformation(availableServiceModel,
                        getAvailableServiceInfoList(service.getServiceInfoList()));
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
            Logger.debugLog(TAG, "Service list data save successfully");
        }
    }

    @Override
    @Deprecated
    public void updateAvailableServiceListBySlimServices(List<SlimService> services) {
        // Writes the fields a slim service carries and leaves name, version, type, request data,
        // terms and items as stored. Status is set to the activated code.
        ActiveAndroid.beginTransaction();
        try {
            for (final SlimService service : services) {
                AvailableServiceModel availableServiceModel = null;

                String value = service.getServiceId();
                if (value != null) {
                    availableServiceModel = new Select().from(AvailableServiceModel.class).where(
                            "serviceId=?", service.getServiceId()).executeSingle();
                }

                // A new row gets only id and seType before the slim fields; the other columns stay
                // unset until a full sync fills them.
                if (availableServiceModel == null) { // Create a new Service model
                    availableServiceModel = new AvailableServiceModel();
                    availableServiceModel.setServiceId(service.getServiceId());
                    availableServiceModel.setSeType(service.getSeType());
                }

                availableServiceModel.setServiceShortDesc(service.getShortDescription());
                availableServiceModel.setServiceImgUrl(service.getServiceImageUrl());
                availableServiceModel.setServiceThumbnailImgUrl(service.getServiceThumbnailUrl());
                availableServiceModel.setServiceInsStatus(ServiceState.ACTIVATED.getCode());
                availableServiceModel.setCategory1(service.getCategory1());
                availableServiceModel.setCategory2(service.getCategory2());

                if (service.getPrepaidServiceInfo() != null) {
                    availableServiceModel.setRechargeable(service.getPrepaidServiceInfo().getRechargeable());
                    availableServiceModel.setFacePrice(service.getPrepaidServiceInfo().getCardFacePrice());
                    availableServiceModel.setDiscountRate(service.getPrepaidServiceInfo().getDiscountRate());
                    availableServiceModel.setPriceAmount(service.getPrepaidServiceInfo().getPriceAmount());
                    availableServiceModel.setMaxAmtRecharge(service.getPrepaidServiceInfo().getMaxAmtRecharge());
                    availableServiceModel.setPrepaidServiceType(service.getPrepaidServiceInfo().getPrepaidType());
                }

                saveAvailableServiceModel(availableServiceModel);
            }

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
            Logger.debugLog(TAG, "Slim Service list data save successfully");
        }
    }

    @Override
    public void updateOwnedServiceList(List<Service> serviceListFromMap) {
        // Index of local rows as seType to (cardId to row). Rows come newest first and put
        // overwrites, so for a duplicate seType and card id the map keeps the oldest row.
        HashMap<String, HashMap> serviceDataMap = new HashMap<>();
        HashMap<String, ServiceModel> serviceModelMap;

        List<ServiceModel> serviceModels = getAllServiceModel();
        for (ServiceModel model : serviceModels) {
            if (!serviceDataMap.containsKey(model.getSeType())) {
                serviceModelMap = new HashMap<>();
                serviceDataMap.put(model.getSeType(), serviceModelMap);
            }

            serviceModelMap = serviceDataMap.get(model.getSeType());
            serviceModelMap.put(model.getCardId(), model);
        }

        ServiceModel serviceModel;
        HashMap<String, ServiceModel> modelMap;
        // Each instance in the server list is matched to a local row by the service's seType and
        // the instance's card id.
        for (Service service : serviceListFromMap) {
            if (service.getServiceInstanceInfoList() == null) {
                continue;
            }

            for (ServiceInsStatus serviceInstance : service.getServiceInstanceInfoList()) {
                serviceModel = null;

                final String cardId = serviceInstance.getCardId();
                if (serviceDataMap.containsKey(service.getSeType())) {
                    modelMap = serviceDataMap.get(service.getSeType());
                    if (modelMap.containsKey(cardId)) {
                        serviceModel = modelMap.get(cardId);
                        // A matched row is removed from serviceModels, so after the loop that list
                        // holds only local rows missing from the server list.
                        serviceModels.remove(serviceModel);
                    }
                }

                // New rows get card id, service id and seType only here; existing rows keep their
                // stored values for these.
                if (serviceModel == null) { // Create a new Service model
                    serviceModel = new ServiceModel();
                    serviceModel.setCardId(cardId);
                    serviceModel.setServiceId(service.getServiceId());
                    serviceModel.setSeType(service.getSeType());
                }

                serviceModel.setServiceVersion(service.getServiceVersion());
                serviceModel.setGroupId(service.getGroupId());
                serviceModel.setServiceType(service.getServiceType());
                serviceModel.setServiceSubType(service.getServiceSubType());
                serviceModel.setAId(service.getAId());
                // Instance-level fields (purpose, status, copied flag, displayable PAN, expiry)
                // come from the instance; the rest come from the service and are shared by all its
                // instances.
                serviceModel.setPurpose(serviceInstance.getCardStateChangePurpose());

                serviceModel.setSeIdType(service.getSeIdType());
                serviceModel.setServiceCateCd(service.getServiceCateCd());
                serviceModel.setServiceShortDesc(service.getServiceShortDesc());
                serviceModel.setServiceImgUrl(service.getServiceImgUrl());
                serviceModel.setServiceInsStatus(serviceInstance.getServiceInsStatus());
                serviceModel.setServiceName(service.getServiceName());
                serviceModel.setServiceProvider(service.getServiceProvider());
                serviceModel.setServiceRequestUrl(service.getServiceRequestUrl());
                serviceModel.setServiceRequestOption(service.getServiceRequestOption());
                serviceModel.setServiceThumbnailImgUrl(service.getServiceThumbnailImgUrl());

                if (service.getPrepaidServiceInfo() != null) {
                    serviceModel.setRechargeable(service.getPrepaidServiceInfo().getRechargeable());
                    serviceModel.setFacePrice(service.getPrepaidServiceInfo().getCardFacePrice());
                    serviceModel.setDiscountRate(service.getPrepaidServiceInfo().getDiscountRate());
                    serviceModel.setPriceAmount(service.getPrepaidServiceInfo().getPriceAmount());
                    serviceModel.setMaxAmtRecharge(service.getPrepaidServiceInfo().getMaxAmtRecharge());
                    serviceModel.setPrepaidServiceType(service.getPrepaidServiceInfo().getPrepaidType());
                }

                serviceModel.setTermsAndCondition(service.getTermsAndCondition());
                serviceModel.setIsCopyableToExternalSe(service.isCopyable());
                serviceModel.setIsCopiedToExternalSe(serviceInstance.isAlreadyCopied());
                serviceModel.setDisplayablePan(serviceInstance.getDisplayablePan());
                serviceModel.setCardExpiryTime(serviceInstance.getCardExpiryTime());
                serviceModel.setIssuerId(service.getIssuerId());
                serviceModel.setAspId(service.getAspId());
                serviceModel.setBrandType(service.getBrandType());
                serviceModel.setPaymentNetworkVendorType(service.getPaymentNetworkVendorType());
                serviceModel.setStatus(service.getStatus());

                // Uses the private overload, which saves the model directly, then replaces its
                // items. A null server item list clears the stored items.
                saveServiceModel(serviceModel);
                saveServiceInformation(serviceModel.getServiceData(),
                        getServiceInfoList(service.getServiceInfoList()));
            }
        }

        // Rows missing from the server list are deleted together with their items only when in one
        // of these four states; rows in any other state are kept.
        for (ServiceModel model : serviceModels) {
            if (model.getServiceInsStatus().equals(ServiceState.SUSPEND_IN_PROGRESS.getCode())
                    || model.getServiceInsStatus().equals(ServiceState.DELETE_IN_PROGRESS.getCode())
                    || model.getServiceInsStatus().equals(ServiceState.ACTIVATED.getCode())
                    || model.getServiceInsStatus().equals(ServiceState.SUSPENDED.getCode())) {
                // Service not found in the server list: delete it from the local db
                deleteServiceData(model.getServiceData());
            }
        }
    }

    @Override
    public void updateSeId(String cardId, String seId, String seType) {
        // Resolves the card's group id, then sets seId on the row with that group and the given
        // seType, which can be a different row from the card's own. Both lookups must find a row.
        final ServiceModel serviceModel = new Select().from(ServiceModel.class).where("cardId=?", cardId).executeSingle();

        final String groupId = serviceModel.getGroupId();

        ServiceModel serviceModel1 = new Select().from(ServiceModel.class).where("groupId=? and seType=?", groupId, seType).executeSingle();
        serviceModel1.setSeId(seId);
        serviceModel1.save();
    }

    @Override
    public void updateServiceModelByServiceInsStatusList(List<ServiceInsStatus> serviceInsStatusList) {
        // Status updates and the follow-up deletions share one transaction and are rolled back
        // together.
        ActiveAndroid.beginTransaction();
        try {
            List<ServiceInsStatus> notMatchedServiceInsStatusList = new ArrayList<>();
            for (ServiceInsStatus eachServiceInsStatus : serviceInsStatusList) {
                // Entries without a card id are skipped entirely; they are neither updated nor
                // collected.
                if (!TextUtils.isEmpty(eachServiceInsStatus.getCardId())) {
                    final ServiceModel serviceModel = new Select().from(ServiceModel.class).where("cardId=?", eachServiceInsStatus.getCardId()).executeSingle();
                    if (serviceModel != null) {
                        // Only status, the copied flag and purpose are refreshed; every other
                        // column keeps its stored value.
                        serviceModel.setServiceInsStatus(eachServiceInsStatus.getServiceInsStatus());
                        serviceModel.setIsCopiedToExternalSe(eachServiceInsStatus.isAlreadyCopied());
                        serviceModel.setPurpose(eachServiceInsStatus.getCardStateChangePurpose());
                        serviceModel.save();
                    } else {
                        // Entries with no local row for their card id are collected for
                        // deleteServiceModelByUsingPrepaidCardList.
                        notMatchedServiceInsStatusList.add(eachServiceInsStatus);
                    }
                }

                if (!notMatchedServiceInsStatusList.isEmpty()) {
                    deleteServiceModelByUsingPrepaidCardList(notMatchedServiceInsStatusList);
                }
            }

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
            Logger.debugLog(TAG, "Service list data update (by serviceInsStatus and isAlreadyCopied) successfully");
        }
    }

    @Override
    @Deprecated
    public void updateServiceShortInfoList(List<ServiceShortInfo> serviceShotInfoList) {
        // Each short-info entry is converted and upserted by serviceId, all in one transaction.
        ActiveAndroid.beginTransaction();

        try {
            for (final ServiceShortInfo serviceShortInfo : serviceShotInfoList) {
                ServiceSummary serviceSummary = new ServiceSummary();
                serviceSummary.setServiceId(serviceShortInfo.getServiceId());
                serviceSummary.setServiceName(serviceShortInfo.getServiceName());
                serviceSummary.setServiceShortDesc(serviceShortInfo.getServiceShortDesc());
                serviceSummary.setServiceImgUrl(serviceShortInfo.getServiceImgUrl());
                serviceSummary.setServiceThumbnailUrl(serviceShortInfo.getServiceThumbnailUrl());

                saveServiceShortInfo(serviceSummary);
            }

            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    private void deleteServiceModelByUsingPrepaidCardList(List<ServiceInsStatus> serviceModelsList) {
        String serviceInsStatus, cardId;
        HashMap<String, ServiceModel> serviceModelHashMap = new HashMap<>();

        // One row per card id. The first seen wins and rows come newest first, so the most
        // recently activated row is kept.
        List<ServiceModel> allServiceModels = getAllServiceModel();
        for (ServiceModel eachServiceModel : allServiceModels) {
            cardId = eachServiceModel.getCardId();
            if (serviceModelHashMap.containsKey(cardId)) {
                continue;
            }

            serviceModelHashMap.put(cardId, eachServiceModel);
        }

        for (ServiceInsStatus serviceInsStatus1 : serviceModelsList) {
            serviceInsStatus = serviceInsStatus1.getServiceInsStatus();
            cardId = serviceInsStatus1.getCardId();

            // Only entries in SUSPEND_IN_PROGRESS, DELETE_IN_PROGRESS or ACTIVATED state whose
            // card id has a local row are removed. SUSPENDED is not included, unlike the deletion
            // pass in updateOwnedServiceList.
            if (serviceModelHashMap.containsKey(cardId) && (serviceInsStatus.equals(ServiceState.SUSPEND_IN_PROGRESS.getCode())
                    || serviceInsStatus.equals(ServiceState.DELETE_IN_PROGRESS.getCode())
                    || serviceInsStatus.equals(ServiceState.ACTIVATED.getCode()))) {
                final ServiceModel serviceModel = serviceModelHashMap.get(cardId);
                if (serviceModel != null) {
                    // Item rows are deleted before the service row.
                    deleteServiceDataInformation(serviceModel.getId());
                    serviceModel.delete();
                }

                // The card's stored profile is removed as well, whenever the state and card id
                // condition holds.
                this.serviceProfileDao.deleteServiceByID(cardId);
            }
        }
    }
}
