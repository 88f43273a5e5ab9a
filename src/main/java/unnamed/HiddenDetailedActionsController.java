package unnamed;

/**
 * A role of ScreenView; no caller uses a member of its own.
 */
public interface HiddenDetailedActionsController {
}
