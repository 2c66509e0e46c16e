package com.raldanix.steven.raldanix;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

/**
 * Duel screen for a best-of-three match. Each side has a deck, a hand of up to four cards, a
 * creature stack, a support slot and a pile, all kept in SQLite tables. The on-screen counters
 * here are updated by hand alongside those tables.
 */
public class duelmenu extends Activity {

    SoundPool soundeffect;

    ImageView imageview_endthisphase;

    //database info
    SQLiteDatabase db;
    /**
     * One cursor is shared by every method. A timer started by a creature-destroy method keeps
     * reading it between ticks, so it must not be reassigned until that timer's onFinish runs.
     */
    Cursor c;
    /**
     * These are scratch counts reused by each method. They are valid only right after the COUNT
     * query that set them.
     */
    int creaturecount, deckcount, handcount;

    //temp variable for effects
    int drawable, playersupportid, opponentsupportid;

    //sound effect variable
    int soundeffect_carddestroyed, soundeffect_draw, soundeffect_winplus;

    ImageView[] imageview_playerhand = new ImageView[4];
    ImageView[] imageview_opponenthand = new ImageView[4];

    ImageView imageview_playerpile, imageview_playerspecialty, imageview_playersupport, imageview_playercreature, imageview_playerchooseattack;
    ImageView imageview_opponentpile, imageview_opponentspecialty, imageview_opponentsupport, imageview_opponentcreature, imageview_opponentchooseattack;

    EditText edittext_playerpile, edittext_opponentpile, edittext_playerdeck, edittext_opponentdeck, edittext_playerwin, edittext_opponentwin;

    /**
     * The pile and deck counters are never read back from the database. Every move into a pile or
     * out of a deck has to change them by the same amount.
     */
    int playerpile = 0; //プレイヤー墓場にドローカードの枚数
    int opponentpile = 0; //相手墓場にドローカードの枚数

    int playerdeck = 30; //プレイヤーデッキ中カードの数
    int opponentdeck = 30; //相手デッキ中カードの数

    int playerwin = 0; //プレイヤーウィンの数字を初期化
    int opponentwin = 0; //相手ウィンの数字を初期化

    MediaPlayer music;

    EditText edittext_playercrossattack, edittext_playercircleattack, edittext_playertriangleattack, edittext_playerhp, edittext_opponentcrossattack, edittext_opponentcircleattack, edittext_opponenttriangleattack, edittext_opponenthp;

    /**
     * Set to true only when a round ends and the match continues.
     */
    boolean cardclick=false;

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

}
