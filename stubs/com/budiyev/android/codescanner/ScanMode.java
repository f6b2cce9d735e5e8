// Stand-in for the code scanner library's ScanMode (the library is not served): SINGLE stops the
// preview after one code, CONTINUOUS goes on, PREVIEW decodes nothing.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
