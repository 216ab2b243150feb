/*
 * Plain mutable pair of start and end integers, with nothing relating one to the other.
 */
package com.quatalin.core.models.localNotification

class DoAndDontNotificationModel (
    var start:Int,
    var end:Int)
