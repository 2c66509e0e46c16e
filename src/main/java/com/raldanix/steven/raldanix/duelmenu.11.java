package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Random;

/**
 * This is the duel screen. It holds both sides' counters, views and the shared database cursor,
 * and applies support card effects to them.
 */
public class duelmenu extends Activity {

    SoundPool soundeffect;
    ConstraintLayout constraintlayout_duelmenu;
    ImageView imageview_phasetitle;
    ImageView imageview_playerchooseattack;
    ImageView imageview_playercreature;
    ImageView imageview_playersupport;
    ImageView imageview_playerspecialty;
    /**
     * Each side has four hand slots; disableimageresource clears indices 0 to 3 of both arrays.
     */
    ImageView[] imageview_playerhand = new ImageView[4];
    ImageView imageview_playerdp;
    ImageView imageview_playerpile;
    EditText edittext_playerdptotal;
    EditText edittext_playerdpnumber;
    EditText edittext_playerpile;
    EditText edittext_playerdeck;
    EditText edittext_playerhp;
    EditText edittext_playerhpstatus;
    EditText edittext_playercircleattack;
    EditText edittext_playertriangleattack;
    EditText edittext_playercrossattack;
    EditText edittext_playercircleattackstatus;
    EditText edittext_playertriangleattackstatus;
    EditText edittext_playercrossattackstatus;
    ImageView imageview_cardpreview;
    ImageView imageview_opponentchooseattack;
    ImageView imageview_opponentcreature;
    ImageView imageview_opponentcreatureeffect;
    ImageView imageview_opponentsupport;
    ImageView imageview_opponentsupporteffect;
    ImageView imageview_opponentspecialty;
    ImageView[] imageview_opponenthand = new ImageView[4];
    ImageView imageview_opponentdp;
    ImageView imageview_opponentpile;
    EditText edittext_opponenthp;
    EditText edittext_opponenthpstatus;
    EditText edittext_opponentcircleattack;
    EditText edittext_opponenttriangleattack;
    EditText edittext_opponentcrossattack;
    EditText edittext_opponentcircleattackstatus;
    EditText edittext_opponenttriangleattackstatus;
    EditText edittext_opponentcrossattackstatus;
    EditText edittext_opponentpile;
    EditText edittext_opponentdeck;
    EditText edittext_opponentdpnumber;
    EditText edittext_opponentdptotal;
    SQLiteDatabase db;
    Cursor c;
    MediaPlayer music;
    String playerspecialty, opponentspecialty;
    int soundeffect_draw, soundeffect_back, soundeffect_ok1, soundeffect_removedp, soundeffect_cardflip,
            soundeffect_error, soundeffect_cardactive;
    /**
     * Both sides start with a deck of 30 and a pile, DP count and DP total of 0. The *attackboost
     * fields are the current values shown in the attack texts. The plain attack fields are base
     * values, which only Data Copy changes in this file.
     */
    int playerlevel, playerhp, playercircleattack, playercircleattackboost, playertriangleattack, playertriangleattackboost,
            playercrossattack, playercrossattackboost, playerdeck = 30, playerpile = 0, playerdpnumber = 0, playerdptotal = 0,
            playersupportid, playerchooseattack, opponentlevel, opponenthp, opponentcircleattack,
            opponentcircleattackboost, opponenttriangleattack, opponenttriangleattackboost, opponentcrossattack,
            opponentcrossattackboost, opponentdeck = 30, opponentpile = 0, opponentdpnumber = 0, opponentdptotal = 0, opponentsupportid,
            opponentchooseattack;
    /**
     * These are scratch values shared by the effect branches; each branch overwrites them before
     * use.
     */
    int handcount, deckcount, random, drawable;
    String firstattack, turn;
    /**
     * activeeffect records whether the last effect took hold. opponenteatuphp is set by Speed
     * Sevens.
     */
    boolean activeeffect = false, opponenteatuphp = false;

    /**
     * This clears the background, the four field images, the preview and all eight hand slots 800
     * ms after the call. Resource id 0 removes the drawable. enableimageresource restores the
     * background, field and preview images but not the hand slots.
     */
    public void disableimageresource () {
        // This is a one-shot timer; the interval equals the duration, so only onFinish does work.
        new CountDownTimer(800, 800) {
            public void onTick (long millisUntilFinished) {
            }
            public void onFinish () {
                constraintlayout_duelmenu.setBackgroundResource(0);
                imageview_phasetitle.setImageResource(0);
                imageview_playercreature.setImageResource(0);
                imageview_playersupport.setImageResource(0);
                imageview_opponentcreature.setImageResource(0);
                imageview_opponentsupport.setImageResource(0);
                imageview_cardpreview.setImageResource(0);
                for (int i = 0; i < 4; i++) {
                    imageview_playerhand[i].setImageResource(0);
                    imageview_opponenthand[i].setImageResource(0);
                }
            }
        }.start();
    }

