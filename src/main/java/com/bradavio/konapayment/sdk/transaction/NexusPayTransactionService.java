/*
 * Runs a two-step payment data flow for a prepaid card. initiateTransaction tops up transaction
 * keys when needed, loads the card's APDU handler through the card selection service, counts a key
 * use and advances the stored ATC. getBasicTxData then passes the PIN and input data to the
 * PrepayTransactionCard behind the wallet's handler, turns the returned TLV bytes into a
 * TransactionDataModel and drops the handler from memory. The initiated flag ties the two calls
 * together: getBasicTxData refuses to run without it and clears it, so each initiation allows one
 * data request. The @Inject fields are filled by setupComponent.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaySdk;
import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.card.ApduHandler;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TlvException;
import com.bradavio.konapayment.sdk.card.TlvParser;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionData;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceModelDao;
import com.bradavio.konapayment.sdk.dao.interfaces.ServiceProfileDao;
import com.bradavio.konapayment.sdk.dao.interfaces.WalletPropertiesDao;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.exceptions.TransactionServiceInitiationException;
import com.bradavio.konapayment.sdk.konaprepay.transaction.PrepayTransactionCard;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.utils.Logger;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;

import javax.inject.Inject;

public class NexusPayTransactionService extends SdkComponentHolder implements TransactionService2 {
    /**
     * Passed to Logger.logMethodName in clearPaymentData.
     */
    private static final String TAG = "i";
    @Inject
    RequestValidationService requestValidationService;
    @Inject
    ServiceModelDao serviceModelDao;
    @Inject
    ServiceProfileDao      serviceProfileDao;
    @Inject
    MobilePlatformDao      mobilePlatformDao;
    @Inject
    MessageCodeConverter   messageCodeConverterService;
    @Inject
    WalletPropertiesDao    walletPropertiesDao;
    /**
     * initiateTransaction uses this to load the APDU handler for the card; a
     * NoTransactionKeyFoundException from it triggers a key top-up before it is rethrown.
     */
    @Inject
    CardSelectionService     cardSelectionService;
    /**
     * initiateTransaction checks this before loading the handler, so keys are topped up when
     * needed ahead of each initiation.
     */
    @Inject
    KeyReplenishmentService  transactionKeyReplenishmentService;
    /**
     * This flag is set by initiateTransaction and reset once getBasicTxData has read the data.
     * Until then, further initiateTransaction calls on this instance, even for another card, do
     * nothing.
     */
    private   boolean        initiated;

    /**
     * Dagger can build the service through this constructor; the flag starts false, so
     * getBasicTxData throws until initiateTransaction has completed.
     */
    @Inject
    public NexusPayTransactionService() {
        this.initiated = false;
    }

    /**
     * Top-up path used only when the handler cannot be loaded for lack of a key; it goes through
     * ServiceFactory's replenishment service rather than the injected field, and the caller still
     * rethrows afterwards.
     */
    private void replenishKeyForCard(String cardId) {
        ServiceFactory.getInstance().getTransactionKeyReplenishmentService().replenishTransactionKey(cardId, false, null, null);
    }

    /**
     * Drops the wallet's default APDU handler from memory, but only when it is a WalletCardHandler
     * or a TransactionApduHandler; any other handler type stays in place, and with no handler at
     * all nothing happens because instanceof is false for null.
     */
    public void clearPaymentData() {
        Logger.logMethodName(TAG);
        ApduHandler apduHandlerOfWallet = KonaPaySdk.getInstance().getWalletApduHandler();
        if (apduHandlerOfWallet instanceof WalletCardHandler || apduHandlerOfWallet instanceof TransactionApduHandler) {
            KonaPaySdk.getInstance().removeDefaultApduHandlerFromMemory();
        }
    }

    @Override
    public TransactionDataModel getBasicTxData(String cardId, PaymentInputData inputData, String pin) throws TxDataGenerationException, InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        /*
        get the basic transaction data based on transaction input data and user pin
         */
        if (!this.initiated) {
            throw new TransactionServiceInitiationException("Transaction service is not initiated yet.");
        }
        // The PIN goes to the card behind the wallet's current handler, or behind the fallback
        // handler built below when none is set.
        ApduHandler apduHandlerOfWallet = KonaPaySdk.getInstance().getWalletApduHandler();
        // cardId is used only on this fallback path; a wallet handler that is already set is used
        // as it is, without checking which card it was loaded for.
        if (apduHandlerOfWallet == null) {
            apduHandlerOfWallet = ApduHandlerFactory.getApduHandler(cardId, false);
        }
        ((TransactionCard) apduHandlerOfWallet.getService()).onTransactionPinEntered(pin);
        // Both casts need the handler's service to be a PrepayTransactionCard that is also a
        // TransactionCard, otherwise a ClassCastException is thrown; the PIN goes in first, then
        // the same service object is asked for the TLV-encoded data.
        byte[] txDataInTlvFormat = ((PrepayTransactionCard) apduHandlerOfWallet.getService())
                .getBasicTxDataInTlvForNexusPay(inputData);
        // If parsing throws TxDataGenerationException, the lines below are skipped: the handler
        // stays in memory and initiated stays true.
        TransactionDataModel txData = getTransactionData(txDataInTlvFormat);
        clearPaymentData();
        // With the flag cleared, the next payment needs a new initiateTransaction, which again
        // counts a key use and advances the ATC.
        this.initiated = false;
        return txData;
    }

    /**
     * Builds a TransactionDataModel from a flat TLV list: each element's tag is turned into a hex
     * string and matched against fixed uppercase values. A few tags fill single fields, and the
     * full encoded form (tag, length and value) of the ICC tags is appended as hex to iccData in
     * the order the elements arrive. Unlisted tags are ignored; a tag that occurs twice is handled
     * both times, so its setter is called again and iccData receives both encodings.
     */
    public TransactionDataModel getTransactionData(byte[] txDataTlv) throws TxDataGenerationException {
        /*
        iterate over the TLV property of a transaction card and set the proper value to
        corresponding property
         */
        TransactionDataModel txData = new TransactionDataModel();
        // Decoding errors are rethrown as TxDataGenerationException carrying the parser's message,
        // with the original exception as the cause.
        Tlv[] txDataParsedTlv = null;
        try {
            txDataParsedTlv = TlvParser.decodeTlv(txDataTlv);
        } catch (TlvException exc) {
            throw new TxDataGenerationException(exc.getMessage(), exc);
        }
        StringBuilder iccData = new StringBuilder();
        for (Tlv tlvObj: txDataParsedTlv) {
            String tag = CryptoUtil.convertToHex(tlvObj.getTag());
            // Matching depends on convertToHex producing uppercase digits, as in the constants
            // compared here.
            if (tag.equals("5A")) {
                txData.setPan(CryptoUtil.convertToHex(tlvObj.getValue()));
            } else if (tag.equals("5F34")) {
                // The first value byte is printed in decimal and left-padded to three digits: a
                // byte of 1 gives "0001", cut to "001"; a byte of 42 gives "00042", cut to "042".
                String value = "000" + String.valueOf(tlvObj.getValue()[0]);
                txData.setPsn(value.substring(value.length() - 3, value.length()));
            } else if (tag.equals("57")) {
                txData.setTrack2Data(CryptoUtil.convertToHex(tlvObj.getValue()));
            } else if (tag.equals("9F02")) {
                txData.setAmountTransaction(CryptoUtil.convertToHex(tlvObj.getValue()));
                // The amount tag both sets a field and joins iccData, so its full encoded TLV
                // appears in the ICC string as well.
                iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
            } else if (tag.equals("9F19")) {
                // Decoded with the platform default charset, since no charset is passed.
                txData.setAdditionalData(new String(tlvObj.getValue()));
            } else if (tag.equals("5F24")) {
                // Only the first four hex digits are kept: value bytes 25 12 31 give "251231",
                // trimmed to "2512"; a value shorter than two bytes makes substring throw.
                txData.setExpDate(CryptoUtil.convertToHex(tlvObj.getValue()).substring(0, 4));
            } else if (tag.equals("5F2A")) {
                iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                txData.setTerminalCurrencyCode(CryptoUtil.convertToHex(tlvObj.getValue()));
            } else if (tag.equals("82")) {
                iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
            } else if (tag.equals("95")) {
                iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
            } else if (tag.equals("9A")) {
                iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
            } else if (tag.equals("9C")) {
                iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
            } else if (tag.equals("9F03")) {
                iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
            } else if (tag.equals("9F1A")) {
                iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
            } else if (tag.equals("9F10")) {
                iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
            } else if (tag.equals("9F37")) {
                iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
            }
        }
        // iccData is an empty string when none of the ICC tags occurs in the input.
        txData.setIccData(iccData.toString());
        return txData;
    }

    /**
     * Does its work only while the flag is clear; a second call before getBasicTxData returns
     * without loading a handler or touching the ATC. The flag is set last, so a failure in any
     * step leaves the service uninitiated and the call can be repeated, though a key-usage
     * increment already made is not undone.
     */
    @Override
    public void initiateTransaction(String cardId, TransactionData txData) throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        /*
        initiate transaction service and manager for specific card
         */
        if (!this.initiated) {
            transactionKeyReplenishmentService.replenishTransactionKeyIfRequired(cardId);
            try {
                // When no key is found, a top-up is requested for the card id carried by the
                // exception and the exception is rethrown, so the key usage and ATC stay
                // unchanged.
                cardSelectionService.loadApduHandlerForService(cardId);
            } catch (NoTransactionKeyFoundException noKeyException) {
                replenishKeyForCard(noKeyException.getCardId());
                throw noKeyException;
            }
            serviceProfileDao.incrementCurrentKeyUsage(cardId);
            int previousFreshAtc = serviceProfileDao.getAtcByCardId(cardId);
            // A stored ATC of -1 is treated as 0, so the first initiation writes 1; a stored 7
            // writes 8.
            previousFreshAtc = previousFreshAtc == -1 ? 0 : previousFreshAtc;
            int atc = previousFreshAtc + 1;
            serviceProfileDao.updateAtcByCardId(cardId, atc);
            this.initiated = true;
        }
    }

    /**
     * Forwards the PIN to the card behind the wallet's current handler; unlike getBasicTxData
     * there is no fallback, so a wallet handler must be set and its service must be a
     * TransactionCard, or this throws.
     */
    public void onTransactionPinEntered(String pin) {
        ApduHandler apduHandlerOfWallet = KonaPaySdk.getInstance().getWalletApduHandler();
        TransactionCard card = (TransactionCard) apduHandlerOfWallet.getService();
        card.onTransactionPinEntered(pin);
    }

    @Override
    public void setupComponent(SdkComponent konaPaymentComponent) {
        DaggerTransactionComponent.Builder builder = DaggerTransactionComponent.builder();
        builder.konaPaymentComponent(konaPaymentComponent).konaTransactionServiceModule(new TransactionServiceModule()).build().inject(this);
    }
}
