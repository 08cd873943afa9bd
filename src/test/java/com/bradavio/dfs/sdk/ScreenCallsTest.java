package com.bradavio.dfs.sdk;

import static org.junit.Assert.assertEquals;

import com.bradavio.dfs.StartApp;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.konapayment.sdk.callback.AgentListCallback;
import com.bradavio.konapayment.sdk.callback.BalanceCallback;
import com.bradavio.konapayment.sdk.callback.NoResultCallback;
import com.bradavio.konapayment.sdk.callback.ReferralEligibilityCheckCallback;
import com.bradavio.konapayment.sdk.callback.UserAccountCallback;
import com.bradavio.konapayment.sdk.map.client.model.BalanceInfo;
import com.bradavio.konapayment.sdk.map.client.model.responses.AgentListResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.ReferralEligibilityCheckResponse;
import com.bradavio.konapayment.sdk.map.client.model.responses.UserAccountResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Calls the screens make through DfsApiService that no screen test takes: each reaches the stand-in server and its
 * callback gets the fields the screen reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenCallsTest extends StandInServer {
    /**
     * One instance serves every call because it implements all five callback interfaces. Java
     * picks the onSuccess overload by each interface's parameter type, and the single onFailure
     * covers them all.
     */
    private static final class Answer implements NoResultCallback, UserAccountCallback, ReferralEligibilityCheckCallback, AgentListCallback, BalanceCallback {
        @Override
        public void onSuccess(BalanceInfo info) {
            SignedIn.answer(info.getAvailableBalance());
        }

        @Override
        public void onSuccess() {
            SignedIn.answer("done");
        }

        @Override
        public void onSuccess(UserAccountResponse response) {
            SignedIn.answer(response.getVirtualToken());
        }

        @Override
        public void onSuccess(ReferralEligibilityCheckResponse response) {
            SignedIn.answer(response.getGiftAmount());
        }

        @Override
        public void onSuccess(AgentListResponse response) {
            // Reports the list size with the first entry's organisation name, for example "1 Karim
            // Store". An empty list throws here instead of answering.
            SignedIn.answer(response.getContent().size() + " " + response.getContent().get(0).getOrgName());
        }

        @Override
        public void onFailure(String code, String message) {
            // Joins code and message, so a failed call shows in the assertion as that text instead
            // of the expected value.
            SignedIn.answer(code + " " + message);
        }
    }

    @Test
    public void profileReferralFavouriteAndChildBalanceCallsAnswerWhatTheScreensRead() throws Exception {
        // The app's providers are created before signing in, as the app's start does.
        StartApp.createProviders(RuntimeEnvironment.getApplication());
        DfsApiService service = SignedIn.as("01711000001", "1357", "PAR0000000000001");
        Answer answer = new Answer();
        // ProfileViewModel: the account's virtual token.
        service.getUserAccountInfo(answer);
        assertEquals("PAR0000000000001", SignedIn.await());
        // RecipientPickerViewModel: the gift an active customer gets when referred.
        service.checkReferralEligibility("01911000004", answer);
        assertEquals("25.00", SignedIn.await());
        // FavoriteViewModel saves an agent; RecipientPickerViewModel lists the saved agents by name.
        service.addAgentToFavorites("01811000003", answer);
        assertEquals("done", SignedIn.await());
        // Runs only after the add above has answered done, so the list read here comes after that
        // save.
        service.getFavoriteAgentList(answer);
        assertEquals("1 Karim Store", SignedIn.await());
        // DsoInfoViewModel: the balance of an account tagged to the distributor.
        service.inquiryChildBalance("01711000002", answer);
        // The balance arrives as text with two decimals and is compared as a string, not a number.
        assertEquals("20000.00", SignedIn.await());
    }
}
