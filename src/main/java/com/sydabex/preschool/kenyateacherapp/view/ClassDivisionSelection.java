/*
 * Reads class and division rows from the local SQLite store through DatabaseManager and returns
 * them either as parallel name/id string lists or as bean lists. The constructor fills the four
 * list fields by calling ClassNames and DivisionNames, and onCreate calls both again, which
 * appends onto the same lists. Each query method opens the database, walks a Cursor, then closes
 * the cursor and the database, so every call goes through the shared m_dbMgr.
 * DivisionNamesForSelectedClass replaces the division lists for one class. getDivision,
 * newClassNames and newDivisionNamesForSelectedClass return new lists and leave the fields
 * untouched.
 */
package com.sydabex.preschool.kenyateacherapp.view;

import android.app.Activity;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.util.Log;

import com.sydabex.preschool.kenyateacherapp.R;
import com.sydabex.preschool.kenyateacherapp.bus.bean.ClassDivisionBean;
import com.sydabex.preschool.kenyateacherapp.bus.bean.Division;
import com.sydabex.preschool.kenyateacherapp.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class ClassDivisionSelection extends Activity{
    DatabaseManager m_dbMgr;
    /**
     * Parallel lists: the name at index i and the id at index i come from the same ClassTable row,
     * so they must always be added to or cleared together.
     */
    ArrayList<String> classNameList, classIdList;
    /**
     * Parallel division lists, kept in step like the class lists; when DivisionNames finds no
     * allocation rows they hold the single pair "Select Division" / "0".
     */
    ArrayList<String> classDivisionNameList, classDivisionIdList;
   public static String m_classId;
    public static String m_divisionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

          setContentView(R.layout.activity_class_division_selection);
       ClassNames();
       DivisionNames();
    }
    public ClassDivisionSelection(){
        try{
            m_dbMgr = DatabaseManager.getInstance(ClassDivisionSelection.this);

            classNameList = new ArrayList<String>();
            classIdList = new ArrayList<String >();

            classDivisionNameList = new ArrayList<String>();
            classDivisionIdList = new ArrayList<String >();

           // Each of these two methods catches its own exceptions, so a failure in one does not
           // stop the other; an instance made with plain new already has both lists filled.
           ClassNames();
            DivisionNames();

        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /*for get class list from local database*/
    public void ClassNames() {
        try {
            m_dbMgr.openWritableDataBase();

            // Rows are sorted by class name, so index 0 of both lists is the alphabetically first
            // class.
            Cursor data = m_dbMgr.getData("SELECT classname, classid FROM ClassTable ORDER BY classname ASC;");
            if (data.getCount() != 0) {
                data.moveToFirst();
                // Loops exactly getCount times; the isLast check keeps moveToNext from stepping
                // past the final row, so 3 rows give 3 adds and 2 moves.
                for (int i = 0; i < data.getCount(); i++) {
                    classNameList.add(data.getString(data.getColumnIndex("classname")));
                    classIdList.add(data.getString(data.getColumnIndex("classid")));
                    if (!data.isLast()) {
                        data.moveToNext();
                    }
                }
            }
            data.close();

            m_dbMgr.close();

            Log.d("Class Size = ", ""+classIdList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*for get division list from local database*/
    public void DivisionNames() {
        try {
            m_dbMgr.openWritableDataBase();
            // Joins allocations to divisions with no class filter, so a division allocated to two
            // classes appears twice in the lists.
            Cursor data = m_dbMgr.getData("SELECT DT.* FROM ClassDivisionAllocationTable CDA " +
                    "inner join DivisionTable DT on DT.divisionid=CDA.divisionid ORDER BY DT.divisionname ASC;");

            if (data.getCount() != 0) {
                data.moveToFirst();
                for (int i = 0; i < data.getCount(); i++) {
                    classDivisionNameList.add(data.getString(data.getColumnIndex("divisionname")));
                    classDivisionIdList.add(data.getString(data.getColumnIndex("divisionid")));
                    if (!data.isLast()) {
                        data.moveToNext();
                    }
                }
            } else {
                // Placeholder pair, so the lists hold one entry rather than none when no
                // allocation exists.
                classDivisionNameList.add("Select Division");
                classDivisionIdList.add("0");
            }
            data.close();
            m_dbMgr.close();
            Log.d("Division Size = ", ""+classDivisionIdList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike DivisionNames this has no try block, so a database or cursor error reaches the
     * caller; an empty result leaves both lists empty with no placeholder.
     */
    public void DivisionNamesForSelectedClass(String selClassId) {
        m_dbMgr.openWritableDataBase();
        // The class id is quoted by sqlEscapeString before concatenation, so an id of 5 becomes
        // '5' in the WHERE clause.
        Cursor data = m_dbMgr.getData("SELECT DT.* FROM ClassDivisionAllocationTable CDA " +
                "inner join DivisionTable DT on DT.divisionid=CDA.divisionid where CDA.classid="+DatabaseUtils.sqlEscapeString(String.valueOf(selClassId))+
                " ORDER BY DT.divisionname ASC;");
        // Cleared only after the query has returned, so if getData throws, the old division lists
        // stay as they were.
        classDivisionNameList.clear();
        classDivisionIdList.clear();

        if (data.getCount() != 0) {
            data.moveToFirst();
            for (int i = 0; i < data.getCount(); i++) {
                classDivisionNameList.add(data.getString(data.getColumnIndex("divisionname")));
                classDivisionIdList.add(data.getString(data.getColumnIndex("divisionid")));
                if (!data.isLast()) {
                    data.moveToNext();
                }
            }
        }
        data.close();
        m_dbMgr.close();
        Log.d("Division Size = ", ""+classDivisionIdList.size());
    }
    /**
     * Returns Division beans for one class, sorted by division name; the result is empty when the
     * class has no allocations, and after a caught error it holds whatever was read before the
     * error.
     */
    public List<Division> getDivision(String cId) {
        m_dbMgr.openWritableDataBase();
        List<Division> mDivisionSubjectBeenList = new ArrayList<>();
        try {
            String query = ("SELECT DT.* FROM ClassDivisionAllocationTable CDA " +
                    "inner join DivisionTable DT on DT.divisionid=CDA.divisionid where CDA.classid="+DatabaseUtils.sqlEscapeString(String.valueOf(cId))+
                    " ORDER BY DT.divisionname ASC;");
            Cursor c = m_dbMgr.getData(query);
            if (c.getCount() > 0) {
                c.moveToFirst();
                // do/while is used because the count check guarantees that moveToFirst landed on a
                // row.
                do {
                    Division mDivisionSubjectBeen = new Division();
                    mDivisionSubjectBeen.setDivisionId(c.getString(c.getColumnIndex("divisionid")));
                    mDivisionSubjectBeen.setDivisionName(c.getString(c.getColumnIndex("divisionname")));
                    mDivisionSubjectBeenList.add(mDivisionSubjectBeen);
                } while (c.moveToNext());
            }
            c.close();
        } catch (Exception e) {
            m_dbMgr.close();
        }finally {
            m_dbMgr.close();
        }
        return mDivisionSubjectBeenList;
    }
    /**
     * Same query as ClassNames, but returns ClassDivisionBean objects with only classname and
     * classid set; errors are printed and the beans collected so far are returned.
     */
    public List<ClassDivisionBean> newClassNames() {
        List<ClassDivisionBean> mClassBeanList = new ArrayList<ClassDivisionBean>();
        try {
            m_dbMgr.openWritableDataBase();
            Cursor data = m_dbMgr.getData("SELECT classname, classid FROM ClassTable ORDER BY classname ASC;");
            if (data.getCount() > 0) {
                data.moveToFirst();
                do {
                    ClassDivisionBean mClassBean = new ClassDivisionBean();
                    mClassBean.setClassname(data.getString(data.getColumnIndex("classname")));
                    mClassBean.setClassid(data.getString(data.getColumnIndex("classid")));
                    mClassBeanList.add(mClassBean);
                } while (data.moveToNext());
            }
            data.close();
            m_dbMgr.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mClassBeanList;
    }

    public List<ClassDivisionBean> newDivisionNamesForSelectedClass(String classId) {
        m_dbMgr.openWritableDataBase();
        List<ClassDivisionBean> mDivisionBeanList = new ArrayList<>();
        // divisionid is selected twice, once from the allocation alias and once from
        // DivisionTable; the join condition makes both equal, so whichever column getColumnIndex
        // picks gives the same id.
        String query = "select connectionDetector.classid,connectionDetector.divisionid, d.divisionid," +
                "d.divisionname from ClassDivisionAllocationTable connectionDetector, DivisionTable d " +
                "where connectionDetector.divisionid=d.divisionid and connectionDetector.classid="+DatabaseUtils.sqlEscapeString(String.valueOf(classId))+" ORDER BY d.divisionname ASC";
        Cursor data = m_dbMgr.getData(query);
        if (data.getCount() > 0) {
            data.moveToFirst();
            do {
                ClassDivisionBean mDivisionBean = new ClassDivisionBean();
                mDivisionBean.setDivisionname(data.getString(data.getColumnIndex("divisionname")));
                mDivisionBean.setDivisionid(data.getString(data.getColumnIndex("divisionid")));
                mDivisionBeanList.add(mDivisionBean);
            } while (data.moveToNext());
        }
        data.close();
        m_dbMgr.close();
        return mDivisionBeanList;
    }

}
