/*
 * Declares one method through which a component injects an UploadBuktiActivity.
 */
package id.midatia.zonaconvert.ui.uploadbukti;

public interface UploadBuktiActivity_GeneratedInjector {
  void injectUploadBuktiActivity(UploadBuktiActivity uploadBuktiActivity);
}
