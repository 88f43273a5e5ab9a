/*
 * Filter whose accept rejects every candidate by always returning false.
 */
package unnamed;

class NoopFilter implements Filter {

	public boolean accept(final Candidate candidate) {
		return false;
	}

}
