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
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Random;

/**
 * Duel screen activity.
 *
 * Duel screen. Each board slot's state is read from the image it shows: a slot showing its empty
 * field image (field_hand, field_dp, field_pile, field_creature, field_support) holds no card.
 *
 * Duel screen. Turn and phase progress is driven by the images currently shown, together with the
 * turn string and the boost and flag fields below.
 *
 * Runs the duel phases as chains of CountDownTimers. Decks, hands and results live in SQLite
 * tables. The fields c, deckcount, handcount and drawable are shared and overwritten by every step
 * and timer callback, so each callback re-queries before reading them.
 *
 * Activity for the duel screen. beginbattle runs one round as a chain of CountDownTimer callbacks,
 * so the battle state in these fields changes across several callbacks.
 *
 * Duel screen for a best-of-three match. Each side has a deck, a hand of up to four cards, a
 * creature stack, a support slot and a pile, all kept in SQLite tables. The on-screen counters
 * here are updated by hand alongside those tables.
 *
 * Screen that runs a duel. The deck and pile counts are held both in database tables and in the
 * int fields below.
 *
 * This activity runs a duel. The turn state is kept in fields, while the cards live in SQLite
 * tables for the hand, deck, DP and pile.
 *
 * This is the duel screen. It holds both sides' counters, views and the shared database cursor,
 * and applies support card effects to them.
 */
public class duelmenu extends Activity {

    
    //Database Declaration
    //database info
    SQLiteDatabase db;
    DatabaseRaldaNix myDatabase;
    /**
     * One cursor is shared by every method. A timer started by a creature-destroy method keeps
     * reading it between ticks, so it must not be reassigned until that timer's onFinish runs.
     */
    Cursor c;

    /**
     * The Counter cross effects set this to the side named in them, "Player" or "Opponent".
     */
    //for card effect
    /**
     * turn holds "Player" or "Opponent". firstattack is set to the same values when Use Support
     * Card ends.
     */
    String firstattack, playerspecialty, opponentspecialty, turn;
    /**
     * Deck counters start at 30 for each side, while pile, DP and win counters start at zero. They
     * are separate from the rows in the temp deck tables.
     */
    /**
     * These are scratch counts reused by each method. They are valid only right after the COUNT
     * query that set them.
     */
    //temp variable for effects
    /**
     * This is a resource id looked up from a drawable name stored in a card row. It is reused for
     * every such lookup.
     */
    /**
     * These are scratch values shared by the effect branches; each branch overwrites them before
     * use.
     */
    
    /**
     * playerdeck starts at 30 and drops by one for each card taken from tabeldecktemp. It is the
     * number shown in edittext_playerdeck.
     */
    /**
     * These on-screen counters must change in step with the rows in the matching card tables
     * whenever cards move.
     */
    /**
     * The pile and deck counters are never read back from the database. Every move into a pile or
     * out of a deck has to change them by the same amount.
     */
    //プレイヤー墓場にドローカードの枚数
    /**
     * These counts start with 30 cards in each deck and empty piles. The seven card discard
     * methods change them along with the tables.
     */
    //相手墓場にドローカードの枚数
    //Deck count
    //プレイヤーデッキ中カードの数
    /**
     * Both decks start at 30 cards.
     */
    //相手デッキ中カードの数
    /**
     * Compared only with 2, together, before switching to the final-stage music.
     */
    //プレイヤーウィンの数字を初期化
    //相手ウィンの数字を初期化
    /**
     * Both sides start with a deck of 30 and a pile, DP count and DP total of 0. The *attackboost
     * fields are the current values shown in the attack texts. The plain attack fields are base
     * values, which only Data Copy changes in this file.
     */
    /**
     * playersupportid and opponentsupportid hold card ids for table lookups, and 0 means no
     * support card.
     */
    /**
     * This holds the boosted value of the attack a side has chosen, and it is set again whenever
     * an effect forces the choice.
     */
    /**
     * Health totals. The code lets them drop to zero or below, and a creature counts as destroyed
     * at any value of 0 or less.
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
    //sound effect variable
    int soundeffect_ok1, soundeffect_ok2, soundeffect_back, soundeffect_carddestroyed, soundeffect_cardflip, soundeffect_cardclick, soundeffect_cardactive;
    
    //Sound Declaration
    //for soundeffect
    SoundPool soundeffect;

    /**
     * Attack boosts are kept apart from the base attack values so each side can be tracked
     * separately.
     */
    /**
     * The boost values start each turn equal to the base attacks and are reset to them when the
     * turn ends.
     */
    /**
     * Attack value for each shape and side. At the start of a round, beginbattle copies the one
     * that matches the shown attack image into playerchooseattack or opponentchooseattack.
     */
    int playertriangleattackboost, playercircleattackboost, playercrossattackboost, opponenttriangleattackboost, opponentcircleattackboost, opponentcrossattackboost;
    int opponentsupportid, playersupportid, statustotal;

    /**
     * Each flag starts false for every new duel, because onCreate never resets them.
     */
    /**
     * Set once the final-stage music has started, so that switch happens at most once per
     * activity.
     */
    boolean musicplay = false;
    /**
     * Each support branch sets this to choose between the active and the misfire feedback.
     */
    /**
     * activeeffect records whether the last effect took hold. opponenteatuphp is set by Speed
     * Sevens.
     */
    //Changes to true whenever a playable option appears.
    /**
     * Set true when a phase is ready to accept card taps, and false while a phase transition is
     * under way.
     */
    /**
     * Set to true only at the end of a round in which both creatures survive.
     */
    /**
     * Set to true only when a round ends and the match continues.
     */
    boolean activeeffect = false, cardclick = false;
    /**
     * These flags last for one turn and are all cleared when Begin Battle ends.
     */
    /**
     * The Eat-up HP and Crash cross effects set these to true.
     */
    /**
     * This is raised only by Speed Sevens.
     */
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
    /**
     * Four hand slots per side. Each slot's index 0 to 3 is the row position of that card in
     * tabelhand or tabelopponenthand.
     */
    //Image View Draw Card by the Player
    /**
     * Each side has four hand slots; disableimageresource clears indices 0 to 3 of both arrays.
     */
    //Image View Draw Card by the Opponent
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

