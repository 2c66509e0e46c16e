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
import android.widget.Toast;

/**
 * Duel screen. Turn and phase progress is driven by the images currently shown, together with the
 * turn string and the boost and flag fields below.
 */
public class duelmenu extends Activity {
    SQLiteDatabase db;
    Cursor c;

    SoundPool soundeffect;
    int soundeffect_ok1, soundeffect_ok2, soundeffect_back, soundeffect_phasechange, soundeffect_turnchange, soundeffect_cardflip;

    ImageView imageview_opponentcreature, imageview_playercreature, imageview_playersupport, imageview_opponentsupport;
    ImageView imageview_endthisphase, imageview_playercardbutton;
    ImageView imageview_opponentfirstattack, imageview_opponentchooseattack;
    ImageView imageview_playerfirstattack, imageview_playerchooseattack;
    ImageView imageview_phasetitle;
    ImageView imageview_drawcards, imageview_creatureentrance, imageview_rackupdp, imageview_creaturedigivolve, imageview_usesupportcard, imageview_beginbattle;
    ImageView imageview_circleattack, imageview_triangleattack, imageview_crossattack;
    ImageView imageview_chooseanattack;

    EditText edittext_hpstatus, edittext_circleattackstatus, edittext_triangleattackstatus, edittext_crossattackstatus;

    /**
     * turn holds "Player" or "Opponent". firstattack is set to the same values when Use Support
     * Card ends.
     */
    String turn, firstattack;
    boolean cardclick=false; //Changes to true whenever a playable option appears.

    int id;

    /**
     * playersupportid and opponentsupportid hold card ids for table lookups, and 0 means no
     * support card.
     */
    int playercircleattack, playertriangleattack, playercrossattack, opponentcircleattack, opponenttriangleattack, opponentcrossattack, playersupportid, opponentsupportid;

    /**
     * The boost values start each turn equal to the base attacks and are reset to them when the
     * turn ends.
     */
    int playercircleattackboost, playertriangleattackboost, playercrossattackboost, opponentcircleattackboost, opponenttriangleattackboost, opponentcrossattackboost, drawable;
    /**
     * These flags last for one turn and are all cleared when Begin Battle ends.
     */
    boolean playereatuphp=false, playercrash=false, opponenteatuphp=false, opponentcrash=false;

    EditText edittext_playercircleattack, edittext_playertriangleattack, edittext_playercrossattack, edittext_opponentcircleattack, edittext_opponenttriangleattack, edittext_opponentcrossattack;


