/*
 * Checks the screen shown after a duel against Piedmon. It shows a win or lose banner, ignores
 * taps until a delay has passed, and after a win reveals three won cards and adds them to the
 * collection unless a card is already at its limit. The duel's result is set up beforehand in
 * tabelopponentdeck: win = 'Yes' on the selected rows means the player lost.
 */
package com.raldanix.steven.raldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

public class DuelEndTest extends ScreenTest {
    /**
     * Marks Piedmon's 30 rows as the selected opponent. For a loss it also sets win = 'Yes' on
     * those rows, then opens the end screen.
     */
    duelendmenu afterADuelAgainstPiedmon(boolean playerLost) {
        db.execSQL("UPDATE tabelopponentdeck SET selected = 'Yes' WHERE opponentname = 'Piedmon'");
        if (playerLost) {
            db.execSQL("UPDATE tabelopponentdeck SET win = 'Yes' WHERE selected = 'Yes'");
        }
        return start(duelendmenu.class);
    }

    /** The ids of the three cards shown, read back from their drawables. */
    static int[] shownCards(duelendmenu screen) {
        // Each of the three views is compared against every card###_big drawable from 1 to 120.
        // The assert fails if a view shows none of them.
        int[] ids = new int[3];
        for (int i = 0; i < 3; i++) {
            for (int id = 1; id <= 120; id++) {
                int big = screen.getResources().getIdentifier(String.format("card%03d_big", id), "drawable", screen.getPackageName());
                if (shows(screen.imageview_card[i].getDrawable(), big)) {
                    ids[i] = id;
                }
            }
            assertTrue(ids[i] > 0);
        }
        return ids;
    }

    @Test
    public void afterALossTheLoseBannerThenATapOpensTheMainMenu() {
        duelendmenu screen = afterADuelAgainstPiedmon(true);
        assertTrue(shows(screen.imageview_youwin.getDrawable(), R.drawable.youlose));
        // A tap before the 4-second delay starts nothing. After it, the same tap opens the main
        // menu.
        screen.constraintlayout_duelendmenu.performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        wait(4000);
        screen.constraintlayout_duelendmenu.performClick();
        follow(screen, mainmenu.class);
    }

    @Test
    public void afterAWinThreeCardsAreWonIntoTheCollection() {
        // With the collection and deck emptied, no won card can hit the copy limit, so each one
        // must be added.
        db.execSQL("UPDATE tabelcardlist SET stock = 0, smallimage = NULL, bigimage = NULL");
        db.execSQL("DELETE FROM tabeldeck");
        duelendmenu screen = afterADuelAgainstPiedmon(false);
        assertTrue(shows(screen.imageview_youwin.getDrawable(), R.drawable.youwin));
        wait(4000);
        screen.constraintlayout_duelendmenu.performClick();
        assertEquals(View.VISIBLE, screen.imageview_woncards.getVisibility());
        assertEquals(View.INVISIBLE, screen.imageview_youwin.getVisibility());
        wait(4000);
        assertEquals(View.VISIBLE, screen.imageview_card[2].getVisibility());
        wait(1000);
        int[] won = shownCards(screen);
        // A card can be won more than once. Its stock must equal the number of times it appears
        // among the three, and its images must be restored from tabelallcards.
        for (int id : won) {
            int copies = 0;
            for (int other : won) {
                copies += other == id ? 1 : 0;
            }
            assertEquals(copies, count("SELECT stock FROM tabelcardlist WHERE id = " + id + " AND smallimage = (SELECT smallimage FROM tabelallcards WHERE id = " + id + ") AND bigimage = (SELECT bigimage FROM tabelallcards WHERE id = " + id + ")"));
        }
        screen.constraintlayout_duelendmenu.performClick();
        // Once the cards are shown, taps are ignored again until a further wait. The collection
        // then totals exactly the 3 won cards.
        assertNull(shadowOf(screen).getNextStartedActivity());
        wait(3000);
        screen.constraintlayout_duelendmenu.performClick();
        follow(screen, mainmenu.class);
        assertEquals(3, count("SELECT SUM(stock) FROM tabelcardlist"));
    }

    @Test
    public void aCardAtTheCapIsShownButNotAdded() {
        // Each card already has stock 2 plus two deck copies, which is above the limit of three.
        // The won cards are still shown, but the stock total stays 120 × 2 = 240.
        db.execSQL("UPDATE tabelcardlist SET stock = 2");
        db.execSQL("DELETE FROM tabeldeck");
        for (int copy = 0; copy < 2; copy++) {
            db.execSQL("INSERT INTO tabeldeck SELECT * FROM tabelallcards");
        }
        duelendmenu screen = afterADuelAgainstPiedmon(false);
        wait(4000);
        screen.constraintlayout_duelendmenu.performClick();
        wait(5000);
        shownCards(screen);
        assertEquals(240, count("SELECT SUM(stock) FROM tabelcardlist"));
    }
}
