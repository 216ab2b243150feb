/*
 * Holds the title, description and optional PendingIntent shown for audio playback, with defaults
 * when none are given, and makes them Parcelable. writeToParcel writes title, desc and intent in
 * that order, and createFromParcel reads them back in the same order, so any change to one must be
 * mirrored in the other.
 */
package com.quatalin.model

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class DefaultAudioMetadata(
  val title: CharSequence = "Quran Player",
  val desc: CharSequence = "Audio is playing",
  val intent: PendingIntent? = null
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<DefaultAudioMetadata> {
    /**
     * Reads through TextUtils.CHAR_SEQUENCE_CREATOR, matching how writeToParcel writes each
     * CharSequence, so styled text keeps its spans.
     */
    override fun createFromParcel(parcel: Parcel): DefaultAudioMetadata = DefaultAudioMetadata(
      title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
      desc = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
      intent = parcel.readParcelable(DefaultAudioMetadata::class.java.classLoader)
    )

    override fun newArray(size: Int): Array<DefaultAudioMetadata?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    TextUtils.writeToParcel(title, dest, flags)
    TextUtils.writeToParcel(desc, dest, flags)
    dest.writeParcelable(intent, flags)
  }

}
