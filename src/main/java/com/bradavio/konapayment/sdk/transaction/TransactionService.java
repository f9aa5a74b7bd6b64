/*
 * Runs a two-step transaction over the APDU handler selected for a service. initiateTransaction
 * asks for a key top-up, installs the service's handler as the wallet default and records amount
 * and currency. It then deletes the service's next transaction key, increments its stored ATC and
 * sets initiated. getBasicTxData must follow: it passes the PIN to the card, decodes the card's
 * TLV reply into a TransactionDataModel, removes the default handler and clears initiated.
 * setupComponent must run first, since initiateTransaction dereferences the injected services.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.KonaPaySdk;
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
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.exceptions.TransactionServiceInitiationException;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;
import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;

import javax.inject.Inject;

/**
 * Initiates transactions and builds transaction data from the card's TLV response.
 */
public class TransactionService extends SdkComponentHolder implements TransactionService2 {
    @Inject CardSelectionService cardSelectionService;
    @Inject MobilePlatformDao mobilePlatformDao;
    @Inject ServiceProfileDao serviceProfileDao;
    @Inject MessageCodeConverter messageCodeConverterService;
    @Inject RequestValidationService requestValidationService;
    @Inject ServiceModelDao serviceModelDao;
    @Inject KeyReplenishmentService keyReplenishmentService;

    /**
     * Set by initiateTransaction and cleared once getBasicTxData has read the data; until then a
     * second initiateTransaction does nothing.
     */
    private boolean initiated = false;
    /**
     * Receives amount and currency in setTransactionData and is reused across transactions, so a
     * null transactionData keeps the previous values.
     */
    private payment.core.card.contactless.model.TransactionConditions transactionDataBuilder = new payment.core.card.contactless.model.TransactionConditions();

    @Inject
    public TransactionService() {
    }

    /**
     * Requests a forced key top-up for the card named by a NoTransactionKeyFoundException, with
     * proceedWithPayment false and no transaction id or callback.
     */
    private void replenishTransactionKeyForCard(String cardId) {
        ServiceFactory.getInstance().getTransactionKeyReplenishmentService().replenishTransactionKey(cardId, false, null,
            null);
    }

    @Override
    public TransactionDataModel getBasicTxData(String serviceId, PaymentInputData paymentInputData, String pin)
        throws TxDataGenerationException, InvalidServiceProfileException, NoTransactionKeyFoundException,
        ServiceProfileNotFoundException {
        // A call before initiateTransaction throws TransactionServiceInitiationException.
        if (initiated) {
            ApduHandler apduHandler = KonaPaySdk.getInstance().getWalletApduHandler();
            if (apduHandler == null) {
                // Reached when no default handler is in memory; a fresh handler is built with
                // forRemotePayment false, and factory exceptions propagate.
                apduHandler = ApduHandlerFactory.getApduHandler(serviceId, false);
            }
            // The handler's service must be a TransactionCard, otherwise ClassCastException is
            // thrown here.
            TransactionCard transactionCard = (TransactionCard) apduHandler.getService();
            transactionCard.onTransactionPinEntered(pin);
            byte[] basicTxDataInTlv = transactionCard.getBasicTxDataInTlv(paymentInputData);
            // If getBasicTxDataInTlv or decoding throws, the next two lines are skipped. The
            // default handler then stays in memory and initiated stays true, so the call can be
            // retried without initiating again.
            TransactionDataModel txData = getTransactionData(basicTxDataInTlv);
            KonaPaySdk.getInstance().removeDefaultApduHandlerFromMemory();
            initiated = false;
            return txData;
        } else {
            throw new TransactionServiceInitiationException("Transaction service is not initiated yet.");
        }
    }

