/*
 * Entry point for handing a DashboardActivity to Dagger for field injection.
 */
package id.midatia.zonaconvert.ui.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
