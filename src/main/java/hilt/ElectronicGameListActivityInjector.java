package hilt;

import com.yh.dbj.ElectronicGameListActivity;

/**
 * Entry point the activity component implements so that ElectronicGameListActivity can have its members
 * injected.
 */
public interface ElectronicGameListActivityInjector {
    void injectElectronicGameListActivity(ElectronicGameListActivity activity);
}
