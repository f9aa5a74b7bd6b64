/*
 * Dagger component interface listing the SDK classes whose @Inject fields it can fill. It depends
 * on SdkComponent, so the values it injects come from what that component exposes. Dagger
 * generates the implementation at build time, and a class needs an inject method here before that
 * implementation can populate it.
 */
package com.bradavio.konapayment.sdk.auth.impl;

import com.bradavio.konapayment.sdk.di.SdkComponent;
import com.bradavio.konapayment.sdk.fcm.FcmRnsIdSender;
import com.bradavio.konapayment.sdk.repository.CardRepositoryImpl;
import com.bradavio.konapayment.sdk.repository.LocalCardRepositoryImpl;

import dagger.Component;

/**
 * Because SdkComponent is a dependency, an instance of it must be handed to the generated builder
 * before build() is called.
 */
@Component(dependencies = SdkComponent.class)
public interface ServiceComponent {
    void inject(TransactionKeyManager transactionKeyManager);
    void inject(AccountServiceImpl accountService);
    void inject(SdkComponentInitializer sdkComponentInitializer);
    void inject(BankStatementService bankStatementService);
    void inject(BalanceInquiryPresenter balanceInquiryPresenter);
    void inject(PushNotificationPresenter pushNotificationPresenter);
    void inject(CardActivationManager cardActivationManager);
    void inject(WalletInfoUpdater walletInfoUpdater);
    void inject(CustomerRegistrationServiceImpl customerRegistrationService);
    void inject(CardSetupServiceImpl cardSetupService);
    void inject(AppConfigServiceImpl appConfigService);
    void inject(ServiceProvisioningManagerImpl serviceProvisioningManager);
    void inject(WalletSetupServiceImpl walletSetupService);
    void inject(WalletInitializer walletInitializer);
    void inject(WalletInitializationChecker walletInitializationChecker);
    void inject(DfsPinChanger dfsPinChanger);
    void inject(ResendAuthenticationPresenter resendAuthenticationPresenter);
    void inject(AccountStatusPresenter accountStatusPresenter);
    void inject(RnsRegistrationPresenter rnsRegistrationPresenter);
    void inject(SessionStore sessionStore);
    void inject(ServiceRequestServiceImpl serviceRequestService);
    /**
     * Overloads are chosen by the argument's static type at compile time, so an object typed only
     * as SdkComponentHolder matches none of them.
     */
    void inject(DeviceChangeServiceImpl deviceChangeService);
    void inject(ServiceStateChangeServiceImpl serviceStateChangeService);
    void inject(PinHandler pinHandler);
    void inject(LoginHandler loginHandler);
    void inject(MessageBundleConverter messageBundleConverter);
    void inject(MessageConverterHandler messageConverterHandler);

    /**
     * The parameter name differs from its type; the overload matches NotificationHandler, the
     * class ServiceFactory hands out as the messaging service.
     */
    void inject(NotificationHandler messagingService);

    void inject(FcmRnsIdSender fcmRnsIdSender);

    void inject(CardRepositoryImpl cardRepository);

    void inject(LocalCardRepositoryImpl localCardRepository);
}
