/*
 * Binds each remote service contract to whatever ServiceFactory's shared accessor returns, and
 * binds CardRepository to CardRepositoryImpl, for any component that lists this module. No method
 * carries a scope annotation, so the injector calls a method again for every request; whether
 * callers then share one service object depends on what ServiceFactory returns. The same-package
 * factory classes call these methods and turn a null return into a NullPointerException.
 */
package com.bradavio.konapayment.sdk;

import com.bradavio.konapayment.sdk.auth.impl.ServiceFactory;
import com.bradavio.konapayment.sdk.repository.CardRepository;
import com.bradavio.konapayment.sdk.repository.CardRepositoryImpl;
import com.bradavio.konapayment.sdk.remote.contract.AccountService;
import com.bradavio.konapayment.sdk.remote.contract.AuthService;
import com.bradavio.konapayment.sdk.remote.contract.BalanceService;
import com.bradavio.konapayment.sdk.remote.contract.CallbackMarker;
import com.bradavio.konapayment.sdk.remote.contract.DeviceChangeTokenService;
import com.bradavio.konapayment.sdk.remote.contract.DfsInitializationService;
import com.bradavio.konapayment.sdk.remote.contract.DfsPinService;
import com.bradavio.konapayment.sdk.remote.contract.EmptyServiceMarker;
import com.bradavio.konapayment.sdk.remote.contract.ListenerMarker;
import com.bradavio.konapayment.sdk.remote.contract.PinService;
import com.bradavio.konapayment.sdk.remote.contract.RegistrationService;
import com.bradavio.konapayment.sdk.remote.contract.UserAccountStatusService;

import dagger.Module;
import dagger.Provides;

@Module
public class SdkModule2 {
    /**
     * Each service method has the same shape: it looks up ServiceFactory.getInstance() at call
     * time instead of keeping a result, so the module has no fields and one instance can serve any
     * number of requests.
     */
    @Provides
    UserAccountStatusService provideCheckAccountStatusService() {
        return ServiceFactory.getInstance().getCheckAccountStatusService();
    }

    @Provides
    AuthService provideLoginService() {
        return ServiceFactory.getInstance().getLoginService();
    }

    @Provides
    EmptyServiceMarker provideChangeCredentialService() {
        return ServiceFactory.getInstance().getChangeCredentialService();
    }

    @Provides
    DeviceChangeTokenService provideDeviceChangeService() {
        return ServiceFactory.getInstance().getDeviceChangeService();
    }

    @Provides
    RegistrationService provideRegistrationService() {
        return ServiceFactory.getInstance().getRegistrationService();
    }

    @Provides
    CallbackMarker provideServiceRequestService() {
        return ServiceFactory.getInstance().getServiceRequestService();
    }

    @Provides
    ListenerMarker provideServiceStateChangeService() {
        return ServiceFactory.getInstance().getServiceStateChangeService();
    }

    @Provides
    DfsInitializationService provideWalletInitializationService() {
        return ServiceFactory.getInstance().getWalletInitializationService();
    }

    @Provides
    AccountService provideAccountDigitizationService() {
        return ServiceFactory.getInstance().getAccountDigitizationService();
    }

    @Provides
    BalanceService provideBalanceInquiryService() {
        return ServiceFactory.getInstance().getBalanceInquiryService();
    }

    /**
     * Change-PIN is bound as DfsPinService and set-PIN as PinService; Dagger matches requests by
     * exact type, so injecting one does not satisfy a request for the other.
     */
    @Provides
    DfsPinService provideChangePinService() {
        return ServiceFactory.getInstance().getChangePinService();
    }

    @Provides
    PinService provideSetPinService() {
        return ServiceFactory.getInstance().getSetPinService();
    }

    /**
     * Exposes the implementation under its interface unchanged; Dagger must be able to build or
     * obtain CardRepositoryImpl for this binding to resolve, and that type's own rules decide
     * whether repeated requests share one object.
     */
    @Provides
    CardRepository provideCardRepository(CardRepositoryImpl cardRepository) {
        return cardRepository;
    }

}
