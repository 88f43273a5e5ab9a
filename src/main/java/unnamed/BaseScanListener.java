package unnamed;

/**
 * Receives scanned characters one at a time.
 */
public interface BaseScanListener extends ContractBase {

    /**
     * @param ch the character.
     */
    void writeChar(char ch);

}
