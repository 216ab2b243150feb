/*
 * Holds the file name for one query within a query execution.
 */
package com.quatalin.core.models

class QueryModel(val file: String, count: Int)
