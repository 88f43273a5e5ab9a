/*
 * Supplies a cookie-validation filter chosen by security level, building it on the first create
 * call and returning that same instance afterwards. The document argument is ignored, and every
 * level wraps the domain handler with the suffix matcher given at construction.
 */
package unnamed;

public class SecurityPolicyProvider implements HandlerFactory
{
	private final SecurityLevel securityLevel;
	private final DomainSuffixMatcher keyStore;

	/**
	 * Volatile so the double-checked creation in create publishes a fully built filter to other
	 * threads.
	 */
	private volatile MappedResult cachedHandler;

	public enum SecurityLevel
	{
		STRICT,
		RELAXED,
		IE_MEDIUM_SECURITY
	}

	public SecurityPolicyProvider(SecurityLevel securityLevel, DomainSuffixMatcher keyStore)
	{
		super();
		// A null level falls back to RELAXED.
		this.securityLevel = securityLevel == null ? SecurityLevel.RELAXED : securityLevel;
		this.keyStore = keyStore;
	}

	@Override
	public MappedResult create(Document document)
	{
		if (cachedHandler == null)
		{
			synchronized (this)
			{
				if (cachedHandler == null)
				{
					SecurityFilter filter;
					switch (securityLevel)
					{
						case STRICT:
						{
							filter = new StrictSecurityFilter(new PathCookieHandler(), DomainHandlerFactory
									.wrap(new DomainCookieHandler(), keyStore), new CommentCookieHandler(),
									new SecureCookieHandler(), new ExpiresCookieHandler(StrictSecurityFilter.datePatterns));
							break;
						}
						case IE_MEDIUM_SECURITY:
						{
							// Uses the relaxed filter with a path handler whose validation does
							// nothing, so path mismatches are accepted.
							filter = new RelaxedSecurityFilter(new PathCookieHandler()
							{
								@Override
								public void validate(CookieRecord cookie, CompareArgument compareArgument)
								{
									// no validation
								}
							}, DomainHandlerFactory.wrap(new DomainCookieHandler(), keyStore),
									new CommentCookieHandler(), new SecureCookieHandler(), new ExpiresCookieHandler(
											StrictSecurityFilter.datePatterns));
							break;
						}
						default:
						{
							// Unlike the other levels, uses max-age and default handlers instead
							// of comment and expires handlers.
							filter = new RelaxedSecurityFilter(new PathCookieHandler(), DomainHandlerFactory.wrap(
									new DomainCookieHandler(), keyStore), new MaxAgeCookieHandler(),
									new SecureCookieHandler(), new DefaultCookieHandler());
							break;
						}
					}
					cachedHandler = filter;
				}
			}
		}
		return cachedHandler;
	}
}
