/*
 * Builds SubscriptionRepository objects for dependency injection. create wraps a
 * SubscriptionService provider; each get call asks that provider for a service and passes it to
 * newInstance, so every get returns a newly constructed repository.
 */
package com.telnotia.telnotia.data.remote.manager.subscription;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubscriptionRepository_Factory implements Factory<SubscriptionRepository> {
  private final Provider<SubscriptionService> serviceProvider;

  /**
   * Private, so instances come only through create.
   */
  private SubscriptionRepository_Factory(Provider<SubscriptionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SubscriptionRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static SubscriptionRepository_Factory create(
      Provider<SubscriptionService> serviceProvider) {
    return new SubscriptionRepository_Factory(serviceProvider);
  }

  public static SubscriptionRepository newInstance(SubscriptionService service) {
    return new SubscriptionRepository(service);
  }
}
