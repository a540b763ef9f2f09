package com.yh.dbj.data.remote.source;

import com.yh.dbj.data.remote.api.service.general.ChatroomStreamsApiService;

import g9.a_2;

import app.core.SharedPreferencesManager;

/**
 * Each get() builds a new ShareOrderListDataSource from four inputs fetched afresh. sourceFrom and
 * chatroomCode therefore reflect whatever their a_2 returns at that moment.
 */
public final class ShareOrderListDataSource_Factory implements a_2<ShareOrderListDataSource> {
  private final a_2<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider;

  private final a_2<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final a_2<Integer> sourceFromProvider;

  private final a_2<String> chatroomCodeProvider;

  public ShareOrderListDataSource_Factory(
      a_2<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider,
      a_2<SharedPreferencesManager> sharedPreferencesManagerProvider,
      a_2<Integer> sourceFromProvider, a_2<String> chatroomCodeProvider) {
    this.chatroomStreamsApiServiceProvider = chatroomStreamsApiServiceProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.sourceFromProvider = sourceFromProvider;
    this.chatroomCodeProvider = chatroomCodeProvider;
  }

  public static ShareOrderListDataSource_Factory create(
      a_2<ChatroomStreamsApiService> chatroomStreamsApiServiceProvider,
      a_2<SharedPreferencesManager> sharedPreferencesManagerProvider,
      a_2<Integer> sourceFromProvider, a_2<String> chatroomCodeProvider) {
    return new ShareOrderListDataSource_Factory(chatroomStreamsApiServiceProvider, sharedPreferencesManagerProvider, sourceFromProvider, chatroomCodeProvider);
  }

  /**
   * Argument order must match the ShareOrderListDataSource constructor. sourceFrom is a primitive
   * int here.
   */
  public static ShareOrderListDataSource newInstance(
      ChatroomStreamsApiService chatroomStreamsApiService,
      SharedPreferencesManager sharedPreferencesManager, int sourceFrom, String chatroomCode) {
    return new ShareOrderListDataSource(chatroomStreamsApiService, sharedPreferencesManager, sourceFrom, chatroomCode);
  }

  @Override
  public ShareOrderListDataSource get() {
    // Java evaluates these get() calls left to right. A null Integer from sourceFromProvider
    // throws NullPointerException on unboxing, while a null chatroomCode passes through unchanged.
    return newInstance(chatroomStreamsApiServiceProvider.get(), sharedPreferencesManagerProvider.get(), sourceFromProvider.get(), chatroomCodeProvider.get());
  }
}
