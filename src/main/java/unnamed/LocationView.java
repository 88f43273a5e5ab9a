/*
 * Location-aware list source with a title, a position getter and setter, and a release hook.
 * DefaultImpls holds static default bodies that receive the instance as $this.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocationView extends ItemListSource {
    void setPosition(@NotNull LetterPosition pos);
    @Nullable
    LetterPosition getPosition();
    @Nullable
    String getTitle();

    void release();

    static final class DefaultImpls {
        @Nullable
        public static LetterPosition getPosition(LocationView $this) {
            // The default never tracks a position, so it always returns null.
            return null;
        }

        // The default implementation ignores the position.
        public static void setPosition(LocationView $this, @NotNull LetterPosition position) {
        }
    }
}
