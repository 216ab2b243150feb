package com.quatalin.core.models

import wb.b_2

class PakArabData {
    @b_2("image_url")
     var imageUrl: String? = null
     /**
      * Defaults to false, so this stays hidden unless set.
      */
     var visibility: Boolean = false


}
