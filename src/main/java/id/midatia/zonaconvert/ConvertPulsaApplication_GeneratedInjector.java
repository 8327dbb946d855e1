package id.midatia.zonaconvert;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which the singleton component injects the ConvertPulsaApplication instance.
 */
@OriginatingElement(
    topLevelClass = ConvertPulsaApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ConvertPulsaApplication_GeneratedInjector {
  void injectConvertPulsaApplication(ConvertPulsaApplication convertPulsaApplication);
}
