/*
 * Three string parts with an id and an occurrence count, all held in mutable vars.
 */
package com.quatalin.core.models

data class Trigram(var id: Int, var data1: String, var data2: String, var data3: String, var occurrence: Int)
