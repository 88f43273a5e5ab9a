/*
 * Prints songs as a PDF through the Android print framework. accept loads the chosen entries on a
 * worker thread, then opens the system print dialog with a PdfPrintAdapter holding them. The
 * framework then calls onLayout to learn the page count and onWrite to render pages into a file
 * descriptor. Both run their work through Tasks on a worker taken from dbInteractor and report
 * back through the framework's callbacks.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import androidx.annotation.RequiresApi
import java.io.FileOutputStream

/**
 * API level 19 is the level at which the android.print framework appeared.
 */
@RequiresApi(19)
public class PdfPrintController(
        androidGsContext: GsContext2,
        appPreferences: AppSettings,
        analytics: Analytics2,
        private val dbInteractor: SongListViewModel,
        private val resourceCache: ResourceCache
) : BaseScreenPresenter(androidGsContext, appPreferences, analytics), AdUnit {

    public override fun accept(screen: Screen2, guids: List<Pair<Guid, Guid>>) {
        val documentName = localizer2.printTitle + " Document"
        dbInteractor.pickWorkerThread().let { worker ->
            analytics.logEvent("runnable", "ps")
            // SongListLoader runs on the worker and drops entries without text; the print dialog
            // opens only once that result arrives.
            Tasks.INSTANCE.executeObservable<List<Pair<Guid, Guid>>, List<SongAuthorEntry>>(worker, guids) { g, dao -> SongListLoader(g, dao) }.onResult({ csas ->
                val context = ContextExtensionsKt.getPrimaryContext(screen.getActivity())
                val manager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
                val adapter = PdfPrintAdapter(AppEnvironment(context), preferences, dbInteractor, resourceCache, csas)
                // Passing null attributes lets the print dialog start from its own defaults.
                manager.print(documentName, adapter, null)
            })
        }
    }

    class PdfPrintAdapter(
            private val gsContext: GsContext2,
            private val appPreferences: AppSettings,
            private val dbInteractor: SongListViewModel,
            private val resourceCache: ResourceCache,
            private val csas: List<SongAuthorEntry>
    ) : PrintDocumentAdapter() {
        /**
         * The exporter is created on the first onLayout and reused by onWrite, so writing uses the
         * attributes set during layout.
         */
        private val songWriter by lazy {
            SongPdfExporter(gsContext.getContext(), appPreferences, resourceCache)
        }

        public override fun onLayout(oldAttributes: PrintAttributes, newAttributes: PrintAttributes, cancellationSignal: CancellationSignal, callback: LayoutResultCallback, extras: Bundle) {
            // Attributes must be set before counting, so the page count matches the paper size
            // chosen in the dialog.
            songWriter.setPrintAttributes(newAttributes)
            val worker = dbInteractor.pickWorkerThread()
            Tasks.INSTANCE.observe<Unit, Int>("pi", worker, Unit.INSTANCE, { _, dao ->
                try {
                    // A database error shows a toast and reports zero pages instead of failing the
                    // layout.
                    songWriter.countRenderedPages(dao, csas)
                } catch (e: DbException) {
                    ToastUtils.showToast(gsContext.getContext(), gsContext.localizer.errorHappened(e.errorCode))
                    0
                }
            }).onResult({ pagesCount ->
                val name = if (csas.size == 1) {
                    // songField is non-null here because SongListLoader keeps only entries that
                    // have one; several songs get a fixed file name instead.
                    csas.get(0).songField!!.name
                } else {
                    "gs_print.pdf"
                }
                val info = PrintDocumentInfo
                        .Builder(name)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(pagesCount)
                        .build()
                // Passing true tells the framework the layout changed, so it asks for a fresh
                // write.
                callback.onLayoutFinished(info, true)
            } , { error ->
                callback.onLayoutFailed("Page count calculation failed: error = " + error)
            })
        }

        public override fun onWrite(pageRanges: Array<PageRange>, destination: ParcelFileDescriptor, cancellationSignal: CancellationSignal, callback: WriteResultCallback) {
            dbInteractor.pickWorkerThread().let { worker ->
                Tasks.INSTANCE.executeObservable<List<SongAuthorEntry>, Array<PageRange>>(worker, csas) { text, _ ->
                            songWriter.printToStream(FileOutputStream(destination.fileDescriptor), text, pageRanges).toTypedArray()
                        }.onResult({ writtenPages ->
                    appPreferences.markPurchased(PremiumFeature.EPrint)
                    // The framework receives the page ranges actually written; before that, a
                    // successful write records EPrint through markPurchased.
                    callback.onWriteFinished(writtenPages)
                }, { error ->
                    callback.onWriteFailed(error.toString())
                })
            }
        }
    }
}
