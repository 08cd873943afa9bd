package com.bradavio.dfs.ui.billpay;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helper of the bill screens' tests: waiting for the server's answer, reading and tapping list rows. */
public final class BillScreens {
    private BillScreens() {
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        boolean reached = done.getAsBoolean();
        for (int i = 0; i < 400 && !reached; i++) {
            Thread.sleep(25);
            // The clock moves on too: data-bound rows and animations run on the next frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            reached = done.getAsBoolean();
        }
        assertTrue(reached);
    }

    /** The text a view and its children show, each text followed by '|'. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The list's row showing the text, once the server's answer has filled the list. */
    public static View row(RecyclerView list, String shown) throws InterruptedException {
        View[] found = new View[1];
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < list.getChildCount(); i++)
                if (text(list.getChildAt(i)).contains(shown)) found[0] = list.getChildAt(i);
            return found[0] != null;
        });
        return found[0];
    }

    /** The first list under the view (for lists the layout gives no id). */
    public static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The next activity the app starts. */
    public static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
