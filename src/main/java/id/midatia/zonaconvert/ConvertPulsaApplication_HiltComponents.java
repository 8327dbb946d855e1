/*
 * Declares each Hilt component of the app as an abstract class, from the singleton down to views,
 * and links parents to children through builder entry points. The singleton hands out the
 * activity-retained and service builders. The activity-retained component hands out the activity
 * builder. The activity component hands out the fragment and view builders, and the fragment
 * component hands out the builder for views inside fragments. Hilt's managers reach each of these
 * by casting a component to the interface they need.
 */
package id.midatia.zonaconvert;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import id.midatia.zonaconvert.ui.account.AccountFragment_GeneratedInjector;
import id.midatia.zonaconvert.ui.admin_number.AdminNumberActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.bank.BankActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.cart.CartFragment_GeneratedInjector;
import id.midatia.zonaconvert.ui.cart.TransaksiFragment_GeneratedInjector;
import id.midatia.zonaconvert.ui.change_password.ChangePasswordActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.dashboard.DashboardActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.detail_transaksi.BuktiActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.detail_transaksi.DetailTransaksiActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.detail_transaksi.EditTransaksiActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.forgot_password.ForgotPasswordActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.home.HomeFragment_GeneratedInjector;
import id.midatia.zonaconvert.ui.login.LoginActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.rate.RateFragment_GeneratedInjector;
import id.midatia.zonaconvert.ui.register.RegisterActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.transaksi.TransaksiActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.update_profile.UpdateProfileActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.uploadbukti.UploadBuktiActivity_GeneratedInjector;
import id.midatia.zonaconvert.ui.verifikasi_sumber.VerifikasiSumberActivity_GeneratedInjector;

/**
 * The component tree as abstract types: each component lists the Hilt component it stands for,
 * the entry points the runtime reads through it and the injectors of the classes it fills in.
 * DaggerConvertPulsaApplication_HiltComponents_SingletonC implements all of them.
 */
public final class ConvertPulsaApplication_HiltComponents {
  /**
   * Only a namespace for the nested types; nothing creates an instance.
   */
  private ConvertPulsaApplication_HiltComponents() {
  }

  /**
   * Root of the tree, living as long as the application. Besides its two builder entry points it
   * carries the application's injector, which Hilt_ConvertPulsaApplication.onCreate reaches by
   * casting this component.
   */
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      ConvertPulsaApplication_GeneratedInjector {
  }

  /**
   * Component for services. It lists no injectors, so it fills in no service's fields.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Returned by the singleton's ServiceComponentBuilderEntryPoint to start a ServiceC for one
     * service.
     */
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component that outlives an activity's configuration changes. Activity components hang below
   * it, and its lifecycle entry point is how the runtime reaches the retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Obtained from the singleton through the retained-builder entry point that SingletonC
     * implements.
     */
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      AdminNumberActivity_GeneratedInjector,
      BankActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      BuktiActivity_GeneratedInjector,
      DetailTransaksiActivity_GeneratedInjector,
      EditTransaksiActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      TransaksiActivity_GeneratedInjector,
      UpdateProfileActivity_GeneratedInjector,
      UploadBuktiActivity_GeneratedInjector,
      VerifikasiSumberActivity_GeneratedInjector {
    /**
     * Handed out by ActivityRetainedC for each activity being created.
     */
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component scoped to one ViewModel; HiltViewModelFactory reads its entry point to build view
   * models.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder for a ViewModelC, used for each view model created through Hilt.
     */
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity; it lists no injectors.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Returned by ActivityC's view builder entry point.
     */
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC. It carries the injectors of five fragments and
   * the builder entry point for views inside them.
   */
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      AccountFragment_GeneratedInjector,
      CartFragment_GeneratedInjector,
      TransaksiFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      RateFragment_GeneratedInjector {
    /**
     * Returned by ActivityC's fragment builder entry point, once for each fragment.
     */
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context holds a fragment; like ViewC, it lists no injectors.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Returned by FragmentC's view-with-fragment builder entry point.
     */
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
