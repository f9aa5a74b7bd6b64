/*
 * Produces the card's answer to the cryptogram step of a contactless payment. It handles GENERATE
 * AC commands in an EMV-style flow and COMPUTE CC commands in a magstripe-style flow, refuses GPO,
 * and hands READ RECORD to the inherited reader. processGenAC checks the command, records terminal
 * data, builds a six-byte CVR and runs risk checks. It then goes to buildCdaResponse (CID 0x00) or
 * buildArqcResponse (CID 0x80), and both end in buildCryptogramResponse, which MACs the data and
 * can add an RSA signature. processComputeCC ends in buildCompletedResponse or
 * buildOnlineAuthorizationResponse. The cvrBytes field is set by processGenAC and then changed by
 * the builders, so they must run after it.
 */
package com.sylatix.mcbp.core.mpplite.states;

import com.sylatix.api.crypto.CryptoService;
import com.sylatix.api.crypto.MMPPCryptoException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import payment.sdk.engine.data.crypto.Credentials;
import payment.sdk.engine.data.crypto.CryptoOutput;
import payment.sdk.engine.data.transaction.TransactionContext;
import payment.sdk.engine.data.transaction.TransactionResult;
import payment.sdk.engine.data.transaction.profile.AlternateContactlessPaymentData;
import payment.sdk.engine.data.transaction.profile.CardProfile;
import payment.sdk.engine.data.transaction.profile.ContactlessPaymentData;
import payment.sdk.mobile.bytes.ApduBuffer;
import payment.sdk.mobile.bytes.ByteArrayFactory;
import payment.sdk.mobile.utils.DataAndConstants;
import payment.sdk.mobile.utils.DataConcatenator;
import payment.sdk.mobile.utils.tlv.TLV;
import payment.sdk.mobile.utils.tlv.apdu.ComputeCcRequest;
import payment.sdk.mobile.utils.tlv.apdu.CryptogramResponse;
import payment.sdk.mobile.utils.tlv.apdu.GenAcCommand;
import payment.sdk.mobile.utils.tlv.apdu.TlvWrapper;

public class ContactlessCryptogramState extends BaseProcessingState {

    private final ByteArrayFactory byteArrayFactory = ByteArrayFactory.getInstance();
    /**
     * The six CVR bytes of the current GENERATE AC. processGenAC fills them from bytes 2..7 of the
     * profile's issuer application data and then sets bits in them. The field stays null until
     * then, and buildCryptogramResponse replaces it with its masked copy.
     */
    private ApduBuffer cvrBytes;

    private final CryptoService cryptoService = CryptoService.getInstance();

    public ContactlessCryptogramState(MppLiteContext mppLiteContext) {
        super(mppLiteContext);
    }

    /**
     * Path for a response with CID 0x00, used for declines, for P1 requests with both top bits
     * clear, and when online is not allowed. P1 is compared with 0x10 by equality, unlike the bit
     * test in buildArqcResponse. So with P1 0x90 this method leaves CVR byte 3 unchanged, while
     * buildArqcResponse would set its CDA bit.
     */
    private ApduBuffer buildCdaResponse(GenAcCommand gcmd) {

        byte p1 = gcmd.getP1();

        /* Update the first CVR byte */
        byte b = cvrBytes.getByte(0);
        // The OR widens to int and the compound assignment narrows back to byte, so only the top
        // bit of byte 0 changes.
        b |= 0x80;
        cvrBytes.setByte(0, b);

        /* Set CID */
        processingContext.getClContext().getCryptoOut().setCid((byte) 0x00);
        processingContext.getClContext().getTransactionContext().setCid((byte) 0x00);

        /* Test CDA_REQUEST */
        if( p1 == (byte) 0x10 ) {
            // Bit 0x40 of CVR byte 3 is set only when the CVM was entered or no CVM is required.
            // Otherwise byte 3 keeps the bits processGenAC gave it.
            if( processingContext.getClContext().isCvmEntered() || !processingContext.getClContext().isCVMRequired() ) {
                b = cvrBytes.getByte(3);
                b |= 0x40;
                cvrBytes.setByte(3, b);
            }
        }

        return buildCryptogramResponse(gcmd);
    }

