/*
 * Every helper that acts on the screen ends with idle(), which runs the queued main-looper tasks,
 * so fragment transactions and newly shown dialogs exist before the next call looks for them. The
 * dialog helpers always work on the latest dialog Robolectric recorded, so the order of calls must
 * follow the order in which the app opens its dialogs.
 */
package com.mitator.star;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.afollestad.materialdialogs.h;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app the way a person does: start, menu taps, dialog picks and buttons. */
final class Ui {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        return activity;
    }

    /** Taps a menu grid item and returns the screen it puts into headlines_fragment. */
    @SuppressWarnings("unchecked")
    static <T> T open(MainActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.gridView);
        // Passes a null view and uses the position as the id, which is enough for the grid's
        // item-click listener.
        grid.performItemClick(null, position, position);
        idle();
        // The cast is unchecked, so a caller expecting the wrong fragment type fails with
        // ClassCastException at its own assignment.
        return (T) activity.getFragmentManager().findFragmentById(R.id.headlines_fragment);
    }

    /** Opens the review screen and picks the seeded subject and its first lesson. */
    static ReviewFragment review(MainActivity activity) {
        ReviewFragment screen = open(activity, 1);
        pick(0);
        pick(0);
        return screen;
    }

    static h dialog() {
        // Fails with ClassCastException if the latest dialog is of any other class.
        return (h) ShadowDialog.getLatestDialog();
    }

    static ListView list(h dialog) {
        // Searches the dialog window's view tree for the first ListView; this gives null if the
        // dialog has no list.
        return find(dialog.getWindow().getDecorView(), ListView.class);
    }

    /** Taps an item of the latest dialog's list. */
    static void pick(int position) {
        list(dialog()).performItemClick(null, position, position);
        idle();
    }

    /** Types into the latest dialog's input and presses one of its buttons. */
    static void answer(String text, int button) {
        h dialog = dialog();
        // Null text leaves the input untouched, for dialogs that only need a button press.
        if (text != null) dialog.f().setText(text);
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match, or null if none is found.
     */
    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
