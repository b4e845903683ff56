/*
 * Builds PopUpViewModel instances for Dagger. create stores one provider for a Context and one for
 * a SubscriptionRepository. Each get call reads both providers and passes the values to
 * newInstance, which calls the constructor. newInstance can also be called directly with ready
 * values.
 */
package com.telnotia.telnotia.ui.popup;

import android.content.Context;

import com.telnotia.telnotia.data.remote.manager.subscription.SubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PopUpViewModel_Factory implements Factory<PopUpViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private PopUpViewModel_Factory(Provider<Context> contextProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public PopUpViewModel get() {
    // Providers are read on every call, so each get returns a new view model; whether its
    // dependencies are shared depends on how the providers are scoped.
    return newInstance(contextProvider.get(), subscriptionRepositoryProvider.get());
  }

  public static PopUpViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new PopUpViewModel_Factory(contextProvider, subscriptionRepositoryProvider);
  }

  public static PopUpViewModel newInstance(Context context,
      SubscriptionRepository subscriptionRepository) {
    return new PopUpViewModel(context, subscriptionRepository);
  }
}
