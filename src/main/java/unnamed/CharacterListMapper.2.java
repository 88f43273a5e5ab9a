/*
 * Kotlin one-argument function object that maps a pair of author entries and a string to that
 * string's characters; apply casts its argument and delegates.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CharacterListMapper extends Lambda implements
	Converter2
{
	public static final CharacterListMapper INSTANCE = new CharacterListMapper();

	CharacterListMapper()
	{
		super(1);
	}

	public final List<Character> toCharacterList(
		Pair<? extends List<SongAuthorEntry>, String> it)
	{
		return StringsKt.toList((String) it.getRight());
	}

	@Override
	public Object apply(Object obj)
	{
		return toCharacterList((Pair<? extends List<SongAuthorEntry>, String>) obj);
	}
}
