/*
 * Holds a ready request; execute performs it and returns the response as a Selection.
 */
package unnamed;

/**
 * One request to the server, made by CallFactory.newCall; execute runs it and gives the response.
 */
public interface Call {
	Selection execute();
}
