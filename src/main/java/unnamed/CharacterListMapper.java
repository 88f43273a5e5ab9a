package unnamed;

import java.util.List;

/**
 * Turns the text of the loaded pair into its list of characters.
 */
final class CharacterListMapper extends nl implements zk {

    public static final CharacterListMapper INSTANCE = new CharacterListMapper();

    CharacterListMapper() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        return map((yh) o);
    }

    public final List<Character> map(yh<? extends List<Author>, String> it) {
        Intrinsics.b(it, "it");
        // Only the pair's String part is used; the author list is ignored.
        return xn.d(it.d());
    }

}