    /**
     * This asks before leaving the duel. Yes kills the whole process at once, so no further
     * lifecycle callbacks of this activity run.
     */
    @Override
    public void onBackPressed () {
        soundeffect.play(soundeffect_ok1, 1, 1, 1, 0, 1);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Exit Game?");
        // Being cancelable, the dialog can also be dismissed with back or an outside tap, and that
        // path does not play soundeffect_back.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        soundeffect.play(soundeffect_back, 1, 1, 1, 0, 1);
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // Applies the opponent's support card effect, then continues with the next step of the battle.
    public void opponentsupporteffect () {
        // The support id is an int concatenated into the SQL, so only digits reach the query.
        // moveToFirst assumes a row with that id exists, and its columns are read without
        // checking.
        c = db.rawQuery("SELECT * FROM tabelallcards WHERE id = " + opponentsupportid, null);
        c.moveToFirst();

        // The overlay is shown now, its image is chosen after the effect, and the timer below
        // hides it.
        imageview_opponentsupporteffect.setVisibility(View.VISIBLE);

        // The whole effect hinges on column 16 of the support card's row being exactly "Yes". Any
        // other value skips every name test below and goes straight to the misfire icon and error
        // sound, leaving all stats, specialties and cards untouched.
        if (c.getString(16).equals("Yes")) {
            // Column 2 is matched against card names. Every test in this chain reads the support
            // card's row through c. A branch may point c at a new query only because once a branch
            // is taken no later name test runs. Moving a reassignment of c before a name test
            // would compare against the wrong row.
            if (c.getString(2).equals("Imperialdramon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                // The bonus is 100 per opponent DP card. For example, 3 DP cards give "+ 300" on
                // each attack. With no DP cards the effect still counts as active and adds 0.
                edittext_opponentcircleattackstatus.setText("+ " + opponentdpnumber * 100);
                edittext_opponenttriangleattackstatus.setText("+ " + opponentdpnumber * 100);
                edittext_opponentcrossattackstatus.setText("+ " + opponentdpnumber * 100);
                opponentcircleattackboost += opponentdpnumber * 100;
                opponenttriangleattackboost += opponentdpnumber * 100;
                opponentcrossattackboost += opponentdpnumber * 100;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Omnimon I")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                // The specialty is stored as the drawable's name, so later tests against
                // "specialty_fire" see the change for the rest of the duel.
                opponentspecialty = "specialty_fire";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_fire);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 100");
                edittext_opponenttriangleattackstatus.setText("+ 100");
                edittext_opponentcrossattackstatus.setText("+ 100");
                opponentcircleattackboost += 100;
                opponenttriangleattackboost += 100;
                opponentcrossattackboost += 100;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("WarGreymon")) {
                activeeffect = true;

                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                // The bonus is 100 per card in the opponent's hand table. For example, 4 cards
                // give "+ 400". An empty hand still counts as active and adds 0.
                edittext_opponentcircleattackstatus.setText("+ " + (handcount * 100));
                edittext_opponenttriangleattackstatus.setText("+ " + (handcount * 100));
                edittext_opponentcrossattackstatus.setText("+ " + (handcount * 100));
                opponentcircleattackboost += handcount * 100;
                opponenttriangleattackboost += handcount * 100;
                opponentcrossattackboost += handcount * 100;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if ((c.getString(2).equals("RealMetalGreymon")) || (c.getString(2).equals("Attack Chip"))) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 300");
                edittext_opponenttriangleattackstatus.setText("+ 300");
                edittext_opponentcrossattackstatus.setText("+ 300");
                opponentcircleattackboost += 300;
                opponenttriangleattackboost += 300;
                opponentcrossattackboost += 300;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("MasterTyrannomon")) {
                if (opponentspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 2");
                    edittext_opponenttriangleattackstatus.setText("x 2");
                    edittext_opponentcrossattackstatus.setText("x 2");
                    // Doubling applies to the current boosted value, so earlier bonuses are
                    // doubled too. For example, 400 becomes 800, and 0 stays 0.
                    opponentcircleattackboost *= 2;
                    opponenttriangleattackboost *= 2;
                    opponentcrossattackboost *= 2;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if ((c.getString(2).equals("Meteormon")) || (c.getString(2).equals("Otamamon"))) {
                activeeffect = true;

                // Only the player's circle attack is cleared; the badge shows the amount removed.
                // For example, 400 shows "- 400".
                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                playercircleattackboost = 0;
                edittext_playercircleattack.setText(playercircleattackboost + "");
            } else if (c.getString(2).equals("Greymon")) {
                // This fires only when the opponent's level is exactly 2.
                if (opponentlevel == 2) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 300");
                    edittext_opponenttriangleattackstatus.setText("+ 300");
                    edittext_opponentcrossattackstatus.setText("+ 300");
                    opponentcircleattackboost += 300;
                    opponenttriangleattackboost += 300;
                    opponentcrossattackboost += 300;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Apemon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                opponentspecialty = "specialty_fire";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_fire);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 200");
                edittext_opponenttriangleattackstatus.setText("+ 200");
                edittext_opponentcrossattackstatus.setText("+ 200");
                opponentcircleattackboost += 200;
                opponenttriangleattackboost += 200;
                opponentcrossattackboost += 200;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Meramon")) {
                if (playerspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 3");
                    edittext_opponenttriangleattackstatus.setText("x 3");
                    edittext_opponentcrossattackstatus.setText("x 3");
                    // Tripling applies to the current boosted values. For example, 300 becomes
                    // 900.
                    opponentcircleattackboost *= 3;
                    opponenttriangleattackboost *= 3;
                    opponentcrossattackboost *= 3;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Piddomon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                // Piddomon sets the opponent's circle attack to the opponent's hp. For example,
                // circle 300 with hp 700 shows "+ 400", circle 900 with hp 700 shows "- 200", and
                // equal values show "+ 0".
                if (opponentcircleattackboost < opponenthp) {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ " + (opponenthp - opponentcircleattackboost));
                } else if (opponentcircleattackboost > opponenthp) {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcircleattackstatus.setText("- " + (opponentcircleattackboost - opponenthp));
                } else {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 0");
                }
                opponentcircleattackboost = opponenthp;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
            } else if ((c.getString(2).equals("Akatorimon")) || (c.getString(2).equals("Drimogemon"))) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 200");
                edittext_opponenttriangleattackstatus.setText("+ 200");
                edittext_opponentcrossattackstatus.setText("+ 200");
                opponentcircleattackboost += 200;
                opponenttriangleattackboost += 200;
                opponentcrossattackboost += 200;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("BomberNanimon")) {
                // This fires only when both levels are exactly 2.
                if ((opponentlevel == 2) && (playerlevel == 2)) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 400");
                    edittext_opponenttriangleattackstatus.setText("+ 400");
                    edittext_opponentcrossattackstatus.setText("+ 400");
                    opponentcircleattackboost += 400;
                    opponenttriangleattackboost += 400;
                    opponentcrossattackboost += 400;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Flarerizamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                opponentspecialty = "specialty_fire";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_fire);
            } else if (c.getString(2).equals("Agumon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 300");
                opponentcircleattackboost += 300;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
            } else if (c.getString(2).equals("Muchomon")) {
                activeeffect = true;

                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setText("+ 300");
                opponenttriangleattackboost += 300;
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
            } else if (c.getString(2).equals("Candlemon")) {
                activeeffect = true;

                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setText("+ 200");
                opponentcrossattackboost += 200;
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("D-Otamamon")) {
                if (playerspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 2");
                    edittext_opponenttriangleattackstatus.setText("x 2");
                    edittext_opponentcrossattackstatus.setText("x 2");
                    opponentcircleattackboost *= 2;
                    opponenttriangleattackboost *= 2;
                    opponentcrossattackboost *= 2;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Omnimon II")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                opponentspecialty = "specialty_ice";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_ice);
                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 100");
                opponenthp += 100;
                // hp texts are written with a trailing space throughout this method; attack texts
                // have none.
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("MetalGarurumon")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                // This needs at least 3 cards in the opponent's hand; with 2 the card misfires and
                // the player's attacks stay.
                if (handcount >= 3) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if ((c.getString(2).equals("MarineAngemon")) || (c.getString(2).equals("Frigimon")) || (c.getString(2).equals("Mojyamon")) || (c.getString(2).equals("Lilymon"))) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 200");
                opponenthp += 200;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("WereGarurumon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                // The heal is 100 per opponent DP card. For example, 2 DP cards give "+ 200"; with
                // none it is active and adds 0.
                edittext_opponenthpstatus.setText("+ " + (opponentdpnumber * 100));
                opponenthp += opponentdpnumber * 100;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Zudomon")) {
                if (opponentspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("1/2");
                    edittext_playertriangleattackstatus.setText("1/2");
                    edittext_playercrossattackstatus.setText("1/2");
                    // Halving is written as divide by 20 then multiply by 10, so the result is
                    // rounded down to a multiple of 10. For example, 350 gives 17 * 10 = 170, 300
                    // gives 150, and any value below 20 becomes 0.
                    playercircleattackboost = playercircleattackboost / 20 * 10;
                    playertriangleattackboost = playertriangleattackboost / 20 * 10;
                    playercrossattackboost = playercrossattackboost / 20 * 10;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if ((c.getString(2).equals("Garurumon")) || (c.getString(2).equals("Valkyrimon"))) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                imageview_playerchooseattack.setImageResource(R.drawable.attack_circle_normal);
                // playerchooseattack receives a copy of the current circle value. Any later change
                // to playercircleattackboost is not reflected in it.
                playerchooseattack = playercircleattackboost;
            } else if ((c.getString(2).equals("Ikkakumon")) || (c.getString(2).equals("IceDevimon"))) {
                if (playerspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 3");
                    edittext_opponenttriangleattackstatus.setText("x 3");
                    edittext_opponentcrossattackstatus.setText("x 3");
                    opponentcircleattackboost *= 3;
                    opponenttriangleattackboost *= 3;
                    opponentcrossattackboost *= 3;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Dolphmon")) {
                // Drawables loaded from the same resource share one ConstantState, so comparing it
                // tells which attack icon is showing. The heal fires only when the opponent's
                // chosen attack is not circle. imageview_opponentchooseattack must already hold a
                // drawable here, since getDrawable() is dereferenced directly.
                if (imageview_opponentchooseattack.getDrawable().getConstantState() != getDrawable(R.drawable.attack_circle_normal).getConstantState()) {
                    activeeffect = true;

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 300");
                    opponenthp += 300;
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Whamon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                // Whamon sets opponent hp to exactly 700; the badge shows the change. For example,
                // 1000 shows "- 300" and 400 shows "+ 300".
                if (opponenthp < 700) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ " + (700 - opponenthp));
                } else if (opponenthp > 700) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenthpstatus.setText("- " + (opponenthp - 700));
                } else {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 0");
                }
                opponenthp = 700;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Seadramon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercircleattackstatus.setText("1/2");
                edittext_playertriangleattackstatus.setText("1/2");
                edittext_playercrossattackstatus.setText("1/2");
                playercircleattackboost = playercircleattackboost / 20 * 10;
                playertriangleattackboost = playertriangleattackboost / 20 * 10;
                playercrossattackboost = playercrossattackboost / 20 * 10;
                edittext_playercircleattack.setText(playercircleattackboost + "");
                edittext_playertriangleattack.setText(playertriangleattackboost + "");
                edittext_playercrossattack.setText(playercrossattackboost + "");
            } else if (c.getString(2).equals("Betamon")) {
                // This fires only when opponent hp is below 200.
                if (opponenthp < 200) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Gizamon")) {
                if (playerspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 2");
                    edittext_opponenttriangleattackstatus.setText("x 2");
                    edittext_opponentcrossattackstatus.setText("x 2");
                    opponentcircleattackboost *= 2;
                    opponenttriangleattackboost *= 2;
                    opponentcrossattackboost *= 2;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Seraphimon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 200");
                    edittext_opponenttriangleattackstatus.setText("+ 200");
                    edittext_opponentcrossattackstatus.setText("+ 200");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 200;
                    opponenttriangleattackboost += 200;
                    opponentcrossattackboost += 200;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("MagnaAngemon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 500");
                    edittext_opponenttriangleattackstatus.setText("+ 500");
                    edittext_opponentcrossattackstatus.setText("+ 500");
                    opponentcircleattackboost += 500;
                    opponenttriangleattackboost += 500;
                    opponentcrossattackboost += 500;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Angewomon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 500");
                    opponenthp += 500;
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Angemon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 3");
                    edittext_opponenttriangleattackstatus.setText("x 3");
                    edittext_opponentcrossattackstatus.setText("x 3");
                    opponentcircleattackboost *= 3;
                    opponenttriangleattackboost *= 3;
                    opponentcrossattackboost *= 3;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("R-Gatomon")) {
                // This fires only when opponent hp is below 500.
                if (opponenthp < 500) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 300");
                    edittext_opponenttriangleattackstatus.setText("+ 300");
                    edittext_opponentcrossattackstatus.setText("+ 300");
                    opponentcircleattackboost += 300;
                    opponenttriangleattackboost += 300;
                    opponentcrossattackboost += 300;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Togemon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 100");
                edittext_opponenttriangleattackstatus.setText("+ 100");
                edittext_opponentcrossattackstatus.setText("+ 100");
                opponentcircleattackboost += 100;
                opponenttriangleattackboost += 100;
                opponentcrossattackboost += 100;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Leomon")) {
                // This fires only when the opponent's level is strictly lower than the player's.
                if (opponentlevel < playerlevel) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 500");
                    edittext_opponenttriangleattackstatus.setText("+ 500");
                    edittext_opponentcrossattackstatus.setText("+ 500");
                    opponentcircleattackboost += 500;
                    opponenttriangleattackboost += 500;
                    opponentcrossattackboost += 500;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Airdramon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 100");
                edittext_opponentcircleattackstatus.setText("+ 100");
                edittext_opponenttriangleattackstatus.setText("+ 100");
                edittext_opponentcrossattackstatus.setText("+ 100");
                opponenthp += 100;
                opponentcircleattackboost += 100;
                opponenttriangleattackboost += 100;
                opponentcrossattackboost += 100;
                edittext_opponenthp.setText(opponenthp + " ");
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Unimon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Salamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                opponentspecialty = "specialty_nature";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_nature);
                // The specialty change and its icon are applied before the opponent's draw.
                opponentdrawonecard();
            } else if (c.getString(2).equals("Elecmon")) {
                if (playerspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 300");
                    edittext_opponenttriangleattackstatus.setText("+ 300");
                    edittext_opponentcrossattackstatus.setText("+ 300");
                    opponentcircleattackboost += 300;
                    opponenttriangleattackboost += 300;
                    opponentcrossattackboost += 300;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Gotsumon")) {
                // This fires only when opponent hp is strictly greater than player hp.
                if (opponenthp > playerhp) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 2");
                    edittext_opponenttriangleattackstatus.setText("x 2");
                    edittext_opponentcrossattackstatus.setText("x 2");
                    opponentcircleattackboost *= 2;
                    opponenttriangleattackboost *= 2;
                    opponentcrossattackboost *= 2;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Apokarimon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenthpstatus.setText("1/2");
                // This uses the same rounding as the other halving effects, so 350 becomes 170,
                // then applies a floor. A value of 15 gives 0, which is raised to 10, so this
                // effect leaves the opponent with at least 10 hp.
                opponenthp = opponenthp / 20 * 10;
                if (opponenthp <= 0) {
                    opponenthp = 10;
                }
                edittext_opponenthp.setText(opponenthp + " ");
                opponentspecialty = "specialty_darkness";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_darkness);
            } else if (c.getString(2).equals("LadyDevimon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 200");
                edittext_opponenttriangleattackstatus.setText("+ 200");
                edittext_opponentcrossattackstatus.setText("+ 200");
                edittext_playercircleattackstatus.setText("+ 200");
                edittext_playertriangleattackstatus.setText("+ 200");
                edittext_playercrossattackstatus.setText("+ 200");
                opponentcircleattackboost += 200;
                opponenttriangleattackboost += 200;
                opponentcrossattackboost += 200;
                playercircleattackboost += 200;
                playertriangleattackboost += 200;
                playercrossattackboost += 200;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                edittext_playercircleattack.setText(playercircleattackboost + "");
                edittext_playertriangleattack.setText(playertriangleattackboost + "");
                edittext_playercrossattack.setText(playercrossattackboost + "");
            } else if (c.getString(2).equals("SkullGreymon")) {
                // This fires only against a nature specialty. The whole effect is the player's
                // full discard; no stat badges are shown.
                if (playerspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    playerdiscardallcards();
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Andromon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("1/2");
                edittext_opponentcircleattackstatus.setText("+ 400");
                edittext_opponenttriangleattackstatus.setText("+ 400");
                edittext_opponentcrossattackstatus.setText("+ 400");
                // hp is halved with rounding down to a multiple of 10 and kept at 10 or more, and
                // the attacks gain 400.
                opponenthp = opponenthp / 20 * 10;
                if (opponenthp <= 0) {
                    opponenthp = 10;
                }
                opponentcircleattackboost += 400;
                opponenttriangleattackboost += 400;
                opponentcrossattackboost += 400;
                edittext_opponenthp.setText(opponenthp + " ");
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Stingmon")) {
                // This needs at least one opponent DP card to discard; with none the card misfires
                // and gives no bonus.
                if (opponentdpnumber > 0) {
                    activeeffect = true;

                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
                    c.moveToLast();
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdp WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponentdp WHERE no = " + c.getInt(0));

                    // c still sits on the row it was moved to before the DELETE. That row's image
                    // name (column 3) and DP value (column 12) are read from it afterwards to
                    // update the pile picture and the DP total.
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    opponentpile = opponentpile + 1;
                    opponentdpnumber = opponentdpnumber - 1;
                    opponentdptotal = opponentdptotal - c.getInt(12);
                    edittext_opponentpile.setText(opponentpile + "");
                    edittext_opponentdpnumber.setText(opponentdpnumber + "");
                    // Only the displayed total is capped at 90; opponentdptotal keeps the exact
                    // sum. For example, a stored 110 shows "90" while the field stays 110.
                    if (opponentdptotal < 90) {
                        edittext_opponentdptotal.setText(opponentdptotal + "");
                    } else {
                        edittext_opponentdptotal.setText("90");
                    }

                    // This steps to the DP card beneath the removed one. That row is read only
                    // while at least one DP card remains; otherwise the empty DP field image is
                    // shown.
                    c.moveToPrevious();
                    if (opponentdpnumber > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_opponentdp.setImageResource(drawable);
                    } else {
                        imageview_opponentdp.setImageResource(R.drawable.field_dp);
                    }

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 200");
                    edittext_opponenttriangleattackstatus.setText("+ 200");
                    edittext_opponentcrossattackstatus.setText("+ 200");
                    opponentcircleattackboost += 200;
                    opponenttriangleattackboost += 200;
                    opponentcrossattackboost += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Devimon")) {
                if (playerspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 3");
                    edittext_opponenttriangleattackstatus.setText("x 3");
                    edittext_opponentcrossattackstatus.setText("x 3");
                    opponentcircleattackboost *= 3;
                    opponenttriangleattackboost *= 3;
                    opponentcrossattackboost *= 3;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Ogremon")) {
                // This needs at least one opponent DP card; with none the card misfires, so the
                // multiplier is never 0.
                if (opponentdpnumber > 0) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x " + opponentdpnumber);
                    edittext_opponenttriangleattackstatus.setText("x " + opponentdpnumber);
                    edittext_opponentcrossattackstatus.setText("x " + opponentdpnumber);
                    // The multiplier is the DP count, taken before the DP cards are discarded
                    // below. For example, 2 DP cards turn 300 into 600. The opponentdpnumber > 0
                    // guard keeps the factor at least 1, so this never zeroes the attacks.
                    opponentcircleattackboost *= opponentdpnumber;
                    opponenttriangleattackboost *= opponentdpnumber;
                    opponentcrossattackboost *= opponentdpnumber;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");

                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
                    c.moveToLast();
                    // The loop bound is opponentdpnumber, which the loop itself never changes. The
                    // cursor walks from the last DP row toward the first, moving one card to the
                    // pile per step. With 3 DP cards, the last three rows go to the pile, last row
                    // first.
                    for (int i = 1; i <= opponentdpnumber; i++) {
                        db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdp WHERE no = " + c.getInt(0));
                        db.execSQL("DELETE FROM tabelopponentdp WHERE no = " + c.getInt(0));

                        opponentpile = opponentpile + 1;
                        c.moveToPrevious();
                    }

                    // After the moves, the pile image is taken from the last row of
                    // tabelopponentpile, which is the last card moved in.
                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    imageview_opponentdp.setImageResource(R.drawable.field_dp);

                    edittext_opponentpile.setText(opponentpile + "");
                    edittext_opponentdpnumber.setText("0");
                    edittext_opponentdptotal.setText("0");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Bakemon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                opponentspecialty = "specialty_darkness";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_darkness);
            } else if (c.getString(2).equals("Guardromon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("1/2");
                edittext_opponentcircleattackstatus.setText("+ 300");
                edittext_opponenttriangleattackstatus.setText("+ 300");
                edittext_opponentcrossattackstatus.setText("+ 300");
                // hp is halved with rounding down to a multiple of 10 and kept at 10 or more (15
                // becomes 10), then the attacks gain 300.
                opponenthp = opponenthp / 20 * 10;
                if (opponenthp <= 0) {
                    opponenthp = 10;
                }
                opponentcircleattackboost += 300;
                opponenttriangleattackboost += 300;
                opponentcrossattackboost += 300;
                edittext_opponenthp.setText(opponenthp + " ");
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Tekkamon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 300");
                edittext_opponenttriangleattackstatus.setText("+ 300");
                edittext_opponentcrossattackstatus.setText("+ 300");
                edittext_playercircleattackstatus.setText("+ 300");
                edittext_playertriangleattackstatus.setText("+ 300");
                edittext_playercrossattackstatus.setText("+ 300");
                opponentcircleattackboost += 300;
                opponenttriangleattackboost += 300;
                opponentcrossattackboost += 300;
                playercircleattackboost += 300;
                playertriangleattackboost += 300;
                playercrossattackboost += 300;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                edittext_playercircleattack.setText(playercircleattackboost + "");
                edittext_playertriangleattack.setText(playertriangleattackboost + "");
                edittext_playercrossattack.setText(playercrossattackboost + "");
            } else if (c.getString(2).equals("Gururumon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                imageview_opponentchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                imageview_playerchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                // Both sides are forced to triangle. The chosen-attack ints are copies of the
                // triangle values at this moment, so later boosts to the triangle fields do not
                // carry over.
                opponentchooseattack = opponenttriangleattackboost;
                playerchooseattack = playertriangleattackboost;
            } else if (c.getString(2).equals("Darkrizamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                imageview_opponentchooseattack.setImageResource(R.drawable.attack_circle_normal);
                imageview_playerchooseattack.setImageResource(R.drawable.attack_circle_normal);
                // Both sides are forced to circle. The chosen-attack ints copy the current circle
                // values, so later boosts to those fields do not carry over.
                opponentchooseattack = opponentcircleattackboost;
                playerchooseattack = playercircleattackboost;
            } else if (c.getString(2).equals("Zassomon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                // Each player attack is set to 300, and its badge shows the signed change. For
                // example, 500 shows "- 200" and 100 shows "+ 200". An attack already at 300 shows
                // "- 0" with the minus background.
                if (playercircleattackboost < 300) {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercircleattackstatus.setText("+ " + (300 - playercircleattackboost));
                } else if (playercircleattackboost > 300) {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + (playercircleattackboost - 300));
                } else {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- 0");
                }
                if (playertriangleattackboost < 300) {
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setText("+ " + (300 - playertriangleattackboost));
                } else if (playertriangleattackboost > 300) {
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setText("- " + (playertriangleattackboost - 300));
                } else {
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setText("- 0");
                }
                if (playercrossattackboost < 300) {
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setText("+ " + (300 - playercrossattackboost));
                } else if (playercrossattackboost > 300) {
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setText("- " + (playercrossattackboost - 300));
                } else {
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setText("- 0");
                }
                playercircleattackboost = 300;
                playertriangleattackboost = 300;
                playercrossattackboost = 300;
                edittext_playercircleattack.setText(playercircleattackboost + "");
                edittext_playertriangleattack.setText(playertriangleattackboost + "");
                edittext_playercrossattack.setText(playercrossattackboost + "");
            } else if (c.getString(2).equals("DemiDevimon")) {
                if (playerspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 2");
                    edittext_opponenttriangleattackstatus.setText("x 2");
                    edittext_opponentcrossattackstatus.setText("x 2");
                    opponentcircleattackboost *= 2;
                    opponenttriangleattackboost *= 2;
                    opponentcrossattackboost *= 2;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Kokuwamon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("- 100");
                edittext_opponenttriangleattackstatus.setText("- 100");
                edittext_opponentcrossattackstatus.setText("- 100");
                edittext_opponenthpstatus.setText("+ 200");
                opponentcircleattackboost -= 100;
                opponenttriangleattackboost -= 100;
                opponentcrossattackboost -= 100;
                opponenthp += 200;
                // The clamp runs after the subtraction, but the badge still reads "- 100". For
                // example, a value of 60 drops to 0 while the badge says "- 100".
                if (opponentcircleattackboost < 0) {
                    opponentcircleattackboost = 0;
                }
                if (opponenttriangleattackboost < 0) {
                    opponenttriangleattackboost = 0;
                }
                if (opponentcrossattackboost < 0) {
                    opponentcrossattackboost = 0;
                }
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Tsukaimon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                // Circle and triangle are cleared and their badges show the amounts removed, while
                // cross gains 200.
                edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);
                edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);
                edittext_opponentcrossattackstatus.setText("+ 200");
                opponentcircleattackboost = 0;
                opponenttriangleattackboost = 0;
                opponentcrossattackboost += 200;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Dokunemmon")) {
                if (playerspecialty.equals("specialty_rare")) {
                    activeeffect = true;

                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    // When the player's specialty is rare, Dokunemmon sets the player's hp to
                    // exactly 100. For example, 600 shows "- 500". An hp already at 100 shows "-
                    // 0".
                    if (playerhp < 100) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_playerhpstatus.setText("+ " + (100 - playerhp));
                    } else if (playerhp > 100) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setText("- " + (playerhp - 100));
                    } else {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setText("- 0");
                    }

                    playerhp = 100;
                    edittext_playerhp.setText(playerhp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Wormmon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercircleattackstatus.setText("- 100");
                edittext_playertriangleattackstatus.setText("- 100");
                edittext_playercrossattackstatus.setText("- 100");
                playercircleattackboost -= 100;
                playertriangleattackboost -= 100;
                playercrossattackboost -= 100;
                // The player's values are clamped at 0 after losing 100. For example, 60 becomes 0
                // while the badge still reads "- 100".
                if (playercircleattackboost < 0) {
                    playercircleattackboost = 0;
                }
                if (playertriangleattackboost < 0) {
                    playertriangleattackboost = 0;
                }
                if (playercrossattackboost < 0) {
                    playercrossattackboost = 0;
                }
                edittext_playercircleattack.setText(playercircleattackboost + "");
                edittext_playertriangleattack.setText(playertriangleattackboost + "");
                edittext_playercrossattack.setText(playercrossattackboost + "");

                opponentdrawonecard();
            } else if (c.getString(2).equals("SuperStarmon")) {
                if (playerspecialty.equals("specialty_rare")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Jijimon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Digitamamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);

                // Column 5 is used both as a drawable name for the specialty icon and as the
                // specialty string stored in the specialty fields, so one value drives the picture
                // and the later specialty tests. The sides swap: the opponent takes the specialty
                // from the last tabelcreature row, and the player takes it from the last
                // tabelopponentcreature row.
                c = db.rawQuery("SELECT * FROM tabelcreature", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
                imageview_opponentspecialty.setImageResource(drawable);
                opponentspecialty = c.getString(5);

                c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
                imageview_playerspecialty.setImageResource(drawable);
                playerspecialty = c.getString(5);
            } else if (c.getString(2).equals("Giromon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                imageview_playerchooseattack.setImageResource(R.drawable.attack_cross_normal);
                // The player is forced to cross; playerchooseattack copies the current cross
                // value.
                playerchooseattack = playercrossattackboost;
            } else if (c.getString(2).equals("Monzaemon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 200");
                edittext_opponentcircleattackstatus.setText("+ 100");
                edittext_opponenttriangleattackstatus.setText("+ 100");
                edittext_opponentcrossattackstatus.setText("+ 100");
                opponenthp += 200;
                opponentcircleattackboost += 100;
                opponenttriangleattackboost += 100;
                opponentcrossattackboost += 100;
                edittext_opponenthp.setText(opponenthp + " ");
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Ankylomon")) {
                // This needs more than 2 player DP cards, so 3 or more.
                if (playerdpnumber > 2) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Thundermon")) {
                // This fires only when the player's chosen attack icon is cross, compared through
                // the drawable's ConstantState.
                if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                    activeeffect = true;

                    playerdiscardallcards();
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("PlatinumSukamon")) {
                activeeffect = true;

                // PlatinumSukamon counts as active even when the opponent's pile is empty; a card
                // only moves when the count is non-zero.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentpile", null);
                c.moveToFirst();

                if (c.getInt(0) != 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();
                    // The last pile card goes back into tabelopponentdecktemp, so opponentdeck
                    // rises by one and opponentpile falls by one.
                    db.execSQL("INSERT INTO tabelopponentdecktemp SELECT * FROM tabelopponentpile WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponentpile WHERE no = " + c.getInt(0));
                    opponentdeck = opponentdeck + 1;
                    opponentpile = opponentpile - 1;

                    // The card beneath becomes the shown pile top. When the pile is now empty, the
                    // empty pile field image is used.
                    c.moveToPrevious();
                    if (opponentpile > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_opponentpile.setImageResource(drawable);
                    } else {
                        imageview_opponentpile.setImageResource(R.drawable.field_pile);
                    }

                    edittext_opponentdeck.setText(opponentdeck + "");
                    edittext_opponentpile.setText(opponentpile + "");
                }
            } else if (c.getString(2).equals("ShellNumemon")) {
                activeeffect = true;

                // ShellNumemon counts as active even when the player has no DP card; the card is
                // only moved when at least one exists.
                if (playerdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabeldp", null);
                    c.moveToLast();
                    // The last DP row is moved to the pile. c keeps that row, so its image (column
                    // 3) and DP value (column 12) are read after the delete.
                    db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldp WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabeldp WHERE no = " + c.getInt(0));

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    playerpile = playerpile + 1;
                    playerdpnumber = playerdpnumber - 1;
                    playerdptotal = playerdptotal - c.getInt(12);
                    if (playerdptotal < 90) {
                        edittext_playerdptotal.setText(playerdptotal + "");
                    } else {
                        edittext_playerdptotal.setText("90");
                    }

                    // The card below becomes the shown DP card. When none remain, the empty DP
                    // field image is used instead of reading that row.
                    c.moveToPrevious();
                    if (playerdpnumber > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_playerdp.setImageResource(drawable);
                    } else {
                        imageview_playerdp.setImageResource(R.drawable.field_dp);
                    }

                    edittext_playerpile.setText(playerpile + "");
                    edittext_playerdpnumber.setText(playerdpnumber + "");
                }
            } else if (c.getString(2).equals("Numemon")) {
                activeeffect = true;

                if (playerdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabeldp", null);
                    c.moveToLast();
                    // Up to two DP cards are moved; the inner check stops early when the DP cards
                    // run out. For example, with 1 DP card only that one moves, the count drops to
                    // 0, and the empty DP field image is shown.
                    for (int i = 1; i <= 2; i++) {
                        if (playerdpnumber > 0) {
                            db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldp WHERE no = " + c.getInt(0));
                            db.execSQL("DELETE FROM tabeldp WHERE no = " + c.getInt(0));

                            playerpile = playerpile + 1;
                            playerdpnumber = playerdpnumber - 1;
                            playerdptotal = playerdptotal - c.getInt(12);
                            c.moveToPrevious();
                            if (playerdpnumber > 0) {
                                drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                                imageview_playerdp.setImageResource(drawable);
                            } else {
                                imageview_playerdp.setImageResource(R.drawable.field_dp);
                            }
                        }
                    }

                    // The pile image is refreshed once after the loop, from the last row of
                    // tabelpile.
                    c = db.rawQuery("SELECT * FROM tabelpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    // As elsewhere, only the displayed DP total is capped at 90; playerdptotal
                    // keeps the exact value.
                    if (playerdptotal < 90) {
                        edittext_playerdptotal.setText(playerdptotal + "");
                    } else {
                        edittext_playerdptotal.setText("90");
                    }

                    edittext_playerpile.setText(playerpile + "");
                    edittext_playerdpnumber.setText(playerdpnumber + "");
                }
            } else if (c.getString(2).equals("Rockmon")) {
                activeeffect = true;

                c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                // The outer guard counts rows in tabeldecktemp, while the loop trusts the
                // playerdeck counter. The two have to stay in step, or the cursor would be moved
                // past the first row.
                if (deckcount != 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabeldecktemp", null);
                    c.moveToLast();
                    // Up to three cards move from the last rows of tabeldecktemp into tabelpile.
                    // Once playerdeck reaches 0 the remaining steps do nothing. For example, with
                    // 2 cards left both move and the third step is skipped.
                    for (int i = 1; i <= 3; i++) {
                        if (playerdeck > 0) {
                            db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldecktemp WHERE no = " + c.getInt(0));
                            db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0));

                            playerdeck = playerdeck - 1;
                            playerpile = playerpile + 1;
                            c.moveToPrevious();
                        }
                    }

                    // The pile image is read after the loop, so it shows the last card moved.
                    c = db.rawQuery("SELECT * FROM tabelpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    edittext_playerdeck.setText(playerdeck + "");
                    edittext_playerpile.setText(playerpile + "");
                }
            } else if (c.getString(2).equals("NiseDrimogemon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                imageview_playerchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                // The player is forced to triangle; playerchooseattack copies the current triangle
                // value.
                playerchooseattack = playertriangleattackboost;
            } else if (c.getString(2).equals("L-ToyAgumon")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                // This fires with one card or none in the opponent's hand; 2 or more misfire.
                if (handcount <= 1) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Hagurumon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                // The heal is 100 per opponent DP card and is computed before the DP cards are
                // moved and the counters zeroed. For example, 3 DP cards give "+ 300". With no DP
                // cards the card still counts as active and adds 0.
                edittext_opponenthpstatus.setText("+ " + (opponentdpnumber * 100));
                opponenthp += opponentdpnumber * 100;
                edittext_opponenthp.setText(opponenthp + " ");

                if (opponentdpnumber > 0) {
                    soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
                    c.moveToLast();
                    // Every opponent DP card is moved to the pile, walking the cursor from the
                    // last row backward. The bound reads opponentdpnumber, so it must not be
                    // zeroed until after the loop.
                    for (int i = 1; i <= opponentdpnumber; i++) {
                        db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdp WHERE no = " + c.getInt(0));
                        db.execSQL("DELETE FROM tabelopponentdp WHERE no = " + c.getInt(0));

                        opponentpile = opponentpile + 1;
                        c.moveToPrevious();
                    }

                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    imageview_opponentdp.setImageResource(R.drawable.field_dp);
                    // The counters are zeroed only here, after the loop has used opponentdpnumber
                    // as its bound.
                    opponentdpnumber = 0;
                    opponentdptotal = 0;
                    edittext_opponentpile.setText(opponentpile + "");
                    edittext_opponentdpnumber.setText(opponentdpnumber + "");
                    edittext_opponentdptotal.setText(opponentdptotal + "");
                }
            } else if (c.getString(2).equals("ToyAgumon")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                // The random pick needs at least one card in the opponent's hand; an empty hand
                // misfires.
                if (handcount != 0) {
                    activeeffect = true;

                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                    // nextInt(handcount) returns 0 to handcount - 1, which matches
                    // moveToPosition's zero-based rows. The handcount != 0 guard above is required
                    // because nextInt(0) throws.
                    random = new Random().nextInt(handcount);

                    c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
                    c.moveToPosition(random);
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponenthand WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0));

                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    opponentpile = opponentpile + 1;
                    edittext_opponentpile.setText(opponentpile + "");

                    opponentrefreshhand();

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    if (opponenthp < 200) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_opponenthpstatus.setText("+ " + (200 - opponenthp));
                    } else if (opponenthp > 200) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setText("- " + (opponenthp - 200));
                    } else {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_opponenthpstatus.setText("+ 0");
                    }
                    if (playerhp < 200) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_playerhpstatus.setText("+ " + (200 - playerhp));
                    } else if (playerhp > 200) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setText("- " + (playerhp - 200));
                    } else {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setText("- 0");
                    }

                    // Both hp values are forced to 200 after the badges were built from the old
                    // values. For example, opponent 500 shows "- 300" and player 150 shows "+ 50".
                    opponenthp = 200;
                    playerhp = 200;
                    edittext_opponenthp.setText(opponenthp + " ");
                    edittext_playerhp.setText(playerhp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Psychemon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                // Psychemon sets opponent hp to the player's hp. For example, opponent 300 and
                // player 800 show "+ 500". The player's hp is unchanged.
                if (opponenthp < playerhp) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ " + (playerhp - opponenthp));
                } else if (opponenthp > playerhp) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenthpstatus.setText("- " + (opponenthp - playerhp));
                } else {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 0");
                }

                opponenthp = playerhp;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Armadillomon")) {
                activeeffect = true;

                c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                if (deckcount != 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabeldecktemp", null);
                    c.moveToLast();
                    for (int i = 1; i <= 2; i++) {
                        if (playerdeck > 0) {
                            db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldecktemp WHERE no = " + c.getInt(0));
                            db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0));

                            playerdeck = playerdeck - 1;
                            playerpile = playerpile + 1;
                            c.moveToPrevious();
                        }
                    }

                    c = db.rawQuery("SELECT * FROM tabelpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    edittext_playerpile.setText(playerpile + "");
                    edittext_playerdeck.setText(playerdeck + "");
                }

                // The opponent draws one card whether or not the player's deck had cards to move.
                opponentdrawonecard();
            } else if (c.getString(2).equals("Mega Rec. Floppy")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                // This needs at least 7 rows in tabelopponentdecktemp. With 6 the card misfires
                // and nothing is discarded.
                if (deckcount >= 7) {
                    activeeffect = true;

                    // The seven-card discard runs before the hp gain, and both happen only when
                    // the count check passed.
                    opponentdiscardsevencards();

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 1000");
                    opponenthp += 1000;
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Mega Attack Chip")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                // As with Mega Rec. Floppy, at least 7 opponent deck rows are required before the
                // discard and the +500 bonus.
                if (deckcount >= 7) {
                    activeeffect = true;

                    opponentdiscardsevencards();

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 500");
                    edittext_opponenttriangleattackstatus.setText("+ 500");
                    edittext_opponentcrossattackstatus.setText("+ 500");
                    opponentcircleattackboost += 500;
                    opponenttriangleattackboost += 500;
                    opponentcrossattackboost += 500;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Bettle Diamond")) {
                activeeffect = true;

                // firstattack is set so the opponent attacks first, and the creature effect
                // overlay shows that icon until the timer hides it.
                firstattack = "Opponent";
                imageview_opponentcreatureeffect.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_1stattack);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 100");
                edittext_opponenttriangleattackstatus.setText("+ 100");
                edittext_opponentcrossattackstatus.setText("+ 100");
                opponentcircleattackboost += 100;
                opponenttriangleattackboost += 100;
                opponentcrossattackboost += 100;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Red Digivice")) {
                // Each Digivice fires only when the opponent's specialty matches its own. The
                // bonus is +100 on each attack and +200 hp.
                if (opponentspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 100");
                    edittext_opponenttriangleattackstatus.setText("+ 100");
                    edittext_opponentcrossattackstatus.setText("+ 100");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 100;
                    opponenttriangleattackboost += 100;
                    opponentcrossattackboost += 100;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Blue Digivice")) {
                if (opponentspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 100");
                    edittext_opponenttriangleattackstatus.setText("+ 100");
                    edittext_opponentcrossattackstatus.setText("+ 100");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 100;
                    opponenttriangleattackboost += 100;
                    opponentcrossattackboost += 100;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Green Digivice")) {
                if (opponentspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 100");
                    edittext_opponenttriangleattackstatus.setText("+ 100");
                    edittext_opponentcrossattackstatus.setText("+ 100");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 100;
                    opponenttriangleattackboost += 100;
                    opponentcrossattackboost += 100;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Black Digivice")) {
                if (opponentspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 100");
                    edittext_opponenttriangleattackstatus.setText("+ 100");
                    edittext_opponentcrossattackstatus.setText("+ 100");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 100;
                    opponenttriangleattackboost += 100;
                    opponentcrossattackboost += 100;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Yellow Digivice")) {
                if (opponentspecialty.equals("specialty_rare")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 100");
                    edittext_opponenttriangleattackstatus.setText("+ 100");
                    edittext_opponentcrossattackstatus.setText("+ 100");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 100;
                    opponenttriangleattackboost += 100;
                    opponentcrossattackboost += 100;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Pink Digivice")) {
                // This fires only when both specialty strings are equal.
                if (opponentspecialty.equals(playerspecialty)) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 200");
                    edittext_opponenttriangleattackstatus.setText("+ 200");
                    edittext_opponentcrossattackstatus.setText("+ 200");
                    edittext_opponenthpstatus.setText("+ 400");
                    opponentcircleattackboost += 200;
                    opponenttriangleattackboost += 200;
                    opponentcrossattackboost += 200;
                    opponenthp += 400;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Sup. Rec. Floppy")) {
                // This fires only when the opponent's hp is strictly below the player's; equal hp
                // misfires.
                if (opponenthp < playerhp) {
                    activeeffect = true;

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 700");
                    opponenthp += 700;
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Med. Rec. Floppy")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("1/2");
                edittext_opponenttriangleattackstatus.setText("1/2");
                edittext_opponentcrossattackstatus.setText("1/2");
                edittext_opponenthpstatus.setText("+ 500");
                // Each attack is halved with the usual rounding down to a multiple of 10 (350
                // becomes 170), and hp gains 500.
                opponentcircleattackboost = opponentcircleattackboost / 20 * 10;
                opponenttriangleattackboost = opponenttriangleattackboost / 20 * 10;
                opponentcrossattackboost = opponentcrossattackboost / 20 * 10;
                opponenthp += 500;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Hacking")) {
                // This fires only when the opponent's level is strictly lower; the hp values are
                // then exchanged.
                if (opponentlevel < playerlevel) {
                    activeeffect = true;

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    if (opponenthp < playerhp) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setText("+ " + (playerhp - opponenthp));
                        edittext_playerhpstatus.setText("- " + (playerhp - opponenthp));
                    } else if (opponenthp > playerhp) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_opponenthpstatus.setText("- " + (opponenthp - playerhp));
                        edittext_playerhpstatus.setText("+ " + (opponenthp - playerhp));
                    } else {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setText("+ 0");
                        edittext_playerhpstatus.setText("- 0");
                    }

                    // The swap goes through a temporary because both fields are overwritten. For
                    // example, opponent 300 and player 900 become 900 and 300, shown as "+ 600"
                    // for the opponent and "- 600" for the player.
                    int opponenthptemp = opponenthp;
                    opponenthp = playerhp;
                    playerhp = opponenthptemp;
                    edittext_opponenthp.setText(opponenthp + " ");
                    edittext_playerhp.setText(playerhp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Data Copy")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                if (opponentcircleattackboost < playercircleattackboost) {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ " + (playercircleattackboost - opponentcircleattackboost));
                } else if (opponentcircleattackboost > playercircleattackboost) {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcircleattackstatus.setText("- " + (opponentcircleattackboost - playercircleattackboost));
                } else {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 0");
                }
                if (opponenttriangleattackboost < playertriangleattackboost) {
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setText("+ " + (playertriangleattackboost - opponenttriangleattackboost));
                } else if (opponenttriangleattackboost > playertriangleattackboost) {
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setText("- " + (opponenttriangleattackboost - playertriangleattackboost));
                } else {
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setText("+ 0");
                }
                if (opponentcrossattackboost < playercrossattackboost) {
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setText("+ " + (playercrossattackboost - opponentcrossattackboost));
                } else if (opponentcrossattackboost > playercrossattackboost) {
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setText("- " + (opponentcrossattackboost - playercrossattackboost));
                } else {
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setText("+ 0");
                }

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                if (opponenthp < playerhp) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ " + (playerhp - opponenthp));
                } else if (opponenthp > playerhp) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenthpstatus.setText("- " + (opponenthp - playerhp));
                } else {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 0");
                }

                // Data Copy copies the player's base and boosted attack values, hp and specialty
                // onto the opponent. The badge texts above are worked out first because they show
                // the difference from the opponent's old values. Moving these assignments earlier
                // would make every badge read "+ 0".
                opponentcircleattack = playercircleattack;
                opponentcircleattackboost = playercircleattackboost;
                opponenttriangleattack = playertriangleattack;
                opponenttriangleattackboost = playertriangleattackboost;
                opponentcrossattack = playercrossattack;
                opponentcrossattackboost = playercrossattackboost;
                opponenthp = playerhp;
                opponentspecialty = playerspecialty;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                edittext_opponenthp.setText(opponenthp + " ");

                // The icon comes from column 5 of the last tabelcreature row, looked up as a
                // drawable name. The string itself is not stored here, because opponentspecialty
                // has already been copied from playerspecialty above.
                c = db.rawQuery("SELECT * FROM tabelcreature", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
                imageview_opponentspecialty.setImageResource(drawable);
            } else if (c.getString(2).equals("Recovery Floppy")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 300");
                opponenthp += 300;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Wild Sevens")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("x 3");
                edittext_opponenttriangleattackstatus.setText("x 3");
                edittext_opponentcrossattackstatus.setText("x 3");
                opponentcircleattackboost *= 3;
                opponenttriangleattackboost *= 3;
                opponentcrossattackboost *= 3;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Holy Sevens")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 1000");
                opponenthp += 1000;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Dark Sevens")) {
                if (playerhp < opponenthp) {
                    activeeffect = true;

                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                    // The badge shows the loss down to 10, and hp is set to 10, not 0. For
                    // example, 300 shows "- 290". Dark Sevens fires only when the player's hp is
                    // strictly below the opponent's.
                    edittext_playerhpstatus.setText("- " + (playerhp - 10));
                    playerhp = 10;
                    edittext_playerhp.setText(playerhp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Grand Sevens")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                // The opponent's current hp is added to each attack. For example, hp 800 turns an
                // attack of 300 into 1100.
                edittext_opponentcircleattackstatus.setText("+ " + opponenthp);
                edittext_opponenttriangleattackstatus.setText("+ " + opponenthp);
                edittext_opponentcrossattackstatus.setText("+ " + opponenthp);
                opponentcircleattackboost += opponenthp;
                opponenttriangleattackboost += opponenthp;
                opponentcrossattackboost += opponenthp;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Speed Sevens")) {
                activeeffect = true;

                // Besides striking first, Speed Sevens sets opponenteatuphp, and the overlay uses
                // the matching icon.
                firstattack = "Opponent";
                opponenteatuphp = true;
                imageview_opponentcreatureeffect.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_eatuphp1stattack);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 200");
                edittext_opponenttriangleattackstatus.setText("+ 200");
                edittext_opponentcrossattackstatus.setText("+ 200");
                opponentcircleattackboost += 200;
                opponenttriangleattackboost += 200;
                opponentcrossattackboost += 200;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            }

            // Each branch sets activeeffect itself. True plays the active sound and icon; false
            // plays the error sound and the misfire icon.
            if (activeeffect) {
                soundeffect.play(soundeffect_cardactive, 1, 1, 1, 0, 1);
                imageview_opponentsupporteffect.setImageResource(R.drawable.cardeffect_active);
            } else {
                soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);
                imageview_opponentsupporteffect.setImageResource(R.drawable.cardeffect_misfirefailure);
            }
        } else {
            // When column 16 is not "Yes", no card effect is applied at all.
            soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);
            imageview_opponentsupporteffect.setImageResource(R.drawable.cardeffect_misfirefailure);
        }

        // This is a one-shot one-second timer; onTick does nothing because the interval equals the
        // duration. The status badges and effect overlays stay on screen for that second. The next
        // phase is started only after they have been hidden, so the order inside onFinish matters.
        new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                edittext_opponenthpstatus.setVisibility(View.INVISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.INVISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.INVISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.INVISIBLE);
                edittext_playerhpstatus.setVisibility(View.INVISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.INVISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.INVISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.INVISIBLE);
                imageview_opponentcreatureeffect.setVisibility(View.INVISIBLE);
                imageview_opponentsupporteffect.setVisibility(View.INVISIBLE);
                // This decides the next phase once the badges are hidden. On the opponent's turn,
                // the player's support effect runs next if one was played (playersupportid 0 means
                // none). After that comes the opponent's cross effect, then the player's. On the
                // player's turn the player's cross effect is checked before the opponent's. With
                // no cross attack chosen the battle begins. If turn holds neither value, nothing
                // further is started.
                if (turn == "Opponent") {
                    if (playersupportid != 0) {
                        playersupporteffect();
                    } else if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        opponentcrosseffect();
                    } else if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        playercrosseffect();
                    } else {
                        beginbattle();
                    }
                } else if (turn == "Player") {
                    if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        playercrosseffect();
                    } else if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        opponentcrosseffect();
                    } else {
                        beginbattle();
                    }
                }
            }
        }.start();
    }

    /**
     * This stops and releases the player only while it is playing; a paused or finished player is
     * dropped without release. music is null afterwards in both cases, so a second call does
     * nothing more.
     */
    public void stopmusic() {
        if ((music != null) && (music.isPlaying())) {
            music.stop();
            music.release();
            music = null;
        } else {
            music = null;
        }
    }

    /**
     * This puts back the background, field and preview images that disableimageresource cleared;
     * the hand slots are left empty.
     */
    public void enableimageresource () {
        constraintlayout_duelmenu.setBackgroundResource(R.drawable.background_duel);
        imageview_playercreature.setImageResource(R.drawable.field_creature);
        imageview_playersupport.setImageResource(R.drawable.field_support);
        imageview_opponentcreature.setImageResource(R.drawable.field_creature);
        imageview_opponentsupport.setImageResource(R.drawable.field_support);
        imageview_cardpreview.setImageResource(R.drawable.card_back_big);
    }
}
