package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Screen that runs a duel. The deck and pile counts are held both in database tables and in the
 * int fields below.
 */
public class duelmenu extends Activity{
    SQLiteDatabase db;
    Cursor c;
    String turn;

    /**
     * These counts start with 30 cards in each deck and empty piles. The seven card discard
     * methods change them along with the tables.
     */
    int playerpile = 0;
    int opponentpile = 0;
    int playerdeck = 30;
    int opponentdeck = 30;

    int drawable;
    /**
     * The Counter cross effects set this to the side named in them, "Player" or "Opponent".
     */
    String firstattack;

    ImageView imageview_playerchooseattack, imageview_opponentchooseattack;
    ImageView imageview_playercreatureeffect, imageview_opponentcreatureeffect;
    ImageView imageview_playerpile, imageview_opponentpile;

    EditText edittext_playertriangleattack, edittext_opponenttriangleattack;
    EditText edittext_playertriangleattackstatus, edittext_opponenttriangleattackstatus;

    EditText edittext_playercircleattack, edittext_opponentcircleattack;
    EditText edittext_playercircleattackstatus, edittext_opponentcircleattackstatus;

    EditText edittext_playercrossattack, edittext_opponentcrossattack;
    EditText edittext_playercrossattackstatus, edittext_opponentcrossattackstatus;

    EditText edittext_playerpile, edittext_opponentpile;
    EditText edittext_playerdeck, edittext_opponentdeck;

    //for soundeffect
    SoundPool soundeffect;
    int soundeffect_draw, soundeffect_cardactive, soundeffect_error;

    //for card effect
    String playerspecialty, opponentspecialty;

    int playertriangleattackboost, opponenttriangleattackboost;
    /**
     * The Eat-up HP and Crash cross effects set these to true.
     */
    boolean playereatuphp = false, playercrash = false;
    boolean opponenteatuphp = false, opponentcrash = false;

    int playercircleattackboost, opponentcircleattackboost;
    int playercrossattackboost, opponentcrossattackboost;

    //discarding seven cards
    public void playerdiscardsevencards() {
        //SFX
        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

        c = db.rawQuery("SELECT * FROM tabeldecktemp", null);
        c.moveToLast();

        // Takes the last seven rows in cursor order, so the deck table must hold at least seven
        // rows.
        for(int i=1;i<=7;i++) {
            // The insert comes before the delete because it copies the row out of tabeldecktemp by
            // its "no" value. Deleting first would leave nothing to copy.
            db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldecktemp WHERE no = " + c.getInt(0));
            db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0));

