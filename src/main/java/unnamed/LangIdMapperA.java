/*
 * Converter that reads the LangId extra from screen data and gives -1 when it is missing; apply
 * casts its argument to ScreenData.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class LangIdMapperA extends Lambda implements Converter2 {
	public static final LangIdMapperA INSTANCE = new LangIdMapperA();

	LangIdMapperA() {
		super(1);
	}

	public final int extractLangId(ScreenData data) {
		return data.getInt(ExtraKey.LangId, -1);
	}

	@Override
	public Object apply(Object o) {
		return extractLangId((ScreenData) o);
	}
}
