// Stand-in for the vendor card-emulation SDK's payment.core.card.contactless.TransactionInformationUtil, written from its callers.
package payment.core.card.contactless;

import payment.core.card.contactless.display.DisplayableTransactionInformation;
import payment.core.card.contactless.model.TransactionContext;

/**
 * Reads a transaction context for display: the BCD amount as decimal text, the BCD currency as a
 * number.
 */
public class TransactionInformationUtil {

    public static DisplayableTransactionInformation getDisplayableTransactionInformation(TransactionContext context) {
        String amount = context.getAmount() == null ? "0" : String.valueOf(Long.parseLong(context.getAmount().getHexString()));
        int currency = context.getCurrencyCode() == null ? 0 : Integer.parseInt(context.getCurrencyCode().getHexString());
        return new DisplayableTransactionInformation(context.getStatus(), amount, currency);
    }
}
