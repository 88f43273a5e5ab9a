/*
 * Shows a non-cancelable consent dialog for one privacy policy and reports the user's choice to a
 * listener. The factory stores the policy in the arguments as a parcel of two ints, and the
 * fragment resolves it lazily on first use. onCreateDialog then picks the title, buttons and
 * visible section by policy subtype. Every button or clickable view calls the listener with the
 * resolved policy, and dismissal reports onDialogHidden; each call is skipped while no listener is
 * set.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public final class PrivacyPolicyDialogFragment extends DialogFragment implements ListenableDialogView{

	/**
	 * Built once at class load: a Kotlin property reference for the lazily resolved policy,
	 * registered through Reflection.property1.
	 */
	static final KProperty[] delegates;
	static {
		PropertyReference1Impl neededPolicyProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrivacyPolicyDialogFragment.class), "neededPolicy", "getNeededPolicy()Lru/garrimex/guitarsongs/core/model/PrivacyPolicy;");
		Reflection.property1(neededPolicyProperty);
		delegates = new KProperty[]{neededPolicyProperty};
	}

	private PolicyDialogListener listener;
	/**
	 * Reads the policy from the arguments on first getValue and caches it, so the arguments must
	 * be set before the dialog is built.
	 */
	private final Lazy policyLazy;

	private final PrivacyPolicy getNeededPolicy3() {
		return (PrivacyPolicy) this.policyLazy.getValue();


	}

	/**
	 * Used by both auth policies: the clickable view calls onRejected, the ads section is shown,
	 * the positive button sends its own label to onDialogRejectedWithReason, and the negative
	 * button calls onDialogRejected.
	 */
	private final void setupPolicyButtons(View view, AlertDialog.Builder aVar) {
		view.findViewById(2131231080).setOnClickListener(new View.OnClickListener() {
			public final void onClick(View view) {
				PolicyDialogListener listener = PrivacyPolicyDialogFragment.this.getListener();
				if (listener != null) {
					listener.onRejected(PrivacyPolicyDialogFragment.getPolicyOf(PrivacyPolicyDialogFragment.this));
				}
			}
		});
		View findViewById = view.findViewById(2131231012);
		Intrinsics.checkExpressionValueIsNotNull(findViewById, "adsSection");
		findViewById.setVisibility(0);
		// Kept in a final local so the positive-button handler can pass the same label as the
		// reason.
		final String b = getString(2131689500);
		Intrinsics.checkExpressionValueIsNotNull(b, "getString(R.string.acceptPolicyButton)");
		aVar.setPositiveButton(b, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
			public final void onClick(DialogInterface dialogInterface, int i) {
				PolicyDialogListener listener = PrivacyPolicyDialogFragment.this.getListener();
				if (listener != null) {
					listener.onDialogRejectedWithReason(PrivacyPolicyDialogFragment.this, PrivacyPolicyDialogFragment.getPolicyOf(PrivacyPolicyDialogFragment.this), b);
				}
			}
		}).setNegativeButton(2131689558, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
			public final void onClick(DialogInterface dialogInterface, int i) {
				PolicyDialogListener listener = PrivacyPolicyDialogFragment.this.getListener();
				if (listener != null) {
					listener.onDialogRejected(PrivacyPolicyDialogFragment.this, PrivacyPolicyDialogFragment.getPolicyOf(PrivacyPolicyDialogFragment.this));
				}
			}
		});
	}

	public PolicyDialogListener getListener() {
		return this.listener;
	}

	@Override
	public void setListener(PolicyDialogListener policyDialogListener) {
		this.listener = policyDialogListener;
	}

	@Override
	public Dialog onCreateDialog(Bundle bundle) {
		Context context = getContext();
		if (context != null) {
			Intrinsics.checkExpressionValueIsNotNull(context, "this.context!!");
			LayoutInflater from = LayoutInflater.from(context);
			// Inflated unattached, because the builder's setView, not a parent, places the view in
			// the dialog.
			View inflate = from.inflate(2131427370, (ViewGroup) getView(), false);
			AlertDialog.Builder b = new AlertDialog.Builder(context).setView(inflate);
			PrivacyPolicy neededPolicy3 = getNeededPolicy3();
			// Analytics policy: its own title and button labels, a formatted explanation, a
			// clickable view that calls onRejected, and the analytics section made visible.
			if (neededPolicy3 instanceof PrivacyPolicy.AnalyticsPrivacyPolicy) {
				final String b2 = getString(R.string.agreeButton);
				Intrinsics.checkExpressionValueIsNotNull(b2, "getString(R.string.agreeButton)");
				b.setTitle(2131689620).setPositiveButton(b2, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
					public final void onClick(DialogInterface dialogInterface, int i) {
						PolicyDialogListener listener = PrivacyPolicyDialogFragment.this.getListener();
						if (listener != null) {
							listener.onDialogRejectedWithReason(PrivacyPolicyDialogFragment.this, PrivacyPolicyDialogFragment.getPolicyOf(PrivacyPolicyDialogFragment.this), b2);
						}
					}
				}).setNegativeButton(2131689643, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
					public final void onClick(DialogInterface dialogInterface, int i) {
						PolicyDialogListener listener = PrivacyPolicyDialogFragment.this.getListener();
						if (listener != null) {
							listener.onDialogRejected(PrivacyPolicyDialogFragment.this, PrivacyPolicyDialogFragment.getPolicyOf(PrivacyPolicyDialogFragment.this));
						}
					}
				});
				((TextView) inflate.findViewById(2131230836)).setText(getString(2131689522, getString(2131689713)));
				inflate.findViewById(2131231076).setOnClickListener(new View.OnClickListener() {
					public final void onClick(View view) {
						PolicyDialogListener listener = PrivacyPolicyDialogFragment.this.getListener();
						if (listener != null) {
							listener.onRejected(PrivacyPolicyDialogFragment.getPolicyOf(PrivacyPolicyDialogFragment.this));
						}
					}
				});
				View findViewById = inflate.findViewById(2131230835);
				Intrinsics.checkExpressionValueIsNotNull(findViewById, "analyticsSection");
				findViewById.setVisibility(0);
			} else if (neededPolicy3 instanceof PrivacyPolicy.GoogleAuthPrivacyPolicy) {
				b.setTitle(2131689707);
				Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
				Intrinsics.checkExpressionValueIsNotNull(b, "builder");
				setupPolicyButtons(inflate, b);
			} else if (neededPolicy3 instanceof PrivacyPolicy.FirebaseAuthPrivacyPolicy) {
				b.setTitle(2131689699);
				Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
				Intrinsics.checkExpressionValueIsNotNull(b, "builder");
				setupPolicyButtons(inflate, b);
			}
			// Any other subtype gets the bare layout with no title or buttons. Back presses and
			// outside taps cannot close the dialog, so it closes through a button or from code.
			setCancelable(false);
			Dialog dialog = b.create();
			Intrinsics.checkExpressionValueIsNotNull(dialog, "builder.create()");
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			return dialog;
		}
		// Reached only when the fragment has no context; it throws.
		Intrinsics.throwNpe();
		throw null;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		// Runs after the base dismiss handling, whichever button or code call closed the dialog.
		Intrinsics.checkParameterIsNotNull(dialogInterface, "dialog");
		super.onDismiss(dialogInterface);
		PolicyDialogListener listener = getListener();
		if (listener != null) {
			listener.onDialogHidden(this);
		}
	}

	public PrivacyPolicyDialogFragment() {

        final class PolicyProvider extends  Lambda<PrivacyPolicy> implements Function0<PrivacyPolicy> {
			@Override
			public final PrivacyPolicy invoke() {
				// Reads the parcel stored under the argument key the factory uses and unwraps its
				// policy.
				return ((PrivacyPolicyParcel) ArgumentsHelper.getArgument(PrivacyPolicyDialogFragment.this, "PPUDF.NTAP")).getPolicy();
			}

			PolicyProvider() {
				super(0);
			}
        }
		this.policyLazy = LazyKt.lazy(new PolicyProvider());
    }

	/**
	 * Static accessor the click handlers use to reach the resolved policy.
	 */
	public static final PrivacyPolicy getPolicyOf(PrivacyPolicyDialogFragment privacyPolicyDialogFragment) {
		return privacyPolicyDialogFragment.getNeededPolicy3();
	}

	public static final PrivacyPolicyDialogFactory factory = new PrivacyPolicyDialogFactory((DefaultConstructorMarker) null);

	/**
	 * Carries a policy through a Bundle as two ints, type then version; reading must use the same
	 * order.
	 */
	private static final class PrivacyPolicyParcel implements Parcelable {
		private final PrivacyPolicy policy;
		public static final PrivacyPolicyParcelCreator CREATOR = new PrivacyPolicyParcelCreator((DefaultConstructorMarker) null);

		public final PrivacyPolicy getPolicy() {
			return this.policy;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int i) {
			Intrinsics.checkParameterIsNotNull(parcel, "dest");
			PrivacyPolicy privacyPolicy = this.policy;
			// Only type and version travel; the policy object is rebuilt from them on read.
			parcel.writeInt(privacyPolicy.getType());
			parcel.writeInt(privacyPolicy.getVersion());
		}

		public static final class PrivacyPolicyParcelCreator implements Parcelable.Creator<PrivacyPolicyParcel> {
			private final PrivacyPolicy readPolicy(Parcel parcel) {
				int readInt = parcel.readInt();
				int readInt2 = parcel.readInt();
				PrivacyPolicy.Companion companion = PrivacyPolicy.Companion;
				PrivacyPolicy policy = companion.create(readInt, readInt2);
				// PrivacyPolicy.Companion.create rebuilds the policy; a null result makes reading
				// throw rather than yield a parcel without a policy.
				if (policy != null) {
					return policy;
				}
				Intrinsics.throwNpe();
				throw null;
			}

			public static final PrivacyPolicy readPolicyFrom(PrivacyPolicyParcelCreator creator, Parcel parcel) {
				return creator.readPolicy(parcel);
			}

			@Override
			public PrivacyPolicyParcel createFromParcel(Parcel parcel) {
				Intrinsics.checkParameterIsNotNull(parcel, "parcel");
				return new PrivacyPolicyParcel(parcel);
			}

			@Override
			public PrivacyPolicyParcel[] newArray(int i) {
				return new PrivacyPolicyParcel[i];
			}

			private PrivacyPolicyParcelCreator() {
			}

			public PrivacyPolicyParcelCreator(DefaultConstructorMarker marker) {
				this();
			}
		}

		public PrivacyPolicyParcel(PrivacyPolicy privacyPolicy) {
			Intrinsics.checkParameterIsNotNull(privacyPolicy, "privacyPolicy");
			this.policy = privacyPolicy;
		}

		public PrivacyPolicyParcel(Parcel parcel) {
			this(PrivacyPolicyParcelCreator.readPolicyFrom(CREATOR, parcel));
		}
	}


	public static final class PrivacyPolicyDialogFactory {
		public final PrivacyPolicyDialogFragment newInstance(PrivacyPolicy privacyPolicy) {
			Intrinsics.checkParameterIsNotNull(privacyPolicy, "neededPolicy");
			PrivacyPolicyDialogFragment privacyPolicyDialogFragment = new PrivacyPolicyDialogFragment();
			Bundle bundle = new Bundle();
			// Same key the lazy lookup reads; because it is stored as fragment arguments, a
			// recreated fragment can rebuild its policy.
			bundle.putParcelable("PPUDF.NTAP", new PrivacyPolicyParcel(privacyPolicy));
			privacyPolicyDialogFragment.setArguments(bundle);
			return privacyPolicyDialogFragment;
		}

		private PrivacyPolicyDialogFactory() {
		}

		public PrivacyPolicyDialogFactory(DefaultConstructorMarker marker) {
			this();
		}
	}
}
