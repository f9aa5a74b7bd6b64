// Stand-in for the bank's backend: customer profile, limits, banks/branches/locations, billers, depots, beneficiaries and other lookups.
package bankstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

import static bankstub.BankServer.done;
import static bankstub.BankServer.first;
import static bankstub.BankServer.ok;

final class InfoRoutes {

    /** Billers: id, name, product number, category, verify path (null when the bill needs no lookup). */
    static final String[][] BILLERS = {
            {"1", "DESCO Prepaid Electricity", "ELEC-DESCO", "ELECTRICITY", "desco"},
            {"2", "Dhaka WASA", "WATER-DWASA", "WATER", "dwasa"},
            {"3", "Titas Gas", "GAS-TITAS", "GAS", null},
            {"4", "Link3 Internet", "NET-LINK3", "INTERNET", null},
    };

    /** Banks for BEFTN/NPSB/RTGS: code, name; each with two districts and a branch in each. */
    static final String[][] BANKS = {
            {"020", "Sonali Bank"}, {"045", "Dutch-Bangla Bank"}, {"060", "BRAC Bank"}, {"070", "City Bank"},
    };
    static final String[] DISTRICTS = {"Dhaka", "Chattogram"};
    /** The logo of every biller and bank, relative to the app's DOCUMENT_BASE_URL (this server). */
    static final String LOGO_URL = "files/logo.png";

    private final BankServer s;
    private final Bank bank;

    InfoRoutes(BankServer server) {
        this.s = server;
        this.bank = server.bank;
    }

    static String billerName(String id) {
        for (String[] b : BILLERS) {
            if (b[0].equals(id) || b[2].equals(id)) {
                return b[1];
            }
        }
        return id;
    }

    static String verifyPath(String id) {
        for (String[] b : BILLERS) {
            if (b[0].equals(id) || b[2].equals(id)) {
                return b[4];
            }
        }
        return null;
    }

