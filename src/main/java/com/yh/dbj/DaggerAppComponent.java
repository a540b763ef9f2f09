package com.yh.dbj;

import app.account.ui.a8_2;
import app.account.ui.b3_2;
import app.account.ui.bb_2;
import app.account.ui.c8_2;
import app.account.ui.d9_2;
import app.account.ui.e3_2;
import app.account.ui.e8_2;
import app.account.ui.ec_2;
import app.account.ui.f2_2;
import app.account.ui.fa_2;
import app.account.ui.g9_2;
import app.account.ui.h5_2;
import app.account.ui.hc_2;
import app.account.ui.i1_2;
import app.account.ui.j6_2;
import app.account.ui.j7_2;
import app.account.ui.j9_2;
import app.account.ui.jc_2;
import app.account.ui.k1_2;
import app.account.ui.k5_2;
import app.account.ui.ka_2;
import app.account.ui.l6_2;
import app.account.ui.l7_2;
import app.account.ui.lc_2;
import app.account.ui.m1_2;
import app.account.ui.m2_2;
import app.account.ui.m5_2;
import app.account.ui.m9_2;
import app.account.ui.na_2;
import app.account.ui.o2_2;
import app.account.ui.o6_2;
import app.account.ui.ob_2;
import app.account.ui.pa_2;
import app.account.ui.qb_2;
import app.account.ui.r1_2;
import app.account.ui.r6_2;
import app.account.ui.r7_2;
import app.account.ui.r8_2;
import app.account.ui.ra_2;
import app.account.ui.sb_2;
import app.account.ui.t0_2;
import app.account.ui.t7_2;
import app.account.ui.u6_2;
import app.account.ui.u8_2;
import app.account.ui.ub_2;
import app.account.ui.uc_2;
import app.account.ui.va_2;
import app.account.ui.w2_2;
import app.account.ui.w6_2;
import app.account.ui.w8_2;
import app.account.ui.wb_2;
import app.account.ui.wc_2;
import app.account.ui.xa_2;
import app.account.ui.y2_2;
import app.account.ui.y6_2;
import app.account.ui.y7_2;
import app.account.ui.y8_2;
import app.account.ui.yb_2;
import app.account.ui.yc_2;
import app.account.ui.za_2;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import okhttp3.OkHttpClient;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.yh.dbj.base.BaseActivity;
import com.yh.dbj.bean.BaseSetting;
import com.yh.dbj.data.database.AppDatabase;
import com.yh.dbj.data.database.dao.FavoriteDao;
import com.yh.dbj.data.database.dao.SportSettingDao;
import com.yh.dbj.data.remote.api.service.common.CommunalApiService;
import com.yh.dbj.data.remote.api.service.common.CommunalSpeedTestApiService;
import com.yh.dbj.data.remote.api.service.general.AccFeedbackApiService;
import com.yh.dbj.data.remote.api.service.general.AccountApiService;
import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService;
import com.yh.dbj.data.remote.api.service.general.AnnouncementApiService;
import com.yh.dbj.data.remote.api.service.general.BankApiService;
import com.yh.dbj.data.remote.api.service.general.CarouselApiService;
import com.yh.dbj.data.remote.api.service.general.CommonApiService;
import com.yh.dbj.data.remote.api.service.general.DigitalCurrencyWalletAddressApiService;
import com.yh.dbj.data.remote.api.service.general.InitializeApiService;
import com.yh.dbj.data.remote.api.service.general.IpService;
import com.yh.dbj.data.remote.api.service.general.LoginApiService;
import com.yh.dbj.data.remote.api.service.general.MerchantCarouselApiService;
import com.yh.dbj.data.remote.api.service.general.OnlineApiService;
import com.yh.dbj.data.remote.api.service.general.RechargeApiService;
import com.yh.dbj.data.remote.api.service.general.RecordsApiService;
import com.yh.dbj.data.remote.api.service.general.ReportsApiService;
import com.yh.dbj.data.remote.api.service.general.TransactionApiService;
import com.yh.dbj.data.remote.api.service.general.VipsApiService;
import com.yh.dbj.data.remote.source.AccFeedbackRemoteSource;
import com.yh.dbj.data.remote.source.AccountRemoteSource;
import com.yh.dbj.data.remote.source.ActivityPromotionsRemoteSource;
import com.yh.dbj.data.remote.source.AnnouncementRemoteSource;
import com.yh.dbj.data.remote.source.BankRemoteSource;
import com.yh.dbj.data.remote.source.CarouselRemoteSource;
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource;
import com.yh.dbj.data.remote.source.CommonRemoteSource;
import com.yh.dbj.data.remote.source.CommunalRemoteSource;
import com.yh.dbj.data.remote.source.DigitalCurrencyWalletAddressRemoteSource;
import com.yh.dbj.data.remote.source.FbRemoteSource;
import com.yh.dbj.data.remote.source.GamesRemoteSource;
import com.yh.dbj.data.remote.source.GoRemoteSource;
import com.yh.dbj.data.remote.source.InitializeRemoteSource;
import com.yh.dbj.data.remote.source.IpRemoteSource;
import com.yh.dbj.data.remote.source.LoginRemoteSource;
import com.yh.dbj.data.remote.source.MerchantCarouselRemoteSource;
import com.yh.dbj.data.remote.source.OnlineRemoteSource;
import com.yh.dbj.data.remote.source.PandaRemoteSource;
import com.yh.dbj.data.remote.source.RechargeRemoteSource;
import com.yh.dbj.data.remote.source.RecordsRemoteSource;
import com.yh.dbj.data.remote.source.ReportsRemoteSource;
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource;
import com.yh.dbj.data.remote.source.TransactionRemoteSource;
import com.yh.dbj.data.remote.source.VipsRemoteSource;
import com.yh.dbj.data.repository.AccFeedbackRepository;
import com.yh.dbj.data.repository.AccountRepository;
import com.yh.dbj.data.repository.ActivityPromotionsRepository;
import com.yh.dbj.data.repository.AnnouncementRepository;
import com.yh.dbj.data.repository.BankRepository;
import com.yh.dbj.data.repository.CarouselRepository;
import com.yh.dbj.data.repository.CommonRepository;
import com.yh.dbj.data.repository.CommunalRepository;
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository;
import com.yh.dbj.data.repository.InitializeRepository;
import com.yh.dbj.data.repository.LoginRepository;
import com.yh.dbj.data.repository.MerchantCarouselRepository;
import com.yh.dbj.data.repository.OnlineRepository;
import com.yh.dbj.data.repository.RechargeRepository;
import com.yh.dbj.data.repository.RecordsRepository;
import com.yh.dbj.data.repository.ReportsRepository;
import com.yh.dbj.data.repository.SportSettingRepository;
import com.yh.dbj.data.repository.TransactionRepository;
import com.yh.dbj.data.repository.VipsRepository;
import com.yh.dbj.fragment.GameListTabFragment;
import com.yh.dbj.fragment.PromotionChallengeFragment;
import com.yh.dbj.fragment.eventinfo.LiveIFrameFragment;
import com.yh.dbj.fragment.eventinfo.LiveStreamFragment;
import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment;
import com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.viewmodel.BAnalyzeViewModel;
import com.yh.dbj.fragment.eventinfo.moredata.basketball.lineups.viewmodel.TeamLineUpViewModel;
import com.yh.dbj.fragment.eventinfo.moredata.basketball.news.viewmodel.NewsViewModel;
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel.BRealtimeViewModel;
import com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel.FAnalyzeViewModel;
import com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel.FRealtimeViewModel;
import com.yh.dbj.belvinor.leaguefilter.LeagueFilterViewModel;
import com.yh.dbj.belvinor.services.FindMatchHasAnalyzeService;
import com.yh.dbj.view.AmountEditText;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.HomeProfileBar;
import com.yh.dbj.view.ViewWalletFastDepositMessageStateV2;
import com.yh.dbj.view.ViewWalletFastDepositMessageStateV3;
import com.yh.dbj.view.sport.BetAmountView;
import com.yh.dbj.sport.viewmodel.HiltViewModelKeys;
import com.yh.dbj.sport.viewmodel.AccFeedbackViewModel;
import com.yh.dbj.sport.viewmodel.AccFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.AccountViewModel;
import com.yh.dbj.sport.viewmodel.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.ActivityPromotionsViewModel;
import com.yh.dbj.sport.viewmodel.ActivityPromotionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.AnnouncementViewModel;
import com.yh.dbj.sport.viewmodel.AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.BankViewModel;
import com.yh.dbj.sport.viewmodel.BankViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.BettingRecordSportListenerViewModel;
import com.yh.dbj.sport.viewmodel.BettingRecordSportListenerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.CarouselViewModel;
import com.yh.dbj.sport.viewmodel.CarouselViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.ChatroomViewModel;
import com.yh.dbj.sport.viewmodel.ChatroomViewModelCreator;
import com.yh.dbj.sport.viewmodel.ChatroomViewModelMembersInjector;
import com.yh.dbj.sport.viewmodel.ChatroomViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.CommonViewModel;
import com.yh.dbj.sport.viewmodel.CommonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.CommunalViewModel;
import com.yh.dbj.sport.viewmodel.CommunalViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.DbjTraceViewModel;
import com.yh.dbj.sport.viewmodel.DbjTraceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.DigitalCurrencyWalletAddressViewModel;
import com.yh.dbj.sport.viewmodel.DigitalCurrencyWalletAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.DownloadViewModel;
import com.yh.dbj.sport.viewmodel.DownloadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.FastCardV2ShortcutViewModel;
import com.yh.dbj.sport.viewmodel.FastCardV2ShortcutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.FbSportViewModel;
import com.yh.dbj.sport.viewmodel.FbSportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.GameListViewModel;
import com.yh.dbj.sport.viewmodel.GameListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.GamesViewModel;
import com.yh.dbj.sport.viewmodel.GamesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.GoSportViewModel;
import com.yh.dbj.sport.viewmodel.GoSportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.HomeViewModel;
import com.yh.dbj.sport.viewmodel.HomeViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.InitializeViewModel;
import com.yh.dbj.sport.viewmodel.InitializeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.IpViewModel;
import com.yh.dbj.sport.viewmodel.IpViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.LoginViewModel;
import com.yh.dbj.sport.viewmodel.LoginViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.MatchResultViewModel;
import com.yh.dbj.sport.viewmodel.MatchResultViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.OnlineViewModel;
import com.yh.dbj.sport.viewmodel.OnlineViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.PandaSportViewModel;
import com.yh.dbj.sport.viewmodel.PandaSportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.yh.dbj.sport.viewmodel.PlaceBetComboViewModel;
import com.yh.dbj.sport.viewmodel.PlaceBetComboViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.PlaceBetViewModel;
import com.yh.dbj.sport.viewmodel.PlaceBetViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.PreloadingViewModel;
import com.yh.dbj.sport.viewmodel.PreloadingViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.RechargeViewModel;
import com.yh.dbj.sport.viewmodel.RechargeViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.RecordsViewModel;
import com.yh.dbj.sport.viewmodel.RecordsViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.RelatedEventViewModel;
import com.yh.dbj.sport.viewmodel.RelatedEventViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.ReportsViewModel;
import com.yh.dbj.sport.viewmodel.ReportsViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.SportEventInfoViewModel;
import com.yh.dbj.sport.viewmodel.SportEventInfoViewModelCreator;
import com.yh.dbj.sport.viewmodel.SportEventInfoViewModelMembersInjector;
import com.yh.dbj.sport.viewmodel.SportEventInfoViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.SportSettingViewModel;
import com.yh.dbj.sport.viewmodel.SportSettingViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.SportViewModel;
import com.yh.dbj.sport.viewmodel.SportViewModelCreator;
import com.yh.dbj.sport.viewmodel.SportViewModelMembersInjector;
import com.yh.dbj.sport.viewmodel.SportViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.TransactionViewModel;
import com.yh.dbj.sport.viewmodel.TransactionViewModelNameProvider;
import com.yh.dbj.sport.viewmodel.VipsViewModel;
import com.yh.dbj.sport.viewmodel.VipsViewModelNameProvider;

