package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Random;

/**
 * Duel screen. Each board slot's state is read from the image it shows: a slot showing its empty
 * field image (field_hand, field_dp, field_pile, field_creature, field_support) holds no card.
 */
public class duelmenu extends Activity {
    
    //Declaration
    ImageView imageview_playersupport, imageview_playerpile, imageview_playerdp, imageview_cardpreview,
            imageview_usesupportcard, imageview_creatureentrance, imageview_rackupdp,
            imageview_opponentsupport, imageview_playerdeck, imageview_opponentpile, imageview_opponentdp,
            imageview_creaturedigivolve, imageview_playercardbutton, imageview_endthisphase, imageview_drawcards,
            imageview_opponentattack, imageview_playerattack, imageview_playercreature, imageview_opponentcreature;
    /**
     * Four hand slots per side. Each slot's index 0 to 3 is the row position of that card in
     * tabelhand or tabelopponenthand.
     */
    ImageView[] imageview_playerhand = new ImageView[4], imageview_opponenthand = new ImageView[4];
    
    /**
     * playerdeck starts at 30 and drops by one for each card taken from tabeldecktemp. It is the
     * number shown in edittext_playerdeck.
     */
    int random, drawable, id, position,
            playerdptotal = 0, playerdeck = 30, playersupportid,
            opponentsupportid, deckcount, playerlevel;
    boolean cardclick = false;
    
    EditText edittext_playerdeck, edittext_hpstatus, edittext_circleattackstatus,
            edittext_triangleattackstatus, edittext_crossattackstatus;
    String playerspecialty, turn;
    
    //Sound Declaration
    SoundPool soundeffect;
    int soundeffect_cardclick, soundeffect_back, soundeffect_ok1, soundeffect_ok2, soundeffect_draw;
    
    //Database Declaration
    SQLiteDatabase db;
    Cursor c;

