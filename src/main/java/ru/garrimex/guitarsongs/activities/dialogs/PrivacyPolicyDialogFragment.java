/*
 * Shows a dialog for a privacy policy passed in through fragment arguments, and reports the user's
 * choices to an attached PrivacyPolicyListener. Factory.create wraps the policy in
 * ParcelablePrivacyPolicy and stores it in the argument Bundle. The constructor installs a lazy
 * provider that reads the policy back on first use, so the policy survives fragment recreation
 * through the Bundle. onCreateDialog builds the AlertDialog and adds buttons and a link only for a
 * PrivacyPolicy.Required policy. The button, link and dismiss handlers each forward to the
 * listener if one is set.
 */
package ru.garrimex.guitarsongs.activities.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import unnamed.PrivacyPolicy;
import unnamed.PrivacyPolicyListener;
import unnamed.PrivacyPolicyListenerOwner;
import androidx.fragment.app.DialogFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyDialogFragment extends DialogFragment implements PrivacyPolicyListenerOwner {

    /**
     * Carries a PrivacyPolicy through a Parcel as two ints, version then build number.
     * writeToParcel and ParcelCreator.parsePolicy must keep that order in step.
     */
    private static final class ParcelablePrivacyPolicy implements Parcelable {

        public static final class ParcelCreator implements Parcelable.Creator<ParcelablePrivacyPolicy> {

            /**
             * Static entry point that lets the Parcel constructor reach the private parsePolicy
             * through the CREATOR instance.
             */
            public static final PrivacyPolicy readPolicy(ParcelCreator parcelCreator, Parcel parcel) {
                return parcelCreator.parsePolicy(parcel);
            }

            private final PrivacyPolicy parsePolicy(Parcel parcel) {
                int policyVersion = parcel.readInt();
                int buildNumber = parcel.readInt();
                // Rebuilds the policy from the two ints. If of returns null for the pair, the
                // checkNotNull below throws rather than passing null on.
                PrivacyPolicy policy = PrivacyPolicy.Companion.of(policyVersion, buildNumber);
                Intrinsics.checkNotNull(policy);
                return policy;
            }

            @Override
            public ParcelablePrivacyPolicy createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ParcelablePrivacyPolicy(parcel);
            }

            @Override
            public ParcelablePrivacyPolicy[] newArray(int size) {
                return new ParcelablePrivacyPolicy[size];
            }

            private ParcelCreator() {}

            public /* synthetic */ ParcelCreator(DefaultConstructorMarker nc0) {
                this();
            }
        }

        /**
         * Parcelable requires a public static CREATOR field, and the Parcel constructor also
         * routes its read through this instance.
         */
        public static final ParcelCreator CREATOR = new ParcelCreator(null);

        private final PrivacyPolicy policy;

        public ParcelablePrivacyPolicy(PrivacyPolicy privacyPolicy) {
            Intrinsics.checkNotNullParameter(privacyPolicy, "privacyPolicy");
            this.policy = privacyPolicy;
        }

        public final PrivacyPolicy getPolicy() {
            return this.policy;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            PrivacyPolicy policy = this.policy;
            dest.writeInt(policy.getVersion());
            dest.writeInt(policy.getBuildNumber());
        }

        /**
         * Delegates to the main constructor, so a policy read from a parcel gets the same non-null
         * check.
         */
        public ParcelablePrivacyPolicy(Parcel parcel) {
            this(ParcelCreator.readPolicy(CREATOR, parcel));
        }
    }

    public static final class Factory {

        /**
         * Use this instead of the no-argument constructor. The lazy policy lookup calls
         * requireArguments, which throws if arguments were never set.
         */
        public final PrivacyPolicyDialogFragment create(PrivacyPolicy neededPolicy) {
            Intrinsics.checkNotNullParameter(neededPolicy, "neededPolicy");
            PrivacyPolicyDialogFragment fragment = new PrivacyPolicyDialogFragment();
            Bundle arguments = new Bundle();
            // This key must match the one read in PolicyProvider.invoke.
            arguments.putParcelable("PPUDF.NTAP", new ParcelablePrivacyPolicy(neededPolicy));
            fragment.setArguments(arguments);
            return fragment;
        }

        private Factory() {}

        public /* synthetic */ Factory(DefaultConstructorMarker nc0) {
            this();
        }
    }

    /**
     * Resolved at most once per instance, on the first getPolicy call, from the argument Bundle.
     */
    private final Lazy policyLazy;
    /**
     * Not stored in the arguments, so a recreated fragment has no listener until setListener is
     * called again. Every callback checks for null and drops the event when the listener is unset.
     */
    private PrivacyPolicyListener listener;

    public static final Factory FACTORY = new Factory(null);

    public PrivacyPolicyDialogFragment() {

        final class PolicyProvider extends Lambda implements Function0 {

            PolicyProvider() {
                super(0);
            }

            @Override
            public final PrivacyPolicy invoke() {
                Bundle arguments = PrivacyPolicyDialogFragment.this.requireArguments();
                Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments(...)");
                ParcelablePrivacyPolicy parcelablePrivacyPolicy;
                // The type-checked getParcelable overload exists from API 33 on; older releases
                // fall back to the untyped call.
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelablePrivacyPolicy = arguments.getParcelable("PPUDF.NTAP", ParcelablePrivacyPolicy.class);
                } else {
                    parcelablePrivacyPolicy = arguments.getParcelable("PPUDF.NTAP");
                }
                // A missing entry under the key makes this throw, so the dialog can't run without
                // a policy.
                Intrinsics.checkNotNull(parcelablePrivacyPolicy);
                return parcelablePrivacyPolicy.getPolicy();
            }
        }

        this.policyLazy = LazyKt.lazy(new PolicyProvider());
    }

    private final PrivacyPolicy getPolicy() {
        return (PrivacyPolicy) this.policyLazy.getValue();
    }

    /**
     * Positive-button handler. It passes the fragment, its policy and the label the button was
     * built with to onPolicyAccepted.
     */
    private static final void acceptPolicy(PrivacyPolicyDialogFragment this$0, String acceptButton, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(acceptButton, "$acceptButton");
        PrivacyPolicyListener listener = this$0.getListener();
        if (listener != null) {
            listener.onPolicyAccepted(this$0, this$0.getPolicy(), acceptButton);
        }
    }

    /**
     * Negative-button handler; the dialog and which arguments are unused.
     */
    private static final void declinePolicy(PrivacyPolicyDialogFragment this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PrivacyPolicyListener listener = this$0.getListener();
        if (listener != null) {
            listener.onPolicyDeclined(this$0, this$0.getPolicy());
        }
    }

    /**
     * Link click handler; it reports only the policy, not the fragment.
     */
    private static final void onLinkClicked(PrivacyPolicyDialogFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PrivacyPolicyListener listener = this$0.getListener();
        if (listener != null) {
            listener.onPolicyLinkClicked(this$0.getPolicy());
        }
    }

    public PrivacyPolicyListener getListener() {
        return this.listener;
    }

    @Override
    public void setListener(PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // The layout is inflated without attaching it to a parent, because the builder's setView
        // places the view itself.
        int i = ru.garrimex.guitarsongs.R.layout.f;

        View layout = LayoutInflater.from(context).inflate(i, (ViewGroup) getView(), false);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(layout);

        // Only a Required policy gets a title, the two buttons, the formatted text, the link
        // handler and the extra view made visible. Any other policy shows the bare layout.
        if (getPolicy() instanceof PrivacyPolicy.Required) {
            // The label is captured here so the same string is both shown on the button and
            // reported to onPolicyAccepted.
            String acceptText = getString(ru.garrimex.guitarsongs.core.R.string.i);
            Intrinsics.checkNotNullExpressionValue(acceptText, "getString(...)");

            builder.setTitle(ru.garrimex.guitarsongs.core.R.string.X)
                .setPositiveButton(acceptText, (dialog, which) -> PrivacyPolicyDialogFragment.acceptPolicy(this, acceptText, dialog, which))
                .setNegativeButton(ru.garrimex.guitarsongs.core.R.string.o0, (dialog, which) -> PrivacyPolicyDialogFragment.declinePolicy(this, dialog, which));

            ((TextView) layout.findViewById(ru.garrimex.guitarsongs.R.id.a0)).setText(
                getString(ru.garrimex.guitarsongs.core.R.string.l, getString(ru.garrimex.guitarsongs.core.R.string.n1))
            );
            layout.findViewById(ru.garrimex.guitarsongs.R.id.m2).setOnClickListener(view -> PrivacyPolicyDialogFragment.onLinkClicked(this, view));
            layout.findViewById(ru.garrimex.guitarsongs.R.id.Z).setVisibility(View.VISIBLE);
        }

        // Together with setCanceledOnTouchOutside below, this stops back presses and outside taps
        // from closing the dialog, so the user can't skip the choice by backing out or tapping
        // away.
        setCancelable(false);
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        return dialog;
    }

    /**
     * Runs for every dismissal, including the one after either button, so onPolicyDialogDismissed
     * follows onPolicyAccepted or onPolicyDeclined when those fire.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // super.onDismiss runs first, so the fragment's own handling happens before the listener
        // is told.
        super.onDismiss(dialog);
        PrivacyPolicyListener listener = getListener();
        if (listener != null) {
            listener.onPolicyDialogDismissed(this);
        }
    }
}
