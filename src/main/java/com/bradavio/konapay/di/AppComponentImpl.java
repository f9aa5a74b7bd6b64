/*
 * Builds the application's object graph in Dagger's generated form. The constructor runs
 * initialize, which creates every provider in dependency order: the application under three types,
 * several services derived from one DfsSdk provider, memoized singletons such as remote config,
 * the session controller and the secure key pair, one provider per view model, and one provider
 * per screen's subcomponent factory. inject(KonaPayApplication) gives the app a
 * DispatchingAndroidInjector over a map from screen class to factory provider. When a screen is
 * injected, its factory builds a subcomponent whose inject method sets the screen's fields from
 * these shared providers.
 */
package com.bradavio.konapay.di;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.repository.DataRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.NidProfileService;
import com.bradavio.dfs.sdk.service.WalletApi;
import com.bradavio.konapay.KonaPayApplication;
import com.bradavio.konapay.KonaPayApplication_MembersInjector;
import com.bradavio.konapay.di.component.AboutSubcomponent;
import com.bradavio.konapay.di.component.AccountChooserListSubcomponent;
import com.bradavio.konapay.di.component.AccountListChooserSubcomponent;
import com.bradavio.konapay.di.component.AccountListSubcomponent;
import com.bradavio.konapay.di.component.AccountMiniStatementSubcomponent;
import com.bradavio.konapay.di.component.AccountNomineeInfoSubcomponent;
import com.bradavio.konapay.di.component.AccountOpenPreviewSubcomponent;
import com.bradavio.konapay.di.component.AccountOpenSubcomponent;
import com.bradavio.konapay.di.component.AccountOpenSuccessSubcomponent;
import com.bradavio.konapay.di.component.AccountRelatedInfoSubcomponent;
import com.bradavio.konapay.di.component.AccountSelectionSubcomponent;
import com.bradavio.konapay.di.component.AccountTypeSubcomponent;
import com.bradavio.konapay.di.component.ActivationSuccessSubcomponent;
import com.bradavio.konapay.di.component.AddBeneficiaryBkashSubcomponent;
import com.bradavio.konapay.di.component.AddBeneficiaryOtpSubcomponent;
import com.bradavio.konapay.di.component.AddCardSelectionSubcomponent;
import com.bradavio.konapay.di.component.AddCardSubcomponent;
import com.bradavio.konapay.di.component.AddMoneyOtherSourceAmountInputSubcomponent;
import com.bradavio.konapay.di.component.AddMoneySubcomponent;
import com.bradavio.konapay.di.component.AddOtherCardSubcomponent;
import com.bradavio.konapay.di.component.AdditionalInfoSubcomponent;
import com.bradavio.konapay.di.component.AppBindingsModule;
import com.bradavio.konapay.di.component.AppViewModel;
import com.bradavio.konapay.di.component.ApplicationDependencyFactory;
import com.bradavio.konapay.di.component.BankSelectionSubcomponent;
import com.bradavio.konapay.di.component.BarcodeScannerSubcomponent;
import com.bradavio.konapay.di.component.BecomeMerchantSubcomponent;
import com.bradavio.konapay.di.component.BeftnSubcomponent;
import com.bradavio.konapay.di.component.BeneficiaryListSubcomponent;
import com.bradavio.konapay.di.component.BillPayTxSubcomponent;
import com.bradavio.konapay.di.component.BillerListSubcomponent;
import com.bradavio.konapay.di.component.BindAppSessionManagerFactory;
import com.bradavio.konapay.di.component.BindDfsDataRepositoryFactory;
import com.bradavio.konapay.di.component.BindDfsLocalDataRepositoryFactory;
import com.bradavio.konapay.di.component.BindDfsServiceProviderFactory;
import com.bradavio.konapay.di.component.BindDkycServiceFactory;
import com.bradavio.konapay.di.component.BindKonaPaymentDataProviderFactory;
import com.bradavio.konapay.di.component.BindRemoteAppConfigFactory;
import com.bradavio.konapay.di.component.BkashSubcomponent;
import com.bradavio.konapay.di.component.CapturedPhotoViewSubcomponent;
import com.bradavio.konapay.di.component.CardBillPaymentSubcomponent;
import com.bradavio.konapay.di.component.CardDownloadSuccessSubcomponent;
import com.bradavio.konapay.di.component.ChangePinSubcomponent;
import com.bradavio.konapay.di.component.CheckUserStatusSubcomponent;
import com.bradavio.konapay.di.component.ComingSoonSubcomponent;
import com.bradavio.konapay.di.component.DepotLocationSubcomponent;
import com.bradavio.konapay.di.component.DeviceChangePinInputSubcomponent;
import com.bradavio.konapay.di.component.DfsSdkFactory;
import com.bradavio.konapay.di.component.DialogSubcomponent;
import com.bradavio.konapay.di.component.DkycConfirmationSubcomponent;
import com.bradavio.konapay.di.component.DrawSignatureSubcomponent;
import com.bradavio.konapay.di.component.EmailUpdateSubcomponent;
import com.bradavio.konapay.di.component.FaceTrackerSubcomponent;
import com.bradavio.konapay.di.component.HelpSubcomponent;
import com.bradavio.konapay.di.component.HomeSubcomponent;
import com.bradavio.konapay.di.component.IBRegistrationSubcomponent;
import com.bradavio.konapay.di.component.LimitSubcomponent;
import com.bradavio.konapay.di.component.LimitV2Subcomponent;
import com.bradavio.konapay.di.component.LoginSubcomponent;
import com.bradavio.konapay.di.component.MerchantInstructionSubcomponent;
import com.bradavio.konapay.di.component.MerchantRequestPendingSubcomponent;
import com.bradavio.konapay.di.component.MnoSelectionSubcomponent;
import com.bradavio.konapay.di.component.NewMnoSelectionSubcomponent;
import com.bradavio.konapay.di.component.NfDetailSubcomponent;
import com.bradavio.konapay.di.component.NoDigitizedAccountSubcomponent;
import com.bradavio.konapay.di.component.NotificationListSubcomponent;
import com.bradavio.konapay.di.component.OtpVerificationSubcomponent;
import com.bradavio.konapay.di.component.ProfileSubcomponent;
import com.bradavio.konapay.di.component.QRGenerateSubcomponent;
import com.bradavio.konapay.di.component.RecipientPickerSubcomponent;
import com.bradavio.konapay.di.component.SaveAccountSubcomponent;
import com.bradavio.konapay.di.component.ScanBackIdSubcomponent;
import com.bradavio.konapay.di.component.ScanFrontIdSubcomponent;
import com.bradavio.konapay.di.component.ScanIDCardsSubcomponent;
import com.bradavio.konapay.di.component.ScannedDataBackSubcomponent;
import com.bradavio.konapay.di.component.ScannedDataFrontSubcomponent;
import com.bradavio.konapay.di.component.ScannedDataNIDSubcomponent;
import com.bradavio.konapay.di.component.SecureKeyboardConfigFactory;
import com.bradavio.konapay.di.component.SecureKeyboardKeyFactory;
import com.bradavio.konapay.di.component.SelectBranchSubcomponent;
import com.bradavio.konapay.di.component.SelectLocationSubcomponent;
import com.bradavio.konapay.di.component.SelfRegistrationSubcomponent;
import com.bradavio.konapay.di.component.SelfieInstructionSubcomponent;
import com.bradavio.konapay.di.component.SetPinSubcomponent;
import com.bradavio.konapay.di.component.SmsContentExtractorFactory;
import com.bradavio.konapay.di.component.SourcesAddMoneySubcomponent;
import com.bradavio.konapay.di.component.SplashSubcomponent;
import com.bradavio.konapay.di.component.TermsAndCondationSubcomponent;
import com.bradavio.konapay.di.component.TnCSubcomponent;
import com.bradavio.konapay.di.component.TransactionHistorySubcomponent;
import com.bradavio.konapay.di.component.TransactionReceiptSubcomponent;
import com.bradavio.konapay.di.component.TransactionSubcomponent;
import com.bradavio.konapay.di.component.TransactionSuccessSubcomponent;
import com.bradavio.konapay.di.component.TransferSourceChooserSubcomponent;
import com.bradavio.konapay.di.component.TutorialSubcomponent;
import com.bradavio.konapay.di.component.UiVisibilityTrackerFactory;
import com.bradavio.konapay.di.component.UploadNomineePhotoSubcomponent;
import com.bradavio.konapay.di.component.UploadSelfieSubcomponent;
import com.bradavio.konapay.di.component.UserActivityListSubcomponent;
import com.bradavio.konapay.di.component.VerificationSuccessSubcomponent;
import com.bradavio.konapay.di.component.VerifyIdSubcomponent;
import com.bradavio.konapay.di.component.WebViewSubcomponent;
import com.bradavio.konapay.factory.AsiaAppViewModelFactory;
import com.bradavio.konapay.factory.AsiaAppViewModelFactory_Factory;
import com.bradavio.konapay.model.SecureKeyPair;
import com.bradavio.konapay.service.AppPreferences;
import com.bradavio.konapay.service.AppServiceFactory;
import com.bradavio.konapay.service.OtpExtractor;
import com.bradavio.konapay.service.RemoteConfigServiceFactory;
import com.bradavio.konapay.service.RemoteConfigSource;
import com.bradavio.konapay.service.SharedPreferencesStore;
import com.bradavio.konapay.session.SessionController;
import com.bradavio.konapay.session.SessionManager;
import com.bradavio.konapay.session.SessionManager_Factory;
import com.bradavio.konapay.session.UiVisibilityTracker;
import com.bradavio.konapay.ui.ActivityMembersInjector;
import com.bradavio.konapay.ui.SecureKeyboardInjector;
import com.bradavio.konapay.ui.aboutus.AboutActivity;
import com.bradavio.konapay.ui.account.AccountListActivity;
import com.bradavio.konapay.ui.account.AccountListInjector;
import com.bradavio.konapay.ui.account.AccountListViewModel;
import com.bradavio.konapay.ui.account.AccountMiniStatementActivity;
import com.bradavio.konapay.ui.account.AccountMiniStatementInjector;
import com.bradavio.konapay.ui.account.AccountTypeActivity;
import com.bradavio.konapay.ui.account.AccountViewModelFactory;
import com.bradavio.konapay.ui.accountopen.AccountNomineeInfoActivity;
import com.bradavio.konapay.ui.accountopen.AccountOpenActivity;
import com.bradavio.konapay.ui.accountopen.AccountOpenPreviewActivity;
import com.bradavio.konapay.ui.accountopen.AccountOpenSuccessActivity;
import com.bradavio.konapay.ui.accountopen.AccountOpenViewModel;
import com.bradavio.konapay.ui.accountopen.AccountOpenViewModelFactory;
import com.bradavio.konapay.ui.accountopen.AccountRelatedInfoActivity;
import com.bradavio.konapay.ui.accountopen.DrawSignatureActivity;
import com.bradavio.konapay.ui.accountopen.ScanIDCardsActivity;
import com.bradavio.konapay.ui.accountopen.SelectBranchActivity;
import com.bradavio.konapay.ui.accountopen.SelectLocationActivity;
import com.bradavio.konapay.ui.accountopen.UploadNomineePhotoActivity;
import com.bradavio.konapay.ui.accountselection.AccountSelectionActivity;
import com.bradavio.konapay.ui.accountselection.AccountSelectionViewModel;
import com.bradavio.konapay.ui.accountselection.AccountSelectionViewModelFactory;
import com.bradavio.konapay.ui.addcard.AddCardActivity;
import com.bradavio.konapay.ui.addcard.AddCardFactory;
import com.bradavio.konapay.ui.addcard.AddCardSelectionActivity;
import com.bradavio.konapay.ui.addcard.AddCardViewModel;
import com.bradavio.konapay.ui.addmoney.AccountChooserListActivity;
import com.bradavio.konapay.ui.addmoney.AddMoneyActivity;
import com.bradavio.konapay.ui.addmoney.AddMoneyFactory;
import com.bradavio.konapay.ui.addmoney.AddMoneyOtherSourceAmountInputActivity;
import com.bradavio.konapay.ui.addmoney.AddMoneyPresenterFactory;
import com.bradavio.konapay.ui.addmoney.AddMoneyViewModel;
import com.bradavio.konapay.ui.addmoney.AddMoneyViewModel2;
import com.bradavio.konapay.ui.addmoney.SourcesAddMoneyActivity;
import com.bradavio.konapay.ui.addothercard.AddOtherCardActivity;
import com.bradavio.konapay.ui.addothercard.AddOtherCardFactory;
import com.bradavio.konapay.ui.addothercard.AddOtherCardViewModel;
import com.bradavio.konapay.ui.barcode.BarcodeQrContentTypeFactory;
import com.bradavio.konapay.ui.barcode.BarcodeScannerActivity;
import com.bradavio.konapay.ui.barcode.BarcodeScannerActivityMembersInjector;
import com.bradavio.konapay.ui.barcode.BarcodeScannerFactory;
import com.bradavio.konapay.ui.barcode.BarcodeScannerViewModel;
import com.bradavio.konapay.ui.base.KycViewModel;
import com.bradavio.konapay.ui.base.MainFactory;
import com.bradavio.konapay.ui.becomemerchant.BecomeMerchantActivity;
import com.bradavio.konapay.ui.becomemerchant.BecomeMerchantFactory;
import com.bradavio.konapay.ui.becomemerchant.BecomeMerchantViewModel;
import com.bradavio.konapay.ui.becomemerchant.BecomeMerchantViewModel2;
import com.bradavio.konapay.ui.becomemerchant.BecomeMerchantViewModelFactory;
import com.bradavio.konapay.ui.becomemerchant.MerchantInstructionActivity;
import com.bradavio.konapay.ui.becomemerchant.MerchantRequestPendingActivity;
import com.bradavio.konapay.ui.becomemerchant.QRGenerateActivity;
import com.bradavio.konapay.ui.beftnfundtransfer.BankSelectionActivity;
import com.bradavio.konapay.ui.beftnfundtransfer.BeftnActivity;
import com.bradavio.konapay.ui.beftnfundtransfer.BeftnFundTransferFactory;
import com.bradavio.konapay.ui.beftnfundtransfer.BeftnFundTransferSecondFactory;
import com.bradavio.konapay.ui.beftnfundtransfer.BeftnSecureKeyboardCipherFactory;
import com.bradavio.konapay.ui.beftnfundtransfer.BeftnSecureKeyboardFactory;
import com.bradavio.konapay.ui.beftnfundtransfer.BeftnTransferViewModel;
import com.bradavio.konapay.ui.beftnfundtransfer.BeftnViewModel;
import com.bradavio.konapay.ui.beftnfundtransfer.SaveAccountActivity;
import com.bradavio.konapay.ui.billpay.BeneficiaryListActivity;
import com.bradavio.konapay.ui.billpay.BillPaySecureKeyboardModule;
import com.bradavio.konapay.ui.billpay.BillPayTxActivity;
import com.bradavio.konapay.ui.billpay.BillPayViewModel;
import com.bradavio.konapay.ui.billpay.BillPayViewModel_Factory;
import com.bradavio.konapay.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.konapay.ui.billpay.billerlist.BillerListActivity_MembersInjector;
import com.bradavio.konapay.ui.billpay.billerlist.BillerListViewModel;
import com.bradavio.konapay.ui.billpay.billerlist.BillerListViewModel_Factory;
import com.bradavio.konapay.ui.bkash.AddBeneficiaryBkashActivity;
import com.bradavio.konapay.ui.bkash.AddBeneficiaryOtpActivity;
import com.bradavio.konapay.ui.bkash.BkashActivity;
import com.bradavio.konapay.ui.bkash.BkashViewModel;
import com.bradavio.konapay.ui.bkash.BkashViewModel_Factory;
import com.bradavio.konapay.ui.cardbill.CardBillPaymentActivity;
import com.bradavio.konapay.ui.changepin.ChangePinActivity;
import com.bradavio.konapay.ui.changepin.ChangePinModule;
import com.bradavio.konapay.ui.changepin.ChangePinViewModel;
import com.bradavio.konapay.ui.changepin.ChangePinViewModel_Factory;
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusActivity;
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusViewModel;
import com.bradavio.konapay.ui.checkuserstatus.CheckUserStatusViewModel_Factory;
import com.bradavio.konapay.ui.comingsoon.ComingSoonActivity;
import com.bradavio.konapay.ui.contact.ContactRetrieverViewModel;
import com.bradavio.konapay.ui.contact.LandingFactory;
import com.bradavio.konapay.ui.depot.DepotLocationActivity;
import com.bradavio.konapay.ui.depot.NearestDepotViewModel;
import com.bradavio.konapay.ui.depot.NearestDepotViewModel_Factory;
import com.bradavio.konapay.ui.devicechange.DeviceChangePinInputActivity;
import com.bradavio.konapay.ui.devicechange.DeviceChangeViewModel;
import com.bradavio.konapay.ui.devicechange.DeviceChangeViewModel_Factory;
import com.bradavio.konapay.ui.dialog.CardPickerDialog;
import com.bradavio.konapay.ui.dialog.CardPickerDialog_MembersInjector;
import com.bradavio.konapay.ui.dialog.CardPickerViewModel;
import com.bradavio.konapay.ui.dialog.CardPickerViewModel_Factory;
import com.bradavio.konapay.ui.dialog.DialogManager_Factory;
import com.bradavio.konapay.ui.dkyc.additional.AdditionalInfoActivity;
import com.bradavio.konapay.ui.dkyc.confirmation.DkycConfirmationActivity;
import com.bradavio.konapay.ui.dkyc.photo.CapturedPhotoViewActivity;
import com.bradavio.konapay.ui.dkyc.photo.UploadSelfieActivity;
import com.bradavio.konapay.ui.dkyc.scanid.ScanBackIdActivity;
import com.bradavio.konapay.ui.dkyc.scanid.ScanFrontIdActivity;
import com.bradavio.konapay.ui.dkyc.scannedData.ScannedDataBackActivity;
import com.bradavio.konapay.ui.dkyc.scannedData.ScannedDataFrontActivity;
import com.bradavio.konapay.ui.dkyc.scannedData.ScannedDataNIDActivity;
import com.bradavio.konapay.ui.email.EmailUpdateActivity;
import com.bradavio.konapay.ui.email.EmailUpdateModel;
import com.bradavio.konapay.ui.email.EmailUpdateModel_Factory;
import com.bradavio.konapay.ui.facetracker.FaceTrackerActivity;
import com.bradavio.konapay.ui.facetracker.SelfieInstructionActivity;
import com.bradavio.konapay.ui.fundtransfer.FundTransferPresenterFactory;
import com.bradavio.konapay.ui.fundtransfer.FundTransferViewModel;
import com.bradavio.konapay.ui.fundtransfer.TransferSourceChooserActivity;
import com.bradavio.konapay.ui.help.HelpActivity;
import com.bradavio.konapay.ui.help.HelpActivityMembersInjector;
import com.bradavio.konapay.ui.help.HelpFactory;
import com.bradavio.konapay.ui.help.HelpViewModel;
import com.bradavio.konapay.ui.home.DashboardViewModel;
import com.bradavio.konapay.ui.home.HomeActivity;
import com.bradavio.konapay.ui.home.HomeActivityMembersInjector;
import com.bradavio.konapay.ui.home.HomeModelFactory;
import com.bradavio.konapay.ui.home.HomePresenterFactory;
import com.bradavio.konapay.ui.home.HomeViewModel;
import com.bradavio.konapay.ui.ibregistration.IBRegistrationActivity;
import com.bradavio.konapay.ui.ibregistration.IbRegistrationFactory;
import com.bradavio.konapay.ui.ibregistration.IbRegistrationViewModel;
import com.bradavio.konapay.ui.limit.AccountListChooserActivity;
import com.bradavio.konapay.ui.limit.LimitActivity;
import com.bradavio.konapay.ui.limit.LimitPresenterFactory;
import com.bradavio.konapay.ui.limit.LimitV2Activity;
import com.bradavio.konapay.ui.limit.LimitViewModel;
import com.bradavio.konapay.ui.login.LoginActivity;
import com.bradavio.konapay.ui.login.LoginKeyboardCipherFactory;
import com.bradavio.konapay.ui.login.LoginPresenterFactory;
import com.bradavio.konapay.ui.login.LoginSecureKeyboardFactory;
import com.bradavio.konapay.ui.login.LoginViewModel;
import com.bradavio.konapay.ui.mobileoperator.MnoRegistrationViewModel;
import com.bradavio.konapay.ui.mobileoperator.MnoSelectionActivity;
import com.bradavio.konapay.ui.mobileoperator.NewMnoSelectionActivity;
import com.bradavio.konapay.ui.mobileoperator.OperatorFactory;
import com.bradavio.konapay.ui.nodigitizedaccount.NoDigitizedAccountActivity;
import com.bradavio.konapay.ui.nodigitizedaccount.NoDigitizedAccountViewModel;
import com.bradavio.konapay.ui.nodigitizedaccount.NoDigitizedAccountViewModelFactory;
import com.bradavio.konapay.ui.notification.NotificationListActivity;
import com.bradavio.konapay.ui.notification.NotificationListActivityInjector;
import com.bradavio.konapay.ui.notification.NotificationListViewModel;
import com.bradavio.konapay.ui.notification.NotificationListViewModelFactory;
import com.bradavio.konapay.ui.notification.detail.NfDetailActivity;
import com.bradavio.konapay.ui.notification.detail.NfDetailViewModel;
import com.bradavio.konapay.ui.notification.detail.NotificationDetailViewModelFactory;
import com.bradavio.konapay.ui.otp.DestinationAccountTypeFactory;
import com.bradavio.konapay.ui.otp.OtpVerificationActivity;
import com.bradavio.konapay.ui.otp.OtpVerificationActivityInjector;
import com.bradavio.konapay.ui.otp.OtpVerificationViewModelFactory;
import com.bradavio.konapay.ui.otp.OtpViewModel;
import com.bradavio.konapay.ui.profile.ProfileActivity;
import com.bradavio.konapay.ui.profile.ProfileViewModel;
import com.bradavio.konapay.ui.profile.ProfileViewModelFactory;
import com.bradavio.konapay.ui.recipient.RecipientPickerActivity;
import com.bradavio.konapay.ui.recipient.RecipientPickerViewModel;
import com.bradavio.konapay.ui.recipient.RecipientPickerViewModelFactory;
import com.bradavio.konapay.ui.selfregistration.SelfRegistrationActivity;
import com.bradavio.konapay.ui.selfregistration.SelfRegistrationFactory;
import com.bradavio.konapay.ui.selfregistration.SelfRegistrationViewModel;
import com.bradavio.konapay.ui.selfregistration.TnCActivity;
import com.bradavio.konapay.ui.setpin.SecureKeyboardCipherFactory;
import com.bradavio.konapay.ui.setpin.SecureKeyboardFactory;
import com.bradavio.konapay.ui.setpin.SetPinActivity;
import com.bradavio.konapay.ui.setpin.SetPinActivityMembersInjector;
import com.bradavio.konapay.ui.setpin.SetPinServiceFactory;
import com.bradavio.konapay.ui.setpin.SetPinViewModel;
import com.bradavio.konapay.ui.splash.SplashActivity;
import com.bradavio.konapay.ui.splash.SplashScreenFactory;
import com.bradavio.konapay.ui.splash.SplashViewModel;
import com.bradavio.konapay.ui.success.ActivationSuccessActivity;
import com.bradavio.konapay.ui.success.CardDownloadSuccessActivity;
import com.bradavio.konapay.ui.success.SuccessFactory;
import com.bradavio.konapay.ui.success.SuccessViewModel;
import com.bradavio.konapay.ui.success.TransactionReceiptActivity;
import com.bradavio.konapay.ui.success.TransactionSuccessActivity;
import com.bradavio.konapay.ui.success.VerificationSuccessActivity;
import com.bradavio.konapay.ui.transaction.TermsAndCondationActivity;
import com.bradavio.konapay.ui.transaction.TransactionActivity;
import com.bradavio.konapay.ui.transaction.TransactionCipherFactory;
import com.bradavio.konapay.ui.transaction.TransactionSecureKeyboardFactory;
import com.bradavio.konapay.ui.transaction.TransactionServiceFactory;
import com.bradavio.konapay.ui.transaction.TransactionViewModel;
import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryActivity;
import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryCipherFactory;
import com.bradavio.konapay.ui.transactionhistory.TransactionHistorySecureKeyboardFactory;
import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryServiceFactory;
import com.bradavio.konapay.ui.transactionhistory.TransactionHistoryViewModel;
import com.bradavio.konapay.ui.tutorial.TutorialActivity;
import com.bradavio.konapay.ui.useractivity.UserActivityListActivity;
import com.bradavio.konapay.ui.useractivity.UserActivityListViewModel;
import com.bradavio.konapay.ui.useractivity.UserActivityListViewModel_Factory;
import com.bradavio.konapay.ui.verifyId.VerifyIdActivity;
import com.bradavio.konapay.ui.webview.WebViewActivity;
import com.bradavio.konapayment.sdk.storage.LocalDataStore;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The AppComponent as Dagger would generate it: the app-wide bindings of AppBindingsModule, one
 * provider per view model for AsiaAppViewModelFactory, and the subcomponent of every activity,
 * fragment and dialog, handed to DispatchingAndroidInjector keyed by the class it injects.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {
  // Kept as a plain field so the notification list and OTP screens can receive the application
  // object itself, not through a provider.
  private final KonaPayApplication application;

  // Alias of this, handed to every subcomponent factory. Field initialisers run before the
  // constructor body, so it is set before initialize creates the anonymous providers that read it.
  private final AppComponentImpl appComponentImpl = this;

  private Provider<KonaPayApplication> konaPayApplicationProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  // Source of the five SDK-backed services below; not memoized here.
  private Provider<DfsSdk> dfsSdkProvider;

  private Provider<WalletApi> walletApiProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<LocalDataRepository> localDataRepositoryProvider;

  private Provider<NidProfileService> nidProfileServiceProvider;

  private Provider<LocalDataStore> localDataStoreProvider;

  // Memoized through DoubleCheck in initialize: one remote config object is shared by the
  // application and every screen.
  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  // Same provider object as sharedPreferencesStoreProvider, reached through a raw cast.
  private Provider<AppPreferences> appPreferencesProvider;

  // Wraps the memoized remote config; the source object itself is not memoized.
  private Provider<RemoteConfigSource> remoteConfigSourceProvider;

  private Provider<UiVisibilityTracker> uiVisibilityTrackerProvider;

  // Read only by the session controller's factory in the shown code.
  private Provider<SessionManager> sessionManagerProvider;

  // Memoized; the application and every screen receive the same controller.
  private Provider<SessionController> sessionControllerProvider;

  // Memoized; in the shown code only the OTP verification screen receives it.
  private Provider<OtpExtractor> otpExtractorProvider;

  // Memoized, so every secure-keyboard screen gets the same key pair object.
  private Provider<SecureKeyPair> secureKeyPairProvider;

  // Not memoized; built over the memoized key pair, the application and remote config, and fetched
  // again at each secure-keyboard injection.
  private Provider<SecureKeyboardConfig> secureKeyboardConfigProvider;

  // The view-model providers from here to nearestDepotViewModelProvider make up the 44 entries of
  // the view-model map.
  private Provider<AccountListViewModel> accountListViewModelProvider;

  private Provider<AccountOpenViewModel> accountOpenViewModelProvider;

  private Provider<AccountSelectionViewModel> accountSelectionViewModelProvider;

  private Provider<AddCardViewModel> addCardViewModelProvider;

  private Provider<AddMoneyViewModel> addMoneyViewModelProvider;

  private Provider<AddMoneyViewModel2> addMoneyViewModel2Provider;

  private Provider<AddOtherCardViewModel> addOtherCardViewModelProvider;

  private Provider<KycViewModel> kycViewModelProvider;

  private Provider<BecomeMerchantViewModel> becomeMerchantViewModelProvider;

  private Provider<BecomeMerchantViewModel2> becomeMerchantViewModel2Provider;

  private Provider<BeftnViewModel> beftnViewModelProvider;

  private Provider<BeftnTransferViewModel> beftnTransferViewModelProvider;

  private Provider<ContactRetrieverViewModel> contactRetrieverViewModelProvider;

  private Provider<FundTransferViewModel> fundTransferViewModelProvider;

  private Provider<HelpViewModel> helpViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<DashboardViewModel> dashboardViewModelProvider;

  private Provider<IbRegistrationViewModel> ibRegistrationViewModelProvider;

  private Provider<LimitViewModel> limitViewModelProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  private Provider<MnoRegistrationViewModel> mnoRegistrationViewModelProvider;

  private Provider<NoDigitizedAccountViewModel> noDigitizedAccountViewModelProvider;

  private Provider<NotificationListViewModel> notificationListViewModelProvider;

  private Provider<NfDetailViewModel> nfDetailViewModelProvider;

  private Provider<OtpViewModel> otpViewModelProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<RecipientPickerViewModel> recipientPickerViewModelProvider;

  private Provider<SelfRegistrationViewModel> selfRegistrationViewModelProvider;

  private Provider<SetPinViewModel> setPinViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<SuccessViewModel> successViewModelProvider;

  private Provider<TransactionViewModel> transactionViewModelProvider;

  private Provider<TransactionHistoryViewModel> transactionHistoryViewModelProvider;

  private Provider<UserActivityListViewModel> userActivityListViewModelProvider;

  private Provider<AppViewModel> appViewModelProvider;

  private Provider<BillPayViewModel> billPayViewModelProvider;

  private Provider<BillerListViewModel> billerListViewModelProvider;

  private Provider<BkashViewModel> bkashViewModelProvider;

  private Provider<CardPickerViewModel> cardPickerViewModelProvider;

  private Provider<ChangePinViewModel> changePinViewModelProvider;

  private Provider<CheckUserStatusViewModel> checkUserStatusViewModelProvider;

  private Provider<DeviceChangeViewModel> deviceChangeViewModelProvider;

  private Provider<EmailUpdateModel> emailUpdateModelProvider;

  private Provider<NearestDepotViewModel> nearestDepotViewModelProvider;

  // The subcomponent factory providers from here on make up the 87 entries of the injector map,
  // one per injectable screen class.
  private Provider<AboutSubcomponent.AboutSubcomponentFactory> aboutSubcomponentFactoryProvider;

  private Provider<AccountChooserListSubcomponent.AccountChooserListSubcomponentFactory> accountChooserListSubcomponentFactoryProvider;

  private Provider<AccountListChooserSubcomponent.AccountListChooserSubcomponentFactory> accountListChooserSubcomponentFactoryProvider;

  private Provider<AccountListSubcomponent.AccountListSubcomponentFactory> accountListSubcomponentFactoryProvider;

  private Provider<AccountMiniStatementSubcomponent.AccountMiniStatementSubcomponentFactory> accountMiniStatementSubcomponentFactoryProvider;

  private Provider<AccountNomineeInfoSubcomponent.AccountNomineeInfoSubcomponentFactory> accountNomineeInfoSubcomponentFactoryProvider;

  private Provider<AccountOpenPreviewSubcomponent.AccountOpenPreviewSubcomponentFactory> accountOpenPreviewSubcomponentFactoryProvider;

  private Provider<AccountOpenSubcomponent.AccountOpenSubcomponentFactory> accountOpenSubcomponentFactoryProvider;

  private Provider<AccountOpenSuccessSubcomponent.AccountOpenSuccessSubcomponentFactory> accountOpenSuccessSubcomponentFactoryProvider;

  private Provider<AccountRelatedInfoSubcomponent.AccountRelatedInfoSubcomponentFactory> accountRelatedInfoSubcomponentFactoryProvider;

  private Provider<AccountSelectionSubcomponent.AccountSelectionSubcomponentFactory> accountSelectionSubcomponentFactoryProvider;

  private Provider<AccountTypeSubcomponent.AccountTypeSubcomponentFactory> accountTypeSubcomponentFactoryProvider;

  private Provider<ActivationSuccessSubcomponent.ActivationSuccessSubcomponentFactory> activationSuccessSubcomponentFactoryProvider;

  private Provider<AddBeneficiaryBkashSubcomponent.AddBeneficiaryBkashSubcomponentFactory> addBeneficiaryBkashSubcomponentFactoryProvider;

  private Provider<AddBeneficiaryOtpSubcomponent.AddBeneficiaryOtpSubcomponentFactory> addBeneficiaryOtpSubcomponentFactoryProvider;

  private Provider<AddCardSelectionSubcomponent.Factory> addCardSelectionSubcomponentFactoryProvider;

  private Provider<AddCardSubcomponent.Factory> addCardSubcomponentFactoryProvider;

  private Provider<AddMoneyOtherSourceAmountInputSubcomponent.Factory> addMoneyOtherSourceAmountInputSubcomponentFactoryProvider;

  private Provider<AddMoneySubcomponent.Factory> addMoneySubcomponentFactoryProvider;

  private Provider<AddOtherCardSubcomponent.AddOtherCardSubcomponentFactory> addOtherCardSubcomponentFactoryProvider;

  private Provider<AdditionalInfoSubcomponent.AdditionalInfoSubcomponentFactory> additionalInfoSubcomponentFactoryProvider;

  private Provider<BankSelectionSubcomponent.BankSelectionSubcomponentFactory> bankSelectionSubcomponentFactoryProvider;

  private Provider<BarcodeScannerSubcomponent.BarcodeScannerSubcomponentFactory> barcodeScannerSubcomponentFactoryProvider;

  private Provider<BecomeMerchantSubcomponent.BecomeMerchantSubcomponentFactory> becomeMerchantSubcomponentFactoryProvider;

  private Provider<BeftnSubcomponent.BeftnSubcomponentFactory> beftnSubcomponentFactoryProvider;

  private Provider<BeneficiaryListSubcomponent.BeneficiaryListSubcomponentFactory> beneficiaryListSubcomponentFactoryProvider;

  private Provider<BillPayTxSubcomponent.BillPayTxSubcomponentFactory> billPayTxSubcomponentFactoryProvider;

  private Provider<BillerListSubcomponent.BillerListSubcomponentFactory> billerListSubcomponentFactoryProvider;

  private Provider<BkashSubcomponent.BkashSubcomponentFactory> bkashSubcomponentFactoryProvider;

  private Provider<CapturedPhotoViewSubcomponent.CapturedPhotoViewSubcomponentFactory> capturedPhotoViewSubcomponentFactoryProvider;

  private Provider<CardBillPaymentSubcomponent.CardBillPaymentSubcomponentFactory> cardBillPaymentSubcomponentFactoryProvider;

  private Provider<CardDownloadSuccessSubcomponent.Factory> cardDownloadSuccessSubcomponentFactoryProvider;

  private Provider<ChangePinSubcomponent.ChangePinSubcomponentFactory> changePinSubcomponentFactoryProvider;

  private Provider<CheckUserStatusSubcomponent.CheckUserStatusSubcomponentFactory> checkUserStatusSubcomponentFactoryProvider;

  private Provider<ComingSoonSubcomponent.ComingSoonSubcomponentFactory> comingSoonSubcomponentFactoryProvider;

  private Provider<DepotLocationSubcomponent.DepotLocationSubcomponentFactory> depotLocationSubcomponentFactoryProvider;

  private Provider<DeviceChangePinInputSubcomponent.DeviceChangePinInputSubcomponentFactory> deviceChangePinInputSubcomponentFactoryProvider;

  // Serves CardPickerDialog.class in the injector map, the one entry whose subcomponent injects
  // through CardPickerDialog_MembersInjector.
  private Provider<DialogSubcomponent.DialogSubcomponentFactory> dialogSubcomponentFactoryProvider;

  private Provider<DkycConfirmationSubcomponent.DkycConfirmationSubcomponentFactory> dkycConfirmationSubcomponentFactoryProvider;

  private Provider<DrawSignatureSubcomponent.DrawSignatureSubcomponentFactory> drawSignatureSubcomponentFactoryProvider;

  private Provider<EmailUpdateSubcomponent.EmailUpdateSubcomponentFactory> emailUpdateSubcomponentFactoryProvider;

  private Provider<FaceTrackerSubcomponent.Factory> faceTrackerSubcomponentFactoryProvider;

  private Provider<HelpSubcomponent.HelpSubcomponentFactory> helpSubcomponentFactoryProvider;

  private Provider<HomeSubcomponent.HomeActivitySubcomponentFactory> homeSubcomponentFactoryProvider;

  private Provider<IBRegistrationSubcomponent.IBRegistrationSubcomponentFactory> iBRegistrationSubcomponentFactoryProvider;

  private Provider<LimitSubcomponent.LimitSubcomponentFactory> limitSubcomponentFactoryProvider;

  private Provider<LimitV2Subcomponent.LimitV2SubcomponentFactory> limitV2SubcomponentFactoryProvider;

  private Provider<LoginSubcomponent.Factory> loginSubcomponentFactoryProvider;

  private Provider<MerchantInstructionSubcomponent.Factory> merchantInstructionSubcomponentFactoryProvider;

  private Provider<MerchantRequestPendingSubcomponent.Factory> merchantRequestPendingSubcomponentFactoryProvider;

  private Provider<MnoSelectionSubcomponent.Factory> mnoSelectionSubcomponentFactoryProvider;

  private Provider<NewMnoSelectionSubcomponent.Factory> newMnoSelectionSubcomponentFactoryProvider;

  private Provider<NfDetailSubcomponent.NfDetailSubcomponentFactory> nfDetailSubcomponentFactoryProvider;

  private Provider<NoDigitizedAccountSubcomponent.NoDigitizedAccountSubcomponentFactory> noDigitizedAccountSubcomponentFactoryProvider;

  private Provider<NotificationListSubcomponent.NotificationListSubcomponentFactory> notificationListSubcomponentFactoryProvider;

  private Provider<OtpVerificationSubcomponent.OtpVerificationSubcomponentFactory> otpVerificationSubcomponentFactoryProvider;

  private Provider<ProfileSubcomponent.ProfileSubcomponentFactory> profileSubcomponentFactoryProvider;

  private Provider<QRGenerateSubcomponent.QRGenerateSubcomponentFactory> qRGenerateSubcomponentFactoryProvider;

  private Provider<RecipientPickerSubcomponent.RecipientPickerSubcomponentFactory> recipientPickerSubcomponentFactoryProvider;

  private Provider<SaveAccountSubcomponent.SaveAccountSubcomponentFactory> saveAccountSubcomponentFactoryProvider;

  // Its type is a builder interface, but the object it provides is a factory with a create method,
  // like those of the other screens.
  private Provider<ScanBackIdSubcomponent.ScanBackIdActivitySubcomponentBuilder> scanBackIdSubcomponentFactoryProvider;

  private Provider<ScanFrontIdSubcomponent.ScanFrontIdSubcomponentFactory> scanFrontIdSubcomponentFactoryProvider;

  private Provider<ScanIDCardsSubcomponent.ScanIDCardsSubcomponentFactory> scanIDCardsSubcomponentFactoryProvider;

  private Provider<ScannedDataBackSubcomponent.ScannedDataBackSubcomponentFactory> scannedDataBackSubcomponentFactoryProvider;

  private Provider<ScannedDataFrontSubcomponent.ScannedDataFrontSubcomponentFactory> scannedDataFrontSubcomponentFactoryProvider;

  private Provider<ScannedDataNIDSubcomponent.ScannedDataNIDSubcomponentFactory> scannedDataNIDSubcomponentFactoryProvider;

  private Provider<SelectBranchSubcomponent.SelectBranchSubcomponentFactory> selectBranchSubcomponentFactoryProvider;

  private Provider<SelectLocationSubcomponent.SelectLocationSubcomponentFactory> selectLocationSubcomponentFactoryProvider;

  private Provider<SelfRegistrationSubcomponent.SelfRegistrationSubcomponentFactory> selfRegistrationSubcomponentFactoryProvider;

  private Provider<SelfieInstructionSubcomponent.SelfieInstructionSubcomponentFactory> selfieInstructionSubcomponentFactoryProvider;

  private Provider<SetPinSubcomponent.SetPinSubcomponentFactory> setPinSubcomponentFactoryProvider;

  private Provider<SourcesAddMoneySubcomponent.SourcesAddMoneySubcomponentFactory> sourcesAddMoneySubcomponentFactoryProvider;

  private Provider<SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;

  private Provider<TermsAndCondationSubcomponent.TermsAndCondationSubcomponentFactory> termsAndCondationSubcomponentFactoryProvider;

  private Provider<TnCSubcomponent.Factory> tnCSubcomponentFactoryProvider;

  private Provider<TransactionHistorySubcomponent.TransactionHistorySubcomponentFactory> transactionHistorySubcomponentFactoryProvider;

  private Provider<TransactionReceiptSubcomponent.Factory> transactionReceiptSubcomponentFactoryProvider;

  private Provider<TransactionSubcomponent.Factory> transactionSubcomponentFactoryProvider;

  private Provider<TransactionSuccessSubcomponent.Factory> transactionSuccessSubcomponentFactoryProvider;

  private Provider<TransferSourceChooserSubcomponent.Factory> transferSourceChooserSubcomponentFactoryProvider;

  private Provider<TutorialSubcomponent.TutorialSubcomponentFactory> tutorialSubcomponentFactoryProvider;

  // Builder-typed like the scan-back provider; the object behind it is again a factory with
  // create.
  private Provider<UploadNomineePhotoSubcomponent.UploadNomineePhotoActivitySubcomponentBuilder> uploadNomineePhotoSubcomponentFactoryProvider;

  private Provider<UploadSelfieSubcomponent.UploadSelfieSubcomponentFactory> uploadSelfieSubcomponentFactoryProvider;

  private Provider<UserActivityListSubcomponent.UserActivityListSubcomponentFactory> userActivityListSubcomponentFactoryProvider;

  private Provider<VerificationSuccessSubcomponent.VerificationSuccessSubcomponentFactory> verificationSuccessSubcomponentFactoryProvider;

  private Provider<VerifyIdSubcomponent.VerifyIdActivitySubcomponentFactory> verifyIdSubcomponentFactoryProvider;

  private Provider<WebViewSubcomponent.WebViewSubcomponentFactory> webViewSubcomponentFactoryProvider;

  // Stores the application for direct injection, then builds every provider. The order matters: by
  // the time initialize runs, the field initialiser has already set appComponentImpl.
  private AppComponentImpl(KonaPayApplication applicationParam) {
    this.application = applicationParam;
    initialize(applicationParam);
  }

  // The constructor is private, so outside code starts here and must supply the application before
  // build.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final KonaPayApplication applicationParam) {
    // The same application object is wrapped three times so factories can ask for it as
    // KonaPayApplication, Application or Context. InstanceFactory rejects null, which the Builder
    // has already ruled out.
    this.konaPayApplicationProvider = InstanceFactory.create(applicationParam);
    this.applicationProvider = InstanceFactory.<Application>create(applicationParam);
    this.contextProvider = InstanceFactory.<Context>create(applicationParam);
    // Not memoized here. Each of the five providers below calls into DfsSdkFactory through it;
    // whether that yields one SDK object is up to that factory.
    this.dfsSdkProvider = DfsSdkFactory.create();
    // walletApi, dataRepository, localDataRepository, nidProfileService and localDataStore are all
    // derived from dfsSdkProvider. It must be assigned before these lines, or each factory would
    // capture a null provider and fail on first use.
    this.walletApiProvider = BindDfsServiceProviderFactory.create(dfsSdkProvider);
    this.dataRepositoryProvider = BindDfsDataRepositoryFactory.create(dfsSdkProvider);
    this.localDataRepositoryProvider = BindDfsLocalDataRepositoryFactory.create(dfsSdkProvider);
    this.nidProfileServiceProvider = BindDkycServiceFactory.create(dfsSdkProvider);
    this.localDataStoreProvider = BindKonaPaymentDataProviderFactory.create(dfsSdkProvider);
    // DoubleCheck memoizes: the first get builds the remote config from the application, and every
    // later get, from any screen, returns that same object.
    this.firebaseRemoteConfigProvider = DoubleCheck.provider(BindRemoteAppConfigFactory.create(konaPayApplicationProvider));
    // The preferences store is built from the Context provider and is not memoized, so repeated
    // gets go back to AppServiceFactory.
    this.sharedPreferencesStoreProvider = AppServiceFactory.create(contextProvider);
    // AppPreferences is served by the very same provider object as SharedPreferencesStore through
    // a raw cast. Both types therefore reach the one factory, and the biller list view model below
    // receives this provider under its store type.
    this.appPreferencesProvider = (Provider) sharedPreferencesStoreProvider;
    // Built over the memoized remote config and reused under its interface type by a raw cast. The
    // help, home, biller list and OTP screens and the self-registration view model read it.
    this.remoteConfigSourceProvider = (Provider) RemoteConfigServiceFactory.create(firebaseRemoteConfigProvider);
    // One UiVisibilityTracker per component, built from the application on first use. It must
    // exist before the session manager line that takes it.
    this.uiVisibilityTrackerProvider = DoubleCheck.provider(UiVisibilityTrackerFactory.create(konaPayApplicationProvider));
    // SessionManager is built from the application, the memoized remote config and tracker, and
    // the wallet API. This line must follow all four of those assignments.
    this.sessionManagerProvider = SessionManager_Factory.create(konaPayApplicationProvider, firebaseRemoteConfigProvider, uiVisibilityTrackerProvider, walletApiProvider);
    // The controller is memoized, so the application and every screen share the one built on first
    // request. The unmemoized session manager provider is consulted only through it.
    this.sessionControllerProvider = DoubleCheck.provider(BindAppSessionManagerFactory.create(sessionManagerProvider));
    // One OTP extractor per component, built from the application on first use.
    this.otpExtractorProvider = DoubleCheck.provider(SmsContentExtractorFactory.create(konaPayApplicationProvider));
    // The key pair is memoized, so every secure-keyboard screen and the keyboard config below see
    // the same SecureKeyPair object.
    this.secureKeyPairProvider = DoubleCheck.provider(SecureKeyboardKeyFactory.create(applicationProvider));
    // Not memoized: every secure-keyboard injection calls get, and the factory draws on the
    // memoized key pair, the application and remote config.
    this.secureKeyboardConfigProvider = SecureKeyboardConfigFactory.create(secureKeyPairProvider, applicationProvider, firebaseRemoteConfigProvider);
    // View-model providers from here to the nearest depot line are not memoized.
    // localDataStoreProvider fills two of this factory's parameters, as it does for the dashboard,
    // internet banking registration, profile and card picker view models.
    this.accountListViewModelProvider = AccountViewModelFactory.create(applicationProvider, walletApiProvider, appPreferencesProvider, localDataStoreProvider, dataRepositoryProvider, localDataStoreProvider);
    // The account opening view model gets remote config in addition to the wallet API and local
    // store.
    this.accountOpenViewModelProvider = AccountOpenViewModelFactory.create(applicationProvider, walletApiProvider, firebaseRemoteConfigProvider, localDataStoreProvider);
    this.accountSelectionViewModelProvider = AccountSelectionViewModelFactory.create(applicationProvider, localDataStoreProvider, walletApiProvider);
    this.addCardViewModelProvider = AddCardFactory.create(applicationProvider, walletApiProvider, localDataStoreProvider);
    this.addMoneyViewModelProvider = AddMoneyFactory.create(applicationProvider, walletApiProvider, localDataStoreProvider);
    // AddMoneyViewModel2 takes the same three inputs as AddMoneyViewModel but through a different
    // factory.
    this.addMoneyViewModel2Provider = AddMoneyPresenterFactory.create(applicationProvider, walletApiProvider, localDataStoreProvider);
    this.addOtherCardViewModelProvider = AddOtherCardFactory.create(applicationProvider, walletApiProvider, localDataStoreProvider);
    // Takes the NID profile service together with local store, preferences, wallet API and remote
    // config.
    this.kycViewModelProvider = MainFactory.create(applicationProvider, localDataStoreProvider, appPreferencesProvider, nidProfileServiceProvider, walletApiProvider, firebaseRemoteConfigProvider);
    this.becomeMerchantViewModelProvider = BecomeMerchantFactory.create(applicationProvider, walletApiProvider, localDataRepositoryProvider, localDataStoreProvider, appPreferencesProvider);
    // BecomeMerchantViewModel2 takes the same five inputs as BecomeMerchantViewModel through a
    // separate factory.
    this.becomeMerchantViewModel2Provider = BecomeMerchantViewModelFactory.create(applicationProvider, walletApiProvider, localDataRepositoryProvider, localDataStoreProvider, appPreferencesProvider);
    // The first BEFTN view model receives remote config; the second one, on the next line, does
    // not.
    this.beftnViewModelProvider = BeftnFundTransferFactory.create(applicationProvider, walletApiProvider, dataRepositoryProvider, localDataRepositoryProvider, localDataStoreProvider, firebaseRemoteConfigProvider);
    this.beftnTransferViewModelProvider = BeftnFundTransferSecondFactory.create(applicationProvider, walletApiProvider, dataRepositoryProvider, localDataRepositoryProvider, localDataStoreProvider);
    // Needs only the application, as do the help, notification detail and AppViewModel providers.
    this.contactRetrieverViewModelProvider = LandingFactory.create(applicationProvider);
    this.fundTransferViewModelProvider = FundTransferPresenterFactory.create(applicationProvider, walletApiProvider, dataRepositoryProvider, firebaseRemoteConfigProvider, localDataStoreProvider);
    this.helpViewModelProvider = HelpFactory.create(applicationProvider);
    this.homeViewModelProvider = HomeModelFactory.create(applicationProvider, appPreferencesProvider, localDataStoreProvider, dataRepositoryProvider, firebaseRemoteConfigProvider, walletApiProvider);
    // DashboardViewModel takes eight inputs, the widest here, with localDataStoreProvider in two
    // positions.
    this.dashboardViewModelProvider = HomePresenterFactory.create(applicationProvider, walletApiProvider, appPreferencesProvider, dataRepositoryProvider, localDataRepositoryProvider, localDataStoreProvider, firebaseRemoteConfigProvider, localDataStoreProvider);
    this.ibRegistrationViewModelProvider = IbRegistrationFactory.create(applicationProvider, walletApiProvider, appPreferencesProvider, dataRepositoryProvider, localDataRepositoryProvider, localDataStoreProvider, firebaseRemoteConfigProvider, localDataStoreProvider);
    this.limitViewModelProvider = LimitPresenterFactory.create(applicationProvider, firebaseRemoteConfigProvider, walletApiProvider);
    this.loginViewModelProvider = LoginPresenterFactory.create(applicationProvider, walletApiProvider, localDataRepositoryProvider, localDataStoreProvider, appPreferencesProvider);
    this.mnoRegistrationViewModelProvider = OperatorFactory.create(applicationProvider, walletApiProvider, localDataRepositoryProvider);
    this.noDigitizedAccountViewModelProvider = NoDigitizedAccountViewModelFactory.create(applicationProvider, walletApiProvider, localDataStoreProvider, appPreferencesProvider);
    // Notification list parameters are ordered local store, local repository, application, unlike
    // most factories here, which take the application first.
    this.notificationListViewModelProvider = NotificationListViewModelFactory.create(localDataStoreProvider, localDataRepositoryProvider, applicationProvider);
    this.nfDetailViewModelProvider = NotificationDetailViewModelFactory.create(applicationProvider);
    this.otpViewModelProvider = OtpVerificationViewModelFactory.create(applicationProvider, localDataRepositoryProvider, walletApiProvider, firebaseRemoteConfigProvider, appPreferencesProvider, localDataStoreProvider);
    this.profileViewModelProvider = ProfileViewModelFactory.create(applicationProvider, walletApiProvider, appPreferencesProvider, dataRepositoryProvider, localDataRepositoryProvider, localDataStoreProvider, firebaseRemoteConfigProvider, localDataStoreProvider);
    this.recipientPickerViewModelProvider = RecipientPickerViewModelFactory.create(applicationProvider, walletApiProvider, localDataRepositoryProvider, localDataStoreProvider, firebaseRemoteConfigProvider);
    // Self-registration receives remote configuration through remoteConfigSourceProvider rather
    // than the Firebase config object, plus the NID profile service.
    this.selfRegistrationViewModelProvider = SelfRegistrationFactory.create(applicationProvider, walletApiProvider, nidProfileServiceProvider, remoteConfigSourceProvider);
    this.setPinViewModelProvider = SetPinServiceFactory.create(applicationProvider, walletApiProvider, localDataRepositoryProvider, appPreferencesProvider, firebaseRemoteConfigProvider);
    // The splash view model needs only the application and remote config.
    this.splashViewModelProvider = SplashScreenFactory.create(applicationProvider, firebaseRemoteConfigProvider);
    this.successViewModelProvider = SuccessFactory.create(applicationProvider, localDataRepositoryProvider, localDataStoreProvider, walletApiProvider);
    this.transactionViewModelProvider = TransactionServiceFactory.create(applicationProvider, walletApiProvider, localDataRepositoryProvider, firebaseRemoteConfigProvider, localDataStoreProvider);
    this.transactionHistoryViewModelProvider = TransactionHistoryServiceFactory.create(applicationProvider, appPreferencesProvider, localDataStoreProvider, dataRepositoryProvider, firebaseRemoteConfigProvider, walletApiProvider);
    // Parameter order here is local store, wallet API, local repository, application.
    this.userActivityListViewModelProvider = UserActivityListViewModel_Factory.create(localDataStoreProvider, walletApiProvider, localDataRepositoryProvider, applicationProvider);
    this.appViewModelProvider = ApplicationDependencyFactory.create(applicationProvider);
    this.billPayViewModelProvider = BillPayViewModel_Factory.create(applicationProvider, walletApiProvider, firebaseRemoteConfigProvider, localDataStoreProvider);
    // Gets the shared-preferences store provider directly, the same object that
    // appPreferencesProvider aliases.
    this.billerListViewModelProvider = BillerListViewModel_Factory.create(applicationProvider, firebaseRemoteConfigProvider, walletApiProvider, sharedPreferencesStoreProvider);
    this.bkashViewModelProvider = BkashViewModel_Factory.create(applicationProvider, walletApiProvider, localDataRepositoryProvider, localDataStoreProvider);
    this.cardPickerViewModelProvider = CardPickerViewModel_Factory.create(applicationProvider, walletApiProvider, appPreferencesProvider, dataRepositoryProvider, localDataRepositoryProvider, localDataStoreProvider, firebaseRemoteConfigProvider, localDataStoreProvider);
    // The change-PIN view model needs only the application and the wallet API, as does the
    // nearest-depot view model.
    this.changePinViewModelProvider = ChangePinViewModel_Factory.create(applicationProvider, walletApiProvider);
    this.checkUserStatusViewModelProvider = CheckUserStatusViewModel_Factory.create(applicationProvider, walletApiProvider, firebaseRemoteConfigProvider, appPreferencesProvider);
    this.deviceChangeViewModelProvider = DeviceChangeViewModel_Factory.create(applicationProvider, walletApiProvider, localDataRepositoryProvider, appPreferencesProvider);
    this.emailUpdateModelProvider = EmailUpdateModel_Factory.create(applicationProvider, localDataRepositoryProvider, walletApiProvider, firebaseRemoteConfigProvider, appPreferencesProvider);
    this.nearestDepotViewModelProvider = NearestDepotViewModel_Factory.create(applicationProvider, walletApiProvider);
    // Each screen gets an anonymous provider whose get returns a new factory bound to this
    // component. No factory is cached: every lookup by the dispatching injector builds a fresh
    // one.
    this.aboutSubcomponentFactoryProvider = new Provider<AboutSubcomponent.AboutSubcomponentFactory>() {
      @Override
      public AboutSubcomponent.AboutSubcomponentFactory get() {
        return new AboutSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountChooserListSubcomponentFactoryProvider = new Provider<AccountChooserListSubcomponent.AccountChooserListSubcomponentFactory>() {
      @Override
      public AccountChooserListSubcomponent.AccountChooserListSubcomponentFactory get() {
        return new AccountChooserListSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountListChooserSubcomponentFactoryProvider = new Provider<AccountListChooserSubcomponent.AccountListChooserSubcomponentFactory>() {
      @Override
      public AccountListChooserSubcomponent.AccountListChooserSubcomponentFactory get() {
        return new AccountListChooserSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountListSubcomponentFactoryProvider = new Provider<AccountListSubcomponent.AccountListSubcomponentFactory>() {
      @Override
      public AccountListSubcomponent.AccountListSubcomponentFactory get() {
        return new AccountListSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountMiniStatementSubcomponentFactoryProvider = new Provider<AccountMiniStatementSubcomponent.AccountMiniStatementSubcomponentFactory>() {
      @Override
      public AccountMiniStatementSubcomponent.AccountMiniStatementSubcomponentFactory get() {
        return new AccountMiniStatementSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountNomineeInfoSubcomponentFactoryProvider = new Provider<AccountNomineeInfoSubcomponent.AccountNomineeInfoSubcomponentFactory>() {
      @Override
      public AccountNomineeInfoSubcomponent.AccountNomineeInfoSubcomponentFactory get() {
        return new AccountNomineeInfoSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountOpenPreviewSubcomponentFactoryProvider = new Provider<AccountOpenPreviewSubcomponent.AccountOpenPreviewSubcomponentFactory>() {
      @Override
      public AccountOpenPreviewSubcomponent.AccountOpenPreviewSubcomponentFactory get() {
        return new AccountOpenPreviewSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountOpenSubcomponentFactoryProvider = new Provider<AccountOpenSubcomponent.AccountOpenSubcomponentFactory>() {
      @Override
      public AccountOpenSubcomponent.AccountOpenSubcomponentFactory get() {
        return new AccountOpenSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountOpenSuccessSubcomponentFactoryProvider = new Provider<AccountOpenSuccessSubcomponent.AccountOpenSuccessSubcomponentFactory>() {
      @Override
      public AccountOpenSuccessSubcomponent.AccountOpenSuccessSubcomponentFactory get() {
        return new AccountOpenSuccessSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountRelatedInfoSubcomponentFactoryProvider = new Provider<AccountRelatedInfoSubcomponent.AccountRelatedInfoSubcomponentFactory>() {
      @Override
      public AccountRelatedInfoSubcomponent.AccountRelatedInfoSubcomponentFactory get() {
        return new AccountRelatedInfoSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountSelectionSubcomponentFactoryProvider = new Provider<AccountSelectionSubcomponent.AccountSelectionSubcomponentFactory>() {
      @Override
      public AccountSelectionSubcomponent.AccountSelectionSubcomponentFactory get() {
        return new AccountSelectionSubcomponentFactory(appComponentImpl);
      }
    };
    this.accountTypeSubcomponentFactoryProvider = new Provider<AccountTypeSubcomponent.AccountTypeSubcomponentFactory>() {
      @Override
      public AccountTypeSubcomponent.AccountTypeSubcomponentFactory get() {
        return new AccountTypeSubcomponentFactory(appComponentImpl);
      }
    };
    this.activationSuccessSubcomponentFactoryProvider = new Provider<ActivationSuccessSubcomponent.ActivationSuccessSubcomponentFactory>() {
      @Override
      public ActivationSuccessSubcomponent.ActivationSuccessSubcomponentFactory get() {
        return new ActivationSuccessSubcomponentFactory(appComponentImpl);
      }
    };
    this.addBeneficiaryBkashSubcomponentFactoryProvider = new Provider<AddBeneficiaryBkashSubcomponent.AddBeneficiaryBkashSubcomponentFactory>() {
      @Override
      public AddBeneficiaryBkashSubcomponent.AddBeneficiaryBkashSubcomponentFactory get() {
        return new AddBeneficiaryBkashSubcomponentFactory(appComponentImpl);
      }
    };
    this.addBeneficiaryOtpSubcomponentFactoryProvider = new Provider<AddBeneficiaryOtpSubcomponent.AddBeneficiaryOtpSubcomponentFactory>() {
      @Override
      public AddBeneficiaryOtpSubcomponent.AddBeneficiaryOtpSubcomponentFactory get() {
        return new AddBeneficiaryOtpSubcomponentFactory(appComponentImpl);
      }
    };
    this.addCardSelectionSubcomponentFactoryProvider = new Provider<AddCardSelectionSubcomponent.Factory>() {
      @Override
      public AddCardSelectionSubcomponent.Factory get() {
        return new AddCardSelectionSubcomponentFactory(appComponentImpl);
      }
    };
    this.addCardSubcomponentFactoryProvider = new Provider<AddCardSubcomponent.Factory>() {
      @Override
      public AddCardSubcomponent.Factory get() {
        return new AddCardSubcomponentFactory(appComponentImpl);
      }
    };
    this.addMoneyOtherSourceAmountInputSubcomponentFactoryProvider = new Provider<AddMoneyOtherSourceAmountInputSubcomponent.Factory>() {
      @Override
      public AddMoneyOtherSourceAmountInputSubcomponent.Factory get() {
        return new AddMoneyOtherSourceAmountInputSubcomponentFactory(appComponentImpl);
      }
    };
    this.addMoneySubcomponentFactoryProvider = new Provider<AddMoneySubcomponent.Factory>() {
      @Override
      public AddMoneySubcomponent.Factory get() {
        return new AddMoneySubcomponentFactory(appComponentImpl);
      }
    };
    this.addOtherCardSubcomponentFactoryProvider = new Provider<AddOtherCardSubcomponent.AddOtherCardSubcomponentFactory>() {
      @Override
      public AddOtherCardSubcomponent.AddOtherCardSubcomponentFactory get() {
        return new AddOtherCardSubcomponentFactory(appComponentImpl);
      }
    };
    this.additionalInfoSubcomponentFactoryProvider = new Provider<AdditionalInfoSubcomponent.AdditionalInfoSubcomponentFactory>() {
      @Override
      public AdditionalInfoSubcomponent.AdditionalInfoSubcomponentFactory get() {
        return new AdditionalInfoSubcomponentFactory(appComponentImpl);
      }
    };
    this.bankSelectionSubcomponentFactoryProvider = new Provider<BankSelectionSubcomponent.BankSelectionSubcomponentFactory>() {
      @Override
      public BankSelectionSubcomponent.BankSelectionSubcomponentFactory get() {
        return new BankSelectionSubcomponentFactory(appComponentImpl);
      }
    };
    this.barcodeScannerSubcomponentFactoryProvider = new Provider<BarcodeScannerSubcomponent.BarcodeScannerSubcomponentFactory>() {
      @Override
      public BarcodeScannerSubcomponent.BarcodeScannerSubcomponentFactory get() {
        return new BarcodeScannerSubcomponentFactory(appComponentImpl);
      }
    };
    this.becomeMerchantSubcomponentFactoryProvider = new Provider<BecomeMerchantSubcomponent.BecomeMerchantSubcomponentFactory>() {
      @Override
      public BecomeMerchantSubcomponent.BecomeMerchantSubcomponentFactory get() {
        return new BecomeMerchantSubcomponentFactory(appComponentImpl);
      }
    };
    this.beftnSubcomponentFactoryProvider = new Provider<BeftnSubcomponent.BeftnSubcomponentFactory>() {
      @Override
      public BeftnSubcomponent.BeftnSubcomponentFactory get() {
        return new BeftnSubcomponentFactory(appComponentImpl);
      }
    };
    this.beneficiaryListSubcomponentFactoryProvider = new Provider<BeneficiaryListSubcomponent.BeneficiaryListSubcomponentFactory>() {
      @Override
      public BeneficiaryListSubcomponent.BeneficiaryListSubcomponentFactory get() {
        return new BeneficiaryListSubcomponentFactory(appComponentImpl);
      }
    };
    this.billPayTxSubcomponentFactoryProvider = new Provider<BillPayTxSubcomponent.BillPayTxSubcomponentFactory>() {
      @Override
      public BillPayTxSubcomponent.BillPayTxSubcomponentFactory get() {
        return new BillPayTxSubcomponentFactory(appComponentImpl);
      }
    };
    this.billerListSubcomponentFactoryProvider = new Provider<BillerListSubcomponent.BillerListSubcomponentFactory>() {
      @Override
      public BillerListSubcomponent.BillerListSubcomponentFactory get() {
        return new BillerListSubcomponentFactory(appComponentImpl);
      }
    };
    this.bkashSubcomponentFactoryProvider = new Provider<BkashSubcomponent.BkashSubcomponentFactory>() {
      @Override
      public BkashSubcomponent.BkashSubcomponentFactory get() {
        return new BkashSubcomponentFactory(appComponentImpl);
      }
    };
    this.capturedPhotoViewSubcomponentFactoryProvider = new Provider<CapturedPhotoViewSubcomponent.CapturedPhotoViewSubcomponentFactory>() {
      @Override
      public CapturedPhotoViewSubcomponent.CapturedPhotoViewSubcomponentFactory get() {
        return new CapturedPhotoViewSubcomponentFactory(appComponentImpl);
      }
    };
    this.cardBillPaymentSubcomponentFactoryProvider = new Provider<CardBillPaymentSubcomponent.CardBillPaymentSubcomponentFactory>() {
      @Override
      public CardBillPaymentSubcomponent.CardBillPaymentSubcomponentFactory get() {
        return new CardBillPaymentSubcomponentFactory(appComponentImpl);
      }
    };
    this.cardDownloadSuccessSubcomponentFactoryProvider = new Provider<CardDownloadSuccessSubcomponent.Factory>() {
      @Override
      public CardDownloadSuccessSubcomponent.Factory get() {
        return new CardDownloadSuccessSubcomponentFactory(appComponentImpl);
      }
    };
    this.changePinSubcomponentFactoryProvider = new Provider<ChangePinSubcomponent.ChangePinSubcomponentFactory>() {
      @Override
      public ChangePinSubcomponent.ChangePinSubcomponentFactory get() {
        return new ChangePinSubcomponentFactory(appComponentImpl);
      }
    };
    this.checkUserStatusSubcomponentFactoryProvider = new Provider<CheckUserStatusSubcomponent.CheckUserStatusSubcomponentFactory>() {
      @Override
      public CheckUserStatusSubcomponent.CheckUserStatusSubcomponentFactory get() {
        return new CheckUserStatusSubcomponentFactory(appComponentImpl);
      }
    };
    this.comingSoonSubcomponentFactoryProvider = new Provider<ComingSoonSubcomponent.ComingSoonSubcomponentFactory>() {
      @Override
      public ComingSoonSubcomponent.ComingSoonSubcomponentFactory get() {
        return new ComingSoonSubcomponentFactory(appComponentImpl);
      }
    };
    this.depotLocationSubcomponentFactoryProvider = new Provider<DepotLocationSubcomponent.DepotLocationSubcomponentFactory>() {
      @Override
      public DepotLocationSubcomponent.DepotLocationSubcomponentFactory get() {
        return new DepotLocationSubcomponentFactory(appComponentImpl);
      }
    };
    this.deviceChangePinInputSubcomponentFactoryProvider = new Provider<DeviceChangePinInputSubcomponent.DeviceChangePinInputSubcomponentFactory>() {
      @Override
      public DeviceChangePinInputSubcomponent.DeviceChangePinInputSubcomponentFactory get() {
        return new DeviceChangePinInputSubcomponentFactory(appComponentImpl);
      }
    };
    // The dialog factory is keyed under CardPickerDialog.class in the injector map below.
    this.dialogSubcomponentFactoryProvider = new Provider<DialogSubcomponent.DialogSubcomponentFactory>() {
      @Override
      public DialogSubcomponent.DialogSubcomponentFactory get() {
        return new DialogSubcomponentFactory(appComponentImpl);
      }
    };
    this.dkycConfirmationSubcomponentFactoryProvider = new Provider<DkycConfirmationSubcomponent.DkycConfirmationSubcomponentFactory>() {
      @Override
      public DkycConfirmationSubcomponent.DkycConfirmationSubcomponentFactory get() {
        return new DkycConfirmationSubcomponentFactory(appComponentImpl);
      }
    };
    this.drawSignatureSubcomponentFactoryProvider = new Provider<DrawSignatureSubcomponent.DrawSignatureSubcomponentFactory>() {
      @Override
      public DrawSignatureSubcomponent.DrawSignatureSubcomponentFactory get() {
        return new DrawSignatureSubcomponentFactory(appComponentImpl);
      }
    };
    this.emailUpdateSubcomponentFactoryProvider = new Provider<EmailUpdateSubcomponent.EmailUpdateSubcomponentFactory>() {
      @Override
      public EmailUpdateSubcomponent.EmailUpdateSubcomponentFactory get() {
        return new EmailUpdateSubcomponentFactory(appComponentImpl);
      }
    };
    this.faceTrackerSubcomponentFactoryProvider = new Provider<FaceTrackerSubcomponent.Factory>() {
      @Override
      public FaceTrackerSubcomponent.Factory get() {
        return new FaceTrackerSubcomponentFactory(appComponentImpl);
      }
    };
    this.helpSubcomponentFactoryProvider = new Provider<HelpSubcomponent.HelpSubcomponentFactory>() {
      @Override
      public HelpSubcomponent.HelpSubcomponentFactory get() {
        return new HelpSubcomponentFactory(appComponentImpl);
      }
    };
    this.homeSubcomponentFactoryProvider = new Provider<HomeSubcomponent.HomeActivitySubcomponentFactory>() {
      @Override
      public HomeSubcomponent.HomeActivitySubcomponentFactory get() {
        return new HomeSubcomponentFactory(appComponentImpl);
      }
    };
    this.iBRegistrationSubcomponentFactoryProvider = new Provider<IBRegistrationSubcomponent.IBRegistrationSubcomponentFactory>() {
      @Override
      public IBRegistrationSubcomponent.IBRegistrationSubcomponentFactory get() {
        return new IBRegistrationSubcomponentFactory(appComponentImpl);
      }
    };
    this.limitSubcomponentFactoryProvider = new Provider<LimitSubcomponent.LimitSubcomponentFactory>() {
      @Override
      public LimitSubcomponent.LimitSubcomponentFactory get() {
        return new LimitSubcomponentFactory(appComponentImpl);
      }
    };
    this.limitV2SubcomponentFactoryProvider = new Provider<LimitV2Subcomponent.LimitV2SubcomponentFactory>() {
      @Override
      public LimitV2Subcomponent.LimitV2SubcomponentFactory get() {
        return new LimitV2SubcomponentFactory(appComponentImpl);
      }
    };
    this.loginSubcomponentFactoryProvider = new Provider<LoginSubcomponent.Factory>() {
      @Override
      public LoginSubcomponent.Factory get() {
        return new LoginSubcomponentFactory(appComponentImpl);
      }
    };
    this.merchantInstructionSubcomponentFactoryProvider = new Provider<MerchantInstructionSubcomponent.Factory>() {
      @Override
      public MerchantInstructionSubcomponent.Factory get() {
        return new MerchantInstructionSubcomponentFactory(appComponentImpl);
      }
    };
    this.merchantRequestPendingSubcomponentFactoryProvider = new Provider<MerchantRequestPendingSubcomponent.Factory>() {
      @Override
      public MerchantRequestPendingSubcomponent.Factory get() {
        return new MerchantRequestPendingSubcomponentFactory(appComponentImpl);
      }
    };
    this.mnoSelectionSubcomponentFactoryProvider = new Provider<MnoSelectionSubcomponent.Factory>() {
      @Override
      public MnoSelectionSubcomponent.Factory get() {
        return new MnoSelectionSubcomponentFactory(appComponentImpl);
      }
    };
    this.newMnoSelectionSubcomponentFactoryProvider = new Provider<NewMnoSelectionSubcomponent.Factory>() {
      @Override
      public NewMnoSelectionSubcomponent.Factory get() {
        return new NewMnoSelectionSubcomponentFactory(appComponentImpl);
      }
    };
    this.nfDetailSubcomponentFactoryProvider = new Provider<NfDetailSubcomponent.NfDetailSubcomponentFactory>() {
      @Override
      public NfDetailSubcomponent.NfDetailSubcomponentFactory get() {
        return new NfDetailSubcomponentFactory(appComponentImpl);
      }
    };
    this.noDigitizedAccountSubcomponentFactoryProvider = new Provider<NoDigitizedAccountSubcomponent.NoDigitizedAccountSubcomponentFactory>() {
      @Override
      public NoDigitizedAccountSubcomponent.NoDigitizedAccountSubcomponentFactory get() {
        return new NoDigitizedAccountSubcomponentFactory(appComponentImpl);
      }
    };
    this.notificationListSubcomponentFactoryProvider = new Provider<NotificationListSubcomponent.NotificationListSubcomponentFactory>() {
      @Override
      public NotificationListSubcomponent.NotificationListSubcomponentFactory get() {
        return new NotificationListSubcomponentFactory(appComponentImpl);
      }
    };
    this.otpVerificationSubcomponentFactoryProvider = new Provider<OtpVerificationSubcomponent.OtpVerificationSubcomponentFactory>() {
      @Override
      public OtpVerificationSubcomponent.OtpVerificationSubcomponentFactory get() {
        return new OtpVerificationSubcomponentFactory(appComponentImpl);
      }
    };
    this.profileSubcomponentFactoryProvider = new Provider<ProfileSubcomponent.ProfileSubcomponentFactory>() {
      @Override
      public ProfileSubcomponent.ProfileSubcomponentFactory get() {
        return new ProfileSubcomponentFactory(appComponentImpl);
      }
    };
    this.qRGenerateSubcomponentFactoryProvider = new Provider<QRGenerateSubcomponent.QRGenerateSubcomponentFactory>() {
      @Override
      public QRGenerateSubcomponent.QRGenerateSubcomponentFactory get() {
        return new QRGenerateSubcomponentFactory(appComponentImpl);
      }
    };
    this.recipientPickerSubcomponentFactoryProvider = new Provider<RecipientPickerSubcomponent.RecipientPickerSubcomponentFactory>() {
      @Override
      public RecipientPickerSubcomponent.RecipientPickerSubcomponentFactory get() {
        return new RecipientPickerSubcomponentFactory(appComponentImpl);
      }
    };
    this.saveAccountSubcomponentFactoryProvider = new Provider<SaveAccountSubcomponent.SaveAccountSubcomponentFactory>() {
      @Override
      public SaveAccountSubcomponent.SaveAccountSubcomponentFactory get() {
        return new SaveAccountSubcomponentFactory(appComponentImpl);
      }
    };
    // Returns a factory object through the builder-typed provider; the dispatching injector only
    // needs its create method.
    this.scanBackIdSubcomponentFactoryProvider = new Provider<ScanBackIdSubcomponent.ScanBackIdActivitySubcomponentBuilder>() {
      @Override
      public ScanBackIdSubcomponent.ScanBackIdActivitySubcomponentBuilder get() {
        return new ScanBackIdSubcomponentFactory(appComponentImpl);
      }
    };
    this.scanFrontIdSubcomponentFactoryProvider = new Provider<ScanFrontIdSubcomponent.ScanFrontIdSubcomponentFactory>() {
      @Override
      public ScanFrontIdSubcomponent.ScanFrontIdSubcomponentFactory get() {
        return new ScanFrontIdSubcomponentFactory(appComponentImpl);
      }
    };
    this.scanIDCardsSubcomponentFactoryProvider = new Provider<ScanIDCardsSubcomponent.ScanIDCardsSubcomponentFactory>() {
      @Override
      public ScanIDCardsSubcomponent.ScanIDCardsSubcomponentFactory get() {
        return new ScanIDCardsSubcomponentFactory(appComponentImpl);
      }
    };
    this.scannedDataBackSubcomponentFactoryProvider = new Provider<ScannedDataBackSubcomponent.ScannedDataBackSubcomponentFactory>() {
      @Override
      public ScannedDataBackSubcomponent.ScannedDataBackSubcomponentFactory get() {
        return new ScannedDataBackSubcomponentFactory(appComponentImpl);
      }
    };
    this.scannedDataFrontSubcomponentFactoryProvider = new Provider<ScannedDataFrontSubcomponent.ScannedDataFrontSubcomponentFactory>() {
      @Override
      public ScannedDataFrontSubcomponent.ScannedDataFrontSubcomponentFactory get() {
        return new ScannedDataFrontSubcomponentFactory(appComponentImpl);
      }
    };
    this.scannedDataNIDSubcomponentFactoryProvider = new Provider<ScannedDataNIDSubcomponent.ScannedDataNIDSubcomponentFactory>() {
      @Override
      public ScannedDataNIDSubcomponent.ScannedDataNIDSubcomponentFactory get() {
        return new ScannedDataNIDSubcomponentFactory(appComponentImpl);
      }
    };
    this.selectBranchSubcomponentFactoryProvider = new Provider<SelectBranchSubcomponent.SelectBranchSubcomponentFactory>() {
      @Override
      public SelectBranchSubcomponent.SelectBranchSubcomponentFactory get() {
        return new SelectBranchSubcomponentFactory(appComponentImpl);
      }
    };
    this.selectLocationSubcomponentFactoryProvider = new Provider<SelectLocationSubcomponent.SelectLocationSubcomponentFactory>() {
      @Override
      public SelectLocationSubcomponent.SelectLocationSubcomponentFactory get() {
        return new SelectLocationSubcomponentFactory(appComponentImpl);
      }
    };
    this.selfRegistrationSubcomponentFactoryProvider = new Provider<SelfRegistrationSubcomponent.SelfRegistrationSubcomponentFactory>() {
      @Override
      public SelfRegistrationSubcomponent.SelfRegistrationSubcomponentFactory get() {
        return new SelfRegistrationSubcomponentFactory(appComponentImpl);
      }
    };
    this.selfieInstructionSubcomponentFactoryProvider = new Provider<SelfieInstructionSubcomponent.SelfieInstructionSubcomponentFactory>() {
      @Override
      public SelfieInstructionSubcomponent.SelfieInstructionSubcomponentFactory get() {
        return new SelfieInstructionSubcomponentFactory(appComponentImpl);
      }
    };
    this.setPinSubcomponentFactoryProvider = new Provider<SetPinSubcomponent.SetPinSubcomponentFactory>() {
      @Override
      public SetPinSubcomponent.SetPinSubcomponentFactory get() {
        return new SetPinSubcomponentFactory(appComponentImpl);
      }
    };
    this.sourcesAddMoneySubcomponentFactoryProvider = new Provider<SourcesAddMoneySubcomponent.SourcesAddMoneySubcomponentFactory>() {
      @Override
      public SourcesAddMoneySubcomponent.SourcesAddMoneySubcomponentFactory get() {
        return new SourcesAddMoneySubcomponentFactory(appComponentImpl);
      }
    };
    this.splashSubcomponentFactoryProvider = new Provider<SplashSubcomponent.Factory>() {
      @Override
      public SplashSubcomponent.Factory get() {
        return new SplashSubcomponentFactory(appComponentImpl);
      }
    };
    this.termsAndCondationSubcomponentFactoryProvider = new Provider<TermsAndCondationSubcomponent.TermsAndCondationSubcomponentFactory>() {
      @Override
      public TermsAndCondationSubcomponent.TermsAndCondationSubcomponentFactory get() {
        return new TermsAndCondationSubcomponentFactory(appComponentImpl);
      }
    };
    this.tnCSubcomponentFactoryProvider = new Provider<TnCSubcomponent.Factory>() {
      @Override
      public TnCSubcomponent.Factory get() {
        return new TnCSubcomponentFactory(appComponentImpl);
      }
    };
    this.transactionHistorySubcomponentFactoryProvider = new Provider<TransactionHistorySubcomponent.TransactionHistorySubcomponentFactory>() {
      @Override
      public TransactionHistorySubcomponent.TransactionHistorySubcomponentFactory get() {
        return new TransactionHistorySubcomponentFactory(appComponentImpl);
      }
    };
    this.transactionReceiptSubcomponentFactoryProvider = new Provider<TransactionReceiptSubcomponent.Factory>() {
      @Override
      public TransactionReceiptSubcomponent.Factory get() {
        return new TransactionReceiptSubcomponentFactory(appComponentImpl);
      }
    };
    this.transactionSubcomponentFactoryProvider = new Provider<TransactionSubcomponent.Factory>() {
      @Override
      public TransactionSubcomponent.Factory get() {
        return new TransactionSubcomponentFactory(appComponentImpl);
      }
    };
    this.transactionSuccessSubcomponentFactoryProvider = new Provider<TransactionSuccessSubcomponent.Factory>() {
      @Override
      public TransactionSuccessSubcomponent.Factory get() {
        return new TransactionSuccessSubcomponentFactory(appComponentImpl);
      }
    };
    this.transferSourceChooserSubcomponentFactoryProvider = new Provider<TransferSourceChooserSubcomponent.Factory>() {
      @Override
      public TransferSourceChooserSubcomponent.Factory get() {
        return new TransferSourceChooserSubcomponentFactory(appComponentImpl);
      }
    };
    this.tutorialSubcomponentFactoryProvider = new Provider<TutorialSubcomponent.TutorialSubcomponentFactory>() {
      @Override
      public TutorialSubcomponent.TutorialSubcomponentFactory get() {
        return new TutorialSubcomponentFactory(appComponentImpl);
      }
    };
    // As with scan-back, a builder-typed provider whose get returns a factory with create.
    this.uploadNomineePhotoSubcomponentFactoryProvider = new Provider<UploadNomineePhotoSubcomponent.UploadNomineePhotoActivitySubcomponentBuilder>() {
      @Override
      public UploadNomineePhotoSubcomponent.UploadNomineePhotoActivitySubcomponentBuilder get() {
        return new UploadNomineePhotoSubcomponentFactory(appComponentImpl);
      }
    };
    this.uploadSelfieSubcomponentFactoryProvider = new Provider<UploadSelfieSubcomponent.UploadSelfieSubcomponentFactory>() {
      @Override
      public UploadSelfieSubcomponent.UploadSelfieSubcomponentFactory get() {
        return new UploadSelfieSubcomponentFactory(appComponentImpl);
      }
    };
    this.userActivityListSubcomponentFactoryProvider = new Provider<UserActivityListSubcomponent.UserActivityListSubcomponentFactory>() {
      @Override
      public UserActivityListSubcomponent.UserActivityListSubcomponentFactory get() {
        return new UserActivityListSubcomponentFactory(appComponentImpl);
      }
    };
    this.verificationSuccessSubcomponentFactoryProvider = new Provider<VerificationSuccessSubcomponent.VerificationSuccessSubcomponentFactory>() {
      @Override
      public VerificationSuccessSubcomponent.VerificationSuccessSubcomponentFactory get() {
        return new VerificationSuccessSubcomponentFactory(appComponentImpl);
      }
    };
    this.verifyIdSubcomponentFactoryProvider = new Provider<VerifyIdSubcomponent.VerifyIdActivitySubcomponentFactory>() {
      @Override
      public VerifyIdSubcomponent.VerifyIdActivitySubcomponentFactory get() {
        return new VerifyIdSubcomponentFactory(appComponentImpl);
      }
    };
    this.webViewSubcomponentFactoryProvider = new Provider<WebViewSubcomponent.WebViewSubcomponentFactory>() {
      @Override
      public WebViewSubcomponent.WebViewSubcomponentFactory get() {
        return new WebViewSubcomponentFactory(appComponentImpl);
      }
    };
  }

  // Maps each injectable screen class to its subcomponent factory provider: 87 entries, matching
  // newMapBuilder(87). A class absent here cannot be injected through the dispatching injector.
  // The raw Provider casts let differently typed factory providers share one value type.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(87)
        .put(AboutActivity.class, (Provider) aboutSubcomponentFactoryProvider)
        .put(AccountChooserListActivity.class, (Provider) accountChooserListSubcomponentFactoryProvider)
        .put(AccountListChooserActivity.class, (Provider) accountListChooserSubcomponentFactoryProvider)
        .put(AccountListActivity.class, (Provider) accountListSubcomponentFactoryProvider)
        .put(AccountMiniStatementActivity.class, (Provider) accountMiniStatementSubcomponentFactoryProvider)
        .put(AccountNomineeInfoActivity.class, (Provider) accountNomineeInfoSubcomponentFactoryProvider)
        .put(AccountOpenPreviewActivity.class, (Provider) accountOpenPreviewSubcomponentFactoryProvider)
        .put(AccountOpenActivity.class, (Provider) accountOpenSubcomponentFactoryProvider)
        .put(AccountOpenSuccessActivity.class, (Provider) accountOpenSuccessSubcomponentFactoryProvider)
        .put(AccountRelatedInfoActivity.class, (Provider) accountRelatedInfoSubcomponentFactoryProvider)
        .put(AccountSelectionActivity.class, (Provider) accountSelectionSubcomponentFactoryProvider)
        .put(AccountTypeActivity.class, (Provider) accountTypeSubcomponentFactoryProvider)
        .put(ActivationSuccessActivity.class, (Provider) activationSuccessSubcomponentFactoryProvider)
        .put(AddBeneficiaryBkashActivity.class, (Provider) addBeneficiaryBkashSubcomponentFactoryProvider)
        .put(AddBeneficiaryOtpActivity.class, (Provider) addBeneficiaryOtpSubcomponentFactoryProvider)
        .put(AddCardSelectionActivity.class, (Provider) addCardSelectionSubcomponentFactoryProvider)
        .put(AddCardActivity.class, (Provider) addCardSubcomponentFactoryProvider)
        .put(AddMoneyOtherSourceAmountInputActivity.class, (Provider) addMoneyOtherSourceAmountInputSubcomponentFactoryProvider)
        .put(AddMoneyActivity.class, (Provider) addMoneySubcomponentFactoryProvider)
        .put(AddOtherCardActivity.class, (Provider) addOtherCardSubcomponentFactoryProvider)
        .put(AdditionalInfoActivity.class, (Provider) additionalInfoSubcomponentFactoryProvider)
        .put(BankSelectionActivity.class, (Provider) bankSelectionSubcomponentFactoryProvider)
        .put(BarcodeScannerActivity.class, (Provider) barcodeScannerSubcomponentFactoryProvider)
        .put(BecomeMerchantActivity.class, (Provider) becomeMerchantSubcomponentFactoryProvider)
        .put(BeftnActivity.class, (Provider) beftnSubcomponentFactoryProvider)
        .put(BeneficiaryListActivity.class, (Provider) beneficiaryListSubcomponentFactoryProvider)
        .put(BillPayTxActivity.class, (Provider) billPayTxSubcomponentFactoryProvider)
        .put(BillerListActivity.class, (Provider) billerListSubcomponentFactoryProvider)
        .put(BkashActivity.class, (Provider) bkashSubcomponentFactoryProvider)
        .put(CapturedPhotoViewActivity.class, (Provider) capturedPhotoViewSubcomponentFactoryProvider)
        .put(CardBillPaymentActivity.class, (Provider) cardBillPaymentSubcomponentFactoryProvider)
        .put(CardDownloadSuccessActivity.class, (Provider) cardDownloadSuccessSubcomponentFactoryProvider)
        .put(ChangePinActivity.class, (Provider) changePinSubcomponentFactoryProvider)
        .put(CheckUserStatusActivity.class, (Provider) checkUserStatusSubcomponentFactoryProvider)
        .put(ComingSoonActivity.class, (Provider) comingSoonSubcomponentFactoryProvider)
        .put(DepotLocationActivity.class, (Provider) depotLocationSubcomponentFactoryProvider)
        .put(DeviceChangePinInputActivity.class, (Provider) deviceChangePinInputSubcomponentFactoryProvider)
        .put(CardPickerDialog.class, (Provider) dialogSubcomponentFactoryProvider)
        .put(DkycConfirmationActivity.class, (Provider) dkycConfirmationSubcomponentFactoryProvider)
        .put(DrawSignatureActivity.class, (Provider) drawSignatureSubcomponentFactoryProvider)
        .put(EmailUpdateActivity.class, (Provider) emailUpdateSubcomponentFactoryProvider)
        .put(FaceTrackerActivity.class, (Provider) faceTrackerSubcomponentFactoryProvider)
        .put(HelpActivity.class, (Provider) helpSubcomponentFactoryProvider)
        .put(HomeActivity.class, (Provider) homeSubcomponentFactoryProvider)
        .put(IBRegistrationActivity.class, (Provider) iBRegistrationSubcomponentFactoryProvider)
        .put(LimitActivity.class, (Provider) limitSubcomponentFactoryProvider)
        .put(LimitV2Activity.class, (Provider) limitV2SubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginSubcomponentFactoryProvider)
        .put(MerchantInstructionActivity.class, (Provider) merchantInstructionSubcomponentFactoryProvider)
        .put(MerchantRequestPendingActivity.class, (Provider) merchantRequestPendingSubcomponentFactoryProvider)
        .put(MnoSelectionActivity.class, (Provider) mnoSelectionSubcomponentFactoryProvider)
        .put(NewMnoSelectionActivity.class, (Provider) newMnoSelectionSubcomponentFactoryProvider)
        .put(NfDetailActivity.class, (Provider) nfDetailSubcomponentFactoryProvider)
        .put(NoDigitizedAccountActivity.class, (Provider) noDigitizedAccountSubcomponentFactoryProvider)
        .put(NotificationListActivity.class, (Provider) notificationListSubcomponentFactoryProvider)
        .put(OtpVerificationActivity.class, (Provider) otpVerificationSubcomponentFactoryProvider)
        .put(ProfileActivity.class, (Provider) profileSubcomponentFactoryProvider)
        .put(QRGenerateActivity.class, (Provider) qRGenerateSubcomponentFactoryProvider)
        .put(RecipientPickerActivity.class, (Provider) recipientPickerSubcomponentFactoryProvider)
        .put(SaveAccountActivity.class, (Provider) saveAccountSubcomponentFactoryProvider)
        .put(ScanBackIdActivity.class, (Provider) scanBackIdSubcomponentFactoryProvider)
        .put(ScanFrontIdActivity.class, (Provider) scanFrontIdSubcomponentFactoryProvider)
        .put(ScanIDCardsActivity.class, (Provider) scanIDCardsSubcomponentFactoryProvider)
        .put(ScannedDataBackActivity.class, (Provider) scannedDataBackSubcomponentFactoryProvider)
        .put(ScannedDataFrontActivity.class, (Provider) scannedDataFrontSubcomponentFactoryProvider)
        .put(ScannedDataNIDActivity.class, (Provider) scannedDataNIDSubcomponentFactoryProvider)
        .put(SelectBranchActivity.class, (Provider) selectBranchSubcomponentFactoryProvider)
        .put(SelectLocationActivity.class, (Provider) selectLocationSubcomponentFactoryProvider)
        .put(SelfRegistrationActivity.class, (Provider) selfRegistrationSubcomponentFactoryProvider)
        .put(SelfieInstructionActivity.class, (Provider) selfieInstructionSubcomponentFactoryProvider)
        .put(SetPinActivity.class, (Provider) setPinSubcomponentFactoryProvider)
        .put(SourcesAddMoneyActivity.class, (Provider) sourcesAddMoneySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashSubcomponentFactoryProvider)
        .put(TermsAndCondationActivity.class, (Provider) termsAndCondationSubcomponentFactoryProvider)
        .put(TnCActivity.class, (Provider) tnCSubcomponentFactoryProvider)
        .put(TransactionHistoryActivity.class, (Provider) transactionHistorySubcomponentFactoryProvider)
        .put(TransactionReceiptActivity.class, (Provider) transactionReceiptSubcomponentFactoryProvider)
        .put(TransactionActivity.class, (Provider) transactionSubcomponentFactoryProvider)
        .put(TransactionSuccessActivity.class, (Provider) transactionSuccessSubcomponentFactoryProvider)
        .put(TransferSourceChooserActivity.class, (Provider) transferSourceChooserSubcomponentFactoryProvider)
        .put(TutorialActivity.class, (Provider) tutorialSubcomponentFactoryProvider)
        .put(UploadNomineePhotoActivity.class, (Provider) uploadNomineePhotoSubcomponentFactoryProvider)
        .put(UploadSelfieActivity.class, (Provider) uploadSelfieSubcomponentFactoryProvider)
        .put(UserActivityListActivity.class, (Provider) userActivityListSubcomponentFactoryProvider)
        .put(VerificationSuccessActivity.class, (Provider) verificationSuccessSubcomponentFactoryProvider)
        .put(VerifyIdActivity.class, (Provider) verifyIdSubcomponentFactoryProvider)
        .put(WebViewActivity.class, (Provider) webViewSubcomponentFactoryProvider)
        .build();
  }

  // Wraps the class-keyed map; the string-keyed map is empty. Lookup therefore goes by the exact
  // class of the object being injected, and dagger-android then calls the factory's create and the
  // subcomponent's inject with that same object.
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // 44 view-model classes mapped to their providers. The map is built again on each call, so each
  // AsiaAppViewModelFactory holds its own map over the same shared providers.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(44)
        .put(AccountListViewModel.class, (Provider) accountListViewModelProvider)
        .put(AccountOpenViewModel.class, (Provider) accountOpenViewModelProvider)
        .put(AccountSelectionViewModel.class, (Provider) accountSelectionViewModelProvider)
        .put(AddCardViewModel.class, (Provider) addCardViewModelProvider)
        .put(AddMoneyViewModel.class, (Provider) addMoneyViewModelProvider)
        .put(AddMoneyViewModel2.class, (Provider) addMoneyViewModel2Provider)
        .put(AddOtherCardViewModel.class, (Provider) addOtherCardViewModelProvider)
        .put(KycViewModel.class, (Provider) kycViewModelProvider)
        .put(BecomeMerchantViewModel.class, (Provider) becomeMerchantViewModelProvider)
        .put(BecomeMerchantViewModel2.class, (Provider) becomeMerchantViewModel2Provider)
        .put(BeftnViewModel.class, (Provider) beftnViewModelProvider)
        .put(BeftnTransferViewModel.class, (Provider) beftnTransferViewModelProvider)
        .put(ContactRetrieverViewModel.class, (Provider) contactRetrieverViewModelProvider)
        .put(FundTransferViewModel.class, (Provider) fundTransferViewModelProvider)
        .put(HelpViewModel.class, (Provider) helpViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
        .put(IbRegistrationViewModel.class, (Provider) ibRegistrationViewModelProvider)
        .put(LimitViewModel.class, (Provider) limitViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(MnoRegistrationViewModel.class, (Provider) mnoRegistrationViewModelProvider)
        .put(NoDigitizedAccountViewModel.class, (Provider) noDigitizedAccountViewModelProvider)
        .put(NotificationListViewModel.class, (Provider) notificationListViewModelProvider)
        .put(NfDetailViewModel.class, (Provider) nfDetailViewModelProvider)
        .put(OtpViewModel.class, (Provider) otpViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(RecipientPickerViewModel.class, (Provider) recipientPickerViewModelProvider)
        .put(SelfRegistrationViewModel.class, (Provider) selfRegistrationViewModelProvider)
        .put(SetPinViewModel.class, (Provider) setPinViewModelProvider)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(SuccessViewModel.class, (Provider) successViewModelProvider)
        .put(TransactionViewModel.class, (Provider) transactionViewModelProvider)
        .put(TransactionHistoryViewModel.class, (Provider) transactionHistoryViewModelProvider)
        .put(UserActivityListViewModel.class, (Provider) userActivityListViewModelProvider)
        .put(AppViewModel.class, (Provider) appViewModelProvider)
        .put(BillPayViewModel.class, (Provider) billPayViewModelProvider)
        .put(BillerListViewModel.class, (Provider) billerListViewModelProvider)
        .put(BkashViewModel.class, (Provider) bkashViewModelProvider)
        .put(CardPickerViewModel.class, (Provider) cardPickerViewModelProvider)
        .put(ChangePinViewModel.class, (Provider) changePinViewModelProvider)
        .put(CheckUserStatusViewModel.class, (Provider) checkUserStatusViewModelProvider)
        .put(DeviceChangeViewModel.class, (Provider) deviceChangeViewModelProvider)
        .put(EmailUpdateModel.class, (Provider) emailUpdateModelProvider)
        .put(NearestDepotViewModel.class, (Provider) nearestDepotViewModelProvider)
        .build();
  }

  // Called at each screen injection, so every screen gets its own factory instance. Every
  // subcomponent uses it except the barcode scanner's, which builds a factory over its own
  // 45-entry map.
  AsiaAppViewModelFactory asiaAppViewModelFactory() {
    return AsiaAppViewModelFactory_Factory.newInstance(mapOfClassOfAndProviderOfViewModel());
  }

  // Entry point the application calls on itself; all further injection flows through the
  // dispatching injector set here.
  @Override
  public void inject(KonaPayApplication arg0) {
    injectKonaPayApplication(arg0);
  }

  // Sets four application fields: a dispatching injector over a freshly built screen map, the
  // memoized remote config, the preferences store and the memoized session controller. Remote
  // config and controller are the very objects later screens receive.
  private KonaPayApplication injectKonaPayApplication(KonaPayApplication instance) {
    KonaPayApplication_MembersInjector.injectDispatchingActivityInjector(instance, dispatchingAndroidInjectorOfObject());
    KonaPayApplication_MembersInjector.injectRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    KonaPayApplication_MembersInjector.injectPreferenceRepository(instance, appPreferencesProvider.get());
    KonaPayApplication_MembersInjector.injectUiSessionManager(instance, sessionControllerProvider.get());
    return instance;
  }

  // Collects the application before build. Its fields are set through the AppComponent.Builder
  // interface.
  private static final class Builder implements AppComponent.Builder {
    private KonaPayApplication application;

    @Override
    public Builder application(KonaPayApplication application) {
      // Rejects null at once with NullPointerException, so a null application never reaches the
      // component.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application was never called, before any provider is
      // built.
      Preconditions.checkBuilderRequirement(application, KonaPayApplication.class);
      return new AppComponentImpl(application);
    }
  }

  // Creates the About screen's subcomponent. The injector map's provider makes a new one of these
  // for every lookup under AboutActivity.class.
  private static final class AboutSubcomponentFactory implements AboutSubcomponent.AboutSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AboutSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AboutSubcomponent create(AboutActivity arg0) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new AboutSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent component; everything it injects comes from the parent's providers at
  // inject time.
  private static final class AboutSubcomponentImpl implements AboutSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AboutSubcomponentImpl(AppComponentImpl appComponentImpl, AboutActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AboutActivity arg0) {
      injectAboutActivity(arg0);
    }

    /**
     * Sets the four fields every activity here receives: a fresh view-model factory over the
     * 44-entry map, the preferences store, and the component-wide session controller and remote
     * config.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Creates the account chooser list's subcomponent, registered under
  // AccountChooserListActivity.class; each lookup gets a new factory.
  private static final class AccountChooserListSubcomponentFactory implements AccountChooserListSubcomponent.AccountChooserListSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountChooserListSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountChooserListSubcomponent create(AccountChooserListActivity arg0) {
      // Null-checks the activity; the subcomponent is then built with the parent component.
      Preconditions.checkNotNull(arg0);
      return new AccountChooserListSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Keeps no state of its own beyond the parent reference.
  private static final class AccountChooserListSubcomponentImpl implements AccountChooserListSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountChooserListSubcomponentImpl(AppComponentImpl appComponentImpl, AccountChooserListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountChooserListActivity arg0) {
      injectAccountChooserListActivity(arg0);
    }

    /**
     * Base fields only. The session controller and remote config are the same objects the
     * application holds.
     */
    private AccountChooserListActivity injectAccountChooserListActivity(AccountChooserListActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the account list chooser screen, keyed under AccountListChooserActivity.class.
  private static final class AccountListChooserSubcomponentFactory implements AccountListChooserSubcomponent.AccountListChooserSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountListChooserSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountListChooserSubcomponent create(AccountListChooserActivity arg0) {
      // Throws NullPointerException for a null activity, so inject is never reached with null.
      Preconditions.checkNotNull(arg0);
      return new AccountListChooserSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Draws every value from the parent's providers when inject runs.
  private static final class AccountListChooserSubcomponentImpl implements AccountListChooserSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountListChooserSubcomponentImpl(AppComponentImpl appComponentImpl, AccountListChooserActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountListChooserActivity arg0) {
      injectAccountListChooserActivity(arg0);
    }

    /**
     * Injects only the base set. The view-model factory is new for this screen, but the providers
     * behind it are shared.
     */
    private AccountListChooserActivity injectAccountListChooserActivity(AccountListChooserActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the account list screen, keyed under AccountListActivity.class.
  private static final class AccountListSubcomponentFactory implements AccountListSubcomponent.AccountListSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountListSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountListSubcomponent create(AccountListActivity arg0) {
      // Same null check as every screen factory.
      Preconditions.checkNotNull(arg0);
      return new AccountListSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Like the other subcomponents, it holds just the parent component.
  private static final class AccountListSubcomponentImpl implements AccountListSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountListSubcomponentImpl(AppComponentImpl appComponentImpl, AccountListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountListActivity arg0) {
      injectAccountListActivity(arg0);
    }

    /**
     * Base fields first, then the wallet API through AccountListInjector.
     */
    private AccountListActivity injectAccountListActivity(AccountListActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // The wallet API comes from a provider derived from the unmemoized DfsSdk provider, so each
      // get goes back through BindDfsServiceProviderFactory.
      AccountListInjector.injectDfsServiceProvider(instance, appComponentImpl.walletApiProvider.get());
      return instance;
    }
  }

  // Factory for the mini statement screen, keyed under AccountMiniStatementActivity.class.
  private static final class AccountMiniStatementSubcomponentFactory implements AccountMiniStatementSubcomponent.AccountMiniStatementSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountMiniStatementSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountMiniStatementSubcomponent create(AccountMiniStatementActivity arg0) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AccountMiniStatementSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference; no providers of its own.
  private static final class AccountMiniStatementSubcomponentImpl implements AccountMiniStatementSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountMiniStatementSubcomponentImpl(AppComponentImpl appComponentImpl, AccountMiniStatementActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountMiniStatementActivity arg0) {
      injectAccountMiniStatementActivity(arg0);
    }

    /**
     * Base fields plus the wallet API, the same extra the account list screen receives.
     */
    private AccountMiniStatementActivity injectAccountMiniStatementActivity(AccountMiniStatementActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // Set through AccountMiniStatementInjector from the same wallet API provider the view models
      // use.
      AccountMiniStatementInjector.injectDfsServiceProvider(instance, appComponentImpl.walletApiProvider.get());
      return instance;
    }
  }

  // Factory for the nominee information screen, keyed under AccountNomineeInfoActivity.class.
  private static final class AccountNomineeInfoSubcomponentFactory implements AccountNomineeInfoSubcomponent.AccountNomineeInfoSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountNomineeInfoSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountNomineeInfoSubcomponent create(AccountNomineeInfoActivity arg0) {
      // Null activities are refused before construction.
      Preconditions.checkNotNull(arg0);
      return new AccountNomineeInfoSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No per-screen state; values come from the parent at inject time.
  private static final class AccountNomineeInfoSubcomponentImpl implements AccountNomineeInfoSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountNomineeInfoSubcomponentImpl(AppComponentImpl appComponentImpl, AccountNomineeInfoActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountNomineeInfoActivity arg0) {
      injectAccountNomineeInfoActivity(arg0);
    }

    /**
     * Base set only: view-model factory, preferences, session controller and remote config.
     */
    private AccountNomineeInfoActivity injectAccountNomineeInfoActivity(AccountNomineeInfoActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the account opening preview, keyed under AccountOpenPreviewActivity.class.
  private static final class AccountOpenPreviewSubcomponentFactory implements AccountOpenPreviewSubcomponent.AccountOpenPreviewSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountOpenPreviewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountOpenPreviewSubcomponent create(AccountOpenPreviewActivity arg0) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AccountOpenPreviewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds just the parent component.
  private static final class AccountOpenPreviewSubcomponentImpl implements AccountOpenPreviewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountOpenPreviewSubcomponentImpl(AppComponentImpl appComponentImpl, AccountOpenPreviewActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountOpenPreviewActivity arg0) {
      injectAccountOpenPreviewActivity(arg0);
    }

    /**
     * The four base fields. A view model requested through the injected factory must be among the
     * 44 map keys.
     */
    private AccountOpenPreviewActivity injectAccountOpenPreviewActivity(AccountOpenPreviewActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the account opening screen, keyed under AccountOpenActivity.class.
  private static final class AccountOpenSubcomponentFactory implements AccountOpenSubcomponent.AccountOpenSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountOpenSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountOpenSubcomponent create(AccountOpenActivity arg0) {
      // A null activity stops here.
      Preconditions.checkNotNull(arg0);
      return new AccountOpenSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Reads everything from the parent component when inject runs.
  private static final class AccountOpenSubcomponentImpl implements AccountOpenSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountOpenSubcomponentImpl(AppComponentImpl appComponentImpl, AccountOpenActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountOpenActivity arg0) {
      injectAccountOpenActivity(arg0);
    }

    /**
     * Base fields only; AccountOpenViewModel is among the keys of the view-model factory injected
     * here.
     */
    private AccountOpenActivity injectAccountOpenActivity(AccountOpenActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the account opening success screen, keyed under AccountOpenSuccessActivity.class.
  private static final class AccountOpenSuccessSubcomponentFactory implements AccountOpenSuccessSubcomponent.AccountOpenSuccessSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountOpenSuccessSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountOpenSuccessSubcomponent create(AccountOpenSuccessActivity arg0) {
      // Null-checks before building the subcomponent.
      Preconditions.checkNotNull(arg0);
      return new AccountOpenSuccessSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No own providers; only the parent reference.
  private static final class AccountOpenSuccessSubcomponentImpl implements AccountOpenSuccessSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountOpenSuccessSubcomponentImpl(AppComponentImpl appComponentImpl, AccountOpenSuccessActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountOpenSuccessActivity arg0) {
      injectAccountOpenSuccessActivity(arg0);
    }

    /**
     * The base four fields. The remote config and session controller are memoized and shared with
     * all screens.
     */
    private AccountOpenSuccessActivity injectAccountOpenSuccessActivity(AccountOpenSuccessActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the account related information screen, keyed under
  // AccountRelatedInfoActivity.class.
  private static final class AccountRelatedInfoSubcomponentFactory implements AccountRelatedInfoSubcomponent.AccountRelatedInfoSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountRelatedInfoSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountRelatedInfoSubcomponent create(AccountRelatedInfoActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new AccountRelatedInfoSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent component.
  private static final class AccountRelatedInfoSubcomponentImpl implements AccountRelatedInfoSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountRelatedInfoSubcomponentImpl(AppComponentImpl appComponentImpl, AccountRelatedInfoActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountRelatedInfoActivity arg0) {
      injectAccountRelatedInfoActivity(arg0);
    }

    /**
     * Base fields only, each read from the parent at the moment of injection.
     */
    private AccountRelatedInfoActivity injectAccountRelatedInfoActivity(AccountRelatedInfoActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the account selection screen, keyed under AccountSelectionActivity.class.
  private static final class AccountSelectionSubcomponentFactory implements AccountSelectionSubcomponent.AccountSelectionSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountSelectionSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountSelectionSubcomponent create(AccountSelectionActivity arg0) {
      // A null activity never yields a subcomponent.
      Preconditions.checkNotNull(arg0);
      return new AccountSelectionSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless apart from the parent reference.
  private static final class AccountSelectionSubcomponentImpl implements AccountSelectionSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountSelectionSubcomponentImpl(AppComponentImpl appComponentImpl, AccountSelectionActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountSelectionActivity arg0) {
      injectAccountSelectionActivity(arg0);
    }

    /**
     * Base set. The factory injected here can build AccountSelectionViewModel through its map
     * entry.
     */
    private AccountSelectionActivity injectAccountSelectionActivity(AccountSelectionActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the account type screen, keyed under AccountTypeActivity.class.
  private static final class AccountTypeSubcomponentFactory implements AccountTypeSubcomponent.AccountTypeSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AccountTypeSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AccountTypeSubcomponent create(AccountTypeActivity arg0) {
      // Null check, then construction with the parent.
      Preconditions.checkNotNull(arg0);
      return new AccountTypeSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent component.
  private static final class AccountTypeSubcomponentImpl implements AccountTypeSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AccountTypeSubcomponentImpl(AppComponentImpl appComponentImpl, AccountTypeActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountTypeActivity arg0) {
      injectAccountTypeActivity(arg0);
    }

    /**
     * Injects the base four fields and nothing more.
     */
    private AccountTypeActivity injectAccountTypeActivity(AccountTypeActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the activation success screen, keyed under ActivationSuccessActivity.class.
  private static final class ActivationSuccessSubcomponentFactory implements ActivationSuccessSubcomponent.ActivationSuccessSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private ActivationSuccessSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivationSuccessSubcomponent create(ActivationSuccessActivity arg0) {
      // Rejects a null activity.
      Preconditions.checkNotNull(arg0);
      return new ActivationSuccessSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No state beyond the parent reference.
  private static final class ActivationSuccessSubcomponentImpl implements ActivationSuccessSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ActivationSuccessSubcomponentImpl(AppComponentImpl appComponentImpl, ActivationSuccessActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivationSuccessActivity arg0) {
      injectActivationSuccessActivity(arg0);
    }

    /**
     * Base set only; the preferences store comes from the unmemoized AppServiceFactory provider.
     */
    private ActivationSuccessActivity injectActivationSuccessActivity(ActivationSuccessActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for adding a bKash beneficiary, keyed under AddBeneficiaryBkashActivity.class.
  private static final class AddBeneficiaryBkashSubcomponentFactory implements AddBeneficiaryBkashSubcomponent.AddBeneficiaryBkashSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AddBeneficiaryBkashSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddBeneficiaryBkashSubcomponent create(AddBeneficiaryBkashActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new AddBeneficiaryBkashSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds just the parent component.
  private static final class AddBeneficiaryBkashSubcomponentImpl implements AddBeneficiaryBkashSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AddBeneficiaryBkashSubcomponentImpl(AppComponentImpl appComponentImpl, AddBeneficiaryBkashActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddBeneficiaryBkashActivity arg0) {
      injectAddBeneficiaryBkashActivity(arg0);
    }

    /**
     * Base four fields; BkashViewModel is reachable through the injected factory's map.
     */
    private AddBeneficiaryBkashActivity injectAddBeneficiaryBkashActivity(AddBeneficiaryBkashActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the beneficiary OTP screen, keyed under AddBeneficiaryOtpActivity.class.
  private static final class AddBeneficiaryOtpSubcomponentFactory implements AddBeneficiaryOtpSubcomponent.AddBeneficiaryOtpSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AddBeneficiaryOtpSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddBeneficiaryOtpSubcomponent create(AddBeneficiaryOtpActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new AddBeneficiaryOtpSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Reads from the parent only at inject time.
  private static final class AddBeneficiaryOtpSubcomponentImpl implements AddBeneficiaryOtpSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AddBeneficiaryOtpSubcomponentImpl(AppComponentImpl appComponentImpl, AddBeneficiaryOtpActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddBeneficiaryOtpActivity arg0) {
      injectAddBeneficiaryOtpActivity(arg0);
    }

    /**
     * Base set only. Unlike the OTP verification screen, this one gets no OTP extractor.
     */
    private AddBeneficiaryOtpActivity injectAddBeneficiaryOtpActivity(AddBeneficiaryOtpActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the card selection screen, keyed under AddCardSelectionActivity.class; its
  // interface is the plain Factory type.
  private static final class AddCardSelectionSubcomponentFactory implements AddCardSelectionSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddCardSelectionSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddCardSelectionSubcomponent create(AddCardSelectionActivity arg0) {
      // A null activity fails here.
      Preconditions.checkNotNull(arg0);
      return new AddCardSelectionSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class AddCardSelectionSubcomponentImpl implements AddCardSelectionSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AddCardSelectionSubcomponentImpl(AppComponentImpl appComponentImpl, AddCardSelectionActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddCardSelectionActivity arg0) {
      injectAddCardSelectionActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private AddCardSelectionActivity injectAddCardSelectionActivity(AddCardSelectionActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the add card screen, keyed under AddCardActivity.class.
  private static final class AddCardSubcomponentFactory implements AddCardSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddCardSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddCardSubcomponent create(AddCardActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new AddCardSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class AddCardSubcomponentImpl implements AddCardSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AddCardSubcomponentImpl(AppComponentImpl appComponentImpl, AddCardActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddCardActivity arg0) {
      injectAddCardActivity(arg0);
    }

    /**
     * Base set; AddCardViewModel is one of the 44 keys of the injected factory.
     */
    private AddCardActivity injectAddCardActivity(AddCardActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the other-source amount input screen, keyed under
  // AddMoneyOtherSourceAmountInputActivity.class.
  private static final class AddMoneyOtherSourceAmountInputSubcomponentFactory implements AddMoneyOtherSourceAmountInputSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddMoneyOtherSourceAmountInputSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddMoneyOtherSourceAmountInputSubcomponent create(AddMoneyOtherSourceAmountInputActivity arg0) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AddMoneyOtherSourceAmountInputSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent component.
  private static final class AddMoneyOtherSourceAmountInputSubcomponentImpl implements AddMoneyOtherSourceAmountInputSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AddMoneyOtherSourceAmountInputSubcomponentImpl(AppComponentImpl appComponentImpl, AddMoneyOtherSourceAmountInputActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddMoneyOtherSourceAmountInputActivity arg0) {
      injectAddMoneyOtherSourceAmountInputActivity(arg0);
    }

    /**
     * Base four fields only.
     */
    private AddMoneyOtherSourceAmountInputActivity injectAddMoneyOtherSourceAmountInputActivity(AddMoneyOtherSourceAmountInputActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the add money screen, keyed under AddMoneyActivity.class.
  private static final class AddMoneySubcomponentFactory implements AddMoneySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddMoneySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddMoneySubcomponent create(AddMoneyActivity arg0) {
      // A null activity stops here.
      Preconditions.checkNotNull(arg0);
      return new AddMoneySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No providers of its own.
  private static final class AddMoneySubcomponentImpl implements AddMoneySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AddMoneySubcomponentImpl(AppComponentImpl appComponentImpl, AddMoneyActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddMoneyActivity arg0) {
      injectAddMoneyActivity(arg0);
    }

    /**
     * Base set. Both AddMoneyViewModel and AddMoneyViewModel2 are reachable through the injected
     * factory.
     */
    private AddMoneyActivity injectAddMoneyActivity(AddMoneyActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the add other card screen, keyed under AddOtherCardActivity.class.
  private static final class AddOtherCardSubcomponentFactory implements AddOtherCardSubcomponent.AddOtherCardSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AddOtherCardSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AddOtherCardSubcomponent create(AddOtherCardActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new AddOtherCardSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds just the parent reference.
  private static final class AddOtherCardSubcomponentImpl implements AddOtherCardSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AddOtherCardSubcomponentImpl(AppComponentImpl appComponentImpl, AddOtherCardActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddOtherCardActivity arg0) {
      injectAddOtherCardActivity(arg0);
    }

    /**
     * The four base fields.
     */
    private AddOtherCardActivity injectAddOtherCardActivity(AddOtherCardActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the additional information screen, keyed under AdditionalInfoActivity.class.
  private static final class AdditionalInfoSubcomponentFactory implements AdditionalInfoSubcomponent.AdditionalInfoSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private AdditionalInfoSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public AdditionalInfoSubcomponent create(AdditionalInfoActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new AdditionalInfoSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless apart from the parent.
  private static final class AdditionalInfoSubcomponentImpl implements AdditionalInfoSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private AdditionalInfoSubcomponentImpl(AppComponentImpl appComponentImpl, AdditionalInfoActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AdditionalInfoActivity arg0) {
      injectAdditionalInfoActivity(arg0);
    }

    /**
     * Base set only.
     */
    private AdditionalInfoActivity injectAdditionalInfoActivity(AdditionalInfoActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the bank selection screen, keyed under BankSelectionActivity.class.
  private static final class BankSelectionSubcomponentFactory implements BankSelectionSubcomponent.BankSelectionSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private BankSelectionSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BankSelectionSubcomponent create(BankSelectionActivity arg0) {
      // Null check before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new BankSelectionSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent component.
  private static final class BankSelectionSubcomponentImpl implements BankSelectionSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private BankSelectionSubcomponentImpl(AppComponentImpl appComponentImpl, BankSelectionActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BankSelectionActivity arg0) {
      injectBankSelectionActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private BankSelectionActivity injectBankSelectionActivity(BankSelectionActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the barcode scanner, keyed under BarcodeScannerActivity.class. Its subcomponent is
  // the one that builds providers of its own.
  private static final class BarcodeScannerSubcomponentFactory implements BarcodeScannerSubcomponent.BarcodeScannerSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private BarcodeScannerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BarcodeScannerSubcomponent create(BarcodeScannerActivity arg0) {
      // A null activity fails here; the activity is needed below to build the view model provider.
      Preconditions.checkNotNull(arg0);
      return new BarcodeScannerSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Unlike the other screen subcomponents, this one holds state: the activity and a barcode
  // view-model provider built from it, so the view model it serves is tied to this activity.
  private static final class BarcodeScannerSubcomponentImpl implements BarcodeScannerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<BarcodeScannerActivity> arg0Provider;

    private Provider<BarcodeScannerViewModel> barcodeScannerViewModelProvider;

    private BarcodeScannerSubcomponentImpl(AppComponentImpl appComponentImpl, BarcodeScannerActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      // Wraps the activity so BarcodeQrContentTypeFactory can read it through a provider; the
      // wrapper returns this exact instance.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      // Combines the application with a value that BarcodeQrContentTypeFactory derives from the
      // activity. This provider exists only inside this subcomponent and is not memoized.
      this.barcodeScannerViewModelProvider = BarcodeScannerFactory.create(appComponentImpl.applicationProvider, BarcodeQrContentTypeFactory.create(arg0Provider));
    }

    /**
     * Copies the 44 shared entries and adds BarcodeScannerViewModel, 45 in all, so only this
     * screen's factory can create that view model.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(45)
          .putAll(appComponentImpl.mapOfClassOfAndProviderOfViewModel())
          .put(BarcodeScannerViewModel.class, (Provider) barcodeScannerViewModelProvider)
          .build();
    }

    /**
     * Built over the extended map in place of the component-wide factory.
     */
    private AsiaAppViewModelFactory asiaAppViewModelFactory() {
      return AsiaAppViewModelFactory_Factory.newInstance(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(BarcodeScannerActivity arg0) {
      injectBarcodeScannerActivity(arg0);
    }

    private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity instance) {
      // Uses the local factory rather than appComponentImpl's, which has no
      // BarcodeScannerViewModel entry.
      ActivityMembersInjector.injectViewModelFactory(instance, asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // A new DialogManager is made for this activity instance through
      // DialogManager_Factory.newInstance, so dialogs are not shared between screens.
      BarcodeScannerActivityMembersInjector.injectDfsDialog(instance, DialogManager_Factory.newInstance(instance));
      return instance;
    }
  }

  // Factory for the become-merchant screen, keyed under BecomeMerchantActivity.class.
  private static final class BecomeMerchantSubcomponentFactory implements BecomeMerchantSubcomponent.BecomeMerchantSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private BecomeMerchantSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BecomeMerchantSubcomponent create(BecomeMerchantActivity arg0) {
      // Rejects null with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new BecomeMerchantSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class BecomeMerchantSubcomponentImpl implements BecomeMerchantSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private BecomeMerchantSubcomponentImpl(AppComponentImpl appComponentImpl, BecomeMerchantActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BecomeMerchantActivity arg0) {
      injectBecomeMerchantActivity(arg0);
    }

    /**
     * Base set; both merchant view models are keys of the injected factory.
     */
    private BecomeMerchantActivity injectBecomeMerchantActivity(BecomeMerchantActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the BEFTN transfer screen, keyed under BeftnActivity.class.
  private static final class BeftnSubcomponentFactory implements BeftnSubcomponent.BeftnSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private BeftnSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeftnSubcomponent create(BeftnActivity arg0) {
      // A null activity stops here.
      Preconditions.checkNotNull(arg0);
      return new BeftnSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent; the secure keyboard pieces are built at inject time.
  private static final class BeftnSubcomponentImpl implements BeftnSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private BeftnSubcomponentImpl(AppComponentImpl appComponentImpl, BeftnActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BeftnActivity arg0) {
      injectBeftnActivity(arg0);
    }

    /**
     * Base fields first, then the three secure-keyboard fields: keyboard, cipher and key pair.
     */
    private BeftnActivity injectBeftnActivity(BeftnActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // The keyboard is built for this activity from a keyboard config fetched at this moment.
      SecureKeyboardInjector.injectSecureKeyboard(instance, BeftnSecureKeyboardFactory.bindSecureKeyboard(instance, appComponentImpl.secureKeyboardConfigProvider.get()));
      // The cipher comes from a static binding method with no component input.
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, BeftnSecureKeyboardCipherFactory.bindSecureKeyboardCipher());
      // The memoized key pair, the same object every secure-keyboard screen receives.
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, appComponentImpl.secureKeyPairProvider.get());
      return instance;
    }
  }

  // Factory for the beneficiary list, keyed under BeneficiaryListActivity.class.
  private static final class BeneficiaryListSubcomponentFactory implements BeneficiaryListSubcomponent.BeneficiaryListSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private BeneficiaryListSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BeneficiaryListSubcomponent create(BeneficiaryListActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new BeneficiaryListSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent component.
  private static final class BeneficiaryListSubcomponentImpl implements BeneficiaryListSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private BeneficiaryListSubcomponentImpl(AppComponentImpl appComponentImpl, BeneficiaryListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BeneficiaryListActivity arg0) {
      injectBeneficiaryListActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private BeneficiaryListActivity injectBeneficiaryListActivity(BeneficiaryListActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the bill payment transaction screen, keyed under BillPayTxActivity.class.
  private static final class BillPayTxSubcomponentFactory implements BillPayTxSubcomponent.BillPayTxSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private BillPayTxSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BillPayTxSubcomponent create(BillPayTxActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new BillPayTxSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No state of its own.
  private static final class BillPayTxSubcomponentImpl implements BillPayTxSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private BillPayTxSubcomponentImpl(AppComponentImpl appComponentImpl, BillPayTxActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BillPayTxActivity arg0) {
      injectBillPayTxActivity(arg0);
    }

    /**
     * Base fields, then secure keyboard, cipher and key from BillPaySecureKeyboardModule and the
     * parent.
     */
    private BillPayTxActivity injectBillPayTxActivity(BillPayTxActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // BillPaySecureKeyboardModule builds the keyboard for this activity from a freshly fetched
      // config.
      SecureKeyboardInjector.injectSecureKeyboard(instance, BillPaySecureKeyboardModule.bindSecureKeyboard(instance, appComponentImpl.secureKeyboardConfigProvider.get()));
      // Static cipher binding from the same module.
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, BillPaySecureKeyboardModule.bindSecureKeyboardCipher());
      // Shared memoized key pair.
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, appComponentImpl.secureKeyPairProvider.get());
      return instance;
    }
  }

  // Factory for the biller list, keyed under BillerListActivity.class.
  private static final class BillerListSubcomponentFactory implements BillerListSubcomponent.BillerListSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private BillerListSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BillerListSubcomponent create(BillerListActivity arg0) {
      // A null activity fails here.
      Preconditions.checkNotNull(arg0);
      return new BillerListSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds just the parent reference.
  private static final class BillerListSubcomponentImpl implements BillerListSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private BillerListSubcomponentImpl(AppComponentImpl appComponentImpl, BillerListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BillerListActivity arg0) {
      injectBillerListActivity(arg0);
    }

    /**
     * Base fields plus a remote-config source set through BillerListActivity_MembersInjector.
     */
    private BillerListActivity injectBillerListActivity(BillerListActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // The source wraps the memoized remote config, but the source object itself is not memoized.
      BillerListActivity_MembersInjector.injectService(instance, appComponentImpl.remoteConfigSourceProvider.get());
      return instance;
    }
  }

  // Factory for the bKash transfer screen, keyed under BkashActivity.class.
  private static final class BkashSubcomponentFactory implements BkashSubcomponent.BkashSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private BkashSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BkashSubcomponent create(BkashActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new BkashSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class BkashSubcomponentImpl implements BkashSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private BkashSubcomponentImpl(AppComponentImpl appComponentImpl, BkashActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BkashActivity arg0) {
      injectBkashActivity(arg0);
    }

    /**
     * Base four fields only.
     */
    private BkashActivity injectBkashActivity(BkashActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the captured photo view, keyed under CapturedPhotoViewActivity.class.
  private static final class CapturedPhotoViewSubcomponentFactory implements CapturedPhotoViewSubcomponent.CapturedPhotoViewSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private CapturedPhotoViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CapturedPhotoViewSubcomponent create(CapturedPhotoViewActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new CapturedPhotoViewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class CapturedPhotoViewSubcomponentImpl implements CapturedPhotoViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private CapturedPhotoViewSubcomponentImpl(AppComponentImpl appComponentImpl, CapturedPhotoViewActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CapturedPhotoViewActivity arg0) {
      injectCapturedPhotoViewActivity(arg0);
    }

    /**
     * Base set.
     */
    private CapturedPhotoViewActivity injectCapturedPhotoViewActivity(CapturedPhotoViewActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for card bill payment, keyed under CardBillPaymentActivity.class.
  private static final class CardBillPaymentSubcomponentFactory implements CardBillPaymentSubcomponent.CardBillPaymentSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private CardBillPaymentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CardBillPaymentSubcomponent create(CardBillPaymentActivity arg0) {
      // Null check before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new CardBillPaymentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent component.
  private static final class CardBillPaymentSubcomponentImpl implements CardBillPaymentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private CardBillPaymentSubcomponentImpl(AppComponentImpl appComponentImpl, CardBillPaymentActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CardBillPaymentActivity arg0) {
      injectCardBillPaymentActivity(arg0);
    }

    /**
     * Base fields, then secure keyboard pieces from the card bill package's own
     * SecureKeyboardModule, named by full path since the device change package has a module of the
     * same name.
     */
    private CardBillPaymentActivity injectCardBillPaymentActivity(CardBillPaymentActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // The keyboard is built for this activity from a freshly fetched config.
      SecureKeyboardInjector.injectSecureKeyboard(instance, com.bradavio.konapay.ui.cardbill.SecureKeyboardModule.bindSecureKeyboard(instance, appComponentImpl.secureKeyboardConfigProvider.get()));
      // Static cipher binding from the card bill module.
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, com.bradavio.konapay.ui.cardbill.SecureKeyboardModule.bindSecureKeyboardCipher());
      // Shared memoized key pair.
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, appComponentImpl.secureKeyPairProvider.get());
      return instance;
    }
  }

  // Factory for the card download success screen, keyed under CardDownloadSuccessActivity.class.
  private static final class CardDownloadSuccessSubcomponentFactory implements CardDownloadSuccessSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CardDownloadSuccessSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CardDownloadSuccessSubcomponent create(CardDownloadSuccessActivity arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new CardDownloadSuccessSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No providers of its own.
  private static final class CardDownloadSuccessSubcomponentImpl implements CardDownloadSuccessSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private CardDownloadSuccessSubcomponentImpl(AppComponentImpl appComponentImpl, CardDownloadSuccessActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CardDownloadSuccessActivity arg0) {
      injectCardDownloadSuccessActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private CardDownloadSuccessActivity injectCardDownloadSuccessActivity(CardDownloadSuccessActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the change PIN screen, keyed under ChangePinActivity.class.
  private static final class ChangePinSubcomponentFactory implements ChangePinSubcomponent.ChangePinSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private ChangePinSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ChangePinSubcomponent create(ChangePinActivity arg0) {
      // A null activity stops here.
      Preconditions.checkNotNull(arg0);
      return new ChangePinSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class ChangePinSubcomponentImpl implements ChangePinSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ChangePinSubcomponentImpl(AppComponentImpl appComponentImpl, ChangePinActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ChangePinActivity arg0) {
      injectChangePinActivity(arg0);
    }

    /**
     * Base fields, then keyboard, cipher and key from ChangePinModule and the parent.
     */
    private ChangePinActivity injectChangePinActivity(ChangePinActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // ChangePinModule builds the keyboard for this activity from the config fetched now.
      SecureKeyboardInjector.injectSecureKeyboard(instance, ChangePinModule.bindSecureKeyboard(instance, appComponentImpl.secureKeyboardConfigProvider.get()));
      // Static cipher binding.
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, ChangePinModule.bindSecureKeyboardCipher());
      // The memoized key pair shared with the other secure-keyboard screens.
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, appComponentImpl.secureKeyPairProvider.get());
      return instance;
    }
  }

  // Factory for the user status check screen, keyed under CheckUserStatusActivity.class.
  private static final class CheckUserStatusSubcomponentFactory implements CheckUserStatusSubcomponent.CheckUserStatusSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private CheckUserStatusSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CheckUserStatusSubcomponent create(CheckUserStatusActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new CheckUserStatusSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless apart from the parent.
  private static final class CheckUserStatusSubcomponentImpl implements CheckUserStatusSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private CheckUserStatusSubcomponentImpl(AppComponentImpl appComponentImpl, CheckUserStatusActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CheckUserStatusActivity arg0) {
      injectCheckUserStatusActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private CheckUserStatusActivity injectCheckUserStatusActivity(CheckUserStatusActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the coming-soon screen, keyed under ComingSoonActivity.class.
  private static final class ComingSoonSubcomponentFactory implements ComingSoonSubcomponent.ComingSoonSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private ComingSoonSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ComingSoonSubcomponent create(ComingSoonActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new ComingSoonSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class ComingSoonSubcomponentImpl implements ComingSoonSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ComingSoonSubcomponentImpl(AppComponentImpl appComponentImpl, ComingSoonActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ComingSoonActivity arg0) {
      injectComingSoonActivity(arg0);
    }

    /**
     * Base set.
     */
    private ComingSoonActivity injectComingSoonActivity(ComingSoonActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the depot location screen, keyed under DepotLocationActivity.class.
  private static final class DepotLocationSubcomponentFactory implements DepotLocationSubcomponent.DepotLocationSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private DepotLocationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DepotLocationSubcomponent create(DepotLocationActivity arg0) {
      // A null activity fails here.
      Preconditions.checkNotNull(arg0);
      return new DepotLocationSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No per-screen state.
  private static final class DepotLocationSubcomponentImpl implements DepotLocationSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private DepotLocationSubcomponentImpl(AppComponentImpl appComponentImpl, DepotLocationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DepotLocationActivity arg0) {
      injectDepotLocationActivity(arg0);
    }

    /**
     * Base fields; NearestDepotViewModel is among the injected factory's keys.
     */
    private DepotLocationActivity injectDepotLocationActivity(DepotLocationActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the device-change PIN input, keyed under DeviceChangePinInputActivity.class.
  private static final class DeviceChangePinInputSubcomponentFactory implements DeviceChangePinInputSubcomponent.DeviceChangePinInputSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private DeviceChangePinInputSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DeviceChangePinInputSubcomponent create(DeviceChangePinInputActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new DeviceChangePinInputSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class DeviceChangePinInputSubcomponentImpl implements DeviceChangePinInputSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private DeviceChangePinInputSubcomponentImpl(AppComponentImpl appComponentImpl, DeviceChangePinInputActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DeviceChangePinInputActivity arg0) {
      injectDeviceChangePinInputActivity(arg0);
    }

    /**
     * Base fields, then secure keyboard pieces from the device change package's
     * SecureKeyboardModule.
     */
    private DeviceChangePinInputActivity injectDeviceChangePinInputActivity(DeviceChangePinInputActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // Built for this activity from a freshly fetched keyboard config.
      SecureKeyboardInjector.injectSecureKeyboard(instance, com.bradavio.konapay.ui.devicechange.SecureKeyboardModule.bindSecureKeyboard(instance, appComponentImpl.secureKeyboardConfigProvider.get()));
      // Static cipher binding from the device change module.
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, com.bradavio.konapay.ui.devicechange.SecureKeyboardModule.bindSecureKeyboardCipher());
      // Shared memoized key pair.
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, appComponentImpl.secureKeyPairProvider.get());
      return instance;
    }
  }

  // Factory for the card picker dialog, keyed under CardPickerDialog.class.
  private static final class DialogSubcomponentFactory implements DialogSubcomponent.DialogSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private DialogSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DialogSubcomponent create(CardPickerDialog arg0) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(arg0);
      return new DialogSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent component.
  private static final class DialogSubcomponentImpl implements DialogSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private DialogSubcomponentImpl(AppComponentImpl appComponentImpl, CardPickerDialog arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CardPickerDialog arg0) {
      injectCardPickerDialog(arg0);
    }

    /**
     * Sets a single field: unlike the activities, the dialog gets no preferences, session
     * controller or remote config.
     */
    private CardPickerDialog injectCardPickerDialog(CardPickerDialog instance) {
      // Uses CardPickerDialog_MembersInjector with a fresh factory over the 44-entry map, which
      // includes CardPickerViewModel.
      CardPickerDialog_MembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      return instance;
    }
  }

  // Factory for the digital KYC confirmation screen, keyed under DkycConfirmationActivity.class.
  private static final class DkycConfirmationSubcomponentFactory implements DkycConfirmationSubcomponent.DkycConfirmationSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private DkycConfirmationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DkycConfirmationSubcomponent create(DkycConfirmationActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new DkycConfirmationSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class DkycConfirmationSubcomponentImpl implements DkycConfirmationSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private DkycConfirmationSubcomponentImpl(AppComponentImpl appComponentImpl, DkycConfirmationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DkycConfirmationActivity arg0) {
      injectDkycConfirmationActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private DkycConfirmationActivity injectDkycConfirmationActivity(DkycConfirmationActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the signature drawing screen, keyed under DrawSignatureActivity.class.
  private static final class DrawSignatureSubcomponentFactory implements DrawSignatureSubcomponent.DrawSignatureSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private DrawSignatureSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public DrawSignatureSubcomponent create(DrawSignatureActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new DrawSignatureSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class DrawSignatureSubcomponentImpl implements DrawSignatureSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private DrawSignatureSubcomponentImpl(AppComponentImpl appComponentImpl, DrawSignatureActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DrawSignatureActivity arg0) {
      injectDrawSignatureActivity(arg0);
    }

    /**
     * Base set.
     */
    private DrawSignatureActivity injectDrawSignatureActivity(DrawSignatureActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the email update screen, keyed under EmailUpdateActivity.class.
  private static final class EmailUpdateSubcomponentFactory implements EmailUpdateSubcomponent.EmailUpdateSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private EmailUpdateSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public EmailUpdateSubcomponent create(EmailUpdateActivity arg0) {
      // A null activity stops here.
      Preconditions.checkNotNull(arg0);
      return new EmailUpdateSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No providers of its own.
  private static final class EmailUpdateSubcomponentImpl implements EmailUpdateSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private EmailUpdateSubcomponentImpl(AppComponentImpl appComponentImpl, EmailUpdateActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(EmailUpdateActivity arg0) {
      injectEmailUpdateActivity(arg0);
    }

    /**
     * Base fields; EmailUpdateModel is among the injected factory's keys.
     */
    private EmailUpdateActivity injectEmailUpdateActivity(EmailUpdateActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the face tracker, keyed under FaceTrackerActivity.class.
  private static final class FaceTrackerSubcomponentFactory implements FaceTrackerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaceTrackerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FaceTrackerSubcomponent create(FaceTrackerActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new FaceTrackerSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class FaceTrackerSubcomponentImpl implements FaceTrackerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private FaceTrackerSubcomponentImpl(AppComponentImpl appComponentImpl, FaceTrackerActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FaceTrackerActivity arg0) {
      injectFaceTrackerActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private FaceTrackerActivity injectFaceTrackerActivity(FaceTrackerActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the help screen, keyed under HelpActivity.class.
  private static final class HelpSubcomponentFactory implements HelpSubcomponent.HelpSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private HelpSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HelpSubcomponent create(HelpActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new HelpSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless apart from the parent.
  private static final class HelpSubcomponentImpl implements HelpSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private HelpSubcomponentImpl(AppComponentImpl appComponentImpl, HelpActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HelpActivity arg0) {
      injectHelpActivity(arg0);
    }

    /**
     * Base fields plus a remote-config source through HelpActivityMembersInjector.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // Read from the unmemoized source provider, which wraps the memoized remote config.
      HelpActivityMembersInjector.injectRemoteConfigRepository(instance, appComponentImpl.remoteConfigSourceProvider.get());
      return instance;
    }
  }

  // Factory for the home screen, keyed under HomeActivity.class.
  private static final class HomeSubcomponentFactory implements HomeSubcomponent.HomeActivitySubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private HomeSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public HomeSubcomponent create(HomeActivity arg0) {
      // A null activity fails here.
      Preconditions.checkNotNull(arg0);
      return new HomeSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent component.
  private static final class HomeSubcomponentImpl implements HomeSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private HomeSubcomponentImpl(AppComponentImpl appComponentImpl, HomeActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HomeActivity arg0) {
      injectHomeActivity(arg0);
    }

    /**
     * Base fields, then the wallet API and the remote-config source, the two extras this screen
     * gets.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // Wallet API from the DfsSdk-derived provider.
      HomeActivityMembersInjector.injectDfsServiceProvider(instance, appComponentImpl.walletApiProvider.get());
      // Remote-config source, as the help and biller list screens receive.
      HomeActivityMembersInjector.injectRemoteConfigRepository(instance, appComponentImpl.remoteConfigSourceProvider.get());
      return instance;
    }
  }

  // Factory for internet banking registration, keyed under IBRegistrationActivity.class.
  private static final class IBRegistrationSubcomponentFactory implements IBRegistrationSubcomponent.IBRegistrationSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private IBRegistrationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public IBRegistrationSubcomponent create(IBRegistrationActivity arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new IBRegistrationSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No state of its own.
  private static final class IBRegistrationSubcomponentImpl implements IBRegistrationSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private IBRegistrationSubcomponentImpl(AppComponentImpl appComponentImpl, IBRegistrationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IBRegistrationActivity arg0) {
      injectIBRegistrationActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private IBRegistrationActivity injectIBRegistrationActivity(IBRegistrationActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the limit screen, keyed under LimitActivity.class.
  private static final class LimitSubcomponentFactory implements LimitSubcomponent.LimitSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private LimitSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LimitSubcomponent create(LimitActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new LimitSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class LimitSubcomponentImpl implements LimitSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private LimitSubcomponentImpl(AppComponentImpl appComponentImpl, LimitActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LimitActivity arg0) {
      injectLimitActivity(arg0);
    }

    /**
     * Base set; LimitViewModel is among the injected factory's keys.
     */
    private LimitActivity injectLimitActivity(LimitActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the second limit screen, keyed under LimitV2Activity.class.
  private static final class LimitV2SubcomponentFactory implements LimitV2Subcomponent.LimitV2SubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private LimitV2SubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LimitV2Subcomponent create(LimitV2Activity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new LimitV2SubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class LimitV2SubcomponentImpl implements LimitV2Subcomponent {
    private final AppComponentImpl appComponentImpl;

    private LimitV2SubcomponentImpl(AppComponentImpl appComponentImpl, LimitV2Activity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LimitV2Activity arg0) {
      injectLimitV2Activity(arg0);
    }

    /**
     * Same base fields as the first limit screen.
     */
    private LimitV2Activity injectLimitV2Activity(LimitV2Activity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the login screen, keyed under LoginActivity.class.
  private static final class LoginSubcomponentFactory implements LoginSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public LoginSubcomponent create(LoginActivity arg0) {
      // A null activity stops here.
      Preconditions.checkNotNull(arg0);
      return new LoginSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class LoginSubcomponentImpl implements LoginSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private LoginSubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    /**
     * Base fields, then keyboard, cipher and key for PIN entry.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // LoginSecureKeyboardFactory builds the keyboard for this activity from a freshly fetched
      // config.
      SecureKeyboardInjector.injectSecureKeyboard(instance, LoginSecureKeyboardFactory.bindSecureKeyboard(instance, appComponentImpl.secureKeyboardConfigProvider.get()));
      // Static cipher binding from LoginKeyboardCipherFactory.
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, LoginKeyboardCipherFactory.bindSecureKeyboardCipher());
      // The memoized key pair, the same object other secure-keyboard screens get.
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, appComponentImpl.secureKeyPairProvider.get());
      return instance;
    }
  }

  // Factory for the merchant instruction screen, keyed under MerchantInstructionActivity.class.
  private static final class MerchantInstructionSubcomponentFactory implements MerchantInstructionSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MerchantInstructionSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MerchantInstructionSubcomponent create(MerchantInstructionActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new MerchantInstructionSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class MerchantInstructionSubcomponentImpl implements MerchantInstructionSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private MerchantInstructionSubcomponentImpl(AppComponentImpl appComponentImpl, MerchantInstructionActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MerchantInstructionActivity arg0) {
      injectMerchantInstructionActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private MerchantInstructionActivity injectMerchantInstructionActivity(MerchantInstructionActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the pending merchant request screen, keyed under
  // MerchantRequestPendingActivity.class.
  private static final class MerchantRequestPendingSubcomponentFactory implements MerchantRequestPendingSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MerchantRequestPendingSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MerchantRequestPendingSubcomponent create(MerchantRequestPendingActivity arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new MerchantRequestPendingSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No providers of its own.
  private static final class MerchantRequestPendingSubcomponentImpl implements MerchantRequestPendingSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private MerchantRequestPendingSubcomponentImpl(AppComponentImpl appComponentImpl, MerchantRequestPendingActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MerchantRequestPendingActivity arg0) {
      injectMerchantRequestPendingActivity(arg0);
    }

    /**
     * Base set.
     */
    private MerchantRequestPendingActivity injectMerchantRequestPendingActivity(MerchantRequestPendingActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the mobile operator selection, keyed under MnoSelectionActivity.class.
  private static final class MnoSelectionSubcomponentFactory implements MnoSelectionSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MnoSelectionSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MnoSelectionSubcomponent create(MnoSelectionActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new MnoSelectionSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class MnoSelectionSubcomponentImpl implements MnoSelectionSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private MnoSelectionSubcomponentImpl(AppComponentImpl appComponentImpl, MnoSelectionActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MnoSelectionActivity arg0) {
      injectMnoSelectionActivity(arg0);
    }

    /**
     * Base fields; MnoRegistrationViewModel is among the injected factory's keys.
     */
    private MnoSelectionActivity injectMnoSelectionActivity(MnoSelectionActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the newer operator selection, keyed under NewMnoSelectionActivity.class.
  private static final class NewMnoSelectionSubcomponentFactory implements NewMnoSelectionSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewMnoSelectionSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NewMnoSelectionSubcomponent create(NewMnoSelectionActivity arg0) {
      // A null activity fails here.
      Preconditions.checkNotNull(arg0);
      return new NewMnoSelectionSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless apart from the parent.
  private static final class NewMnoSelectionSubcomponentImpl implements NewMnoSelectionSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private NewMnoSelectionSubcomponentImpl(AppComponentImpl appComponentImpl, NewMnoSelectionActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NewMnoSelectionActivity arg0) {
      injectNewMnoSelectionActivity(arg0);
    }

    /**
     * Same base fields as the other operator screen.
     */
    private NewMnoSelectionActivity injectNewMnoSelectionActivity(NewMnoSelectionActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the notification detail, keyed under NfDetailActivity.class.
  private static final class NfDetailSubcomponentFactory implements NfDetailSubcomponent.NfDetailSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private NfDetailSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NfDetailSubcomponent create(NfDetailActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new NfDetailSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class NfDetailSubcomponentImpl implements NfDetailSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private NfDetailSubcomponentImpl(AppComponentImpl appComponentImpl, NfDetailActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NfDetailActivity arg0) {
      injectNfDetailActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private NfDetailActivity injectNfDetailActivity(NfDetailActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the no-digitized-account screen, keyed under NoDigitizedAccountActivity.class.
  private static final class NoDigitizedAccountSubcomponentFactory implements NoDigitizedAccountSubcomponent.NoDigitizedAccountSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private NoDigitizedAccountSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NoDigitizedAccountSubcomponent create(NoDigitizedAccountActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new NoDigitizedAccountSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No state of its own.
  private static final class NoDigitizedAccountSubcomponentImpl implements NoDigitizedAccountSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private NoDigitizedAccountSubcomponentImpl(AppComponentImpl appComponentImpl, NoDigitizedAccountActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NoDigitizedAccountActivity arg0) {
      injectNoDigitizedAccountActivity(arg0);
    }

    /**
     * Base set.
     */
    private NoDigitizedAccountActivity injectNoDigitizedAccountActivity(NoDigitizedAccountActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the notification list, keyed under NotificationListActivity.class.
  private static final class NotificationListSubcomponentFactory implements NotificationListSubcomponent.NotificationListSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private NotificationListSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public NotificationListSubcomponent create(NotificationListActivity arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new NotificationListSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class NotificationListSubcomponentImpl implements NotificationListSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private NotificationListSubcomponentImpl(AppComponentImpl appComponentImpl, NotificationListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NotificationListActivity arg0) {
      injectNotificationListActivity(arg0);
    }

    /**
     * Base fields plus the application object itself.
     */
    private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // Passes the stored application field directly, not through a provider.
      NotificationListActivityInjector.injectKonaPayApplication(instance, appComponentImpl.application);
      return instance;
    }
  }

  // Factory for OTP verification, keyed under OtpVerificationActivity.class.
  private static final class OtpVerificationSubcomponentFactory implements OtpVerificationSubcomponent.OtpVerificationSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private OtpVerificationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public OtpVerificationSubcomponent create(OtpVerificationActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new OtpVerificationSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class OtpVerificationSubcomponentImpl implements OtpVerificationSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private OtpVerificationSubcomponentImpl(AppComponentImpl appComponentImpl, OtpVerificationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(OtpVerificationActivity arg0) {
      injectOtpVerificationActivity(arg0);
    }

    /**
     * Base fields, then four extras, the most of any screen here: the application, the OTP
     * extractor, the remote-config source, and a value for the customer care number field.
     */
    private OtpVerificationActivity injectOtpVerificationActivity(OtpVerificationActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // The stored application, passed directly.
      OtpVerificationActivityInjector.injectKonaApp(instance, appComponentImpl.application);
      // The memoized OTP extractor.
      OtpVerificationActivityInjector.injectSmsContentExtractor(instance, appComponentImpl.otpExtractorProvider.get());
      // The unmemoized remote-config source.
      OtpVerificationActivityInjector.injectRemoteConfigRepository(instance, appComponentImpl.remoteConfigSourceProvider.get());
      // DestinationAccountTypeFactory.bindDestinationAccountType computes this value from the
      // memoized remote config at each injection.
      OtpVerificationActivityInjector.injectCustomerCareDialNumber(instance, DestinationAccountTypeFactory.bindDestinationAccountType(appComponentImpl.firebaseRemoteConfigProvider.get()));
      return instance;
    }
  }

  // Factory for the profile screen, keyed under ProfileActivity.class.
  private static final class ProfileSubcomponentFactory implements ProfileSubcomponent.ProfileSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private ProfileSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ProfileSubcomponent create(ProfileActivity arg0) {
      // A null activity stops here.
      Preconditions.checkNotNull(arg0);
      return new ProfileSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class ProfileSubcomponentImpl implements ProfileSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ProfileSubcomponentImpl(AppComponentImpl appComponentImpl, ProfileActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProfileActivity arg0) {
      injectProfileActivity(arg0);
    }

    /**
     * Base four fields; ProfileViewModel is among the injected factory's keys.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for QR generation, keyed under QRGenerateActivity.class.
  private static final class QRGenerateSubcomponentFactory implements QRGenerateSubcomponent.QRGenerateSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private QRGenerateSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public QRGenerateSubcomponent create(QRGenerateActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new QRGenerateSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class QRGenerateSubcomponentImpl implements QRGenerateSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private QRGenerateSubcomponentImpl(AppComponentImpl appComponentImpl, QRGenerateActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(QRGenerateActivity arg0) {
      injectQRGenerateActivity(arg0);
    }

    /**
     * Base set.
     */
    private QRGenerateActivity injectQRGenerateActivity(QRGenerateActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the recipient picker, keyed under RecipientPickerActivity.class.
  private static final class RecipientPickerSubcomponentFactory implements RecipientPickerSubcomponent.RecipientPickerSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private RecipientPickerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public RecipientPickerSubcomponent create(RecipientPickerActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new RecipientPickerSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No state of its own.
  private static final class RecipientPickerSubcomponentImpl implements RecipientPickerSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private RecipientPickerSubcomponentImpl(AppComponentImpl appComponentImpl, RecipientPickerActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(RecipientPickerActivity arg0) {
      injectRecipientPickerActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private RecipientPickerActivity injectRecipientPickerActivity(RecipientPickerActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the save account screen, keyed under SaveAccountActivity.class.
  private static final class SaveAccountSubcomponentFactory implements SaveAccountSubcomponent.SaveAccountSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private SaveAccountSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SaveAccountSubcomponent create(SaveAccountActivity arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new SaveAccountSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class SaveAccountSubcomponentImpl implements SaveAccountSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SaveAccountSubcomponentImpl(AppComponentImpl appComponentImpl, SaveAccountActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SaveAccountActivity arg0) {
      injectSaveAccountActivity(arg0);
    }

    /**
     * Base set.
     */
    private SaveAccountActivity injectSaveAccountActivity(SaveAccountActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the back ID scan, keyed under ScanBackIdActivity.class. It implements the
  // builder-typed interface through create.
  private static final class ScanBackIdSubcomponentFactory implements ScanBackIdSubcomponent.ScanBackIdActivitySubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ScanBackIdSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ScanBackIdSubcomponent create(ScanBackIdActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new ScanBackIdSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class ScanBackIdSubcomponentImpl implements ScanBackIdSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ScanBackIdSubcomponentImpl(AppComponentImpl appComponentImpl, ScanBackIdActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScanBackIdActivity arg0) {
      injectScanBackIdActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private ScanBackIdActivity injectScanBackIdActivity(ScanBackIdActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the front ID scan, keyed under ScanFrontIdActivity.class.
  private static final class ScanFrontIdSubcomponentFactory implements ScanFrontIdSubcomponent.ScanFrontIdSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private ScanFrontIdSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ScanFrontIdSubcomponent create(ScanFrontIdActivity arg0) {
      // A null activity fails here.
      Preconditions.checkNotNull(arg0);
      return new ScanFrontIdSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class ScanFrontIdSubcomponentImpl implements ScanFrontIdSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ScanFrontIdSubcomponentImpl(AppComponentImpl appComponentImpl, ScanFrontIdActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScanFrontIdActivity arg0) {
      injectScanFrontIdActivity(arg0);
    }

    /**
     * Same base fields as the back scan.
     */
    private ScanFrontIdActivity injectScanFrontIdActivity(ScanFrontIdActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for scanning ID cards, keyed under ScanIDCardsActivity.class.
  private static final class ScanIDCardsSubcomponentFactory implements ScanIDCardsSubcomponent.ScanIDCardsSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private ScanIDCardsSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ScanIDCardsSubcomponent create(ScanIDCardsActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new ScanIDCardsSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No providers of its own.
  private static final class ScanIDCardsSubcomponentImpl implements ScanIDCardsSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ScanIDCardsSubcomponentImpl(AppComponentImpl appComponentImpl, ScanIDCardsActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScanIDCardsActivity arg0) {
      injectScanIDCardsActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private ScanIDCardsActivity injectScanIDCardsActivity(ScanIDCardsActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the scanned back-side data screen, keyed under ScannedDataBackActivity.class.
  private static final class ScannedDataBackSubcomponentFactory implements ScannedDataBackSubcomponent.ScannedDataBackSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private ScannedDataBackSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ScannedDataBackSubcomponent create(ScannedDataBackActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new ScannedDataBackSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class ScannedDataBackSubcomponentImpl implements ScannedDataBackSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ScannedDataBackSubcomponentImpl(AppComponentImpl appComponentImpl, ScannedDataBackActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScannedDataBackActivity arg0) {
      injectScannedDataBackActivity(arg0);
    }

    /**
     * Base set.
     */
    private ScannedDataBackActivity injectScannedDataBackActivity(ScannedDataBackActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the scanned front-side data screen, keyed under ScannedDataFrontActivity.class.
  private static final class ScannedDataFrontSubcomponentFactory implements ScannedDataFrontSubcomponent.ScannedDataFrontSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private ScannedDataFrontSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ScannedDataFrontSubcomponent create(ScannedDataFrontActivity arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new ScannedDataFrontSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class ScannedDataFrontSubcomponentImpl implements ScannedDataFrontSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ScannedDataFrontSubcomponentImpl(AppComponentImpl appComponentImpl, ScannedDataFrontActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScannedDataFrontActivity arg0) {
      injectScannedDataFrontActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private ScannedDataFrontActivity injectScannedDataFrontActivity(ScannedDataFrontActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the scanned NID data screen, keyed under ScannedDataNIDActivity.class.
  private static final class ScannedDataNIDSubcomponentFactory implements ScannedDataNIDSubcomponent.ScannedDataNIDSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private ScannedDataNIDSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ScannedDataNIDSubcomponent create(ScannedDataNIDActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new ScannedDataNIDSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class ScannedDataNIDSubcomponentImpl implements ScannedDataNIDSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private ScannedDataNIDSubcomponentImpl(AppComponentImpl appComponentImpl, ScannedDataNIDActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ScannedDataNIDActivity arg0) {
      injectScannedDataNIDActivity(arg0);
    }

    /**
     * Base set, as for the front and back data screens.
     */
    private ScannedDataNIDActivity injectScannedDataNIDActivity(ScannedDataNIDActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for branch selection, keyed under SelectBranchActivity.class.
  private static final class SelectBranchSubcomponentFactory implements SelectBranchSubcomponent.SelectBranchSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private SelectBranchSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SelectBranchSubcomponent create(SelectBranchActivity arg0) {
      // A null activity stops here.
      Preconditions.checkNotNull(arg0);
      return new SelectBranchSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class SelectBranchSubcomponentImpl implements SelectBranchSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SelectBranchSubcomponentImpl(AppComponentImpl appComponentImpl, SelectBranchActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SelectBranchActivity arg0) {
      injectSelectBranchActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private SelectBranchActivity injectSelectBranchActivity(SelectBranchActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for location selection, keyed under SelectLocationActivity.class.
  private static final class SelectLocationSubcomponentFactory implements SelectLocationSubcomponent.SelectLocationSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private SelectLocationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SelectLocationSubcomponent create(SelectLocationActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new SelectLocationSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No state of its own.
  private static final class SelectLocationSubcomponentImpl implements SelectLocationSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SelectLocationSubcomponentImpl(AppComponentImpl appComponentImpl, SelectLocationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SelectLocationActivity arg0) {
      injectSelectLocationActivity(arg0);
    }

    /**
     * Base set.
     */
    private SelectLocationActivity injectSelectLocationActivity(SelectLocationActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for self registration, keyed under SelfRegistrationActivity.class.
  private static final class SelfRegistrationSubcomponentFactory implements SelfRegistrationSubcomponent.SelfRegistrationSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private SelfRegistrationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SelfRegistrationSubcomponent create(SelfRegistrationActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new SelfRegistrationSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class SelfRegistrationSubcomponentImpl implements SelfRegistrationSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SelfRegistrationSubcomponentImpl(AppComponentImpl appComponentImpl, SelfRegistrationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SelfRegistrationActivity arg0) {
      injectSelfRegistrationActivity(arg0);
    }

    /**
     * Base fields; SelfRegistrationViewModel is among the injected factory's keys.
     */
    private SelfRegistrationActivity injectSelfRegistrationActivity(SelfRegistrationActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the selfie instruction screen, keyed under SelfieInstructionActivity.class.
  private static final class SelfieInstructionSubcomponentFactory implements SelfieInstructionSubcomponent.SelfieInstructionSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private SelfieInstructionSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SelfieInstructionSubcomponent create(SelfieInstructionActivity arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new SelfieInstructionSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class SelfieInstructionSubcomponentImpl implements SelfieInstructionSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SelfieInstructionSubcomponentImpl(AppComponentImpl appComponentImpl, SelfieInstructionActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SelfieInstructionActivity arg0) {
      injectSelfieInstructionActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private SelfieInstructionActivity injectSelfieInstructionActivity(SelfieInstructionActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the set PIN screen, keyed under SetPinActivity.class.
  private static final class SetPinSubcomponentFactory implements SetPinSubcomponent.SetPinSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private SetPinSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SetPinSubcomponent create(SetPinActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new SetPinSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class SetPinSubcomponentImpl implements SetPinSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SetPinSubcomponentImpl(AppComponentImpl appComponentImpl, SetPinActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SetPinActivity arg0) {
      injectSetPinActivity(arg0);
    }

    /**
     * Base fields, secure keyboard, cipher and key, then a dialog manager; this and the barcode
     * screen are the two that get one.
     */
    private SetPinActivity injectSetPinActivity(SetPinActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // SecureKeyboardFactory builds the keyboard for this activity from a freshly fetched config.
      SecureKeyboardInjector.injectSecureKeyboard(instance, SecureKeyboardFactory.bindSecureKeyboard(instance, appComponentImpl.secureKeyboardConfigProvider.get()));
      // Static cipher binding from SecureKeyboardCipherFactory.
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, SecureKeyboardCipherFactory.bindSecureKeyboardCipher());
      // The memoized key pair.
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, appComponentImpl.secureKeyPairProvider.get());
      // A new DialogManager created for this activity instance.
      SetPinActivityMembersInjector.injectDfsDialog(instance, DialogManager_Factory.newInstance(instance));
      return instance;
    }
  }

  // Factory for the add money sources screen, keyed under SourcesAddMoneyActivity.class.
  private static final class SourcesAddMoneySubcomponentFactory implements SourcesAddMoneySubcomponent.SourcesAddMoneySubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private SourcesAddMoneySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SourcesAddMoneySubcomponent create(SourcesAddMoneyActivity arg0) {
      // A null activity fails here.
      Preconditions.checkNotNull(arg0);
      return new SourcesAddMoneySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class SourcesAddMoneySubcomponentImpl implements SourcesAddMoneySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SourcesAddMoneySubcomponentImpl(AppComponentImpl appComponentImpl, SourcesAddMoneyActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SourcesAddMoneyActivity arg0) {
      injectSourcesAddMoneyActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private SourcesAddMoneyActivity injectSourcesAddMoneyActivity(SourcesAddMoneyActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the splash screen, keyed under SplashActivity.class.
  private static final class SplashSubcomponentFactory implements SplashSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SplashSubcomponent create(SplashActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new SplashSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No providers of its own.
  private static final class SplashSubcomponentImpl implements SplashSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private SplashSubcomponentImpl(AppComponentImpl appComponentImpl, SplashActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Base set; SplashViewModel is among the injected factory's keys.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the terms screen of the transaction flow, keyed under
  // TermsAndCondationActivity.class.
  private static final class TermsAndCondationSubcomponentFactory implements TermsAndCondationSubcomponent.TermsAndCondationSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private TermsAndCondationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TermsAndCondationSubcomponent create(TermsAndCondationActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new TermsAndCondationSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class TermsAndCondationSubcomponentImpl implements TermsAndCondationSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TermsAndCondationSubcomponentImpl(AppComponentImpl appComponentImpl, TermsAndCondationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TermsAndCondationActivity arg0) {
      injectTermsAndCondationActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private TermsAndCondationActivity injectTermsAndCondationActivity(TermsAndCondationActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the registration terms screen, keyed under TnCActivity.class.
  private static final class TnCSubcomponentFactory implements TnCSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TnCSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TnCSubcomponent create(TnCActivity arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new TnCSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class TnCSubcomponentImpl implements TnCSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TnCSubcomponentImpl(AppComponentImpl appComponentImpl, TnCActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TnCActivity arg0) {
      injectTnCActivity(arg0);
    }

    /**
     * Base set.
     */
    private TnCActivity injectTnCActivity(TnCActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for transaction history, keyed under TransactionHistoryActivity.class.
  private static final class TransactionHistorySubcomponentFactory implements TransactionHistorySubcomponent.TransactionHistorySubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private TransactionHistorySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TransactionHistorySubcomponent create(TransactionHistoryActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new TransactionHistorySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class TransactionHistorySubcomponentImpl implements TransactionHistorySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TransactionHistorySubcomponentImpl(AppComponentImpl appComponentImpl, TransactionHistoryActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionHistoryActivity arg0) {
      injectTransactionHistoryActivity(arg0);
    }

    /**
     * Base fields, then keyboard, cipher and key from the history package's factories.
     */
    private TransactionHistoryActivity injectTransactionHistoryActivity(TransactionHistoryActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // The keyboard is built for this activity from a freshly fetched config.
      SecureKeyboardInjector.injectSecureKeyboard(instance, TransactionHistorySecureKeyboardFactory.bindSecureKeyboard(instance, appComponentImpl.secureKeyboardConfigProvider.get()));
      // Static cipher binding from TransactionHistoryCipherFactory.
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, TransactionHistoryCipherFactory.bindSecureKeyboardCipher());
      // Shared memoized key pair.
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, appComponentImpl.secureKeyPairProvider.get());
      return instance;
    }
  }

  // Factory for the transaction receipt, keyed under TransactionReceiptActivity.class.
  private static final class TransactionReceiptSubcomponentFactory implements TransactionReceiptSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransactionReceiptSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TransactionReceiptSubcomponent create(TransactionReceiptActivity arg0) {
      // A null activity stops here.
      Preconditions.checkNotNull(arg0);
      return new TransactionReceiptSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class TransactionReceiptSubcomponentImpl implements TransactionReceiptSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TransactionReceiptSubcomponentImpl(AppComponentImpl appComponentImpl, TransactionReceiptActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionReceiptActivity arg0) {
      injectTransactionReceiptActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private TransactionReceiptActivity injectTransactionReceiptActivity(TransactionReceiptActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the transaction screen, keyed under TransactionActivity.class.
  private static final class TransactionSubcomponentFactory implements TransactionSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransactionSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TransactionSubcomponent create(TransactionActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new TransactionSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No state of its own.
  private static final class TransactionSubcomponentImpl implements TransactionSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TransactionSubcomponentImpl(AppComponentImpl appComponentImpl, TransactionActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionActivity arg0) {
      injectTransactionActivity(arg0);
    }

    /**
     * Base fields, then keyboard, cipher and key from the transaction package's factories.
     */
    private TransactionActivity injectTransactionActivity(TransactionActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      // TransactionSecureKeyboardFactory builds the keyboard for this activity from a freshly
      // fetched config.
      SecureKeyboardInjector.injectSecureKeyboard(instance, TransactionSecureKeyboardFactory.bindSecureKeyboard(instance, appComponentImpl.secureKeyboardConfigProvider.get()));
      // Static cipher binding from TransactionCipherFactory.
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, TransactionCipherFactory.bindSecureKeyboardCipher());
      // The memoized key pair, shared with the other secure-keyboard screens.
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, appComponentImpl.secureKeyPairProvider.get());
      return instance;
    }
  }

  // Factory for the transaction success screen, keyed under TransactionSuccessActivity.class.
  private static final class TransactionSuccessSubcomponentFactory implements TransactionSuccessSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransactionSuccessSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TransactionSuccessSubcomponent create(TransactionSuccessActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new TransactionSuccessSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class TransactionSuccessSubcomponentImpl implements TransactionSuccessSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TransactionSuccessSubcomponentImpl(AppComponentImpl appComponentImpl, TransactionSuccessActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransactionSuccessActivity arg0) {
      injectTransactionSuccessActivity(arg0);
    }

    /**
     * Base set.
     */
    private TransactionSuccessActivity injectTransactionSuccessActivity(TransactionSuccessActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the transfer source chooser, keyed under TransferSourceChooserActivity.class.
  private static final class TransferSourceChooserSubcomponentFactory implements TransferSourceChooserSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransferSourceChooserSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TransferSourceChooserSubcomponent create(TransferSourceChooserActivity arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new TransferSourceChooserSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class TransferSourceChooserSubcomponentImpl implements TransferSourceChooserSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TransferSourceChooserSubcomponentImpl(AppComponentImpl appComponentImpl, TransferSourceChooserActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TransferSourceChooserActivity arg0) {
      injectTransferSourceChooserActivity(arg0);
    }

    /**
     * Base fields; FundTransferViewModel is among the injected factory's keys.
     */
    private TransferSourceChooserActivity injectTransferSourceChooserActivity(TransferSourceChooserActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the tutorial, keyed under TutorialActivity.class.
  private static final class TutorialSubcomponentFactory implements TutorialSubcomponent.TutorialSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private TutorialSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public TutorialSubcomponent create(TutorialActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new TutorialSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class TutorialSubcomponentImpl implements TutorialSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private TutorialSubcomponentImpl(AppComponentImpl appComponentImpl, TutorialActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TutorialActivity arg0) {
      injectTutorialActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the nominee photo upload, keyed under UploadNomineePhotoActivity.class. It
  // implements the builder-typed interface through create.
  private static final class UploadNomineePhotoSubcomponentFactory implements UploadNomineePhotoSubcomponent.UploadNomineePhotoActivitySubcomponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private UploadNomineePhotoSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UploadNomineePhotoSubcomponent create(UploadNomineePhotoActivity arg0) {
      // A null activity fails here.
      Preconditions.checkNotNull(arg0);
      return new UploadNomineePhotoSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class UploadNomineePhotoSubcomponentImpl implements UploadNomineePhotoSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private UploadNomineePhotoSubcomponentImpl(AppComponentImpl appComponentImpl, UploadNomineePhotoActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UploadNomineePhotoActivity arg0) {
      injectUploadNomineePhotoActivity(arg0);
    }

    /**
     * Base set.
     */
    private UploadNomineePhotoActivity injectUploadNomineePhotoActivity(UploadNomineePhotoActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the selfie upload, keyed under UploadSelfieActivity.class.
  private static final class UploadSelfieSubcomponentFactory implements UploadSelfieSubcomponent.UploadSelfieSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private UploadSelfieSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UploadSelfieSubcomponent create(UploadSelfieActivity arg0) {
      // Null activities are refused.
      Preconditions.checkNotNull(arg0);
      return new UploadSelfieSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // No providers of its own.
  private static final class UploadSelfieSubcomponentImpl implements UploadSelfieSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private UploadSelfieSubcomponentImpl(AppComponentImpl appComponentImpl, UploadSelfieActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UploadSelfieActivity arg0) {
      injectUploadSelfieActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private UploadSelfieActivity injectUploadSelfieActivity(UploadSelfieActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the user activity list, keyed under UserActivityListActivity.class.
  private static final class UserActivityListSubcomponentFactory implements UserActivityListSubcomponent.UserActivityListSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private UserActivityListSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityListSubcomponent create(UserActivityListActivity arg0) {
      // Null check before construction.
      Preconditions.checkNotNull(arg0);
      return new UserActivityListSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent.
  private static final class UserActivityListSubcomponentImpl implements UserActivityListSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private UserActivityListSubcomponentImpl(AppComponentImpl appComponentImpl, UserActivityListActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(UserActivityListActivity arg0) {
      injectUserActivityListActivity(arg0);
    }

    /**
     * Base fields; UserActivityListViewModel is among the injected factory's keys.
     */
    private UserActivityListActivity injectUserActivityListActivity(UserActivityListActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the verification success screen, keyed under VerificationSuccessActivity.class.
  private static final class VerificationSuccessSubcomponentFactory implements VerificationSuccessSubcomponent.VerificationSuccessSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private VerificationSuccessSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public VerificationSuccessSubcomponent create(VerificationSuccessActivity arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new VerificationSuccessSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent reference.
  private static final class VerificationSuccessSubcomponentImpl implements VerificationSuccessSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private VerificationSuccessSubcomponentImpl(AppComponentImpl appComponentImpl, VerificationSuccessActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VerificationSuccessActivity arg0) {
      injectVerificationSuccessActivity(arg0);
    }

    /**
     * Base set.
     */
    private VerificationSuccessActivity injectVerificationSuccessActivity(VerificationSuccessActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for ID verification, keyed under VerifyIdActivity.class.
  private static final class VerifyIdSubcomponentFactory implements VerifyIdSubcomponent.VerifyIdActivitySubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private VerifyIdSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public VerifyIdSubcomponent create(VerifyIdActivity arg0) {
      // Throws NullPointerException for null.
      Preconditions.checkNotNull(arg0);
      return new VerifyIdSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Stateless beyond the parent.
  private static final class VerifyIdSubcomponentImpl implements VerifyIdSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private VerifyIdSubcomponentImpl(AppComponentImpl appComponentImpl, VerifyIdActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VerifyIdActivity arg0) {
      injectVerifyIdActivity(arg0);
    }

    /**
     * Base four fields.
     */
    private VerifyIdActivity injectVerifyIdActivity(VerifyIdActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

  // Factory for the web view screen, the last of the 87 map entries, keyed under
  // WebViewActivity.class.
  private static final class WebViewSubcomponentFactory implements WebViewSubcomponent.WebViewSubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private WebViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public WebViewSubcomponent create(WebViewActivity arg0) {
      // A null activity stops here.
      Preconditions.checkNotNull(arg0);
      return new WebViewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds only the parent component.
  private static final class WebViewSubcomponentImpl implements WebViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private WebViewSubcomponentImpl(AppComponentImpl appComponentImpl, WebViewActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }

    /**
     * Base four fields: a new view-model factory per injection, the preferences store, and the
     * memoized session controller and remote config.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      ActivityMembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());
      ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());
      ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());
      ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());
      return instance;
    }
  }

}
