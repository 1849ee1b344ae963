/*
 * Only constants, so every query spells table and column names in one place. Changing a value
 * breaks those queries unless the bundled database file is changed to match.
 */
package com.sydabex.preschool.kenyateacherapp.support;

/**
 * Table and column names of the local database (assets/KidKonnectDB.sqlite) used by
 * DatabaseManager.
 */
public class BaseColumn {
    /**
     * Constants that begin with tableName are table names, and the others are columns of the table
     * named in the comment above them.
     */
    public static final String tableNameStudentTable = "StudentTable";
    public static final String tableNameClassTable = "ClassTable";
    public static final String tableNameDivisionTable = "DivisionTable";
    public static final String tableNameClassDivisionAllocationTable = "ClassDivisionAllocationTable";
    public static final String tableNameNotificationCount = "NotificationCount";
    public static final String tableNameStudentAbsenteeForms = "StudentAbsenteeForms";

    // StudentAbsenteeForms columns
    public static final String absenteeid = "absenteeid";
    public static final String studentid = "studentid";
    public static final String parentname = "parentname";
    public static final String reason = "reason";
    /**
     * Mixed case, while StudentAbsenteeBean's field is addedon. SQLite matches column names
     * without regard to case.
     */
    public static final String AddedOn = "AddedOn";
    public static final String replyby = "replyby";
    public static final String repliedcomment = "repliedcomment";
    public static final String StudentName = "StudentName";
    public static final String classname = "classname";
    public static final String divisionname = "divisionname";

    // compress table (video file paths)
    public static final String tableNameCompressTable = "CompressTable";
    /**
     * The constant is named ID, but the SQL sees the lowercase value id.
     */
    public static final String ID = "id";
    public static final String videoFilePath = "videoFilePath";
}
