package com.yh.dbj.sport.viewmodel;

/**
 * Only a String provider for EndlessRecyclerViewScrollListenerKey's name; it does no scroll
 * handling.
 */
public final class EndlessRecyclerViewScrollListener implements di.ProviderFactory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return preconditions.CheckedValues.checkNotNull(EndlessRecyclerViewScrollListenerKey.getName());
  }
}
