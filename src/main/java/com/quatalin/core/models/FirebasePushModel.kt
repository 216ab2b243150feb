/*
 * Carries a push message's text, app and database versions and action, all of which may be null.
 */
package com.quatalin.core.models

data class FirebasePushModel(val title:String?,val description:String?,val appVersion:String?,val dbVersion:String?,val action:String?)
