/*
 * Declares one method through which a component injects an UpdateProfileActivity.
 */
package id.midatia.zonaconvert.ui.update_profile;

public interface UpdateProfileActivity_GeneratedInjector {
  void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity);
}
