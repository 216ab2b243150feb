/*
 * Data class tying a resemblance word string to a word id.
 */
package com.quatalin.core.models.localNotification

data class ResemblanceWordsEntity (
    var id:Int,
    var wordId:Int,
    var resemblanceWord:String)
