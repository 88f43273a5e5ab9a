package unnamed

/**
 * The table classes DbManager opens that have no class of their own in the tree: GS_LANG2,
 * GS_AUTHORS2 writes, GS_PLAYLISTS writes and GS_NEWS. Members come with SongDao, their caller.
 */
class DbTableLanguage(connection: Database) : ConnectionGuard(connection)

class DbTableAuthor(connection: Database) : ConnectionGuard(connection)

class DbTablePlaylist(connection: Database) : ConnectionGuard(connection)

class DbTableNews(connection: Database) : ConnectionGuard(connection)
