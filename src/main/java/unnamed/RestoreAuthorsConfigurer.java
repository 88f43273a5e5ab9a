/*
 * Puts the author list into the task's ScreenData through data.build().putList; restoreAuthors
 * passes it to startTask, and apply casts the argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class RestoreAuthorsConfigurer extends Lambda implements Converter2 {
    final List authors;

    RestoreAuthorsConfigurer(List authors) {
        super(1);
        this.authors = authors;
    }

    @Override
    public Object apply(Object o) {
        configure((ScreenData) o);
        return Unit.INSTANCE;
    }

    public final void configure(ScreenData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.build().putList(authors);
    }

}
