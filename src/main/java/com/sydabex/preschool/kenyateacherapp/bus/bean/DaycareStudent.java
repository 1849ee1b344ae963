package com.sydabex.preschool.kenyateacherapp.bus.bean;

/**
 * Element type of DayCareIn.list and DayCareOut.list. No member is read, so it has none.
 */
public class DaycareStudent {
}
