// Stand-in for the vendor card-emulation SDK's payment.core.card.contactless.ContactlessCardImpl, written from its callers.
package payment.core.card.contactless;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import lib.common.payment.core.model.emv.SfiRecords;
import mobile.payment.card.profile.keys.suk.DcSuk;
import mobile.payment.card.profile.keys.suk.DcSukContent;
import mpp.sdk.bytes.core.DefaultApduBuffer;
import mpp.sdk.card.model.profile.data.ContactlessPaymentData;
import payment.core.card.contactless.display.DisplayableTransactionInformation.Status;
import payment.core.card.contactless.listener.ContactlessTransactionListener;
import payment.core.card.contactless.model.ContactlessCard;
import payment.core.card.contactless.model.TransactionConditions;
import payment.core.card.contactless.model.TransactionContext;
import payment.core.card.contactless.model.profile.CardProfile;
import payment.core.common.utils.ByteArray;
import payment.core.lib.card.profile.data.DcCp;

/**
 * A contactless card answering from its profile: SELECT of the PPSE and of its AID, GET
 * PROCESSING OPTIONS, READ RECORD, and COMPUTE CRYPTOGRAPHIC CHECKSUM, whose CVC3 is the two
 * rightmost bytes of the triple-DES of IV CVC3 || unpredictable number || ATC under the single use
 * key. The checksum ends the transaction.
 */
public class ContactlessCardImpl implements ContactlessCard {

    private static final byte[] PPSE_NAME = "2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII);
    private static final byte[] SW_OK = {(byte) 0x90, 0x00};

    private final String sessionId;
    private final DcCp profile;
    private ContactlessTransactionListener listener;
    private TransactionConditions conditions;
    private boolean started;

    public ContactlessCardImpl(String sessionId, CardProfile profile, ContactlessTransactionListener listener) {
        this.sessionId = sessionId;
        this.profile = (DcCp) profile;
        this.listener = listener;
    }

    @Override
    public void startContactlessIfNeeded(ContactlessTransactionListener listener, TransactionConditions conditions,
        boolean b1, boolean b2, boolean b3) {
        if (started) {
            return;
        }
        started = true;
        this.listener = listener;
        this.conditions = conditions;
        listener.onContactlessReady();
    }

    @Override
    public ByteArray processApdu(ByteArray apdu) {
        byte[] command = apdu.getBytes();
        ContactlessPaymentData data = profile.getDC_CP_MPP().getContactlessPaymentData();
        switch (command[1]) {
            case (byte) 0xA4:
                byte[] name = Arrays.copyOfRange(command, 5, 5 + (command[4] & 0xFF));
                if (Arrays.equals(name, PPSE_NAME)) {
                    return ok(data.getPPSE_FCI());
                }
                return Arrays.equals(name, data.getAID()) ? ok(data.getPaymentFCI()) : status(0x6A82);
            case (byte) 0xA8:
                return ok(data.getGPO_Response());
            case (byte) 0xB2:
                int recordNumber = command[2] & 0xFF;
                int sfi = (command[3] & 0xFF) >> 3;
                if (data.getRecords() != null) {
                    for (SfiRecords record : data.getRecords()) {
                        if (Integer.parseInt(record.getSFI().getValue()) == sfi
                            && Integer.parseInt(record.getRecordNumber().getValue()) == recordNumber) {
                            return ok(new DefaultApduBuffer(record.getRecordValue().getValue()).getBytes());
                        }
                    }
                }
                return status(0x6A83);
            case (byte) 0x2A:
                return computeCryptographicChecksum(command, data);
            default:
                return status(0x6D00);
        }
    }

    private ByteArray computeCryptographicChecksum(byte[] command, ContactlessPaymentData data) {
        DcSukContent keys = ((DcSuk) profile.getDcSuk()).getDC_SUK_CONTENT();
        byte[] atc = new DefaultApduBuffer(keys.getATC().getValue()).getBytes();
        byte[] unpredictableNumber = Arrays.copyOfRange(command, 5, 9);
        byte[] input = new byte[8];
        System.arraycopy(data.getPIN_IV_CVC3_Track2(), 0, input, 0, 2);
        System.arraycopy(unpredictableNumber, 0, input, 2, 4);
        System.arraycopy(atc, 0, input, 6, 2);
        byte[] cvc3;
        try {
            byte[] key = new DefaultApduBuffer(keys.getSUK_CL_UMD().getValue()).getBytes();
            byte[] desKey = Arrays.copyOf(key, 24);
            System.arraycopy(key, 0, desKey, 16, 8);
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(desKey, "DESede"));
            cvc3 = Arrays.copyOfRange(cipher.doFinal(input), 6, 8);
        } catch (GeneralSecurityException e) {
            listener.onContactlessTransactionCompleted(new TransactionContext(Status.FAILED, null, null));
            return status(0x6985);
        }
        byte[] response = {0x77, 0x08, (byte) 0x9F, 0x61, 0x02, cvc3[0], cvc3[1], (byte) 0x9F, 0x36, 0x02, atc[0],
            atc[1]};
        listener.onContactlessTransactionCompleted(new TransactionContext(Status.COMPLETED, bcd(conditions.getAmount(), 6),
            bcd(conditions.getCurrencyCode(), 2)));
        return ok(response);
    }

    @Override
    public void clearData() {
        started = false;
        conditions = null;
    }

    @Override
    public int getAtc() {
        return Integer.parseInt(((DcSuk) profile.getDcSuk()).getDC_SUK_CONTENT().getATC().getValue(), 16);
    }

    private static ByteArray bcd(long value, int byteCount) {
        String digits = String.format("%0" + (byteCount * 2) + "d", value);
        return new ByteArray(new DefaultApduBuffer(digits.substring(digits.length() - byteCount * 2)).getBytes());
    }

    private static ByteArray ok(byte[] body) {
        byte[] response = Arrays.copyOf(body, body.length + 2);
        System.arraycopy(SW_OK, 0, response, body.length, 2);
        return new ByteArray(response);
    }

    private static ByteArray status(int statusWord) {
        return new ByteArray(new byte[] {(byte) (statusWord >> 8), (byte) statusWord});
    }
}
