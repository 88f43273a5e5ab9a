/*
 * Shows a sign-in form built in onCreateView, where every input and button forwards user actions
 * to the object from module.createNavigationMenuPresenter(), which is then attached as presenter.
 * That presenter drives the form back through showState, focusSubView and setSubViewText, the last
 * two reaching views via findSubView. View references and the CompositeDisposable live only from
 * onCreateView to onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

class SignInFragment : GsBaseFragment(), SignInView {

    /**
     * Created anew in each onCreateView and disposed in onDestroyView; it holds the debounced
     * subscriptions on the email and password fields.
     */
    private lateinit var disposable: CompositeDisposable
    /**
     * Every view field is nullable because onDestroyView sets it back to null; all callers use
     * safe calls, so presenter updates that arrive without a view do nothing.
     */
    private var rememberCheckBox: CheckBox? = null
    private var titleLabel: TextView? = null
    private var emailText: TextView? = null
    private var passwordLabel: TextView? = null
    private var passwordText: TextView? = null
    private var currentLoginInfoLabel: TextView? = null
    private var currentEmailLabel: TextView? = null
    private var instructionsLabel: TextView? = null
    private var acceptButton: Button? = null
    private var signInWithGoogleButton: Button? = null
    private var progressIndicator: View? = null

    /**
     * Casts whatever the base class holds as presenter; onDestroyView reads it, so it relies on
     * attachPresenter having run in onCreateView.
     */
    private val signInPresenter: SignInPresenter
        get() = super.getPresenter() as SignInPresenter

    /**
     * Returns null before the view is created or after it is destroyed, and callers then skip the
     * update; the check box, title, password label and progress indicator cannot be reached here.
     */
    private fun findSubView(subView: SignInPresenter.ViewElement): View? {
        return when (subView) {
            SignInPresenter.ViewElement.EmailText -> emailText
            SignInPresenter.ViewElement.PasswordText -> passwordText
            SignInPresenter.ViewElement.CurrentLoginInfoLabel -> currentLoginInfoLabel
            SignInPresenter.ViewElement.CurrentEmailLabel -> currentEmailLabel
            SignInPresenter.ViewElement.InstructionsLabel -> instructionsLabel
            SignInPresenter.ViewElement.AcceptButton -> acceptButton
            SignInPresenter.ViewElement.SignInWithGoogleButton -> signInWithGoogleButton
        }
    }

    override fun showState(state: SignInPresenter.ViewState) {
        // Sign-in shows the password fields and hides the instructions, sign-up does the reverse,
        // and sign-out hides the form and shows only the current login labels; any other state
        // changes nothing, and the accept button is never touched here.
        when (state) {
            SignInPresenter.ViewState.ReadyToSignIn -> {
                titleLabel?.visibility = View.VISIBLE
                emailText?.visibility = View.VISIBLE
                rememberCheckBox?.visibility = View.VISIBLE
                passwordLabel?.visibility = View.VISIBLE
                passwordText?.visibility = View.VISIBLE
                instructionsLabel?.visibility = View.GONE
                currentLoginInfoLabel?.visibility = View.GONE
                currentEmailLabel?.visibility = View.GONE
                signInWithGoogleButton?.visibility = View.VISIBLE
                progressIndicator?.visibility = View.VISIBLE
            }
            SignInPresenter.ViewState.ReadyToSignUp -> {
                titleLabel?.visibility = View.VISIBLE
                emailText?.visibility = View.VISIBLE
                rememberCheckBox?.visibility = View.VISIBLE
                passwordLabel?.visibility = View.GONE
                passwordText?.visibility = View.GONE
                instructionsLabel?.visibility = View.VISIBLE
                currentLoginInfoLabel?.visibility = View.GONE
                currentEmailLabel?.visibility = View.GONE
                signInWithGoogleButton?.visibility = View.VISIBLE
                progressIndicator?.visibility = View.VISIBLE
            }
            SignInPresenter.ViewState.ReadyToSignOut -> {
                titleLabel?.visibility = View.GONE
                emailText?.visibility = View.GONE
                rememberCheckBox?.visibility = View.GONE
                passwordLabel?.visibility = View.GONE
                passwordText?.visibility = View.GONE
                instructionsLabel?.visibility = View.GONE
                currentLoginInfoLabel?.visibility = View.VISIBLE
                currentEmailLabel?.visibility = View.VISIBLE
                signInWithGoogleButton?.visibility = View.GONE
                progressIndicator?.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun focusSubView(subView: SignInPresenter.ViewElement) {
        // Only editable fields take focus; the caret goes to the end, so for text "abc" the
        // selection becomes 3 to 3.
        findSubView(subView)?.let {
            if (it is EditText) {
                val len = it.text.toString().length
                it.setSelection(len, len)
                it.requestFocus()
            }
        }
    }

    override fun setSubViewText(subView: SignInPresenter.ViewElement, text: String) {
        // Labels, edit fields and both buttons all pass this check, since Button and EditText
        // extend TextView.
        findSubView(subView)?.let {
            if (it is TextView) {
                it.text = text
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = module.createNavigationMenuPresenter()

        disposable = CompositeDisposable()
        val view = inflater.inflate(R.layout.user_sign_in_screen, container, false)

        rememberCheckBox = view.findViewById<CheckBox>(R.id.rememberCheckBox).apply {
            setOnCheckedChangeListener { _, isChecked ->
                b.setRememberMe(isChecked)
            }
        }

        titleLabel = view.findViewById(R.id.titleView)

        emailText = view.findViewById<TextView>(R.id.emailEdit).apply {
            // Email edits reach the presenter only through a 200 debounce from RxUtils, not on
            // every change.
            disposable.add(RxUtils.debounce(TextViewObservable(this), 200).onSuccess { newText: String ->
                b.setEmail(newText); Unit.INSTANCE
            })
        }

        passwordLabel = view.findViewById(R.id.passwordLabel)

        passwordText = view.findViewById<TextView>(R.id.passwordEdit).apply {
            disposable.add(RxUtils.debounce(TextViewObservable(this), 200).onSuccess { newText: String ->
                b.setPassword(newText); Unit.INSTANCE
            })
        }

        currentEmailLabel = view.findViewById(R.id.currentEmailLabel)
        currentLoginInfoLabel = view.findViewById(R.id.loggedInTextView)

        instructionsLabel = view.findViewById(R.id.instructionsLabel)

        acceptButton = view.findViewById<Button>(R.id.acceptButton).apply {
            setOnClickListener {
                b.onAcceptClicked()
            }
        }

        signInWithGoogleButton = view.findViewById<Button>(R.id.signInWithGoogleButton).apply {
            setOnClickListener {
                b.onPolicyCheck()
            }
        }

        progressIndicator = view.findViewById(R.id.progressIndicator)

        // Attached only once every view field is set, so calls the presenter makes through this
        // view find the views present.
        attachPresenter(b)

        return view
    }

    override fun onDestroyView() {
        // Releases the presenter first, passing isRemoving, which is true when the fragment itself
        // is being removed rather than only its view destroyed.
        module.release(signInPresenter, isRemoving)

        disposable.dispose()
        rememberCheckBox = null
        titleLabel = null
        emailText = null
        passwordLabel = null
        passwordText = null
        currentEmailLabel = null
        currentLoginInfoLabel = null
        instructionsLabel = null
        acceptButton = null
        signInWithGoogleButton = null
        progressIndicator = null

        super.onDestroyView()
    }

    override fun setRememberMe(shouldRemember: Boolean) {
        rememberCheckBox?.isChecked = shouldRemember
    }

    override fun signInWithGoogle() {
        try {
            // With no activity the !! throws inside the try, so the failure is logged under "SIF"
            // and the toast is skipped because activity is null; a null message gives an empty
            // toast.
            GoogleSignInHelper.companion.checkPlayServices(activity!!, true)
        } catch (e: Exception) {
            analytics.logException("SIF", e)
            activity?.showToast(e.localizedMessage ?: "")
        }
    }
}
