/*
 * Abstract value type for one rollout assignment: experiment, rollout and variant ids, payload and
 * timestamp. Loading the class runs a static block that registers it and RolloutRecord with
 * RolloutDefaultEncoder.INSTANCE.
 */
package app.rollouts;

import registry.ClassRegistryBuilder;

public abstract class RolloutAssignment {
    public static final int UNSET_VALUE;
    public abstract String getExperimentId();

    public abstract String getPayload();

    public abstract String getRolloutId();

    public abstract long getTimestamp();

    public abstract String getVariantId();

    static {
        UNSET_VALUE = 0;
        ClassRegistryBuilder x = new ClassRegistryBuilder();
        x.register(RolloutAssignment.class, RolloutDefaultEncoder.INSTANCE);
        x.register(RolloutRecord.class, RolloutDefaultEncoder.INSTANCE);
    }

    public static abstract class Builder {

    }
}
