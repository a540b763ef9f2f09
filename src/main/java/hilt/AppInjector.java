package hilt;

import com.yh.dbj.App;
import com.yh.dbj.AppLifecycleManager;

/**
 * Entry point the application component implements so that Hilt_App can have the App members
 * injected; the static method sets the injected field.
 */
public interface AppInjector {
    void injectApp(App app);

    static void injectAppLifecycleManager(App instance, AppLifecycleManager appLifecycleManager) {
        instance.appLifecycleManager = appLifecycleManager;
    }
}
