/*
 * Immutable three-part version packed into one int as (major << 16) + (minor << 8) + patch. That
 * packed value alone drives ordering, equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Version of the form major.minor.patch, ordered by its packed value.
 */
public final class Version implements Comparable<Version>{

	public static final Version CURRENT;

	private final int major;
	private final int minor;
	private final int patch;

	private final int packedVersion;

	static {
		new Companion(null);
		// 1.3.61 packs to 65536 + 768 + 61 = 66365.
		CURRENT = new Version(1,3,61);
	}

	public Version(final int major, final int minor, final int patch){
		this.major = major;
		this.minor = minor;
		this.patch = patch;

		packedVersion = pack(this.major, this.minor, this.patch);
	}

	private int pack(final int major, final int minor, final int patch){
		// Each part must be 0 to 255 so it fits its 8-bit slot; otherwise the constructor throws
		// IllegalArgumentException.
		final boolean isValid = major >= 0 && major <= 0xFF && minor >= 0 && minor <= 0xFF && patch >= 0 && patch <= 0xFF;
		if (!isValid) {
			throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
		}

		return (major << 16) + (minor << 8) + patch;
	}

	@Override
	public int compareTo(final Version other) {
		Intrinsics.checkParameterIsNotNull(other, "other");
		// Plain subtraction cannot overflow, because both packed values lie between 0 and
		// 16777215. Example: 1.3.61 compared with 1.4.0 gives 66365 - 66560 = -195.
		return packedVersion - other.packedVersion;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		final Version other = (o instanceof Version ? (Version) o : null);
		if (other != null) {
			return packedVersion == other.packedVersion;
		} else return false;
	}

	@Override
	public int hashCode() {
		return packedVersion;
	}

	@Override
	public String toString() {
		return major + "." + minor + "." + patch;
	}

	public static final class Companion {
		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
