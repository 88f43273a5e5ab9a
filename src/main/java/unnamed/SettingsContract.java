package unnamed;

/**
 * Adds no members of its own to ContractBase.
 */
public interface SettingsContract extends ContractBase {
}
