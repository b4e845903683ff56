/*
 * Declares the Dagger component tree that Hilt uses for the app. SingletonC is the root, with
 * ActivityRetainedC and ServiceC under it. ActivityC and ViewModelC sit under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A parent learns of a
 * child only through a builder module in its own modules list, whose @Binds maps the child's
 * Builder to the matching Hilt builder interface. Hilt's component managers fetch those builders
 * through the entry-point interfaces each parent implements, so each child is created from its
 * parent at runtime.
 */
package com.telnotia.telnotia;

import com.telnotia.telnotia.commons.firebase.notifications.AppFirebaseMessagingService_GeneratedInjector;
import com.telnotia.telnotia.di.NetworkModule;
import com.telnotia.telnotia.di.ServiceModule;
import com.telnotia.telnotia.ui.addToPlaylist.view.AddToPlaylistFragment_GeneratedInjector;
import com.telnotia.telnotia.ui.bottomSheetMenuCollection.view.BottomSheetMenuCollectionFragment_GeneratedInjector;
import com.telnotia.telnotia.ui.bottomSheetMenuPlaylist.view.BottomSheetMenuPlaylistFragment_GeneratedInjector;
import com.telnotia.telnotia.ui.collectionPage.view.CollectionPageFragment_GeneratedInjector;
import com.telnotia.telnotia.ui.commons.base.BaseActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.commons.base.BaseFragment_GeneratedInjector;
import com.telnotia.telnotia.ui.compose.galleryfilters.GalleryFiltersViewModel_HiltModules;
import com.telnotia.telnotia.ui.freeUser.view.FreeUserActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.home.view.HomeFragment_GeneratedInjector;
import com.telnotia.telnotia.ui.itemPage.view.ItemPageFragment_GeneratedInjector;
import com.telnotia.telnotia.ui.login.view.LoginActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.main.view.MainActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.noConnection.NoConnectionActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.onBoard.view.OnBoardActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.popup.PopUpActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.popup.PopUpViewModel_HiltModules;
import com.telnotia.telnotia.ui.recoverPassword.view.RecoverPasswordActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.scan.scanAddDevice.view.ScanAddDeviceFragment_GeneratedInjector;
import com.telnotia.telnotia.ui.scan.scanQR.view.ScanQRFragment_GeneratedInjector;
import com.telnotia.telnotia.ui.scan.view.ScanActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.signup.view.SignupActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.signup.view.SignupTermsActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.splash.view.SplashActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.userOnHold.view.UserOnHoldActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.userSuspended.view.UserSuspendedActivity_GeneratedInjector;
import com.telnotia.telnotia.ui.userWithoutPremium.view.UserWithoutPremiumActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Holder only; every component and module is a nested static type, and the private constructor
 * keeps the outer class from being created.
 */
public final class TelnoTiaApp_HiltComponents {
    private TelnoTiaApp_HiltComponents() {
    }