            c.moveToPrevious();
        }

        // The pile is queried again so that its last row, the most recent discard, is the card
        // shown on the pile image. Column 3 holds that card's drawable name.
        c = db.rawQuery("SELECT * FROM tabelpile", null);
        c.moveToLast();

        //display the card image at pile
        drawable=getResources().getIdentifier(c.getString(3),"drawable",getPackageName());
        imageview_playerpile.setImageResource(drawable);

        // These counters are kept in step with the table changes above. Starting from 30 and 0,
        // one discard leaves 23 in the deck and 7 on the pile.
        playerdeck -= 7;
        playerpile += 7;

        edittext_playerdeck.setText("" + playerdeck);
        edittext_playerpile.setText("" + playerpile);
    }

    /**
     * This mirrors playerdiscardsevencards using the opponent's deck and pile tables, counters and
     * views.
     */
    public void opponentdiscardsevencards() {
        //SFX
        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

        c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
        c.moveToLast();

        for(int i=1;i<=7;i++) {
            db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
            db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
            c.moveToPrevious();
        }

        c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
        c.moveToLast();

        //display the card image at pile
        drawable=getResources().getIdentifier(c.getString(3),"drawable",getPackageName());
        imageview_opponentpile.setImageResource(drawable);

        opponentdeck -= 7;
        opponentpile += 7;

        edittext_opponentdeck.setText("" + opponentdeck);
        edittext_opponentpile.setText("" + opponentpile);
    }

    //player cross effect
    public void playercrosseffect() {
        // Which attack is chosen is read back from the image by comparing drawable constant
        // states. The effect only runs when the player's chosen attack is cross.
        if(imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
            c = db.rawQuery("SELECT * FROM tabelcreature", null);
            c.moveToLast();

            //for animation
            imageview_playercreatureeffect.setVisibility(View.VISIBLE);

            // Column 15 holds the creature's effect text. This condition lists every case where
            // the effect takes hold. A "Foe x3" effect needs the opponent's specialty to match. A
            // "Counter" effect needs the opponent to have chosen that same attack. "to 0", "Eat-up
            // HP" and "Crash" always hold.
            if(c.getString(15).equals("Fire Foe x3") && opponentspecialty.equals("specialty_fire")
                    || c.getString(15).equals("Ice Foe x3") && opponentspecialty.equals("specialty_ice")
                    || c.getString(15).equals("Nature Foe x3") && opponentspecialty.equals("specialty_nature")
                    || c.getString(15).equals("Darkness Foe x3") && opponentspecialty.equals("specialty_darkness")
                    || c.getString(15).equals("Rare Foe x3") && opponentspecialty.equals("specialty_rare")
                    || c.getString(15).equals("Circle Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_circle_normal).getConstantState()
                    || c.getString(15).equals("Triangle Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_triangle_normal).getConstantState()
                    || c.getString(15).equals("Cross Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()
                    || c.getString(15).equals("Circle to 0")
                    || c.getString(15).equals("Triangle to 0")
                    || c.getString(15).equals("Cross to 0")
                    || c.getString(15).equals("Eat-up HP")
                    || c.getString(15).equals("Crash")) {
                //SFX
                soundeffect.play(soundeffect_cardactive, 1, 1, 1, 0, 1);

                // The active image is the default. The Counter, Eat-up HP and Crash branches
                // replace it, while Foe x3 and "to 0" keep it.
                imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_active);

                if(c.getString(15).equals("Fire Foe x3") && opponentspecialty.equals("specialty_fire")
                        || c.getString(15).equals("Ice Foe x3") && opponentspecialty.equals("specialty_ice")
                        || c.getString(15).equals("Nature Foe x3") && opponentspecialty.equals("specialty_nature")
                        || c.getString(15).equals("Darkness Foe x3") && opponentspecialty.equals("specialty_darkness")
                        || c.getString(15).equals("Rare Foe x3") && opponentspecialty.equals("specialty_rare")) {

                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setText("x " + 3);

                    // A cross boost of 40 becomes 120.
                    playercrossattackboost *= 3;
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }
                else if (c.getString(15).equals("Circle Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_circle_normal).getConstantState()
                        || c.getString(15).equals("Triangle Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_triangle_normal).getConstantState()
                        || c.getString(15).equals("Cross Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {

                    imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_counterattack);

                    if(c.getString(15).equals("Circle Counter")) {
                        // A counter moves the opponent's boost for the matching attack into the
                        // player's cross boost and zeroes the opponent's. For example, an opponent
                        // circle boost of 50 becomes a player cross boost of 50 and an opponent
                        // circle boost of 0.
                        playercrossattackboost = opponentcircleattackboost;
                        opponentcircleattackboost = 0;
                        firstattack = "Opponent";
                    }
                    else if(c.getString(15).equals("Triangle Counter")) {
                        playercrossattackboost = opponenttriangleattackboost;
                        opponenttriangleattackboost = 0;
                        firstattack = "Opponent";
                    }
                    else if(c.getString(15).equals("Cross Counter")) {
                        playercrossattackboost = opponentcrossattackboost;
                        opponentcrossattackboost = 0;
                        firstattack = "Opponent";
                    }
                }
                else if (c.getString(15).equals("Circle to 0") || c.getString(15).equals("Triangle to 0") || c.getString(15).equals("Cross to 0")) {

                    if(c.getString(15).equals("Circle to 0")) {
                        edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                        edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                        // The status text is set before the boost is zeroed, so it shows the
                        // amount removed. Doing it the other way round would always show "- 0".
                        edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);

                        opponentcircleattackboost = 0;
                        edittext_opponentcircleattack.setText("0");
                    }
                    else if(c.getString(15).equals("Triangle to 0")) {
                        edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                        edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);

                        opponenttriangleattackboost = 0;
                        edittext_opponenttriangleattack.setText("0");
                    }
                    else if(c.getString(15).equals("Cross to 0")) {
                        edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                        edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponentcrossattackstatus.setText("- " + opponentcrossattackboost);

                        opponentcrossattackboost = 0;
                        edittext_opponentcrossattack.setText("0");
                    }

                }
                else if (c.getString(15).equals("Eat-up HP")) {
                    imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_eatuphp);

                    // Only a flag is set here, and the effect image is swapped to show it.
                    playereatuphp = true;
                }
                else if (c.getString(15).equals("Crash")) {
                    imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_selfdestruct);

                    playercrash = true;
                }

            }
            else {
                // Any text that is not "None" and did not take hold, such as a Foe x3 against
                // another specialty, shows the misfire image with the error sound.
                if(c.getString(15).equals("None")) {
                    //for animation
                    imageview_playercreatureeffect.setVisibility(View.INVISIBLE);
                }
                else {
                    //SFX
                    soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);

                    imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_misfirefailure);
                }
            }


            //for animation
            if(c.getString(15).equals("None")) {
                // Each side's cross effect runs at most once per round. On the player's turn the
                // player's effect goes first and then hands over to the opponent's cross effect if
                // the opponent also chose cross. On the opponent's turn the opponent's effect has
                // already run and called this one, so the battle starts directly.
                if(turn == "Player") {
                    if(imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        opponentcrosseffect();
                    }
                    else {
                        beginbattle();
                    }
                }
                else if(turn == "Opponent") {
                    beginbattle();
                }
            }
            else {
                // When an effect image is showing, it stays up for one second before the round
                // moves on. The single tick is unused; all the work happens in onFinish.
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Which status field was shown depends on the branch taken, so all four
                        // that this method can touch are hidden. The callback reads no cursor, so
                        // later queries that replace c do not affect it.
                        edittext_playercrossattackstatus.setVisibility(View.INVISIBLE);

                        edittext_opponentcircleattackstatus.setVisibility(View.INVISIBLE);

                        edittext_opponenttriangleattackstatus.setVisibility(View.INVISIBLE);

                        edittext_opponentcrossattackstatus.setVisibility(View.INVISIBLE);

                        imageview_playercreatureeffect.setVisibility(View.INVISIBLE);

                        if (turn == "Player") {
                            if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                                opponentcrosseffect();
                            } else {
                                beginbattle();
                            }
                        } else if (turn == "Opponent") {
                            beginbattle();
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * This mirrors playercrosseffect. It reads the last row of tabelopponentcreature and tests the
     * player's specialty and chosen attack in place of the opponent's.
     */
    public void opponentcrosseffect() {
        if(imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
            c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
            c.moveToLast();

            //for animation
            imageview_opponentcreatureeffect.setVisibility(View.VISIBLE);

            if(c.getString(15).equals("Fire Foe x3") && playerspecialty.equals("specialty_fire")
                    || c.getString(15).equals("Ice Foe x3") && playerspecialty.equals("specialty_ice")
                    || c.getString(15).equals("Nature Foe x3") && playerspecialty.equals("specialty_nature")
                    || c.getString(15).equals("Darkness Foe x3") && playerspecialty.equals("specialty_darkness")
                    || c.getString(15).equals("Rare Foe x3") && playerspecialty.equals("specialty_rare")
                    || c.getString(15).equals("Circle Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_circle_normal).getConstantState()
                    || c.getString(15).equals("Triangle Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_triangle_normal).getConstantState()
                    || c.getString(15).equals("Cross Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()
                    || c.getString(15).equals("Circle to 0")
                    || c.getString(15).equals("Triangle to 0")
                    || c.getString(15).equals("Cross to 0")
                    || c.getString(15).equals("Eat-up HP")
                    || c.getString(15).equals("Crash")) {
                //SFX
                soundeffect.play(soundeffect_cardactive, 1, 1, 1, 0, 1);

                imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_active);

                if(c.getString(15).equals("Fire Foe x3") && playerspecialty.equals("specialty_fire")
                        || c.getString(15).equals("Ice Foe x3") && playerspecialty.equals("specialty_ice")
                        || c.getString(15).equals("Nature Foe x3") && playerspecialty.equals("specialty_nature")
                        || c.getString(15).equals("Darkness Foe x3") && playerspecialty.equals("specialty_darkness")
                        || c.getString(15).equals("Rare Foe x3") && playerspecialty.equals("specialty_rare")) {

                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setText("x " + 3);

                    opponentcrossattackboost *= 3;
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }
                else if (c.getString(15).equals("Circle Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_circle_normal).getConstantState()
                        || c.getString(15).equals("Triangle Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_triangle_normal).getConstantState()
                        || c.getString(15).equals("Cross Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {

                    imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_counterattack);

                    if(c.getString(15).equals("Circle Counter")) {
                        // The opponent's counter takes the player's boost for the matching attack
                        // and zeroes it, then marks the player to attack first.
                        opponentcrossattackboost = playercircleattackboost;
                        playercircleattackboost = 0;
                        firstattack = "Player";
                    }
                    else if(c.getString(15).equals("Triangle Counter")) {
                        opponentcrossattackboost = playertriangleattackboost;
                        playertriangleattackboost = 0;
                        firstattack = "Player";
                    }
                    else if(c.getString(15).equals("Cross Counter")) {
                        opponentcrossattackboost = playercrossattackboost;
                        playercrossattackboost = 0;
                        firstattack = "Player";
                    }
                }
                else if (c.getString(15).equals("Circle to 0") || c.getString(15).equals("Triangle to 0") || c.getString(15).equals("Cross to 0")) {

                    if(c.getString(15).equals("Circle to 0")) {
                        edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                        edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playercircleattackstatus.setText("- " + playercircleattackboost);

                        playercircleattackboost = 0;
                        edittext_playercircleattack.setText("0");
                    }
                    else if(c.getString(15).equals("Triangle to 0")) {
                        edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                        edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);

                        playertriangleattackboost = 0;
                        edittext_playertriangleattack.setText("0");
                    }
                    else if(c.getString(15).equals("Cross to 0")) {
                        edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                        edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playercrossattackstatus.setText("- " + playercrossattackboost);

                        playercrossattackboost = 0;
                        edittext_playercrossattack.setText("0");
                    }

                }
                else if (c.getString(15).equals("Eat-up HP")) {
                    imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_eatuphp);

                    opponenteatuphp = true;
                }
                else if (c.getString(15).equals("Crash")) {
                    imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_selfdestruct);

                    opponentcrash = true;
                }

            }
            else {
                if(c.getString(15).equals("None")) {
                    //for animation
                    imageview_opponentcreatureeffect.setVisibility(View.INVISIBLE);
                }
                else {
                    //SFX
                    soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);

                    imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_misfirefailure);
                }
            }

            //for animation
            if(c.getString(15).equals("None")) {
                // This mirrors the player's chaining with the roles swapped. On the opponent's
                // turn the player's cross effect follows, and on the player's turn the player's
                // effect has already run.
                if(turn == "Opponent") {
                    if(imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        playercrosseffect();
                    }
                    else {
                        beginbattle();
                    }
                }
                else if(turn == "Player") {
                    beginbattle();
                }
            }
            else {
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Hides every status field this method may have shown, on either side,
                        // since the branch taken is not tracked.
                        edittext_opponentcrossattackstatus.setVisibility(View.INVISIBLE);

                        edittext_playercircleattackstatus.setVisibility(View.INVISIBLE);

                        edittext_playertriangleattackstatus.setVisibility(View.INVISIBLE);

                        edittext_playercrossattackstatus.setVisibility(View.INVISIBLE);

                        imageview_opponentcreatureeffect.setVisibility(View.INVISIBLE);

                        if (turn == "Opponent") {
                            if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                                playercrosseffect();
                            } else {
                                beginbattle();
                            }
                        } else if (turn == "Player") {
                            beginbattle();
                        }
                    }
                }.start();
            }
        }
    }
}