    /**
     * Fields come out in the card's TLV order. A tag not listed is skipped. A tag seen twice
     * overwrites its model field and is appended to the ICC data again.
     */
    public TransactionDataModel getTransactionData(byte[] emvDataInTlv) throws TxDataGenerationException {
        TransactionDataModel tdHolder = new TransactionDataModel();
        Tlv[] tlvArray;
        try {
            tlvArray = TlvParser.decodeTlv(emvDataInTlv);
        } catch (TlvException e) {
            // A malformed TLV stream surfaces as TxDataGenerationException with the parse error as
            // its cause.
            throw new TxDataGenerationException("TxData parse error", e);
        }

        // Card fields go into the model; the encoded TLVs of the listed tags are concatenated as ICC data.
        StringBuilder iccDataBuilder = new StringBuilder();
        for (Tlv tlv : tlvArray) {
            // Case labels are uppercase hex, so a two-byte tag such as 0x5F 0x34 must convert to
            // exactly "5F34" to match.
            switch (CryptoUtil.convertToHex(tlv.getTag())) {
                case "57":
                    tdHolder.setTrack2Data(CryptoUtil.convertToHex(tlv.getValue()));
                    break;

                case "5A":
                    tdHolder.setPan(CryptoUtil.convertToHex(tlv.getValue()));
                    break;

                case "5F34":
                    // The first value byte is appended as a signed decimal, and the last three
                    // characters are kept: byte 0x01 gives "0001", then "001"; byte 0x0C gives
                    // "00012", then "012". An empty value throws ArrayIndexOutOfBoundsException.
                    String psn = "000" + tlv.getValue()[0];
                    tdHolder.setPsn(psn.substring(psn.length() - 3, psn.length()));
                    break;

                case "5F24":
                    // Keeps the first four hex digits: bytes 0x12 0x34 0x56 give "123456", then
                    // "1234". A value shorter than two bytes throws
                    // StringIndexOutOfBoundsException.
                    String expiryyymm = (CryptoUtil.convertToHex(tlv.getValue())).substring(0, 4);
                    tdHolder.setExpDate(expiryyymm);
                    break;

                case "9F19":
                    // Bytes are decoded with the platform default charset.
                    tdHolder.setAdditionalData(new String(tlv.getValue()));
                    break;

                case "9F02":
                    // Amount goes into the ICC data as a full TLV and into the model as bare value
                    // hex.
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    tdHolder.setAmountTransaction(CryptoUtil.convertToHex(tlv.getValue()));
                    break;

                case "9F03":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    break;

                case "82":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    break;

                case "9F1A":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    break;

                case "95":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    break;

                case "5F2A":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    // Currency, like amount, is kept both as a full TLV in the ICC data and as
                    // bare value hex in the model.
                    tdHolder.setTerminalCurrencyCode(CryptoUtil.convertToHex(tlv.getValue()));
                    break;

                case "9A":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    break;

                case "9C":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    break;

                case "9F37":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    break;

                case "9F26":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    break;

                case "9F36":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    break;

                case "9F10":
                    iccDataBuilder.append(CryptoUtil.convertToHex(tlv.getEncoded()));
                    break;

                default:
                    break;
            }
        }

        // Becomes an empty string when none of the appended tags are present.
        tdHolder.setIccData(iccDataBuilder.toString());

        return tdHolder;
    }

    @Override
    public void initiateTransaction(String serviceId, TransactionData transactionData)
        throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        // While initiated, further calls do nothing, even for a different serviceId.
        if (!initiated) {
            keyReplenishmentService.replenishTransactionKeyIfRequired(serviceId);
            try {
                cardSelectionService.loadApduHandlerForService(serviceId);
            } catch (NoTransactionKeyFoundException e) {
                // Lack of a key triggers a forced top-up for the card id carried by the exception.
                // The exception is then rethrown with initiated still false, so initiation can be
                // attempted again.
                replenishTransactionKeyForCard(e.getCardId());
                throw e;
            }

            setTransactionData(transactionData);
            // These storage updates run only after a handler was installed, with serviceId as the
            // key. The ATC is read, incremented and written back: 41 becomes 42.
            serviceProfileDao.deleteNextTransactionKeyForService(serviceId);
            int oldAtc = serviceProfileDao.getAtcByCardId(serviceId);
            int updatedAtc = oldAtc + 1;
            serviceProfileDao.updateAtcByCardId(serviceId, updatedAtc);
            // Set last, so any exception above leaves the service uninitiated.
            initiated = true;
        }
    }

    public void onTransactionPinEntered(String pin) {
        ApduHandler apduHandler = KonaPaySdk.getInstance().getWalletApduHandler();
        // Does nothing when no default handler is installed; otherwise the service is cast to
        // TransactionCard as in getBasicTxData.
        if (apduHandler != null) {
            ((TransactionCard) apduHandler.getService()).onTransactionPinEntered(pin);
        }
    }

    public void setTransactionData(TransactionData transactionData) {
        if (transactionData != null) {
            transactionDataBuilder.setAmount(transactionData.getAmount());
            transactionDataBuilder.setCurrencyCode(transactionData.getCurrencyCode());
            transactionDataBuilder.setExactAmount(true);
        }
    }

    /**
     * Fills the seven injected fields from the given SdkComponent. The TransactionServiceModule
     * passed to the builder is discarded by it.
     */
    @Override public void setupComponent(SdkComponent sdkComponent) {
        DaggerTransactionComponent.Builder transactionComponent = DaggerTransactionComponent.builder();
        transactionComponent.konaPaymentComponent(sdkComponent);
        transactionComponent.konaTransactionServiceModule(new TransactionServiceModule());
        transactionComponent.build().inject(this);
    }
}
