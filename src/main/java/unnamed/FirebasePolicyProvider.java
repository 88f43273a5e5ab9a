/*
 * Zero-argument function object, shared as INSTANCE, that returns
 * PrivacyPolicy.Companion.firebasePolicy() on each invoke; PolicyInteractor hands it to
 * LazyKt.lazy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FirebasePolicyProvider extends Lambda<PrivacyPolicy.FirebaseAuthPrivacyPolicy> implements Function0<PrivacyPolicy.FirebaseAuthPrivacyPolicy> {
	public static final FirebasePolicyProvider INSTANCE = new FirebasePolicyProvider();

	FirebasePolicyProvider() {
		super(0);
	}

	@Override
	public final PrivacyPolicy.FirebaseAuthPrivacyPolicy invoke() {
		return PrivacyPolicy.Companion.firebasePolicy();
	}
}
