/*
 * Supplies the initializer for the base presenter's lazy creator: each call fetches the creator
 * from the AdsProvider singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreatorFactory extends Lambda<Creator> implements Function0<Creator> {
    public static final CreatorFactory INSTANCE = new CreatorFactory();

    CreatorFactory() {
        super(0);
    }

    public Creator invoke() {
        return AdsProvider.getInstance().getCreator();
    }
}
