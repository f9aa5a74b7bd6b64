// Stand-in for the bank's backend: its in-memory state (customers, wallets, accounts, ledger, OTPs, tokens).
package bankstub;

import org.bouncycastle.asn1.x500.X500Name;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** Everything the replacement knows; every method that reads or changes it is synchronized on it. */
final class Bank {

    static final class Customer {
        String userId;
        String msisdn;
        String name;
        String email;
        boolean emailVerified;
        String dob = "19900101";
        String gender = "MALE";
        String nid;
        String status = "REGISTERED";
        String kycStatus = "SUCCESSFUL";
        String trustLevel = "4";
        String pinHash;
        String paymentPinBlock;
        int attemptsLeft = BackendSettings.LOGIN_ATTEMPTS;
        String mpaId;
        String rnsId;
        PublicKey walletKey;
        X500Name walletName;
        String cardId;
        /** Cards downloaded to the wallet: card id to the account it pays from. */
        final Map<String, String> cards = new LinkedHashMap<>();
        byte[] mobileKeyConf;
        byte[] mobileKeyMac;
        byte[] deviceFingerprint = new byte[0];
        SessionCodec.Session session;
        String ibRegStatus;
        /** The shop named in the customer's merchant request. */
        String shopName;
        String shopAddress;
        final List<Beneficiary> beneficiaries = new ArrayList<>();
        final List<String[]> activities = new ArrayList<>();
        /** Push notifications sent to the wallet: type, content JSON, time. */
        final List<String[]> notifications = new ArrayList<>();
        long notificationStartTime;
    }

    static final class Account {
        final String number;
        final String ownerUserId;
        final String type;
        final String name;
        final String par;
        long balance;

        Account(String number, String ownerUserId, String type, String name, String par, long balance) {
            this.number = number;
            this.ownerUserId = ownerUserId;
            this.type = type;
            this.name = name;
            this.par = par;
            this.balance = balance;
        }
    }

    static final class Beneficiary {
        long id;
        String accountNo;
        String name;
        String accountName;
        String accountType;
        String type;
        String additionalData;
    }

    /** One ledger entry: a completed movement between two accounts (an outside party has none). */
    static final class Entry {
        String id;
        long time;
        String type;
        String processingCode;
        String description;
        long amount;
        long fee;
        Account from;
        Account to;
        String counterparty;
        String productName;
        long fromBalanceAfter;
        long toBalanceAfter;
    }

    /** A transaction priced by the fee call, waiting to be carried out (and for its OTP if it needs one). */
    static final class Pending {
        String trxId;
        String otpRef;
        String otp;
        Runnable commit;
        Entry done;
    }

    final Map<String, Customer> byMsisdn = new LinkedHashMap<>();
    final Map<String, Customer> byUserId = new LinkedHashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final List<Entry> ledger = new ArrayList<>();
    final Map<String, String> authTokens = new LinkedHashMap<>();
    final Map<String, String> refreshTokens = new LinkedHashMap<>();
    final Map<String, String> otps = new LinkedHashMap<>();
    final Map<String, Pending> pending = new LinkedHashMap<>();
    final Map<String, Long> usedToday = new LinkedHashMap<>();
    /** Card recharges (add money) started and waiting for the payment gateway: rechargeId to {msisdn, amount}. */
    final Map<String, String[]> recharges = new LinkedHashMap<>();
    /** Bills due, by biller product and customer number, in minor units. */
    final Map<String, Long> bills = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    Bank() {
        seed();
    }

    private void seed() {
        Customer rahim = addCustomer("01711000001", "Rahim Uddin", "ACTIVE", "1234", 25_000_00L);
        addAccount(rahim, "1101000000001", "CORE_BANKING_ACCOUNT", "Savings Account", 150_000_00L);
        Customer karim = addCustomer("01711000002", "Karim Ahmed", "ACTIVE", "1234", 5_000_00L);
        addAccount(karim, "1101000000002", "CORE_BANKING_ACCOUNT", "Savings Account", 40_000_00L);
        addCustomer("01711000003", "Nasrin Akter", "REGISTERED", null, 0);
        // The bank's own accounts that bill payments, top-ups and outside transfers are paid into.
        accounts.put("BILLERS", new Account("BILLERS", null, "SETTLEMENT", "Biller settlement", null, 0));
        accounts.put("OUTWARD", new Account("OUTWARD", null, "SETTLEMENT", "Outward clearing", null, 0));
        accounts.put("MERCHANTS", new Account("MERCHANTS", null, "SETTLEMENT", "Merchant settlement", null, 0));
        accounts.put("GATEWAY", new Account("GATEWAY", null, "SETTLEMENT", "Card payment gateway", null, Long.MAX_VALUE / 4));
    }

    Customer addCustomer(String msisdn, String name, String status, String pin, long walletBalance) {
        Customer c = new Customer();
        c.userId = String.valueOf(ids.incrementAndGet());
        c.msisdn = msisdn;
        c.name = name;
        c.email = name.toLowerCase(Locale.ROOT).replace(' ', '.') + "@example.com";
        c.nid = "1990123456789" + c.userId;
        c.status = status;
        c.pinHash = pin == null ? null : sha256(pin);
        byMsisdn.put(msisdn, c);
        byUserId.put(c.userId, c);
        accounts.put(msisdn, new Account(msisdn, c.userId, "WALLET", name, "PAR" + msisdn, walletBalance));
        return c;
    }

