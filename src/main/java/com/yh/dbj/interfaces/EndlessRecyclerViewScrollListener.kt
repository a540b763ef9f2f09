/*
 * Keeps this package's name pointing at the listener class of app.repository.
 */
package com.yh.dbj.interfaces

typealias EndlessRecyclerViewScrollListener = app.repository.EndlessRecyclerViewScrollListener
