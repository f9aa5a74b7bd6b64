// Stand-in for the vendor card-emulation SDK's payment.core.card.contactless.display.DisplayableTransactionInformation, written from its callers.
package payment.core.card.contactless.display;

/**
 * A transaction outcome in the form a screen shows it.
 */
public class DisplayableTransactionInformation {

    public enum Status {
        FIRST_TAP, COMPLETED, FAILED
    }

    private final Status status;
    private final String amountString;
    private final int currencyCode;

    public DisplayableTransactionInformation(Status status, String amountString, int currencyCode) {
        this.status = status;
        this.amountString = amountString;
        this.currencyCode = currencyCode;
    }

    public Status getStatus() {
        return status;
    }

    public String getAmountString() {
        return amountString;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public String getDisplayableAmount() {
        return amountString + " (" + currencyCode + ")";
    }
}
