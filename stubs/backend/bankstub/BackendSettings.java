// Stand-in for the bank's backend: the settings of its local replacement server (one place for port and values).
package bankstub;

/**
 * Where the replacement listens and the few values it shares with the app's setting
 * (res/values/backend_config.xml holds the same addresses, encrypted for ConfigDecryptor).
 */
public final class BackendSettings {

    /** HTTP port of the replacement on this machine. */
    public static final int PORT = Integer.getInteger("backend.port", 18080);

    /** MQTT broker port (the app's "second URL"). */
    public static final int BROKER_PORT = Integer.getInteger("backend.brokerPort", 18883);

    public static final String HOST = "127.0.0.1";

    public static String baseUrl() {
        return "http://" + HOST + ":" + PORT + "/";
    }

    public static String brokerUrl() {
        return "tcp://" + HOST + ":" + BROKER_PORT;
    }

    /** Folder holding the server's key and certificate (relative to the project root). */
    public static final String HOME = System.getProperty("backend.home", "stubs/backend/bankstub");

    /** Wallet service provider id the app is set up with (a key of AccountMappings.serviceAccounts). */
    public static final String ASP_ID = "100012000000001";

    /** Service id of the basic (wallet) card for that provider. */
    public static final String BASIC_CARD_SERVICE_ID = "200012000000001";

    /** A transfer of this amount or more asks for an OTP before it is carried out. */
    public static final long TWO_FACTOR_THRESHOLD_MINOR = 10_000_00L;

    /** Per-transaction and daily limits for a customer wallet, in minor units (poisha). */
    public static final long PER_TX_LIMIT_MINOR = 25_000_00L;
    public static final long DAILY_LIMIT_MINOR = 50_000_00L;

    /** Wrong PINs allowed at login before the wallet is locked. */
    public static final int LOGIN_ATTEMPTS = 3;

    private BackendSettings() {
    }

    /**
     * Prints res/values/backend_config.xml for these settings: the base URL, second URL and SDK key,
     * each DESede-encrypted under a fresh key, as ConfigDecryptor.decryptConfigProperty decrypts them.
     */
    public static void main(String[] args) throws Exception {
        byte[] raw = new byte[24];
        new java.security.SecureRandom().nextBytes(raw);
        javax.crypto.SecretKey key = javax.crypto.SecretKeyFactory.getInstance("DESede")
                .generateSecret(new javax.crypto.spec.DESedeKeySpec(raw));
        java.util.Base64.Encoder b64 = java.util.Base64.getEncoder();
        String[][] values = {{"backend_base_url", baseUrl()}, {"backend_second_url", brokerUrl()},
                {"backend_sdk_key", ASP_ID}};
        StringBuilder xml = new StringBuilder("<resources>\n    <string name=\"backend_config_key\" "
                + "translatable=\"false\">" + b64.encodeToString(raw) + "</string>\n");
        for (String[] v : values) {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DESede");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key);
            xml.append("    <string name=\"").append(v[0]).append("\" translatable=\"false\">")
                    .append(b64.encodeToString(cipher.doFinal(v[1].getBytes("UTF-8")))).append("</string>\n");
        }
        System.out.println(xml.append("</resources>"));
    }
}
