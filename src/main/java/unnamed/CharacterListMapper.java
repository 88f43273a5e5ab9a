package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the text of the loaded pair into its list of characters.
 */
final class CharacterListMapper extends Lambda implements Converter2 {

    public static final CharacterListMapper INSTANCE = new CharacterListMapper();

    CharacterListMapper() {
        super(1);
    }

    @Override
    public Object apply(Object o) {
        return map((Pair) o);
    }

    public final List<Character> map(Pair<? extends List<Author>, String> it) {
        Intrinsics.b(it, "it");
        // Only the pair's String part is used; the author list is ignored.
        return kotlin.text.StringsKt.toList(it.getSecond());
    }

}
