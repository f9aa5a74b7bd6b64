// Stand-in for the vendor card-emulation SDK's lib.common.payment.core.model.emv.SfiRecords, written from its callers.
package lib.common.payment.core.model.emv;

import lib.common.util.type.EncryptedString;

/**
 * One record of a short file identifier of the card.
 */
public class SfiRecords {

    private EncryptedString RecordNumber;
    private EncryptedString RecordValue;
    private EncryptedString SFI;

    public EncryptedString getRecordNumber() {
        return RecordNumber;
    }

    public void setRecordNumber(EncryptedString RecordNumber) {
        this.RecordNumber = RecordNumber;
    }

    public EncryptedString getRecordValue() {
        return RecordValue;
    }

    public void setRecordValue(EncryptedString RecordValue) {
        this.RecordValue = RecordValue;
    }

    public EncryptedString getSFI() {
        return SFI;
    }

    public void setSFI(EncryptedString SFI) {
        this.SFI = SFI;
    }
}
