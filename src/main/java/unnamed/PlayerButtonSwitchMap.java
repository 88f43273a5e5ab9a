/*
 * Maps PlayerControls.Button ordinals to switch case numbers 1 to 5 for play, stop, pause, rewind
 * and forward seek in that order; any other button keeps 0, which falls through to the default
 * case.
 */
package unnamed;

public final class PlayerButtonSwitchMap {
    public static final int[] $SwitchMap$unnamed$PlayerControls$Button = new int[PlayerControls.Button.values().length];

    static {
        $SwitchMap$unnamed$PlayerControls$Button[PlayerControls.Button.PlayButton.ordinal()] = 1;
        $SwitchMap$unnamed$PlayerControls$Button[PlayerControls.Button.StopButton.ordinal()] = 2;
        $SwitchMap$unnamed$PlayerControls$Button[PlayerControls.Button.PauseButton.ordinal()] = 3;
        $SwitchMap$unnamed$PlayerControls$Button[PlayerControls.Button.SeekRewind.ordinal()] = 4;
        $SwitchMap$unnamed$PlayerControls$Button[PlayerControls.Button.SeekForward.ordinal()] = 5;
    }
}
