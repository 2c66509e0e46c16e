/*
 * Drives the deck construction screen, reached from the main menu, through its card tabs, the card
 * preview with its stock field, and change mode, where a deck slot is swapped for a collection
 * card. Edits go into tabelcardlisttemp and tabeldecktemp. Save copies them into tabelcardlist and
 * tabeldeck, and leaving with back discards them. The checks read drawables, played sounds,
 * dialogs and the tables themselves.
 */
package com.raldanix.steven.raldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DeckConstructionTest extends ScreenTest {
    static deckconstructionmenu open() {
        return fromMainMenu(R.id.imageview_deckconstruction, deckconstructionmenu.class);
    }

    @Test
    public void opensWithTheOwnedFireCardsAndTheDeck() {
        deckconstructionmenu screen = open();
        // The shipped collection owns some fire cards but fewer than the 20 in the tab, so the
        // slot at index owned is the first unowned one and shows the card back.
        int owned = count("SELECT COUNT(*) FROM tabelcardlist WHERE specialty = 'specialty_fire' AND smallimage NOT NULL");
        assertTrue(owned > 0 && owned < 20);
        assertTrue(shows(screen.imageview_card[0].getDrawable(), R.drawable.card001_small));
        assertTrue(shows(screen.imageview_card[owned].getDrawable(), R.drawable.card_back_small));
        // Every one of the 30 deck slots shows a card face, because the shipped deck is full.
        for (int slot = 0; slot < 30; slot++) {
            assertFalse(shows(screen.imageview_deck[slot].getDrawable(), R.drawable.card_back_small));
        }
    }

    @Test
    public void aTabListsItsCardsAndACardShowsItsStock() {
        deckconstructionmenu screen = open();
        // The first card of the ice tab is card021, so its preview is card021_big and one copy is
        // in stock.
        screen.imageview_tabice.performClick();
        assertTrue(shows(screen.imageview_card[0].getDrawable(), R.drawable.card021_small));
        screen.imageview_card[0].performClick();
        assertTrue(shows(screen.imageview_cardpreview.getDrawable(), R.drawable.card021_big));
        assertEquals(View.VISIBLE, screen.edittext_stock.getVisibility());
        assertEquals("1", screen.edittext_stock.getText().toString());

        // Slot 19 of the ice tab holds an unowned card. Tapping it plays the error sound, turns
        // the preview to the back and hides the stock field.
        screen.imageview_card[19].performClick();
        assertTrue(played(screen.soundeffect, R.raw.soundeffect_error));
        assertTrue(shows(screen.imageview_cardpreview.getDrawable(), R.drawable.card_back_big));
        assertEquals(View.INVISIBLE, screen.edittext_stock.getVisibility());
    }

    @Test
    public void aCardGoesIntoTheSelectedSlotThenSaveKeepsIt() {
        deckconstructionmenu screen = open();
        // With no deck slot selected, change mode is not entered, so To Deck gives the error sound
        // and the deck overlay stays hidden.
        screen.imageview_change.performClick();
        screen.imageview_todeck.performClick();
        assertTrue(played(screen.soundeffect, R.raw.soundeffect_error));
        assertEquals(View.INVISIBLE, screen.imageview_yourdeck_transparant.getVisibility());

        screen.imageview_deck[0].performClick();
        assertTrue(shows(screen.imageview_cardpreview.getDrawable(), R.drawable.card001_big));
        // In change mode the change button turns into cancel, the overlay covers the deck and save
        // is greyed out. The short wait lets the screen settle before the drawables are read.
        screen.imageview_change.performClick();
        wait(1);
        assertTrue(shows(screen.imageview_change.getDrawable(), R.drawable.button2_cancel_normal));
        assertEquals(View.VISIBLE, screen.imageview_yourdeck_transparant.getVisibility());
        assertTrue(shows(screen.imageview_save.getDrawable(), R.drawable.button2_save_transparant));
        screen.imageview_save.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // The first rare card is not owned. Back on the fire tab, card 8 (id 9) is owned, so To
        // Deck becomes active.
        screen.imageview_tabrare.performClick();
        assertTrue(shows(screen.imageview_card[0].getDrawable(), R.drawable.card_back_small));
        screen.imageview_tabfire.performClick();
        screen.imageview_card[8].performClick();
        assertTrue(shows(screen.imageview_todeck.getDrawable(), R.drawable.button2_todeck_normal));
        screen.imageview_todeck.performClick();
        wait(1);
        // After the swap, only the temp tables change: id 9 goes into the deck with its stock cut
        // to 1, and id 1 goes back to stock 2. tabeldeck still lacks id 9 until save.
        assertEquals(1, count("SELECT stock FROM tabelcardlisttemp WHERE id = 9"));
        assertEquals(2, count("SELECT stock FROM tabelcardlisttemp WHERE id = 1"));
        assertEquals(1, count("SELECT COUNT(*) FROM tabeldecktemp WHERE id = 9 AND name = (SELECT name FROM tabelallcards WHERE id = 9)"));
        assertEquals(View.INVISIBLE, screen.imageview_yourdeck_transparant.getVisibility());
        assertEquals(0, count("SELECT COUNT(*) FROM tabeldeck WHERE id = 9"));

        screen.imageview_save.performClick();
        assertEquals("Deck saved", dialogMessage());
        assertEquals(1, count("SELECT COUNT(*) FROM tabeldeck WHERE id = 9"));
        assertEquals(1, count("SELECT COUNT(*) FROM tabeldeck WHERE id = 1"));
        assertEquals(2, count("SELECT stock FROM tabelcardlist WHERE id = 1"));
    }

    /**
     * Cancel here is a second tap on the change button. It leaves change mode with no swap written
     * and restores the normal button states.
     */
    @Test
    public void cancelLeavesChangeModeWithNothingChanged() {
        deckconstructionmenu screen = open();
        screen.imageview_deck[0].performClick();
        screen.imageview_change.performClick();
        wait(1);
        // In change mode a second deck slot cannot be chosen, so tapping it gives the error sound.
        screen.imageview_deck[1].performClick();
        assertTrue(played(screen.soundeffect, R.raw.soundeffect_error));
        screen.imageview_card[8].performClick();
        screen.imageview_change.performClick();
        wait(1);
        assertTrue(shows(screen.imageview_change.getDrawable(), R.drawable.button2_change_transparant));
        assertTrue(shows(screen.imageview_save.getDrawable(), R.drawable.button2_save_normal));
        assertTrue(shows(screen.imageview_todeck.getDrawable(), R.drawable.button2_todeck_transparant));
        assertEquals(View.INVISIBLE, screen.imageview_yourdeck_transparant.getVisibility());
        assertEquals(0, count("SELECT COUNT(*) FROM tabeldecktemp WHERE id = 9"));
        assertEquals(2, count("SELECT stock FROM tabelcardlisttemp WHERE id = 9"));
    }

    @Test
    public void aDeckWithoutCreatureCardsIsNotSaved() {
        // Every deck card is made an Option card. The temp stock is raised only after the screen
        // has opened, so the test can see whether the rejected save copies it back.
        db.execSQL("UPDATE tabeldeck SET specialty = 'Option'");
        db.execSQL("UPDATE tabelcardlist SET stock = 0 WHERE id = 1");
        deckconstructionmenu screen = open();
        db.execSQL("UPDATE tabelcardlisttemp SET stock = 3 WHERE id = 1");
        screen.imageview_save.performClick();
        assertEquals("Please place Creature Cards in a Deck", dialogMessage());
        // The save is refused with a dialog, and tabelcardlist keeps the stock of 0 set before the
        // screen opened.
        assertEquals(0, count("SELECT stock FROM tabelcardlist WHERE id = 1"));
    }

    @Test
    public void musicPausesWhileAwayAndTheScreenReleasesWhatItHolds() {
        // The screen that the helper returns must have closed its database once it is released.
        assertFalse(musicPausesAwayAndIsReleasedOnClose(deckconstructionmenu.class, screen -> screen.music).db.isOpen());
    }

    @Test
    public void backDropsUnsavedEditsAndBackKeyAsksExit() {
        deckconstructionmenu screen = open();
        backKeyAsksExitThenNo(screen);
        screen.imageview_deck[0].performClick();
        screen.imageview_change.performClick();
        wait(1);
        screen.imageview_card[8].performClick();
        screen.imageview_todeck.performClick();
        // A swap is done but not saved. Back leads to the main menu, and the saved tables keep id
        // 9 out of the deck with its stock at 2.
        screen.imageview_back.performClick();
        follow(screen, mainmenu.class);
        assertEquals(0, count("SELECT COUNT(*) FROM tabeldeck WHERE id = 9"));
        assertEquals(2, count("SELECT stock FROM tabelcardlist WHERE id = 9"));
    }
}
