/*
 * Supports the points and Umrah campaign features using three stores. Local preferences hold the
 * spent-time counter (in encrypted preferences) and a dialog flag. The campaign settings provide
 * the campaign info and its date. The points API writes user documents and point totals. Enrolment
 * merges the opt-in and phone into the user's document before awarding points. updatePoints is
 * launched in the injected scope, so its outcome is not returned to the caller.
 */
package com.quatalin.repository

import androidx.core.content.edit
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import java.util.Date
import com.quatalin.core.models.DataSource
import settings.AppSettingsRepository
import remote.PointsCenterRemoteSource as PointsApi
import app.data2.UmrahRepository
import app.data2.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.data.PreferencesManager

class PointsCentreRepositoryImpl(
            private val pointsRemoteSource: AppSettingsRepository,
            private val preferences: PreferencesManager,
            private val pointsApi: PointsApi,
            private val userRepository: UserRepository,
            private val scope: CoroutineScope,
        ) : UmrahRepository {
            override suspend fun getUmrahWinners() = pointsApi.getUmrahWinners()

            override fun setCounterValue(value: Int) {
                // With commit = false the write is applied asynchronously. If encrypted
                // preferences cannot be created, the value is not saved.
                preferences.createEncryptedPreferences()?.edit(commit = false) {
                    putInt("saveUserSpentTime", value)
                }
            }

            override fun isSynced(): Boolean {

                // The default is true, so the flag reads as set until clearCache writes false.
                val flag = preferences.getBooleanOrDefault(
                    "freeUmrahDialogVisibility",
                    true
                )
                return flag
            }

            override fun clearCache() {
                preferences.putBoolean("freeUmrahDialogVisibility", false)
            }

            override suspend fun enrollUser(userId: String, phone: String) {
                pointsApi.mergeUserDocument(
                    "users/$userId",
                    linkedMapOf(
                        "umrahOptIn" to true,
                        "phone" to phone
                    )
                )
                // Adds 50 points with false as the third argument, whereas updatePoints passes
                // true.
                pointsApi.updatePoints(userId, 50L, false)
            }

            override fun updatePoints(
                pointCentresTime: Long,
                userId: String
            ) {
                scope.launch {
                    pointsApi.updatePoints(userId, pointCentresTime, true)
                }

            }

            override fun getPointCentreInfo() = pointsRemoteSource.getUmrahCampaign()

            /**
             * Returns -1 when encrypted preferences are unavailable, which is distinct from the
             * stored default of 0.
             */
            override fun getPointCount() = preferences.createEncryptedPreferences()
                ?.getInt("saveUserSpentTime", 0) ?: -1

            override fun getLastSyncTime() = pointsRemoteSource.getUmrahCampaign().date

            override suspend fun fetchPointCentres(userId: String) = pointsApi.getEarnedPoints(userId)

            /**
             * Reads from the network source. A missing user and a null flag both count as not
             * enrolled.
             */
            override suspend fun isUserEnrolled(userId: String) = userRepository.fetchUser(
                userId,
                DataSource.NETWORK
            )?.umrahOptIn == true

            override fun getWinnerById(id: String) {
                pointsApi.mergeUserDocument("users/$id", linkedMapOf("umrahOptIn" to false))
            }

        
            /**
             * The streaks go down by points on the user document; the product joins the user's consumed
             * products (consumedProducts, which the product list's redeemed flags come from).
             */
            override suspend fun redeemStreaks(userId: String, productId: String, points: Long) {
                // FieldValue.increment applies the negative change on the server, so concurrent
                // updates to totalStreaks are not overwritten.
                pointsApi.mergeUserDocument("users/$userId", linkedMapOf("totalStreaks" to FieldValue.increment(-points)))
                pointsApi.mergeUserDocument(
                    "consumedProducts/${userId}_$productId",
                    linkedMapOf("productId" to productId, "userId" to userId, "consumedDate" to Timestamp(Date()), "durationMillis" to 0L)
                )
            }

            override suspend fun fetchUmrahUser(userId: String) = pointsApi.getUmrahUser(userId)
        }
