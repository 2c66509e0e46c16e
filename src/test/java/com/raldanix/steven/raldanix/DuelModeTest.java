/*
 * Walks the path from the main menu into a duel. Choosing an opponent marks that opponent's 30
 * tabelopponentdeck rows as selected, the loading screen moves on after about two seconds, and
 * tapping a card back decides who goes first and records it on the opponent rows before the duel
 * screen opens. Back and the back key are checked as well.
 */
package com.raldanix.steven.raldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;

public class DuelModeTest extends ScreenTest {
    static selectopponentmenu open() {
        return fromMainMenu(R.id.imageview_duelmode, selectopponentmenu.class);
    }

    @Test
    public void duelModeOpensWithPaildramonPreviewedAndDuelMarksIt() {
        selectopponentmenu screen = open();
        assertTrue(shows(screen.imageview_opponent1.getDrawable(), R.drawable.selectopponent_paildramon_bright));
        assertTrue(shows(screen.imageview_opponentpreview.getDrawable(), R.drawable.selectopponentpreview_paildramon));
        screen.imageview_duel.performClick();
        assertEquals(30, count("SELECT COUNT(*) FROM tabelopponentdeck WHERE selected = 'Yes' AND opponentname = 'Paildramon'"));
        assertEquals(30, count("SELECT COUNT(*) FROM tabelopponentdeck WHERE selected = 'Yes'"));
        follow(screen, loadingmenu.class);
    }

    @Test
    public void aTappedOpponentIsPreviewedAndMarked() {
        selectopponentmenu screen = open();
        // Tapping the fifth opponent brightens Piedmon, dims Paildramon and moves the selection to
        // Piedmon's 30 rows only.
        screen.imageview_opponent5.performClick();
        assertTrue(shows(screen.imageview_opponent5.getDrawable(), R.drawable.selectopponent_piedmon_bright));
        assertTrue(shows(screen.imageview_opponent1.getDrawable(), R.drawable.selectopponent_paildramon_normal));
        assertTrue(shows(screen.imageview_opponentpreview.getDrawable(), R.drawable.selectopponentpreview_piedmon));
        screen.imageview_duel.performClick();
        assertEquals(30, count("SELECT COUNT(*) FROM tabelopponentdeck WHERE selected = 'Yes' AND opponentname = 'Piedmon'"));
        assertEquals(30, count("SELECT COUNT(*) FROM tabelopponentdeck WHERE selected = 'Yes'"));
    }

    @Test
    public void backReturnsToTheMainMenuAndBackKeyAsksExit() {
        selectopponentmenu screen = open();
        backKeyAsksExitThenNo(screen);
        screen.imageview_back.performClick();
        assertTrue(screen.isFinishing());
        follow(screen, mainmenu.class);
    }

    @Test
    public void musicPausesWhileAwayAndTheScreenReleasesWhatItHolds() {
        assertFalse(musicPausesAwayAndIsReleasedOnClose(selectopponentmenu.class, screen -> screen.music).db.isOpen());
    }

    @Test
    public void loadingOpensTheTurnDrawAfterTwoSeconds() {
        loadingmenu screen = start(loadingmenu.class);
        // At 1.9 seconds the loading screen is still open. By 2.1 seconds it has started the turn
        // draw.
        wait(1900);
        assertFalse(screen.isFinishing());
        wait(200);
        follow(screen, selectturnmenu.class);
    }

    @Test
    public void aCardBackDrawsWhoGoesFirstThenTheDuelOpens() {
        // The draw is forced by setting screen.random before the tap. Value 2 gives the opponent
        // the first turn and 1 gives it to the player. The flags are reset on each pass, so the
        // second pass does not see the first pass's marks.
        for (int random = 1; random <= 2; random++) {
            db.execSQL("UPDATE tabelopponentdeck SET selected = 'No', firstturn = 'No'");
            db.execSQL("UPDATE tabelopponentdeck SET selected = 'Yes' WHERE opponentname = 'Sylphymon'");
            selectturnmenu screen = start(selectturnmenu.class);
            screen.random = random;
            screen.imageview_cardback2.performClick();
            boolean opponentFirst = random == 2;
            // When the opponent goes first, the tapped card shows the 1st back and all 30 of
            // Sylphymon's rows get firstturn = 'Yes'. Otherwise it shows the 2nd back and no rows
            // are marked.
            assertTrue(shows(screen.imageview_cardback2.getDrawable(), opponentFirst ? R.drawable.card_back1st : R.drawable.card_back2nd));
            assertEquals(opponentFirst ? 30 : 0, count("SELECT COUNT(*) FROM tabelopponentdeck WHERE firstturn = 'Yes'"));
            assertEquals(opponentFirst ? 30 : 0, count("SELECT COUNT(*) FROM tabelopponentdeck WHERE firstturn = 'Yes' AND opponentname = 'Sylphymon'"));
            // After one tap both card backs are disabled. One second later the duel screen is
            // started.
            assertFalse(screen.imageview_cardback1.isEnabled() || screen.imageview_cardback2.isEnabled());
            wait(1000);
            assertEquals(duelmenu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
