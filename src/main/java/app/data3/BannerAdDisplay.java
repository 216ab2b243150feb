/*
 * Contract for a banner ad holder: it exposes its NonDisruptiveAd, its BannerAdType and whether it
 * is ready, and receives five ChoiceHandler views.
 */
package app.data3;

import app.player.ChoiceHandler;

import com.quatalin.core.common.enums.BannerAdType;
import com.quatalin.core.models.NonDisruptiveAd;

public interface BannerAdDisplay {
    NonDisruptiveAd getAd();

    BannerAdType getAdType();

    boolean isAdReady();

    void setAdViews(ChoiceHandler linearLayoutCompat, ChoiceHandler linearLayoutCompat2, ChoiceHandler linearLayoutCompat3, ChoiceHandler linearLayoutCompat4, ChoiceHandler linearLayoutCompat5);
}
