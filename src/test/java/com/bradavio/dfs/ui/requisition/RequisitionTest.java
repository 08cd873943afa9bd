package com.bradavio.dfs.ui.requisition;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.nagad.dh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cash requisition from the requisition screen reaches the server; the screen offers no second one that day. */
@RunWith(RobolectricTestRunner.class)
public class RequisitionTest extends StandInServer {
    private static RequisitionActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(RequisitionActivity.class, new Intent(app, RequisitionActivity.class)).setup().get();
    }

    @Test
    public void aCashRequisitionIsSentOnceADay() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        RequisitionActivity screen = open();
        // The amount in the field marked Amount.
        field(screen, R.string.input_hint_amount).setText("5000");
        screen.findViewById(R.id.id_type_input_view).performClick();
        pickRow(1);
        String[] types = screen.getResources().getStringArray(R.array.requisition_type_spinner_content);
        assertEquals(types[1], ((TextView) screen.findViewById(R.id.id_type_input_view)).getText().toString());
        waitTicking(() -> screen.findViewById(R.id.progress_btn).isEnabled());
        tap(screen, screen.getString(R.string.common_submit_text));
        sheet(screen).requireView().findViewById(R.id.action_positive_view).performClick();
        waitTicking(screen::isFinishing);

        // The next requisition that day can only be of e-money, which the screen picks.
        RequisitionActivity again = open();
        waitTicking(() -> types[0].equals(((TextView) again.findViewById(R.id.id_type_input_view)).getText().toString()));
    }
}
