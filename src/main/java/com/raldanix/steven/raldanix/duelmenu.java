package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Duel screen activity.
 */
public class duelmenu extends Activity {

    SQLiteDatabase db;
    DatabaseRaldaNix myDatabase;
    Cursor c;

    String firstattack, playerspecialty, opponentspecialty, turn;
    /**
     * Deck counters start at 30 for each side, while pile, DP and win counters start at zero. They
     * are separate from the rows in the temp deck tables.
     */
    int id, cardno, creaturecount, drawable, handcount,
            random, position, playerdpnumber = 0, opponentdpnumber = 0, playerdptotal = 0, opponentdptotal = 0, playerpile = 0, opponentpile = 0, playerdeck = 30, opponentdeck = 30, playerwin = 0, opponentwin = 0,
            playerlevel, playertriangleattack, playercircleattack, playercrossattack, playerchooseattack, playerhp,
            opponentlevel, opponenttriangleattack, opponentcircleattack, opponentcrossattack, opponentchooseattack, opponenthp, deckcount;

    // Declare MediaPlayer.
    MediaPlayer music;
    // soundpool object 에 사운드 리소스 있어야 한다.
    int soundeffect_draw, soundeffect_summon, soundeffect_damage, soundeffect_error, soundeffect_attack, soundeffect_phasechange;
    int soundeffect_turnchange, soundeffect_rackupdp, soundeffect_removedp, soundeffect_winplus;
    int soundeffect_ok1, soundeffect_ok2, soundeffect_back, soundeffect_carddestroyed, soundeffect_cardflip, soundeffect_cardclick, soundeffect_cardactive;
    SoundPool soundeffect;

    /**
     * Attack boosts are kept apart from the base attack values so each side can be tracked
     * separately.
     */
    int playertriangleattackboost, playercircleattackboost, playercrossattackboost, opponenttriangleattackboost, opponentcircleattackboost, opponentcrossattackboost;
    int opponentsupportid, playersupportid, statustotal;

    /**
     * Each flag starts false for every new duel, because onCreate never resets them.
     */
    boolean musicplay = false;
    boolean activeeffect = false, cardclick = false;
    boolean playereatuphp = false, playercrash = false, opponenteatuphp = false, opponentcrash = false;

    ConstraintLayout constraintlayout_duelmenu;

    ImageView imageview_phasetitle, imageview_drawcards, imageview_creatureentrance, imageview_rackupdp, imageview_creaturedigivolve, imageview_chooseanattack,
            imageview_playercreature, imageview_playersupport, imageview_playerspecialty, imageview_playerattack, imageview_playerfirstattack,
            imageview_playerchooseattack, imageview_playercreatureeffect, imageview_playersupporteffect, imageview_playersword, imageview_playerpile;
    ImageView imageview_opponentcreature, imageview_opponentsupport, imageview_opponentspecialty, imageview_opponentattack, imageview_opponentfirstattack,
            imageview_opponentchooseattack, imageview_opponentcreatureeffect, imageview_opponentsupporteffect, imageview_opponentsword, imageview_opponentpile;
    ImageView imageview_circleattack, imageview_triangleattack, imageview_crossattack;
    ImageView imageview_usesupportcard, imageview_beginbattle;
    ImageView imageview_cardpreview, imageview_playercardbutton, imageview_endthisphase;
    ImageView imageview_playerdp, imageview_opponentdp, imageview_playerdeck, imageview_opponentdeck;
    /**
     * Both hands have a fixed four slots, indexed 0 to 3, matching the loop in onCreate.
     */
    ImageView[] imageview_playerhand = new ImageView[4], imageview_opponenthand = new ImageView[4];

