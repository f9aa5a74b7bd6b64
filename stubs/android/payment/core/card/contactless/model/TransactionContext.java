// Stand-in for the vendor card-emulation SDK's payment.core.card.contactless.model.TransactionContext, written from its callers.
package payment.core.card.contactless.model;

import payment.core.card.contactless.display.DisplayableTransactionInformation.Status;
import payment.core.common.utils.ByteArray;

/**
 * Outcome of a contactless transaction: its status, BCD amount (6 bytes) and currency (2 bytes).
 */
public class TransactionContext {

    private final Status status;
    private final ByteArray amount;
    private final ByteArray currencyCode;

    public TransactionContext(Status status, ByteArray amount, ByteArray currencyCode) {
        this.status = status;
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    public Status getStatus() {
        return status;
    }

    public ByteArray getAmount() {
        return amount;
    }

    public ByteArray getCurrencyCode() {
        return currencyCode;
    }
}
