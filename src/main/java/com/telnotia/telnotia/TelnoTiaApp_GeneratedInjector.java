package com.telnotia.telnotia;

/**
 * SingletonC implements this, so the root component can inject TelnoTiaApp's fields.
 */
public interface TelnoTiaApp_GeneratedInjector {
    void injectTelnoTiaApp(TelnoTiaApp telnoTiaApp);
}