    /**
     * Shows the tapped hand card in the preview. For the player's own hand, it also sets the
     * stat-ratio labels and the action button for the current bright phase.
     */
    public void imageview_hand_onClick(View v) {
        // While cardclick is false, such as during the one-second opponent delay, every tap is
        // ignored.
        if (cardclick) {
            // Player and opponent slots with the same number map to the same position. The id is
            // then checked again to choose the table.
            if (v.getId() == R.id.imageview_playerhand1 || v.getId() == R.id.imageview_opponenthand1) {
                position = 0;
            } else if (v.getId() == R.id.imageview_playerhand2 || v.getId() == R.id.imageview_opponenthand2) {
                position = 1;
            } else if (v.getId() == R.id.imageview_playerhand3 || v.getId() == R.id.imageview_opponenthand3) {
                position = 2;
            } else if (v.getId() == R.id.imageview_playerhand4 || v.getId() == R.id.imageview_opponenthand4) {
                position = 3;
            }
            
            if (v.getId() == R.id.imageview_playerhand1 || v.getId() == R.id.imageview_playerhand2
                    || v.getId() == R.id.imageview_playerhand3 || v.getId() == R.id.imageview_playerhand4) {
                // An empty slot shows field_hand and has no matching row, so nothing is queried.
                if (imageview_playerhand[position].getDrawable().getConstantState() != getDrawable(R.drawable.field_hand).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelhand", null);
                    c.moveToPosition(position);
                    // Column 4 holds a drawable resource name. It is resolved at run time, so it
                    // must match an existing drawable exactly.
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);

                    // Creature entrance phase with no creature on the field. Hand cards whose
                    // column 6 is 2 or 3 get reduced-stat labels.
                    if (imageview_creatureentrance.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()
                            && imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                        if (c.getInt(6) == 2 || c.getInt(6) == 3) {
                            edittext_hpstatus.setVisibility(View.VISIBLE);
                            edittext_circleattackstatus.setVisibility(View.VISIBLE);
                            edittext_triangleattackstatus.setVisibility(View.VISIBLE);
                            edittext_crossattackstatus.setVisibility(View.VISIBLE);
                            if (c.getInt(6) == 2) {
                                edittext_hpstatus.setText("1/2");
                                edittext_circleattackstatus.setText("1/2");
                                edittext_triangleattackstatus.setText("1/2");
                                edittext_crossattackstatus.setText("1/2");
                            } else if (c.getInt(6) == 3) {
                                edittext_hpstatus.setText("1/4");
                                edittext_circleattackstatus.setText("1/4");
                                edittext_triangleattackstatus.setText("1/4");
                                edittext_crossattackstatus.setText("1/4");
                            }
                        } else {
                            edittext_hpstatus.setVisibility(View.INVISIBLE);
                            edittext_circleattackstatus.setVisibility(View.INVISIBLE);
                            edittext_triangleattackstatus.setVisibility(View.INVISIBLE);
                            edittext_crossattackstatus.setVisibility(View.INVISIBLE);
                        }
                    } else if (imageview_creaturedigivolve.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
                        if (c.getInt(6) == 3 && playerlevel == 2 && playerdptotal >= c.getInt(11) && c.getString(5).equals(playerspecialty)) {
                            // c is borrowed here to read the creature on the field. If that
                            // creature's column 6 is not 1, the labels show 1/2.
                            c = db.rawQuery("SELECT * FROM tabelcreature", null);
                            c.moveToFirst();
                            if (c.getInt(6) != 1) {
                                edittext_hpstatus.setVisibility(View.VISIBLE);
                                edittext_circleattackstatus.setVisibility(View.VISIBLE);
                                edittext_triangleattackstatus.setVisibility(View.VISIBLE);
                                edittext_crossattackstatus.setVisibility(View.VISIBLE);
                                edittext_hpstatus.setText("1/2");
                                edittext_circleattackstatus.setText("1/2");
                                edittext_triangleattackstatus.setText("1/2");
                                edittext_crossattackstatus.setText("1/2");
                            }
                            // c must point back at the tapped hand row, because the button check
                            // below reads its columns 5, 6 and 11. Without this re-query it would
                            // read the creature row instead.
                            c = db.rawQuery("SELECT * FROM tabelhand", null);
                            c.moveToPosition(position);
                        } else {
                            edittext_hpstatus.setVisibility(View.INVISIBLE);
                            edittext_circleattackstatus.setVisibility(View.INVISIBLE);
                            edittext_triangleattackstatus.setVisibility(View.INVISIBLE);
                            edittext_crossattackstatus.setVisibility(View.INVISIBLE);
                        }
                    }

                    // The button appears if any one of these holds. Entrance and rack-up need
                    // column 6 above 0, and rack-up also needs the button to currently show
                    // button2_rackupdp. Digivolve pairs playerlevel 1 with a card value of 2 and
                    // playerlevel 2 with 3, and needs playerdptotal of at least column 11 and a
                    // specialty match. The support phase only needs an empty support slot.
                    if ((imageview_creatureentrance.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()
                            && imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState() && c.getInt(6) > 0)
                            || (imageview_rackupdp.getDrawable().getConstantState() == getDrawable(R.drawable.phase_rackupdp_bright).getConstantState()
                            && imageview_playercardbutton.getDrawable().getConstantState() == getDrawable(R.drawable.button2_rackupdp).getConstantState() && c.getInt(6) > 0)
                            || (imageview_creaturedigivolve.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()
                            && c.getString(5).equals(playerspecialty) && playerdptotal >= c.getInt(11) && playerlevel == 1 && c.getInt(6) == 2)
                            || (imageview_creaturedigivolve.getDrawable().getConstantState() == getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()
                            && c.getString(5).equals(playerspecialty) && playerdptotal >= c.getInt(11) && playerlevel == 2 && c.getInt(6) == 3)
                            || (imageview_usesupportcard.getDrawable().getConstantState() == getDrawable(R.drawable.phase_usesupportcard_bright).getConstantState()
                            && imageview_playersupport.getDrawable().getConstantState() == getDrawable(R.drawable.field_support).getConstantState())
                            ) {
                        imageview_playercardbutton.setVisibility(View.VISIBLE);
                    } else if (imageview_drawcards.getDrawable().getConstantState() != getDrawable(R.drawable.phase_drawcards_bright).getConstantState()) {
                        imageview_playercardbutton.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (v.getId() == R.id.imageview_opponenthand4 || v.getId() == R.id.imageview_opponenthand3
                    || v.getId() == R.id.imageview_opponenthand2 || v.getId() == R.id.imageview_opponenthand1) {
                // Opponent cards are only previewed. They never show the action button.
                if (imageview_opponenthand[position].getDrawable().getConstantState() != getDrawable(R.drawable.field_hand).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
                    c.moveToPosition(position);
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                    if (imageview_drawcards.getDrawable().getConstantState() != getDrawable(R.drawable.phase_drawcards_bright).getConstantState()) {
                        imageview_playercardbutton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Previews the top card of a tapped pile, DP, creature or support slot. Tapping the deck in
     * the support phase offers to play a random support card from it.
     */
    public void imageview_card_onClick(View v) {
        if (cardclick) {
            if (imageview_drawcards.getDrawable().getConstantState() != getDrawable(R.drawable.phase_drawcards_bright).getConstantState()) {
                imageview_playercardbutton.setVisibility(View.INVISIBLE);
            }
            if (v.getId() == R.id.imageview_playerdp) {
                if (imageview_playerdp.getDrawable().getConstantState() != getDrawable(R.drawable.field_dp).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabeldp", null);
                    // moveToLast shows the last row, which is the card on top of that pile.
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_playerpile) {
                if (imageview_playerpile.getDrawable().getConstantState() != getDrawable(R.drawable.field_pile).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_playercreature || v.getId() == R.id.imageview_playerattack) {
                if (imageview_playercreature.getDrawable().getConstantState() != getDrawable(R.drawable.field_creature).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelcreature", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_playersupport) {
                // A support slot that is empty, or face down as card_back_big, is not previewed.
                // The face-down card's identity is kept only in playersupportid.
                if (imageview_playersupport.getDrawable().getConstantState() != getDrawable(R.drawable.field_support).getConstantState()
                        && imageview_playersupport.getDrawable().getConstantState() != getDrawable(R.drawable.card_back_big).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    // The support slot has no table of its own, so the card is looked up by its
                    // stored id.
                    c = db.rawQuery("SELECT * FROM tabelallcards WHERE id = " + playersupportid, null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_opponentdp) {
                if (imageview_opponentdp.getDrawable().getConstantState() != getDrawable(R.drawable.field_dp).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_opponentpile) {
                if (imageview_opponentpile.getDrawable().getConstantState() != getDrawable(R.drawable.field_pile).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_opponentcreature || v.getId() == R.id.imageview_opponentattack) {
                if (imageview_opponentcreature.getDrawable().getConstantState() != getDrawable(R.drawable.field_creature).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_opponentsupport) {
                if (imageview_opponentsupport.getDrawable().getConstantState() != getDrawable(R.drawable.field_support).getConstantState()
                        && imageview_opponentsupport.getDrawable().getConstantState() != getDrawable(R.drawable.card_back_big).getConstantState()) {
                    soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                    c = db.rawQuery("SELECT * FROM tabelallcards WHERE id = " + opponentsupportid, null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_cardpreview.setImageResource(drawable);
                }
            } else if (v.getId() == R.id.imageview_playerdeck) {
                // Drawing from the deck is offered only in the support-card phase while the
                // support slot is empty.
                if (imageview_usesupportcard.getDrawable().getConstantState() == getDrawable(R.drawable.phase_usesupportcard_bright).getConstantState()
                        && imageview_playersupport.getDrawable().getConstantState() == getDrawable(R.drawable.field_support).getConstantState()) {
                    c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                    c.moveToFirst();
                    deckcount = c.getInt(0);
                    // An empty deck offers nothing. This also keeps Random.nextInt from getting 0,
                    // which throws.
                    if (deckcount != 0) {
                        soundeffect.play(soundeffect_ok2, 1, 1, 1, 0, 1);
                        soundeffect.play(soundeffect_cardclick, 1, 1, 1, 0, 1);
                        // While the dialog is open, the preview shows a card back and the action
                        // button is hidden.
                        imageview_cardpreview.setImageResource(R.drawable.card_back_big);
                        imageview_playercardbutton.setVisibility(View.INVISIBLE);
                        
                        AlertDialog.Builder alert_usecard = new AlertDialog.Builder(this);
                        // Dismissing with back or an outside tap acts like No, but plays no sound.
                        alert_usecard.setCancelable(true);
                        alert_usecard.setMessage("Use Support Card from Deck?");
                        alert_usecard.setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        soundeffect.play(soundeffect_ok1, 1, 1, 1, 0, 1);
                                        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                                        // The deck is counted again when Yes is pressed. The
                                        // random index then falls within 0 to deckcount - 1,
                                        // matching the cursor positions.
                                        c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                                        c.moveToFirst();
                                        deckcount = c.getInt(0);
                                        random = new Random().nextInt(deckcount);
                                        c = db.rawQuery("SELECT * FROM tabeldecktemp", null);
                                        c.moveToPosition(random);
                                        // Column 1 is kept as the card id used for the
                                        // tabelallcards lookup when the slot is previewed.
                                        playersupportid = c.getInt(1);
                                        // The card is placed face down, so the preview check above
                                        // skips it.
                                        imageview_playersupport.setImageResource(R.drawable.card_back_big);
                                        // The drawn row is removed by its column 0 value, matched
                                        // against no. That stops it from being drawn again.
                                        db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0));
                                        // Kept in step with the removed row. With 30 at start, one
                                        // draw shows 29.
                                        playerdeck = playerdeck - 1;
                                        edittext_playerdeck.setText(playerdeck + "");
                                        // After a support card is used, the button switches to
                                        // redraw cards.
                                        imageview_playercardbutton.setImageResource(R.drawable.button2_redrawcards);
                                        
                                        // When turn is "Opponent", the opponent plays its support
                                        // card one second later.
                                        if (turn == "Opponent") {
                                            imageview_endthisphase.setVisibility(View.INVISIBLE);
                                            // Taps are blocked and the end-phase button hidden so
                                            // the player cannot act before the opponent does.
                                            // onFinish restores both.
                                            cardclick = false;
                                            // A 1000 ms timer with a 1000 ms interval serves only
                                            // as a delay, so onTick does nothing.
                                            new CountDownTimer(1000, 1000) {
                                                @Override
                                                public void onTick(long millisUntilFinished) {
                                                }
                                                
                                                @Override
                                                public void onFinish() {
                                                    opponentusesupportcard();
                                                    imageview_endthisphase.setVisibility(View.VISIBLE);
                                                    cardclick = true;
                                                }
                                            }.start();
                                        }
                                    }
                                });
                        alert_usecard.setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        soundeffect.play(soundeffect_back, 1, 1, 1, 0, 1);
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alertDialog = alert_usecard.create();
                        alertDialog.show();
                    }
                }
            }
        }
    }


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

            switch (v.getId()){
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

    //Player Attack Function
    public void imageview_playerchoosenattack_onClick(View view) {
        soundeffect.play(soundeffect_ok1, 1, 1, 1, 0, 1);
        switch (view.getId()) {
            case R.id.imageview_circleattack:
                imageview_playerchooseattack.setImageResource(R.drawable.attack_circle_normal);
                imageview_circleattack.setImageResource(R.drawable.attack_circle_bright);

                break;
            case R.id.imageview_triangleattack:
                imageview_playerchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                imageview_triangleattack.setImageResource(R.drawable.attack_triangle_bright);

                break;
            case R.id.imageview_crossattack:
                imageview_playerchooseattack.setImageResource(R.drawable.attack_cross_normal);
                imageview_crossattack.setImageResource(R.drawable.attack_cross_bright);
                c = db.rawQuery("SELECT * FROM tabelcreature", null);
                c.moveToLast();
                break;
        }
        //Hide the attack buttons and reset their images
        new CountDownTimer(1, 1) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                imageview_circleattack.setVisibility(View.INVISIBLE);
                imageview_triangleattack.setVisibility(View.INVISIBLE);
                imageview_crossattack.setVisibility(View.INVISIBLE);



                //Set the Attack Back to Normal
                imageview_circleattack.setImageResource(R.drawable.attack_circle_normal);
                imageview_triangleattack.setImageResource(R.drawable.attack_triangle_normal);
                imageview_crossattack.setImageResource(R.drawable.attack_cross_normal);


            }
        }.start();

        //Make sure Opponent choose an attack randomly
        random = new Random().nextInt(100) + 1;
        if (random >= 1 && random <= 45) {
            // The opponent's chosen attack takes that attack's boost value, not an attack id.
            opponentchooseattack = opponentcircleattackboost;
            imageview_opponentchooseattack.setImageResource(R.drawable.attack_circle_normal);
        } else if (random >= 46 && random <= 65) {
            opponentchooseattack = opponenttriangleattackboost;
            imageview_opponentchooseattack.setImageResource(R.drawable.attack_triangle_normal);
        } else if (random >= 66 && random <= 100) {
            opponentchooseattack = opponentcrossattackboost;
            imageview_opponentchooseattack.setImageResource(R.drawable.attack_cross_normal);
        }

        //Change Phase Image to Phase_ChooseanAttack_Normal
        imageview_chooseanattack.setImageResource(R.drawable.phase_chooseanattack_normal);

        //Change The Phase Image to Use Support Card Phase
        imageview_usesupportcard.setImageResource(R.drawable.phase_usesupportcard_bright);
        // Support ids are cleared and card taps are blocked until the one-second timer ends. Only
        // then are taps allowed and the end-phase button shown.
        playersupportid = 0;
        opponentsupportid = 0;
        cardclick = false;
        new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // The opponent only considers a support card when turn holds "Player".
                if (turn == "Player") {
                    //Check if opponent uses support card
                    opponentusesupportcard();
                }
                cardclick = true;
                imageview_endthisphase.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    //Draw Card Function if the Phase was Player Draw Card
    public void playerdrawcards() {
        // deckcount is kept in a field and checked again by the else-if below. It is also
        // overwritten by onFinish.
        c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
        c.moveToFirst();
        deckcount = c.getInt(0);
        if (deckcount != 0) {
            c = db.rawQuery("SELECT COUNT(*) FROM tabelhand", null);
            c.moveToFirst();
            handcount = c.getInt(0);

            c = db.rawQuery("SELECT * FROM tabeldecktemp", null);
            // Cards are taken from the last row backwards, so each tick draws the next row up via
            // moveToPrevious.
            c.moveToLast();


            // One tick every 250 ms for each empty slot plus one spare. With handcount 1 this is
            // (4 - 1 + 1) * 250 = 1000 ms and fills slots 1 to 3. With handcount 4 it lasts 250 ms
            // and draws nothing, because the i < 4 guard skips the spare tick.
            new CountDownTimer((4 - handcount + 1) * 250, 250) {

                int i = handcount;

                public void onTick(long millisUntilFinished) {
                    if (i < 4) {
                        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                        // The row is copied into the hand before it is deleted from the deck. The
                        // image name and counters below are still read from the cursor row fetched
                        // before both statements.
                        db.execSQL("INSERT INTO tabelhand SELECT * FROM tabeldecktemp WHERE no = " + c.getInt(0));
                        db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0));
                        // Column 4 of the deck row holds the drawable resource name for the card
                        // image.
                        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                        imageview_playerhand[i].setImageResource(drawable);
                        playerdeck = playerdeck - 1;
                        edittext_playerdeck.setText("" + playerdeck);
                        i = i + 1;
                        c.moveToPrevious();
                        if (playerdeck == 0) {
                            // The deck counter reached 0 mid-draw, so the finishing logic is run
                            // by hand and cancel() stops further ticks. onFinish reassigns c, so
                            // no more rows may be read from the deck cursor after this call.
                            onFinish();
                            cancel();
                        }
                    }

                }

                public void onFinish() {
                    c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                    c.moveToFirst();
                    deckcount = c.getInt(0);
                    if (deckcount != 0) {
                        // Only non-Option cards count as creatures for the redraw check.
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelhand WHERE specialty IS NOT 'Option'", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);
                        // Comparing constant states tests whether the creature slot still shows
                        // the empty field image. If there is no creature in hand and none on the
                        // field, the hand is redrawn.
                        if (handcount == 0 && imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                            Toast.makeText(duelmenu.this, "Redrawing Cards because there are no Creature Cards", Toast.LENGTH_SHORT).show();
                            playerredrawcards();
                        } else {
                            cardclick = true;
                            // While the deck still has cards, the card button is shown. In the
                            // empty-deck branches it is hidden.
                            imageview_playercardbutton.setVisibility(View.VISIBLE);
                            imageview_endthisphase.setVisibility(View.VISIBLE);

                        }


                    } else {
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelhand WHERE specialty IS NOT 'Option'", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);
                        // The deck is empty, there is no creature card in hand and the field is
                        // empty, so the player loses. The selected opponent deck is marked as the
                        // winner.
                        if (handcount == 0 && imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                            Toast.makeText(duelmenu.this, "There are no more Cards, so you loses!", Toast.LENGTH_LONG).show();
                            db.execSQL("UPDATE tabelopponentdeck SET win = 'Yes' WHERE selected = 'Yes'");
                            // The 4 s delay lets the long toast be read before leaving for the end
                            // screen.
                            new CountDownTimer(4000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    stopmusic();
                                    startActivity(new Intent(getApplicationContext(), duelendmenu.class));
                                    finish();
                                    disableimageresource();
                                }
                            }.start();

                        } else {
                            cardclick = true;
                            imageview_playercardbutton.setVisibility(View.INVISIBLE);
                            imageview_endthisphase.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }.start();
        } else if (deckcount == 0) {
            c = db.rawQuery("SELECT COUNT(*) FROM tabelhand WHERE specialty IS NOT 'Option'", null);
            c.moveToFirst();
            handcount = c.getInt(0);
            if (handcount == 0 && imageview_playercreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                Toast.makeText(duelmenu.this, "There are no more Cards, so you loses!", Toast.LENGTH_LONG).show();
                db.execSQL("UPDATE tabelopponentdeck SET win = 'Yes' WHERE selected = 'Yes'");
                new CountDownTimer(4000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        stopmusic();
                        startActivity(new Intent(getApplicationContext(), duelendmenu.class));
                        finish();
                        disableimageresource();
                    }
                }.start();
            } else {
                cardclick = true;
                imageview_playercardbutton.setVisibility(View.INVISIBLE);
                imageview_endthisphase.setVisibility(View.VISIBLE);
            }
        }

    }

    //Draw Card Function if the Phase was Opponent Draw Card by the Opponent
    public void opponentdrawcards() {
        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
        c.moveToFirst();
        deckcount = c.getInt(0);
        if (deckcount != 0) {
            c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
            c.moveToFirst();
            handcount = c.getInt(0);

            c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
            c.moveToLast();


            // The opponent draws with the same timing as the player: (4 - handcount + 1) ticks of
            // 250 ms, starting at its current hand size.
            new CountDownTimer((4 - handcount + 1) * 250, 250) {

                int i = handcount;

                public void onTick(long millisUntilFinished) {
                    if (i < 4) {
                        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                        db.execSQL("INSERT INTO tabelopponenthand SELECT * FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                        db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                        imageview_opponenthand[i].setImageResource(drawable);
                        opponentdeck = opponentdeck - 1;
                        edittext_opponentdeck.setText("" + opponentdeck);
                        i = i + 1;
                        c.moveToPrevious();
                        // The same early stop as the player draw. onFinish is called by hand
                        // because cancel() prevents it from running by itself.
                        if (opponentdeck == 0) {
                            onFinish();
                            cancel();
                        }
                    }

                }

                public void onFinish() {
                    c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
                    c.moveToFirst();
                    deckcount = c.getInt(0);
                    if (deckcount != 0) {
                        // This redraw check counts level 1 cards in the opponent's hand. The
                        // empty-deck branches below count non-Option cards instead.
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 1", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);

                        // No level 1 card in hand and an empty creature slot lead to a redraw
                        // after one second, instead of the phase change.
                        if (handcount == 0 && imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {

                            new CountDownTimer(1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    opponentredrawcards();

                                }
                            }.start();

                        } else {
                            new CountDownTimer(1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                // After a one-second pause, the draw phase ends. An empty opponent
                                // field leads to Creature Entrance, otherwise to the Rack Up DP
                                // phase with the digivolve title.
                                public void onFinish() {
                                    soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);

                                    //Change the Image to Phase_DrawCards_Normal
                                    imageview_drawcards.setImageResource(R.drawable.phase_drawcards_normal);


                                    if (imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                                        //Change the Image to Creature Entrance Phase Bright
                                        imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_bright);

                                        new CountDownTimer(1000, 1000) {
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            public void onFinish() {
                                                opponentcreatureentrance();
                                            }
                                        }.start();
                                    } else {
                                        imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_bright);
                                        imageview_phasetitle.setImageResource(R.drawable.title_opponentdigivolvephase);
                                        new CountDownTimer(1000, 1000) {
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            public void onFinish() {
                                                opponentrackupdp();
                                            }
                                        }.start();
                                    }


                                }
                            }.start();

                        }

                    } else {
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE specialty IS NOT 'Option'", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);
                        // The opponent's deck is empty and it has neither a creature card in hand
                        // nor a creature on the field, so the player wins. Unlike the player-loss
                        // branch, no table row is updated here.
                        if (handcount == 0 && imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                            Toast.makeText(duelmenu.this, "There are no more Cards, so you win!", Toast.LENGTH_LONG).show();
                            new CountDownTimer(4000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    stopmusic();
                                    startActivity(new Intent(getApplicationContext(), duelendmenu.class));
                                    finish();
                                    disableimageresource();
                                }
                            }.start();

                        } else {
                            new CountDownTimer(1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);

                                    //Change the Image to Phase_DrawCards_Normal
                                    imageview_drawcards.setImageResource(R.drawable.phase_drawcards_normal);


                                    if (imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                                        //Change the Image to Creature Entrance Phase Bright
                                        imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_bright);

                                        new CountDownTimer(1000, 1000) {
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            public void onFinish() {
                                                opponentcreatureentrance();
                                            }
                                        }.start();
                                    } else {
                                        imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_bright);
                                        imageview_phasetitle.setImageResource(R.drawable.title_opponentdigivolvephase);
                                        new CountDownTimer(1000, 1000) {
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            public void onFinish() {
                                                opponentrackupdp();
                                            }
                                        }.start();
                                    }


                                }
                            }.start();
                        }
                    }

                }
            }.start();
        } else if (deckcount == 0) {
            c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE specialty IS NOT 'Option'", null);
            c.moveToFirst();
            handcount = c.getInt(0);
            if (handcount == 0 && imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                Toast.makeText(duelmenu.this, "There are no more Cards, so you win!", Toast.LENGTH_LONG).show();
                new CountDownTimer(4000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        stopmusic();
                        startActivity(new Intent(getApplicationContext(), duelendmenu.class));
                        finish();
                        disableimageresource();
                    }
                }.start();
            } else {
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);

                        //Change the Image to Phase_DrawCards_Normal
                        imageview_drawcards.setImageResource(R.drawable.phase_drawcards_normal);


                        if (imageview_opponentcreature.getDrawable().getConstantState() == getDrawable(R.drawable.field_creature).getConstantState()) {
                            //Change the Image to Creature Entrance Phase Bright
                            imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_bright);

                            new CountDownTimer(1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    opponentcreatureentrance();
                                }
                            }.start();
                        } else {
                            imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_bright);
                            imageview_phasetitle.setImageResource(R.drawable.title_opponentdigivolvephase);
                            new CountDownTimer(1000, 1000) {
                                public void onTick(long millisUntilFinished) {

                                }

                                public void onFinish() {
                                    opponentrackupdp();
                                }
                            }.start();
                        }


                    }
                }.start();
            }
        }

    }

    /**
     * Moves the four hand cards to the pile, last row first, one every 250 ms, and then draws a
     * new hand. The hand table needs at least four rows. The field c must not be reassigned until
     * the timer finishes, because every tick reads it.
     */
    public void playerredrawcards() {
        c = db.rawQuery("SELECT * FROM tabelhand", null);
        c.moveToLast();

        new CountDownTimer(1250, 250) {
            int i = 3;
            public void onTick(long millisUntilFinished) {
                // A 1250 ms timer at 250 ms steps can tick five times. The guard stops after slots
                // 3 down to 0.
                if (i >= 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                    // Copies the row by its "no" column and then deletes it, so each card lives in
                    // exactly one table. Column 3 holds the card image name.
                    db.execSQL("INSERT INTO tabelpile SELECT * FROM tabelhand WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelhand WHERE no = " + c.getInt(0));
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    imageview_playerhand[i].setImageResource(R.drawable.field_hand);
                    playerpile++;
                    edittext_playerpile.setText(playerpile + "");
                    i--;
                    c.moveToPrevious();
                }
            }
            public void onFinish() {
                playerdrawcards();
            }
        }.start();
    }

    /**
     * Opponent version of playerredrawcards, with the same four-row and cursor rules.
     */
    public void opponentredrawcards() {
        c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
        c.moveToLast();

        new CountDownTimer(1250, 250) {
            int i = 3;
            public void onTick(long millisUntilFinished) {
                if (i >= 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponenthand WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0));
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    imageview_opponenthand[i].setImageResource(R.drawable.field_hand);
                    opponentpile++;
                    edittext_opponentpile.setText(opponentpile + "");
                    i--;
                    c.moveToPrevious();
                }
            }
            public void onFinish() {
                opponentdrawcards();
            }
        }.start();
    }

    /**
     * Expects c to sit on the hand row the player picked. c is replaced further down.
     */
    public void playercreatureentrance() {
        soundeffect.play(soundeffect_summon, 1, 1, 1, 0, 1);
        db.execSQL("INSERT INTO tabelcreature SELECT * FROM tabelhand WHERE no = " + c.getInt(0));
        db.execSQL("DELETE FROM tabelhand WHERE no = " + c.getInt(0));

        // Counted after the insert. A result of 0 means no level 1 creature sits under the new
        // card.
        c = db.rawQuery("SELECT COUNT(*) FROM tabelcreature WHERE level = 1", null);
        c.moveToFirst();
        creaturecount = c.getInt(0);

        c = db.rawQuery("SELECT * FROM tabelcreature", null);
        c.moveToLast();

        // Column 4 is the creature image, 5 the specialty, 6 the level, 7 the hp and 8 to 10 the
        // circle, triangle and cross attacks.
        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
        imageview_playercreature.setImageResource(drawable);
        drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
        imageview_playerspecialty.setImageResource(drawable);
        imageview_playerspecialty.setVisibility(View.VISIBLE);
        playerspecialty = c.getString(5);
        playerlevel = c.getInt(6);

        // && binds tighter than ||, so this reads as (level 2 at entrance) or (level 3 while
        // digivolving with no level 1 creature on the field). Either case halves the stats and
        // rounds down to a multiple of 10, e.g. 350 / 20 * 10 = 170.
        if (playerlevel == 2 && imageview_creatureentrance.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState() || playerlevel == 3 && creaturecount == 0 && imageview_creaturedigivolve.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
            playerhp = c.getInt(7) / 20 * 10;
            playercircleattack = c.getInt(8) / 20 * 10;
            playertriangleattack = c.getInt(9) / 20 * 10;
            playercrossattack = c.getInt(10) / 20 * 10;
        } else if (playerlevel == 3 && imageview_creatureentrance.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()) {
            // Level 3 entering directly gets a quarter, rounded down to a multiple of 10, e.g. 350
            // / 40 * 10 = 80.
            playerhp = c.getInt(7) / 40 * 10;
            playercircleattack = c.getInt(8) / 40 * 10;
            playertriangleattack = c.getInt(9) / 40 * 10;
            playercrossattack = c.getInt(10) / 40 * 10;
        } else {
            playerhp = c.getInt(7);
            playercircleattack = c.getInt(8);
            playertriangleattack = c.getInt(9);
            playercrossattack = c.getInt(10);
        }
        edittext_playerhp.setVisibility(View.VISIBLE);
        edittext_playerhp.setText(playerhp + " ");
        // Boosted attacks restart from the base values whenever a new creature comes in.
        playercircleattackboost = playercircleattack;
        playertriangleattackboost = playertriangleattack;
        playercrossattackboost = playercrossattack;
        edittext_playercircleattack.setText(playercircleattackboost + "");
        edittext_playertriangleattack.setText(playertriangleattackboost + "");
        edittext_playercrossattack.setText(playercrossattackboost + "");

        playerrefreshhand();

        // The current phase is only recorded by which phase image is bright. Comparing constant
        // states tells whether the same drawable resource is showing.
        if (imageview_creaturedigivolve.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
            playercreaturedigivolve();
        } else {
            imageview_endthisphase.setVisibility(View.VISIBLE);
            cardclick = true;
        }
    }

    public void opponentcreatureentrance() {
        handcount = 0;

        // The opponent only brings in a creature when its slot still shows the empty field image.
        // It prefers a level 1 card and otherwise takes any card whose specialty is not 'Option'.
        // In SQLite, IS NOT also lets a NULL specialty through.
        if (imageview_creatureentrance.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState() && imageview_opponentcreature.getDrawable().getConstantState() == this.getDrawable(R.drawable.field_creature).getConstantState()) { // creature entrance
            c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 1", null);
            c.moveToFirst();
            handcount = c.getInt(0);
            if (handcount != 0) {
                c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 1", null);
            } else {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE specialty IS NOT 'Option'", null);
                c.moveToFirst();
                handcount = c.getInt(0);
                c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE specialty IS NOT 'Option'", null);
            }
        } else if (imageview_creaturedigivolve.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) { // creature digivolve
            c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
            c.moveToLast();
            // Only level 1 to 2 and level 2 to 3 are tried, and only with the same specialty and a
            // dp cost within opponentdptotal. For a level 3 creature, handcount stays 0 and no
            // card is played.
            if (c.getInt(6) == 1) {
                // opponentdptotal is an int joined into the SQL text. The specialty is passed as a
                // bound argument.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 2 AND specialty = ? AND dp <= " + opponentdptotal, new String[]{String.valueOf(opponentspecialty)});
                c.moveToFirst();
                handcount = c.getInt(0);
                if (handcount != 0) {
                    c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 2 AND specialty = ? AND dp <= " + opponentdptotal, new String[]{String.valueOf(opponentspecialty)});
                }
            } else if (c.getInt(6) == 2) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 3 AND specialty = ? AND dp <= " + opponentdptotal, new String[]{String.valueOf(opponentspecialty)});
                c.moveToFirst();
                handcount = c.getInt(0);
                if (handcount != 0) {
                    c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 3 AND specialty = ? AND dp <= " + opponentdptotal, new String[]{String.valueOf(opponentspecialty)});
                }
            }
        }

        // Picks the card with the highest hp plus the three attacks. Because the comparison is
        // strict, a tie keeps the earlier row. handcount comes from a COUNT over the same WHERE
        // clause, so the loop reads exactly the rows the cursor holds.
        if (handcount != 0) {
            soundeffect.play(soundeffect_summon, 1, 1, 1, 0, 1);
            c.moveToFirst();
            cardno = c.getInt(0);
            statustotal = c.getInt(7) + c.getInt(8) + c.getInt(9) + c.getInt(10);

            for (int i = 1; i < handcount; i++) {
                c.moveToNext();
                if (statustotal < c.getInt(7) + c.getInt(8) + c.getInt(9) + c.getInt(10)) {
                    cardno = c.getInt(0);
                    statustotal = c.getInt(7) + c.getInt(8) + c.getInt(9) + c.getInt(10);
                }
            }

            db.execSQL("INSERT INTO tabelopponentcreature SELECT * FROM tabelopponenthand WHERE no = " + cardno);
            db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + cardno);

            c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentcreature WHERE level = 1", null);
            c.moveToFirst();
            creaturecount = c.getInt(0);

            c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
            c.moveToLast();

            drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
            imageview_opponentcreature.setImageResource(drawable);
            drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
            imageview_opponentspecialty.setImageResource(drawable);
            imageview_opponentspecialty.setVisibility(View.VISIBLE);
            opponentspecialty = c.getString(5);
            opponentlevel = c.getInt(6);

            // Same scaling as the player side. Keep the two in step so both sides follow the same
            // rules.
            if (opponentlevel == 2 && imageview_creatureentrance.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState() || opponentlevel == 3 && creaturecount == 0 && imageview_creaturedigivolve.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
                opponenthp = c.getInt(7) / 20 * 10;
                opponentcircleattack = c.getInt(8) / 20 * 10;
                opponenttriangleattack = c.getInt(9) / 20 * 10;
                opponentcrossattack = c.getInt(10) / 20 * 10;
            } else if (opponentlevel == 3 && imageview_creatureentrance.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()) {
                opponenthp = c.getInt(7) / 40 * 10;
                opponentcircleattack = c.getInt(8) / 40 * 10;
                opponenttriangleattack = c.getInt(9) / 40 * 10;
                opponentcrossattack = c.getInt(10) / 40 * 10;
            } else {
                opponenthp = c.getInt(7);
                opponentcircleattack = c.getInt(8);
                opponenttriangleattack = c.getInt(9);
                opponentcrossattack = c.getInt(10);
            }
            edittext_opponenthp.setVisibility(View.VISIBLE);
            edittext_opponenthp.setText(opponenthp + " ");
            opponentcircleattackboost = opponentcircleattack;
            opponenttriangleattackboost = opponenttriangleattack;
            opponentcrossattackboost = opponentcrossattack;
            edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
            edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
            edittext_opponentcrossattack.setText(opponentcrossattackboost + "");

            opponentrefreshhand();

            if (imageview_creaturedigivolve.getDrawable().getConstantState() == this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
                opponentcreaturedigivolve();
            }
        }

        // Runs whether or not a card was played. After a 1 s pause the phase advances, based on
        // which phase image is currently bright.
        new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);
                // Inside the timer, "this" is the timer, so the activity is named explicitly to
                // load the drawable.
                if (imageview_creatureentrance.getDrawable().getConstantState() == duelmenu.this.getDrawable(R.drawable.phase_creatureentrance_bright).getConstantState()) {
                    imageview_creatureentrance.setImageResource(R.drawable.phase_creatureentrance_normal);
                    imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_bright);
                    imageview_phasetitle.setImageResource(R.drawable.title_opponentdigivolvephase);

                    new CountDownTimer(1000, 1000) {
                        public void onTick(long millisUntilFinished) {

                        }
                        public void onFinish() {
                            opponentrackupdp();
                        }
                    }.start();
                } else if (imageview_creaturedigivolve.getDrawable().getConstantState() == duelmenu.this.getDrawable(R.drawable.phase_creaturedigivolve_bright).getConstantState()) {
                    imageview_creaturedigivolve.setImageResource(R.drawable.phase_creaturedigivolve_normal);

                    // With no player creature there is no battle. The turn passes to the player
                    // after 2 s, and cards are drawn after another 1 s.
                    if (imageview_playercreature.getDrawable().getConstantState() == duelmenu.this.getDrawable(R.drawable.field_creature).getConstantState()) {
                        Toast.makeText(duelmenu.this, "Since you has no Creature, there is no Battle Phase", Toast.LENGTH_SHORT).show();
                        new CountDownTimer(2000, 1000) {
                            public void onTick(long millisUntilFinished) {

                            }
                            public void onFinish() {
                                soundeffect.play(soundeffect_turnchange, 1, 1, 1, 0, 1);
                                turn = "Player";
                                imageview_drawcards.setImageResource(R.drawable.phase_drawcards_bright);
                                imageview_phasetitle.setImageResource(R.drawable.title_playerpreparationphase);
                                imageview_playercardbutton.setImageResource(R.drawable.button2_redrawcards);

                                new CountDownTimer(1000, 1000) {
                                    public void onTick(long millisUntilFinished) {

                                    }
                                    public void onFinish() {
                                        playerdrawcards();
                                    }
                                }.start();
                            }
                        }.start();
                    } else if (imageview_playercreature.getDrawable().getConstantState() != duelmenu.this.getDrawable(R.drawable.field_creature).getConstantState()) {
                        imageview_chooseanattack.setImageResource(R.drawable.phase_chooseanattack_bright);
                        imageview_phasetitle.setImageResource(R.drawable.title_opponentbattlephase);
                        // Taps stay blocked until the attack buttons appear 1 s later.
                        cardclick = false;

                        new CountDownTimer(1000, 1000) {
                            public void onTick(long millisUntilFinished) {

                            }
                            public void onFinish() {
                                imageview_opponentfirstattack.setVisibility(View.VISIBLE);
                                imageview_circleattack.setVisibility(View.VISIBLE);
                                imageview_triangleattack.setVisibility(View.VISIBLE);
                                imageview_crossattack.setVisibility(View.VISIBLE);
                                cardclick = true;
                            }
                        }.start();
                    }
                }
            }
        }.start();
    }

    /**
     * Expects c to sit on the hand row the player picked as a dp card.
     */
    public void playerrackupdp() {
        soundeffect.play(soundeffect_rackupdp,1,1,1,0,1);
        db.execSQL("INSERT INTO tabeldp SELECT * FROM tabelhand WHERE no = " + c.getInt(0));
        db.execSQL("DELETE FROM tabelhand WHERE no = " + c.getInt(0));

        // The last row is read as the card that was just moved into tabeldp.
        c = db.rawQuery("SELECT * FROM tabeldp", null);
        c.moveToLast();
        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
        imageview_playerdp.setImageResource(drawable);

        playerdpnumber++;
        // Column 12 holds the card's dp value.
        playerdptotal += c.getInt(12);
        edittext_playerdpnumber.setText(playerdpnumber+ "");
        // Only the display is capped. playerdptotal itself keeps growing, e.g. 60 + 40 = 100 is
        // shown as "90".
        if (playerdptotal < 90) {
            edittext_playerdptotal.setText(playerdptotal + "");
        } else {
            edittext_playerdptotal.setText("90");
        }
        imageview_playercardbutton.setImageResource(R.drawable.button2_digivolvecreature);

        playerrefreshhand();

        imageview_endthisphase.setVisibility(View.VISIBLE);
        cardclick = true;
    }

    public void opponentrackupdp() {
        handcount = 0;

        if (opponentlevel == 1 || opponentlevel == 2) {
            //Look for a higher level card whose DP fits within the opponent's DP total.
            if (opponentlevel == 1) {
                //Level 1 opponent: level 2 cards.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 2 AND dp <= " + opponentdptotal, null);
            } else if (opponentlevel == 2) {
                //Level 2 opponent: level 3 cards.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 3 AND dp <= " + opponentdptotal, null);
            }

            c.moveToFirst();
            handcount = c.getInt(0);
        }

        // handcount is nonzero here only when a level 1 or 2 opponent holds a higher card that
        // fits the DP total. In that case nothing is racked up this phase. A level 3 opponent
        // always reaches the fallback.
        if (handcount == 0) {
            //Rack up Digi-Points with the level 1 cards of highest P:
            c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 1 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 1)", null);
            c.moveToFirst();
            handcount = c.getInt(0);
            // The level 1 cards with the highest P are preferred. Otherwise a level 1 opponent
            // tries level 3, a level 2 opponent tries level 2, and then any card; these fallbacks
            // take only cards whose top P is above 0.
            if (handcount != 0) {
                c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 1 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 1)", null);
            } else {
                if (opponentlevel == 1) {
                    //Level 3:
                    c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 3 AND p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 3)", null);
                    c.moveToFirst();
                    handcount = c.getInt(0);
                    if (handcount != 0) {
                        c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 3 AND p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 3)", null);
                    } else {
                        //All:
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);
                        if (handcount != 0) {
                            c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                        }
                    }
                } else if (opponentlevel == 2) {
                    //Level 2:
                    c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE level = 2 AND p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 2)", null);
                    c.moveToFirst();
                    handcount = c.getInt(0);
                    if (handcount != 0) {
                        c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE level = 2 AND p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand WHERE level = 2)", null);
                    } else {
                        //All:
                        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                        c.moveToFirst();
                        handcount = c.getInt(0);
                        if (handcount != 0) {
                            c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                        }
                    }
                } else if (opponentlevel == 3) {
                    //All:
                    c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                    c.moveToFirst();
                    handcount = c.getInt(0);
                    if (handcount != 0) {
                        c = db.rawQuery("SELECT * FROM tabelopponenthand WHERE p > 0 AND p = (SELECT MAX(p) FROM tabelopponenthand)", null);
                    }
                }
            }
            //Opponent's total Digi-Points must stay under the limit for their level:
            if (handcount != 0 && opponentlevel == 1 && opponentdptotal < 40
                    || handcount != 0 && opponentlevel == 2 && opponentdptotal < 70
                    || handcount != 0 && opponentlevel == 3) {
                soundeffect.play(soundeffect_rackupdp, 1, 1, 1, 0, 1);

                //Randomize card to rack up.
                random = new Random().nextInt(handcount);
                c.moveToPosition(random);

                //1. Move the card from the opponent's hand to their Digi-Points pile.
                db.execSQL("INSERT INTO tabelopponentdp SELECT * FROM tabelopponenthand WHERE no = " + c.getInt(0));
                db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0));
                //2. Set the opponent's newest Digi-Point card.
                c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                imageview_opponentdp.setImageResource(drawable);
                //3. Finally, add the newest card's DP value to opponent's DP total.
                opponentdpnumber += 1;

                // Column 12 holds the card's DP. The stored total may go above 90 while the
                // display stops at 90, e.g. a total of 95 shows "90".
                opponentdptotal += c.getInt(12);
                edittext_opponentdpnumber.setText(opponentdpnumber + "");
                if (opponentdptotal < 90) {
                    edittext_opponentdptotal.setText(opponentdptotal + "");
                } else {
                    edittext_opponentdptotal.setText(90 + "");
                }
                opponentrefreshhand();
            }
        }

        // This runs whether or not a card was racked up: 1 s pause, switch to the Creature
        // Digivolve phase, another 1 s, then the opponent's creature entrance.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long a) {

            }

            @Override
            public void onFinish() {
                soundeffect.play(soundeffect_phasechange, 1, 1, 1, 0, 1);
                imageview_rackupdp.setImageResource(R.drawable.phase_rackupdp_normal);
                imageview_creaturedigivolve.setImageResource(R.drawable.phase_creaturedigivolve_bright);

                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long a) {

                    }

                    @Override
                    public void onFinish() {
                        opponentcreatureentrance();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Column 1 of the last tabelcreature row picks the music. Ids in neither list leave the
     * current music playing.
     */
    public void playercreaturedigivolve() {
        c = db.rawQuery("SELECT * FROM tabelcreature", null);
        c.moveToLast();
        //Pick the digivolve music by the creature's id:
        if (c.getInt(1) == 2 || c.getInt(1) == 3 || c.getInt(1) == 4 || c.getInt(1) == 7 || c.getInt(1) == 21 || c.getInt(1) == 22 || c.getInt(1) == 23
                || c.getInt(1) == 25 || c.getInt(1) == 26 || c.getInt(1) == 27 || c.getInt(1) == 28 || c.getInt(1) == 42 || c.getInt(1) == 43 || c.getInt(1) == 44
                || c.getInt(1) == 45 || c.getInt(1) == 46 || c.getInt(1) == 47 || c.getInt(1) == 48 || c.getInt(1) == 49 || c.getInt(1) == 51 || c.getInt(1) == 67 || c.getInt(1) == 87) {
            // The current music is stopped before a new player is created, so only one track
            // loops.
            stopmusic();

            music = MediaPlayer.create(duelmenu.this, R.raw.music_braveheart);
            music.start();
            music.setLooping(true);
        }
        else if (c.getInt(1) == 1) {
            stopmusic();

            music = MediaPlayer.create(duelmenu.this, R.raw.music_beathit);
            music.start();
            music.setLooping(true);
        }

        // The tick callbacks walk this cursor backwards from the last Digi-Points card. Because c
        // is a shared field, any other query that reassigns c during the countdown redirects the
        // walk.
        c = db.rawQuery("SELECT * FROM tabeldp", null);
        c.moveToLast();
        //Move the Digi-Points pile to the Digimon Pile one card per tick, starting from the last card.
        new CountDownTimer((playerdpnumber + 1) * 250, 250) {
            @Override
            public void onTick(long a) {
                // With an empty pile the cursor from moveToLast has no row. This guard keeps every
                // tick from reading it.
                if (playerdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);
                    //1. Move the current card from the player's Digi-Points pile to their Digimon Pile.
                    db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldp WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabeldp WHERE no = " + c.getInt(0));
                    //2. Set the player's newest Digimon Pile card.
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    //3. Add 1 to player's Digimon Pile and subtract 1 from player's Digi-Points pile.
                    playerpile += 1;
                    playerdpnumber -= 1;
                    //4. Finally, subtract the newest card's DP value from player's DP total.
                    playerdptotal -= c.getInt(12);
                    edittext_playerpile.setText(playerpile + "");
                    edittext_playerdpnumber.setText(playerdpnumber + "");
                    if (playerdptotal < 90) {
                        edittext_playerdptotal.setText(playerdptotal + "");
                    } else {
                        edittext_playerdptotal.setText(90 + "");
                    }
                    // The cursor steps back before the check below, so when cards remain it
                    // already points at the new top card to show.
                    c.moveToPrevious();

                    if (playerdpnumber > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_playerdp.setImageResource(drawable);
                    } else {
                        // When the pile is empty the slot falls back to the blank field image.
                        imageview_playerdp.setImageResource(R.drawable.field_dp);
                    }
                }
            }

            @Override
            public void onFinish() {
                // Only now can the player end the phase or click cards again.
                imageview_endthisphase.setVisibility(View.VISIBLE);
                cardclick = true;
            }
        }.start();
    }

    /**
     * Same card-by-card move as the player's version, but it plays no music and re-enables nothing
     * when it finishes.
     */
    public void opponentcreaturedigivolve() {
        c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
        c.moveToLast();
        //Move the Digi-Points pile to the Digimon Pile one card per tick, starting from the last card.
        new CountDownTimer((opponentdpnumber + 1) * 250, 250) {
            @Override
            public void onTick(long a) {
                if (opponentdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);
                    //1. Move the current card from the opponent's Digi-Points pile to their Digimon Pile.
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdp WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponentdp WHERE no = " + c.getInt(0));
                    //2. Set the opponent's newest Digimon Pile card.
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    //3. Add 1 to opponent's Digimon Pile and subtract 1 from opponent's Digi-Points pile.
                    opponentpile += 1;
                    opponentdpnumber -= 1;
                    //4. Finally, subtract the newest card's DP value from opponent's DP total.
                    opponentdptotal -= c.getInt(12);
                    edittext_opponentpile.setText(opponentpile + "");
                    edittext_opponentdpnumber.setText(opponentdpnumber + "");
                    if (opponentdptotal < 90) {
                        edittext_opponentdptotal.setText(opponentdptotal + "");
                    } else {
                        edittext_opponentdptotal.setText(90 + "");
                    }
                    c.moveToPrevious();

                    if (opponentdpnumber > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_opponentdp.setImageResource(drawable);
                    } else {
                        imageview_opponentdp.setImageResource(R.drawable.field_dp);
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Precondition: c is positioned on the chosen row of tabelhand. Column 1 (id) and column 4
     * (image name) are read before the row is deleted and the hand refreshed.
     */
    public void playerusesupportcard() {
        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

        playersupportid = c.getInt(1);

        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
        imageview_playersupport.setImageResource(drawable);
        db.execSQL("DELETE FROM tabelhand WHERE no = " + c.getInt(0));
        playerrefreshhand();
        //Reset the card button to its redraw look.
        imageview_playercardbutton.setImageResource(R.drawable.button2_redrawcards);

        //On the opponent's turn, the opponent answers with a support card after a pause.
        //The "End Phase" button stays hidden until then.
        if (turn == "Opponent") {
            // Hiding the button and clearing cardclick stops the player from ending the phase
            // during the 1 s before the opponent answers.
            imageview_endthisphase.setVisibility(View.INVISIBLE);
            cardclick = false;

            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long a) {

                }

                @Override
                public void onFinish() {
                    opponentusesupportcard();
                    imageview_endthisphase.setVisibility(View.VISIBLE);
                    cardclick = true;
                }
            }.start();
        } else {
            imageview_endthisphase.setVisibility(View.VISIBLE);
            cardclick = true;
        }
    }

    public void opponentusesupportcard() {
        // random is 1–100: 1–30 (30%) tries the hand first, 31–90 (60%) tries the deck first, and
        // 91–100 (10%) plays nothing.
        random = new Random().nextInt(100) + 1;

        // Both counts are taken once up front. No branch changes the tables before using them, so
        // each nextInt bound is still valid.
        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
        c.moveToFirst();
        handcount = c.getInt(0);
        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
        c.moveToFirst();
        deckcount = c.getInt(0);

        //30% chance: try a random card from the hand, falling back to the deck.
        if (random >= 1 && random <= 30) {
            if (handcount != 0) {
                random = new Random().nextInt(handcount);
                c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
                c.moveToPosition(random);

                // A hand card whose column 16 reads "None" is not played. The opponent draws from
                // the deck instead.
                if (c.getString(16).equals("None")) {
                    //Draw the support card from the opponent's deck.
                    if (deckcount != 0) {
                        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                        random = new Random().nextInt(deckcount);
                        c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
                        c.moveToPosition(random);
                        opponentsupportid = c.getInt(1);

                        // Cards from the deck are shown face down. Cards played from the hand show
                        // their image.
                        imageview_opponentsupport.setImageResource(R.drawable.card_back_big);
                        db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                        // opponentdeck is a separate display counter starting at 30. It must drop
                        // once for every row removed from tabelopponentdecktemp to stay in step.
                        opponentdeck--;
                        edittext_opponentdeck.setText(opponentdeck + "");
                    }
                } else {
                    //Draw the support card from the opponent's hand.
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                    opponentsupportid = c.getInt(1);

                    drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                    imageview_opponentsupport.setImageResource(drawable);

                    db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0));
                    opponentrefreshhand();
                }
            } else {
                //Draw the support card from the opponent's deck.
                if (deckcount != 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                    random = new Random().nextInt(deckcount);
                    c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
                    c.moveToPosition(random);
                    opponentsupportid = c.getInt(1);

                    imageview_opponentsupport.setImageResource(R.drawable.card_back_big);
                    db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                    opponentdeck--;
                    edittext_opponentdeck.setText(opponentdeck + "");
                }
            }
        }
        //60% chance: draw from the deck, or from the hand if the deck is empty.
        else if (random >= 31 && random <= 90) {
            //Draw the card from the opponent's deck.
            if (deckcount != 0) {
                soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
                random = new Random().nextInt(deckcount);
                c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
                c.moveToPosition(random);
                opponentsupportid = c.getInt(1);

                imageview_opponentsupport.setImageResource(R.drawable.card_back_big);
                db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
                opponentdeck--;
                edittext_opponentdeck.setText(opponentdeck + "");
            } else {
                //Draw the card from the opponent's hand.
                if (handcount != 0) {
                    random = new Random().nextInt(handcount);
                    c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
                    c.moveToPosition(random);

                    // Here the deck is already empty, so a "None" card means the opponent plays
                    // nothing.
                    if (!c.getString(16).equals("None")) {
                        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                        opponentsupportid = c.getInt(1);

                        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                        imageview_opponentsupport.setImageResource(drawable);
                        db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0));
                        opponentrefreshhand();
                    }
                }
            }
        }
        //The opponent draws nothing (10% chance).
    }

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

    //check creature
    //if player creature dead
    //1.player creature pile
    //2.opponent win
    //if opponent creature dead
    //1.opponent creature pile
    //2.player win
    public void playercreaturedestroy() //プレイヤーモンスターは死んでしまえばいい
    {
        soundeffect.play(soundeffect_carddestroyed,
                1.0f, // left volume
                1.0f, // right volume
                1, // priority
                0, // loop
                1.0f); // playback rate

        imageview_playerchooseattack.setVisibility(View.INVISIBLE);
        imageview_opponentchooseattack.setVisibility(View.INVISIBLE);
        imageview_playerspecialty.setVisibility(View.INVISIBLE);

        edittext_playerhp.setVisibility(View.INVISIBLE);

        edittext_playercircleattack.setText("");
        edittext_playertriangleattack.setText("");
        edittext_playercrossattack.setText("");

        // The count drives both the timer length and the stop guard in onTick.
        c = db.rawQuery("SELECT COUNT(*) FROM tabelcreature", null);
        c.moveToFirst();
        creaturecount = c.getInt(0);

        // Cards are taken from the last row backward, so the next card down the stack is shown
        // after each move.
        c = db.rawQuery("SELECT * FROM tabelcreature", null);
        c.moveToLast();

        // The timer allows one 250 ms tick per creature card plus one, so 3 cards give 1000 ms.
        // The creaturecount guard keeps ticks from acting once the stack is empty.
        new CountDownTimer((creaturecount+1)*250, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (creaturecount > 0) {
                    soundeffect.play(soundeffect_draw,
                            1.0f, // left volume
                            1.0f, // right volume
                            1, // priority
                            0, // loop
                            1.0f); // playback rate

                    // The insert must come first, because INSERT ... SELECT copies nothing once
                    // the row is deleted. Column 0 is the row's no value.
                    db.execSQL("INSERT INTO tabelpile SELECT * FROM tabelcreature WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelcreature WHERE no = " + c.getInt(0));

                    //add the picture of pile
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);

                    //add number of pile
                    playerpile = playerpile + 1;
                    edittext_playerpile.setText("" + playerpile);

                    //minus number of playercreature
                    creaturecount = creaturecount - 1;

                    c.moveToPrevious();

                    // The count was already decremented, so zero here means the stack is empty and
                    // the blank field image is shown.
                    if (creaturecount > 0)
                    {
                        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                        imageview_playercreature.setImageResource(drawable);
                    } else {
                        imageview_playercreature.setImageResource(R.drawable.field_creature);
                    }
                }
            }

            public void onFinish() {
                //destroy support card
                playersupportdestroy();
                opponentsupportdestroy();

                soundeffect.play(soundeffect_winplus,
                        1.0f, // left volume
                        1.0f, // right volume
                        1, // priority
                        0, // loop
                        1.0f); // playback rate

                //add win
                opponentwin = opponentwin + 1;
                edittext_opponentwin.setText("" + opponentwin);
                stopmusic();
                // Music follows the score after the win is added. A score of 1 picks the first
                // track, 2 against 0 or 1 the second, and 2 to 2 the third. The else branch covers
                // the third win.
                if (opponentwin == 1) {
                    music = MediaPlayer.create(duelmenu.this, R.raw.music_shuugekisoshite);
                } else if (opponentwin == 2 && playerwin == 0 || opponentwin == 2 && playerwin == 1) {
                    music = MediaPlayer.create(duelmenu.this, R.raw.music_akunoshutsugen);
                } else if (opponentwin == 2 && playerwin == 2) {
                    music = MediaPlayer.create(duelmenu.this, R.raw.music_taiketsu);
                } else {
                    music = MediaPlayer.create(duelmenu.this, R.raw.music_aban);
                }
                music.start();
                music.setLooping(true);

                c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null); //检查胜利的前提条件，不要忘记手中是否还有卡片
                c.moveToFirst();
                deckcount = c.getInt(0);

                // IS NOT also counts rows whose specialty is NULL, so only 'Option' cards are left
                // out. A hand holding only Option cards counts as empty.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelhand WHERE specialty IS NOT 'Option'", null); //检查胜利的前提条件，不要忘记手中是否还有卡片
                c.moveToFirst();
                handcount = c.getInt(0);

                // This side loses on the opponent's third win, or when the player has no deck and
                // no non-Option hand card to field next.
                if (opponentwin == 3 || (deckcount == 0 && handcount == 0))
                {
                    if (opponentwin == 3) {
                        Toast.makeText(duelmenu.this, "3 Wins, " + playerwin + " Losses-YOUR OPPONENT WINS!", Toast.LENGTH_LONG).show();
                    } else if (deckcount == 0 && handcount == 0) {
                        Toast.makeText(duelmenu.this, "There are no more Cards, so you loses!", Toast.LENGTH_LONG).show();
                    }
                    // Only the opponent-wins path writes this flag, and only for the opponent deck
                    // marked selected.
                    db.execSQL("UPDATE tabelopponentdeck SET win = 'Yes' WHERE selected = 'Yes'"); //tabelopponentdeck，通关标示

                    // The 4000 ms delay keeps the toast and music going before duelendmenu
                    // replaces this screen.
                    new CountDownTimer(4000, 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            stopmusic();
                            startActivity(new Intent(getApplicationContext(), duelendmenu.class));
                            duelmenu.this.finish();
                            disableimageresource();
                        }
                    }.start();
                } else {
                    // When the match goes on, the end-phase button reappears and card clicks are
                    // re-enabled for the next round.
                    imageview_endthisphase.setVisibility(View.VISIBLE);
                    cardclick=true;
                }
            }
        }.start();
    }

    /**
     * Mirrors playercreaturedestroy for the opponent's creature. The player gains the win and the
     * opponent's own deck and hand are checked for running out.
     */
    public void opponentcreaturedestroy()
    {
        soundeffect.play(soundeffect_carddestroyed,
                1.0f, // left volume
                1.0f, // right volume
                1, // priority
                0, // loop
                1.0f); // playback rate

        imageview_playerchooseattack.setVisibility(View.INVISIBLE);
        imageview_opponentchooseattack.setVisibility(View.INVISIBLE);
        imageview_opponentspecialty.setVisibility(View.INVISIBLE);

        edittext_opponenthp.setVisibility(View.INVISIBLE);

        edittext_opponentcircleattack.setText("");
        edittext_opponenttriangleattack.setText("");
        edittext_opponentcrossattack.setText("");

        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentcreature", null);
        c.moveToFirst();
        creaturecount = c.getInt(0);

        c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
        c.moveToLast();

        // Each tick moves one card. For example, 2 cards give 750 ms.
        new CountDownTimer((creaturecount+1)*250, 250) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (creaturecount > 0) {
                    //カードを引くイヒェクト音
                    soundeffect.play(soundeffect_draw,
                            1.0f, // left volume
                            1.0f, // right volume
                            1, // priority
                            0, // loop
                            1.0f); // playback rate

                    // Insert before delete, as on the player side, keyed by column 0.
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentcreature WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponentcreature WHERE no = " + c.getInt(0));

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);

                    opponentpile = opponentpile + 1;
                    edittext_opponentpile.setText("" + opponentpile);

                    creaturecount = creaturecount - 1;

                    c.moveToPrevious();

                    if (creaturecount > 0)
                    {
                        drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                        imageview_opponentcreature.setImageResource(drawable);
                    } else {
                        imageview_opponentcreature.setImageResource(R.drawable.field_creature);
                    }
                }
            }
            public void onFinish() {
                //destroy support card
                opponentsupportdestroy();
                playersupportdestroy();

                soundeffect.play(soundeffect_winplus,
                        1.0f, // left volume
                        1.0f, // right volume
                        1, // priority
                        0, // loop
                        1.0f); // playback rate

                playerwin = playerwin + 1;
                edittext_playerwin.setText("" + playerwin);
                stopmusic();
                if (playerwin == 1) {
                    music = MediaPlayer.create(duelmenu.this, R.raw.music_breakup);
                } else if (playerwin == 2 && opponentwin == 0 || playerwin == 2 && opponentwin == 1) {
                    music = MediaPlayer.create(duelmenu.this, R.raw.music_target);
                } else if (playerwin == 2 && opponentwin == 2) {
                    music = MediaPlayer.create(duelmenu.this, R.raw.music_believer);
                } else {
                    music = MediaPlayer.create(duelmenu.this, R.raw.music_thebiggestdreamer);
                }
                music.start();
                music.setLooping(true);

                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null); //检查胜利的前提条件，不要忘记手中是否还有卡片
                c.moveToFirst();
                deckcount = c.getInt(0);

                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand WHERE specialty IS NOT 'Option'", null); //检查胜利的前提条件，不要忘记手中是否还有卡片
                c.moveToFirst();
                handcount = c.getInt(0);

                // The player wins on a third win, or when the opponent has no deck and no
                // non-Option hand card left.
                if (playerwin == 3 || (deckcount == 0 && handcount == 0))
                {
                    if (playerwin == 3) {
                        Toast.makeText(duelmenu.this, "3 Wins, " + opponentwin + " Losses-YOU WINS!", Toast.LENGTH_LONG).show();
                    } else if (deckcount == 0 && handcount == 0) {
                        Toast.makeText(duelmenu.this, "There are no more Cards, so you win!", Toast.LENGTH_LONG).show();
                    }

                    new CountDownTimer(4000, 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            stopmusic();
                            startActivity(new Intent(getApplicationContext(), duelendmenu.class));
                            duelmenu.this.finish();
                            disableimageresource();
                        }
                    }.start();
                } else {
                    imageview_endthisphase.setVisibility(View.VISIBLE);
                    cardclick=true;
                }
            }
        }.start();
    }

    /**
     * This parses as (a == b) == false. It runs only when the support slot shows something other
     * than the blank field_support image, which stands for an occupied slot.
     */
    public void playersupportdestroy(){
        if (imageview_playersupport.getDrawable().getConstantState() == getDrawable(R.drawable.field_support).getConstantState() == false) {

            soundeffect.play(soundeffect_draw,
                    1.0f, // left volume
                    1.0f, // right volume
                    1, // priority
                    0, // loop
                    1.0f); // playback rate

            // The card is copied from tabelallcards by playersupportid, so that id must still hold
            // the card placed in the slot.
            db.execSQL("INSERT INTO tabelpile SELECT * FROM tabelallcards WHERE id = " + playersupportid);

            // The pile picture comes from the last row returned, which is expected to be the row
            // just inserted.
            c = db.rawQuery("SELECT * FROM tabelpile", null);
            c.moveToLast();
            //add the picture of pile
            drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
            imageview_playerpile.setImageResource(drawable);

            // Resetting the slot image is what marks it empty for the next check.
            imageview_playersupport.setImageResource(R.drawable.field_support);
            playerpile++;
            edittext_playerpile.setText("" + playerpile);
        }
    }

    /**
     * Same as playersupportdestroy for the opponent's slot, using opponentsupportid.
     */
    public void opponentsupportdestroy(){
        if (imageview_opponentsupport.getDrawable().getConstantState() == getDrawable(R.drawable.field_support).getConstantState() == false) {

            soundeffect.play(soundeffect_draw,
                    1.0f, // left volume
                    1.0f, // right volume
                    1, // priority
                    0, // loop
                    1.0f); // playback rate

            db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelallcards WHERE id = " + opponentsupportid);

            c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
            c.moveToLast();
            //add the picture of pile
            drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
            imageview_opponentpile.setImageResource(drawable);

            imageview_opponentsupport.setImageResource(R.drawable.field_support);
            opponentpile++;
            edittext_opponentpile.setText("" + opponentpile);
        }
    }

    //only hand for player
    public void playerrefreshhand() {
        c = db.rawQuery("SELECT COUNT(*) FROM tabelhand", null); //手中のカード枚数を計算する
        c.moveToFirst();
        handcount = c.getInt(0);

        c = db.rawQuery("SELECT * FROM tabelhand", null); //すべて「手」の記録を探し、カードＩＤを持つと、そのカードを含む、カードデータが得られる
        c.moveToFirst();

        for (int i = 0; i < 4; i++) //画面中の手札範囲を順次０（cardcount = 1 のとき）まで、１（cardcount = 2 のとき以下同様）、２、３と読み込み更新する（最大４枚まで持つことができる）
        {
            if (i < handcount) //カード枚数が i の値より大きい（つまり１）で、以下の行を実行する。
            {
                drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                imageview_playerhand[i].setImageResource(drawable); //画面中の手札の絵を変更(0⇒１⇒2⇒3)

                c.moveToNext();
            } else {
                imageview_playerhand[i].setImageResource(R.drawable.field_hand);
            }
        }
    }

    /**
     * Same as playerrefreshhand for the opponent's hand.
     */
    public void opponentrefreshhand() {
        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null); //手中のカート枚数を計算する
        c.moveToFirst();
        handcount = c.getInt(0);

        c = db.rawQuery("SELECT * FROM tabelopponenthand", null); //すべて「手」の記録を探し、カードＩＤを持つと、そのカードを含む、カードデータが得られる
        c.moveToFirst();

        for (int i = 0; i < 4; i++) //画面中の手札範囲を順次０（cardcount = 1 のとき）まで、１（cardcount = 2 のとき以下同様）、２、３と読み込み更新する（最大４枚まで持つことができる）
        {
            if (i < handcount) //カード枚数が i の値より大きい（つまり１）で、以下の行を実行する。
            {
                drawable = getResources().getIdentifier(c.getString(4), "drawable", getPackageName());
                imageview_opponenthand[i].setImageResource(drawable); //画面中の手札の絵を変更(0⇒１⇒2⇒3)

                c.moveToNext();
            } else {
                imageview_opponenthand[i].setImageResource(R.drawable.field_hand);
            }
        }
    }

    /**
     * Draws the last row of tabeldecktemp into the hand. It does nothing when the deck is empty or
     * the hand already holds 4 cards.
     */
    public void playerdrawonecard() {
        c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null); //デッキ中のカード枚数を計算する
        c.moveToFirst();
        deckcount = c.getInt(0);

        c = db.rawQuery("SELECT COUNT(*) FROM tabelhand", null);
        c.moveToFirst();
        handcount = c.getInt(0);

        if (deckcount > 0 && handcount < 4) { //デッキのカード枚数が０より大きい場合成立、引くカードはまだある、（カードを取る）という内容
            soundeffect.play(soundeffect_draw ,
                    1.0f, // left volume
                    1.0f, // right volume
                    1, // priority
                    0, // loop
                    1.0f); // playback rate

            c = db.rawQuery("SELECT * FROM tabeldecktemp", null);

            c.moveToLast(); //yes,不是轮流抽，是抽选后最后一张。moveToFirst才是第一张。

            db.execSQL("INSERT INTO tabelhand SELECT * FROM tabeldecktemp WHERE no = " + c.getInt(0));

            db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0)); //そのカードは、デッキから消える（除名）

            // The refresh reassigns the shared cursor, so it must come after both statements that
            // read c.getInt(0).
            playerrefreshhand();
            // This counter falls only here. For example, it starts at 30 and shows 29 after the
            // first draw.
            playerdeck = playerdeck - 1; //1枚カードを引いたら、1マイナスされる（デッキに）
            edittext_playerdeck.setText("" + playerdeck); //画面中デッキカードの数字も１の単位で減る
        }
    }

    /**
     * Same as playerdrawonecard for the opponent's deck and hand.
     */
    public void opponentdrawonecard() {
        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null); //デッキ中のカード枚数を計算する
        c.moveToFirst();
        deckcount = c.getInt(0);

        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
        c.moveToFirst();
        handcount = c.getInt(0);

        if (deckcount > 0 && handcount < 4) { //デッキのカード枚数が０より大きい場合成立、引くカードはまだある、（カードを取る）という内容
            soundeffect.play(soundeffect_draw ,
                    1.0f, // left volume
                    1.0f, // right volume
                    1, // priority
                    0, // loop
                    1.0f); // playback rate

            c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
            c.moveToLast(); //yes,不是轮流抽，是抽选后最后一张。moveToFirst才是第一张。

            db.execSQL("INSERT INTO tabelopponenthand SELECT * FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));

            db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0)); //そのカードは、デッキから消える（除名）

            // The refresh reassigns the shared cursor, so it must come after both statements that
            // read c.getInt(0).
            opponentrefreshhand();
            opponentdeck = opponentdeck - 1; //1枚カードを引いたら、1マイナスされる（デッキに）
            edittext_opponentdeck.setText("" + opponentdeck); //画面中デッキカードの数字も１の単位で減る
        }
    }

    /**
     * Moves every hand card to the pile, from the last row backward, and blanks all four hand
     * slots. It does nothing on an empty hand.
     */
    public void playerdiscardallcards(){
        c = db.rawQuery("SELECT COUNT(*) FROM tabelhand", null);
        c.moveToFirst();
        handcount = c.getInt(0);

        if (handcount != 0)
        {
            soundeffect.play(soundeffect_draw ,
                    1.0f, // left volume
                    1.0f, // right volume
                    1, // priority
                    0, // loop
                    1.0f); // playback rate

            c = db.rawQuery("SELECT * FROM tabelhand", null);
            c.moveToLast();

            for (int i = 0; i < 4; i++) //画面中の手札範囲を順次０（cardcount = 1 のとき）まで、１（cardcount = 2 のとき以下同様）、２、３と読み込み更新する（最大４枚まで持つことができる）
            {
                imageview_playerhand[i].setImageResource(R.drawable.field_hand);

                // Rows are read only while i < handcount, so stepping past the first row on later
                // passes is never read.
                if (i < handcount) {
                    db.execSQL("INSERT INTO tabelpile SELECT * FROM tabelhand WHERE no = " + c.getInt(0));

                    db.execSQL("DELETE FROM tabelhand WHERE no = " + c.getInt(0)); //そのカードが手札から消える（除名）
                }
                c.moveToPrevious();
            }

            // The pile picture is taken from the last pile row after the moves.
            c = db.rawQuery("SELECT * FROM tabelpile", null);
            c.moveToLast();
            //add the picture of pile
            drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
            imageview_playerpile.setImageResource(drawable);

            // The pile counter rises by the number counted before the moves. For example, 3 hand
            // cards add 3.
            playerpile = playerpile + handcount;
            edittext_playerpile.setText("" + playerpile);
        }
    }

    /**
     * Same as playerdiscardallcards for the opponent's hand and pile.
     */
    public void opponentdiscardallcards(){
        c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
        c.moveToFirst();
        handcount = c.getInt(0);

        if (handcount != 0)
        {
            soundeffect.play(soundeffect_draw ,
                    1.0f, // left volume
                    1.0f, // right volume
                    1, // priority
                    0, // loop
                    1.0f); // playback rate

            c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
            c.moveToLast();

            for (int i = 0; i < 4; i++) //画面中の手札範囲を順次０（cardcount = 1 のとき）まで、１（cardcount = 2 のとき以下同様）、２、３と読み込み更新する（最大４枚まで持つことができる）
            {
                imageview_opponenthand[i].setImageResource(R.drawable.field_hand);

                if (i < handcount) {
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponenthand WHERE no = " + c.getInt(0));

                    db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0)); //そのカードが手札から消える（除名）
                }
                c.moveToPrevious();
            }

            c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
            c.moveToLast();
            //add the picture of pile
            drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
            imageview_opponentpile.setImageResource(drawable);

            opponentpile = opponentpile + handcount;
            edittext_opponentpile.setText("" + opponentpile);
        }
    }

    //discarding seven cards
    public void playerdiscardsevencards() {
        //SFX
        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

        c = db.rawQuery("SELECT * FROM tabeldecktemp", null);
        c.moveToLast();

        // Takes the last seven rows in cursor order, so the deck table must hold at least seven
        // rows.
        for(int i=1;i<=7;i++) {
            // The insert comes before the delete because it copies the row out of tabeldecktemp by
            // its "no" value. Deleting first would leave nothing to copy.
            db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldecktemp WHERE no = " + c.getInt(0));
            db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0));

            c.moveToPrevious();
        }

        // The pile is queried again so that its last row, the most recent discard, is the card
        // shown on the pile image. Column 3 holds that card's drawable name.
        c = db.rawQuery("SELECT * FROM tabelpile", null);
        c.moveToLast();

        //display the card image at pile
        drawable=getResources().getIdentifier(c.getString(3),"drawable",getPackageName());
        imageview_playerpile.setImageResource(drawable);

        // These counters are kept in step with the table changes above. Starting from 30 and 0,
        // one discard leaves 23 in the deck and 7 on the pile.
        playerdeck -= 7;
        playerpile += 7;

        edittext_playerdeck.setText("" + playerdeck);
        edittext_playerpile.setText("" + playerpile);
    }

    /**
     * This mirrors playerdiscardsevencards using the opponent's deck and pile tables, counters and
     * views.
     */
    public void opponentdiscardsevencards() {
        //SFX
        soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

        c = db.rawQuery("SELECT * FROM tabelopponentdecktemp", null);
        c.moveToLast();

        for(int i=1;i<=7;i++) {
            db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
            db.execSQL("DELETE FROM tabelopponentdecktemp WHERE no = " + c.getInt(0));
            c.moveToPrevious();
        }

        c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
        c.moveToLast();

        //display the card image at pile
        drawable=getResources().getIdentifier(c.getString(3),"drawable",getPackageName());
        imageview_opponentpile.setImageResource(drawable);

        opponentdeck -= 7;
        opponentpile += 7;

        edittext_opponentdeck.setText("" + opponentdeck);
        edittext_opponentpile.setText("" + opponentpile);
    }

    //player cross effect
    public void playercrosseffect() {
        // Which attack is chosen is read back from the image by comparing drawable constant
        // states. The effect only runs when the player's chosen attack is cross.
        if(imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
            c = db.rawQuery("SELECT * FROM tabelcreature", null);
            c.moveToLast();

            //for animation
            imageview_playercreatureeffect.setVisibility(View.VISIBLE);

            // Column 15 holds the creature's effect text. This condition lists every case where
            // the effect takes hold. A "Foe x3" effect needs the opponent's specialty to match. A
            // "Counter" effect needs the opponent to have chosen that same attack. "to 0", "Eat-up
            // HP" and "Crash" always hold.
            if(c.getString(15).equals("Fire Foe x3") && opponentspecialty.equals("specialty_fire")
                    || c.getString(15).equals("Ice Foe x3") && opponentspecialty.equals("specialty_ice")
                    || c.getString(15).equals("Nature Foe x3") && opponentspecialty.equals("specialty_nature")
                    || c.getString(15).equals("Darkness Foe x3") && opponentspecialty.equals("specialty_darkness")
                    || c.getString(15).equals("Rare Foe x3") && opponentspecialty.equals("specialty_rare")
                    || c.getString(15).equals("Circle Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_circle_normal).getConstantState()
                    || c.getString(15).equals("Triangle Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_triangle_normal).getConstantState()
                    || c.getString(15).equals("Cross Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()
                    || c.getString(15).equals("Circle to 0")
                    || c.getString(15).equals("Triangle to 0")
                    || c.getString(15).equals("Cross to 0")
                    || c.getString(15).equals("Eat-up HP")
                    || c.getString(15).equals("Crash")) {
                //SFX
                soundeffect.play(soundeffect_cardactive, 1, 1, 1, 0, 1);

                // The active image is the default. The Counter, Eat-up HP and Crash branches
                // replace it, while Foe x3 and "to 0" keep it.
                imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_active);

                if(c.getString(15).equals("Fire Foe x3") && opponentspecialty.equals("specialty_fire")
                        || c.getString(15).equals("Ice Foe x3") && opponentspecialty.equals("specialty_ice")
                        || c.getString(15).equals("Nature Foe x3") && opponentspecialty.equals("specialty_nature")
                        || c.getString(15).equals("Darkness Foe x3") && opponentspecialty.equals("specialty_darkness")
                        || c.getString(15).equals("Rare Foe x3") && opponentspecialty.equals("specialty_rare")) {

                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setText("x " + 3);

                    // A cross boost of 40 becomes 120.
                    playercrossattackboost *= 3;
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }
                else if (c.getString(15).equals("Circle Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_circle_normal).getConstantState()
                        || c.getString(15).equals("Triangle Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_triangle_normal).getConstantState()
                        || c.getString(15).equals("Cross Counter") && imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {

                    imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_counterattack);

                    if(c.getString(15).equals("Circle Counter")) {
                        // A counter moves the opponent's boost for the matching attack into the
                        // player's cross boost and zeroes the opponent's. For example, an opponent
                        // circle boost of 50 becomes a player cross boost of 50 and an opponent
                        // circle boost of 0.
                        playercrossattackboost = opponentcircleattackboost;
                        opponentcircleattackboost = 0;
                        edittext_opponentcircleattack.setText("0");
                        firstattack = "Opponent";
                    }
                    else if(c.getString(15).equals("Triangle Counter")) {
                        playercrossattackboost = opponenttriangleattackboost;
                        opponenttriangleattackboost = 0;
                        edittext_opponenttriangleattack.setText("0");
                        firstattack = "Opponent";
                    }
                    else if(c.getString(15).equals("Cross Counter")) {
                        playercrossattackboost = opponentcrossattackboost;
                        opponentcrossattackboost = 0;
                        edittext_opponentcrossattack.setText("0");
                        firstattack = "Opponent";
                    }
                    edittext_playercrossattack.setText("" + playercrossattackboost);
                }
                else if (c.getString(15).equals("Circle to 0") || c.getString(15).equals("Triangle to 0") || c.getString(15).equals("Cross to 0")) {

                    if(c.getString(15).equals("Circle to 0")) {
                        edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                        edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                        // The status text is set before the boost is zeroed, so it shows the
                        // amount removed. Doing it the other way round would always show "- 0".
                        edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);

                        opponentcircleattackboost = 0;
                        edittext_opponentcircleattack.setText("0");
                    }
                    else if(c.getString(15).equals("Triangle to 0")) {
                        edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                        edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);

                        opponenttriangleattackboost = 0;
                        edittext_opponenttriangleattack.setText("0");
                    }
                    else if(c.getString(15).equals("Cross to 0")) {
                        edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                        edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponentcrossattackstatus.setText("- " + opponentcrossattackboost);

                        opponentcrossattackboost = 0;
                        edittext_opponentcrossattack.setText("0");
                    }

                }
                else if (c.getString(15).equals("Eat-up HP")) {
                    imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_eatuphp);

                    // Only a flag is set here, and the effect image is swapped to show it.
                    playereatuphp = true;
                }
                else if (c.getString(15).equals("Crash")) {
                    imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_selfdestruct);

                    playercrash = true;
                }

            }
            else {
                // Any text that is not "None" and did not take hold, such as a Foe x3 against
                // another specialty, shows the misfire image with the error sound.
                if(c.getString(15).equals("None")) {
                    //for animation
                    imageview_playercreatureeffect.setVisibility(View.INVISIBLE);
                }
                else {
                    //SFX
                    soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);

                    imageview_playercreatureeffect.setImageResource(R.drawable.cardeffect_misfirefailure);
                }
            }


            //for animation
            if(c.getString(15).equals("None")) {
                // Each side's cross effect runs at most once per round. On the player's turn the
                // player's effect goes first and then hands over to the opponent's cross effect if
                // the opponent also chose cross. On the opponent's turn the opponent's effect has
                // already run and called this one, so the battle starts directly.
                if(turn == "Player") {
                    if(imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        opponentcrosseffect();
                    }
                    else {
                        beginbattle();
                    }
                }
                else if(turn == "Opponent") {
                    beginbattle();
                }
            }
            else {
                // When an effect image is showing, it stays up for one second before the round
                // moves on. The single tick is unused; all the work happens in onFinish.
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Which status field was shown depends on the branch taken, so all four
                        // that this method can touch are hidden. The callback reads no cursor, so
                        // later queries that replace c do not affect it.
                        edittext_playercrossattackstatus.setVisibility(View.INVISIBLE);

                        edittext_opponentcircleattackstatus.setVisibility(View.INVISIBLE);

                        edittext_opponenttriangleattackstatus.setVisibility(View.INVISIBLE);

                        edittext_opponentcrossattackstatus.setVisibility(View.INVISIBLE);

                        imageview_playercreatureeffect.setVisibility(View.INVISIBLE);

                        if (turn == "Player") {
                            if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                                opponentcrosseffect();
                            } else {
                                beginbattle();
                            }
                        } else if (turn == "Opponent") {
                            beginbattle();
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * This mirrors playercrosseffect. It reads the last row of tabelopponentcreature and tests the
     * player's specialty and chosen attack in place of the opponent's.
     */
    public void opponentcrosseffect() {
        if(imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
            c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
            c.moveToLast();

            //for animation
            imageview_opponentcreatureeffect.setVisibility(View.VISIBLE);

            if(c.getString(15).equals("Fire Foe x3") && playerspecialty.equals("specialty_fire")
                    || c.getString(15).equals("Ice Foe x3") && playerspecialty.equals("specialty_ice")
                    || c.getString(15).equals("Nature Foe x3") && playerspecialty.equals("specialty_nature")
                    || c.getString(15).equals("Darkness Foe x3") && playerspecialty.equals("specialty_darkness")
                    || c.getString(15).equals("Rare Foe x3") && playerspecialty.equals("specialty_rare")
                    || c.getString(15).equals("Circle Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_circle_normal).getConstantState()
                    || c.getString(15).equals("Triangle Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_triangle_normal).getConstantState()
                    || c.getString(15).equals("Cross Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()
                    || c.getString(15).equals("Circle to 0")
                    || c.getString(15).equals("Triangle to 0")
                    || c.getString(15).equals("Cross to 0")
                    || c.getString(15).equals("Eat-up HP")
                    || c.getString(15).equals("Crash")) {
                //SFX
                soundeffect.play(soundeffect_cardactive, 1, 1, 1, 0, 1);

                imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_active);

                if(c.getString(15).equals("Fire Foe x3") && playerspecialty.equals("specialty_fire")
                        || c.getString(15).equals("Ice Foe x3") && playerspecialty.equals("specialty_ice")
                        || c.getString(15).equals("Nature Foe x3") && playerspecialty.equals("specialty_nature")
                        || c.getString(15).equals("Darkness Foe x3") && playerspecialty.equals("specialty_darkness")
                        || c.getString(15).equals("Rare Foe x3") && playerspecialty.equals("specialty_rare")) {

                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setText("x " + 3);

                    opponentcrossattackboost *= 3;
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }
                else if (c.getString(15).equals("Circle Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_circle_normal).getConstantState()
                        || c.getString(15).equals("Triangle Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_triangle_normal).getConstantState()
                        || c.getString(15).equals("Cross Counter") && imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {

                    imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_counterattack);

                    if(c.getString(15).equals("Circle Counter")) {
                        // The opponent's counter takes the player's boost for the matching attack
                        // and zeroes it, then marks the player to attack first.
                        opponentcrossattackboost = playercircleattackboost;
                        playercircleattackboost = 0;
                        edittext_playercircleattack.setText("0");
                        firstattack = "Player";
                    }
                    else if(c.getString(15).equals("Triangle Counter")) {
                        opponentcrossattackboost = playertriangleattackboost;
                        playertriangleattackboost = 0;
                        edittext_playertriangleattack.setText("0");
                        firstattack = "Player";
                    }
                    else if(c.getString(15).equals("Cross Counter")) {
                        opponentcrossattackboost = playercrossattackboost;
                        playercrossattackboost = 0;
                        edittext_playercrossattack.setText("0");
                        firstattack = "Player";
                    }
                    edittext_opponentcrossattack.setText("" + opponentcrossattackboost);
                }
                else if (c.getString(15).equals("Circle to 0") || c.getString(15).equals("Triangle to 0") || c.getString(15).equals("Cross to 0")) {

                    if(c.getString(15).equals("Circle to 0")) {
                        edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                        edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playercircleattackstatus.setText("- " + playercircleattackboost);

                        playercircleattackboost = 0;
                        edittext_playercircleattack.setText("0");
                    }
                    else if(c.getString(15).equals("Triangle to 0")) {
                        edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                        edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);

                        playertriangleattackboost = 0;
                        edittext_playertriangleattack.setText("0");
                    }
                    else if(c.getString(15).equals("Cross to 0")) {
                        edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                        edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playercrossattackstatus.setText("- " + playercrossattackboost);

                        playercrossattackboost = 0;
                        edittext_playercrossattack.setText("0");
                    }

                }
                else if (c.getString(15).equals("Eat-up HP")) {
                    imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_eatuphp);

                    opponenteatuphp = true;
                }
                else if (c.getString(15).equals("Crash")) {
                    imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_selfdestruct);

                    opponentcrash = true;
                }

            }
            else {
                if(c.getString(15).equals("None")) {
                    //for animation
                    imageview_opponentcreatureeffect.setVisibility(View.INVISIBLE);
                }
                else {
                    //SFX
                    soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);

                    imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_misfirefailure);
                }
            }

            //for animation
            if(c.getString(15).equals("None")) {
                // This mirrors the player's chaining with the roles swapped. On the opponent's
                // turn the player's cross effect follows, and on the player's turn the player's
                // effect has already run.
                if(turn == "Opponent") {
                    if(imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        playercrosseffect();
                    }
                    else {
                        beginbattle();
                    }
                }
                else if(turn == "Player") {
                    beginbattle();
                }
            }
            else {
                new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Hides every status field this method may have shown, on either side,
                        // since the branch taken is not tracked.
                        edittext_opponentcrossattackstatus.setVisibility(View.INVISIBLE);

                        edittext_playercircleattackstatus.setVisibility(View.INVISIBLE);

                        edittext_playertriangleattackstatus.setVisibility(View.INVISIBLE);

                        edittext_playercrossattackstatus.setVisibility(View.INVISIBLE);

                        imageview_opponentcreatureeffect.setVisibility(View.INVISIBLE);

                        if (turn == "Opponent") {
                            if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                                playercrosseffect();
                            } else {
                                beginbattle();
                            }
                        } else if (turn == "Player") {
                            beginbattle();
                        }
                    }
                }.start();
            }
        }
    }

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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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
                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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

                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);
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

                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                // Both sides are forced to triangle. Each chooseattack value takes its own side's
                // boosted triangle value.
                imageview_playerchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                imageview_opponentchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                playerchooseattack = playertriangleattackboost;
                opponentchooseattack = opponenttriangleattackboost;
            }

            else if (c.getString(2).equals("Darkrizamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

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
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);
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
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);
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
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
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
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);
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

                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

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
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);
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

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);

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
                soundeffect.play(soundeffect_cardactive, 1, 1, 1, 0, 1);
                imageview_playersupporteffect.setImageResource(R.drawable.cardeffect_active);
            }

            else {
                soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);
                imageview_playersupporteffect.setImageResource(R.drawable.cardeffect_misfirefailure);
            }
        }

        else {
            // A card whose column 16 is not "Yes" gets the misfire sound and image, and then
            // follows the same timed continuation as an active card.
            soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);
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

    /**
     * This clears the background, the four field images, the preview and all eight hand slots 800
     * ms after the call. Resource id 0 removes the drawable. enableimageresource restores the
     * background, field and preview images but not the hand slots.
     */
    public void disableimageresource () {
        // This is a one-shot timer; the interval equals the duration, so only onFinish does work.
        new CountDownTimer(800, 800) {
            public void onTick (long millisUntilFinished) {
            }
            public void onFinish () {
                constraintlayout_duelmenu.setBackgroundResource(0);
                imageview_phasetitle.setImageResource(0);
                imageview_playercreature.setImageResource(0);
                imageview_playersupport.setImageResource(0);
                imageview_opponentcreature.setImageResource(0);
                imageview_opponentsupport.setImageResource(0);
                imageview_cardpreview.setImageResource(0);
                for (int i = 0; i < 4; i++) {
                    imageview_playerhand[i].setImageResource(0);
                    imageview_opponenthand[i].setImageResource(0);
                }
            }
        }.start();
    }

    /**
     * This asks before leaving the duel. Yes kills the whole process at once, so no further
     * lifecycle callbacks of this activity run.
     */
    @Override
    public void onBackPressed () {
        soundeffect.play(soundeffect_ok1, 1, 1, 1, 0, 1);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Exit Game?");
        // Being cancelable, the dialog can also be dismissed with back or an outside tap, and that
        // path does not play soundeffect_back.
        builder.setCancelable(true);
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                });
        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        soundeffect.play(soundeffect_back, 1, 1, 1, 0, 1);
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    // Applies the opponent's support card effect, then continues with the next step of the battle.
    public void opponentsupporteffect () {
        // The support id is an int concatenated into the SQL, so only digits reach the query.
        // moveToFirst assumes a row with that id exists, and its columns are read without
        // checking.
        c = db.rawQuery("SELECT * FROM tabelallcards WHERE id = " + opponentsupportid, null);
        c.moveToFirst();

        // The overlay is shown now, its image is chosen after the effect, and the timer below
        // hides it.
        imageview_opponentsupporteffect.setVisibility(View.VISIBLE);

        // The whole effect hinges on column 16 of the support card's row being exactly "Yes". Any
        // other value skips every name test below and goes straight to the misfire icon and error
        // sound, leaving all stats, specialties and cards untouched.
        if (c.getString(16).equals("Yes")) {
            // Column 2 is matched against card names. Every test in this chain reads the support
            // card's row through c. A branch may point c at a new query only because once a branch
            // is taken no later name test runs. Moving a reassignment of c before a name test
            // would compare against the wrong row.
            if (c.getString(2).equals("Imperialdramon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                // The bonus is 100 per opponent DP card. For example, 3 DP cards give "+ 300" on
                // each attack. With no DP cards the effect still counts as active and adds 0.
                edittext_opponentcircleattackstatus.setText("+ " + opponentdpnumber * 100);
                edittext_opponenttriangleattackstatus.setText("+ " + opponentdpnumber * 100);
                edittext_opponentcrossattackstatus.setText("+ " + opponentdpnumber * 100);
                opponentcircleattackboost += opponentdpnumber * 100;
                opponenttriangleattackboost += opponentdpnumber * 100;
                opponentcrossattackboost += opponentdpnumber * 100;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Omnimon I")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                // The specialty is stored as the drawable's name, so later tests against
                // "specialty_fire" see the change for the rest of the duel.
                opponentspecialty = "specialty_fire";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_fire);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 100");
                edittext_opponenttriangleattackstatus.setText("+ 100");
                edittext_opponentcrossattackstatus.setText("+ 100");
                opponentcircleattackboost += 100;
                opponenttriangleattackboost += 100;
                opponentcrossattackboost += 100;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("WarGreymon")) {
                activeeffect = true;

                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                // The bonus is 100 per card in the opponent's hand table. For example, 4 cards
                // give "+ 400". An empty hand still counts as active and adds 0.
                edittext_opponentcircleattackstatus.setText("+ " + (handcount * 100));
                edittext_opponenttriangleattackstatus.setText("+ " + (handcount * 100));
                edittext_opponentcrossattackstatus.setText("+ " + (handcount * 100));
                opponentcircleattackboost += handcount * 100;
                opponenttriangleattackboost += handcount * 100;
                opponentcrossattackboost += handcount * 100;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if ((c.getString(2).equals("RealMetalGreymon")) || (c.getString(2).equals("Attack Chip"))) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 300");
                edittext_opponenttriangleattackstatus.setText("+ 300");
                edittext_opponentcrossattackstatus.setText("+ 300");
                opponentcircleattackboost += 300;
                opponenttriangleattackboost += 300;
                opponentcrossattackboost += 300;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("MasterTyrannomon")) {
                if (opponentspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 2");
                    edittext_opponenttriangleattackstatus.setText("x 2");
                    edittext_opponentcrossattackstatus.setText("x 2");
                    // Doubling applies to the current boosted value, so earlier bonuses are
                    // doubled too. For example, 400 becomes 800, and 0 stays 0.
                    opponentcircleattackboost *= 2;
                    opponenttriangleattackboost *= 2;
                    opponentcrossattackboost *= 2;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if ((c.getString(2).equals("Meteormon")) || (c.getString(2).equals("Otamamon"))) {
                activeeffect = true;

                // Only the player's circle attack is cleared; the badge shows the amount removed.
                // For example, 400 shows "- 400".
                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                playercircleattackboost = 0;
                edittext_playercircleattack.setText(playercircleattackboost + "");
            } else if (c.getString(2).equals("Greymon")) {
                // This fires only when the opponent's level is exactly 2.
                if (opponentlevel == 2) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 300");
                    edittext_opponenttriangleattackstatus.setText("+ 300");
                    edittext_opponentcrossattackstatus.setText("+ 300");
                    opponentcircleattackboost += 300;
                    opponenttriangleattackboost += 300;
                    opponentcrossattackboost += 300;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Apemon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                opponentspecialty = "specialty_fire";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_fire);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 200");
                edittext_opponenttriangleattackstatus.setText("+ 200");
                edittext_opponentcrossattackstatus.setText("+ 200");
                opponentcircleattackboost += 200;
                opponenttriangleattackboost += 200;
                opponentcrossattackboost += 200;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Meramon")) {
                if (playerspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 3");
                    edittext_opponenttriangleattackstatus.setText("x 3");
                    edittext_opponentcrossattackstatus.setText("x 3");
                    // Tripling applies to the current boosted values. For example, 300 becomes
                    // 900.
                    opponentcircleattackboost *= 3;
                    opponenttriangleattackboost *= 3;
                    opponentcrossattackboost *= 3;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Piddomon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                // Piddomon sets the opponent's circle attack to the opponent's hp. For example,
                // circle 300 with hp 700 shows "+ 400", circle 900 with hp 700 shows "- 200", and
                // equal values show "+ 0".
                if (opponentcircleattackboost < opponenthp) {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ " + (opponenthp - opponentcircleattackboost));
                } else if (opponentcircleattackboost > opponenthp) {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcircleattackstatus.setText("- " + (opponentcircleattackboost - opponenthp));
                } else {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 0");
                }
                opponentcircleattackboost = opponenthp;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
            } else if ((c.getString(2).equals("Akatorimon")) || (c.getString(2).equals("Drimogemon"))) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 200");
                edittext_opponenttriangleattackstatus.setText("+ 200");
                edittext_opponentcrossattackstatus.setText("+ 200");
                opponentcircleattackboost += 200;
                opponenttriangleattackboost += 200;
                opponentcrossattackboost += 200;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("BomberNanimon")) {
                // This fires only when both levels are exactly 2.
                if ((opponentlevel == 2) && (playerlevel == 2)) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 400");
                    edittext_opponenttriangleattackstatus.setText("+ 400");
                    edittext_opponentcrossattackstatus.setText("+ 400");
                    opponentcircleattackboost += 400;
                    opponenttriangleattackboost += 400;
                    opponentcrossattackboost += 400;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Flarerizamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                opponentspecialty = "specialty_fire";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_fire);
            } else if (c.getString(2).equals("Agumon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 300");
                opponentcircleattackboost += 300;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
            } else if (c.getString(2).equals("Muchomon")) {
                activeeffect = true;

                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setText("+ 300");
                opponenttriangleattackboost += 300;
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
            } else if (c.getString(2).equals("Candlemon")) {
                activeeffect = true;

                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setText("+ 200");
                opponentcrossattackboost += 200;
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("D-Otamamon")) {
                if (playerspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 2");
                    edittext_opponenttriangleattackstatus.setText("x 2");
                    edittext_opponentcrossattackstatus.setText("x 2");
                    opponentcircleattackboost *= 2;
                    opponenttriangleattackboost *= 2;
                    opponentcrossattackboost *= 2;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Omnimon II")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                opponentspecialty = "specialty_ice";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_ice);
                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 100");
                opponenthp += 100;
                // hp texts are written with a trailing space throughout this method; attack texts
                // have none.
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("MetalGarurumon")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                // This needs at least 3 cards in the opponent's hand; with 2 the card misfires and
                // the player's attacks stay.
                if (handcount >= 3) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if ((c.getString(2).equals("MarineAngemon")) || (c.getString(2).equals("Frigimon")) || (c.getString(2).equals("Mojyamon")) || (c.getString(2).equals("Lilymon"))) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 200");
                opponenthp += 200;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("WereGarurumon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                // The heal is 100 per opponent DP card. For example, 2 DP cards give "+ 200"; with
                // none it is active and adds 0.
                edittext_opponenthpstatus.setText("+ " + (opponentdpnumber * 100));
                opponenthp += opponentdpnumber * 100;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Zudomon")) {
                if (opponentspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("1/2");
                    edittext_playertriangleattackstatus.setText("1/2");
                    edittext_playercrossattackstatus.setText("1/2");
                    // Halving is written as divide by 20 then multiply by 10, so the result is
                    // rounded down to a multiple of 10. For example, 350 gives 17 * 10 = 170, 300
                    // gives 150, and any value below 20 becomes 0.
                    playercircleattackboost = playercircleattackboost / 20 * 10;
                    playertriangleattackboost = playertriangleattackboost / 20 * 10;
                    playercrossattackboost = playercrossattackboost / 20 * 10;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if ((c.getString(2).equals("Garurumon")) || (c.getString(2).equals("Valkyrimon"))) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                imageview_playerchooseattack.setImageResource(R.drawable.attack_circle_normal);
                // playerchooseattack receives a copy of the current circle value. Any later change
                // to playercircleattackboost is not reflected in it.
                playerchooseattack = playercircleattackboost;
            } else if ((c.getString(2).equals("Ikkakumon")) || (c.getString(2).equals("IceDevimon"))) {
                if (playerspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 3");
                    edittext_opponenttriangleattackstatus.setText("x 3");
                    edittext_opponentcrossattackstatus.setText("x 3");
                    opponentcircleattackboost *= 3;
                    opponenttriangleattackboost *= 3;
                    opponentcrossattackboost *= 3;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Dolphmon")) {
                // Drawables loaded from the same resource share one ConstantState, so comparing it
                // tells which attack icon is showing. The heal fires only when the opponent's
                // chosen attack is not circle. imageview_opponentchooseattack must already hold a
                // drawable here, since getDrawable() is dereferenced directly.
                if (imageview_opponentchooseattack.getDrawable().getConstantState() != getDrawable(R.drawable.attack_circle_normal).getConstantState()) {
                    activeeffect = true;

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 300");
                    opponenthp += 300;
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Whamon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                // Whamon sets opponent hp to exactly 700; the badge shows the change. For example,
                // 1000 shows "- 300" and 400 shows "+ 300".
                if (opponenthp < 700) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ " + (700 - opponenthp));
                } else if (opponenthp > 700) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenthpstatus.setText("- " + (opponenthp - 700));
                } else {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 0");
                }
                opponenthp = 700;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Seadramon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercircleattackstatus.setText("1/2");
                edittext_playertriangleattackstatus.setText("1/2");
                edittext_playercrossattackstatus.setText("1/2");
                playercircleattackboost = playercircleattackboost / 20 * 10;
                playertriangleattackboost = playertriangleattackboost / 20 * 10;
                playercrossattackboost = playercrossattackboost / 20 * 10;
                edittext_playercircleattack.setText(playercircleattackboost + "");
                edittext_playertriangleattack.setText(playertriangleattackboost + "");
                edittext_playercrossattack.setText(playercrossattackboost + "");
            } else if (c.getString(2).equals("Betamon")) {
                // This fires only when opponent hp is below 200.
                if (opponenthp < 200) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Gizamon")) {
                if (playerspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 2");
                    edittext_opponenttriangleattackstatus.setText("x 2");
                    edittext_opponentcrossattackstatus.setText("x 2");
                    opponentcircleattackboost *= 2;
                    opponenttriangleattackboost *= 2;
                    opponentcrossattackboost *= 2;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Seraphimon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 200");
                    edittext_opponenttriangleattackstatus.setText("+ 200");
                    edittext_opponentcrossattackstatus.setText("+ 200");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 200;
                    opponenttriangleattackboost += 200;
                    opponentcrossattackboost += 200;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("MagnaAngemon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 500");
                    edittext_opponenttriangleattackstatus.setText("+ 500");
                    edittext_opponentcrossattackstatus.setText("+ 500");
                    opponentcircleattackboost += 500;
                    opponenttriangleattackboost += 500;
                    opponentcrossattackboost += 500;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Angewomon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 500");
                    opponenthp += 500;
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Angemon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 3");
                    edittext_opponenttriangleattackstatus.setText("x 3");
                    edittext_opponentcrossattackstatus.setText("x 3");
                    opponentcircleattackboost *= 3;
                    opponenttriangleattackboost *= 3;
                    opponentcrossattackboost *= 3;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("R-Gatomon")) {
                // This fires only when opponent hp is below 500.
                if (opponenthp < 500) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 300");
                    edittext_opponenttriangleattackstatus.setText("+ 300");
                    edittext_opponentcrossattackstatus.setText("+ 300");
                    opponentcircleattackboost += 300;
                    opponenttriangleattackboost += 300;
                    opponentcrossattackboost += 300;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Togemon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 100");
                edittext_opponenttriangleattackstatus.setText("+ 100");
                edittext_opponentcrossattackstatus.setText("+ 100");
                opponentcircleattackboost += 100;
                opponenttriangleattackboost += 100;
                opponentcrossattackboost += 100;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Leomon")) {
                // This fires only when the opponent's level is strictly lower than the player's.
                if (opponentlevel < playerlevel) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 500");
                    edittext_opponenttriangleattackstatus.setText("+ 500");
                    edittext_opponentcrossattackstatus.setText("+ 500");
                    opponentcircleattackboost += 500;
                    opponenttriangleattackboost += 500;
                    opponentcrossattackboost += 500;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Airdramon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 100");
                edittext_opponentcircleattackstatus.setText("+ 100");
                edittext_opponenttriangleattackstatus.setText("+ 100");
                edittext_opponentcrossattackstatus.setText("+ 100");
                opponenthp += 100;
                opponentcircleattackboost += 100;
                opponenttriangleattackboost += 100;
                opponentcrossattackboost += 100;
                edittext_opponenthp.setText(opponenthp + " ");
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Unimon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Salamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                opponentspecialty = "specialty_nature";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_nature);
                // The specialty change and its icon are applied before the opponent's draw.
                opponentdrawonecard();
            } else if (c.getString(2).equals("Elecmon")) {
                if (playerspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 300");
                    edittext_opponenttriangleattackstatus.setText("+ 300");
                    edittext_opponentcrossattackstatus.setText("+ 300");
                    opponentcircleattackboost += 300;
                    opponenttriangleattackboost += 300;
                    opponentcrossattackboost += 300;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Gotsumon")) {
                // This fires only when opponent hp is strictly greater than player hp.
                if (opponenthp > playerhp) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 2");
                    edittext_opponenttriangleattackstatus.setText("x 2");
                    edittext_opponentcrossattackstatus.setText("x 2");
                    opponentcircleattackboost *= 2;
                    opponenttriangleattackboost *= 2;
                    opponentcrossattackboost *= 2;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Apokarimon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenthpstatus.setText("1/2");
                // This uses the same rounding as the other halving effects, so 350 becomes 170,
                // then applies a floor. A value of 15 gives 0, which is raised to 10, so this
                // effect leaves the opponent with at least 10 hp.
                opponenthp = opponenthp / 20 * 10;
                if (opponenthp <= 0) {
                    opponenthp = 10;
                }
                edittext_opponenthp.setText(opponenthp + " ");
                opponentspecialty = "specialty_darkness";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_darkness);
            } else if (c.getString(2).equals("LadyDevimon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 200");
                edittext_opponenttriangleattackstatus.setText("+ 200");
                edittext_opponentcrossattackstatus.setText("+ 200");
                edittext_playercircleattackstatus.setText("+ 200");
                edittext_playertriangleattackstatus.setText("+ 200");
                edittext_playercrossattackstatus.setText("+ 200");
                opponentcircleattackboost += 200;
                opponenttriangleattackboost += 200;
                opponentcrossattackboost += 200;
                playercircleattackboost += 200;
                playertriangleattackboost += 200;
                playercrossattackboost += 200;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                edittext_playercircleattack.setText(playercircleattackboost + "");
                edittext_playertriangleattack.setText(playertriangleattackboost + "");
                edittext_playercrossattack.setText(playercrossattackboost + "");
            } else if (c.getString(2).equals("SkullGreymon")) {
                // This fires only against a nature specialty. The whole effect is the player's
                // full discard; no stat badges are shown.
                if (playerspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    playerdiscardallcards();
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Andromon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("1/2");
                edittext_opponentcircleattackstatus.setText("+ 400");
                edittext_opponenttriangleattackstatus.setText("+ 400");
                edittext_opponentcrossattackstatus.setText("+ 400");
                // hp is halved with rounding down to a multiple of 10 and kept at 10 or more, and
                // the attacks gain 400.
                opponenthp = opponenthp / 20 * 10;
                if (opponenthp <= 0) {
                    opponenthp = 10;
                }
                opponentcircleattackboost += 400;
                opponenttriangleattackboost += 400;
                opponentcrossattackboost += 400;
                edittext_opponenthp.setText(opponenthp + " ");
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Stingmon")) {
                // This needs at least one opponent DP card to discard; with none the card misfires
                // and gives no bonus.
                if (opponentdpnumber > 0) {
                    activeeffect = true;

                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
                    c.moveToLast();
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdp WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponentdp WHERE no = " + c.getInt(0));

                    // c still sits on the row it was moved to before the DELETE. That row's image
                    // name (column 3) and DP value (column 12) are read from it afterwards to
                    // update the pile picture and the DP total.
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    opponentpile = opponentpile + 1;
                    opponentdpnumber = opponentdpnumber - 1;
                    opponentdptotal = opponentdptotal - c.getInt(12);
                    edittext_opponentpile.setText(opponentpile + "");
                    edittext_opponentdpnumber.setText(opponentdpnumber + "");
                    // Only the displayed total is capped at 90; opponentdptotal keeps the exact
                    // sum. For example, a stored 110 shows "90" while the field stays 110.
                    if (opponentdptotal < 90) {
                        edittext_opponentdptotal.setText(opponentdptotal + "");
                    } else {
                        edittext_opponentdptotal.setText("90");
                    }

                    // This steps to the DP card beneath the removed one. That row is read only
                    // while at least one DP card remains; otherwise the empty DP field image is
                    // shown.
                    c.moveToPrevious();
                    if (opponentdpnumber > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_opponentdp.setImageResource(drawable);
                    } else {
                        imageview_opponentdp.setImageResource(R.drawable.field_dp);
                    }

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 200");
                    edittext_opponenttriangleattackstatus.setText("+ 200");
                    edittext_opponentcrossattackstatus.setText("+ 200");
                    opponentcircleattackboost += 200;
                    opponenttriangleattackboost += 200;
                    opponentcrossattackboost += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Devimon")) {
                if (playerspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 3");
                    edittext_opponenttriangleattackstatus.setText("x 3");
                    edittext_opponentcrossattackstatus.setText("x 3");
                    opponentcircleattackboost *= 3;
                    opponenttriangleattackboost *= 3;
                    opponentcrossattackboost *= 3;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Ogremon")) {
                // This needs at least one opponent DP card; with none the card misfires, so the
                // multiplier is never 0.
                if (opponentdpnumber > 0) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x " + opponentdpnumber);
                    edittext_opponenttriangleattackstatus.setText("x " + opponentdpnumber);
                    edittext_opponentcrossattackstatus.setText("x " + opponentdpnumber);
                    // The multiplier is the DP count, taken before the DP cards are discarded
                    // below. For example, 2 DP cards turn 300 into 600. The opponentdpnumber > 0
                    // guard keeps the factor at least 1, so this never zeroes the attacks.
                    opponentcircleattackboost *= opponentdpnumber;
                    opponenttriangleattackboost *= opponentdpnumber;
                    opponentcrossattackboost *= opponentdpnumber;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");

                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
                    c.moveToLast();
                    // The loop bound is opponentdpnumber, which the loop itself never changes. The
                    // cursor walks from the last DP row toward the first, moving one card to the
                    // pile per step. With 3 DP cards, the last three rows go to the pile, last row
                    // first.
                    for (int i = 1; i <= opponentdpnumber; i++) {
                        db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdp WHERE no = " + c.getInt(0));
                        db.execSQL("DELETE FROM tabelopponentdp WHERE no = " + c.getInt(0));

                        opponentpile = opponentpile + 1;
                        c.moveToPrevious();
                    }

                    // After the moves, the pile image is taken from the last row of
                    // tabelopponentpile, which is the last card moved in.
                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    imageview_opponentdp.setImageResource(R.drawable.field_dp);
                    // The counters are reset only after the loop, which reads opponentdpnumber as
                    // its bound.
                    opponentdpnumber = 0;
                    opponentdptotal = 0;

                    edittext_opponentpile.setText(opponentpile + "");
                    edittext_opponentdpnumber.setText("0");
                    edittext_opponentdptotal.setText("0");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Bakemon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                opponentspecialty = "specialty_darkness";
                imageview_opponentspecialty.setImageResource(R.drawable.specialty_darkness);
            } else if (c.getString(2).equals("Guardromon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("1/2");
                edittext_opponentcircleattackstatus.setText("+ 300");
                edittext_opponenttriangleattackstatus.setText("+ 300");
                edittext_opponentcrossattackstatus.setText("+ 300");
                // hp is halved with rounding down to a multiple of 10 and kept at 10 or more (15
                // becomes 10), then the attacks gain 300.
                opponenthp = opponenthp / 20 * 10;
                if (opponenthp <= 0) {
                    opponenthp = 10;
                }
                opponentcircleattackboost += 300;
                opponenttriangleattackboost += 300;
                opponentcrossattackboost += 300;
                edittext_opponenthp.setText(opponenthp + " ");
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Tekkamon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 300");
                edittext_opponenttriangleattackstatus.setText("+ 300");
                edittext_opponentcrossattackstatus.setText("+ 300");
                edittext_playercircleattackstatus.setText("+ 300");
                edittext_playertriangleattackstatus.setText("+ 300");
                edittext_playercrossattackstatus.setText("+ 300");
                opponentcircleattackboost += 300;
                opponenttriangleattackboost += 300;
                opponentcrossattackboost += 300;
                playercircleattackboost += 300;
                playertriangleattackboost += 300;
                playercrossattackboost += 300;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                edittext_playercircleattack.setText(playercircleattackboost + "");
                edittext_playertriangleattack.setText(playertriangleattackboost + "");
                edittext_playercrossattack.setText(playercrossattackboost + "");
            } else if (c.getString(2).equals("Gururumon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                imageview_opponentchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                imageview_playerchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                // Both sides are forced to triangle. The chosen-attack ints are copies of the
                // triangle values at this moment, so later boosts to the triangle fields do not
                // carry over.
                opponentchooseattack = opponenttriangleattackboost;
                playerchooseattack = playertriangleattackboost;
            } else if (c.getString(2).equals("Darkrizamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                imageview_opponentchooseattack.setImageResource(R.drawable.attack_circle_normal);
                imageview_playerchooseattack.setImageResource(R.drawable.attack_circle_normal);
                // Both sides are forced to circle. The chosen-attack ints copy the current circle
                // values, so later boosts to those fields do not carry over.
                opponentchooseattack = opponentcircleattackboost;
                playerchooseattack = playercircleattackboost;
            } else if (c.getString(2).equals("Zassomon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                // Each player attack is set to 300, and its badge shows the signed change. For
                // example, 500 shows "- 200" and 100 shows "+ 200". An attack already at 300 shows
                // "- 0" with the minus background.
                if (playercircleattackboost < 300) {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercircleattackstatus.setText("+ " + (300 - playercircleattackboost));
                } else if (playercircleattackboost > 300) {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + (playercircleattackboost - 300));
                } else {
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- 0");
                }
                if (playertriangleattackboost < 300) {
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playertriangleattackstatus.setText("+ " + (300 - playertriangleattackboost));
                } else if (playertriangleattackboost > 300) {
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setText("- " + (playertriangleattackboost - 300));
                } else {
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setText("- 0");
                }
                if (playercrossattackboost < 300) {
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_playercrossattackstatus.setText("+ " + (300 - playercrossattackboost));
                } else if (playercrossattackboost > 300) {
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setText("- " + (playercrossattackboost - 300));
                } else {
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setText("- 0");
                }
                playercircleattackboost = 300;
                playertriangleattackboost = 300;
                playercrossattackboost = 300;
                edittext_playercircleattack.setText(playercircleattackboost + "");
                edittext_playertriangleattack.setText(playertriangleattackboost + "");
                edittext_playercrossattack.setText(playercrossattackboost + "");
            } else if (c.getString(2).equals("DemiDevimon")) {
                if (playerspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("x 2");
                    edittext_opponenttriangleattackstatus.setText("x 2");
                    edittext_opponentcrossattackstatus.setText("x 2");
                    opponentcircleattackboost *= 2;
                    opponenttriangleattackboost *= 2;
                    opponentcrossattackboost *= 2;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Kokuwamon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("- 100");
                edittext_opponenttriangleattackstatus.setText("- 100");
                edittext_opponentcrossattackstatus.setText("- 100");
                edittext_opponenthpstatus.setText("+ 200");
                opponentcircleattackboost -= 100;
                opponenttriangleattackboost -= 100;
                opponentcrossattackboost -= 100;
                opponenthp += 200;
                // The clamp runs after the subtraction, but the badge still reads "- 100". For
                // example, a value of 60 drops to 0 while the badge says "- 100".
                if (opponentcircleattackboost < 0) {
                    opponentcircleattackboost = 0;
                }
                if (opponenttriangleattackboost < 0) {
                    opponenttriangleattackboost = 0;
                }
                if (opponentcrossattackboost < 0) {
                    opponentcrossattackboost = 0;
                }
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Tsukaimon")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                // Circle and triangle are cleared and their badges show the amounts removed, while
                // cross gains 200.
                edittext_opponentcircleattackstatus.setText("- " + opponentcircleattackboost);
                edittext_opponenttriangleattackstatus.setText("- " + opponenttriangleattackboost);
                edittext_opponentcrossattackstatus.setText("+ 200");
                opponentcircleattackboost = 0;
                opponenttriangleattackboost = 0;
                opponentcrossattackboost += 200;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Dokunemmon")) {
                if (playerspecialty.equals("specialty_rare")) {
                    activeeffect = true;

                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    // When the player's specialty is rare, Dokunemmon sets the player's hp to
                    // exactly 100. For example, 600 shows "- 500". An hp already at 100 shows "-
                    // 0".
                    if (playerhp < 100) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_playerhpstatus.setText("+ " + (100 - playerhp));
                    } else if (playerhp > 100) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setText("- " + (playerhp - 100));
                    } else {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setText("- 0");
                    }

                    playerhp = 100;
                    edittext_playerhp.setText(playerhp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Wormmon")) {
                activeeffect = true;

                edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_playercircleattackstatus.setText("- 100");
                edittext_playertriangleattackstatus.setText("- 100");
                edittext_playercrossattackstatus.setText("- 100");
                playercircleattackboost -= 100;
                playertriangleattackboost -= 100;
                playercrossattackboost -= 100;
                // The player's values are clamped at 0 after losing 100. For example, 60 becomes 0
                // while the badge still reads "- 100".
                if (playercircleattackboost < 0) {
                    playercircleattackboost = 0;
                }
                if (playertriangleattackboost < 0) {
                    playertriangleattackboost = 0;
                }
                if (playercrossattackboost < 0) {
                    playercrossattackboost = 0;
                }
                edittext_playercircleattack.setText(playercircleattackboost + "");
                edittext_playertriangleattack.setText(playertriangleattackboost + "");
                edittext_playercrossattack.setText(playercrossattackboost + "");

                opponentdrawonecard();
            } else if (c.getString(2).equals("SuperStarmon")) {
                if (playerspecialty.equals("specialty_rare")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Jijimon")) {
                if (playerspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Digitamamon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);

                // Column 5 is used both as a drawable name for the specialty icon and as the
                // specialty string stored in the specialty fields, so one value drives the picture
                // and the later specialty tests. The sides swap: the opponent takes the specialty
                // from the last tabelcreature row, and the player takes it from the last
                // tabelopponentcreature row.
                c = db.rawQuery("SELECT * FROM tabelcreature", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
                imageview_opponentspecialty.setImageResource(drawable);
                opponentspecialty = c.getString(5);

                c = db.rawQuery("SELECT * FROM tabelopponentcreature", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
                imageview_playerspecialty.setImageResource(drawable);
                playerspecialty = c.getString(5);
            } else if (c.getString(2).equals("Giromon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                imageview_playerchooseattack.setImageResource(R.drawable.attack_cross_normal);
                // The player is forced to cross; playerchooseattack copies the current cross
                // value.
                playerchooseattack = playercrossattackboost;
            } else if (c.getString(2).equals("Monzaemon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 200");
                edittext_opponentcircleattackstatus.setText("+ 100");
                edittext_opponenttriangleattackstatus.setText("+ 100");
                edittext_opponentcrossattackstatus.setText("+ 100");
                opponenthp += 200;
                opponentcircleattackboost += 100;
                opponenttriangleattackboost += 100;
                opponentcrossattackboost += 100;
                edittext_opponenthp.setText(opponenthp + " ");
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Ankylomon")) {
                // This needs more than 2 player DP cards, so 3 or more.
                if (playerdpnumber > 2) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Thundermon")) {
                // This fires only when the player's chosen attack icon is cross, compared through
                // the drawable's ConstantState.
                if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                    activeeffect = true;

                    playerdiscardallcards();
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("PlatinumSukamon")) {
                activeeffect = true;

                // PlatinumSukamon counts as active even when the opponent's pile is empty; a card
                // only moves when the count is non-zero.
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentpile", null);
                c.moveToFirst();

                if (c.getInt(0) != 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();
                    // The last pile card goes back into tabelopponentdecktemp, so opponentdeck
                    // rises by one and opponentpile falls by one.
                    db.execSQL("INSERT INTO tabelopponentdecktemp SELECT * FROM tabelopponentpile WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponentpile WHERE no = " + c.getInt(0));
                    opponentdeck = opponentdeck + 1;
                    opponentpile = opponentpile - 1;

                    // The card beneath becomes the shown pile top. When the pile is now empty, the
                    // empty pile field image is used.
                    c.moveToPrevious();
                    if (opponentpile > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_opponentpile.setImageResource(drawable);
                    } else {
                        imageview_opponentpile.setImageResource(R.drawable.field_pile);
                    }

                    edittext_opponentdeck.setText(opponentdeck + "");
                    edittext_opponentpile.setText(opponentpile + "");
                }
            } else if (c.getString(2).equals("ShellNumemon")) {
                activeeffect = true;

                // ShellNumemon counts as active even when the player has no DP card; the card is
                // only moved when at least one exists.
                if (playerdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabeldp", null);
                    c.moveToLast();
                    // The last DP row is moved to the pile. c keeps that row, so its image (column
                    // 3) and DP value (column 12) are read after the delete.
                    db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldp WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabeldp WHERE no = " + c.getInt(0));

                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    playerpile = playerpile + 1;
                    playerdpnumber = playerdpnumber - 1;
                    playerdptotal = playerdptotal - c.getInt(12);
                    if (playerdptotal < 90) {
                        edittext_playerdptotal.setText(playerdptotal + "");
                    } else {
                        edittext_playerdptotal.setText("90");
                    }

                    // The card below becomes the shown DP card. When none remain, the empty DP
                    // field image is used instead of reading that row.
                    c.moveToPrevious();
                    if (playerdpnumber > 0) {
                        drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                        imageview_playerdp.setImageResource(drawable);
                    } else {
                        imageview_playerdp.setImageResource(R.drawable.field_dp);
                    }

                    edittext_playerpile.setText(playerpile + "");
                    edittext_playerdpnumber.setText(playerdpnumber + "");
                }
            } else if (c.getString(2).equals("Numemon")) {
                activeeffect = true;

                if (playerdpnumber > 0) {
                    soundeffect.play(soundeffect_removedp, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabeldp", null);
                    c.moveToLast();
                    // Up to two DP cards are moved; the inner check stops early when the DP cards
                    // run out. For example, with 1 DP card only that one moves, the count drops to
                    // 0, and the empty DP field image is shown.
                    for (int i = 1; i <= 2; i++) {
                        if (playerdpnumber > 0) {
                            db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldp WHERE no = " + c.getInt(0));
                            db.execSQL("DELETE FROM tabeldp WHERE no = " + c.getInt(0));

                            playerpile = playerpile + 1;
                            playerdpnumber = playerdpnumber - 1;
                            playerdptotal = playerdptotal - c.getInt(12);
                            c.moveToPrevious();
                            if (playerdpnumber > 0) {
                                drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                                imageview_playerdp.setImageResource(drawable);
                            } else {
                                imageview_playerdp.setImageResource(R.drawable.field_dp);
                            }
                        }
                    }

                    // The pile image is refreshed once after the loop, from the last row of
                    // tabelpile.
                    c = db.rawQuery("SELECT * FROM tabelpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    // As elsewhere, only the displayed DP total is capped at 90; playerdptotal
                    // keeps the exact value.
                    if (playerdptotal < 90) {
                        edittext_playerdptotal.setText(playerdptotal + "");
                    } else {
                        edittext_playerdptotal.setText("90");
                    }

                    edittext_playerpile.setText(playerpile + "");
                    edittext_playerdpnumber.setText(playerdpnumber + "");
                }
            } else if (c.getString(2).equals("Rockmon")) {
                activeeffect = true;

                c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                // The outer guard counts rows in tabeldecktemp, while the loop trusts the
                // playerdeck counter. The two have to stay in step, or the cursor would be moved
                // past the first row.
                if (deckcount != 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabeldecktemp", null);
                    c.moveToLast();
                    // Up to three cards move from the last rows of tabeldecktemp into tabelpile.
                    // Once playerdeck reaches 0 the remaining steps do nothing. For example, with
                    // 2 cards left both move and the third step is skipped.
                    for (int i = 1; i <= 3; i++) {
                        if (playerdeck > 0) {
                            db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldecktemp WHERE no = " + c.getInt(0));
                            db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0));

                            playerdeck = playerdeck - 1;
                            playerpile = playerpile + 1;
                            c.moveToPrevious();
                        }
                    }

                    // The pile image is read after the loop, so it shows the last card moved.
                    c = db.rawQuery("SELECT * FROM tabelpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    edittext_playerdeck.setText(playerdeck + "");
                    edittext_playerpile.setText(playerpile + "");
                }
            } else if (c.getString(2).equals("NiseDrimogemon")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);
                imageview_playerchooseattack.setImageResource(R.drawable.attack_triangle_normal);
                // The player is forced to triangle; playerchooseattack copies the current triangle
                // value.
                playerchooseattack = playertriangleattackboost;
            } else if (c.getString(2).equals("L-ToyAgumon")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                // This fires with one card or none in the opponent's hand; 2 or more misfire.
                if (handcount <= 1) {
                    activeeffect = true;

                    edittext_playercircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playertriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_playercircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playertriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_playercircleattackstatus.setText("- " + playercircleattackboost);
                    edittext_playertriangleattackstatus.setText("- " + playertriangleattackboost);
                    edittext_playercrossattackstatus.setText("- " + playercrossattackboost);
                    playercircleattackboost = 0;
                    playertriangleattackboost = 0;
                    playercrossattackboost = 0;
                    edittext_playercircleattack.setText(playercircleattackboost + "");
                    edittext_playertriangleattack.setText(playertriangleattackboost + "");
                    edittext_playercrossattack.setText(playercrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Hagurumon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                // The heal is 100 per opponent DP card and is computed before the DP cards are
                // moved and the counters zeroed. For example, 3 DP cards give "+ 300". With no DP
                // cards the card still counts as active and adds 0.
                edittext_opponenthpstatus.setText("+ " + (opponentdpnumber * 100));
                opponenthp += opponentdpnumber * 100;
                edittext_opponenthp.setText(opponenthp + " ");

                if (opponentdpnumber > 0) {
                    soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabelopponentdp", null);
                    c.moveToLast();
                    // Every opponent DP card is moved to the pile, walking the cursor from the
                    // last row backward. The bound reads opponentdpnumber, so it must not be
                    // zeroed until after the loop.
                    for (int i = 1; i <= opponentdpnumber; i++) {
                        db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponentdp WHERE no = " + c.getInt(0));
                        db.execSQL("DELETE FROM tabelopponentdp WHERE no = " + c.getInt(0));

                        opponentpile = opponentpile + 1;
                        c.moveToPrevious();
                    }

                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    imageview_opponentdp.setImageResource(R.drawable.field_dp);
                    // The counters are zeroed only here, after the loop has used opponentdpnumber
                    // as its bound.
                    opponentdpnumber = 0;
                    opponentdptotal = 0;
                    edittext_opponentpile.setText(opponentpile + "");
                    edittext_opponentdpnumber.setText(opponentdpnumber + "");
                    edittext_opponentdptotal.setText(opponentdptotal + "");
                }
            } else if (c.getString(2).equals("ToyAgumon")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponenthand", null);
                c.moveToFirst();
                handcount = c.getInt(0);

                // The random pick needs at least one card in the opponent's hand; an empty hand
                // misfires.
                if (handcount != 0) {
                    activeeffect = true;

                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                    // nextInt(handcount) returns 0 to handcount - 1, which matches
                    // moveToPosition's zero-based rows. The handcount != 0 guard above is required
                    // because nextInt(0) throws.
                    random = new Random().nextInt(handcount);

                    c = db.rawQuery("SELECT * FROM tabelopponenthand", null);
                    c.moveToPosition(random);
                    db.execSQL("INSERT INTO tabelopponentpile SELECT * FROM tabelopponenthand WHERE no = " + c.getInt(0));
                    db.execSQL("DELETE FROM tabelopponenthand WHERE no = " + c.getInt(0));

                    c = db.rawQuery("SELECT * FROM tabelopponentpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_opponentpile.setImageResource(drawable);
                    opponentpile = opponentpile + 1;
                    edittext_opponentpile.setText(opponentpile + "");

                    opponentrefreshhand();

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    if (opponenthp < 200) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_opponenthpstatus.setText("+ " + (200 - opponenthp));
                    } else if (opponenthp > 200) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setText("- " + (opponenthp - 200));
                    } else {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_opponenthpstatus.setText("+ 0");
                    }
                    if (playerhp < 200) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_playerhpstatus.setText("+ " + (200 - playerhp));
                    } else if (playerhp > 200) {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setText("- " + (playerhp - 200));
                    } else {
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setText("- 0");
                    }

                    // Both hp values are forced to 200 after the badges were built from the old
                    // values. For example, opponent 500 shows "- 300" and player 150 shows "+ 50".
                    opponenthp = 200;
                    playerhp = 200;
                    edittext_opponenthp.setText(opponenthp + " ");
                    edittext_playerhp.setText(playerhp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Psychemon")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                // Psychemon sets opponent hp to the player's hp. For example, opponent 300 and
                // player 800 show "+ 500". The player's hp is unchanged.
                if (opponenthp < playerhp) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ " + (playerhp - opponenthp));
                } else if (opponenthp > playerhp) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenthpstatus.setText("- " + (opponenthp - playerhp));
                } else {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 0");
                }

                opponenthp = playerhp;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Armadillomon")) {
                activeeffect = true;

                c = db.rawQuery("SELECT COUNT(*) FROM tabeldecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                if (deckcount != 0) {
                    soundeffect.play(soundeffect_draw, 1, 1, 1, 0, 1);

                    c = db.rawQuery("SELECT * FROM tabeldecktemp", null);
                    c.moveToLast();
                    for (int i = 1; i <= 2; i++) {
                        if (playerdeck > 0) {
                            db.execSQL("INSERT INTO tabelpile SELECT * FROM tabeldecktemp WHERE no = " + c.getInt(0));
                            db.execSQL("DELETE FROM tabeldecktemp WHERE no = " + c.getInt(0));

                            playerdeck = playerdeck - 1;
                            playerpile = playerpile + 1;
                            c.moveToPrevious();
                        }
                    }

                    c = db.rawQuery("SELECT * FROM tabelpile", null);
                    c.moveToLast();
                    drawable = getResources().getIdentifier(c.getString(3), "drawable", getPackageName());
                    imageview_playerpile.setImageResource(drawable);
                    edittext_playerpile.setText(playerpile + "");
                    edittext_playerdeck.setText(playerdeck + "");
                }

                // The opponent draws one card whether or not the player's deck had cards to move.
                opponentdrawonecard();
            } else if (c.getString(2).equals("Mega Rec. Floppy")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                // This needs at least 7 rows in tabelopponentdecktemp. With 6 the card misfires
                // and nothing is discarded.
                if (deckcount >= 7) {
                    activeeffect = true;

                    // The seven-card discard runs before the hp gain, and both happen only when
                    // the count check passed.
                    opponentdiscardsevencards();

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 1000");
                    opponenthp += 1000;
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Mega Attack Chip")) {
                c = db.rawQuery("SELECT COUNT(*) FROM tabelopponentdecktemp", null);
                c.moveToFirst();
                deckcount = c.getInt(0);

                // As with Mega Rec. Floppy, at least 7 opponent deck rows are required before the
                // discard and the +500 bonus.
                if (deckcount >= 7) {
                    activeeffect = true;

                    opponentdiscardsevencards();

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 500");
                    edittext_opponenttriangleattackstatus.setText("+ 500");
                    edittext_opponentcrossattackstatus.setText("+ 500");
                    opponentcircleattackboost += 500;
                    opponenttriangleattackboost += 500;
                    opponentcrossattackboost += 500;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Bettle Diamond")) {
                activeeffect = true;

                // firstattack is set so the opponent attacks first, and the creature effect
                // overlay shows that icon until the timer hides it.
                firstattack = "Opponent";
                imageview_opponentcreatureeffect.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_1stattack);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 100");
                edittext_opponenttriangleattackstatus.setText("+ 100");
                edittext_opponentcrossattackstatus.setText("+ 100");
                opponentcircleattackboost += 100;
                opponenttriangleattackboost += 100;
                opponentcrossattackboost += 100;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Red Digivice")) {
                // Each Digivice fires only when the opponent's specialty matches its own. The
                // bonus is +100 on each attack and +200 hp.
                if (opponentspecialty.equals("specialty_fire")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 100");
                    edittext_opponenttriangleattackstatus.setText("+ 100");
                    edittext_opponentcrossattackstatus.setText("+ 100");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 100;
                    opponenttriangleattackboost += 100;
                    opponentcrossattackboost += 100;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Blue Digivice")) {
                if (opponentspecialty.equals("specialty_ice")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 100");
                    edittext_opponenttriangleattackstatus.setText("+ 100");
                    edittext_opponentcrossattackstatus.setText("+ 100");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 100;
                    opponenttriangleattackboost += 100;
                    opponentcrossattackboost += 100;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Green Digivice")) {
                if (opponentspecialty.equals("specialty_nature")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 100");
                    edittext_opponenttriangleattackstatus.setText("+ 100");
                    edittext_opponentcrossattackstatus.setText("+ 100");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 100;
                    opponenttriangleattackboost += 100;
                    opponentcrossattackboost += 100;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Black Digivice")) {
                if (opponentspecialty.equals("specialty_darkness")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 100");
                    edittext_opponenttriangleattackstatus.setText("+ 100");
                    edittext_opponentcrossattackstatus.setText("+ 100");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 100;
                    opponenttriangleattackboost += 100;
                    opponentcrossattackboost += 100;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Yellow Digivice")) {
                if (opponentspecialty.equals("specialty_rare")) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 100");
                    edittext_opponenttriangleattackstatus.setText("+ 100");
                    edittext_opponentcrossattackstatus.setText("+ 100");
                    edittext_opponenthpstatus.setText("+ 200");
                    opponentcircleattackboost += 100;
                    opponenttriangleattackboost += 100;
                    opponentcrossattackboost += 100;
                    opponenthp += 200;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Pink Digivice")) {
                // This fires only when both specialty strings are equal.
                if (opponentspecialty.equals(playerspecialty)) {
                    activeeffect = true;

                    edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 200");
                    edittext_opponenttriangleattackstatus.setText("+ 200");
                    edittext_opponentcrossattackstatus.setText("+ 200");
                    edittext_opponenthpstatus.setText("+ 400");
                    opponentcircleattackboost += 200;
                    opponenttriangleattackboost += 200;
                    opponentcrossattackboost += 200;
                    opponenthp += 400;
                    edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                    edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                    edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Sup. Rec. Floppy")) {
                // This fires only when the opponent's hp is strictly below the player's; equal hp
                // misfires.
                if (opponenthp < playerhp) {
                    activeeffect = true;

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 700");
                    opponenthp += 700;
                    edittext_opponenthp.setText(opponenthp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Med. Rec. Floppy")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("1/2");
                edittext_opponenttriangleattackstatus.setText("1/2");
                edittext_opponentcrossattackstatus.setText("1/2");
                edittext_opponenthpstatus.setText("+ 500");
                // Each attack is halved with the usual rounding down to a multiple of 10 (350
                // becomes 170), and hp gains 500.
                opponentcircleattackboost = opponentcircleattackboost / 20 * 10;
                opponenttriangleattackboost = opponenttriangleattackboost / 20 * 10;
                opponentcrossattackboost = opponentcrossattackboost / 20 * 10;
                opponenthp += 500;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Hacking")) {
                // This fires only when the opponent's level is strictly lower; the hp values are
                // then exchanged.
                if (opponentlevel < playerlevel) {
                    activeeffect = true;

                    edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    if (opponenthp < playerhp) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setText("+ " + (playerhp - opponenthp));
                        edittext_playerhpstatus.setText("- " + (playerhp - opponenthp));
                    } else if (opponenthp > playerhp) {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_opponenthpstatus.setText("- " + (opponenthp - playerhp));
                        edittext_playerhpstatus.setText("+ " + (opponenthp - playerhp));
                    } else {
                        edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                        edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                        edittext_opponenthpstatus.setText("+ 0");
                        edittext_playerhpstatus.setText("- 0");
                    }

                    // The swap goes through a temporary because both fields are overwritten. For
                    // example, opponent 300 and player 900 become 900 and 300, shown as "+ 600"
                    // for the opponent and "- 600" for the player.
                    int opponenthptemp = opponenthp;
                    opponenthp = playerhp;
                    playerhp = opponenthptemp;
                    edittext_opponenthp.setText(opponenthp + " ");
                    edittext_playerhp.setText(playerhp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Data Copy")) {
                activeeffect = true;

                soundeffect.play(soundeffect_cardflip, 1, 1, 1, 0, 1);

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                if (opponentcircleattackboost < playercircleattackboost) {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ " + (playercircleattackboost - opponentcircleattackboost));
                } else if (opponentcircleattackboost > playercircleattackboost) {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcircleattackstatus.setText("- " + (opponentcircleattackboost - playercircleattackboost));
                } else {
                    edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcircleattackstatus.setText("+ 0");
                }
                if (opponenttriangleattackboost < playertriangleattackboost) {
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setText("+ " + (playertriangleattackboost - opponenttriangleattackboost));
                } else if (opponenttriangleattackboost > playertriangleattackboost) {
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenttriangleattackstatus.setText("- " + (opponenttriangleattackboost - playertriangleattackboost));
                } else {
                    edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenttriangleattackstatus.setText("+ 0");
                }
                if (opponentcrossattackboost < playercrossattackboost) {
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setText("+ " + (playercrossattackboost - opponentcrossattackboost));
                } else if (opponentcrossattackboost > playercrossattackboost) {
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponentcrossattackstatus.setText("- " + (opponentcrossattackboost - playercrossattackboost));
                } else {
                    edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponentcrossattackstatus.setText("+ 0");
                }

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                if (opponenthp < playerhp) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ " + (playerhp - opponenthp));
                } else if (opponenthp > playerhp) {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusminus);
                    edittext_opponenthpstatus.setText("- " + (opponenthp - playerhp));
                } else {
                    edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                    edittext_opponenthpstatus.setText("+ 0");
                }

                // Data Copy copies the player's base and boosted attack values, hp and specialty
                // onto the opponent. The badge texts above are worked out first because they show
                // the difference from the opponent's old values. Moving these assignments earlier
                // would make every badge read "+ 0".
                opponentcircleattack = playercircleattack;
                opponentcircleattackboost = playercircleattackboost;
                opponenttriangleattack = playertriangleattack;
                opponenttriangleattackboost = playertriangleattackboost;
                opponentcrossattack = playercrossattack;
                opponentcrossattackboost = playercrossattackboost;
                opponenthp = playerhp;
                opponentspecialty = playerspecialty;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
                edittext_opponenthp.setText(opponenthp + " ");

                // The icon comes from column 5 of the last tabelcreature row, looked up as a
                // drawable name. The string itself is not stored here, because opponentspecialty
                // has already been copied from playerspecialty above.
                c = db.rawQuery("SELECT * FROM tabelcreature", null);
                c.moveToLast();
                drawable = getResources().getIdentifier(c.getString(5), "drawable", getPackageName());
                imageview_opponentspecialty.setImageResource(drawable);
            } else if (c.getString(2).equals("Recovery Floppy")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 300");
                opponenthp += 300;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Wild Sevens")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("x 3");
                edittext_opponenttriangleattackstatus.setText("x 3");
                edittext_opponentcrossattackstatus.setText("x 3");
                opponentcircleattackboost *= 3;
                opponenttriangleattackboost *= 3;
                opponentcrossattackboost *= 3;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Holy Sevens")) {
                activeeffect = true;

                edittext_opponenthpstatus.setVisibility(View.VISIBLE);
                edittext_opponenthpstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenthpstatus.setText("+ 1000");
                opponenthp += 1000;
                edittext_opponenthp.setText(opponenthp + " ");
            } else if (c.getString(2).equals("Dark Sevens")) {
                if (playerhp < opponenthp) {
                    activeeffect = true;

                    edittext_playerhpstatus.setVisibility(View.VISIBLE);
                    edittext_playerhpstatus.setBackgroundResource(R.drawable.statusminus);
                    // The badge shows the loss down to 10, and hp is set to 10, not 0. For
                    // example, 300 shows "- 290". Dark Sevens fires only when the player's hp is
                    // strictly below the opponent's.
                    edittext_playerhpstatus.setText("- " + (playerhp - 10));
                    playerhp = 10;
                    edittext_playerhp.setText(playerhp + " ");
                } else {
                    activeeffect = false;
                }
            } else if (c.getString(2).equals("Grand Sevens")) {
                activeeffect = true;

                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                // The opponent's current hp is added to each attack. For example, hp 800 turns an
                // attack of 300 into 1100.
                edittext_opponentcircleattackstatus.setText("+ " + opponenthp);
                edittext_opponenttriangleattackstatus.setText("+ " + opponenthp);
                edittext_opponentcrossattackstatus.setText("+ " + opponenthp);
                opponentcircleattackboost += opponenthp;
                opponenttriangleattackboost += opponenthp;
                opponentcrossattackboost += opponenthp;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            } else if (c.getString(2).equals("Speed Sevens")) {
                activeeffect = true;

                // Besides striking first, Speed Sevens sets opponenteatuphp, and the overlay uses
                // the matching icon.
                firstattack = "Opponent";
                opponenteatuphp = true;
                imageview_opponentcreatureeffect.setVisibility(View.VISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.VISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.VISIBLE);
                imageview_opponentcreatureeffect.setImageResource(R.drawable.cardeffect_eatuphp1stattack);
                edittext_opponentcircleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponenttriangleattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcrossattackstatus.setBackgroundResource(R.drawable.statusplus);
                edittext_opponentcircleattackstatus.setText("+ 200");
                edittext_opponenttriangleattackstatus.setText("+ 200");
                edittext_opponentcrossattackstatus.setText("+ 200");
                opponentcircleattackboost += 200;
                opponenttriangleattackboost += 200;
                opponentcrossattackboost += 200;
                edittext_opponentcircleattack.setText(opponentcircleattackboost + "");
                edittext_opponenttriangleattack.setText(opponenttriangleattackboost + "");
                edittext_opponentcrossattack.setText(opponentcrossattackboost + "");
            }

            // Each branch sets activeeffect itself. True plays the active sound and icon; false
            // plays the error sound and the misfire icon.
            if (activeeffect) {
                soundeffect.play(soundeffect_cardactive, 1, 1, 1, 0, 1);
                imageview_opponentsupporteffect.setImageResource(R.drawable.cardeffect_active);
            } else {
                soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);
                imageview_opponentsupporteffect.setImageResource(R.drawable.cardeffect_misfirefailure);
            }
        } else {
            // When column 16 is not "Yes", no card effect is applied at all.
            soundeffect.play(soundeffect_error, 1, 1, 1, 0, 1);
            imageview_opponentsupporteffect.setImageResource(R.drawable.cardeffect_misfirefailure);
        }

        // This is a one-shot one-second timer; onTick does nothing because the interval equals the
        // duration. The status badges and effect overlays stay on screen for that second. The next
        // phase is started only after they have been hidden, so the order inside onFinish matters.
        new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                edittext_opponenthpstatus.setVisibility(View.INVISIBLE);
                edittext_opponentcircleattackstatus.setVisibility(View.INVISIBLE);
                edittext_opponenttriangleattackstatus.setVisibility(View.INVISIBLE);
                edittext_opponentcrossattackstatus.setVisibility(View.INVISIBLE);
                edittext_playerhpstatus.setVisibility(View.INVISIBLE);
                edittext_playercircleattackstatus.setVisibility(View.INVISIBLE);
                edittext_playertriangleattackstatus.setVisibility(View.INVISIBLE);
                edittext_playercrossattackstatus.setVisibility(View.INVISIBLE);
                imageview_opponentcreatureeffect.setVisibility(View.INVISIBLE);
                imageview_opponentsupporteffect.setVisibility(View.INVISIBLE);
                // This decides the next phase once the badges are hidden. On the opponent's turn,
                // the player's support effect runs next if one was played (playersupportid 0 means
                // none). After that comes the opponent's cross effect, then the player's. On the
                // player's turn the player's cross effect is checked before the opponent's. With
                // no cross attack chosen the battle begins. If turn holds neither value, nothing
                // further is started.
                if (turn == "Opponent") {
                    if (playersupportid != 0) {
                        playersupporteffect();
                    } else if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        opponentcrosseffect();
                    } else if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        playercrosseffect();
                    } else {
                        beginbattle();
                    }
                } else if (turn == "Player") {
                    if (imageview_playerchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        playercrosseffect();
                    } else if (imageview_opponentchooseattack.getDrawable().getConstantState() == getDrawable(R.drawable.attack_cross_normal).getConstantState()) {
                        opponentcrosseffect();
                    } else {
                        beginbattle();
                    }
                }
            }
        }.start();
    }

    /**
     * This stops and releases the player, whether it is playing, paused or finished. music is null
     * afterwards, so a second call does nothing more.
     */
    public void stopmusic() {
        if (music != null) {
            music.stop();
            music.release();
            music = null;
        }
    }

    // Leaving the app pauses the music and coming back plays it on.
    @Override
    protected void onPause() {
        super.onPause();
        if (music != null && music.isPlaying()) {
            music.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (music != null) {
            music.start();
        }
    }

    // Timers left running by a recreated screen still read the database, so it is closed only
    // when the screen finishes.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopmusic();
        soundeffect.release();
        if (isFinishing()) {
            myDatabase.close();
        }
    }

    /**
     * This puts back the background, field and preview images that disableimageresource cleared;
     * the hand slots are left empty.
     */
    public void enableimageresource () {
        constraintlayout_duelmenu.setBackgroundResource(R.drawable.background_duel);
        imageview_playercreature.setImageResource(R.drawable.field_creature);
        imageview_playersupport.setImageResource(R.drawable.field_support);
        imageview_opponentcreature.setImageResource(R.drawable.field_creature);
        imageview_opponentsupport.setImageResource(R.drawable.field_support);
        imageview_cardpreview.setImageResource(R.drawable.card_back_big);
    }
}
