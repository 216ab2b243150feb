/*
 * Groups an app version and iteration count with the queries run.
 */
package com.quatalin.core.models

import java.util.ArrayList

class QueryExecutionModel(val appVersion: String, val iterationCount: Int, val queries: ArrayList<QueryModel>)
