/*
 * Gives each data binding variable name a fixed integer id, which the mapper and binding classes
 * use instead of the name, as in setVariable(int, Object) and convertBrIdToString(int). Id 0 is
 * reserved for the catch-all entry. The named variables run without gaps from 1 to 89 in ascending
 * character-code order of their names, so inserting a name in the middle shifts the id of every
 * name after it.
 */
package com.torriren.native_sdk;

/**
 * Ids of the data binding variables referenced by the layouts.
 */
public class BR {
  /**
   * Id 0 is the only entry the mapper's InnerBrLookup maps back to a name. convertBrIdToString(0)
   * returns "_all", while any other id, such as 1, finds no key and comes back null.
   */
  public static final int _all = 0;

  /**
   * Every value here is a static final int, so Java copies it into each class that reads it at
   * compile time. After a number changes, every class that uses it must be recompiled, or it keeps
   * the old value.
   */
  public static final int accountPickerViewModel = 1;

  public static final int accountType = 2;

  public static final int additionalData = 3;

  public static final int agentDmoViewModel = 4;

  public static final int amount = 5;

  public static final int amountViewModel = 6;

  public static final int b2bViewModel = 7;

  public static final int basicData = 8;

  public static final int batchInfo = 9;

  public static final int billerNumber = 10;

  public static final int birthDate = 11;

  public static final int buttonIcon = 12;

  public static final int buttonText = 13;

  public static final int cashAcknowledgementViewModel = 14;

  public static final int cashInViewModel = 15;

  public static final int changePinViewModel = 16;

  public static final int chipText = 17;

  public static final int collectedKycViewModel = 18;

  public static final int content = 19;

  public static final int contentText = 20;

  public static final int dKycViewModel = 21;

  public static final int data = 22;

  public static final int descriptionText = 23;

  public static final int destinationAccountNo = 24;

  public static final int displayText = 25;

  public static final int displayableTxAmount = 26;

  public static final int displayableTxCharge = 27;

  public static final int displayableTxNewBalance = 28;

  public static final int displayableTxProfit = 29;

  public static final int displayableTxTotal = 30;

  public static final int dmoSendInfo = 31;

  public static final int dmoVerifyInfo = 32;

  public static final int dmoView = 33;

  public static final int dmoViewModel = 34;

  public static final int dpoListViewModel = 35;

  public static final int dpoSaleView = 36;

  public static final int dpoSaleViewModel = 37;

  public static final int dpoSecretNumber = 38;

  public static final int dsoInfoViewModel = 39;

  public static final int emailId = 40;

  public static final int faceValue = 41;

  public static final int headerText = 42;

  public static final int hintText = 43;

  public static final int historyViewModel = 44;

  public static final int homeViewModel = 45;

  public static final int idType = 46;

  public static final int identificationNo = 47;

  public static final int imageSource = 48;

  public static final int kycTrackingNo = 49;

  public static final int kycViewModel = 50;

  public static final int limitViewModel = 51;

  public static final int loginViewModel = 52;

  public static final int mnoType = 53;

  /**
   * The three bindings in this document declare no variables. Their setVariable returns true for
   * any id, for example mobileNo (54), without storing the value.
   */
  public static final int mobileNo = 54;

  public static final int notificationListViewModel = 55;

  public static final int otp = 56;

  public static final int otpVerificationViewModel = 57;

  public static final int pageIndex = 58;

  public static final int pageNumber = 59;

  public static final int peoplesDetailsViewModel = 60;

  public static final int pinViewModel = 61;

  public static final int productDetailsViewModel = 62;

  public static final int profileName = 63;

  public static final int receiverCustomerMobileNo = 64;

  public static final int recipientNumber = 65;

  public static final int recipientPickerViewModel = 66;

  public static final int redeemDpoViewModel = 67;

  public static final int reference = 68;

  public static final int registrationViewModel = 69;

  public static final int requisitionViewModel = 70;

  public static final int scannedData = 71;

  public static final int sendDmoInfo = 72;

  public static final int senderCustomerMobileNo = 73;

  public static final int serialIdEnd = 74;

  public static final int serialIdStart = 75;

  public static final int splashViewModel = 76;

  public static final int targetValue = 77;

  public static final int themeName = 78;

  public static final int title = 79;

  public static final int titleText = 80;

  public static final int totalInstalment = 81;

  public static final int transactionViewModel = 82;

  public static final int txHistoryViewModel = 83;

  public static final int txSuccessViewModel = 84;

  public static final int txViewModel = 85;

  public static final int updateProfileViewModel = 86;

  public static final int verifyDmoInfo = 87;

  public static final int verifyDpoViewModel = 88;

  /**
   * viewModel has the highest id, 89. A new name that sorts after it would take 90 without moving
   * any existing id.
   */
  public static final int viewModel = 89;
}
