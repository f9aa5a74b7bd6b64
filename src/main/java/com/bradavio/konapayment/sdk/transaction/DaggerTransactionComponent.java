/*
 * Wires a transaction service's dependencies from a parent SdkComponent. The Builder must receive
 * that component through konaPaymentComponent before build. build creates a component whose only
 * state is that parent reference. Each inject overload passes its target to a private method. That
 * method asks the parent for every dependency, null-checks it and stores it through the matching
 * static injector class. Nothing is cached, so each injection queries the parent again, and
 * instances share whatever objects the parent returns.
 */
package com.bradavio.konapayment.sdk.transaction;

import com.bradavio.konapayment.sdk.di.SdkComponent;

import dagger.internal.Preconditions;

public final class DaggerTransactionComponent implements TransactionServiceComponent {
  /**
   * Source of every injected dependency; assigned once in the constructor and never replaced.
   */
  private final SdkComponent paymentComponent;

  private DaggerTransactionComponent(SdkComponent sdkComponentParam) {
    this.paymentComponent = sdkComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SdkComponent paymentComponent;

    private Builder() {
    }

    public TransactionServiceComponent build() {
      // Throws IllegalStateException if konaPaymentComponent was never called, so a component
      // without a parent cannot be built.
      Preconditions.checkBuilderRequirement(paymentComponent, SdkComponent.class);
      return new DaggerTransactionComponent(paymentComponent);
    }

    @Deprecated
    public Builder konaTransactionServiceModule(
        TransactionServiceModule module) {
      // The module is only null-checked and then discarded; nothing in the built component comes
      // from it.
      Preconditions.checkNotNull(module);
      return this;
    }

    public Builder konaPaymentComponent(SdkComponent component) {
      // A null component fails here with NullPointerException rather than later at build or
      // injection time.
      this.paymentComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }

  private TransactionService injectTransactionService(TransactionService instance) {
    // Each getter result is null-checked before assignment. A null throws NullPointerException
    // with this message, and fields set by earlier lines stay set while later ones are left
    // untouched.
    TransactionServiceInjector.injectDefaultCardSelectionService(instance, Preconditions.checkNotNull(paymentComponent.getDefaultCardSelectionService(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(paymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(paymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(paymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceInjector.injectRequestValidationService(instance, Preconditions.checkNotNull(paymentComponent.getRequestValidationService(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(paymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceInjector.injectKeyReplenishmentService(instance, Preconditions.checkNotNull(paymentComponent.getKeyReplenishmentService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the same kinds of dependency as the other two methods, plus a wallet properties field.
   */
  private NexusPayTransactionService injectWalletInitializer(
      NexusPayTransactionService instance) {
    NexusPayTransactionServiceInjector.injectDefaultCardSelectionService(instance, Preconditions.checkNotNull(paymentComponent.getDefaultCardSelectionService(), "Cannot return null from a non-@Nullable component method"));
    NexusPayTransactionServiceInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(paymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
    NexusPayTransactionServiceInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(paymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
    // The wallet properties field is filled from getWalletInitializationDao, a getter the other
    // two injection methods do not call.
    NexusPayTransactionServiceInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(paymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
    NexusPayTransactionServiceInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(paymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
    NexusPayTransactionServiceInjector.injectRequestValidationService(instance, Preconditions.checkNotNull(paymentComponent.getRequestValidationService(), "Cannot return null from a non-@Nullable component method"));
    NexusPayTransactionServiceInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(paymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
    NexusPayTransactionServiceInjector.injectTransactionKeyReplenishmentService(instance, Preconditions.checkNotNull(paymentComponent.getKeyReplenishmentService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the same seven dependencies as injectTransactionService, through
   * TransactionServiceImplInjector.
   */
  private TransactionServiceImpl injectPaymentService(TransactionServiceImpl instance) {
    TransactionServiceImplInjector.injectDefaultCardSelectionService(instance, Preconditions.checkNotNull(paymentComponent.getDefaultCardSelectionService(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceImplInjector.injectMobilePlatformDao(instance, Preconditions.checkNotNull(paymentComponent.getMobilePlatformDao(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceImplInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(paymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceImplInjector.injectMessageCodeToMessageConverterService(instance, Preconditions.checkNotNull(paymentComponent.getMessageCodeToMessageConverterService(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceImplInjector.injectRequestValidationService(instance, Preconditions.checkNotNull(paymentComponent.getRequestValidationService(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceImplInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(paymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
    TransactionServiceImplInjector.injectTransactionKeyReplenishmentService(instance, Preconditions.checkNotNull(paymentComponent.getKeyReplenishmentService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Java picks among the three inject overloads at compile time from the argument's declared type,
   * and that choice decides which injector class fills the fields.
   */
  @Override
  public void inject(TransactionService transactionService) {
    injectTransactionService(transactionService);
  }

  @Override
  public void inject(TransactionServiceImpl transactionService) {
    injectPaymentService(transactionService);
  }

  @Override
  public void inject(NexusPayTransactionService walletInitializer) {
    injectWalletInitializer(walletInitializer);
  }
}
