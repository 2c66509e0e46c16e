/*
 * Checks the main menu: opening it clears the selected, firstturn and win flags on all 180
 * opponent rows and keeps an existing database rather than rebuilding it. It also pauses and
 * releases music and resources, and the back key asks before exiting.
 */
package com.raldanix.steven.raldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainMenuTest extends ScreenTest {
    @Test
    public void startPreparesTheDatabaseAndResetsDuelFlags() {
        db.execSQL("UPDATE tabelopponentdeck SET selected = 'Yes', firstturn = 'Yes', win = 'Yes'");
        mainmenu screen = start(mainmenu.class);
        assertEquals(180, count("SELECT COUNT(*) FROM tabelopponentdeck WHERE selected = 'No' AND firstturn = 'No' AND win = 'No'"));
        assertTrue(screen.imageview_duelmode.getDrawable() != null);
    }

    @Test
    public void anExistingDatabaseIsKept() {
        // Only the 10 deck rows with no ≤ 1010 remain. If the database were rebuilt on start, the
        // full shipped deck of 30 would return.
        db.execSQL("DELETE FROM tabeldeck WHERE no > 1010");
        start(mainmenu.class);
        assertEquals(10, count("SELECT COUNT(*) FROM tabeldeck"));
    }

    @Test
    public void musicPausesWhileAwayAndTheMenuReleasesWhatItHolds() {
        assertFalse(musicPausesAwayAndIsReleasedOnClose(mainmenu.class, screen -> screen.music).db.isOpen());
    }

    @Test
    public void backKeyAsksExitAndNoStays() {
        backKeyAsksExitThenNo(start(mainmenu.class));
    }
}
