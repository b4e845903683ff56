/*
 * Supplies SubscriptionService from a ServiceModule instance given at creation time. Unlike the
 * stateless network factories, each create call builds a new factory bound to that module, and get
 * delegates to the module on every call.
 */
package com.telnotia.telnotia.di;

import com.telnotia.telnotia.data.remote.manager.subscription.SubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideSubscriptionServiceFactory implements Factory<SubscriptionService> {
  private final ServiceModule module;

  private ServiceModule_ProvideSubscriptionServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionService get() {
    // No caching here: each get call asks the module again, and the static helper throws
    // NullPointerException if it returns null.
    return provideSubscriptionService(module);
  }

  public static ServiceModule_ProvideSubscriptionServiceFactory create(ServiceModule module) {
    return new ServiceModule_ProvideSubscriptionServiceFactory(module);
  }

  public static SubscriptionService provideSubscriptionService(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionService());
  }
}
