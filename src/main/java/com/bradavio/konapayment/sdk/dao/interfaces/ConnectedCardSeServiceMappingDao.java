/*
 * Declares storage for CardTokenInfo records that map cards to secure elements: saving one or a
 * list, reading by card id or serviceProfileId, and deleting or disconnecting by lists of card
 * ids.
 */
package com.bradavio.konapayment.sdk.dao.interfaces;

import com.bradavio.konapayment.sdk.model.data.CardTokenInfo;

import java.util.List;

public interface ConnectedCardSeServiceMappingDao {
  void disconnectCardSe(String seId, List<String> disconnectedCardIds);

  void deleteCardSeData(List<String> deletedCardIds);

  void saveCardSeData(CardTokenInfo cardTokenInfo);

  void saveCardSeTokenList(List<CardTokenInfo> cardTokenInfoList);

  CardTokenInfo getCardSeData(String cardId);

  List<CardTokenInfo> getCardSeDataList(String serviceProfileId);
}
