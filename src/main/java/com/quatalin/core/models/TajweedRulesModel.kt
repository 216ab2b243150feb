/*
 * Holds one tajweed rule with its title, body text, example and link.
 */
package com.quatalin.core.models

data class TajweedRulesModel (
    val id:Int,
    val title:String,
    val body:String,
    val example:String,
    val url:String
)
