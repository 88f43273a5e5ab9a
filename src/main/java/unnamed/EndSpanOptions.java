/*
 * An immutable AppConfig value that holds a required flag and an optional Policy, built through
 * EndSpanOptionsBuilder. isEnabled returns the flag and getPolicy returns the Policy. equals
 * accepts any AppConfig with the same flag and an equal Policy, not only another EndSpanOptions.
 */
package unnamed;

final class EndSpanOptions extends AppConfig {
	private final boolean sampleToLocalSpanStore;
	private final Policy status;

	private EndSpanOptions(boolean sampleToLocalSpanStore, Policy status) {
		this.sampleToLocalSpanStore = sampleToLocalSpanStore;
		this.status = status;
	}

	static final class EndSpanOptionsBuilder extends AppConfig.Builder {
		/**
		 * Boxed so that build can tell a flag that was never set (null) from false.
		 */
		private Boolean sampleToLocalSpanStore;
		private Policy status;

		@Override
		public AppConfig.Builder setPolicy(Policy value) {
			status = value;
			return this;
		}

		public AppConfig.Builder setSampleToLocalSpanStore(boolean value) {
			sampleToLocalSpanStore = value;
			return this;
		}

		/**
		 * Throws IllegalStateException naming sampleToLocalSpanStore when
		 * setSampleToLocalSpanStore was never called. A null Policy is accepted.
		 */
		@Override
		public AppConfig build() {
			Boolean sampleToLocal = sampleToLocalSpanStore;
			String missing = "";
			if (sampleToLocal == null) {
				missing = new StringBuilder().append("").append(" sampleToLocalSpanStore").toString();
			}
			if (!missing.isEmpty()) {
				throw new IllegalStateException("Missing required properties:" + missing);
			}
			return new EndSpanOptions(
					sampleToLocalSpanStore,
					status);
		}
	}

	@Override
	public boolean isEnabled() {
		return sampleToLocalSpanStore;
	}

	@Override
	public Policy getPolicy() {
		return status;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = true;
		if (o == this) {
			return true;
		}
		if (o instanceof AppConfig) {
			AppConfig other = (AppConfig) o;
			if (sampleToLocalSpanStore == other.isEnabled()) {
				Policy thisStatus = this.status;
				Policy otherStatus = other.getPolicy();
				if (thisStatus == null ? otherStatus == null : thisStatus.equals(otherStatus)) {
					return result;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * 1231 and 1237 are the usual Boolean hash values for true and false. That value is XORed with
	 * a constant and multiplied by 1000003, then the Policy hash is XORed in, where a null Policy
	 * adds 0.
	 */
	@Override
	public int hashCode() {
		int h = ((sampleToLocalSpanStore ? 1231 : 1237) ^ 0xf4243) * 1000003;
		Policy status = this.status;
		return h ^ (status == null ? 0 : status.hashCode());
	}

	@Override
	public String toString() {
		return "EndSpanOptions{sampleToLocalSpanStore=" + sampleToLocalSpanStore + ", status=" + status + "}";
	}
}
