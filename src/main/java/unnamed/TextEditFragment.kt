/*
 * Hosts a single text field whose content is exposed as textValue through TextFieldDelegate, which
 * looks up the current EditText on each access. Back presses, pause and resume are passed to the
 * presenter attached in onCreateView, and that presenter is read back as a NavigationPresenter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

class TextEditFragment : GsBaseFragment(), TextEditView, BackPressListener {
  private var editText: EditText? = null

  /**
   * Throws ClassCastException if the attached presenter is not a NavigationPresenter.
   */
  private val presenter_: NavigationPresenter
    get() = super.getPresenter() as NavigationPresenter

  // Text is read from and written to the current edit view
  override var textValue: String by TextFieldDelegate { editText }

  override fun onBackPressed(): Boolean {
    return presenter_.handleAction(MenuAction.Back)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    // The presenter comes from createPlaylistPresenter but is later cast to NavigationPresenter,
    // so it must implement that type.
    val presenter = module.createPlaylistPresenter()

    val r = inflater.inflate(R.layout.fragment_text_edit, container, false)
    editText = r.findViewById(R.id.editText)
    attachPresenter(presenter)
    return r
  }

  override fun onDestroyView() {
    // The presenter is released before the EditText reference is dropped.
    module.release(presenter_, isRemoving)
    editText = null
    super.onDestroyView()
  }

  override fun onPause() {
    presenter_.onPause()

    // The soft keyboard is hidden before the base pause runs; nothing happens when activity is
    // null.
    activity?.hideSoftKeyboard()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // The presenter resumes only after the base fragment has resumed.
    presenter_.onResume()
  }
}
