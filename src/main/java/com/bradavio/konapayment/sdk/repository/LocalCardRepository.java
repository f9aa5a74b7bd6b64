/*
 * Mirrors CardRepository's card queries one for one; CardRepositoryImpl forwards each of its calls
 * to this interface.
 */
package com.bradavio.konapayment.sdk.repository;

import com.bradavio.konapayment.sdk.model.data.DigitizedCard;

import java.util.List;

public interface LocalCardRepository {
    List<DigitizedCard> getAllActiveCards();

    List<DigitizedCard> getAllCards();

    List<DigitizedCard> getAllCardsExceptBasicCard();

    DigitizedCard getCardByCardId(String cardId);

    DigitizedCard getCardByPar(String par);

    String getParByCardId(String cardId);
}