    void register() {
        s.on("GET", "/api/user/v2/getUserInfo", c -> {
            Bank.Customer u = c.known();
            JsonObject o = new JsonObject();
            o.addProperty("userId", u.userId);
            o.addProperty("mobileNumber", u.msisdn);
            o.addProperty("name", u.name);
            o.addProperty("email", u.email);
            o.addProperty("dob", u.dob);
            o.addProperty("nidNumber", u.nid);
            o.addProperty("status", u.status);
            o.addProperty("kycStatus", u.kycStatus);
            o.addProperty("trustLevel", u.trustLevel);
            o.addProperty("userType", "CU");
            o.addProperty("accessChannels", "APP");
            o.addProperty("resetPinRequired", "false");
            return ok(o);
        });
        s.on("GET", "/api/user/getUserStatusInfo", c -> {
            Bank.Customer u = c.known();
            JsonObject o = new JsonObject();
            o.addProperty("status", u.status);
            o.addProperty("kycStatus", u.kycStatus);
            o.addProperty("trustLevel", u.trustLevel);
            return ok(o);
        });
        s.on("GET", "/api/ekyc/userKycInformation/userId", c -> {
            Bank.Customer u = c.known();
            JsonObject kyc = new JsonObject();
            kyc.addProperty("nidnumber", u.nid);
            kyc.addProperty("nidname", u.name);
            kyc.addProperty("niddateOfBirth", u.dob.replaceAll("(\\d{4})(\\d{2})(\\d{2})", "$1/$2/$3"));
            kyc.addProperty("nidgender", u.gender);
            kyc.addProperty("nidpresentAddress", "Dhaka");
            kyc.addProperty("nidpermanentAddress", "Dhaka");
            JsonObject o = new JsonObject();
            o.addProperty("customerId", u.userId);
            o.addProperty("mobileNumber", u.msisdn);
            o.addProperty("kycStatus", u.kycStatus);
            o.addProperty("userStatus", u.status);
            o.addProperty("walletStatus", u.status);
            o.add("kycInfo", kyc);
            return ok(o);
        });
        s.on("GET", "/api/activity-log/user", c -> {
            Bank.Customer u = c.known();
            int page = Integer.parseInt(first(c.query.get("page"), "1")) - 1;
            int size = Integer.parseInt(first(c.query.get("pageSize"), "20"));
            JsonArray content = new JsonArray();
            for (int i = page * size; i < Math.min(u.activities.size(), (page + 1) * size); i++) {
                String[] a = u.activities.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("actionType", a[0]);
                o.addProperty("description", a[1]);
                o.addProperty("createdDate", Long.parseLong(a[2]));
                content.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("content", content);
            o.addProperty("totalElements", u.activities.size());
            o.addProperty("totalPages", (u.activities.size() + size - 1) / size);
            return ok(o);
        });
        s.on("GET", "/api/dfs/user/get-limits/app/{par}", c -> {
            Bank.Customer u = c.customer();
            Bank.Account a = bank.accountByPar(c.vars.get("par"));
            if (a == null || !u.userId.equals(a.ownerUserId)) {
                a = bank.wallet(u);
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Limits");
            o.addProperty("accType", a.type);
            o.addProperty("par", a.par);
            o.add("perTxnLimits", limitMap(a, 0));
            o.add("dailyLimits", limitMap(a, 1));
            o.add("weeklyLimits", limitMap(a, 7));
            o.add("monthlyLimits", limitMap(a, 30));
            return ok(o);
        });
        s.on("GET", "/api/dfs/user/get-external-limits", c -> {
            c.customer();
            Bank.Customer u = c.customer();
            JsonObject limit = new JsonObject();
            limit.addProperty("accType", "WALLET");
            limit.add("perTxnLimits", limitMap(bank.wallet(u), 0));
            JsonArray list = new JsonArray();
            list.add(limit);
            JsonObject o = BankServer.gateway("SUCCESS", "Limits");
            o.add("externalLimits", list);
            return ok(o);
        });
        s.on("GET", "/api/dfs/user/get-usage-limit", c -> {
            Bank.Customer u = c.customer();
            JsonArray list = new JsonArray();
            for (String[] t : new String[][] {{"400000", "SEND_MONEY", "Send Money"},
                    {"500000", "BILL_PAY", "Bill Payment"}, {"570000", "TOP_UP", "Mobile Recharge"},
                    {"400020", "FUND_TRANSFER", "Fund Transfer"}}) {
                JsonObject sender = new JsonObject();
                sender.addProperty("processingCode", t[0]);
                sender.addProperty("roleCode", "CU");
                sender.addProperty("perTxAmtMin", "10.00");
                sender.addProperty("perTxAmtMax", Bank.money(BackendSettings.PER_TX_LIMIT_MINOR));
                sender.addProperty("dailyTxAmtMax", Bank.money(BackendSettings.DAILY_LIMIT_MINOR));
                sender.addProperty("dailyTxAmtUsed", Bank.money(usedToday(u)));
                sender.addProperty("dailyTxCntMax", "50");
                sender.addProperty("monthlyTxAmtMax", Bank.money(BackendSettings.DAILY_LIMIT_MINOR * 20));
                sender.addProperty("trustLevel", u.trustLevel);
                JsonObject o = new JsonObject();
                o.addProperty("processingCode", t[0]);
                o.addProperty("txnSubType", t[1]);
                o.addProperty("txnTypeName", t[2]);
                o.add("senderLimit", sender);
                list.add(o);
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Limits");
            o.add("processingCodeAndSubTypeWiseLimits", list);
            return ok(o);
        });
        // banks, districts, branches, locations
        s.on("GET", "/api/bank-info/bank-code-list/{transferType}", c -> {
            JsonArray list = new JsonArray();
            int id = 1;
            for (String[] b : BANKS) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id++);
                o.addProperty("bankCode", b[0]);
                o.addProperty("bankName", b[1]);
                o.addProperty("status", "ACTIVE");
                o.addProperty("logoUrl", LOGO_URL);
                list.add(o);
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Banks");
            o.add("codeList", list);
            return ok(o);
        });
        s.on("GET", "/api/bank-branch-info/district-list-by-bank-code/{bank_code}", c -> {
            JsonArray list = new JsonArray();
            for (String d : DISTRICTS) {
                list.add(d);
            }
            JsonObject o = new JsonObject();
            o.add("districtList", list);
            return ok(o);
        });
        s.on("GET", "/api/bank-branch-info/get-branch-list", c -> {
            JsonArray list = new JsonArray();
            for (String[] b : BANKS) {
                for (String d : DISTRICTS) {
                    if ((c.query.get("bankCode") == null || b[0].equals(c.query.get("bankCode")))
                            && (c.query.get("district") == null || d.equals(c.query.get("district")))) {
                        list.add(branch(b, d));
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("branchList", list);
            return ok(o);
        });
        s.on("GET", "/api/bank-branch-info/get-branch-info-by-routing-no/{routing_no}", c -> {
            for (String[] b : BANKS) {
                for (String d : DISTRICTS) {
                    JsonObject branch = branch(b, d);
                    if (branch.get("routingNo").getAsString().equals(c.vars.get("routing_no"))) {
                        JsonObject o = BankServer.gateway("SUCCESS", "Branch");
                        for (String k : new String[] {"branchCode", "branchName", "district", "routingNo"}) {
                            o.add(k, branch.get(k));
                        }
                        o.addProperty("status", "ACTIVE");
                        o.addProperty("bankCode", b[0]);
                        o.addProperty("bankName", b[1]);
                        return ok(o);
                    }
                }
            }
            throw new Bank.Refusal(404, "40_0005_001", "No branch with this routing number");
        });
        s.on("GET", "/api/mbl-branch", c -> {
            JsonArray list = new JsonArray();
            int code = 1;
            for (String d : DISTRICTS) {
                JsonObject o = new JsonObject();
                o.addProperty("name", d + " Main Branch");
                o.addProperty("code", String.format(Locale.ROOT, "%03d", code++));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("content", list);
            return ok(o);
        });
        s.on("GET", "/api/admin-geo-hierarchy/getAll/v2", c -> {
            JsonObject thanas = new JsonObject();
            JsonArray dhaka = new JsonArray();
            dhaka.add("Gulshan");
            dhaka.add("Dhanmondi");
            thanas.add("Dhaka", dhaka);
            JsonArray ctg = new JsonArray();
            ctg.add("Kotwali");
            ctg.add("Panchlaish");
            thanas.add("Chattogram", ctg);
            JsonObject divisions = new JsonObject();
            divisions.add("Dhaka", thanas);
            JsonObject o = new JsonObject();
            o.add("locationMap", divisions);
            return ok(o);
        });
        // billers
        s.on("GET", "/api/dfs/product/all", c -> {
            JsonArray list = new JsonArray();
            for (String[] b : BILLERS) {
                if (c.query.get("category") == null || b[3].equals(c.query.get("category"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", Long.parseLong(b[0]));
                    o.addProperty("name", b[1]);
                    o.addProperty("productNumber", b[2]);
                    o.addProperty("logoUrl", LOGO_URL);
                    list.add(o);
                }
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Billers");
            o.add("content", list);
            return ok(o);
        });
        s.on("GET", "/api/dfs/product/{id}", c -> {
            for (String[] b : BILLERS) {
                if (b[0].equals(c.vars.get("id")) || b[2].equals(c.vars.get("id"))) {
                    return ok(billDetail(b));
                }
            }
            throw new Bank.Refusal(404, "40_0006_001", "No such biller");
        });
        s.on("POST", "/api/dfs/payment/verify/{verifyPath}", c -> {
            JsonElement map = c.body.get("verifyRequestMap");
            String account = null;
            if (map != null && map.isJsonObject()) {
                Iterator<String> keys = map.getAsJsonObject().keySet().iterator();
                account = keys.hasNext() ? map.getAsJsonObject().get(keys.next()).getAsString() : null;
            }
            if (account == null || account.length() < 4) {
                throw new Bank.Refusal(400, "40_0006_002", "The customer number is not valid");
            }
            long due = bank.bills.computeIfAbsent(c.vars.get("verifyPath") + "/" + account,
                    k -> 500_00L + Math.floorMod(k.hashCode(), 2000) * 100L);
            JsonObject result = new JsonObject();
            result.addProperty("customerNo", account);
            result.addProperty("customerName", "Customer " + account.substring(account.length() - 4));
            result.addProperty("billAmount", Bank.money(due));
            result.addProperty("billMonth", "11/2026");
            JsonObject o = new JsonObject();
            o.add("verifyResponseMap", result);
            return ok(o);
        });
        s.on("GET", "/api/syscore/depot/search", c -> {
            JsonArray list = new JsonArray();
            String type = c.query.get("depotType");
            long id = 1;
            for (String[] d : new String[][] {{"ATM", "Gulshan 1 ATM", "23.7806", "90.4163"},
                    {"BANK", "Motijheel Branch", "23.7330", "90.4172"},
                    {"ATM", "Dhanmondi 27 ATM", "23.7561", "90.3727"}}) {
                if (type == null || "ANY".equals(type) || type.equals(d[0])) {
                    JsonObject o = new JsonObject();
                    o.addProperty("depotId", id++);
                    o.addProperty("depotType", d[0]);
                    o.addProperty("name", d[1]);
                    o.addProperty("address", d[1] + ", Dhaka");
                    o.addProperty("latitude", Double.parseDouble(d[2]));
                    o.addProperty("longitude", Double.parseDouble(d[3]));
                    list.add(o);
                }
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Depots");
            o.add("depotList", list);
            return ok(o);
        });
        s.on("POST", "/api/external/mno/bundle/mobile-app/list", c -> {
            JsonArray list = new JsonArray();
            for (String[] b : new String[][] {{"B1", "DATA", "1GB", "99", "7 days"}, {"B2", "VOICE", "100 min", "149", "30 days"}}) {
                JsonObject o = new JsonObject();
                o.addProperty("bundleId", b[0]);
                o.addProperty("bundleType", b[1]);
                o.addProperty("dataSize", b[2]);
                o.addProperty("bundlePrice", b[3]);
                o.addProperty("marketPrice", b[3]);
                o.addProperty("validity", b[4]);
                o.addProperty("status", "ACTIVE");
                o.addProperty("mobileOperatorCode", first(c.str("mobileOperatorCode"), c.str("mnoCode"), "GP"));
                list.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("content", list);
            return ok(o);
        });
        beneficiaries();
        s.on("PUT", "/api/user/send-email-verification-otp", c -> {
            Bank.Customer u = c.known();
            u.email = first(c.str("email"), u.email);
            bank.issueOtp(u.msisdn, "EMAIL");
            return done("OTP sent");
        });
        s.on("PUT", "/api/user/verify-email", c -> {
            Bank.Customer u = c.known();
            if (!bank.checkOtp(u.msisdn, "EMAIL", first(c.str("otp"), c.str("authCode")))) {
                throw new Bank.Refusal(400, "30_0001_010", "The OTP is not valid");
            }
            u.emailVerified = true;
            AuthRoutes.activity(u, "EMAIL_VERIFICATION", "Email " + u.email + " verified");
            return done("Email verified");
        });
        s.on("GET", "/api/app/ib-reg-info", c -> {
            Bank.Customer u = c.known();
            JsonObject o = new JsonObject();
            o.addProperty("mapUserId", u.userId);
            o.addProperty("ibRegStatus", u.ibRegStatus);
            o.addProperty("dob", u.dob);
            o.addProperty("email", u.email);
            o.addProperty("nid", u.nid);
            return ok(o);
        });
        s.on("POST", "/api/app/register-ib-user", c -> {
            Bank.Customer u = c.known();
            boolean own = false;
            for (Bank.Account a : bank.accountsOf(u)) {
                own |= a.par.equals(c.str("cbsAccPar")) && !"WALLET".equals(a.type);
            }
            if (!own) {
                throw new Bank.Refusal(400, "40_0004_003", "Choose one of your bank accounts");
            }
            u.ibRegStatus = "REGISTERED";
            AuthRoutes.activity(u, "IB_REGISTRATION", "Internet banking registered");
            return done("Internet banking registration successful");
        });
        s.on("POST", "/api/merchant/generate-merchant-qr", c -> {
            Bank.Customer u = c.known();
            JsonObject o = new JsonObject();
            String name = first(u.shopName, u.name);
            String qr = String.format(Locale.ROOT, "0002010102115204000053030505802BD59%02d%s6005Dhaka62%02d01%02d%s6304",
                    name.length(), name, u.msisdn.length() + 4, u.msisdn.length(), u.msisdn);
            o.addProperty("name", name);
            o.addProperty("reportType", "QR");
            o.addProperty("qrData", qr + String.format(Locale.ROOT, "%04X", crc16(qr)));
            return ok(o);
        });
        s.on("POST", "/api/merchant/migrate-customer-to-merchant", c -> {
            Bank.Customer u = c.known();
            u.shopName = c.str("shopName");
            u.shopAddress = c.str("shopAddress");
            AuthRoutes.activity(u, "MERCHANT_REQUEST",
                    "Merchant request received for " + u.shopName + ", " + u.shopAddress);
            return done("Your request has been received");
        });
        s.on("POST", "/api/ekyc/open-bank-account", c -> {
            Bank.Customer u = c.known();
            String number = "1101" + String.format(Locale.ROOT, "%09d", bank.accounts.size() + 10);
            bank.addAccount(u, number, "CORE_BANKING_ACCOUNT", first(c.str("accountTitle"), "Savings Account"), 0);
            AuthRoutes.activity(u, "ACCOUNT_OPENING", "Account " + number + " opened");
            JsonObject o = new JsonObject();
            o.addProperty("accountNo", number);
            o.addProperty("branchCode", first(c.str("branch"), "001"));
            o.addProperty("branchName", first(c.str("branchName"), "Dhaka Main Branch"));
            o.addProperty("customerId", u.userId);
            o.addProperty("status", "SUCCESS");
            o.addProperty("message", "Account opened");
            o.addProperty("isRegistered", true);
            return ok(o);
        });
        s.on("POST", "/api/ekyc/upload-file", c -> uploaded());
        s.on("POST", "/api/external/files/uploadFile", c -> uploaded());
        s.on("POST", "/api/userVerificationService", c -> {
            // No face matcher here: the selfie is taken for review, as VerificationStatus.PENDING.
            JsonObject o = BankServer.gateway("SUCCESS", "Sent for verification");
            o.addProperty("status", "PENDING");
            return ok(o);
        });
        s.on("GET", "/api/km/notifications/push", c -> {
            Bank.Customer u = c.known();
            JsonArray list = new JsonArray();
            for (String[] n : u.notifications) {
                if (Long.parseLong(n[2]) >= u.notificationStartTime && (c.query.get("notificationType") == null
                        || c.query.get("notificationType").contains(n[0]))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("notificationType", n[0]);
                    o.addProperty("deliveryType", "DIRECT");
                    o.addProperty("deliveredData", n[1]);
                    o.addProperty("deliveryTime", Long.parseLong(n[2]));
                    list.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("content", list);
            return ok(o);
        });
        s.on("PUT", "/api/user/update-notification-start-time/{userId}", c -> {
            Bank.Customer u = c.known();
            u.notificationStartTime = System.currentTimeMillis();
            JsonObject o = new JsonObject();
            o.addProperty("notificationStartTime", u.notificationStartTime);
            return ok(o);
        });
        s.on("POST", "/api/notifications", c -> {
            c.known();
            JsonObject o = BankServer.gateway("SUCCESS", "Notifications");
            o.add("notificationDataList", new JsonArray());
            return ok(o);
        });
        s.on("POST", "/api/wallet/update-wallet-info", c -> {
            Bank.Customer u = c.known();
            if (c.str("proposedRnsId") != null && !c.str("proposedRnsId").isEmpty()) {
                u.rnsId = c.str("proposedRnsId");
            }
            return done("Wallet information updated");
        });
        s.on("POST", "/api/ocrNIDFrontAndBack", c -> {
            Bank.Customer u = c.known();
            JsonObject ocr = new JsonObject();
            ocr.addProperty("name", u.name);
            ocr.addProperty("nidNumber", u.nid);
            ocr.addProperty("dob", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).parse(u.dob)));
            ocr.addProperty("fathersName", "Abdul Karim");
            ocr.addProperty("mothersName", "Fatema Begum");
            JsonObject address = new JsonObject();
            address.addProperty("addressPlainText", "House 12, Road 5, Dhaka");
            ocr.add("addressDetails", address);
            JsonObject o = new JsonObject();
            o.addProperty("status", "SUCCESS");
            o.addProperty("systemRefId", bank.newId("OCR"));
            o.add("ocrData", ocr);
            return ok(o);
        });
        s.on("GET", "/api/error_code_message", c -> {
            JsonObject o = new JsonObject();
            o.add("errorCodeMessageBundle", new JsonObject());
            return ok(o);
        });
    }

    private void beneficiaries() {
        s.on("GET", "/api/beneficiary/find", c -> {
            Bank.Customer u = c.customer();
            JsonArray list = new JsonArray();
            for (Bank.Beneficiary b : u.beneficiaries) {
                if (c.query.get("beneficiaryType") == null || b.type.equals(c.query.get("beneficiaryType"))) {
                    list.add(beneficiary(u, b));
                }
            }
            JsonObject o = BankServer.gateway("SUCCESS", "Beneficiaries");
            o.add("beneficiaryList", list);
            return ok(o);
        });
        s.on("POST", "/api/beneficiary/create", c -> {
            addBeneficiary(c.customer(), c);
            return done("Beneficiary saved");
        });
        s.on("DELETE", "/api/beneficiary/remove/{id}", c -> {
            Bank.Customer u = c.customer();
            if (!u.beneficiaries.removeIf(b -> String.valueOf(b.id).equals(c.vars.get("id")))) {
                throw new Bank.Refusal(404, "40_0007_001", "No such beneficiary");
            }
            return done("Beneficiary removed");
        });
        s.on("POST", "/api/beneficiary/bkash/check-request", c -> {
            c.customer();
            return done("Request accepted");
        });
        s.on("POST", "/api/beneficiary/bkash/check-status", c -> {
            c.customer();
            JsonObject o = BankServer.gateway("SUCCESS", "Account found");
            o.addProperty("accountName", first(c.str("beneficiaryAccountName"), "bKash customer"));
            o.addProperty("resultCode", "0000");
            o.addProperty("status", "SUCCESS");
            return ok(o);
        });
        s.on("POST", "/api/beneficiary/generate-otp", c -> {
            Bank.Customer u = c.customer();
            bank.issueOtp(u.msisdn, "BENEFICIARY:" + c.str("beneficiaryAccountNo"));
            pendingBeneficiaries.put(u.msisdn + "/" + c.str("beneficiaryAccountNo"), c.body);
            return done("OTP sent");
        });
        s.on("POST", "/api/beneficiary/verify-otp-and-save", c -> {
            Bank.Customer u = c.customer();
            String account = c.str("beneficiaryAccountNo");
            if (!bank.checkOtp(u.msisdn, "BENEFICIARY:" + account, c.str("authCode"))) {
                throw new Bank.Refusal(400, "30_0001_010", "The OTP is not valid");
            }
            JsonObject requested = pendingBeneficiaries.remove(u.msisdn + "/" + account);
            if (requested != null) {
                c.body = requested;
            }
            Bank.Beneficiary b = addBeneficiary(u, c);
            JsonObject o = beneficiary(u, b);
            o.addProperty("beneficiaryTimeAndDate", MoneyRoutes.format(System.currentTimeMillis()));
            return ok(o);
        });
        s.on("GET", "/api/bkash/txn-status-check", c -> {
            c.customer();
            JsonObject o = BankServer.gateway("SUCCESS", "Transaction completed");
            o.addProperty("status", "SUCCESS");
            o.addProperty("resultCode", "0000");
            return ok(o);
        });
    }

    /** Beneficiaries waiting for their OTP, by mobile number and account. */
    private final java.util.Map<String, JsonObject> pendingBeneficiaries = new java.util.HashMap<>();

    private Bank.Beneficiary addBeneficiary(Bank.Customer u, BankServer.Call c) {
        Bank.Beneficiary b = new Bank.Beneficiary();
        b.id = Long.parseLong(bank.newId(""));
        b.accountNo = c.str("beneficiaryAccountNo");
        b.name = c.str("beneficiaryName");
        b.accountName = c.str("beneficiaryAccountName");
        b.accountType = c.str("beneficiaryAccountType");
        b.type = first(c.str("beneficiaryType"), "SEND_MONEY");
        b.additionalData = c.str("additionalData");
        if (b.accountNo == null) {
            throw new Bank.Refusal(400, "40_0007_002", "The beneficiary account is missing");
        }
        u.beneficiaries.add(b);
        return b;
    }

    private static JsonObject beneficiary(Bank.Customer u, Bank.Beneficiary b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("mapUserId", Long.parseLong(u.userId));
        o.addProperty("beneficiaryAccountNo", b.accountNo);
        o.addProperty("beneficiaryName", b.name);
        o.addProperty("beneficiaryAccountName", b.accountName);
        o.addProperty("beneficiaryAccountType", b.accountType);
        o.addProperty("beneficiaryType", b.type);
        o.addProperty("additionalData", b.additionalData);
        return o;
    }

    private long usedToday(Bank.Customer u) {
        return bank.usedToday.getOrDefault(bank.day(bank.wallet(u)), 0L);
    }

    /** Ledger types and the service names of the limit keys (S_ sent, R_ received: S_W2W_CU_USED_AMOUNT ...). */
    private static final String[][] LIMIT_SERVICES = {{"W2W", "W2W"}, {"W2A", "W2A"}, {"A2W", "A2W"},
            {"A2A", "A2A"}, {"BILL_PAY", "BILL_PAY"}, {"TOP_UP", "TOP_UP"}, {"PURCHASE", "PURCHASE"},
            {"CASH_OUT", "CO"}, {"CARD_BILL", "CREDIT_CARD_BILL_PAY"}};

    /**
     * Limit keys for an account: per transaction (days 0: PER_TXN_MIN/MAX) or, over the last days,
     * the eligible and used amount and count of each service, sent and received.
     */
    private JsonObject limitMap(Bank.Account a, int days) {
        JsonObject o = new JsonObject();
        long since = System.currentTimeMillis() - days * 24L * 3600 * 1000;
        for (String[] svc : LIMIT_SERVICES) {
            for (String side : new String[] {"S", "R"}) {
                String key = side + "_" + svc[1] + "_CU_";
                if (days == 0) {
                    o.addProperty(key + "PER_TXN_MIN", "10.00");
                    o.addProperty(key + "PER_TXN_MAX", Bank.money(BackendSettings.PER_TX_LIMIT_MINOR));
                    continue;
                }
                long amount = 0;
                int count = 0;
                for (Bank.Entry e : bank.entriesOf(a)) {
                    if (e.type.equals(svc[0]) && e.time >= since && (side.equals("S") ? e.from == a : e.to == a)) {
                        amount += e.amount;
                        count++;
                    }
                }
                o.addProperty(key + "ELIGIBLE_AMOUNT", Bank.money(BackendSettings.DAILY_LIMIT_MINOR * days));
                o.addProperty(key + "USED_AMOUNT", Bank.money(amount));
                o.addProperty(key + "ELIGIBLE_COUNT", String.valueOf(50 * days));
                o.addProperty(key + "USED_COUNT", String.valueOf(count));
            }
        }
        return o;
    }

    private static JsonObject branch(String[] bank, String district) {
        JsonObject o = new JsonObject();
        o.addProperty("branchName", district + " Branch");
        o.addProperty("branchCode", bank[0] + (district.charAt(0) == 'D' ? "01" : "02"));
        o.addProperty("routingNo", bank[0] + (district.charAt(0) == 'D' ? "260001" : "150002"));
        o.addProperty("district", district);
        return o;
    }

    private static JsonObject billDetail(String[] b) {
        JsonObject product = new JsonObject();
        product.addProperty("id", Long.parseLong(b[0]));
        product.addProperty("name", b[1]);
        product.addProperty("productNumber", b[2]);
        product.addProperty("category", b[3]);
        product.addProperty("merchantId", "M" + b[0]);
        product.addProperty("status", "ACTIVE");
        product.addProperty("purchasePath", "bill-pay");
        product.addProperty("verificationRequired", b[4] != null);
        product.addProperty("verifyPath", b[4]);
        product.addProperty("logoUrl", LOGO_URL);
        JsonObject attribute = new JsonObject();
        attribute.addProperty("id", 1);
        attribute.addProperty("attributeKey", "customerNo");
        attribute.addProperty("attributeName", "customerNo");
        attribute.addProperty("displayName", "Customer number");
        attribute.addProperty("displayType", "TEXT");
        attribute.addProperty("editable", true);
        attribute.addProperty("mandatory", true);
        attribute.addProperty("visibleToUser", true);
        attribute.addProperty("length", 12);
        attribute.addProperty("minValue", 0);
        attribute.addProperty("maxValue", 0);
        attribute.addProperty("sortOrder", 1);
        attribute.addProperty("status", "ACTIVE");
        JsonArray attributes = new JsonArray();
        attributes.add(attribute);
        JsonObject confirm = new JsonObject();
        confirm.addProperty("id", 1);
        confirm.addProperty("sectionHeaderLabel", "Biller");
        confirm.addProperty("sectionHeaderValue", b[1]);
        confirm.addProperty("sortOrder", 1);
        confirm.addProperty("visibleToUser", true);
        JsonArray confirms = new JsonArray();
        confirms.add(confirm);
        JsonObject o = new JsonObject();
        o.add("product", product);
        o.add("productAttributeResponses", attributes);
        o.add("payConfirmationItems", confirms);
        o.add("productImageEntities", new JsonArray());
        return o;
    }

    /** The EMV QR code's CRC (tag 63): CRC-16/CCITT-FALSE over the code up to and including "6304". */
    private static int crc16(String data) {
        int crc = 0xFFFF;
        for (byte b : data.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            crc ^= (b & 0xFF) << 8;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }

    private static BankServer.Reply uploaded() {
        JsonObject o = new JsonObject();
        String name = "doc" + System.nanoTime();
        o.addProperty("baseUrl", "http://" + BackendSettings.HOST + ":" + BackendSettings.PORT + "/files/");
        o.addProperty("fileUrl", name);
        o.addProperty("thumbUrl", name);
        return ok(o);
    }
}
