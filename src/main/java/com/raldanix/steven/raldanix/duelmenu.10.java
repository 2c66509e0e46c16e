package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.Random;

/**
 * This activity runs a duel. The turn state is kept in fields, while the cards live in SQLite
 * tables for the hand, deck, DP and pile.
 */
public class duelmenu extends Activity {

    /**
     * This cursor is shared by every query, and each rawQuery replaces it. A branch reads only the
     * result of its latest query.
     */
    Cursor c;
    SQLiteDatabase db;

    SoundPool soundeffect;
    int soundeffect_draw;
    int soundeffect_cardflip;
    int soundeffect_cardactive;
    int soundeffect_error;
    int soundeffect_removedp;

    int playerlevel;
    int opponentlevel;
    String playerspecialty;
    String opponentspecialty;
    int playercircleattack;
    int playertriangleattack;
    int playercrossattack;
    int playercircleattackboost;
    int playertriangleattackboost;
    int playercrossattackboost;
    int opponentcircleattack;
    int opponenttriangleattack;
    int opponentcrossattack;
    int opponentcircleattackboost;
    int opponenttriangleattackboost;
    int opponentcrossattackboost;
    int playerhp;
    int opponenthp;

    EditText edittext_playerhp;
    EditText edittext_playercircleattack;
    EditText edittext_playertriangleattack;
    EditText edittext_playercrossattack;
    EditText edittext_opponenthp;
    EditText edittext_opponentcircleattack;
    EditText edittext_opponenttriangleattack;
    EditText edittext_opponentcrossattack;

    EditText edittext_playerhpstatus;
    EditText edittext_playercircleattackstatus;
    EditText edittext_playertriangleattackstatus;
    EditText edittext_playercrossattackstatus;
    EditText edittext_opponenthpstatus;
    EditText edittext_opponentcircleattackstatus;
    EditText edittext_opponenttriangleattackstatus;
    EditText edittext_opponentcrossattackstatus;

    EditText edittext_playerdeck;
    EditText edittext_playerpile;
    EditText edittext_playerdptotal;
    EditText edittext_playerdpnumber;
    EditText edittext_opponentdeck;
    EditText edittext_opponentpile;
    EditText edittext_opponentdptotal;
    EditText edittext_opponentdpnumber;

    ImageView imageview_playerdp;
    ImageView imageview_playerpile;
    ImageView imageview_opponentdp;
    ImageView imageview_opponentpile;

    ImageView imageview_playerchooseattack;
    ImageView imageview_opponentchooseattack;
    ImageView imageview_playerspecialty;
    ImageView imageview_opponentspecialty;
    ImageView imageview_playercreatureeffect;
    ImageView imageview_playersupporteffect;

    /**
     * These on-screen counters must change in step with the rows in the matching card tables
     * whenever cards move.
     */
    int playerdpnumber = 0;
    int opponentdpnumber = 0;
    int playerdptotal = 0;
    int opponentdptotal = 0;
    int playerpile = 0;
    int opponentpile = 0;
    /**
     * Both decks start at 30 cards.
     */
    int playerdeck = 30;
    int opponentdeck = 30;
    /**
     * This holds the boosted value of the attack a side has chosen, and it is set again whenever
     * an effect forces the choice.
     */
    int playerchooseattack;
    int opponentchooseattack;
    String turn;
    String firstattack;
    /**
     * This is a resource id looked up from a drawable name stored in a card row. It is reused for
     * every such lookup.
     */
    int drawable;
    int random;
    int deckcount;
    int handcount;
    int playersupportid;
    int opponentsupportid;

    /**
     * Each support branch sets this to choose between the active and the misfire feedback.
     */
    boolean activeeffect = false;
    /**
     * This is raised only by Speed Sevens.
     */
    boolean playereatuphp = false;

    // Applies the effect of the player's support card, then moves on to the next step of the turn.
    public void playersupporteffect() {

        // A row for playersupportid must exist. The result of moveToFirst is not checked, so with
        // no matching row the getString calls below throw.
        c = db.rawQuery("SELECT * FROM tabelallcards WHERE id = " + playersupportid, null);
        c.moveToFirst();

        imageview_playersupporteffect.setVisibility(View.VISIBLE);

        // An effect is only attempted when column 16 reads "Yes". Otherwise the card misfires
        // without any state change, and the turn still continues through the timer below.
        if (c.getString(16).equals("Yes")) {

            // Column 2 holds the card name matched here. Several branches reuse c for other
            // queries. That works because the else-if chain tests no further names once a branch
            // has been taken.
            if (c.getString(2).equals("Imperialdramon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                // This adds 100 per DP card currently held, without discarding any. For example, 3
                // DP cards give +300 to each attack, and 0 DP cards give +0 and still count as
                // active.
                edittext_playercircleattackstatus.setText("+ " + playerdpnumber * 100);
                edittext_playertriangleattackstatus.setText("+ " + playerdpnumber * 100);
                edittext_playercrossattackstatus.setText("+ " + playerdpnumber * 100);
                // Effects change the boost values, and the attack fields display those boosts
                // rather than the base attacks.
                playercircleattackboost += playerdpnumber * 100;
                playertriangleattackboost += playerdpnumber * 100;
                playercrossattackboost += playerdpnumber * 100;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Omnimon I")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                // This overwrites the player's specialty, which later conditions such as
                // MasterTyrannomon's and the Digivice cards' compare against.
                playerspecialty = "specialty_fire";
                imageview_playerspecialty.setImageResource(R.drawable.specialty_fire);

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("+ 100");
                edittext_playertriangleattackstatus.setText("+ 100");
                edittext_playercrossattackstatus.setText("+ 100");
                playercircleattackboost += 100;
                playertriangleattackboost += 100;
                playercrossattackboost += 100;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("WarGreymon")) {
                activeeffect = true;

                // This counts the cards in the hand. The query replaces c, whose card row is not
                // read again in this branch.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelhand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                // This adds 100 per card in the hand. For example, 4 cards give +400 to each
                // attack.
                edittext_playercircleattackstatus.setText("+ " + handcount * 100);
                edittext_playertriangleattackstatus.setText("+ " + handcount * 100);
                edittext_playercrossattackstatus.setText("+ " + handcount * 100);
                playercircleattackboost += handcount * 100;
                playertriangleattackboost += handcount * 100;
                playercrossattackboost += handcount * 100;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("RealMetalGreymon") || c.getString(2).equals("Attack Chip")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("+ 300");
                edittext_playertriangleattackstatus.setText("+ 300");
                edittext_playercrossattackstatus.setText("+ 300");
                playercircleattackboost += 300;
                playertriangleattackboost += 300;
                playercrossattackboost += 300;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("MasterTyrannomon")) {

                // Doubling needs the player's specialty to be fire. Otherwise the card misfires
                // and nothing changes.
                if (playerspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("x 2");
                    edittext_playertriangleattackstatus.setText("x 2");
                    edittext_playercrossattackstatus.setText("x 2");
                    // A boost of 0 stays 0 when doubled, and 150 becomes 300.
                    playercircleattackboost *= 2;
                    playertriangleattackboost *= 2;
                    playercrossattackboost *= 2;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Meteormon") || c.getString(2).equals("Otamamon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);

                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);

                // The text is built before the reset so it shows the amount removed. Only the
                // circle boost is cleared; triangle and cross are untouched.
                edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);
                opponentcircleattackboost = 0;
                edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
            }

            else if (c.getString(2).equals("Greymon")) {

                // This only fires at a player level of exactly 2.
                if (playerlevel == 2) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 300");
                    edittext_playertriangleattackstatus.setText("+ 300");
                    edittext_playercrossattackstatus.setText("+ 300");
                    playercircleattackboost += 300;
                    playertriangleattackboost += 300;
                    playercrossattackboost += 300;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Apemon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                playerspecialty = "specialty_fire";
                imageview_playerspecialty.setImageResource(R.drawable.specialty_fire);

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("+ 200");
                edittext_playertriangleattackstatus.setText("+ 200");
                edittext_playercrossattackstatus.setText("+ 200");
                playercircleattackboost += 200;
                playertriangleattackboost += 200;
                playercrossattackboost += 200;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Meramon")) {

                // Tripling needs the opponent's specialty to be ice. For example, a boost of 200
                // becomes 600.
                if (opponentspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("x 3");
                    edittext_playertriangleattackstatus.setText("x 3");
                    edittext_playercrossattackstatus.setText("x 3");
                    playercircleattackboost *= 3;
                    playertriangleattackboost *= 3;
                    playercrossattackboost *= 3;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Piddomon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);

                // The circle boost becomes equal to the player's HP, and the sign shows which way
                // it moved. A boost of 200 with HP 500 shows "+ 300"; a boost of 700 with HP 500
                // shows "- 200".
                if (playercircleattackboost < playerhp) {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercircleattackstatus.setText("+ " + (playerhp - playercircleattackboost));
                }

                else if (playercircleattackboost > playerhp) {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + (playercircleattackboost - playerhp));
                }

                else {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercircleattackstatus.setText("+ 0");
                }

                playercircleattackboost = playerhp;
                edittext_playercircleattack.setText("" + playercircleattackboost);
            }

