/*
 * Factory contract that builds a Node for a given InteractionSource.
 */
package app.format;

import androidx.compose.foundation.interaction.InteractionSource;
import node.Node;

public interface ModifierFactory extends FactoryBase {
  Node create(
      InteractionSource source);
}
