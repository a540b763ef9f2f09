/*
 * Holds no scrolling logic; it supplies EndlessRecyclerViewScrollListenerKey.getName() as a
 * Factory string and throws NullPointerException on a null name.
 */
package com.yh.dbj.sport.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EndlessRecyclerViewScrollListener implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static String provideName() {
    return Preconditions.checkNotNull(EndlessRecyclerViewScrollListenerKey.getName());
  }
}
