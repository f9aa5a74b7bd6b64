import re, os, sys, glob
HERE=os.path.dirname(os.path.abspath(__file__))
TREE=sys.argv[1] if len(sys.argv)>1 else '/work/main'
SRC=TREE+'/src/main/java/'
OUT=sys.argv[2] if len(sys.argv)>2 else SRC+'com/bradavio/konapay/di/AppComponentImpl.java'
def exists(fqn):
    parts=fqn.split('.')
    # the longest package prefix that is a folder, then the class (nested ones count by their outer class)
    for i in range(len(parts)-1,0,-1):
        d=SRC+'/'.join(parts[:i])
        if os.path.isdir(d):
            name=parts[i]
            if os.path.exists(d+'/'+name+'.java') or os.path.exists(d+'/'+name+'.kt'):
                return True
            for f in glob.glob(d+'/*.kt'):
                if re.search(r'^(?:public |internal |open |abstract |data |sealed )*(?:class|interface|object|enum class)\s+'+name+r'\b',open(f).read(),re.M):
                    return True
            return False
    return False
K='com.bradavio.konapay.'
# view model -> (vm fqn, factory fqn, provider fields)
P={'Application':'applicationProvider','WalletApi':'walletApiProvider','AppPreferences':'appPreferencesProvider',
   'LocalDataStore':'localDataStoreProvider','DataRepository':'dataRepositoryProvider','LocalDataRepository':'localDataRepositoryProvider',
   'FirebaseRemoteConfig':'firebaseRemoteConfigProvider','NidProfileService':'nidProfileServiceProvider',
   'RemoteConfigSource':'remoteConfigSourceProvider','SharedPreferencesStore':'sharedPreferencesStoreProvider'}
vms=[l.split('|') for l in open(HERE+'/viewmodels.psv').read().split('\n') if l.strip()]
subs=[l.split('|') for l in open(HERE+'/subcomponents.psv').read().split('\n') if l.strip()]
def lc(s): return s[0].lower()+s[1:]
imports=set()
# secure keyboard activities: target -> (keyboard call, cipher call)
SK={
 'LoginActivity':('LoginSecureKeyboardFactory.bindSecureKeyboard','LoginKeyboardCipherFactory.bindSecureKeyboardCipher()',[K+'ui.login.LoginSecureKeyboardFactory',K+'ui.login.LoginKeyboardCipherFactory']),
 'TransactionActivity':('TransactionSecureKeyboardFactory.bindSecureKeyboard','TransactionCipherFactory.bindSecureKeyboardCipher()',[K+'ui.transaction.TransactionSecureKeyboardFactory',K+'ui.transaction.TransactionCipherFactory']),
 'TransactionHistoryActivity':('TransactionHistorySecureKeyboardFactory.bindSecureKeyboard','TransactionHistoryCipherFactory.bindSecureKeyboardCipher()',[K+'ui.transactionhistory.TransactionHistorySecureKeyboardFactory',K+'ui.transactionhistory.TransactionHistoryCipherFactory']),
 'SetPinActivity':('SecureKeyboardFactory.bindSecureKeyboard','SecureKeyboardCipherFactory.bindSecureKeyboardCipher()',[K+'ui.setpin.SecureKeyboardFactory',K+'ui.setpin.SecureKeyboardCipherFactory']),
 'BeftnActivity':('BeftnSecureKeyboardFactory.bindSecureKeyboard','BeftnSecureKeyboardCipherFactory.bindSecureKeyboardCipher()',[K+'ui.beftnfundtransfer.BeftnSecureKeyboardFactory',K+'ui.beftnfundtransfer.BeftnSecureKeyboardCipherFactory']),
 'ChangePinActivity':('ChangePinModule.bindSecureKeyboard','ChangePinModule.bindSecureKeyboardCipher()',[K+'ui.changepin.ChangePinModule']),
 'BillPayTxActivity':('BillPaySecureKeyboardModule.bindSecureKeyboard','BillPaySecureKeyboardModule.bindSecureKeyboardCipher()',[K+'ui.billpay.BillPaySecureKeyboardModule']),
 'DeviceChangePinInputActivity':(K+'ui.devicechange.SecureKeyboardModule.bindSecureKeyboard',K+'ui.devicechange.SecureKeyboardModule.bindSecureKeyboardCipher()',[]),
 'CardBillPaymentActivity':(K+'ui.cardbill.SecureKeyboardModule.bindSecureKeyboard',K+'ui.cardbill.SecureKeyboardModule.bindSecureKeyboardCipher()',[]),
}
EXTRA={
 'AccountListActivity':['AccountListInjector.injectDfsServiceProvider(instance, appComponentImpl.walletApiProvider.get());'],
 'AccountMiniStatementActivity':['AccountMiniStatementInjector.injectDfsServiceProvider(instance, appComponentImpl.walletApiProvider.get());'],
 'BarcodeScannerActivity':['BarcodeScannerActivityMembersInjector.injectDfsDialog(instance, DialogManager_Factory.newInstance(instance));'],
 'BillerListActivity':['BillerListActivity_MembersInjector.injectService(instance, appComponentImpl.remoteConfigSourceProvider.get());'],
 'HelpActivity':['HelpActivityMembersInjector.injectRemoteConfigRepository(instance, appComponentImpl.remoteConfigSourceProvider.get());'],
 'HomeActivity':['HomeActivityMembersInjector.injectDfsServiceProvider(instance, appComponentImpl.walletApiProvider.get());',
                 'HomeActivityMembersInjector.injectRemoteConfigRepository(instance, appComponentImpl.remoteConfigSourceProvider.get());'],
 'NotificationListActivity':['NotificationListActivityInjector.injectKonaPayApplication(instance, appComponentImpl.application);'],
 'OtpVerificationActivity':['OtpVerificationActivityInjector.injectKonaApp(instance, appComponentImpl.application);',
   'OtpVerificationActivityInjector.injectSmsContentExtractor(instance, appComponentImpl.otpExtractorProvider.get());',
   'OtpVerificationActivityInjector.injectRemoteConfigRepository(instance, appComponentImpl.remoteConfigSourceProvider.get());',
   'OtpVerificationActivityInjector.injectCustomerCareDialNumber(instance, DestinationAccountTypeFactory.bindDestinationAccountType(appComponentImpl.firebaseRemoteConfigProvider.get()));'],
 'SetPinActivity':['SetPinActivityMembersInjector.injectDfsDialog(instance, DialogManager_Factory.newInstance(instance));'],
}

