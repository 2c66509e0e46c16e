/*
 * Checks that the shipped database content matches what the screens rely on: how many cards there
 * are and how they split by specialty and level, that none has a null effect, that effect card
 * names match the names duelmenu.java compares, and that every image and specialty value names a
 * drawable. It also checks the starting collection, the deck and the opponent decks. Every check
 * runs SQL against the database the shared ScreenTest base provides.
 */
package com.raldanix.steven.raldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CardDataTest extends ScreenTest {
    @Test
    public void theShippedCardsKeepTheRulesTheScreensReadThemBy() throws Exception {
        // The ids 1 to 120 are all distinct and the table holds exactly 120 rows, so each id
        // appears exactly once.
        assertEquals(120, count("SELECT COUNT(DISTINCT id) FROM tabelallcards WHERE id BETWEEN 1 AND 120"));
        assertEquals(120, count("SELECT COUNT(*) FROM tabelallcards"));
        // Five specialties with 20 cards each at levels 1 to 3, plus the 20 all-zero Option cards
        // below, account for all 120 rows.
        for (String specialty : new String[]{"specialty_fire", "specialty_ice", "specialty_nature", "specialty_darkness", "specialty_rare"}) {
            assertEquals(20, count("SELECT COUNT(*) FROM tabelallcards WHERE level IN (1, 2, 3) AND specialty = '" + specialty + "'"));
        }
        assertEquals(20, count("SELECT COUNT(*) FROM tabelallcards WHERE specialty = 'Option' AND level + hp + circleattack + triangleattack + crossattack + dp + p = 0"));
        assertEquals(0, count("SELECT COUNT(*) FROM tabelallcards WHERE cardeffect IS NULL OR crosseffect IS NULL"));

        // Each name that the support effects compare is one card whose effect is on.
        String duel = new String(Files.readAllBytes(Paths.get("src/main/java/com/raldanix/steven/raldanix/duelmenu.java")), "UTF-8");
        // The regex reads duelmenu.java's own source and captures each literal compared against
        // column 2 of a cursor, such as c.getString(2).equals("Attack Chip").
        Matcher name = Pattern.compile("c\\.getString\\(2\\)\\.equals\\(\"([^\"]+)\"\\)").matcher(duel);
        int names = 0;
        while (name.find()) {
            names++;
            assertEquals(name.group(1), 1, count("SELECT COUNT(*) FROM tabelallcards WHERE cardeffect = 'Yes' AND name = '" + name.group(1) + "'"));
        }
        // Without this floor, a pattern that matched nothing would let the loop above pass without
        // checking anything.
        assertTrue(names >= 103);

        try (Cursor card = db.rawQuery("SELECT smallimage, bigimage, specialty FROM tabelallcards", null)) {
            while (card.moveToNext()) {
                for (int column = 0; column < 3; column++) {
                    // Option cards store "Option" instead of a resource name, so that value is
                    // skipped. getIdentifier returns 0 for a name with no drawable.
                    if (!card.getString(column).equals("Option")) {
                        assertNotEquals(card.getString(column), 0, RuntimeEnvironment.getApplication().getResources().getIdentifier(card.getString(column), "drawable", "com.raldanix.steven.raldanix"));
                    }
                }
            }
        }

        // Each of the 120 collection rows must agree with its master card on id, no and name.
        assertEquals(120, count("SELECT COUNT(*) FROM tabelcardlist l JOIN tabelallcards a ON a.id = l.id AND a.no = l.no AND a.name = l.name"));
        // AND binds tighter than OR, so a row fails if its stock plus its deck copies exceed 3, if
        // a card in the deck has no small image, or if a card with stock has no small image.
        assertEquals(0, count("SELECT COUNT(*) FROM tabelcardlist l WHERE stock + (SELECT COUNT(*) FROM tabeldeck d WHERE d.id = l.id) > 3"
                + " OR (SELECT COUNT(*) FROM tabeldeck d WHERE d.id = l.id) > 0 AND smallimage IS NULL OR smallimage IS NULL AND stock > 0"));
        assertEquals(30, count("SELECT COUNT(*) FROM tabeldeck"));
        // The opponent decks use 180 card numbers that are not in tabelallcards. With the next
        // check, that is 6 opponents × 30 rows.
        assertEquals(180, count("SELECT COUNT(DISTINCT no) FROM tabelopponentdeck WHERE no NOT IN (SELECT no FROM tabelallcards)"));
        assertEquals(6, count("SELECT COUNT(*) FROM (SELECT opponentname FROM tabelopponentdeck GROUP BY opponentname HAVING COUNT(*) = 30)"));
    }
}
