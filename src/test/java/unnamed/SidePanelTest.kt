/*
 * Builds the side panel list in a real RecyclerView under Robolectric, clicks its rows, and checks
 * two outputs: the screen ids collected in chosen and the activated flag of each laid-out row. The
 * rows are inflated against AppTheme, and the list is laid out again after each click so the rows
 * show the new selection.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The side panel as MainActivity builds it: presenter items mapped by SidePanelItemMapper into
// ChordAdapter rows; a click reports the screen id, and the settings entry (10) never stays checked.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SidePanelTest {
    @Test
    fun rowsShowTheEntriesAndReportTheChosenScreen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The rows are inflated with this themed wrapper, so they resolve AppTheme's attributes
        // and not the bare activity's theme.
        val context = ContextThemeWrapper(activity, R.style.AppTheme)
        val chosen = mutableListOf<Int>()
        val adapter = ChordAdapter(context, object : ChordAdapter.Observer {
            override fun onChordSelected(accordId: Int) {
                chosen += accordId
            }
        })
        // Three entries go in and three rows come out, so the divider is a row of its own, and
        // index 2 is the settings row whose title is checked below.
        adapter.setItems(SidePanelItemMapper.mapItems(listOf(
            SidePanelItem.IconItem(1, "Songs"),
            SidePanelItem.DividerItem.INSTANCE,
            SidePanelItem.IconItem(10, "Settings"))))
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        activity.setContentView(list)
        // RecyclerView attaches no child views until it is measured and laid out, so childCount
        // would be 0 without this pass.
        layOut(list)

        assertEquals(3, list.childCount)
        assertEquals("Settings", list.getChildAt(2).findViewById<TextView>(R.id.item_chord_title).text)

        list.getChildAt(0).performClick()
        // The click only tells the adapter about the choice; this layout pass rebinds the rows, so
        // isActivated reflects it.
        layOut(list)
        assertEquals(listOf(1), chosen)
        assertTrue(list.getChildAt(0).isActivated)

        // Clicking settings still reports its id, but the earlier row keeps the activated state
        // and the settings row never takes it.
        list.getChildAt(2).performClick()
        layOut(list)
        assertEquals(listOf(1, 10), chosen)
        assertTrue(list.getChildAt(0).isActivated)
        assertFalse(list.getChildAt(2).isActivated)
    }

    /**
     * Exact 480 by 800 pixel specs give the list room to attach all three rows at once, so indices
     * 0 to 2 stay valid after each pass.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }
}
