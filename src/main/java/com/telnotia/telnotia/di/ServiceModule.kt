package com.telnotia.telnotia.di

import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.manager.subscription.SubscriptionService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ServiceModule {

    /**
     * Singleton scope gives every injection site the same SubscriptionService, built from
     * ServiceHelper's Retrofit.
     */
    @Provides
    @Singleton
    fun provideSubscriptionService(): SubscriptionService {
        return ServiceHelper.getRetrofit().create(SubscriptionService::class.java);
    }

}