# what each subcomponent's code names besides its target: it is generated only when all of it is in the build
INJ={'AccountListActivity':[K+'ui.account.AccountListInjector'],'AccountMiniStatementActivity':[K+'ui.account.AccountMiniStatementInjector'],
 'BarcodeScannerActivity':[K+'ui.barcode.BarcodeScannerActivityMembersInjector',K+'ui.dialog.DialogManager_Factory',K+'ui.barcode.BarcodeQrContentTypeFactory',K+'ui.barcode.BarcodeScannerFactory',K+'ui.barcode.BarcodeScannerViewModel'],
 'BillerListActivity':[K+'ui.billpay.billerlist.BillerListActivity_MembersInjector'],'HelpActivity':[K+'ui.help.HelpActivityMembersInjector'],
 'HomeActivity':[K+'ui.home.HomeActivityMembersInjector'],'NotificationListActivity':[K+'ui.notification.NotificationListActivityInjector'],
 'OtpVerificationActivity':[K+'ui.otp.OtpVerificationActivityInjector',K+'ui.otp.DestinationAccountTypeFactory'],
 'SetPinActivity':[K+'ui.setpin.SetPinActivityMembersInjector',K+'ui.dialog.DialogManager_Factory'],
 'CardPickerDialog':[K+'ui.dialog.CardPickerDialog_MembersInjector']}
def deps(s):
    t=s[2]
    d=[K+'di.component.'+s[0],s[3]]+INJ.get(t,[])
    if t!='CardPickerDialog': d.append(K+'ui.ActivityMembersInjector')
    if t in SK:
        d+=SK[t][2]+[K+'ui.SecureKeyboardInjector']
        if not SK[t][2]: d.append(SK[t][0].rsplit('.',1)[0])
    return d
vms=[v for v in vms if exists(v[1]) and exists(v[2])]
subs=[x for x in subs if all(exists(c) for c in deps(x))]
for v in vms:
    imports.add(v[1]); imports.add(v[2])