    /**
     * Shared end of the GENERATE AC path. It masks the CVR, MACs the first 29 CDOL bytes plus AIP,
     * ATC and CVR with the UMD and MD session keys, and writes the issuer application data. It
     * signs when CVR byte 1 has bit 0x40, then builds the TLV response. On both success and crypto
     * failure it calls cancelPayment before returning.
     */
    private ApduBuffer buildCryptogramResponse(GenAcCommand gcmd) {
        ContactlessPaymentData cpd;

        // For the alternate AID a fresh data object is built, copying five fields from the
        // alternate data. Of these, only the CVR mask is read below.
        if( processingContext.getClContext().isAlternateAID()) {
            AlternateContactlessPaymentData apd = processingContext.getProfile().getContactlessPaymentData().getAlternateContactlessPaymentData();
            cpd = new ContactlessPaymentData();
            cpd.setAID(apd.getAID());
            cpd.setPaymentFCI(apd.getPaymentFCI());
            cpd.setGPO_Response(apd.getGPO_Response());
            cpd.setCVR_MaskAnd(apd.getCVR_MaskAnd());
            cpd.setCIAC_Decline(apd.getCIAC_Decline());
        }
        else {
            cpd = processingContext.getProfile().getContactlessPaymentData();
        }

        /* Apply the CVR mask */
        cvrBytes = cvrBytes.bitWiseAnd(cpd.getCVR_MaskAnd());

        ApduBuffer cdolRawData = gcmd.getCDOL();
        // Only the first 29 CDOL bytes enter the MAC input. Bytes 32 onward are read separately
        // below, so the CDOL must hold at least 34 bytes.
        ApduBuffer dataForCryptoGram = byteArrayFactory.getFromByteArray(cdolRawData.copyOfRange(0, 29));
        // This separate copy of the masked CVR feeds both the MAC input and the issuer application
        // data. Bit tests after the MAC read cvrBytes, which holds the same values.
        ApduBuffer generatedCvrBytes = cvrBytes.clone();

        dataForCryptoGram.append(processingContext.getClContext().getAIP());
        dataForCryptoGram.append(processingContext.getCredentials().getATC());
        dataForCryptoGram.append(generatedCvrBytes);

        // Generate the cryptogram and the MD MAC
        try {
            // The UMD-key MAC is the cryptogram and is stored in both the crypto output and the
            // transaction context. The MD-key MAC over the same input only feeds the issuer
            // application data. A failure in either jumps to the catch block.
            ApduBuffer cryptoGram = cryptoService.mac(dataForCryptoGram, processingContext.getCredentials().getUMDSessionKey());
            processingContext.getClContext().getCryptoOut().setCryptogram(cryptoGram);
            processingContext.getClContext().getTransactionContext().setCryptoGram(cryptoGram);
            ApduBuffer mdcii = cryptoService.mac(dataForCryptoGram, processingContext.getCredentials().getMDSessionKey());

            // Build the issuer application data: CVR, data authentication code and first 5 bytes of the MD MAC
            ApduBuffer idcdp = processingContext.getProfile().getContactlessPaymentData().getIssuerApplicationData().clone();
            // CVR bytes go to issuer application data offsets 2..7, the same range processGenAC
            // read them from. The buffer is a clone, so the profile is left unchanged.
            for( int i = 0; i < 6; i++ ) {
                idcdp.setByte(i + 2, generatedCvrBytes.getByte(i));
            }

            // When CDOL bytes 32..39 are all zero, IAD bytes 8..9 come from the command's data
            // authentication code. Otherwise they come from CDOL bytes 32..33. IAD byte 10 keeps
            // its profile value.
            if( DataAndConstants.isZero(cdolRawData.copyOfRange(32, 40)) ) {
                for(int i = 0; i < 2; i++ ) {
                    idcdp.setByte(i + 8, gcmd.getDataAuthenticationCode().getByte(i));
                }
            }
            else {
                for(int i = 0; i < 2; i++ ) {
                    idcdp.setByte(i + 8, cdolRawData.copyOfRange(32, 34).getByte(i));
                }
            }
            // IAD bytes 11..15 receive the first five bytes of the MD-key MAC, so the profile IAD
            // must be at least 16 bytes long.
            for(int i = 0; i < 5; i++ ) {
                idcdp.setByte(i + 11, mdcii.copyOfRange(0, 5).getByte(i));
            }


            boolean cdaPerformed = false;
            // CVR byte 1 bit 0x40 comes from buildArqcResponse when P1 has bit 0x10, or from a
            // profile IAD whose mask keeps it. When set, the signed value replaces the cryptogram
            // in the response, but the transaction context keeps the plain MAC.
            if( (cvrBytes.getByte(1) & 0x40) == 0x40 ) {
                cryptoGram = generateIccSignature(gcmd, cryptoGram, idcdp, processingContext.getClContext().getCryptoOut().getCid(), processingContext.getCredentials().getIDN());
                cdaPerformed = true;
            }

            // On the ARQC path processGenAC does not set POSCII, so this is whatever the context
            // already holds, which can be null. generateIccSignature checks for that case.
            ApduBuffer posCii = processingContext.getClContext().getPOSCII();

            TLV response = new CryptogramResponse(cdaPerformed, cryptoGram, processingContext.getCredentials().getATC(),
                    processingContext.getClContext().getCryptoOut().getCid(), idcdp, posCii);

            // The listener is told before cancelPayment runs, so it sees the transaction context
            // with the result, CID and cryptogram already set.
            processingContext.getClContext().getTransactionListener().onContactlessTransactionCompleted(processingContext.getClContext().getTransactionContext());

            cancelPayment();
            return response.getByteArray();
        } catch (MMPPCryptoException e) {
            // On crypto failure the listener is not notified and only status word 0x6F00 is
            // returned.
            cancelPayment();
            return byteArrayFactory.getFromWord(0x6F00);
        }

    }

    /**
     * Path for a response with CID 0x80. It ORs 0xA0 into CVR byte 0 and, when P1 has bit 0x10,
     * sets bit 0x40 of CVR byte 1. buildCryptogramResponse reads that bit to decide whether to
     * sign.
     */
    private ApduBuffer buildArqcResponse(GenAcCommand gcmd) {
        byte p1 = gcmd.getP1();

        /* Update the first CVR byte */
        byte b = cvrBytes.getByte(0);
        b |= 0xA0;
        cvrBytes.setByte(0, b);

        /* Set CID */
        processingContext.getClContext().getCryptoOut().setCid((byte) 0x80);
        processingContext.getClContext().getTransactionContext().setCid((byte) 0x80);

        /* Test CDA_REQUEST */
        if ((p1 & (byte) 0x10) == 0x10) {
            b = cvrBytes.getByte(1);
            b |= 0x40;
            cvrBytes.setByte(1, b);
        }

        return buildCryptogramResponse(gcmd);
    }

