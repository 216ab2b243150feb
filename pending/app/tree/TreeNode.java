/*
 * Views one position in a tree of NodeData as a key, a parent view and the data stored there.
 * Views are cheap and built on demand, while the NodeData maps hold all shared state. getChild
 * walks a path and hands out detached empty NodeData for missing keys, and prune later links such
 * data into, or unlinks it from, its parent's children. getPath rebuilds the path by walking
 * parents, and fireEvents visits the subtree parent before children.
 */
package app.tree;

import app.analytics.SizeConcatHelper;

import com.google.firebase.database.core.Repo;

import java.util.List;
import java.util.Map;
import java.util.HashMap;

import path.NodePath;

import snapshot.NodeKey;

public final class TreeNode<T> {
    public final NodeKey key;
    public final TreeNode<T> parent;
    public final NodeData<T> node;

    public TreeNode(NodeKey key, TreeNode<T> parent, NodeData<T> node) {
        this.key = key;
        this.parent = parent;
        this.node = node;
    }

    /**
     * Only the starting node depends on notifyThis; every descendant is handed to events.a.a
     * because the recursion always passes true.
     */
    public final void fireEvents(com.google.firebase.database.core.d_2 events, boolean notifyThis) {
        if (notifyThis) {
            events.a.a((TreeNode<List<Repo.b_2>>) this, -9);
        }
        // Iterate over a copy so listeners may change the children.
        Object[] entries = this.node.children.entrySet().toArray();
        for (int i = 0; i < entries.length; i++) {
            Map.Entry entry = (Map.Entry) entries[i];
            // Child views are built fresh from the copied entries, each pointing back to this view
            // as its parent.
            new TreeNode<>((NodeKey) entry.getKey(), this, (NodeData) entry.getValue()).fireEvents(events, true);
        }
    }

    public final NodePath getPath() {
        NodeKey nodeKey = this.key;
        TreeNode<T> treeNode = this.parent;
        // A view with a parent must have a key; its path is the parent's path plus that key, so
        // root, then a, then b gives the path a/b.
        if (treeNode != null) {
            Preconditions2.check(nodeKey != null);
            return treeNode.getPath().child(nodeKey);
        } else if (nodeKey != null) {
            return new NodePath(nodeKey);
        } else {
            return NodePath.ROOT;
        }
    }

    public final TreeNode<T> getChild(NodePath path) {
        NodeKey front;
        TreeNode<T> treeNode = this;
        while (true) {
            front = path.front();
            // The loop stops when front() returns null, so an empty path returns this view itself.
            if (front == null) {
                break;
            }
            NodeData nodeData = treeNode.node;
            // A missing child gets a new empty NodeData that is not put into the map, so reading a
            // path leaves the tree unchanged; prune attaches it later once it holds a value or
            // children.
            NodeData nodeData2 = nodeData.children.containsKey(front) ? (NodeData) nodeData.children.get(front) : new NodeData<>();
            treeNode = new TreeNode<>(front, treeNode, nodeData2);
            path = path.popFront();
        }
        return treeNode;
    }

    /** Attaches this node to its parent when it holds data and detaches it when empty, up to the root. */
    public final void prune() {
        TreeNode<T> treeNode = this.parent;
        if (treeNode != null) {
            NodeData<T> nodeData = treeNode.node;
            NodeData<T> nodeData2 = this.node;
            // A node counts as empty when it has no value and no children; recursion happens only
            // when attachment changes, so a parent that is already consistent ends the walk.
            boolean z = nodeData2.value == null && nodeData2.children.isEmpty();
            HashMap hashMap = nodeData.children;
            NodeKey nodeKey = this.key;
            boolean containsKey = hashMap.containsKey(nodeKey);
            // Example: clearing the only value of leaf c under a/b removes c from b's map, then b,
            // now empty, is removed from a's map, stopping at the first ancestor that still holds
            // data.
            if (z && containsKey) {
                hashMap.remove(nodeKey);
                treeNode.prune();
            } else if (!z && !containsKey) {
                hashMap.put(nodeKey, nodeData2);
                treeNode.prune();
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        NodeKey nodeKey = this.key;
        // A view without a key prints as <anon>, followed by the tab-indented dump of its data.
        return SizeConcatHelper.concat("", nodeKey == null ? "<anon>" : nodeKey.name, "\n").append(this.node.dump("\t")).toString();
    }
}
