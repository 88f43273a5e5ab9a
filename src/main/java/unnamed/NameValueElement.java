package unnamed;

public class NameValueElement implements HeaderElement2, Cloneable
{

	/**
	 * The header element name.
	 */
	private final String name;

	/**
	 * The header element value.
	 * May be {@code null}.
	 */
	private final String value;

	/**
	 * The header element parameters, empty if none were given.
	 */
	private final NameValuePair[] parameters;

	/**
	 * Creates a header element with the given name and value.
	 *
	 * @param name  the header element name
	 * @param value the header element value, may be {@code null}
	 */
	public NameValueElement(final String name, final String value)
	{
		this(name, value, null);
	} // constructor

	/**
	 * Creates a header element with the given name, value and parameters.
	 *
	 * @param name       the header element name
	 * @param value      the header element value, may be {@code null}
	 * @param parameters the header element parameters, may be {@code null}
	 */
	public NameValueElement(final String name, final String value, final NameValuePair[] parameters)
	{
		super();
		this.name = Args.notNull(name, "Name");
		this.value = value;
		if (parameters != null)
		{
			this.parameters = parameters;
		}
		else
		{
			// Null parameters become an empty array, so the loops below never meet null.
			this.parameters = new NameValuePair[]{};
		}
	} // constructor

	@Override
	public int getParameterCount()
	{
		return this.parameters.length;
	}

	@Override
	public NameValuePair getParameter(final int index)
	{
		return this.parameters[index];
	}

	@Override
	public NameValuePair getParameterByName(final String name)
	{
		Args.notNull(name, "Name");
		NameValuePair found = null;
		// Name matching ignores case, and the first match wins when names repeat.
		for (final NameValuePair current : this.parameters)
		{
			if (current.getName().equalsIgnoreCase(name))
			{
				found = current;
				break;
			}
		}
		return found;
	}

	@Override
	public NameValuePair[] getParameters()
	{
		// Returns a copy, so callers cannot reorder or replace the stored parameters.
		return this.parameters.clone();
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Shallow clone. The copy shares the name, value and parameters array, which are never
		// reassigned.
		return super.clone();
	} // clone

	@Override
	public boolean equals(final Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (object instanceof NameValueElement)
		{
			final NameValueElement that = (NameValueElement) object;
			return this.name.equals(that.name)
					&& HashUtils.objectsEqual(this.value, that.value)
					&& HashUtils.arraysEqual(this.parameters, that.parameters);
		}
		return false;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public String getValue()
	{
		return value;
	}

	@Override
	public int hashCode()
	{
		// Combines name, value and each parameter in order, so parameter order changes the hash,
		// matching the order-sensitive array comparison in equals.
		int hash = 17;
		hash = HashUtils.combineWithObject(hash, this.name);
		hash = HashUtils.combineWithObject(hash, this.value);
		for (final NameValuePair parameter : this.parameters)
		{
			hash = HashUtils.combineWithObject(hash, parameter);
		}
		return hash;
	}

	@Override
	public String toString()
	{
		// Produces "name=value; p1; p2". The "=value" part is left out when value is null.
		final StringBuilder buf = new StringBuilder();
		buf.append(this.name);
		if (this.value != null)
		{
			buf.append("=");
			buf.append(this.value);
		}
		for (final NameValuePair parameter : this.parameters)
		{
			buf.append("; ");
			buf.append(parameter);
		}
		return buf.toString();
	}

}