    /**
     * Builds the RSA-signed dynamic data. First it hashes PDOL, CDOL and TLV-coded CID, ATC,
     * issuer application data and optional POSCII with SHA-256. It then builds the signed dynamic
     * data record from fixed header bytes, the IDN tail, CID, cryptogram, that hash, 0xBB padding
     * and the unpredictable number, and hashes that too. Finally it frames a key-length block
     * between 0x6A and 0xBC and runs it through RSA.
     */
    private ApduBuffer generateIccSignature(GenAcCommand gcmd, ApduBuffer cryptoGram, ApduBuffer idcdp,
                                            byte cid, ApduBuffer icdn) throws MMPPCryptoException {
        ApduBuffer cdolRawData = gcmd.getCDOL();
        // Takes the last 8 bytes of the IDN, so the IDN must be at least 8 bytes long.
        ApduBuffer icdnLeft = icdn.copyOfRange(icdn.getLength() - 8, icdn.getLength());

        ApduBuffer signedDynamicDataInput;

        // Obtain MCBP profile
        ContactlessPaymentData contactlessPaymentData = processingContext.getProfile().getContactlessPaymentData();

        // Concatenation of attributes to create the input data to be signed
        ApduBuffer data = ByteArrayFactory.getInstance().getFromByteArray(processingContext.getClContext().getPdol());
        data.append(cdolRawData);
        data.append(byteArrayFactory.getFromWord((short) 0x9F27)); // Cryptogram information data
        data.appendByte((byte) 0x01); // Length
        data.appendByte(cid);

        data.append(byteArrayFactory.getFromWord((short) 0x9F36)); // Application transaction counter
        data.appendByte((byte) 0x02); // Length
        data.append(processingContext.getCredentials().getATC());

        data.append(DataConcatenator.create(byteArrayFactory.getFromWord((short) 0x9F10), idcdp)); // Issuer application data


        // The POSCII element is included in the hashed data only when the context holds one, which
        // matches the nullable value passed from buildCryptogramResponse.
        if (null != processingContext.getClContext().getPOSCII()) {
            data.append(DataConcatenator.create(
                    byteArrayFactory.getFromWord((short) 0xDF4B),
                    processingContext.getClContext().getPOSCII().clone()));
        }
        // Hash the input data
        ApduBuffer hashOne = cryptoService.SHA256(data);

        ApduBuffer signedDataPaddingBytes;

        // Init the ICC private key; the returned value is used as the key length
        int iccPrivateKeyEdcLen = cryptoService.initRSAPrivateKey(contactlessPaymentData.getICC_privateKey_p(),
                contactlessPaymentData.getICC_privateKey_q(),
                contactlessPaymentData.getICC_privateKey_dp(),
                contactlessPaymentData.getICC_privateKey_dq(),
                contactlessPaymentData.getICC_privateKey_a());

        // The padding length is the key length minus 63. For a 128-byte key that gives 65 bytes of
        // 0xBB. The key must be at least 63 bytes for this size to be non-negative.
        signedDataPaddingBytes = ByteArrayFactory.getInstance().getByteArray(iccPrivateKeyEdcLen - 37 - 26);
        signedDataPaddingBytes.fill((byte) 0xBB);
        ApduBuffer signedDynamicData = byteArrayFactory.getByteArray(1);
        signedDynamicData.setByte(0, (byte) 0x05);
        signedDynamicData.appendByte((byte) 0x01);
        signedDynamicData.appendByte((byte) 0x26);
        // Always 8 here, because icdnLeft is cut to 8 bytes above.
        signedDynamicData.appendByte((byte) icdnLeft.getLength());
        signedDynamicData.append(icdnLeft);
        signedDynamicData.appendByte(cid);
        signedDynamicData.append(cryptoGram);
        signedDynamicData.append(hashOne);

        signedDynamicData.append(signedDataPaddingBytes);
        signedDynamicData.append(gcmd.getUnpredictableNumber());

        ApduBuffer hashTwo = cryptoService.SHA256(signedDynamicData); // Compute the hash

        signedDynamicDataInput = byteArrayFactory.getByteArray(1); // Build signed dynamic data input before RSA
        signedDynamicDataInput.setByte(0, (byte) 0x6A);

        // Only the leading bytes are kept so that 0x6A, this data, the hash and 0xBC fill exactly
        // the key length. With a 128-byte key and a 32-byte SHA-256 hash, 94 bytes are kept and 1
        // + 94 + 32 + 1 = 128.
        signedDynamicDataInput.append(signedDynamicData.copyOfRange(0, iccPrivateKeyEdcLen - hashTwo.getLength() - 2));
        signedDynamicDataInput.append(hashTwo);
        signedDynamicDataInput.appendByte((byte) 0xBC);

        return cryptoService.RSA(signedDynamicDataInput);
    }

