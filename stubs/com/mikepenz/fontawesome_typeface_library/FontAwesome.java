// Stand-in for the FontAwesome typeface of the Iconics library (not served here): only the icon
// names that the side panel uses, each with its glyph's code point.
package com.mikepenz.fontawesome_typeface_library;

public final class FontAwesome {
    public enum Icon {
        faw_list('\uf03a'),
        faw_heart('\uf004'),
        faw_archive('\uf187'),
        faw_play('\uf04b'),
        faw_history('\uf1da'),
        faw_hdd_o('\uf0a0'),
        faw_music('\uf001'),
        faw_question('\uf128'),
        faw_cog('\uf013');

        private final char character;

        Icon(char character) {
            this.character = character;
        }

        public char getCharacter() {
            return character;
        }
    }
}
