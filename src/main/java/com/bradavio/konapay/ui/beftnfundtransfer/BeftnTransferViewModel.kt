/*
 * Copies the recipient in bankInfo into six bindable fields for the save-recipient screen.
 * Separately, it copies the recipient into a new BankAccount with a caller-given nickname and
 * transfer type, and hands that to localDataRepository. bankInfo is the only state both methods
 * share, and the caller must assign it first.
 */
package com.bradavio.konapay.ui.beftnfundtransfer

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import com.bradavio.dfs.sdk.data.BankInfo
import com.bradavio.dfs.sdk.model.BankAccount
import com.bradavio.dfs.sdk.repository.DataRepository
import com.bradavio.dfs.sdk.repository.LocalDataRepository
import com.bradavio.dfs.sdk.service.WalletApi
import com.bradavio.konapayment.sdk.storage.LocalDataStore
import javax.inject.Inject

/**
 * Holds the recipient of a finished bank transfer for the save-recipient screen and keeps it under
 * a nickname in the local account list of its transfer type.
 */
class BeftnTransferViewModel @Inject constructor(
  context: Application,
  private val dfsServiceProvider: WalletApi,
  dfsRepository: DataRepository,
  val localDataRepository: LocalDataRepository,
  konaPaymentDataProvider: LocalDataStore
) : AndroidViewModel(context) {

  /**
   * Must be assigned before setReceiverData or saveAccount is called. As lateinit it has no
   * default, so either call throws UninitializedPropertyAccessException until then.
   */
  lateinit var bankInfo: BankInfo

  /**
   * ObservableField.set notifies bound views, so setReceiverData refreshes the screen with no
   * further call. saveAccount reads bankInfo, not these fields.
   */
  val bankName = ObservableField<String>()
  val accountName = ObservableField<String>()
  val accountNumber = ObservableField<String>()
  val districtName = ObservableField<String>()
  val branchName = ObservableField<String>()
  val routingNumber = ObservableField<String>()

  /**
   * Shows bankInfo's recipient on the screen.
   */
  fun setReceiverData() {
    bankName.set(bankInfo.name)
    accountName.set(bankInfo.accountName)
    accountNumber.set(bankInfo.accountNumber)
    districtName.set(bankInfo.district)
    branchName.set(bankInfo.branch)
    routingNumber.set(bankInfo.routing)
  }

  /**
   * Builds a fresh BankAccount on every call, so saving twice hands the repository two separate
   * records. nickName is stored as given, even when it is empty.
   */
  fun saveAccount(nickName: String, transferType: String) {
    val account = BankAccount()
    account.nickName = nickName
    account.accountName = bankInfo.accountName
    account.accountNumber = bankInfo.accountNumber
    account.bankCode = bankInfo.bankCode
    account.bankName = bankInfo.name
    account.branchCode = bankInfo.branchCode
    account.branchName = bankInfo.branch
    account.districtName = bankInfo.district
    account.routingNumber = bankInfo.routing
    account.bankLogoUrl = bankInfo.logoUrl
    account.transferType = transferType
    localDataRepository.saveAccount(account)
  }
}
