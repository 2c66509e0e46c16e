/*
 * Drives the tutorial screen the way a player would, opening it from the main menu and tapping its
 * section, arrow and back buttons. Each check reads which page background the screen shows or
 * which sound it played. The shared helpers run the screen's timers, follow the intents it starts
 * and answer its dialogs.
 */
package com.raldanix.steven.raldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class TutorialTest extends ScreenTest {
    static tutorialmenu open() {
        return fromMainMenu(R.id.imageview_tutorial, tutorialmenu.class);
    }

    /**
     * True only when the tutorial's background is the given page drawable, compared by constant
     * state.
     */
    static boolean page(tutorialmenu screen, int background) {
        return shows(screen.constraintlayout_tutorial.getBackground(), background);
    }

    @Test
    public void eachSectionOpensOnItsFirstPage() {
        tutorialmenu screen = open();
        View[] sections = {screen.imageview_aboutcard, screen.imageview_theduelfield, screen.imageview_phaseofgameplay, screen.imageview_creaturecrosseffect};
        int[] pages = {R.drawable.background_aboutcard, R.drawable.background_theduelfield, R.drawable.background_phaseofgameplay1, R.drawable.background_creaturecrosseffect1};
        // Only the phase and creature sections, at indexes 2 and 3, show the next and prev arrows.
        for (int i = 0; i < 4; i++) {
            sections[i].performClick();
            // Lets the screen's timers run before the page is checked.
            wait(50);
            assertTrue(page(screen, pages[i]));
            // The about-card button stands for the section list, which is hidden while a section
            // is open.
            assertEquals(View.INVISIBLE, screen.imageview_aboutcard.getVisibility());
            assertEquals(i >= 2, screen.imageview_next.getVisibility() == View.VISIBLE);
            assertEquals(i >= 2, screen.imageview_prev.getVisibility() == View.VISIBLE);
            screen.imageview_back.performClick();
            assertTrue(page(screen, R.drawable.background_tutorial));
            assertEquals(View.VISIBLE, screen.imageview_aboutcard.getVisibility());
        }
    }

    @Test
    public void nextAndPrevPageWithinTheSection() {
        tutorialmenu screen = open();
        screen.imageview_creaturecrosseffect.performClick();
        wait(50);
        // Prev on a section's first page plays the error sound instead of turning the page.
        screen.imageview_prev.performClick();
        assertTrue(played(screen.soundeffect, R.raw.soundeffect_error));
        // The third entry repeats page 3 because next on the last page leaves that page shown.
        int[] pages = {R.drawable.background_creaturecrosseffect2, R.drawable.background_creaturecrosseffect3, R.drawable.background_creaturecrosseffect3};
        for (int expected : pages) {
            screen.imageview_next.performClick();
            wait(1);
            assertTrue(page(screen, expected));
        }
        // Two prev steps from page 3 go back through page 2 to page 1.
        screen.imageview_prev.performClick();
        wait(1);
        screen.imageview_prev.performClick();
        wait(1);
        assertTrue(page(screen, R.drawable.background_creaturecrosseffect1));

        screen.imageview_back.performClick();
        screen.imageview_phaseofgameplay.performClick();
        wait(50);
        screen.imageview_next.performClick();
        wait(1);
        assertTrue(page(screen, R.drawable.background_phaseofgameplay2));
        screen.imageview_prev.performClick();
        wait(1);
        assertTrue(page(screen, R.drawable.background_phaseofgameplay1));
    }

    @Test
    public void musicPausesWhileAwayAndIsReleasedOnClose() {
        musicPausesAwayAndIsReleasedOnClose(tutorialmenu.class, screen -> screen.music);
    }

    @Test
    public void backOnTheListOpensTheMainMenuAndBackKeyAsksExit() {
        tutorialmenu screen = open();
        backKeyAsksExitThenNo(screen);
        // Back on the list finishes the tutorial, and the intent it starts must open the main
        // menu.
        screen.imageview_back.performClick();
        assertTrue(screen.isFinishing());
        assertFalse(follow(screen, mainmenu.class).isFinishing());
    }
}
