package com.quatalin.dataManager;

import com.quatalin.model.SahiZaeefAlriroModel;

/**
 * Callback that delivers one SahiZaeefAlriroModel when loading finishes.
 */
public interface AlriroListInterface {   void onFinishAlriroList(SahiZaeefAlriroModel object);  }
