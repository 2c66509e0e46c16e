package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Random;

public class duelmenu extends Activity {
    SQLiteDatabase db;
    Cursor c;

    ImageView imageview_creaturedigivolve;
    ImageView imageview_playerdp;
    ImageView imageview_opponentdp;
    ImageView imageview_playersupport;
    ImageView imageview_opponentsupport;
    ImageView imageview_playerpile;
    ImageView imageview_opponentpile;
    ImageView imageview_playercardbutton;
    ImageView imageview_endthisphase;
    ImageView imageview_rackupdp;

    EditText edittext_opponentdeck;
    EditText edittext_playerdpnumber;
    EditText edittext_opponentdpnumber;
    EditText edittext_playerdptotal;
    EditText edittext_opponentdptotal;
    EditText edittext_playerpile;
    EditText edittext_opponentpile;

    SoundPool soundeffect;

    String turn;

    MediaPlayer music;

    int random;
    int drawable;

    int handcount;
    int deckcount;

    int playerdpnumber = 0;
    int opponentdpnumber = 0;
    int playerdptotal = 0;
    int opponentdptotal = 0;
    int playerpile = 0;
    int opponentpile = 0;

    int playersupportid;
    int opponentsupportid;

    int opponentlevel;
    int opponentdeck = 30;

    int soundeffect_phasechange;
    int soundeffect_draw;
    int soundeffect_rackupdp;
    int soundeffect_removedp;

    boolean cardclick = false;

