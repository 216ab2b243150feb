package com.quatalin

import androidx.lifecycle.ViewModel
import app.repository.DashboardRepository
import app.repository.PrayerRepository
import app.repository.UserRepository

/**
 * The app-wide view model that the Java DI registers (KoinDefinitionsBlock) and builds
 * (app.dashboard.ui.KoinDefinitions kind 1) from the dashboard, prayer and user repositories.
 */
class AppViewModel(
    val dashboardRepository: DashboardRepository,
    val prayerRepository: PrayerRepository,
    val userRepository: UserRepository,
) : ViewModel()
