package com.pelrorex.coach.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The student pickers' working table in SQLite. Rows keep the order they were added in; a
 * student id is stored once.
 */
public class StudentManage {

    private static final String DB_NAME = "coach_student.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "student";
    private static final String COLUMN_ROW_ID = "_id";
    private static final String COLUMN_IS_SELECT = "is_select";
    private static final String COLUMN_ID = "default_id";
    private static final String COLUMN_TITLE = "default_title";
    private static final String COLUMN_COVER = "default_cover";
    private static final String[] COLUMNS = {COLUMN_IS_SELECT, COLUMN_ID, COLUMN_TITLE, COLUMN_COVER};

    private static DbHelper sHelper;
    private static Context sAppContext;

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + COLUMN_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_IS_SELECT + " INTEGER NOT NULL DEFAULT 0, "
                    + COLUMN_ID + " TEXT UNIQUE, "
                    + COLUMN_TITLE + " TEXT, "
                    + COLUMN_COVER + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }

    /**
     * One helper per application; a new application (as in each Robolectric test) opens its own
     * database.
     */
    private static synchronized SQLiteDatabase getDb(Context context) {
        Context appContext = context.getApplicationContext();
        if (sHelper == null || sAppContext != appContext) {
            if (sHelper != null) {
                sHelper.close();
            }
            sAppContext = appContext;
            sHelper = new DbHelper(appContext);
        }
        return sHelper.getWritableDatabase();
    }

    /**
     * Adds the student. A student whose id is already stored keeps its row and its isSelect.
     */
    public static void addStudent(Context context, Student student) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_IS_SELECT, student.getIsSelect());
        values.put(COLUMN_ID, student.getDefaultId());
        values.put(COLUMN_TITLE, student.getDefaultTitle());
        values.put(COLUMN_COVER, student.getDefaultCover());
        getDb(context).insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public static List<Student> getAllStudents(Context context) {
        return query(context, null, null);
    }

    /**
     * Students whose name contains keyword; an empty keyword gives all students.
     */
    public static List<Student> getFuzzyStudents(Context context, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return getAllStudents(context);
        }
        return query(context, COLUMN_TITLE + " LIKE ?", new String[]{"%" + keyword + "%"});
    }

    public static List<Student> getSelectStudents(Context context, int isSelect) {
        return query(context, COLUMN_IS_SELECT + " = ?", new String[]{String.valueOf(isSelect)});
    }

    /**
     * Stores the student's isSelect, name and cover on the row with its id.
     */
    public static void updateStudent(Context context, Student student) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_IS_SELECT, student.getIsSelect());
        values.put(COLUMN_TITLE, student.getDefaultTitle());
        values.put(COLUMN_COVER, student.getDefaultCover());
        getDb(context).update(TABLE, values, COLUMN_ID + " = ?", new String[]{student.getDefaultId()});
    }

    public static void deleteAllStudents(Context context) {
        getDb(context).delete(TABLE, null, null);
    }

    private static List<Student> query(Context context, String selection, String[] selectionArgs) {
        List<Student> list = new ArrayList<>();
        Cursor cursor = getDb(context).query(TABLE, COLUMNS, selection, selectionArgs, null, null, COLUMN_ROW_ID + " ASC");
        try {
            while (cursor.moveToNext()) {
                list.add(new Student(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