    /**
     * One handler serves both the card button and the end-phase button, told apart by the clicked
     * view's id. Nothing happens unless cardclick is true.
     */
    public void imageview_playerbutton_onClick(View v) {
        if (cardclick==true) { //This checks to be sure that a clickable card is available.

            // Plays at full volume on both channels, with priority 1, no loop (0) and normal rate
            // (1).
            soundeffect.play(soundeffect_ok2, 1, 1, 1, 0, 1);

            final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            // Back or an outside tap closes the dialog without calling the No listener, so the
            // back sound does not play then.
            dialog.setCancelable(true);

            // This local id hides the id field for the rest of the method.
            int id = v.getId();
            switch (id){
                case R.id.imageview_playercardbutton:
                    // Each getDrawable call returns a new Drawable object, so the images are
                    // compared through their shared ConstantState. Comparing the Drawable objects
                    // themselves would never match.
                    if (imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_redrawcards).getConstantState()){
                        dialog.setMessage("This will discard all Cards. Is this Ok?");
                    }
                    else if (imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_summoncreature).getConstantState()){
                        dialog.setMessage("Summon Creature?");
                    }
                    else if (imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_rackupdp).getConstantState()) {
                        dialog.setMessage("Rack-up this Card to DP Slot?");
                    }
                    else if (imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_digivolvecreature).getConstantState()) {
                        dialog.setMessage("Digivolve Creature?");
                    }
                    else if (imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_usesupportcard).getConstantState()) {
                        dialog.setMessage("Do you want to use this Support Card?");
                    }
                    dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id){
                            soundeffect.play(soundeffect_ok1, 1, 1, 1, 0, 1);
                            imageview_playercardbutton.setVisibility(View.INVISIBLE);
                            imageview_endthisphase.setVisibility(View.INVISIBLE);
                            cardclick=false; //This can be disabled because the clickable card has been clicked.

                            // The button image is read again when Yes is pressed. Hiding the
                            // button does not change its drawable, so it still picks the same
                            // action that chose the dialog message.
                            if (imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_redrawcards).getConstantState()){
                                playerredrawcards();
                            }
                            else if (imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_summoncreature).getConstantState() || imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_digivolvecreature).getConstantState()){
                                edittext_hpstatus.setVisibility(View.INVISIBLE);
                                edittext_circleattackstatus.setVisibility(View.INVISIBLE);
                                edittext_triangleattackstatus.setVisibility(View.INVISIBLE);
                                edittext_crossattackstatus.setVisibility(View.INVISIBLE);
                                playercreatureentrance();
                            }
                            else if (imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_rackupdp).getConstantState()) {
                                playerrackupdp();
                            }
                            else if (imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_usesupportcard).getConstantState()) {
                                playerusesupportcard();
                            }
                        }
                    });
                    break;
                case R.id.imageview_endthisphase:
                    dialog.setMessage("End this phase?");
                    dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id){

                            /*********************************Phase Progression begins here***********************************/

                            soundeffect.play(soundeffect_ok1, 1, 1, 1, 0, 1);
                            soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);
                            imageview_playercardbutton.setVisibility(View.INVISIBLE); //This can be disabled because the Phase/Turn has gone to next.
                            // The game phase is stored only in which phase image is currently the
                            // bright one. These checks run in a fixed order, and only the first
                            // bright image found is advanced, so the order decides what happens if
                            // two phases were ever bright at once.
                            if (imageview_drawcards.getDrawable().getConstantState() == getDrawable(R.drawable.phase_drawcards_bright).getConstantState()){ //If Draw Cards is bright, proceed to Creature Entrance Phase.
                                imageview_drawcards.setImageResource(R.drawable.phase_drawcards_normal);
                                // field_creature is the empty-slot image. If a creature is already
                                // out, Creature Entrance is skipped and play goes straight to Rack
                                // Up DP.
                                if (imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()){ //If the player does not have a creature on the field, this phase is available and the player is able to summon a creature.
                                    imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_bright);
                                    imageview_playercardbutton.setImageResource(R.drawable.button2_summoncreature);
                                    // Hiding the end-phase button here leaves this phase to the
                                    // summon action.
                                    imageview_endthisphase.setVisibility(View.INVISIBLE);
                                }
                                else{ //If the player does have a creature on the field, this phase is not available and the player is not able to summon a creature.
                                    imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_bright);
                                    imageview_playercardbutton.setImageResource(R.drawable.button2_rackupdp);
                                    // The digivolve title is set on entering Rack Up DP, so the
                                    // later move to Creature Digivolve does not set it again.
                                    imageview_phasetitle.setImageResource(R.drawable.title_playerdigivolvephase);
                                }
                            }
                            else if (imageview_creatureentrance.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()){ //If Creature Entrance is bright, proceed to Rack Up DP Phase.
                                imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_normal);
                                imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_bright);
                                imageview_playercardbutton.setImageResource(R.drawable.button2_rackupdp);
                                imageview_phasetitle.setImageResource(R.drawable.title_playerdigivolvephase);
                            }
                            else if (imageview_rackupdp.getDrawable().getConstantState() == getDrawable(R.drawable.phase_rackupdp_bright).getConstantState()){ //If Rack Up DP is bright, proceed to Creature Digivolve Phase.
                                imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_normal);
                                imageview_creaturedigivolve.setImageResource(R.drawable.phase_creaturedigivolve_bright);
                                // Rack Up DP moves on to Creature Digivolve with the digivolve
                                // action on the card button.
                                imageview_playercardbutton.setImageResource(R.drawable.button2_digivolvecreature);
                            }
                            else if (imageview_creaturedigivolve.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()){ //If Creature Digivolve is bright, proceed to Choose an Attack Phase.
                                imageview_creaturedigivolve.setImageResource(R.drawable.phase_creaturedigivolve_normal);
                                imageview_playercardbutton.setImageResource(R.drawable.button2_usesupportcard);
                                edittext_hpstatus.setVisibility(View.INVISIBLE);
                                edittext_circleattackstatus.setVisibility(View.INVISIBLE);
                                edittext_triangleattackstatus.setVisibility(View.INVISIBLE);
                                edittext_crossattackstatus.setVisibility(View.INVISIBLE);
                                imageview_endthisphase.setVisibility(View.INVISIBLE);
                                // Clicks are blocked during the delay below. cardclick is only set
                                // back to true once the attack choices appear.
                                cardclick=false; //This can be disabled because Creature Entrance & Digivolve Phase is over.
                                // The player can choose an attack only when the opponent has a
                                // creature on the field.
                                if (imageview_opponentcreature.getDrawable().getConstantState() != getDrawable(R.drawable.field_creature).getConstantState()){ //If the opponent does have a creature on the field, this phase is available and the player is able to choose an attack.
                                    imageview_chooseanattack.setImageResource(R.drawable.phase_chooseanattack_bright);
                                    imageview_phasetitle.setImageResource(R.drawable.title_playerbattlephase);

                            /*********************************These are just cool delay effects to make the animation smoother***********************************/

                                    new CountDownTimer(1000, 1000) {
                                        public void onTick(long millisUntilFinished) {}
                                        public void onFinish() {
                                            imageview_playerfirstattack.setVisibility(View.VISIBLE); //This reveals the player's First Attack status.
                                            imageview_circleattack.setVisibility(View.VISIBLE); //The player can choose his attack.
                                            imageview_triangleattack.setVisibility(View.VISIBLE);
                                            imageview_crossattack.setVisibility(View.VISIBLE);
                                            cardclick=true; //This tells the program that the player can choose his attack.
                                        }
                                    }.start();
                                }
                                else{ //If the opponent does not have a creature on the field, this phase is not available and the turn goes to the opponent.
                                    Toast.makeText(duelmenu.this, "Since your opponent has no Creature, there is no Battle Phase", Toast.LENGTH_SHORT).show(); //This is just telling the player that he cannot do this phase.
                                    cardclick=false;

                                    /*********************************This is just a cool delay effect to make the animation smoother***********************************/

                                    new CountDownTimer(2000, 1000) {
                                        public void onTick(long millisUntilFinished) {}
                                        public void onFinish() {
                                            soundeffect.play(soundeffect_turnchange, 1, 1, 1, 0, 1);
                                            imageview_drawcards.setImageResource(R.drawable.phase_drawcards_bright);
                                            imageview_phasetitle.setImageResource(R.drawable.title_opponentpreparationphase);
                                            // The turn must change before opponentdrawcards runs,
                                            // because the phase checks read it.
                                            turn="Opponent";
                                            cardclick=false;

                                            /*********************************This is another cool delay effect to make the animation smoother***********************************/

                                            new CountDownTimer(1000, 1000) {
                                                public void onTick(long millisUntilFinished) {}
                                                public void onFinish() {
                                                    opponentdrawcards(); //This begins the computer's turn.
                                                }
                                            }.start();
                                        }
                                    }.start();
                                }

                            }
                            else if (imageview_usesupportcard.getDrawable().getConstantState() == getDrawable(R.drawable.phase_usesupportcard_bright).getConstantState()){ //If Use Support Card is bright, proceed to Begin Battle Phase afterwards. Can be skipped
                                // field_support is the empty support-slot image. The opponent
                                // plays a support card here only on its own turn and only when the
                                // player's slot is empty.
                                if (imageview_playersupport.getDrawable().getConstantState() == getDrawable(R.drawable.field_support).getConstantState() && turn=="Opponent") {
                                    opponentusesupportcard(); //If the player has no Support Card on the field during the Opponent's turn, the Opponent uses its Support Card.
                                }
                                imageview_usesupportcard.setImageResource(R.drawable.phase_usesupportcard_normal);
                                // Use Support Card always hands over to Begin Battle, whether or
                                // not a card was played.
                                imageview_beginbattle.setImageResource(R.drawable.phase_beginbattle_bright);
                                imageview_endthisphase.setVisibility(View.INVISIBLE);
                                cardclick=false;

                                /*********************************These are just cool delay effects to make the animation smoother***********************************/

                                new CountDownTimer(1000, 1000) {
                                    public void onTick(long millisUntilFinished) {}
                                    public void onFinish() {
                                        // Both chosen attacks are shown 1 s after the phase
                                        // change, and the face-down supports are turned 1 s after
                                        // that.
                                        imageview_playerchooseattack.setVisibility(View.VISIBLE);
                                        imageview_opponentchooseattack.setVisibility(View.VISIBLE);

                                        new CountDownTimer(1000, 1000) {
                                            public void onTick(long millisUntilFinished) {}
                                            public void onFinish() {
                                                // card_back_big means the support card is face down.
                                                // It is turned over by reading the card's row and
                                                // taking column 4 as the drawable's resource name.
                                                if (imageview_playersupport.getDrawable().getConstantState() == getDrawable(R.drawable.card_back_big).getConstantState()){
                                                    soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                                                    // c and drawable are shared fields, so each lookup
                                                    // overwrites the previous cursor and resource id.
                                                    c = db.rawQuery("SELECT * FROM tabelallcards WHERE id = " + playersupportid, null);
                                                    c.moveToFirst();
                                                    // getIdentifier returns 0 when no drawable has that
                                                    // name.
                                                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                                                    imageview_playersupport.setImageResource(drawable);
                                                }
                                                if (imageview_opponentsupport.getDrawable().getConstantState() == getDrawable(R.drawable.card_back_big).getConstantState()){
                                                    soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                                                    c = db.rawQuery("SELECT * FROM tabelallcards WHERE id = " + opponentsupportid, null);
                                                    c.moveToFirst();
                                                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                                                    imageview_opponentsupport.setImageResource(drawable);
                                                }

                                                // A further 1 s passes after the flips before any
                                                // effect resolves.
                                                new CountDownTimer(1000, 1000) {
                                                    public void onTick(long millisUntilFinished) {}
                                                    public void onFinish() {
                                                        // turn is compared by reference with ==, which holds
                                                        // here only because turn is only ever set to the
                                                        // string literals "Player" or "Opponent". A value
                                                        // built at runtime with the same text would fail
                                                        // this test, so keep assigning the literals.
                                                        if (turn=="Player"){
                                                            // The side whose turn it is attacks first. Its
                                                            // support effect is tried first, then the other
                                                            // side's support, then each side's cross attack, and
                                                            // battle begins only when none of these applies.
                                                            firstattack="Player";
                                                            // A support id of 0 means no support card is in
                                                            // play.
                                                            if (playersupportid!=0){
                                                                playersupporteffect();
                                                            }
                                                            else if (opponentsupportid!=0){
                                                                opponentsupporteffect();
                                                            }
                                                            else if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()){
                                                                playercrosseffect();
                                                            }
                                                            else if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()){
                                                                opponentcrosseffect();
                                                            }
                                                            else {
                                                                beginbattle();
                                                            }
                                                        }
                                                        else if (turn=="Opponent") {
                                                            // This mirrors the player branch with the sides
                                                            // swapped.
                                                            firstattack="Opponent";
                                                            if (opponentsupportid!=0){
                                                                opponentsupporteffect();
                                                            }
                                                            else if (playersupportid!=0){
                                                                playersupporteffect();
                                                            }
                                                            else if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()){
                                                                opponentcrosseffect();
                                                            }
                                                            else if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()){
                                                                playercrosseffect();
                                                            }
                                                            else {
                                                                beginbattle();
                                                            }
                                                        }
                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                            else if (imageview_beginbattle.getDrawable().getConstantState() == getDrawable(R.drawable.phase_beginbattle_bright).getConstantState()){ //If Begin Battle is bright, proceed back to Draw Cards Phase.

                                /*********************************Battle Phase Progression ends here***********************************/

                                imageview_beginbattle.setImageResource(R.drawable.phase_beginbattle_normal);
                                // Draw Cards becomes bright again, so the next end-phase press
                                // restarts the cycle.
                                imageview_drawcards.setImageResource(R.drawable.phase_drawcards_bright);
                                imageview_playerfirstattack.setVisibility(View.INVISIBLE);
                                imageview_opponentfirstattack.setVisibility(View.INVISIBLE);
                                imageview_endthisphase.setVisibility(View.INVISIBLE); //This can be disabled because the turn has ended for new player.
                                // Boosts last for one turn only. Here each one is copied back from
                                // its base attack value.
                                playercircleattackboost=playercircleattack;playertriangleattackboost=playertriangleattack;playercrossattackboost=playercrossattack; //Resets the boosted attacks to the base values.
                                opponentcircleattackboost=opponentcircleattack;opponenttriangleattackboost=opponenttriangleattack;opponentcrossattackboost=opponentcrossattack; //Resets the boosted attacks to the base values.
                                cardclick=false;
                                // The per-turn battle flags are cleared for both sides before the
                                // next turn.
                                playereatuphp=false;
                                playercrash=false;
                                opponenteatuphp=false;
                                opponentcrash=false;

                                // The attack texts are refreshed only for a creature on the field.
                                // An empty slot keeps its current text.
                                if (imageview_playercreature.getDrawable().getConstantState() != getDrawable(R.drawable.field_creature).getConstantState()){ //If a creature is on the field, this refreshes its attack texts.
                                    edittext_playercircleattack.setText(playercircleattack+"");
                                    edittext_playertriangleattack.setText(playertriangleattack+"");
                                    edittext_playercrossattack.setText(playercrossattack+"");
                                }
                                if (imageview_opponentcreature.getDrawable().getConstantState() != getDrawable(R.drawable.field_creature).getConstantState()){ //If a creature is on the field, this refreshes its attack texts.
                                    edittext_opponentcircleattack.setText(opponentcircleattack+"");
                                    edittext_opponenttriangleattack.setText(opponenttriangleattack+"");
                                    edittext_opponentcrossattack.setText(opponentcrossattack+"");
                                }

                                /*********************************This is just a cool delay effect to make the animation smoother***********************************/
                                playersupportdestroy();
                                opponentsupportdestroy();

                                // Both support cards are removed right away. Only the turn switch
                                // and its sound wait the 1 s.
                                new CountDownTimer(1000, 1000) {
                                    public void onTick(long millisUntilFinished) {}
                                    public void onFinish() {
                                        soundeffect.play(soundeffect_turnchange, 1, 1, 1, 0, 1);

                                /*********************************Turn Progression ends here***********************************/

                                        if (turn=="Player"){
                                            // The phase title is set before opponentdrawcards
                                            // starts the opponent's turn.
                                            imageview_phasetitle.setImageResource(R.drawable.title_opponentpreparationphase);
                                            turn="Opponent";
                                            // The card button image is set to support card before
                                            // the opponent's turn starts.
                                            imageview_playercardbutton.setImageResource(R.drawable.button2_usesupportcard);
                                            opponentdrawcards(); //This begins the computer's turn.
                                        }
                                        else{
                                            // On return to the player, redraw becomes the first
                                            // offered action.
                                            imageview_phasetitle.setImageResource(R.drawable.title_playerpreparationphase);
                                            turn="Player";
                                            imageview_playercardbutton.setImageResource(R.drawable.button2_redrawcards); //This allows the player to discard and draw again.
                                            playerdrawcards(); //This begins the player's turn.
                                        }
                                    }
                                }.start();
                            }
                        }
                    });
                    break;
            }
            // The No button is added after the switch, so both dialogs get it.
            dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id){
                    soundeffect.play(soundeffect_back, 1, 1, 1, 0, 1);
                    dialog.cancel();
                }
            });
            // create() is called only after every button and message has been set.
            dialog.create().show();
        }
    }

}