import app.core.RefreshTokenUtil;
import app.core.SharedPreferencesManager;
import app.core.SignalRChatClient;
import app.core.SignalrHubClient;
import app.core.SignalrSportsSupportUtil;

import app.di.AccFeedbackApiServiceProvider;
import app.di.AccountApiServiceProvider;
import app.di.ActivityPromotionsApiServiceProvider;
import app.di.AnnouncementApiServiceProvider;
import app.di.ApiServiceProvider;
import app.di.AppDatabaseProvider;
import app.di.AppModule;
import app.di.BankApiServiceProvider;
import app.di.BaseSettingProvider;
import app.di.CallAdapterProvider;
import app.di.CarouselApiServiceProvider;
import app.di.ClientBuilderProvider;
import app.di.ClientProvider;
import app.di.CommonApiServiceProvider;
import app.di.CommunalApiServiceProvider;
import app.di.CommonRepositoryProvider;
import app.di.CommunalSpeedTestApiServiceProvider;
import app.di.DatabaseModule;
import app.di.FavoriteDaoProvider;
import app.di.GsonProvider;
import app.di.GsonProvider2;
import app.di.InitializeApiServiceProvider;
import app.di.IpServiceProvider;
import app.di.JsonConverterProvider;
import app.di.LoginApiServiceProvider;
import app.di.MerchantCarouselApiServiceProvider;
import app.di.OnlineApiServiceProvider;
import app.di.PreferencesProvider;
import app.di.PreferencesProvider2;
import app.di.ProfileStoreProvider;
import app.di.RechargeApiServiceProvider;
import app.di.RecordsApiServiceProvider;
import app.di.ReportsApiServiceProvider;
import app.di.RetrofitProvider;
import app.di.SessionStoreProvider;
import app.di.SettingsStoreProvider;
import app.di.SportSettingDaoProvider;
import app.di.TransactionApiServiceProvider;
import app.di.VipsApiServiceProvider;
import app.di.WalletAddressApiServiceProvider;

import eventinfo.LiveStreamFragmentInjector;
import eventinfo.SportEventInfoFragmentInjector;

import app.dialog.b4_2;
import app.dialog.d3_2;
import app.dialog.f3_2;
import app.dialog.h3_2;
import app.dialog.h4_2;
import app.dialog.j3_2;
import app.dialog.l2_2;
import app.dialog.m4_2;
import app.dialog.n3_2;
import app.dialog.o4_2;
import app.dialog.p2_2;
import app.dialog.p3_2;
import app.dialog.q0_2;
import app.dialog.q4_2;
import app.dialog.s2_2;
import app.dialog.v2_2;
import app.dialog.v3_2;
import app.dialog.w4_2;
import app.dialog.x2_2;
import app.dialog.x3_2;

import hilt.AnnouncementDetailActivityInjector;
import hilt.AppActivityComponent;
import hilt.AppActivityRetainedComponent;
import hilt.AppFragmentComponent;
import hilt.AppServiceComponent;
import hilt.AppSingletonComponent;
import hilt.AppViewComponent;
import hilt.AppViewModelComponent;
import hilt.AppViewWithFragmentComponent;
import hilt.MainActivityInjector;
import hilt.CustomServiceActivityInjector;
import hilt.ForgetPasswordProcessActivityInjector;
import hilt.FullScreenLiveActivityInjector;
import hilt.LoginProcessActivityInjector;
import hilt.AppInjector;
import hilt.PlatformMaintenanceActivityInjector;
import hilt.SplashActivityInjector;
import hilt.SportProcessActivityInjector;
import hilt.TutorialActivityInjector;
import hilt.WebViewActivityInjector;
import hilt.WebViewAgentControlPanelActivityInjector;
import hilt.WebViewCustomServiceActivityInjector;
import hilt.WebViewH5ActivityInjector;
import hilt.WebViewH5GameActivityInjector;

import java.util.Map;
import java.util.Set;

import services.FindMatchHasAnalyzeServiceInjector;

import sportwidget.BetAmountViewInjector;

import widget.AmountEditTextInjector;
import widget.BalanceViewInjector;
import widget.ViewWalletFastDepositMessageStateV2Injector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root of the component graph. builder() leads to the application-scope ApplicationComponentImpl,
 * and every narrower component below keeps references to the wider components it was built from.
 * The application component holds no reference to any narrower one.
 */
public final class DaggerAppComponent {

    // 初始化此构建器的新实例
    public static AppComponentBuilder builder() {
        // Each call returns an independent builder. Nothing is cached at class level, so two
        // builds give two separate graphs, each with its own fields.
        return new AppComponentBuilder();
    }

    /**
     * dataModule, networkModule and dbModule may be left unset, since build2 fills each with a
     * fresh instance. appContextModule gets no such default.
     */
    public static final class AppComponentBuilder {
        public ApiServiceProvider dataModule;

        public AppModule networkModule;

        public ApplicationContextModule appContextModule;

        public DatabaseModule dbModule;

        public AppComponentBuilder() {
        }

        public AppComponentBuilder setAppContextModule(ApplicationContextModule appContextModule) {
            this.appContextModule = Preconditions.checkNotNull(appContextModule);
            return this;
        }

        /**
         * May be called more than once. The defaults are written back into the builder's fields on
         * the first call, so a later call builds a new ApplicationComponentImpl over the very same
         * module objects.
         */
        public AppSingletonComponent build2() {
            if (dataModule == null) {
                this.dataModule = new ApiServiceProvider();
            }
            if (networkModule == null) {
                this.networkModule = new AppModule();
            }

            // appContextModule is the only module with no default here. It reaches Preconditions.a
            // together with its class before any component is built, so it has to be supplied
            // through setAppContextModule beforehand.
            Preconditions.checkBuilderRequirement(
                    appContextModule,
                    ApplicationContextModule.class
            );

            if (dbModule == null) {
                this.dbModule = new DatabaseModule();
            }

            return new ApplicationComponentImpl(
                    dataModule,
                    networkModule,
                    appContextModule,
                    dbModule
            );
        }
    }

    /**
     * App-wide bindings. Each Provider field is built from an ApplicationSwitchingProvider with a
     * fixed id, and calling get() on it runs that id's case. The provide… methods store nothing
     * and construct their result anew on every call.
     */
    public static final class ApplicationComponentImpl extends AppSingletonComponent {

        public Provider<SharedPreferences> sharedPreferences;

        /**
         * Holds the SharedPreferencesManager built by case 0 from sharedPreferences. Almost every
         * activity, fragment, view and repository injection in this file reads it, so a change to
         * case 0 reaches the whole app.
         */
        public Provider<SharedPreferencesManager> settingsStore;

        /**
         * Holds the SignalrHubClient that case 2 gets from SessionStoreProvider. Activities,
         * fragments and SportViewModel receive it under that type.
         */
        public Provider<SignalrHubClient> sessionManager;

        /**
         * Holds the SignalRChatClient that case 3 constructs directly from settingsStore.
         */
        public Provider<SignalRChatClient> eventBus;

        public Provider<Gson> gson;

        /**
         * Holds the GsonConverterFactory that JsonConverterProvider builds from gson (case 6). It is the third
         * argument to every API-service provider and is passed to the remote sources built without
         * an API service.
         */
        public Provider<GsonConverterFactory> networkClient;

        public Provider<BaseSetting> baseSetting;

        public Provider<CommunalApiService> communalApi;

        public Provider<CommunalSpeedTestApiService> speedTestApi;

        public Provider<LoginApiService> loginApi;

        /**
         * Holds the RefreshTokenUtil from case 4. Reading it builds repositories and so pulls in
         * communalApi, speedTestApi and loginApi.
         */
        public Provider<RefreshTokenUtil> lifecycleTracker;

        public Provider<AccFeedbackApiService> accFeedbackApi;

        public Provider<AnnouncementApiService> announcementApi;

        public Provider<AccountApiService> accountApi;

        public Provider<DigitalCurrencyWalletAddressApiService> digitalWalletApi;

        public Provider<ActivityPromotionsApiService> promotionsApi;

        public Provider<BankApiService> bankApi;

        public Provider<CarouselApiService> carouselApi;

        public Provider<CommonApiService> commonApi;

        public Provider<RechargeApiService> rechargeApi;

        public Provider<TransactionApiService> transactionApi;

        /**
         * This is a second SharedPreferences binding (case 21, LocalPreferencesProvider), separate
         * from sharedPreferences. GoRemoteSource and SportSettingRepository read this one.
         */
        public Provider<SharedPreferences> cacheSharedPreferences;

        public Provider<MerchantCarouselApiService> merchantCarouselApi;

        public Provider<InitializeApiService> initializeApi;

        public Provider<IpService> ipApi;

        public Provider<OnlineApiService> onlineApi;

        public Provider<RecordsApiService> recordsApi;

        public Provider<ReportsApiService> reportsApi;

        /**
         * Holds whatever ProfileStoreProvider returns (case 28), cast to SignalrSportsSupportUtil.
         * SportViewModel and SportEventInfoViewModel receive it under that type.
         */
        public Provider<SignalrSportsSupportUtil> dataCache;

        public Provider<VipsApiService> vipsApi;

        /**
         * Java runs field initializers before the constructor body, so component already equals
         * `this` when initialize hands it to every ApplicationSwitchingProvider.
         */
        public final ApplicationComponentImpl component = this;

        public final AppModule networkModule;

        public final ApplicationContextModule appContextModule;

        public final ApiServiceProvider dataModule;

        public final DatabaseModule dbModule;

        /**
         * Module fields are assigned before initialize. The switching providers read them through
         * component inside get(), so they must be non-null by the time any get() runs.
         */
        public ApplicationComponentImpl(final ApiServiceProvider dataModuleParam, final AppModule networkModuleParam,
                                        final ApplicationContextModule appContextModuleParam, final DatabaseModule dbModuleParam) {
            this.networkModule = networkModuleParam;
            this.appContextModule = appContextModuleParam;
            this.dataModule = dataModuleParam;
            this.dbModule = dbModuleParam;

            initialize(dataModuleParam, networkModuleParam, appContextModuleParam, dbModuleParam);
        }

