package unnamed;

/**
 * The general settings screen's presenter: shows the database info and invites a friend.
 */
public interface InviteMenuContract extends ExtendedMarker {
}
