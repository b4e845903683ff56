/*
 * Registers a Hilt provider in the app-wide singleton component, so every injection of
 * SubscriptionService receives one Retrofit proxy created from the shared ServiceHelper.retrofit.
 */
package com.telnotia.telnotia.di

import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.manager.subscription.SubscriptionService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    @Provides
    @Singleton
    fun provideSubscriptionService(): SubscriptionService {
        return ServiceHelper.retrofit.create(SubscriptionService::class.java);
    }

}
