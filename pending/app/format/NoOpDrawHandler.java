/*
 * Draw handler that adds nothing and only draws the wrapped content. One shared instance is
 * exposed.
 */
package app.format;

import node.DrawScope;

public final class NoOpDrawHandler implements DrawHandler {
  public static final NoOpDrawHandler INSTANCE = new NoOpDrawHandler();

  @Override
  public final void draw(DrawScope drawScope) {
    drawScope.drawContent();
  }
}
