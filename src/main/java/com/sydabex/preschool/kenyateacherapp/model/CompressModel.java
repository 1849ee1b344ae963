/*
 * Wraps a single file path string behind a getter and setter; the path is null until setPath runs.
 */
package com.sydabex.preschool.kenyateacherapp.model;

public class CompressModel {

    String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
