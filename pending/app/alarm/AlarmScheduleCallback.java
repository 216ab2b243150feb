/*
 * Wraps alarm scheduling as a one-argument function that hands an alarm's id and the stored
 * handler to the stored scheduler.
 */
package app.alarm;

import entity.AlarmConfig;

import kotlin.jvm.functions.Function1;
import app.handlers.ScreenEventHandler;
import kotlin.Unit;

/**
 * Schedules one alarm by id. Every call shares the same handler.
 */
public final class AlarmScheduleCallback implements Function1 {

    public final AlarmScheduler scheduler;

    public final ScreenEventHandler handler;

    @Override
    public final Object invoke(Object obj) {
        // Any non-AlarmConfig argument throws ClassCastException here; a null passes the cast but
        // fails on reading its id.
        AlarmConfig alarmConfig = (AlarmConfig) obj;
        this.scheduler.schedule(alarmConfig.id, this.handler);
        // Unit signals that the function yields no value.
        return Unit.INSTANCE;
    }

    public AlarmScheduleCallback(AlarmScheduler alarmScheduler, ScreenEventHandler screenEventHandler) {
        this.scheduler = alarmScheduler;
        this.handler = screenEventHandler;
    }
}
