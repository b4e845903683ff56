/*
 * Injects TelnoTiaApp's PreferencesManager field, resolving the value from a provider each time
 * injectMembers runs.
 */
package com.telnotia.telnotia;

import com.telnotia.telnotia.data.preferences.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TelnoTiaApp_MembersInjector implements MembersInjector<TelnoTiaApp> {
    /**
     * Kept unresolved; get() waits until injectMembers, so creating this injector does no lookup.
     */
    private final Provider<PreferencesManager> preferencesManagerProvider;

    private TelnoTiaApp_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
        this.preferencesManagerProvider = preferencesManagerProvider;
    }

    /**
     * Static factory that the component calls; the private constructor leaves it as the only way
     * in.
     */
    public static MembersInjector<TelnoTiaApp> create(Provider<PreferencesManager> preferencesManager) {
        return new TelnoTiaApp_MembersInjector(preferencesManager);
    }

    @Override
    public void injectMembers(TelnoTiaApp instance) {
        // Asks the provider again on every call, so whether the same instance comes back depends
        // on the binding's scope.
        injectPreferencesManager(instance, this.preferencesManagerProvider.get());
    }

    /**
     * Assigns the field directly, so preferencesManager must stay non-private in TelnoTiaApp.
     */
    public static void injectPreferencesManager(TelnoTiaApp instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }
}
