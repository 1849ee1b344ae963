package com.sydabex.preschool.kenyateacherapp.utils;

/**
 * Implemented by screens that look up their helpers and views in one place.
 */
public interface ICommonUtilities {
    void bindUiElements();
}
