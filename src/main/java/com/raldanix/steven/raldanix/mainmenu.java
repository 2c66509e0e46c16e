/*
 * Serves as the main menu. It starts looping music, prepares the database through
 * DatabaseRaldaNix, and clears every duel flag in the opponent table. Each of the three buttons
 * plays an effect, swaps in a bright button image, stops the music, opens its screen, finishes
 * this one and clears the images 800 ms later. onPause and onResume pause and resume the music
 * while it exists. Back opens an exit dialog whose Yes button kills the process.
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

public class mainmenu extends Activity {
    ConstraintLayout constraintlayout_mainmenu;
    SQLiteDatabase db;
    DatabaseRaldaNix myDatabase;
    ImageView imageview_duelmode,imageview_deckconstruction,imageview_tutorial;
    MediaPlayer music;
    SoundPool soundeffect;
    int soundeffect_back,soundeffect_ok1,soundeffect_ok2;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mainmenu);
        music=MediaPlayer.create(mainmenu.this,R.raw.music_butterfly);
        music.start();
        music.setLooping(true);
        // A one-stream pool, so only a single effect sounds at a time.
        soundeffect=new SoundPool(1,AudioManager.STREAM_MUSIC,0);
        soundeffect_back=soundeffect.load(this,R.raw.soundeffect_back,1);
        soundeffect_ok1=soundeffect.load(this,R.raw.soundeffect_ok1,1);
        soundeffect_ok2=soundeffect.load(this,R.raw.soundeffect_ok2,1);
        myDatabase=new DatabaseRaldaNix(this);
        // Any failure here is only printed, and the code goes on to getWritableDatabase
        // regardless.
        try{
            myDatabase.createDatabase();
            myDatabase.openDatabase();
        }catch (Exception e){
            e.printStackTrace();
        }
        // db is used only for the reset below; myDatabase is closed in onDestroy.
        db=myDatabase.getWritableDatabase();
        constraintlayout_mainmenu=findViewById(R.id.constraintlayout_mainmenu);
        imageview_duelmode=findViewById(R.id.imageview_duelmode);
        imageview_deckconstruction=findViewById(R.id.imageview_deckconstruction);
        imageview_tutorial=findViewById(R.id.imageview_tutorial);
        // Loads the background and normal button art that disableimageresource later removes.
        enableimageresource();
        // Reset any previous duel state
        db.execSQL("UPDATE tabelopponentdeck SET selected = 'No', firstturn = 'No', win = 'No'");
    }

    /**
     * The three button handlers follow the same order: play the effect, show the bright image,
     * release the music, open the next screen, finish this one, and clear the images after a
     * delay.
     */
    public void imageview_duelmode_onClick(View v){
        soundeffect.play(soundeffect_ok2,1,1,1,0,1);
        imageview_duelmode.setImageResource(R.drawable.button1_duelmode_bright);
        stopmusic();
        startActivity(new Intent(getApplicationContext(),selectopponentmenu.class));
        finish();
        disableimageresource();
    }

    public void imageview_deckconstruction_onClick(View v){
        soundeffect.play(soundeffect_ok2,1,1,1,0,1);
        imageview_deckconstruction.setImageResource(R.drawable.button1_deckconstruction_bright);
        stopmusic();
        startActivity(new Intent(getApplicationContext(),deckconstructionmenu.class));
        finish();
        disableimageresource();
    }

    public void imageview_tutorial_onClick(View v){
        soundeffect.play(soundeffect_ok2,1,1,1,0,1);
        imageview_tutorial.setImageResource(R.drawable.button1_tutorial_bright);
        stopmusic();
        startActivity(new Intent(getApplicationContext(),tutorialmenu.class));
        finish();
        disableimageresource();
    }

    /**
     * Releases the player and nulls the field, so onPause and onResume skip it afterwards.
     */
    public void stopmusic(){
        if(music!=null){
            music.stop();
            music.release();
            music=null;
        }
    }

    // Leaving the app pauses the music and coming back plays it on.
    @Override
    protected void onPause(){
        super.onPause();
        if(music!=null&&music.isPlaying()){
            music.pause();
        }
    }

    @Override
    protected void onResume(){
        // Also runs right after onCreate, while the music is already playing. After stopmusic,
        // music is null and nothing restarts.
        super.onResume();
        if(music!=null){
            music.start();
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        stopmusic();
        soundeffect.release();
        // Unlike the duel end screen, this screen closes the database on every destroy, not only
        // when finishing.
        myDatabase.close();
    }

    public void enableimageresource(){
        constraintlayout_mainmenu.setBackgroundResource(R.drawable.background_mainmenu);
        imageview_duelmode.setImageResource(R.drawable.button1_duelmode_normal);
        imageview_deckconstruction.setImageResource(R.drawable.button1_deckconstruction_normal);
        imageview_tutorial.setImageResource(R.drawable.button1_tutorial_normal);
    }

    /**
     * After 800 ms, sets the background and button images to resource 0, which removes them.
     */
    public void disableimageresource(){
        new CountDownTimer(800,800){
            public void onTick(long millisUntilFinished){
            }
            public void onFinish(){
                constraintlayout_mainmenu.setBackgroundResource(0);
                imageview_duelmode.setImageResource(0);
                imageview_deckconstruction.setImageResource(0);
                imageview_tutorial.setImageResource(0);
            }
        }.start();
    }

    @Override
    public void onBackPressed(){
        // Back never closes the screen directly; it asks for confirmation first.
        soundeffect.play(soundeffect_ok1,1,1,1,0,1);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("Exit Game?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes",new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog,int which){
                // Yes ends the whole process at once, without a normal finish of this screen.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        builder.setNegativeButton("No",new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog,int which){
                soundeffect.play(soundeffect_back,1,1,1,0,1);
                // No plays the back effect and closes the dialog, leaving the menu as it was.
                dialog.cancel();
            }
        });
        AlertDialog alert=builder.create();
        alert.show();
    }
}
