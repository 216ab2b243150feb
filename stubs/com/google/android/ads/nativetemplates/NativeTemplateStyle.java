// Stand-in for NativeTemplateStyle of Google's native ad templates
// (com.google.android.ads.nativetemplates), sample source that no registry serves. The app sets
// only the background colour.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

public class NativeTemplateStyle {

    public ColorDrawable backgroundColor;
}
