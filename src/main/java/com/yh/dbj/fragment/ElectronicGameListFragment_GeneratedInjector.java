package com.yh.dbj.fragment;

/**
 * Entry point the fragment component implements so that ElectronicGameListFragment can have its members injected
 * (Hilt's generated injector interface for the fragment).
 */
public interface ElectronicGameListFragment_GeneratedInjector {
    void injectElectronicGameListFragment(ElectronicGameListFragment electronicGameListFragment);
}
