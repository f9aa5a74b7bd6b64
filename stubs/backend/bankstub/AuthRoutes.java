// Stand-in for the bank's backend: wallet status, registration, OTP, PIN, sign-in and wallet initialisation (a plain stand-in for its sign-in).
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.util.Locale;

import org.bouncycastle.asn1.x500.X500Name;

import static bankstub.BankServer.done;
import static bankstub.BankServer.first;
import static bankstub.BankServer.ok;

/**
 * Sign-in is a plain stand-in: OTPs are printed in the log and checked; the login PIN arrives as a
 * SHA-256 hash and the payment PIN as a block for the bank's key, and both are stored and compared as
 * they come.
 */
final class AuthRoutes {

    private final BankServer s;
    private final Bank bank;

    AuthRoutes(BankServer server) {
        this.s = server;
        this.bank = server.bank;
    }

    void register() {
        s.on("GET", "/api/user/check-user-status-for-log-in", c -> {
            Bank.Customer u = bank.byMsisdn(c.query.get("msisdn"));
            if (u == null) {
                throw new Bank.Refusal(404, "30_0002_001", "No wallet is registered for this mobile number");
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.userId);
            o.addProperty("userType", "CU");
            o.addProperty("status", u.status);
            return ok(o);
        });
        s.on("POST", "/api/user/register", c -> {
            String msisdn = first(c.str("msisdn"), c.str("username"));
            if (msisdn == null) {
                throw new Bank.Refusal(400, "30_0003_001", "Mobile number is required");
            }
            Bank.Customer u = bank.byMsisdn(msisdn);
            if (u != null && !"REGISTERED".equals(u.status)) {
                throw new Bank.Refusal(409, "30_0003_002", "A wallet is already registered for this mobile number");
            }
            if (u == null) {
                u = bank.addCustomer(msisdn, first(c.str("name"), "Customer " + msisdn), "REGISTERED", null, 0);
            }
            bank.issueOtp(u.msisdn, "SET_PIN");
            JsonObject o = BankServer.gateway("SUCCESS", "Registration successful");
            o.addProperty("userId", u.userId);
            return ok(o);
        });
        s.on("POST", "/api/user/resendData", c -> {
            Bank.Customer u = bank.byUserId.get(c.str("userId"));
            if (u == null) {
                u = bank.byMsisdn(first(c.str("registrationUserId"), c.header("X-KM-UserId")));
            }
            if (u == null) {
                throw new Bank.Refusal(404, "30_0002_001", "No wallet is registered for this customer");
            }
            bank.issueOtp(u.msisdn, first(c.str("event"), "SET_PIN"));
            return done("OTP sent");
        });
        s.on("GET", "/api/user/check-otp", c -> {
            Bank.Customer u = bank.byUserId.get(c.query.get("userId"));
            if (u == null) {
                u = bank.byMsisdn(c.query.get("userId"));
            }
            String otp = c.query.get("authCode");
            if (u == null || !otpOf(u, otp)) {
                throw new Bank.Refusal(400, "30_0001_010", "The OTP is not valid");
            }
            return done("OTP is valid");
        });
        s.on("POST", "/api/user/ussd/set-pin", c -> setPin(c, c.str("mobileNo")));
        s.on("POST", "/api/dfs/user/ussd/set-pin", c -> setPin(c, c.str("msisdn")));
        s.on("PUT", "/api/dfs/user/reset-pin", c -> {
            Bank.Customer u = bank.byMsisdn(c.str("msisdn"));
            if (u == null || !bank.checkOtp(u.msisdn, null, c.str("authCode"))) {
                throw new Bank.Refusal(400, "30_0001_010", "The OTP is not valid");
            }
            u.pinHash = c.str("newLoginPin");
            u.paymentPinBlock = c.str("newPaymentPin");
            u.attemptsLeft = BackendSettings.LOGIN_ATTEMPTS;
            activity(u, "PIN_RESET", "PIN reset");
            if ("LOCKED".equals(u.status)) {
                u.status = "ACTIVE";
            }
            return done("PIN reset");
        });
        s.on("PUT", "/api/dfs/user/{msisdn}/change-pin", c -> {
            Bank.Customer u = c.customer();
            if (!c.str("oldLoginPin").equalsIgnoreCase(u.pinHash)) {
                throw new Bank.Refusal(400, "11_0036_043", "The current PIN is wrong");
            }
            u.pinHash = c.str("newLoginPin");
            u.paymentPinBlock = c.str("newPaymentPin");
            activity(u, "PIN_CHANGE", "PIN changed");
            return signIn(done("PIN changed"), u);
        });
        s.on("POST", "/api/login", c -> {
            Bank.Customer u = bank.byMsisdn(c.str("username"));
            if (u == null) {
                throw new Bank.Refusal(401, "30_0002_001", "No wallet is registered for this mobile number");
            }
            if ("LOCKED".equals(u.status) || "SUSPENDED".equals(u.status)) {
                throw new Bank.Refusal(403, "30_0001_005", "The wallet is " + u.status.toLowerCase());
            }
            // A wallet is bound to the device it was initialised on; another device signs in to move it.
            if (c.str("mpaId") != null && u.mpaId != null && !u.mpaId.equals(c.str("mpaId"))) {
                throw new Bank.Refusal(403, "30_0001_006", "This wallet is in use on another device");
            }
            if (u.pinHash == null || !u.pinHash.equalsIgnoreCase(c.str("password"))) {
                u.attemptsLeft--;
                if (u.attemptsLeft <= 0) {
                    u.status = "LOCKED";
                }
                JsonObject o = BankServer.gateway("11_0036_043", "The PIN is wrong");
                o.addProperty("loginAttemptLeft", Math.max(u.attemptsLeft, 0));
                return new BankServer.Reply(401, o);
            }
            u.attemptsLeft = BackendSettings.LOGIN_ATTEMPTS;
            activity(u, "LOGIN", "Signed in");
            JsonObject o = BankServer.gateway("SUCCESS", "Login successful");
            o.addProperty("userId", u.userId);
            o.addProperty("userType", "CU");
            o.addProperty("customerSegment", "BASIC");
            o.addProperty("loginAttemptLeft", u.attemptsLeft);
            return signIn(ok(o), u);
        });
        s.on("GET", "/api/refreshToken", c -> {
            String msisdn = bank.refreshTokens.get(c.header("X-KM-REFRESH-TOKEN"));
            if (msisdn == null) {
                throw new Bank.Refusal(401, "30_0001_402", "Please sign in again");
            }
            String token = bank.newToken();
            bank.authTokens.put(token, msisdn);
            return done("Token refreshed").header("X-KM-AUTH-TOKEN", token);
        });
        s.on("POST", "/api/logout", c -> {
            String msisdn = bank.authTokens.remove(c.header("X-KM-AUTH-TOKEN"));
            if (msisdn != null) {
                activity(bank.byMsisdn(msisdn), "LOGOUT", "Signed out");
            }
            return done("Signed out");
        });
        s.on("POST", "/api/wallet/initializeWallet", this::initializeWallet);
        s.on("POST", "/api/wallet/reDownloadCard", c -> downloadCard(c.known()));
        s.on("POST", "/api/cards/download", c -> downloadCard(c.known()));
        s.on("POST", "/secure-filter/api/cards/replenishCard", c -> {
            Bank.Customer u = c.known();
            String account = u.cards.get(c.str("cardId"));
            if (account == null) {
                throw new Bank.Refusal(404, "50_0001_001", "No such card");
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Keys replenished");
            o.add("cardReplenishmentData", transactionKeys(MoneyRoutes.pan(bank.accounts.get(account))));
            return ok(o);
        });
        s.on("POST", "/api/wallet/generateAuthCode/deviceChange", c -> {
            Bank.Customer u = c.known();
            bank.issueOtp(u.msisdn, "DEVICE_CHANGE");
            return done("OTP sent");
        });
        s.on("POST", "/api/device/update-device-info", c -> done("Device information updated"));
        s.on("POST", "/api/wallet/trigger-session", c -> {
            Bank.Customer u = c.known();
            if (u.mobileKeyConf == null) {
                throw new Bank.Refusal(400, "30_0004_002", "The wallet is not initialised");
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Session triggered");
            o.addProperty("rnsMessage", BankCrypto.hex(SessionCodec.rnsMessage(u, bank)));
            return ok(o);
        });
        s.on("POST", "/api/wallet/session/start", c -> {
            Bank.Customer u = c.known();
            if (u.session == null || !BankCrypto.hex(u.session.rnsMessageId).equalsIgnoreCase(c.str("rnsMsgId"))
                    || !SessionCodec.authCodeMatches(u, BankCrypto.unhex(c.str("authCode")))) {
                throw new Bank.Refusal(400, "30_0004_003", "The session could not be started");
            }
            u.session.started = true;
            return done("Session started");
        });
        s.on("POST", "/api/rm/wallet/session/close", c -> {
            c.known().session = null;
            return done("Session closed");
        });
        s.on("POST", "/api/rm/notifications", c -> {
            c.known();
            JsonObject o = BankServer.gateway("SUCCESS", "Notifications");
            o.add("notificationDataList", new JsonArray());
            return ok(o);
        });
    }

    private boolean otpOf(Bank.Customer u, String otp) {
        for (java.util.Map.Entry<String, String> e : bank.otps.entrySet()) {
            if (e.getKey().startsWith(u.msisdn + "/") && e.getValue().equals(otp)) {
                return true;
            }
        }
        return false;
    }

    private BankServer.Reply setPin(BankServer.Call c, String msisdn) {
        Bank.Customer u = bank.byMsisdn(msisdn);
        if (u == null) {
            throw new Bank.Refusal(404, "30_0002_001", "No wallet is registered for this mobile number");
        }
        if (!bank.checkOtp(u.msisdn, null, c.str("otp"))) {
            throw new Bank.Refusal(400, "30_0001_010", "The OTP is not valid");
        }
        u.pinHash = c.str("pin");
        u.paymentPinBlock = c.str("paymentPin");
        u.status = "ACTIVE";
        activity(u, "SET_PIN", "PIN set");
        JsonObject o = BankServer.gateway("SUCCESS", "PIN set");
        o.addProperty("userType", "CU");
        return signIn(ok(o), u);
    }

    private BankServer.Reply signIn(BankServer.Reply reply, Bank.Customer u) {
        String token = bank.newToken();
        String refresh = bank.newToken();
        bank.authTokens.put(token, u.msisdn);
        bank.refreshTokens.put(refresh, u.msisdn);
        return reply.header("X-KM-AUTH-TOKEN", token).header("X-KM-REFRESH-TOKEN", refresh)
                .header("X-KM-UserType", "CU");
    }

    /**
     * Binds the wallet on this device: takes its public key from the CSR, and answers the MPA id and
     * the two mobile keys RSA-encrypted for that key, as WalletInitializer decrypts them.
     */
    private BankServer.Reply initializeWallet(BankServer.Call c) throws Exception {
        Bank.Customer u = bank.byUserId.get(c.str("userId"));
        if (u == null) {
            u = bank.byMsisdn(c.str("msisdn"));
        }
        if (u == null) {
            u = c.known();
        }
        if (u.pinHash == null) {
            throw new Bank.Refusal(400, "30_0004_001", "Set a PIN before the wallet is initialised");
        }
        // Moving the wallet to another device takes the OTP sent for the device change; right after the PIN is
        // set (SetPinViewModel sends no code, the set-PIN OTP already proven) the wallet is initialised as it is.
        if (c.body.has("reInitialization") && c.body.get("reInitialization").getAsBoolean() && c.str("activationCode") != null
                && !bank.checkOtp(u.msisdn, "DEVICE_CHANGE", c.str("activationCode"))) {
            throw new Bank.Refusal(400, "30_0001_010", "The OTP is not valid");
        }
        Object[] csr = BankCrypto.readCsr(BankCrypto.unhex(c.str("csr")));
        u.walletKey = (PublicKey) csr[0];
        u.walletName = (X500Name) csr[1];
        u.mpaId = bank.newId("MPA");
        u.rnsId = first(c.str("proposedRnsId"), bank.newId("RNS"));
        byte[] conf = bank.randomBytes(16);
        byte[] mac = bank.randomBytes(16);
        u.mobileKeyConf = conf;
        u.mobileKeyMac = mac;
        u.deviceFingerprint = c.str("deviceFingerPrint") == null ? new byte[0]
                : BankCrypto.unhex(c.str("deviceFingerPrint"));
        u.session = null;
        long now = System.currentTimeMillis();

        JsonObject keys = new JsonObject();
        keys.addProperty("mobileKeyConf", BankCrypto.hex(s.crypto.encryptFor(u.walletKey, conf)));
        keys.addProperty("mobileKeyMAC", BankCrypto.hex(s.crypto.encryptFor(u.walletKey, mac)));
        keys.addProperty("mobileKeysGenerationTime", now);
        keys.addProperty("mobileKeysTimeToReplenish", now + 30L * 24 * 3600 * 1000);

        JsonObject info = new JsonObject();
        info.addProperty("mapUserId", u.userId);
        info.addProperty("msisdn", u.msisdn);
        info.addProperty("name", u.name);
        info.addProperty("email", u.email);
        info.addProperty("dateOfBirth", u.dob);
        info.addProperty("gender", u.gender);
        info.addProperty("nationality", "BD");

        JsonObject o = BankServer.gateway("SUCCESS", "Wallet initialised");
        o.addProperty("mpaId", BankCrypto.hex(s.crypto.encryptFor(u.walletKey,
                u.mpaId.getBytes(StandardCharsets.UTF_8))));
        o.add("mobileKeysDetails", keys);
        o.addProperty("registeredRnsId", u.rnsId);
        o.addProperty("registeredAt", now);
        o.addProperty("notificationStartTime", now);
        o.addProperty("customerSegment", "BASIC");
        o.add("userInfo", info);
        o.add("cardInfoList", new JsonArray());
        activity(u, "WALLET_INIT", "Wallet initialised on a device");
        return ok(o);
    }

    /** The wallet's basic card: its PAR and a card profile (provisioning data and transaction keys). */
    private BankServer.Reply downloadCard(Bank.Customer u) {
        Bank.Account wallet = bank.wallet(u);
        if (u.cardId == null) {
            u.cardId = bank.newId("DC");
        }
        u.cards.put(u.cardId, wallet.number);
        JsonObject o = BankServer.gateway("SUCCESS", "Card downloaded");
        o.addProperty("cardId", u.cardId);
        o.addProperty("par", wallet.par);
        o.addProperty("serviceId", BackendSettings.BASIC_CARD_SERVICE_ID);
        o.addProperty("maskedAccountNumber", mask(wallet.number));
        o.addProperty("cardProfile", BankServer.GSON.toJson(cardProfile(wallet, u.name)));
        o.addProperty("totalDownloadCount", "1");
        return ok(o);
    }

    static final String AID = "A0000000031010";

    /**
     * The card profile CardActivationManager splits: cardProvisioningData is stored as the SDK's
     * ServiceProfileModel (a contactless VISA profile: DC_CP_MPP, DC_CP_BL), cardReplenishmentData
     * as its transaction keys.
     */
    JsonObject cardProfile(Bank.Account account, String holder) {
        String pan = MoneyRoutes.pan(account);
        JsonObject cl = new JsonObject();
        cl.addProperty("AID", AID);
        cl.addProperty("PAN", pan);
        cl.addProperty("PAN_LAST_4_DIGIT", pan.substring(12));
        cl.addProperty("PSN", "00");
        cl.addProperty("applicationExpiryDate", "301231");
        cl.addProperty("cardHolderName", holder);
        cl.addProperty("tokenRequesterId", "40000000001");
        cl.addProperty("languagePreference", "656E");
        cl.addProperty("ISSUER_COUNTRY_CODE", "0050");
        cl.addProperty("applicationProgramId", "01");
        cl.addProperty("applicationUsageControl", "FF00");
        cl.addProperty("DKI", "01");
        // PPSE and payment FCI templates naming the AID and its label
        cl.addProperty("PPSE_FCI", "6F23840E325041592E5359532E4444463031A511BF0C0E610C4F07" + AID + "870101");
        cl.addProperty("paymentFCI", "6F178407" + AID + "A50C500A56495341204445424954");
        cl.addProperty("issuerApplicationData", "06010A03A00000");
        JsonObject record = new JsonObject();
        record.addProperty("SFI", "01");
        record.addProperty("recordNumber", "01");
        record.addProperty("recordValue", "70145A08" + pan + "5F24033012315F340100");
        JsonArray records = new JsonArray();
        records.add(record);
        cl.add("records", records);
        JsonObject aid = new JsonObject();
        aid.addProperty("aid", AID);
        aid.addProperty("applicationLabel", "VISA DEBIT");
        JsonArray aids = new JsonArray();
        aids.add(aid);
        cl.add("aidInfoList", aids);
        JsonObject mpp = new JsonObject();
        mpp.add("contactlessPaymentData", cl);
        JsonObject logic = new JsonObject();
        logic.addProperty("CDCVM_support", "true");
        logic.addProperty("ODA_Support", "false");
        logic.addProperty("Online_Pin_Support", "false");
        JsonObject provisioning = new JsonObject();
        provisioning.addProperty("CL_Supported", true);
        provisioning.addProperty("RP_Supported", true);
        provisioning.add("DC_CP_MPP", mpp);
        provisioning.add("DC_CP_BL", logic);
        provisioning.addProperty("maskedAccountNumber", mask(account.number));
        JsonObject profile = new JsonObject();
        profile.add("cardProvisioningData", provisioning);
        profile.add("cardReplenishmentData", transactionKeys(pan));
        return profile;
    }

    /** A fresh batch of limited-use keys (VisaTransactionKeyData) for a card's PAN. */
    JsonArray transactionKeys(String pan) {
        JsonArray batch = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject key = new JsonObject();
            key.addProperty("accountParameterIndex", String.format(Locale.ROOT, "%04X", bank.ids() + i));
            key.addProperty("track2EquivalentDataCl", pan + "D30122010000000000000F");
            key.addProperty("track2EquivalentDataRp", pan + "D30122010000000000000F");
            key.addProperty("lukClMd", BankCrypto.hex(bank.randomBytes(16)));
            key.addProperty("lukClUmd", BankCrypto.hex(bank.randomBytes(16)));
            key.addProperty("lukRpMd", BankCrypto.hex(bank.randomBytes(16)));
            key.addProperty("lukRpUmd", BankCrypto.hex(bank.randomBytes(16)));
            key.addProperty("transactionLimit", 10);
            key.addProperty("timeToLiveInMillis", 7 * 24 * 3600 * 1000);
            batch.add(key);
        }
        return batch;
    }

    static String mask(String number) {
        return number.length() <= 4 ? number
                : "*".repeat(number.length() - 4) + number.substring(number.length() - 4);
    }

    static void activity(Bank.Customer u, String type, String text) {
        u.activities.add(0, new String[] {type, text, String.valueOf(System.currentTimeMillis())});
    }
}
