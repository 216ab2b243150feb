package app.data2;

import com.quatalin.core.models.EventModel;

/**
 * Fetches a single EventModel by its integer id.
 */
public interface EventRepository {
    EventModel getEventById(int id);
}
