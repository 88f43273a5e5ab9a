/*
 * Zero-argument function object, shared as INSTANCE, that returns
 * PrivacyPolicy.Companion.googleAuthPolicy() on each invoke; PolicyInteractor hands it to
 * LazyKt.lazy.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GooglePolicyProvider extends Lambda<PrivacyPolicy.GoogleAuthPrivacyPolicy> implements Function0<PrivacyPolicy.GoogleAuthPrivacyPolicy> {
	public static final GooglePolicyProvider INSTANCE = new GooglePolicyProvider();

	GooglePolicyProvider() {
		super(0);
	}

	@Override
	public final PrivacyPolicy.GoogleAuthPrivacyPolicy invoke() {
		return PrivacyPolicy.Companion.googleAuthPolicy();
	}
}
