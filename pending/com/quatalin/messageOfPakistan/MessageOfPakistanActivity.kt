package com.quatalin.messageOfPakistan

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.a0_2
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.quatalin.R
import kotlinx.android.synthetic.main.activity_message_of_pakistan.pdfView
import java.io.File
import pdfview.PdfViewListener

class MessageOfPakistanActivity : AppCompatActivity() {

    /**
     * Keeps the configurator built in onCreate.
     */
    private var configurator: PDFView.Configurator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_of_pakistan)
        // The PDF is read from the app's internal files directory and must already be there when
        // this screen opens.
        pdfView.Configurator(a0_2(Uri.fromFile(File("${filesDir.path}/message_of_pakistan.pdf"))))
            .also { configurator = it }
            // viewer options
            .apply {
                e = 0
                f = true
                g = PdfViewListener(this@MessageOfPakistanActivity)
                // Scales each page to fit both width and height.
                j = FitPolicy.BOTH
            }
            .load()
    }

}