    EditText edittext_playerdpnumber, edittext_opponentdpnumber, edittext_playerdptotal, edittext_opponentdptotal, edittext_playerdeck, edittext_opponentdeck, edittext_playerpile, edittext_opponentpile,
            edittext_playerwin, edittext_opponentwin,
            edittext_hpstatus, edittext_circleattackstatus, edittext_triangleattackstatus, edittext_crossattackstatus;
    EditText edittext_playerhpstatus, edittext_playercircleattackstatus, edittext_playertriangleattackstatus, edittext_playercrossattackstatus,
            edittext_opponenthpstatus, edittext_opponentcircleattackstatus, edittext_opponenttriangleattackstatus, edittext_opponentcrossattackstatus;
    EditText edittext_playerhp, edittext_playercircleattack, edittext_playertriangleattack, edittext_playercrossattack,
            edittext_opponenthp, edittext_opponentcircleattack, edittext_opponenttriangleattack, edittext_opponentcrossattack;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.duelmenu);

        // Create MediaPlayer from resource.
        music = MediaPlayer.create(this, R.raw.music_adventurertaichi);
        // Looping is turned on after start, so the track keeps repeating for as long as this
        // screen leaves the player running.
        music.start();
        music.setLooping(true);

        // At most 10 sounds can play at once. load is asynchronous, so a returned id may not be
        // playable until its sample has finished loading.
        soundeffect = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // Each field stores the sample id returned by load, and that id is what play takes, not
        // the raw resource id.
        soundeffect_attack = soundeffect.load(this, R.raw.soundeffect_attack, 1);
        soundeffect_back = soundeffect.load(this, R.raw.soundeffect_back, 1);
        soundeffect_cardactive = soundeffect.load(this, R.raw.soundeffect_cardactive, 1);
        soundeffect_cardclick = soundeffect.load(this, R.raw.soundeffect_cardclick, 1);
        soundeffect_carddestroyed = soundeffect.load(this, R.raw.soundeffect_carddestroyed, 1);
        soundeffect_cardflip = soundeffect.load(this, R.raw.soundeffect_cardflip, 1);
        soundeffect_damage = soundeffect.load(this, R.raw.soundeffect_damage, 1);
        soundeffect_draw = soundeffect.load(this, R.raw.soundeffect_draw, 1);
        soundeffect_error = soundeffect.load(this, R.raw.soundeffect_error, 1);
        soundeffect_ok1 = soundeffect.load(this, R.raw.soundeffect_ok1, 1);
        soundeffect_ok2 = soundeffect.load(this, R.raw.soundeffect_ok2, 1);
        soundeffect_phasechange = soundeffect.load(this, R.raw.soundeffect_phasechange, 1);
        soundeffect_rackupdp = soundeffect.load(this, R.raw.soundeffect_rackupdp, 1);
        soundeffect_removedp = soundeffect.load(this, R.raw.soundeffect_removedp, 1);
        soundeffect_summon = soundeffect.load(this, R.raw.soundeffect_summon, 1);
        soundeffect_turnchange = soundeffect.load(this, R.raw.soundeffect_turnchange, 1);
        soundeffect_winplus = soundeffect.load(this, R.raw.soundeffect_winplus, 1);

        myDatabase = new DatabaseRaldaNix(this);
        // A writable handle is needed because the duel clears and refills tables in onCreate.
        db = myDatabase.getWritableDatabase();

        constraintlayout_duelmenu = findViewById(R.id.constraintlayout_duelmenu);
        imageview_phasetitle = findViewById(R.id.imageview_phasetitle);
        imageview_drawcards = findViewById(R.id.imageview_drawcards);
        imageview_creatureentrance = findViewById(R.id.imageview_creatureentrance);
        imageview_rackupdp = findViewById(R.id.imageview_rackupdp);
        imageview_creaturedigivolve = findViewById(R.id.imageview_creaturedigivolve);
        imageview_chooseanattack = findViewById(R.id.imageview_chooseanattack);
        imageview_usesupportcard = findViewById(R.id.imageview_usesupportcard);
        imageview_beginbattle = findViewById(R.id.imageview_beginbattle);
        imageview_playerdp = findViewById(R.id.imageview_playerdp);
        imageview_playerdeck = findViewById(R.id.imageview_playerdeck);
        imageview_playerpile = findViewById(R.id.imageview_playerpile);
        imageview_playercreature = findViewById(R.id.imageview_playercreature);
        imageview_playersupport = findViewById(R.id.imageview_playersupport);
        imageview_playerspecialty = findViewById(R.id.imageview_playerspecialty);
        imageview_playerattack = findViewById(R.id.imageview_playerattack);
        imageview_playerfirstattack = findViewById(R.id.imageview_playerfirstattack);
        imageview_playerchooseattack = findViewById(R.id.imageview_playerchooseattack);
        imageview_playercreatureeffect = findViewById(R.id.imageview_playercreatureeffect);
        imageview_playersupporteffect = findViewById(R.id.imageview_playersupporteffect);
        imageview_playersword = findViewById(R.id.imageview_playersword);
        imageview_opponentdp = findViewById(R.id.imageview_opponentdp);
        imageview_opponentdeck = findViewById(R.id.imageview_opponentdeck);
        imageview_opponentpile = findViewById(R.id.imageview_opponentpile);
        imageview_opponentcreature = findViewById(R.id.imageview_opponentcreature);
        imageview_opponentsupport = findViewById(R.id.imageview_opponentsupport);
        imageview_opponentspecialty = findViewById(R.id.imageview_opponentspecialty);
        imageview_opponentattack = findViewById(R.id.imageview_opponentattack);
        imageview_opponentfirstattack = findViewById(R.id.imageview_opponentfirstattack);
        imageview_opponentchooseattack = findViewById(R.id.imageview_opponentchooseattack);
        imageview_opponentcreatureeffect = findViewById(R.id.imageview_opponentcreatureeffect);
        imageview_opponentsupporteffect = findViewById(R.id.imageview_opponentsupporteffect);
        imageview_opponentsword = findViewById(R.id.imageview_opponentsword);
        imageview_circleattack = findViewById(R.id.imageview_circleattack);
        imageview_triangleattack = findViewById(R.id.imageview_triangleattack);
        imageview_crossattack = findViewById(R.id.imageview_crossattack);
        imageview_playercardbutton = findViewById(R.id.imageview_playercardbutton);
        imageview_endthisphase = findViewById(R.id.imageview_endthisphase);
        imageview_cardpreview = findViewById(R.id.imageview_cardpreview);

        edittext_playerdpnumber = findViewById(R.id.edittext_playerdpnumber);
        edittext_playerdptotal = findViewById(R.id.edittext_playerdptotal);
        edittext_playerdeck = findViewById(R.id.edittext_playerdeck);
        edittext_playerpile = findViewById(R.id.edittext_playerpile);
        edittext_playerwin = findViewById(R.id.edittext_playerwin);
        edittext_playerhp = findViewById(R.id.edittext_playerhp);
        edittext_playerhpstatus = findViewById(R.id.edittext_playerhpstatus);
        edittext_playercircleattack = findViewById(R.id.edittext_playercircleattack);
        edittext_playertriangleattack = findViewById(R.id.edittext_playertriangleattack);
        edittext_playercrossattack = findViewById(R.id.edittext_playercrossattack);
        edittext_playercircleattackstatus = findViewById(R.id.edittext_playercircleattackstatus);
        edittext_playertriangleattackstatus = findViewById(R.id.edittext_playertriangleattackstatus);
        edittext_playercrossattackstatus = findViewById(R.id.edittext_playercrossattackstatus);
        edittext_opponentdpnumber = findViewById(R.id.edittext_opponentdpnumber);
        edittext_opponentdptotal = findViewById(R.id.edittext_opponentdptotal);
        edittext_opponentdeck = findViewById(R.id.edittext_opponentdeck);
        edittext_opponentpile = findViewById(R.id.edittext_opponentpile);
        edittext_opponentwin = findViewById(R.id.edittext_opponentwin);
        edittext_opponenthp = findViewById(R.id.edittext_opponenthp);
        edittext_opponenthpstatus = findViewById(R.id.edittext_opponenthpstatus);
        edittext_opponentcircleattack = findViewById(R.id.edittext_opponentcircleattack);
        edittext_opponenttriangleattack = findViewById(R.id.edittext_opponenttriangleattack);
        edittext_opponentcrossattack = findViewById(R.id.edittext_opponentcrossattack);
        edittext_opponentcircleattackstatus = findViewById(R.id.edittext_opponentcircleattackstatus);
        edittext_opponenttriangleattackstatus = findViewById(R.id.edittext_opponenttriangleattackstatus);
        edittext_opponentcrossattackstatus = findViewById(R.id.edittext_opponentcrossattackstatus);
        edittext_hpstatus = findViewById(R.id.edittext_hpstatus);
        edittext_circleattackstatus = findViewById(R.id.edittext_circleattackstatus);
        edittext_triangleattackstatus = findViewById(R.id.edittext_triangleattackstatus);
        edittext_crossattackstatus = findViewById(R.id.edittext_crossattackstatus);

        // Hand slots are found by name, so the layout must define imageview_playerhand1 to 4 and
        // imageview_opponenthand1 to 4. A missing id would leave a null slot and fail at
        // setImageResource.
        for (int i = 0; i < 4; i++) {
            // id is a shared field reused as scratch for each looked-up view id.
            id = getResources().getIdentifier("imageview_playerhand" + (i + 1), "id", getPackageName());
            imageview_playerhand[i] = findViewById(id);
            imageview_playerhand[i].setImageResource(R.drawable.field_hand);
            id = getResources().getIdentifier("imageview_opponenthand" + (i + 1), "id", getPackageName());
            imageview_opponenthand[i] = findViewById(id);
            imageview_opponenthand[i].setImageResource(R.drawable.field_hand);
        }
        enableimageresource();


        // clear tabel before play battle.
        db.execSQL("DELETE FROM tabeldp");
        // Both temp deck tables must be emptied before the shuffled copies below are inserted, or
        // rows left from an earlier duel would stay mixed into the new decks.
        db.execSQL("DELETE FROM tabelhand");
        db.execSQL("DELETE FROM tabelpile");
        db.execSQL("DELETE FROM tabeldecktemp");
        db.execSQL("DELETE FROM tabelcreature");
        db.execSQL("DELETE FROM tabelopponentdp");
        db.execSQL("DELETE FROM tabelopponenthand");
        db.execSQL("DELETE FROM tabelopponentpile");
        db.execSQL("DELETE FROM tabelopponentdecktemp");
        // The player copy uses SELECT *, so tabeldecktemp must keep the same columns in the same
        // order as tabeldeck. The opponent copy names its columns because tabelopponentdeck also
        // holds selected and firstturn, which the temp table does not receive.
        db.execSQL("DELETE FROM tabelopponentcreature");

        // Shuffle the player's deck.
        db.execSQL("INSERT INTO tabeldecktemp SELECT * FROM tabeldeck ORDER BY RANDOM()");

        // Shuffle the opponent's selected cards into its deck.
        db.execSQL("INSERT INTO tabelopponentdecktemp (no, id, name, smallimage, bigimage, specialty, level, hp, circleattack, " +
                "triangleattack, crossattack, dp, p, crosseffectsign, cardeffectsign, crosseffect, cardeffect) " +
                "SELECT no, id, name, smallimage, bigimage, specialty, level, hp, " +
                "circleattack, triangleattack, crossattack, dp, p, crosseffectsign, cardeffectsign, crosseffect, cardeffect " +
                "FROM tabelopponentdeck WHERE selected = 'Yes' ORDER BY RANDOM()");


        // The opponent goes first if any of its selected cards is marked for the first turn.
        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdeck WHERE selected = 'Yes' AND firstturn = 'Yes'", null);
        // COUNT(*) always yields exactly one row, so moving to the first row and reading column 0
        // needs no empty check. The value is zero when no selected opponent card has firstturn =
        // 'Yes'.
        c.moveToFirst();
        // deckcount is used only as a first-turn flag here: any nonzero count gives the opening
        // turn to the opponent, and the same test picks the phase title below and the first drawer
        // in the timer.
        deckcount = c.getInt(0);
        if (deckcount != 0) {
            // The title has to agree with the branch in the timer below, since both test
            // deckcount.
            imageview_phasetitle.setImageResource(R.drawable.title_opponentpreparationphase);
        } else {
            imageview_phasetitle.setImageResource(R.drawable.title_playerpreparationphase);
        }

        // Light up the draw phase, then let the first side draw.
        new CountDownTimer(1000, 1000) {
            // With the interval equal to the total time, ticks do no work here and only onFinish
            // matters.
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                imageview_drawcards.setImageResource(R.drawable.phase_drawcards_bright);

                // The second timer nests inside the first, so the preparation title shows for one
                // second, the draw phase lights up, and the draw starts one second after that, two
                // seconds after onCreate.
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        // deckcount is read here, two seconds after it was set, so nothing may
                        // reassign it before these timers finish or the side that draws would no
                        // longer match the phase title.
                        if (deckcount != 0) {
                            // "Opponent" and "Player" are the only values assigned to turn in this
                            // screen, and turn is set before the draw call in both branches.
                            turn = "Opponent";
                            opponentdrawcards();
                        } else {
                            turn = "Player";
                            playerdrawcards();
                        }
                    }
                }.start();
            }
        }.start();
    }

}
