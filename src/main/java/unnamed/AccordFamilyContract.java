/*
 * Gives a chord family screen its name, a single-chord lookup and the loading of its chord list.
 */
package unnamed;

import java.util.List;

/**
 * One chord family's chords, as its screen asks for them.
 */
public interface AccordFamilyContract {
    Chord findAccord(String accordName);

    String getAccordFamily();

    Observable2<List<Accord>> loadAccords();
}
