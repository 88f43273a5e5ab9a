/*
 * An immutable name and value pair. Both fields are set once in the constructor, and neither is
 * checked for null.
 */
package unnamed;

/**
 * One named value that CallFactory.newCall sends with a request.
 */
public final class CallParameter {
	private final String name;
	private final String value;

	public CallParameter(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public final String getName() {
		return name;
	}

	public final String getValue() {
		return value;
	}
}
