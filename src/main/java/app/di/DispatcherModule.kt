package app.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherModule {
    /**
     * Dispatchers.IO is read on every call; nothing is cached here.
     */
    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
