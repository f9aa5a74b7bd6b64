/*
 * Builds a BeftnTransferViewModel from five dependencies, in this order: Application, WalletApi,
 * DataRepository, LocalDataRepository and LocalDataStore. These are the same dependencies as
 * BeftnFundTransferFactory without the remote config. create() and the constructor only keep the
 * providers. get() resolves them and passes them to newInstance(), which calls the constructor.
 * The names dfs, keyboard and cipher follow the parameters, not their types, so keyboard is a
 * LocalDataRepository.
 */
package com.bradavio.konapay.ui.beftnfundtransfer;

import android.app.Application;

import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeftnFundTransferSecondFactory implements Factory<BeftnTransferViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WalletApi> sdkProvider;

  private final Provider<DataRepository> dfsProvider;

  private final Provider<LocalDataRepository> keyboardProvider;

  private final Provider<LocalDataStore> cipherProvider;

  public BeftnFundTransferSecondFactory(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<DataRepository> dfsProvider,
      Provider<LocalDataRepository> keyboardProvider, Provider<LocalDataStore> cipherProvider) {
    this.applicationProvider = applicationProvider;
    this.sdkProvider = sdkProvider;
    this.dfsProvider = dfsProvider;
    this.keyboardProvider = keyboardProvider;
    this.cipherProvider = cipherProvider;
  }

  @Override
  public BeftnTransferViewModel get() {
    // Each call reads all five providers in declaration order and returns a new
    // BeftnTransferViewModel; this factory holds no instance of its own.
    return newInstance(applicationProvider.get(), sdkProvider.get(), dfsProvider.get(), keyboardProvider.get(), cipherProvider.get());
  }

  public static BeftnFundTransferSecondFactory create(Provider<Application> applicationProvider,
      Provider<WalletApi> sdkProvider, Provider<DataRepository> dfsProvider,
      Provider<LocalDataRepository> keyboardProvider, Provider<LocalDataStore> cipherProvider) {
    return new BeftnFundTransferSecondFactory(applicationProvider, sdkProvider, dfsProvider, keyboardProvider, cipherProvider);
  }

  public static BeftnTransferViewModel newInstance(Application application, WalletApi sdk,
      DataRepository dfs, LocalDataRepository keyboard, LocalDataStore cipher) {
    return new BeftnTransferViewModel(application, sdk, dfs, keyboard, cipher);
  }
}