    /**
     * Root component, built once per application. NetworkModule and ServiceModule bindings live
     * here, so every descendant component can see them. Carrying both the jakarta and the javax
     * Singleton annotation lets bindings scoped with either one be installed here.
     * ActivityRetainedCBuilderModule and ServiceCBuilderModule make those two components its
     * direct children. The builder entry points let Hilt's managers pull their builders out of
     * this component.
     */
    @Singleton
    @javax.inject.Singleton
    @Component(modules = {ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, NetworkModule.class, ServiceModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
    public static abstract class SingletonC implements TelnoTiaApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Child of SingletonC, held by an activity across configuration changes. Each KeyModule adds a
     * view model class to the key set that HiltViewModelFactory checks. A class absent from that
     * set is not treated as Hilt-provided. The builder modules make ActivityC and ViewModelC its
     * children. ActivityComponentBuilderEntryPoint is how ActivityComponentManager asks this
     * component for an ActivityC builder.
     */
    @Subcomponent(modules = {GalleryFiltersViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_ActivitySavedStateHandleModule.class, PopUpViewModel_HiltModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class})
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        // Reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint, never
        // constructed directly.
        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * One per activity instance, created from ActivityRetainedC. Each listed _GeneratedInjector
     * lets the matching activity cast this component and inject its fields, so any new injected
     * activity must be added to this list. The DefaultViewModelFactories and creator entry points
     * hand the activity Hilt's view model factory. The builder modules make FragmentC and ViewC
     * its children.
     */
    @Subcomponent(modules = {HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class})
    public static abstract class ActivityC implements BaseActivity_GeneratedInjector, FreeUserActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MainActivity_GeneratedInjector, NoConnectionActivity_GeneratedInjector, OnBoardActivity_GeneratedInjector, PopUpActivity_GeneratedInjector, RecoverPasswordActivity_GeneratedInjector, ScanActivity_GeneratedInjector, SignupActivity_GeneratedInjector, SignupTermsActivity_GeneratedInjector, SplashActivity_GeneratedInjector, UserOnHoldActivity_GeneratedInjector, UserSuspendedActivity_GeneratedInjector, UserWithoutPremiumActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        // Handed out through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * One per fragment, created from ActivityC through FragmentComponentBuilderEntryPoint.
     * Fragment bindings can therefore see activity bindings, but not the reverse. The listing rule
     * from ActivityC applies here too: each injected fragment needs its injector in this list. The
     * one builder module adds ViewWithFragmentC as its only child.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    public static abstract class FragmentC implements AddToPlaylistFragment_GeneratedInjector, BottomSheetMenuCollectionFragment_GeneratedInjector, BottomSheetMenuPlaylistFragment_GeneratedInjector, CollectionPageFragment_GeneratedInjector, BaseFragment_GeneratedInjector, HomeFragment_GeneratedInjector, ItemPageFragment_GeneratedInjector, ScanAddDeviceFragment_GeneratedInjector, ScanQRFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        /**
         * Handed out through ActivityC's FragmentComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Used for views created inside a fragment. As a child of FragmentC with no modules of its
     * own, it sees only bindings inherited from FragmentC and its ancestors.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        /**
         * Handed out through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Used for views not tied to a fragment. It is a child of ActivityC rather than FragmentC, so
     * fragment bindings are out of its reach. It lists no modules and no injectors.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        /**
         * Handed out through ActivityC's ViewComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Created per view model from ActivityRetainedC. The BindsModule halves put
     * GalleryFiltersViewModel and PopUpViewModel into the map that HiltViewModelFactory reads
     * through ViewModelFactoriesEntryPoint. Together with the KeyModule halves on
     * ActivityRetainedC, these are the only view models wired for Hilt in this tree. Adding
     * another one needs both halves.
     */
    @Subcomponent(modules = {GalleryFiltersViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, PopUpViewModel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        // Handed out by HiltViewModelFactory through ActivityRetainedC, which installs
        // ViewModelCBuilderModule.
        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Listing ActivityRetainedC under subcomponents makes it a child of whichever component
     * installs this module, here SingletonC.
     */
    @dagger.Module(subcomponents = {ActivityRetainedC.class})
    interface ActivityRetainedCBuilderModule {
        // Maps the concrete builder to Hilt's generic type, which is what SingletonC's builder
        // entry point returns.
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, which makes ActivityC its child.
     */
    @dagger.Module(subcomponents = {ActivityC.class})
    interface ActivityCBuilderModule {
        // Lets ActivityComponentManager receive the generic ActivityComponentBuilder and still get
        // an ActivityC.
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in ActivityC, which makes FragmentC its child.
     */
    @dagger.Module(subcomponents = {FragmentC.class})
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in FragmentC, which makes ViewWithFragmentC its child.
     */
    @dagger.Module(subcomponents = {ViewWithFragmentC.class})
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, so ViewC hangs off the activity and not off a fragment.
     */
    @dagger.Module(subcomponents = {ViewC.class})
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in SingletonC, so ServiceC is a direct child of the root and sits outside the
     * activity branch.
     */
    @dagger.Module(subcomponents = {ServiceC.class})
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, so a view model can see retained-activity bindings but no
     * ActivityC ones.
     */
    @dagger.Module(subcomponents = {ViewModelC.class})
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Child of SingletonC, so AppFirebaseMessagingService sees singleton bindings but nothing
     * scoped to an activity. Its injector must be listed here for the service to inject.
     */
    @Subcomponent
    public static abstract class ServiceC implements AppFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {

        /**
         * Handed out by ServiceComponentManager through SingletonC's
         * ServiceComponentBuilderEntryPoint.
         */
        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }
}
