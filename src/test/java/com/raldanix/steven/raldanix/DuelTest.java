/*
 * Exercises the duel screen. It plays a whole duel with a seeded random player, and it calls
 * individual duelmenu methods after setting its fields directly, to check summoning penalties,
 * digivolve conditions, support and cross effects, and how a third win ends the duel. The tables
 * that hold the duel state (tabelhand, tabelcreature, tabelopponentdp and others) are rewritten
 * before each call, so the methods read the cards chosen by the test.
 */
package com.raldanix.steven.raldanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

public class DuelTest extends ScreenTest {
    /**
     * A view counts as shown only when VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Plays as a player would: answers dialogs Yes, acts once in each phase, then ends it. */
    static Intent play(duelmenu duel, long seed) {
        // A fixed seed makes every choice, and so the whole duel, repeat identically from run to
        // run.
        Random random = new Random(seed);
        Object actedIn = null;
        // Each step advances the clock by 250 ms, so the duel gets up to 3000 × 250 ms = 750
        // simulated seconds to start another screen.
        for (int step = 0; step < 3000; step++) {
            Intent next = shadowOf(duel).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // An open dialog is answered Yes and the main looper is drained so its result is
            // handled before the next step.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            // Input is sent only while duelmenu.cardclick is true. Otherwise the step just lets
            // time pass.
            if (duel.cardclick) {
                ImageView[] attacks = {duel.imageview_circleattack, duel.imageview_triangleattack, duel.imageview_crossattack};
                Object phase = phaseOf(duel);
                // When the three attack buttons are up, one is picked at random.
                if (shown(attacks[0])) {
                    attacks[random.nextInt(3)].performClick();
                } else if (phase != actedIn && phase != duel.imageview_drawcards) {
                    actedIn = phase;
                    // In the support phase, one time in three the player deck is tapped instead of
                    // a hand card.
                    if (phase == duel.imageview_usesupportcard && random.nextInt(3) == 0) {
                        duel.imageview_playerdeck.performClick();
                    } else {
                        // Hand cards are tried in order until one brings up the card button, and
                        // only that first playable card is used.
                        for (ImageView card : duel.imageview_playerhand) {
                            card.performClick();
                            if (shown(duel.imageview_playercardbutton)) {
                                duel.imageview_playercardbutton.performClick();
                                break;
                            }
                        }
                    }
                } else if (shown(duel.imageview_endthisphase)) {
                    duel.imageview_endthisphase.performClick();
                }
            }
            wait(250);
        }
        // The loop ran out of steps without any screen being started.
        throw new AssertionError("the duel did not end");
    }

    static Object phaseOf(duelmenu duel) {
        // The two arrays are parallel: a phase is current when its view shows the bright drawable
        // at the same index. Null means no phase is lit.
        ImageView[] phases = {duel.imageview_drawcards, duel.imageview_creatureentrance, duel.imageview_rackupdp,
                duel.imageview_creaturedigivolve, duel.imageview_chooseanattack, duel.imageview_usesupportcard, duel.imageview_beginbattle};
        int[] bright = {R.drawable.phase_drawcards_bright, R.drawable.phase_creatureentrance_bright, R.drawable.phase_rackupdp_bright,
                R.drawable.phase_creaturedigivolve_bright, R.drawable.phase_chooseanattack_bright, R.drawable.phase_usesupportcard_bright, R.drawable.phase_beginbattle_bright};
        for (int i = 0; i < phases.length; i++) {
            if (shows(phases[i].getDrawable(), bright[i])) {
                return phases[i];
            }
        }
        return null;
    }

