// Stand-in for the vendor card-emulation SDK's payment.core.card.contactless.listener.ContactlessTransactionListener, written from its callers.
package payment.core.card.contactless.listener;

import payment.core.card.contactless.model.TransactionContext;

/**
 * Events of a contactless card.
 */
public interface ContactlessTransactionListener {

    void onContactlessReady();

    void onContactlessTransactionCompleted(TransactionContext context);
}
