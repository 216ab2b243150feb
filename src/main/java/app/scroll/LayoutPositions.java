/*
 * Read access to a list layout's orientation and visible range.
 */
package app.scroll;

public interface LayoutPositions {
    int getOrientation();

    int findLastVisibleItemPosition();

    int findFirstVisibleItemPosition();
}
