package config

/** The alarm scheduler's debug configuration, set into DebugConfig by the application at start. */
class SchedulerConfig
