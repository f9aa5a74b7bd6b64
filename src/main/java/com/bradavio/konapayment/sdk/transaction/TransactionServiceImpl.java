/*
 * Same two-step flow as the prepaid service, but for a card whose handler service is a
 * VisaTransactionCard. initiateTransaction records the card id, tops up keys when needed, loads
 * the card's APDU handler, counts a key use and moves the ATC forward by one. getBasicTxData,
 * allowed only after that, hands the PIN and input data to the card, parses the returned TLV bytes
 * and drops the handler. The initiated flag links the two calls and is cleared after each
 * successful data request; the parser here also copies 9F26 and 9F36 into iccData.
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
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentHolder;
import com.bradavio.konapayment.sdk.exceptions.InvalidServiceProfileException;
import com.bradavio.konapayment.sdk.exceptions.NoTransactionKeyFoundException;
import com.bradavio.konapayment.sdk.exceptions.ServiceProfileNotFoundException;
import com.bradavio.konapayment.sdk.exceptions.TransactionServiceInitiationException;
import com.bradavio.konapayment.sdk.keys.KeyReplenishmentService;
import com.bradavio.konapayment.sdk.map.client.dao.MobilePlatformDao;
import com.bradavio.konapayment.sdk.model.data.TransactionDataModel;
import com.bradavio.konapayment.sdk.remote.contract.MessageCodeConverter;
import com.bradavio.konapayment.sdk.utils.CryptoUtil;
import com.bradavio.konapayment.sdk.validation.RequestValidationService;
import com.bradavio.konapayment.sdk.visa.card.VisaTransactionCard;

import javax.inject.Inject;

public class TransactionServiceImpl extends SdkComponentHolder implements TransactionService2 {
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
    CardSelectionService     cardSelectionService;
    @Inject
    KeyReplenishmentService  transactionKeyReplenishmentService;
    /**
     * Turned on as the last step of a successful initiateTransaction and turned off by
     * getBasicTxData; while on, further initiateTransaction calls do nothing, whatever card they
     * name.
     */
    private   boolean        initiated;
    /**
     * Set each time initiateTransaction initiates the service.
     */
    private   String         initiatedCardId;

    /**
     * The flag starts false, so getBasicTxData throws until initiateTransaction has completed.
     */
    @Inject
    public TransactionServiceImpl() {
        this.initiated = false;
    }

    /**
     * Requests a key top-up through ServiceFactory's replenishment service, not the injected one;
     * used only when loading the handler finds no key.
     */
    private void replenishKeyForCard(String cardId) {
        ServiceFactory.getInstance().getTransactionKeyReplenishmentService().replenishTransactionKey(cardId, false, null, null);
    }

    /**
     * Runs only while no initiation is pending. The card id is stored before any step, so it is
     * kept even if a later step throws; the flag is set last, so a failure leaves the service
     * uninitiated, while a key-usage increment already made stays.
     */
    @Override
    public void initiateTransaction(String cardId, TransactionData txData) throws InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        /*
        initiate transaction service and manager for specific card
         */
        if (!this.initiated) {
            this.initiatedCardId = cardId;
            transactionKeyReplenishmentService.replenishTransactionKeyIfRequired(cardId);
            try {
                // Loads with the stored id, which equals cardId at this point. On a missing key, a
                // top-up is requested for the exception's card id and the exception is rethrown,
                // so key usage and ATC stay untouched.
                cardSelectionService.loadApduHandlerForService(this.initiatedCardId);
            } catch (NoTransactionKeyFoundException noKeyException) {
                replenishKeyForCard(noKeyException.getCardId());
                throw noKeyException;
            }
            serviceProfileDao.incrementCurrentKeyUsage(cardId);
            // The next ATC is the stored one plus one: a stored 5 becomes 6.
            int atc = serviceProfileDao.getAtcByCardId(cardId) + 1;
            serviceProfileDao.updateAtcByCardId(cardId, atc);
            this.initiated = true;
        }
    }

    /**
     * cardId matters only when the wallet has no handler; then one is built for that card. The
     * service behind the handler must be a VisaTransactionCard that is also a TransactionCard, or
     * the casts throw.
     */
    @Override
    public TransactionDataModel getBasicTxData(String cardId, PaymentInputData inputData, String pin) throws TxDataGenerationException, InvalidServiceProfileException, NoTransactionKeyFoundException, ServiceProfileNotFoundException {
        /*
        get the basic transaction data based on transaction input data and user pin
         */
        if (!this.initiated) {
            throw new TransactionServiceInitiationException("Transaction service is not initiated yet.");
        }
        ApduHandler apduHandlerOfWallet = KonaPaySdk.getInstance().getWalletApduHandler();
        if (apduHandlerOfWallet == null) {
            apduHandlerOfWallet = ApduHandlerFactory.getApduHandler(cardId, false);
        }
        ((TransactionCard) apduHandlerOfWallet.getService()).onTransactionPinEntered(pin);
        byte[] txDataInTlvFormat = ((VisaTransactionCard) apduHandlerOfWallet.getService()).getBasicTxDataInTlv(inputData);
        // If parsing throws, the handler removal and flag reset below are skipped.
        TransactionDataModel txData = getTransactionData(txDataInTlvFormat);

        // Removes the handler only when it is one of these two handler types, the same check
        // clearPaymentData makes in the prepaid service; other handlers stay set.
        if (apduHandlerOfWallet instanceof WalletCardHandler || apduHandlerOfWallet instanceof TransactionApduHandler) {
            KonaPaySdk.getInstance().removeDefaultApduHandlerFromMemory();
        }
        this.initiated = false;
        return txData;
    }

    /**
     * Maps decoded TLV elements into a TransactionDataModel through a switch on the uppercase hex
     * tag: the ICC tags add their full encoded TLV as hex to iccData in arrival order; 5A, 57,
     * 5F24, 5F34 and 9F19 fill single fields; 9F02 and 5F2A do both; all other tags are ignored.
     */
    public TransactionDataModel getTransactionData(byte[] txDataTlv) throws TxDataGenerationException {
        /*
        iterate over the TLV property of a transaction card and set the proper value to
        corresponding property
         */
        TransactionDataModel txData = new TransactionDataModel();
        Tlv[] txDataParsedTlv = null;
        try {
            txDataParsedTlv = TlvParser.decodeTlv(txDataTlv);
        } catch (TlvException exc) {
            // Parse failures surface with a fixed message, keeping the parser's exception as the
            // cause.
            throw new TxDataGenerationException("TxData parse error", exc);
        }
        StringBuilder iccData = new StringBuilder();
        for (Tlv tlvObj: txDataParsedTlv) {
            switch (CryptoUtil.convertToHex(tlvObj.getTag())) {
                case "82":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                case "95":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                case "9A":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                case "9C":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                case "5F34":
                    // Decimal value of the first byte padded to three digits: a byte of 3 gives
                    // "0003", then "003".
                    String value = "000" + String.valueOf(tlvObj.getValue()[0]);
                    txData.setPsn(value.substring(value.length() - 3, value.length()));
                    break;
                case "5A":
                    txData.setPan(CryptoUtil.convertToHex(tlvObj.getValue()));
                    break;
                case "57":
                    txData.setTrack2Data(CryptoUtil.convertToHex(tlvObj.getValue()));
                    break;
                case "5F24":
                    // Keeps four hex digits: value bytes 24 06 30 give "240630", trimmed to
                    // "2406"; a one-byte value makes substring throw.
                    txData.setExpDate(CryptoUtil.convertToHex(tlvObj.getValue()).substring(0, 4));
                    break;
                case "5F2A":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    txData.setTerminalCurrencyCode(CryptoUtil.convertToHex(tlvObj.getValue()));
                    break;
                case "9F03":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                case "9F10":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                case "9F1A":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                case "9F19":
                    // Bytes are decoded with the platform default charset, since none is passed.
                    txData.setAdditionalData(new String(tlvObj.getValue()));
                    break;
                case "9F02":
                    txData.setAmountTransaction(CryptoUtil.convertToHex(tlvObj.getValue()));
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                case "9F37":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                case "9F26":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                case "9F36":
                    iccData.append(CryptoUtil.convertToHex(tlvObj.getEncoded()));
                    break;
                default:
                    break;
            }
        }
        // An input with no ICC tags yields an empty iccData string.
        txData.setIccData(iccData.toString());
        return txData;
    }

    /**
     * Passes the PIN to the wallet handler's card with no fallback handler; a wallet handler must
     * be set and its service must be a TransactionCard, or this throws.
     */
    public void onTransactionPinEntered(String pin) {
        ApduHandler apduHandlerOfWallet = KonaPaySdk.getInstance().getWalletApduHandler();
        TransactionCard card = (TransactionCard) apduHandlerOfWallet.getService();
        card.onTransactionPinEntered(pin);
    }

    /**
     * Injects this instance's fields through the generated transaction component;
     * initiateTransaction needs them, so this has to run first.
     */
    @Override
    public void setupComponent(SdkComponent konaPaymentComponent) {
        DaggerTransactionComponent.Builder builder = DaggerTransactionComponent.builder();
        builder.konaPaymentComponent(konaPaymentComponent).konaTransactionServiceModule(new TransactionServiceModule()).build().inject(this);
    }
}
