/*
 * Uses a bare EditText as its whole view. It loads the song's Sed on a worker thread and writes
 * the edited notes back on pause. The loaded flag keeps a pause that comes before the load
 * finishes from overwriting the stored notes with the empty field.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import ru.garrimex.guitarsongs.GsApplication

/**
 * Shows and edits one song's notes (Sed.notes); the text is saved when the screen pauses.
 */
class SongNoteFragment : GsBaseFragment() {
    private var field: EditText? = null
    private var loaded = false
    private val db get() = GsApplication.instance.dbInteractor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = EditText(inflater.context)
        field = text
        // Reset for every new view, because the fragment can outlive its views.
        loaded = false
        Tasks.INSTANCE.executeObservable<Guid, Sed?>(db.pickWorkerThread(), bundle.song.guidSong,
            Function2<Guid, SongDao, Any?> { guid, dao -> dao.findSed(guid) })
            .subscribe(Converter2 { sed -> text.setText(sed?.notes ?: ""); loaded = true; Unit.INSTANCE })
        return text
    }

    override fun onPause() {
        // Read here on the calling thread, so the worker gets a plain string and never touches the
        // view.
        val notes = field?.text?.toString()
        if (loaded) Tasks.INSTANCE.execute(db.pickWorkerThread(), bundle.song.guidSong, Function2<Guid, SongDao, Any?> { guid, dao ->
            val sed = dao.findSed(guid) ?: Sed(guid)
            sed.notes = notes
            dao.saveSed(sed)
        })
        super.onPause()
    }

    companion object {
        fun args(sa: SongAuthorEntry): ScreenData = ScreenData().apply { song = sa }
    }
}
