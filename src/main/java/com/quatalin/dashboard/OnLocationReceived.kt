/*
 * Handles a new device location by saving it, refreshing prayer settings, the subheader and the
 * greeting, and then publishing the country with the location. An exception at any step is logged
 * and skips all later steps.
 */
package com.quatalin.dashboard

import com.quatalin.R
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import com.quatalin.core.models.LocationModel
import com.batoulapps.adhan.Coordinates
import kotlinx.coroutines.launch
import timber.log.Timber
fun DashboardViewModel.onLocationReceived(locationModel: LocationModel) {
    viewModelScope.launch {
        try {
            val city = prayerRepository.saveLocation(locationModel)
            // The stored location is updated only if the city name changed (ignoring case), or if
            // getManualMethod returns 0 and the city has a masjid id.
            if (!prayerRepository.getCityName().equals(city.city, true) || (prayerRepository.getManualMethod() == 0 && city.masjidId != null)) {
                prayerRepository.updateLocation(locationModel, {}, {})
            }
            preferencesManager.putString("lastLocation", city.country)
            val coordinates = Coordinates(locationModel.latitude, locationModel.longitude)
            prayerRepository.setPrayerSettings(coordinates)
            subheaderPrayer.value = prayerRepository.getSubheaderPrayer()
            dashboardRepository.updateGreeting(city.country)
            dashboardRepository.trackEvent(city.country)
            // This is published last, so observers see the country only after prayer settings and
            // the greeting have been updated.
            locationUpdates.value = Pair(city.country, locationModel)
        }  catch (e: Exception) {
            Timber.d(e)
        }
    }
}
