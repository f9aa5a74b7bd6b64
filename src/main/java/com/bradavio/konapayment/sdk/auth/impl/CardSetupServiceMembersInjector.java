/*
 * Assigns the eight injected fields of CardSetupServiceImpl through static setters, one per field.
 * Each setter casts its Object argument to CardSetupServiceImpl and writes one package-private
 * field, so any other type throws ClassCastException. Values, null included, are stored as given,
 * and a repeated call overwrites the earlier value. The instance injectMembers method of Dagger's
 * MembersInjector interface is not supported.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.remote.contract.ReservedMarker;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.json.JsonConverter;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;

import dagger.MembersInjector;

@SuppressWarnings("WeakerAccess")
public final class CardSetupServiceMembersInjector implements MembersInjector<CardSetupServiceImpl> {
    public CardSetupServiceMembersInjector() {
    }

    /**
     * Always throws UnsupportedOperationException; callers must use the static setters.
     */
    public void injectMembers(CardSetupServiceImpl instance) {
        // Members are injected through the static methods below.
        throw new UnsupportedOperationException();
    }

    /**
     * Setter order does not matter, since each writes a separate field and none reads another.
     */
    public static void injectConnectedCardSeServiceMappingDao(Object instance,
            ConnectedCardSeServiceMappingDao connectedCardSeServiceMappingDao) {
        ((CardSetupServiceImpl) instance).connectedCardSeServiceMappingDao = connectedCardSeServiceMappingDao;
    }


    public static void injectMobilePlatformDao(Object instance, MobilePlatformDao mobilePlatformDao) {
        ((CardSetupServiceImpl) instance).mobilePlatformDao = mobilePlatformDao;
    }


    public static void injectWalletPropertiesDao(Object instance, WalletPropertiesDao walletPropertiesDao) {
        ((CardSetupServiceImpl) instance).walletPropertiesDao = walletPropertiesDao;
    }


    /**
     * Writes the messageCodeConverterService field; the method name and the field name differ.
     */
    public static void injectMessageCodeToMessageConverterService(Object instance,
            MessageCodeConverter messageCodeConverterService) {
        ((CardSetupServiceImpl) instance).messageCodeConverterService = messageCodeConverterService;
    }


    public static void injectJsonProcessor(Object instance, JsonConverter jsonProcessor) {
        ((CardSetupServiceImpl) instance).jsonProcessor = jsonProcessor;
    }


    public static void injectServiceProfileDao(Object instance, ServiceProfileDao serviceProfileDao) {
        ((CardSetupServiceImpl) instance).serviceProfileDao = serviceProfileDao;
    }


    /**
     * Writes transactionDataGeneratorService, whose declared type is ReservedMarker.
     */
    public static void injectTransactionDataGeneratorService(Object instance,
            ReservedMarker transactionDataGeneratorService) {
        ((CardSetupServiceImpl) instance).transactionDataGeneratorService = transactionDataGeneratorService;
    }


    /**
     * Writes transactionKeyReplenishmentService, typed KeyReplenishmentService.
     */
    public static void injectTransactionKeyReplenishmentService(Object instance,
            KeyReplenishmentService transactionKeyReplenishmentService) {
        ((CardSetupServiceImpl) instance).transactionKeyReplenishmentService = transactionKeyReplenishmentService;
    }
}