    /**
     * Shared by both flows, it throws AACException after setting the transaction result and
     * POSCII. A zero amount with one of four merchant category values gives UNSUPPORTED_TRANSIT
     * and an all-zero POSCII. When a Bl amount is set, a currency mismatch gives CONTEXT_CONFLICT.
     * So does a differing amount in exact mode, or when superior(blAmount, amount) is false. For
     * example, with exact mode off, Bl 15 and amount 12 passes only if superior returns true. With
     * a null Bl amount the second check is skipped.
     */
    private void validateTransactionContext(ContactlessContext clContext, ApduBuffer merch) throws AACException {
        if (DataAndConstants.isZero(clContext.getTransactionContext().getAmount())) {
            // Only the first two bytes of the merchant category code are compared.
            short b = DataAndConstants.readShort(merch.getBytes(), 0);
            if ((b == 0x4111) || (b == 0x4131) || (b == 0x4784) || (b == 0x7523)) {
                clContext.getTransactionContext().setResult(TransactionResult.UNSUPPORTED_TRANSIT);
                clContext.setPOSCII(ByteArrayFactory.getInstance().getByteArray(3));
                throw new AACException();
            }
        }
        ApduBuffer exceptionFileCii;

        if (clContext.getBlAmount() != null) {
            if (clContext.getTransactionContext().getCurrencyCode().isEqual(clContext.getBlCurrency())) {
                if (clContext.isBlExactAmount() || !DataAndConstants.superior(clContext.getBlAmount(), clContext.getTransactionContext().getAmount())) {
                    if (false == clContext.getBlAmount().isEqual(clContext.getTransactionContext().getAmount())) {

                        clContext.getTransactionContext().setResult(TransactionResult.CONTEXT_CONFLICT);
                        exceptionFileCii = ByteArrayFactory.getInstance().getByteArray(3);

                        // A conflict sets only POSCII byte 1 to 0x08, and bytes 0 and 2 stay zero.
                        exceptionFileCii.setByte(1, (byte) 0x08);
                        clContext.setPOSCII(exceptionFileCii);
                        throw new AACException();
                    }
                }
            } else {
                clContext.getTransactionContext().setResult(TransactionResult.CONTEXT_CONFLICT);
                exceptionFileCii = ByteArrayFactory.getInstance().getByteArray(3);
                exceptionFileCii.setByte(1, (byte) 0x08);
                clContext.setPOSCII(exceptionFileCii);
                throw new AACException();
            }
        }

    }

    /**
     * Returns false when any of four fields of the profile's main contactless data is null.
     * processGenAC rejects the command in that case before reading them.
     */
    private boolean hasCompleteProfileData(CardProfile cardProfile) {
        ContactlessPaymentData contactlessPaymentData = cardProfile.getContactlessPaymentData();
        if ((contactlessPaymentData.getCIAC_Decline() == null)
                || (contactlessPaymentData.getCVR_MaskAnd() == null)
                || (contactlessPaymentData.getIssuerApplicationData() == null)
                || (contactlessPaymentData.getICC_privateKey_a() == null)
                ) {
            return false;
        }
        return true;
    }

    /**
     * Ends a COMPUTE CC without an online cryptogram, with CID 0x00. If bit 0x01 of the mobile
     * support indicator is clear, it returns only status word 0x6982. Otherwise it returns a TLV
     * with the ATC and POSCII. Both branches notify the listener and call cancelPayment.
     */
    private ApduBuffer buildCompletedResponse(ComputeCcRequest gcmd) {
        ApduBuffer response;

        processingContext.getClContext().getTransactionContext().setCid((byte) 0x00);


        if ((gcmd.getMobileSupportIndicator().getByte(0) & 0x01) != 0x01) {
            response = byteArrayFactory.getFromWord(0x6982);
        } else {
            ApduBuffer tmv = byteArrayFactory.getFromWord((short) 0x9F36);
            tmv.appendByte((byte) 0x02);
            tmv.append(processingContext.getCredentials().getATC());
            tmv.append(byteArrayFactory.getFromWord((short) 0xDF4B));
            // The length is fixed at 3, which fits because every POSCII set on this path is a
            // 3-byte buffer.
            tmv.appendByte((byte) 0x03);
            tmv.append(processingContext.getClContext().getPOSCII());

            TlvWrapper tlv = new TlvWrapper(tmv);
            response = tlv.getByteArray();
        }

        processingContext.getClContext().getTransactionListener().onContactlessTransactionCompleted(processingContext.getClContext().getTransactionContext());
        cancelPayment();
        return response;
    }

    @Override
    protected ApduBuffer processGPO(ApduBuffer apdu) {
        // GPO is refused in this state with 0x6985, and the payment is not cancelled.
        return byteArrayFactory.getFromWord(0x6985);
    }

    @Override
    protected ApduBuffer processReadRecord(ApduBuffer apdu) {
        return readRecord(apdu);
    }

    /**
     * Replaces the context's crypto output with a fresh one, so it must run before the builders
     * set CID and cryptogram on it. When there are no credentials the ATC becomes two zero bytes.
     */
    private void initCryptoOut() {
        CryptoOutput cOut = new CryptoOutput();

        if (null != processingContext.getCredentials())
            cOut.setATC(processingContext.getCredentials().getATC().clone());
        else
            cOut.setATC(byteArrayFactory.getByteArray(2));

        cOut.setIssuerApplicationData(processingContext.getProfile().getContactlessPaymentData().getIssuerApplicationData().clone());
        processingContext.getClContext().setCryptoOut(cOut);
    }

