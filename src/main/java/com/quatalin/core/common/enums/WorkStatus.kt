/*
 * Lists six states a unit of work can report, from queued to finished or cancelled.
 */
package com.quatalin.core.common.enums

enum class WorkStatus { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
