/*
 * Passes the APDU, card and state holder straight to the given command through one shared
 * instance, adding nothing itself.
 */
package com.bradavio.konapayment.sdk.card;

/**
 * Runs a card command on an APDU.
 */
public class CommandExecutor {

    private static final CommandExecutor INSTANCE = new CommandExecutor();

    public static CommandExecutor getInstance() {
        return INSTANCE;
    }

    public byte[] execute(Command command, byte[] apdu, TransactionCard card, StateHolder stateHolder) {
        return command.execute(apdu, card, stateHolder);
    }
}
