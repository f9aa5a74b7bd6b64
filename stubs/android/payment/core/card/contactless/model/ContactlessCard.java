// Stand-in for the vendor card-emulation SDK's payment.core.card.contactless.model.ContactlessCard, written from its callers.
package payment.core.card.contactless.model;

import payment.core.card.contactless.listener.ContactlessTransactionListener;
import payment.core.common.utils.ByteArray;

/**
 * A card a payment terminal talks to over contactless.
 */
public interface ContactlessCard {

    ByteArray processApdu(ByteArray apdu);

    void startContactlessIfNeeded(ContactlessTransactionListener listener, TransactionConditions conditions,
        boolean b1, boolean b2, boolean b3);

    void clearData();

    int getAtc();
}
