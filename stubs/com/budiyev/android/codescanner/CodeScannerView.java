// Stand-in for the code scanner library's preview view (the library is not served). The camera is
// a device: this view stands for it and hands on each frame that a caller shows it.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the library's view, this one draws no camera preview, viewfinder frame or mask.
 */
public class CodeScannerView extends FrameLayout {
    private CodeScanner scanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCodeScanner(CodeScanner scanner) {
        this.scanner = scanner;
    }

    /** What the camera sees: the frame goes to the scanner that this view belongs to. */
    public void onPreviewFrame(Bitmap frame) {
        if (scanner != null) {
            scanner.decodeFrame(frame);
        }
    }
}
