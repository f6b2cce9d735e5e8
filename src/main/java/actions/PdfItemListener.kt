/*
 * Serves both ends of the PDF list. Code 1 passes each observed list to the activity's pdfAdapter.
 * Any other code opens files[position] in an outside viewer.
 */
package actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import com.evdera.wifiscane.room.PdfModel
import com.evdera.wifiscane.ui.pdf.ShowAllPdfActivity
import java.io.File

/**
 * Code 0 is a row tap: the file opens in a PDF viewer. Code 1 hands the observed list to the
 * screen's adapter.
 */
class PdfItemListener(private val activity: ShowAllPdfActivity, private val code: Int) {
    fun handle(files: List<PdfModel>, position: Int = 0) {
        if (code == 1) {
            activity.pdfAdapter.submit(files)
            return
        }
        // The URI comes from the FileProvider authority packageName + ".fileprovider", and the
        // read-grant flag lets the viewer open it.
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", File(files[position].path))
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // With no PDF viewer installed, a toast is shown instead of a crash.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "No app can open PDF files", Toast.LENGTH_SHORT).show()
        }
    }
}
