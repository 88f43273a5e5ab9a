/*
 * showComments takes the comment lines ready to display, one string per comment.
 */
package unnamed;

import java.util.List;

/**
 * The screen of the comments on one song.
 */
public interface SongCommentsView extends DialogAlerter {
    void showComments(List<String> list);
}