    public void opponentrackupdp() {
        handcount = 0;

        if (opponentlevel == 1 || opponentlevel == 2) {
            //Look for a higher level card whose DP fits within the opponent's DP total.
            if (opponentlevel == 1) {
                //Level 1 opponent: level 2 cards.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 2 AND dp <= " + opponentdptotal, null);
            } else if (opponentlevel == 2) {
                //Level 2 opponent: level 3 cards.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 3 AND dp <= " + opponentdptotal, null);
            }

            c.moveToFirst();
            handcount = c.getInt(0);
        }

        // handcount is nonzero here only when a level 1 or 2 opponent holds a higher card that
        // fits the DP total. In that case nothing is racked up this phase. A level 3 opponent
        // always reaches the fallback.
        if (handcount == 0) {
            //Rack up Digi-Points with the level 1 cards of highest P:
            c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 1 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 1)", null);
            c.moveToFirst();
            handcount = c.getInt(0);
            // The level 1 cards with the highest P are preferred. Otherwise a level 1 opponent
            // tries level 3, a level 2 opponent tries level 2, and then any card; these fallbacks
            // take only cards whose top P is above 0.
            if (handcount != 0) {
                c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 1 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 1)", null);
            } else {
                if (opponentlevel == 1) {
                    //Level 3:
                    c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 3 AND p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 3)", null);
                    c.moveToFirst();
                    handcount = c.getInt(0);
                    if (handcount != 0) {
                        c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 3 AND p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 3)", null);
                    } else {
                        //All:
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);
                        if (handcount != 0) {
                            c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                        }
                    }
                } else if (opponentlevel == 2) {
                    //Level 2:
                    c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 2 AND p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 2)", null);
                    c.moveToFirst();
                    handcount = c.getInt(0);
                    if (handcount != 0) {
                        c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 2 AND p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 2)", null);
                    } else {
                        //All:
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);
                        if (handcount != 0) {
                            c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                        }
                    }
                } else if (opponentlevel == 3) {
                    //All:
                    c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                    c.moveToFirst();
                    handcount = c.getInt(0);
                    if (handcount != 0) {
                        c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                    }
                }
            }
            //Opponent's total Digi-Points must stay under the limit for their level:
            if (handcount != 0 && opponentlevel == 1 && opponentdptotal < 40
                    || handcount != 0 && opponentlevel == 2 && opponentdptotal < 70
                    || handcount != 0 && opponentlevel == 3) {
                soundeffect.play(soundeffect_rackupdp, 1, 1, 1, 0, 1);

                //Randomize card to rack up.
                random = new Random().nextInt(handcount);
                c.moveToPosition(random);

                //1. Move the card from the opponent's hand to their Digi-Points pile.
                db.execSQL("INSERT INTO tabelopponentdp SELECT * FROM tabelopponenthand WHERE no = " + c.getInt(0));
                db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0));
                //2. Set the opponent's newest Digi-Point card.
                c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                imageview_opponentdp.setImageResource(drawable);
                //3. Finally, add the newest card's DP value to opponent's DP total.
                opponentdpnumber += 1;

                // Column 12 holds the card's DP. The stored total may go above 90 while the
                // display stops at 90, e.g. a total of 95 shows "90".
                opponentdptotal += c.getInt(12);
                edittext_opponentdpnumber.setText(opponentdpnumber + "");
                if (opponentdptotal < 90) {
                    edittext_opponentdptotal.setText(opponentdptotal + "");
                } else {
                    edittext_opponentdptotal.setText(90 + "");
                }
                opponentrefreshhand();
            }
        }

        // This runs whether or not a card was racked up: 1 s pause, switch to the Creature
        // Digivolve phase, another 1 s, then the opponent's creature entrance.
        CountDownTimer pause = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long a) {

            }

            @Override
            public void onFinish() {
                soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);
                imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_normal);
                imageview_creaturedigivolve.setImageResource(R.drawable.phase_creaturedigivolve_bright);

                CountDownTimer pause2 = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long a) {

                    }

                    @Override
                    public void onFinish() {
                        opponentcreatureentrance();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Column 1 of the last tabelcreature row picks the music. Ids in neither list leave the
     * current music playing.
     */
    public void playercreaturedigivolve() {
        c = db.rawQuery("SELECT * FROM tabelcreature", null);
        c.moveToLast();
        //Pick the digivolve music by the creature's id:
        if (c.getInt(1) == 2 || c.getInt(1) == 3 || c.getInt(1) == 4 || c.getInt(1) == 7 || c.getInt(1) == 21 || c.getInt(1) == 22 || c.getInt(1) == 23
                || c.getInt(1) == 25 || c.getInt(1) == 26 || c.getInt(1) == 27 || c.getInt(1) == 28 || c.getInt(1) == 42 || c.getInt(1) == 43 || c.getInt(1) == 44
                || c.getInt(1) == 45 || c.getInt(1) == 46 || c.getInt(1) == 47 || c.getInt(1) == 48 || c.getInt(1) == 49 || c.getInt(1) == 51 || c.getInt(1) == 67 || c.getInt(1) == 87) {
            // The current music is stopped before a new player is created, so only one track
            // loops.
            stopmusic();

            music = MediaPlayer.create(duelmenu.this, R.raw.music_braveheart);
            music.start();
            music.setLooping(true);
        }
        else if (c.getInt(1) == 1) {
            stopmusic();

            music = MediaPlayer.create(duelmenu.this, R.raw.music_beathit);
            music.start();
            music.setLooping(true);
        }

        // The tick callbacks walk this cursor backwards from the last Digi-Points card. Because c
        // is a shared field, any other query that reassigns c during the countdown redirects the
        // walk.
        c = db.rawQuery("SELECT * FROM tabeldp", null);
        c.moveToLast();
        //Move the Digi-Points pile to the Digimon Pile one card per tick, starting from the last card.
        CountDownTimer pause = new CountDownTimer((playerdpnumber + 1) * 250, 250) {
            @Override
            public void onTick(long a) {
                // With an empty pile the cursor from moveToLast has no row. This guard keeps every
                // tick from reading it.
                if (playerdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);
                    //1. Move the current card from the player's Digi-Points pile to their Digimon Pile.
                    db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldp WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabeldp WHERE no = " + c.getInt(0));
                    //2. Set the player's newest Digimon Pile card.
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    //3. Add 1 to player's Digimon Pile and subtract 1 from player's Digi-Points pile.
                    playerpile += 1;
                    playerdpnumber -= 1;
                    //4. Finally, subtract the newest card's DP value from player's DP total.
                    playerdptotal -= c.getInt(12);
                    edittext_playerpile.setText(playerpile + "");
                    edittext_playerdpnumber.setText(playerdpnumber + "");
                    if (playerdptotal < 90) {
                        edittext_playerdptotal.setText(playerdptotal + "");
                    } else {
                        edittext_playerdptotal.setText(90 + "");
                    }
                    // The cursor steps back before the check below, so when cards remain it
                    // already points at the new top card to show.
                    c.moveToPrevious();

                    if (playerdpnumber > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_playerdp.setImageResource(drawable);
                    } else {
                        // When the pile is empty the slot falls back to the blank field image.
                        imageview_playerdp.setImageResource(R.drawable.field_dp);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Only now can the player end the phase or click cards again.
                imageview_endthisphase.setVisibility(View.VISIBLE);
                cardclick = true;
            }
        }.start();
    }

    /**
     * Same card-by-card move as the player's version, but it plays no music and re-enables nothing
     * when it finishes.
     */
    public void opponentcreaturedigivolve() {
        c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
        c.moveToLast();
        //Move the Digi-Points pile to the Digimon Pile one card per tick, starting from the last card.
        CountDownTimer pause = new CountDownTimer((opponentdpnumber + 1) * 250, 250) {
            @Override
            public void onTick(long a) {
                if (opponentdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);
                    //1. Move the current card from the opponent's Digi-Points pile to their Digimon Pile.
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdp WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponentdp WHERE no = " + c.getInt(0));
                    //2. Set the opponent's newest Digimon Pile card.
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    //3. Add 1 to opponent's Digimon Pile and subtract 1 from opponent's Digi-Points pile.
                    opponentpile += 1;
                    opponentdpnumber -= 1;
                    //4. Finally, subtract the newest card's DP value from opponent's DP total.
                    opponentdptotal -= c.getInt(12);
                    edittext_opponentpile.setText(opponentpile + "");
                    edittext_opponentdpnumber.setText(opponentdpnumber + "");
                    if (opponentdptotal < 90) {
                        edittext_opponentdptotal.setText(opponentdptotal + "");
                    } else {
                        edittext_opponentdptotal.setText(90 + "");
                    }
                    c.moveToPrevious();

                    if (opponentdpnumber > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_opponentdp.setImageResource(drawable);
                    } else {
                        imageview_opponentdp.setImageResource(R.drawable.field_dp);
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Precondition: c is positioned on the chosen row of tabelhand. Column 1 (id) and column 4
     * (image name) are read before the row is deleted and the hand refreshed.
     */
    public void playerusesupportcard() {
        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

        playersupportid = c.getInt(1);

        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
        imageview_playersupport.setImageResource(drawable);
        db.execSQL("DELETE FROM tabelhand WHERE no = " + c.getInt(0));
        playerrefreshhand();
        //Reset the card button to its redraw look.
        imageview_playercardbutton.setImageResource(R.drawable.button2_redrawcards);

        //On the opponent's turn, the opponent answers with a support card after a pause.
        //The "End Phase" button stays hidden until then.
        if (turn == "Opponent") {
            // Hiding the button and clearing cardclick stops the player from ending the phase
            // during the 1 s before the opponent answers.
            imageview_endthisphase.setVisibility(View.INVISIBLE);
            cardclick = false;

            CountDownTimer pause = new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long a) {

                }

                @Override
                public void onFinish() {
                    opponentusesupportcard();
                    imageview_endthisphase.setVisibility(View.VISIBLE);
                    cardclick = true;
                }
            }.start();
        } else {
            imageview_endthisphase.setVisibility(View.VISIBLE);
            cardclick = true;
        }
    }

    public void opponentusesupportcard() {
        // random is 1–100: 1–30 (30%) tries the hand first, 31–90 (60%) tries the deck first, and
        // 91–100 (10%) plays nothing.
        random = new Random().nextInt(100) + 1;

        // Both counts are taken once up front. No branch changes the tables before using them, so
        // each nextInt bound is still valid.
        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
        c.moveToFirst();
        handcount = c.getInt(0);
        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
        c.moveToFirst();
        deckcount = c.getInt(0);

        //30% chance: try a random card from the hand, falling back to the deck.
        if (random >= 1 && random <= 30) {
            if (handcount != 0) {
                random = new Random().nextInt(handcount);
                c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
                c.moveToPosition(random);

                // A hand card whose column 16 reads "None" is not played. The opponent draws from
                // the deck instead.
                if (c.getString(16).equals("None")) {
                    //Draw the support card from the opponent's deck.
                    if (deckcount != 0) {
                        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                        random = new Random().nextInt(deckcount);
                        c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
                        c.moveToPosition(random);
                        opponentsupportid = c.getInt(1);

                        // Cards from the deck are shown face down. Cards played from the hand show
                        // their image.
                        imageview_opponentsupport.setImageResource(R.drawable.card_back_big);
                        db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                        // opponentdeck is a separate display counter starting at 30. It must drop
                        // once for every row removed from tabelopponentdecktemp to stay in step.
                        opponentdeck--;
                        edittext_opponentdeck.setText(opponentdeck + "");
                    }
                } else {
                    //Draw the support card from the opponent's hand.
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                    opponentsupportid = c.getInt(1);

                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_opponentsupport.setImageResource(drawable);

                    db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0));
                    opponentrefreshhand();
                }
            } else {
                //Draw the support card from the opponent's deck.
                if (deckcount != 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                    random = new Random().nextInt(deckcount);
                    c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
                    c.moveToPosition(random);
                    opponentsupportid = c.getInt(1);

                    imageview_opponentsupport.setImageResource(R.drawable.card_back_big);
                    db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                    opponentdeck--;
                    edittext_opponentdeck.setText(opponentdeck + "");
                }
            }
        }
        //60% chance: draw from the deck, or from the hand if the deck is empty.
        else if (random >= 31 && random <= 90) {
            //Draw the card from the opponent's deck.
            if (deckcount != 0) {
                soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                random = new Random().nextInt(deckcount);
                c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
                c.moveToPosition(random);
                opponentsupportid = c.getInt(1);

                imageview_opponentsupport.setImageResource(R.drawable.card_back_big);
                db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                opponentdeck--;
                edittext_opponentdeck.setText(opponentdeck + "");
            } else {
                //Draw the card from the opponent's hand.
                if (handcount != 0) {
                    random = new Random().nextInt(handcount);
                    c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
                    c.moveToPosition(random);

                    // Here the deck is already empty, so a "None" card means the opponent plays
                    // nothing.
                    if (!c.getString(16).equals("None")) {
                        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                        opponentsupportid = c.getInt(1);

                        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                        imageview_opponentsupport.setImageResource(drawable);
                        db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0));
                        opponentrefreshhand();
                    }
                }
            }
        }
        //The opponent draws nothing (10% chance).
    }

}
