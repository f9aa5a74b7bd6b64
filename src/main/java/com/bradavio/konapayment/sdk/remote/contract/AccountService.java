package com.bradavio.konapayment.sdk.remote.contract;

import com.bradavio.konapayment.sdk.callback.AccountDetailsCallback;
import com.bradavio.konapayment.sdk.callback.AccountListWithBalanceCallback;
import com.bradavio.konapayment.sdk.callback.AvailableAccountListCallback;
import com.bradavio.konapayment.sdk.callback.RecipientAccountDetailCallback;
import com.bradavio.konapayment.sdk.callback.StringResultCallback;
import com.bradavio.konapayment.sdk.callback.VoidCallback;
import com.bradavio.konapayment.sdk.map.client.model.requests.AccountDetailsRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.AvailableAccountListRequest;
import com.bradavio.konapayment.sdk.map.client.model.requests.RecipientAccountDetailRequest;
import com.bradavio.konapayment.sdk.model.data.DigitizedCard;
import com.bradavio.konapayment.sdk.model.data.OtpData;

import java.util.List;

/**
 * This interface provides account related operations
 */
public interface AccountService {

    /**
     * This method is used to digitize the bank account
     */
    void digitizeAccount(OtpData otpData, StringResultCallback callback);

    /**
     * This method is to block a Card
     */
    void doCardBlock(DigitizedCard digitizedCard, String pin, VoidCallback callback);
    
    /**
	 * This method is to Get Account Details
	 */
    void getAccountDetails(AccountDetailsRequest request, AccountDetailsCallback callback);

    /**
     * This method is to Get Recipient Account Details
     */
    void getAccountDetailsByAccountNumber(final RecipientAccountDetailRequest recipientAccountDetailRequest, RecipientAccountDetailCallback callback);

    /**
     * This method is used to fetch account list with balance
     */
    void getAccountListWithBalance(List<String> accountIdList, AccountListWithBalanceCallback callback);

    /*
	 * This method is used to fetch available account list.
	 */
    void getAvailableAccountList(AvailableAccountListRequest availableAccountListRequest,
                                 AvailableAccountListCallback callback);
    
}
