/*
 * Marks this Application as the root of Hilt dependency injection.
 */
package id.midatia.zonaconvert

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class ConvertPulsaApplication: Hilt_ConvertPulsaApplication() {
}
