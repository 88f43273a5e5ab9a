/*
 * Models a versioned policy whose subclass fixes a type code and a page file name. The codes are 1
 * for analytics, 2 for AcceptedPolicy, 3 for Google auth and 4 for Firebase auth. Equality needs
 * the same runtime class plus equal type and version. Companion rebuilds a policy from a stored
 * type and version, and its shortcuts create version-1 policies.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public abstract class PrivacyPolicy {

    public static final Companion Companion = new Companion(null);

    private final int type;
    private final int version;

    /** Returns the file name of the policy page. */
    public abstract String getPath();

    public final int getType() {
        return this.type;
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Being private, this constructor lets only the nested subclasses extend the class. They reach
     * it through the overload below by passing null.
     */
    private PrivacyPolicy(int type, int version) {
        this.type = type;
        this.version = version;
    }

    public PrivacyPolicy(int type, int version, DefaultConstructorMarker defaultConstructorMarker) {
        this(type, version);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The double negation proceeds only when both objects have exactly the same runtime class.
        // After that, type and version decide equality.
        if (other != null && !(!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(getClass()), Reflection.getOrCreateKotlinClass(other.getClass())))) {
            PrivacyPolicy policy = (PrivacyPolicy) other;
            if (type != policy.type) {
                return false;
            }
            return version == policy.version;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, type 3 with version 1 hashes to 3 * 31 + 1 = 94.
        return (type * 31) + version;
    }

    /** Represents the analytics privacy policy. */
    public static final class AnalyticsPrivacyPolicy extends PrivacyPolicy {
        private final String path;

        public AnalyticsPrivacyPolicy(int version) {
            super(1, version, null);
            this.path = "analytics_policy.html";
        }

        @Override
        public String getPath() {
            return this.path;
        }
    }

    /** Represents the ads privacy policy. */
    public static final class AcceptedPolicy extends PrivacyPolicy {
        private final String path;

        public AcceptedPolicy(int version) {
            super(2, version, null);
            this.path = "ads_policy.html";
        }

        @Override
        public String getPath() {
            return this.path;
        }
    }

    /** Represents the Google authorization privacy policy. */
    public static final class GoogleAuthPrivacyPolicy extends PrivacyPolicy {
        private final String path;

        public GoogleAuthPrivacyPolicy(int version) {
            super(3, version, null);
            this.path = "google_auth_policy.html";
        }

        @Override
        public String getPath() {
            return this.path;
        }
    }

    /** Represents the Firebase authorization privacy policy. */
    public static final class FirebaseAuthPrivacyPolicy extends PrivacyPolicy {
        private final String path;

        public FirebaseAuthPrivacyPolicy(int version) {
            super(4, version, null);
            this.path = "firebase_auth_policy.html";
        }

        @Override
        public String getPath() {
            return this.path;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AnalyticsPrivacyPolicy analyticsPolicy() {
            return new AnalyticsPrivacyPolicy(1);
        }

        public final GoogleAuthPrivacyPolicy googleAuthPolicy() {
            return new GoogleAuthPrivacyPolicy(1);
        }

        public final FirebaseAuthPrivacyPolicy firebasePolicy() {
            return new FirebaseAuthPrivacyPolicy(1);
        }

        public final PrivacyPolicy create(int type, int version) {
            // Maps 1 to AnalyticsPrivacyPolicy, 2 to AcceptedPolicy, 3 to GoogleAuthPrivacyPolicy
            // and 4 to FirebaseAuthPrivacyPolicy. Any other code returns null, so create(5, 1)
            // gives null. Because these codes match the ones the constructors pass,
            // create(p.getType(), p.getVersion()) rebuilds a policy equal to p.
            return type != 1 ? type != 2 ? type != 3 ? type != 4 ? null : new FirebaseAuthPrivacyPolicy(version) : new GoogleAuthPrivacyPolicy(version) : new AcceptedPolicy(version) : new AnalyticsPrivacyPolicy(version);
        }
    }
}
