// Stand-in for the vendor card-emulation SDK's mpp.sdk.card.model.profile.data.ContactlessPaymentData, written from its callers.
package mpp.sdk.card.model.profile.data;

import java.util.List;

import lib.common.payment.core.model.emv.SfiRecords;
import mobile.payment.common.utils.EncryptedString;
import mpp.sdk.bytes.core.DefaultApduBuffer;

/**
 * The contactless answers of a card: PPSE and payment FCI, GPO response, records, AID and the
 * CVC3 initial vector.
 */
public class ContactlessPaymentData {

    private EncryptedString AID;
    private EncryptedString PPSE_FCI;
    private EncryptedString paymentFCI;
    private EncryptedString GPO_Response;
    private EncryptedString PIN_IV_CVC3_Track2;
    private List<SfiRecords> records;

    public byte[] getAID() {
        return bytes(AID);
    }

    public void setAID(EncryptedString AID) {
        this.AID = AID;
    }

    public byte[] getPPSE_FCI() {
        return bytes(PPSE_FCI);
    }

    public void setPPSE_FCI(EncryptedString PPSE_FCI) {
        this.PPSE_FCI = PPSE_FCI;
    }

    public byte[] getPaymentFCI() {
        return bytes(paymentFCI);
    }

    public void setPaymentFCI(EncryptedString paymentFCI) {
        this.paymentFCI = paymentFCI;
    }

    public byte[] getGPO_Response() {
        return bytes(GPO_Response);
    }

    public void setGPO_Response(EncryptedString GPO_Response) {
        this.GPO_Response = GPO_Response;
    }

    public byte[] getPIN_IV_CVC3_Track2() {
        return bytes(PIN_IV_CVC3_Track2);
    }

    public void setPIN_IV_CVC3_Track2(EncryptedString PIN_IV_CVC3_Track2) {
        this.PIN_IV_CVC3_Track2 = PIN_IV_CVC3_Track2;
    }

    public List<SfiRecords> getRecords() {
        return records;
    }

    public void setRecords(List<SfiRecords> records) {
        this.records = records;
    }

    private static byte[] bytes(EncryptedString hex) {
        String value = hex == null ? null : hex.getValue();
        return value == null ? null : new DefaultApduBuffer(value).getBytes();
    }
}
