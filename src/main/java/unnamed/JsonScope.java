/*
 * States of one JSON nesting level, from empty through closed.
 */
package unnamed;

public enum JsonScope {

	EMPTY_ARRAY,

	NONEMPTY_ARRAY,

	EMPTY_OBJECT,

	DANGLING_NAME,

	NONEMPTY_OBJECT,

	EMPTY_DOCUMENT,

	NONEMPTY_DOCUMENT,

	CLOSED;
}
