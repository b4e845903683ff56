/*
 * Hilt calls a provider whenever one of these managers is injected. Each provider returns the
 * manager's own lazily made singleton, so injected classes and direct callers of instance or
 * INSTANCE share one object.
 */
package com.telnotia.telnotia.di

import com.telnotia.telnotia.data.remote.manager.authentication.ApiAuthenticationManager
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager
import com.telnotia.telnotia.data.remote.manager.settings.ApiSettingsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands the managers' shared instances to the classes Hilt builds.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideApiAuthenticationManager(): ApiAuthenticationManager = ApiAuthenticationManager.instance

    @Provides
    fun provideApiDevicesManager(): ApiDevicesManager = ApiDevicesManager.INSTANCE

    @Provides
    fun provideApiSettingsManager(): ApiSettingsManager = ApiSettingsManager.instance
}