    /**
     * Shows the tapped hand card in the preview. For the player's own hand, it also sets the
     * stat-ratio labels and the action button for the current bright phase.
     */
    public void imageview_hand_onClick(View v) {
        // While cardclick is false, such as during the one-second opponent delay, every tap is
        // ignored.
        if (cardclick) {
            // Player and opponent slots with the same number map to the same position. The id is
            // then checked again to choose the table.
            if (v.getId() == R.id.imageview_playerhand1 || v.getId() == R.id.imageview_opponenthand1) {
                position = 0;
            } else if (v.getId() == R.id.imageview_playerhand2 || v.getId() == R.id.imageview_opponenthand2) {
                position = 1;
            } else if (v.getId() == R.id.imageview_playerhand3 || v.getId() == R.id.imageview_opponenthand3) {
                position = 2;
            } else if (v.getId() == R.id.imageview_playerhand4 || v.getId() == R.id.imageview_opponenthand4) {
                position = 3;
            }
            
            if (v.getId() == R.id.imageview_playerhand1 || v.getId() == R.id.imageview_playerhand2
                    || v.getId() == R.id.imageview_playerhand3 || v.getId() == R.id.imageview_playerhand4) {
                // An empty slot shows field_hand and has no matching row, so nothing is queried.
                if (imageview_playerhand[position].getDrawable().getConstantState() != getDrawable(R.drawable.field_hand).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelhand", null);
                    c.moveToPosition(position);
                    // Column 4 holds a drawable resource name. It is resolved at run time, so it
                    // must match an existing drawable exactly.
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);

                    // Creature entrance phase with no creature on the field. Hand cards whose
                    // column 6 is 2 or 3 get reduced-stat labels.
                    if (imageview_creatureentrance.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()
                            && imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                        if (c.getInt(6) == 2 || c.getInt(6) == 3) {
                            edittext_hpstatus.setVisibility(View.VISIBLE);
                            edittext_circleattackstatus.setVisibility(View.VISIBLE);
                            edittext_triangleattackstatus.setVisibility(View.VISIBLE);
                            edittext_crossattackstatus.setVisibility(View.VISIBLE);
                            if (c.getInt(6) == 2) {
                                edittext_hpstatus.setText("1/2");
                                edittext_circleattackstatus.setText("1/2");
                                edittext_triangleattackstatus.setText("1/2");
                                edittext_crossattackstatus.setText("1/2");
                            } else if (c.getInt(6) == 3) {
                                edittext_hpstatus.setText("1/4");
                                edittext_circleattackstatus.setText("1/4");
                                edittext_triangleattackstatus.setText("1/4");
                                edittext_crossattackstatus.setText("1/4");
                            }
                        } else {
                            edittext_hpstatus.setVisibility(View.INVISIBLE);
                            edittext_circleattackstatus.setVisibility(View.INVISIBLE);
                            edittext_triangleattackstatus.setVisibility(View.INVISIBLE);
                            edittext_crossattackstatus.setVisibility(View.INVISIBLE);
                        }
                    } else if (imageview_creaturedigivolve.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
                        if (c.getInt(6) == 3 && playerlevel == 2 && playerdptotal >= c.getInt(11) && c.getString(5).equals(playerspecialty)) {
                            // c is borrowed here to read the creature on the field. If that
                            // creature's column 6 is not 1, the labels show 1/2.
                            c = db.rawQuery("SELECT * FROM tabelcreature", null);
                            c.moveToFirst();
                            if (c.getInt(6) != 1) {
                                edittext_hpstatus.setVisibility(View.VISIBLE);
                                edittext_circleattackstatus.setVisibility(View.VISIBLE);
                                edittext_triangleattackstatus.setVisibility(View.VISIBLE);
                                edittext_crossattackstatus.setVisibility(View.VISIBLE);
                                edittext_hpstatus.setText("1/2");
                                edittext_circleattackstatus.setText("1/2");
                                edittext_triangleattackstatus.setText("1/2");
                                edittext_crossattackstatus.setText("1/2");
                            }
                            // c must point back at the tapped hand row, because the button check
                            // below reads its columns 5, 6 and 11. Without this re-query it would
                            // read the creature row instead.
                            c = db.rawQuery("SELECT * FROM tabelhand", null);
                            c.moveToPosition(position);
                        } else {
                            edittext_hpstatus.setVisibility(View.INVISIBLE);
                            edittext_circleattackstatus.setVisibility(View.INVISIBLE);
                            edittext_triangleattackstatus.setVisibility(View.INVISIBLE);
                            edittext_crossattackstatus.setVisibility(View.INVISIBLE);
                        }
                    }

                    // The button appears if any one of these holds. Entrance and rack-up need
                    // column 6 above 0, and rack-up also needs the button to currently show
                    // button2_rackupdp. Digivolve pairs playerlevel 1 with a card value of 2 and
                    // playerlevel 2 with 3, and needs playerdptotal of at least column 11 and a
                    // specialty match. The support phase only needs an empty support slot.
                    if ((imageview_creatureentrance.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()
                            && imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState() && c.getInt(6) > 0)
                            || (imageview_rackupdp.getDrawable().getConstantState() == getDrawable(R.drawable.phase_rackupdp_bright).getConstantState()
                            && imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_rackupdp).getConstantState() && c.getInt(6) > 0)
                            || (imageview_creaturedigivolve.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()
                            && c.getString(5).equals(playerspecialty) && playerdptotal >= c.getInt(11) && playerlevel == 1 && c.getInt(6) == 2)
                            || (imageview_creaturedigivolve.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()
                            && c.getString(5).equals(playerspecialty) && playerdptotal >= c.getInt(11) && playerlevel == 2 && c.getInt(6) == 3)
                            || (imageview_usesupportcard.getDrawable().getConstantState() == getDrawable(R.drawable.phase_usesupportcard_bright).getConstantState()
                            && imageview_playersupport.getDrawable().getConstantState() == getDrawable(R.drawable.field_support).getConstantState())
                            ) {
                        imageview_playercardbutton.setVisibility(View.VISIBLE);
                    } else if (imageview_drawcards.getDrawable().getConstantState() != getDrawable(R.drawable.phase_drawcards_bright).getConstantState()) {
                        imageview_playercardbutton.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (v.getId() == R.id.imageview_opponenthand4 || v.getId() == R.id.imageview_opponenthand3
                    || v.getId() == R.id.imageview_opponenthand2 || v.getId() == R.id.imageview_opponenthand1) {
                // Opponent cards are only previewed. They never show the action button.
                if (imageview_opponenthand[position].getDrawable().getConstantState() != getDrawable(R.drawable.field_hand).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
                    c.moveToPosition(position);
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                    if (imageview_drawcards.getDrawable().getConstantState() != getDrawable(R.drawable.phase_drawcards_bright).getConstantState()) {
                        imageview_playercardbutton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Previews the top card of a tapped pile, DP, creature or support slot. Tapping the deck in
     * the support phase offers to play a random support card from it.
     */
    public void imageview_card_onClick(View v) {
        if (cardclick) {
            if (imageview_drawcards.getDrawable().getConstantState() != getDrawable(R.drawable.phase_drawcards_bright).getConstantState()) {
                imageview_playercardbutton.setVisibility(View.INVISIBLE);
            }
            if (v.getId() == R.id.imageview_playerdp) {
                if (imageview_playerdp.getDrawable().getConstantState() != getDrawable(R.drawable.field_dp).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabeldp", null);
                    // moveToLast shows the last row, which is the card on top of that pile.
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_playerpile) {
                if (imageview_playerpile.getDrawable().getConstantState() != getDrawable(R.drawable.field_pile).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_playercreature || v.getId() == R.id.imageview_playerattack) {
                if (imageview_playercreature.getDrawable().getConstantState() != getDrawable(R.drawable.field_creature).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelcreature", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_playersupport) {
                // A support slot that is empty, or face down as card_back_big, is not previewed.
                // The face-down card's identity is kept only in playersupportid.
                if (imageview_playersupport.getDrawable().getConstantState() != getDrawable(R.drawable.field_support).getConstantState()
                        && imageview_playersupport.getDrawable().getConstantState() != getDrawable(R.drawable.card_back_big).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    // The support slot has no table of its own, so the card is looked up by its
                    // stored id.
                    c = db.rawQuery("SELECT * FROM tabelallcards WHERE id = " + playersupportid, null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_opponentdp) {
                if (imageview_opponentdp.getDrawable().getConstantState() != getDrawable(R.drawable.field_dp).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_opponentpile) {
                if (imageview_opponentpile.getDrawable().getConstantState() != getDrawable(R.drawable.field_pile).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_opponentcreature || v.getId() == R.id.imageview_opponentattack) {
                if (imageview_opponentcreature.getDrawable().getConstantState() != getDrawable(R.drawable.field_creature).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_opponentsupport) {
                if (imageview_opponentsupport.getDrawable().getConstantState() != getDrawable(R.drawable.field_support).getConstantState()
                        && imageview_opponentsupport.getDrawable().getConstantState() != getDrawable(R.drawable.card_back_big).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelallcards WHERE id = " + opponentsupportid, null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_playerdeck) {
                // Drawing from the deck is offered only in the support-card phase while the
                // support slot is empty.
                if (imageview_usesupportcard.getDrawable().getConstantState() == getDrawable(R.drawable.phase_usesupportcard_bright).getConstantState()
                        && imageview_playersupport.getDrawable().getConstantState() == getDrawable(R.drawable.field_support).getConstantState()) {
                    c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                    c.moveToFirst();
                    deckcount = c.getInt(0);
                    // An empty deck offers nothing. This also keeps Random.nextInt from getting 0,
                    // which throws.
                    if (deckcount != 0) {
                        soundeffect.play(soundeffect_ok2, 1, 1, 1, 0, 1);
                        soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                        // While the dialog is open, the preview shows a card back and the action
                        // button is hidden.
                        imageview_cardpreview.setImageResource(R.drawable.card_back_big);
                        imageview_playercardbutton.setVisibility(View.INVISIBLE);
                        
                        AlertDialog.Builder alert_usecard = new AlertDialog.Builder(this);
                        // Dismissing with back or an outside tap acts like No, but plays no sound.
                        alert_usecard.setCancelable(true);
                        alert_usecard.setMessage("Use Support Card from Deck?");
                        alert_usecard.setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        soundeffect.play(soundeffect_ok1, 1, 1, 1, 0, 1);
                                        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                                        // The deck is counted again when Yes is pressed. The
                                        // random index then falls within 0 to deckcount - 1,
                                        // matching the cursor positions.
                                        c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                                        c.moveToFirst();
                                        deckcount = c.getInt(0);
                                        random = new Random().nextInt(deckcount);
                                        c = db.rawQuery("SELECT * FROM tabeldecktemp", null);
                                        c.moveToPosition(random);
                                        // Column 1 is kept as the card id used for the
                                        // tabelallcards lookup when the slot is previewed.
                                        playersupportid = c.getInt(1);
                                        // The card is placed face down, so the preview check above
                                        // skips it.
                                        imageview_playersupport.setImageResource(R.drawable.card_back_big);
                                        // The drawn row is removed by its column 0 value, matched
                                        // against no. That stops it from being drawn again.
                                        db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0));
                                        // Kept in step with the removed row. With 30 at start, one
                                        // draw shows 29.
                                        playerdeck = playerdeck - 1;
                                        edittext_playerdeck.setText(playerdeck + "");
                                        // After a support card is used, the button switches to
                                        // redraw cards.
                                        imageview_playercardbutton.setImageResource(R.drawable.button2_redrawcards);
                                        
                                        // When turn is "Opponent", the opponent plays its support
                                        // card one second later.
                                        if (turn == "Opponent") {
                                            imageview_endthisphase.setVisibility(View.INVISIBLE);
                                            // Taps are blocked and the end-phase button hidden so
                                            // the player cannot act before the opponent does.
                                            // onFinish restores both.
                                            cardclick = false;
                                            // A 1000 ms timer with a 1000 ms interval serves only
                                            // as a delay, so onTick does nothing.
                                            new CountDownTimer(1000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                }
                                                
                                                @Override
                                                public void onFinish() {
                                                    opponentusesupportcard();
                                                    imageview_endthisphase.setVisibility(View.VISIBLE);
                                                    cardclick = true;
                                                }
                                            }.start();
                                        }
                                    }
                                });
                        alert_usecard.setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        soundeffect.play(soundeffect_back, 1, 1, 1, 0, 1);
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alertDialog = alert_usecard.create();
                        alertDialog.show();
                    }
                }
            }
        }
    }
}