for x in subs:
    imports.update(c for c in deps(x) if not c.startswith(K+'ui.devicechange.SecureKeyboardModule') and not c.startswith(K+'ui.cardbill.SecureKeyboardModule'))
print('view models: %d, subcomponents: %d' % (len(vms), len(subs)), file=sys.stderr)
for x in subs: print('  ', x[0], file=sys.stderr)

out=[]
w=out.append
w('package com.bradavio.konapay.di;\n')
std=['android.app.Application','android.content.Context','androidx.lifecycle.ViewModel','com.google.firebase.remoteconfig.FirebaseRemoteConfig',
 'com.bradavio.dfs.sdk.DfsSdk','com.bradavio.dfs.sdk.repository.DataRepository','com.bradavio.dfs.sdk.repository.LocalDataRepository',
 'com.bradavio.dfs.sdk.service.NidProfileService','com.bradavio.dfs.sdk.service.WalletApi','com.bradavio.konapay.KonaPayApplication',
 'com.bradavio.konapay.KonaPayApplication_MembersInjector',
 'com.bradavio.konapay.di.component.AppBindingsModule','com.bradavio.konapay.di.component.BindAppSessionManagerFactory',
 'com.bradavio.konapay.di.component.BindDfsDataRepositoryFactory','com.bradavio.konapay.di.component.BindDfsLocalDataRepositoryFactory',
 'com.bradavio.konapay.di.component.BindDfsServiceProviderFactory','com.bradavio.konapay.di.component.BindDkycServiceFactory',
 'com.bradavio.konapay.di.component.BindKonaPaymentDataProviderFactory','com.bradavio.konapay.di.component.BindRemoteAppConfigFactory',
 'com.bradavio.konapay.di.component.DfsSdkFactory','com.bradavio.konapay.di.component.SecureKeyboardConfigFactory',
 'com.bradavio.konapay.di.component.SecureKeyboardKeyFactory','com.bradavio.konapay.di.component.SmsContentExtractorFactory',
 'com.bradavio.konapay.di.component.UiVisibilityTrackerFactory','com.bradavio.konapay.factory.AsiaAppViewModelFactory',
 'com.bradavio.konapay.factory.AsiaAppViewModelFactory_Factory','com.bradavio.konapay.model.SecureKeyPair',
 'com.bradavio.konapay.service.AppPreferences','com.bradavio.konapay.service.AppServiceFactory','com.bradavio.konapay.service.OtpExtractor',
 'com.bradavio.konapay.service.RemoteConfigServiceFactory','com.bradavio.konapay.service.RemoteConfigSource',
 'com.bradavio.konapay.service.SharedPreferencesStore','com.bradavio.konapay.session.SessionController',
 'com.bradavio.konapay.session.SessionManager','com.bradavio.konapay.session.SessionManager_Factory',
 'com.bradavio.konapay.session.UiVisibilityTracker','com.bradavio.konapayment.sdk.storage.LocalDataStore',
 'com.bradavio.secure.keyboard.SecureKeyboardConfig','dagger.android.AndroidInjector','dagger.android.DispatchingAndroidInjector',
 'dagger.android.DispatchingAndroidInjector_Factory','dagger.internal.DoubleCheck','dagger.internal.InstanceFactory',
 'dagger.internal.MapBuilder','dagger.internal.Preconditions','java.util.Collections','java.util.Map','javax.inject.Provider']
imports.update(std)
for i in sorted(imports): w('import %s;'%i)
w('''
/**
 * The AppComponent as Dagger would generate it: the app-wide bindings of AppBindingsModule, one
 * provider per view model for AsiaAppViewModelFactory, and the subcomponent of every activity,
 * fragment and dialog, handed to DispatchingAndroidInjector keyed by the class it injects.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponentImpl implements AppComponent {
  private final KonaPayApplication application;

  private final AppComponentImpl appComponentImpl = this;

  private Provider<KonaPayApplication> konaPayApplicationProvider;

  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  private Provider<DfsSdk> dfsSdkProvider;

  private Provider<WalletApi> walletApiProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<LocalDataRepository> localDataRepositoryProvider;

  private Provider<NidProfileService> nidProfileServiceProvider;

  private Provider<LocalDataStore> localDataStoreProvider;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private Provider<SharedPreferencesStore> sharedPreferencesStoreProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<RemoteConfigSource> remoteConfigSourceProvider;

  private Provider<UiVisibilityTracker> uiVisibilityTrackerProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<SessionController> sessionControllerProvider;

  private Provider<OtpExtractor> otpExtractorProvider;

  private Provider<SecureKeyPair> secureKeyPairProvider;

  private Provider<SecureKeyboardConfig> secureKeyboardConfigProvider;
''')
for v in vms:
    w('  private Provider<%s> %sProvider;\n'%(v[0],lc(v[0])))
