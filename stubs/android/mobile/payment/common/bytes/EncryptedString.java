// Stand-in for the vendor card-emulation SDK's mobile.payment.common.bytes.EncryptedString, written from its callers.
package mobile.payment.common.bytes;

/**
 * The vendor's encrypted string under this package's name.
 */
public class EncryptedString extends mobile.payment.common.utils.EncryptedString {

    public EncryptedString(String value) {
        super(value);
    }
}
