/*
 * Builds feedback URL parameters per feature type, with a force flag, stores a millisecond
 * duration, reads back a Date and checks enablement per feature.
 */
package app.repository;

import com.quatalin.core.common.enums.FeedbackFeatureType;
import com.quatalin.core.models.FeedbackUrlParams;

import java.util.Date;

public interface FeedbackRepository {
    FeedbackUrlParams buildFeedbackUrl(FeedbackFeatureType type, boolean force);

    void setFeedbackTime(long durationMillis);
    Date getFeedbackTime();
    boolean isFeedbackEnabled(final FeedbackFeatureType type);
}