for s in subs:
    w('  private Provider<%s.%s> %sFactoryProvider;\n'%(s[0],s[1],lc(s[0])))
w('''  private AppComponentImpl(KonaPayApplication applicationParam) {
    this.application = applicationParam;
    initialize(applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final KonaPayApplication applicationParam) {
    this.konaPayApplicationProvider = InstanceFactory.create(applicationParam);
    this.applicationProvider = InstanceFactory.<Application>create(applicationParam);
    this.contextProvider = InstanceFactory.<Context>create(applicationParam);
    this.dfsSdkProvider = DfsSdkFactory.create();
    this.walletApiProvider = BindDfsServiceProviderFactory.create(dfsSdkProvider);
    this.dataRepositoryProvider = BindDfsDataRepositoryFactory.create(dfsSdkProvider);
    this.localDataRepositoryProvider = BindDfsLocalDataRepositoryFactory.create(dfsSdkProvider);
    this.nidProfileServiceProvider = BindDkycServiceFactory.create(dfsSdkProvider);
    this.localDataStoreProvider = BindKonaPaymentDataProviderFactory.create(dfsSdkProvider);
    this.firebaseRemoteConfigProvider = DoubleCheck.provider(BindRemoteAppConfigFactory.create(konaPayApplicationProvider));
    this.sharedPreferencesStoreProvider = AppServiceFactory.create(contextProvider);
    this.appPreferencesProvider = (Provider) sharedPreferencesStoreProvider;
    this.remoteConfigSourceProvider = (Provider) RemoteConfigServiceFactory.create(firebaseRemoteConfigProvider);
    this.uiVisibilityTrackerProvider = DoubleCheck.provider(UiVisibilityTrackerFactory.create(konaPayApplicationProvider));
    this.sessionManagerProvider = SessionManager_Factory.create(konaPayApplicationProvider, firebaseRemoteConfigProvider, uiVisibilityTrackerProvider, walletApiProvider);
    this.sessionControllerProvider = DoubleCheck.provider(BindAppSessionManagerFactory.create(sessionManagerProvider));
    this.otpExtractorProvider = DoubleCheck.provider(SmsContentExtractorFactory.create(konaPayApplicationProvider));
    this.secureKeyPairProvider = DoubleCheck.provider(SecureKeyboardKeyFactory.create(applicationProvider));
    this.secureKeyboardConfigProvider = SecureKeyboardConfigFactory.create(secureKeyPairProvider, applicationProvider, firebaseRemoteConfigProvider);''')
for v in vms:
    args=', '.join(P[t] for t in v[3].split(',') if t)
    w('    this.%sProvider = %s.create(%s);'%(lc(v[0]),v[2].split('.')[-1],args))
for s in subs:
    w('''    this.%sFactoryProvider = new Provider<%s.%s>() {
      @Override
      public %s.%s get() {
        return new %sFactory(appComponentImpl);
      }
    };'''%(lc(s[0]),s[0],s[1],s[0],s[1],s[0]))
w('''  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(%d)''' % len(subs))
for s in subs:
    w('        .put(%s.class, (Provider) %sFactoryProvider)'%(s[2],lc(s[0])))
w('''        .build();
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(%d)''' % len(vms))
for v in vms:
    w('        .put(%s.class, (Provider) %sProvider)'%(v[0],lc(v[0])))
