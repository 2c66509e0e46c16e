package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Activity for the duel screen. beginbattle runs one round as a chain of CountDownTimer callbacks,
 * so the battle state in these fields changes across several callbacks.
 */
public class duelmenu extends Activity {

    int drawable;
    ImageView imageview_playersword;
    ImageView imageview_opponentsword;
    ImageView imageview_playerchooseattack;
    ImageView imageview_opponentchooseattack;
    ImageView imageview_endthisphase;
    EditText edittext_playerhp;
    EditText edittext_opponenthp;
    EditText edittext_playerhpstatus;
    EditText edittext_opponenthpstatus;
    String firstattack;
    MediaPlayer music;
    SoundPool soundeffect;
    int soundeffect_attack;
    int soundeffect_damage;

    /**
     * Health totals. The code lets them drop to zero or below, and a creature counts as destroyed
     * at any value of 0 or less.
     */
    int playerhp;
    int opponenthp;
    int playerchooseattack;
    int opponentchooseattack;
    /**
     * Attack value for each shape and side. At the start of a round, beginbattle copies the one
     * that matches the shown attack image into playerchooseattack or opponentchooseattack.
     */
    int playercircleattackboost;
    int playertriangleattackboost;
    int playercrossattackboost;
    int opponentcircleattackboost;
    int opponenttriangleattackboost;
    int opponentcrossattackboost;
    /**
     * Compared only with 2, together, before switching to the final-stage music.
     */
    int playerwin = 0;
    int opponentwin = 0;
    /**
     * Set once the final-stage music has started, so that switch happens at most once per
     * activity.
     */
    boolean musicplay = false;
    /**
     * Set to true only at the end of a round in which both creatures survive.
     */
    boolean cardclick = false;
    boolean playereatuphp = false;
    boolean playercrash = false;
    boolean opponenteatuphp = false;
    boolean opponentcrash = false;

