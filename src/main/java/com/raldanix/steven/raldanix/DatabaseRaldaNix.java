package com.raldanix.steven.raldanix;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The game's database. It is made once, from the script assets/raldanix.sql (tables, cards, the
 * player's collection and deck, and the opponents' decks); a database that exists is kept.
 */
public class DatabaseRaldaNix extends SQLiteOpenHelper {
    static final String DATABASE_NAME = "raldanix.db";
    static final String DATABASE_SCRIPT = "raldanix.sql";
    Context context;

    public DatabaseRaldaNix(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    /**
     * Makes the database from the script if it does not exist yet.
     */
    public void createDatabase() {
        getWritableDatabase();
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements end with a semicolon at the end of a line; lines starting with -- are comments.
        try (InputStream in = context.getAssets().open(DATABASE_SCRIPT);
             Scanner script = new Scanner(in, "UTF-8").useDelimiter(";\\s*\\n")) {
            while (script.hasNext()) {
                String statement = script.next().replaceAll("(?m)^--.*$", "").trim();
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DATABASE_SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
