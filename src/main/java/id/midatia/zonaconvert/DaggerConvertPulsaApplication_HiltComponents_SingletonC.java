/*
 * Builds the app's dependency graph as a tree of nested components: an application-wide root, an
 * activity-retained level, and per-activity, per-fragment, per-view, per-view-model and
 * per-service levels beneath it. Each level is made by a builder that checks its one required
 * input and passes references to every ancestor down into the child, so lower levels can reach the
 * Activity or the application module held above them. Activities and fragments are filled through
 * inject methods that build a new presenter around the current Activity on each call and hand it
 * to that screen's members injector. The only lazily cached object is the retained lifecycle,
 * created at most once per activity-retained component. The view-model map and key set are empty,
 * so this graph provides no view models.
 */
package id.midatia.zonaconvert;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import id.midatia.zonaconvert.ui.account.AccountFragment;
import id.midatia.zonaconvert.ui.account.AccountFragment_MembersInjector;
import id.midatia.zonaconvert.ui.account.AccountPresenter;
import id.midatia.zonaconvert.ui.admin_number.AdminNumberActivity;
import id.midatia.zonaconvert.ui.admin_number.AdminNumberActivity_MembersInjector;
import id.midatia.zonaconvert.ui.admin_number.AdminNumberPresenter;
import id.midatia.zonaconvert.ui.bank.BankActivity;
import id.midatia.zonaconvert.ui.bank.BankActivity_MembersInjector;
import id.midatia.zonaconvert.ui.bank.BankPresenter;
import id.midatia.zonaconvert.ui.cart.CartFragment;
import id.midatia.zonaconvert.ui.cart.CartFragment_MembersInjector;
import id.midatia.zonaconvert.ui.cart.CartPresenter;
import id.midatia.zonaconvert.ui.cart.TransaksiFragment;
import id.midatia.zonaconvert.ui.cart.TransaksiFragment_MembersInjector;
import id.midatia.zonaconvert.ui.change_password.ChangePasswordActivity;
import id.midatia.zonaconvert.ui.change_password.ChangePasswordActivity_MembersInjector;
import id.midatia.zonaconvert.ui.change_password.ChangePasswordPresenter;
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity;
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity_MembersInjector;
import id.midatia.zonaconvert.ui.dashboard.DashboardPresenter;
import id.midatia.zonaconvert.ui.detail_transaksi.BuktiActivity;
import id.midatia.zonaconvert.ui.detail_transaksi.BuktiActivity_MembersInjector;
import id.midatia.zonaconvert.ui.detail_transaksi.DetailTransaksiActivity;
import id.midatia.zonaconvert.ui.detail_transaksi.DetailTransaksiActivity_MembersInjector;
import id.midatia.zonaconvert.ui.detail_transaksi.DetailTransaksiPresenter;
import id.midatia.zonaconvert.ui.detail_transaksi.EditTransaksiActivity;
import id.midatia.zonaconvert.ui.detail_transaksi.EditTransaksiActivity_MembersInjector;
import id.midatia.zonaconvert.ui.forgot_password.ForgotPasswordActivity;
import id.midatia.zonaconvert.ui.forgot_password.ForgotPasswordActivity_MembersInjector;
import id.midatia.zonaconvert.ui.forgot_password.ForgotPasswordPresenter;
import id.midatia.zonaconvert.ui.home.HomeFragment;
import id.midatia.zonaconvert.ui.home.HomeFragment_MembersInjector;
import id.midatia.zonaconvert.ui.home.HomePresenter;
import id.midatia.zonaconvert.ui.login.LoginActivity;
import id.midatia.zonaconvert.ui.login.LoginActivity_MembersInjector;
import id.midatia.zonaconvert.ui.login.LoginPresenter;
import id.midatia.zonaconvert.ui.rate.RateFragment;
import id.midatia.zonaconvert.ui.rate.RateFragment_MembersInjector;
import id.midatia.zonaconvert.ui.rate.RatePresenter;
import id.midatia.zonaconvert.ui.register.RegisterActivity;
import id.midatia.zonaconvert.ui.register.RegisterActivity_MembersInjector;
import id.midatia.zonaconvert.ui.register.RegisterPresenter;
import id.midatia.zonaconvert.ui.transaksi.TransaksiActivity;
import id.midatia.zonaconvert.ui.transaksi.TransaksiActivity_MembersInjector;
import id.midatia.zonaconvert.ui.transaksi.TransaksiPresenter;
import id.midatia.zonaconvert.ui.update_profile.UpdateProfileActivity;
import id.midatia.zonaconvert.ui.update_profile.UpdateProfileActivity_MembersInjector;
import id.midatia.zonaconvert.ui.update_profile.UpdateProfilePresenter;
import id.midatia.zonaconvert.ui.uploadbukti.UploadBuktiActivity;
import id.midatia.zonaconvert.ui.uploadbukti.UploadBuktiActivity_MembersInjector;
import id.midatia.zonaconvert.ui.uploadbukti.UploadBuktiPresenter;
import id.midatia.zonaconvert.ui.verifikasi_sumber.VerifikasiSumberActivity;
import id.midatia.zonaconvert.ui.verifikasi_sumber.VerifikasiSumberActivity_MembersInjector;
import id.midatia.zonaconvert.ui.verifikasi_sumber.VerifikasiSumberPresenter;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the graph, one per application. It owns the ApplicationContextModule, from which the
 * Application object is read whenever an activity assembles its view-model factory, and it is the
 * parent passed to every retained and service builder it creates.
 */