    /**
     * Records terminal data from the command into the transaction context. A null credentials
     * object gives a two-zero-byte ATC instead of failing.
     */
    private void populateTransactionContext(GenAcCommand gcmd, Credentials credentials, TransactionContext ctx) {
        if (null == credentials)
            ctx.setATC(byteArrayFactory.getByteArray(2));
        else
            ctx.setATC(credentials.getATC().clone());

        ctx.setAmount(gcmd.getAuthorizedAmount());
        ctx.setCurrencyCode(gcmd.getTransactionCurrencyCode());
        ctx.setTrxDate(gcmd.getTransactionDate());
        ctx.setTrxType(gcmd.getTransactionType());
        ctx.setUN(gcmd.getUnpredictableNumber());
    }

    /**
     * Checks run in this order: profile completeness, P1/P2, Lc, and terminal type. The first two
     * failures notify the listener, while the Lc and offline-terminal failures only cancel. After
     * these checks the method fills the contexts and CVR and then picks the response builder.
     */
    @Override
    protected ApduBuffer processGenAC(ApduBuffer apdu) {
        byte p1 = apdu.getByte(2);
        byte p2 = apdu.getByte(3);
        // Lc is masked to unsigned, so a length byte 0x9A gives 154 rather than a negative value.
        int lc = apdu.getByte(4) & 0xff;
        ContactlessPaymentData cpd;
        CardProfile cp = processingContext.getProfile();

        if (processingContext.getClContext().isAlternateAID()) {
            AlternateContactlessPaymentData apd = cp.getContactlessPaymentData().getAlternateContactlessPaymentData();
            cpd = new ContactlessPaymentData();
            cpd.setAID(apd.getAID());
            cpd.setPaymentFCI(apd.getPaymentFCI());
            cpd.setGPO_Response(apd.getGPO_Response());
            cpd.setCVR_MaskAnd(apd.getCVR_MaskAnd());
            cpd.setCIAC_Decline(apd.getCIAC_Decline());
        } else {
            cpd = cp.getContactlessPaymentData();
        }

        /* Get mandatory data elements for EMV mode, and CDA */
        if (!hasCompleteProfileData(cp)) {
            cancelPayment();
            processingContext.getClContext().getTransactionListener().onContactlessTransactionCompleted(processingContext.getClContext().getTransactionContext());
            return byteArrayFactory.getFromWord(0x6985);
        }

        // P1 may use only bits 0xC0 and 0x10, the two top bits may not both be set, and P2 must be
        // zero. For example, P1 0x90 passes, because 0x90 & 0x2F is 0 and 0x90 & 0xC0 is 0x80,
        // while P1 0xD0 is rejected.
        if (((p1 & 0x2F) != 0x00) || (p2 != 0x00) || ((p1 & 0xC0) == 0xC0)) {
            cancelPayment();
            processingContext.getClContext().getTransactionListener().onContactlessTransactionCompleted(processingContext.getClContext().getTransactionContext());
            return byteArrayFactory.getFromWord(0x6A86);
        }

        // The APDU length must equal Lc plus 6, that is five header bytes and one trailing byte.
        // So 43 data bytes need a 49-byte APDU.
        if (lc == 0 || (apdu.getLength() - 6) != lc) {
            cancelPayment();
            return byteArrayFactory.getFromWord(0x6700);
        }

        GenAcCommand gcmd = new GenAcCommand(apdu);

        // An offline terminal type is refused before any terminal data is recorded in the
        // contexts.
        if (isTerminalOffline(gcmd.getTerminalType())) {
            cancelPayment();
            return byteArrayFactory.getFromWord(0x6985);
        }

        /* Access to Terminal data and register it */
        populateTransactionContext(gcmd, processingContext.getCredentials(), processingContext.getClContext().getTransactionContext());

        /* Init CRYPTO OUT */
        initCryptoOut();

        /* Get the Issuer Application Data bytes from CPD */
        cvrBytes = cp.getContactlessPaymentData().getIssuerApplicationData().clone();
        // Keeps issuer application data bytes 2..7, which buildCryptogramResponse writes back to
        // the same offsets.
        cvrBytes = cvrBytes.copyOfRange(2, 8); // Only bytes CVR

        /* Delta Domestic - International */
        byte tmp = cvrBytes.getByte(3);
        // A matching country code ORs 0x02 into CVR byte 3, and any other country ORs 0x04.
        if (cp.getCardRiskManagementData().getCRM_CountryCode().isEqual(gcmd.getTerminalCountryCode())) {
            tmp |= 0x02;
            cvrBytes.setByte(3, tmp);
        } else {
            tmp |= 0x04;
            cvrBytes.setByte(3, tmp);
        }

        /* Additional check table */
        if ((cpd.getCVR_MaskAnd().getByte(5) & 0x03) != 0x00 || (cpd.getCIAC_Decline().getByte(2) & 0x03) != 0x00) {
        	// The additional check table is consulted only when the low two bits of CVR mask byte
        	// 5 or CIAC decline byte 2 are set. It receives the CVR buffer itself.
        	CheckTableProcessor.processAddCheckTable(gcmd.getCDOL(), cp.getCardRiskManagementData().getAdditionalCheckTable(), cvrBytes);
        }

        /* Record whether the CVM was entered */
        tmp = cvrBytes.getByte(0);
        // An entered CVM sets bits 0x05 of CVR byte 0. Otherwise bit 0x20 of CVR byte 3 is set.
        if (processingContext.getClContext().isCvmEntered()) {
            tmp |= 0x05;
            cvrBytes.setByte(0, tmp);
        } else {
            tmp = cvrBytes.getByte(3);
            tmp |= 0x20;
            cvrBytes.setByte(3, tmp);
        }

        try {
            // A failed context check goes straight to the CID 0x00 path, keeping the result and
            // POSCII the validator set.
            validateTransactionContext(processingContext.getClContext(), gcmd.getMerchantCategoryCode());
        } catch (AACException e) {
            return buildCdaResponse(gcmd);
        }

        // With both top P1 bits clear, the request gets a CID 0x00 response with a zero POSCII and
        // no decline or CVM checks.
        if ((p1 & 0xC0) == 0x00) {
            processingContext.getClContext().getTransactionContext().setResult(TransactionResult.MCHIP_COMPLETED);
            processingContext.getClContext().setPOSCII(byteArrayFactory.getByteArray(3));
            return buildCdaResponse(gcmd);
        }

        boolean blDeclined = false;

        // CVR bytes 3..5 masked by CIAC decline: any common bit declines the transaction.
        if (!((DataAndConstants.isZero(cvrBytes.copyOfRange(3, 6).bitWiseAnd(cpd.getCIAC_Decline()))))) {
            // Wholesale Decline
            processingContext.getClContext().getTransactionContext().setResult(TransactionResult.MCHIP_COMPLETED);
            // Reached when CVR bytes 3..5 share a bit with CIAC decline. The result is still
            // MCHIP_COMPLETED, with a zero POSCII.
            processingContext.getClContext().setPOSCII(byteArrayFactory.getByteArray(3));
            return buildCdaResponse(gcmd);
        }

        // Process ARQC Flow
        if (processingContext.getClContext().isCvmEntered() == false) {
            // A block is flagged when the low six bits of the first CVM result byte are 0x01 or
            // 0x04 and the third byte equals 0x02. For example, 0x41 & 0x3F gives 0x01.
            ApduBuffer cvmr = gcmd.getCvmResults();
            byte b1 = cvmr.getByte(0);
            b1 &= 0x3F;
            if ((b1 == 0x01) || (b1 == 0x04)) {
                if ((cvmr.getByte(2) == 0x02))
                    blDeclined = true;
            }
            if (blDeclined) {
                // Sets bit 0x01 of CVR byte 3 and bit 0x08 of byte 5, and asks for another tap
                // through POSCII byte 1 = 0x01.
                byte bCIAC3 = cvrBytes.getByte(3);
                bCIAC3 |= 0x01;
                cvrBytes.setByte(3, bCIAC3);
                byte bCIAC5 = cvrBytes.getByte(5);
                bCIAC5 |= 0x08;
                cvrBytes.setByte(5, bCIAC5);

                processingContext.getClContext().getTransactionContext().setResult(TransactionResult.MCHIP_FIRST_TAP);
                ApduBuffer posci = byteArrayFactory.getByteArray(3);
                posci.setByte(1, (byte) 0x01);
                processingContext.getClContext().setPOSCII(posci);
                return buildCdaResponse(gcmd);
            }

            // With a CVM required but not entered, only CVR byte 5 bit 0x08 is set before the same
            // first-tap response.
            if (processingContext.getClContext().isCVMRequired()) {
                byte bCIAC5 = cvrBytes.getByte(5);
                bCIAC5 |= 0x08;
                cvrBytes.setByte(5, bCIAC5);

                processingContext.getClContext().getTransactionContext().setResult(TransactionResult.MCHIP_FIRST_TAP);
                ApduBuffer posci = byteArrayFactory.getByteArray(3);
                posci.setByte(1, (byte) 0x01);
                processingContext.getClContext().setPOSCII(posci);

                return buildCdaResponse(gcmd);
            }
        }

        processingContext.getClContext().getTransactionContext().setResult(TransactionResult.MCHIP_COMPLETED);
        // When online is not allowed the request falls back to CID 0x00 with a zero POSCII.
        // Otherwise the ARQC path runs with POSCII left as the context held it.
        if (processingContext.getClContext().isOnlineAllowed() == false) {
            processingContext.getClContext().setPOSCII(byteArrayFactory.getByteArray(3));
            return buildCdaResponse(gcmd);
        }

        return buildArqcResponse(gcmd);
    }

