/*
 * Holds a static table from service id to the account id for each AccountType. The table is filled
 * once, when the class loads, through double-brace initialisers.
 */
package com.bradavio.konapayment.sdk.constants;

import com.bradavio.konapayment.sdk.card2.AccountType;

import java.util.HashMap;
import java.util.Map;

public class AccountMappings {
    // Account ids per service id, keyed by account type.
    public static HashMap<String, Map<AccountType, String>> serviceAccounts = new HashMap<String, Map<AccountType, String>>() {{
        put("100012000000001", new HashMap<AccountType, String>() {{
            put(AccountType.CORE_BANKING_ACCOUNT, "200012000000002");
            put(AccountType.AGENT_BANKING_ACCOUNT, "200012000000003");
            // Both of the first two services map DEBIT_CARD to this same id.
            put(AccountType.DEBIT_CARD, "200013000000006");
            put(AccountType.CREDIT_CARD, "");
            put(AccountType.BASIC_CARD, "200012000000001");
        }});

        put("100013000000001", new HashMap<AccountType, String>() {{
            put(AccountType.CORE_BANKING_ACCOUNT, "200013000000002");
            put(AccountType.AGENT_BANKING_ACCOUNT, "200013000000003");
            put(AccountType.DEBIT_CARD, "200013000000006");
            put(AccountType.CREDIT_CARD, "");
            put(AccountType.BASIC_CARD, "200013000000001");
        }});

        // This service maps only BASIC_CARD, so a get for any other type returns null. EXTERNAL,
        // MY_CASH and NONE have no entry for any service.
        put("100012345612345", new HashMap<AccountType, String>() {{
            put(AccountType.BASIC_CARD, "200012000000001");
        }});
    }};
}
