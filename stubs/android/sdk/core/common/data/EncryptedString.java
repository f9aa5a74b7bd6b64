// Stand-in for the vendor card-emulation SDK's sdk.core.common.data.EncryptedString, written from its callers.
package sdk.core.common.data;

/**
 * The vendor's encrypted string under this package's name.
 */
public class EncryptedString extends mobile.payment.common.utils.EncryptedString {

    public EncryptedString(String value) {
        super(value);
    }
}