    /**
     * Public wrapper for the COMPUTE CC flow that turns the validator's AACException into a
     * DeclineException.
     */
    public void checkCCContext(ContactlessContext clContext, ApduBuffer merch) throws DeclineException {
        try {
            validateTransactionContext(clContext, merch);
        } catch (AACException e) {
            throw new DeclineException(e);
        }
    }

    /**
     * Unlike populateTransactionContext, this reads the ATC from credentials without a null check,
     * so credentials must be present.
     */
    public void initCCCTransactionContext(ComputeCcRequest req) {
        TransactionContext txContext = processingContext.getClContext().getTransactionContext();
        txContext.setAmount(req.getAuthorizedAmount().clone());
        txContext.setATC(processingContext.getCredentials().getATC().clone());
        txContext.setCurrencyCode(req.getTransactionCurrencyCode());
        txContext.setTrxDate(req.getTransactionDate());
        txContext.setTrxType(req.getTransactionType());
        txContext.setUN(req.getUnpredictableNumber());
    }

    /**
     * Derives two 2-byte values named umdCvc3 and mdCvc3. It applies DES3 with the UMD and MD
     * session keys to the profile's PIN_IV_CVC3_Track2 value, the unpredictable number and the
     * ATC. It stores an 8-byte cryptogram in the transaction context and returns a TLV response.
     */
    private ApduBuffer buildOnlineAuthorizationResponse(ComputeCcRequest req) {
        processingContext.getClContext().getTransactionContext().setCid((byte) 0x80);

        try {
            ApduBuffer cii = processingContext.getProfile().getContactlessPaymentData().getPIN_IV_CVC3_Track2();
            ApduBuffer data = ByteArrayFactory.getInstance().getFromByteArray(cii);
            data.append(req.getUnpredictableNumber());
            ApduBuffer atc = processingContext.getCredentials().getATC();
            data.append(atc);

            ApduBuffer icc_pin_cvc3_check = processingContext.getCredentials().getUMDSessionKey().clone();

            ApduBuffer pin_cvc3_check = cryptoService.DES3(data, icc_pin_cvc3_check, true);

            ApduBuffer md_icc_pin_cvc3_check = processingContext.getCredentials().getMDSessionKey().clone();

            ApduBuffer md_pin_cvc3_check = cryptoService.DES3(data, md_icc_pin_cvc3_check, true);

            md_pin_cvc3_check = md_pin_cvc3_check.copyOfRange(6, 8);
            // The last two MAC bytes are read as an unsigned big-endian value in the range
            // 0..65535. A hex string of more than seven digits would overflow parseInt.
            int mdValue = Integer.parseInt(md_pin_cvc3_check.getHexString(), 16);

            // The UMD value comes from bytes 6..7 of the DES3 output, as does the MD value.
            int umdValue = Integer.parseInt(pin_cvc3_check.copyOfRange(6, 8).getHexString(), 16);

            // A 2-byte ATC gives a value from 0 to 65535.
            int atcValue = Integer.parseInt(atc.getHexString(), 16);

            // Three decimal digits of each MAC, prefixed with a decimal digit of the ATC
            int out1 = mdValue % 1000 + atcValue % 100 / 10 * 1000;
            int out2 = umdValue % 1000 + atcValue % 1000 % 10 * 1000;

            // Only the low two bytes of each int are kept. out1 and out2 stay below 10000, so
            // no bits are dropped by this step.
            byte[] mdBytes = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(out1).array();
            ApduBuffer mdCvc3 = ByteArrayFactory.getInstance().getByteArray(2);
            // Bytes 2 and 3 of the big-endian int are its low 16 bits. For example, 9699 becomes
            // 0x25 0xE3.
            mdCvc3.setByte(0, mdBytes[2]);
            mdCvc3.setByte(1, mdBytes[3]);

            byte[] umdBytes = ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(out2).array();
            ApduBuffer umdCvc3 = ByteArrayFactory.getInstance().getByteArray(2);
            umdCvc3.setByte(0, umdBytes[2]);
            umdCvc3.setByte(1, umdBytes[3]);

            // The stored cryptogram is the UMD pair, then the MD pair, then four zero bytes. It is
            // set only on the transaction context, not on a crypto output.
            byte[] cgramBytes = {umdCvc3.getByte(0), umdCvc3.getByte(1), mdCvc3.getByte(0), mdCvc3.getByte(1), 0x00, 0x0, 0x0, 0x0};
            ApduBuffer cryptoGram = ByteArrayFactory.getInstance().getByteArray(cgramBytes, 8);

            processingContext.getClContext().getTransactionContext().setCryptoGram(cryptoGram);

            // The tags 0x9F61 and 0x9F60 both carry umdCvc3, and mdCvc3 appears only in the stored
            // cryptogram.
            ApduBuffer tmv = byteArrayFactory.getFromWord((short) 0x9F61);
            tmv.appendByte((byte) 0x02);
            tmv.append(umdCvc3);
            tmv.append(byteArrayFactory.getFromWord((short) 0x9F60));
            tmv.appendByte((byte) 0x02);
            tmv.append(umdCvc3);
            tmv.append(byteArrayFactory.getFromWord((short) 0x9F36));
            tmv.appendByte((byte) 0x02);
            tmv.append(atc);

            // Bit 0x10 is ORed into the context's own POSCII buffer, so the change persists. A
            // clone is then appended under DF4B.
            if ((req.getMobileSupportIndicator().getByte(0) & 0x01) == 0x01) {
                byte b = processingContext.getClContext().getPOSCII().getByte(1);
                b |= 0x10;
                processingContext.getClContext().getPOSCII().setByte(1, b);
                tmv.append(DataConcatenator.create(byteArrayFactory.getFromWord((short) 0xDF4B), processingContext.getClContext().getPOSCII().clone()));
            }

            TlvWrapper tlv = new TlvWrapper(tmv);

            processingContext.getClContext().getTransactionListener().onContactlessTransactionCompleted(processingContext.getClContext().getTransactionContext());

            cancelPayment();
            return tlv.getByteArray();
        } catch (MMPPCryptoException e) {
            // On crypto failure the listener is not notified and only 0x6F00 is returned.
            cancelPayment();
            return byteArrayFactory.getFromWord(0x6F00);
        }
    }

