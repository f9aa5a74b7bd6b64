/*
 * Declares storage for saved bank accounts: save one, list all, list by bank code for RTGS or
 * BEFTN, and delete by account number.
 */
package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model.BankAccount;
import java.util.List;

public interface AccountDao {

    void saveAccount(BankAccount bankAccount);

    List<BankAccount> fetchAllAccount();

    List<BankAccount> fetchRTGSAccountList(String bankCode);

    List<BankAccount> fetchBEFTNAccountList(String bankCode);

    void deleteAccountInfoByAccountNo(String accountNo);
}
