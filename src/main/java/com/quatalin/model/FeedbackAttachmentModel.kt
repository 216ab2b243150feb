/*
 * Pairs a nullable, mutable file path with its bitmap thumbnail.
 */
package com.quatalin.model

import android.graphics.Bitmap

class FeedbackAttachmentModel(
  var path: String?,
  var thumbnail: Bitmap
)