            else if (c.getString(2).equals("Akatorimon") || c.getString(2).equals("Drimogemon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("+ 200");
                edittext_playertriangleattackstatus.setText("+ 200");
                edittext_playercrossattackstatus.setText("+ 200");
                playercircleattackboost += 200;
                playertriangleattackboost += 200;
                playercrossattackboost += 200;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("BomberNanimon")) {

                // Both sides must be at level 2 for the +400.
                if (playerlevel == 2 && opponentlevel == 2) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 400");
                    edittext_playertriangleattackstatus.setText("+ 400");
                    edittext_playercrossattackstatus.setText("+ 400");
                    playercircleattackboost += 400;
                    playertriangleattackboost += 400;
                    playercrossattackboost += 400;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Flarerizamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                playerspecialty = "specialty_fire";
                imageview_playerspecialty.setImageResource(R.drawable.specialty_fire);
            }

            else if (c.getString(2).equals("Agumon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("+ 300");
                playercircleattackboost += 300;
                edittext_playercircleattack.setText("" + playercircleattackboost);
            }

            else if (c.getString(2).equals("Muchomon")) {
                activeeffect = true;

                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);

                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playertriangleattackstatus.setText("+ 300");
                playertriangleattackboost += 300;
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
            }

            else if (c.getString(2).equals("Candlemon")) {
                activeeffect = true;

                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercrossattackstatus.setText("+ 200");
                playercrossattackboost += 200;
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("D-Otamamon")) {

                if (opponentspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("x 2");
                    edittext_playertriangleattackstatus.setText("x 2");
                    edittext_playercrossattackstatus.setText("x 2");
                    playercircleattackboost *= 2;
                    playertriangleattackboost *= 2;
                    playercrossattackboost *= 2;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Omnimon II")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                // The specialty switches to ice and the player heals 100.
                playerspecialty = "specialty_ice";
                imageview_playerspecialty.setImageResource(R.drawable.specialty_ice);


                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playerhpstatus.setText("+ 100");
                playerhp += 100;
                edittext_playerhp.setText(playerhp + " ");
            }

            else if (c.getString(2).equals("MetalGarurumon")) {
                // This counts the cards in the hand first. The effect needs at least three.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelhand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                if (handcount >= 3) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);

                    // The texts are built first so each shows the boost being cleared. After this,
                    // all three opponent boosts are 0.
                    edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);
                    edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);
                    edittext_opponentcrossattackstatus.setText("- " + opponentcrossattackboost);
                    opponentcircleattackboost = 0;
                    opponenttriangleattackboost = 0;
                    opponentcrossattackboost = 0;
                    edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                    edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("MarineAngemon") || c.getString(2).equals("Frigimon") ||
                    c.getString(2).equals("Mojyamon") || c.getString(2).equals("Lilymon")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playerhpstatus.setText("+ 200");
                playerhp += 200;
                edittext_playerhp.setText(playerhp + " ");
            }

            else if (c.getString(2).equals("WereGarurumon")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                // This heals 100 per DP card held, without removing any. With 0 DP cards it heals
                // 0 and is still active.
                edittext_playerhpstatus.setText("+ " + playerdpnumber * 100);
                playerhp += playerdpnumber * 100;
                edittext_playerhp.setText(playerhp + " ");
            }

            else if (c.getString(2).equals("Zudomon")) {

                // This only fires while the player's own specialty is ice. It then halves the
                // opponent's boosts.
                if (playerspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);

                    edittext_opponentcircleattackstatus.setText("1/2");
                    edittext_opponenttriangleattackstatus.setText("1/2");
                    edittext_opponentcrossattackstatus.setText("1/2");
                    // The halving is done by integer division and then a multiply by 10, so the
                    // result is always a multiple of 10 and rounds down. For example, 350 / 20 =
                    // 17 and 17 * 10 = 170, and 360 gives 180. Any boost below 20 becomes 0.
                    opponentcircleattackboost = opponentcircleattackboost / 20 * 10;
                    opponenttriangleattackboost = opponenttriangleattackboost / 20 * 10;
                    opponentcrossattackboost = opponentcrossattackboost / 20 * 10;
                    edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                    edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Garurumon") || c.getString(2).equals("Valkyrimon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                imageview_opponentchooseattack.setImageResource(R.drawable.attack_circle_normal);
                // opponentchooseattack takes the current boosted circle value, to match the circle
                // image that is forced here.
                opponentchooseattack = opponentcircleattackboost;
            }

