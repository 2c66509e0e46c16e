package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Random;

/**
 * Runs the duel phases as chains of CountDownTimers. Decks, hands and results live in SQLite
 * tables. The fields c, deckcount, handcount and drawable are shared and overwritten by every step
 * and timer callback, so each callback re-queries before reading them.
 */
public class duelmenu extends Activity {
    ImageView imageview_circleattack, imageview_triangleattack, imageview_crossattack;

    Cursor c;
    SQLiteDatabase db;
    int handcount, deckcount;
    int drawable;
    int id;
    int random;
    int opponentchooseattack, playersupportid;

    SoundPool soundeffect;
    int soundeffect_draw, soundeffect_ok1, soundeffect_phasechange;

    //Image View Draw Card by the Player
    ImageView[] imageview_playerhand = new ImageView[4];
    //Image View Draw Card by the Opponent
    ImageView[] imageview_opponenthand = new ImageView[4];
    ImageView imageview_chooseanattack, imageview_drawcards, imageview_creatureentrance, imageview_rackupdp, imageview_phasetitle, imageview_playercreature, imageview_opponentcreature, imageview_opponentchooseattack, imageview_playerchooseattack, imageview_endthisphase, imageview_playercardbutton;

    EditText edittext_playerdeck, edittext_opponentdeck;

    ImageView imageview_usesupportcard;
    int opponentcircleattackboost, opponenttriangleattackboost, opponentcrossattackboost, opponentsupportid;


    //Deck count
    int playerdeck = 30, opponentdeck = 30;
    String turn;
    /**
     * Set true when a phase is ready to accept card taps, and false while a phase transition is
     * under way.
     */
    boolean cardclick = false;

