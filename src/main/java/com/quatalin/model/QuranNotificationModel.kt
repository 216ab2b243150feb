/*
 * Parcelable snapshot of what is playing: ayat numbers, qari name, translator and interpreter
 * codes, and QuranParams. Each nullable field is written as a presence flag (0 for null, 1
 * otherwise) followed by its value, and the list also writes its size before its elements.
 * createFromParcel reads fields in exactly the order writeToParcel writes them, so both must
 * change together.
 */
package com.quatalin.model

import android.os.Parcel
import android.os.Parcelable
import com.quatalin.core.models.QuranParams

data class QuranNotificationModel(
  val totalAyats: List<Int>?,
  val qariName: String?,
  val translator: Int?,
  val interpreter: Int?,
  val quranParams: QuranParams?
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<QuranNotificationModel> {
    override fun createFromParcel(parcel: Parcel): QuranNotificationModel =
      QuranNotificationModel(
        totalAyats = parcel.run {
          // The first int is the presence flag. For example, a list [3, 7] arrives as 1, 2, 3, 7,
          // while a null list is just 0.
          if (readInt() == 0) null else {
            val size = readInt()
            ArrayList<Int>(size).apply {
              repeat(size) {
                add(readInt())
              }
            }
          }
        },
        qariName = parcel.readString(),
        translator = parcel.run {
          // The flag int is always consumed, and a second int is read only when the flag is
          // nonzero, so a null leaves the following fields aligned.
          if (readInt() == 0) null else readInt()
        },
        interpreter = parcel.run {
          if (readInt() == 0) null else readInt()
        },
        quranParams = parcel.readParcelable(QuranNotificationModel::class.java.classLoader)
      )

    override fun newArray(size: Int): Array<QuranNotificationModel?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    totalAyats.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeInt(it.size)
        it.forEach(dest::writeInt)
      }
    }
    dest.writeString(qariName)
    translator.let {
      if (it == null) dest.writeInt(0) else {
        dest.writeInt(1)
        dest.writeInt(it)
      }
    }
    interpreter.let {
      if (it == null) dest.writeInt(0) else {
        dest.writeInt(1)
        dest.writeInt(it)
      }
    }
    dest.writeParcelable(quranParams, flags)
  }

}
