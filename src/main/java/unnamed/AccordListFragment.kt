/*
 * Shows a grid of chord layout images for the chord passed in its arguments. onCreateView builds a
 * presenter for that chord, a grid list and an adapter that reads bitmaps from an
 * InstrumentSampler. The presenter then sends an instrument and a list of file names through
 * showLayouts, which loads them into the sampler and redraws the grid. Create the fragment's
 * arguments with newInstance, because onCreateView reads the chord back from them.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AccordListFragment : GsBaseFragment(), AccordListView {

    /**
     * Created on first use and kept when the view is rebuilt, so a rebuilt view shows the last
     * instrument and file names until showLayouts runs again.
     */
    private val layoutsDataSource: InstrumentSampler by lazy { InstrumentSampler(module.resourceCache) }
    private var adapter: LayoutsAdapter? = null

    override val menuResId: Int = R.menu.accord_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val chord: Chord = bundle.getChord()
        val presenter = module.createChordDetailPresenter(chord)

        val rootView = inflater.inflate(R.layout.activity_accord_list, container, false)

        adapter = LayoutsAdapter(
            inflater,
            layoutsDataSource
        )
        val recyclerView: RecyclerView = rootView.findViewById(R.id.accords_list)
        val isPortrait = recyclerView.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Any orientation other than portrait, including undefined, gets 3 columns.
        val columnCount = if (isPortrait) 2 else 3
        recyclerView.layoutManager = GridLayoutManager(activity, columnCount)
        recyclerView.adapter = adapter

        // Attached after the adapter is in place, so a showLayouts call made during attachment has
        // an adapter to notify.
        attachPresenter(presenter)
        return rootView
    }

    private val presenter: InstrumentChooserPresenter
        get() = super.getPresenter() as InstrumentChooserPresenter

    override fun onDestroyView() {
        module.release(presenter, isRemoving)
        // With the adapter dropped, a later showLayouts still updates the sampler, and the null
        // check skips the redraw.
        adapter = null

        super.onDestroyView()
    }

    override fun showLayouts(instrument: Instrument, layouts: MutableList<String>) {
        layoutsDataSource.setInstrument(instrument)
        // The instrument is set before the names, then notifyDataSetChanged rebinds every visible
        // cell because the whole list may have changed.
        layoutsDataSource.setFileNames(layouts)
        adapter?.notifyDataSetChanged()
    }

    companion object {

        fun newInstance(title: String, chord: Chord): ScreenData {
            val builder = Bundle().toDataBundle()
            builder.put(ExtraKey.Title, title)
            builder.put(chord)
            return builder
        }
    }

    private class LayoutsAdapter(
        private val layoutInflater: LayoutInflater,
        private val dataSource: InstrumentSampler,
    ) : RecyclerView.Adapter<LayoutViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutViewHolder {
            val itemView = layoutInflater.inflate(R.layout.layout_item, parent, false)
            return LayoutViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: LayoutViewHolder, position: Int) {
            val sample: DrawableBitmap? = dataSource.getSample(position)
            val bitmap: Bitmap? = sample?.getBitmap()
            // A null sample or bitmap leads to setImageBitmap(null), which clears the recycled
            // cell so it does not keep the image of an earlier position.
            holder.imageView.setImageBitmap(bitmap)
        }

        override fun getItemCount(): Int = dataSource.getCount()
    }

    private class LayoutViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val imageView: ImageView = itemView.findViewById(R.id.img)
    }
}
