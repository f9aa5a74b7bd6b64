// Stand-in for the bank's backend: balances, fees, transfers, payments, OTP-confirmed transactions and statements.
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static bankstub.BankServer.first;
import static bankstub.BankServer.ok;

/** Every movement goes through {@link Bank#move}, so balances, limits and the ledger stay in step. */
final class MoneyRoutes {

    private final BankServer s;
    private final Bank bank;

    MoneyRoutes(BankServer server) {
        this.s = server;
        this.bank = server.bank;
    }

    void register() {
        s.on("POST", "/api/getBalanceList", this::balanceList);
        s.on("GET", "/api/dfs/user/get-fee-commission-v2", this::feeCommission);
        s.on("GET", "/api/dfs/user/get-fee-commission", this::feeCommission);
        s.on("POST", "/api/kona-pay/transfer-fund/w2w", c -> transfer(c, "W2W", "Send money",
                walletOf(c.str("destinationAccountNo"))));
        s.on("POST", "/api/kona-pay/transfer-fund/w2a", c -> transfer(c, "W2A", "Wallet to account",
                account(c.str("destinationAccountNo"))));
        s.on("POST", "/api/kona-pay/transfer-fund/a2w", c -> transfer(c, "A2W", "Add money",
                walletOf(c.str("destinationAccountNo"))));
        s.on("POST", "/api/kona-pay/transfer-fund/a2a", c -> transfer(c, "A2A", "Account to account",
                account(c.str("destinationAccountNo"))));
        s.on("POST", "/api/kona-pay/transfer-fund/other", c -> transfer(c,
                first(c.str("transferMode"), "BEFTN"),
                "Transfer to " + first(c.str("rcvName"), c.str("destinationAccountNo")), bank.accounts.get("OUTWARD")));
        s.on("POST", "/api/dfs/app/bill-pay", c -> transfer(c, "BILL_PAY",
                "Bill payment " + first(c.str("productName"), InfoRoutes.billerName(c.str("productId"))),
                bank.accounts.get("BILLERS"), () -> {
                    // the bill looked up for this biller and customer number is settled
                    JsonElement attributes = c.body.get("productAttributeMap");
                    String verifyPath = InfoRoutes.verifyPath(c.str("productId"));
                    if (attributes != null && attributes.isJsonObject() && verifyPath != null) {
                        for (String key : attributes.getAsJsonObject().keySet()) {
                            bank.bills.replace(verifyPath + "/"
                                    + attributes.getAsJsonObject().get(key).getAsString(), 0L);
                        }
                    }
                }));
        s.on("POST", "/api/kona-pay/top-up", c -> transfer(c, "TOP_UP",
                "Mobile recharge " + c.str("destinationMobileNo"), bank.accounts.get("BILLERS")));
        s.on("POST", "/api/dfs/topUp", c -> transfer(c, "TOP_UP",
                "Mobile recharge " + c.str("destinationMobileNo"), bank.accounts.get("BILLERS")));
        s.on("POST", "/api/dfs/app/purchase", c -> transfer(c, "PURCHASE",
                "Payment to " + first(c.str("merchantMobileNo"), c.str("merchantAccountNumber")),
                merchant(c.str("merchantMobileNo"))));
        s.on("POST", "/api/kona-pay/qr/purchase", c -> transfer(c, "PURCHASE",
                "Payment to " + first(c.str("merchantMobileNo"), c.str("merchantAccountNumber")),
                merchant(c.str("merchantMobileNo"))));
        s.on("POST", "/api/kona-pay/qr/withdraw-cash", c -> transfer(c, "CASH_OUT",
                "Cash withdrawal " + first(c.str("branchAccountNumber"), ""), bank.accounts.get("MERCHANTS")));
        s.on("POST", "/api/kona-pay/credit-card/bill-pay", c -> transfer(c, "CARD_BILL",
                "Credit card bill " + AuthRoutes.mask(first(c.str("creditCardNumber"), "")), bank.accounts.get("OUTWARD")));
        s.on("POST", "/api/kona-pay/credit-card/validate", c -> {
            c.customer();
            String number = first(c.str("creditCardNumber"), "");
            if (number.replaceAll("\\D", "").length() < 15) {
                throw new Bank.Refusal(400, "40_0002_001", "The card number is not valid");
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", "CARD HOLDER");
            o.addProperty("cardType", "LOCAL");
            o.addProperty("cardBrand", number.startsWith("5") ? "MASTERCARD" : "VISA");
            o.addProperty("usdRate", "110.00");
            o.addProperty("status", "SUCCESS");
            return ok(o);
        });
        for (String p : new String[] {"/api/kona-pay/validate/trx-otp", "/api/dfs/validate/trx-otp",
                "/{a}/validate/trx-otp", "/{a}/{b}/validate/trx-otp"}) {
            s.on("POST", p, this::verifyTxOtp);
        }
        s.on("POST", "/api/kona-pay/resend/trx-otp", c -> {
            Bank.Customer u = c.customer();
            Bank.Pending p = bank.pending.get(c.str("trxReferenceNumber"));
            if (p == null || p.otp == null) {
                throw new Bank.Refusal(404, "40_0003_001", "No transaction waits for an OTP");
            }
            p.otp = bank.issueOtp(u.msisdn, "TRX:" + p.trxId);
            JsonObject o = new JsonObject();
            o.addProperty("otpReferenceNo", p.otpRef);
            o.addProperty("remainingResendCount", 2);
            return ok(o);
        });
        s.on("GET", "/api/dfs/user/get-transaction-history", this::history);
        s.on("GET", "/api/dfs/bill-payment/receipt/generate/common", c -> {
            Bank.Customer u = c.customer();
            String id = first(c.query.get("txnId"), c.query.get("trxId"), c.query.get("transactionId"));
            for (Bank.Entry e : bank.entriesOf(bank.wallet(u))) {
                if (e.id.equals(id) || id == null && "BILL_PAY".equals(e.type)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("txnId", e.id);
                    o.addProperty("billerName", e.description);
                    o.addProperty("billAmount", Bank.money(e.amount));
                    o.addProperty("paidAmount", Bank.money(e.amount + e.fee));
                    o.addProperty("fee", Bank.money(e.fee));
                    o.addProperty("vat", "0.00");
                    o.addProperty("commission", "0.00");
                    o.addProperty("paymentDateTime", e.time);
                    o.addProperty("status", "SUCCESS");
                    return ok(o);
                }
            }
            throw new Bank.Refusal(404, "40_0003_002", "No such transaction");
        });
        s.on("POST", "/api/dfs/wallet/recharge/initiate", c -> {
            Bank.Customer u = c.customer();
            long amount = Bank.minor(first(c.str("amount"), "0"));
            bank.check(bank.accounts.get("GATEWAY"), amount, 0);
            String rechargeId = bank.newId("RC");
            bank.recharges.put(rechargeId, new String[] {u.msisdn, String.valueOf(amount)});
            JsonObject credential = new JsonObject();
            credential.addProperty("storeId", "bankstub");
            credential.addProperty("storePassword", "bankstub@ssl");
            JsonObject o = BankServer.gateway("SUCCESS", "Recharge initiated");
            o.add("merchantCredential", credential);
            o.addProperty("rechargeId", rechargeId);
            o.addProperty("referenceNo", bank.newId("REF"));
            o.addProperty("amount", first(c.str("amount"), "0"));
            o.addProperty("customerMobileNo", u.msisdn);
            o.addProperty("merchantId", c.str("merchantId"));
            o.addProperty("status", "INITIATED");
            o.addProperty("statusCode", "000");
            o.addProperty("requestDateTime", now());
            return ok(o);
        });
        // The card payment gateway's notice of a paid recharge (tran_id = rechargeId): the wallet is credited once.
        s.on("POST", "/api/recharge/ipn", c -> {
            String[] recharge = bank.recharges.remove(first(c.str("tran_id"), c.str("rechargeId")));
            if (recharge == null) {
                throw new Bank.Refusal(404, "40_0008_001", "No such recharge");
            }
            if (!"VALID".equalsIgnoreCase(first(c.str("status"), "VALID"))) {
                return BankServer.done("Recharge cancelled");
            }
            Bank.Customer u = bank.byMsisdn(recharge[0]);
            Bank.Entry e = bank.move(bank.accounts.get("GATEWAY"), bank.wallet(u), Long.parseLong(recharge[1]), 0,
                    "ADD_MONEY", processingCode("ADD_MONEY"), "Add money by card", "CARD", null);
            AuthRoutes.activity(u, "ADD_MONEY", "Add money by card " + Bank.money(e.amount));
            JsonObject content = new JsonObject();
            content.addProperty("message", "BDT " + Bank.money(e.amount) + " added to your wallet");
            s.push(u, "SYSTEM", content);
            return BankServer.done("Recharge completed");
        });
        // accounts of the bank held by the customer
        s.on("GET", "/api/kona-pay/getAccountListWithBalance/{userId}/{parList}", c -> {
            Bank.Customer u = c.customer();
            JsonArray list = new JsonArray();
            for (Bank.Account a : bank.accountsOf(u)) {
                if (!"WALLET".equals(a.type)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("accountNo", AuthRoutes.mask(a.number));
                    o.addProperty("plainAccountNo", a.number);
                    o.addProperty("balance", Bank.money(a.balance));
                    o.addProperty("name", a.name);
                    o.addProperty("par", a.par);
                    o.addProperty("dispayablePan", a.number);
                    o.addProperty("cardType", a.type);
                    o.addProperty("accCategoryCode", "SB");
                    o.addProperty("accCateGoryName", a.name);
                    o.addProperty("status", "ACTIVE");
                    list.add(o);
                }
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Accounts");
            o.add("accountWithBalanceList", list);
            o.addProperty("status", "SUCCESS");
            o.addProperty("userId", u.userId);
            return ok(o);
        });
        s.on("POST", "/api/kona-pay/getAccountList", c -> {
            Bank.Customer u = c.customer();
            JsonArray list = new JsonArray();
            for (Bank.Account a : bank.accountsOf(u)) {
                if (!"WALLET".equals(a.type)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("balance", Bank.money(a.balance));
                    o.addProperty("customerId", u.userId);
                    o.addProperty("pan", a.number);
                    o.addProperty("par", a.par);
                    o.addProperty("prepaidType", a.type);
                    list.add(o);
                }
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Accounts");
            o.add("accountList", list);
            o.addProperty("status", "SUCCESS");
            return ok(o);
        });
        s.on("POST", "/api/kona-pay/getAccountBalance", c -> {
            Bank.Account a = own(c.customer(), c.str("token"));
            JsonObject o = BankServer.gateway("SUCCESS", "Balance");
            o.addProperty("availableBalance", Bank.money(a.balance));
            o.addProperty("status", "SUCCESS");
            o.addProperty("token", c.str("token"));
            return ok(o);
        });
        s.on("POST", "/api/kona-pay/getAccountStatements", c -> statement(own(c.customer(), c.str("token"))));
        s.on("POST", "/api/kona-pay/getAccountStatements/non-digitized",
                c -> statement(own(c.customer(), c.str("accountNumber"))));
        s.on("POST", "/api/kona-pay/getAccountDetailsOfRecipient", c -> {
            c.customer();
            Bank.Account a = bank.accounts.get(c.str("recipientAccountNo"));
            if (a == null) {
                throw new Bank.Refusal(404, "40_0004_001", "No account with this number");
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Account found");
            o.addProperty("status", "SUCCESS");
            o.addProperty("recipientAccountName", a.name);
            o.addProperty("recipientAccountNo", a.number);
            return ok(o);
        });
        s.on("POST", "/secure-filter/api/kona-pay/v2/getAccountDetails", c -> {
            Bank.Customer u = c.known();
            // Another bank's card, given with its PAN and expiry, is recorded as the customer's to be digitized.
            if (c.str("expireDate") != null && !bank.accounts.containsKey(c.str("accountNo"))) {
                bank.addAccount(u, c.str("accountNo"), first(c.str("accountType"), "DEBIT_CARD"),
                        first(c.str("accountHolderName"), u.name), 0);
            }
            Bank.Account a = own(u, c.str("accountNo"));
            JsonObject o = new JsonObject();
            o.addProperty("accountNumber", a.number);
            o.addProperty("otpReferenceNumber", otpReference(u, "DIGITIZE:" + a.number));
            return ok(o);
        });
        s.on("POST", "/api/kona-pay/resend/digitization-otp", c -> {
            Bank.Customer u = c.known();
            for (Bank.Pending p : bank.pending.values()) {
                if (p.otpRef.equals(c.str("otpReferenceNo"))) {
                    p.otp = bank.issueOtp(u.msisdn, "DIGITIZE");
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("otpReferenceNo", c.str("otpReferenceNo"));
            o.addProperty("remainingResendCount", 2);
            return ok(o);
        });
        s.on("POST", "/api/kona-pay/account/digitize", c -> {
            Bank.Customer u = c.known();
            Bank.Pending p = byOtpRef(c.str("otpReferenceNumber"));
            if (p == null || !p.otp.equals(c.str("otp"))) {
                throw new Bank.Refusal(400, "30_0001_010", "The OTP is not valid");
            }
            bank.pending.remove(p.trxId);
            Bank.Account a = bank.accounts.get(p.trxId.substring("DIGITIZE:".length()));
            String cardId = bank.newId("DC");
            u.cards.put(cardId, a.number);
            JsonObject o = BankServer.gateway("SUCCESS", "Account digitized");
            o.addProperty("cardId", cardId);
            o.addProperty("par", a.par);
            o.addProperty("serviceId", first(c.str("serviceId"), BackendSettings.BASIC_CARD_SERVICE_ID));
            o.addProperty("maskedAccountNumber", AuthRoutes.mask(a.number));
            o.addProperty("cardProfile", BankServer.GSON.toJson(s.auth.cardProfile(a, u.name)));
            AuthRoutes.activity(u, "DIGITIZATION_OF_ACCOUNT", "Account " + AuthRoutes.mask(a.number) + " added");
            return ok(o);
        });
        s.on("POST", "/secure-filter/api/kona-pay/blockCard", c -> {
            Bank.Customer u = c.known();
            AuthRoutes.activity(u, "CARD_BLOCK", "Card " + AuthRoutes.mask(first(c.str("token"), "")) + " blocked");
            return BankServer.done("Card blocked");
        });
    }

    private Bank.Account walletOf(String msisdn) {
        Bank.Customer to = bank.byMsisdn(msisdn);
        if (to == null) {
            throw new Bank.Refusal(404, "40_0004_002", "The receiver has no wallet");
        }
        return bank.wallet(to);
    }

    private Bank.Account account(String number) {
        Bank.Account a = bank.accounts.get(number);
        if (a == null) {
            a = bank.accountByPar(number);
        }
        if (a == null) {
            throw new Bank.Refusal(404, "40_0004_001", "No account with this number");
        }
        return a;
    }

    private Bank.Account merchant(String msisdn) {
        Bank.Customer m = bank.byMsisdn(msisdn);
        return m != null ? bank.wallet(m) : bank.accounts.get("MERCHANTS");
    }

    /** One of the customer's own accounts, by number, masked number, PAN or PAR. */
    private Bank.Account own(Bank.Customer u, String key) {
        for (Bank.Account a : bank.accountsOf(u)) {
            if (a.number.equals(key) || a.par.equals(key) || AuthRoutes.mask(a.number).equals(key)
                    || pan(a).equals(key)) {
                return a;
            }
        }
        throw new Bank.Refusal(404, "40_0004_001", "No such account of this customer");
    }

    private BankServer.Reply balanceList(BankServer.Call c) {
        Bank.Customer u = c.customer();
        JsonArray list = new JsonArray();
        JsonElement pars = c.body.get("parList");
        if (pars != null && pars.isJsonArray()) {
            for (JsonElement p : pars.getAsJsonArray()) {
                String par = p.isJsonObject() ? p.getAsJsonObject().get("par").getAsString() : p.getAsString();
                Bank.Account a = own(u, par);
                JsonObject o = new JsonObject();
                o.addProperty("par", a.par);
                o.addProperty("balance", Bank.money(a.balance));
                o.addProperty("availableBalance", Bank.money(a.balance));
                o.addProperty("currencyCode", "BDT");
                o.addProperty("mobile", u.msisdn);
                o.addProperty("roleCode", "CU");
                List<Bank.Entry> entries = bank.entriesOf(a);
                for (Bank.Entry e : entries) {
                    if (e.to == a) {
                        o.addProperty("lastLoadedBlc", Bank.money(e.amount));
                        o.addProperty("lastLoadedDatetime", format(e.time));
                        break;
                    }
                }
                list.add(o);
            }
        }
        JsonObject o = BankServer.gateway("SUCCESS", "Balance");
        o.add("balanceList", list);
        return ok(o);
    }

    /** Prices a transaction and hands out the trxId the transfer then carries. */
    private BankServer.Reply feeCommission(BankServer.Call c) {
        Bank.Customer u = c.customer();
        long amount = c.query.get("amount") == null ? 0 : Bank.minor(c.query.get("amount"));
        Bank.Account source = bank.wallet(u);
        String sourcePar = c.query.get("sourcePar");
        if (sourcePar != null && bank.accountByPar(sourcePar) != null) {
            source = bank.accountByPar(sourcePar);
        }
        String dest = first(c.query.get("destUserName"), c.query.get("destinationMobileNo"), c.query.get("destAccNo"));
        Bank.Pending p = new Bank.Pending();
        p.trxId = bank.newId("TRX");
        p.otpRef = "";
        bank.pending.put(p.trxId, p);
        JsonObject o = new JsonObject();
        o.addProperty("fee", "0.00");
        o.addProperty("commission", "0.00");
        o.addProperty("currentBalance", Bank.money(source.balance));
        o.addProperty("updatedBalance", Bank.money(source.balance - amount));
        o.addProperty("trxId", p.trxId);
        o.addProperty("twoFactorAuthRequired", amount >= BackendSettings.TWO_FACTOR_THRESHOLD_MINOR);
        o.addProperty("receiverAccountExist", dest != null
                && (bank.byMsisdn(dest) != null || bank.accounts.containsKey(dest)));
        return ok(o);
    }

    /**
     * Carries out a priced transaction from the caller's account named by its tx data (the wallet by
     * default). When it needs an OTP and none came, it waits: the answer says TWO_FACTOR_AUTH_REQUIRED
     * and the OTP (printed in the log) releases it through validate/trx-otp.
     */
    private BankServer.Reply transfer(BankServer.Call c, String type, String description, Bank.Account to) {
        return transfer(c, type, description, to, null);
    }

    private BankServer.Reply transfer(BankServer.Call c, String type, String description, Bank.Account to,
            Runnable settled) {
        Bank.Customer u = c.customer();
        long amount = amount(c);
        Bank.Account from = source(u, c.body.get("txData"));
        Bank.Customer receiver = to.ownerUserId == null ? null : bank.byUserId.get(to.ownerUserId);
        String trxId = first(c.str("trxId"), bank.newId("TRX"));
        Bank.Pending p = bank.pending.computeIfAbsent(trxId, k -> new Bank.Pending());
        p.trxId = trxId;
        p.commit = () -> {
            p.done = bank.move(from, to, amount, 0, type, processingCode(type), description,
                    receiver != null ? receiver.msisdn : c.str("destinationAccountNo"), c.str("productName"));
            AuthRoutes.activity(u, type, description + " " + Bank.money(amount));
            if (settled != null) {
                settled.run();
            }
            if (receiver != null && receiver != u) {
                JsonObject content = new JsonObject();
                content.addProperty("amount", Bank.money(amount));
                content.addProperty("balance", Bank.money(p.done.toBalanceAfter));
                content.addProperty("sender", u.msisdn);
                content.addProperty("sentTime", p.done.time);
                content.addProperty("senderAccType", from.type);
                content.addProperty("txRef", p.done.id);
                s.push(receiver, "P2P_RECEIVE", content);
            }
        };
        bank.check(from, amount, 0);
        boolean needsOtp = amount >= BackendSettings.TWO_FACTOR_THRESHOLD_MINOR;
        if (needsOtp && c.str("otp") == null) {
            p.otpRef = bank.newId("OTPREF");
            p.otp = bank.issueOtp(u.msisdn, "TRX:" + trxId);
            JsonObject otp = new JsonObject();
            otp.addProperty("otpReferenceNumber", p.otpRef);
            otp.addProperty("mobileNumber", u.msisdn);
            otp.addProperty("transactionId", trxId);
            otp.addProperty("twoFactorAuthRequired", true);
            JsonObject o = BankServer.gateway("SUCCESS", "OTP sent");
            o.addProperty("trxStatus", "TWO_FACTOR_AUTH_REQUIRED");
            o.addProperty("trxReferenceNumber", trxId);
            o.add("otpParameters", otp);
            return ok(o);
        }
        if (needsOtp && !c.str("otp").equals(p.otp)) {
            throw new Bank.Refusal(400, "30_0001_010", "The OTP is not valid");
        }
        return committed(p);
    }

    private BankServer.Reply verifyTxOtp(BankServer.Call c) {
        c.customer();
        Bank.Pending p = bank.pending.get(c.str("trxReferenceNumber"));
        if (p == null) {
            p = byOtpRef(c.str("otpReferenceNo"));
        }
        if (p == null || p.commit == null || p.otp == null || !p.otp.equals(c.str("otp"))) {
            throw new Bank.Refusal(400, "30_0001_010", "The OTP is not valid");
        }
        return committed(p);
    }

    private BankServer.Reply committed(Bank.Pending p) {
        if (p.done == null) {
            p.commit.run();
        }
        bank.pending.remove(p.trxId);
        Bank.Entry e = p.done;
        JsonObject info = new JsonObject();
        info.addProperty("TXN", Bank.money(e.amount));
        info.addProperty("FEE", Bank.money(e.fee));
        info.addProperty("COMMISSION", "0.00");
        info.addProperty("FROM_ACC_BLC", Bank.money(e.fromBalanceAfter));
        JsonObject o = BankServer.gateway("SUCCESS", "Transaction successful");
        o.addProperty("trxStatus", "SUCCESS");
        o.addProperty("trxReferenceNumber", e.id);
        o.addProperty("responseTime",
                new SimpleDateFormat("dd MMM yyyy, hh:mm:ss.SSS a Z", Locale.ENGLISH).format(new Date(e.time)));
        o.addProperty("responseMessage", "Transaction successful");
        o.add("txInfo", info);
        return ok(o);
    }

    private Bank.Pending byOtpRef(String ref) {
        for (Bank.Pending p : bank.pending.values()) {
            if (ref != null && ref.equals(p.otpRef)) {
                return p;
            }
        }
        return null;
    }

    private String otpReference(Bank.Customer u, String key) {
        Bank.Pending p = new Bank.Pending();
        p.trxId = key;
        p.otpRef = bank.newId("OTPREF");
        p.otp = bank.issueOtp(u.msisdn, key);
        bank.pending.put(key, p);
        return p.otpRef;
    }

    /**
     * The amount: tag 9F02 of the tx data (amountTransaction, 12 BCD digits in minor units), else an
     * "amount" field in decimal.
     */
    private static long amount(BankServer.Call c) {
        JsonElement tx = c.body.get("txData");
        if (tx != null && tx.isJsonPrimitive()) {
            tx = JsonParser.parseString(tx.getAsString());
        }
        if (tx != null && tx.isJsonObject() && tx.getAsJsonObject().has("amountTransaction")) {
            return Long.parseLong(tx.getAsJsonObject().get("amountTransaction").getAsString());
        }
        String amount = first(c.str("amount"), tx != null && tx.isJsonObject() && tx.getAsJsonObject().has("amount")
                ? tx.getAsJsonObject().get("amount").getAsString() : null);
        if (amount == null) {
            throw new Bank.Refusal(400, "40_0001_004", "The amount is missing");
        }
        return Bank.minor(amount);
    }

    /** The paying account: the one of the caller whose PAN or PAR the tx data names, else the wallet. */
    private Bank.Account source(Bank.Customer u, JsonElement tx) {
        if (tx != null && tx.isJsonObject()) {
            for (String key : new String[] {"pan", "par"}) {
                JsonElement v = tx.getAsJsonObject().get(key);
                if (v != null && !v.isJsonNull()) {
                    String value = v.getAsString().replace("F", "").replace("f", "");
                    for (Bank.Account a : bank.accountsOf(u)) {
                        if (a.par.equals(v.getAsString()) || pan(a).equals(value)) {
                            return a;
                        }
                    }
                }
            }
        }
        return bank.wallet(u);
    }

    /** The 16-digit PAN the card profile hands out for an account (a card's own number). */
    static String pan(Bank.Account a) {
        String digits = a.number.replaceAll("\\D", "");
        return digits.length() == 16 ? digits : "4" + String.format(Locale.ROOT, "%015d", Long.parseLong(digits));
    }

    private BankServer.Reply history(BankServer.Call c) {
        Bank.Customer u = c.customer();
        int page = 0;
        int size = 20;
        String params = c.query.get("searchParams");
        if (params != null && !params.isEmpty()) {
            JsonObject q = JsonParser.parseString(params).getAsJsonObject();
            page = q.has("page") ? q.get("page").getAsInt() : 0;
            size = q.has("pageSize") && q.get("pageSize").getAsInt() > 0 ? q.get("pageSize").getAsInt() : 20;
        }
        Bank.Account wallet = bank.wallet(u);
        List<Bank.Entry> all = bank.entriesOf(wallet);
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            Bank.Entry e = all.get(i);
            boolean debit = e.from == wallet;
            JsonObject o = new JsonObject();
            o.addProperty("transactionId", e.id);
            o.addProperty("transactionType", debit ? "DEBIT" : "CREDIT");
            o.addProperty("debitOrCredit", debit ? "D" : "C");
            o.addProperty("transactionCategory", category(e.type));
            o.addProperty("transactionSubCategory", e.type);
            o.addProperty("trType", e.processingCode.substring(0, 2));
            o.addProperty("processingCode", e.processingCode);
            o.addProperty("description", e.description);
            o.addProperty("transactionAmount", Bank.money(e.amount));
            o.addProperty("cardBalance", Bank.money(debit ? e.fromBalanceAfter : e.toBalanceAfter));
            o.addProperty("currencyCode", "BDT");
            o.addProperty("transactionDateTime", format(e.time));
            o.addProperty("date", format(e.time));
            o.addProperty("transactionStatus", "SUCCESS");
            o.addProperty("responseCode", "00");
            o.addProperty("par", wallet.par);
            o.addProperty("userId", u.userId);
            o.addProperty("senderMobileNo", e.from.ownerUserId == null ? null : bank.byUserId.get(e.from.ownerUserId).msisdn);
            o.addProperty("recipientMobileNo", debit ? e.counterparty : u.msisdn);
            o.addProperty("productName", e.productName);
            o.addProperty("targetPar", e.to.par);
            o.addProperty("targetUserId", e.to.ownerUserId);
            content.add(o);
        }
        int pages = (all.size() + size - 1) / size;
        JsonObject o = BankServer.gateway("SUCCESS", "Transactions");
        o.add("content", content);
        o.addProperty("number", String.valueOf(page));
        o.addProperty("size", String.valueOf(size));
        o.addProperty("numberOfElements", String.valueOf(content.size()));
        o.addProperty("totalElements", String.valueOf(all.size()));
        o.addProperty("totalPages", String.valueOf(pages));
        o.addProperty("first", String.valueOf(page == 0));
        o.addProperty("last", String.valueOf(page + 1 >= pages));
        return ok(o);
    }

    private BankServer.Reply statement(Bank.Account a) {
        JsonArray list = new JsonArray();
        int serial = 1;
        for (Bank.Entry e : bank.entriesOf(a)) {
            boolean debit = e.from == a;
            JsonObject o = new JsonObject();
            o.addProperty("serialNo", String.valueOf(serial++));
            o.addProperty("accountNo", a.number);
            o.addProperty("amount", Bank.money(e.amount));
            o.addProperty("balance", Bank.money(debit ? e.fromBalanceAfter : e.toBalanceAfter));
            o.addProperty("currencyCode", "BDT");
            o.addProperty("date", format(e.time));
            o.addProperty("transactionDate", format(e.time));
            o.addProperty("debitOrCredit", debit ? "D" : "C");
            o.addProperty("description", e.description);
            o.addProperty("referenceNo", e.id);
            o.addProperty("transactionType", debit ? "D" : "C");
            o.addProperty("transactionMode", "DIGITAL");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        o.addProperty("message", "Statement");
        o.add("transactionHistoryList", list);
        return ok(o);
    }

    /** ISO processing code: its first two digits are the transaction code the history shows. */
    static String processingCode(String type) {
        switch (type) {
            case "W2W":
                return "400000";
            case "A2W":
            case "ADD_MONEY":
                return "210000";
            case "BILL_PAY":
            case "CARD_BILL":
                return "510000";
            case "TOP_UP":
                return "500000";
            case "PURCHASE":
                return "000000";
            case "CASH_OUT":
                return "010000";
            default:
                return "400020";
        }
    }

    /** The history's transaction category (TransactionType2) of a ledger type. */
    private static String category(String type) {
        switch (type) {
            case "W2W":
                return "P2P";
            case "A2W":
            case "ADD_MONEY":
                return "RECHARGE";
            case "BILL_PAY":
            case "TOP_UP":
            case "PURCHASE":
                return type;
            case "CASH_OUT":
                return "CASH_WITHDRAWAL";
            case "CARD_BILL":
                return "CREDIT_CARD_BILL_PAY";
            case "BKASH":
            case "NAGAD":
                return type;
            default:
                return "SYSTEM_FT";
        }
    }

    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(time));
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }
}
