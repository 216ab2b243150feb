/*
 * Invoked with a Context it never uses, it shifts the viewer's D value by scrollSteps and passes
 * both values to e.c.
 */
package com.quatalin.common

import android.content.Context
import com.github.barteksc.pdfviewer.PDFView

internal class PdfScrollAction(private val pdfView: PDFView, private val scrollSteps : Int): (Context) -> Unit {
    override fun invoke(context: Context) {
        var offset = pdfView.D
        // Each step subtracts 10, so D of 100 with 3 steps gives an offset of 70.
        offset += scrollSteps * -10.0f
        pdfView.e.c(pdfView.D, offset)    }
}
