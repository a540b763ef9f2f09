package app.di

import qc.h0_2
import qc.z0_2

object DispatcherModule {
    /**
     * z0_2.b() is called on every call; nothing is cached here.
     */
    fun provideDispatcher(): h0_2 = z0_2.b()
}
