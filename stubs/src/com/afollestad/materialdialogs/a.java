/* Stand-in for the dialog library's resource ids: the list row layout in stubs/res. */
package com.afollestad.materialdialogs;

public final class a {

    public static final class b {
        public static final int md_simplelist_item = R.layout.md_simplelist_item;
    }
}
