// Stand-in for the vendor card-emulation SDK's payment.core.card.contactless.model.TransactionConditions, written from its callers.
package payment.core.card.contactless.model;

/**
 * The amount and currency a contactless transaction is expected to carry.
 */
public class TransactionConditions {

    private long amount;
    private int currencyCode;
    private boolean exactAmount;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public int getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(int currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setExactAmount(boolean exactAmount) {
        this.exactAmount = exactAmount;
    }
}
