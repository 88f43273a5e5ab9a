/*
 * Accepts or rejects a Candidate.
 */
package unnamed;

interface Filter {
    boolean accept(Candidate candidate);
}
