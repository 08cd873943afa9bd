package com.bradavio.dfs.ui.requisition;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.bradavio.dfs.sdk.enums.RequisitionType;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.event.MessageEventType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cash requisition from the requisition screen reaches the server; the screen offers no second one that day. */
@RunWith(RobolectricTestRunner.class)
public class RequisitionTest extends StandInServer {
    @Test
    public void aCashRequisitionIsSentOnceADay() throws Exception {
        SignedIn.as("01711000001", "1357", "PAR0000000000001");
        Application app = RuntimeEnvironment.getApplication();
        RequisitionActivity screen = Robolectric.buildActivity(RequisitionActivity.class, new Intent(app, RequisitionActivity.class))
                .setup().get();
        RequisitionViewModel form = new ViewModelProvider(screen).get(RequisitionViewModel.class);
        form.getMessageEventSender$dh().observeForever(event -> {
            if (event.getEventType() != MessageEventType.SHOW_PROGRESS_DIALOG) SignedIn.answer(event.getEventType());
        });

        form.getAmount().set("5,000");
        form.setRequisitionType(RequisitionType.CASH);
        form.onSubmit();
        assertEquals(MessageEventType.CONFIRM_REQUISITION, SignedIn.await());
        form.sendRequisition();
        assertEquals(MessageEventType.REQUISITION_SUCCESS, SignedIn.await());

        form.checkLastRequisition();
        assertEquals(MessageEventType.DISABLE_CASH_REQUISITION, SignedIn.await());
    }
}
