/*
 * Picks at random who takes the first turn, shows the result by turning over two card backs, then
 * opens duelmenu. The outcome is drawn once when the activity object is built. Tapping either card
 * reveals both; when the draw gives the second case, the opponent row flagged selected = 'Yes' in
 * tabelopponentdeck gets firstturn = 'Yes'. Both cards are then disabled, and duelmenu starts
 * after one second.
 */
package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.util.Random;

public class selectturnmenu extends Activity {
    ImageView imageview_cardback1, imageview_cardback2;
    int soundeffect_ok1;
    SoundPool soundeffect;
    /**
     * nextInt(2) returns 0 or 1, so random is 1 or 2. It is fixed for the life of the activity.
     */
    int random = new Random().nextInt(2) + 1;

    DatabaseRaldaNix myDatabase;
    SQLiteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //to use full size of the activity, it should not use application title bar or such thing
        requestWindowFeature (Window.FEATURE_NO_TITLE);
        setContentView(R.layout.selectturnmenu);

        soundeffect = new SoundPool(1, AudioManager.STREAM_MUSIC,0);
        soundeffect_ok1 = soundeffect.load(this,R.raw.soundeffect_ok1,1);

        myDatabase = new DatabaseRaldaNix(this);
        db = myDatabase.getWritableDatabase();

        imageview_cardback1 = findViewById(R.id.imageview_cardback1);
        imageview_cardback2 = findViewById(R.id.imageview_cardback2);
    }

    public void imageview_cardback_onClick(View view){
        soundeffect.play(soundeffect_ok1,1,1,1,0,1);

        // With 1, card 1 shows the first-turn image and the table is left unchanged. With 2, the
        // images swap and the selected opponent's row is marked.
        if (random == 1){
            imageview_cardback1.setImageResource(R.drawable.card_back1st);
            imageview_cardback2.setImageResource(R.drawable.card_back2nd);
        }else{
            db.execSQL("UPDATE tabelopponentdeck SET firstturn = 'Yes' WHERE selected = 'Yes'");

            imageview_cardback1.setImageResource(R.drawable.card_back2nd);
            imageview_cardback2.setImageResource(R.drawable.card_back1st);
        }

        // Disabling both cards blocks a second tap from replaying the sound, repeating the update
        // or starting a second timer.
        imageview_cardback1.setEnabled(false);
        imageview_cardback2.setEnabled(false);

        // Interval equals the total of 1000 ms, so only onFinish acts; it opens duelmenu and
        // closes this screen.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long l) {}
            @Override
            public void onFinish() {
                startActivity(new Intent(getApplicationContext(),duelmenu.class));
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Frees the sound pool and closes the database helper opened in onCreate.
        super.onDestroy();
        soundeffect.release();
        myDatabase.close();
    }

    //prevent the user clicks back button
    @Override
    public void onBackPressed() {
    }
}
