/*
 * Immutable value pairing a song Guid with an author Guid. equals and hashCode both depend on the
 * two Guids together, so instances work as keys in hash-based sets and maps.
 */
package unnamed;

public final class SongAuthorPair {
    private final Guid authorGuid;
    private final Guid songGuid;

    public SongAuthorPair(Guid songGuid, Guid authorGuid) {
        Intrinsics.b(songGuid, "songGuid");
        Intrinsics.b(authorGuid, "authorGuid");
        this.songGuid = songGuid;
        this.authorGuid = authorGuid;
    }

    public final Guid getAuthorGuid() {
        return this.authorGuid;
    }

    public final Guid getSongGuid() {
        return this.songGuid;
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this != otherObject) {
            if (otherObject instanceof SongAuthorPair) {
                SongAuthorPair other = (SongAuthorPair) otherObject;
                // Two pairs are equal only when both the song Guids and the author Guids match,
                // with the song compared first.
                if (!Intrinsics.areEqual(this.songGuid, other.songGuid) || !Intrinsics.areEqual(this.authorGuid, other.authorGuid)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        Guid guid = this.songGuid;
        // Hash is 31 times the song hash plus the author hash; song hash 2 and author hash 5 give
        // 67. A null Guid counts as 0.
        int hashCode = 31 * (guid != null ? guid.hashCode() : 0);
        Guid guid2 = this.authorGuid;
        if (guid2 != null) {
            i = guid2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "SAGuid(songGuid=" + this.songGuid + ", authorGuid=" + this.authorGuid + ")";
    }
}
