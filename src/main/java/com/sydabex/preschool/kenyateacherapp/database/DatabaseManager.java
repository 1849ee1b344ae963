/*
 * Wraps one SQLite file that ships in the app's assets. createDataBase copies it into the app's
 * databases directory once. After that, most methods open their own read-write handle into
 * m_database, read or write, and release it through close(). Results come back as return values,
 * often flat lists with a fixed number of entries per row, or in public list fields that callers
 * read after the call, where parallel lists stay index-aligned. The single shared instance reuses
 * m_database, the cursor field and the list fields without locking, so concurrent calls would
 * share that state.
 */
package com.sydabex.preschool.kenyateacherapp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.bus.bean.NotificationCountBean;
import com.sydabex.preschool.kenyateacherapp.model.AbsenteeForm;
import com.sydabex.preschool.kenyateacherapp.model.AlertInfo;
import com.sydabex.preschool.kenyateacherapp.model.ClassMasterObject;
import com.sydabex.preschool.kenyateacherapp.model.CompressModel;
import com.sydabex.preschool.kenyateacherapp.model.Staff;
import com.sydabex.preschool.kenyateacherapp.model.Student;
import com.sydabex.preschool.kenyateacherapp.model.StudentAbsenteeBean;
import com.sydabex.preschool.kenyateacherapp.model.StudentBean;
import com.sydabex.preschool.kenyateacherapp.model.Student_Information;
import com.sydabex.preschool.kenyateacherapp.support.BaseColumn;
import com.sydabex.preschool.kenyateacherapp.support.SharedValues;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends SQLiteOpenHelper for the helper's create, upgrade and open hooks and for its close().
 * Most reads and writes bypass the helper and open the file directly by path.
 */
public class DatabaseManager extends SQLiteOpenHelper
{
    /**
     * Set by every construction and used by copyDataBase to open the asset. Because it is static,
     * it outlives any single call.
     */
    private static Context m_context = null;
    /**
     * The shared instance that getInstance creates lazily. It is public, so other code can also
     * read or replace it directly.
     */
    public static DatabaseManager m_instance = null;
    private SQLiteDatabase m_database = null;
    /**
     * Directory of the database file, ending in a slash. It stays empty until the constructor
     * fills it, so checkDataBase and openWritableDataBase need an instance first. For package p it
     * becomes the data directory followed by /data/p/databases/.
     */
    private static String DB_PATH = "";
    private static String DB_NAME = "KidKonnectDB.sqlite";
    /**
     * Table and column names for the bus check-in rows used by insertStudentData, getStudentName
     * and the getTotal methods. The status column holds "0" when a row is inserted and "1" once
     * getStudentName has found that id.
     */
    public static final String TABLE_STUDENTINBUS = "table_studentinbus";
    private static final String STUDENT_ID = "student_id";
    private static final String STUDENT_NAME = "student_name";
    private static final String STUDENT_STATUS = "status";

    /**
     * Status codes written by PutAttendanceToDatabase. getPresentStudentsNameList excludes ABSENT
     * and also "101", so any other status counts as present there.
     */
    public final String PRESENT = "100";
    public final String ABSENT = "000";

    /**
     * Filled by getSchoolsNameList together with SchoolIdList: the name at index i belongs to the
     * id at index i.
     */
    ArrayList<String>
    SchoolNameList = new ArrayList<String>();
    public  ArrayList<String>
            SchoolIdList = new ArrayList<String>();


    /**
     * Filled by getSchoolBranchNameList together with SchoolBranchIdList, aligned by index in the
     * same way.
     */
    ArrayList<String>
    SchoolBranchNameList = new ArrayList<String>();
    public  ArrayList<String>
        SchoolBranchIdList = new ArrayList<String>();


    ArrayList<Student_Information>
            mStudentInformation = new ArrayList<>();

    /**
     * populateStudents appends to this list and PopulateDatabase clears it first. A direct call to
     * populateStudents without clearing adds the same rows again.
     */
    public ArrayList<Student>  m_studentObjectList = new ArrayList<>();
    /**
     * Filled by populateStaff on the same append-after-clear basis as m_studentObjectList.
     */
    ArrayList<Staff>  m_staffObjectList = new ArrayList<>();
    /**
     * Cleared and rebuilt from StudentAbsenteeForms by populateAbsenteeForm.
     */
    public ArrayList<AbsenteeForm>  m_absenteeFormList = new ArrayList<>();
    /**
     * Cleared and rebuilt from AlertbyStaffid by populateAlertsByStaffId.
     */
    public ArrayList<AlertInfo>  m_alertInfo = new ArrayList<>();
    /**
     * Module names and their counts, index-aligned, cleared and refilled by populateNotification.
     */
    ArrayList<String> ModuleName = new ArrayList<>();
    ArrayList<String> ModuleNotificationCount = new ArrayList<>();
    /**
     * Static, so it is readable without the instance and is shared by all instances. After
     * populateNotification it holds the same values as ModuleNotificationCount.
     */
    public static ArrayList<String> NotificationCount = new ArrayList<>();
    ArrayList<ClassMasterObject> m_classMasterList = new ArrayList<>();
    /**
     * Category names and ids shared by populateDiary and populateAlerts, so whichever runs last
     * decides the contents. After either one runs, index 0 holds the placeholder pair "Select
     * Category" with id "".
     */
    public ArrayList<String>
            m_alertsList = new ArrayList<String>(),
            m_alertsListId = new ArrayList<String>();
    /**
     * Student names aligned with StudentIdList. Both getStudentsNameList and
     * getAllStudentsNameList refill them, and they return this same list object, so a caller's
     * earlier result changes on the next call.
     */
    ArrayList<String>
            StudentNameList = new ArrayList<String>();
    public  ArrayList<String>
            StudentIdList = new ArrayList<String>()
    ;

    /**
     * Student names from CommentCategoryTable, aligned with the comment ids in CommentIdList and
     * refilled by getCommentList.
     */
    ArrayList<String>
            CommentList = new ArrayList<String>();
    public  ArrayList<String>
            CommentIdList = new ArrayList<String>()
            ;

    /**
     * Photo, class id and division id per student from getAllStudentsNameList, aligned with
     * StudentIdList. studentClass and studentDivision hold names looked up afterwards, and they
     * stay aligned only while every id matches exactly one row.
     */
    public ArrayList<String>
            studentPic = new ArrayList<String>()
            ;
    public ArrayList<String>
            studentClassID = new ArrayList<String>()
            ;
    public ArrayList<String>
            studentDivisionID = new ArrayList<String>()
            ;
    public ArrayList<String>
            studentClass = new ArrayList<String>()
            ;
        public ArrayList<String>
            studentDivision = new ArrayList<String>()
            ;
    /**
     * Class and division ids from getClassDivisionAllocation plus their looked-up names. The same
     * one-match-per-id alignment rule as the student lists applies.
     */
    ArrayList<String>
            dd_studentClassID = new ArrayList<String>()
            ;
    public ArrayList<String>
            dd_studentDivisionID = new ArrayList<String>()
            ;
    public ArrayList<String>
            dd_studentClass = new ArrayList<String>()
            ;
        public ArrayList<String>
            dd_studentDivision = new ArrayList<String>()
            ;
    /**
     * Diary texts, ids and date-times from getDiaryList, aligned by index and ordered by
     * descending diaryid.
     */
    ArrayList<String>
            DiaryList = new ArrayList<String>();
    public  ArrayList<String>
            DiaryIdList = new ArrayList<String>()
            ;

