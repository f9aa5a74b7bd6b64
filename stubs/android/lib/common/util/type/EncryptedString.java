// Stand-in for the vendor card-emulation SDK's lib.common.util.type.EncryptedString, written from its callers.
package lib.common.util.type;

/**
 * The vendor's encrypted string under this package's name.
 */
public class EncryptedString extends mobile.payment.common.utils.EncryptedString {

    public EncryptedString(String value) {
        super(value);
    }
}
