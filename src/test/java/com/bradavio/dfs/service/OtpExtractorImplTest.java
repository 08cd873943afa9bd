package com.bradavio.dfs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bradavio.dfs.DfsApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The OTP screens fill the code in from the incoming SMS through this extractor. */
@RunWith(RobolectricTestRunner.class)
public class OtpExtractorImplTest {
  private final OtpExtractor extractor =
      new OtpExtractorImpl((DfsApplication) RuntimeEnvironment.getApplication());

  @Test
  public void registrationSmsGivesItsSixDigitsAndGpSmsItsFour() {
    String registration = "Never Share Any Code.\nDevice registration request.\nUsername: 01711000001\n"
        + "OTP for login\nCode: 482913";
    assertEquals("482913", extractor.extractRegistrationOtp(registration));
    assertEquals("7305", extractor.extractGpVerificationOtp("Your Nagad account verification OTP is 7305"));
    // The GP text (lower-case "account") is not the Robi one.
    assertNull(extractor.extractRobiVerificationOtp("Your Nagad account verification OTP is 730512"));
  }
}
