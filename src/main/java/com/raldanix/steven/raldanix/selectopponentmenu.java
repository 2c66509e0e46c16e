/*
 * Runs a screen where the player picks one of six opponents, with looping background music and
 * short sound effects, and records the pick in the local database before leaving. onCreate loads
 * the sounds, opens a writable database, finds the views and draws the starting state with the
 * first tile highlighted. The field selected holds the chosen name and is shared by the tile
 * handler, which rewrites it, and the duel handler, which writes it into tabelopponentdeck. Both
 * exit buttons stop the music, start the next activity, finish this one, and clear the images
 * after a short delay.
 */
package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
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

public class selectopponentmenu extends Activity {
    ConstraintLayout constraintlayout_selectopponentmenu;
    /**
     * Tiles 1 to 6 are tied to fixed opponent names by the switch in imageview_opponent_onClick;
     * the preview shows the tile last tapped.
     */
    ImageView imageview_opponent1, imageview_opponent2, imageview_opponent3, imageview_opponent4, imageview_opponent5, imageview_opponent6, imageview_opponentpreview, imageview_back, imageview_duel;
    MediaPlayer music;
    /**
     * Sample IDs returned by SoundPool.load and later passed to play.
     */
    int soundeffect_back, soundeffect_click, soundeffect_ok1, soundeffect_ok3;
    SoundPool soundeffect;
    /**
     * Starts as the name of tile 1, which enableimageresource draws bright, so pressing duel
     * without tapping any tile still picks that opponent.
     */
    String selected = "Paildramon";

    DatabaseRaldaNix myDatabase;
    SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //to use full size of the activity, it should not use application title bar or such thing
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        // Placed after requestWindowFeature, because the window feature must be requested before
        // any content is set or Android throws.
        setContentView(R.layout.selectopponentmenu);

        //play the music
        music = MediaPlayer.create(this, R.raw.music_yokoku);
        music.start();
        music.setLooping(true);

        // maxStreams of 1 means at most one effect sounds at a time.
        soundeffect = new SoundPool(1, AudioManager.STREAM_MUSIC,0);
        soundeffect_back = soundeffect.load(this,R.raw.soundeffect_back,1);
        soundeffect_click = soundeffect.load(this,R.raw.soundeffect_click,1);
        soundeffect_ok1 = soundeffect.load(this,R.raw.soundeffect_ok1,1);
        soundeffect_ok3 = soundeffect.load(this,R.raw.soundeffect_ok3,1);

        myDatabase = new DatabaseRaldaNix(this);
        // Kept open for the whole activity and closed through myDatabase in onDestroy.
        db = myDatabase.getWritableDatabase();

        constraintlayout_selectopponentmenu = findViewById(R.id.constraintlayout_selectopponentmenu);
        imageview_opponent1 = findViewById(R.id.imageview_opponent1);
        imageview_opponent2 = findViewById(R.id.imageview_opponent2);
        imageview_opponent3 = findViewById(R.id.imageview_opponent3);
        imageview_opponent4 = findViewById(R.id.imageview_opponent4);
        imageview_opponent5 = findViewById(R.id.imageview_opponent5);
        imageview_opponent6 = findViewById(R.id.imageview_opponent6);
        imageview_opponentpreview = findViewById(R.id.imageview_opponentpreview);
        imageview_back = findViewById(R.id.imageview_back);
        imageview_duel = findViewById(R.id.imageview_duel);

