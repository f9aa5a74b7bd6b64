// Stand-in for the vendor card-emulation SDK's payment.core.card.contactless.model.profile.CardProfile, written from its callers.
package payment.core.card.contactless.model.profile;

/**
 * The card profile a contactless card runs on.
 */
public abstract class CardProfile {
}
