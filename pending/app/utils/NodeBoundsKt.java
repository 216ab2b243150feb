/*
 * Geometry helpers for layout coordinates: bounds relative to the parent, a node's window-space
 * box clipped to its root, and finding the outermost coordinator, plus a helper that makes an
 * AnimatorSet last as long as its longest child. Sizes arrive as packed longs, with width in the
 * high 32 bits and height in the low 32 bits.
 */
package app.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.compose.ui.node.NodeCoordinator;

import geometry.Bounds;
import geometry.Offsets;

import layout.Coordinates;

import offsets.OffsetPacking;

import java.util.ArrayList;

public class NodeBoundsKt {
    /**
     * With a parent, the parent measures the node's bounding box in its own local space, passing
     * the true flag through. A node with no parent gets a box at the origin sized from its packed
     * width and height.
     */
    public static final Bounds boundsInRoot(Coordinates coordinates) {
        Coordinates parent = coordinates.getParent();
        return parent != null ? parent.localBoundingBoxOf(coordinates, true) : new Bounds(0.0f, 0.0f, (int) (coordinates.getSize() >> 32), (int) (coordinates.getSize() & 4294967295L));
    }

    /**
     * Measures the node in the root's local space and clamps each edge into the root's size. A
     * clamped box with no width or height returns ZERO; otherwise the four corners are mapped to
     * window space and the enclosing box is returned. Example: root 100x50 and bounds (-10, 20,
     * 120, 40) clamp to (0, 20, 100, 40).
     */
    public static final Bounds boundingBoxInRoot(Coordinates coordinates) {
        Coordinates root = findRootCoordinator(coordinates);
        // right and bottom begin as the root's size and act as clamp limits. They are replaced by
        // the node's clamped edge only when that edge does not exceed them.
        float right = (int) (root.getSize() >> 32);
        float bottom = (int) (root.getSize() & 4294967295L);
        Bounds bounds = findRootCoordinator(coordinates).localBoundingBoxOf(coordinates, true);
        // Clamps the bounds to the root's size before mapping the corners
        float rawLeft = bounds.left;
        float left = rawLeft < 0.0f ? 0.0f : rawLeft;
        if (left > right) {
            left = right;
        }
        float rawTop = bounds.top;
        float top = rawTop < 0.0f ? 0.0f : rawTop;
        if (top > bottom) {
            top = bottom;
        }
        float rawRight = bounds.right;
        float clampedRight = rawRight < 0.0f ? 0.0f : rawRight;
        if (!(clampedRight > right)) {
            right = clampedRight;
        }
        float rawBottom = bounds.bottom;
        float clampedBottom = rawBottom < 0.0f ? 0.0f : rawBottom;
        if (!(clampedBottom > bottom)) {
            bottom = clampedBottom;
        }
        // A box lying wholly off one side collapses here. For example, left -30 and right -10 both
        // clamp to 0, so the result is ZERO.
        if (left == right || top == bottom) {
            return Bounds.ZERO;
        }
        // All four corners are mapped and then reduced with min and max. The mapping need not keep
        // the box axis-aligned or keep the top-left corner as the minimum.
        long topLeft = root.localToWindow(OffsetPacking.pack(left, top));
        long topRight = root.localToWindow(OffsetPacking.pack(right, top));
        long bottomRight = root.localToWindow(OffsetPacking.pack(right, bottom));
        long bottomLeft = root.localToWindow(OffsetPacking.pack(left, bottom));
        float topLeftX = Offsets.getX(topLeft);
        float topRightX = Offsets.getX(topRight);
        float bottomRightX = Offsets.getX(bottomRight);
        float bottomLeftX = Offsets.getX(bottomLeft);
        float minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomRightX, bottomLeftX)));
        float maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomRightX, bottomLeftX)));
        float topLeftY = Offsets.getY(topLeft);
        float topRightY = Offsets.getY(topRight);
        float bottomRightY = Offsets.getY(bottomRight);
        float bottomLeftY = Offsets.getY(bottomLeft);
        return new Bounds(minX, Math.min(topLeftY, Math.min(topRightY, Math.min(bottomRightY, bottomLeftY))), maxX, Math.max(topLeftY, Math.max(topRightY, Math.max(bottomRightY, bottomLeftY))));
    }

    /**
     * Climbs getParent to the topmost coordinates. If that is a NodeCoordinator, follows K links
     * to the last one; any other top object is returned as it is. Coordinates with no parent start
     * the search from themselves.
     */
    public static final Coordinates findRootCoordinator(Coordinates coordinates) {
        NodeCoordinator nodeCoordinator;
        Coordinates parent = coordinates.getParent();
        Coordinates current = coordinates;
        while (parent != null) {
            current = parent;
            coordinates = current;
            parent = parent.getParent();
        }
        if (coordinates instanceof NodeCoordinator) {
            nodeCoordinator = (NodeCoordinator) coordinates;
        } else {
            nodeCoordinator = null;
        }
        if (nodeCoordinator == null) {
            return coordinates;
        }
        // Follows the wrapping chain to its outermost coordinator
        NodeCoordinator wrapping = nodeCoordinator.K;
        while (wrapping != null) {
            nodeCoordinator = wrapping;
            wrapping = wrapping.K;
        }
        return nodeCoordinator;
    }

    /**
     * Finds the largest startDelay + duration among the animators and inserts an empty
     * ValueAnimator of that length at index 0 of the caller's list before playing all together.
     * For example, (100 delay, 200 duration) and (0, 250) give 300. An empty list gives duration
     * 0.
     */
    public static void playTogetherWithLongestDuration(AnimatorSet animatorSet, ArrayList arrayList) {
        long longestDuration = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            Animator animator = (Animator) arrayList.get(i);
            longestDuration = Math.max(longestDuration, animator.getStartDelay() + animator.getDuration());
        }
        // An empty animator spanning the longest child keeps the set running that long
        ValueAnimator durationAnimator = ValueAnimator.ofInt(0, 0);
        durationAnimator.setDuration(longestDuration);
        arrayList.add(0, durationAnimator);
        animatorSet.playTogether(arrayList);
    }
}