        //set image of UI
        enableimageresource();
    }

    /**
     * The tapped view's id picks one of six cases, each resetting all six tiles so exactly one is
     * bright. For example, tapping tile 4 sets selected to "MetalSeadramon", brightens tile 4,
     * dims the other five and shows its preview. Any other id matches no case, so only the click
     * sound plays.
     */
    public void imageview_opponent_onClick(View view){
        // Arguments are left and right volume 1, priority 1, loop 0 (play once) and rate 1.
        soundeffect.play(soundeffect_click,1,1,1,0,1);

        switch (view.getId()){
            case R.id.imageview_opponent1:
                selected = "Paildramon";
                imageview_opponent1.setImageResource(R.drawable.selectopponent_paildramon_bright);
                imageview_opponent2.setImageResource(R.drawable.selectopponent_sylphymon_normal);
                imageview_opponent3.setImageResource(R.drawable.selectopponent_shakkoumon_normal);
                imageview_opponent4.setImageResource(R.drawable.selectopponent_metalseadramon_normal);
                imageview_opponent5.setImageResource(R.drawable.selectopponent_piedmon_normal);
                imageview_opponent6.setImageResource(R.drawable.selectopponent_apokarimon_normal);
                imageview_opponentpreview.setImageResource(R.drawable.selectopponentpreview_paildramon);
                break;
            case R.id.imageview_opponent2:
                selected = "Sylphymon";
                imageview_opponent1.setImageResource(R.drawable.selectopponent_paildramon_normal);
                imageview_opponent2.setImageResource(R.drawable.selectopponent_sylphymon_bright);
                imageview_opponent3.setImageResource(R.drawable.selectopponent_shakkoumon_normal);
                imageview_opponent4.setImageResource(R.drawable.selectopponent_metalseadramon_normal);
                imageview_opponent5.setImageResource(R.drawable.selectopponent_piedmon_normal);
                imageview_opponent6.setImageResource(R.drawable.selectopponent_apokarimon_normal);
                imageview_opponentpreview.setImageResource(R.drawable.selectopponentpreview_sylphymon);
                break;
            case R.id.imageview_opponent3:
                selected = "Shakkoumon";
                imageview_opponent1.setImageResource(R.drawable.selectopponent_paildramon_normal);
                imageview_opponent2.setImageResource(R.drawable.selectopponent_sylphymon_normal);
                imageview_opponent3.setImageResource(R.drawable.selectopponent_shakkoumon_bright);
                imageview_opponent4.setImageResource(R.drawable.selectopponent_metalseadramon_normal);
                imageview_opponent5.setImageResource(R.drawable.selectopponent_piedmon_normal);
                imageview_opponent6.setImageResource(R.drawable.selectopponent_apokarimon_normal);
                imageview_opponentpreview.setImageResource(R.drawable.selectopponentpreview_shakkoumon);
                break;
            case R.id.imageview_opponent4:
                selected = "MetalSeadramon";
                imageview_opponent1.setImageResource(R.drawable.selectopponent_paildramon_normal);
                imageview_opponent2.setImageResource(R.drawable.selectopponent_sylphymon_normal);
                imageview_opponent3.setImageResource(R.drawable.selectopponent_shakkoumon_normal);
                imageview_opponent4.setImageResource(R.drawable.selectopponent_metalseadramon_bright);
                imageview_opponent5.setImageResource(R.drawable.selectopponent_piedmon_normal);
                imageview_opponent6.setImageResource(R.drawable.selectopponent_apokarimon_normal);
                imageview_opponentpreview.setImageResource(R.drawable.selectopponentpreview_metalseadramon);
                break;
            case R.id.imageview_opponent5:
                selected = "Piedmon";
                imageview_opponent1.setImageResource(R.drawable.selectopponent_paildramon_normal);
                imageview_opponent2.setImageResource(R.drawable.selectopponent_sylphymon_normal);
                imageview_opponent3.setImageResource(R.drawable.selectopponent_shakkoumon_normal);
                imageview_opponent4.setImageResource(R.drawable.selectopponent_metalseadramon_normal);
                imageview_opponent5.setImageResource(R.drawable.selectopponent_piedmon_bright);
                imageview_opponent6.setImageResource(R.drawable.selectopponent_apokarimon_normal);
                imageview_opponentpreview.setImageResource(R.drawable.selectopponentpreview_piedmon);
                break;
            case R.id.imageview_opponent6:
                selected = "Apokarimon";
                imageview_opponent1.setImageResource(R.drawable.selectopponent_paildramon_normal);
                imageview_opponent2.setImageResource(R.drawable.selectopponent_sylphymon_normal);
                imageview_opponent3.setImageResource(R.drawable.selectopponent_shakkoumon_normal);
                imageview_opponent4.setImageResource(R.drawable.selectopponent_metalseadramon_normal);
                imageview_opponent5.setImageResource(R.drawable.selectopponent_piedmon_normal);
                imageview_opponent6.setImageResource(R.drawable.selectopponent_apokarimon_bright);
                imageview_opponentpreview.setImageResource(R.drawable.selectopponentpreview_apokarimon);
                break;
        }
    }

    /**
     * Gives the button its bright image, then leaves for mainmenu.
     */
    public void imageview_back_onClick(View view){
        soundeffect.play(soundeffect_back,1,1,1,0,1);
        imageview_back.setImageResource(R.drawable.button2_back_bright);

        // Stops the music before the next screen starts; onDestroy calls stopmusic again, which
        // then does nothing because music is already null.
        stopmusic();

        startActivity(new Intent(getApplicationContext(),mainmenu.class));
        finish();

        // Runs after finish(); the timer still fires 800 ms later and clears this activity's
        // images.
        disableimageresource();
    }

    /**
     * Same exit steps as the back button, but first flags the chosen opponent in the database and
     * then goes to loadingmenu.
     */
    public void imageview_duel_onClick(View view){
        soundeffect.play(soundeffect_ok3,1,1,1,0,1);
        imageview_duel.setImageResource(R.drawable.button2_duel_bright);

        //mark the chosen opponent as selected
        db.execSQL("UPDATE tabelopponentdeck SET selected = 'Yes' WHERE opponentname = '" + selected + "'");

        // The update above sets selected = 'Yes' on the row whose opponentname equals the field
        // selected; selectturnmenu later updates rows by that flag.
        stopmusic();

        startActivity(new Intent(getApplicationContext(),loadingmenu.class));
        finish();

        disableimageresource();
    }

    /**
     * The null check lets this run any number of times. Setting music to null after release keeps
     * onPause and onResume from touching a released player.
     */
    public void stopmusic(){
        //to stop the music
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
        // Pauses only a playing player, so a stopped or released one is left alone.
        if (music != null && music.isPlaying()) {
            music.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, when the player has already been started. Once
        // stopmusic has nulled music, coming back does not restart it.
        if (music != null) {
            music.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the music player, the sound pool and the database helper when the activity ends.
        super.onDestroy();
        stopmusic();
        soundeffect.release();
        myDatabase.close();
    }

    //set the images of the UI; disableimageresource clears them again
    public void enableimageresource(){
        // Draws the same tile state as the first case of imageview_opponent_onClick.
        constraintlayout_selectopponentmenu.setBackgroundResource(R.drawable.background_selectopponent);
        imageview_opponent1.setImageResource(R.drawable.selectopponent_paildramon_bright);
        imageview_opponent2.setImageResource(R.drawable.selectopponent_sylphymon_normal);
        imageview_opponent3.setImageResource(R.drawable.selectopponent_shakkoumon_normal);
        imageview_opponent4.setImageResource(R.drawable.selectopponent_metalseadramon_normal);
        imageview_opponent5.setImageResource(R.drawable.selectopponent_piedmon_normal);
        imageview_opponent6.setImageResource(R.drawable.selectopponent_apokarimon_normal);
        imageview_opponentpreview.setImageResource(R.drawable.selectopponentpreview_paildramon);
    }

    public void disableimageresource(){
        // Interval and total are both 800 ms, so onTick does nothing and only onFinish matters.
        // Passing 0 to setBackgroundResource and setImageResource removes the drawables, so the
        // images stay on screen for 800 ms after the tap before they are cleared.
        new CountDownTimer(800, 800) {
            @Override
            public void onTick(long l) {}
            @Override
            public void onFinish() {
                constraintlayout_selectopponentmenu.setBackgroundResource(0);
                imageview_opponent1.setImageResource(0);
                imageview_opponent2.setImageResource(0);
                imageview_opponent3.setImageResource(0);
                imageview_opponent4.setImageResource(0);
                imageview_opponent5.setImageResource(0);
                imageview_opponent6.setImageResource(0);
                imageview_opponentpreview.setImageResource(0);
            }
        }.start();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen directly; it opens the exit dialog
        // instead.
        soundeffect.play(soundeffect_ok1,1,1,1,0,1);

        //quest the user, like or not to exit
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        //set message
        alert.setMessage("Exit Game?");
        // Cancelable, so back or a tap outside closes the dialog without the back sound that the
        // No button plays.
        alert.setCancelable(true);
        //set action Yes
        alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            // Ends the whole app process at once, with no further lifecycle callbacks such as
            // onDestroy.
            public void onClick(DialogInterface dialog, int id) {
                //stop the system
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        //set action No
        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Plays the back sound, then dismisses the dialog and stays on this screen.
                soundeffect.play(soundeffect_back,1,1,1,0,1);
                dialog.cancel();
            }
        });

        // create() builds the dialog from the builder settings, and show() displays it.
        AlertDialog dialog=alert.create();
        dialog.show();
    }
}
