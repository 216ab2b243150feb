package app.reels;

import M0.x0_2;
import M0.y0_2;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;
import java.util.Map;

import androidx.collection.MutableIntObjectMap;
import androidx.collection.IntObjectMap;

public final class ContentCaptureTask implements Runnable {

    /**
     * Picks the branch in run: 0 is the StoryPlayer branch and any other value is the
     * content-capture branch. target must match that branch, or the cast in run throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ContentCaptureTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((StoryPlayer) target).pauseIfVideo();
                return;
            default:
                AndroidContentCaptureManager manager = (AndroidContentCaptureManager) target;
                if (manager.c()) {
                    AndroidComposeView composeView = manager.a;
                    composeView.a(true);
                    manager.k(composeView.getSemanticsOwner().a(), manager.I);
                    manager.i(composeView.getSemanticsOwner().a(), manager.I);
                    IntObjectMap currentNodes = manager.b();
                    int[] keys = currentNodes.b;
                    long[] metadata = currentNodes.a;
                    // The walk visits metadata words 0 through length minus 2, so an array with
                    // fewer than two words skips it entirely.
                    int lastGroup = metadata.length - 2;
                    // Walks the occupied slots of the map's 8-slot metadata groups.
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group that fails this mask test is passed over whole, without
                            // reading its bytes.
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Groups before lastGroup have 8 slots and the last has 7. For
                                // group 2 and lastGroup 5, the complement of -3 is 2, which shifts
                                // to 0, giving 8. For group 5, the complement of 0 is -1, which
                                // shifts to 1, giving 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte of slots belongs to the current slot, and a
                                    // value below 128 marks it as holding a key; that key sits at
                                    // group * 8 + slot.
                                    if ((255 & slots) < 128) {
                                        int nodeKey = keys[(group << 3) + slot];
                                        // H is read here, before it is rebuilt below, so previous
                                        // holds what the last pass stored, or null for a key it
                                        // never saw.
                                        x0_2 previous = manager.H.b(nodeKey);
                                        y0_2 holder = (y0_2) currentNodes.b(nodeKey);
                                        SemanticsNode semanticsNode = holder != null ? holder.a : null;
                                        if (semanticsNode == null) {
                                            B.d_2.f("no value for specified key");
                                            throw null;
                                        }
                                        int nodeId = semanticsNode.g;
                                        R0.l_2 config = semanticsNode.d;
                                        // A node with no earlier entry is always reported, with
                                        // the String.valueOf of the item Q takes from its u list,
                                        // or "null" when the config has no such list.
                                        if (previous == null) {
                                            for (Map.Entry entry : config) {
                                                Object key = entry.getKey();
                                                if (Kf.i_2.a(key, SemanticsProperties.u)) {
                                                    List list = SemanticsConfigurationKt.a(config, SemanticsProperties.u);
                                                    manager.j(nodeId, String.valueOf(list != null ? (androidx.compose.ui.text.a_2) kotlin.collections.a_2.Q(list) : null));
                                                }
                                            }
                                        } else {
                                            for (Map.Entry entry : config) {
                                                androidx.compose.ui.semantics.b_2 key = (androidx.compose.ui.semantics.b_2) entry.getKey();
                                                if (Kf.i_2.a(key, SemanticsProperties.u)) {
                                                    List previousList = SemanticsConfigurationKt.a(previous.a, SemanticsProperties.u);
                                                    androidx.compose.ui.text.a_2 previousText = previousList != null ? (androidx.compose.ui.text.a_2) kotlin.collections.a_2.Q(previousList) : null;
                                                    List currentList = SemanticsConfigurationKt.a(config, SemanticsProperties.u);
                                                    androidx.compose.ui.text.a_2 currentText = currentList != null ? (androidx.compose.ui.text.a_2) kotlin.collections.a_2.Q(currentList) : null;
                                                    // A known node is reported only when the Q item from
                                                    // the old config and the one from the new config
                                                    // differ under Kf.i_2.a.
                                                    if (!Kf.i_2.a(previousText, currentText)) {
                                                        manager.j(nodeId, String.valueOf(currentText));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    // Rebuilding H only after the whole comparison lets every lookup above see the
                    // previous pass; each current key is passed to h with a new x0_2 made from its
                    // holder's node and manager.b().
                    MutableIntObjectMap<x0_2> savedNodes = manager.H;
                    savedNodes.c();
                    IntObjectMap latestNodes = manager.b();
                    int[] latestKeys = latestNodes.b;
                    Object[] latestValues = latestNodes.c;
                    long[] latestMetadata = latestNodes.a;
                    int latestLastGroup = latestMetadata.length - 2;
                    if (latestLastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = latestMetadata[group];
                            if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(group - latestLastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((255 & slots) < 128) {
                                        int slotIndex = (group << 3) + slot;
                                        savedNodes.h(latestKeys[slotIndex], new x0_2(((y0_2) latestValues[slotIndex]).a, manager.b()));
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == latestLastGroup) {
                                break;
                            } else {
                                group++;
                            }
                        }
                    }
                    manager.I = new x0_2(composeView.getSemanticsOwner().a(), manager.b());
                    manager.J = false;
                    return;
                }
                return;
        }
    }
}
