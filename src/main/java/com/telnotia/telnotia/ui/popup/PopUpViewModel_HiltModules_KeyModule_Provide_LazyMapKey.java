package com.telnotia.telnotia.ui.popup;

public final class PopUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Class name string used as PopUpViewModel's lazy map key for the key-module entry.
     */
    public static String lazyClassKeyName = "com.telnotia.telnotia.ui.popup.PopUpViewModel";

    static PopUpViewModel keepFieldType;
}
