package com.quatalin.dashboard

suspend fun DashboardViewModel.addPhoneNumber(phoneNumber: String) {
    userRepository.deleteAccount(phoneNumber)
}
