package com.bradavio.konapayment.sdk.card;

/**
 * Contract to handle requests for a card.
 */
public interface TransactionCard {

    /**
     * Initialize transaction data
     */
    boolean startTransaction();



    /**
     * Marks the end of a transaction
     * @param success requests card object to clean its storage if true.
     *                Otherwise takes no action.
     */
    void endTransaction(boolean success);

    /**
     * Returns whether contactless is supported or not.
     * @return {@code true} if contactless is supported, otherwise returns {@code false}.
     */
    boolean isClSupported();

    /**
     * Returns whether Master Card specific RP Protocol is supported or not.
     * @return {@code true} if RP is supported, otherwise returns {@code false}.
     */
    boolean isRpSupported();

    /**
     * Returns transaction basic data in form of tlv.
     * @return {@code null} if mandatory tags failed to provide or no value set to the tag, otherwise returns tlv byte array.
     * @throws TxDataGenerationException If data generation is unsuccessful.
     */
    byte[] getBasicTxDataInTlv(PaymentInputData paymentData) throws TxDataGenerationException;
    /**
     * This is the same contract as getBasicTxDataInTlv, but it builds the data set for online
     * transactions.
     */
    byte[] getOnlineBasicTxDataInTlv(PaymentInputData paymentData) throws TxDataGenerationException;

    /**
     * Get data from card. Be caution that, data returned without any identifier.
     * @param tagName name of the requested data.
     * @return {@code null} if tag has no value.
     */
    byte[] getData(String tagName);

    /**
     * Update Data in card.
     * @param tagName name of the tag to be updated.
     * @param value data associated with the tag
     */
    void putData(String tagName, byte[] value);

    /**
     * Process data received from interface. The logic is non-linear as there are some
     * optional commands and the sequence for a transaction may or may not require that
     * optional command. So, the only way to predict which command will come next is to parse
     * the current command.
     *
     * @param apduRead contains all data received from interface
     * @return all data prepared by {@link TransactionCard} which will be given to card reader.
     */
    byte[] processApdu(byte[] apduRead);


    /**
     * Informs the card that user has entered transaction specific PIN
     * @param pinBlock transaction specific pin encoded properly
     */
    void onTransactionPinEntered(String pinBlock);

    /**
     * All data usages are cleared once transaction is done.
     * All pre-generated data are cleared.
     */
    void clearData();

    /**
     * The boolean reports whether the ATC was incremented.
     */
    boolean incrementAtc();
}
