/*
 * Checks that a stored service profile holds all the data its payment scheme needs. isValidProfile
 * reads the profile type and dispatches to a scheme check for VISA, MASTERCARD or KONA_PREPAY; any
 * other type is invalid. Each check walks from the profile to its mobile payment model and
 * contactless payment data, then requires specific fields to be non-null. A missing object or
 * field anywhere returns false instead of throwing. The checks test only for presence, not for
 * content.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.bradavio.konapayment.sdk.card2.ServiceProfileType;

class ProfileValidator {
    /**
     * The profile under test, fixed at construction.
     */
    private ServiceProfileModel serviceProfileModel;

    public ProfileValidator(ServiceProfileModel serviceProfile) {
        this.serviceProfileModel = serviceProfile;
    }

    /**
     * Prepay profiles need the contactless payment data with its identity, expiry, language, token
     * requester and PPSE fields, plus records and AID info.
     */
    private boolean isValidKonaPrepayProfile() {
        ServiceProfileMobilePaymentModel emvModel =
                serviceProfileModel.getServiceProfileMobilePaymentModel();

        if (emvModel == null) {
            return false;
        }

        ContactlessPaymentDataModel contactlessPaymentDataModel = emvModel.getContactlessPaymentData();

        if (contactlessPaymentDataModel == null) {
            return false;
        }

        // Each getter is only tested for null, and a single missing field fails the whole profile.
        if (contactlessPaymentDataModel.getDKI() == null ||
                contactlessPaymentDataModel.getPSN() == null ||
                contactlessPaymentDataModel.getISSUER_COUNTRY_CODE() == null ||
                contactlessPaymentDataModel.getPAN() == null ||
                contactlessPaymentDataModel.getApplicationExpiryDate() == null ||
                contactlessPaymentDataModel.getLanguagePreference() == null ||
                contactlessPaymentDataModel.getTokenRequesterId() == null ||
                contactlessPaymentDataModel.getPPSE_FCI() == null ) {
            return false;
        }

        if (contactlessPaymentDataModel.getRecords() == null) {
            return false;
        }

        if (contactlessPaymentDataModel.getAllAidInfoModels() == null) {
            return false;
        }
        return  true;
    }

    /**
     * Mastercard profiles also need card risk management data, and AID info is not checked here,
     * unlike the other two schemes.
     */
    private boolean isValidMasterCardProfile() {
        ServiceProfileMobilePaymentModel emvModel =
                serviceProfileModel.getServiceProfileMobilePaymentModel();

        if (emvModel == null) {
            return false;
        }

        CardRiskManagementDataModel cardRiskManagementDataModel = emvModel.getCardRiskManagementData();
        ContactlessPaymentDataModel contactlessPaymentDataModel = emvModel.getContactlessPaymentData();

        if (cardRiskManagementDataModel == null ||
                contactlessPaymentDataModel == null) {
            return false;
        }

        // cardRiskManagementData
        if (cardRiskManagementDataModel.getCRM_CountryCode() == null ||
                cardRiskManagementDataModel.getAdditionalCheckTable() == null ||
                contactlessPaymentDataModel.getCDOL1_RelatedDataLength() == null ||
                contactlessPaymentDataModel.getCIAC_Decline() == null ||
                contactlessPaymentDataModel.getCIAC_DeclineOnPPMS() == null ||
                contactlessPaymentDataModel.getCVR_MaskAnd() == null ||
                contactlessPaymentDataModel.getPIN_IV_CVC3_Track2() == null ||
                contactlessPaymentDataModel.getGPO_Response() == null ||
                contactlessPaymentDataModel.getPPSE_FCI() == null ||
                contactlessPaymentDataModel.getIssuerApplicationData() == null ||
                contactlessPaymentDataModel.getPaymentFCI() == null) {
            return false;
        }

        if (contactlessPaymentDataModel.getRecords() == null) {
            return false;
        }

        return true;
    }

    /**
     * Besides the contactless fields, Visa profiles need the business logic model taken from the
     * profile itself, with CDCVM, ODA and online PIN support set.
     */
    private boolean isValidVisaProfile() {
        ServiceProfileMobilePaymentModel emvModel =
                serviceProfileModel.getServiceProfileMobilePaymentModel();

        if (emvModel == null) {
            return false;
        }

        ContactlessPaymentDataModel contactlessPaymentDataModel = emvModel.getContactlessPaymentData();
        ServiceProfileBusinessLogicModel serviceProfileBusinessModel =
                serviceProfileModel.getServiceProfileBusinessLogicModel();

        // Both objects must exist before any of their fields is read, which keeps the field checks
        // below from throwing.
        if (contactlessPaymentDataModel == null ||
                serviceProfileBusinessModel == null) {
            return false;
        }

        if (contactlessPaymentDataModel.getDKI() == null ||
                contactlessPaymentDataModel.getPSN() == null ||
                contactlessPaymentDataModel.getISSUER_COUNTRY_CODE() == null ||
                contactlessPaymentDataModel.getPAN() == null ||
                contactlessPaymentDataModel.getApplicationExpiryDate() == null ||
                contactlessPaymentDataModel.getLanguagePreference() == null ||
                contactlessPaymentDataModel.getApplicationProgramId() == null ||
                contactlessPaymentDataModel.getApplicationUsageControl() == null ||
                contactlessPaymentDataModel.getTokenRequesterId() == null ||
                contactlessPaymentDataModel.getPPSE_FCI() == null ||
                serviceProfileBusinessModel.getCDCVM_support() == null ||
                serviceProfileBusinessModel.getODA_Support() == null ||
                serviceProfileBusinessModel.getOnline_Pin_Support() == null) {
            return false;
        }

        if (contactlessPaymentDataModel.getRecords() == null) {
            return false;
        }

        if (contactlessPaymentDataModel.getAllAidInfoModels() == null) {
            return false;
        }

        return true;
    }

    /**
     * Types are matched by comparing codes; a type whose code matches none of the three is treated
     * as invalid.
     */
    public boolean isValidProfile() {
        ServiceProfileType profileType = serviceProfileModel.getServiceProfileType();
        if (profileType.getCode().equals(ServiceProfileType.VISA.getCode())) {
            return isValidVisaProfile();
        }
        if (profileType.getCode().equals(ServiceProfileType.MASTERCARD.getCode())) {
            return isValidMasterCardProfile();
        }
        if (profileType.getCode().equals(ServiceProfileType.KONA_PREPAY.getCode())) {
            return isValidKonaPrepayProfile();
        }
        return false;
    }
}
