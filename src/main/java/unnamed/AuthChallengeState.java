/*
 * Five states of an authentication challenge, from unchallenged through handshake to failure or
 * success.
 */
package unnamed;

public enum AuthChallengeState {
	UNCHALLENGED,
	CHALLENGED,
	HANDSHAKE,
	FAILURE,
	SUCCESS;
}