    @Test
    public void aWholeDuelPlaysToItsEnd() {
        // The main menu is opened first to prepare the database, then Sylphymon is selected and
        // the first card back is drawn.
        start(mainmenu.class);
        db.execSQL("UPDATE tabelopponentdeck SET selected = 'Yes' WHERE opponentname = 'Sylphymon'");
        selectturnmenu turn = start(selectturnmenu.class);
        turn.imageview_cardback1.performClick();
        wait(1000);
        duelmenu duel = follow(turn, duelmenu.class);
        Intent end = play(duel, 1);
        assertEquals(duelendmenu.class.getName(), end.getComponent().getClassName());
        // The duel ends after three wins on either side or when either deck runs out.
        assertTrue(duel.playerwin == 3 || duel.opponentwin == 3 || duel.playerdeck == 0 || duel.opponentdeck == 0);
        String result = ShadowToast.getTextOfLatestToast();
        // The final toast tells the outcome. After a player win no opponent row is marked win =
        // 'Yes'; otherwise all 30 are. The player's saved deck of 30 is left unchanged.
        assertEquals(result.endsWith("YOU WINS!") || result.endsWith("you win!") ? 0 : 30, count("SELECT COUNT(*) FROM tabelopponentdeck WHERE win = 'Yes'"));
        assertEquals(30, count("SELECT COUNT(*) FROM tabeldeck"));
    }

    @Test
    public void musicPausesWhileAwayAndTheFinishedDuelReleasesWhatItHolds() {
        start(mainmenu.class);
        db.execSQL("UPDATE tabelopponentdeck SET selected = 'Yes' WHERE opponentname = 'Piedmon'");
        assertFalse(musicPausesAwayAndIsReleasedOnClose(duelmenu.class, duel -> duel.music).db.isOpen());
    }

    /** A duel against Piedmon, on the player's turn once the first cards are drawn. */
    duelmenu duelOnThePlayersTurn() {
        // The 4-second wait lets the opening draw finish, so the hand and phases are ready before
        // the test takes over.
        start(mainmenu.class);
        db.execSQL("UPDATE tabelopponentdeck SET selected = 'Yes' WHERE opponentname = 'Piedmon'");
        duelmenu duel = start(duelmenu.class);
        wait(4000);
        return duel;
    }

    static int id(duelmenu duel, String name) {
        // The name is bound as a parameter. It must exist in tabelallcards, or getInt on an empty
        // cursor throws.
        try (android.database.Cursor card = duel.db.rawQuery("SELECT id FROM tabelallcards WHERE name = ?", new String[]{name})) {
            card.moveToFirst();
            return card.getInt(0);
        }
    }

