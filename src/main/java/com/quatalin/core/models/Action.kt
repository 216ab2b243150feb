/*
 * Lists three named actions; each constant carries no data of its own.
 */
package com.quatalin.core.models

enum class Action {
    UPLOAD,
    SHIFT,
    ASK_TO_KEEP_DATA,
}
