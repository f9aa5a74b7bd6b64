/*
 * Maps one card's secure element token to a table row. The card id stays readable so rows can be
 * queried by it, while the token is stored through the inherited encrypt and read back through
 * decrypt.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.bradavio.konapayment.sdk.model.data.CardTokenInfo;
import com.bradavio.sdk.storage.lde.store.EncryptedModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The secure element token of a card, by card id.
 */
@Table(name = "ConnectedCardSeServiceMappingModel")
public class ConnectedCardSeServiceMappingModel extends EncryptedModel {

    @Column(name = "cardId")
    private String cardId;

    @Column(name = "cardSeToken")
    private String cardSeToken;

    public void setCardTokenInfo(CardTokenInfo cardTokenInfo) {
        this.cardId = cardTokenInfo.getCardId();
        this.cardSeToken = encrypt(cardTokenInfo.getCardSeToken());
    }

    public CardTokenInfo getCardTokenInfo() {
        // Gson fills CardTokenInfo from a JSON object keyed cardId and cardSeToken.
        JsonObject json = new JsonObject();
        json.addProperty("cardId", cardId);
        json.addProperty("cardSeToken", decrypt(cardSeToken));
        return new Gson().fromJson(json, CardTokenInfo.class);
    }
}
