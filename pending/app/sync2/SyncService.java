/*
 * Contract for reading, writing and removing sync items by int id, keeping a ByteString cursor,
 * resetting, starting, building a batch from a timestamp and result lists, and filtering items by
 * a set.
 */
package app.sync2;

import com.google.firebase.Timestamp;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import model.SyncItem;

public interface SyncService {
   
    List<SyncItem> getPendingItems();

    SyncItem getItem(int itemId);

    void writeItem(SyncItem item, ByteString data);

    void removeItem(SyncItem item);

    void setCursor(ByteString cursor);

    ByteString getCursor();

    void reset();

    SyncItem createBatch(Timestamp start, ArrayList results, List xInfo);

    SyncItem findItem(int itemId);

    void start();

    ArrayList filterItems(Set set);
    
}
