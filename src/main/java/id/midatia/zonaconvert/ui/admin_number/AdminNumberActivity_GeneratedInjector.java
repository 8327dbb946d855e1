/*
 * Entry point for handing an AdminNumberActivity to Dagger for field injection.
 */
package id.midatia.zonaconvert.ui.admin_number;

public interface AdminNumberActivity_GeneratedInjector {
  void injectAdminNumberActivity(AdminNumberActivity adminNumberActivity);
}
