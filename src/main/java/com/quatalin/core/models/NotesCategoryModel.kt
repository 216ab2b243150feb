/*
 * Holds a note category's id, name and selected flag.
 */
package com.quatalin.core.models

class NotesCategoryModel(var categoryId: Int, var category: String, var selected: Boolean = true) {

    /**
     * Unlike the primary default, selected is false here.
     */
    constructor() : this(
        0,
        "",
        false
    )

}
