package unnamed;

/**
 * Stand-in for the Dropbox SDK's error value of a failed download.
 */
public class ErrorValue {
}
