/*
 * Declares one binding property id, zero, which the mapper names _all.
 */
package com.evdera.wifiscane;

public class BR {
    public static final int _all = 0;
}
