/*
 * Shows a PDF from the app's internal files directory. onCreate builds a viewer configurator from
 * the file's URI, keeps it in a field, applies the page and scroll options, then loads the
 * document.
 */
package com.quatalin.messageOfPakistan

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.quatalin.R
import java.io.File
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle as PdfViewListener

class MessageOfPakistanActivity : AppCompatActivity() {

    private var configurator: PDFView.Configurator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_of_pakistan)
        // The PDF is read from filesDir and is not created here, so it must already exist there.
        findViewById<PDFView>(R.id.pdfView).fromUri(Uri.fromFile(File("${filesDir.path}/message_of_pakistan.pdf")))
            .also { configurator = it }
            // viewer options
            .apply {
                defaultPage(0)
                swipeHorizontal(true)
                scrollHandle(PdfViewListener(this@MessageOfPakistanActivity))
                // BOTH fits each page to the view's width and height.
                pageFitPolicy(FitPolicy.BOTH)
            }
            .load()
    }

}
