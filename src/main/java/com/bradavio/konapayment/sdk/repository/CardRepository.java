/*
 * Declares the card queries: card lists (all, active, all except basic) and single lookups by card
 * id or par, plus card id to par.
 */
package com.bradavio.konapayment.sdk.repository;

import com.bradavio.konapayment.sdk.model.data.DigitizedCard;

import java.util.List;

public interface CardRepository {
    List<DigitizedCard> getAllActiveCards();

    List<DigitizedCard> getAllCards();

    List<DigitizedCard> getAllCardsExceptBasicCard();

    DigitizedCard getCardByCardId(String cardId);

    DigitizedCard getCardByPar(String par);

    String getParByCardId(String cardId);
}
