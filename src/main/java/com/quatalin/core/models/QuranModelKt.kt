/*
 * String constants that tell a single item from a collection.
 */
package com.quatalin.core.models

const val SINGLE = "single"
const val COLLECTION = "collection"
