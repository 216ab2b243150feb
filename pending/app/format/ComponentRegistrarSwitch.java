/*
 * Chooses which registrar builds components from a container, based on an int fixed at
 * construction. Kind 1 selects the installations registrar. Every other value, including the 0
 * used by BorderDefaults, falls to the transport registrar. Also holds two small string and map
 * helpers.
 */
package app.format;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import com.google.firebase.components.ComponentContainer;
import components.ComponentRegistrar2;

import java.util.HashMap;

public final class ComponentRegistrarSwitch implements ComponentRegistrar2 {
  public final int kind;
  @Override
  public Object getComponents(ComponentContainer container) {
    switch(kind) {
      case 1: return FirebaseInstallationsRegistrar.a(container);
      default: return TransportRegistrar.a(container);
    }
  }
  public ComponentRegistrarSwitch(int i) {
    kind = i;
  }

  /**
   * Returns the whole builder contents, not only the appended text.
   */
  public static String appendAndBuild(StringBuilder builder, String text, char suffix) {
    builder.append(text);
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * firstKey is put before secondKey, so if the two keys are equal the second value wins.
   */
  public static void putPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
    map.put(firstKey, firstValue);
    map.put(secondKey, secondValue);
  }

}
