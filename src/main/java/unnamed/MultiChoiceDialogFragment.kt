/*
 * Shows a multi-choice list dialog whose title, items, initial selection, optional neutral button
 * and cancelability come from the arguments Bundle that newInstance fills. onCreateDialog builds
 * one checked flag per item, either from the saved 0/1 array or from the initial indices, and the
 * item listener keeps those flags current. onSaveInstanceState writes the flags back under the
 * same key, so a recreated dialog restores them. Confirming maps the flags to checked indices
 * through SelectedIndexMapper and passes them to the listener set by onDialogAction.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class MultiChoiceDialogFragment : DialogFragment(), DialogViewListener {
    var listener: MultiChoiceListener? = null
    private val title: String by lazy { ArgumentsHelper.getString(this,"CMLDF.AT") }
    private val listNames: Array<String> by lazy { ArgumentsHelper.getStringArray(this,"CMLDF.AN") }
    /**
     * This key holds item indices in the arguments, but 0/1 flags in saved state.
     */
    private val selectedIds: IntArray by lazy { ArgumentsHelper.getIntArray(this,"CMLDF.ASI") }
    private val neutralButtonName: String? by lazy { ArgumentsHelper.getString(this, "CMLDF.NB") }
    private val canCancel: Boolean by lazy { ArgumentsHelper.getBoolean(this, "CMLDF.ISC") }
    /**
     * Holds one flag per item, in listNames order. The confirm button and onSaveInstanceState both
     * read it.
     */
    private var selectedStates = mutableListOf<Boolean>()

    override fun onDialogAction(listener: MultiChoiceListener?) {
        this.listener = listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancelled(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val listSize = listNames.size
        // Restored states are stored as 0/1 values in onSaveInstanceState
        val selectedItems = if (savedInstanceState != null) {
            savedInstanceState.getIntArray("CMLDF.ASI")!!
                .map { it > 0 }
                .toMutableList()
        } else {
            (0 until listSize).map { selectedIds.contains(it) }
                .toMutableList()
        }

        // The click listener changes this same list, so confirm and save see every toggle. The
        // builder only gets a copy.
        selectedStates = selectedItems

        val dialog = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setMultiChoiceItems(listNames, selectedStates.toBooleanArray())
            { _, which, isChecked ->
                selectedStates[which] = isChecked
            }
            .setCancelable(canCancel)
            .setPositiveButton(R.string.action_confirm)
            {_, _ ->
                val selectedIndexes = selectedStates
                    .mapIndexed(SelectedIndexMapper)
                    .filterNotNull()

                // Example: flags [true, false, true] become indexes [0, 2].
                listener?.onItemsChecked(this, selectedIndexes.toIntArray())
            }
            .also { builder ->
                neutralButtonName?.let { btnName ->
                    builder.setNeutralButton(btnName)
                    { _, _ ->
                        listener?.onNeutralClicked(this)
                    }
                }
            }
            .also {
                // DialogFragment applies its own cancelable flag to the dialog, overriding the
                // builder's, so both are set to the same value.
                setCancelable(canCancel)
            }
            .create()

        // A touch outside the dialog dismisses it only when it is cancelable.
        dialog.setCanceledOnTouchOutside(canCancel)

        return dialog
    }

    /**
     * Runs after confirm, neutral and cancel alike, because each of them closes the dialog. On
     * cancel, onCancelled is reported first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val intArr = selectedStates.map { if (it) 1 else 0}
        outState.putIntArray("CMLDF.ASI", intArr.toIntArray())
    }

    companion object {
        fun newInstance(
            title: String,
            listNames: List<String>,
            selectedIndices: IntArray,
            neutralButtonName: String?,
            canCancel: Boolean
        ): MultiChoiceDialogFragment {
            return MultiChoiceDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("CMLDF.AT" , title)
                    putStringArray("CMLDF.AN" , listNames.toTypedArray())
                    putIntArray("CMLDF.ASI" , selectedIndices)
                    putString("CMLDF.NB" , neutralButtonName)
                    putBoolean("CMLDF.ISC" , canCancel)
                }
            }
        }
    }
}
