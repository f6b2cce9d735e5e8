package com.evdera.wifiscane;

/**
 * This class does nothing.
 */
public class DataBindingTriggerClass {
}