    void addAccount(Customer c, String number, String type, String name, long balance) {
        accounts.put(number, new Account(number, c.userId, type, name, "PAR" + number, balance));
    }

    Account wallet(Customer c) {
        return accounts.get(c.msisdn);
    }

    Account accountByPar(String par) {
        for (Account a : accounts.values()) {
            if (par != null && par.equals(a.par)) {
                return a;
            }
        }
        return null;
    }

    List<Account> accountsOf(Customer c) {
        List<Account> list = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (c.userId.equals(a.ownerUserId)) {
                list.add(a);
            }
        }
        return list;
    }

    Customer byMsisdn(String msisdn) {
        if (msisdn == null) {
            return null;
        }
        Customer c = byMsisdn.get(msisdn);
        if (c == null && msisdn.startsWith("+88")) {
            c = byMsisdn.get(msisdn.substring(3));
        } else if (c == null && msisdn.startsWith("88")) {
            c = byMsisdn.get(msisdn.substring(2));
        }
        return c;
    }

    Customer byMpaId(String mpaId) {
        for (Customer c : byMsisdn.values()) {
            if (mpaId != null && mpaId.equals(c.mpaId)) {
                return c;
            }
        }
        return null;
    }

    /** Issues a one-time password for an event; it is printed in the server's log (the stand-in for an SMS). */
    String issueOtp(String msisdn, String event) {
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otps.put(msisdn + "/" + event, otp);
        BankServer.log("OTP for " + msisdn + " (" + event + "): " + otp);
        return otp;
    }

    /** Checks and uses up the OTP of an event; any event's OTP of that number counts when event is null. */
    boolean checkOtp(String msisdn, String event, String otp) {
        if (otp == null) {
            return false;
        }
        for (Map.Entry<String, String> e : otps.entrySet()) {
            boolean sameEvent = event == null || e.getKey().equals(msisdn + "/" + event);
            if (e.getKey().startsWith(msisdn + "/") && sameEvent && e.getValue().equals(otp)) {
                otps.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    long ids() {
        return ids.incrementAndGet();
    }

    String newToken() {
        return BankCrypto.hex(randomBytes(16));
    }

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /**
     * Moves an amount between two accounts and records it; refused when the source's balance or its
     * limits don't allow it.
     */
    Entry move(Account from, Account to, long amount, long fee, String type, String processingCode,
            String description, String counterparty, String productName) {
        check(from, amount, fee);
        if (from.ownerUserId != null) {
            usedToday.merge(day(from), amount, Long::sum);
        }
        from.balance -= amount + fee;
        to.balance += amount;
        Entry e = new Entry();
        e.id = newId("TX");
        e.time = System.currentTimeMillis();
        e.type = type;
        e.processingCode = processingCode;
        e.description = description;
        e.amount = amount;
        e.fee = fee;
        e.from = from;
        e.to = to;
        e.counterparty = counterparty;
        e.productName = productName;
        e.fromBalanceAfter = from.balance;
        e.toBalanceAfter = to.balance;
        ledger.add(e);
        BankServer.log(type + " " + money(amount) + " from " + from.number + " to " + to.number
                + " (balance " + money(from.balance) + ")");
        return e;
    }

    /** Refuses an amount the source's balance or its limits don't allow. */
    void check(Account from, long amount, long fee) {
        if (amount <= 0) {
            throw new Refusal(400, "40_0001_004", "Invalid amount");
        }
        if (from.balance < amount + fee) {
            throw new Refusal(400, "40_0001_001", "Insufficient balance");
        }
        if (from.ownerUserId != null) {
            if (amount > BackendSettings.PER_TX_LIMIT_MINOR) {
                throw new Refusal(400, "40_0001_002", "Amount exceeds the per transaction limit");
            }
            if (usedToday.getOrDefault(day(from), 0L) + amount > BackendSettings.DAILY_LIMIT_MINOR) {
                throw new Refusal(400, "40_0001_003", "Amount exceeds the daily limit");
            }
        }
    }

    String day(Account a) {
        return a.number + "/" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }

    List<Entry> entriesOf(Account a) {
        List<Entry> list = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Entry e = ledger.get(i);
            if (e.from == a || e.to == a) {
                list.add(e);
            }
        }
        return list;
    }

    static String sha256(String text) {
        try {
            return BankCrypto.hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Minor units to the decimal text the app shows ("1500.00"). */
    static String money(long minor) {
        return BigDecimal.valueOf(minor, 2).toPlainString();
    }

    /** Decimal text ("1,500.00", "1500") to minor units. */
    static long minor(String amount) {
        return new BigDecimal(amount.replace(",", "").trim()).movePointRight(2).longValueExact();
    }

    /** A request the bank turns down: HTTP status, reason code and message, as ApiGateWayResponse carries them. */
    static final class Refusal extends RuntimeException {
        final int status;
        final String reason;

        Refusal(int status, String reason, String message) {
            super(message);
            this.status = status;
            this.reason = reason;
        }
    }
}