    @Test
    public void aCreatureSummonedWithoutItsBaseGetsHalfOrQuarterStats() {
        duelmenu duel = duelOnThePlayersTurn();
        duel.imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_bright);
        // Each pair is {level, card id}. Tabelcreature is emptied so there is no base creature to
        // build on.
        int[][] cards = {{2, 10}, {3, 17}};
        for (int[] card : cards) {
            db.execSQL("DELETE FROM tabelhand");
            db.execSQL("DELETE FROM tabelcreature");
            db.execSQL("INSERT INTO tabelhand SELECT * FROM tabelallcards WHERE id = " + card[1]);
            duel.c = db.rawQuery("SELECT * FROM tabelhand", null);
            duel.c.moveToFirst();
            duel.playercreatureentrance();
            // Integer division rounds down to tens. For example, hp 1050 at level 2 gives 1050 /
            // 20 * 10 = 520 (half), and at level 3 gives 1050 / 40 * 10 = 260 (a quarter).
            int divisor = card[0] == 2 ? 20 : 40;
            assertEquals(card[0], duel.playerlevel);
            assertEquals(count("SELECT hp / " + divisor + " * 10 FROM tabelallcards WHERE id = " + card[1]), duel.playerhp);
            assertEquals(count("SELECT circleattack / " + divisor + " * 10 FROM tabelallcards WHERE id = " + card[1]), duel.playercircleattackboost);
            assertEquals(count("SELECT crossattack / " + divisor + " * 10 FROM tabelallcards WHERE id = " + card[1]), duel.playercrossattack);
        }
    }

    @Test
    public void digivolvingNeedsTheDpCostAndTheSameSpecialty() {
        duelmenu duel = duelOnThePlayersTurn();
        db.execSQL("DELETE FROM tabelhand");
        // Card 11 is the only card in hand, and the digivolve phase is lit by hand. With level 1
        // as the current level, the card button must appear only when both conditions hold.
        db.execSQL("INSERT INTO tabelhand SELECT * FROM tabelallcards WHERE id = 11");
        duel.playerrefreshhand();
        duel.imageview_drawcards.setImageResource(R.drawable.phase_drawcards_normal);
        duel.imageview_creaturedigivolve.setImageResource(R.drawable.phase_creaturedigivolve_bright);
        duel.playerlevel = 1;
        duel.cardclick = true;
        int cost = count("SELECT dp FROM tabelallcards WHERE id = 11");
        // Each row is {DP total, specialty, button expected}: 10 short of the card's DP cost
        // fails, the exact cost with specialty_fire succeeds, and the exact cost with
        // specialty_ice fails.
        Object[][] tries = {{cost - 10, "specialty_fire", false}, {cost, "specialty_fire", true}, {cost, "specialty_ice", false}};
        for (Object[] attempt : tries) {
            duel.playerdptotal = (Integer) attempt[0];
            duel.playerspecialty = (String) attempt[1];
            duel.imageview_playerhand[0].performClick();
            assertEquals(attempt[2], shown(duel.imageview_playercardbutton));
        }
    }

    @Test
    public void supportEffectsBoostDoubleOrMisfire() {
        duelmenu duel = duelOnThePlayersTurn();
        duel.playercircleattackboost = 200;
        duel.playertriangleattackboost = 100;
        duel.playercrossattackboost = 50;
        // Attack Chip adds 300 to each attack: circle 200 → 500 and cross 50 → 350, as shown in
        // the cross field. Triangle becomes 400.
        duel.playersupportid = id(duel, "Attack Chip");
        duel.playersupporteffect();
        assertEquals(500, duel.playercircleattackboost);
        assertEquals("350", duel.edittext_playercrossattack.getText().toString());

        duel.playerspecialty = "specialty_fire";
        // MasterTyrannomon with a fire creature doubles the attacks: 500 → 1000 and 400 → 800.
        duel.playersupportid = id(duel, "MasterTyrannomon");
        duel.playersupporteffect();
        assertTrue(duel.activeeffect);
        assertEquals(1000, duel.playercircleattackboost);
        assertEquals(800, duel.playertriangleattackboost);

        // With an ice creature the same support misfires. The effect is off, the values stay as
        // they were and the misfire image is shown.
        duel.playerspecialty = "specialty_ice";
        duel.playersupporteffect();
        assertFalse(duel.activeeffect);
        assertEquals(1000, duel.playercircleattackboost);
        assertTrue(shows(duel.imageview_playersupporteffect.getDrawable(), R.drawable.cardeffect_misfirefailure));
    }

    @Test
    public void ogremonSpendsTheOpponentsDpOnTheMultiplier() {
        duelmenu duel = duelOnThePlayersTurn();
        db.execSQL("DELETE FROM tabelopponentdp");
        // The opponent holds two DP cards, and their p values are summed into its DP total.
        db.execSQL("INSERT INTO tabelopponentdp SELECT * FROM tabelallcards WHERE id IN (61, 62)");
        duel.opponentdpnumber = 2;
        duel.opponentdptotal = count("SELECT SUM(p) FROM tabelopponentdp");
        duel.opponentcircleattackboost = 300;
        int pile = duel.opponentpile;
        duel.opponentsupportid = id(duel, "Ogremon");
        // Ogremon doubles the circle attack from 300 to 600, spends all the opponent's DP and
        // moves both DP cards to the pile.
        duel.opponentsupporteffect();
        assertEquals(600, duel.opponentcircleattackboost);
        assertEquals(0, duel.opponentdpnumber);
        assertEquals(0, duel.opponentdptotal);
        assertEquals(pile + 2, duel.opponentpile);
        assertEquals(0, count("SELECT COUNT(*) FROM tabelopponentdp"));
    }

    @Test
    public void crossEffects() {
        duelmenu duel = duelOnThePlayersTurn();
        // The player attacks with cross against the opponent's triangle, and the opponent's
        // specialty is darkness. The creature and the boosts are reset before each effect.
        duel.imageview_playerchooseattack.setImageResource(R.drawable.attack_cross_normal);
        duel.imageview_opponentchooseattack.setImageResource(R.drawable.attack_triangle_normal);
        duel.opponentspecialty = "specialty_darkness";
        String[] effects = {"Darkness Foe x3", "Fire Foe x3", "Triangle Counter", "Circle to 0", "Eat-up HP", "Crash"};
        for (String effect : effects) {
            db.execSQL("DELETE FROM tabelcreature");
            db.execSQL("INSERT INTO tabelcreature SELECT * FROM tabelallcards WHERE id = 1");
            db.execSQL("UPDATE tabelcreature SET crosseffect = ?", new Object[]{effect});
            duel.playercrossattackboost = 100;
            duel.opponentcircleattackboost = 200;
            duel.opponenttriangleattackboost = 300;
            duel.playercrosseffect();
            switch (effect) {
                // Darkness Foe x3 matches the darkness opponent: 100 × 3 = 300. Fire Foe x3 does
                // not match, so it misfires and the value stays 100.
                case "Darkness Foe x3":
                    assertEquals(300, duel.playercrossattackboost);
                    break;
                case "Fire Foe x3":
                    assertEquals(100, duel.playercrossattackboost);
                    assertTrue(shows(duel.imageview_playercreatureeffect.getDrawable(), R.drawable.cardeffect_misfirefailure));
                    break;
                // Triangle Counter raises cross from 100 to 300, sets the opponent's triangle to 0
                // and gives the opponent the first attack.
                case "Triangle Counter":
                    assertEquals(300, duel.playercrossattackboost);
                    assertEquals(0, duel.opponenttriangleattackboost);
                    assertEquals("Opponent", duel.firstattack);
                    break;
                // Circle to 0 removes the opponent's 200 circle points and shows the loss as "-
                // 200".
                case "Circle to 0":
                    assertEquals(0, duel.opponentcircleattackboost);
                    assertEquals("- 200", duel.edittext_opponentcircleattackstatus.getText().toString());
                    break;
                case "Eat-up HP":
                    assertTrue(duel.playereatuphp);
                    break;
                default:
                    assertTrue(duel.playercrash);
            }
        }
    }

    @Test
    public void theThirdWinEndsTheDuelAndALossIsRecorded() {
        boolean[] playerWins = {true, false};
        for (boolean playerWin : playerWins) {
            duelmenu duel = duelOnThePlayersTurn();
            // The result marks are cleared first. A level-2 creature is put on the side that is
            // about to lose one, and the winner's count starts at 2.
            db.execSQL("UPDATE tabelopponentdeck SET win = 'No'");
            db.execSQL("INSERT INTO " + (playerWin ? "tabelopponentcreature" : "tabelcreature") + " SELECT * FROM tabelallcards WHERE id = 2");
            duel.playerwin = playerWin ? 2 : 0;
            duel.opponentwin = playerWin ? 0 : 2;
            if (playerWin) {
                duel.opponentcreaturedestroy();
            } else {
                duel.playercreaturedestroy();
            }
            // After the delay, the third win finishes the duel screen and opens the end screen. A
            // loss marks all 30 opponent rows win = 'Yes'; a win marks none.
            wait(5000);
            assertEquals(3, playerWin ? duel.playerwin : duel.opponentwin);
            assertTrue(duel.isFinishing());
            assertEquals(duelendmenu.class.getName(), shadowOf(duel).getNextStartedActivity().getComponent().getClassName());
            assertEquals(playerWin ? 0 : 30, count("SELECT COUNT(*) FROM tabelopponentdeck WHERE win = 'Yes'"));
        }
    }
}
