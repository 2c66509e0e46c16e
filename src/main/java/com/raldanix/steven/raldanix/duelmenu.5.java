package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

public class duelmenu extends Activity {
    int handcount, cardno, statustotal;
    int playerlevel, opponentlevel;
    String playerspecialty, opponentspecialty;
    int playerhp, playercircleattack, playertriangleattack, playercrossattack;
    int opponenthp, opponentcircleattack, opponenttriangleattack, opponentcrossattack;
    int playercircleattackboost, playertriangleattackboost, playercrossattackboost;
    int opponentcircleattackboost, opponenttriangleattackboost, opponentcrossattackboost;
    int drawable, creaturecount;
    int playerdpnumber = 0, playerdptotal = 0, opponentdptotal = 0;
    int playerpile = 0, opponentpile = 0;
    String turn;
    boolean cardclick = false;
    SQLiteDatabase db;
    Cursor c;

    EditText edittext_playerdpnumber, edittext_playerdptotal;
    EditText edittext_playerpile, edittext_opponentpile;
    EditText edittext_playerhp, edittext_playercircleattack, edittext_playertriangleattack, edittext_playercrossattack;
    EditText edittext_opponenthp, edittext_opponentcircleattack, edittext_opponenttriangleattack, edittext_opponentcrossattack;

    ImageView imageview_playerdp, imageview_playerpile, imageview_playerspecialty, imageview_playercreature;
    ImageView imageview_opponentpile, imageview_opponentspecialty, imageview_opponentcreature;
    ImageView imageview_circleattack, imageview_triangleattack, imageview_crossattack;

    ImageView imageview_phasetitle, imageview_playercardbutton, imageview_endthisphase;
    ImageView imageview_drawcards, imageview_creatureentrance, imageview_creaturedigivolve;
    ImageView imageview_rackupdp, imageview_chooseanattack;
    ImageView[] imageview_playerhand = new ImageView[4], imageview_opponenthand = new ImageView[4];
    ImageView imageview_opponentfirstattack;

    SoundPool soundeffect;
    int soundeffect_draw, soundeffect_summon, soundeffect_rackupdp;
    int soundeffect_turnchange, soundeffect_phasechange;

    /**
     * Moves the four hand cards to the pile, last row first, one every 250 ms, and then draws a
     * new hand. The hand table needs at least four rows. The field c must not be reassigned until
     * the timer finishes, because every tick reads it.
     */
    public void playerredrawcards() {
        c = db.rawQuery("SELECT * FROM tabelhand", null);
        c.moveToLast();

        new CountDownTimer(1250, 250) {
            int i = 3;
            public void onTick(long millisUntilFinished) {
                // A 1250 ms timer at 250 ms steps can tick five times. The guard stops after slots
                // 3 down to 0.
                if (i >= 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                    // Copies the row by its "no" column and then deletes it, so each card lives in
                    // exactly one table. Column 3 holds the card image name.
                    db.execSQL("INSERT INTO tabelpile SELECT * FROM tabelhand WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelhand WHERE no = " + c.getInt(0));
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    imageview_playerhand[i].setImageResource(R.drawable.field_hand);
                    playerpile++;
                    edittext_playerpile.setText(playerpile + "");
                    i--;
                    c.moveToPrevious();
                }
            }
            public void onFinish() {
                playerdrawcards();
            }
        }.start();
    }

