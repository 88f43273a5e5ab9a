// Stand-in for the Dropbox SDK's Metadata (part of the Dropbox stand-in, see DropboxService): an
// entry's name and lower-case path.
package unnamed;

public class Metadata {
    private final String name;
    private final String pathLower;

    public Metadata(String name, String pathLower) {
        this.name = name;
        this.pathLower = pathLower;
    }

    public String getName() {
        return name;
    }

    public String getPathLower() {
        return pathLower;
    }
}
