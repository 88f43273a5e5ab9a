/*
 * Shows the info screen: it inflates one layout, keeps the views a presenter later updates, and
 * turns each privacy-policy or opt-out press into a MenuAction for that presenter. The presenter
 * is created by module.createSettingsMainPresenter in onCreateView and read back through
 * getPresenter cast to PrivacyPolicyPresenter, so the attached object must implement that type.
 * The PreferenceListener overrides let the presenter set text and show or hide sections. Every
 * view reference is nulled in onDestroyView, and each setter uses safe calls, so setter calls that
 * arrive once the view is gone change nothing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

class InfoFragment : GsBaseFragment(), PreferenceListener {
    private var contentView: View? = null
    private var progressView: View? = null
    private var lastSyncView: TextView? = null
    private var versionView: TextView? = null
    private var dbInfoView: TextView? = null
    private var analyticsOptOutButton: Button? = null
    private var adsPolicyView: View? = null
    private var adsOptOutButton: Button? = null
    private var googleAuthView: View? = null
    private var firebaseAuthView: View? = null

    /**
     * The cast throws ClassCastException if the attached presenter is not a
     * PrivacyPolicyPresenter.
     */
    private val presenter: PrivacyPolicyPresenter
        get() = super.getPresenter() as PrivacyPolicyPresenter


    /**
     * The given text goes into the db_info view.
     */
    override fun setSummary(lastSyncDate: String) {
        dbInfoView?.text = lastSyncDate
    }

    /**
     * True shows the progress view and hides the content; false hides the progress view and shows
     * the content.
     */
    override fun setEnabledFlag(enabled: Boolean) {
        val r: View?

        if (enabled) {
            contentView?.visibility = View.GONE
            r = progressView
        } else {
            progressView?.visibility = View.GONE
            r = contentView
        }

        r?.visibility = View.VISIBLE
    }

    /**
     * Shows or hides the google_auth section; returns at once when that view is not set.
     */
    override fun setVisibleFlag(visible: Boolean) {
        val v = googleAuthView ?: return
        val r = if (visible) View.VISIBLE else View.GONE
        v.visibility = r
    }

    /**
     * Toggles the ads opt-out button.
     */
    override fun setCheckedFlag(checked: Boolean) {
        adsOptOutButton?.visibility = if (checked) View.VISIBLE else View.GONE
    }

    override fun setName(versionName: String) {
        versionView?.text = versionName
    }

    /**
     * Toggles the analytics opt-out button.
     */
    override fun setNameVisible(visible: Boolean) {
        analyticsOptOutButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The given text goes into the last_sync view.
     */
    override fun setLabel(dbInfo: String) {
        lastSyncView?.text = dbInfo
    }

    /**
     * Toggles the ads policy view.
     */
    override fun setLabelVisible(visible: Boolean) {
        adsPolicyView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val r = inflater.inflate(R.layout.fragment_info, container, false)
        contentView = r.findViewById(R.id.content)
        progressView = r.findViewById(R.id.progress)
        lastSyncView = r.findViewById(R.id.last_sync)
        versionView = r.findViewById(R.id.app_version)
        dbInfoView = r.findViewById(R.id.db_info)

        // This button is not kept in a field because only its click matters; the same holds for
        // the google and firebase policy and opt-out views.
        r.findViewById<Button>(R.id.analytics_policy).setOnClickListener {
            presenter.handleAction(MenuAction.ShowAnalyticsPrivacyPolicy)
        }

        analyticsOptOutButton = r.findViewById<Button>(R.id.analytics_policy_optout).apply {
            setOnClickListener { presenter.handleAction(MenuAction.OptOutAnalyticsPrivacyPolicy) }
        }

        adsPolicyView = r.findViewById<View>(R.id.ads_policy).apply {
            setOnClickListener { presenter.handleAction(MenuAction.ShowAdsPrivacyPolicy) }
        }

        adsOptOutButton = r.findViewById<Button>(R.id.ads_policy_optout).apply {
            setOnClickListener { presenter.handleAction(MenuAction.OptOutAdsPrivacyPolicy) }
        }

        googleAuthView = r.findViewById(R.id.google_auth)

        r.findViewById<View>(R.id.google_auth_policy).setOnClickListener {
            presenter.handleAction(MenuAction.ShowGoogleAuthPrivacyPolicy)
        }

        r.findViewById<View>(R.id.google_auth_optout).setOnClickListener {
            presenter.handleAction(MenuAction.OptOutGoogleAuthPrivacyPolicy)
        }

        firebaseAuthView = r.findViewById(R.id.firebase_auth)

        r.findViewById<View>(R.id.firebase_policy).setOnClickListener {
            presenter.handleAction(MenuAction.ShowFirebaseAuthPrivacyPolicy)
        }

        r.findViewById<View>(R.id.firebase_optout).setOnClickListener {
            presenter.handleAction(MenuAction.OptOutFirebaseAuthPrivacyPolicy)
        }

        // Listeners read the presenter at click time rather than when they are created, so they
        // use the presenter attached here.
        attachPresenter(module.createSettingsMainPresenter())
        return r
    }

    override fun onDestroyView() {
        // The presenter is released while the views still exist; isRemoving is true when the
        // fragment is being removed from its activity, not just losing its view.
        module.release(presenter, isRemoving)

        contentView = null
        progressView = null
        lastSyncView = null
        versionView = null
        dbInfoView = null
        analyticsOptOutButton = null
        adsPolicyView = null
        adsOptOutButton = null
        googleAuthView = null
        firebaseAuthView = null

        // Runs after every view reference has been dropped.
        super.onDestroyView()
    }

    /**
     * Toggles the firebase_auth section.
     */
    override fun setExpanded(expanded: Boolean) {
        firebaseAuthView?.visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