public final class DaggerConvertPulsaApplication_HiltComponents_SingletonC extends ConvertPulsaApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;
    /**
     * Points at this instance so nested builders and components receive the root through one field
     * of the same name at every level; children reach the module through it, as in
     * singletonC.applicationContextModule.
     */
    private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC = this;

    /**
     * Private so construction only goes through Builder, which makes sure the module is present
     * before this constructor runs.
     */
    private DaggerConvertPulsaApplication_HiltComponents_SingletonC(
            ApplicationContextModule applicationContextModuleParam) {
        this.applicationContextModule = applicationContextModuleParam;
    }

    /**
     * Returns a fresh builder on every call; the context module must be set on it before build, or
     * build fails.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the single module the root needs. Calling the setter twice keeps the last module
     * given, and the builder can be reused to make more roots with it.
     */
    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(
                ApplicationContextModule applicationContextModuleParam) {
            // Rejects null at the setter, so a bad argument fails at the call that passed it
            // rather than later inside build.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModuleParam);
            return this;
        }

        public ConvertPulsaApplication_HiltComponents.SingletonC build() {
            // Throws when the setter was never called. The module is the root's only input, and
            // the Application handed to every view-model factory is read from it, so a root
            // without it could not serve activities.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerConvertPulsaApplication_HiltComponents_SingletonC(applicationContextModule);
        }
    }

    /**
     * Performs no member injection: the application receives no fields from this component, so
     * calling it has no effect and its timing does not matter.
     */
    @Override
    public void injectConvertPulsaApplication(ConvertPulsaApplication convertPulsaApplication) {
    }

    /**
     * Each call yields a new builder, and each retained component it builds holds its own
     * lifecycle, so a caller that wants one shared lifecycle must keep and reuse the component
     * rather than call again.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(singletonC);
    }

    /**
     * Each service gets its own builder; service(...) must be called on it before build.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(singletonC);
    }

    /**
     * Needs nothing beyond the root, so build can be called at once with no setter.
     */
    private static final class ActivityRetainedCBuilder implements ConvertPulsaApplication_HiltComponents.ActivityRetainedC.Builder {
        private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

        private ActivityRetainedCBuilder(
                DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam) {
            this.singletonC = singletonCParam;
        }

        @Override
        public ConvertPulsaApplication_HiltComponents.ActivityRetainedC build() {
            return new ActivityRetainedCImpl(singletonC);
        }
    }

    private static final class ServiceCBuilder implements ConvertPulsaApplication_HiltComponents.ServiceC.Builder {
        private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

        /**
         * Stays null until service(...) is called; build checks it before making the component.
         */
        private Service service;

        private ServiceCBuilder(
                DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam) {
            this.singletonC = singletonCParam;
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // Null is rejected here, so a missing service is reported at the setter instead of at
            // build.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ConvertPulsaApplication_HiltComponents.ServiceC build() {
            // Throws when service(...) was skipped, so a service component is never built without
            // its Service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonC, service);
        }
    }

    /**
     * Sits between the root and the activity components. Every activity component built from it
     * receives this same instance, so all of them share the one lifecycle it memoizes.
     */
    private static final class ActivityRetainedCImpl extends ConvertPulsaApplication_HiltComponents.ActivityRetainedC {
        private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl = this;

        /**
         * Holds a sentinel meaning "not created yet" until lifecycle() replaces it. The field is
         * volatile so a lifecycle stored by one thread is seen fully built by threads that take
         * the fast path without locking.
         */
        private volatile Object lifecycle = new MemoizedSentinel();

        private ActivityRetainedCImpl(
                DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam) {
            this.singletonC = singletonCParam;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Hands this retained component to each activity builder, which is how activities
            // built here come to share its lifecycle.
            return new ActivityCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The cast holds because the field contains either the sentinel or the lifecycle, and
            // lifecycle() never returns the sentinel: every path out of it returns an object that
            // failed the instanceof check or was just created.
            return ((ActivityRetainedLifecycle) lifecycle());
        }

        // Lazily creates the lifecycle once, using double-checked locking.
        private Object lifecycle() {
            // Reads the volatile field once into a local, so when the lifecycle already exists the
            // whole call costs a single volatile read and no lock.
            Object local = lifecycle;
            if (local instanceof MemoizedSentinel) {
                // Locks on the sentinel object itself. Each retained component makes its own
                // sentinel, so threads racing on the same component contend with each other while
                // other components are not blocked.
                synchronized (local) {
                    // Re-reads under the lock because another thread may have created and stored
                    // the lifecycle between the first check and acquiring the lock; reusing its
                    // result keeps one instance per component.
                    local = lifecycle;
                    if (local instanceof MemoizedSentinel) {
                        local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        // reentrantCheck returns the new instance when the field still holds the
                        // sentinel, and throws if creation recursively stored a different object
                        // first, so a cycle is reported instead of yielding two lifecycles.
                        lifecycle = DoubleCheck.reentrantCheck(lifecycle, local);
                    }
                }
            }
            // Example: on the first call the field is the sentinel, both checks pass, a lifecycle
            // L is made, stored and returned; every later call reads L on the first line, skips
            // the lock and returns L.
            return local;
        }

        /**
         * Builds one activity component. activity(...) must be called first, and that Activity
         * becomes the constructor argument of every presenter the component and its fragments
         * make.
         */
        private static final class ActivityCBuilder implements ConvertPulsaApplication_HiltComponents.ActivityC.Builder {
            private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Stays null until activity(...) is called; build checks it.
             */
            private Activity activity;

            private ActivityCBuilder(
                    DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                    ActivityRetainedCImpl activityRetainedCImplParam) {
                this.singletonC = singletonCParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;
            }

            @Override
            public ActivityCBuilder activity(Activity activity) {
                // Null is rejected here, so the failure points at the caller that passed it.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ConvertPulsaApplication_HiltComponents.ActivityC build() {
                // Throws when activity(...) was skipped, since every presenter under this
                // component needs the Activity.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
            }
        }

        /**
         * Made by the activity component and handed into its view-model factory, not created by
         * the retained component directly. A SavedStateHandle must be set before build.
         */
        private static final class ViewModelCBuilder implements ConvertPulsaApplication_HiltComponents.ViewModelC.Builder {
            private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private SavedStateHandle savedStateHandle;

            private ViewModelCBuilder(
                    DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                    ActivityRetainedCImpl activityRetainedCImplParam) {
                this.singletonC = singletonCParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;
            }

            @Override
            public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
                // Null is rejected at the setter rather than at build.
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ConvertPulsaApplication_HiltComponents.ViewModelC build() {
                // Throws when savedStateHandle(...) was skipped.
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
            }
        }

        /**
         * View-model level of the tree, built per SavedStateHandle. Its provider map is empty, so
         * nothing is supplied from here.
         */
        private static final class ViewModelCImpl extends ConvertPulsaApplication_HiltComponents.ViewModelC {
            private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            private final ViewModelCImpl viewModelCImpl = this;

            private ViewModelCImpl(
                    DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                    ActivityRetainedCImpl activityRetainedCImplParam,
                    SavedStateHandle savedStateHandleParam) {
                this.singletonC = singletonCParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;
            }

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // Returns the shared immutable empty map: every key lookup yields null, and trying
                // to add to it throws.
                return Collections.<String, Provider<ViewModel>>emptyMap();
            }
        }

        /**
         * One per activity instance. It stores that Activity, builds every activity presenter from
         * it, and is the parent of the fragment and view components created for the same activity.
         */
        private static final class ActivityCImpl extends ConvertPulsaApplication_HiltComponents.ActivityC {
            private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * The host Activity. Fragment presenters read this field too, so they are built around
             * the activity rather than around the fragment.
             */
            private final Activity activity;

            private final ActivityCImpl activityCImpl = this;

            private ActivityCImpl(
                    DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                    ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
                this.singletonC = singletonCParam;
                this.activityRetainedCImpl = activityRetainedCImplParam;
                this.activity = activityParam;
            }

            /**
             * Each public inject method forwards to a private twin that sets the presenter and
             * returns the instance; the returned value is dropped here, so these methods only
             * mutate the given screen.
             */
            @Override
            public void injectAdminNumberActivity(AdminNumberActivity adminNumberActivity) {
                injectAdminNumberActivity2(adminNumberActivity);
            }

            @Override
            public void injectBankActivity(BankActivity bankActivity) {
                injectBankActivity2(bankActivity);
            }

            @Override
            public void injectChangePasswordActivity(
                    ChangePasswordActivity changePasswordActivity) {
                injectChangePasswordActivity2(changePasswordActivity);
            }

            @Override
            public void injectDashboardActivity(DashboardActivity dashboardActivity) {
                injectDashboardActivity2(dashboardActivity);
            }

            /**
             * BuktiActivity is wired with a DetailTransaksiPresenter, the same type the detail and
             * edit screens get, though each injection builds its own instance.
             */
            @Override
            public void injectBuktiActivity(BuktiActivity buktiActivity) {
                injectBuktiActivity2(buktiActivity);
            }

            @Override
            public void injectDetailTransaksiActivity(
                    DetailTransaksiActivity detailTransaksiActivity) {
                injectDetailTransaksiActivity2(detailTransaksiActivity);
            }

            @Override
            public void injectEditTransaksiActivity(EditTransaksiActivity editTransaksiActivity) {
                injectEditTransaksiActivity2(editTransaksiActivity);
            }

            @Override
            public void injectForgotPasswordActivity(
                    ForgotPasswordActivity forgotPasswordActivity) {
                injectForgotPasswordActivity2(forgotPasswordActivity);
            }

            @Override
            public void injectLoginActivity(LoginActivity loginActivity) {
                injectLoginActivity2(loginActivity);
            }

            @Override
            public void injectRegisterActivity(RegisterActivity registerActivity) {
                injectRegisterActivity2(registerActivity);
            }

            @Override
            public void injectTransaksiActivity(TransaksiActivity transaksiActivity) {
                injectTransaksiActivity2(transaksiActivity);
            }

            @Override
            public void injectUpdateProfileActivity(
                    UpdateProfileActivity updateProfileActivity) {
                injectUpdateProfileActivity2(updateProfileActivity);
            }

            @Override
            public void injectUploadBuktiActivity(UploadBuktiActivity uploadBuktiActivity) {
                injectUploadBuktiActivity2(uploadBuktiActivity);
            }

            @Override
            public void injectVerifikasiSumberActivity(
                    VerifikasiSumberActivity verifikasiSumberActivity) {
                injectVerifikasiSumberActivity2(verifikasiSumberActivity);
            }

            /**
             * Builds a new view-model builder on each call; nothing is cached at the activity
             * level.
             */
            @Override
            public ViewModelComponentBuilder getViewModelComponentBuilder() {
                return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Passes this activity component along, so fragments created under it read the
                // same activity field for their presenters.
                return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
            }

            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                // Views attached directly to the activity get the same ancestor chain, without a
                // fragment level.
                return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
            }

            @Override
            public Set<String> getViewModelKeys() {
                // Empty, in step with the empty view-model map, so no view model is listed as
                // supplied by this graph.
                return Collections.<String>emptySet();
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // Assembles a new factory factory on every call from three parts: the Application
                // read from the root's module, an empty key set, and a fresh ViewModelCBuilder
                // tied to this activity's retained component. Fragments delegate here, so both
                // levels get the same assembly.
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), Collections.<String>emptySet(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
            }

            /**
             * Sets the presenter field and returns the same instance. If one activity is injected
             * twice, the second call replaces its presenter with a different new one.
             */
            private AdminNumberActivity injectAdminNumberActivity2(
                    AdminNumberActivity instance) {
                AdminNumberActivity_MembersInjector.injectPresenter(instance, adminNumberPresenter());
                return instance;
            }

            private BankActivity injectBankActivity2(BankActivity instance) {
                BankActivity_MembersInjector.injectPresenter(instance, bankPresenter());
                return instance;
            }

            private ChangePasswordActivity injectChangePasswordActivity2(
                    ChangePasswordActivity instance) {
                ChangePasswordActivity_MembersInjector.injectPresenter(instance, changePasswordPresenter());
                return instance;
            }

            private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
                DashboardActivity_MembersInjector.injectPresenter(instance, dashboardPresenter());
                return instance;
            }

            /**
             * Uses the detail presenter factory; BuktiActivity has no presenter type of its own in
             * this graph.
             */
            private BuktiActivity injectBuktiActivity2(BuktiActivity instance) {
                BuktiActivity_MembersInjector.injectPresenter(instance, detailTransaksiPresenter());
                return instance;
            }

            private DetailTransaksiActivity injectDetailTransaksiActivity2(
                    DetailTransaksiActivity instance) {
                DetailTransaksiActivity_MembersInjector.injectPresenter(instance, detailTransaksiPresenter());
                return instance;
            }

            private EditTransaksiActivity injectEditTransaksiActivity2(
                    EditTransaksiActivity instance) {
                // Also uses the detail presenter factory, so detail, edit and bukti screens never
                // share a presenter object even when open together.
                EditTransaksiActivity_MembersInjector.injectPresenter(instance, detailTransaksiPresenter());
                return instance;
            }

            private ForgotPasswordActivity injectForgotPasswordActivity2(
                    ForgotPasswordActivity instance) {
                ForgotPasswordActivity_MembersInjector.injectPresenter(instance, forgotPasswordPresenter());
                return instance;
            }

            private LoginActivity injectLoginActivity2(LoginActivity instance) {
                LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
                return instance;
            }

            private RegisterActivity injectRegisterActivity2(RegisterActivity instance) {
                RegisterActivity_MembersInjector.injectPresenter(instance, registerPresenter());
                return instance;
            }

            private TransaksiActivity injectTransaksiActivity2(TransaksiActivity instance) {
                TransaksiActivity_MembersInjector.injectPresenter(instance, transaksiPresenter());
                return instance;
            }

            private UpdateProfileActivity injectUpdateProfileActivity2(
                    UpdateProfileActivity instance) {
                UpdateProfileActivity_MembersInjector.injectPresenter(instance, updateProfilePresenter());
                return instance;
            }

            private UploadBuktiActivity injectUploadBuktiActivity2(UploadBuktiActivity instance) {
                UploadBuktiActivity_MembersInjector.injectPresenter(instance, uploadBuktiPresenter());
                return instance;
            }

            private VerifikasiSumberActivity injectVerifikasiSumberActivity2(
                    VerifikasiSumberActivity instance) {
                VerifikasiSumberActivity_MembersInjector.injectPresenter(instance, verifikasiSumberPresenter());
                return instance;
            }

            /**
             * Each presenter factory makes a new object around the stored Activity with no
             * caching, so two calls yield two distinct presenters.
             */
            private AdminNumberPresenter adminNumberPresenter() {
                return new AdminNumberPresenter(activity);
            }

            private BankPresenter bankPresenter() {
                return new BankPresenter(activity);
            }

            private ChangePasswordPresenter changePasswordPresenter() {
                return new ChangePasswordPresenter(activity);
            }

            private DashboardPresenter dashboardPresenter() {
                return new DashboardPresenter(activity);
            }

            /**
             * Called by three inject methods, each call producing a separate instance, so state
             * kept in one of these presenters is never seen by another screen.
             */
            private DetailTransaksiPresenter detailTransaksiPresenter() {
                return new DetailTransaksiPresenter(activity);
            }

            private ForgotPasswordPresenter forgotPasswordPresenter() {
                return new ForgotPasswordPresenter(activity);
            }

            private LoginPresenter loginPresenter() {
                return new LoginPresenter(activity);
            }

            private RegisterPresenter registerPresenter() {
                return new RegisterPresenter(activity);
            }

            private TransaksiPresenter transaksiPresenter() {
                return new TransaksiPresenter(activity);
            }

            private UpdateProfilePresenter updateProfilePresenter() {
                return new UpdateProfilePresenter(activity);
            }

            private UploadBuktiPresenter uploadBuktiPresenter() {
                return new UploadBuktiPresenter(activity);
            }

            private VerifikasiSumberPresenter verifikasiSumberPresenter() {
                return new VerifikasiSumberPresenter(activity);
            }

            /**
             * Builds one fragment component under this activity. The fragment must be set before
             * build, yet the presenters made under it use the activity field.
             */
            private static final class FragmentCBuilder implements ConvertPulsaApplication_HiltComponents.FragmentC.Builder {
                private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

                private final ActivityRetainedCImpl activityRetainedCImpl;

                private final ActivityCImpl activityCImpl;

                /**
                 * Stays null until fragment(...) is called; build checks it.
                 */
                private Fragment fragment;

                private FragmentCBuilder(
                        DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                        ActivityRetainedCImpl activityRetainedCImplParam,
                        ActivityCImpl activityCImplParam) {
                    this.singletonC = singletonCParam;
                    this.activityRetainedCImpl = activityRetainedCImplParam;
                    this.activityCImpl = activityCImplParam;
                }

                @Override
                public FragmentCBuilder fragment(Fragment fragment) {
                    // Null is rejected at the setter rather than at build.
                    this.fragment = Preconditions.checkNotNull(fragment);
                    return this;
                }

                @Override
                public ConvertPulsaApplication_HiltComponents.FragmentC build() {
                    // Throws when fragment(...) was skipped.
                    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                    return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
                }
            }

            /**
             * Builds a view component directly under the activity, with no fragment level between
             * them.
             */
            private static final class ViewCBuilder implements ConvertPulsaApplication_HiltComponents.ViewC.Builder {
                private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

                private final ActivityRetainedCImpl activityRetainedCImpl;

                private final ActivityCImpl activityCImpl;

                private View view;

                private ViewCBuilder(
                        DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                        ActivityRetainedCImpl activityRetainedCImplParam,
                        ActivityCImpl activityCImplParam) {
                    this.singletonC = singletonCParam;
                    this.activityRetainedCImpl = activityRetainedCImplParam;
                    this.activityCImpl = activityCImplParam;
                }

                @Override
                public ViewCBuilder view(View view) {
                    // Null is rejected at the setter rather than at build.
                    this.view = Preconditions.checkNotNull(view);
                    return this;
                }

                @Override
                public ConvertPulsaApplication_HiltComponents.ViewC build() {
                    // Throws when view(...) was skipped.
                    Preconditions.checkBuilderRequirement(view, View.class);
                    return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
                }
            }

            /**
             * Carries the root, retained and activity references for a view; it declares no
             * bindings or methods of its own.
             */
            private static final class ViewCImpl extends ConvertPulsaApplication_HiltComponents.ViewC {
                private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

                private final ActivityRetainedCImpl activityRetainedCImpl;

                private final ActivityCImpl activityCImpl;

                private final ViewCImpl viewCImpl = this;

                private ViewCImpl(
                        DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                        ActivityRetainedCImpl activityRetainedCImplParam,
                        ActivityCImpl activityCImplParam, View viewParam) {
                    this.singletonC = singletonCParam;
                    this.activityRetainedCImpl = activityRetainedCImplParam;
                    this.activityCImpl = activityCImplParam;
                }
            }

            /**
             * One per fragment. Its presenters are built from the enclosing activity component's
             * Activity, and it is the parent of views created within the fragment.
             */
            private static final class FragmentCImpl extends ConvertPulsaApplication_HiltComponents.FragmentC {
                private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

                private final ActivityRetainedCImpl activityRetainedCImpl;

                private final ActivityCImpl activityCImpl;

                private final FragmentCImpl fragmentCImpl = this;

                private FragmentCImpl(
                        DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                        ActivityRetainedCImpl activityRetainedCImplParam,
                        ActivityCImpl activityCImplParam, Fragment fragmentParam) {
                    this.singletonC = singletonCParam;
                    this.activityRetainedCImpl = activityRetainedCImplParam;
                    this.activityCImpl = activityCImplParam;
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Delegates to the activity level, so a fragment's view-model lookups see the
                    // same Application and the same empty key set as its activity, through a newly
                    // assembled factory factory.
                    return activityCImpl.getHiltInternalFactoryFactory();
                }

                @Override
                public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                    // Passes itself as the fragment ancestor, so the view component knows both its
                    // fragment and its activity level.
                    return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
                }

                /**
                 * Like the activity inject methods, each of these forwards to a private twin and
                 * drops the returned instance.
                 */
                @Override
                public void injectAccountFragment(AccountFragment accountFragment) {
                    injectAccountFragment2(accountFragment);
                }

                @Override
                public void injectCartFragment(CartFragment cartFragment) {
                    injectCartFragment2(cartFragment);
                }

                /**
                 * TransaksiFragment is served by the cart presenter factory, like CartFragment.
                 */
                @Override
                public void injectTransaksiFragment(TransaksiFragment transaksiFragment) {
                    injectTransaksiFragment2(transaksiFragment);
                }

                @Override
                public void injectHomeFragment(HomeFragment homeFragment) {
                    injectHomeFragment2(homeFragment);
                }

                @Override
                public void injectRateFragment(RateFragment rateFragment) {
                    injectRateFragment2(rateFragment);
                }

                /**
                 * Sets the presenter and returns the instance; a repeated injection replaces the
                 * field with a different new presenter.
                 */
                private AccountFragment injectAccountFragment2(AccountFragment instance) {
                    AccountFragment_MembersInjector.injectPresenter(instance, accountPresenter());
                    return instance;
                }

                private CartFragment injectCartFragment2(CartFragment instance) {
                    CartFragment_MembersInjector.injectPresenter(instance, cartPresenter());
                    return instance;
                }

                private TransaksiFragment injectTransaksiFragment2(TransaksiFragment instance) {
                    // Receives a CartPresenter, the same type CartFragment gets, yet each
                    // injection builds its own instance, so the two fragments share no presenter
                    // state.
                    TransaksiFragment_MembersInjector.injectPresenter(instance, cartPresenter());
                    return instance;
                }

                private HomeFragment injectHomeFragment2(HomeFragment instance) {
                    HomeFragment_MembersInjector.injectPresenter(instance, homePresenter());
                    return instance;
                }

                private RateFragment injectRateFragment2(RateFragment instance) {
                    RateFragment_MembersInjector.injectPresenter(instance, ratePresenter());
                    return instance;
                }

                /**
                 * Fragment presenters are built from activityCImpl.activity; the fragment itself
                 * is not passed, so two fragments in one activity get separate presenters around
                 * the same Activity.
                 */
                private AccountPresenter accountPresenter() {
                    return new AccountPresenter(activityCImpl.activity);
                }

                /**
                 * Called by both the cart and transaksi fragment injectors, each call a new
                 * object.
                 */
                private CartPresenter cartPresenter() {
                    return new CartPresenter(activityCImpl.activity);
                }

                private HomePresenter homePresenter() {
                    return new HomePresenter(activityCImpl.activity);
                }

                private RatePresenter ratePresenter() {
                    return new RatePresenter(activityCImpl.activity);
                }

                /**
                 * Builds a view component nested under a fragment; view(...) must be called before
                 * build.
                 */
                private static final class ViewWithFragmentCBuilder implements ConvertPulsaApplication_HiltComponents.ViewWithFragmentC.Builder {
                    private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

                    private final ActivityRetainedCImpl activityRetainedCImpl;

                    private final ActivityCImpl activityCImpl;

                    private final FragmentCImpl fragmentCImpl;

                    /**
                     * Stays null until view(...) is called; build checks it.
                     */
                    private View view;

                    private ViewWithFragmentCBuilder(
                            DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                            ActivityRetainedCImpl activityRetainedCImplParam,
                            ActivityCImpl activityCImplParam, FragmentCImpl fragmentCImplParam) {
                        this.singletonC = singletonCParam;
                        this.activityRetainedCImpl = activityRetainedCImplParam;
                        this.activityCImpl = activityCImplParam;
                        this.fragmentCImpl = fragmentCImplParam;
                    }

                    @Override
                    public ViewWithFragmentCBuilder view(View view) {
                        // Null is rejected at the setter rather than at build.
                        this.view = Preconditions.checkNotNull(view);
                        return this;
                    }

                    @Override
                    public ConvertPulsaApplication_HiltComponents.ViewWithFragmentC build() {
                        // Throws when view(...) was skipped.
                        Preconditions.checkBuilderRequirement(view, View.class);
                        return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
                    }
                }

                /**
                 * Deepest level of the tree, holding references to the root, retained, activity
                 * and fragment components; it declares no bindings or methods of its own.
                 */
                private static final class ViewWithFragmentCImpl extends ConvertPulsaApplication_HiltComponents.ViewWithFragmentC {
                    private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

                    private final ActivityRetainedCImpl activityRetainedCImpl;

                    private final ActivityCImpl activityCImpl;

                    private final FragmentCImpl fragmentCImpl;

                    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

                    private ViewWithFragmentCImpl(
                            DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                            ActivityRetainedCImpl activityRetainedCImplParam,
                            ActivityCImpl activityCImplParam, FragmentCImpl fragmentCImplParam,
                            View viewParam) {
                        this.singletonC = singletonCParam;
                        this.activityRetainedCImpl = activityRetainedCImplParam;
                        this.activityCImpl = activityCImplParam;
                        this.fragmentCImpl = fragmentCImplParam;
                    }
                }
            }
        }
    }

    /**
     * Service-level component attached directly to the root, with no activity level above it; it
     * declares no methods beyond its constructor.
     */
    private static final class ServiceCImpl extends ConvertPulsaApplication_HiltComponents.ServiceC {
        private final DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonC;

        private final ServiceCImpl serviceCImpl = this;

        private ServiceCImpl(
                DaggerConvertPulsaApplication_HiltComponents_SingletonC singletonCParam,
                Service serviceParam) {
            this.singletonC = singletonCParam;
        }
    }
}