    /**
     * Opponent version of playerredrawcards, with the same four-row and cursor rules.
     */
    public void opponentredrawcards() {
        c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
        c.moveToLast();

        new CountDownTimer(1250, 250) {
            int i = 3;
            public void onTick(long millisUntilFinished) {
                if (i >= 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponenthand WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0));
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    imageview_opponenthand[i].setImageResource(R.drawable.field_hand);
                    opponentpile++;
                    edittext_opponentpile.setText(opponentpile + "");
                    i--;
                    c.moveToPrevious();
                }
            }
            public void onFinish() {
                opponentdrawcards();
            }
        }.start();
    }

    /**
     * Expects c to sit on the hand row the player picked. c is replaced further down.
     */
    public void playercreatureentrance() {
        soundeffect.play(soundeffect_summon, 1, 1, 1, 0, 1);
        db.execSQL("INSERT INTO tabelcreature SELECT * FROM tabelhand WHERE no = " + c.getInt(0));
        db.execSQL("DELETE FROM tabelhand WHERE no = " + c.getInt(0));

        // Counted after the insert. A result of 0 means no level 1 creature sits under the new
        // card.
        c = db.rawQuery("SELECT COUNT(*) FROM tabelcreature WHERE level = 1", null);
        c.moveToFirst();
        creaturecount = c.getInt(0);

        c = db.rawQuery("SELECT * FROM tabelcreature", null);
        c.moveToLast();

        // Column 4 is the creature image, 5 the specialty, 6 the level, 7 the hp and 8 to 10 the
        // circle, triangle and cross attacks.
        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
        imageview_playercreature.setImageResource(drawable);
        drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
        imageview_playerspecialty.setImageResource(drawable);
        imageview_playerspecialty.setVisibility(View.VISIBLE);
        playerspecialty = c.getString(5);
        playerlevel = c.getInt(6);

        // && binds tighter than ||, so this reads as (level 2 at entrance) or (level 3 while
        // digivolving with no level 1 creature on the field). Either case halves the stats and
        // rounds down to a multiple of 10, e.g. 350 / 20 * 10 = 170.
        if (playerlevel == 2 && imageview_creatureentrance.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState() || playerlevel == 3 && creaturecount == 0 && imageview_creaturedigivolve.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
            playerhp = c.getInt(7) / 20 * 10;
            playercircleattack = c.getInt(8) / 20 * 10;
            playertriangleattack = c.getInt(9) / 20 * 10;
            playercrossattack = c.getInt(10) / 20 * 10;
        } else if (playerlevel == 3 && imageview_creatureentrance.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()) {
            // Level 3 entering directly gets a quarter, rounded down to a multiple of 10, e.g. 350
            // / 40 * 10 = 80.
            playerhp = c.getInt(7) / 40 * 10;
            playercircleattack = c.getInt(8) / 40 * 10;
            playertriangleattack = c.getInt(9) / 40 * 10;
            playercrossattack = c.getInt(10) / 40 * 10;
        } else {
            playerhp = c.getInt(7);
            playercircleattack = c.getInt(8);
            playertriangleattack = c.getInt(9);
            playercrossattack = c.getInt(10);
        }
        edittext_playerhp.setVisibility(View.VISIBLE);
        edittext_playerhp.setText(playerhp + " ");
        // Boosted attacks restart from the base values whenever a new creature comes in.
        playercircleattackboost = playercircleattack;
        playertriangleattackboost = playertriangleattack;
        playercrossattackboost = playercrossattack;
        edittext_playercircleattack.setText(playercircleattackboost + "");
        edittext_playertriangleattack.setText(playertriangleattackboost + "");
        edittext_playercrossattack.setText(playercrossattackboost + "");

        playerrefreshhand();

        // The current phase is only recorded by which phase image is bright. Comparing constant
        // states tells whether the same drawable resource is showing.
        if (imageview_creaturedigivolve.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
            playercreaturedigivolve();
        } else {
            imageview_endthisphase.setVisibility(View.VISIBLE);
            cardclick = true;
        }
    }

    public void opponentcreatureentrance() {
        handcount = 0;

        // The opponent only brings in a creature when its slot still shows the empty field image.
        // It prefers a level 1 card and otherwise takes any card whose specialty is not 'Option'.
        // In SQLite, IS NOT also lets a NULL specialty through.
        if (imageview_creatureentrance.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState() && imageview_opponentcreature.getDrawable().getConstantState() == this.getDrawable(R.drawable.field_creature).getConstantState()) { // creature entrance
            c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 1", null);
            c.moveToFirst();
            handcount = c.getInt(0);
            if (handcount != 0) {
                c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 1", null);
            } else {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE specialty IS NOT 'Option'", null);
                c.moveToFirst();
                handcount = c.getInt(0);
                c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE specialty IS NOT 'Option'", null);
            }
        } else if (imageview_creaturedigivolve.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) { // creature digivolve
            c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
            c.moveToLast();
            // Only level 1 to 2 and level 2 to 3 are tried, and only with the same specialty and a
            // dp cost within opponentdptotal. For a level 3 creature, handcount stays 0 and no
            // card is played.
            if (c.getInt(6) == 1) {
                // opponentdptotal is an int joined into the SQL text. The specialty is passed as a
                // bound argument.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 2 AND specialty = ? AND dp <= " + opponentdptotal, new String[]{String.valueOf(opponentspecialty)});
                c.moveToFirst();
                handcount = c.getInt(0);
                if (handcount != 0) {
                    c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 2 AND specialty = ? AND dp <= " + opponentdptotal, new String[]{String.valueOf(opponentspecialty)});
                }
            } else if (c.getInt(6) == 2) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 3 AND specialty = ? AND dp <= " + opponentdptotal, new String[]{String.valueOf(opponentspecialty)});
                c.moveToFirst();
                handcount = c.getInt(0);
                if (handcount != 0) {
                    c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 3 AND specialty = ? AND dp <= " + opponentdptotal, new String[]{String.valueOf(opponentspecialty)});
                }
            }
        }

        // Picks the card with the highest hp plus the three attacks. Because the comparison is
        // strict, a tie keeps the earlier row. handcount comes from a COUNT over the same WHERE
        // clause, so the loop reads exactly the rows the cursor holds.
        if (handcount != 0) {
            soundeffect.play(soundeffect_summon, 1, 1, 1, 0, 1);
            c.moveToFirst();
            cardno = c.getInt(0);
            statustotal = c.getInt(7) + c.getInt(8) + c.getInt(9) + c.getInt(10);

            for (int i = 1; i < handcount; i++) {
                c.moveToNext();
                if (statustotal < c.getInt(7) + c.getInt(8) + c.getInt(9) + c.getInt(10)) {
                    cardno = c.getInt(0);
                    statustotal = c.getInt(7) + c.getInt(8) + c.getInt(9) + c.getInt(10);
                }
            }

            db.execSQL("INSERT INTO tabelopponentcreature SELECT * FROM tabelopponenthand WHERE no = " + cardno);
            db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + cardno);

            c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentcreature WHERE level = 1", null);
            c.moveToFirst();
            creaturecount = c.getInt(0);

            c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
            c.moveToLast();

            drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
            imageview_opponentcreature.setImageResource(drawable);
            drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
            imageview_opponentspecialty.setImageResource(drawable);
            imageview_opponentspecialty.setVisibility(View.VISIBLE);
            opponentspecialty = c.getString(5);
            opponentlevel = c.getInt(6);

            // Same scaling as the player side. Keep the two in step so both sides follow the same
            // rules.
            if (opponentlevel == 2 && imageview_creatureentrance.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState() || opponentlevel == 3 && creaturecount == 0 && imageview_creaturedigivolve.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
                opponenthp = c.getInt(7) / 20 * 10;
                opponentcircleattack = c.getInt(8) / 20 * 10;
                opponenttriangleattack = c.getInt(9) / 20 * 10;
                opponentcrossattack = c.getInt(10) / 20 * 10;
            } else if (opponentlevel == 3 && imageview_creatureentrance.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()) {
                opponenthp = c.getInt(7) / 40 * 10;
                opponentcircleattack = c.getInt(8) / 40 * 10;
                opponenttriangleattack = c.getInt(9) / 40 * 10;
                opponentcrossattack = c.getInt(10) / 40 * 10;
            } else {
                opponenthp = c.getInt(7);
                opponentcircleattack = c.getInt(8);
                opponenttriangleattack = c.getInt(9);
                opponentcrossattack = c.getInt(10);
            }
            edittext_opponenthp.setVisibility(View.VISIBLE);
            edittext_opponenthp.setText(opponenthp + " ");
            opponentcircleattackboost = opponentcircleattack;
            opponenttriangleattackboost = opponenttriangleattack;
            opponentcrossattackboost = opponentcrossattack;
            edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
            edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
            edittext_opponentcrossattack.setText(opponentcrossattackboost + "");

            opponentrefreshhand();

            if (imageview_creaturedigivolve.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
                opponentcreaturedigivolve();
            }
        }

        // Runs whether or not a card was played. After a 1 s pause the phase advances, based on
        // which phase image is currently bright.
        new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);
                // Inside the timer, "this" is the timer, so the activity is named explicitly to
                // load the drawable.
                if (imageview_creatureentrance.getDrawable().getConstantState() == duelmenu.this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()) {
                    imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_normal);
                    imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_bright);
                    imageview_phasetitle.setImageResource(R.drawable.title_opponentdigivolvephase);

                    new CountDownTimer(1000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }
                        public void onFinish() {
                            opponentrackupdp();
                        }
                    }.start();
                } else if (imageview_creaturedigivolve.getDrawable().getConstantState() == duelmenu.this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
                    imageview_creaturedigivolve.setImageResource(R.drawable.phase_creaturedigivolve_normal);

                    // With no player creature there is no battle. The turn passes to the player
                    // after 2 s, and cards are drawn after another 1 s.
                    if (imageview_playercreature.getDrawable().getConstantState() == duelmenu.this.getDrawable(R.drawable.field_creature).getConstantState()) {
                        Toast.makeText(duelmenu.this, "Since you has no Creature, there is no Battle Phase", Toast.LENGTH_SHORT).show();
                        new CountDownTimer(2000, 1000) {
                            public void onTick(long millisUntilFinished) {

                            }
                            public void onFinish() {
                                soundeffect.play(soundeffect_turnchange, 1, 1, 1, 0, 1);
                                turn = "Player";
                                imageview_drawcards.setImageResource(R.drawable.phase_drawcards_bright);
                                imageview_phasetitle.setImageResource(R.drawable.title_playerpreparationphase);
                                imageview_playercardbutton.setImageResource(R.drawable.button2_redrawcards);

                                new CountDownTimer(1000, 1000) {
                                    public void onTick(long millisUntilFinished) {

                                    }
                                    public void onFinish() {
                                        playerdrawcards();
                                    }
                                }.start();
                            }
                        }.start();
                    } else if (imageview_playercreature.getDrawable().getConstantState() != duelmenu.this.getDrawable(R.drawable.field_creature).getConstantState()) {
                        imageview_chooseanattack.setImageResource(R.drawable.phase_chooseanattack_bright);
                        imageview_phasetitle.setImageResource(R.drawable.title_opponentbattlephase);
                        // Taps stay blocked until the attack buttons appear 1 s later.
                        cardclick = false;

                        new CountDownTimer(1000, 1000) {
                            public void onTick(long millisUntilFinished) {

                            }
                            public void onFinish() {
                                imageview_opponentfirstattack.setVisibility(View.VISIBLE);
                                imageview_circleattack.setVisibility(View.VISIBLE);
                                imageview_triangleattack.setVisibility(View.VISIBLE);
                                imageview_crossattack.setVisibility(View.VISIBLE);
                                cardclick = true;
                            }
                        }.start();
                    }
                }
            }
        }.start();
    }

    /**
     * Expects c to sit on the hand row the player picked as a dp card.
     */
    public void playerrackupdp() {
        soundeffect.play(soundeffect_rackupdp,1,1,1,0,1);
        db.execSQL("INSERT INTO tabeldp SELECT * FROM tabelhand WHERE no = " + c.getInt(0));
        db.execSQL("DELETE FROM tabelhand WHERE no = " + c.getInt(0));

        // The last row is read as the card that was just moved into tabeldp.
        c = db.rawQuery("SELECT * FROM tabeldp", null);
        c.moveToLast();
        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
        imageview_playerdp.setImageResource(drawable);

        playerdpnumber++;
        // Column 12 holds the card's dp value.
        playerdptotal += c.getInt(12);
        edittext_playerdpnumber.setText(playerdpnumber+ "");
        // Only the display is capped. playerdptotal itself keeps growing, e.g. 60 + 40 = 100 is
        // shown as "90".
        if (playerdptotal < 90) {
            edittext_playerdptotal.setText(playerdptotal + "");
        } else {
            edittext_playerdptotal.setText("90");
        }
        imageview_playercardbutton.setImageResource(R.drawable.button2_digivolvecreature);

        playerrefreshhand();

        imageview_endthisphase.setVisibility(View.VISIBLE);
        cardclick = true;
    }

}
