/*
 * Assembles a ShareOrderListDataSource from four Providers: a chatroom streams API service, a
 * SharedPreferencesManager, an integer sourceFrom and a string chatroomCode. get() asks each
 * Provider in turn and passes the results to newInstance, which calls the constructor.
 */
package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.ChatroomStreamsApiService;

import javax.inject.Provider;

import app.core.SharedPreferencesManager;

/**
 * Each get() builds a new ShareOrderListDataSource from four inputs fetched afresh. sourceFrom and
 * chatroomCode therefore reflect whatever their Provider returns at that moment.
 */
public final class ShareOrderListDataSource_Factory implements Provider<ShareOrderListDataSource> {
  private final Provider<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Holds a boxed Integer while newInstance takes a primitive int, so get() unboxes the value; a
   * null from this Provider throws a NullPointerException before any object is built.
   */
  private final Provider<Integer> sourceFromProvider;

  /**
   * Its value goes to the constructor as it is, null included, since nothing here checks it.
   */
  private final Provider<String> chatroomCodeProvider;

  public ShareOrderListDataSource_Factory(
      Provider<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Integer> sourceFromProvider, Provider<String> chatroomCodeProvider) {
    this.chatroomStreamsApiServiceProvider = chatroomStreamsApiServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.sourceFromProvider = sourceFromProvider;
    this.chatroomCodeProvider = chatroomCodeProvider;
  }

  public static ShareOrderListDataSource_Factory create(
      Provider<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Integer> sourceFromProvider, Provider<String> chatroomCodeProvider) {
    return new ShareOrderListDataSource_Factory(chatroomStreamsApiServiceProvider, sharedPreferencesManagerProvider, sourceFromProvider, chatroomCodeProvider);
  }

  public static ShareOrderListDataSource newInstance(
      ChatroomStreamsApiService chatroomStreamsApiService,
      SharedPreferencesManager sharedPreferencesManager, int sourceFrom, String chatroomCode) {
    return new ShareOrderListDataSource(chatroomStreamsApiService, sharedPreferencesManager, sourceFrom, chatroomCode);
  }

  @Override
  public ShareOrderListDataSource get() {
    // Java evaluates arguments left to right, so the four Providers are called in declaration
    // order; if one throws, the later ones are not called and no data source is created.
    return newInstance(chatroomStreamsApiServiceProvider.get(), sharedPreferencesManagerProvider.get(), sourceFromProvider.get(), chatroomCodeProvider.get());
  }
}
