package com.bradavio.dfs.ui.dkyc;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bradavio.dfs.sdk.DfsSdk;
import com.bradavio.dfs.sdk.model.PersonalInfo;
import com.bradavio.dfs.sdk.model.UserProfileTypes;
import com.bradavio.dfs.sdk.model.UserRegistrationInfo;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.service.ServiceFactory;
import com.bradavio.dfs.ui.SignedIn;
import com.bradavio.dfs.ui.StandInServer;
import com.bradavio.dfs.ui.di.RegistrationViewModel;
import com.bradavio.dfs.ui.event.MessageEvent;
import com.bradavio.dfs.ui.event.MessageEventType;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An agent's digital KYC as its steps leave it with the registration view model: the customer's number and operator,
 * the ID card read front and back, the additional data, both card sides uploaded to the stand-in server, then the
 * registration the server opens the account on.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentDkycTest extends StandInServer {
    @Test
    public void agentsDkycUploadsTheCardAndRegistersTheCustomer() throws Exception {
        DfsApiService service = SignedIn.as(AccountType.AGENT, "01711000002", "2468", "PAR0000000000002");
        Application app = RuntimeEnvironment.getApplication();
        CustomerDataService dKyc = DfsSdk.getInstance().getdKycService();
        RegistrationViewModel viewModel = new RegistrationViewModel(app, FirebaseRemoteConfig.getInstance(),
                ServiceFactory.newInstance(app), service, dKyc, FirebaseRemoteConfig.getInstance());
        viewModel.getMessageBroadCaster().observeForever(event -> {
            if (event.getEventType() == MessageEventType.ID_CARD_UPLOAD_COMPLETED || event.getEventType() == MessageEventType.ID_CARD_UPLOAD_FAILED) {
                SignedIn.answer(event);
            }
        });

        viewModel.reInitModel();
        UserRegistrationInfo basic = dKyc.getCustomerBasicInfo();
        basic.setMobileNumber("01911000088");
        basic.setOperatorName("GP");
        basic.setCustomerSegment("BASIC");
        viewModel.setCustomerBasicInfo(basic);
        PersonalInfo front = new PersonalInfo();
        front.setPhotoIdNumber("1990123450000");
        front.setName("Rashed Karim");
        front.setFatherName("Abdul Karim");
        front.setMotherName("Salma Begum");
        front.setDateOfBirth("05/03/1990");
        viewModel.setScannedDataFront(front);
        PersonalInfo back = new PersonalInfo();
        back.setPresentAddress("Kamalapur, Dhaka");
        back.setPermanentAddress("Sylhet");
        viewModel.setScannedDataBack(back);
        UserProfileTypes additional = new UserProfileTypes();
        additional.setGenderType("MALE");
        additional.setInterestType("NO");
        additional.setOccupationType("SERVICE");
        additional.setTxPurposeType("SAVINGS");
        viewModel.setAdditionalData(additional);

        for (boolean isFront : new boolean[] {true, false}) {
            File side = File.createTempFile(isFront ? "nid-front" : "nid-back", ".jpg");
            Files.write(side.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            viewModel.uploadIdCard(side, isFront);
            MessageEvent uploaded = (MessageEvent) SignedIn.await();
            assertEquals(MessageEventType.ID_CARD_UPLOAD_COMPLETED, uploaded.getEventType());
            assertEquals(isFront ? "1" : "2", uploaded.getArg1());
        }
        assertEquals("documents/DOC1", dKyc.getCustomerDocumentUrlData().getPhotoIdFrontImageUrl());

        viewModel.registerByAgent(false, SignedIn.answering("registered"));
        assertEquals("registered", SignedIn.await());
        assertEquals(new BigDecimal("0.00"), server.balanceOf("01911000088"));
    }
}
