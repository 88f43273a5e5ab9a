/*
 * Provides one shared span, e, that stores nothing: every override discards its input, and all but
 * the deprecated event overload first reject null arguments through Checks.requireNonNull, so
 * misuse still fails fast.
 */
package unnamed;

import java.util.Map;

/**
 * Span that records nothing; its methods only check their arguments.
 */
public final class BlankSpan
		extends BaseSpan
{

	/**
	 * Single shared instance; the private constructor allows no others.
	 */
	public static final BlankSpan e = new BlankSpan();

	private BlankSpan()
	{
		super(xg.e, null);
	}

	@Override
	@Deprecated
	public void a(DetailedEvent event)
	{
		// No-op
	}

	@Override
	public void a(String key, ig value)
	{
		Checks.requireNonNull(key, "key");
		Checks.requireNonNull(value, "value");
	}

	@Override
	public void a(String description, Map<String, ig> attributes)
	{
		Checks.requireNonNull(description, "description");
		Checks.requireNonNull(attributes, "attributes");
	}

	@Override
	public void a(SimpleEvent messageEvent)
	{
		Checks.requireNonNull(messageEvent, "messageEvent");
	}

	@Override
	public void b(Map<String, ig> attributes)
	{
		Checks.requireNonNull(attributes, "attributes");
	}

	@Override
	public void a(AppConfig options)
	{
		Checks.requireNonNull(options, "options");
	}

	@Override
	public String toString()
	{
		return "BlankSpan";
	}
}