    public  ArrayList<String>
            DiaryDateTime = new ArrayList<String>()
            ;

    /**
     * The last cursor produced by getData. Every getData call overwrites it, so code that needs an
     * earlier cursor must keep its own reference.
     */
    Cursor cursor;
    /**
     * Registers DB_NAME with the helper at schema version 1, stores the context and derives
     * DB_PATH from the package name. The SharedValues instance is used later by
     * insertStudentDetails to store the sync date.
     */
    public DatabaseManager (Context context)
    {
        super (context, DB_NAME, null, 1);
        DatabaseManager.m_context = context;
        DB_PATH =  Environment.getDataDirectory() + "/data/" + context.getPackageName() + "/databases/";
        sharedValues = SharedValues.getInstance(context);
    }

    /**
     * Synchronized lazy creation. Only the first call's context builds the instance; later calls
     * ignore their argument and return the same object.
     */
    public static synchronized DatabaseManager getInstance(Context context)
    {
        if (m_instance == null)
            m_instance = new DatabaseManager(context);
        return m_instance;
    }
    SharedValues sharedValues;
    /**
     * Copies the bundled database only when the file cannot be opened yet, so an existing file and
     * its data are kept across launches. A failed copy is rethrown as an Error, which ordinary
     * catch (Exception) blocks do not catch.
     */
    public void createDataBase()
    {
        Log.d("KKError", "Create DB Entered");
        boolean DbExist = checkDataBase();
        if (DbExist)
            Log.d("KKError", "DB Does exist");
        else
        {
            Log.d("KKError", "DB Does not exist");
            // Asking the helper for a database first makes it create the databases directory and
            // an empty file, running onCreate. The asset copy then overwrites that file byte for
            // byte.
            this.getReadableDatabase();
            try
            {
                Log.d("KKError", "DB Copied");
                copyDataBase();
            }
            catch (IOException e)
            {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Tests for the file by trying a read-only open. Any SQLiteException, such as a missing or
     * unreadable file, leaves the handle null and gives false. A successful handle is closed at
     * once, so no connection stays open.
     */
    private boolean checkDataBase()
    {
        boolean checkdb = true;
        Log.d("KKError", "Check DB Entry");
        SQLiteDatabase checkdatabse = null;
        try
        {
            checkdatabse = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
        }
        catch (SQLiteException e)
        {
            // Do Nothing
        }
        if (checkdatabse != null)
            checkdatabse.close();
        Log.d("KKError", "Check DB complete");
        checkdb = checkdatabse != null ? true : false;
        return checkdb;
    }

    /**
     * Streams the asset named DB_NAME over the file at DB_PATH + DB_NAME in 1024-byte chunks. read
     * returns -1 at the end, so the > 0 test stops the loop. For example, a 2500-byte asset is
     * written as 1024, 1024 and 452 bytes.
     */
    private void copyDataBase()
            throws IOException
    {
        Log.d("KKError", "Copy DB Entered");
        InputStream myinput = m_context.getAssets().open(DB_NAME);
        Log.d("KKError", "InputStream Cleared");

        String outfilename = DB_PATH + DB_NAME;

        Log.d("KKError", "Copy DB file " + outfilename);

        OutputStream myoutput = new FileOutputStream(outfilename);
        byte buffer[] = new byte[1024];
        int length;
        while ((length = myinput.read(buffer)) > 0)
        {
            myoutput.write(buffer, 0, length);
        }
        myoutput.flush();
        myoutput.close();
        myinput.close();
        Log.d("KKError", "Copy DB complete");
    }

    /**
     * Runs a raw query with no bound arguments on the handle already in m_database, so the caller
     * must open it first. getCount makes SQLite execute the statement now, so a bad query fails
     * here with an SQLiteException, which this catch does not cover.
     */
    public Cursor getData(String Query)
    {
        try
        {
            cursor = m_database.rawQuery(Query, null);
            Log.d("KK DbMgr", Query);
            int numRecords = cursor.getCount();
            int numColumns = cursor.getColumnCount();
            Log.d("numRecords:", Integer.toString(numRecords));
            Log.d("numColumns:", Integer.toString(numColumns));
        }
        catch (CursorIndexOutOfBoundsException e)
        {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Deletes rows on the currently open handle. strRemarks is the WHERE text with ? marks and
     * whereClause supplies their values, e.g. ("StudentTable", "studentid=?", {"7"}). Every
     * exception is printed and not rethrown, so the caller gets no failure signal.
     */
    public void performDeleteOperation(String strTblNm, String strRemarks, String[] whereClause)
    {
        try
        {
            int deleteResult = m_database.delete(strTblNm, strRemarks, whereClause);
            Log.d("KK_performDatabaseOperation", "");
            Log.d("KK_performDatabaseOperation", deleteResult + " records deleted");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Reloads every NotificationCount row into ModuleName, ModuleNotificationCount and the static
     * NotificationCount, all index-aligned. The handle and cursor are closed on the last row
     * inside the loop. With zero rows the loop body never runs and the handle stays open until the
     * next close().
     */
    public void populateNotification()
    {
        openWritableDataBase();
        ModuleName.clear();
        ModuleNotificationCount.clear();
        NotificationCount.clear();
        Cursor oCursorStudentTable = getData("select * from NotificationCount");

        Log.d("NotificationCountBean = ", oCursorStudentTable.getCount() + "");
        int nCount = oCursorStudentTable.getCount();
        if(nCount != 0)
        {
            oCursorStudentTable.moveToFirst();
        }
        // Reads one row per pass and advances only while not on the last row, so each row is read
        // exactly once. With 3 rows, passes 0 and 1 advance and pass 2 reads the last row.
        for(int iCount=0; iCount<nCount; iCount++)
        {
            ModuleName.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("modulename")));
            ModuleNotificationCount.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("notificationCount")));
            NotificationCount.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("notificationCount")));
            if(!oCursorStudentTable.isLast())
            {
                oCursorStudentTable.moveToNext();
                Log.e("Database",""+ModuleNotificationCount.size());
            }
            else
            {
                m_database.close();
                oCursorStudentTable.close();
            }
        }

        oCursorStudentTable.close();

    }

    /**
     * Same contract as performDeleteOperation: an open handle is required, the WHERE text uses ?
     * marks with their values, and errors are only printed. The logged number is the count of
     * changed rows, 0 when nothing matched.
     */
    public void performUpdateOperation(String strTblNm, ContentValues contentValues, String strRemarks, String[] whereClause)
    {
        try
        {
            long updateResult = m_database.update(strTblNm, contentValues, strRemarks, whereClause);
            Log.d("KK_performDatabaseOperation", updateResult + " records updated");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a staff member by exact username and password in StaffTable. It returns [staffid,
     * "first last"] from the first matching row, or the single entry "invalid" when none matches.
     * If firstname or lastname is NULL, SQLite's || yields NULL, so the name entry is null.
     */
    public ArrayList<String> offlineTeacherAuthentication(String strUserName, String strPass)
    {
        ArrayList<String> list = new ArrayList<>();
        openWritableDataBase();
        Log.d("Database Manager", "Inside offlineTeacherAuthentication");
        // credentials are bound as arguments so they are neither interpreted as SQL nor logged
        Cursor oCursorStudentTable = m_database.rawQuery("select staffid,firstname||' '||lastname as staffname from StaffTable where username=? and password=?;",
                new String[]{String.valueOf(strUserName), String.valueOf(strPass)});
        list.clear();
        if (oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("staffid")));
            list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("staffname")));
            oCursorStudentTable.close();
        }
        else
        {
            list.add("invalid");
        }
        // close() releases both the direct handle and any helper handle, so the next method call
        // must open again.
        close();
        return list;
    }

    /**
     * Prepares the database file. It must run before any method that opens DB_PATH + DB_NAME,
     * because those opens do not create the file.
     */
    public void initializeDatabase()
    {
        createDataBase();
    }

    /**
     * Opens the file directly by path in read-write mode without the create flag, so the file must
     * already exist. Each call stores a new handle in m_database in place of the old reference.
     * openDataBase below does exactly the same.
     */
    public void openWritableDataBase()
            throws SQLException
    {
        m_database = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void openDataBase()
            throws SQLException
    {
        m_database = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Closes the direct handle if one was ever opened, then lets the helper close any database it
     * opened itself.
     */
    @Override
    public synchronized void close()
    {
        if (m_database != null)
            m_database.close();
        super.close();
    }

    /**
     * The helper calls this only when it creates the file itself, as in createDataBase before the
     * asset copy. It builds just the compress table.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(CREATE_VIDEO_COMPRESS_TABLE);
        Log.e("", "onCreate: "+BaseColumn.tableNameCompressTable +" created successfully.." );
    }

    /**
     * Runs when the helper finds a stored version older than the one passed to the constructor.
     * Only the compress table is dropped and rebuilt, losing its stored paths; every other table
     * is left as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS '" + BaseColumn.tableNameCompressTable + "'");
        onCreate(db);
    }

    /**
     * Turns off write-ahead logging on connections the helper opens, so they use the rollback
     * journal. Handles from openWritableDataBase do not pass through this hook.
     */
    @Override
    public void onOpen(SQLiteDatabase db)
    {
        super.onOpen(db);
        db.disableWriteAheadLogging();
    }


    /**
     * Empties a table, because a null WHERE clause deletes every row. It closes m_database itself,
     * so a caller that keeps working must reopen the handle.
     */
    public void deleteDataFromTable(String tablename)
    {
        openWritableDataBase();
        m_database.delete(tablename,null,null);
        Log.d("deleteDataFromTable- ", tablename);
        m_database.close();
    }

    /**
     * Loads students and staff, then diary and alert categories. populateStudents and
     * populateStaff use the handle opened here, while populateDiary and populateAlerts each open
     * and close their own. Because populateAlerts runs last and both refill m_alertsList and
     * m_alertsListId, those lists end up holding alert categories.
     */
    public void PopulateDatabase()
    {
        Log.d("DatabaseManager", "Entered in PopulateDatabase");
        openWritableDataBase();
        m_studentObjectList.clear();
        m_staffObjectList.clear();
        populateStudents();
        populateStaff();
        populateDiary();
        populateAlerts();
        close();

    }

    /**
     * Defines the compress table: an auto-incrementing integer id and one TEXT column for a video
     * file path. onCreate runs it, and insertRecord and getTableRecord use the same table name.
     */
    public static final String CREATE_VIDEO_COMPRESS_TABLE = "CREATE TABLE "
            + BaseColumn.tableNameCompressTable
            + " ("
            + BaseColumn.ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT , "
            + BaseColumn.videoFilePath
            + " TEXT )";


    /**
     * Inserts one row per model in list order. One ContentValues is reused because its only key is
     * overwritten on each pass, and the id column fills itself. An empty list opens and closes
     * without writing. SQLiteDatabase.insert returns -1 on failure instead of throwing.
     */
    public void insertRecord(List<CompressModel> compressModelList) {

        openWritableDataBase();
        ContentValues values = new ContentValues();
        for (CompressModel compressModel : compressModelList) {
            values.put(BaseColumn.videoFilePath,compressModel.getPath());
            m_database.insert(BaseColumn.tableNameCompressTable,null,values);
        }
        close();


    }

    /**
     * Maps every StudentTable row to a Student by column name and appends it, using the handle
     * that must already be open. A column name missing from the table gives index -1, which
     * getString rejects with an exception.
     */
    public void populateStudents()
    {
        Cursor oCursorStudentTable = getData("select * from StudentTable;");
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                Student object = new Student();
                object.studentid = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("studentid"));
                object.rollno = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("rollno"));
                object.firstname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("firstname"));
                object.middlename = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("middlename"));
                object.lastname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("lastname"));
                object.birthdate = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("birthdate"));
                object.gender = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("gender"));
                object.primarymobile = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("primarymobile"));
                object.divisionid = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("divisionid"));
                object.classid = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("classid"));
                object.photoname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("photoname"));
                object.nfcid = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("nfcid"));

                m_studentObjectList.add(object);
                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        Log.d("DatabaseManager", "Students populated");
    }

    /**
     * Same row-by-row pattern as populateStudents, applied to StaffTable and appending to
     * m_staffObjectList on the already open handle.
     */
    private void populateStaff()
    {
        Cursor oCursorStudentTable = getData("select * from StaffTable;");
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                Staff object = new Staff();
                object.staffid = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("staffid"));
                object.firstname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("firstname"));
                object.middlename = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("middlename"));
                object.lastname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("lastname"));
                object.mobile = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("mobile"));
                object.role = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("Role"));
                object.photoname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("photoname"));
                object.nfcid = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("nfcid"));

                m_staffObjectList.add(object);
                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        Log.d("DatabaseManager", "Staff populated");
    }
    /**
     * Opens a handle, clears m_absenteeFormList and rebuilds it with one AbsenteeForm per
     * StudentAbsenteeForms row, reading each field by column name.
     */
    public void populateAbsenteeForm()
    {
        openWritableDataBase();
        m_absenteeFormList.clear();
        Cursor oCursorStudentTable = getData("select * from StudentAbsenteeForms;");
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                AbsenteeForm object = new AbsenteeForm();
                object.absenteeid = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("absenteeid"));
                object.studentid = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("studentid"));
                object.parentname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("parentname"));
                object.reason = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("reason"));
                object.AddedOn = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("AddedOn"));
                object.replyby = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("replyby"));
                object.repliedcomment = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("repliedcomment"));
                object.StudentName = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("StudentName"));

                object.classname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("classname"));
                object.divisionname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("divisionname"));

                m_absenteeFormList.add(object);
                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        Log.d("DatabaseManager", "Staff populated");
    }


    /**
     * Opens a handle, clears m_alertInfo and rebuilds it with one AlertInfo per AlertbyStaffid
     * row, logging each alert id as it goes.
     */
    public void populateAlertsByStaffId()
    {
        openWritableDataBase();
        m_alertInfo.clear();
        Cursor oCursorStudentTable = getData("select * from AlertbyStaffid;");
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                AlertInfo object = new AlertInfo();
                object.alertid = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("alertid"));
                object.comment = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("comment"));
                object.AddedOn1 = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("AddedOn1"));
                object.categoryname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("categoryname"));
                object.classname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("classname"));
                object.divisionname = oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("divisionname"));
                Log.d("alertid = ", oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("alertid")));
                m_alertInfo.add(object);
                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        Log.d("DatabaseManager", "Staff populated");
    }
    /**
     * Rebuilds the shared category lists from DiaryCategoryTable in the order SQLite returns the
     * rows, taking ids from the CatID column and skipping the homework category.
     */
    public void populateDiary()
    {
        openWritableDataBase();
        Cursor oCursorStudentTable = getData("select * from DiaryCategoryTable;");
        m_alertsList.clear();
        m_alertsListId.clear();
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                // categoryname must not be NULL here, because equalsIgnoreCase is called on it.
                // Any casing of the word, such as "HOMEWORK", is excluded.
                if(!oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("categoryname")).equalsIgnoreCase("Homework"))
                {
                    m_alertsList.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("categoryname")));
                    m_alertsListId.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("CatID")));
                }

                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        // The placeholder goes in at index 0 of both lists at once, which keeps them aligned. For
        // example, rows Notice/3, Homework/5, Event/8 give names [Select Category, Notice, Event]
        // and ids ["", 3, 8].
        m_alertsList.add(0,"Select Category");
        m_alertsListId.add(0,"");
        Log.d("DatabaseManager", "Dairy populated");
        close();
    }

    /**
     * Works like populateDiary but reads AlertCategoryTable sorted by name and takes ids from
     * categoryid. It overwrites whatever populateDiary left in the shared lists.
     */
    public void populateAlerts()
    {
        openWritableDataBase();
        Cursor oCursorStudentTable = getData("select * from AlertCategoryTable ORDER BY categoryname ASC;");
        m_alertsList.clear();
        m_alertsListId.clear();
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                if(!oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("categoryname")).equalsIgnoreCase("Homework"))
                {
                    m_alertsList.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("categoryname")));
                    m_alertsListId.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("categoryid")));
                }
                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        m_alertsList.add(0,"Select Category");
        m_alertsListId.add(0,"");
        Log.d("DatabaseManager", "Alerts populated");
        close();
    }

    /**
     * Flattens AttendanceReport into groups of four strings per row: days present, days absent,
     * working days and average. Row r's average is at index 4r+3, so two rows give eight entries.
     * No rows give an empty list.
     */
    public ArrayList<String> populateAttendance()
    {
        openWritableDataBase();
        ArrayList<String> list = new ArrayList<>();
        Cursor oCursorStudentTable = getData("select * from AttendanceReport;");
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("TotalDaysPresent")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("TotalDaysAbsent")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("TotalWorkingDays")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("Average")));
                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        Log.d("DatabaseManager", "Attendance Report populated");
        close();
        return list;
    }

    /**
     * Flattens every CommentCategoryTable row into six strings: id, comment, student name, class,
     * division and added-on time. Row r starts at index 6r, and an empty table gives an empty
     * list.
     */
    public ArrayList<String> populateCommentDetails()
    {
        openWritableDataBase();
        ArrayList<String> list = new ArrayList<>();
        Cursor oCursorStudentTable = getData("select * from CommentCategoryTable;");
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("commentid")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("comment")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("studentName")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("classname")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("divisionname")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("addedon")));
                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        Log.d("DatabaseManager", "Comment Details populated");
        close();
        return list;
    }

    /**
     * Same six-strings-per-row layout, limited to rows whose commentid equals the bound argument,
     * so a unique id gives at most six entries.
     */
    public ArrayList<String> populateCommentDetails(String commentsId)
    {
        openWritableDataBase();
        ArrayList<String> list = new ArrayList<>();
        Cursor oCursorStudentTable = m_database.rawQuery("select * from CommentCategoryTable where commentid=?;", new String[]{commentsId});
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("commentid")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("comment")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("studentName")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("classname")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("divisionname")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("addedon")));
                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        Log.d("DatabaseManager", "Comment Details populated");
        close();
        return list;
    }


    /**
     * Flattens DiaryByStaffId into five strings per row: id, comment, AddedOn1, class name and
     * division name, with row r starting at index 5r.
     */
    public ArrayList<String> populateDiaryDetails()
    {
        openWritableDataBase();
        ArrayList<String> list = new ArrayList<>();
        Cursor oCursorStudentTable = getData("select * from DiaryByStaffId;");
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("diaryid")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("comment")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("AddedOn1")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("classname")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("divisionname")));

                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        Log.d("DatabaseManager", "Diary Details populated");
        close();
        return list;
    }

    /**
     * Seven strings per row for the given diaryid: the five of the list version followed by
     * category name and the dairyTitle column.
     */
    public ArrayList<String> populateDiaryDetails(String diaryId)
    {
        openWritableDataBase();
        ArrayList<String> list = new ArrayList<>();
        Cursor oCursorStudentTable = m_database.rawQuery("select * from DiaryByStaffId where diaryid=?;", new String[]{diaryId});
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("diaryid")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("comment")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("AddedOn1")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("classname")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("divisionname")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("categoryname")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("dairyTitle")));

                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        Log.d("DatabaseManager", "Diary Details populated");
        close();
        return list;
    }

    /**
     * Flattens AlertbyStaffid into five strings per row, in the same order and spacing as
     * populateDiaryDetails.
     */
    public ArrayList<String> populateAlertDetails()
    {
        openWritableDataBase();
        ArrayList<String> list = new ArrayList<>();
        Cursor oCursorStudentTable = getData("select * from AlertbyStaffid;");
        if(oCursorStudentTable.getCount() != 0)
        {
            oCursorStudentTable.moveToFirst();
            for(int iCount=0; iCount<oCursorStudentTable.getCount(); iCount++)
            {
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("alertid")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("comment")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("AddedOn1")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("classname")));
                list.add(oCursorStudentTable.getString(oCursorStudentTable.getColumnIndex("divisionname")));

                if(!oCursorStudentTable.isLast())
                    oCursorStudentTable.moveToNext();
            }
            oCursorStudentTable.close();
        }
        Log.d("DatabaseManager", "Diary Details populated");
        close();
        return list;
    }

    /**
     * Writes one AttendanceTable row per student in the list, stamped with the same date, time and
     * staff id. For students 1, 2 and 3 with only "2" selected, the statuses are "000", "100" and
     * "000".
     */
    public void PutAttendanceToDatabase(ArrayList<Student> student, List<String> selectedStudentID, String date, String time,String Staffid)
    {
        openWritableDataBase();
        for(int iCount=0; iCount<student.size(); iCount++)
        {
            ContentValues contentValues = new ContentValues();
            contentValues.put("classid", student.get(iCount).classid);
            contentValues.put("divisionid", student.get(iCount).divisionid);
            contentValues.put("studentid", student.get(iCount).studentid);
            contentValues.put("date", date);
            contentValues.put("time", time);
            contentValues.put("staffid", Staffid);

            // List.contains compares with String.equals, so "7" and "07" do not match. Each check
            // scans the selected list once.
            if(selectedStudentID.contains(student.get(iCount).studentid))
            {
                contentValues.put("status", PRESENT);
            }
            else
            {
                contentValues.put("status", ABSENT);
            }


            // Each insert stands alone, with no transaction, and this method writes again even if
            // that class, division and date already have rows. isAttendanceAlreadyTaken is the
            // separate check.
            m_database.insert("AttendanceTable", null, contentValues);
        }
        close();
    }

    /**
     * Rewrites the comment of the DiaryByStaffId row whose diaryid matches, putting the same id
     * back into its own column. A missing id changes no rows and raises no error.
     */
    public void PutUpadateDiaryDataToDatabase(String classId, String divisionId,String comment,String diaryId)
    {
        openWritableDataBase();

        ContentValues contentValues = new ContentValues();

        contentValues.put("diaryid", diaryId);
        contentValues.put("comment", comment);

        m_database.update("DiaryByStaffId", contentValues,"diaryid = ?",new String[]{diaryId});
        close();
    }


    /**
     * Sets the comment of the AlertbyStaffid row with the given alertid, with both values bound as
     * arguments. A missing id changes no rows, and an SQLiteException is printed rather than
     * thrown.
     */
    public void updateAlertInDB(String alertId,String comment) {
        try {
            openWritableDataBase();
            String query = "UPDATE AlertbyStaffid SET comment=? WHERE alertid=?;";
            Log.d("Update Alert DB", query);

            m_database.execSQL(query, new Object[]{comment, alertId});

            close();

        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one DiaryTable row including a title and category name. insert returns -1 instead of
     * throwing if the row is rejected.
     */
    public void PutDiaryDataToDatabase(String classId, String divisionId,String comment,String Staffid,String categoryId,String dateTime,String homeWorkTitle,String HomeWork)
    {
        openWritableDataBase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("classid", classId);
        contentValues.put("divisionid", divisionId);
        contentValues.put("categoryid", categoryId);
        contentValues.put("staffid", Staffid);
        contentValues.put("comment", comment);
        contentValues.put("datetime", dateTime);
        contentValues.put("title", homeWorkTitle);
        contentValues.put("categoryname", HomeWork);

        m_database.insert("DiaryTable", null, contentValues);
        close();
    }
    /**
     * Same insert without title and category name, so those columns get whatever default
     * DiaryTable defines.
     */
    public void PutDiaryDataToDatabase(String classId, String divisionId,String comment,String Staffid,String categoryId,String dateTime)
    {
        openWritableDataBase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("classid", classId);
        contentValues.put("divisionid", divisionId);

        contentValues.put("categoryid", categoryId);
        contentValues.put("staffid", Staffid);
        contentValues.put("comment", comment);
        contentValues.put("datetime", dateTime);

        m_database.insert("DiaryTable", null, contentValues);
        close();
    }

    /**
     * Inserts one CommentTable row. The dateTime argument is stored in the column named date.
     */
    public void PutCommentsToDatabase(String classId, String divisionId,String studentId,String comment,String Staffid,String dateTime)
    {
        openWritableDataBase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("classid", classId);
        contentValues.put("divisionid", divisionId);
        contentValues.put("studentid", studentId);
        contentValues.put("staffid", Staffid);
        contentValues.put("comment", comment);
        contentValues.put("date", dateTime);

        m_database.insert("CommentTable", null, contentValues);
        close();
    }
    /**
     * True when any AttendanceTable row has exactly this class id, division id and date string.
     * The date therefore has to use the same text format that PutAttendanceToDatabase stored.
     */
    public boolean isAttendanceAlreadyTaken(String strClassId, String strDivisionId, String strDate)
    {
        openWritableDataBase();
        Cursor oCursor = m_database.rawQuery("select * from AttendanceTable where classid=? and divisionid=? and date=?;",
                new String[]{strClassId, strDivisionId, strDate});
        boolean isExists = (oCursor.getCount() != 0) ;
        close();
        return  isExists;
    }

    public ArrayList<String> getPresentStudentsNameList(String strClassId, String strDivisionId, String strDate)
    {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        openWritableDataBase();
        // The join yields one name per matching attendance row, so a student recorded twice for
        // the date appears twice. Status "000" and "101" are excluded; "100" and any other code
        // are kept.
        Cursor oCursor = m_database.rawQuery("select ST.firstname||' '||ST.lastname from AttendanceTable  AT inner join StudentTable ST on ST.studentid = AT.studentid where AT.classid=? and AT.divisionid=? and date=? and AT.status not in('"+ABSENT+"') and AT.status not in('101')",
                new String[]{strClassId, strDivisionId, strDate});
        if(oCursor.getCount() != 0)
        {
            oCursor.moveToFirst();
            for(int iCount=0; iCount<oCursor.getCount(); iCount++)
            {
                list.add(oCursor.getString(0));
                if(!oCursor.isLast())
                    oCursor.moveToNext();
            }
        }
        oCursor.close();
        close();
        return  list;
    }


    /**
     * Fills StudentNameList and StudentIdList for one class and division and returns the name list
     * field. Names join first, middle and last with spaces; if middlename is NULL, SQLite's ||
     * makes the whole name null.
     */
    public ArrayList <String> getStudentsNameList(String strClassId, String strDivisionId )
    {
        StudentNameList.clear();
        StudentIdList.clear();
        openWritableDataBase();
        Cursor oCursor = m_database.rawQuery("select firstname||' '||middlename||' '||lastname, studentid from StudentTable where classid=? and divisionid=?",
                new String[]{strClassId, strDivisionId});
        if(oCursor.getCount() != 0)
        {
            oCursor.moveToFirst();
            for(int iCount=0; iCount<oCursor.getCount(); iCount++)
            {
                StudentNameList.add(oCursor.getString(0));
                StudentIdList.add(oCursor.getString(1));
                if(!oCursor.isLast())
                    oCursor.moveToNext();
            }
        }
        oCursor.close();
        close();
        return  StudentNameList;
    }

    /**
     * Loads up to 200 students into the parallel fields, then looks up each class name and
     * division name one id at a time with separate queries.
     */
    public ArrayList <String> getAllStudentsNameList()
    {
        StudentNameList.clear();
        StudentIdList.clear();
        studentPic.clear();
        studentClassID.clear();
        studentDivisionID.clear();
        studentClass.clear();
        studentDivision.clear();
        openWritableDataBase();
        // limit 200 without ORDER BY takes the first 200 rows SQLite returns.
        Cursor oCursor = getData("select firstname||' '||lastname, studentid, photoname, classid, divisionid from StudentTable limit 200" );
        if(oCursor.getCount() != 0)
        {
            oCursor.moveToFirst();
            for(int iCount=0; iCount<oCursor.getCount(); iCount++)
            {
                StudentNameList.add(oCursor.getString(0));
                StudentIdList.add(oCursor.getString(1));

                studentPic.add(oCursor.getString(2));
                studentClassID.add(oCursor.getString(3));
                studentDivisionID.add(oCursor.getString(4));

                if(!oCursor.isLast())
                    oCursor.moveToNext();
            }
        }
        oCursor.close();

        //to get Class Name
        for(int i=0; i<studentClassID.size(); i++) {
            // One lookup per student, with the id pasted into the SQL: "5" gives classid=5, and a
            // null id gives classid=null, which matches nothing. A missing class row appends no
            // name and shifts studentClass against StudentIdList. For example, ids [5, 9, 5] with
            // no class 9 give only two names.
            Cursor oCursor1 = getData("select classname from ClassTable where classid="+studentClassID.get(i));
            if(oCursor1.getCount() != 0)
            {
                oCursor1.moveToFirst();
                for(int iCount=0; iCount<oCursor1.getCount(); iCount++)
                {
                    studentClass.add(oCursor1.getString(0));
                    if(!oCursor1.isLast())
                        oCursor1.moveToNext();
                }
            }
            oCursor1.close();
        }

        for(int i=0; i<studentDivisionID.size(); i++) {
            // Division names are filled by the same per-id lookup, with the same shifting when an
            // id matches no row or several rows.
            Cursor oCursor1 = getData("select divisionname from DivisionTable where divisionid="+studentDivisionID.get(i));
            if(oCursor1.getCount() != 0)
            {
                oCursor1.moveToFirst();
                for(int iCount=0; iCount<oCursor1.getCount(); iCount++)
                {
                    studentDivision.add(oCursor1.getString(0));
                    if(!oCursor1.isLast())
                        oCursor1.moveToNext();
                }
            }
            oCursor1.close();
        }
        System.out.println("studentDivision.size(): "+studentDivision.size());
        close();
        return  StudentNameList;
    }
    /**
     * Builds one StudentBean per student from a single three-table join. Students whose class or
     * division row is missing drop out of the result. The do-while after moveToFirst visits every
     * row once.
     */
    public List<StudentBean> newGetAllStudentsNameList() {
        List<StudentBean> sList = new ArrayList<StudentBean>();
        sList.clear();
        openWritableDataBase();
        Cursor oCursor = getData("select s.firstname||' '||s.lastname, s.studentid, s.photoname, s.classid, s.divisionid," +
                    "c.classname,d.divisionname from StudentTable s,divisiontable d, classtable c where s.divisionid=d.divisionid and s.classid=c.classid");

        if(oCursor.getCount()>0) {
            oCursor.moveToFirst();
            do
            {
                StudentBean obj = new StudentBean();
                obj.setStudentName(oCursor.getString(0));
                obj.setStudentid(oCursor.getString(1));
                obj.setPhotoname(oCursor.getString(2));
                obj.setClassid(oCursor.getString(3));
                obj.setDivisionid(oCursor.getString(4));
                obj.setClassName(oCursor.getString(5));
                obj.setDivisionName(oCursor.getString(6));
                // For class "1" and division "B" this gives "Class: 1 Division : B".
                obj.setClassDivisionName("Class: "+oCursor.getString(5)+" Division : "+oCursor.getString(6));

                sList.add(obj);
            }while (oCursor.moveToNext());
        }
        close();
        return  sList;
    }


    /**
     * Same join restricted to one class and division. The argument array lists divisionid before
     * classid because the ? marks appear in that order; swapping them matches the wrong columns.
     */
    public List<StudentBean> getStudentClassWise(String classid, String divisionid) {
        List<StudentBean> sList = new ArrayList<StudentBean>();
        openWritableDataBase();
        Cursor oCursor = m_database.rawQuery("select s.firstname||' '||s.lastname, s.studentid, s.photoname, s.classid, s.divisionid," +
                "c.classname,d.divisionname from StudentTable s, divisiontable d, classtable c where s.divisionid=d.divisionid " +
                " and s.classid=c.classid and s.divisionid=?  and s.classid=?", new String[]{divisionid, classid});
        if(oCursor.getCount()>0) {
            oCursor.moveToFirst();
            do
            {
                StudentBean obj = new StudentBean();
                obj.setStudentName(oCursor.getString(0));
                obj.setStudentid(oCursor.getString(1));
                obj.setPhotoname(oCursor.getString(2));
                obj.setClassid(oCursor.getString(3));
                obj.setDivisionid(oCursor.getString(4));
                obj.setClassName(oCursor.getString(5));
                obj.setDivisionName(oCursor.getString(6));
                sList.add(obj);
            }while (oCursor.moveToNext());
        }
        close();
        return  sList;
    }

    /**
     * One ClassDivisionBean per allocation row, carrying only the class and division ids read by
     * position.
     */
    public List<ClassDivisionBean> getClassDivision() {
        List<ClassDivisionBean> sList = new ArrayList<ClassDivisionBean>();
        openWritableDataBase();
        Cursor oCursor = getData("select classid, divisionid from "+ BaseColumn.tableNameClassDivisionAllocationTable);
        if(oCursor.getCount()>0) {
            oCursor.moveToFirst();
            do
            {
                ClassDivisionBean obj = new ClassDivisionBean();
                obj.setClassid(oCursor.getString(0));
                obj.setDivisionid(oCursor.getString(1));
                sList.add(obj);
            }while (oCursor.moveToNext());
        }
        close();
        return  sList;
    }


    /**
     * Joins allocations with class and division names. Columns 2 and 4 repeat the join keys, so
     * only indexes 0, 1, 3 and 5 are copied into each bean.
     */
    public List<StudentBean> newGetClassDivisionAllocation() {
            List<StudentBean> sList = new ArrayList<StudentBean>();
            openWritableDataBase();
            Cursor oCursor = getData("select cd.classid,cd.divisionid, c.classid,c.classname,d.divisionid,d.divisionname from " +
                    "ClassDivisionAllocationTable cd,ClassTable c, DivisionTable d where " +
                    "cd.classid=c.classid and cd.divisionid=d.divisionid");
            if(oCursor.getCount()>0) {
                oCursor.moveToFirst();
                do
                {
                    StudentBean obj = new StudentBean();
                    obj.setClassid(oCursor.getString(0));
                    obj.setDivisionid(oCursor.getString(1));
                    obj.setClassName(oCursor.getString(3));
                    obj.setDivisionName(oCursor.getString(5));
                    sList.add(obj);
                }while (oCursor.moveToNext());
            }
            oCursor.close();
            close();
            return  sList;
        }

    /**
     * Reads ClassTable with select * and takes column 0 as the id and column 1 as the name, so it
     * depends on that column order.
     */
    public List<ClassDivisionBean> getClassList() {
        List<ClassDivisionBean> sList = new ArrayList<ClassDivisionBean>();
        openWritableDataBase();
        Cursor oCursor = getData("select * from ClassTable");
        if(oCursor.getCount()>0) {
            oCursor.moveToFirst();
            do
            {
                ClassDivisionBean obj = new ClassDivisionBean();
                obj.setClassid(oCursor.getString(0));
                obj.setClassname(oCursor.getString(1));
                sList.add(obj);
            }while (oCursor.moveToNext());
        }
        oCursor.close();
        close();
        return  sList;
    }
    /**
     * Fills dd_studentClassID and dd_studentDivisionID from columns 0 and 1 of
     * ClassDivisionAllocationTable by position, then looks up names per id as
     * getAllStudentsNameList does. It returns the dd_studentClassID field itself.
     */
    public ArrayList <String> getClassDivisionAllocation( )
    {
        dd_studentClassID.clear();
        dd_studentDivisionID.clear();
        dd_studentClass.clear();
        dd_studentDivision.clear();
        openWritableDataBase();
        Cursor oCursor = getData("select * from ClassDivisionAllocationTable" );
        if(oCursor.getCount() != 0)
        {
            oCursor.moveToFirst();
            for(int iCount=0; iCount<oCursor.getCount(); iCount++)
            {
                dd_studentClassID.add(oCursor.getString(0));
                dd_studentDivisionID.add(oCursor.getString(1));

                if(!oCursor.isLast())
                    oCursor.moveToNext();
            }
        }
        oCursor.close();

        //to get Class Name
        for(int i=0; i<dd_studentClassID.size(); i++) {
            Cursor oCursor1 = getData("select classname from ClassTable where classid="+dd_studentClassID.get(i));
            if(oCursor1.getCount() != 0)
            {
                oCursor1.moveToFirst();
                for(int iCount=0; iCount<oCursor1.getCount(); iCount++)
                {
                    dd_studentClass.add(oCursor1.getString(0));
                    if(!oCursor1.isLast())
                        oCursor1.moveToNext();
                }
            }
            oCursor1.close();
        }

        for(int i=0; i<dd_studentDivisionID.size(); i++) {
            Cursor oCursor1 = getData("select divisionname from DivisionTable where divisionid="+dd_studentDivisionID.get(i));
            if(oCursor1.getCount() != 0)
            {
                oCursor1.moveToFirst();
                for(int iCount=0; iCount<oCursor1.getCount(); iCount++)
                {
                    dd_studentDivision.add(oCursor1.getString(0));
                    if(!oCursor1.isLast())
                        oCursor1.moveToNext();
                }
            }
            oCursor1.close();
        }

        close();
        return  dd_studentClassID;
    }
    /**
     * Refills CommentList with the studentName column and CommentIdList with commentid from every
     * CommentCategoryTable row, aligned by index, and returns CommentList.
     */
    public ArrayList <String> getCommentList(String strClassId, String strDivisionId )
    {
        CommentList.clear();
        CommentIdList.clear();
        openWritableDataBase();
        Cursor oCursor = getData("select studentName, commentid from CommentCategoryTable ");
        if(oCursor.getCount() != 0)
        {
            oCursor.moveToFirst();
            for(int iCount=0; iCount<oCursor.getCount(); iCount++)
            {
                CommentList.add(oCursor.getString(0));
                CommentIdList.add(oCursor.getString(1));
                if(!oCursor.isLast())
                    oCursor.moveToNext();
            }
        }
        oCursor.close();
        close();
        return  CommentList;
    }

    /**
     * Reads DiaryByStaffId by column position: index 6 into DiaryList, 0 into DiaryIdList and 2
     * into DiaryDateTime, so it depends on the table's column order. DESC sorts by the stored
     * values, so ids stored as text sort as text, putting "9" before "10".
     */
    public ArrayList <String> getDiaryList(String strClassId, String strDivisionId )
    {
        DiaryList.clear();
        DiaryIdList.clear();
        DiaryDateTime.clear();
        openWritableDataBase();
        Cursor oCursor = getData("select * from DiaryByStaffId ORDER BY diaryid DESC ");
        if(oCursor.getCount() != 0)
        {
            oCursor.moveToFirst();
            for(int iCount=0; iCount<oCursor.getCount(); iCount++)
            {
                DiaryList.add(oCursor.getString(6));
                DiaryIdList.add(oCursor.getString(0));
                DiaryDateTime.add(oCursor.getString(2));
                if(!oCursor.isLast())
                    oCursor.moveToNext();
            }
        }
        oCursor.close();
        close();
        return  DiaryList;
    }

    /**
     * Deletes the DiaryByStaffId row with the bound diaryid. A missing id deletes nothing, and an
     * SQLiteException is printed rather than thrown.
     */
    public void deleteSingleDiary(String diaryID) {
        try {
            openWritableDataBase();
            String query = "DELETE FROM DiaryByStaffId where diaryid=?;";
            Log.d("Deletediary", query);

            m_database.execSQL(query, new Object[]{diaryID});

            close();

        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills SchoolNameList and SchoolIdList from SchoolListTable in query order and returns the
     * name list field.
     */
    public ArrayList <String> getSchoolsNameList( )
    {

        SchoolNameList.clear();
        SchoolIdList.clear();
        openWritableDataBase();
        Cursor oCursor = getData("select schoolName, schoolId from SchoolListTable" );
        if(oCursor.getCount() != 0)
        {
            oCursor.moveToFirst();
            for(int iCount=0; iCount<oCursor.getCount(); iCount++)
            {
                SchoolNameList.add(oCursor.getString(0));
                SchoolIdList.add(oCursor.getString(1));
                if(!oCursor.isLast())
                    oCursor.moveToNext();
            }
        }
        oCursor.close();
        close();
        return  SchoolNameList;
    }

    /**
     * Refills SchoolBranchNameList and SchoolBranchIdList from the Name and branchId columns of
     * SchoolBranches and returns the name list field.
     */
    public ArrayList <String> getSchoolBranchNameList( )
    {
        SchoolBranchNameList.clear();
        SchoolBranchIdList.clear();
        openWritableDataBase();
        Cursor oCursor = getData("select Name, branchId from SchoolBranches" );
        if(oCursor.getCount() != 0)
        {
            oCursor.moveToFirst();
            for(int iCount=0; iCount<oCursor.getCount(); iCount++)
            {
                SchoolBranchNameList.add(oCursor.getString(0));
                SchoolBranchIdList.add(oCursor.getString(1));
                if(!oCursor.isLast())
                    oCursor.moveToNext();
            }
        }
        oCursor.close();
        close();
        return  SchoolBranchNameList;
    }


    /**
     * Inserts one check-in row per index with status "0". studentName must be at least as long as
     * studentID, or get(i) throws. Each logged id is the new row id, or -1 when the insert was
     * rejected.
     */
    public void insertStudentData(ArrayList<String> studentID, ArrayList<String> studentName) {
        long id = 0;
        openWritableDataBase();
        for (int i = 0; i < studentID.size(); i++) {
            ContentValues cv = new ContentValues();
            cv.put(STUDENT_ID, studentID.get(i));
            cv.put(STUDENT_NAME, studentName.get(i));
            cv.put(STUDENT_STATUS, "0");

            id = m_database.insert(TABLE_STUDENTINBUS, null, cv);
            Log.e("row inserted", id + "");
        }
        close();
    }
    /**
     * Finds the name for a card id and, when a row exists, marks every row with that id as status
     * "1". The name comes from the first match. An unknown id returns "" and updates nothing.
     */
    public String getStudentName(String cardId)
    {
        openWritableDataBase();
        Cursor cursor = m_database.query(TABLE_STUDENTINBUS, new String[]{STUDENT_NAME}, STUDENT_ID + "=?", new String[]{cardId}, null, null, null);
        String studentName="";
        if (cursor!=null && cursor.moveToFirst())
        {
            studentName = cursor.getString(cursor.getColumnIndex(STUDENT_NAME));

            ContentValues cv = new ContentValues();
            cv.put(STUDENT_STATUS, "1");
            m_database.update(TABLE_STUDENTINBUS,cv,STUDENT_ID + "=?",new String[]{cardId});
        }
        cursor.close();
        close();
        return studentName;
    }

    /**
     * Counts check-in rows whose status column equals "1"; the selection text is built as
     * status='1'.
     */
    public int getTotalStudentCount()
    {
        openWritableDataBase();
        Cursor cursor = m_database.query(TABLE_STUDENTINBUS, new String[]{STUDENT_NAME}, STUDENT_STATUS + "='" + 1 + "'", null, null, null, null);
        int studentCount=0;
        if (cursor!=null)
            studentCount = cursor.getCount();
        cursor.close();
        close();
        return studentCount;
    }
    /**
     * Returns the names of all rows with status "1", in query order, or an empty list if none
     * match.
     */
    public ArrayList<String> getTotalStudents()
    {
        ArrayList<String> studentName = new ArrayList<>();
        openWritableDataBase();
        Cursor cursor = m_database.query(TABLE_STUDENTINBUS, new String[]{STUDENT_NAME}, STUDENT_STATUS + "='" + 1 + "'", null, null, null, null);

        if (cursor!=null && cursor.moveToFirst())
        {
            for (int i=0;i<cursor.getCount();i++)
            {
                studentName.add(cursor.getString(cursor.getColumnIndex(STUDENT_NAME)));
                cursor.moveToNext();
            }
        }
        cursor.close();
        close();
        return studentName;
    }
    /**
     * Joins the ids of rows with status "1", each followed by a comma: ids 4 and 9 give "4,9,",
     * and no rows give "".
     */
    public String getTotalStudentsID()
    {
        openWritableDataBase();
        String studentID="";
        Cursor cursor = m_database.query(TABLE_STUDENTINBUS, new String[]{STUDENT_ID}, STUDENT_STATUS + "='" + 1 + "'", null, null, null, null);

        if (cursor!=null && cursor.moveToFirst())
        {
            for (int i=0;i<cursor.getCount();i++)
            {
                studentID+=cursor.getString(cursor.getColumnIndex(STUDENT_ID))+",";
                cursor.moveToNext();
            }
        }
        cursor.close();
        close();
        return studentID;
    }
    /**
     * Saves the sync date to SharedValues before any row is written, so it is stored even if the
     * inserts fail. One ContentValues is reused, and every key is set again on each pass, so no
     * value carries over. A row that conflicts with an existing key makes insert return -1 rather
     * than throw.
     */
    public void insertStudentDetails(final List<StudentBean> list, String date){
        openWritableDataBase();
        ContentValues values = new ContentValues();
        sharedValues.saveData(SharedValues.syncDate,date);
        for(StudentBean bean: list){
            values.put("studentid",bean.getStudentid());
            values.put("rollno",bean.getRollno());
            values.put("firstname",bean.getFirstname());
            values.put("middlename",bean.getMiddlename());
            values.put("lastname",bean.getLastname());
            values.put("birthdate",bean.getBirthdate());
            values.put("gender",bean.getGender());
            values.put("primarymobile",bean.getPrimarymobile());
            values.put("divisionid",bean.getDivisionid());
            values.put("classid",bean.getClassid());
            values.put("photoname",bean.getPhotoname());
            values.put("nfcid",bean.getNfcid());
            values.put("fathername",bean.getFathername());
            values.put("currentaddress",bean.getCurrentaddress());
            m_database.insert(BaseColumn.tableNameStudentTable,null,values);
        }
        m_database.close();
    }

    /**
     * Inserts id and name for each class, reusing one ContentValues whose two keys are reset each
     * pass.
     */
    public void insertClassDetails(final List<ClassDivisionBean> list){
        openWritableDataBase();
        ContentValues values = new ContentValues();
        for(ClassDivisionBean bean: list){
            values.put("classid",bean.getClassid());
            values.put("classname",bean.getClassname());
            m_database.insert(BaseColumn.tableNameClassTable,null,values);
        }
        m_database.close();
    }
    /**
     * Inserts id and name for each division in the same way.
     */
    public void insertDivisionDetails(final List<ClassDivisionBean> list){
        openWritableDataBase();
        ContentValues values = new ContentValues();
        for(ClassDivisionBean bean: list){
            values.put("divisionid",bean.getDivisionid());
            values.put("divisionname",bean.getDivisionname());
            m_database.insert(BaseColumn.tableNameDivisionTable,null,values);
        }
        m_database.close();
    }

    /**
     * Inserts each class and division pair into the allocation table.
     */
    public void insertClassDivisionAllocation(final List<ClassDivisionBean> list){
        openWritableDataBase();
        ContentValues values = new ContentValues();
        for(ClassDivisionBean bean: list){
            values.put("classid",bean.getClassid());
            values.put("divisionid",bean.getDivisionid());
            m_database.insert(BaseColumn.tableNameClassDivisionAllocationTable,null,values);

        }
        m_database.close();
    }
    /**
     * Appends module name and count rows; nothing is cleared first, so earlier rows stay.
     */
    public void insertNotificationCount(final List<NotificationCountBean> list){
        openWritableDataBase();
        ContentValues values = new ContentValues();
        for(NotificationCountBean bean: list){
            values.put("modulename",bean.getModulename());
            values.put("notificationCount",bean.getNotificationCount());
            m_database.insert(BaseColumn.tableNameNotificationCount,null,values);

        }
        m_database.close();
    }

    /**
     * Replaces the whole StudentAbsenteeForms table with the given list. The ids are parsed with
     * Integer.valueOf, so a null or non-numeric id throws NumberFormatException after the old rows
     * are gone, leaving only the rows inserted so far.
     */
    public void insertStudentAbsenteee(final List<StudentAbsenteeBean> list){
        openWritableDataBase();
        deleteDataFromTable(BaseColumn.tableNameStudentAbsenteeForms);
        // deleteDataFromTable closes the database, so reopen it before inserting
        openWritableDataBase();
        for(StudentAbsenteeBean bean: list){
            ContentValues values = new ContentValues();
            values.put(BaseColumn.absenteeid,Integer.valueOf(bean.getAbsenteeid()));
            values.put(BaseColumn.studentid,Integer.valueOf(bean.getStudentid()));
            values.put(BaseColumn.parentname,bean.getParentname());
            values.put(BaseColumn.reason,bean.getReason());
            values.put(BaseColumn.AddedOn,bean.getAddedon());
            values.put(BaseColumn.replyby,bean.getReplyby());
            values.put(BaseColumn.repliedcomment,bean.getRepliedcomment());
            values.put(BaseColumn.StudentName,bean.getStudentName());
            values.put(BaseColumn.classname,bean.getClassname());
            values.put(BaseColumn.divisionname,bean.getDivisionname());
            m_database.insert(BaseColumn.tableNameStudentAbsenteeForms,null,values);
        }
        close();
    }

    /**
     * True when the named table has at least one row. The name is pasted into the SQL, and every
     * row is fetched just to be counted.
     */
    public boolean getTableCount(String tableName)
    {
        openWritableDataBase();
        String selectRecord = "select * from " + tableName;
        Cursor cursor = m_database.rawQuery(selectRecord, null);
        boolean hasRows = cursor!=null && cursor.getCount()>0;
        if (cursor!=null)
            cursor.close();
        close();
        if (hasRows)
            return true;
        else
            return false;
    }

    /**
     * Returns one CompressModel per stored path, in query order, or an empty list when the table
     * is empty.
     */
    public List<CompressModel> getTableRecord()
    {
        List<CompressModel> compressModelList=new ArrayList<>();
        openWritableDataBase();
        String selectRecord = "select * from " + BaseColumn.tableNameCompressTable;
        Cursor cursor = m_database.rawQuery(selectRecord, null);
        if (cursor!=null && cursor.getCount()>0)
        {
            cursor.moveToFirst();
            do {
                CompressModel model = new CompressModel();
                model.setPath(cursor.getString(cursor.getColumnIndex(BaseColumn.videoFilePath)));
                compressModelList.add(model);
            }while (cursor.moveToNext());
        }

        if (cursor!=null)
            cursor.close();
        close();

        return compressModelList;
    }
}
