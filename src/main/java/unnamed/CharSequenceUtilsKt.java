/*
 * Helpers that turn a CharSequence into a collection of characters, a reversed copy, or a
 * bounds-checked character lookup; toList and toMutableList both build on toCollection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;

class CharSequenceUtilsKt extends CharSequenceBase {

    @NotNull
    public static final <C extends Collection<? super Character>> C toCollection(@NotNull CharSequence $this$toCollection, @NotNull C destination) {

        // Adds each char in order, boxed, so duplicates are kept unless the destination itself
        // drops them.
        for (int i = 0; i < $this$toCollection.length(); ++i) {
            char item = $this$toCollection.charAt(i);
            destination.add(Character.valueOf(item));
        }
        return destination;
    }

    @Nullable
    public static Character getOrNull(@NotNull CharSequence $this$getOrNull, int index) {
        // A negative index or one past StringsKt.getLastIndex gives null instead of throwing.
        return index >= 0 && index <= StringsKt.getLastIndex($this$getOrNull) ? Character.valueOf($this$getOrNull.charAt(index)) : null;
    }

    @NotNull
    public static CharSequence reversed(@NotNull CharSequence $this$reversed) {

        // The builder is a new copy, so the input is left unchanged; "abc" gives "cba".
        StringBuilder builder = new StringBuilder($this$reversed);
        builder = builder.reverse();
        Intrinsics.checkExpressionValueIsNotNull(builder, "StringBuilder(this).reverse()");
        return builder;
    }

    @NotNull
    public static List<Character> toList(@NotNull CharSequence $this$toList) {
        int length = $this$toList.length();
        // Lengths 0 and 1 get lists from CollectionsKt; longer input gets a new ArrayList presized
        // to the length.
        switch(length) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(Character.valueOf($this$toList.charAt(0)));
            default:
                return toMutableList($this$toList);
        }
    }

    @NotNull
    public static final List<Character> toMutableList(@NotNull CharSequence $this$toMutableList) {
        return (List)toCollection($this$toMutableList, (Collection)(new ArrayList($this$toMutableList.length())));
    }
}
