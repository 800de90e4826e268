/* Stand-in for the dialog library's alignments. */
package com.afollestad.materialdialogs;

public enum f {
    START, CENTER, END
}
