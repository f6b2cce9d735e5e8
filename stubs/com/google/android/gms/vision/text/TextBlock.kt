// Stand-in for the vision API's TextBlock (Google Play services vision is not served): one block
// of recognized text.
package com.google.android.gms.vision.text

class TextBlock(val value: String)
