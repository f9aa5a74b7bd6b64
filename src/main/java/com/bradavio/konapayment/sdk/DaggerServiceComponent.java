/*
 * Implements SdkComponent2 by filling an SdkServiceFacade with services from two sources. Some
 * come from static factory methods that call SdkModule2, and the rest come from an upstream
 * di.SdkComponent, with every value checked for null. The card repository is built on each
 * injection: a new CardRepositoryImpl gets its local card repository from the upstream component
 * and is then passed to the module through CardRepositoryFactory. The builder needs the upstream
 * component, and it creates a default SdkModule2 when none is given.
 */
package com.bradavio.konapayment.sdk;

import dagger.internal.Preconditions;

public final class DaggerServiceComponent implements SdkComponent2 {
  /**
   * Either supplied through the builder or created by `build`, and it is not null after
   * construction.
   */
  private final SdkModule2 serviceProviderModule;

  private final com.bradavio.konapayment.sdk.di.SdkComponent konaPaymentComponent;

  /**
   * Composes the two steps: it builds and injects the implementation first, then passes it to the
   * module's card repository method, so the module sees an implementation that already has its
   * local repository.
   */
  private com.bradavio.konapayment.sdk.repository.CardRepository createCardRepository() {
    return CardRepositoryFactory.cardRepository(serviceProviderModule, createCardRepositoryBuilder());
  }

  /**
   * A fresh implementation is made on every call, and nothing here caches it.
   */
  private com.bradavio.konapayment.sdk.repository.CardRepositoryImpl createCardRepositoryBuilder() {
    return injectLocalCardRepository(com.bradavio.konapayment.sdk.repository.CardRepositoryFactory.newInstance());
  }

  public static Builder builder() {
    return new Builder();
  }

  private com.bradavio.konapayment.sdk.repository.CardRepositoryImpl injectLocalCardRepository(com.bradavio.konapayment.sdk.repository.CardRepositoryImpl instance) {
    // Throws NullPointerException with the message if the upstream component returns no local card
    // repository.
    com.bradavio.konapayment.sdk.repository.CardRepositoryMembersInjector.injectLocalCardRepository(instance, Preconditions.checkNotNull(konaPaymentComponent.localCardRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Every call builds new module-provided services through the factories and fetches the
   * component-provided ones again. Because the card repository is created last, a null from any
   * earlier source stops injection before that repository is built.
   */
  private SdkServiceFacade injectMembers(SdkServiceFacade instance) {
    SdkMembersInjector.injectDeviceChangeService(instance, DeviceChangeServiceFactory.providedDeviceChangeService(serviceProviderModule));
    SdkMembersInjector.injectRegistrationService(instance, RegistrationServiceFactory.providedRegistrationService(serviceProviderModule));
    SdkMembersInjector.injectResendAuthenticationDataService(instance, Preconditions.checkNotNull(konaPaymentComponent.getResendAuthenticationDataService(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectWalletInitializationService(instance, WalletInitializationServiceFactory.providedWalletInitializationService(serviceProviderModule));
    SdkMembersInjector.injectChangeCredentialService(instance, ChangeCredentialServiceFactory.providedChangeCredentialService(serviceProviderModule));
    SdkMembersInjector.injectAccountDigitizationService(instance, AccountDigitizationServiceFactory.providesAccountDigitizationService(serviceProviderModule));
    SdkMembersInjector.injectServiceRequestService(instance, ServiceRequestServiceFactory.providedServiceRequestService(serviceProviderModule));
    SdkMembersInjector.injectServiceStateChangeService(instance, ServiceStateChangeServiceFactory.providedServiceStateChangeService(serviceProviderModule));
    SdkMembersInjector.injectServiceProfileDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceProfileDao(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectWalletPropertiesDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getWalletInitializationDao(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectServiceModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getServiceModelDao(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectSeModelDao(instance, Preconditions.checkNotNull(konaPaymentComponent.getCardSEModelDao(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectMessagingService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMessagingService(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectWalletInformationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getCardInformationService(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectNotificationService(instance, Preconditions.checkNotNull(konaPaymentComponent.getNotificationService(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectTransactionKeyReplenishmentService(instance, Preconditions.checkNotNull(konaPaymentComponent.getKeyReplenishmentService(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectMobileKeyReplenishService(instance, Preconditions.checkNotNull(konaPaymentComponent.getMobileKeyReplenishService(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectLoginService(instance, LoginServiceFactory.provideLoginService(serviceProviderModule));
    SdkMembersInjector.injectCardSeService(instance, Preconditions.checkNotNull(konaPaymentComponent.getCardSeService(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectCardIssuenceService(instance, Preconditions.checkNotNull(konaPaymentComponent.getCardIssuenceService(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectTransactionLogInquiryService(instance, Preconditions.checkNotNull(konaPaymentComponent.getTransactionLogInquiryService(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectCheckAccountStatusService(instance, CheckAccountStatusServiceFactory.provideCheckAccountStatusService(serviceProviderModule));
    SdkMembersInjector.injectBalanceInquiryService(instance, BalanceInquiryServiceFactory.providesBalanceInquiryService(serviceProviderModule));
    SdkMembersInjector.injectChangePinService(instance, ChangePinServiceFactory.providesChangePinService(serviceProviderModule));
    SdkMembersInjector.injectSetPinService(instance, SetPinServiceFactory.providesSetPinService(serviceProviderModule));
    SdkMembersInjector.injectRnsMessageProviderService(instance, Preconditions.checkNotNull(konaPaymentComponent.rnsMessageProviderService(), "Cannot return null from a non-@Nullable component method"));
    SdkMembersInjector.injectCardRepository(instance, createCardRepository());
    return instance;
  }

  @Override
  public void inject(SdkServiceFacade paymentService) {
    injectMembers(paymentService);
  }

  private DaggerServiceComponent(SdkModule2 serviceProviderModuleParam, com.bradavio.konapayment.sdk.di.SdkComponent konaPaymentComponentParam) {
    this.serviceProviderModule = serviceProviderModuleParam;
    this.konaPaymentComponent = konaPaymentComponentParam;
  }

  public static final class Builder {
    private SdkModule2 serviceProviderModule;

    private com.bradavio.konapayment.sdk.di.SdkComponent konaPaymentComponent;

    private Builder() {
    }

    /**
     * A missing module is replaced with a new SdkModule2, but a missing upstream component makes
     * `checkBuilderRequirement` throw an IllegalStateException.
     */
    public SdkComponent2 build() {
      if (serviceProviderModule == null) {
      this.serviceProviderModule = new SdkModule2();
    }
      Preconditions.checkBuilderRequirement(konaPaymentComponent, com.bradavio.konapayment.sdk.di.SdkComponent.class);
      return new DaggerServiceComponent(serviceProviderModule, konaPaymentComponent);
    }

    /**
     * Passing null throws here rather than at `build`.
     */
    public Builder konaPaymentComponent(com.bradavio.konapayment.sdk.di.SdkComponent konaPaymentComponent) {
      this.konaPaymentComponent = Preconditions.checkNotNull(konaPaymentComponent);
      return this;
    }

    /**
     * Passing null is rejected, so the default module in `build` is used only when this setter was
     * never called.
     */
    public Builder serviceProviderModule(SdkModule2 serviceProviderModule) {
      this.serviceProviderModule = Preconditions.checkNotNull(serviceProviderModule);
      return this;
    }
  }
}
