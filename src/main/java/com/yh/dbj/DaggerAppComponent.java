package com.yh.dbj;

import announcement.AnnouncementListFragment;
import announcement.ListSelectFragment;
import announcement.SportAnnouncementFragment;
import app.account.ui.AccountListFragment;
import app.account.ui.AccountListFragmentSetter;
import app.account.ui.AddWalletAddressFragment;
import app.account.ui.AddWalletAddressFragment_MembersInjector;
import app.account.ui.BaseHomeFragment;
import app.account.ui.BettingRecordFragment;
import app.account.ui.BettingRecordFragment2;
import app.account.ui.BettingRecordsFragment;
import app.account.ui.BettingReportFragment;
import app.account.ui.BettingReportFragmentFieldInjector;
import app.account.ui.CarouselFragment;
import app.account.ui.ChangeAccountFragment;
import app.account.ui.ChangePasswordFragment;
import app.account.ui.ChatroomFragment;
import app.account.ui.ChatroomFragmentFieldInjector;
import app.account.ui.ConfigBinder;
import app.account.ui.CursorBinder;
import app.account.ui.DepositFragment;
import app.account.ui.DepositFragmentFieldInjector;
import app.account.ui.DepositShortcutFragment;
import app.account.ui.DigitalPaymentFragment;
import app.account.ui.DigitalPaymentFragment_MembersInjector;
import app.account.ui.DonateFragment;
import app.account.ui.ErrorHandlerBinder;
import app.account.ui.EventFragment;
import app.account.ui.EventHolder;
import app.account.ui.FilterBinder;
import app.account.ui.ForgetPasswordFragment;
import app.account.ui.ForgetPwdVerifyFragment;
import app.account.ui.ForgetPwdVerifyFragment_MembersInjector;
import app.account.ui.FragmentDelegates;
import app.account.ui.FragmentInjectable;
import app.account.ui.FragmentInjectableFieldInjector;
import app.account.ui.GroupBinder;
import app.account.ui.HandlerBinder;
import app.account.ui.HomeFragment;
import app.account.ui.ListHandlerHolder;
import app.account.ui.LoaderBinder;
import app.account.ui.LocaleSettingFragment;
import app.account.ui.LoginFragment;
import app.account.ui.LoginPasswordFragment;
import app.account.ui.MainTabFragment;
import app.account.ui.MineFragment;
import app.account.ui.MineFragmentFieldInjector;
import app.account.ui.PayloadBinder;
import app.account.ui.PhoneBindFragment;
import app.account.ui.PhoneVerifyFragment;
import app.account.ui.PlaceBetComboFragment;
import app.account.ui.PresenterInjector;
import app.account.ui.PresenterInjectorB;
import app.account.ui.PresenterInjectorC;
import app.account.ui.PresenterInjectorD;
import app.account.ui.PresenterInjectorE;
import app.account.ui.PromotionFragmentSetter;
import app.account.ui.PromotionListFragment;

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

import app.account.ui.RechargeFragment;
import app.account.ui.RechargeFragmentSetter;
import app.account.ui.RedEnvelopeShortcutFragment;
import app.account.ui.RedEnvelopeShortcutFragment_MembersInjector;
import app.account.ui.ScreenHolder;
import app.account.ui.SelectBankFragment;
import app.account.ui.SettingBinder;
import app.account.ui.SettingInjector;
import app.account.ui.SportChampionFragment;
import app.account.ui.SportRecordFragment;
import app.account.ui.SportSettingFragment;
import app.account.ui.StatePayload;
import app.account.ui.SupportFragmentSetter;
import app.account.ui.ToolbarFragment;
import app.account.ui.TransactionRecordFragment;
import app.account.ui.TransactionRecordFragmentSetter;
import app.account.ui.VariantFragment;
import app.account.ui.WalletAddressManageFragment;
import app.account.ui.WalletAddressManageFragment_MembersInjector;
import app.account.ui.WalletRecordFragment;
import app.account.ui.WalletRecordFragmentFieldInjector;
import app.account.ui.WithdrawFragment;
import app.account.ui.WithdrawFragment_MembersInjector;
import app.basketball.analyze.BasketballAnalyzeFragment;
import app.belvinor.BelviNorFragment;
import app.belvinor.BelviNorFragment_MembersInjector;
import app.dialog.AccountSelectHost;
import app.dialog.AnnouncementDialog;
import app.dialog.AreaPickerDialog;
import app.dialog.BetConfirmType;
import app.dialog.BindAccountDialog;
import app.dialog.ContactDialogFragment;
import app.dialog.ContactDialogFragment_MembersInjector;
import app.dialog.CustomServiceCallDialog;
import app.dialog.DeviceInfoDialog;
import app.dialog.DonateDialogFragment;
import app.dialog.EditReserveBetDialog;
import app.dialog.FragmentFieldSetterFour;
import app.dialog.FragmentFieldSetterOne;
import app.dialog.FragmentFieldSetterThree;
import app.dialog.FragmentFieldSetterTwo;
import app.dialog.LoaderComponent;
import app.dialog.PlaceBetDialogFragment;
import app.dialog.QrCodeDialog;
import app.dialog.QrImageDialog;
import app.dialog.RechargeDialog;
import app.dialog.RechargeWayDialog;
import app.dialog.RechargeWayDialog_MembersInjector;
import app.dialog.RelatedEventDialog;
import app.dialog.SelectAccountDialog;
import app.dialog.ShareOrderListDialogFragment;
import app.dialog.UpdateDialogFragment;
import app.dialog.ValueSetterF3;
import app.dialog.ValueSetterG0;
import app.dialog.ValueSetterH;
import app.dialog.ValueSetterSelectAccount;
import app.dialog.VerifyCodeDialog;
import app.eventinfo.news.BasketballNewsFragment;
import app.football.analyze.FootballDataFragment;
import app.livedetail.LiveDetailFragment;
import com.yh.dbj.fragment.ElectronicGameListFragment;
import com.yh.dbj.fragment.eventinfo.moredata.football.news.NewsSummaryFragment;
import daltatia.AnalyzeFragment;
import football.analysis.ui.FootballAnalysisFragment;
import matchresult.MatchResultFragment;
import matchresult.MatchResultFragment_MembersInjector;
import ui.realtime.RealtimeFragment;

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
 * Holds only nested types and the static builder() entry point; it has no state of its own. Every
 * component class below keeps plain references to its parent components, so a child reaches
 * app-wide objects through its applicationComponent field rather than copying them. The whole
 * graph therefore lives as long as the ApplicationComponentImpl that build2 returns.
 */
public final class DaggerAppComponent {

    // 初始化此构建器的新实例
    public static AppComponentBuilder builder() {
        // Each call returns a separate builder whose module fields are all null. Two builders
        // built separately yield two unconnected graphs, each with its own cached singletons, so
        // code that needs shared singletons must keep using one built component.
        return new AppComponentBuilder();
    }

    /**
     * Collects the four modules the application component needs. build2 fills in a default for
     * three of them when they are left null; ApplicationContextModule has no default. The fields
     * are public, so a module can also be assigned directly instead of through a setter, and
     * build2 keeps any non-null value it finds.
     */
    public static final class AppComponentBuilder {
        /**
         * ApiServiceProvider passed as the first argument to every API-service factory in the
         * application switch, that is cases 5, 9 to 20, 22 to 27 and 29. If it is left null,
         * build2 creates a new one and stores it here.
         */
        public ApiServiceProvider dataModule;

        /**
         * AppModule passed to the providers for SharedPreferences, SharedPreferencesManager,
         * SignalrHubClient, Gson, the converter factory, BaseSetting, OkHttpClient, Retrofit, the
         * client builder and the call adapter. build2 defaults it when null.
         */
        public AppModule networkModule;

        /**
         * Source of the Application object that the preference, BaseSetting and database providers
         * and DbjTraceViewModel read through ApplicationContextModule_ProvideApplicationFactory.
         * It has no default, so build2 throws while this is still null.
         */
        public ApplicationContextModule appContextModule;

        /**
         * DatabaseModule read only by provideAppDatabase and the two DAO providers; build2 creates
         * one when null.
         */
        public DatabaseModule dbModule;

        public AppComponentBuilder() {
        }

        /**
         * Rejects null at once: checkNotNull throws NullPointerException, so a null context module
         * fails here rather than at build2. It returns this so the call can be chained into
         * build2, and calling it twice keeps the last module.
         */
        public AppComponentBuilder setAppContextModule(ApplicationContextModule appContextModule) {
            this.appContextModule = Preconditions.checkNotNull(appContextModule);
            return this;
        }

