package sources;

import java.util.ArrayList;

/**
 * Maps a list of last-seen entries; app.cache.IdentityListMapper implements it.
 */
public interface ListMapper {
    ArrayList map(ArrayList lastSeen);
}
