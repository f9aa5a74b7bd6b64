package com.bradavio.konapayment.sdk.remote.contract;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.model.data.BoardingPassServiceData;

/**
 * This interface provides remote management of services.
 */
public interface RemoteManagementService {

    /**
     *
     * @param boardingPassPayload : boarding pass payload
     *
     * This API can be used to provision boarding pass payload
     */
    BoardingPassServiceData provisionBoardingPassService(JsonObject boardingPassPayload);

    /**
     * This API can be used to provision card-profile
     *
     * @param serviceId serviceId of the service
     * @param cardProfileData  serialized payload
     */
    String provisionCardProfile(String serviceId,
                                               JsonObject cardProfileData);

    /**
     * This API can be used to provision transaction keys
     *
     * @param serviceId of the current card
     * @param transactionKeyDataList transaction key list
     *
     * @throws ServiceProfileNotFoundException is thrown when the service profile is not found
     */
    void provisionTransactionKeys(String serviceId, JsonArray transactionKeyDataList) throws ServiceProfileNotFoundException;

    /**
     * This API can be used to suspend service
     */
    void suspendServiceByCardId(String serviceId, String par);

    /**
     * This API can be used to resume service
     */
    void resumeServiceByCardId(String serviceId);

    /**
     * This API can be used to wipe entire service
     *
     * @param serviceId serviceId of the service
     */
    void remoteWipeService(String serviceId);

    /**
     * This API can be used to wipe transaction keys
     *
     * @param serviceId serviceId of the service
     */
    void remoteWipeTransactionKeys(String serviceId);

    /**
     * This API can be used to wipe out transaction keys
     */
    void wipeTransactionKeySet();
}
