/*
 * Keeps one ActiveAndroid row per card id holding that card's secure element token. Saving upserts
 * by card id, and deleting removes every row for each given id. Reads turn rows back into
 * CardTokenInfo through the model, which decrypts the token.
 */
package com.bradavio.konapayment.sdk.dao.core;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.bradavio.konapayment.sdk.dao.interfaces.ConnectedCardSeServiceMappingDao;
import com.bradavio.konapayment.sdk.model.data.CardTokenInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the secure element token of each card, one row per card id.
 */
public class ConnectedCardSeServiceMappingDaoImpl implements ConnectedCardSeServiceMappingDao {

    @Override
    public void disconnectCardSe(String seId, List<String> disconnectedCardIds) {
        // Disconnecting cards from a secure element removes their rows exactly as deleting the
        // cards does.
        deleteCardSeData(disconnectedCardIds);
    }

    @Override
    public void deleteCardSeData(List<String> deletedCardIds) {
        // One delete statement runs per id; an empty list deletes nothing.
        for (String cardId : deletedCardIds) {
            new Delete().from(ConnectedCardSeServiceMappingModel.class).where("cardId = ?", cardId).execute();
        }
    }

    @Override
    public void saveCardSeData(CardTokenInfo cardTokenInfo) {
        ConnectedCardSeServiceMappingModel model = new Select().from(ConnectedCardSeServiceMappingModel.class)
            .where("cardId = ?", cardTokenInfo.getCardId()).executeSingle();
        // Reusing the row found for the card id keeps a second save of the same card from adding a
        // duplicate; only a card with no row gets a new model.
        if (model == null) {
            model = new ConnectedCardSeServiceMappingModel();
        }
        model.setCardTokenInfo(cardTokenInfo);
        model.save();
    }

    @Override
    public void saveCardSeTokenList(List<CardTokenInfo> cardTokenInfoList) {
        // Each token goes through the same upsert, so a list that repeats a card id leaves the
        // last entry stored.
        for (CardTokenInfo cardTokenInfo : cardTokenInfoList) {
            saveCardSeData(cardTokenInfo);
        }
    }

    @Override
    public CardTokenInfo getCardSeData(String cardId) {
        ConnectedCardSeServiceMappingModel model = new Select().from(ConnectedCardSeServiceMappingModel.class)
            .where("cardId = ?", cardId).executeSingle();
        // An unknown card id gives null, not an empty CardTokenInfo.
        return model == null ? null : model.getCardTokenInfo();
    }

    @Override
    public List<CardTokenInfo> getCardSeDataList(String serviceProfileId) {
        List<ConnectedCardSeServiceMappingModel> models = new Select().from(ConnectedCardSeServiceMappingModel.class)
            .where("cardId = ?", serviceProfileId).execute();
        List<CardTokenInfo> list = new ArrayList<>();
        for (ConnectedCardSeServiceMappingModel model : models) {
            list.add(model.getCardTokenInfo());
        }
        return list;
    }
}
