/*
 * Shows the end-of-duel screen: it checks the opponent table to pick win or lose art and music,
 * then waits for taps on the background. After a loss, a tap returns to the main menu. After a
 * win, the first tap starts a chain of timers that shows three card backs, swaps each for a random
 * card and may raise that card's stock in the database; a later tap returns to the main menu. The
 * click flag is set true only by timers, so taps are ignored while a delay or animation runs. The
 * fields db, c, random, drawable and count are shared by onCreate, the tap handler and every
 * nested timer callback.
 */
package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.util.Random;

public class duelendmenu extends Activity {
    SQLiteDatabase db;
    DatabaseRaldaNix myDatabase;
    Cursor c;
    ConstraintLayout constraintlayout_duelendmenu;
    /**
     * Three card slots, looked up at runtime from the ids imageview_card1 to imageview_card3.
     */
    ImageView[]imageview_card=new ImageView[3];
    ImageView imageview_youwin,imageview_woncards;
    /**
     * Scratch values that are overwritten on each use; random and drawable are reassigned on every
     * reveal tick.
     */
    int id,drawable,random,count;
    /**
     * Tap gate: false at start and during the won-cards sequence; only timer callbacks set it to
     * true.
     */
    boolean click=false;
    MediaPlayer music;
    SoundPool soundeffect;
    int soundeffect_ok1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.duelendmenu);
        // Uses a pool limited to one stream, so a new effect can cut off one that is still
        // playing.
        soundeffect=new SoundPool(1,AudioManager.STREAM_MUSIC,0);
        soundeffect_ok1=soundeffect.load(this,R.raw.soundeffect_ok1,1);
        myDatabase=new DatabaseRaldaNix(this);
        db=myDatabase.getWritableDatabase();
        constraintlayout_duelendmenu=findViewById(R.id.constraintlayout_duelendmenu);
        imageview_youwin=findViewById(R.id.imageview_youwin);
        imageview_woncards=findViewById(R.id.imageview_woncards);
        for(int i=0; i<3; i++){
            id=getResources().getIdentifier("imageview_card"+(i+1),"id",getPackageName());
            imageview_card[i]=findViewById(id);
        }
        constraintlayout_duelendmenu.setBackgroundResource(R.drawable.background_duelend);
        // A selected opponent marked as winner means the player lost
        c=db.rawQuery("SELECT COUNT(*) FROM tabelopponentdeck WHERE selected = 'Yes' AND win = 'Yes'",null);
        c.moveToFirst();
        // A non-zero count means at least one row matches, which selects the lose branch; a count
        // of zero selects the win art and music.
        if(c.getInt(0)!=0){
            music=MediaPlayer.create(duelendmenu.this,R.raw.music_youlose);
            imageview_youwin.setImageResource(R.drawable.youlose);
        }else{
            music=MediaPlayer.create(duelendmenu.this,R.raw.music_youwin);
            imageview_youwin.setImageResource(R.drawable.youwin);
        }
        music.start();
        // Taps are ignored for the first 4 seconds while the result music starts.
        new CountDownTimer(4000,1000){
            public void onTick(long millisUntilFinished){
            }
            public void onFinish(){
                click=true;
            }
        }.start();
    }

    /**
     * Tapping the background advances the screen. It does nothing while click is false and plays
     * the confirm effect on every accepted tap.
     */
    public void constraintlayout_duelendmenu_onClick(View v){
        if(click){
            soundeffect.play(soundeffect_ok1,1,1,1,0,1);
            // Compares drawable constant states to tell whether the win image is still showing.
            // The first tap after a win passes this check. After the reveal, the win image is
            // invisible, so the next tap falls to the else branch, as does any tap after a loss.
            if(imageview_youwin.getDrawable().getConstantState()==getDrawable(R.drawable.youwin).getConstantState()&&imageview_youwin.getVisibility()==View.VISIBLE){
                stopmusic();
                music=MediaPlayer.create(duelendmenu.this,R.raw.music_woncards);
                music.start();
                imageview_youwin.setVisibility(View.INVISIBLE);
                imageview_woncards.setVisibility(View.VISIBLE);
                // Blocks taps until the reveal chain finishes and re-enables them.
                click=false;
                // A 3 second pause before the card backs appear.
                new CountDownTimer(3000,1000){
                    public void onTick(long millisUntilFinished){
                    }
                    public void onFinish(){
                        // Show the three card backs one by one
                        new CountDownTimer(1000,250){
                            int i=0;
                            public void onTick(long millisUntilFinished){
                                if(i<3){
                                    imageview_card[i].setImageResource(R.drawable.card_back_big);
                                    imageview_card[i].setVisibility(View.VISIBLE);
                                    i++;
                                }
                            }
                            public void onFinish(){
                                // Reveal a random card per slot; stock only grows while deck plus stock stays under 4
                                new CountDownTimer(1000,250){
                                    int i=0;
                                    public void onTick(long millisUntilFinished){
                                        // Picks an id from 1 to 120 inclusive on every tick,
                                        // including ticks after the third, where the value goes
                                        // unused.
                                        random=new Random().nextInt(120)+1;
                                        if(i<3){
                                            c=db.rawQuery("SELECT * FROM tabelallcards WHERE id = "+random,null);
                                            c.moveToFirst();
                                            // Column 4 of the card row is used as a drawable
                                            // resource name and resolved to an id.
                                            drawable=getResources().getIdentifier(c.getString(4),"drawable",getPackageName());
                                            imageview_card[i].setImageResource(drawable);
                                            // count is how many rows the deck table holds for this
                                            // card id.
                                            c=db.rawQuery("SELECT COUNT(*) FROM tabeldeck WHERE id = "+random,null);
                                            c.moveToFirst();
                                            count=c.getInt(0);
                                            c=db.rawQuery("SELECT * FROM tabelcardlist WHERE id = "+random,null);
                                            c.moveToFirst();
                                            // Example: if column 5 is 2 and the deck holds 1 copy,
                                            // then 2+1=3 is below 4, so the row is updated and its
                                            // stock becomes 3. If column 5 is 3 and the deck holds
                                            // 1 copy, the sum is 4 and nothing changes. The update
                                            // also copies both image columns from the all-cards
                                            // row.
                                            if(c.getInt(5)+count<4){
                                                db.execSQL("UPDATE tabelcardlist SET smallimage = (SELECT smallimage FROM tabelallcards WHERE id = "+random+"), "+"bigimage = (SELECT bigimage FROM tabelallcards WHERE id = "+random+"), "+"stock = stock + 1 WHERE id = "+random);
                                            }
                                            i++;
                                        }
                                    }
                                    public void onFinish(){
                                        // Keeps the revealed cards on screen for 3 seconds before
                                        // taps are accepted again.
                                        new CountDownTimer(3000,1000){
                                            public void onTick(long millisUntilFinished){
                                            }
                                            public void onFinish(){
                                                click=true;
                                            }
                                        }.start();
                                    }
                                }.start();
                            }
                        }.start();
                    }
                }.start();
            }else{
                // Reached after a loss or after the won cards have been shown.
                stopmusic();
                startActivity(new Intent(getApplicationContext(),mainmenu.class));
                finish();
                // Called after finish(), so the views are cleared 800 ms later while the next
                // screen takes over.
                disableimageresource();
            }
        }
    }

    /**
     * Releases the player, playing or finished. The field is then nulled so a new
     * create can replace it.
     */
    public void stopmusic(){
        if(music!=null){
            music.stop();
            music.release();
            music=null;
        }
    }

    // Timers left running by a recreated screen still read the database, so it is closed only
    // when the screen finishes.
    @Override
    protected void onDestroy(){
        super.onDestroy();
        stopmusic();
        soundeffect.release();
        if(isFinishing()){
            myDatabase.close();
        }
    }

    /**
     * After 800 ms, sets the background and every image on this screen to resource 0, which
     * removes them.
     */
    public void disableimageresource(){
        new CountDownTimer(800,800){
            public void onTick(long millisUntilFinished){
            }
            public void onFinish(){
                constraintlayout_duelendmenu.setBackgroundResource(0);
                imageview_youwin.setImageResource(0);
                imageview_woncards.setImageResource(0);
                for(int i=0; i<3; i++){
                    imageview_card[i].setImageResource(0);
                }
            }
        }.start();
    }

    /**
     * Does nothing, so the back button cannot leave this screen; only a tap can.
     */
    @Override
    public void onBackPressed(){
    }
}