    /**
     * Resolves one battle round: picks each side's attack value, plays the sword animations and
     * sounds in turn, applies damage and healing to both health totals, and switches the music
     * when the duel reaches its final stage.
     */
    public void beginbattle(){
        // Reset both status fields to the minus background, because the healing display switches
        // them to statusplus.
        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
        // The chosen attack is found by comparing the image's constant state with each attack
        // drawable. If none of them matches, playerchooseattack keeps its value from the previous
        // round.
        if(imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_circle_normal).getConstantState()){
            playerchooseattack = playercircleattackboost;
        }
        else if(imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_triangle_normal).getConstantState()){
            playerchooseattack = playertriangleattackboost;
        }
        else if(imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()){
            playerchooseattack = playercrossattackboost;
        }
        // Same lookup for the opponent's side. If nothing matches, opponentchooseattack also
        // carries over from the previous round.
        if(imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_circle_normal).getConstantState()){
            opponentchooseattack = opponentcircleattackboost;
        }
        else if(imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_triangle_normal).getConstantState()){
            opponentchooseattack = opponenttriangleattackboost;
        }
        else if(imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()){
            opponentchooseattack = opponentcrossattackboost;
        }
        // The first attacker's hit is always resolved completely before the other side acts. The
        // counterattack runs only if the defender still has more than 0 health.
        if(firstattack == "Player"){
            soundeffect.play(soundeffect_attack, 1, 1, 1, 0, 1);
            imageview_playersword.setVisibility(View.VISIBLE);
            TranslateAnimation attack = new TranslateAnimation(0,300,0,0);
            attack.setDuration(500);
            imageview_playersword.startAnimation(attack);
            // The 500 ms timer matches the sword animation, so the damage text appears after the
            // swing ends.
            new CountDownTimer(500,500){
                public void onTick(long millisUntilFinished){}
                public void onFinish(){
                    imageview_playersword.setVisibility(View.INVISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setText("- " + playerchooseattack);
                    // Crash turns all of the player's current health into the attack. For example,
                    // with playerhp 450 it deals 450 and leaves the player at 10. This runs before
                    // the heal check, so the heal uses the crash amount.
                    if(playercrash){
                        edittext_opponenthpstatus.setText("- " + playerhp);
                        playerchooseattack = playerhp;
                        playerhp = 10;
                        edittext_playerhp.setText(playerhp + " ");
                    }
                    if(playereatuphp){
                        edittext_playerhpstatus.setVisibility(View.VISIBLE);
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        // Healing is capped at the opponent's health before the hit. For example,
                        // an attack of 200 against opponenthp 150 shows "+ 150".
                        if(playerchooseattack < opponenthp) {
                            edittext_playerhpstatus.setText("+ " + playerchooseattack);
                        }
                        else{
                            edittext_playerhpstatus.setText("+ " + opponenthp);
                        }
                    }
                    new CountDownTimer(500,500){
                        public void onTick(long millisUntilFinished){}
                        public void onFinish(){
                            soundeffect.play(soundeffect_damage, 1, 1, 1, 0, 1);
                            if(playereatuphp){
                                edittext_playerhpstatus.setVisibility(View.INVISIBLE);
                                edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                                // The heal is added before opponenthp is reduced, so the cap uses
                                // the same pre-hit value that was shown 500 ms earlier.
                                if(playerchooseattack < opponenthp){
                                    playerhp += playerchooseattack;
                                }
                                else{
                                    playerhp += opponenthp;
                                }
                                edittext_playerhp.setText(playerhp + " ");
                            }
                            // There is no floor here, so opponenthp can go below zero. For
                            // example, 120 minus 200 gives -80.
                            opponenthp -= playerchooseattack;
                            edittext_opponenthpstatus.setVisibility(View.INVISIBLE);
                            // Switch the music only when both counters are 2 and the opponent's
                            // health is between 1 and 300. It is checked only after the player's
                            // hit.
                            if(playerwin == 2 && opponentwin == 2 && opponenthp > 0 && opponenthp <= 300 && musicplay == false) {
                                stopmusic();
                                music = MediaPlayer.create(duelmenu.this,R.raw.music_beathit);
                                music.start();
                                music.setLooping(true);
                                musicplay = true;
                            }
                            // A knockout ends the chain here. There is no counterattack, the
                            // end-phase button stays hidden, and cardclick is not set in this
                            // method.
                            if (opponenthp <= 0) {
                                edittext_opponenthp.setVisibility(View.INVISIBLE);
                                opponentcreaturedestroy();
                            } else {
                                edittext_opponenthp.setText(opponenthp + " ");
                                new CountDownTimer(500, 500) {
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    public void onFinish() {
                                        soundeffect.play(soundeffect_attack, 1, 1, 1, 0, 1);
                                        imageview_opponentsword.setVisibility(View.VISIBLE);
                                        // Negative x offset, so the opponent's sword moves 300 px
                                        // to the left, opposite to the player's.
                                        TranslateAnimation counterattack = new TranslateAnimation(0, -300, 0, 0);
                                        counterattack.setDuration(500);
                                        imageview_opponentsword.startAnimation(counterattack);
                                        new CountDownTimer(500, 500) {
                                            public void onTick(long millisUntilFinished) {
                                            }

                                            public void onFinish() {
                                                imageview_opponentsword.setVisibility(View.INVISIBLE);
                                                edittext_playerhpstatus.setVisibility(View.VISIBLE);
                                                edittext_playerhpstatus.setText("- " + opponentchooseattack + " ");
                                                // Opponent crash mirrors the player's: the attack
                                                // becomes opponenthp, and the opponent is then set
                                                // to 10.
                                                if (opponentcrash) {
                                                    edittext_playerhpstatus.setText("- " + opponenthp);
                                                    opponentchooseattack = opponenthp;
                                                    opponenthp = 10;
                                                    edittext_opponenthp.setText(opponenthp + " ");
                                                }
                                                if (opponenteatuphp) {
                                                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                                                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                                                    // The opponent's heal is capped at playerhp before
                                                    // the hit, just as the player's heal is capped at
                                                    // opponenthp.
                                                    if (opponentchooseattack < playerhp) {
                                                        edittext_opponenthpstatus.setText("+ " + opponentchooseattack);
                                                    } else {
                                                        edittext_opponenthpstatus.setText("+ " + playerhp);
                                                    }
                                                }
                                                new CountDownTimer(500, 500) {
                                                    public void onTick(long millisUntilFinished) {
                                                    }

                                                    public void onFinish() {
                                                        soundeffect.play(soundeffect_damage, 1, 1, 1, 0, 1);
                                                        if (opponenteatuphp) {
                                                            edittext_opponenthpstatus.setVisibility(View.INVISIBLE);
                                                            edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                                                            if (opponentchooseattack < playerhp) {
                                                                opponenthp += opponentchooseattack;
                                                            } else {
                                                                opponenthp += playerhp;
                                                            }
                                                            edittext_opponenthp.setText(opponenthp + " ");
                                                        }
                                                        // Player health likewise has no floor and is tested
                                                        // for 0 or less below.
                                                        playerhp -= opponentchooseattack;
                                                        edittext_playerhpstatus.setVisibility(View.INVISIBLE);
                                                        if (playerhp <= 0) {
                                                            edittext_playerhp.setVisibility(View.INVISIBLE);
                                                            playercreaturedestroy();
                                                        } else {
                                                            edittext_playerhp.setText(playerhp + " ");
                                                            // Short 100 ms pause after the last damage before
                                                            // the round is cleaned up.
                                                            new CountDownTimer(100, 100) {
                                                                public void onTick(long millisUntilFinished) {
                                                                }

                                                                public void onFinish() {
                                                                    imageview_playerchooseattack.setVisibility(View.INVISIBLE);
                                                                    imageview_opponentchooseattack.setVisibility(View.INVISIBLE);
                                                                    // Support cards on both sides are removed only when
                                                                    // both creatures survive the round.
                                                                    playersupportdestroy();
                                                                    opponentsupportdestroy();
                                                                    imageview_endthisphase.setVisibility(View.VISIBLE);
                                                                    // Re-enabled only after every step of the round has
                                                                    // finished, so card input stays closed during the
                                                                    // chain.
                                                                    cardclick = true;
                                                                }
                                                            }.start();
                                                        }
                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }
                    }.start();
                }
            }.start();
        }
        else if(firstattack == "Opponent"){
            soundeffect.play(soundeffect_attack, 1, 1, 1, 0, 1);
            imageview_opponentsword.setVisibility(View.VISIBLE);
            TranslateAnimation attack = new TranslateAnimation(0,-300,0,0);
            attack.setDuration(500);
            imageview_opponentsword.startAnimation(attack);
            new CountDownTimer(500,500){
                public void onTick(long millisUntilFinished){}
                public void onFinish() {
                    imageview_opponentsword.setVisibility(View.INVISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setText("- " + opponentchooseattack + " ");
                    // Here crash uses the opponent's health before it takes any damage this round.
                    if(opponentcrash){
                        edittext_playerhpstatus.setText("- " + opponenthp);
                        opponentchooseattack = opponenthp;
                        opponenthp = 10;
                        edittext_opponenthp.setText(opponenthp + " ");
                    }
                    if(opponenteatuphp){
                        edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        // Heal capped at playerhp before the hit. For example, an attack of 300
                        // against playerhp 250 heals 250.
                        if(opponentchooseattack < playerhp){
                            edittext_opponenthpstatus.setText("+ " + opponentchooseattack);
                        }
                        else{
                            edittext_opponenthpstatus.setText("+ " + playerhp);
                        }
                    }
                    new CountDownTimer(500,500){
                        public void onTick(long millisUntilFinished){}
                        public void onFinish(){
                            soundeffect.play(soundeffect_damage, 1, 1, 1, 0, 1);
                            if(opponenteatuphp){
                                edittext_opponenthpstatus.setVisibility(View.INVISIBLE);
                                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                                if(opponentchooseattack < playerhp){
                                    opponenthp += opponentchooseattack;
                                }
                                else{
                                    opponenthp += playerhp;
                                }
                                edittext_opponenthp.setText(opponenthp + " ");
                            }
                            // The player's health is reduced before the counterattack is
                            // scheduled, so a knockout here prevents the player's turn.
                            playerhp -= opponentchooseattack;
                            edittext_playerhpstatus.setVisibility(View.INVISIBLE);
                            // On a knockout the chain stops. The counterattack, the music check
                            // and the end-of-round cleanup are all skipped.
                            if(playerhp <= 0){
                                edittext_playerhp.setVisibility(View.INVISIBLE);
                                playercreaturedestroy();
                            }
                            else {
                                edittext_playerhp.setText(playerhp + " ");
                                new CountDownTimer(500,500){
                                    public void onTick(long millisUntilFinished){}
                                    public void onFinish(){
                                        soundeffect.play(soundeffect_attack, 1, 1, 1, 0, 1);
                                        imageview_playersword.setVisibility(View.VISIBLE);
                                        TranslateAnimation counterattack = new TranslateAnimation(0,300,0,0);
                                        counterattack.setDuration(500);
                                        imageview_playersword.startAnimation(counterattack);
                                        new CountDownTimer(500,500){
                                            public void onTick(long millisUntilFinished){}
                                            public void onFinish(){
                                                imageview_playersword.setVisibility(View.INVISIBLE);
                                                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                                                edittext_opponenthpstatus.setText("- " + playerchooseattack + " ");
                                                // In this order the player's crash uses the health
                                                // left after the opponent's hit. For example,
                                                // playerhp 400 hit for 150 deals 250 and then drops
                                                // to 10.
                                                if(playercrash){
                                                    edittext_opponenthpstatus.setText("- " + playerhp);
                                                    playerchooseattack = playerhp;
                                                    playerhp = 10;
                                                    edittext_playerhp.setText(playerhp + " ");
                                                }
                                                if(playereatuphp){
                                                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                                                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                                                    // The cap uses opponenthp after the opponent's own
                                                    // heal or crash earlier in this round.
                                                    if(playerchooseattack < opponenthp){
                                                        edittext_playerhpstatus.setText("+ " + playerchooseattack);
                                                    }
                                                    else{
                                                        edittext_playerhpstatus.setText("+ " + opponenthp);
                                                    }
                                                }
                                                new CountDownTimer(500,500){
                                                    public void onTick(long millisUntilFinished){}
                                                    public void onFinish(){
                                                        soundeffect.play(soundeffect_damage, 1, 1, 1, 0, 1);
                                                        if(playereatuphp){
                                                            edittext_playerhpstatus.setVisibility(View.INVISIBLE);
                                                            edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                                                            if(playerchooseattack < opponenthp){
                                                                playerhp += playerchooseattack;
                                                            }
                                                            else{
                                                                playerhp += opponenthp;
                                                            }
                                                            edittext_playerhp.setText(playerhp + " ");
                                                        }
                                                        // No floor here either, so a large attack can take
                                                        // opponenthp below zero.
                                                        opponenthp -= playerchooseattack;
                                                        edittext_opponenthpstatus.setVisibility(View.INVISIBLE);
                                                        // Same final-stage music check as in the
                                                        // player-first branch. It still follows only the
                                                        // player's hit.
                                                        if(playerwin == 2 && opponentwin == 2 && opponenthp > 0 && opponenthp <= 300 && musicplay == false) {
                                                            stopmusic();
                                                            music = MediaPlayer.create(duelmenu.this,R.raw.music_beathit);
                                                            music.start();
                                                            music.setLooping(true);
                                                            musicplay = true;
                                                        }
                                                        // Destroying the opponent's creature ends the round
                                                        // without the cleanup step.
                                                        if(opponenthp <= 0){
                                                            edittext_opponenthp.setVisibility(View.INVISIBLE);
                                                            opponentcreaturedestroy();
                                                        }
                                                        else {
                                                            edittext_opponenthp.setText(opponenthp + " ");
                                                            new CountDownTimer(100,100){
                                                                public void onTick(long millisUntilFinished){}
                                                                public void onFinish() {
                                                                    imageview_playerchooseattack.setVisibility(View.INVISIBLE);
                                                                    imageview_opponentchooseattack.setVisibility(View.INVISIBLE);
                                                                    // Opponent support is removed before player support
                                                                    // here, the reverse of the player-first branch. Both
                                                                    // are removed either way.
                                                                    opponentsupportdestroy();
                                                                    playersupportdestroy();
                                                                    imageview_endthisphase.setVisibility(View.VISIBLE);
                                                                    cardclick = true;
                                                                }
                                                            }.start();
                                                        }
                                                    }
                                                }.start();
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }
                    }.start();
                }
            }.start();
        }
    }
}
