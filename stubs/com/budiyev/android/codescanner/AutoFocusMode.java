// Stand-in for the code scanner library's AutoFocusMode (the library is not served).
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
