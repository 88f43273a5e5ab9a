/*
 * Shows the ad policy consent dialog. create packs the required policy version, and whether any
 * policy was accepted before, into the arguments, which survive recreation. onCreateDialog reads
 * them back to pick the message and to build the policy object passed with each button's callback.
 * Dismissal after any button is reported to the listener as onDialogHidden.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The ads policy (AcceptedPolicy) dialog: asks to accept its version, telling of the update when an
 * earlier version was accepted. Accept, decline and "show policy" go to the listener.
 */
class AdsConsentDialog : DialogFragment(), ListenableDialogView {
    /**
     * Not kept in the arguments, so after recreation it stays null until setListener is called
     * again, and button presses go unreported meanwhile.
     */
    private var listener: PolicyDialogListener? = null

    /**
     * Built on first use, when the arguments are already attached.
     */
    private val policy by lazy { PrivacyPolicy.AcceptedPolicy(requireArguments().getInt("ACD.V")) }

    override fun setListener(listener: PolicyDialogListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val accept = getString(R.string.acceptPolicyButton)
        // Only a button closes it, so the answer is always given.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.adsPrivacyPolicyCaption)
            .setMessage(if (requireArguments().getBoolean("ACD.U")) R.string.adsPrivacyPolicyUpdateToV4Vint else R.string.adsPrivacyPolicyText1)
            .setPositiveButton(accept) { _, _ -> listener?.onDialogRejectedWithReason(this, policy, accept) }
            .setNegativeButton(R.string.disagreeButton) { _, _ -> listener?.onDialogRejected(this, policy) }
            .setNeutralButton(R.string.showPolicyButton) { _, _ -> listener?.onRejected(policy) }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogHidden(this)
    }

    companion object FACTORY {
        fun create(needToAcceptPolicy: PrivacyPolicy.AcceptedPolicy, acceptedPolicies: Set<PrivacyPolicy.AcceptedPolicy>) = AdsConsentDialog().apply {
            arguments = Bundle().apply {
                putInt("ACD.V", needToAcceptPolicy.version)
                // An empty set picks the first-time text; any accepted policy picks the update
                // text.
                putBoolean("ACD.U", acceptedPolicies.isNotEmpty())
            }
        }
    }
}
