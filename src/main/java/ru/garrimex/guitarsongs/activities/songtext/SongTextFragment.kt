package ru.garrimex.guitarsongs.activities.songtext

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import ru.garrimex.guitarsongs.R
import ru.garrimex.guitarsongs.activities.views.AudioPanelWidgetView
import ru.garrimex.guitarsongs.activities.views.ScrollViewWithState
import ru.garrimex.guitarsongs.activities.views.SongWidgetView
import ru.garrimex.guitarsongs.activities.views.TouchLayout
import unnamed.AccordTransposer
import unnamed.BpmSettingsDialog
import unnamed.Chord
import unnamed.ExtraKey
import unnamed.GsBaseFragment
import unnamed.GsSong
import unnamed.Item2
import unnamed.MenuAction
import unnamed.PlayerControl
import unnamed.RatingDialogFragment
import unnamed.SongView
import unnamed.SongAudioPresenter
import unnamed.SongViewPresenter
import unnamed.TouchLayoutListener
import unnamed.showToast
import unnamed.toDataBundle

class SongTextFragment : GsBaseFragment(), SongView,
    TouchLayoutListener,
    View.OnClickListener,
    View.OnLongClickListener,
    View.OnTouchListener {

    private val touchTracker = Item2<MotionEvent>()
    private var songView: SongWidgetView? = null
    private var scrollView: ScrollViewWithState? = null
    private var audioPanel: AudioPanelWidgetView? = null
    private var scrollSpeedBar: SeekBar? = null
    private var delayText: TextView? = null
    private var metronomeIndicator: View? = null
    private var buttonsPanel: View? = null
    private var enterFullscreenButton: View? = null
    private var exitFullscreenButton: View? = null
    private var informationButton: View? = null
    private var arrowUpButton: View? = null
    private var arrowDownButton: View? = null
    private var arrowUpText: TextView? = null
    private var arrowDownText: TextView? = null
    private var pauseScrollButton: View? = null
    private var touchLayout: TouchLayout? = null
    private var rootView: View? = null

    /**
     * Lazy because the context is only available once the fragment is attached.
     */
    private val scaleDetector by lazy {
        ScaleGestureDetector(context, ScaleListener())
    }
    val hasControl by lazy {
        // Read lazily from the arguments; it picks both the layout and whether a menu is offered,
        // so it must not change after creation.
        bundle.getBoolean(ExtraKey.HasControl)
    }
    val position by lazy {
        bundle.getInt(ExtraKey.Position, 0)
    }

    override fun showSystemUi() {
        val window = activity!!.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        // Immersive system UI flags need KitKat; older versions rely on the window fullscreen
        // flags alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            window.decorView.systemUiVisibility = 0
    }

    override fun getScrollOffset() = presenter.scrollOffset

    override fun hideSystemUi() {
        val window = activity!!.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            // Immersive keeps the navigation bar hidden until the user swipes, instead of showing
            // it again on the first touch.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun getButtonsPanelHeight(): Int = buttonsPanel?.height ?: 0

    override val menuResId get() = if (hasControl) R.menu.song_text else 0

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        presenter.updateMenuState()
    }

    override fun onScrollReset() {
    }

    override fun scrollTo(x: Int, y: Int) {
        // Posted so the scroll runs after the pending layout pass; scrolling earlier can be
        // clamped by a content height that is not measured yet.
        scrollView?.post {
            scrollView?.scrollTo(x, y)
        }
    }

    override fun scrollBy(dx: Int, dy: Int, isSmooth: Boolean) {
        if (isSmooth)
            scrollView?.smoothScrollBy(dx, dy)
        else
            scrollView?.scrollBy(dx, dy)
    }

    override fun showRatingDialog(tag: String, song: GsSong) {
        val ratingDialog = RatingDialogFragment.Companion.newInstance(song)
        ratingDialog.show(childFragmentManager, tag)
        // Registered after show so the presenter can reach the dialog by tag.
        presenter.onDialogTag(tag, ratingDialog)

    }

    override fun showBpmDialog(tag: String, hasSound: Boolean, bpm: Int, sound: Boolean) {
        val dlg = BpmSettingsDialog.FACTORY.newInstance(hasSound, bpm, sound)
        dlg.show(childFragmentManager, tag)
        presenter.onDialogTag(tag, dlg)
    }

    override fun setSubViewText(subView: PlayerControl, text: String) {
        when (subView) {
            PlayerControl.ArrowUp -> arrowUpText
            PlayerControl.ArrowDown -> arrowDownText
            PlayerControl.DelayText -> delayText
            else -> null
        }?.text = text
    }


    override fun setSubViewVisible(subView: PlayerControl, visible: Boolean) {
        setSubViewVisible(subView, visible, false)
    }

    override fun setSubViewVisible(subView: PlayerControl, visible: Boolean, animate: Boolean) {
        // 100 ms is the default fade length when no speed is given.
        setSubViewVisible(subView, visible, animate, 100)
    }

    override fun setSubViewVisible(subView: PlayerControl, visible: Boolean, animate: Boolean, animationSpeed: Int) {
        setViewVisibility(findSubView(subView), visible, animate, animationSpeed)
    }


    override fun isSubViewVisible(subView: PlayerControl): Boolean {
        val view = findSubView(subView)
        // A view missing from the current layout counts as hidden.
        return view != null && view.visibility == View.VISIBLE
    }

    override fun showAddedToPlaylist(folderName: String) {
        val context = this.context!!
        context.showToast(context.getString(2131689914, folderName))
    }

    override fun setScrollSpeedProgress(progress: Int) {
        scrollSpeedBar?.progress = progress
    }

    override fun invalidateSongView() {
        songView?.invalidate()
    }

    override fun getHeight() = view!!.height

    override fun updateScale(delta: Int) {
        presenter.updateScale(delta)
    }

    override fun getScrollViewHeight() = scrollView!!.height

    /**
     * The song text carries no pause marks, so autoscroll never waits at a position.
     */
    override fun getRemainingScroll(): Int = 0

    /**
     * A missing button counts as not pressed.
     */
    override fun isArrowDownPressed(): Boolean = arrowDownButton?.isPressed ?: false;

    override fun isArrowUpPressed(): Boolean = arrowUpButton?.isPressed ?: false

    override fun isScaling(): Boolean = scaleDetector.isInProgress

    override fun getCurrentIndex(): Int = presenter.currentIndex

    override fun getDrawerState(): AccordTransposer = presenter.drawerState

    override fun getSelectedChord(): Chord? = presenter.selectedChord

    override fun getScrollPosition(): Int = scrollView!!.scrollY

    override fun isScrollStateSaved(): Boolean = scrollView?.isStateSaved ?: false

    override fun getButtonsPanelLeft(): Int = buttonsPanel?.left ?: 0

    override fun requestLayout() {
        presenter.resetWidth()
        songView?.requestLayout()
    }

    override fun setActionBarVisible(visible: Boolean) {
        // Show or hide can throw while the host is changing state; the error is logged and the bar
        // stays as it was.
        try {
            if (visible)
                supportActionBar?.show()
            else
                supportActionBar?.hide()
        } catch (ex: Exception) {
            analytics.logWarning("Exception on setActionBarVisible(): $ex")
        }
    }

    override fun setTouchInterceptEnabled(enabled: Boolean) {
        if (enabled) {
            // The same fragment handles both the intercepted and the direct touches; passing null
            // detaches both.
            touchLayout?.setOnInterceptTouchEvent(this)
            rootView?.setOnTouchListener(this)
        } else {
            touchLayout?.setOnInterceptTouchEvent(null)
            rootView?.setOnTouchListener(null)
        }
    }

    override fun onClick(view: View) {
        try {
            // Clicks from any other view are ignored without reaching the presenter.
            val action = when (view.id) {
                R.id.informationButton -> MenuAction.Information
                R.id.arrowUpButton -> MenuAction.ArrowUp
                R.id.arrowDownButton -> MenuAction.ArrowDown
                R.id.playButton -> MenuAction.PauseScrolling
                R.id.searchButton -> MenuAction.SearchOnYoutube
                R.id.enterFullscreen -> MenuAction.EnterFullscreen
                R.id.exitFullscreen -> MenuAction.ExitFullscreen
                else -> return
            }
            // Presenter errors are logged, not rethrown, so a bad action cannot crash the click
            // handler.
            presenter.handleAction(action)

        } catch (ex: Exception) {
            analytics.logError("onClick", ex.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val pre = module.createSongViewPresenter(bundle)
        // Without control a lighter layout is inflated, so many of the lookups below may find
        // nothing; every later use must allow null.
        val layout = if (hasControl)
            R.layout.fragment_song_text
        else
            R.layout.song_text_fragment

        val view = inflater.inflate(layout, container, false)

        songView = view.findViewById(R.id.text)
        metronomeIndicator = view.findViewById(R.id.metronomeIndicator)
        buttonsPanel = view.findViewById(R.id.buttonsPanel)
        enterFullscreenButton = view.findViewById<View>(R.id.enterFullscreen)?.apply { setOnClickListener(this@SongTextFragment) }
        exitFullscreenButton = view.findViewById<View>(R.id.exitFullscreen)?.apply { setOnClickListener(this@SongTextFragment) }
        view.findViewById<View>(R.id.searchButton)?.setOnClickListener(this)
        informationButton = view.findViewById<View>(R.id.informationButton)?.apply { setOnClickListener(this@SongTextFragment) }
        arrowUpButton = view.findViewById<View>(R.id.arrowUpButton)?.apply {
            setOnClickListener(this@SongTextFragment)
            setOnLongClickListener(this@SongTextFragment)
        }
        arrowDownButton = view.findViewById<View>(R.id.arrowDownButton)?.apply {
            setOnClickListener(this@SongTextFragment)
            setOnLongClickListener(this@SongTextFragment)
        }
        arrowUpText = view.findViewById(R.id.arrowUpText)
        arrowDownText = view.findViewById(R.id.arrowDownText)
        pauseScrollButton = view.findViewById<View>(R.id.playButton)?.apply {
            setOnClickListener(this@SongTextFragment)
            setOnLongClickListener(this@SongTextFragment)
        }
        delayText = view.findViewById(R.id.delayText)
        scrollView = view.findViewById(R.id.scrollView)
        audioPanel = view.findViewById(R.id.audioPanel)
        scrollSpeedBar = view.findViewById(R.id.scrollSpeedBar)
        touchLayout = view.findViewById(R.id.touchLayout)
        rootView = view
        // The presenter is attached only after every view is looked up, so its first callbacks
        // find them.
        attachPresenter(pre)
        return view
    }

    override fun onDestroyView() {
        // Release comes first while the presenter getter still works; the view references are then
        // dropped so the destroyed view tree is not kept alive.
        module.release(presenter, isRemoving)
        delayText = null
        // The song view is cut off from the presenter before being dropped so no stray draw
        // reaches it.
        songView?.setPresenter(null)
        songView = null
        scrollView = null
        audioPanel = null
        scrollSpeedBar = null
        metronomeIndicator = null
        buttonsPanel = null
        enterFullscreenButton = null
        exitFullscreenButton = null
        informationButton = null
        arrowUpButton = null
        arrowDownButton = null
        arrowUpText = null
        arrowDownText = null
        pauseScrollButton = null
        touchLayout = null
        rootView = null
        super.onDestroyView()
    }

    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            // Consumed long presses only ask the presenter; returning true stops the matching
            // click from also firing.
            R.id.arrowUpButton -> presenter.canPerformCommand(MenuAction.ArrowUp)
            R.id.arrowDownButton -> presenter.canPerformCommand(MenuAction.ArrowDown)
            else -> return false
        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // The presenters are bound only while started, and onStop unbinds them, so nothing draws
        // or plays while the fragment is hidden.
        songView?.setPresenter(presenter)
        audioPanel?.run {
            // Only the first audio panel presenter is used; with none the panel gets null.
            setPresenter(this@SongTextFragment.presenter.flattenDelegates().filterIsInstance<SongAudioPresenter>().firstOrNull())
        }
    }

    override fun onStop() {
        super.onStop()
        songView?.setPresenter(null)
        audioPanel?.setPresenter(null)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // touches on the visible audio panel are left to the panel itself
        audioPanel?.let { panel ->
            if (panel.visibility == View.VISIBLE && event.y > panel.y) {
                return false
            }
        }

        // Two-finger or ongoing pinches go to the scale detector and never reach the presenter's
        // touch handling.
        if (handleScaleGesture(event))
            return true

        touchTracker.add(event)
        // The scroll offset is stored with each event so the presenter can read motion against
        // content, not against the screen.
        touchTracker.scrollOffset = scrollPosition
        return presenter.isItemPickable(touchTracker)
    }

    companion object Factory {
        fun newInstance(pos: Int, hasMenu: Boolean) = SongTextFragment().apply {
            arguments = Bundle().toDataBundle().apply {
                put(ExtraKey.Position, pos)
                put(ExtraKey.HasControl, hasMenu)
            }.build().bundle
        }

        /**
         * Returns the argument builder itself, not a fragment; a fragment opened by path always
         * has control.
         */
        fun createWithPath(path: String) = Bundle().toDataBundle().apply {
            put(ExtraKey.Path, path)
            put(ExtraKey.HasControl, true)
        }
    }

    private val presenter get() = super.getPresenter() as SongViewPresenter

    private fun handleScaleGesture(event: MotionEvent): Boolean {
        // Once a pinch starts, events go on to the detector even after one finger lifts, so the
        // gesture can end cleanly.
        if (scaleDetector.isInProgress || event.pointerCount == 2) {
            try {
                scaleDetector.onTouchEvent(event)
            } catch (ex: Exception) {
                // Detector errors are logged and the event is still consumed.
                analytics.logException("detectScaleGesture", ex)
            }
            return true
        }
        return false
    }

    private fun findSubView(subView: PlayerControl): View? = when (subView) {
        PlayerControl.SongView -> songView
        PlayerControl.ArrowUp -> arrowUpButton
        PlayerControl.ArrowDown -> arrowDownButton
        PlayerControl.PauseScroll -> pauseScrollButton
        PlayerControl.Information -> informationButton
        PlayerControl.DelayText -> delayText
        PlayerControl.ButtonsPanel -> buttonsPanel
        PlayerControl.ScrollSpeedIndicator -> scrollSpeedBar
        PlayerControl.MetronomeIndicator -> metronomeIndicator
        PlayerControl.EnterFullscreen -> enterFullscreenButton
        PlayerControl.ExitFullscreen -> exitFullscreenButton
    }

    private fun setViewVisibility(it: View?, visible: Boolean, animate: Boolean, animationSpeed: Int) {
        it?.run {
            // Nothing is done when the view already has the wanted state, so a running fade is not
            // restarted.
            if ((visibility == View.VISIBLE) == visible)
                return
            // Any fade in progress is stopped and alpha reset, so an unfinished fade-out cannot
            // leave a visible view transparent.
            clearAnimation()
            alpha = 1f
            if (visible) {
                if (animate)
                    fadeIn(this, animationSpeed)
                else
                    visibility = View.VISIBLE
            } else {
                if (animate)
                    fadeOut(this, animationSpeed)
                else
                    visibility = View.GONE
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private fun fadeOut(view: View, speed: Int) {
        view.animate().alpha(0.0f)
                .setDuration(speed.toLong())
                .setListener(HideOnAnimationEndListener(view))
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private fun fadeIn(view: View, speed: Int) {
        view.visibility = View.VISIBLE
        // Alpha is set to 0 after making it visible so the view does not flash fully opaque before
        // the fade starts.
        view.alpha = 0.0f
        view.animate().alpha(1.0f)
                .setDuration(speed.toLong())
                .setListener(null)
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            presenter.markDirty()
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            songView!!.run {
                // Scale builds on the current scaleX, so factors multiply: 1.2 then 1.1 gives
                // 1.32.
                val scale = scaleX * detector.scaleFactor
                scaleX = scale
                scaleY = scale
                // keep the scaled text anchored to the left edge and the visible area
                translationX = width * (scale - 1) / 2
                // Pivot is the centre, so a view 1000 wide at scale 1.2 grows 100 on each side;
                // translationX of 1000 × 0.2 / 2 = 100 moves it back to its left edge.
                translationY = (height / 2 - scrollView!!.scrollY) * (scale - 1)
            }
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            val scale = songView!!.scaleX
            // The zoom is handed to the presenter and the view transform reset, so the new size
            // comes from relaying out, not from scaling.
            presenter.zoom(scale)
            songView!!.scaleX = 1.0f
            songView!!.scaleY = 1.0f
            songView!!.translationX = 0.0f
            songView!!.translationY = 0.0f
            presenter.syncScale()
        }

    }
}