        /**
         * Fills defaults, checks the required module and constructs the component. Nothing stops
         * reuse: each call returns a new ApplicationComponentImpl. Because the defaults are
         * written back into the builder's fields, a second call reuses the same module objects but
         * still produces fresh, separately cached singletons.
         */
        public AppSingletonComponent build2() {
            // The default is written into the field, not into a local, so the module object stays
            // on the builder even if the requirement check below throws.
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

            // dbModule is defaulted only after the check. A build2 that throws for a missing
            // context module therefore leaves dbModule null while dataModule and networkModule
            // have already been filled. A retry after setAppContextModule still succeeds, because
            // each field that is still null gets its default again.
            if (dbModule == null) {
                this.dbModule = new DatabaseModule();
            }

            // The arguments follow the constructor's parameter order (data, network, context,
            // database). The constructor stores all four modules before it creates any provider.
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

        /**
         * Case 1: a SharedPreferences from PreferencesProvider, given networkModule and the
         * Application. Its only reader in this class is case 0, which builds settingsStore on top
         * of it.
         */
        public Provider<SharedPreferences> sharedPreferences;

        /**
         * Case 0: the SharedPreferencesManager. It is the most widely read binding here:
         * repositories, view models, activities, views, fragments, provideClient and
         * provideAppDatabase all take it. Its first get() therefore also creates the case-1
         * SharedPreferences.
         */
        public Provider<SharedPreferencesManager> settingsStore;

        /**
         * Case 2: a SignalrHubClient from SessionStoreProvider, built from networkModule and
         * settingsStore. It is read by provideStartupHelper, SportViewModel injection, five
         * activities, MineFragment, BelviNorFragment and SportSettingFragment.
         */
        public Provider<SignalrHubClient> sessionManager;

        /**
         * Case 3: a SignalRChatClient constructed directly with settingsStore. It is shared by
         * provideStartupHelper, ChatroomViewModel, SportViewModel, FullScreenLiveActivity,
         * PlatformMaintenanceActivity, the live-stream and event-info fragments and MineFragment.
         */
        public Provider<SignalRChatClient> eventBus;

        /**
         * Case 7: the Gson from GsonProvider2, which depends only on networkModule. It feeds both
         * the converter factory (case 6) and BaseSetting (case 8), so those two share one Gson
         * instance.
         */
        public Provider<Gson> gson;

        /**
         * Holds the GsonConverterFactory that JsonConverterProvider builds from gson (case 6). It is the third
         * argument to every API-service provider and is passed to the remote sources built without
         * an API service.
         */
        public Provider<GsonConverterFactory> networkClient;

        /**
         * Case 8: BaseSetting, built from the Application and gson. It is the fourth argument of
         * every API-service case. It also goes to IpRemoteSource, the games, Fb, Go, Panda,
         * chatroom-stream and sports-support remote sources, InitializeViewModel,
         * PlatformMaintenanceActivity and three fragments.
         */
        public Provider<BaseSetting> baseSetting;

        /**
         * Case 5: the CommunalApiService. Together with speedTestApi it backs
         * provideCommunalRemoteSource, which is the only reader of either field.
         */
        public Provider<CommunalApiService> communalApi;

        /**
         * Case 9: the speed-test service. Unlike the other API services it is given
         * RetrofitProvider.provideRetrofit(networkModule) in place of provideClient(), so
         * settingsStore is not among its inputs.
         */
        public Provider<CommunalSpeedTestApiService> speedTestApi;

        /**
         * Case 10: the LoginApiService, read only by provideLoginRemoteSource.
         */
        public Provider<LoginApiService> loginApi;

        /**
         * Case 4: a RefreshTokenUtil that CommonRepositoryProvider.provideCommonRepository builds
         * from settingsStore, a CommunalRepository and a LoginRepository. Its first get()
         * therefore pulls in cases 5 to 10 and their inputs. Its only reader is
         * provideStartupHelper.
         */
        public Provider<RefreshTokenUtil> lifecycleTracker;

        /**
         * Cases 11 to 20, 22, 23, 25 to 27 and 29 follow one pattern: the factory gets dataModule,
         * a fresh provideClient() result, the cached converter factory and BaseSetting. Each
         * resulting service is read by one create…RemoteSource method in ViewModelComponentImpl,
         * except accountApi, which case 2 there reads directly.
         */
        public Provider<AccFeedbackApiService> accFeedbackApi;

        public Provider<AnnouncementApiService> announcementApi;

        /**
         * Case 13: read only by view-model case 2, which builds the AccountRemoteSource that
         * SingleCheck caches for each view-model component.
         */
        public Provider<AccountApiService> accountApi;

        public Provider<DigitalCurrencyWalletAddressApiService> digitalWalletApi;

        public Provider<ActivityPromotionsApiService> promotionsApi;

        public Provider<BankApiService> bankApi;

        public Provider<CarouselApiService> carouselApi;

        public Provider<CommonApiService> commonApi;

        public Provider<RechargeApiService> rechargeApi;

        public Provider<TransactionApiService> transactionApi;

        /**
         * Case 21: a second SharedPreferences, from PreferencesProvider2.provideLocalPreferences
         * and separate from the case-1 instance. It is read by GoRemoteSource and
         * SportSettingRepository; settingsStore does not use it.
         */
        public Provider<SharedPreferences> cacheSharedPreferences;

        public Provider<MerchantCarouselApiService> merchantCarouselApi;

        public Provider<InitializeApiService> initializeApi;

        /**
         * Case 24: built with ClientBuilderProvider.provideClientBuilder(networkModule) where the
         * other API cases pass provideClient(), so, as in case 9, settingsStore is not an input.
         * It is read only by createIpRemoteSource.
         */
        public Provider<IpService> ipApi;

        public Provider<OnlineApiService> onlineApi;

        public Provider<RecordsApiService> recordsApi;

        public Provider<ReportsApiService> reportsApi;

        /**
         * Case 28: a SignalrSportsSupportUtil from ProfileStoreProvider, with networkModule as its
         * only input. It is read by SportEventInfoViewModel and SportViewModel injection.
         */
        public Provider<SignalrSportsSupportUtil> dataCache;

        /**
         * Case 29, the highest application id. A new application binding needs id 30, a field
         * assigned in initialize and a matching case in the switch; without the case, get() ends
         * in the AssertionError default.
         */
        public Provider<VipsApiService> vipsApi;

        /**
         * Set by a field initializer, which runs before the constructor body, so the providers
         * created in initialize receive a non-null reference. The switching providers reach every
         * other binding through it.
         */
        public final ApplicationComponentImpl component = this;

        /**
         * The four module fields are final and set before initialize runs. The switching providers
         * read them only inside get(), so they always see the stored modules.
         */
        public final AppModule networkModule;

        public final ApplicationContextModule appContextModule;

        public final ApiServiceProvider dataModule;

        public final DatabaseModule dbModule;

        /**
         * Stores the modules first, then calls initialize. The order only matters because
         * providers may later read these fields, and they are all assigned by the time the
         * constructor returns.
         */
        public ApplicationComponentImpl(final ApiServiceProvider dataModuleParam, final AppModule networkModuleParam,
                                        final ApplicationContextModule appContextModuleParam, final DatabaseModule dbModuleParam) {
            this.networkModule = networkModuleParam;
            this.appContextModule = appContextModuleParam;
            this.dataModule = dataModuleParam;
            this.dbModule = dbModuleParam;

            // initialize only creates provider wrappers and builds no binding. Objects come into
            // being on the first get(), typically reached from injectApp through
            // provideStartupHelper.
            initialize(dataModuleParam, networkModuleParam, appContextModuleParam, dbModuleParam);
        }

        /**
         * Each field becomes DoubleCheck around an ApplicationSwitchingProvider with its own id,
         * so each binding is created at most once per component. Assignment order does not decide
         * creation order, since a case reads other fields only inside get(). Trace: the first
         * settingsStore.get() runs case 0, which calls sharedPreferences.get(); that runs case 1
         * and caches the SharedPreferences, and then the SharedPreferencesManager is cached. A
         * second settingsStore.get() runs neither case.
         */
        public final void initialize(final ApiServiceProvider dataModuleParam, final AppModule networkModuleParam,
                                     final ApplicationContextModule appContextModuleParam, final DatabaseModule dbModuleParam) {
            this.sharedPreferences = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 1)
            );

