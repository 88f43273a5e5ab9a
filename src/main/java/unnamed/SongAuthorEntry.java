/*
 * Links one song to one author through two guids, optionally holding song and author objects plus
 * a rating, a deleted flag and a modified value. setSong, setAuthor and the object-taking
 * constructors keep each guid in step with its object. The requireGuid methods fall back from the
 * guid field to the object's guid. As an Item, the name and active state come from the song and
 * the secondary value from the author, and these calls fail when that object is null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SongAuthorEntry implements Item, ActivityFlag {
	public static final Companion Companion = new Companion(null);
	/**
	 * Mask 124 is 4+8+16+32+64, so only the two guids are kept; song, author, rating, deleted and
	 * modified take their defaults.
	 */
	private static final SongAuthorEntry SAMPLE = new SongAuthorEntry(new Guid("60576416-557f-4d6c-9634-744705c31c85"), new Guid("0479eb25-71f8-49bd-9814-f77c581ed951"), null, null, 0, false, 0L, 124, null);
	private Guid guidAuthor;
	private Author author;
	private Guid guidSong;
	private GsSong song;
	private int rating;
	private boolean isDeleted;
	private long modified;

	public SongAuthorEntry() {
		// Mask 127 sets all seven bits, so every field starts as null, 0 or false.
		this((Guid) null, (Guid) null, (GsSong) null, (Author) null, 0, false, 0L, 127, (DefaultConstructorMarker) null);
	}

	public SongAuthorEntry(GsSong song, Author author) {
		// Mask 112 is 16+32+64, which defaults rating, deleted and modified. The song and author
		// are stored as new objects built from the arguments, with the guids taken from them.
		this(song.getGuid(), author.getGuid(), new GsSong(song), new Author(author), 0, false, 0L, 112, (DefaultConstructorMarker) null);
	}

	public SongAuthorEntry(Author author) {
		this((Guid) null, (Guid) null, (GsSong) null, (Author) null, 0, false, 0L, 127, (DefaultConstructorMarker) null);
		this.guidAuthor = author.getGuid();
		this.author = new Author(author);
	}

	public SongAuthorEntry(Guid guidSong, Guid guidAuthor, GsSong song, Author author, int rating, boolean isDeleted, long modified) {
		this.guidSong = guidSong;
		this.guidAuthor = guidAuthor;
		this.song = song;
		this.author = author;
		this.rating = rating;
		this.isDeleted = isDeleted;
		this.modified = modified;
	}

	/**
	 * Each set mask bit replaces the matching argument with its default: 1 guidSong, 2 guidAuthor,
	 * 4 song, 8 author, 16 rating, 32 deleted, 64 modified. For example, mask 6 nulls guidAuthor
	 * and song.
	 */
	public SongAuthorEntry(Guid guidSong, Guid guidAuthor, GsSong song, Author author, int rating, boolean isDeleted, long modified, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? (Guid) null : guidSong, (mask & 2) != 0 ? (Guid) null : guidAuthor, (mask & 4) != 0 ? (GsSong) null : song, (mask & 8) != 0 ? (Author) null : author, (mask & 16) != 0 ? 0 : rating, (mask & 32) != 0 ? false : isDeleted, (mask & 64) != 0 ? 0L : modified);
	}

	/**
	 * Builds new GsSong and Author objects from the source's ones when present, while the guid
	 * references are shared with the source.
	 */
	public SongAuthorEntry(SongAuthorEntry src) {
		this((Guid) null, (Guid) null, (GsSong) null, (Author) null, 0, false, 0L, 127, (DefaultConstructorMarker) null);
		this.rating = src.rating;
		this.guidSong = src.guidSong;
		this.guidAuthor = src.guidAuthor;
		GsSong songField = src.song;
		this.song = songField != null ? new GsSong(songField) : null;
		Author authorField = src.author;
		this.author = authorField != null ? new Author(authorField) : null;
		this.isDeleted = src.isDeleted;
		this.modified = src.modified;
	}

	public static final SongAuthorEntry getSample() {
		return SAMPLE;
	}

	@Override
	public GsSong getSong() {
		return getSongField();
	}

	public final void setRating(int rating) {
		this.rating = rating;
	}

	public final void setModified(long modified) {
		this.modified = modified;
	}

	/**
	 * A null song, or one without a guid, leaves guidSong unchanged, so the old key survives.
	 */
	public final void setSong(GsSong gsSong) {
		this.song = gsSong;
		if ((gsSong != null ? gsSong.getGuid() : null) != null) {
			this.guidSong = gsSong.getGuid();
		}
	}

	public final void setAuthor(Author author) {
		this.author = author;
		if ((author != null ? author.getGuid() : null) != null) {
			this.guidAuthor = author.getGuid();
		}
	}

	public final void setGuidAuthor(Guid guid) {
		this.guidAuthor = guid;
	}

	public final void setDeleted(boolean deleted) {
		this.isDeleted = deleted;
	}

	public final void setGuidSong(Guid guid) {
		this.guidSong = guid;
	}

	/**
	 * Never returns null: a missing author ends in an exception before the return.
	 */
	@Override
	public Author getSecondary() {
		Author author = getAuthor();
		if (author == null) {
			Intrinsics.a();
			throw null;
		}
		return author;
	}

	public final Author getAuthor() {
		return this.author;
	}

	/**
	 * Prefers the guidAuthor field, falls back to the author object's guid, and throws a
	 * RuntimeException when both are missing.
	 */
	public final Guid requireGuidAuthor() {
		Guid guidAuthor =
				this.guidAuthor;
		if (guidAuthor == null) {
			Author author =
					this.author;
			guidAuthor = author != null ? author.getGuid() : null;
		}
		if (guidAuthor == null) {
			throw new RuntimeException("Author guid == null");
		}
		return guidAuthor;
	}

	/**
	 * Throws when either guid cannot be resolved, song checked first.
	 */
	public final SongAuthorPair toKey() {
		return new SongAuthorPair(requireGuidSong(), requireGuidAuthor());
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof SongAuthorEntry) {
				SongAuthorEntry songAuthorEntry =
						(SongAuthorEntry) obj;
				// All seven fields must match, so two links with the same guids but different
				// ratings are unequal.
				if (Intrinsics.areEqual(this.guidSong, songAuthorEntry.guidSong) && Intrinsics.areEqual(this.guidAuthor, songAuthorEntry.guidAuthor) && Intrinsics.areEqual(this.song, songAuthorEntry.song) && Intrinsics.areEqual(this.author, songAuthorEntry.author) && this.rating == songAuthorEntry.rating && this.isDeleted == songAuthorEntry.isDeleted && this.modified == songAuthorEntry.modified) {
					return true;
				}
				return false;
			}
			return false;
		}
		return true;
	}

	public final Guid getGuidAuthor() {
		return this.guidAuthor;
	}

	public final Guid getGuidSong() {
		return this.guidSong;
	}

	@Override
	public String getName() {
		GsSong gsSong = this.song;
		if (gsSong == null) {
			Intrinsics.a();
			throw null;
		}
		return gsSong.getName();
	}

	public final long getModified() {
		return this.modified;
	}

	/**
	 * Folds fields in declaration order with multiplier 31; deleted adds 1 when true, and modified
	 * is reduced to an int by XORing its high and low 32 bits.
	 */
	@Override
	public int hashCode() {
		Guid songGuid =
				this.guidSong;
		int hashCode = (songGuid != null ? songGuid.hashCode() : 0) * 31;
		Guid authorGuid =
				this.guidAuthor;
		int authorHash = (hashCode + (authorGuid != null ? authorGuid.hashCode() : 0)) * 31;
		GsSong gsSong =
				this.song;
		int songHash = gsSong != null ? gsSong.hashCode() : 0;
		Author author =
				this.author;
		int ratingHash = (((((authorHash + songHash) * 31) + (author != null ? author.hashCode() : 0)) * 31) + this.rating) * 31;
		boolean deleted =
				this.isDeleted;
		if (deleted) {
			deleted = true;
		}
		return ((ratingHash + (deleted ? 1 : 0)) * 31) + ((int) (this.modified ^ (this.modified >>> 32)));
	}

	@Override
	public boolean isSystem() {
		return isActive();
	}

	@Override
	public boolean isActive() {
		GsSong gsSong = this.song;
		if (gsSong == null) {
			Intrinsics.a();
			throw null;
		}
		return gsSong.isActive();
	}

	public final int getRating() {
		return this.rating;
	}

	public final GsSong getSongField() {
		return this.song;
	}

	public final Guid requireGuidSong() {
		Guid guidSong =
				this.guidSong;
		if (guidSong == null) {
			GsSong gsSong =
					this.song;
			guidSong = gsSong != null ? gsSong.getGuid() : null;
		}
		if (guidSong == null) {
			throw new RuntimeException("Song guid == null");
		}
		return guidSong;
	}

	public final boolean isDeleted() {
		return this.isDeleted;
	}

	@Override
	public String toString() {
		// The label reads GsSa, not the class name.
		return "GsSa(guidSong=" + this.guidSong + ", guidAuthor=" + this.guidAuthor + ", _song=" + this.song + ", _author=" + this.author + ", rating=" + this.rating + ", isDeleted=" + this.isDeleted + ", modified=" + this.modified + ")";
	}

	public static final class Companion {
		private Companion() {
		}

		/**
		 * Returns the one shared SAMPLE instance, not a copy.
		 */
		public final SongAuthorEntry getSample() {
			return SongAuthorEntry.getSample();
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