            else if (c.getString(2).equals("Ikkakumon") || c.getString(2).equals("IceDevimon")) {

                if (opponentspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("x 3");
                    edittext_playertriangleattackstatus.setText("x 3");
                    edittext_playercrossattackstatus.setText("x 3");
                    playercircleattackboost *= 3;
                    playertriangleattackboost *= 3;
                    playercrossattackboost *= 3;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Dolphmon")) {

                // The heal only happens when the player's chosen attack image is anything other
                // than circle.
                if (imageview_playerchooseattack.getDrawable().getConstantState() != getDrawable(R.drawable.attack_circle_normal).getConstantState()) {
                    activeeffect = true;

                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playerhpstatus.setText("+ 300");
                    playerhp += 300;
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Whamon")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                // HP is set to exactly 700. A player at 900 shows "- 200", and one at 400 shows "+
                // 300".
                if (playerhp < 700) {
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setText("+ " + (700 - playerhp));
                }

                else if (playerhp > 700) {
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playerhpstatus.setText("- " + (playerhp - 700));
                }

                else {
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setText("+ 0");
                }

                playerhp = 700;
                edittext_playerhp.setText(playerhp + " ");
            }

            else if (c.getString(2).equals("Seadramon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);

                edittext_opponentcircleattackstatus.setText("1/2");
                edittext_opponenttriangleattackstatus.setText("1/2");
                edittext_opponentcrossattackstatus.setText("1/2");
                // This halves the opponent's three boosts the same way as Zudomon: divide by 20,
                // then multiply by 10. A boost of 250 becomes 120 and a boost of 15 becomes 0.
                // Unlike Zudomon, there is no specialty condition, so this card is always active.
                opponentcircleattackboost = opponentcircleattackboost / 20 * 10;
                opponenttriangleattackboost = opponenttriangleattackboost / 20 * 10;
                opponentcrossattackboost = opponentcrossattackboost / 20 * 10;
                edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
            }

            else if (c.getString(2).equals("Betamon")) {

                // The opponent's boosts are cleared only while the player's HP is below 200.
                if (playerhp < 200) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);

                    // The "- value" texts must be written before the boosts are zeroed, or they
                    // would read "- 0".
                    edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);
                    edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);
                    edittext_opponentcrossattackstatus.setText("- " + opponentcrossattackboost);
                    opponentcircleattackboost = 0;
                    opponenttriangleattackboost = 0;
                    opponentcrossattackboost = 0;
                    edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                    edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Gizamon")) {

                if (opponentspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("x 2");
                    edittext_playertriangleattackstatus.setText("x 2");
                    edittext_playercrossattackstatus.setText("x 2");
                    playercircleattackboost *= 2;
                    playertriangleattackboost *= 2;
                    playercrossattackboost *= 2;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Seraphimon")) {

                if (opponentspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 200");
                    edittext_playertriangleattackstatus.setText("+ 200");
                    edittext_playercrossattackstatus.setText("+ 200");
                    edittext_playerhpstatus.setText("+ 200");
                    playercircleattackboost += 200;
                    playertriangleattackboost += 200;
                    playercrossattackboost += 200;
                    playerhp += 200;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("MagnaAngemon")) {

                if (opponentspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 500");
                    edittext_playertriangleattackstatus.setText("+ 500");
                    edittext_playercrossattackstatus.setText("+ 500");
                    playercircleattackboost += 500;
                    playertriangleattackboost += 500;
                    playercrossattackboost += 500;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Angewomon")) {

                if (opponentspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playerhpstatus.setText("+ 500");
                    playerhp += 500;
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Angemon")) {

                if (opponentspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("x 3");
                    edittext_playertriangleattackstatus.setText("x 3");
                    edittext_playercrossattackstatus.setText("x 3");
                    playercircleattackboost *= 3;
                    playertriangleattackboost *= 3;
                    playercrossattackboost *= 3;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("R-Gatomon")) {

                // The +300 needs the player's HP below 500.
                if (playerhp < 500) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 300");
                    edittext_playertriangleattackstatus.setText("+ 300");
                    edittext_playercrossattackstatus.setText("+ 300");
                    playercircleattackboost += 300;
                    playertriangleattackboost += 300;
                    playercrossattackboost += 300;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Togemon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("+ 100");
                edittext_playertriangleattackstatus.setText("+ 100");
                edittext_playercrossattackstatus.setText("+ 100");
                playercircleattackboost += 100;
                playertriangleattackboost += 100;
                playercrossattackboost += 100;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Leomon")) {

                // The bonus needs the player's level to be strictly lower than the opponent's.
                if (playerlevel < opponentlevel) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 500");
                    edittext_playertriangleattackstatus.setText("+ 500");
                    edittext_playercrossattackstatus.setText("+ 500");
                    playercircleattackboost += 500;
                    playertriangleattackboost += 500;
                    playercrossattackboost += 500;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Airdramon")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playerhpstatus.setText("+ 100");
                edittext_playercircleattackstatus.setText("+ 100");
                edittext_playertriangleattackstatus.setText("+ 100");
                edittext_playercrossattackstatus.setText("+ 100");
                playerhp += 100;
                playercircleattackboost += 100;
                playertriangleattackboost += 100;
                playercrossattackboost += 100;
                edittext_playerhp.setText(playerhp + " ");
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Unimon")) {

                if (opponentspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);

                    edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);
                    edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);
                    edittext_opponentcrossattackstatus.setText("- " + opponentcrossattackboost);
                    opponentcircleattackboost = 0;
                    opponenttriangleattackboost = 0;
                    opponentcrossattackboost = 0;
                    edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                    edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Salamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                playerspecialty = "specialty_nature";
                imageview_playerspecialty.setImageResource(R.drawable.specialty_nature);

                // The draw happens after the specialty has changed to nature.
                playerdrawonecard();
            }

            else if (c.getString(2).equals("Elecmon")) {

                if (opponentspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 300");
                    edittext_playertriangleattackstatus.setText("+ 300");
                    edittext_playercrossattackstatus.setText("+ 300");
                    playercircleattackboost += 300;
                    playertriangleattackboost += 300;
                    playercrossattackboost += 300;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Gotsumon")) {

                // Doubling needs the player's HP to be strictly higher than the opponent's. Equal
                // HP misfires.
                if (playerhp > opponenthp) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("x 2");
                    edittext_playertriangleattackstatus.setText("x 2");
                    edittext_playercrossattackstatus.setText("x 2");
                    playercircleattackboost *= 2;
                    playertriangleattackboost *= 2;
                    playercrossattackboost *= 2;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Apokarimon")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);

                edittext_playerhpstatus.setText("1/2");
                // This halves HP by integer division to a multiple of 10, rounding down. For
                // example, 730 / 20 = 36 and 36 * 10 = 360. Low values can reach 0, because 10 /
                // 20 = 0 in integer division.
                playerhp = playerhp / 20 * 10;

                // Halving can reach 0 (10, 15 and 19 all give 0), so HP is raised back to 10. The
                // halving in this branch therefore never leaves the player at 0 or below.
                if (playerhp <= 0) {
                    playerhp = 10;
                }

                edittext_playerhp.setText(playerhp + " ");

                // The specialty turns to darkness after the HP has been halved.
                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                playerspecialty = "specialty_darkness";
                imageview_playerspecialty.setImageResource(R.drawable.specialty_darkness);
            }

            else if (c.getString(2).equals("LadyDevimon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("+ 200");
                edittext_playertriangleattackstatus.setText("+ 200");
                edittext_playercrossattackstatus.setText("+ 200");
                edittext_opponentcircleattackstatus.setText("+ 200");
                edittext_opponenttriangleattackstatus.setText("+ 200");
                edittext_opponentcrossattackstatus.setText("+ 200");
                playercircleattackboost += 200;
                playertriangleattackboost += 200;
                playercrossattackboost += 200;
                // The opponent also gains 200 on every attack, the same as the player.
                opponentcircleattackboost += 200;
                opponenttriangleattackboost += 200;
                opponentcrossattackboost += 200;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
                edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
            }

            else if (c.getString(2).equals("SkullGreymon")) {

                // All of the opponent's cards are discarded, but only when the opponent's
                // specialty is nature.
                if (opponentspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    opponentdiscardallcards();
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Andromon")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playerhpstatus.setText("1/2");
                edittext_playercircleattackstatus.setText("+ 400");
                edittext_playertriangleattackstatus.setText("+ 400");
                edittext_playercrossattackstatus.setText("+ 400");
                // The HP is halved to a multiple of 10, rounding down, before the attack bonus is
                // applied. For example, 490 becomes 240. The floor of 10 below keeps a small HP
                // from reaching 0.
                playerhp = playerhp / 20 * 10;

                if (playerhp <= 0) {
                    playerhp = 10;
                }

                playercircleattackboost += 400;
                playertriangleattackboost += 400;
                playercrossattackboost += 400;
                edittext_playerhp.setText(playerhp + " ");
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Stingmon")) {

                // At least one DP card is needed, because the top one is discarded for the +200.
                if (playerdpnumber > 0) {
                    activeeffect = true;

                    soundeffect.play(soundeffect_removedp, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                    c = db.rawQuery("SELECT * FROM tabeldp", null);

                    c.moveToLast();
                    // Column 0 is the row's "no" key, and the last row is treated as the top DP
                    // card. The row is copied into the pile first and deleted second, so the
                    // INSERT still finds it.
                    db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldp WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabeldp WHERE no = " + c.getInt(0));

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    playerpile++;
                    playerdpnumber--;
                    // Column 12 is read from the cursor row fetched before the DELETE, so the
                    // removed card's value is still available here and is taken off the running
                    // total.
                    playerdptotal -= c.getInt(12);
                    edittext_playerpile.setText("" + playerpile);
                    edittext_playerdpnumber.setText("" + playerdpnumber);

                    // The displayed total stops at 90, but the field keeps the real sum. A total
                    // of 110 shows "90", and one card worth 30 removed from it shows "80".
                    if (playerdptotal < 90) {
                        edittext_playerdptotal.setText("" + playerdptotal);
                    }

                    else {
                        edittext_playerdptotal.setText("90");
                    }

                    // This steps to the card that is now on top of the DP stack. The cursor still
                    // holds the rows it read before the DELETE above. The value is only used when
                    // a DP card remains; otherwise the empty field image is shown.
                    c.moveToPrevious();

                    if (playerdpnumber > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_playerdp.setImageResource(drawable);
                    }

                    else {
                        imageview_playerdp.setImageResource(R.drawable.field_dp);
                    }


                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 200");
                    edittext_playertriangleattackstatus.setText("+ 200");
                    edittext_playercrossattackstatus.setText("+ 200");
                    playercircleattackboost += 200;
                    playertriangleattackboost += 200;
                    playercrossattackboost += 200;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Devimon")) {

                if (opponentspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("x 3");
                    edittext_playertriangleattackstatus.setText("x 3");
                    edittext_playercrossattackstatus.setText("x 3");
                    playercircleattackboost *= 3;
                    playertriangleattackboost *= 3;
                    playercrossattackboost *= 3;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Ogremon")) {

                // At least one DP card is needed. The whole DP stack is spent on the multiplier.
                if (playerdpnumber > 0) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("x " + playerdpnumber);
                    edittext_playertriangleattackstatus.setText("x " + playerdpnumber);
                    edittext_playercrossattackstatus.setText("x " + playerdpnumber);
                    // The multiplier is the DP count, taken before the stack is discarded below.
                    // With 3 DP cards, a boost of 200 becomes 600. The playerdpnumber > 0 guard
                    // means a boost is never multiplied by 0.
                    playercircleattackboost *= playerdpnumber;
                    playertriangleattackboost *= playerdpnumber;
                    playercrossattackboost *= playerdpnumber;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);

                    soundeffect.play(soundeffect_removedp, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                    c = db.rawQuery("SELECT * FROM tabeldp", null);

                    c.moveToLast();

                    // Every DP card moves to the pile, with the cursor walking backward from the
                    // last row once per counted card. The playerdpnumber counter must match the
                    // rows in tabeldp for this walk to reach each card.
                    for (int i = 1; i <= playerdpnumber; i++) {
                        db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldp WHERE no = " + c.getInt(0));
                        db.execSQL("DELETE FROM tabeldp WHERE no = " + c.getInt(0));
                        playerpile++;

                        c.moveToPrevious();
                    }

                    // The pile is re-queried so its image shows the last row moved in, which is
                    // the card now on top of the pile.
                    c = db.rawQuery("SELECT * FROM tabelpile", null);
                    c.moveToLast();

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    imageview_playerdp.setImageResource(R.drawable.field_dp);
                    // The loop above reads playerdpnumber as its bound on every pass. That is why
                    // the counter is reset only after the loop ends. Resetting it earlier would
                    // stop the loop before any card moved.
                    playerdpnumber = 0;
                    playerdptotal = 0;
                    edittext_playerpile.setText("" + playerpile);
                    edittext_playerdpnumber.setText("0");
                    edittext_playerdptotal.setText("0");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Bakemon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                playerspecialty = "specialty_darkness";
                imageview_playerspecialty.setImageResource(R.drawable.specialty_darkness);
            }

            else if (c.getString(2).equals("Guardromon")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playerhpstatus.setText("1/2");
                edittext_playercircleattackstatus.setText("+ 300");
                edittext_playertriangleattackstatus.setText("+ 300");
                edittext_playercrossattackstatus.setText("+ 300");
                // This uses the same halving and floor of 10 as Andromon, with a +300 attack bonus
                // instead of +400. For example, HP 610 becomes 300.
                playerhp = playerhp / 20 * 10;

                if (playerhp <= 0) {
                    playerhp = 10;
                }

                playercircleattackboost += 300;
                playertriangleattackboost += 300;
                playercrossattackboost += 300;
                edittext_playerhp.setText(playerhp + " ");
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Tekkamon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("+ 300");
                edittext_playertriangleattackstatus.setText("+ 300");
                edittext_playercrossattackstatus.setText("+ 300");
                edittext_opponentcircleattackstatus.setText("+ 300");
                edittext_opponenttriangleattackstatus.setText("+ 300");
                edittext_opponentcrossattackstatus.setText("+ 300");
                playercircleattackboost += 300;
                playertriangleattackboost += 300;
                playercrossattackboost += 300;
                // The opponent also gains 300 on every attack, the same as the player.
                opponentcircleattackboost += 300;
                opponenttriangleattackboost += 300;
                opponentcrossattackboost += 300;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
                edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
            }

            else if (c.getString(2).equals("Gururumon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                // Both sides are forced to triangle. Each chooseattack value takes its own side's
                // boosted triangle value.
                imageview_playerchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                imageview_opponentchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                playerchooseattack = playertriangleattackboost;
                opponentchooseattack = opponenttriangleattackboost;
            }

            else if (c.getString(2).equals("Darkrizamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                // Both sides are forced to circle, and each side uses its own boosted circle
                // value.
                imageview_playerchooseattack.setImageResource(R.drawable.attack_circle_normal);
                imageview_opponentchooseattack.setImageResource(R.drawable.attack_circle_normal);
                playerchooseattack = playercircleattackboost;
                opponentchooseattack = opponentcircleattackboost;
            }

            else if (c.getString(2).equals("Zassomon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                // Each opponent boost is set to 300, and the text shows the change. A boost of 500
                // shows "- 200", and 100 shows "+ 200".
                if (opponentcircleattackboost < 300) {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ " + (300 - opponentcircleattackboost));
                }

                else if (opponentcircleattackboost > 300) {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcircleattackstatus.setText("- " + (opponentcircleattackboost - 300));
                }

                else {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcircleattackstatus.setText("- 0");
                }

                if (opponenttriangleattackboost < 300) {
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setText("+ " + (300 - opponenttriangleattackboost));
                }

                else if (opponenttriangleattackboost > 300) {
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setText("- " + (opponenttriangleattackboost - 300));
                }

                else {
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setText("- 0");
                }

                if (opponentcrossattackboost < 300) {
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setText("+ " + (300 - opponentcrossattackboost));
                }

                else if (opponentcrossattackboost > 300) {
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setText("- " + (opponentcrossattackboost - 300));
                }

                else {
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setText("- 0");
                }

                opponentcircleattackboost = 300;
                opponenttriangleattackboost = 300;
                opponentcrossattackboost = 300;
                edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
            }

            else if (c.getString(2).equals("DemiDevimon")) {

                if (opponentspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("x 2");
                    edittext_playertriangleattackstatus.setText("x 2");
                    edittext_playercrossattackstatus.setText("x 2");
                    playercircleattackboost *= 2;
                    playertriangleattackboost *= 2;
                    playercrossattackboost *= 2;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Kokuwamon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("- 100");
                edittext_playertriangleattackstatus.setText("- 100");
                edittext_playercrossattackstatus.setText("- 100");
                edittext_playerhpstatus.setText("+ 200");
                playercircleattackboost -= 100;
                playertriangleattackboost -= 100;
                playercrossattackboost -= 100;
                playerhp += 200;

                // The boosts are clamped at 0 after the cut of 100. The status still reads "- 100"
                // even when less than 100 was there to remove.
                if (playercircleattackboost < 0) {
                    playercircleattackboost = 0;
                }

                if (playertriangleattackboost < 0) {
                    playertriangleattackboost = 0;
                }

                if (playercrossattackboost < 0) {
                    playercrossattackboost = 0;
                }
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
                edittext_playerhp.setText(playerhp + " ");
            }

            else if (c.getString(2).equals("Tsukaimon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                // The circle and triangle boosts are dropped to 0 and shown as the amounts lost.
                // The cross boost gains 200.
                edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                edittext_playercrossattackstatus.setText("+ 200");
                playercircleattackboost = 0;
                playertriangleattackboost = 0;
                playercrossattackboost += 200;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Dokunemmon")) {

                if (opponentspecialty.equals("specialty_rare")) {
                    activeeffect = true;

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);

                    // The opponent's HP is set to 100, but only against the rare specialty. An
                    // opponent at 600 shows "- 500".
                    if (opponenthp < 100) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_opponenthpstatus.setText("+ " + (100 - opponenthp));
                    }

                    else if (opponenthp > 100) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setText("- " + (opponenthp - 100));
                    }

                    else {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setText("- 0");
                    }

                    opponenthp = 100;
                    edittext_opponenthp.setText(opponenthp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Wormmon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);

                edittext_opponentcircleattackstatus.setText("- 100");
                edittext_opponenttriangleattackstatus.setText("- 100");
                edittext_opponentcrossattackstatus.setText("- 100");
                opponentcircleattackboost -= 100;
                opponenttriangleattackboost -= 100;
                opponentcrossattackboost -= 100;

                // The opponent's boosts are clamped at 0 after the cut of 100. The card then draws
                // one for the player.
                if (opponentcircleattackboost < 0) {
                    opponentcircleattackboost = 0;
                }

                if (opponenttriangleattackboost < 0) {
                    opponenttriangleattackboost = 0;
                }

                if (opponentcrossattackboost < 0) {
                    opponentcrossattackboost = 0;
                }

                edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                edittext_opponentcrossattack.setText("" + opponentcrossattackboost);

                playerdrawonecard();
            }

            else if (c.getString(2).equals("SuperStarmon")) {

                if (opponentspecialty.equals("specialty_rare")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);

                    edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);
                    edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);
                    edittext_opponentcrossattackstatus.setText("- " + opponentcrossattackboost);
                    opponentcircleattackboost = 0;
                    opponenttriangleattackboost = 0;
                    opponentcrossattackboost = 0;
                    edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                    edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Jijimon")) {

                if (opponentspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);

                    edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);
                    edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);
                    edittext_opponentcrossattackstatus.setText("- " + opponentcrossattackboost);
                    opponentcircleattackboost = 0;
                    opponenttriangleattackboost = 0;
                    opponentcrossattackboost = 0;
                    edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                    edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Digitamamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                // The specialties are read from column 5 of the last row of each creature table.
                // The player takes the opponent creature's specialty and the opponent takes the
                // player creature's. Because both are read from the tables rather than the fields,
                // no temporary is needed for the exchange.
                c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
                imageview_playerspecialty.setImageResource(drawable);
                playerspecialty = c.getString(5);

                c = db.rawQuery("SELECT * FROM tabelcreature", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
                imageview_opponentspecialty.setImageResource(drawable);
                opponentspecialty = c.getString(5);
            }

            else if (c.getString(2).equals("Giromon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                imageview_opponentchooseattack.setImageResource(R.drawable.attack_cross_normal);
                // The opponent's choice is forced to cross and valued at its boosted cross attack.
                opponentchooseattack = opponentcrossattackboost;
            }

            else if (c.getString(2).equals("Monzaemon")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playerhpstatus.setText("+ 200");
                edittext_playercircleattackstatus.setText("+ 100");
                edittext_playertriangleattackstatus.setText("+ 100");
                edittext_playercrossattackstatus.setText("+ 100");
                playerhp += 200;
                playercircleattackboost += 100;
                playertriangleattackboost += 100;
                playercrossattackboost += 100;
                edittext_playerhp.setText(playerhp + " ");
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Ankylomon")) {

                // This needs more than two opponent DP cards, which means three or more.
                if (opponentdpnumber > 2) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);

                    edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);
                    edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);
                    edittext_opponentcrossattackstatus.setText("- " + opponentcrossattackboost);
                    opponentcircleattackboost = 0;
                    opponenttriangleattackboost = 0;
                    opponentcrossattackboost = 0;
                    edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                    edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Thundermon")) {

                // All of the opponent's cards are discarded only when the opponent's chosen attack
                // image is cross.
                if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                    activeeffect = true;

                    opponentdiscardallcards();
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("PlatinumSukamon")) {
                activeeffect = true;

                // This checks the row count of the table rather than playerpile. With an empty
                // pile the card is still active but moves nothing.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelpile", null);
                c.moveToFirst();

                if (c.getInt(0) != 0) {
                    soundeffect.play(soundeffect_draw, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);

                    c = db.rawQuery("SELECT * FROM tabelpile", null);

                    c.moveToLast();
                    // The top card of the pile goes back into the player's deck table, and the
                    // deck and pile counters are adjusted to match.
                    db.execSQL("INSERT INTO tabeldecktemp SELECT * FROM tabelpile WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelpile WHERE no = " + c.getInt(0));

                    playerdeck++;
                    playerpile--;

                    c.moveToPrevious();

                    // The pile image falls back to the empty pile drawable once playerpile reaches
                    // 0.
                    if (playerpile > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_playerpile.setImageResource(drawable);
                    } else {
                        imageview_playerpile.setImageResource(R.drawable.field_pile);
                    }

                    edittext_playerdeck.setText("" + playerdeck);
                    edittext_playerpile.setText("" + playerpile);
                }
            }

            else if (c.getString(2).equals("ShellNumemon")) {
                activeeffect = true;

                // The card is active even when the opponent has no DP cards, in which case nothing
                // is removed.
                if (opponentdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                    c = db.rawQuery("SELECT * FROM tabelopponentdp", null);

                    c.moveToLast();
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdp WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponentdp WHERE no = " + c.getInt(0));

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    opponentpile++;
                    opponentdpnumber--;
                    opponentdptotal -= c.getInt(12);

                    // The opponent's displayed total is capped at 90 in the same way, while
                    // opponentdptotal keeps the true value.
                    if (opponentdptotal < 90) {
                        edittext_opponentdptotal.setText("" + opponentdptotal);
                    } else {
                        edittext_opponentdptotal.setText("90");
                    }

                    c.moveToPrevious();

                    if (opponentdpnumber > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_opponentdp.setImageResource(drawable);
                    } else {
                        imageview_opponentdp.setImageResource(R.drawable.field_dp);
                    }

                    edittext_opponentpile.setText("" + opponentpile);
                    edittext_opponentdpnumber.setText("" + opponentdpnumber);
                }
            }

            else if (c.getString(2).equals("Numemon")) {
                activeeffect = true;

                if (opponentdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                    c = db.rawQuery("SELECT * FROM tabelopponentdp", null);

                    c.moveToLast();

                    // At most two DP cards are removed. The inner check stops after one card when
                    // only one is left. The counter, not the cursor, decides when to stop.
                    for (int i = 1; i <= 2; i++) {
                        if (opponentdpnumber > 0) {
                            db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdp WHERE no = " + c.getInt(0));
                            db.execSQL("DELETE FROM tabelopponentdp WHERE no = " + c.getInt(0));
                            opponentpile++;
                            opponentdpnumber--;
                            opponentdptotal -= c.getInt(12);

                            c.moveToPrevious();

                            // After each removal, the DP slot shows the next card down, or the
                            // empty field image once none remain.
                            if (opponentdpnumber > 0) {
                                drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                                imageview_opponentdp.setImageResource(drawable);
                            } else {
                                imageview_opponentdp.setImageResource(R.drawable.field_dp);
                            }
                        }
                    }

                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);

                    // The capped display is written once, after all removals, so it shows the
                    // total with both cards gone.
                    if (opponentdptotal < 90) {
                        edittext_opponentdptotal.setText("" + opponentdptotal);
                    } else {
                        edittext_opponentdptotal.setText("90");
                    }

                    edittext_opponentpile.setText("" + opponentpile);
                    edittext_opponentdpnumber.setText("" + opponentdpnumber);
                }
            }

            else if (c.getString(2).equals("Rockmon")) {
                activeeffect = true;

                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                // deckcount only decides whether any card moves and whether the draw sound plays.
                // The card counts as active either way.
                if (deckcount != 0) {
                    soundeffect.play(soundeffect_draw, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                    c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);

                    c.moveToLast();

                    // This moves up to three cards from the end of tabelopponentdecktemp into the
                    // opponent's pile. The opponentdeck counter, not deckcount, stops the loop
                    // early.
                    for (int i = 1; i <= 3; i++) {
                        if (opponentdeck > 0) {
                            db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                            db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                            opponentdeck--;
                            opponentpile++;

                            c.moveToPrevious();
                        }
                    }

                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);

                    edittext_opponentdeck.setText("" + opponentdeck);
                    edittext_opponentpile.setText("" + opponentpile);
                }
            }

            else if (c.getString(2).equals("NiseDrimogemon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                imageview_opponentchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                opponentchooseattack = opponenttriangleattackboost;
            }

            else if (c.getString(2).equals("L-ToyAgumon")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelhand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                // The opponent's boosts are cleared only when the player holds at most one card.
                if (handcount <= 1) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);

                    edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);
                    edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);
                    edittext_opponentcrossattackstatus.setText("- " + opponentcrossattackboost);
                    opponentcircleattackboost = 0;
                    opponenttriangleattackboost = 0;
                    opponentcrossattackboost = 0;
                    edittext_opponentcircleattack.setText("" + opponentcircleattackboost);
                    edittext_opponenttriangleattack.setText("" + opponenttriangleattackboost);
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Hagurumon")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playerhpstatus.setText("+ " + playerdpnumber * 100);
                // The heal is computed from the DP count before the stack is discarded below. For
                // example, 2 DP cards heal 200. With no DP cards the card still counts as active
                // and heals 0.
                playerhp += playerdpnumber * 100;
                edittext_playerhp.setText(playerhp + " ");

                if (playerdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                    c = db.rawQuery("SELECT * FROM tabeldp", null);

                    c.moveToLast();

                    // This uses the same backward walk as Ogremon. The bound is playerdpnumber,
                    // which is only zeroed after the loop.
                    for (int i = 1; i <= playerdpnumber; i++) {
                        db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldp WHERE no = " + c.getInt(0));
                        db.execSQL("DELETE FROM tabeldp WHERE no = " + c.getInt(0));

                        playerpile++;

                        c.moveToPrevious();
                    }

                    c = db.rawQuery("SELECT * FROM tabelpile", null);

                    c.moveToLast();

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    imageview_playerdp.setImageResource(R.drawable.field_dp);
                    // Both counters are zeroed after the loop has finished using playerdpnumber as
                    // its bound.
                    playerdpnumber = 0;
                    playerdptotal = 0;

                    edittext_playerpile.setText("" + playerpile);
                    edittext_playerdpnumber.setText("" + playerdpnumber);
                    edittext_playerdptotal.setText("" + playerdptotal);
                }
            }

            else if (c.getString(2).equals("ToyAgumon")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelhand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                if (handcount != 0) {
                    activeeffect = true;

                    soundeffect.play(soundeffect_draw, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);

                    // nextInt(handcount) returns an index from 0 to handcount - 1. The handcount
                    // != 0 check above is needed because nextInt(0) throws an
                    // IllegalArgumentException.
                    random = new Random().nextInt(handcount);

                    c = db.rawQuery("SELECT * FROM tabelhand", null);

                    // The randomly picked hand card is copied to the pile by its "no" key and then
                    // deleted from the hand.
                    c.moveToPosition(random);
                    db.execSQL("INSERT INTO tabelpile SELECT * FROM tabelhand WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelhand WHERE no = " + c.getInt(0));


                    c = db.rawQuery("SELECT * FROM tabelpile", null);

                    c.moveToLast();

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);

                    playerpile++;
                    edittext_playerpile.setText("" + playerpile);

                    // The hand display is rebuilt only after the card has left tabelhand.
                    playerrefreshhand();

                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);

                    // The status texts are built from the HP values before both are set to 200. A
                    // player at 500 shows "- 300", and an opponent at 50 shows "+ 150".
                    if (playerhp < 200) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_playerhpstatus.setText("+ " + (200 - playerhp));
                    } else if (playerhp > 200) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setText("- " + (playerhp - 200));
                    } else {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_playerhpstatus.setText("+ 0");
                    }

                    if (opponenthp < 200) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_opponenthpstatus.setText("+ " + (200 - opponenthp));
                    } else if (opponenthp > 200) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setText("- " + (opponenthp - 200));
                    } else {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setText("- 0");
                    }

                    // Both sides end at exactly 200 HP, whatever they had before.
                    playerhp = 200;
                    opponenthp = 200;
                    edittext_playerhp.setText(playerhp + " ");
                    edittext_opponenthp.setText(opponenthp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Psychemon")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                if (playerhp < opponenthp) {
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setText("+ " + (opponenthp - playerhp));
                } else if (playerhp > opponenthp) {
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playerhpstatus.setText("- " + (playerhp - opponenthp));
                } else {
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setText("+ 0");
                }

                // The player's HP is set to the opponent's, up or down. For example, 300 against
                // 700 shows "+ 400".
                playerhp = opponenthp;
                edittext_playerhp.setText(playerhp + " ");
            }

            else if (c.getString(2).equals("Armadillomon")) {
                activeeffect = true;

                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                if (deckcount != 0) {
                    soundeffect.play(soundeffect_draw, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                    c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);

                    c.moveToLast();

                    // This moves up to two cards from the end of the opponent's deck table into
                    // the opponent's pile. The opponentdeck counter guards each step.
                    for (int i = 1; i <= 2; i++) {
                        if (opponentdeck > 0) {
                            db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                            db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                            opponentdeck--;
                            opponentpile++;

                            c.moveToPrevious();
                        }
                    }

                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);

                    edittext_opponentpile.setText("" + opponentpile);
                    edittext_opponentdeck.setText("" + opponentdeck);
                }

                // The player draws whether or not the opponent's deck had any cards to move.
                playerdrawonecard();
            }

            else if (c.getString(2).equals("Mega Rec. Floppy")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                // At least seven cards must remain in tabeldecktemp before seven are discarded for
                // the +1000 HP.
                if (deckcount >= 7) {
                    activeeffect = true;

                    playerdiscardsevencards();

                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playerhpstatus.setText("+ 1000");
                    playerhp += 1000;
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Mega Attack Chip")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                // This has the same requirement of seven deck cards, traded for +500 on each
                // attack.
                if (deckcount >= 7) {
                    activeeffect = true;

                    playerdiscardsevencards();

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 500");
                    edittext_playertriangleattackstatus.setText("+ 500");
                    edittext_playercrossattackstatus.setText("+ 500");
                    playercircleattackboost += 500;
                    playertriangleattackboost += 500;
                    playercrossattackboost += 500;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Bettle Diamond")) {
                activeeffect = true;

                // This marks the player to attack first and shows the first-attack effect image.
                firstattack = "Player";

                imageview_playercreatureeffect.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_1stattack);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("+ 100");
                edittext_playertriangleattackstatus.setText("+ 100");
                edittext_playercrossattackstatus.setText("+ 100");
                playercircleattackboost += 100;
                playertriangleattackboost += 100;
                playercrossattackboost += 100;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Red Digivice")) {

                if (playerspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 100");
                    edittext_playertriangleattackstatus.setText("+ 100");
                    edittext_playercrossattackstatus.setText("+ 100");
                    edittext_playerhpstatus.setText("+ 200");
                    playercircleattackboost += 100;
                    playertriangleattackboost += 100;
                    playercrossattackboost += 100;
                    playerhp += 200;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Blue Digivice")) {

                if (playerspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 100");
                    edittext_playertriangleattackstatus.setText("+ 100");
                    edittext_playercrossattackstatus.setText("+ 100");
                    edittext_playerhpstatus.setText("+ 200");
                    playercircleattackboost += 100;
                    playertriangleattackboost += 100;
                    playercrossattackboost += 100;
                    playerhp += 200;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Green Digivice")) {

                if (playerspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 100");
                    edittext_playertriangleattackstatus.setText("+ 100");
                    edittext_playercrossattackstatus.setText("+ 100");
                    edittext_playerhpstatus.setText("+ 200");
                    playercircleattackboost += 100;
                    playertriangleattackboost += 100;
                    playercrossattackboost += 100;
                    playerhp += 200;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Black Digivice")) {

                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 100");
                    edittext_playertriangleattackstatus.setText("+ 100");
                    edittext_playercrossattackstatus.setText("+ 100");
                    edittext_playerhpstatus.setText("+ 200");
                    playercircleattackboost += 100;
                    playertriangleattackboost += 100;
                    playercrossattackboost += 100;
                    playerhp += 200;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Yellow Digivice")) {

                if (playerspecialty.equals("specialty_rare")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 100");
                    edittext_playertriangleattackstatus.setText("+ 100");
                    edittext_playercrossattackstatus.setText("+ 100");
                    edittext_playerhpstatus.setText("+ 200");
                    playercircleattackboost += 100;
                    playertriangleattackboost += 100;
                    playercrossattackboost += 100;
                    playerhp += 200;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Pink Digivice")) {

                // The specialty strings must match exactly. For example, fire against fire gives
                // +200 to each attack and +400 HP.
                if (playerspecialty.equals(opponentspecialty)) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playercircleattackstatus.setText("+ 200");
                    edittext_playertriangleattackstatus.setText("+ 200");
                    edittext_playercrossattackstatus.setText("+ 200");
                    edittext_playerhpstatus.setText("+ 400");
                    playercircleattackboost += 200;
                    playertriangleattackboost += 200;
                    playercrossattackboost += 200;
                    playerhp += 400;
                    edittext_playercircleattack.setText("" + playercircleattackboost);
                    edittext_playertriangleattack.setText("" + playertriangleattackboost);
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Sup. Rec. Floppy")) {

                // The +700 heal only happens while the player is strictly behind on HP.
                if (playerhp < opponenthp) {
                    activeeffect = true;

                    edittext_playerhpstatus.setVisibility(View.VISIBLE);

                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                    edittext_playerhpstatus.setText("+ 700");
                    playerhp += 700;
                    edittext_playerhp.setText(playerhp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Med. Rec. Floppy")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("1/2");
                edittext_playertriangleattackstatus.setText("1/2");
                edittext_playercrossattackstatus.setText("1/2");
                edittext_playerhpstatus.setText("+ 500");
                // The player's own boosts are halved to multiples of 10, rounding down, in
                // exchange for 500 HP. For example, 330 becomes 160, and a boost under 20 becomes
                // 0.
                playercircleattackboost = playercircleattackboost / 20 * 10;
                playertriangleattackboost = playertriangleattackboost / 20 * 10;
                playercrossattackboost = playercrossattackboost / 20 * 10;
                playerhp += 500;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
                edittext_playerhp.setText(playerhp + " ");
            }

            else if (c.getString(2).equals("Hacking")) {

                // The HP values are swapped only when the player's level is lower than the
                // opponent's.
                if (playerlevel < opponentlevel) {
                    activeeffect = true;

                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);

                    if (playerhp < opponenthp) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);

                        edittext_playerhpstatus.setText("+ " + (opponenthp - playerhp));
                        edittext_opponenthpstatus.setText("- " + (opponenthp - playerhp));
                    }

                    else if (playerhp > opponenthp) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);

                        edittext_playerhpstatus.setText("- " + (playerhp - opponenthp));
                        edittext_opponenthpstatus.setText("+ " + (playerhp - opponenthp));
                    }

                    else {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);

                        edittext_playerhpstatus.setText("+ 0");
                        edittext_opponenthpstatus.setText("- 0");
                    }

                    // The swap goes through a temporary. The status texts above were built from
                    // the values before the swap. With the player at 300 and the opponent at 800,
                    // the player shows "+ 500" and ends at 800, and the opponent ends at 300.
                    int playerhptemp = playerhp;
                    playerhp = opponenthp;
                    opponenthp = playerhptemp;
                    edittext_playerhp.setText(playerhp + " ");
                    edittext_opponenthp.setText(opponenthp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Data Copy")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                // Each difference is computed before the opponent's values are copied in below.
                // Copying first would make every text read "+ 0".
                if (playercircleattackboost < opponentcircleattackboost) {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercircleattackstatus.setText("+ " + (opponentcircleattackboost - playercircleattackboost));
                }

                else if (playercircleattackboost > opponentcircleattackboost) {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + (playercircleattackboost - opponentcircleattackboost));
                }

                else {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercircleattackstatus.setText("+ 0");
                }

                if (playertriangleattackboost < opponenttriangleattackboost) {
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setText("+ " + (opponenttriangleattackboost - playertriangleattackboost));
                }

                else if (playertriangleattackboost > opponenttriangleattackboost) {
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setText("- " + (playertriangleattackboost - opponenttriangleattackboost));
                }

                else {
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setText("+ 0");
                }

                if (playercrossattackboost < opponentcrossattackboost) {
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setText("+ " + (opponentcrossattackboost - playercrossattackboost));
                }

                else if (playercrossattackboost > opponentcrossattackboost) {
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setText("- " + (playercrossattackboost - opponentcrossattackboost));
                }

                else {
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setText("+ 0");
                }

                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                if (playerhp < opponenthp) {
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setText("+ " + (opponenthp - playerhp));
                }

                else if (playerhp > opponenthp) {
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playerhpstatus.setText("- " + (playerhp - opponenthp));
                }

                else {
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playerhpstatus.setText("+ 0");
                }

                // This copies the base and boosted attacks, the HP and the specialty string from
                // the opponent. The opponent's own values are left as they are.
                playercircleattack = opponentcircleattack;
                playercircleattackboost = opponentcircleattackboost;
                playertriangleattack = opponenttriangleattack;
                playertriangleattackboost = opponenttriangleattackboost;
                playercrossattack = opponentcrossattack;
                playercrossattackboost = opponentcrossattackboost;
                playerhp = opponenthp;
                playerspecialty = opponentspecialty;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
                edittext_playerhp.setText(playerhp + " ");
                // The specialty icon comes from column 5 of the last opponent creature row, looked
                // up by drawable name. It is not derived from the copied playerspecialty string.
                c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
                imageview_playerspecialty.setImageResource(drawable);
            }

            else if (c.getString(2).equals("Recovery Floppy")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playerhpstatus.setText("+ 300");
                playerhp += 300;
                edittext_playerhp.setText(playerhp + " ");
            }

            else if (c.getString(2).equals("Wild Sevens")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("x 3");
                edittext_playertriangleattackstatus.setText("x 3");
                edittext_playercrossattackstatus.setText("x 3");
                playercircleattackboost *= 3;
                playertriangleattackboost *= 3;
                playercrossattackboost *= 3;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Holy Sevens")) {
                activeeffect = true;

                edittext_playerhpstatus.setVisibility(View.VISIBLE);

                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playerhpstatus.setText("+ 1000");
                playerhp += 1000;
                edittext_playerhp.setText(playerhp + " ");
            }

            else if (c.getString(2).equals("Dark Sevens")) {

                // This only fires when the opponent's HP is strictly lower. Equal HP misfires.
                if (opponenthp < playerhp) {
                    activeeffect = true;

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                    // The text is built before HP is set to 10. An opponent at 450 shows "- 440".
                    edittext_opponenthpstatus.setText("- " + (opponenthp - 10));
                    opponenthp = 10;
                    edittext_opponenthp.setText(opponenthp + " ");
                }

                else {
                    activeeffect = false;
                }
            }

            else if (c.getString(2).equals("Grand Sevens")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                // This adds the player's current HP to each attack. At HP 600, every boost grows
                // by 600.
                edittext_playercircleattackstatus.setText("+ " + playerhp);
                edittext_playertriangleattackstatus.setText("+ " + playerhp);
                edittext_playercrossattackstatus.setText("+ " + playerhp);
                playercircleattackboost += playerhp;
                playertriangleattackboost += playerhp;
                playercrossattackboost += playerhp;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            else if (c.getString(2).equals("Speed Sevens")) {
                activeeffect = true;

                // This sets first attack for the player and raises the playereatuphp flag, shown
                // together in one effect image.
                firstattack = "Player";
                playereatuphp = true;

                imageview_playercreatureeffect.setVisibility(View.VISIBLE);

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);

                imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_eatuphp1stattack);

                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);

                edittext_playercircleattackstatus.setText("+ 200");
                edittext_playertriangleattackstatus.setText("+ 200");
                edittext_playercrossattackstatus.setText("+ 200");
                playercircleattackboost += 200;
                playertriangleattackboost += 200;
                playercrossattackboost += 200;
                edittext_playercircleattack.setText("" + playercircleattackboost);
                edittext_playertriangleattack.setText("" + playertriangleattackboost);
                edittext_playercrossattack.setText("" + playercrossattackboost);
            }

            // activeeffect chooses between the active and the misfire feedback. Each branch whose
            // condition fails sets it to false, so a failed condition leaves the stats unchanged
            // and shows the misfire.
            if (activeeffect) {
                soundeffect.play(soundeffect_cardactive, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                imageview_playersupporteffect.setImageResource(R.drawable.cardeffect_active);
            }

            else {
                soundeffect.play(soundeffect_error, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
                imageview_playersupporteffect.setImageResource(R.drawable.cardeffect_misfirefailure);
            }
        }

        else {
            // A card whose column 16 is not "Yes" gets the misfire sound and image, and then
            // follows the same timed continuation as an active card.
            soundeffect.play(soundeffect_error, (float) 1.0, (float) 1.0, 1, 0, (float) 1.0);
            imageview_playersupporteffect.setImageResource(R.drawable.cardeffect_misfirefailure);
        }

        // This is a one-second pause so the status overlays stay visible. onTick does nothing, and
        // onFinish runs once to hide them and move the turn on.
        new CountDownTimer(1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // All eight status fields and both effect images are hidden, whichever of them
                // this card actually showed.
                edittext_playerhpstatus.setVisibility(View.INVISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.INVISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.INVISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.INVISIBLE);

                edittext_opponenthpstatus.setVisibility(View.INVISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.INVISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.INVISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.INVISIBLE);

                imageview_playercreatureeffect.setVisibility(View.INVISIBLE);
                imageview_playersupporteffect.setVisibility(View.INVISIBLE);

                // The next step depends on whose turn it is. On the player's turn, a pending
                // opponent support card goes first. Then the cross effects run, with the turn
                // holder's first. Battle begins only when neither side chose the cross attack.
                if (turn == "Player") {

                    // An opponentsupportid of 0 skips the opponent's support effect and goes
                    // straight to the cross checks.
                    if (opponentsupportid != 0) {
                        opponentsupporteffect();
                    }

                    else if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        playercrosseffect();
                    } else if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        opponentcrosseffect();
                    } else {
                        beginbattle();
                    }
                } else if (turn == "Opponent") {

                    // On the opponent's turn the opponent's cross effect is checked before the
                    // player's, and no support effect is started from here.
                    if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        opponentcrosseffect();
                    } else if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        playercrosseffect();
                    } else {
                        beginbattle();
                    }
                }
            }
        }.start();
    }

}
