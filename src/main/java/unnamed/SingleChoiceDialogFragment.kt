/*
 * Shows a single-choice list dialog set up from the arguments Bundle that newInstance fills with a
 * title, item names, a preselected position and an optional neutral button name. Tapping an item
 * reports its position to the handler given to setHandler, then dismisses the dialog, which leads
 * to onDismissed. The negative button only closes the dialog. The neutral button is added only
 * when a name was given, and it reports onNeutralClicked.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class SingleChoiceDialogFragment : DialogFragment(), ChoiceDialog {
    var listener: DialogHandler? = null

    override fun setHandler(dialogHandler: DialogHandler?) {
        listener = dialogHandler
    }

    private val title: String by lazy { ArgumentsHelper.getString(this, "CLDF2.TTL") }
    private val listNames: Array<String> by lazy { ArgumentsHelper.getStringArray(this, "CLDF2.IN" ) }
    /**
     * Passed straight to setSingleChoiceItems as the checked position. A value of -1 there leaves
     * no item preselected.
     */
    private val defaultItemPos: Int by lazy { ArgumentsHelper.getInt(this, "CLDF2.DIP") }
    private val neutralButtonName: String? by lazy { ArgumentsHelper.getString(this, "CLDF2.NB") }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setSingleChoiceItems(listNames, defaultItemPos) { _, i ->
                listener?.onItemClick(this, i)
                // The click is reported before dismiss, so the handler receives onItemClick before
                // onDismissed.
                dismiss()
            }
            .setNegativeButton(R.string.action_cancel, null)
            .also { builder ->
                neutralButtonName?.let { btnName ->
                    builder.setNeutralButton(btnName)
                    { _, _ ->
                        listener?.onNeutralClicked(this)
                    }
                }
            }
            .create()

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed(this)
    }

    companion object {
        fun newInstance(
            title: String,
            listNames: List<String>,
            defaultItemPos: Int,
            neutralButtonName: String?
        ): SingleChoiceDialogFragment {
            return SingleChoiceDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("CLDF2.TTL", title)
                    putStringArray("CLDF2.IN" , listNames.toTypedArray())
                    putInt("CLDF2.DIP", defaultItemPos)
                    putString("CLDF2.NB", neutralButtonName)
                }
            }
        }
    }
}
