package hilt;

import com.yh.dbj.base.BaseActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: each Hilt_ activity injects through its injector here, the default view
 * model factory is built from it, and fragments and views get their component builders from it.
 */
public abstract class AppActivityComponent implements BaseActivity_GeneratedInjector,
        AnnouncementDetailActivityInjector,
        CustomServiceActivityInjector,
        ElectronicGameListActivityInjector,
        MailDetailActivityInjector,
        MessageCenterActivityInjector,
        ElseProcessActivityInjector,
        ForgetPasswordProcessActivityInjector,
        FullScreenLiveActivityInjector,
        LoginProcessActivityInjector,
        MainActivityInjector,
        MineProcessActivityInjector,
        PlatformMaintenanceActivityInjector,
        PreLoadingDataActivityInjector,
        PromotionProcessActivityInjector,
        ScanWalletAddressActivityInjector,
        SplashActivityInjector,
        SportMineProcessActivityInjector,
        SportProcessActivityInjector,
        TutorialActivityInjector,
        WalletProcessActivityInjector,
        WebViewActivityInjector,
        WebViewAgentControlPanelActivityInjector,
        WebViewCustomServiceActivityInjector,
        WebViewH5ActivityInjector,
        WebViewH5GameActivityInjector,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
}
