/*
 * Shows a song's comments as a text list backed by the presenter's own comments collection.
 * onCreateView gets the presenter from module for the song in the arguments, binds an adapter over
 * presenter.comments and attaches the presenter. Later callbacks reach the presenter through
 * getPresenter cast to SongCommentsPresenter. showComments replaces the items in that shared
 * collection and refreshes the adapter. onDestroyView releases the presenter and unhooks the
 * adapter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GuitarSongsCommentsFragment : GsBaseFragment(), SongCommentsView {

    /**
     * Read lazily from the arguments, so they must carry a song, as built by createArgs, before
     * the view is created.
     */
    private val sa by lazy { bundle.song }

    override val menuResId: Int = 2131492877

    private var adapter: TextListAdapter? = null

    /**
     * Valid only after attachPresenter. Before then, or with another presenter type, the cast
     * fails.
     */
    private val commentsPresenter: SongCommentsPresenter
        get() = super.getPresenter() as SongCommentsPresenter

    override fun showComments(list: List<String>) {
        // The adapter was built over this same collection, so replacing its items and notifying is
        // enough to redraw.
        commentsPresenter.comments.setItems(list)
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val presenter = module.getSongCommentsPresenter(sa)
        // Throws if the fragment is not attached to an activity when the view is created.
        val activity = activity!!
        val items = presenter.comments
        val adapter = TextListAdapter(activity, items).apply { setListener(presenter) }
        this.adapter = adapter
        return inflater.inflate(2131427392, container, false).apply {
            findViewById<RecyclerView>(androidx.media.R.id.text).let { rv ->
                rv.adapter = adapter
                rv.layoutManager = LinearLayoutManager(rv.context)
            }
        }.also {
            // Attached after the adapter field is set, so a showComments call can already notify
            // it.
            attachPresenter(presenter)
        }
    }

    override fun onDestroyView() {
        module.release(commentsPresenter, isRemoving)
        // Clearing the listener drops the adapter's reference to the presenter once the view is
        // gone.
        adapter?.setListener(null)
        adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The presenter pauses before the fragment's own pause and resumes after the fragment's
        // resume.
        commentsPresenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        commentsPresenter.onResume()
    }

    companion object {

        /**
         * Stores the entry under the song key that sa reads back.
         */
        fun createArgs(sa: SongAuthorEntry): ScreenData =
            Bundle().toDataBundle().apply {
                song = sa
            }
    }
}
