/*
 * Mutable holder of two nullable topic strings plus surat and ayat numbers stored as strings.
 */
package com.quatalin.core.models.localNotification

class AyatOfTheDayNotificationModel(var mTopicUrdu: String?, var mTopicEnglish: String?, var suratNumber: String?, var ayatNumber: String?)