            // What matters here is that id 0 selects the SettingsStoreProvider branch. If the id
            // changed without the switch changing, the unchecked cast would let an object of
            // another type into this field, and the caller would fail with ClassCastException on
            // first use.
            this.settingsStore = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 0)
            );

            this.sessionManager = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 2)
            );

            this.eventBus = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 3)
            );

            this.gson = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 7)
            );

            // networkClient (case 6) depends on gson (case 7). Because the lookup is lazy, it can
            // be assigned before or after gson.
            this.networkClient = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 6)
            );

            this.baseSetting = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 8)
            );

            this.communalApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 5)
            );

            this.speedTestApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 9)
            );

            this.loginApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 10)
            );

            // The only application binding that builds two repositories, a CommunalRepository and
            // a LoginRepository, during its own creation; that is why its first get() is the
            // costliest in the graph.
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

            this.dataCache = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 28)
            );

            this.vipsApi = DoubleCheck.provider(
                    new ApplicationSwitchingProvider<>(component, 29)
            );
        }

        /**
         * Entry point for the application object. It forwards to injectApp2 and drops the returned
         * instance.
         */
        @Override
        public void injectApp(App arg0) {
            injectApp2(arg0);
        }

        @CanIgnoreReturnValue
        public final App injectApp2(App instance) {
            // Each call builds a new AppLifecycleManager. Its four inputs are cached singletons,
            // so calling injectApp twice gives the App a second manager that wraps the same
            // objects.
            AppInjector.injectAppLifecycleManager(
                    instance,
                    provideStartupHelper()
            );
            return instance;
        }

        /**
         * Returns an empty set on every call, so this component contributes nothing to that
         * multibinding.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            // Each call makes a new builder tied to this component; a Service must be passed to it
            // before build().
            return new ServiceComponentBuilder(component);
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call yields a builder whose build() creates a new retained component with its
            // own lifecycle provider.
            return new ActivityRetainedComponentBuilder(component);
        }

        /**
         * Builds a new LoginRemoteSource on each call around the cached LoginApiService. It is
         * called by provideLoginRepository, which case 4 and view-model case 29 both use.
         */
        public final LoginRemoteSource provideLoginRemoteSource() {
            return new LoginRemoteSource(loginApi.get());
        }

        /**
         * Each call gives a fresh repository over a fresh remote source; only the underlying
         * LoginApiService is shared.
         */
        public final LoginRepository provideLoginRepository() {
            return new LoginRepository(provideLoginRemoteSource());
        }

        /**
         * Java evaluates the arguments left to right. On the first call settingsStore is created
         * first, sessionManager and eventBus then reuse it, and lifecycleTracker comes last and
         * pulls in the communal, speed-test and login services along with the converter factory,
         * Gson and BaseSetting.
         */
        public final AppLifecycleManager provideStartupHelper() {
            return new AppLifecycleManager(settingsStore.get(), sessionManager.get(), eventBus.get(), lifecycleTracker.get());
        }

        /**
         * Used by case 4 and by view-model cases 13, 20, 24, 26, 34 and 44. Each call builds a new
         * repository over a new remote source.
         */
        public final CommunalRepository provideCommunalRepository() {
            return new CommunalRepository(provideCommunalRemoteSource());
        }

        /**
         * Both services come from DoubleCheck providers, so repeated calls build new wrappers
         * around the same two service objects.
         */
        public final CommunalRemoteSource provideCommunalRemoteSource() {
            return new CommunalRemoteSource(communalApi.get(), speedTestApi.get());
        }

        /**
         * Not cached in this class. Every API-service case that uses it receives the result of its
         * own ClientProvider call, made with networkModule and the cached settingsStore.
         */
        public final OkHttpClient provideClient() {
            return ClientProvider.provideClient(networkModule, settingsStore.get());
        }

        /**
         * Runs AppDatabaseProvider again on every call, with the Application and settingsStore.
         * Each DAO method below calls it, so fetching one FavoriteDao and one SportSettingDao
         * makes two calls.
         */
        public final AppDatabase provideAppDatabase() {
            return AppDatabaseProvider.provideAppDatabase(dbModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(appContextModule), settingsStore.get());
        }

        /**
         * Read only by view-model case 22, GameListViewModel.
         */
        public final FavoriteDao provideFavoriteDao() {
            return FavoriteDaoProvider.provideFavoriteDao(dbModule, provideAppDatabase());
        }

        /**
         * Read by view-model cases 20, 24 and 34; each of those builds goes through
         * provideAppDatabase again.
         */
        public final SportSettingDao provideSportSettingDao() {
            return SportSettingDaoProvider.provideSportSettingDao(dbModule, provideAppDatabase());
        }

        // Builds the application-scoped binding selected by id.
        public static final class ApplicationSwitchingProvider<T> implements Provider<T> {
            /**
             * Back-reference through which a case reaches the modules, the other providers and the
             * provide… methods; it is the component that created this provider.
             */
            public final ApplicationComponentImpl component;
            /**
             * Selects the switch branch. Valid values run from 0 to 29, one for each Provider
             * field.
             */
            public final int id;

            public ApplicationSwitchingProvider(final ApplicationComponentImpl component, final int id) {
                this.component = component;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The unchecked cast itself cannot fail here. A mismatch between an id and its
                // field's declared type shows up as ClassCastException where the caller uses the
                // value.
                switch (id) {
                    // Reads sharedPreferences, so the first request for settingsStore also creates
                    // the case-1 SharedPreferences.
                    case 0:
                        return (T) SettingsStoreProvider.provideSettingsStore(
                                component.networkModule,
                                component.sharedPreferences.get()
                        );

                    // Takes a fresh Application reference from the context module each time it
                    // runs; DoubleCheck makes sure it runs only once.
                    case 1:
                        return (T) PreferencesProvider.providePreferences(
                                component.networkModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule)
                        );

                    // The SignalrHubClient depends only on networkModule and settingsStore, so
                    // creating it never touches the network stack.
                    case 2:
                        return (T) SessionStoreProvider.provideSessionStore(
                                component.networkModule,
                                component.settingsStore.get()
                        );

                    // Built with new rather than through a module method; settingsStore is its
                    // only input.
                    case 3:
                        return (T) new SignalRChatClient(
                                component.settingsStore.get()
                        );

                    // The only case that calls provideCommunalRepository and
                    // provideLoginRepository. On first use it therefore drags in cases 5, 9 and 10
                    // and their shared inputs.
                    case 4:
                        return (T) CommonRepositoryProvider.provideCommonRepository(
                                component.networkModule,
                                component.settingsStore.get(),
                                component.provideCommunalRepository(),
                                component.provideLoginRepository()
                        );

                    // Template for most API-service cases: dataModule, a fresh provideClient(),
                    // the cached converter factory and BaseSetting. Its first run triggers cases
                    // 6, 7 and 8, and, through provideClient, case 0.
                    case 5:
                        return (T) CommunalApiServiceProvider.provideCommunalApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    // Reads gson, which case 7 creates on first need.
                    case 6:
                        return (T) JsonConverterProvider.provideJsonConverter(
                                component.networkModule,
                                component.gson.get()
                        );

                    // A leaf binding: it reads no other provider, so it can never recurse.
                    case 7:
                        return (T) GsonProvider2.provideGson(
                                component.networkModule
                        );

                    // Reads gson after the Application. If case 6 has already created gson, the
                    // same Gson is reused here.
                    case 8:
                        return (T) BaseSettingProvider.provideBaseSetting(
                                component.networkModule,
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule),
                                component.gson.get()
                        );

                    // Replaces provideClient() with
                    // RetrofitProvider.provideRetrofit(networkModule), so settingsStore is not an
                    // input of this service.
                    case 9:
                        return (T) CommunalSpeedTestApiServiceProvider.provideCommunalSpeedTestApiService(
                                component.dataModule,
                                RetrofitProvider.provideRetrofit(component.networkModule),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    // Cases 10 to 20, 22, 23, 25 to 27 and 29 repeat case 5's argument list; only
                    // the static provider class changes.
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

                    // Uses PreferencesProvider2.provideLocalPreferences, a different provider from
                    // case 1, though like case 1 it takes networkModule and the Application.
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

                    // Passes ClientBuilderProvider.provideClientBuilder(networkModule) where other
                    // API cases pass provideClient(), so settingsStore is not an input.
                    case 24:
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

                    // Produces the SignalrSportsSupportUtil held in dataCache from networkModule
                    // alone.
                    case 28:
                        return (T) ProfileStoreProvider.provideProfileStore(component.networkModule);

                    case 29:
                        return (T) VipsApiServiceProvider.provideVipsApiService(
                                component.dataModule,
                                component.provideClient(),
                                component.networkClient.get(),
                                component.baseSetting.get()
                        );

                    // Reached only by a provider created with an id outside 0 to 29; initialize
                    // creates none.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component for one service. It has one injection path, for FindMatchHasAnalyzeService, and
     * otherwise borrows application bindings; it caches nothing of its own.
     */
    public static final class ServiceComponentImpl extends AppServiceComponent implements FindMatchHasAnalyzeServiceInjector {
        public final ServiceComponentImpl serviceComponent = this;

        public final ApplicationComponentImpl applicationComponent;

        public ServiceComponentImpl(
                ApplicationComponentImpl applicationComponentImpl, Service serviceParam) {
            this.applicationComponent = applicationComponentImpl;
        }

        /**
         * Forwards to injectService and drops the returned instance.
         */
        @Override
        public void injectFindMatchHasAnalyzeService(FindMatchHasAnalyzeService findMatchHasAnalyzeService) {
            injectService(findMatchHasAnalyzeService);
        }

        /**
         * Builds a new GamesRemoteSource on each call from the converter factory, BaseSetting and
         * SharedPreferencesManager. ViewModelComponentImpl has its own private method with the
         * same arguments.
         */
        public final GamesRemoteSource createGamesRemoteSource() {
            return new GamesRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), applicationComponent.settingsStore.get());
        }

        @CanIgnoreReturnValue
        public final FindMatchHasAnalyzeService injectService(FindMatchHasAnalyzeService instance) {
            // Sets the service's field after the service has been constructed, so the service can
            // use it only once injection has run.
            FindMatchHasAnalyzeServiceInjector.injectGamesRemoteSource(
                    instance,
                    createGamesRemoteSource()
            );
            return instance;
        }
    }

    /**
     * Created once per ActivityRetainedComponentBuilder.build(). It owns a single binding, the
     * ActivityRetainedLifecycle, and is the parent passed to activity and view-model builders so
     * they can reach the application component.
     */
    public static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {

        /**
         * Wrapped in DoubleCheck, so getActivityRetainedLifecycle returns the same lifecycle
         * object for as long as this component exists.
         */
        public Provider<ActivityRetainedLifecycle> lifecycleProvider;
        public final ActivityRetainedComponentImpl activityRetainedComponent = this;
        public final ApplicationComponentImpl applicationComponent;

        public ActivityRetainedComponentImpl(ApplicationComponentImpl component) {
            this.applicationComponent = component;
            // applicationComponent is stored before initialize, so the switching provider created
            // there receives a non-null reference.
            initialize();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on each call; every activity component built from it shares this
            // retained component.
            return new ActivityComponentBuilder(applicationComponent, activityRetainedComponent);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call runs case 0; later calls return the cached lifecycle.
            return lifecycleProvider.get();
        }

        public final void initialize() {
            this.lifecycleProvider = DoubleCheck.provider(
                    new ActivityRetainedSwitchingProvider<>(applicationComponent, activityRetainedComponent, 0));
        }

        /**
         * Same id-switch pattern as the application level, with a single id.
         */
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
                switch (id) {
                    // Calls the Hilt lifecycle factory, which takes no inputs.
                    case 0:
                        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    // Any id other than 0 fails here.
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
         * Id 2, wrapped in SingleCheck. createAccountRepository reads it, so an AccountViewModel
         * (id 1) and a LoginViewModel (id 29) built from the same component share one
         * AccountRemoteSource, whereas every other repository gets a new remote source each time.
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
         * Id 11, cached by SingleCheck. ChatroomViewModel, FbSportViewModel, GamesViewModel and
         * PandaSportViewModel read it, and within one component they receive the same instance.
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
         * Id 21, cached by SingleCheck. FbSportViewModel (20) and PandaSportViewModel (34) share
         * it when both come from one component.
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
         * The two NewsViewModel classes share a simple name. The field names, ids (31 for
         * basketball, 32 for football) and fully qualified map keys keep them apart.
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

        /**
         * As with the news view models, the basketball and football TeamLineUpViewModel classes
         * share a simple name and are kept apart by ids 45 and 46 and by their package-qualified
         * map keys.
         */
        public Provider<TeamLineUpViewModel> basketballTeamLineUpViewModel;

        public Provider<com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel.TeamLineUpViewModel> footballTeamLineUpViewModel;

        public Provider<TransactionViewModel> transactionViewModel;

        public Provider<VipsViewModel> vipsViewModel;

        /**
         * Set by a field initializer, so it is non-null when initialize passes it to each
         * switching provider.
         */
        public final ViewModelComponentImpl viewModelComponent = this;
        public final ApplicationComponentImpl applicationComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public ViewModelComponentImpl(
                ApplicationComponentImpl applicationComponent,
                ActivityRetainedComponentImpl activityRetainedComponent,
                SavedStateHandle savedStateHandleParam,
                ViewModelLifecycle viewModelCreatableComponentParam
        ) {

            // Both parents are stored before initialize runs, because every provider created there
            // captures these references.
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
            return (Map) HiltViewModelKeys.of(ImmutableMap.<String, Object>builderWithExpectedSize(46)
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
         * Each create… method builds a new remote source on every call around a DoubleCheck-cached
         * API service from the application component. Nothing is cached at this level except the
         * three SingleCheck fields.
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
         * Private counterpart of ServiceComponentImpl.createGamesRemoteSource. Many view-model
         * cases call it directly, and the Fb, Go and Panda builders call it again. A
         * FbSportViewModel, for example, receives two distinct GamesRemoteSource objects: one as
         * its own argument and one inside its FbRemoteSource.
         */
        private GamesRemoteSource createGamesRemoteSource() {
            return new GamesRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), applicationComponent.settingsStore.get());
        }

        /**
         * Builds its own GamesRemoteSource and passes it between BaseSetting and settingsStore.
         */
        public final FbRemoteSource createFbRemoteSource() {
            return new FbRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), createGamesRemoteSource(), applicationComponent.settingsStore.get());
        }

        public final GoRemoteSource createGoRemoteSource() {
            // Takes cacheSharedPreferences rather than sharedPreferences, plus a dispatcher from
            // GsonProvider.
            return new GoRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), createGamesRemoteSource(), applicationComponent.settingsStore.get(), applicationComponent.cacheSharedPreferences.get(), GsonProvider.provideGsonConverter());
        }

        /**
         * Takes the same inputs as createFbRemoteSource; it is used by PandaSportViewModel and
         * SportEventInfoViewModel.
         */
        public final PandaRemoteSource createPandaRemoteSource() {
            return new PandaRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), createGamesRemoteSource(), applicationComponent.settingsStore.get());
        }

        /**
         * The IpService is the case-24 service built from the client builder; BaseSetting is
         * passed alongside it.
         */
        public final IpRemoteSource createIpRemoteSource() {
            return new IpRemoteSource(applicationComponent.ipApi.get(), applicationComponent.baseSetting.get());
        }

        public final InitializeRepository createInitializeRepository() {
            return new InitializeRepository(createInitializeRemoteSource());
        }

        /**
         * The only repository whose remote source comes from a cached field rather than from a
         * create… call.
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
         * The Carousel, DigitalCurrencyWalletAddress, Recharge and Transaction repositories also
         * take settingsStore; the others take only their remote source.
         */
        public final CarouselRepository createCarouselRepository() {
            return new CarouselRepository(createCarouselRemoteSource(), applicationComponent.settingsStore.get());
        }

        public final CommonRepository createCommonRepository() {
            return new CommonRepository(createCommonRemoteSource());
        }

        /**
         * Used by AccountViewModel, LoginViewModel, PreloadingViewModel and
         * DigitalCurrencyWalletAddressViewModel, each of which gets its own instance.
         */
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
         * Has no remote source. It reads cacheSharedPreferences (case 21), not the case-1
         * preferences behind settingsStore.
         */
        public final SportSettingRepository createSportSettingRepository() {
            return new SportSettingRepository(applicationComponent.cacheSharedPreferences.get());
        }

        /**
         * Runs after ChatroomViewModelCreator.create has returned, so the view model's constructor
         * cannot see the SignalRChatClient; the field is set only once this method finishes.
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
         * Adds the case-28 SignalrSportsSupportUtil to a SportEventInfoViewModel that was built
         * around a PandaRemoteSource; the field is set after construction.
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
         * Three setters run in order: the SignalrHubClient, then the SignalRChatClient, then the
         * SignalrSportsSupportUtil. All three are application singletons, so every SportViewModel
         * shares them.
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
         * Fills all 49 fields. SingleCheck caches the first result without locking, so concurrent
         * first calls on ids 2, 11 or 21 could run the case more than once. Field order does not
         * follow id order: accountRemoteSource, id 2, is set between ids 0 and 1. What must hold
         * is that each field's id selects a case that returns that field's type.
         */
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                                     final ViewModelLifecycle viewModelCreatableComponentParam) {
            this.accFeedbackViewModel = new ViewModelSwitchingProvider<>(
                    applicationComponent,
                    activityRetainedComponent,
                    viewModelComponent,
                    0
            );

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

            // Id 48 is the highest. A new view model needs id 49, a case in the switch, an entry
            // in getHiltViewModelMap and a key in getViewModelKeys, or Hilt will not find it.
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
                // Every branch builds a new object; where caching exists, it comes from the
                // SingleCheck wrappers around ids 2, 11 and 21.
                switch (id) {
                    case 0:
                        // Each build creates two repositories, each over a new remote source.
                        return (T) new AccFeedbackViewModel(viewModelComponent.createAccFeedbackRepository(), viewModelComponent.createAnnouncementRepository());

                    case 1:
                        // Arguments in order: an AccountRepository over the cached id-2 source,
                        // the SharedPreferencesManager, then a new wallet-address repository.
                        return (T) new AccountViewModel(viewModelComponent.createAccountRepository(), applicationComponent.settingsStore.get(), viewModelComponent.createDigitalCurrencyWalletAddressRepository());

                    case 2:
                        // Reached through the SingleCheck field accountRemoteSource, so it
                        // normally runs once per component.
                        return (T) new AccountRemoteSource(applicationComponent.accountApi.get());

                    case 3:
                        return (T) new ActivityPromotionsViewModel(applicationComponent.settingsStore.get(), viewModelComponent.createActivityPromotionsRepository());

                    case 4:
                        return (T) new AnnouncementViewModel(viewModelComponent.createAnnouncementRepository());

                    case 5:
                        // Cases 5, 6, 17, 18, 31, 32, 45 and 46 each take only a new
                        // GamesRemoteSource.
                        return (T) new BAnalyzeViewModel(viewModelComponent.createGamesRemoteSource());

                    case 6:
                        return (T) new BRealtimeViewModel(viewModelComponent.createGamesRemoteSource());

                    case 7:
                        return (T) new BankViewModel(viewModelComponent.createBankRepository(), applicationComponent.settingsStore.get());

                    case 8:
                        // Cases 8, 28, 30, 35, 36 and 40 take no constructor arguments.
                        return (T) new BettingRecordSportListenerViewModel();

                    case 9:
                        return (T) new CarouselViewModel(viewModelComponent.createCarouselRepository());

                    case 10:
                        // Reads the id-11 SingleCheck field, then injects the SignalRChatClient;
                        // the creator must return before the injection runs.
                        return (T) viewModelComponent.injectChatroom(ChatroomViewModelCreator.create(viewModelComponent.chatroomStreamsRemoteSource.get()));

                    case 11:
                        // Takes a dispatcher from GsonProvider alongside networkClient,
                        // baseSetting and settingsStore.
                        return (T) new ChatroomStreamsRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), GsonProvider.provideGsonConverter(), applicationComponent.settingsStore.get());

                    case 12:
                        return (T) new CommonViewModel(viewModelComponent.createCommonRepository(), applicationComponent.settingsStore.get());

                    case 13:
                        // Uses the application-level provideCommunalRepository, which creates the
                        // CommunalApiService and the speed-test service on first use.
                        return (T) new CommunalViewModel(applicationComponent.provideCommunalRepository());

                    case 14:
                        // The only view model given the Application itself.
                        return (T) new DbjTraceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponent.appContextModule));

                    case 15:
                        return (T) new DigitalCurrencyWalletAddressViewModel(viewModelComponent.createDigitalCurrencyWalletAddressRepository());

                    case 16:
                        // Receives a CallAdapterProvider result computed from networkModule on
                        // each build, together with settingsStore.
                        return (T) new DownloadViewModel(CallAdapterProvider.provideCallAdapter(applicationComponent.networkModule), applicationComponent.settingsStore.get());

                    case 17:
                        return (T) new FAnalyzeViewModel(viewModelComponent.createGamesRemoteSource());

                    case 18:
                        return (T) new FRealtimeViewModel(viewModelComponent.createGamesRemoteSource());

                    case 19:
                        return (T) new FastCardV2ShortcutViewModel(viewModelComponent.createRechargeRepository(), viewModelComponent.createTransactionRepository());

                    case 20:
                        // Seven arguments in this order: a new GamesRemoteSource, a new
                        // CommunalRepository, the shared SportsSupportInfoRemoteSource, a new
                        // FbRemoteSource with its own GamesRemoteSource, the shared
                        // ChatroomStreamsRemoteSource, the SharedPreferencesManager and a
                        // SportSettingDao.
                        return (T) new FbSportViewModel(viewModelComponent.createGamesRemoteSource(), applicationComponent.provideCommunalRepository(), viewModelComponent.sportsSupportInfoRemoteSource.get(), viewModelComponent.createFbRemoteSource(), viewModelComponent.chatroomStreamsRemoteSource.get(), applicationComponent.settingsStore.get(), applicationComponent.provideSportSettingDao());

                    case 21:
                        return (T) new SportsSupportInfoRemoteSource(applicationComponent.networkClient.get(), applicationComponent.baseSetting.get(), applicationComponent.settingsStore.get());

                    case 22:
                        // The FavoriteDao goes through provideAppDatabase on each build.
                        return (T) new GameListViewModel(applicationComponent.provideFavoriteDao());

                    case 23:
                        return (T) new GamesViewModel(viewModelComponent.createGamesRemoteSource(), viewModelComponent.chatroomStreamsRemoteSource.get(), applicationComponent.settingsStore.get());

                    case 24:
                        // The GoRemoteSource is created first, with its own GamesRemoteSource; a
                        // second GamesRemoteSource is then created for the view model itself.
                        return (T) new GoSportViewModel(viewModelComponent.createGoRemoteSource(), viewModelComponent.createGamesRemoteSource(), applicationComponent.provideCommunalRepository(), applicationComponent.settingsStore.get(), applicationComponent.provideSportSettingDao(), GsonProvider.provideGsonConverter());

                    case 25:
                        return (T) new HomeViewModel(viewModelComponent.createAnnouncementRepository(), viewModelComponent.createMerchantCarouselRepository(), applicationComponent.settingsStore.get());

                    case 26:
                        // Combines a new InitializeRepository, a new CommunalRepository,
                        // settingsStore and BaseSetting.
                        return (T) new InitializeViewModel(viewModelComponent.createInitializeRepository(), applicationComponent.provideCommunalRepository(), applicationComponent.settingsStore.get(), applicationComponent.baseSetting.get());

                    case 27:
                        return (T) new IpViewModel(viewModelComponent.createIpRemoteSource());

                    case 28:
                        return (T) new LeagueFilterViewModel();

                    case 29:
                        // Shares the id-2 AccountRemoteSource with AccountViewModel when both are
                        // built from the same component, and builds its own LoginRepository
                        // through the application component.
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
                        // Eight arguments. The GamesRemoteSource created first is separate from
                        // the one inside the PandaRemoteSource created third.
                        return (T) new PandaSportViewModel(viewModelComponent.createGamesRemoteSource(), applicationComponent.provideCommunalRepository(), viewModelComponent.createPandaRemoteSource(), viewModelComponent.sportsSupportInfoRemoteSource.get(), viewModelComponent.chatroomStreamsRemoteSource.get(), applicationComponent.settingsStore.get(), applicationComponent.provideSportSettingDao(), GsonProvider.provideGsonConverter());

                    case 35:
                        return (T) new PlaceBetComboViewModel();

                    case 36:
                        return (T) new PlaceBetViewModel();

                    case 37:
                        // Five arguments: the bank, transaction and recharge repositories,
                        // settingsStore, then the wallet-address repository; each repository is
                        // new.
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
                        // Creator first, then injection, as in case 10; the
                        // SignalrSportsSupportUtil is set afterwards.
                        return (T) viewModelComponent.injectSportEventInfo(SportEventInfoViewModelCreator.create(viewModelComponent.createPandaRemoteSource()));

                    case 43:
                        return (T) new SportSettingViewModel(viewModelComponent.createSportSettingRepository());

                    case 44:
                        // The creator receives a CommunalRepository and settingsStore; injectSport
                        // adds the three SignalR-related fields after construction.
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
                        // Only an id outside 0 to 48 reaches here.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Component for one activity. It injects activity fields from application singletons, supplies
     * the view-model factory and hands out fragment and view builders that keep this component as
     * their parent; it caches nothing itself.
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
         * This hook and several others have empty bodies, so those activities receive no members
         * from this component.
         */
        @Override
        public void injectScanWalletAddressActivity(ScanWalletAddressActivity activity) {
        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment components built from it share this activity component, so their
            // getHiltInternalFactoryFactory delegates here.
            return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, activityComponent);
        }

        public Set<String> getViewModelKeys() {
            // Builds a new set on each call from 46 key sources; some are
            // …_KeyModule_ProvideFactory classes and others are …NameProvider classes. Guava's
            // ImmutableSet.of drops duplicates without throwing, so two sources returning the same
            // string would shrink the set silently. Hilt's factory looks a view model up in
            // ViewModelComponentImpl.getHiltViewModelMap only when its class name is in this set,
            // so the two must match.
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
                    FbSportViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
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
                    SportViewModelNameProvider.provideName(),
                    com.yh.dbj.fragment.eventinfo.moredata.basketball.lineups.viewmodel.TeamLineUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    com.yh.dbj.fragment.eventinfo.moredata.football.lineups.viewmodel.TeamLineUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    TransactionViewModelNameProvider.provideName(),
                    VipsViewModelNameProvider.provideName()));
        }

        @CanIgnoreReturnValue
        public final AnnouncementDetailActivity injectAnnouncementDetailActivity2(AnnouncementDetailActivity instance) {
            // Each activity inject method sets fields after the activity instance exists, using
            // cached application objects; the activity sees them only once injection has run.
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
            // Sets the SignalRChatClient before the SharedPreferencesManager; each comes from a
            // DoubleCheck provider.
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

        @CanIgnoreReturnValue
        public final PlatformMaintenanceActivity injectPlatformMaintenanceActivity2(
                PlatformMaintenanceActivity instance) {
            // Four setters run here: SharedPreferencesManager, SignalrHubClient, BaseSetting and
            // SignalRChatClient. No other activity in this component is given as many.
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
            // The same two singletons as SportProcessActivity receives, but the order differs:
            // that activity gets the hub client first.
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
            // Unlike WebViewH5Activity, the game variant also receives the SignalrHubClient.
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

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Pairs the key set with a new ViewModelComponentBuilder over this activity's
            // application and retained components; the key set is rebuilt on each call.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    getViewModelKeys(),
                    new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent));
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Returns a new builder; savedStateHandle and viewModelLifecycle must both be set
            // before build().
            return new ViewModelComponentBuilder(applicationComponent, activityRetainedComponent);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            // Public hooks like this one delegate to the matching …2 method and drop the instance
            // it returns.
            injectSplashActivity2(activity);
        }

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
         * BaseActivity receives nothing here; subclasses get their fields through their own hooks.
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
     * Implements the injector interface of every Hilt view: each view's Hilt base casts the
     * component to its interface and calls it once, when the view is built.
     */
    public static final class ViewComponentImpl extends AppViewComponent implements widget.AmountEditTextInjector,
            widget.BalanceViewInjector,
            widget.HomeProfileBarInjector,
            widget.ViewWalletFastDepositMessageStateV2Injector,
            widget.ViewWalletFastDepositMessageStateV3Injector,
            sportwidget.BetAmountViewInjector {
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

        /**
         * Each view hook that has a body sets one SharedPreferencesManager field, after the view
         * has been constructed.
         */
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
         * BetAmountView's injection body is named injectSportView; injectBetAmountView forwards to
         * it.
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

        /**
         * The HomeProfileBar and ViewWalletFastDepositMessageStateV3 hooks are empty, so those
         * views receive nothing from this component.
         */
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
     * Implements the injector interface of every Hilt fragment: each fragment's Hilt base casts the
     * component to its interface and calls it once, on first attach.
     */
    public static final class FragmentComponentImpl extends AppFragmentComponent implements announcement.AnnouncementListFragment_GeneratedInjector,
            announcement.ListSelectFragment_GeneratedInjector,
            announcement.SportAnnouncementFragment_GeneratedInjector,
            app.account.ui.AccountListFragment_GeneratedInjector,
            app.account.ui.SportRecordFragment_GeneratedInjector,
            app.account.ui.ActionListener,
            app.account.ui.ActionObserver,
            app.account.ui.AddWalletAddressFragmentInjector,
            app.account.ui.AddWalletAddressInjector,
            app.account.ui.BaseHomeFragmentInjector,
            app.account.ui.BettingReportFragmentInjector,
            app.account.ui.BindableFragmentInjector,
            app.account.ui.CallbackListener,
            app.account.ui.CallbackObserver,
            app.account.ui.CarouselInjector,
            app.account.ui.ChatroomFragmentInjector,
            app.account.ui.ClickHandlerHolderInjector,
            app.account.ui.ClickListener,
            app.account.ui.ComponentBuilder,
            app.account.ui.ComponentTarget,
            app.account.ui.DataListener,
            app.account.ui.DigitalPaymentFragment_GeneratedInjector,
            app.account.ui.DonateFragment_GeneratedInjector,
            app.account.ui.ErrorListener,
            app.account.ui.EventListener,
            app.account.ui.EventObserver,
            app.account.ui.EventReceiver,
            app.account.ui.ForgetPwdVerifyFragment_GeneratedInjector,
            app.account.ui.FragmentComponent,
            app.account.ui.FragmentComponentBuilderInjector,
            app.account.ui.ItemListener,
            app.account.ui.ItemListener2,
            app.account.ui.ItemObserver,
            app.account.ui.ListObserver,
            app.account.ui.LocaleSettingFragment_GeneratedInjector,
            app.account.ui.MineFragmentInjector,
            app.account.ui.PhoneVerifyFragment_GeneratedInjector,
            app.account.ui.ProgressListener,
            app.account.ui.PromotionChallengeInjector,
            app.account.ui.RedEnvelopeShortcutFragmentInjector,
            app.account.ui.RefreshListener,
            app.account.ui.ResultListener,
            app.account.ui.ResultObserver,
            app.account.ui.ResultReceiver,
            app.account.ui.ScanReceiver,
            app.account.ui.ScreenObserver,
            app.account.ui.SettingObserver,
            app.account.ui.StateListener,
            app.account.ui.StateListener2,
            app.account.ui.StateObserver,
            app.account.ui.TaskListener,
            app.account.ui.ViewComponent,
            app.account.ui.WalletAddressInjector,
            app.account.ui.WalletRecordFragmentInjector,
            app.account.ui.WithdrawComponent,
            app.basketball.analyze.BasketballAnalyzeFragment_GeneratedInjector,
            app.belvinor.BelviNorFragment_GeneratedInjector,
            app.dialog.ArgumentInjector,
            app.dialog.ComponentInjector,
            app.dialog.DialogInjector,
            app.dialog.FragmentInjectorEight,
            app.dialog.FragmentInjectorFive,
            app.dialog.FragmentInjectorFour,
            app.dialog.FragmentInjectorNine,
            app.dialog.FragmentInjectorOne,
            app.dialog.FragmentInjectorSeven,
            app.dialog.FragmentInjectorSix,
            app.dialog.FragmentInjectorThree,
            app.dialog.FragmentInjectorTwo,
            app.dialog.HostInjector,
            app.dialog.ListenerBinder,
            app.dialog.ListenerInjector,
            app.dialog.LoaderInjector,
            app.dialog.PresenterBinder,
            app.dialog.RouterComponent,
            app.dialog.ScreenInjector,
            app.dialog.SheetInjector,
            app.dialog.ViewBinder,
            app.eventinfo.news.BasketballNewsFragment_GeneratedInjector,
            app.football.analyze.FootballDataFragment_GeneratedInjector,
            app.livedetail.LiveDetailFragment_GeneratedInjector,
            com.yh.dbj.fragment.ElectronicGameListFragment_GeneratedInjector,
            com.yh.dbj.fragment.eventinfo.moredata.football.news.NewsSummaryFragment_GeneratedInjector,
            daltatia.AnalyzeFragment_GeneratedInjector,
            eventinfo.LiveIFrameFragmentInjector,
            eventinfo.LiveStreamFragmentInjector,
            eventinfo.SportEventInfoFragmentInjector,
            f6.g_2,
            f6.u_2,
            football.analysis.ui.FootballAnalysisFragment_GeneratedInjector,
            matchresult.MatchResultFragment_GeneratedInjector,
            ui.realtime.RealtimeFragment_GeneratedInjector {
        // Set by a field initializer so the fragment component can pass itself to the
        // view-with-fragment builders it hands out.
        public final FragmentComponentImpl fragmentComponent = this;

        public final ApplicationComponentImpl applicationComponent;

        public final ActivityRetainedComponentImpl activityRetainedComponent;

        public final ActivityComponentImpl activityComponent;

        // Keeps all three parent references so that child view components can be built with the
        // full chain.
        public FragmentComponentImpl(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                Fragment fragmentParam) {
            this.applicationComponent = applicationComponentImpl;
            this.activityRetainedComponent = activityRetainedComponentImpl;
            this.activityComponent = activityComponentImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments use their activity's factory, so fragment view models see the same key set
            // and a new ViewModelComponentBuilder over the same application and retained
            // components.
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // The built component gets this fragment component as parent, alongside the three
            // components above it.
            return new ViewWithFragmentComponentBuilder(
                    applicationComponent,
                    activityRetainedComponent,
                    activityComponent,
                    fragmentComponent
            );
        }

        @CanIgnoreReturnValue
        public final PromotionChallengeFragment injectPromotionChallengeFragment2(PromotionChallengeFragment instance) {
            // Every inject method in this class has one shape: it calls one or more static setters
            // with cached application objects and returns the instance, so callers may chain the
            // call or ignore the result.
            PromotionFragmentSetter.assignHandler(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final LiveStreamFragment injectLiveStreamFragment2(LiveStreamFragment instance) {
            // Like SportEventInfoFragment, it receives the SignalRChatClient and the
            // SharedPreferencesManager, but the setters run in the opposite order.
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
            // Reached from onProgress(GameListTabFragment), not from an inject(...) hook.
            PresenterInjectorC.injectPresenter(
                    instance,
                    applicationComponent.settingsStore.get()
            );
            return instance;
        }

        @CanIgnoreReturnValue
        public final ScreenHolder injectFragment(ScreenHolder instance) {
            // The injectFragment overloads are chosen by the argument's compile-time type, so a
            // hook passing an EventHolder, ScreenHolder or any other type reaches the overload for
            // that type. If one parameter type were a subtype of another, Java would pick the most
            // specific overload.
            LoaderBinder.setLoader(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ShareOrderListDialogFragment injectFragment(ShareOrderListDialogFragment instance) {
            FragmentFieldSetterTwo.assignServiceField(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final LoaderComponent injectFragment(LoaderComponent instance) {
            FragmentFieldSetterOne.assignServiceField(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SelectAccountDialog injectFragment(SelectAccountDialog instance) {
            ValueSetterSelectAccount.setValue(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SportChampionFragment injectFragment(SportChampionFragment instance) {
            ErrorHandlerBinder.setErrorHandler(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SportRecordFragment injectFragment(SportRecordFragment instance) {
            PresenterInjectorE.injectPresenter(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final TransactionRecordFragment injectFragment(TransactionRecordFragment instance) {
            TransactionRecordFragmentSetter.assignHandler(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final WalletAddressManageFragment injectFragment(WalletAddressManageFragment instance) {
            WalletAddressManageFragment_MembersInjector.injectSharedPreferencesManager(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final WalletRecordFragment injectFragment(WalletRecordFragment instance) {
            WalletRecordFragmentFieldInjector.injectPrimaryField(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final WithdrawFragment injectFragment(WithdrawFragment instance) {
            WithdrawFragment_MembersInjector.injectSharedPreferencesManager(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        /**
         * Receives baseSetting through SettingBinder.setSetting and settingsStore through SettingBinder.setPayload, in that order.
         */
        @CanIgnoreReturnValue
        public final LoginFragment injectFragment(LoginFragment instance) {
            SettingBinder.setSetting(instance, applicationComponent.baseSetting.get());
            SettingBinder.setPayload(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AccountListFragment injectFragment(AccountListFragment instance) {
            AccountListFragmentSetter.assignHandler(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AddWalletAddressFragment injectFragment(AddWalletAddressFragment instance) {
            AddWalletAddressFragment_MembersInjector.injectSharedPreferencesManager(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final f6.f_2 injectFragment(f6.f_2 instance) {
            f6.h_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BettingRecordsFragment injectFragment(BettingRecordsFragment instance) {
            GroupBinder.setGroup(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BaseHomeFragment injectFragment(BaseHomeFragment instance) {
            PresenterInjector.injectPresenter(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BettingReportFragment injectFragment(BettingReportFragment instance) {
            BettingReportFragmentFieldInjector.injectPrimaryField(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ContactDialogFragment injectFragment(ContactDialogFragment instance) {
            ContactDialogFragment_MembersInjector.injectSharedPreferencesManager(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final DepositFragment injectFragment(DepositFragment instance) {
            DepositFragmentFieldInjector.injectPrimaryField(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final DepositShortcutFragment injectFragment(DepositShortcutFragment instance) {
            ConfigBinder.setConfig(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final DigitalPaymentFragment injectFragment(DigitalPaymentFragment instance) {
            DigitalPaymentFragment_MembersInjector.injectSharedPreferencesManager(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final EventFragment injectFragment(EventFragment instance) {
            PresenterInjectorD.injectPresenter(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final f6.t_2 injectFragment(f6.t_2 instance) {
            f6.v_2.a(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ChatroomFragment injectFragment(ChatroomFragment instance) {
            ChatroomFragmentFieldInjector.injectPrimaryField(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final EventHolder injectFragment(EventHolder instance) {
            FilterBinder.setFilter(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ForgetPwdVerifyFragment injectFragment(ForgetPwdVerifyFragment instance) {
            // ForgetPwdVerifyFragment receives BaseSetting only, with no SharedPreferencesManager.
            ForgetPwdVerifyFragment_MembersInjector.injectBaseSetting(instance, applicationComponent.baseSetting.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final HomeFragment injectFragment(HomeFragment instance) {
            PresenterInjector.injectPresenter(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final FragmentDelegates injectFragment(FragmentDelegates instance) {
            HandlerBinder.setHandler(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        /**
         * Receives settingsStore through SettingInjector.injectPresenter and baseSetting through SettingInjector.injectSetting.
         */
        @CanIgnoreReturnValue
        public final ChangeAccountFragment injectFragment(ChangeAccountFragment instance) {
            SettingInjector.injectPresenter(instance, applicationComponent.settingsStore.get());
            SettingInjector.injectSetting(instance, applicationComponent.baseSetting.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final MatchResultFragment injectFragment(MatchResultFragment instance) {
            MatchResultFragment_MembersInjector.injectSharedPreferencesManager(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final MineFragment injectFragment(MineFragment instance) {
            // MineFragment gets three singletons, set in the order SharedPreferencesManager,
            // SignalrHubClient, SignalRChatClient, through its primary, tertiary and secondary
            // setters.
            MineFragmentFieldInjector.injectPrimaryField(instance, applicationComponent.settingsStore.get());
            MineFragmentFieldInjector.injectTertiaryField(instance, applicationComponent.sessionManager.get());
            MineFragmentFieldInjector.injectSecondaryField(instance, applicationComponent.eventBus.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final FragmentInjectable injectFragment(FragmentInjectable instance) {
            FragmentInjectableFieldInjector.injectPrimaryField(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ListHandlerHolder injectFragment(ListHandlerHolder instance) {
            SupportFragmentSetter.assignHandler(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final PhoneBindFragment injectFragment(PhoneBindFragment instance) {
            PayloadBinder.setPayload(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final PromotionListFragment injectFragment(PromotionListFragment instance) {
            PresenterInjectorB.injectPresenter(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AccountSelectHost injectFragment(AccountSelectHost instance) {
            FragmentFieldSetterThree.assignServiceField(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final RechargeFragment injectFragment(RechargeFragment instance) {
            RechargeFragmentSetter.assignHandler(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final AnnouncementDialog injectFragment(AnnouncementDialog instance) {
            ValueSetterH.setValue(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BindAccountDialog injectFragment(BindAccountDialog instance) {
            ValueSetterF3.setValue(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final DeviceInfoDialog injectFragment(DeviceInfoDialog instance) {
            FragmentFieldSetterFour.assignServiceField(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final RechargeWayDialog injectFragment(RechargeWayDialog instance) {
            RechargeWayDialog_MembersInjector.injectSharedPreferencesManager(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BelviNorFragment injectFragment(BelviNorFragment instance) {
            // BelviNorFragment receives the SignalrHubClient first, then the
            // SharedPreferencesManager.
            BelviNorFragment_MembersInjector.injectSignalrUtil(instance, applicationComponent.sessionManager.get());
            BelviNorFragment_MembersInjector.injectSharedPreferencesManager(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SportSettingFragment injectFragment(SportSettingFragment instance) {
            // SportSettingFragment's only injected value is the SignalrHubClient, passed through
            // CursorBinder.
            CursorBinder.setCursor(instance, applicationComponent.sessionManager.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final DonateDialogFragment injectFragment(DonateDialogFragment instance) {
            ValueSetterG0.setValue(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final RedEnvelopeShortcutFragment injectFragment(RedEnvelopeShortcutFragment instance) {
            RedEnvelopeShortcutFragment_MembersInjector.injectSharedPreferencesManager(instance, applicationComponent.settingsStore.get());
            return instance;
        }

        @Override
        public void inject(BaseHomeFragment arg0) {
            // Hook names come from their interfaces (inject, bind, handle, onTask, onState,
            // onClick and others); the name does not say whether anything is set, so the body has
            // to be checked.
            injectFragment(arg0);
        }

        @Override
        public void injectAccountListFragment(AccountListFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectSportRecordFragment(app.account.ui.SportRecordFragment arg0) {
            // Sets the field directly. The other hook for this type, onState(SportRecordFragment),
            // passes the same singleton through PresenterInjectorE instead.
            arg0.sharedPreferencesManager = applicationComponent.settingsStore.get();
        }

        // Empty bodies here and below mean that fragment or dialog receives no members through
        // this component.
        @Override
        public void inject(EditReserveBetDialog arg0) {
        }

        @Override
        public void inject(app.account.ui.FragmentComponentBuilder arg0) {
        }

        @Override
        public void inject(UpdateDialogFragment arg0) {
        }

        @Override
        public void bind(RelatedEventDialog arg0) {
        }

        @Override
        public void injectBasketballAnalyzeFragment(BasketballAnalyzeFragment arg0) {
        }

        @Override
        public void injectPhoneVerifyFragment(PhoneVerifyFragment arg0) {
        }

        @Override
        public void inject(FragmentInjectable arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(ChatroomFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(ShareOrderListDialogFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void onTask(MainTabFragment arg0) {
        }

        @Override
        public void inject(QrImageDialog arg0) {
        }

        @Override
        public void inject(QrCodeDialog arg0) {
        }

        @Override
        public void injectBasketballNewsFragment(BasketballNewsFragment arg0) {
        }

        @Override
        public void inject(VariantFragment arg0) {
        }

        @Override
        public void handle(EventHolder arg0) {
            injectFragment(arg0);
        }

        @Override
        public void handle(ScreenHolder arg0) {
            injectFragment(arg0);
        }

        @Override
        public void onState(StatePayload arg0) {
        }

        @Override
        public void onItem(LoginPasswordFragment arg0) {
        }

        @Override
        public void inject(RechargeWayDialog arg0) {
            injectFragment(arg0);
        }

        @Override
        public void onClick(ChangePasswordFragment arg0) {
        }

        @Override
        public void injectNewsSummaryFragment(NewsSummaryFragment arg0) {
        }

        @Override
        public void onCallback(BettingRecordFragment2 arg0) {
        }

        @Override
        public void injectRealtimeFragment(RealtimeFragment arg0) {
        }

        @Override
        public void onScan(RechargeFragment arg0) {
            // onScan for RechargeFragment routes to RechargeFragmentSetter.
            injectFragment(arg0);
        }

        @Override
        public void inject(SportChampionFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectWithdraw(WithdrawFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void onAction(ChangeAccountFragment arg0) {
            // onAction for ChangeAccountFragment sets both the SharedPreferencesManager and
            // BaseSetting through SettingInjector.
            injectFragment(arg0);
        }

        @Override
        public void inject(DonateDialogFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectDonateFragment(DonateFragment arg0) {
        }

        @Override
        public void injectFootballAnalysisFragment(FootballAnalysisFragment arg0) {
        }

        @Override
        public void injectAnalyzeFragment(AnalyzeFragment arg0) {
        }

        @Override
        public void onError(BettingRecordFragment arg0) {
        }

        @Override
        public void injectForgetPwdVerifyFragment(ForgetPwdVerifyFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(f6.t_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void bind(BindAccountDialog arg0) {
            injectFragment(arg0);
        }

        @Override
        public void onState(SportRecordFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void onRefresh(HomeFragment arg0) {
            // HomeFragment and BaseHomeFragment both go through PresenterInjector.injectPresenter
            // with the same singleton.
            injectFragment(arg0);
        }

        @Override
        public void injectLocaleSettingFragment(LocaleSettingFragment arg0) {
        }

        @Override
        public void injectLiveIFrameFragment(LiveIFrameFragment arg0) {
        }

        @Override
        public void inject(CarouselFragment arg0) {
        }

        @Override
        public void inject(MineFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void handle(FragmentDelegates arg0) {
            injectFragment(arg0);
        }

        @Override
        public void onData(PlaceBetComboFragment arg0) {
        }

        @Override
        public void inject(WalletRecordFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(LoginFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(CustomServiceCallDialog arg0) {
        }

        @Override
        public void injectElectronicGameListFragment(ElectronicGameListFragment arg0) {
        }

        @Override
        public void inject(PlaceBetDialogFragment arg0) {
        }

        @Override
        public void inject(SportSettingFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectListSelectFragment(ListSelectFragment arg0) {
        }

        @Override
        public void inject(PromotionChallengeFragment arg0) {
            // Calls the dedicated …2 method rather than an injectFragment overload.
            injectPromotionChallengeFragment2(arg0);
        }

        @Override
        public void inject(DeviceInfoDialog arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(RechargeDialog arg0) {
        }

        @Override
        public void inject(ListHandlerHolder arg0) {
            injectFragment(arg0);
        }

        @Override
        public void onEvent(SelectBankFragment arg0) {
        }

        @Override
        public void injectWalletAddress(WalletAddressManageFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(BettingRecordsFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectLiveStreamFragment(LiveStreamFragment arg0) {
            injectLiveStreamFragment2(arg0);
        }

        @Override
        public void bind(SelectAccountDialog arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(AnnouncementDialog arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(AreaPickerDialog arg0) {
        }

        @Override
        public void inject(BetConfirmType arg0) {
        }

        @Override
        public void inject(f6.f_2 arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectFootballDataFragment(FootballDataFragment arg0) {
        }

        @Override
        public void onProgress(GameListTabFragment arg0) {
            injectGameListTabFragment2(arg0);
        }

        @Override
        public void inject(VerifyCodeDialog arg0) {
        }

        @Override
        public void onItem(ToolbarFragment arg0) {
        }

        @Override
        public void onEvent(EventFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(AddWalletAddressFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(LoaderComponent arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(TransactionRecordFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void onResult(PromotionListFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectSportEventInfoFragment(SportEventInfoFragment arg0) {
            injectSportEventInfoFragment2(arg0);
        }

        @Override
        public void injectMatchResultFragment(MatchResultFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(RedEnvelopeShortcutFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(DepositShortcutFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectLiveDetailFragment(LiveDetailFragment arg0) {
        }

        @Override
        public void injectAnnouncementListFragment(AnnouncementListFragment arg0) {
        }

        @Override
        public void injectSportAnnouncementFragment(SportAnnouncementFragment arg0) {
        }

        @Override
        public void injectDigitalPaymentFragment(DigitalPaymentFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void injectBelviNorFragment(BelviNorFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(BettingReportFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(ContactDialogFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(AccountSelectHost arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(PhoneBindFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void inject(DepositFragment arg0) {
            injectFragment(arg0);
        }

        @Override
        public void onResult(ForgetPasswordFragment arg0) {
        }
    }

    /**
     * Holds four parent references and has no injection methods of its own.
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
     * Requires a Service; build() passes the application component and that service to a new
     * ServiceComponentImpl.
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        public Service service;

        public final ApplicationComponentImpl applicationComponent;

        public ServiceComponentBuilder(ApplicationComponentImpl applicationComponent) {
            this.applicationComponent = applicationComponent;
        }

        @Override
        public AppServiceComponent build() {
            // Throws IllegalStateException naming the Service class if service() was never called.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(applicationComponent, service);
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // checkNotNull throws NullPointerException on null, so an unset field at build() can
            // only mean service() was never called.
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
        /**
         * Both fields start null. build() checks savedStateHandle first, so if neither is set the
         * failure names SavedStateHandle.
         */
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
            // Reusing one builder for two builds passes the same handle and lifecycle to both
            // components.
            return new ViewModelComponentImpl(
                    applicationComponent,
                    activityRetainedComponent,
                    savedStateHandle,
                    viewModelCreatableComponent
            );
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected here with NullPointerException, as in viewModelLifecycle below.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle c) {
            this.viewModelCreatableComponent = Preconditions.checkNotNull(c);
            return this;
        }
    }

    /**
     * Requires a View; the built ViewComponentImpl has the activity component as its nearest
     * parent, not a fragment component.
     */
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

    /**
     * Like ViewComponentBuilder but for views inside a fragment, so it also carries the fragment
     * component.
     */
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

    /**
     * Obtained from ActivityComponentImpl.fragmentComponentBuilder; fragment() must be called
     * before build(), and build() throws IllegalStateException otherwise.
     */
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

    /**
     * activity() must run before build(); every component built from this builder shares its
     * application and retained components.
     */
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
     * Needs no seed object: build() has no requirement check and always returns a new retained
     * component with its own lifecycle provider.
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
