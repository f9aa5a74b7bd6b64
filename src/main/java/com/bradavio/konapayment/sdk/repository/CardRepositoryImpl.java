/*
 * Exposes the card queries by passing each call straight to an injected LocalCardRepository and
 * returning its result unchanged. The delegate is set only by injection, so setupComponent must
 * run before any query, or every method fails on a null field.
 */
package com.bradavio.konapayment.sdk.repository;

import com.bradavio.konapayment.sdk.auth.impl.DaggerKonaPaymentComponent;
import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.di.SdkComponentBase;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;

import java.util.List;

import javax.inject.Inject;

public class CardRepositoryImpl extends SdkComponentBase implements CardRepository {

    /**
     * Set by setupComponent or by CardRepositoryMembersInjector; null until then.
     */
    @Inject
    LocalCardRepository localCardRepository;

    @Inject
    public CardRepositoryImpl() {
    }

    @Override
    public List<DigitizedCard> getAllActiveCards() {
        return localCardRepository.getAllActiveCards();
    }

    @Override
    public List<DigitizedCard> getAllCards() {
        return localCardRepository.getAllCards();
    }

    @Override
    public List<DigitizedCard> getAllCardsExceptBasicCard() {
        return localCardRepository.getAllCardsExceptBasicCard();
    }

    @Override
    public DigitizedCard getCardByCardId(String cardId) {
        return localCardRepository.getCardByCardId(cardId);
    }

    @Override
    public DigitizedCard getCardByPar(String par) {
        return localCardRepository.getCardByPar(par);
    }

    @Override
    public String getParByCardId(String cardId) {
        return localCardRepository.getParByCardId(cardId);
    }

    @Override
    public void setupComponent(SdkComponent sdkComponent) {
        // Builds a component around the given SdkComponent and injects this instance, which sets
        // localCardRepository.
        DaggerKonaPaymentComponent.builder()
                .konaPaymentComponent(sdkComponent)
                .build()
                .inject(this);
    }
}
