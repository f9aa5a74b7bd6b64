// Stand-in for the vendor card-emulation SDK's payment.core.lib.card.keys.session.ContactlessContext, written from its callers.
package payment.core.lib.card.keys.session;

/**
 * The single use keys a contactless transaction runs with.
 */
public abstract class ContactlessContext {
}
