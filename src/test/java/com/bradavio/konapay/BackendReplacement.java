package com.bradavio.konapay;

import bankstub.BackendSettings;
import bankstub.BankServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** The bank backend replacement on this machine's ports, started before a test class and stopped after it. */
public abstract class BackendReplacement {

    /**
     * One server is shared by all tests of a class, so state one test leaves on it is seen by the
     * next.
     */
    protected static BankServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BankServer().start(BackendSettings.PORT, BackendSettings.BROKER_PORT);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }
}
