package unnamed;

/**
 * Declares no members of its own and only extends BaseScanListener.
 */
public interface ExtendedScanListener extends BaseScanListener {

}
