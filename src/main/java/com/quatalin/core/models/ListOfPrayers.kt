/*
 * Holds a prayer list that starts null and can be set only inside this class.
 */
package com.quatalin.core.models

class ListOfPrayers {

    var listOfPrayers: List<Prayer>? = null
        private set

}
