package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.card2.ServiceState;
import com.bradavio.konapayment.sdk.map.client.model.Service;
import com.bradavio.konapayment.sdk.map.client.model.ServiceInsStatus;
import com.bradavio.konapayment.sdk.map.client.model.ServiceShortInfo;
import com.bradavio.konapayment.sdk.map.client.model.SlimService;
import com.bradavio.konapayment.sdk.model.data.SeSummary;
import com.bradavio.konapayment.sdk.model.data.ServiceProduct;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;
import com.bradavio.konapayment.sdk.model.data.ServiceDetail;
import com.bradavio.konapayment.sdk.model.data.ServiceCategory;
import com.bradavio.konapayment.sdk.model.data.ServiceItemDetail;
import com.bradavio.konapayment.sdk.model.data.ServiceSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Service records: owned services (ServiceDetail), catalogue entries (ServiceProduct) and short
 * summaries (ServiceSummary).
 */
public interface ServiceModelDao {

  void saveServiceModel(ServiceDetail service);

  void saveServiceShortInfo(ServiceSummary serviceSummary);

  /**
   * Service state is passed as a String here but as ServiceState in getAllServiceDataByStateList.
   */
  List<ServiceDetail> getAllServiceDataByState(String serviceState);

  List<ServiceDetail> getAllServiceDataByStateList(List<ServiceState> serviceStateList);

  ServiceDetail getServiceDataByServiceIdAndAppRefId(String serviceId, String appRefId);

  ServiceDetail getServiceDataByCardId(String cardId);

  /**
   * Returns a list of service ids after updating the stored services from the available service
   * data.
   */
  List<String> updateServiceInfoByAvailableServiceData(List<String> serviceIdList);

  ServiceProduct getAvailableServiceDataByServiceId(String serviceId);

  ServiceSummary getServiceShortInfoDataByServiceId(String serviceId);

  List<ServiceSummary> getServiceShortInfoDataByServiceIdList(List<String> serviceIdList);

  ServiceDetail getServiceDataByServiceId(String serviceId);

  List<ServiceDetail> getAllServiceDataList();

  /**
   * get service for the given AID and SE ID
   *
   * @param serviceAid aid
   * @param seId se id
   * @return the service
   */
  ServiceDetail getServiceDataByAidAndSeType(String serviceAid, String seId);

  /**
   * Takes full Service objects, while updateAvailableServiceListBySlimServices takes the slim
   * form.
   */
  void updateAvailableServiceList(List<Service> serviceList);

  void updateAvailableSlimServiceList(List<Service> products);

  void updateAvailableServiceListBySlimServices(List<SlimService> products);

  /**
   * find services for the given seid
   *
   * @param seId seid
   * @return list of services for the given seid
   */
  List<ServiceDetail> getServiceDataListBySeType(String seId);

  /**
   * find service using the given seid and state.
   *
   * @param seId seid
   * @param serviceState service state
   * @return list of services
   */
  List<ServiceDetail> getServiceDataListBySeTypeAndState(String seId, String serviceState);

  void updateOwnedServiceList(List<Service> services);

  /**
   * Matches on the pair of service id and service name.
   */
  boolean isServiceDataExist(String serviceId, String serviceName);

  void updateServiceModelByFatServiceList(List<Service> productList);

  void updateServiceModelByServiceInsStatusList(List<ServiceInsStatus> remoteCardList);

  /**
   * Returns whether the update was applied for that service id.
   */
  boolean updateServiceModelByAvailableServiceData(String serviceId);

  void updateServiceShortInfoList(List<ServiceShortInfo> serviceShortInfoList);

  void saveServiceInformation(ServiceDetail serviceDetail, List<ServiceItemDetail> serviceItems);

  List<ServiceProduct> getAllAvailableServiceData();

  List<ServiceProduct> getAllAvailableServiceDataByFilter();

  List<ServiceProduct> getAllAvailableServiceDataByCategory(String category, String filter);

  List<ServiceCategory> getServiceCategoryList();

  /**
   * Finds the service that matches the group id, the SE and the service id together.
   */
  ServiceDetail getServiceDataByGroupId(String groupId, String seId, String serviceId);

  ServiceDetail getServiceDataByPar(String par);

  /**
   * Looks up the card within the given secure element, since a card id is paired with its SE.
   */
  ServiceDetail getServiceDataByCardIdIdAndSeInfo(SeSummary seSummary, String cardId);

  /**
   * Find services except payment.
   *
   * @param seId secure element id
   * @param currentServiceId service id to be excluded from the result
   * @return list of service model
   */
  List<ServiceDetail> getNonPaymentServiceListBySeType(String seId, String currentServiceId);

  /**
   * update seid of the card id
   *
   * @param cardId card id
   * @param oldSeId old secure element id
   * @param newSeId new secure element id
   */
  void updateSeId(String cardId, String oldSeId, String newSeId);

  /**
   * update loyalty point
   *
   * @param cardId card id
   * @param loyaltyPoint loyaltyPoint
   */
  void updateLoyaltyPoint(String cardId, int loyaltyPoint);

  /**
   * find services of the given secure element by state
   *
   * @param seInfo secure element information
   * @param serviceState state of the service
   * @return list of service model
   */
  List<ServiceDetail> getServiceModelListByState(SeSummary seInfo, String serviceState);

  /**
   * get all the services of the given secure element
   *
   * @param seInfo secure element information
   * @return list of service model
   */
  List<ServiceDetail> getServiceListBySeInfo(SeSummary seInfo);

  List<ServiceProduct> getAvailableServiceListBySeInfo(SeSummary seInfo);

  void saveSentGiftShortInfoByCardId(String cardId);

  ArrayList<String> getAllCardIdByState(ServiceState serviceState);

  void setDefaultService(String cardId);

  /**
   * Delete services from local db.
   *
   * @param mockServiceList services to delete
   */
  boolean deleteServicesByStatus(List<String> mockServiceList);

  BoardingPassServiceData getBoardingPassServiceById(String boardingPassServiceId);

  List<BoardingPassServiceData> getBoardingPassServices();

  void saveBoardingPassService(BoardingPassServiceData boardingPassService);

  void removeBoardingPassService(BoardingPassServiceData boardingPassServiceData);

  /**
   * mark a card as requiring card life extension.
   *
   * @param cardId card id to mark
   */
  void cardLifeExtendRequired(String cardId);

  /**
   * find services with Card life extension required
   *
   * @return services with card life extension required
   */
  List<ServiceDetail> getCardLifeExtendRequiredServiceDataList();

  void deleteServiceData(ServiceDetail serviceData);
}
