/*
 * Shows a list of songs in a CViewPager, one SongPageAdapter page per song, and links the pages to
 * a SongPagerPresenter. onCreateView loads the songs, attaches the presenter, then builds the
 * adapter and pager and registers itself as the page listener. Each reported page is passed to the
 * presenter as its song, and the presenter calls back through the SongTextPagerView methods to
 * move between pages or replace a song.
 */
package ru.garrimex.guitarsongs.activities.songtext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.garrimex.guitarsongs.R
import ru.garrimex.guitarsongs.activities.views.viewpager.CViewPager
import unnamed.ScreenData
import unnamed.ExtraKey
import unnamed.GsBaseFragment
import unnamed.SongAuthorEntry
import unnamed.SongPagerPresenter
import unnamed.SongTextPagerView
import unnamed.toDataBundle

class SongTextFragment2 : GsBaseFragment(), SongPageAdapter.PageSelectedListener, SongTextPagerView {

    override fun getPresenter() : SongPagerPresenter { return super.getPresenter() as SongPagerPresenter }

    /**
     * Indexed like the pager pages. The adapter's page count is fixed at this list's size when
     * onCreateView runs.
     */
    private val songs = ArrayList<SongAuthorEntry>()

    private var pageAdapter: SongPageAdapter? = null
    private var viewPager: CViewPager? = null

    override fun goToPrevious() {
        viewPager?.run {
            if (this.canScrollHorizontally(-1)) {
                currentItem = currentItem - 1
            }
        }
    }

    override fun goToNext() {
        viewPager?.run {
            this.canScrollHorizontally(1)
            currentItem = currentItem + 1
        }
    }

    /**
     * Replaces the song at the adapter's current position and recreates the activity so the pages
     * are rebuilt. When no page is primary yet the position is -1 and nothing happens.
     */
    override fun updateSong(sa: SongAuthorEntry) {
        val position = pageAdapter!!.getCurrentPosition()
            val total = songs.size
            if (position >= 0 && total > position) {
                songs[position] = sa
                activity?.recreate()
        }
    }

    override fun onPageSelected(pageId: Int) {
        getPresenter().onSongSelected(songs[pageId])
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val position = bundle.getInt(ExtraKey.Position, 0);

        songs.clear()
        // Songs from saved state take precedence over the arguments, so a song replaced by
        // updateSong survives recreation.
        songs.addAll(savedInstanceState?.toDataBundle()?.getSongs() ?: bundle.getSongs())

        attachPresenter(module.createSongPagerPresenter(songs, position))

        val view = inflater.inflate(R.layout.frg_song_text, container, false)

        val adapter = SongPageAdapter(this.childFragmentManager,  songs.size)
        adapter.setListener(this)
        pageAdapter = adapter

        val viewPager: CViewPager = view.findViewById(R.id.vpSongs)
        viewPager.adapter = adapter
        viewPager.currentItem = position
        this.viewPager = viewPager

        getPresenter().attachView(this)

        return view;
    }

    /**
     * Drops the view references and releases the presenter, passing isRemoving to the module.
     */
    override fun onDestroyView() {
        viewPager = null
        pageAdapter = null
        module.release(getPresenter(), this.isRemoving)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.toDataBundle().build().putList(songs)
    }

    companion object {
        /**
         * Builds the arguments that onCreateView reads: the song list and the starting page
         * position.
         */
        fun createArguments(saList: List<SongAuthorEntry>, position: Int): ScreenData = Bundle().toDataBundle().apply {
            build().putList(saList)
            putInt(ExtraKey.Position, position)
        }
    }
}