    //Player Attack Function
    public void imageview_playerchoosenattack_onClick(View view) {
        soundeffect.play(soundeffect_ok1, 1, 1, 1, 0, 1);
        switch (view.getId()) {
            case R.id.imageview_circleattack:
                imageview_playerchooseattack.setImageResource(R.drawable.attack_circle_normal);
                imageview_circleattack.setImageResource(R.drawable.attack_circle_bright);

                break;
            case R.id.imageview_triangleattack:
                imageview_playerchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                imageview_triangleattack.setImageResource(R.drawable.attack_triangle_bright);

                break;
            case R.id.imageview_crossattack:
                imageview_playerchooseattack.setImageResource(R.drawable.attack_cross_normal);
                imageview_crossattack.setImageResource(R.drawable.attack_cross_bright);
                c = db.rawQuery("SELECT * FROM tabelcreature", null);
                c.moveToLast();
                break;
        }
        //Hide the attack buttons and reset their images
        new CountDownTimer(1, 1) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                imageview_circleattack.setVisibility(View.INVISIBLE);
                imageview_triangleattack.setVisibility(View.INVISIBLE);
                imageview_crossattack.setVisibility(View.INVISIBLE);



                //Set the Attack Back to Normal
                imageview_circleattack.setImageResource(R.drawable.attack_circle_normal);
                imageview_triangleattack.setImageResource(R.drawable.attack_triangle_normal);
                imageview_crossattack.setImageResource(R.drawable.attack_cross_normal);


            }
        }.start();

        //Make sure Opponent choose an attack randomly
        random = new Random().nextInt(100) + 1;
        if (random >= 1 && random <= 45) {
            // The opponent's chosen attack takes that attack's boost value, not an attack id.
            opponentchooseattack = opponentcircleattackboost;
            imageview_opponentchooseattack.setImageResource(R.drawable.attack_circle_normal);
        } else if (random >= 46 && random <= 65) {
            opponentchooseattack = opponenttriangleattackboost;
            imageview_opponentchooseattack.setImageResource(R.drawable.attack_triangle_normal);
        } else if (random >= 66 && random <= 100) {
            opponentchooseattack = opponentcrossattackboost;
            imageview_opponentchooseattack.setImageResource(R.drawable.attack_cross_normal);
        }

        //Change Phase Image to Phase_ChooseanAttack_Normal
        imageview_chooseanattack.setImageResource(R.drawable.phase_chooseanattack_normal);

        //Change The Phase Image to Use Support Card Phase
        imageview_usesupportcard.setImageResource(R.drawable.phase_usesupportcard_bright);
        // Support ids are cleared and card taps are blocked until the one-second timer ends. Only
        // then are taps allowed and the end-phase button shown.
        playersupportid = 0;
        opponentsupportid = 0;
        cardclick = false;
        new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // The opponent only considers a support card when turn holds "Player".
                if (turn == "Player") {
                    //Check if opponent uses support card
                    opponentusesupportcard();
                }
                cardclick = true;
                imageview_endthisphase.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    //Draw Card Function if the Phase was Player Draw Card
    public void playerdrawcards() {
        // deckcount is kept in a field and checked again by the else-if below. It is also
        // overwritten by onFinish.
        c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
        c.moveToFirst();
        deckcount = c.getInt(0);
        if (deckcount != 0) {
            c = db.rawQuery("SELECT COUNT(*) FROM tabelhand", null);
            c.moveToFirst();
            handcount = c.getInt(0);

            c = db.rawQuery("SELECT * FROM tabeldecktemp", null);
            // Cards are taken from the last row backwards, so each tick draws the next row up via
            // moveToPrevious.
            c.moveToLast();


            // One tick every 250 ms for each empty slot plus one spare. With handcount 1 this is
            // (4 - 1 + 1) * 250 = 1000 ms and fills slots 1 to 3. With handcount 4 it lasts 250 ms
            // and draws nothing, because the i < 4 guard skips the spare tick.
            new CountDownTimer((4 - handcount + 1) * 250, 250) {

                int i = handcount;

                public void onTick(long millisUntilFinished) {
                    if (i < 4) {
                        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                        // The row is copied into the hand before it is deleted from the deck. The
                        // image name and counters below are still read from the cursor row fetched
                        // before both statements.
                        db.execSQL("INSERT INTO tabelhand SELECT * FROM tabeldecktemp WHERE no = " + c.getInt(0));
                        db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0));
                        // Column 4 of the deck row holds the drawable resource name for the card
                        // image.
                        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                        imageview_playerhand[i].setImageResource(drawable);
                        playerdeck = playerdeck - 1;
                        edittext_playerdeck.setText("" + playerdeck);
                        i = i + 1;
                        c.moveToPrevious();
                        if (playerdeck == 0) {
                            // The deck counter reached 0 mid-draw, so the finishing logic is run
                            // by hand and cancel() stops further ticks. onFinish reassigns c, so
                            // no more rows may be read from the deck cursor after this call.
                            onFinish();
                            cancel();
                        }
                    }

                }

                public void onFinish() {
                    c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                    c.moveToFirst();
                    deckcount = c.getInt(0);
                    if (deckcount != 0) {
                        // Only non-Option cards count as creatures for the redraw check.
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelhand WHERE specialty IS NOT 'Option'", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);
                        // Comparing constant states tests whether the creature slot still shows
                        // the empty field image. If there is no creature in hand and none on the
                        // field, the hand is redrawn.
                        if (handcount == 0 && imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                            Toast.makeText(duelmenu.this, "Redrawing Cards because there are no Creature Cards", Toast.LENGTH_SHORT).show();
                            playerredrawcards();
                        } else {
                            cardclick = true;
                            // While the deck still has cards, the card button is shown. In the
                            // empty-deck branches it is hidden.
                            imageview_playercardbutton.setVisibility(View.VISIBLE);
                            imageview_endthisphase.setVisibility(View.VISIBLE);

                        }


                    } else {
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelhand WHERE specialty IS NOT 'Option'", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);
                        // The deck is empty, there is no creature card in hand and the field is
                        // empty, so the player loses. The selected opponent deck is marked as the
                        // winner.
                        if (handcount == 0 && imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                            Toast.makeText(duelmenu.this, "There are no more Cards, so you loses!", Toast.LENGTH_LONG).show();
                            db.execSQL("UPDATE tabelopponentdeck SET win = 'Yes' WHERE selected = 'Yes'");
                            // The 4 s delay lets the long toast be read before leaving for the end
                            // screen.
                            new CountDownTimer(4000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    stopmusic();
                                    startActivity(new Intent(getApplicationContext(), duelendmenu.class));
                                    finish();
                                    disableimageresource();
                                }
                            }.start();

                        } else {
                            cardclick = true;
                            imageview_playercardbutton.setVisibility(View.INVISIBLE);
                            imageview_endthisphase.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }.start();
        } else if (deckcount == 0) {
            c = db.rawQuery("SELECT COUNT(*) FROM tabelhand WHERE specialty IS NOT 'Option'", null);
            c.moveToFirst();
            handcount = c.getInt(0);
            if (handcount == 0 && imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                Toast.makeText(duelmenu.this, "There are no more Cards, so you loses!", Toast.LENGTH_LONG).show();
                db.execSQL("UPDATE tabelopponentdeck SET win = 'Yes' WHERE selected = 'Yes'");
                new CountDownTimer(4000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        stopmusic();
                        startActivity(new Intent(getApplicationContext(), duelendmenu.class));
                        finish();
                        disableimageresource();
                    }
                }.start();
            } else {
                cardclick = true;
                imageview_playercardbutton.setVisibility(View.INVISIBLE);
                imageview_endthisphase.setVisibility(View.VISIBLE);
            }
        }

    }

    //Draw Card Function if the Phase was Opponent Draw Card by the Opponent
    public void opponentdrawcards() {
        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
        c.moveToFirst();
        deckcount = c.getInt(0);
        if (deckcount != 0) {
            c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
            c.moveToFirst();
            handcount = c.getInt(0);

            c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
            c.moveToLast();


            // The opponent draws with the same timing as the player: (4 - handcount + 1) ticks of
            // 250 ms, starting at its current hand size.
            new CountDownTimer((4 - handcount + 1) * 250, 250) {

                int i = handcount;

                public void onTick(long millisUntilFinished) {
                    if (i < 4) {
                        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                        db.execSQL("INSERT INTO tabelopponenthand SELECT * FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                        db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                        imageview_opponenthand[i].setImageResource(drawable);
                        opponentdeck = opponentdeck - 1;
                        edittext_opponentdeck.setText("" + opponentdeck);
                        i = i + 1;
                        c.moveToPrevious();
                        // The same early stop as the player draw. onFinish is called by hand
                        // because cancel() prevents it from running by itself.
                        if (opponentdeck == 0) {
                            onFinish();
                            cancel();
                        }
                    }

                }

                public void onFinish() {
                    c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
                    c.moveToFirst();
                    deckcount = c.getInt(0);
                    if (deckcount != 0) {
                        // This redraw check counts level 1 cards in the opponent's hand. The
                        // empty-deck branches below count non-Option cards instead.
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 1", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);

                        // No level 1 card in hand and an empty creature slot lead to a redraw
                        // after one second, instead of the phase change.
                        if (handcount == 0 && imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {

                            new CountDownTimer(1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    opponentredrawcards();

                                }
                            }.start();

                        } else {
                            new CountDownTimer(1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                // After a one-second pause, the draw phase ends. An empty opponent
                                // field leads to Creature Entrance, otherwise to the Rack Up DP
                                // phase with the digivolve title.
                                public void onFinish() {
                                    soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);

                                    //Change the Image to Phase_DrawCards_Normal
                                    imageview_drawcards.setImageResource(R.drawable.phase_drawcards_normal);


                                    if (imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                                        //Change the Image to Creature Entrance Phase Bright
                                        imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_bright);

                                        new CountDownTimer(1000, 1000) {
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            public void onFinish() {
                                                opponentcreatureentrance();
                                            }
                                        }.start();
                                    } else {
                                        imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_bright);
                                        imageview_phasetitle.setImageResource(R.drawable.title_opponentdigivolvephase);
                                        new CountDownTimer(1000, 1000) {
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            public void onFinish() {
                                                opponentrackupdp();
                                            }
                                        }.start();
                                    }


                                }
                            }.start();

                        }

                    } else {
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE specialty IS NOT 'Option'", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);
                        // The opponent's deck is empty and it has neither a creature card in hand
                        // nor a creature on the field, so the player wins. Unlike the player-loss
                        // branch, no table row is updated here.
                        if (handcount == 0 && imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                            Toast.makeText(duelmenu.this, "There are no more Cards, so you win!", Toast.LENGTH_LONG).show();
                            new CountDownTimer(4000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    stopmusic();
                                    startActivity(new Intent(getApplicationContext(), duelendmenu.class));
                                    finish();
                                    disableimageresource();
                                }
                            }.start();

                        } else {
                            new CountDownTimer(1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);

                                    //Change the Image to Phase_DrawCards_Normal
                                    imageview_drawcards.setImageResource(R.drawable.phase_drawcards_normal);


                                    if (imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                                        //Change the Image to Creature Entrance Phase Bright
                                        imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_bright);

                                        new CountDownTimer(1000, 1000) {
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            public void onFinish() {
                                                opponentcreatureentrance();
                                            }
                                        }.start();
                                    } else {
                                        imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_bright);
                                        imageview_phasetitle.setImageResource(R.drawable.title_opponentdigivolvephase);
                                        new CountDownTimer(1000, 1000) {
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            public void onFinish() {
                                                opponentrackupdp();
                                            }
                                        }.start();
                                    }


                                }
                            }.start();
                        }
                    }

                }
            }.start();
        } else if (deckcount == 0) {
            c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE specialty IS NOT 'Option'", null);
            c.moveToFirst();
            handcount = c.getInt(0);
            if (handcount == 0 && imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                Toast.makeText(duelmenu.this, "There are no more Cards, so you win!", Toast.LENGTH_LONG).show();
                new CountDownTimer(4000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        stopmusic();
                        startActivity(new Intent(getApplicationContext(), duelendmenu.class));
                        finish();
                        disableimageresource();
                    }
                }.start();
            } else {
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);

                        //Change the Image to Phase_DrawCards_Normal
                        imageview_drawcards.setImageResource(R.drawable.phase_drawcards_normal);


                        if (imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                            //Change the Image to Creature Entrance Phase Bright
                            imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_bright);

                            new CountDownTimer(1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    opponentcreatureentrance();
                                }
                            }.start();
                        } else {
                            imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_bright);
                            imageview_phasetitle.setImageResource(R.drawable.title_opponentdigivolvephase);
                            new CountDownTimer(1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    opponentrackupdp();
                                }
                            }.start();
                        }


                    }
                }.start();
            }
        }

    }
}
