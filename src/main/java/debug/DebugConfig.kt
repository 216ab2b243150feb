package debug

import config.SchedulerConfig

/**
 * The alarm scheduler's debug switch: the application sets its SchedulerConfig at start; its
 * loggers write only while one is set.
 */
object DebugConfig {
    @JvmField
    var config: SchedulerConfig? = null
}