w('''        .build();
  }

  AsiaAppViewModelFactory asiaAppViewModelFactory() {
    return AsiaAppViewModelFactory_Factory.newInstance(mapOfClassOfAndProviderOfViewModel());
  }

  @Override
  public void inject(KonaPayApplication arg0) {
    injectKonaPayApplication(arg0);
  }

  private KonaPayApplication injectKonaPayApplication(KonaPayApplication instance) {
    KonaPayApplication_MembersInjector.injectDispatchingActivityInjector(instance, dispatchingAndroidInjectorOfObject());
    KonaPayApplication_MembersInjector.injectRemoteConfig(instance, firebaseRemoteConfigProvider.get());
    KonaPayApplication_MembersInjector.injectPreferenceRepository(instance, appPreferencesProvider.get());
    KonaPayApplication_MembersInjector.injectUiSessionManager(instance, sessionControllerProvider.get());
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private KonaPayApplication application;

    @Override
    public Builder application(KonaPayApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, KonaPayApplication.class);
      return new AppComponentImpl(application);
    }
  }
''')
for s in subs:
    name,fac,t=s[0],s[1],s[2]
    w('''  private static final class %sFactory implements %s.%s {
    private final AppComponentImpl appComponentImpl;

    private %sFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public %s create(%s arg0) {
      Preconditions.checkNotNull(arg0);
      return new %sImpl(appComponentImpl, arg0);
    }
  }
'''%(name,name,fac,name,name,t,name))
    body=[]
    fields=''
    ctor_extra=''
    vmf='appComponentImpl.asiaAppViewModelFactory()'
    if t=='BarcodeScannerActivity':
        fields='''
    private Provider<BarcodeScannerActivity> arg0Provider;

    private Provider<BarcodeScannerViewModel> barcodeScannerViewModelProvider;
'''
        ctor_extra='''
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.barcodeScannerViewModelProvider = BarcodeScannerFactory.create(appComponentImpl.applicationProvider, BarcodeQrContentTypeFactory.create(arg0Provider));'''
        vmf='asiaAppViewModelFactory()'
    if t=='CardPickerDialog':
        body.append('CardPickerDialog_MembersInjector.injectViewModelFactory(instance, appComponentImpl.asiaAppViewModelFactory());')
    else:
        body+=['ActivityMembersInjector.injectViewModelFactory(instance, %s);'%vmf,
               'ActivityMembersInjector.injectPreferenceRepository(instance, appComponentImpl.appPreferencesProvider.get());',
               'ActivityMembersInjector.injectUiSessionManager(instance, appComponentImpl.sessionControllerProvider.get());',
               'ActivityMembersInjector.injectRemoteConfig(instance, appComponentImpl.firebaseRemoteConfigProvider.get());']
    if t in SK:
        a,b,_=SK[t]
        body+=['SecureKeyboardInjector.injectSecureKeyboard(instance, %s(instance, appComponentImpl.secureKeyboardConfigProvider.get()));'%a,
               'SecureKeyboardInjector.injectSecureKeyboardCipher(instance, %s);'%b,
               'SecureKeyboardInjector.injectSecureKeyboardKey(instance, appComponentImpl.secureKeyPairProvider.get());']
    body+=EXTRA.get(t,[])
    w('''  private static final class %sImpl implements %s {
    private final AppComponentImpl appComponentImpl;
%s
    private %sImpl(AppComponentImpl appComponentImpl, %s arg0Param) {
      this.appComponentImpl = appComponentImpl;%s
    }
'''%(name,name,fields,name,t,ctor_extra))
    if t=='BarcodeScannerActivity':
        w('''    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(%d)
          .putAll(appComponentImpl.mapOfClassOfAndProviderOfViewModel())
          .put(BarcodeScannerViewModel.class, (Provider) barcodeScannerViewModelProvider)
          .build();
    }

    private AsiaAppViewModelFactory asiaAppViewModelFactory() {
      return AsiaAppViewModelFactory_Factory.newInstance(mapOfClassOfAndProviderOfViewModel());
    }
'''%(len(vms)+1))
    w('''    @Override
    public void inject(%s arg0) {
      inject%s(arg0);
    }

    private %s inject%s(%s instance) {
%s
      return instance;
    }
  }
'''%(t,t,t,t,t,'\n'.join('      '+b for b in body)))
w('}')
open(OUT,'w').write('\n'.join(out)+'\n')
