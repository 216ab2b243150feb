/*
 * A callback that hands one AudioRangeModel to the caller through getRangObject.
 */
package com.quatalin.dataManager.audio;

import com.quatalin.model.AudioRangeModel;

public interface AudioRangeInterface {
    void getRangObject(AudioRangeModel object);
}
