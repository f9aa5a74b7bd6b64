/*
 * Builds DigitizedCard objects from stored service rows, joining each row with its PanExpData and
 * masked account number from the service profile DAO and the user's name from the user-info DAO.
 * The list queries walk every row from serviceModelDao and differ only in filtering: all rows,
 * activated and unexpired rows, or rows whose resolved type is not BASIC_CARD. Single-card lookups
 * find one row by card id or par and return null when the key or row is missing. The card type
 * comes from matching the service id against the account mapping table. The three DAO fields are
 * set by injection, so setupComponent must run first.
 */
package com.bradavio.konapayment.sdk.repository;

import com.bradavio.konapayment.sdk.auth.impl.DaggerKonaPaymentComponent;
import com.bradavio.konapayment.sdk.card2.AccountType;
import com.bradavio.konapayment.sdk.card2.ServiceState;
import com.bradavio.konapayment.sdk.constants.AccountMappings;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.UserInfoDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentBase;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.konapayment.sdk.model.data.PanExpData;
import com.bradavio.konapayment.sdk.model.data.ServiceDetail;
import com.bradavio.konapayment.sdk.utils.MapUrls;
import com.bradavio.konapayment.sdk.utils.WalletUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LocalCardRepositoryImpl extends SdkComponentBase implements LocalCardRepository {

    /**
     * Supplies PanExpData and masked account numbers, both looked up by card id.
     */
    @Inject
    ServiceProfileDao serviceProfileDao;

    /**
     * Read once per built card; every card gets the same holder name from getUserInfo.
     */
    @Inject
    UserInfoDao        userInfoDao;

    /**
     * Source of the service rows that every query starts from.
     */
    @Inject
    ServiceModelDao    serviceModelDao;

    /**
     * Finds the AccountType whose mapped service id equals serviceId, ignoring case, in the table
     * AccountMappings.serviceAccounts holds under MapUrls.defaultValue. For example, if that table
     * maps BASIC_CARD to "svc01", a serviceId of "SVC01" returns BASIC_CARD. Returns null for a
     * null serviceId, a missing table or no match; if several types map to the same id, the first
     * one the map's iteration yields wins.
     */
    private AccountType resolveCardType(String serviceId) {
        if (serviceId == null) {
            return null;
        }

        Map<AccountType, String> serviceAccountMappings = AccountMappings.serviceAccounts.get(MapUrls.defaultValue);
        if (serviceAccountMappings == null) {
            return null;
        }

        for (Map.Entry<AccountType, String> entry : serviceAccountMappings.entrySet()) {
            if (serviceId.equalsIgnoreCase(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Empty constructor; dependencies arrive by field injection, not here.
     */
    @Inject
    public LocalCardRepositoryImpl() {
    }

    /**
     * Keeps only rows whose status equals the ACTIVATED code and whose expiry date is either
     * absent or one WalletUtil.isFutureDate accepts; other rows are skipped without any DAO
     * lookups. An activated row with a past expiry date is left out.
     */
    @Override
    public List<DigitizedCard> getAllActiveCards() {
        List<ServiceDetail> allServiceDetails = serviceModelDao.getAllServiceDataList();
        // The result keeps the row order of getAllServiceDataList; an empty row list gives an
        // empty result, not null.
        List<DigitizedCard> cards = new ArrayList<>();
        for (ServiceDetail serviceDetail : allServiceDetails) {
            if (serviceDetail.getServiceInsStatus().equals(ServiceState.ACTIVATED.getCode())) {
                // A null expiry date counts as never expiring.
                if (serviceDetail.getServiceExpiryDate() == null) {
                    AccountType type = resolveCardType(serviceDetail.getServiceId());
                    // PanExpData is used without a null check, so each activated row needs
                    // matching profile data for its card id.
                    PanExpData panExpData = serviceProfileDao.getPanExpDataByCardId(serviceDetail.getCardId());
                    DigitizedCard card = new DigitizedCard();
                    card.setCardId(serviceDetail.getCardId());
                    card.setServiceId(serviceDetail.getServiceId());
                    card.setCardType(type);
                    card.setCardImageUrl(serviceDetail.getServiceImgUrl());
                    // setDisplayablePan receives the full token from PanExpData; the masked
                    // account number comes from a separate lookup below.
                    card.setDisplayablePan(panExpData.getFullToken());
                    card.setCardHolderName(userInfoDao.getUserInfo().getName());
                    card.setTokenRequestorId(panExpData.getTokenRequestorId());
                    card.setMaskedAccountNumber(serviceProfileDao.getMaskedAccountNumber(serviceDetail.getCardId()));
                    card.setPar(serviceDetail.getPar());
                    card.setStatus(serviceDetail.getServiceInsStatus());
                    // Always null in this branch, since it is reached only when the expiry date is
                    // null.
                    card.setCardExpiryDate(serviceDetail.getServiceExpiryDate());
                    cards.add(card);
                } else if (WalletUtil.isFutureDate(serviceDetail.getServiceExpiryDate())) {
                    AccountType type = resolveCardType(serviceDetail.getServiceId());
                    PanExpData panExpData = serviceProfileDao.getPanExpDataByCardId(serviceDetail.getCardId());
                    DigitizedCard card = new DigitizedCard();
                    card.setCardId(serviceDetail.getCardId());
                    card.setServiceId(serviceDetail.getServiceId());
                    card.setCardType(type);
                    card.setCardImageUrl(serviceDetail.getServiceImgUrl());
                    card.setDisplayablePan(panExpData.getFullToken());
                    card.setCardHolderName(userInfoDao.getUserInfo().getName());
                    card.setTokenRequestorId(panExpData.getTokenRequestorId());
                    card.setMaskedAccountNumber(serviceProfileDao.getMaskedAccountNumber(serviceDetail.getCardId()));
                    card.setPar(serviceDetail.getPar());
                    card.setStatus(serviceDetail.getServiceInsStatus());
                    card.setCardExpiryDate(serviceDetail.getServiceExpiryDate());
                    cards.add(card);
                }
            }
        }
        return cards;
    }

    /**
     * Builds a card for every stored row with no status or expiry filter, so deactivated and
     * expired cards are included.
     */
    @Override
    public List<DigitizedCard> getAllCards() {
        List<ServiceDetail> allServiceDetails = serviceModelDao.getAllServiceDataList();
        List<DigitizedCard> cards = new ArrayList<>();
        for (ServiceDetail serviceDetail : allServiceDetails) {
            // The type may be null when the service id has no mapping; the card is still built.
            AccountType type = resolveCardType(serviceDetail.getServiceId());
            PanExpData panExpData = serviceProfileDao.getPanExpDataByCardId(serviceDetail.getCardId());
            DigitizedCard card = new DigitizedCard();
            card.setCardId(serviceDetail.getCardId());
            card.setServiceId(serviceDetail.getServiceId());
            card.setCardType(type);
            card.setCardImageUrl(serviceDetail.getServiceImgUrl());
            card.setDisplayablePan(panExpData.getFullToken());
            card.setCardHolderName(userInfoDao.getUserInfo().getName());
            card.setTokenRequestorId(panExpData.getTokenRequestorId());
            card.setMaskedAccountNumber(serviceProfileDao.getMaskedAccountNumber(serviceDetail.getCardId()));
            card.setPar(serviceDetail.getPar());
            card.setStatus(serviceDetail.getServiceInsStatus());
            card.setCardExpiryDate(serviceDetail.getServiceExpiryDate());
            cards.add(card);
        }
        return cards;
    }

    /**
     * Same as getAllCards but drops rows whose service id resolves to BASIC_CARD.
     */
    @Override
    public List<DigitizedCard> getAllCardsExceptBasicCard() {
        List<ServiceDetail> allServiceDetails = serviceModelDao.getAllServiceDataList();
        List<DigitizedCard> cards = new ArrayList<>();
        for (ServiceDetail serviceDetail : allServiceDetails) {
            AccountType type = resolveCardType(serviceDetail.getServiceId());

            // Resolving the type first lets basic-card rows be skipped before any profile or user
            // lookups; rows with an unmapped service id resolve to null and are kept.
            if (type == AccountType.BASIC_CARD) {
                continue;
            }

            PanExpData panExpData = serviceProfileDao.getPanExpDataByCardId(serviceDetail.getCardId());
            DigitizedCard card = new DigitizedCard();
            card.setCardId(serviceDetail.getCardId());
            card.setServiceId(serviceDetail.getServiceId());
            card.setCardType(type);
            card.setCardImageUrl(serviceDetail.getServiceImgUrl());
            card.setDisplayablePan(panExpData.getFullToken());
            card.setCardHolderName(userInfoDao.getUserInfo().getName());
            card.setTokenRequestorId(panExpData.getTokenRequestorId());
            card.setMaskedAccountNumber(serviceProfileDao.getMaskedAccountNumber(serviceDetail.getCardId()));
            card.setPar(serviceDetail.getPar());
            card.setStatus(serviceDetail.getServiceInsStatus());
            card.setCardExpiryDate(serviceDetail.getServiceExpiryDate());
            cards.add(card);
        }
        return cards;
    }

    /**
     * Returns null for a null cardId or when no service row exists for it; otherwise one card
     * built the same way as those in the lists.
     */
    @Override
    public DigitizedCard getCardByCardId(String cardId) {

        if (cardId == null) {
            return null;
        }

        ServiceDetail serviceDetail = serviceModelDao.getServiceDataByCardId(cardId);
        // Looked up before the service-row check, so this profile query runs even when the method
        // goes on to return null.
        PanExpData panExpData = serviceProfileDao.getPanExpDataByCardId(cardId);
        if (serviceDetail == null) {
            return null;
        }

        DigitizedCard card = new DigitizedCard();
        card.setCardId(serviceDetail.getCardId());
        card.setServiceId(serviceDetail.getServiceId());
        card.setCardType(resolveCardType(serviceDetail.getServiceId()));
        card.setCardImageUrl(serviceDetail.getServiceImgUrl());
        card.setDisplayablePan(panExpData.getFullToken());
        card.setCardHolderName(userInfoDao.getUserInfo().getName());
        card.setTokenRequestorId(panExpData.getTokenRequestorId());
        card.setMaskedAccountNumber(serviceProfileDao.getMaskedAccountNumber(serviceDetail.getCardId()));
        card.setPar(serviceDetail.getPar());
        card.setStatus(serviceDetail.getServiceInsStatus());
        card.setCardExpiryDate(serviceDetail.getServiceExpiryDate());

        return card;
    }

    /**
     * Finds the service row by par and builds its card; null when par is null, no row matches, or
     * the row has no card id, since the profile lookups below need one.
     */
    @Override
    public DigitizedCard getCardByPar(String par) {

        if (par == null) {
            return null;
        }

        ServiceDetail serviceDetail = serviceModelDao.getServiceDataByPar(par);
        if (serviceDetail == null || serviceDetail.getCardId() == null) {
            return null;
        }

        PanExpData panExpData = serviceProfileDao.getPanExpDataByCardId(serviceDetail.getCardId());

        DigitizedCard card = new DigitizedCard();
        card.setCardId(serviceDetail.getCardId());
        card.setServiceId(serviceDetail.getServiceId());
        card.setCardType(resolveCardType(serviceDetail.getServiceId()));
        card.setCardImageUrl(serviceDetail.getServiceImgUrl());
        card.setDisplayablePan(panExpData.getFullToken());
        card.setCardHolderName(userInfoDao.getUserInfo().getName());
        card.setTokenRequestorId(panExpData.getTokenRequestorId());
        card.setMaskedAccountNumber(serviceProfileDao.getMaskedAccountNumber(serviceDetail.getCardId()));
        // Uses the par argument, which the DAO lookup above matched, rather than reading it back
        // from the row.
        card.setPar(par);
        card.setStatus(serviceDetail.getServiceInsStatus());
        card.setCardExpiryDate(serviceDetail.getServiceExpiryDate());

        return card;
    }

    /**
     * Returns null for a null cardId or for a cardId with no stored service row.
     */
    @Override
    public String getParByCardId(String cardId) {
        if (cardId == null) {
            return null;
        }

        // Only the service row is read; this lookup needs no profile or user data.
        ServiceDetail serviceDetail = serviceModelDao.getServiceDataByCardId(cardId);
        return serviceDetail == null ? null : serviceDetail.getPar();
    }

    @Override
    public void setupComponent(SdkComponent sdkComponent) {
        // Builds a component from the given SdkComponent and injects the three DAO fields into
        // this instance; until this runs, every query method dereferences null fields.
        DaggerKonaPaymentComponent.builder()
                .konaPaymentComponent(sdkComponent)
                .build()
                .inject(this);
    }
}
