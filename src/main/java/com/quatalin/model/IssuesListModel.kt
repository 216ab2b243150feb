/*
 * Holds an issue's id and title, compared by value as a data class.
 */
package com.quatalin.model

data class IssuesListModel(
  val id: String,
  val title: String
)
