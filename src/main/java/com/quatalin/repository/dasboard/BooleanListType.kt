/*
 * Gson type token that lets JSON be parsed into an ArrayList of Boolean values.
 */
package com.quatalin.repository.dasboard

import com.google.gson.reflect.TypeToken

class BooleanListType : TypeToken<ArrayList<Boolean>>()
