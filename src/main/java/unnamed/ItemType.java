package unnamed;

/**
 * перечисление разных типов
 *
 */

public enum ItemType {

    EFolder, //папка
    EGsPlaylists, // плейлист
    EGsFavs, // фавориты
    EPdf, // тексты в формате pdf
    ETxt; // тексты в формате txt

    @Override
    public String toString() {
        // Returns the file extension for each type; EFolder has none.
        switch (this){
            case ETxt:
                return ".txt";
            case EPdf:
                return ".pdf";
            case EGsPlaylists:
                return ".gspl";
            case EGsFavs:
                return ".gsfav";
            case EFolder:
                return "";
        }
        // Reached only if a constant is added without a case above.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
