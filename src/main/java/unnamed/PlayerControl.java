package unnamed;

/**
 * Enumerates eleven player controls; reordering them changes each constant's ordinal value.
 */
public enum PlayerControl {

    SongView,

    ArrowUp,

    ArrowDown,

    PauseScroll,

    Information,

    DelayText,

    ButtonsPanel,

    ScrollSpeedIndicator,

    MetronomeIndicator,

    EnterFullscreen,

    ExitFullscreen,
}
