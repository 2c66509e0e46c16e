/*
 * Runs the deck editor screen: at start it copies the saved card-list and deck tables into temp
 * tables, then shows up to 20 cards of the chosen specialty and the 30 deck slots. A swap takes
 * four taps in order: pick a deck slot (records deckno and deckid and enables change), press
 * change (cardclick becomes false and save is hidden), pick a list card (records cardid and stock
 * and enables to-deck when stock is nonzero), press to-deck (rewrites the temp rows and redraws
 * the deck). Each button's enabled state is the drawable it currently shows. Save copies the temp
 * tables back over the saved ones. The cursor c and count are shared between handlers and the two
 * redraw methods.
 */
package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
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
import android.widget.EditText;
import android.widget.ImageView;

public class deckconstructionmenu extends Activity{

    /**
     * Shared scratch and selection state: id and drawable hold resource lookups, position is the
     * tapped slot index, count is the latest row count, deckno and deckid come from the picked
     * deck row (columns 0 and 1), and cardid and stock come from the picked list row (columns 1
     * and 5).
     */
    int drawable,id,deckno,cardid,stock,position,deckid,count;
    MediaPlayer music;
    DatabaseRaldaNix myDatabase;
    SQLiteDatabase db;
    /**
     * Shared cursor that each handler reassigns before reading; cardList and deckList read
     * whatever query c holds, so the caller must run the right query first.
     */
    Cursor c;
    SoundPool soundeffect;
    ImageView imageview_tabfire,imageview_tabice,imageview_tabnature,imageview_tabdarkness,imageview_tabrare,imageview_taboption,imageview_back,imageview_save,imageview_change,imageview_todeck,imageview_yourdeck_transparant,imageview_stock,imageview_cardpreview;
    ImageView[] imageview_deck=new ImageView[30];
    ImageView[] imageview_card=new ImageView[20];
    EditText edittext_stock;
    int soundeffect_back,soundeffect_cardclick,soundeffect_click,soundeffect_error,soundeffect_ok1,soundeffect_ok2;
    /**
     * Holds a quoted SQL literal that is spliced into "IN (...)", so the single quotes belong to
     * the value; the fire tab is shown first.
     */
    String specialty="'specialty_fire'";
    /**
     * True while deck slots can be picked; false in change mode, where list-card taps may enable
     * the to-deck button and deck-slot taps only play the error sound.
     */
    boolean cardclick=true;
    ConstraintLayout constraintlayout_deckconstruction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.deckconstructionmenu);

        // The background track starts at once and loops until stopmusic releases it.
        music=MediaPlayer.create(deckconstructionmenu.this,R.raw.music_sweetinocentmimi);
        music.start();
        music.setLooping(true);

        // Up to 5 effects can overlap; each load returns a sound id that later goes to play(id,
        // left volume, right volume, priority, loop 0 for no repeat, rate 1).
        soundeffect=new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
        soundeffect_back=soundeffect.load(this,R.raw.soundeffect_back,1);
        soundeffect_cardclick=soundeffect.load(this,R.raw.soundeffect_cardclick,1);
        soundeffect_click=soundeffect.load(this,R.raw.soundeffect_click,1);
        soundeffect_error=soundeffect.load(this,R.raw.soundeffect_error,1);
        soundeffect_ok1=soundeffect.load(this,R.raw.soundeffect_ok1,1);
        soundeffect_ok2=soundeffect.load(this,R.raw.soundeffect_ok2,1);

        myDatabase=new DatabaseRaldaNix(this);
        // A writable handle is needed because the temp tables are cleared and rewritten on every
        // visit and every swap.
        db=myDatabase.getWritableDatabase();

        // id and assign canvas
        constraintlayout_deckconstruction=findViewById(R.id.constraintlayout_deckconstructionmenu);

        // id and assign button
        id=getResources().getIdentifier("imageview_tabfire","id",getPackageName());
        imageview_tabfire=findViewById(id);
        id=getResources().getIdentifier("imageview_tabice","id",getPackageName());
        imageview_tabice=findViewById(id);
        id=getResources().getIdentifier("imageview_tabnature","id",getPackageName());
        imageview_tabnature=findViewById(id);
        id=getResources().getIdentifier("imageview_tabdarkness","id",getPackageName());
        imageview_tabdarkness=findViewById(id);
        id=getResources().getIdentifier("imageview_tabrare","id",getPackageName());
        imageview_tabrare=findViewById(id);
        id=getResources().getIdentifier("imageview_taboption","id",getPackageName());
        imageview_taboption=findViewById(id);
        id=getResources().getIdentifier("imageview_stock","id",getPackageName());
        imageview_stock=findViewById(id);
        id=getResources().getIdentifier("imageview_back","id",getPackageName());
        imageview_back=findViewById(id);
        id=getResources().getIdentifier("imageview_save","id",getPackageName());
        imageview_save=findViewById(id);
        id=getResources().getIdentifier("imageview_change","id",getPackageName());
        imageview_change=findViewById(id);
        id=getResources().getIdentifier("imageview_todeck","id",getPackageName());
        imageview_todeck=findViewById(id);
        id=getResources().getIdentifier("imageview_yourdeck_transparant","id",getPackageName());
        imageview_yourdeck_transparant=findViewById(id);
        id=getResources().getIdentifier("imageview_cardpreview","id",getPackageName());
        imageview_cardpreview=findViewById(id);
        id=getResources().getIdentifier("edittext_stock","id",getPackageName());
        edittext_stock=findViewById(id);

        // restore image resource
        enableimageresource();

        // restore tabelcardlisttemp
        db.execSQL("DELETE FROM tabelcardlisttemp");
        db.execSQL("DELETE FROM tabeldecktemp");
        db.execSQL("INSERT INTO tabelcardlisttemp SELECT * FROM tabelcardlist");

        // check card in tabelcardlisttemp
        c=db.rawQuery("SELECT COUNT(*) FROM tabelcardlisttemp WHERE specialty IN ("+specialty+") AND smallimage NOT NULL",null);
        c.moveToFirst();
        count=c.getInt(0);
        c=db.rawQuery("SELECT * FROM tabelcardlisttemp WHERE specialty IN ("+specialty+") AND smallimage NOT NULL ORDER BY id ASC",null);
        c.moveToFirst();

        // assign imageview and card picture
        for(int i=0;i<20;i++){
            id=getResources().getIdentifier("imageview_card"+(i+1),"id",getPackageName());
            imageview_card[i]=findViewById(id);
            if(i<count){
                // Column 3 holds the drawable name of the small card image; column 4, read
                // elsewhere, holds the big one.
                drawable=getResources().getIdentifier(c.getString(3),"drawable",getPackageName());
                imageview_card[i].setImageResource(drawable);
                c.moveToNext();
            }
            else{
                imageview_card[i].setImageResource(R.drawable.card_back_small);
            }
        }

        // check card in tabeldecktemp
        db.execSQL("INSERT INTO tabeldecktemp SELECT * FROM tabeldeck");
        c=db.rawQuery("SELECT * FROM tabeldecktemp ORDER BY id ASC",null);
        c.moveToFirst();

        // assign imageview and card picture
        for(int j=0;j<30;j++){
            id=getResources().getIdentifier("imageview_deck"+(j+1),"id",getPackageName());
            imageview_deck[j]=findViewById(id);
            drawable=getResources().getIdentifier(c.getString(3),"drawable",getPackageName());
            imageview_deck[j].setImageResource(drawable);
            c.moveToNext();
        }
    }

    /**
     * Switches the card list to another specialty, redraws it and drops any half-made list
     * selection.
     */
    public void imageview_tab_onClick(View view){
        soundeffect.play(soundeffect_click,1,1,1,0,1);
        switch (view.getId()) {

            case R.id.imageview_tabfire:
                imageview_tabfire.setImageResource(R.drawable.tab_fire_bright);
                // A 1 ms timer flashes the bright tab image and restores the normal one in
                // onFinish, which runs on the main thread.
                new CountDownTimer(1,1) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        imageview_tabfire.setImageResource(R.drawable.tab_fire_normal);
                    }
                }.start();
                specialty="'specialty_fire'";
                break;

            case R.id.imageview_tabice:
                imageview_tabice.setImageResource(R.drawable.tab_ice_bright);
                new CountDownTimer(1,1) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        imageview_tabice.setImageResource(R.drawable.tab_ice_normal);
                    }
                }.start();
                specialty="'specialty_ice'";
                break;

            case R.id.imageview_tabnature:
                imageview_tabnature.setImageResource(R.drawable.tab_nature_bright);
                new CountDownTimer(1,1) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        imageview_tabnature.setImageResource(R.drawable.tab_nature_normal);
                    }
                }.start();
                specialty="'specialty_nature'";
                break;

            case R.id.imageview_tabdarkness:
                imageview_tabdarkness.setImageResource(R.drawable.tab_darkness_bright);
                new CountDownTimer(1,1) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        imageview_tabdarkness.setImageResource(R.drawable.tab_darkness_normal);
                    }
                }.start();
                specialty="'specialty_darkness'";
                break;

            case R.id.imageview_tabrare:
                imageview_tabrare.setImageResource(R.drawable.tab_rare_bright);
                new CountDownTimer(1,1) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        imageview_tabrare.setImageResource(R.drawable.tab_rare_normal);
                    }
                }.start();
                specialty="'specialty_rare'";
                break;

            case R.id.imageview_taboption:
                imageview_taboption.setImageResource(R.drawable.tab_option_bright);
                new CountDownTimer(1,1) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        imageview_taboption.setImageResource(R.drawable.tab_option_normal);
                    }
                }.start();
                // The option tab filters on the literal 'Option' instead of a specialty_ value;
                // save treats that same value as not a creature card.
                specialty="'Option'";
                break;
        }

        // check card in tabelcardlisttemp
        c=db.rawQuery("SELECT COUNT(*) FROM tabelcardlisttemp WHERE specialty IN ("+specialty+") AND smallimage NOT NULL",null);
        c.moveToFirst();
        count=c.getInt(0);
        // imageview_card_onClick runs this same query text, so a tapped slot index maps to the row
        // drawn in that slot.
        c=db.rawQuery("SELECT * FROM tabelcardlisttemp WHERE specialty IN ("+specialty+") AND smallimage NOT NULL",null);
        cardList();
        // tab cancel
        imageview_stock.setVisibility(View.INVISIBLE);
        edittext_stock.setVisibility(View.INVISIBLE);
        imageview_todeck.setImageResource(R.drawable.button2_todeck_transparant);
        // The button image is compared by constant state, since drawables loaded from the same
        // resource share it. Only a plain enabled change button is reset; in cancel mode it stays,
        // and so does cardclick false.
        if(imageview_change.getDrawable().getConstantState()==getDrawable(R.drawable.button2_change_normal).getConstantState()){
            imageview_change.setImageResource(R.drawable.button2_change_transparant);
        }
    }

    /**
     * Maps the tapped list view to slot index 0 to 19, then shows that card's big image and stock
     * if the slot holds a card.
     */
    public void imageview_card_onClick(View view){
        switch (view.getId()){

            case R.id.imageview_card1:
                position=0;
                break;
            case R.id.imageview_card2:
                position=1;
                break;
            case R.id.imageview_card3:
                position=2;
                break;
            case R.id.imageview_card4:
                position=3;
                break;
            case R.id.imageview_card5:
                position=4;
                break;
            case R.id.imageview_card6:
                position=5;
                break;
            case R.id.imageview_card7:
                position=6;
                break;
            case R.id.imageview_card8:
                position=7;
                break;
            case R.id.imageview_card9:
                position=8;
                break;
            case R.id.imageview_card10:
                position=9;
                break;
            case R.id.imageview_card11:
                position=10;
                break;
            case R.id.imageview_card12:
                position=11;
                break;
            case R.id.imageview_card13:
                position=12;
                break;
            case R.id.imageview_card14:
                position=13;
                break;
            case R.id.imageview_card15:
                position=14;
                break;
            case R.id.imageview_card16:
                position=15;
                break;
            case R.id.imageview_card17:
                position=16;
                break;
            case R.id.imageview_card18:
                position=17;
                break;
            case R.id.imageview_card19:
                position=18;
                break;
            case R.id.imageview_card20:
                position=19;
                break;
        }

        // check card in tabelcardlisttemp
        c=db.rawQuery("SELECT COUNT(*) FROM tabelcardlisttemp WHERE specialty IN ("+specialty+") AND smallimage NOT NULL",null);
        c.moveToFirst();
        count=c.getInt(0);

        // A slot at or past count shows a card back; tapping it plays the error sound, resets the
        // preview and disables to-deck.
        if(position<count){
            soundeffect.play(soundeffect_cardclick,1,1,1,0,1);
            c=db.rawQuery("SELECT * FROM tabelcardlisttemp WHERE specialty IN ("+specialty+") AND smallimage NOT NULL",null);
            c.moveToPosition(position);
            // cardid and stock are kept for imageview_todeck_onClick, which moves this card into
            // the chosen deck slot.
            cardid=c.getInt(1);
            stock=c.getInt(5);
            drawable=getResources().getIdentifier(c.getString(4),"drawable",getPackageName());
            imageview_cardpreview.setImageResource(drawable);

            // show stock of the selected card
            imageview_stock.setVisibility(View.VISIBLE);
            edittext_stock.setVisibility(View.VISIBLE);
            edittext_stock.setText(stock+"");

            // Only in change mode can a list card enable to-deck, and only when stock is nonzero;
            // with stock 0 the button stays transparent and a tap on it plays the error sound.
            if(cardclick==false){
                if(stock!=0){
                    imageview_todeck.setImageResource(R.drawable.button2_todeck_normal);
                }
                else{
                    imageview_todeck.setImageResource(R.drawable.button2_todeck_transparant);
                }
            }
        }
        else{
            soundeffect.play(soundeffect_error,1,1,1,0,1);
            imageview_stock.setVisibility(View.INVISIBLE);
            edittext_stock.setVisibility(View.INVISIBLE);
            imageview_cardpreview.setImageResource(R.drawable.card_back_big);
            imageview_todeck.setImageResource(R.drawable.button2_todeck_transparant);
        }

        // Outside change mode, tapping a list card drops the pending deck-slot selection by
        // greying out the change button.
        if(imageview_change.getDrawable().getConstantState()==getDrawable(R.drawable.button2_change_normal).getConstantState()){
            imageview_change.setImageResource(R.drawable.button2_change_transparant);
        }
    }

    /**
     * Picks a deck slot (index 0 to 29), previews its big image and enables the change button; in
     * change mode it only plays the error sound.
     */
    public void imageview_deck_onClick(View view){
        if(cardclick==true){
            soundeffect.play(soundeffect_cardclick,1,1,1,0,1);
            switch(view.getId()){

                case R.id.imageview_deck1:
                    position=0;
                    break;
                case R.id.imageview_deck2:
                    position=1;
                    break;
                case R.id.imageview_deck3:
                    position=2;
                    break;
                case R.id.imageview_deck4:
                    position=3;
                    break;
                case R.id.imageview_deck5:
                    position=4;
                    break;
                case R.id.imageview_deck6:
                    position=5;
                    break;
                case R.id.imageview_deck7:
                    position=6;
                    break;
                case R.id.imageview_deck8:
                    position=7;
                    break;
                case R.id.imageview_deck9:
                    position=8;
                    break;
                case R.id.imageview_deck10:
                    position=9;
                    break;
                case R.id.imageview_deck11:
                    position=10;
                    break;
                case R.id.imageview_deck12:
                    position=11;
                    break;
                case R.id.imageview_deck13:
                    position=12;
                    break;
                case R.id.imageview_deck14:
                    position=13;
                    break;
                case R.id.imageview_deck15:
                    position=14;
                    break;
                case R.id.imageview_deck16:
                    position=15;
                    break;
                case R.id.imageview_deck17:
                    position=16;
                    break;
                case R.id.imageview_deck18:
                    position=17;
                    break;
                case R.id.imageview_deck19:
                    position=18;
                    break;
                case R.id.imageview_deck20:
                    position=19;
                    break;
                case R.id.imageview_deck21:
                    position=20;
                    break;
                case R.id.imageview_deck22:
                    position=21;
                    break;
                case R.id.imageview_deck23:
                    position=22;
                    break;
                case R.id.imageview_deck24:
                    position=23;
                    break;
                case R.id.imageview_deck25:
                    position=24;
                    break;
                case R.id.imageview_deck26:
                    position=25;
                    break;
                case R.id.imageview_deck27:
                    position=26;
                    break;
                case R.id.imageview_deck28:
                    position=27;
                    break;
                case R.id.imageview_deck29:
                    position=28;
                    break;
                case R.id.imageview_deck30:
                    position=29;
                    break;
            }

            // check card in card deck
            c=db.rawQuery("SELECT * FROM tabeldecktemp ORDER BY id ASC",null);
            c.moveToPosition(position);
            deckno=c.getInt(0);
            deckid=c.getInt(1);
            drawable=getResources().getIdentifier(c.getString(4),"drawable",getPackageName());
            imageview_cardpreview.setImageResource(drawable);
            // hide stock and enable change button
            imageview_stock.setVisibility(View.INVISIBLE);
            edittext_stock.setVisibility(View.INVISIBLE);
            // Enabling change is the gate for the rest of the swap, because
            // imageview_change_onClick acts only on this exact drawable.
            imageview_change.setImageResource(R.drawable.button2_change_normal);
        }
        else{
            soundeffect.play(soundeffect_error,1,1,1,0,1);
        }
    }

    /**
     * Returns to the main menu without saving; the music is released first, and the large images
     * are cleared 800 ms later by disableimageresource.
     */
    public void imageview_back_onClick(View view){
        soundeffect.play(soundeffect_back,1,1,1,0,1);
        imageview_back.setImageResource(R.drawable.button2_back_bright);
        stopmusic();
        startActivity(new Intent(getApplicationContext(),mainmenu.class));
        finish();
        disableimageresource();
    }

    public void imageview_save_onClick(View view){
        // Save acts only while its normal image is shown; change mode replaces it with the
        // transparent one, so saving is blocked mid-swap.
        if(imageview_save.getDrawable().getConstantState()==getDrawable(R.drawable.button2_save_normal).getConstantState()){
            // This sound plays before the check, so an empty-deck attempt plays both this sound
            // and the error sound.
            soundeffect.play(soundeffect_ok2,1,1,1,0,1);

            // "IS NOT 'Option'" also counts rows whose specialty is NULL; the deck must hold at
            // least one such row to be saved.
            c=db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp WHERE specialty IS NOT 'Option'",null);
            c.moveToFirst();
            count=c.getInt(0);

            if(count!=0){
                soundeffect.play(soundeffect_ok1,1,1,1,0,1);
                imageview_save.setImageResource(R.drawable.button2_save_bright);
                new CountDownTimer(1,1) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        imageview_save.setImageResource(R.drawable.button2_save_normal);
                    }
                }.start();
                // The saved tables are replaced wholesale by the temp copies, so every swap made
                // since the screen opened is committed at once.
                db.execSQL("DELETE FROM tabelcardlist");
                db.execSQL("DELETE FROM tabeldeck");
                db.execSQL("INSERT INTO tabelcardlist SELECT * FROM tabelcardlisttemp");
                db.execSQL("INSERT INTO tabeldeck SELECT * FROM tabeldecktemp");

                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                builder.setMessage("Deck saved");
                builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id){
                        soundeffect.play(soundeffect_ok2,1,1,1,0,1);
                        dialog.cancel();
                    }
                });
                AlertDialog alert=builder.create();
                alert.show();
            }
            else{
                soundeffect.play(soundeffect_error,1,1,1,0,1);
                AlertDialog.Builder builder=new AlertDialog.Builder(this);
                builder.setMessage("Please place Creature Cards in a Deck");
                builder.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id){
                        soundeffect.play(soundeffect_ok2,1,1,1,0,1);
                        dialog.cancel();
                    }
                });
                AlertDialog alert=builder.create();
                alert.show();
            }
        }
        else{
            soundeffect.play(soundeffect_error,1,1,1,0,1);
        }
    }

    /**
     * The change button has three states, read from its image: normal enters change mode, cancel
     * leaves it, and transparent or bright only plays the error sound.
     */
    public void imageview_change_onClick(View view){
        if(imageview_change.getDrawable().getConstantState()==getDrawable(R.drawable.button2_change_normal).getConstantState()){
            soundeffect.play(soundeffect_ok2,1,1,1,0,1);
            imageview_change.setImageResource(R.drawable.button2_change_bright);
            // After the flash the button becomes cancel, so the next tap on it leaves change mode.
            new CountDownTimer(1,1) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    imageview_change.setImageResource(R.drawable.button2_cancel_normal);
                }
            }.start();
            cardclick=false;
            imageview_yourdeck_transparant.setVisibility(View.VISIBLE);
            // Save stays disabled until change mode ends through cancel or a completed swap.
            imageview_save.setImageResource(R.drawable.button2_save_transparant);
        }
        else if(imageview_change.getDrawable().getConstantState()==getDrawable(R.drawable.button2_cancel_normal).getConstantState()){
            soundeffect.play(soundeffect_back,1,1,1,0,1);
            imageview_change.setImageResource(R.drawable.button2_cancel_bright);
            new CountDownTimer(1,1) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    imageview_change.setImageResource(R.drawable.button2_change_transparant);
                }
            }.start();
            // Cancelling restores deck-slot picking, hides the stock box and disables to-deck, but
            // keeps the current preview image.
            cardclick=true;
            imageview_stock.setVisibility(View.INVISIBLE);
            edittext_stock.setVisibility(View.INVISIBLE);
            imageview_yourdeck_transparant.setVisibility(View.INVISIBLE);
            imageview_save.setImageResource(R.drawable.button2_save_normal);
            imageview_todeck.setImageResource(R.drawable.button2_todeck_transparant);
        }
        else{
            soundeffect.play(soundeffect_error,1,1,1,0,1);
        }
    }

    /**
     * Performs the swap only while to-deck shows its normal image, which a list card with nonzero
     * stock sets in change mode.
     */
    public void imageview_todeck_onClick(View view){
        if(imageview_todeck.getDrawable().getConstantState()==getDrawable(R.drawable.button2_todeck_normal).getConstantState()){
            soundeffect.play(soundeffect_ok2,1,1,1,0,1);
            soundeffect.play(soundeffect_ok1,1,1,1,0,1);
            imageview_todeck.setImageResource(R.drawable.button2_todeck_bright);
            new CountDownTimer(1,1) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    imageview_todeck.setImageResource(R.drawable.button2_todeck_transparant);
                }
            }.start();

            c=db.rawQuery("SELECT * FROM tabelcardlisttemp WHERE id = "+deckid,null);
            c.moveToFirst();
            // The card leaving the deck goes back to stock and the chosen card loses one. For
            // example, if slot card 12 is replaced by card 30 with stock 2, card 12 gains 1 and
            // card 30 drops to 1. When both ids are equal the two updates cancel out.
            db.execSQL("UPDATE tabelcardlisttemp SET stock = stock + 1 WHERE id = "+deckid);
            db.execSQL("UPDATE tabelcardlisttemp SET stock = stock - 1 WHERE id = "+cardid);

            // The deck row is found by its no column, not by id, so setting id first does not
            // affect the next statement, which uses the same WHERE.
            db.execSQL("UPDATE tabeldecktemp SET id = "+cardid+" WHERE no = "+deckno);
            // Every other column of the deck row is copied from the chosen list row through one
            // subquery each, so the slot becomes a full copy of that card.
            db.execSQL("UPDATE tabeldecktemp SET "+
                    "name = (SELECT name FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "specialty = (SELECT specialty FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "level = (SELECT level FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "hp = (SELECT hp FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "circleattack = (SELECT circleattack FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "triangleattack = (SELECT triangleattack FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "crossattack = (SELECT crossattack FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "dp = (SELECT dp FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "p = (SELECT p FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "crosseffect = (SELECT crosseffect FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "cardeffect = (SELECT cardeffect FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "crosseffectsign = (SELECT crosseffectsign FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "cardeffectsign = (SELECT cardeffectsign FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "smallimage = (SELECT smallimage FROM tabelcardlisttemp WHERE id = "+cardid+"), "+
                    "bigimage = (SELECT bigimage FROM tabelcardlisttemp WHERE id = "+cardid+") "+
                    "WHERE no = "+deckno);

            // The deck is re-read in id order, so the replaced card may move to a different slot
            // once it is redrawn.
            c=db.rawQuery("SELECT * FROM tabeldecktemp ORDER BY id ASC",null);
            deckList();

            // Leaving change mode sets the change button to transparent, so the next swap has to
            // start again by picking a deck slot.
            cardclick=true;
            imageview_stock.setVisibility(View.INVISIBLE);
            edittext_stock.setVisibility(View.INVISIBLE);
            imageview_yourdeck_transparant.setVisibility(View.INVISIBLE);
            imageview_save.setImageResource(R.drawable.button2_save_normal);
            imageview_change.setImageResource(R.drawable.button2_change_transparant);
        }
        else{
            soundeffect.play(soundeffect_error,1,1,1,0,1);
        }
    }

    /**
     * Draws the 20 list slots from the cursor c, using count to decide where card backs start; the
     * caller must point c at the filtered list query first.
     */
    public void cardList(){
        c.moveToFirst();
        for(int p=0;p<20;p++){
            if(p<count){
                drawable=getResources().getIdentifier(c.getString(3),"drawable",getPackageName());
                imageview_card[p].setImageResource(drawable);
                c.moveToNext();
            }
            else{
                imageview_card[p].setImageResource(R.drawable.card_back_small);
            }
        }
    }

    /**
     * Draws all 30 deck slots from c, which must hold the deck query with at least 30 rows, then
     * resets the preview to a card back.
     */
    public void deckList(){
        c.moveToFirst();
        for(int d=0;d<30;d++){
            drawable=getResources().getIdentifier(c.getString(3),"drawable",getPackageName());
            imageview_deck[d].setImageResource(drawable);
            c.moveToNext();
        }
        imageview_cardpreview.setImageResource(R.drawable.card_back_big);
    }

    public void stopmusic(){
        // Stops and releases a playing, paused or finished player. Either way music is null
        // afterwards.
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
        // onResume also runs right after onCreate, when the player is already playing.
        super.onResume();
        if(music!=null){
            music.start();
        }
    }

    @Override
    protected void onDestroy(){
        // The player, sound pool and database helper are released here; stopmusic returns at once
        // if back already released the player.
        super.onDestroy();
        stopmusic();
        soundeffect.release();
        myDatabase.close();
    }

    /**
     * Sets the large images that disableimageresource later clears.
     */
    public void enableimageresource(){
        constraintlayout_deckconstruction.setBackgroundResource(R.drawable.background_deckconstruction);
        imageview_cardpreview.setImageResource(R.drawable.card_back_big);
        imageview_yourdeck_transparant.setImageResource(R.drawable.yourdeck_transparant);
    }

    /**
     * The images are cleared 800 ms later, once this screen has been replaced, by resetting each
     * resource to 0.
     */
    public void disableimageresource(){
        new CountDownTimer(800,800){
            @Override
            public void onTick(long millisUntilFinished) {

            }
            @Override
            public void onFinish() {
                constraintlayout_deckconstruction.setBackgroundResource(0);
                imageview_cardpreview.setImageResource(0);
                imageview_yourdeck_transparant.setImageResource(0);
            }
        }.start();
    }

    @Override
    public void onBackPressed(){
        soundeffect.play(soundeffect_ok1,1,1,1,0,1);
        AlertDialog.Builder builder=new AlertDialog.Builder(deckconstructionmenu.this);
        builder.setMessage("Exit Game?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id){
                // Killing the process skips onDestroy, so nothing registered there runs on this
                // path.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        builder.setNegativeButton("No",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id){
                soundeffect.play(soundeffect_back,1,1,1,0,1);
                dialog.cancel();
            }
        });
        AlertDialog alert=builder.create();
        alert.show();
    }
}
