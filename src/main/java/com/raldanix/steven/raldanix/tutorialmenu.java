/*
 * An Android activity that runs a tutorial menu: four topic buttons, back, prev and next buttons,
 * a looping music track and short sound effects. Tapping a topic briefly brightens its button,
 * then hides all four topic buttons and swaps the layout background to that topic's first page.
 * Prev and next appear only for the two topics that have more than one page. No field records the
 * current page: the prev, next and back handlers find it by comparing the layout's background
 * drawable against candidate drawables. Back on a topic page restores the menu; back on the menu
 * stops the music and switches to the main menu activity.
 */
package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class tutorialmenu extends Activity {

    /**
     * The four topic buttons. Each topic handler hides all of them, and back on a topic page shows
     * them again with their normal images.
     */
    ImageView imageview_aboutcard;
    ImageView imageview_theduelfield;
    ImageView imageview_phaseofgameplay;
    ImageView imageview_creaturecrosseffect;
    /**
     * Paging buttons, made visible by the phase and creature topic handlers and hidden again by
     * back. Their images are swapped between bright, normal and transparent to show whether a
     * neighbouring page exists.
     */
    ImageView imageview_prev;
    ImageView imageview_next;
    ImageView imageview_back;
    /**
     * Its background drawable serves as the page state that prev, next and back read.
     */
    ConstraintLayout constraintlayout_tutorial;

    /**
     * Set to null by stopmusic, which is why onPause and onResume check for null before using it.
     */
    MediaPlayer music;

    /**
     * Built with one stream, so only one effect sounds at a time.
     */
    SoundPool soundeffect;
    /**
     * Sample IDs returned by load and later passed to play.
     */
    int soundeffect_back;
    int soundeffect_error;
    int soundeffect_ok1;
    int soundeffect_ok2;
    int soundeffect_prevnext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.tutorialmenu);

        music = MediaPlayer.create(this,R.raw.music_straightfromtheheartsora);
        music.start();
        music.setLooping(true);
        // Arguments are max streams 1, the music stream type and source quality 0. load returns an
        // ID at once while the sample decodes in the background.
        soundeffect = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundeffect_back = soundeffect.load(this, R.raw.soundeffect_back, 1);
        soundeffect_error = soundeffect.load(this, R.raw.soundeffect_error, 1);
        soundeffect_ok1 = soundeffect.load(this, R.raw.soundeffect_ok1, 1);
        soundeffect_ok2 = soundeffect.load(this, R.raw.soundeffect_ok2, 1);
        soundeffect_prevnext = soundeffect.load(this, R.raw.soundeffect_prevnext, 1);

        constraintlayout_tutorial = findViewById(R.id.constraintlayout_tutorialmenu);
        imageview_aboutcard = findViewById(R.id.imageview_aboutcard);
        imageview_theduelfield = findViewById(R.id.imageview_theduelfield);
        imageview_phaseofgameplay = findViewById(R.id.imageview_phaseofgameplay);
        imageview_creaturecrosseffect = findViewById(R.id.imageview_creaturecrosseffect);
        imageview_prev = findViewById(R.id.imageview_prev);
        imageview_next = findViewById(R.id.imageview_next);
        imageview_back = findViewById(R.id.imageview_back);
        // Sets the menu background that imageview_back_onClick compares against to decide whether
        // to leave the activity.
        enableimageresource();
    }

    /**
     * play arguments are left and right volume 1, priority 1, loop 0 (play once) and rate 1. The
     * 50 ms timer lets the bright image be drawn before the buttons vanish. This topic has one
     * page, so prev and next are not shown.
     */
    public void imageview_aboutcard_onClick(View v){
        soundeffect.play(soundeffect_ok2, 1, 1, 1, 0, 1);
        imageview_aboutcard.setImageResource(R.drawable.button1_aboutcard_bright);
        new CountDownTimer(50, 50) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                // The button keeps its bright image while hidden; only back sets it back to
                // normal.
                imageview_aboutcard.setVisibility(ImageView.INVISIBLE);
                imageview_theduelfield.setVisibility(ImageView.INVISIBLE);
                imageview_phaseofgameplay.setVisibility(ImageView.INVISIBLE);
                imageview_creaturecrosseffect.setVisibility(ImageView.INVISIBLE);
                constraintlayout_tutorial.setBackgroundResource(R.drawable.background_aboutcard);
            }
        }.start();
    }

    public void imageview_theduelfield_onClick(View v){
        soundeffect.play(soundeffect_ok2, 1, 1, 1, 0, 1);
        imageview_theduelfield.setImageResource(R.drawable.button1_theduelfield_bright);
        new CountDownTimer(50, 50) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                imageview_aboutcard.setVisibility(ImageView.INVISIBLE);
                imageview_theduelfield.setVisibility(ImageView.INVISIBLE);
                imageview_phaseofgameplay.setVisibility(ImageView.INVISIBLE);
                imageview_creaturecrosseffect.setVisibility(ImageView.INVISIBLE);
                constraintlayout_tutorial.setBackgroundResource(R.drawable.background_theduelfield);
            }
        }.start();
    }

    /**
     * This topic has two pages (phaseofgameplay1 and 2), so the paging buttons are shown once the
     * topic opens.
     */
    public void imageview_phaseofgameplay_onClick(View v){
        soundeffect.play(soundeffect_ok2, 1, 1, 1, 0, 1);
        imageview_phaseofgameplay.setImageResource(R.drawable.button1_phaseofgameplay_bright);
        new CountDownTimer(50, 50) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                imageview_aboutcard.setVisibility(ImageView.INVISIBLE);
                imageview_theduelfield.setVisibility(ImageView.INVISIBLE);
                imageview_phaseofgameplay.setVisibility(ImageView.INVISIBLE);
                imageview_creaturecrosseffect.setVisibility(ImageView.INVISIBLE);
                imageview_prev.setVisibility(ImageView.VISIBLE);
                imageview_next.setVisibility(ImageView.VISIBLE);
                constraintlayout_tutorial.setBackgroundResource(R.drawable.background_phaseofgameplay1);
            }
        }.start();
    }

    /**
     * This topic has three pages (creaturecrosseffect1 to 3), so the paging buttons are shown once
     * the topic opens.
     */
    public void imageview_creaturecrosseffect_onClick(View v){
        soundeffect.play(soundeffect_ok2, 1, 1, 1, 0, 1);
        imageview_creaturecrosseffect.setImageResource(R.drawable.button1_creaturecrosseffect_bright);
        new CountDownTimer(50, 50) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                imageview_aboutcard.setVisibility(ImageView.INVISIBLE);
                imageview_theduelfield.setVisibility(ImageView.INVISIBLE);
                imageview_phaseofgameplay.setVisibility(ImageView.INVISIBLE);
                imageview_creaturecrosseffect.setVisibility(ImageView.INVISIBLE);
                imageview_prev.setVisibility(ImageView.VISIBLE);
                imageview_next.setVisibility(ImageView.VISIBLE);
                constraintlayout_tutorial.setBackgroundResource(R.drawable.background_creaturecrosseffect1);
            }
        }.start();
    }

    /**
     * Steps one page back: phase 2 to 1, creature 2 to 1, creature 3 to 2. getDrawable returns a
     * new object on each call, but drawables loaded from the same resource share a cached
     * ConstantState, so == on the states tells which page is showing. Any other background, such
     * as a first page or a single-page topic, only plays the error sound.
     */
    public void imageview_prev_onClick(View v){
        // the current tutorial page is identified by the background drawable shown
        if(constraintlayout_tutorial.getBackground().getConstantState() == getDrawable(R.drawable.background_phaseofgameplay2).getConstantState()){
            soundeffect.play(soundeffect_prevnext, 1, 1, 1, 0, 1);
            imageview_prev.setImageResource(R.drawable.button2_prev_bright);
            new CountDownTimer(1, 1) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    // Page 1 has no earlier page, so prev turns transparent; next returns to
                    // normal because it was transparent on the last page.
                    imageview_prev.setImageResource(R.drawable.button2_prev_transparant);
                    imageview_next.setImageResource(R.drawable.button2_next_normal);
                    constraintlayout_tutorial.setBackgroundResource(R.drawable.background_phaseofgameplay1);
                }
            }.start();
        }
        else if(constraintlayout_tutorial.getBackground().getConstantState() == getDrawable(R.drawable.background_creaturecrosseffect2).getConstantState()){
            soundeffect.play(soundeffect_prevnext, 1, 1, 1, 0, 1);
            imageview_prev.setImageResource(R.drawable.button2_prev_bright);
            new CountDownTimer(1, 1) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    // Creature page 1 has no earlier page, so prev turns transparent; next keeps
                    // its image from page 2.
                    imageview_prev.setImageResource(R.drawable.button2_prev_transparant);
                    constraintlayout_tutorial.setBackgroundResource(R.drawable.background_creaturecrosseffect1);
                }
            }.start();
        }
        else if(constraintlayout_tutorial.getBackground().getConstantState() == getDrawable(R.drawable.background_creaturecrosseffect3).getConstantState()){
            soundeffect.play(soundeffect_prevnext, 1, 1, 1, 0, 1);
            imageview_prev.setImageResource(R.drawable.button2_prev_bright);
            new CountDownTimer(1, 1) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    // Example: from creaturecrosseffect3, prev lands on page 2, which has pages on
                    // both sides, so both buttons go back to normal.
                    imageview_prev.setImageResource(R.drawable.button2_prev_normal);
                    imageview_next.setImageResource(R.drawable.button2_next_normal);
                    constraintlayout_tutorial.setBackgroundResource(R.drawable.background_creaturecrosseffect2);
                }
            }.start();
        }
        else{
            soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);
        }
    }

    /**
     * Mirror of imageview_prev_onClick: phase 1 to 2, creature 1 to 2, creature 2 to 3. On a last
     * page, the menu, or a single-page topic, it only plays the error sound.
     */
    public void imageview_next_onClick(View v){
        // the current tutorial page is identified by the background drawable shown
        if(constraintlayout_tutorial.getBackground().getConstantState() == getDrawable(R.drawable.background_phaseofgameplay1).getConstantState()){
            soundeffect.play(soundeffect_prevnext, 1, 1, 1, 0, 1);
            imageview_next.setImageResource(R.drawable.button2_next_bright);
            new CountDownTimer(1, 1) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    // Phase page 2 is the last page, so next turns transparent and prev becomes
                    // normal.
                    imageview_next.setImageResource(R.drawable.button2_next_transparant);
                    imageview_prev.setImageResource(R.drawable.button2_prev_normal);
                    constraintlayout_tutorial.setBackgroundResource(R.drawable.background_phaseofgameplay2);
                }
            }.start();
        }
        else if(constraintlayout_tutorial.getBackground().getConstantState() == getDrawable(R.drawable.background_creaturecrosseffect1).getConstantState()){
            soundeffect.play(soundeffect_prevnext, 1, 1, 1, 0, 1);
            imageview_next.setImageResource(R.drawable.button2_next_bright);
            new CountDownTimer(1, 1) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    // Creature page 2 still has a following page, so next stays normal instead of
                    // transparent.
                    imageview_next.setImageResource(R.drawable.button2_next_normal);
                    imageview_prev.setImageResource(R.drawable.button2_prev_normal);
                    constraintlayout_tutorial.setBackgroundResource(R.drawable.background_creaturecrosseffect2);
                }
            }.start();
        }
        else if(constraintlayout_tutorial.getBackground().getConstantState() == getDrawable(R.drawable.background_creaturecrosseffect2).getConstantState()){
            soundeffect.play(soundeffect_prevnext, 1, 1, 1, 0, 1);
            imageview_next.setImageResource(R.drawable.button2_next_bright);
            new CountDownTimer(1, 1) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    // Creature page 3 is the last, so next turns transparent.
                    imageview_next.setImageResource(R.drawable.button2_next_transparant);
                    constraintlayout_tutorial.setBackgroundResource(R.drawable.background_creaturecrosseffect3);
                }
            }.start();
        }
        else{
            soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);
        }
    }

    public void imageview_back_onClick(View v){
        soundeffect.play(soundeffect_back, 1, 1, 1, 0, 1);
        imageview_back.setImageResource(R.drawable.button2_back_bright);
        // A menu background means back should leave the activity; any topic page means back should
        // return to the menu.
        if(constraintlayout_tutorial.getBackground().getConstantState() == getDrawable(R.drawable.background_tutorial).getConstantState()) {
            // The music stops before the main menu starts, so only one track plays. finish removes
            // this activity. disableimageresource clears the images 800 ms later, after the
            // switch.
            stopmusic();
            startActivity(new Intent(getApplicationContext(), mainmenu.class));
            finish();
            disableimageresource();
        }
        else{
            // Every button image is reset because the topic handlers left one button bright and
            // the paging handlers left prev and next in any state.
            constraintlayout_tutorial.setBackgroundResource(R.drawable.background_tutorial);
            imageview_aboutcard.setImageResource(R.drawable.button1_aboutcard_normal);
            imageview_theduelfield.setImageResource(R.drawable.button1_theduelfield_normal);
            imageview_phaseofgameplay.setImageResource(R.drawable.button1_phaseofgameplay_normal);
            imageview_creaturecrosseffect.setImageResource(R.drawable.button1_creaturecrosseffect_normal);
            imageview_prev.setImageResource(R.drawable.button2_prev_transparant);
            imageview_next.setImageResource(R.drawable.button2_next_normal);
            imageview_aboutcard.setVisibility(ImageView.VISIBLE);
            imageview_theduelfield.setVisibility(ImageView.VISIBLE);
            imageview_phaseofgameplay.setVisibility(ImageView.VISIBLE);
            imageview_creaturecrosseffect.setVisibility(ImageView.VISIBLE);
            imageview_prev.setVisibility(ImageView.INVISIBLE);
            imageview_next.setVisibility(ImageView.INVISIBLE);
            // Only this branch returns the back button to normal after a 1 ms tick; on the leaving
            // branch it stays bright.
            new CountDownTimer(1, 1) {
                @Override
                public void onTick(long millisUntilFinished) {

                }
                @Override
                public void onFinish() {
                    imageview_back.setImageResource(R.drawable.button2_back_normal);
                }
            }.start();
        }
    }

    /**
     * The null check makes repeat calls do nothing. Both back and onDestroy call it, so the second
     * call is skipped.
     */
    public void stopmusic(){
        if (music != null){
            music.stop();
            music.release();
            music = null;
        }
    }

    // Leaving the app pauses the music and coming back plays it on.
    @Override
    protected void onPause() {
        super.onPause();
        // isPlaying guards against pausing a player that is not running.
        if (music != null && music.isPlaying()) {
            music.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, when the track is already playing. Once stopmusic has
        // set the field to null, nothing restarts.
        if (music != null) {
            music.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopmusic();
        // Frees the sound pool's samples; no effect can play after this.
        soundeffect.release();
    }

    /**
     * Puts the screen in its menu state: menu background and the normal image on each topic
     * button.
     */
    public void enableimageresource(){
        constraintlayout_tutorial.setBackgroundResource(R.drawable.background_tutorial);
        imageview_aboutcard.setImageResource(R.drawable.button1_aboutcard_normal);
        imageview_theduelfield.setImageResource(R.drawable.button1_theduelfield_normal);
        imageview_phaseofgameplay.setImageResource(R.drawable.button1_phaseofgameplay_normal);
        imageview_creaturecrosseffect.setImageResource(R.drawable.button1_creaturecrosseffect_normal);
    }
    public void disableimageresource(){
        // After 800 ms, resource ID 0 removes the layout background and each topic button's image.
        new CountDownTimer(800, 800) {
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                constraintlayout_tutorial.setBackgroundResource(0);
                imageview_aboutcard.setImageResource(0);
                imageview_theduelfield.setImageResource(0);
                imageview_phaseofgameplay.setImageResource(0);
                imageview_creaturecrosseffect.setImageResource(0);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // Plays before the dialog appears; the ok1 sample is used only here.
        soundeffect.play(soundeffect_ok1, 1, 1, 1, 0, 1);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Exit Game?");
        // Cancelable, so a tap outside or the system back key dismisses the dialog without the
        // back sound the No button plays.
        builder.setCancelable(true);
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Yes ends the whole process at once rather than finishing activities, so
                        // the other lifecycle callbacks do not run.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // No plays the back sound and closes the dialog, leaving the tutorial as
                        // it was.
                        soundeffect.play(soundeffect_back, 1, 1, 1, 0, 1);
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
