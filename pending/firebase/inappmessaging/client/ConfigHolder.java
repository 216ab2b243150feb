/*
 * Mutable holder for a single binding object, with no logic.
 */
package firebase.inappmessaging.client;

import app.binding.ReferralLinkActivityBinding;

public final class ConfigHolder {
  public ReferralLinkActivityBinding config;
}