        /**
         * Fields are assigned in dependency order, not id order. Each field is set only after
         * every field its case reads: sharedPreferences before settingsStore, gson before
         * networkClient and baseSetting, and communalApi, speedTestApi and loginApi before
         * lifecycleTracker. A get() that reached a field not yet assigned would read null, so a
         * new binding belongs after everything its case reads.
         */
        public final void initialize(final ApiServiceProvider dataModuleParam, final AppModule networkModuleParam,
                                     final ApplicationContextModule appContextModuleParam, final DatabaseModule dbModuleParam) {
            // Id 1 goes first because case 0, which backs settingsStore, reads sharedPreferences.
            this.sharedPreferences = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 1)
            );

            // settingsStore is read by cases 2, 3 and 4, and by provideClient(), which every
            // API-service case except 9 and 24 calls.
            this.settingsStore = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 0)
            );

            this.sessionManager = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 2)
            );

            this.eventBus = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 3)
            );

            // gson (id 7) is set before networkClient (id 6) and baseSetting (id 8), because both
            // of their cases read it.
            this.gson = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 7)
            );

            this.networkClient = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 6)
            );

            this.baseSetting = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 8)
            );

            // communalApi (id 5) reads provideClient(), networkClient and baseSetting, all of
            // which are assigned above.
            this.communalApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 5)
            );

            this.speedTestApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 9)
            );

            this.loginApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 10)
            );

            // Case 4 builds a CommunalRepository and a LoginRepository, which read communalApi,
            // speedTestApi and loginApi, so this assignment has to come after all three.
            this.lifecycleTracker = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 4)
            );

            this.accFeedbackApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 11)
            );

            this.announcementApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 12)
            );

            this.accountApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 13)
            );

            this.digitalWalletApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 14)
            );

            this.promotionsApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 15)
            );

            this.bankApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 16)
            );

            this.carouselApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 17)
            );

            this.commonApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 18)
            );

            this.rechargeApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 19)
            );

            this.transactionApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 20)
            );

            // Case 21 reads only appContextModule, so its position among the API services is not
            // tied to any other field.
            this.cacheSharedPreferences = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 21)
            );

            this.merchantCarouselApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 22)
            );

            this.initializeApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 23)
            );

            this.ipApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 24)
            );

            this.onlineApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 25)
            );

            this.recordsApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 26)
            );

            this.reportsApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 27)
            );

            // Case 28 needs only networkModule.
            this.dataCache = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 28)
            );

            this.vipsApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 29)
            );
        }

        @Override
        public void injectApp(App arg0) {
            injectApp2(arg0);
        }

        /**
         * A new AppLifecycleManager is built for each injection. The instance is returned
         * unchanged, so callers may chain the call or ignore the result.
         */
        @CanIgnoreReturnValue
        public final App injectApp2(App instance) {
            AppInjector.injectAppLifecycleManager(
                    instance,
                    provideStartupHelper()
            );
            return instance;
        }

        /**
         * Always returns an empty set; this graph contributes no Boolean elements.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        /**
         * Returns a new ServiceComponentBuilder on every call, each bound to this component.
         */
        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceComponentBuilder(component);
        }

        /**
         * Returns a new ActivityRetainedComponentBuilder on every call. Retained components built
         * from separate calls share nothing except this application component.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedComponentBuilder(component);
        }

        /**
         * Each call wraps loginApi's value in a new LoginRemoteSource. No remote source or
         * repository is kept on this component.
         */
        public final LoginRemoteSource provideLoginRemoteSource() {
            return new LoginRemoteSource(loginApi.get());
        }

        public final LoginRepository provideLoginRepository() {
            return new LoginRepository(provideLoginRemoteSource());
        }

        /**
         * The arguments are SharedPreferencesManager, SignalrHubClient, SignalRChatClient and
         * RefreshTokenUtil, in that order. Reading lifecycleTracker here also pulls in the login
         * and communal API services.
         */
        public final AppLifecycleManager provideStartupHelper() {
            return new AppLifecycleManager(settingsStore.get(), sessionManager.get(), eventBus.get(), lifecycleTracker.get());
        }

        public final CommunalRepository provideCommunalRepository() {
            return new CommunalRepository(provideCommunalRemoteSource());
        }

        /**
         * Takes both the regular communal API (case 5) and the speed-test API (case 9).
         */
        public final CommunalRemoteSource provideCommunalRemoteSource() {
            return new CommunalRemoteSource(communalApi.get(), speedTestApi.get());
        }

        /**
         * Runs ClientProvider again on every call, using the current settingsStore value. Each
         * API-service case that passes provideClient() therefore triggers its own call.
         */
        public final OkHttpClient provideClient() {
            return ClientProvider.provideClient(networkModule, settingsStore.get());
        }

        /**
         * The database is not stored here. provideFavoriteDao and provideSportSettingDao each go
         * through AppDatabaseProvider again, so whether they share one database is decided by
         * AppDatabaseProvider.
         */
        public final AppDatabase provideAppDatabase() {
            return AppDatabaseProvider.provideAppDatabase(dbModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule), settingsStore.get());
        }

        public final FavoriteDao provideFavoriteDao() {
            return FavoriteDaoProvider.provideFavoriteDao(dbModule, provideAppDatabase());
        }

        public final SportSettingDao provideSportSettingDao() {
            return SportSettingDaoProvider.provideSportSettingDao(dbModule, provideAppDatabase());
        }

        // Builds the application-scoped binding selected by id.
        public static final class ApplicationSwitchingProvider<T> implements Provider<T> {
            public final ApplicationComponentImpl component;
            public final int id;

            /**
             * Valid ids are 0–29, and initialize uses each of them for exactly one field.
             */
            public ApplicationSwitchingProvider(final ApplicationComponentImpl component, final int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The id is fixed when the provider is created and checked only here. An id with
                // no case throws AssertionError when get() runs, not at construction. Every (T)
                // cast is unchecked: a case whose result does not fit the field it backs fails
                // with ClassCastException where that field's value is used, not inside this
                // method.
                switch (id) {
                    case 0:
                        return (T) SettingsStoreProvider.provideSettingsStore(
                                component.networkModule,
                                component.sharedPreferences.get()
                        );

                    case 1:
                        return (T) PreferencesProvider.providePreferences(
                                component.networkModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule)
                        );

                    case 2:
                        return (T) SessionStoreProvider.provideSessionStore(
                                component.networkModule,
                                component.settingsStore.get()
                        );

                    case 3:
                        return (T) new SignalRChatClient(
                                component.settingsStore.get()
                        );

                    case 4:
                        // Constructs a new CommunalRepository and a new LoginRepository each time
                        // this case runs.
                        return (T) CommonRepositoryProvider.provideCommonRepository(
                                component.networkModule,
                                component.settingsStore.get(),
                                component.provideCommunalRepository(),
                                component.provideLoginRepository()
                        );

                    case 5:
                        // Most API services follow this template: dataModule, a client from
                        // provideClient(), networkClient and baseSetting, in that order.
                        return (T) CommunalApiServiceProvider.provideCommunalApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 6:
                        return (T) JsonConverterProvider.provideJsonConverter(
                                component.networkModule,
                                component.gson.get()
                        );

                    case 7:
                        return (T) GsonProvider2.provideGson(
                                component.networkModule
                        );

                    case 8:
                        return (T) BaseSettingProvider.provideBaseSetting(
                                component.networkModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule),
                                component.gson.get()
                        );

                    case 9:
                        // The speed-test service receives RetrofitProvider's output in place of
                        // provideClient(), so it does not read settingsStore.
                        return (T) CommunalSpeedTestApiServiceProvider.provideCommunalSpeedTestApiService(
                                component.dataModule,
                                RetrofitProvider.provideRetrofit(component.networkModule),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 10:
                        return (T) LoginApiServiceProvider.provideLoginApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 11:
                        return (T) AccFeedbackApiServiceProvider.provideAccFeedbackApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 12:
                        return (T) AnnouncementApiServiceProvider.provideAnnouncementApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 13:
                        return (T) AccountApiServiceProvider.provideAccountApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 14:
                        return (T) WalletAddressApiServiceProvider.provideWalletAddressApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 15:
                        return (T) ActivityPromotionsApiServiceProvider.provideActivityPromotionsApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 16:
                        return (T) BankApiServiceProvider.provideBankApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 17:
                        return (T) CarouselApiServiceProvider.provideCarouselApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 18:
                        return (T) CommonApiServiceProvider.provideCommonApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 19:
                        return (T) RechargeApiServiceProvider.provideRechargeApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 20:
                        return (T) TransactionApiServiceProvider.provideTransactionApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 21:
                        return (T) PreferencesProvider2.provideLocalPreferences(
                                component.networkModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule)
                        );

                    case 22:
                        return (T) MerchantCarouselApiServiceProvider.provideMerchantCarouselApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 23:
                        return (T) InitializeApiServiceProvider.provideInitializeApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 24:
                        // IpService receives ClientBuilderProvider's output in place of
                        // provideClient(). Like case 9, it does not depend on settingsStore.
                        return (T) IpServiceProvider.provideIpService(
                                component.dataModule,
                                ClientBuilderProvider.provideClientBuilder(component.networkModule),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 25:
                        return (T) OnlineApiServiceProvider.provideOnlineApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 26:
                        return (T) RecordsApiServiceProvider.provideRecordsApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 27:
                        return (T) ReportsApiServiceProvider.provideReportsApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    case 28:
                        return (T) ProfileStoreProvider.provideProfileStore(component.networkModule);

                    case 29:
                        return (T) VipsApiServiceProvider.provideVipsApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    default:
                        // Reached only if initialize used an id with no case above.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Built once per ServiceComponentBuilder.build(). FindMatchHasAnalyzeService is the only type
     * injected here.
     */
    public static final class ServiceComponentImpl extends AppServiceComponent {
        public final ServiceComponentImpl serviceComponent = this;

        public final ApplicationComponentImpl applicationComponent;

        public ServiceComponentImpl(
                ApplicationComponentImpl applicationComponentImpl, Service serviceParam) {
            this.applicationComponent = applicationComponentImpl;
        }

        @Override
        public void injectFindMatchHasAnalyzeService(FindMatchHasAnalyzeService findMatchHasAnalyzeService) {
            injectService(findMatchHasAnalyzeService);
        }

        /**
         * Builds a new GamesRemoteSource on every call, from networkClient, baseSetting and
         * settingsStore. ViewModelComponentImpl repeats the same construction privately.
         */
        public final GamesRemoteSource createGamesRemoteSource() {
            return new GamesRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), applicationComponent.settingsStore.get());
        }

        @CanIgnoreReturnValue
        public final FindMatchHasAnalyzeService injectService(FindMatchHasAnalyzeService instance) {
            FindMatchHasAnalyzeServiceInjector.injectGamesRemoteSource(
                    instance,
                    createGamesRemoteSource()
            );
            return instance;
        }
    }

    /**
     * Holds a single provider field, with id 0. Every activity component built through a() shares
     * this retained component, and through it the lifecycleProvider field.
     */
    public static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {

        public Provider<ActivityRetainedLifecycle> lifecycleProvider;
        public final ActivityRetainedComponentImpl activityRetainedComponent = this;
        public final ApplicationComponentImpl applicationComponent;

        public ActivityRetainedComponentImpl(ApplicationComponentImpl component) {
            this.applicationComponent = component;
            initialize();
        }

        /**
         * Returns a new ActivityComponentBuilder on every call, each tied to this retained
         * component.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(applicationComponent, activityRetainedComponent);
        }

        /**
         * Returns lifecycleProvider.get(). The constructor runs initialize first, so the field is
         * never null here.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycleProvider.get();
        }

        public final void initialize() {
            this.lifecycleProvider = DoubleCheck.provider(
                    new ActivityRetainedSwitchingProvider<>(applicationComponent, activityRetainedComponent, 0));
        }

        public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {

            public final ApplicationComponentImpl applicationComponent;
            public final ActivityRetainedComponentImpl activityRetainedComponent;
            public final int id;

            public ActivityRetainedSwitchingProvider(
                    ApplicationComponentImpl applicationComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent,
                    int id) {
                this.applicationComponent = applicationComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Only id 0 exists; any other id throws AssertionError.
                switch (id) {
                    case 0:
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One instance per ViewModelComponentBuilder.build(). It has 49 provider ids (0–48): 46 view
     * models plus three remote sources (ids 2, 11, 21). The view-model fields are bare
     * ViewModelSwitchingProviders, so every get() on them runs a `new` or a creator call and
     * yields a fresh view model. Only the three remote-source fields are wrapped with SingleCheck.a.
     */
    public static final class ViewModelComponentImpl extends AppViewModelComponent {

        public Provider<AccFeedbackViewModel> accFeedbackViewModel;

        /**
         * Read by createAccountRepository, which cases 1 and 29 use.
         */
        public Provider<AccountRemoteSource> accountRemoteSource;

        public Provider<AccountViewModel> accountViewModel;

        public Provider<ActivityPromotionsViewModel> activityPromotionsViewModel;

        public Provider<AnnouncementViewModel> announcementViewModel;

        public Provider<BAnalyzeViewModel> bAnalyzeViewModel;

        public Provider<BRealtimeViewModel> bRealtimeViewModel;

        public Provider<BankViewModel> bankViewModel;

        public Provider<BettingRecordSportListenerViewModel> bettingRecordSportListenerViewModel;

        public Provider<CarouselViewModel> carouselViewModel;

        /**
         * Cases 10, 20, 23 and 34 read this field directly rather than building their own
         * instance.
         */
        public Provider<ChatroomStreamsRemoteSource> chatroomStreamsRemoteSource;

        public Provider<ChatroomViewModel> chatroomViewModel;

        public Provider<CommonViewModel> commonViewModel;

        public Provider<CommunalViewModel> communalViewModel;

        public Provider<DbjTraceViewModel> dbjTraceViewModel;

        public Provider<DigitalCurrencyWalletAddressViewModel> digitalCurrencyWalletAddressViewModel;

        public Provider<DownloadViewModel> downloadViewModel;

        public Provider<FAnalyzeViewModel> fAnalyzeViewModel;

        public Provider<FRealtimeViewModel> fRealtimeViewModel;

        public Provider<FastCardV2ShortcutViewModel> fastCardV2ShortcutViewModel;

        /**
         * Read by cases 20 and 34.
         */
        public Provider<SportsSupportInfoRemoteSource> sportsSupportInfoRemoteSource;

        public Provider<FbSportViewModel> fbSportViewModel;

        public Provider<GameListViewModel> gameListViewModel;

        public Provider<GamesViewModel> gamesViewModel;

        public Provider<GoSportViewModel> goSportViewModel;

        public Provider<HomeViewModel> homeViewModel;

        public Provider<InitializeViewModel> initializeViewModel;

        public Provider<IpViewModel> ipViewModel;

        public Provider<LeagueFilterViewModel> leagueFilterViewModel;

        public Provider<LoginViewModel> loginViewModel;

        public Provider<MatchResultViewModel> matchResultViewModel;

        /**
         * Two classes share the simple name NewsViewModel. The imported one is the basketball
         * class; the football class is written with its full package, and TeamLineUpViewModel
         * follows the same split.
         */
        public Provider<NewsViewModel> basketballNewsViewModel;

        public Provider<com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel.NewsViewModel> footballNewsViewModel;

        public Provider<OnlineViewModel> onlineViewModel;

        public Provider<PandaSportViewModel> pandaSportViewModel;

        public Provider<PlaceBetComboViewModel> placeBetComboViewModel;

        public Provider<PlaceBetViewModel> placeBetViewModel;

        public Provider<PreloadingViewModel> preloadingViewModel;

        public Provider<RechargeViewModel> rechargeViewModel;

        public Provider<RecordsViewModel> recordsViewModel;

        public Provider<RelatedEventViewModel> relatedEventViewModel;

        public Provider<ReportsViewModel> reportsViewModel;

        public Provider<SportEventInfoViewModel> sportEventInfoViewModel;

        public Provider<SportSettingViewModel> sportSettingViewModel;

        public Provider<SportViewModel> sportViewModel;

        public Provider<TeamLineUpViewModel> basketballTeamLineUpViewModel;

        public Provider<com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel.TeamLineUpViewModel> footballTeamLineUpViewModel;

        public Provider<TransactionViewModel> transactionViewModel;

        public Provider<VipsViewModel> vipsViewModel;

        public final ViewModelComponentImpl viewModelComponent = this;
        public final ApplicationComponentImpl applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelComponentImpl(
                ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelCreatableComponentParam
        ) {

            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;

            initialize(savedStateHandleParam, viewModelCreatableComponentParam);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The values carry different generic types, so the map is built raw and cast to
            // Map<String, Provider<ViewModel>>; the cast is unchecked. Guava's builder throws
            // IllegalArgumentException from build() on a repeated key, so every key must be
            // distinct. That includes the two NewsViewModel keys and the two TeamLineUpViewModel
            // keys, which differ only in package. The expected size 46 equals the number of puts;
            // the three remote-source fields (ids 2, 11, 21) are deliberately left out. A new map
            // is built on every call.
            return (Map) HiltViewModelKeys.of(ImmutableMap.builderWithExpectedSize(46)
                    .put("com.yh.dbj.viewmodel.AccFeedbackViewModel", accFeedbackViewModel)
                    .put("com.yh.dbj.viewmodel.AccountViewModel", accountViewModel)
                    .put("com.yh.dbj.viewmodel.ActivityPromotionsViewModel", activityPromotionsViewModel)
                    .put("com.yh.dbj.viewmodel.AnnouncementViewModel", announcementViewModel)
                    .put("com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.viewmodel.BAnalyzeViewModel", bAnalyzeViewModel)
                    .put("com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel.BRealtimeViewModel", bRealtimeViewModel)
                    .put("com.yh.dbj.viewmodel.BankViewModel", bankViewModel)
                    .put("com.yh.dbj.viewmodel.BettingRecordSportListenerViewModel", bettingRecordSportListenerViewModel)
                    .put("com.yh.dbj.viewmodel.CarouselViewModel", carouselViewModel)
                    .put("com.yh.dbj.viewmodel.ChatroomViewModel", chatroomViewModel)
                    .put("com.yh.dbj.viewmodel.CommonViewModel", commonViewModel)
                    .put("com.yh.dbj.viewmodel.CommunalViewModel", communalViewModel)
                    .put("com.yh.dbj.viewmodel.DbjTraceViewModel", dbjTraceViewModel)
                    .put("com.yh.dbj.viewmodel.DigitalCurrencyWalletAddressViewModel", digitalCurrencyWalletAddressViewModel)
                    .put("com.yh.dbj.viewmodel.DownloadViewModel", downloadViewModel)
                    .put("com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel.FAnalyzeViewModel", fAnalyzeViewModel)
                    .put("com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel.FRealtimeViewModel", fRealtimeViewModel)
                    .put("com.yh.dbj.viewmodel.FastCardV2ShortcutViewModel", fastCardV2ShortcutViewModel)
                    .put("com.yh.dbj.viewmodel.FbSportViewModel", fbSportViewModel)
                    .put("com.yh.dbj.viewmodel.GameListViewModel", gameListViewModel)
                    .put("com.yh.dbj.viewmodel.GamesViewModel", gamesViewModel)
                    .put("com.yh.dbj.viewmodel.GoSportViewModel", goSportViewModel)
                    .put("com.yh.dbj.viewmodel.HomeViewModel", homeViewModel)
                    .put("com.yh.dbj.viewmodel.InitializeViewModel", initializeViewModel)
                    .put("com.yh.dbj.viewmodel.IpViewModel", ipViewModel)
                    .put("com.yh.dbj.belvinor.leaguefilter.LeagueFilterViewModel", leagueFilterViewModel)
                    .put("com.yh.dbj.viewmodel.LoginViewModel", loginViewModel)
                    .put("com.yh.dbj.viewmodel.MatchResultViewModel", matchResultViewModel)
                    .put("com.yh.dbj.fragment.eventinfo.moredata.basketball.news.viewmodel.NewsViewModel", basketballNewsViewModel)
                    .put("com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel.NewsViewModel", footballNewsViewModel)
                    .put("com.yh.dbj.viewmodel.OnlineViewModel", onlineViewModel)
                    .put("com.yh.dbj.viewmodel.PandaSportViewModel", pandaSportViewModel)
                    .put("com.yh.dbj.viewmodel.PlaceBetComboViewModel", placeBetComboViewModel)
                    .put("com.yh.dbj.viewmodel.PlaceBetViewModel", placeBetViewModel)
                    .put("com.yh.dbj.viewmodel.PreloadingViewModel", preloadingViewModel)
                    .put("com.yh.dbj.viewmodel.RechargeViewModel", rechargeViewModel)
                    .put("com.yh.dbj.viewmodel.RecordsViewModel", recordsViewModel)
                    .put("com.yh.dbj.viewmodel.RelatedEventViewModel", relatedEventViewModel)
                    .put("com.yh.dbj.viewmodel.ReportsViewModel", reportsViewModel)
                    .put("com.yh.dbj.viewmodel.SportEventInfoViewModel", sportEventInfoViewModel)
                    .put("com.yh.dbj.viewmodel.SportSettingViewModel", sportSettingViewModel)
                    .put("com.yh.dbj.viewmodel.SportViewModel", sportViewModel)
                    .put("com.yh.dbj.fragment.eventinfo.moredata.basketball.lineups.viewmodel.TeamLineUpViewModel", basketballTeamLineUpViewModel)
                    .put("com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel.TeamLineUpViewModel", footballTeamLineUpViewModel)
                    .put("com.yh.dbj.viewmodel.TransactionViewModel", transactionViewModel)
                    .put("com.yh.dbj.viewmodel.VipsViewModel", vipsViewModel)
                    .build());
        }

        /**
         * The create* methods store nothing. Each call builds a new remote source around the
         * matching application API field, so two view models never receive the same object from
         * them.
         */
        public final AccFeedbackRemoteSource createAccFeedbackRemoteSource() {
            return new AccFeedbackRemoteSource(applicationComponent.accFeedbackApi.get());
        }

        public final AnnouncementRemoteSource createAnnouncementRemoteSource() {
            return new AnnouncementRemoteSource(applicationComponent.announcementApi.get());
        }

        public final DigitalCurrencyWalletAddressRemoteSource createDigitalCurrencyWalletAddressRemoteSource() {
            return new DigitalCurrencyWalletAddressRemoteSource(applicationComponent.digitalWalletApi.get());
        }

        public final ActivityPromotionsRemoteSource createActivityPromotionsRemoteSource() {
            return new ActivityPromotionsRemoteSource(applicationComponent.promotionsApi.get());
        }

        public final BankRemoteSource createBankRemoteSource() {
            return new BankRemoteSource(applicationComponent.bankApi.get());
        }

        public final CarouselRemoteSource createCarouselRemoteSource() {
            return new CarouselRemoteSource(applicationComponent.carouselApi.get());
        }

        public final CommonRemoteSource createCommonRemoteSource() {
            return new CommonRemoteSource(applicationComponent.commonApi.get());
        }

        public final RechargeRemoteSource createRechargeRemoteSource() {
            return new RechargeRemoteSource(applicationComponent.rechargeApi.get());
        }

        public final TransactionRemoteSource createTransactionRemoteSource() {
            return new TransactionRemoteSource(applicationComponent.transactionApi.get());
        }

        public final InitializeRemoteSource createInitializeRemoteSource() {
            return new InitializeRemoteSource(applicationComponent.initializeApi.get());
        }

        public final MerchantCarouselRemoteSource createMerchantCarouselRemoteSource() {
            return new MerchantCarouselRemoteSource(applicationComponent.merchantCarouselApi.get());
        }

        public final OnlineRemoteSource createOnlineRemoteSource() {
            return new OnlineRemoteSource(applicationComponent.onlineApi.get());
        }

        public final RecordsRemoteSource createRecordsRemoteSource() {
            return new RecordsRemoteSource(applicationComponent.recordsApi.get());
        }

        public final ReportsRemoteSource createReportsRemoteSource() {
            return new ReportsRemoteSource(applicationComponent.reportsApi.get());
        }

        public final VipsRemoteSource createVipsRemoteSource() {
            return new VipsRemoteSource(applicationComponent.vipsApi.get());
        }

        /**
         * Called by many view-model cases and by createFb/Go/PandaRemoteSource, and every call
         * yields a separate instance.
         */
        private GamesRemoteSource createGamesRemoteSource() {
            return new GamesRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), applicationComponent.settingsStore.get());
        }

        /**
         * FbRemoteSource gets its own GamesRemoteSource from a nested createGamesRemoteSource()
         * call. FbSportViewModel (case 20) therefore holds two distinct GamesRemoteSource objects,
         * one passed directly and one inside FbRemoteSource. GoRemoteSource (case 24) and
         * PandaRemoteSource (case 34) repeat the same pattern.
         */
        public final FbRemoteSource createFbRemoteSource() {
            return new FbRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), createGamesRemoteSource(), applicationComponent.settingsStore.get());
        }

        public final GoRemoteSource createGoRemoteSource() {
            // Takes cacheSharedPreferences rather than sharedPreferences, plus a dispatcher from
            // GsonProvider.
            return new GoRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), createGamesRemoteSource(), applicationComponent.settingsStore.get(), applicationComponent.cacheSharedPreferences.get(), GsonProvider.provideGsonConverter());
        }

        public final PandaRemoteSource createPandaRemoteSource() {
            return new PandaRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), createGamesRemoteSource(), applicationComponent.settingsStore.get());
        }

        /**
         * The only remote source built on ipApi and baseSetting without networkClient.
         */
        public final IpRemoteSource createIpRemoteSource() {
            return new IpRemoteSource(applicationComponent.ipApi.get(), applicationComponent.baseSetting.get());
        }

        public final InitializeRepository createInitializeRepository() {
            return new InitializeRepository(createInitializeRemoteSource());
        }

        /**
         * Unlike the other repositories, its remote source comes from the accountRemoteSource
         * field, not from a create* call.
         */
        public final AccountRepository createAccountRepository() {
            return new AccountRepository(accountRemoteSource.get());
        }

        public final AnnouncementRepository createAnnouncementRepository() {
            return new AnnouncementRepository(createAnnouncementRemoteSource());
        }

        public final AccFeedbackRepository createAccFeedbackRepository() {
            return new AccFeedbackRepository(createAccFeedbackRemoteSource());
        }

        public final ActivityPromotionsRepository createActivityPromotionsRepository() {
            return new ActivityPromotionsRepository(createActivityPromotionsRemoteSource());
        }

        public final BankRepository createBankRepository() {
            return new BankRepository(createBankRemoteSource());
        }

        /**
         * Carousel, DigitalCurrencyWalletAddress, Recharge and Transaction repositories also take
         * settingsStore; the rest take only their remote source.
         */
        public final CarouselRepository createCarouselRepository() {
            return new CarouselRepository(createCarouselRemoteSource(), applicationComponent.settingsStore.get());
        }

        public final CommonRepository createCommonRepository() {
            return new CommonRepository(createCommonRemoteSource());
        }

        public final DigitalCurrencyWalletAddressRepository createDigitalCurrencyWalletAddressRepository() {
            return new DigitalCurrencyWalletAddressRepository(createDigitalCurrencyWalletAddressRemoteSource(), applicationComponent.settingsStore.get());
        }

        public final MerchantCarouselRepository createMerchantCarouselRepository() {
            return new MerchantCarouselRepository(createMerchantCarouselRemoteSource());
        }

        public final OnlineRepository createOnlineRepository() {
            return new OnlineRepository(createOnlineRemoteSource());
        }

        public final RechargeRepository createRechargeRepository() {
            return new RechargeRepository(createRechargeRemoteSource(), applicationComponent.settingsStore.get());
        }

        public final RecordsRepository createRecordsRepository() {
            return new RecordsRepository(createRecordsRemoteSource());
        }

        public final ReportsRepository createReportsRepository() {
            return new ReportsRepository(createReportsRemoteSource());
        }

        public final TransactionRepository createTransactionRepository() {
            return new TransactionRepository(createTransactionRemoteSource(), applicationComponent.settingsStore.get());
        }

        public final VipsRepository createVipsRepository() {
            return new VipsRepository(createVipsRemoteSource());
        }

        /**
         * Has no remote source at all; it reads only cacheSharedPreferences.
         */
        public final SportSettingRepository createSportSettingRepository() {
            return new SportSettingRepository(applicationComponent.cacheSharedPreferences.get());
        }

        /**
         * Member injection happens after ChatroomViewModelCreator.create has built the instance
         * (case 10). The SignalRChatClient is therefore not yet set while the constructor runs.
         */
        @CanIgnoreReturnValue
        public final ChatroomViewModel injectChatroom(ChatroomViewModel instance) {
            ChatroomViewModelMembersInjector.injectModel(
                    instance,
                    applicationComponent.eventBus.get()
            );
            return instance;
        }

        /**
         * Runs after SportEventInfoViewModelCreator.create (case 42), so the sports support util
         * is set only once construction has finished.
         */
        @CanIgnoreReturnValue
        public final SportEventInfoViewModel injectSportEventInfo(SportEventInfoViewModel instance) {
            SportEventInfoViewModelMembersInjector.injectModel(
                    instance,
                    applicationComponent.dataCache.get()
            );
            return instance;
        }

        /**
         * Sets the hub client, then the chat client, then the sports support util. All three are
         * in place before case 44 returns the instance, but none of them during its constructor.
         */
        @CanIgnoreReturnValue
        public final SportViewModel injectSport(SportViewModel instance) {
            SportViewModelMembersInjector.injectSportsSocketUtil(
                    instance,
                    applicationComponent.sessionManager.get()
            );

            SportViewModelMembersInjector.injectChatroomUtil(
                    instance,
                    applicationComponent.eventBus.get()
            );

            SportViewModelMembersInjector.injectSportsSupportUtil(
                    instance,
                    applicationComponent.dataCache.get()
            );
            return instance;
        }

        /**
         * Ids follow the fields' alphabetical order, with one exception. Each remote source takes
         * the id just after the view model that first needs it, yet its field is assigned before
         * that view model's field (2 before 1, 11 before 10, 21 before 20). savedStateHandleParam
         * and viewModelCreatableComponentParam do not feed any case below.
         */
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                                     final ViewModelLifecycle viewModelCreatableComponentParam) {
            this.accFeedbackViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    0
            );

            // Assigned before accountViewModel (id 1), whose case reads this field indirectly.
            this.accountRemoteSource = SingleCheck.provider(
                    new ViewModelSwitchingProvider<>(
                            applicationComponent,
                            activityRetainedComponent,
                            viewModelComponent,
                            2
                    )
            );

            this.accountViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    1
            );

            this.activityPromotionsViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    3
            );

            this.announcementViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    4
            );

            this.bAnalyzeViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    5
            );

            this.bRealtimeViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    6
            );

            this.bankViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    7
            );

            this.bettingRecordSportListenerViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    8
            );

            this.carouselViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    9
            );

            // Assigned before chatroomViewModel (id 10), whose case reads it.
            this.chatroomStreamsRemoteSource = SingleCheck.provider(
                    new ViewModelSwitchingProvider<>(
                            applicationComponent,
                            activityRetainedComponent,
                            viewModelComponent,
                            11
                    )
            );

            this.chatroomViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    10
            );

            this.commonViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    12
            );

            this.communalViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    13
            );

            this.dbjTraceViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    14
            );

            this.digitalCurrencyWalletAddressViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    15
            );

            this.downloadViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    16
            );

            this.fAnalyzeViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    17
            );

            this.fRealtimeViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    18
            );

            this.fastCardV2ShortcutViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    19
            );

            // Assigned before fbSportViewModel (id 20), whose case reads it.
            this.sportsSupportInfoRemoteSource = SingleCheck.provider(
                    new ViewModelSwitchingProvider<>(
                            applicationComponent,
                            activityRetainedComponent,
                            viewModelComponent,
                            21
                    )
            );

            this.fbSportViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    20
            );

            this.gameListViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    22
            );

            this.gamesViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    23
            );

            this.goSportViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    24
            );

            this.homeViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    25
            );

            this.initializeViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    26
            );

            this.ipViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    27
            );

            this.leagueFilterViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    28
            );

            this.loginViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    29
            );

            this.matchResultViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    30
            );

            this.basketballNewsViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    31
            );

            this.footballNewsViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    32
            );

            this.onlineViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    33
            );

            this.pandaSportViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    34
            );

            this.placeBetComboViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    35
            );

            this.placeBetViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    36
            );

            this.preloadingViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    37
            );

            this.rechargeViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    38
            );

            this.recordsViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    39
            );

            this.relatedEventViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    40
            );

            this.reportsViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    41
            );

            this.sportEventInfoViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    42
            );

            this.sportSettingViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    43
            );

            this.sportViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    44
            );

            this.basketballTeamLineUpViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    45
            );

            this.footballTeamLineUpViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    46
            );

            this.transactionViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    47
            );

            // 48 is the highest id. Adding an id here needs a matching case in
            // ViewModelSwitchingProvider.get. For a view model, it also needs a key in a() and one
            // in ActivityComponentImpl.getViewModelKeys.
            this.vipsViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    48
            );
        }

        // Builds the view model (or view-model-scoped source) selected by id.
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {

            public final ApplicationComponentImpl applicationComponent;
            public final ActivityRetainedComponentImpl activityRetainedComponent;
            public final ViewModelComponentImpl viewModelComponent;
            public final int id;

            public ViewModelSwitchingProvider(
                    ApplicationComponentImpl applicationComponent,
                    ActivityRetainedComponentImpl activityRetainedComponent,
                    ViewModelComponentImpl viewModelComponent,
                    int id) {
                this.applicationComponent = applicationComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.viewModelComponent = viewModelComponent;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Any id outside 0–48 throws AssertionError when get() runs. As in the application
                // provider, the (T) casts are unchecked.
                switch (id) {
                    case 0:
                        return (T) new AccFeedbackViewModel(viewModelComponent.createAccFeedbackRepository(), viewModelComponent.createAnnouncementRepository());

                    case 1:
                        return (T) new AccountViewModel(viewModelComponent.createAccountRepository(), applicationComponent.settingsStore.get(), viewModelComponent.createDigitalCurrencyWalletAddressRepository());

                    case 2:
                        // Reached only through the accountRemoteSource field.
                        return (T) new AccountRemoteSource(applicationComponent.accountApi.get());

                    case 3:
                        return (T) new ActivityPromotionsViewModel(applicationComponent.settingsStore.get(), viewModelComponent.createActivityPromotionsRepository());

                    case 4:
                        return (T) new AnnouncementViewModel(viewModelComponent.createAnnouncementRepository());

                    case 5:
                        return (T) new BAnalyzeViewModel(viewModelComponent.createGamesRemoteSource());

                    case 6:
                        return (T) new BRealtimeViewModel(viewModelComponent.createGamesRemoteSource());

                    case 7:
                        return (T) new BankViewModel(viewModelComponent.createBankRepository(), applicationComponent.settingsStore.get());

                    case 8:
                        // Has no dependencies, but still yields a new instance on every get().
                        return (T) new BettingRecordSportListenerViewModel();

                    case 9:
                        return (T) new CarouselViewModel(viewModelComponent.createCarouselRepository());

                    case 10:
                        return (T) viewModelComponent.injectChatroom(ChatroomViewModelCreator.create(viewModelComponent.chatroomStreamsRemoteSource.get()));

                    case 11:
                        // Takes a dispatcher from GsonProvider alongside networkClient,
                        // baseSetting and settingsStore.
                        return (T) new ChatroomStreamsRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), GsonProvider.provideGsonConverter(), applicationComponent.settingsStore.get());

                    case 12:
                        return (T) new CommonViewModel(viewModelComponent.createCommonRepository(), applicationComponent.settingsStore.get());

                    case 13:
                        // provideCommunalRepository builds a new repository on each call; only the
                        // API services underneath come from application fields.
                        return (T) new CommunalViewModel(applicationComponent.provideCommunalRepository());

                    case 14:
                        return (T) new DbjTraceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.appContextModule));

                    case 15:
                        return (T) new DigitalCurrencyWalletAddressViewModel(viewModelComponent.createDigitalCurrencyWalletAddressRepository());

                    case 16:
                        // Receives CallAdapterProvider's output, not a client from
                        // provideClient().
                        return (T) new DownloadViewModel(CallAdapterProvider.provideCallAdapter(applicationComponent.networkModule), applicationComponent.settingsStore.get());

                    case 17:
                        return (T) new FAnalyzeViewModel(viewModelComponent.createGamesRemoteSource());

                    case 18:
                        return (T) new FRealtimeViewModel(viewModelComponent.createGamesRemoteSource());

                    case 19:
                        return (T) new FastCardV2ShortcutViewModel(viewModelComponent.createRechargeRepository(), viewModelComponent.createTransactionRepository());

                    case 20:
                        // Receives one GamesRemoteSource directly and a second one inside the
                        // FbRemoteSource.
                        return (T) new FbSportViewModel(viewModelComponent.createGamesRemoteSource(), applicationComponent.provideCommunalRepository(), viewModelComponent.sportsSupportInfoRemoteSource.get(), viewModelComponent.createFbRemoteSource(), viewModelComponent.chatroomStreamsRemoteSource.get(), applicationComponent.settingsStore.get(), applicationComponent.provideSportSettingDao());

                    case 21:
                        return (T) new SportsSupportInfoRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), applicationComponent.settingsStore.get());

                    case 22:
                        return (T) new GameListViewModel(applicationComponent.provideFavoriteDao());

                    case 23:
                        return (T) new GamesViewModel(viewModelComponent.createGamesRemoteSource(), viewModelComponent.chatroomStreamsRemoteSource.get(), applicationComponent.settingsStore.get());

                    case 24:
                        // Receives one GamesRemoteSource directly and a second one inside the
                        // GoRemoteSource.
                        return (T) new GoSportViewModel(viewModelComponent.createGoRemoteSource(), viewModelComponent.createGamesRemoteSource(), applicationComponent.provideCommunalRepository(), applicationComponent.settingsStore.get(), applicationComponent.provideSportSettingDao(), GsonProvider.provideGsonConverter());

                    case 25:
                        return (T) new HomeViewModel(viewModelComponent.createAnnouncementRepository(), viewModelComponent.createMerchantCarouselRepository(), applicationComponent.settingsStore.get());

                    case 26:
                        return (T) new InitializeViewModel(viewModelComponent.createInitializeRepository(), applicationComponent.provideCommunalRepository(), applicationComponent.settingsStore.get(), applicationComponent.baseSetting.get());

                    case 27:
                        return (T) new IpViewModel(viewModelComponent.createIpRemoteSource());

                    case 28:
                        return (T) new LeagueFilterViewModel();

                    case 29:
                        return (T) new LoginViewModel(applicationComponent.provideLoginRepository(), viewModelComponent.createAccountRepository(), applicationComponent.settingsStore.get(), viewModelComponent.createDigitalCurrencyWalletAddressRepository());

                    case 30:
                        return (T) new MatchResultViewModel();

                    case 31:
                        return (T) new NewsViewModel(viewModelComponent.createGamesRemoteSource());

                    case 32:
                        return (T) new com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel.NewsViewModel(viewModelComponent.createGamesRemoteSource());

                    case 33:
                        return (T) new OnlineViewModel(viewModelComponent.createOnlineRepository(), applicationComponent.settingsStore.get());

                    case 34:
                        // Receives one GamesRemoteSource directly and a second one inside the
                        // PandaRemoteSource.
                        return (T) new PandaSportViewModel(viewModelComponent.createGamesRemoteSource(), applicationComponent.provideCommunalRepository(), viewModelComponent.createPandaRemoteSource(), viewModelComponent.sportsSupportInfoRemoteSource.get(), viewModelComponent.chatroomStreamsRemoteSource.get(), applicationComponent.settingsStore.get(), applicationComponent.provideSportSettingDao(), GsonProvider.provideGsonConverter());

                    case 35:
                        return (T) new PlaceBetComboViewModel();

                    case 36:
                        return (T) new PlaceBetViewModel();

                    case 37:
                        return (T) new PreloadingViewModel(viewModelComponent.createBankRepository(), viewModelComponent.createTransactionRepository(), viewModelComponent.createRechargeRepository(), applicationComponent.settingsStore.get(), viewModelComponent.createDigitalCurrencyWalletAddressRepository());

                    case 38:
                        return (T) new RechargeViewModel(viewModelComponent.createRechargeRepository());

                    case 39:
                        return (T) new RecordsViewModel(viewModelComponent.createRecordsRepository());

                    case 40:
                        return (T) new RelatedEventViewModel();

                    case 41:
                        return (T) new ReportsViewModel(viewModelComponent.createReportsRepository());

                    case 42:
                        // The PandaRemoteSource passed here builds its own GamesRemoteSource.
                        return (T) viewModelComponent.injectSportEventInfo(SportEventInfoViewModelCreator.create(viewModelComponent.createPandaRemoteSource()));

                    case 43:
                        return (T) new SportSettingViewModel(viewModelComponent.createSportSettingRepository());

                    case 44:
                        return (T) viewModelComponent.injectSport(SportViewModelCreator.create(applicationComponent.provideCommunalRepository(), applicationComponent.settingsStore.get()));

                    case 45:
                        return (T) new TeamLineUpViewModel(viewModelComponent.createGamesRemoteSource());

                    case 46:
                        return (T) new com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel.TeamLineUpViewModel(viewModelComponent.createGamesRemoteSource());

                    case 47:
                        return (T) new TransactionViewModel(viewModelComponent.createTransactionRepository());

                    case 48:
                        return (T) new VipsViewModel(applicationComponent.settingsStore.get(), viewModelComponent.createVipsRepository());

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * One instance per activity build. Activities whose inject method below is empty receive no
     * members from this component.
     */
    public static final class ActivityComponentImpl extends AppActivityComponent {

        public final ActivityComponentImpl activityComponent = this;
        public final ApplicationComponentImpl applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentImpl(
                ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                Activity activityParam) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponentImpl;
        }

        /**
         * ScanWalletAddressActivity receives no members here.
         */
        @Override
        public void injectScanWalletAddressActivity(ScanWalletAddressActivity activity) {
        }

        /**
         * Returns a new FragmentComponentBuilder on every call, sharing this activity component.
         */
        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, activityComponent);
        }

        /**
         * 46 keys, one for each entry of the map in ViewModelComponentImpl.a(). ImmutableSet.of
         * drops duplicates silently, so a repeated key here shrinks the set without failing,
         * unlike the map, which throws. Keep the two lists in step when a view model is added or
         * removed.
         */
        public Set<String> getViewModelKeys() {
            return HiltViewModelKeys.of(ImmutableSet.of(
                    AccFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ActivityPromotionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.viewmodel.BAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel.BRealtimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    BankViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    BettingRecordSportListenerViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CarouselViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ChatroomViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CommonViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CommunalViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DbjTraceViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DigitalCurrencyWalletAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DownloadViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.yh.dbj.fragment.eventinfo.moredata.football.analysis.viewmodel.FAnalyzeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.yh.dbj.fragment.eventinfo.moredata.football.realtime.viewmodel.FRealtimeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FastCardV2ShortcutViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    FbSportViewModelNameProvider.provideName(),
                    GameListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    GamesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    GoSportViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    HomeViewModelNameProvider.provideName(),
                    InitializeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    IpViewModelNameProvider.provideName(),
                    com.yh.dbj.belvinor.leaguefilter.LeagueFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginViewModelNameProvider.provideName(),
                    MatchResultViewModelNameProvider.provideName(),
                    com.yh.dbj.fragment.eventinfo.moredata.basketball.news.viewmodel.NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.yh.dbj.fragment.eventinfo.moredata.football.news.viewmodel.NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    OnlineViewModelNameProvider.provideName(),
                    PandaSportViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    PlaceBetComboViewModelNameProvider.provideName(),
                    PlaceBetViewModelNameProvider.provideName(),
                    PreloadingViewModelNameProvider.provideName(),
                    RechargeViewModelNameProvider.provideName(),
                    RecordsViewModelNameProvider.provideName(),
                    RelatedEventViewModelNameProvider.provideName(),
                    ReportsViewModelNameProvider.provideName(),
                    SportEventInfoViewModelNameProvider.provideName(),
                    SportSettingViewModelNameProvider.provideName(),
                    SportViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.yh.dbj.fragment.eventinfo.moredata.basketball.lineups.viewmodel.TeamLineUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel.TeamLineUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TransactionViewModelNameProvider.provideName(),
                    VipsViewModelNameProvider.provideName()));
        }

        @CanIgnoreReturnValue
        public final AnnouncementDetailActivity injectAnnouncementDetailActivity2(AnnouncementDetailActivity instance) {
            AnnouncementDetailActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        /**
         * MainActivity receives both settingsStore and sessionManager.
         */
        @CanIgnoreReturnValue
        public final MainActivity injectMainActivity2(MainActivity instance) {
            MainActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            MainActivityInjector.injectSignalrHubClient(
                    instance,
                    applicationComponent.sessionManager.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final CustomServiceActivity injectCustomServiceActivity2(CustomServiceActivity instance) {
            CustomServiceActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final ForgetPasswordProcessActivity injectForgetPasswordProcessActivity2(
                ForgetPasswordProcessActivity instance
        ) {
            ForgetPasswordProcessActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final FullScreenLiveActivity injectFullScreenLiveActivity2(FullScreenLiveActivity instance) {
            FullScreenLiveActivityInjector.injectSignalRChatClient(
                    instance,
                    applicationComponent.eventBus.get()
            );
            FullScreenLiveActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final LoginProcessActivity injectLoginProcessActivity2(LoginProcessActivity instance) {
            LoginProcessActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        /**
         * PlatformMaintenanceActivity receives four members, the most of any activity here:
         * settingsStore, sessionManager, baseSetting and eventBus.
         */
        @CanIgnoreReturnValue
        public final PlatformMaintenanceActivity injectPlatformMaintenanceActivity2(
                PlatformMaintenanceActivity instance) {
            PlatformMaintenanceActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            PlatformMaintenanceActivityInjector.injectSignalrHubClient(
                    instance,
                    applicationComponent.sessionManager.get()
            );
            PlatformMaintenanceActivityInjector.injectBaseSetting(
                    instance,
                    applicationComponent.baseSetting.get()
            );
            PlatformMaintenanceActivityInjector.injectSignalRChatClient(
                    instance,
                    applicationComponent.eventBus.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final SplashActivity injectSplashActivity2(SplashActivity instance) {
            SplashActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            SplashActivityInjector.injectSignalrHubClient(
                    instance,
                    applicationComponent.sessionManager.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final SportProcessActivity injectSportProcessActivity2(SportProcessActivity instance) {
            SportProcessActivityInjector.injectSignalrHubClient(
                    instance,
                    applicationComponent.sessionManager.get()
            );
            SportProcessActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
            TutorialActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
            WebViewActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final WebViewAgentControlPanelActivity injectWebViewAgentControlPanelActivity2(
                WebViewAgentControlPanelActivity instance) {
            WebViewAgentControlPanelActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final WebViewCustomServiceActivity injectWebViewCustomServiceActivity2(
                WebViewCustomServiceActivity instance) {
            WebViewCustomServiceActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final WebViewH5Activity injectWebViewH5Activity2(WebViewH5Activity instance) {
            WebViewH5ActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final WebViewH5GameActivity injectWebViewH5GameActivity2(WebViewH5GameActivity instance) {
            WebViewH5GameActivityInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            WebViewH5GameActivityInjector.injectSignalrHubClient(
                    instance,
                    applicationComponent.sessionManager.get()
            );
            return instance;
        }

        /**
         * Pairs the key set with a new ViewModelComponentBuilder. Each call recomputes the set and
         * creates a new builder, so separate calls never share view-model-component fields.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    getViewModelKeys(),
                    new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent));
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        /**
         * PreLoadingDataActivity, PromotionProcessActivity, ElseProcessActivity,
         * WalletProcessActivity, MailDetailActivity, SportMineProcessActivity,
         * MineProcessActivity, MessageCenterActivity and ElectronicGameListActivity all get empty
         * overrides and are left untouched.
         */
        @Override
        public void injectPreLoadingDataActivity(PreLoadingDataActivity activity) {
        }

        @Override
        public void injectPromotionProcessActivity(PromotionProcessActivity activity) {
        }

        @Override
        public void injectWebViewH5GameActivity(WebViewH5GameActivity activity) {
            injectWebViewH5GameActivity2(activity);
        }

        @Override
        public void injectElseProcessActivity(ElseProcessActivity activity) {
        }

        @Override
        public void injectWalletProcessActivity(WalletProcessActivity activity) {
        }

        @Override
        public void injectMailDetailActivity(MailDetailActivity activity) {
        }

        @Override
        public void injectAnnouncementDetailActivity(AnnouncementDetailActivity activity) {
            injectAnnouncementDetailActivity2(activity);
        }

        /**
         * BaseActivity receives no members from this component.
         */
        @Override
        public void injectBaseActivity(BaseActivity arg0) {
        }

        @Override
        public void injectSportProcessActivity(SportProcessActivity activity) {
            injectSportProcessActivity2(activity);
        }

        @Override
        public void injectSportMineProcessActivity(SportMineProcessActivity activity) {
        }

        /**
         * Returns a new ViewComponentBuilder on every call.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder(applicationComponent, activityRetainedComponent, activityComponent);
        }

        @Override
        public void injectWebViewActivity(WebViewActivity arg0) {
            injectWebViewActivity2(arg0);
        }

        @Override
        public void injectMineProcessActivity(MineProcessActivity activity) {
        }

        @Override
        public void injectPlatformMaintenanceActivity(PlatformMaintenanceActivity arg0) {
            injectPlatformMaintenanceActivity2(arg0);
        }

        @Override
        public void injectFullScreenLiveActivity(FullScreenLiveActivity activity) {
            injectFullScreenLiveActivity2(activity);
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivity2(activity);
        }

        @Override
        public void injectMessageCenterActivity(MessageCenterActivity activity) {
        }

        @Override
        public void injectWebViewAgentControlPanelActivity(WebViewAgentControlPanelActivity arg0) {
            injectWebViewAgentControlPanelActivity2(arg0);
        }

        @Override
        public void injectCustomServiceActivity(CustomServiceActivity arg0) {
            injectCustomServiceActivity2(arg0);
        }

        @Override
        public void injectForgetPasswordProcessActivity(ForgetPasswordProcessActivity arg0) {
            injectForgetPasswordProcessActivity2(arg0);
        }

        @Override
        public void injectWebViewH5Activity(WebViewH5Activity activity) {
            injectWebViewH5Activity2(activity);
        }

        @Override
        public void injectWebViewCustomServiceActivity(WebViewCustomServiceActivity arg0) {
            injectWebViewCustomServiceActivity2(arg0);
        }

        @Override
        public void injectTutorialActivity(TutorialActivity arg0) {
            injectTutorialActivity2(arg0);
        }

        @Override
        public void injectElectronicGameListActivity(ElectronicGameListActivity arg0) {
        }

        @Override
        public void injectLoginProcessActivity(LoginProcessActivity arg0) {
            injectLoginProcessActivity2(arg0);
        }
    }

    /**
     * Only AmountEditText, BalanceView, BetAmountView and ViewWalletFastDepositMessageStateV2
     * receive settingsStore. ViewWalletFastDepositMessageStateV3 and HomeProfileBar receive
     * nothing.
     */
    public static final class ViewComponentImpl extends AppViewComponent {
        public final ViewComponentImpl viewComponent = this;

        public final ApplicationComponentImpl applicationComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public ViewComponentImpl(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl, View viewParam) {
            this.applicationComponent = applicationComponentImpl;
            this.activityRetainedComponent = activityRetainedComponentImpl;
            this.activityComponent = activityComponentImpl;
        }

        @CanIgnoreReturnValue
        public final AmountEditText injectAmountEditText2(AmountEditText instance) {
            AmountEditTextInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final BalanceView injectBalanceView2(BalanceView instance) {
            BalanceViewInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        /**
         * Despite its name, this method injects BetAmountView.
         */
        @CanIgnoreReturnValue
        public final BetAmountView injectSportView(
                BetAmountView instance) {
            BetAmountViewInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final ViewWalletFastDepositMessageStateV2 injectViewWalletFastDepositMessageStateV22(
                ViewWalletFastDepositMessageStateV2 instance) {
            ViewWalletFastDepositMessageStateV2Injector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @Override
        public void injectAmountEditText(AmountEditText arg0) {
            injectAmountEditText2(arg0);
        }

        @Override
        public void injectViewWalletFastDepositMessageStateV3(ViewWalletFastDepositMessageStateV3 arg0) {
        }

        @Override
        public void injectHomeProfileBar(HomeProfileBar arg0) {
        }

        @Override
        public void injectViewWalletFastDepositMessageStateV2(ViewWalletFastDepositMessageStateV2 arg0) {
            injectViewWalletFastDepositMessageStateV22(arg0);
        }

        @Override
        public void injectBalanceView(BalanceView arg0) {
            injectBalanceView2(arg0);
        }

        @Override
        public void injectBetAmountView(BetAmountView arg0) {
            injectSportView(arg0);
        }
    }

    /**
     * One instance per fragment build. It shares the activity's component and the activity's
     * retained component.
     */
    public static final class FragmentComponentImpl extends AppFragmentComponent {
        public final FragmentComponentImpl fragmentComponent = this;

        public final ApplicationComponentImpl applicationComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public FragmentComponentImpl(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                Fragment fragmentParam) {
            this.applicationComponent = applicationComponentImpl;
            this.activityRetainedComponent = activityRetainedComponentImpl;
            this.activityComponent = activityComponentImpl;
        }

        /**
         * Delegates to the owning activity's a(). A fragment's view-model keys and builder are
         * therefore the activity's, built fresh on each call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        /**
         * Returns a new ViewWithFragmentComponentBuilder on every call, tied to this fragment
         * component.
         */
        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentComponentBuilder(
                    applicationComponent,
                    activityRetainedComponent,
                    activityComponent,
                    fragmentComponent
            );
        }

        @CanIgnoreReturnValue
        public final PromotionChallengeFragment injectPromotionChallengeFragment2(PromotionChallengeFragment instance) {
            y7_2.a(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final LiveStreamFragment injectLiveStreamFragment2(LiveStreamFragment instance) {
            LiveStreamFragmentInjector.injectSignalRChatClient(
                    instance,
                    applicationComponent.eventBus.get()
            );
            LiveStreamFragmentInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final SportEventInfoFragment injectSportEventInfoFragment2(SportEventInfoFragment instance) {
            SportEventInfoFragmentInjector.injectSharedPreferencesManager(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            SportEventInfoFragmentInjector.injectSignalRChatClient(
                    instance,
                    applicationComponent.eventBus.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final GameListTabFragment injectGameListTabFragment2(
                GameListTabFragment instance) {
            f2_2.a(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        /**
         * These overloads differ only in parameter type, so the one called is chosen at compile
         * time from the static type. Each inject(X) override passes its argument typed as X, so it
         * reaches the overload for X.
         */
        @CanIgnoreReturnValue
        public final va_2 injectFragment(va_2 instance) {
            xa_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final za_2 injectFragment(za_2 instance) {
            bb_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final h4_2 injectFragment(h4_2 instance) {
            q4_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final m4_2 injectFragment(m4_2 instance) {
            o4_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ob_2 injectFragment(ob_2 instance) {
            qb_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final sb_2 injectFragment(sb_2 instance) {
            ub_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final wb_2 injectFragment(wb_2 instance) {
            yb_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ec_2 injectFragment(ec_2 instance) {
            hc_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final jc_2 injectFragment(jc_2 instance) {
            lc_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final uc_2 injectFragment(uc_2 instance) {
            wc_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        /**
         * Receives baseSetting through a6.i_2.a and settingsStore through a6.i_2.b, in that order.
         */
        @CanIgnoreReturnValue
        public final a6.g_2 injectFragment(a6.g_2 instance) {
            a6.i_2.a(instance, applicationComponent.baseSetting.get());
            a6.i_2.b(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final a6.m_2 injectFragment(a6.m_2 instance) {
            a6.o_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final a6.r_2 injectFragment(a6.r_2 instance) {
            a6.t_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final f6.f_2 injectFragment(f6.f_2 instance) {
            f6.h_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final a6.v_2 injectFragment(a6.v_2 instance) {
            a6.x_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final a6.c0_2 injectFragment(a6.c0_2 instance) {
            a6.e0_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final a6.l0_2 injectFragment(a6.l0_2 instance) {
            a6.n0_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final a6.r0_2 injectFragment(a6.r0_2 instance) {
            t0_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final a6.f1_2 injectFragment(a6.f1_2 instance) {
            i1_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final k1_2 injectFragment(k1_2 instance) {
            m1_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final r1_2 injectFragment(r1_2 instance) {
            a6.t1_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final a6.w1_2 injectFragment(a6.w1_2 instance) {
            a6.y1_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final f6.t_2 injectFragment(f6.t_2 instance) {
            f6.v_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final f6.e0_2 injectFragment(f6.e0_2 instance) {
            f6.g0_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final m2_2 injectFragment(m2_2 instance) {
            o2_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        /**
         * Receives only baseSetting, not settingsStore.
         */
        @CanIgnoreReturnValue
        public final a6.u2_2 injectFragment(a6.u2_2 instance) {
            w2_2.a(instance, applicationComponent.baseSetting.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final h5_2 injectFragment(h5_2 instance) {
            a6.e0_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final k5_2 injectFragment(k5_2 instance) {
            m5_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        /**
         * Receives settingsStore through l6_2.b and baseSetting through l6_2.a.
         */
        @CanIgnoreReturnValue
        public final j6_2 injectFragment(j6_2 instance) {
            l6_2.b(instance, applicationComponent.settingsStore.get());
            l6_2.a(instance, applicationComponent.baseSetting.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final m7.j_2 injectFragment(m7.j_2 instance) {
            m7.m_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        /**
         * Receives settingsStore, sessionManager and eventBus.
         */
        @CanIgnoreReturnValue
        public final o6_2 injectFragment(o6_2 instance) {
            r6_2.a(instance, applicationComponent.settingsStore.get());
            r6_2.c(instance, applicationComponent.sessionManager.get());
            r6_2.b(instance, applicationComponent.eventBus.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final u6_2 injectFragment(u6_2 instance) {
            w6_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final j7_2 injectFragment(j7_2 instance) {
            l7_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final r7_2 injectFragment(r7_2 instance) {
            t7_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final c8_2 injectFragment(c8_2 instance) {
            e8_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final v2_2 injectFragment(v2_2 instance) {
            x2_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final r8_2 injectFragment(r8_2 instance) {
            u8_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final d3_2 injectFragment(d3_2 instance) {
            f3_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final h3_2 injectFragment(h3_2 instance) {
            j3_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final n3_2 injectFragment(n3_2 instance) {
            p3_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final j9_2 injectFragment(j9_2 instance) {
            m9_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        /**
         * Receives sessionManager, then settingsStore.
         */
        @CanIgnoreReturnValue
        public final j7.m_2 injectFragment(j7.m_2 instance) {
            j7.s_2.b(instance, applicationComponent.sessionManager.get());
            j7.s_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        /**
         * Receives only sessionManager.
         */
        @CanIgnoreReturnValue
        public final ka_2 injectFragment(ka_2 instance) {
            na_2.a(instance, applicationComponent.sessionManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final v3_2 injectFragment(v3_2 instance) {
            x3_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final pa_2 injectFragment(pa_2 instance) {
            ra_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @Override
        public void inject(a6.c0_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(a6.m_2 arg0) {
            injectFragment(arg0);
        }

        /**
         * Each override with an empty body leaves its fragment untouched; this component supplies
         * no members for those types.
         */
        @Override
        public void inject(s2_2 arg0) {
        }

        @Override
        public void inject(y6_2 arg0) {
        }

        @Override
        public void inject(b6.n_2 arg0) {
        }

        @Override
        public void inject(b6.k_2 arg0) {
        }

        @Override
        public void inject(f6.a3_2 arg0) {
        }

        @Override
        public void inject(r6.a_2 arg0) {
        }

        @Override
        public void inject(u6_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(f6.e0_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(za_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(w8_2 arg0) {
        }

        @Override
        public void inject(b6.e_2 arg0) {
        }

        @Override
        public void inject(w4_2 arg0) {
        }

        @Override
        public void inject(f6.c_2 arg0) {
        }

        @Override
        public void inject(yc_2 arg0) {
        }

        @Override
        public void inject(m2_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(va_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(g9_2 arg0) {
        }

        @Override
        public void inject(a8_2 arg0) {
        }

        @Override
        public void inject(j9_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(b3_2 arg0) {
        }

        @Override
        public void inject(o6.c_2 arg0) {
        }

        @Override
        public void inject(a6.h0_2 arg0) {
        }

        @Override
        public void inject(u6.c_2 arg0) {
        }

        @Override
        public void inject(r8_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(ob_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(uc_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(j6_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(v3_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(y6.b_2 arg0) {
        }

        @Override
        public void inject(f6.s0_2 arg0) {
        }

        @Override
        public void inject(f6.l0_2 arg0) {
        }

        @Override
        public void inject(a6.z1_2 arg0) {
        }

        @Override
        public void inject(a6.u2_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(f6.t_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(h3_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(sb_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(h5_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(l6.a_2 arg0) {
        }

        @Override
        public void injectLiveIFrameFragment(LiveIFrameFragment arg0) {
        }

        @Override
        public void inject(y2_2 arg0) {
        }

        @Override
        public void inject(o6_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(k5_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(y8_2 arg0) {
        }

        @Override
        public void inject(jc_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(a6.g_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(p2_2 arg0) {
        }

        @Override
        public void inject(f6.j_2 arg0) {
        }

        @Override
        public void inject(b4_2 arg0) {
        }

        @Override
        public void inject(ka_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(k7.d_2 arg0) {
        }

        @Override
        public void injectPromotionChallengeFragment(PromotionChallengeFragment arg0) {
            injectPromotionChallengeFragment2(arg0);
        }

        @Override
        public void inject(n3_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(b6.b_2 arg0) {
        }

        @Override
        public void inject(j7_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(d9_2 arg0) {
        }

        @Override
        public void inject(ec_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(a6.v_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectLiveStreamFragment(LiveStreamFragment arg0) {
            injectLiveStreamFragment2(arg0);
        }

        @Override
        public void inject(m4_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(d3_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(q0_2 arg0) {
        }

        @Override
        public void inject(l2_2 arg0) {
        }

        @Override
        public void inject(f6.f_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(h6.c_2 arg0) {
        }

        @Override
        public void injectGameListTabFragment(GameListTabFragment arg0) {
            injectGameListTabFragment2(arg0);
        }

        @Override
        public void inject(b7.d_2 arg0) {
        }

        @Override
        public void inject(fa_2 arg0) {
        }

        @Override
        public void inject(a6.w1_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(a6.r_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(h4_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(wb_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(c8_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectSportEventInfoFragment(SportEventInfoFragment arg0) {
            injectSportEventInfoFragment2(arg0);
        }

        @Override
        public void inject(m7.j_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(pa_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(k1_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(i6.a_2 arg0) {
        }

        @Override
        public void inject(e7.b_2 arg0) {
        }

        @Override
        public void inject(v6.a_2 arg0) {
        }

        @Override
        public void inject(r1_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(j7.m_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(a6.l0_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(a6.r0_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(v2_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(r7_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(a6.f1_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(e3_2 arg0) {
        }
    }

    /**
     * Holds references to the enclosing components only and injects nothing.
     */
    public static final class ViewWithFragmentComponentImpl extends AppViewWithFragmentComponent {
        public final ViewWithFragmentComponentImpl viewWithFragmentComponent = this;

        public final ApplicationComponentImpl applicationComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public final FragmentComponentImpl fragmentComponent;

        public ViewWithFragmentComponentImpl(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                FragmentComponentImpl fragmentComponentImpl, View viewParam) {
            this.applicationComponent = applicationComponentImpl;
            this.activityRetainedComponent = activityRetainedComponentImpl;
            this.activityComponent = activityComponentImpl;
            this.fragmentComponent = fragmentComponentImpl;
        }
    }

    /**
     * Each build() creates a new ServiceComponentImpl. A service set through a(...) after a build
     * does not affect components already built.
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public Service service;

        public final ApplicationComponentImpl applicationComponent;

        public ServiceComponentBuilder(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(applicationComponent, service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Both savedStateHandle and viewModelCreatableComponent go to Preconditions.a before construction.
     * Each build() returns a new ViewModelComponentImpl with its own providers, so view models
     * from different builds never share the SingleCheck.a-wrapped remote-source fields.
     */
    public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelCreatableComponent;

        public final ApplicationComponentImpl applicationComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelComponentBuilder(
                ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public AppViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelCreatableComponent, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(
                    applicationComponent,
                    activityRetainedComponent,
                    savedStateHandle,
                    viewModelCreatableComponent
            );
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle c) {
            this.viewModelCreatableComponent = Preconditions.checkNotNull(c);
            return this;
        }
    }

    public static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
        public View view;

        public final ApplicationComponentImpl applicationComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public ViewComponentBuilder(
                ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AppViewComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewComponentImpl(
                    applicationComponent,
                    activityRetainedComponent,
                    activityComponent,
                    view
            );
        }

        @Override
        public ViewComponentBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    public static final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        public View view;

        public final ApplicationComponentImpl applicationComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public final FragmentComponentImpl fragmentComponent;

        public ViewWithFragmentComponentBuilder(
                ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent,
                FragmentComponentImpl fragmentComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
            this.fragmentComponent = fragmentComponent;
        }

        @Override
        public AppViewWithFragmentComponent build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentComponentImpl(
                    applicationComponent,
                    activityRetainedComponent,
                    activityComponent,
                    fragmentComponent,
                    view
            );
        }

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public Fragment fragment;

        public final ApplicationComponentImpl applicationComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        public FragmentComponentBuilder(
                ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public AppFragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(
                    applicationComponent,
                    activityRetainedComponent,
                    activityComponent,
                    fragment
            );
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        public Activity activity;

        public final ApplicationComponentImpl applicationComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ActivityComponentBuilder(
                ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent) {
            this.applicationComponent = applicationComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(
                    applicationComponent,
                    activityRetainedComponent,
                    activity
            );
        }
    }

    /**
     * Takes no arguments. Each build() creates a new retained component with its own
     * lifecycleProvider field.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public final ApplicationComponentImpl applicationComponent;

        public ActivityRetainedComponentBuilder(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl(applicationComponent);
        }
    }
}
