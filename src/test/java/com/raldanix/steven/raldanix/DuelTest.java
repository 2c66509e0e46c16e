package com.raldanix.steven.raldanix;

import static org.junit.Assert.assertEquals;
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

import java.util.Random;

public class DuelTest extends ScreenTest {
    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** Plays as a player would: answers dialogs Yes, acts once in each phase, then ends it. */
    static Intent play(duelmenu duel, long seed) {
        Random random = new Random(seed);
        Object actedIn = null;
        for (int step = 0; step < 3000; step++) {
            Intent next = shadowOf(duel).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                continue;
            }
            if (duel.cardclick) {
                ImageView[] attacks = {duel.imageview_circleattack, duel.imageview_triangleattack, duel.imageview_crossattack};
                Object phase = phaseOf(duel);
                if (shown(attacks[0])) {
                    attacks[random.nextInt(3)].performClick();
                } else if (phase != actedIn && !(phase == duel.imageview_drawcards)) {
                    actedIn = phase;
                    if (phase == duel.imageview_usesupportcard && random.nextInt(3) == 0) {
                        duel.imageview_playerdeck.performClick();
                    } else {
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
            if (step % 200 == 0) {
                System.err.println("step " + step + " turn " + duel.turn + " phase " + phaseOf(duel) + " click " + duel.cardclick + " wins " + duel.playerwin + ":" + duel.opponentwin + " decks " + duel.playerdeck + ":" + duel.opponentdeck + " end " + shown(duel.imageview_endthisphase) + " button " + shown(duel.imageview_playercardbutton));
            }
        }
        throw new AssertionError("the duel did not end");
    }

    static Object phaseOf(duelmenu duel) {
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
        String[] opponents = {"Paildramon", "Sylphymon", "Shakkoumon", "MetalSeadramon", "Piedmon", "Apokarimon"};
        for (long seed = 0; seed < 12; seed++) {
            start(mainmenu.class);
            db.execSQL("UPDATE tabelopponentdeck SET selected = 'Yes', firstturn = '" + (seed % 2 == 0 ? "Yes" : "No") + "' WHERE opponentname = '" + opponents[(int) seed % 6] + "'");
            duelmenu duel = start(duelmenu.class);
            Intent end = play(duel, seed);
            assertEquals(duelendmenu.class.getName(), end.getComponent().getClassName());
            assertEquals(duel.opponentwin == 3 ? 30 : 0, count("SELECT COUNT(*) FROM tabelopponentdeck WHERE win = 'Yes'"));
            System.out.println("seed " + seed + " player " + duel.playerwin + " opponent " + duel.opponentwin + " decks " + duel.playerdeck + " " + duel.opponentdeck);
        }
    }
}