    /**
     * Checks run in this order: profile fields, command bytes, Lc, and terminal type, each failure
     * cancelling with a status word. The method then fills the transaction context, sets the
     * starting POSCII, and applies the context, country and CVM checks. It ends in
     * buildCompletedResponse or, when online is allowed, buildOnlineAuthorizationResponse.
     */
    @Override
    protected ApduBuffer processComputeCC(ApduBuffer apdu) {
        ComputeCcRequest req = new ComputeCcRequest(apdu);

        // Here byte 2 must equal 0x8E and byte 3 must equal 0x80, held in variables named ins and
        // p1.
        final byte ins = apdu.getByte(2), p1 = apdu.getByte(3);
        int lc = apdu.getByte(4) & 0xff;

        /* Get the profile MMPP data elements */
        ContactlessPaymentData cpd = processingContext.getProfile().getContactlessPaymentData();
        if (cpd.getPIN_IV_CVC3_Track2() == null || cpd.getCIAC_DeclineOnPPMS() == null) {
            cancelPayment();
            return byteArrayFactory.getFromWord(0x6985);
        }

        if (ins != (byte) 0x8E || p1 != (byte) 0x80) {
            cancelPayment();
            return byteArrayFactory.getFromWord(0x6A86);
        }

        // Only data lengths of 0x16 (22) and 0x10 (16) bytes are accepted.
        if (lc != 0x16 && lc != 0x10) {
            cancelPayment();
            return byteArrayFactory.getFromWord(0x6700);
        }
        if (isTerminalOffline(req.getTerminalType())) {
            cancelPayment();
            return byteArrayFactory.getFromWord(0x6985);
        }

        initCCCTransactionContext(req);

        ApduBuffer cpo, merchCatCodeAlt;

        // POSCII starts as three zero bytes, with byte 1 = 0x10 when the CVM was entered. Later
        // steps OR more bits into this same buffer.
        merchCatCodeAlt = byteArrayFactory.getByteArray(3);
        if (processingContext.getClContext().isCvmEntered())
            merchCatCodeAlt.setByte(1, (byte) 0x10);

        processingContext.getClContext().setPOSCII(merchCatCodeAlt);

        // CC AAC
        try {
            // A failed check has replaced POSCII already, so the completed response reports the
            // validator's value.
            checkCCContext(processingContext.getClContext(), req.getMerchantCategoryCode());
        } catch (DeclineException e) {
            return buildCompletedResponse(req);
        }

        ContactlessPaymentData delta = processingContext.getProfile().getContactlessPaymentData();

        // Process Terminal Country
        if (processingContext.getProfile().getCardRiskManagementData().getCRM_CountryCode().isEqual(req.getTerminalCountryCode())) {
            // Domestic
            cpo = byteArrayFactory.getFromWord(0x0200);
            // The domestic check declines when CIAC_DeclineOnPPMS has every bit of 0x0200. The
            // international branch does the same with 0x0400.
            if (delta.getCIAC_DeclineOnPPMS().bitWiseAnd(cpo).isEqual(cpo)) {
                // Wholesale Decline
                processingContext.getClContext().getTransactionContext().setResult(TransactionResult.MAGSTRIPE_COMPLETED);
                return buildCompletedResponse(req);
            }
        } else {
            cpo = byteArrayFactory.getFromWord(0x0400);
            if (delta.getCIAC_DeclineOnPPMS().bitWiseAnd(cpo).isEqual(cpo)) {
                processingContext.getClContext().getTransactionContext().setResult(TransactionResult.MAGSTRIPE_COMPLETED);
                return buildCompletedResponse(req);
            }
        }

        // Process CVM
        if (!processingContext.getClContext().isCvmEntered()) {
            // Indicator bit 0x02 asks for a second tap even when no CVM is required. Without it, a
            // second tap is asked only when a CVM is required.
            if ((req.getMobileSupportIndicator().getByte(0) & 0x02) == 0x02) {
                processingContext.getClContext().getTransactionContext().setResult(TransactionResult.MAGSTRIPE_FIRST_TAP);
                cpo = processingContext.getClContext().getPOSCII();
                byte b = cpo.getByte(1);
                b |= 0x01;
                cpo.setByte(1, b);
                return buildCompletedResponse(req);
            } else {
                if (processingContext.getClContext().isCVMRequired()) {
                    processingContext.getClContext().getTransactionContext().setResult(TransactionResult.MAGSTRIPE_FIRST_TAP);
                    cpo = processingContext.getClContext().getPOSCII();
                    byte b = cpo.getByte(1);
                    b |= 0x01;
                    cpo.setByte(1, b);
                    return buildCompletedResponse(req);
                }

            }
        }
        processingContext.getClContext().getTransactionContext().setResult(TransactionResult.MAGSTRIPE_COMPLETED);

        // When online is not allowed the response carries only the ATC and POSCII, with no
        // cryptogram computed.
        if (processingContext.getClContext().isOnlineAllowed() == false) {
            return buildCompletedResponse(req);
        }
        return buildOnlineAuthorizationResponse(req);
    }
}
