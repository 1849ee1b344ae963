/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.sydabex.preschool.kenyateacherapp;

public class DataBindingTriggerClass {
}
