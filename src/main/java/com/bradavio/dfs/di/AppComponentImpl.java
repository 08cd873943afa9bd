package com.bradavio.dfs.di;

import androidx.lifecycle.ViewModel;
import com.bradavio.dfs.DfsApplication;
import com.bradavio.dfs.DfsApplicationMembersInjector;
import com.bradavio.dfs.component.AboutActivitySubcomponent;
import com.bradavio.dfs.component.AccountPickerSubcomponent;
import com.bradavio.dfs.component.AccountTypeActivitySubcomponent;
import com.bradavio.dfs.component.ActivationSuccessActivitySubcomponent;
import com.bradavio.dfs.component.AdditionalInfoActivitySubcomponent;
import com.bradavio.dfs.component.AgentBillPayTxActivitySubcomponent;
import com.bradavio.dfs.component.AgentDmoActivitySubcomponent;
import com.bradavio.dfs.component.AgentDpsDepositActivitySubcomponent;
import com.bradavio.dfs.component.AgentReferralSubcomponent;
import com.bradavio.dfs.component.AppSessionManagerFactory;
import com.bradavio.dfs.component.B2bSubcomponent;
import com.bradavio.dfs.component.BarcodeScannerSubcomponent;
import com.bradavio.dfs.component.BillPayTxSubcomponent;
import com.bradavio.dfs.component.BillReceiptListSubcomponent;
import com.bradavio.dfs.component.BillReceiptSubcomponent;
import com.bradavio.dfs.component.BillerListSubcomponent;
import com.bradavio.dfs.component.BlinkOtpVerificationSubcomponent;
import com.bradavio.dfs.component.CapturedPhotoViewSubcomponent;
import com.bradavio.dfs.component.CashAcknowledgementSubcomponent;
import com.bradavio.dfs.component.CashInSubcomponent;
import com.bradavio.dfs.component.ChangePinSubcomponent;
import com.bradavio.dfs.component.ChannelAppTxSuccessSubcomponent;
import com.bradavio.dfs.component.CheckUserStatusSubcomponent;
import com.bradavio.dfs.component.CollectedKycSubcomponent;
import com.bradavio.dfs.component.ContactUsActivitySubcomponent;
import com.bradavio.dfs.component.CustomerContactUsActivitySubcomponent;
import com.bradavio.dfs.component.CustomerLoginActivitySubcomponent;
import com.bradavio.dfs.component.CustomerRegistrationSubcomponent;
import com.bradavio.dfs.component.DeeplinkProviderServiceFactory;
import com.bradavio.dfs.component.DeviceChangePinInputActivitySubcomponent;
import com.bradavio.dfs.component.DfsDataRepositoryFactory;
import com.bradavio.dfs.component.DfsLocalDataRepositoryFactory;
import com.bradavio.dfs.component.DfsSdkFactory;
import com.bradavio.dfs.component.DfsServiceProviderFactory;
import com.bradavio.dfs.component.DistributorListActivitySubcomponent;
import com.bradavio.dfs.component.DkycConfirmationActivitySubcomponent;
import com.bradavio.dfs.component.DkycServiceFactory;
import com.bradavio.dfs.component.DmoActivitySubcomponent;
import com.bradavio.dfs.component.DpoListActivitySubcomponent;
import com.bradavio.dfs.component.DpoSaleActivitySubcomponent;
import com.bradavio.dfs.component.DpsAccountActivitySubcomponent;
import com.bradavio.dfs.component.DpsAccountDetailsActivitySubcomponent;
import com.bradavio.dfs.component.DpsHomeActivitySubcomponent;
import com.bradavio.dfs.component.DpsRedeemSubcomponent;
import com.bradavio.dfs.component.DpsReferConfirmationSubcomponent;
import com.bradavio.dfs.component.DpsTransactionHistorySubcomponent;
import com.bradavio.dfs.component.DpsTransactionSubcomponent;
import com.bradavio.dfs.component.DsoInfoActivitySubcomponent;
import com.bradavio.dfs.component.EasyLoadListSubcomponent;
import com.bradavio.dfs.component.FaceTrackerSubcomponent;
import com.bradavio.dfs.component.GpOtpVerificationSubcomponent;
import com.bradavio.dfs.component.HomeSubcomponent;
import com.bradavio.dfs.component.IdCardCaptureSubcomponent;
import com.bradavio.dfs.component.IdCardDetailEditSubcomponent;
import com.bradavio.dfs.component.IdCardInputSubcomponent;
import com.bradavio.dfs.component.KonaPaymentDataFactory;
import com.bradavio.dfs.component.LimitSubcomponent;
import com.bradavio.dfs.component.LoginSubcomponent;
import com.bradavio.dfs.component.MfiBillerActivitySubcomponent;
import com.bradavio.dfs.component.MfiCategoryActivitySubcomponent;
import com.bradavio.dfs.component.MnoBaseSelectionActivitySubcomponent;
import com.bradavio.dfs.component.MnoSelectionActivitySubcomponent;
import com.bradavio.dfs.component.MnoUpdateActivitySubcomponent;
import com.bradavio.dfs.component.MyBillsActivitySubcomponent;
import com.bradavio.dfs.component.NewMnoSelectionActivitySubcomponent;
import com.bradavio.dfs.component.NewsActivitySubcomponent;
import com.bradavio.dfs.component.NfDetailActivitySubcomponent;
import com.bradavio.dfs.component.NotificationListActivitySubcomponent;
import com.bradavio.dfs.component.OtpVerificationActivitySubcomponent;
import com.bradavio.dfs.component.PendingKycSubcomponent;
import com.bradavio.dfs.component.PeoplesDetailsSubcomponent;
import com.bradavio.dfs.component.PinInputSubcomponent;
import com.bradavio.dfs.component.PrivacyPolicySubcomponent;
import com.bradavio.dfs.component.ProductDetailsSubcomponent;
import com.bradavio.dfs.component.ProfitStatusSubcomponent;
import com.bradavio.dfs.component.RecipientPickerSubcomponent;
import com.bradavio.dfs.component.RedeemDpoSubcomponent;
import com.bradavio.dfs.component.RemoteAppConfigFactory;
import com.bradavio.dfs.component.RequisitionSubcomponent;
import com.bradavio.dfs.component.ScanBackIdSubcomponent;
import com.bradavio.dfs.component.ScanFrontIdSubcomponent;
import com.bradavio.dfs.component.ScannedDataBackSubcomponent;
import com.bradavio.dfs.component.ScannedDataFrontSubcomponent;
import com.bradavio.dfs.component.SecureKeyboardConfigFactory;
import com.bradavio.dfs.component.SecureKeyboardKeyFactory;
import com.bradavio.dfs.component.SelfRegistrationSubcomponent;
import com.bradavio.dfs.component.SelfieInstructionSubcomponent;
import com.bradavio.dfs.component.SettingsActivitySubcomponent;
import com.bradavio.dfs.component.SimBinderServiceFactory;
import com.bradavio.dfs.component.SmsContentExtractorFactory;
import com.bradavio.dfs.component.SplashActivitySubcomponent;
import com.bradavio.dfs.component.StoreLocatorActivitySubcomponent;
import com.bradavio.dfs.component.SuccessActivitySubcomponent;
import com.bradavio.dfs.component.TempDataProviderServiceFactory;
import com.bradavio.dfs.component.TransactionActivitySubcomponent;
import com.bradavio.dfs.component.TransactionSuccessActivitySubcomponent;
import com.bradavio.dfs.component.TxHistorySubcomponent;
import com.bradavio.dfs.component.TxLogActivitySubcomponent;
import com.bradavio.dfs.component.UiVisibilityTrackerFactory;
import com.bradavio.dfs.component.UpdateProfileActivitySubcomponent;
import com.bradavio.dfs.component.UploadPhotoActivitySubcomponent;
import com.bradavio.dfs.component.UploadSignatureActivitySubcomponent;
import com.bradavio.dfs.component.UploadStatusActivitySubcomponent;
import com.bradavio.dfs.component.UploadTradeLicenseSubcomponent;
import com.bradavio.dfs.component.VerifyDpoSubcomponent;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessActivity;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessFactory;
import com.bradavio.dfs.customer.ui.activationsuccess.ActivationSuccessViewModel;
import com.bradavio.dfs.customer.ui.billpay.agent.AgentBillPayTxActivity;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiBillerActivity;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiBillerViewModel;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiBillerViewModelFactory;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiCategoryActivity;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiCategoryViewModel;
import com.bradavio.dfs.customer.ui.billpay.billerlist.MfiCategoryViewModelFactory;
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadListActivity;
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadViewModel;
import com.bradavio.dfs.customer.ui.billpay.easyLoad.EasyLoadViewModelFactory;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptActivity;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListActivity;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListViewModel;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptListViewModelFactory;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptViewModel;
import com.bradavio.dfs.customer.ui.billpay.receipt.BillReceiptViewModelFactory;
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusActivity;
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusFactory;
import com.bradavio.dfs.customer.ui.checkuserstatus.CheckUserStatusViewModel;
import com.bradavio.dfs.customer.ui.contactus.ContactUsFactory;
import com.bradavio.dfs.customer.ui.contactus.CustomerCareDialNumber1Factory;
import com.bradavio.dfs.customer.ui.contactus.CustomerCareDialNumber2Factory;
import com.bradavio.dfs.customer.ui.contactus.CustomerContactUsActivity;
import com.bradavio.dfs.customer.ui.contactus.CustomerContactUsActivityMembersInjector;
import com.bradavio.dfs.customer.ui.devicechange.DeviceChangeFactory;
import com.bradavio.dfs.customer.ui.devicechange.DeviceChangePinInputActivity;
import com.bradavio.dfs.customer.ui.login.SecureKeyboardCipherFactory;
import com.bradavio.dfs.customer.ui.login.SecureKeyboardFactory;
import com.bradavio.dfs.customer.ui.devicechange.DeviceChangePinViewModel;
import com.bradavio.dfs.customer.ui.login.CustomerLoginActivity;
import com.bradavio.dfs.customer.ui.login.DashboardViewModelFactory;
import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionActivity;
import com.bradavio.dfs.customer.ui.mnoselection.MnoSelectionViewModelFactory;
import com.bradavio.dfs.customer.ui.mnoselection.MnoUpdateActivity;
import com.bradavio.dfs.customer.ui.mnoselection.MnoViewModel;
import com.bradavio.dfs.customer.ui.mnoselection.NewMnoSelectionActivity;
import com.bradavio.dfs.customer.ui.selfregistration.SelfRegistrationActivity;
import com.bradavio.dfs.di2.SessionManager;
import com.bradavio.dfs.di2.SessionTracker;
import com.bradavio.dfs.di2.UiVisibilityTracker;
import com.bradavio.dfs.model.SecureKeyboardKey;
import com.bradavio.dfs.sdk.repository.KycRepository;
import com.bradavio.dfs.sdk.repository.LocalDataRepository;
import com.bradavio.dfs.sdk.service.CustomerDataService;
import com.bradavio.dfs.sdk.service.DfsApiService;
import com.bradavio.dfs.sdk.ui.dialog.DialogManager;
import com.bradavio.dfs.sdk.ui.dialog.DialogInstanceFactory;
import com.bradavio.dfs.service.DataCleaner;
import com.bradavio.dfs.service.IntentHolder;
import com.bradavio.dfs.service.OtpExtractor;
import com.bradavio.dfs.service.ServiceFactory;
import com.bradavio.dfs.service.SharedPreferenceStore;
import com.bradavio.dfs.service.UserPreferences;
import com.bradavio.dfs.ui.DKycServiceInjector;
import com.bradavio.dfs.ui.DfsAppCompatActivityInjector;
import com.bradavio.dfs.ui.SecureKeyboardInjector;
import com.bradavio.dfs.ui.about.AboutActivity;
import com.bradavio.dfs.ui.about.AboutFactory;
import com.bradavio.dfs.ui.about.AboutViewModel;
import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementActivity;
import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementInjector;
import com.bradavio.dfs.ui.acknowledgement.CashAcknowledgementViewModel;
import com.bradavio.dfs.ui.acknowledgement.AcknowledgementFactory;
import com.bradavio.dfs.ui.agentdmo.AgentDmoActivity;
import com.bradavio.dfs.ui.agentdmo.AgentDmoCipherProvider;
import com.bradavio.dfs.ui.agentdmo.AgentDmoKeyboardProvider;
import com.bradavio.dfs.ui.agentdmo.AgentDmoViewModel;
import com.bradavio.dfs.ui.agentdmo.AgentDmoViewModelFactory;
import com.bradavio.dfs.ui.b2b.B2bAccountTypeInjector;
import com.bradavio.konapayment.sdk.enums.AccountType;
import com.bradavio.dfs.ui.b2b.B2bActivity;
import com.bradavio.dfs.ui.b2b.B2bCipherProvider;
import com.bradavio.dfs.ui.b2b.B2bSecureKeyboardProvider;
import com.bradavio.dfs.ui.b2b.B2bViewModel;
import com.bradavio.dfs.ui.b2b.B2bViewModelFactory;
import com.bradavio.dfs.ui.b2b.DestinationAccountTypeProvider;
import com.bradavio.dfs.ui.b2b.SourceAccountTypeProvider;
import com.bradavio.dfs.ui.barcode.BarcodeScannerActivity;
import com.bradavio.dfs.ui.barcode.BarcodeScannerMembersInjector;
import com.bradavio.dfs.ui.barcode.BarcodeScannerViewModel;
import com.bradavio.dfs.ui.barcode.BarcodeScannerViewModelFactory;
import com.bradavio.dfs.ui.barcode.QrBarcodeContentTypeFactory;
import com.bradavio.dfs.ui.billpay.BillPaySecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.billpay.BillPaySecureKeyboardFactory;
import com.bradavio.dfs.ui.billpay.BillPayTxActivity;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListActivity;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListViewModel;
import com.bradavio.dfs.ui.billpay.billerlist.BillerListViewModelFactory;
import com.bradavio.dfs.ui.blink.BlinkOtpVerificationActivity;
import com.bradavio.dfs.ui.blink.BlinkOtpVerificationMembersInjector;
import com.bradavio.dfs.ui.blink.BlinkOtpViewModel;
import com.bradavio.dfs.ui.blink.BlinkOtpViewModelFactory;
import com.bradavio.dfs.ui.blink.BlinkSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.blink.BlinkSecureKeyboardFactory;
import com.bradavio.dfs.ui.cashin.CashInActivity;
import com.bradavio.dfs.ui.cashin.CashInSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.cashin.CashInSecureKeyboardFactory;
import com.bradavio.dfs.ui.cashin.CashInViewModel;
import com.bradavio.dfs.ui.cashin.CashInViewModelFactory;
import com.bradavio.dfs.ui.contact.ContactRetrieverViewModel;
import com.bradavio.dfs.ui.contact.ContactRetrieverViewModel_Factory;
import com.bradavio.dfs.ui.contactus.ContactUsActivity;
import com.bradavio.dfs.ui.contactus.ContactUsActivity_MembersInjector;
import com.bradavio.dfs.ui.contactus.ContactUsViewModel_Factory;
import com.bradavio.dfs.ui.contactus.CustomerCareDialNumber1_Factory;
import com.bradavio.dfs.ui.contactus.CustomerCareDialNumber2_Factory;
import com.bradavio.dfs.ui.di.RegistrationViewModelFactory;
import com.bradavio.dfs.ui.di.ReviewViewModelFactory;
import com.bradavio.dfs.ui.dkyc.ac_type.AccountTypeActivity;
import com.bradavio.dfs.ui.dkyc.additionaldata.AdditionalInfoActivity;
import com.bradavio.dfs.ui.dkyc.confirmationdetails.DkycConfirmationActivity;
import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusActivity;
import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusViewModel;
import com.bradavio.dfs.ui.dkyc.profitstatus.ProfitStatusViewModelFactory;
import com.bradavio.dfs.ui.dkyc.scanid.ScanBackIdActivity;
import com.bradavio.dfs.ui.dkyc.scanid.ScanFrontIDActivity;
import com.bradavio.dfs.ui.dkyc.scanneddata.ScannedDataBackActivity;
import com.bradavio.dfs.ui.dkyc.scanneddata.ScannedDataFrontActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.CapturedPhotoViewActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.SelfieInstructionActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadPhotoActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadSignatureActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadStatusActivity;
import com.bradavio.dfs.ui.dkyc.uploaddocument.UploadTradeLicenseActivity;
import com.bradavio.dfs.ui.dmo.DmoActivity;
import com.bradavio.dfs.ui.dmo.DmoViewModel;
import com.bradavio.dfs.ui.dpo.RedeemDpoActivity;
import com.bradavio.dfs.ui.dpo.RedeemDpoViewModel;
import com.bradavio.dfs.ui.dpo.VerifyDpoActivity;
import com.bradavio.dfs.ui.dpo.VerifyDpoViewModel;
import com.bradavio.dfs.ui.dps.DpsHomeActivity;
import com.bradavio.dfs.ui.dps.DpsViewModel;
import com.bradavio.dfs.ui.dps.DpsViewModelFactory;
import com.bradavio.dfs.ui.dps.account.DpsAccountActivity;
import com.bradavio.dfs.ui.dps.account.DpsAccountFactory;
import com.bradavio.dfs.ui.dps.account.DpsAccountViewModel;
import com.bradavio.dfs.ui.dps.confirmation.AgentReferralActivity;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationActivity;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationCipherFactory;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationFactory;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationKeyboardFactory;
import com.bradavio.dfs.ui.dps.confirmation.DpsReferConfirmationViewModel;
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositActivity;
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositCipherFactory;
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositFactory;
import com.bradavio.dfs.ui.dps.deposit.AgentDpsDepositKeyboardFactory;
import com.bradavio.dfs.ui.dps.deposit.DpsDepositViewModel;
import com.bradavio.dfs.ui.dps.details.DpsAccountDetailsActivity;
import com.bradavio.dfs.ui.dps.details.DpsBalanceViewModel;
import com.bradavio.dfs.ui.dps.details.DpsBalanceViewModel_Factory;
import com.bradavio.dfs.ui.dps.details.DpsDetailsViewModel;
import com.bradavio.dfs.ui.dps.details.DpsDetailsViewModelFactory;
import com.bradavio.dfs.ui.dps.details.ProductDetailsActivity;
import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryActivity;
import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryViewModel;
import com.bradavio.dfs.ui.dps.history.DpsTransactionHistoryViewModelFactory;
import com.bradavio.dfs.ui.dps.redeem.DpsRedeemActivity;
import com.bradavio.dfs.ui.dps.redeem.DpsRedeemViewModel;
import com.bradavio.dfs.ui.dps.redeem.DpsRedeemViewModel_Factory;
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionActivity;
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.dps.transaction.DpsTransactionSecureKeyboardFactory;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoActivity;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoActivity_MembersInjector;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoModule_ProvideSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoModule_ProvideSecureKeyboardFactory;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel;
import com.bradavio.dfs.ui.dsoInfo.DsoInfoViewModel_Factory;
import com.bradavio.dfs.ui.event.PushContentType;
import com.bradavio.dfs.ui.facetracker.FaceTrackerActivity;
import com.bradavio.dfs.ui.gp.GpOtpInjector;
import com.bradavio.dfs.ui.gp.GpOtpVerificationActivity;
import com.bradavio.dfs.ui.gp.GpOtpViewModel;
import com.bradavio.dfs.ui.gp.GpOtpViewModelFactory;
import com.bradavio.dfs.ui.gp.GpSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.gp.GpSecureKeyboardFactory;
import com.bradavio.dfs.ui.home.HomeActivity;
import com.bradavio.dfs.ui.home.HomeActivityInjector;
import com.bradavio.dfs.ui.home.HomeViewModel;
import com.bradavio.dfs.ui.home.HomeViewModelCreator;
import com.bradavio.dfs.ui.id.card.decoder.IdCardCaptureActivity;
import com.bradavio.dfs.ui.id.card.decoder.IdCardCaptureViewModel;
import com.bradavio.dfs.ui.id.card.decoder.IdCardCaptureViewModelFactory;
import com.bradavio.dfs.ui.id.card.decoder.IdCardDecoderInjector;
import com.bradavio.dfs.ui.id.card.detail.IdCardDetailEditActivity;
import com.bradavio.dfs.ui.id.card.input.IdCardInputActivity;
import com.bradavio.dfs.ui.kyc.CollectedKycActivity;
import com.bradavio.dfs.ui.kyc.CollectedKycActivity_MembersInjector;
import com.bradavio.dfs.ui.kyc.KycListViewModel;
import com.bradavio.dfs.ui.kyc.KycListViewModel_Factory;
import com.bradavio.dfs.ui.kyc.PendingKycActivity;
import com.bradavio.dfs.ui.limit.LimitActivity;
import com.bradavio.dfs.ui.limit.LimitViewModel;
import com.bradavio.dfs.ui.limit.LimitViewModelFactory;
import com.bradavio.dfs.ui.list.dpo.DpoListActivity;
import com.bradavio.dfs.ui.list.dpo.DpoListViewModel;
import com.bradavio.dfs.ui.list.dpo.DpoListViewModel_Factory;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleActivity;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleViewModel;
import com.bradavio.dfs.ui.list.dpo.sale.DpoSaleViewModel_Factory;
import com.bradavio.dfs.ui.login.LoginActivity;
import com.bradavio.dfs.ui.login.LoginCipherFactory;
import com.bradavio.dfs.ui.login.LoginKeyboardModule;
import com.bradavio.dfs.ui.login.LoginViewModelCreator;
import com.bradavio.dfs.ui.mnobase.MnoBaseSelectionActivity;
import com.bradavio.dfs.ui.mnobase.MnoBaseViewModel;
import com.bradavio.dfs.ui.mnobase.MnoBaseFactory;
import com.bradavio.dfs.ui.my_bills.MyBillsActivity;
import com.bradavio.dfs.ui.my_bills.FavoriteBillViewModel;
import com.bradavio.dfs.ui.my_bills.MyBillsFactory;
import com.bradavio.dfs.ui.news.NewsActivity;
import com.bradavio.dfs.ui.news.NewsFactory;
import com.bradavio.dfs.ui.news.NewsViewModel;
import com.bradavio.dfs.ui.notification.NfDetailActivity;
import com.bradavio.dfs.ui.notification.NotificationFactory;
import com.bradavio.dfs.ui.notification.NotificationListActivity;
import com.bradavio.dfs.ui.notification.NotificationListActivity_MembersInjector;
import com.bradavio.dfs.ui.notification.NotificationListViewModel;
import com.bradavio.dfs.ui.notification.NotificationListViewModelFactory;
import com.bradavio.dfs.ui.notification.NotificationViewModel;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity;
import com.bradavio.dfs.ui.otp.OtpVerificationActivity_MembersInjector;
import com.bradavio.dfs.ui.otp.OtpModule;
import com.bradavio.dfs.ui.otp.OtpViewModel;
import com.bradavio.dfs.ui.otp.OtpVerificationFactory;
import com.bradavio.dfs.ui.peopledetails.PeopleDetailsViewModelFactory;
import com.bradavio.dfs.ui.peopledetails.PeoplesDetailViewModel;
import com.bradavio.dfs.ui.peopledetails.PeoplesDetailsActivity;
import com.bradavio.dfs.ui.picker.account.AccountPickerActivity;
import com.bradavio.dfs.ui.picker.account.AccountPickerViewModel;
import com.bradavio.dfs.ui.picker.account.AccountPickerViewModelFactory;
import com.bradavio.dfs.ui.pin.change.ChangePinActivity;
import com.bradavio.dfs.ui.pin.change.ChangePinCipherFactory;
import com.bradavio.dfs.ui.pin.change.ChangePinSecureKeyboardFactory;
import com.bradavio.dfs.ui.pin.change.ChangePinViewModel;
import com.bradavio.dfs.ui.pin.change.ChangePinViewModelFactory;
import com.bradavio.dfs.ui.pin.set.PinInputActivity;
import com.bradavio.dfs.ui.pin.set.PinInputActivityMembersInjector;
import com.bradavio.dfs.ui.pin.set.PinSetCipherFactory;
import com.bradavio.dfs.ui.pin.set.PinSetSecureKeyboardFactory;
import com.bradavio.dfs.ui.pin.set.SetPinViewModel;
import com.bradavio.dfs.ui.pin.set.PinSetViewModelFactory;
import com.bradavio.dfs.ui.policy.PolicyViewModelFactory;
import com.bradavio.dfs.ui.policy.PrivacyPolicyActivity;
import com.bradavio.dfs.ui.policy.PrivacyPolicyViewModel;
import com.bradavio.dfs.ui.profile.ProfileViewModel;
import com.bradavio.dfs.ui.profile.ProfileViewModelFactory;
import com.bradavio.dfs.ui.profile.UpdateProfileActivity;
import com.bradavio.dfs.ui.recipient.RecipientPickerActivity;
import com.bradavio.dfs.ui.recipient.RecipientPickerViewModel;
import com.bradavio.dfs.ui.recipient.RecipientPickerViewModel_Factory;
import com.bradavio.dfs.ui.register.CustomerRegistrationActivity;
import com.bradavio.dfs.ui.register.CustomerRegistrationActivity_MembersInjector;
import com.bradavio.dfs.ui.register.RegistrationViewModel_Factory;
import com.bradavio.dfs.ui.requisition.RequisitionActivity;
import com.bradavio.dfs.ui.requisition.RequisitionViewModel;
import com.bradavio.dfs.ui.requisition.RequisitionViewModel_Factory;
import com.bradavio.dfs.ui.setting.SettingsActivity;
import com.bradavio.dfs.ui.setting.SettingsActivity_MembersInjector;
import com.bradavio.dfs.ui.setting.SettingsModule_BindDestinationAccountTypeFactory;
import com.bradavio.dfs.ui.setting.SettingsViewModel;
import com.bradavio.dfs.ui.setting.SettingsViewModel_Factory;
import com.bradavio.dfs.ui.simbind.SimBindInjector;
import com.bradavio.dfs.ui.simbind.SimBindService;
import com.bradavio.dfs.ui.splash.SplashActivity;
import com.bradavio.dfs.ui.splash.SplashViewModel;
import com.bradavio.dfs.ui.splash.SplashViewModel_Factory;
import com.bradavio.dfs.ui.storelocator.StoreLocatorActivity;
import com.bradavio.dfs.ui.storelocator.StoreLocatorViewModel;
import com.bradavio.dfs.ui.storelocator.StoreLocatorViewModel_Factory;
import com.bradavio.dfs.ui.success.ChannelAppTxSuccessActivity;
import com.bradavio.dfs.ui.success.FavoriteViewModel;
import com.bradavio.dfs.ui.success.SuccessActivity;
import com.bradavio.dfs.ui.success.SuccessDetailViewModel_Factory;
import com.bradavio.dfs.ui.success.SuccessViewModel;
import com.bradavio.dfs.ui.success.SuccessViewModel_Factory;
import com.bradavio.dfs.ui.success.TransactionSuccessActivity;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListActivity;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListActivity_MembersInjector;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListViewModel;
import com.bradavio.dfs.ui.superior.distributor.distributorlist.DistributorListViewModel_Factory;
import com.bradavio.dfs.ui.transaction.TransactionActivity;
import com.bradavio.dfs.ui.transaction.TransactionSecureKeyboardCipherFactory;
import com.bradavio.dfs.ui.transaction.TransactionSecureKeyboardFactory;
import com.bradavio.dfs.ui.transaction.TransactionViewModel;
import com.bradavio.dfs.ui.transaction.TransactionViewModelFactory;
import com.bradavio.dfs.ui.txhistory.TxHistoryActivity;
import com.bradavio.dfs.ui.txhistory.TxHistoryViewModel;
import com.bradavio.dfs.ui.txlog.TxLogActivity;
import com.bradavio.dfs.ui.txlog.TxLogActivity_MembersInjector;
import com.bradavio.dfs.ui.txlog.TxLogViewModel;
import com.bradavio.dfs.ui.txlog.TxLogViewModel_Factory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactory;
import com.bradavio.dfs.ui.viewmodel.factory.ViewModelFactoryProvider;
import com.bradavio.konapayment.sdk.provider.KonaPaymentDataProvider;
import com.bradavio.secure.keyboard.SecureKeyboard;
import com.bradavio.secure.keyboard.SecureKeyboardConfig;
import com.bradavio.secure.keyboard.cipher.core.KeyboardCipher;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root Dagger component for the application. It holds one provider per activity subcomponent
 * factory and one per app-wide service. It also builds the class-keyed injector map that activity
 * injection dispatches through. Instances are created only through builder(), which requires a
 * non-null DfsApplication.
 */
public final class AppComponentImpl implements AppComponent {

  private Provider<TxLogActivitySubcomponent.Factory> txLogActivitySubcomponentBuilder;
  private Provider<DpsHomeActivitySubcomponent.Factory> dpsHomeActivitySubcomponentBuilder;
  /**
   * There is one provider per activity type. Each get() returns a new factory object, and none of
   * them is cached.
   */
  private Provider<SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentBuilder;
  private Provider<ProductDetailsSubcomponent.Factory> productDetailsActivitySubcomponentBuilder;
  private Provider<UpdateProfileActivitySubcomponent.Factory> updateProfileActivitySubcomponentBuilder;
  private Provider<DpsTransactionSubcomponent.Factory> dpsTransactionActivitySubcomponentBuilder;
  private Provider<PrivacyPolicySubcomponent.Factory> privacyPolicyActivitySubcomponentBuilder;
  private Provider<DpsAccountDetailsActivitySubcomponent.Factory> dpsAccountDetailsActivitySubcomponentBuilder;
  private Provider<ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentBuilder;
  private Provider<DpsRedeemSubcomponent.Factory> dpsRedeemActivitySubcomponentBuilder;
  private Provider<SplashActivitySubcomponent.Factory> splashActivitySubcomponentBuilder;
  private Provider<BillReceiptListSubcomponent.Factory> billReceiptListActivitySubcomponentBuilder;
  private Provider<AboutActivitySubcomponent.Factory> aboutActivitySubcomponentBuilder;
  private Provider<BillReceiptSubcomponent.Factory> billReceiptActivitySubcomponentBuilder;
  private Provider<StoreLocatorActivitySubcomponent.Factory> storeLocatorActivitySubcomponentBuilder;
  private Provider<MnoBaseSelectionActivitySubcomponent.Factory> mnoBaseSelectionActivitySubcomponentBuilder;
  private Provider<SelfRegistrationSubcomponent.Factory> selfRegistrationActivitySubcomponentBuilder;
  private Provider<MfiCategoryActivitySubcomponent.Factory> mfiCategoryActivitySubcomponentBuilder;
  private Provider<MnoSelectionActivitySubcomponent.Factory> mnoSelectionActivitySubcomponentBuilder;
  private Provider<MfiBillerActivitySubcomponent.Factory> mfiBillerActivitySubcomponentBuilder;
  private Provider<NewMnoSelectionActivitySubcomponent.Factory> newMnoSelectionActivitySubcomponentBuilder;
  private Provider<MyBillsActivitySubcomponent.Factory> myBillsActivitySubcomponentBuilder;
  private Provider<AccountTypeActivitySubcomponent.Factory> accountTypeActivitySubcomponentBuilder;
  private Provider<DsoInfoActivitySubcomponent.Factory> dsoInfoActivitySubcomponentBuilder;
  private Provider<CheckUserStatusSubcomponent.Factory> checkUserStatusActivitySubcomponentBuilder;
  private Provider<DistributorListActivitySubcomponent.Factory> distributorListActivitySubcomponentBuilder;
  private Provider<DeviceChangePinInputActivitySubcomponent.Factory> deviceChangePinInputActivitySubcomponentBuilder;
  /**
   * InstanceFactory around the constructor's application. Every provider that needs the
   * application reads this one. Raw: the factories take it as Provider<Application> or as
   * Provider<DfsApplication>.
   */
  private Provider applicationProvider;
  private Provider<CustomerLoginActivitySubcomponent.Factory> customerLoginActivitySubcomponentBuilder;
  private Provider<FirebaseRemoteConfig> remoteConfigProvider;
  private Provider<TransactionActivitySubcomponent.Factory> transactionActivitySubcomponentBuilder;
  private Provider<DpsReferConfirmationSubcomponent.Factory> dpsReferConfirmationActivitySubcomponentBuilder;
  private Provider<UserPreferences> preferenceRepositoryProvider;
  private Provider<TransactionSuccessActivitySubcomponent.Factory> transactionSuccessActivitySubcomponentBuilder;
  private Provider<SuccessActivitySubcomponent.Factory> successActivitySubcomponentBuilder;
  private Provider<DpsTransactionHistorySubcomponent.Factory> dpsTransactionHistoryActivitySubcomponentBuilder;
  private Provider<SessionManager> sessionManagerProvider;
  private Provider<ActivationSuccessActivitySubcomponent.Factory> activationSuccessActivitySubcomponentBuilder;
  private Provider<PeoplesDetailsSubcomponent.Factory> peoplesDetailsActivitySubcomponentBuilder;
  private Provider<LimitSubcomponent.Factory> limitActivitySubcomponentBuilder;
  private Provider<CustomerContactUsActivitySubcomponent.Factory> customerContactUsActivitySubcomponentBuilder;
  private Provider<IdCardCaptureSubcomponent.Factory> idCardCaptureActivitySubcomponentBuilder;
  private Provider<SecureKeyboardKey> secureKeyboardKeyProvider;
  private Provider<IdCardInputSubcomponent.Factory> idCardInputActivitySubcomponentBuilder;
  private Provider<IdCardDetailEditSubcomponent.Factory> idCardDetailEditActivitySubcomponentBuilder;
  private Provider<HomeSubcomponent.Factory> homeActivitySubcomponentBuilder;
  private Provider<ScanFrontIdSubcomponent.Factory> scanFrontIdActivitySubcomponentBuilder;
  private Provider<LoginSubcomponent.Factory> loginActivitySubcomponentBuilder;
  private Provider<ScanBackIdSubcomponent.Factory> scanBackIdActivitySubcomponentBuilder;
  private Provider<CashInSubcomponent.Factory> cashInActivitySubcomponentBuilder;
  private Provider<ScannedDataFrontSubcomponent.Factory> scannedDataFrontActivitySubcomponentBuilder;
  private Provider<CustomerRegistrationSubcomponent.Factory> customerRegistrationActivitySubcomponentBuilder;
  private Provider<ScannedDataBackSubcomponent.Factory> scannedDataBackActivitySubcomponentBuilder;
  private Provider<AgentReferralSubcomponent.Factory> agentReferralActivitySubcomponentBuilder;
  private Provider<AdditionalInfoActivitySubcomponent.Factory> additionalInfoActivitySubcomponentBuilder;
  private Provider<AgentDpsDepositActivitySubcomponent.Factory> agentDpsDepositActivitySubcomponentBuilder;
  private Provider<UploadPhotoActivitySubcomponent.Factory> uploadPhotoActivitySubcomponentBuilder;
  private Provider<PinInputSubcomponent.Factory> pinInputActivitySubcomponentBuilder;
  private Provider<UploadSignatureActivitySubcomponent.Factory> uploadSignatureActivitySubcomponentBuilder;
  private Provider<ChangePinSubcomponent.Factory> changePinActivitySubcomponentBuilder;
  private Provider<UploadStatusActivitySubcomponent.Factory> uploadStatusActivitySubcomponentBuilder;
  private Provider<B2bSubcomponent.Factory> b2bActivitySubcomponentBuilder;
  private Provider<DkycConfirmationActivitySubcomponent.Factory> dkycConfirmationActivitySubcomponentBuilder;
  private Provider<TxHistorySubcomponent.Factory> txHistoryActivitySubcomponentBuilder;
  private Provider<UploadTradeLicenseSubcomponent.Factory> uploadTradeLicenseActivitySubcomponentBuilder;
  private Provider<PendingKycSubcomponent.Factory> pendingKycActivitySubcomponentBuilder;
  private Provider<ChannelAppTxSuccessSubcomponent.Factory> channelAppTxSuccessActivitySubcomponentBuilder;
  private Provider<VerifyDpoSubcomponent.Factory> verifyDpoActivitySubcomponentBuilder;
  private Provider<AgentDmoActivitySubcomponent.Factory> agentDmoActivitySubcomponentBuilder;
  private Provider<DmoActivitySubcomponent.Factory> dmoActivitySubcomponentBuilder;
  private Provider<BillerListSubcomponent.Factory> billerListActivitySubcomponentBuilder;
  private Provider<RedeemDpoSubcomponent.Factory> redeemDpoActivitySubcomponentBuilder;
  private Provider<BillPayTxSubcomponent.Factory> billPayTxActivitySubcomponentBuilder;
  private Provider<DpsAccountActivitySubcomponent.Factory> dpsAccountActivitySubcomponentBuilder;
  private Provider<AgentBillPayTxActivitySubcomponent.Factory> agentBillPayTxActivitySubcomponentBuilder;
  private Provider<RequisitionSubcomponent.Factory> requisitionActivitySubcomponentBuilder;
  private Provider<EasyLoadListSubcomponent.Factory> easyLoadListActivitySubcomponentBuilder;
  private Provider<NotificationListActivitySubcomponent.Factory> notificationListActivitySubcomponentBuilder;
  private Provider<SelfieInstructionSubcomponent.Factory> selfieInstructionActivitySubcomponentBuilder;
  private Provider<CollectedKycSubcomponent.Factory> collectedKycActivitySubcomponentBuilder;
  private Provider<ProfitStatusSubcomponent.Factory> profitStatusActivitySubcomponentBuilder;
  private Provider<CashAcknowledgementSubcomponent.Factory> cashAcknowledgementActivitySubcomponentBuilder;
  private Provider<FaceTrackerSubcomponent.Factory> faceTrackerActivitySubcomponentBuilder;
  private Provider<OtpVerificationActivitySubcomponent.Factory> otpVerificationActivitySubcomponentBuilder;
  private Provider<CapturedPhotoViewSubcomponent.Factory> capturedPhotoViewActivitySubcomponentBuilder;
  private Provider<AccountPickerSubcomponent.Factory> accountPickerActivitySubcomponentBuilder;
  private Provider<MnoUpdateActivitySubcomponent.Factory> mnoUpdateActivitySubcomponentBuilder;
  private Provider<DpoListActivitySubcomponent.Factory> dpoListActivitySubcomponentBuilder;
  private Provider<NewsActivitySubcomponent.Factory> newsActivitySubcomponentBuilder;
  private Provider<BarcodeScannerSubcomponent.Factory> barcodeScannerActivitySubcomponentBuilder;
  private Provider<RecipientPickerSubcomponent.Factory> recipientPickerActivitySubcomponentBuilder;
  private Provider<DpoSaleActivitySubcomponent.Factory> dpoSaleActivitySubcomponentBuilder;
  private Provider<GpOtpVerificationSubcomponent.Factory> gpOtpVerificationActivitySubcomponentBuilder;
  private Provider<NfDetailActivitySubcomponent.Factory> nfDetailActivitySubcomponentBuilder;
  private Provider<BlinkOtpVerificationSubcomponent.Factory> blinkOtpVerificationActivitySubcomponentBuilder;
  private final DfsApplication application;
  /**
   * Holds the SharedPreferenceStore factory unwrapped. The cached view of the same factory is
   * preferenceRepositoryProvider.
   */
  private Provider<SharedPreferenceStore> serviceProvider;
  private Provider<UiVisibilityTracker> uiVisibilityTrackerProvider;
  /**
   * Holds the unwrapped DfsServiceProviderFactory. The same object is passed to
   * di2.DfsSdkFactory.
   */
  private Provider<DfsApiService> sessionProvider;
  private Provider<SessionTracker> uiSessionManagerProvider;
  private Provider<IntentHolder> deeplinkProviderServiceProvider;
  private Provider<LocalDataRepository> localDataRepositoryProvider;
  private Provider<KonaPaymentDataProvider> konaPaymentProvider;
  private Provider<SimBindService> simBindServiceProvider;
  private Provider<KycRepository> dfsRepositoryProvider;
  private Provider<CustomerDataService> customerDataServiceProvider;
  private Provider<OtpExtractor> smsContentExtractorProvider;
  private Provider<DataCleaner> dataCleanerProvider;

  private Provider<SecureKeyboardConfig> secureKeyboardProvider;

  /**
   * The only way to create this component. Every call returns a new, empty builder, and
   * application(...) must be set on it before build().
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new AppComponentBuilderImpl();
  }

  /**
   * The SDK is obtained through DfsSdkFactory on every call and passed to the DKYC binding.
   * Nothing in this method keeps the result, so two calls do not share state unless the factories
   * return the same object. Code that needs one shared instance should go through
   * customerDataServiceProvider instead.
   */
  private CustomerDataService dkycService() {
    return DkycServiceFactory.bindDkycService(DfsSdkFactory.bindDfsSdk());
  }

  /**
   * Same pattern as dkycService(): it asks DfsSdkFactory for the SDK on every call and caches
   * nothing here. dfsRepositoryProvider is the field meant for injection through a provider.
   */
  private KycRepository dfsDataRepository() {
    return DfsDataRepositoryFactory.bindDfsDataRepository(DfsSdkFactory.bindDfsSdk());
  }

  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // Each call builds a new DispatchingAndroidInjector and a new activity map; nothing here
    // caches either one. The second argument is an empty map, so no injector is registered under a
    // class-name string. Lookups succeed only for the class keys in activityInjectorMap().
    return DispatchingAndroidInjector_Factory.newInstance(
        activityInjectorMap(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Maps each activity class to the provider of its injector factory.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorMap() {
    // The size hint of 90 is only an initial capacity and equals the number of put calls below.
    // Adding or removing an activity means editing this chain and keeping the hint in step. Every
    // value is cast to a raw Provider because Java generics are invariant: a Provider of a
    // specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>. That is why the
    // method suppresses unchecked and raw warnings. The field values are read when this method
    // runs, not when the fields are declared, so the map holds whatever providers are assigned at
    // that moment. Each class may appear only once as a key. A second put for the same class would
    // leave just one injector for it.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(90)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilder)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilder)
        .put(CashInActivity.class, (Provider) cashInActivitySubcomponentBuilder)
        .put(CustomerRegistrationActivity.class, (Provider) customerRegistrationActivitySubcomponentBuilder)
        .put(AgentReferralActivity.class, (Provider) agentReferralActivitySubcomponentBuilder)
        .put(AgentDpsDepositActivity.class, (Provider) agentDpsDepositActivitySubcomponentBuilder)
        .put(PinInputActivity.class, (Provider) pinInputActivitySubcomponentBuilder)
        .put(ChangePinActivity.class, (Provider) changePinActivitySubcomponentBuilder)
        .put(B2bActivity.class, (Provider) b2bActivitySubcomponentBuilder)
        .put(TxHistoryActivity.class, (Provider) txHistoryActivitySubcomponentBuilder)
        .put(PendingKycActivity.class, (Provider) pendingKycActivitySubcomponentBuilder)
        .put(VerifyDpoActivity.class, (Provider) verifyDpoActivitySubcomponentBuilder)
        .put(DmoActivity.class, (Provider) dmoActivitySubcomponentBuilder)
        .put(RedeemDpoActivity.class, (Provider) redeemDpoActivitySubcomponentBuilder)
        .put(DpsAccountActivity.class, (Provider) dpsAccountActivitySubcomponentBuilder)
        .put(RequisitionActivity.class, (Provider) requisitionActivitySubcomponentBuilder)
        .put(NotificationListActivity.class, (Provider) notificationListActivitySubcomponentBuilder)
        .put(CollectedKycActivity.class, (Provider) collectedKycActivitySubcomponentBuilder)
        .put(CashAcknowledgementActivity.class, (Provider) cashAcknowledgementActivitySubcomponentBuilder)
        .put(OtpVerificationActivity.class, (Provider) otpVerificationActivitySubcomponentBuilder)
        .put(AccountPickerActivity.class, (Provider) accountPickerActivitySubcomponentBuilder)
        .put(DpoListActivity.class, (Provider) dpoListActivitySubcomponentBuilder)
        .put(BarcodeScannerActivity.class, (Provider) barcodeScannerActivitySubcomponentBuilder)
        .put(DpoSaleActivity.class, (Provider) dpoSaleActivitySubcomponentBuilder)
        .put(NfDetailActivity.class, (Provider) nfDetailActivitySubcomponentBuilder)
        .put(TxLogActivity.class, (Provider) txLogActivitySubcomponentBuilder)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilder)
        .put(UpdateProfileActivity.class, (Provider) updateProfileActivitySubcomponentBuilder)
        .put(PrivacyPolicyActivity.class, (Provider) privacyPolicyActivitySubcomponentBuilder)
        .put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentBuilder)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilder)
        .put(AboutActivity.class, (Provider) aboutActivitySubcomponentBuilder)
        .put(StoreLocatorActivity.class, (Provider) storeLocatorActivitySubcomponentBuilder)
        .put(SelfRegistrationActivity.class, (Provider) selfRegistrationActivitySubcomponentBuilder)
        .put(MnoSelectionActivity.class, (Provider) mnoSelectionActivitySubcomponentBuilder)
        .put(NewMnoSelectionActivity.class, (Provider) newMnoSelectionActivitySubcomponentBuilder)
        .put(AccountTypeActivity.class, (Provider) accountTypeActivitySubcomponentBuilder)
        .put(CheckUserStatusActivity.class, (Provider) checkUserStatusActivitySubcomponentBuilder)
        .put(DeviceChangePinInputActivity.class, (Provider) deviceChangePinInputActivitySubcomponentBuilder)
        .put(CustomerLoginActivity.class, (Provider) customerLoginActivitySubcomponentBuilder)
        .put(TransactionActivity.class, (Provider) transactionActivitySubcomponentBuilder)
        .put(DpsReferConfirmationActivity.class, (Provider) dpsReferConfirmationActivitySubcomponentBuilder)
        .put(TransactionSuccessActivity.class, (Provider) transactionSuccessActivitySubcomponentBuilder)
        .put(SuccessActivity.class, (Provider) successActivitySubcomponentBuilder)
        .put(
            DpsTransactionHistoryActivity.class, (Provider) dpsTransactionHistoryActivitySubcomponentBuilder)
        .put(ActivationSuccessActivity.class, (Provider) activationSuccessActivitySubcomponentBuilder)
        .put(PeoplesDetailsActivity.class, (Provider) peoplesDetailsActivitySubcomponentBuilder)
        .put(LimitActivity.class, (Provider) limitActivitySubcomponentBuilder)
        .put(CustomerContactUsActivity.class, (Provider) customerContactUsActivitySubcomponentBuilder)
        .put(IdCardCaptureActivity.class, (Provider) idCardCaptureActivitySubcomponentBuilder)
        .put(IdCardInputActivity.class, (Provider) idCardInputActivitySubcomponentBuilder)
        .put(IdCardDetailEditActivity.class, (Provider) idCardDetailEditActivitySubcomponentBuilder)
        .put(ScanFrontIDActivity.class, (Provider) scanFrontIdActivitySubcomponentBuilder)
        .put(ScanBackIdActivity.class, (Provider) scanBackIdActivitySubcomponentBuilder)
        .put(ScannedDataFrontActivity.class, (Provider) scannedDataFrontActivitySubcomponentBuilder)
        .put(ScannedDataBackActivity.class, (Provider) scannedDataBackActivitySubcomponentBuilder)
        .put(AdditionalInfoActivity.class, (Provider) additionalInfoActivitySubcomponentBuilder)
        .put(UploadPhotoActivity.class, (Provider) uploadPhotoActivitySubcomponentBuilder)
        .put(UploadSignatureActivity.class, (Provider) uploadSignatureActivitySubcomponentBuilder)
        .put(UploadStatusActivity.class, (Provider) uploadStatusActivitySubcomponentBuilder)
        .put(DkycConfirmationActivity.class, (Provider) dkycConfirmationActivitySubcomponentBuilder)
        .put(UploadTradeLicenseActivity.class, (Provider) uploadTradeLicenseActivitySubcomponentBuilder)
        .put(ChannelAppTxSuccessActivity.class, (Provider) channelAppTxSuccessActivitySubcomponentBuilder)
        .put(AgentDmoActivity.class, (Provider) agentDmoActivitySubcomponentBuilder)
        .put(BillerListActivity.class, (Provider) billerListActivitySubcomponentBuilder)
        .put(BillPayTxActivity.class, (Provider) billPayTxActivitySubcomponentBuilder)
        .put(AgentBillPayTxActivity.class, (Provider) agentBillPayTxActivitySubcomponentBuilder)
        .put(EasyLoadListActivity.class, (Provider) easyLoadListActivitySubcomponentBuilder)
        .put(SelfieInstructionActivity.class, (Provider) selfieInstructionActivitySubcomponentBuilder)
        .put(ProfitStatusActivity.class, (Provider) profitStatusActivitySubcomponentBuilder)
        .put(FaceTrackerActivity.class, (Provider) faceTrackerActivitySubcomponentBuilder)
        .put(CapturedPhotoViewActivity.class, (Provider) capturedPhotoViewActivitySubcomponentBuilder)
        .put(MnoUpdateActivity.class, (Provider) mnoUpdateActivitySubcomponentBuilder)
        .put(NewsActivity.class, (Provider) newsActivitySubcomponentBuilder)
        .put(RecipientPickerActivity.class, (Provider) recipientPickerActivitySubcomponentBuilder)
        .put(GpOtpVerificationActivity.class, (Provider) gpOtpVerificationActivitySubcomponentBuilder)
        .put(BlinkOtpVerificationActivity.class, (Provider) blinkOtpVerificationActivitySubcomponentBuilder)
        .put(DpsHomeActivity.class, (Provider) dpsHomeActivitySubcomponentBuilder)
        .put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentBuilder)
        .put(DpsTransactionActivity.class, (Provider) dpsTransactionActivitySubcomponentBuilder)
        .put(DpsAccountDetailsActivity.class, (Provider) dpsAccountDetailsActivitySubcomponentBuilder)
        .put(DpsRedeemActivity.class, (Provider) dpsRedeemActivitySubcomponentBuilder)
        .put(BillReceiptListActivity.class, (Provider) billReceiptListActivitySubcomponentBuilder)
        .put(BillReceiptActivity.class, (Provider) billReceiptActivitySubcomponentBuilder)
        .put(MnoBaseSelectionActivity.class, (Provider) mnoBaseSelectionActivitySubcomponentBuilder)
        .put(MfiCategoryActivity.class, (Provider) mfiCategoryActivitySubcomponentBuilder)
        .put(MfiBillerActivity.class, (Provider) mfiBillerActivitySubcomponentBuilder)
        .put(MyBillsActivity.class, (Provider) myBillsActivitySubcomponentBuilder)
        .put(DsoInfoActivity.class, (Provider) dsoInfoActivitySubcomponentBuilder)
        .put(DistributorListActivity.class, (Provider) distributorListActivitySubcomponentBuilder)
        .build();
  }

  /**
   * Assigns every provider field. DoubleCheck providers build their object lazily, on the first
   * get(), not here. Each activity factory provider below returns a new factory object on every
   * get() and keeps no cache. They are anonymous inner classes, so each holds a reference to this
   * component.
   */
  private void initialize(DfsApplication application) {
    homeActivitySubcomponentBuilder = new Provider<HomeSubcomponent.Factory>() {
      @Override
      public HomeSubcomponent.Factory get() {
        return new HomeSubcomponentBuilderImpl();
      }
    };
    txLogActivitySubcomponentBuilder = new Provider<TxLogActivitySubcomponent.Factory>() {
      @Override
      public TxLogActivitySubcomponent.Factory get() {
        return new TxLogSubcomponentFactory();
      }
    };
    loginActivitySubcomponentBuilder = new Provider<LoginSubcomponent.Factory>() {
      @Override
      public LoginSubcomponent.Factory get() {
        return new LoginSubcomponentBuilderImpl();
      }
    };
    cashInActivitySubcomponentBuilder = new Provider<CashInSubcomponent.Factory>() {
      @Override
      public CashInSubcomponent.Factory get() {
        return new CashInSubcomponentBuilderImpl();
      }
    };
    agentReferralActivitySubcomponentBuilder = new Provider<AgentReferralSubcomponent.Factory>() {
      @Override
      public AgentReferralSubcomponent.Factory get() {
        return new AgentReferralSubcomponentBuilderImpl();
      }
    };
    agentDpsDepositActivitySubcomponentBuilder = new Provider<AgentDpsDepositActivitySubcomponent.Factory>() {
      @Override
      public AgentDpsDepositActivitySubcomponent.Factory get() {
        return new AgentDpsDepositSubcomponentBuilderImpl();
      }
    };
    customerRegistrationActivitySubcomponentBuilder = new Provider<CustomerRegistrationSubcomponent.Factory>() {
      @Override
      public CustomerRegistrationSubcomponent.Factory get() {
        return new CustomerRegistrationSubcomponentBuilderImpl();
      }
    };
    pinInputActivitySubcomponentBuilder = new Provider<PinInputSubcomponent.Factory>() {
      @Override
      public PinInputSubcomponent.Factory get() {
        return new PinInputSubcomponentBuilderImpl();
      }
    };
    changePinActivitySubcomponentBuilder = new Provider<ChangePinSubcomponent.Factory>() {
      @Override
      public ChangePinSubcomponent.Factory get() {
        return new ChangePinActivitySubcomponentFactory();
      }
    };
    txHistoryActivitySubcomponentBuilder = new Provider<TxHistorySubcomponent.Factory>() {
      @Override
      public TxHistorySubcomponent.Factory get() {
        return new TxHistoryActivitySubcomponentFactory();
      }
    };
    pendingKycActivitySubcomponentBuilder = new Provider<PendingKycSubcomponent.Factory>() {
      @Override
      public PendingKycSubcomponent.Factory get() {
        return new PendingKycActivitySubcomponentFactory();
      }
    };
    verifyDpoActivitySubcomponentBuilder = new Provider<VerifyDpoSubcomponent.Factory>() {
      @Override
      public VerifyDpoSubcomponent.Factory get() {
        return new VerifyDpoActivitySubcomponentFactory();
      }
    };
    dmoActivitySubcomponentBuilder = new Provider<DmoActivitySubcomponent.Factory>() {
      @Override
      public DmoActivitySubcomponent.Factory get() {
        return new DmoActivitySubcomponentFactory();
      }
    };
    redeemDpoActivitySubcomponentBuilder = new Provider<RedeemDpoSubcomponent.Factory>() {
      @Override
      public RedeemDpoSubcomponent.Factory get() {
        return new RedeemDpoActivitySubcomponentFactory();
      }
    };
    b2bActivitySubcomponentBuilder = new Provider<B2bSubcomponent.Factory>() {
      @Override
      public B2bSubcomponent.Factory get() {
        return new B2bActivitySubcomponentFactory();
      }
    };
    requisitionActivitySubcomponentBuilder = new Provider<RequisitionSubcomponent.Factory>() {
      @Override
      public RequisitionSubcomponent.Factory get() {
        return new RequisitionActivitySubcomponentFactory();
      }
    };
    dpsAccountActivitySubcomponentBuilder = new Provider<DpsAccountActivitySubcomponent.Factory>() {
      @Override
      public DpsAccountActivitySubcomponent.Factory get() {
        return new DpsAccountActivitySubcomponentFactory();
      }
    };
    notificationListActivitySubcomponentBuilder = new Provider<NotificationListActivitySubcomponent.Factory>() {
      @Override
      public NotificationListActivitySubcomponent.Factory get() {
        return new NotificationListActivitySubcomponentFactory();
      }
    };
    cashAcknowledgementActivitySubcomponentBuilder = new Provider<CashAcknowledgementSubcomponent.Factory>() {
      @Override
      public CashAcknowledgementSubcomponent.Factory get() {
        return new CashAcknowledgementActivitySubcomponentFactory();
      }
    };
    collectedKycActivitySubcomponentBuilder = new Provider<CollectedKycSubcomponent.Factory>() {
      @Override
      public CollectedKycSubcomponent.Factory get() {
        return new CollectedKycActivitySubcomponentFactory();
      }
    };
    accountPickerActivitySubcomponentBuilder = new Provider<AccountPickerSubcomponent.Factory>() {
      @Override
      public AccountPickerSubcomponent.Factory get() {
        return new AccountPickerActivitySubcomponentFactory();
      }
    };
    dpoListActivitySubcomponentBuilder = new Provider<DpoListActivitySubcomponent.Factory>() {
      @Override
      public DpoListActivitySubcomponent.Factory get() {
        return new DpoListActivitySubcomponentFactory();
      }
    };
    barcodeScannerActivitySubcomponentBuilder = new Provider<BarcodeScannerSubcomponent.Factory>() {
      @Override
      public BarcodeScannerSubcomponent.Factory get() {
        return new BarcodeScannerActivitySubcomponentFactory();
      }
    };
    dpoSaleActivitySubcomponentBuilder = new Provider<DpoSaleActivitySubcomponent.Factory>() {
      @Override
      public DpoSaleActivitySubcomponent.Factory get() {
        return new DpoSaleActivitySubcomponentFactory();
      }
    };
    nfDetailActivitySubcomponentBuilder = new Provider<NfDetailActivitySubcomponent.Factory>() {
      @Override
      public NfDetailActivitySubcomponent.Factory get() {
        return new NfDetailSubcomponentFactory();
      }
    };
    settingsActivitySubcomponentBuilder = new Provider<SettingsActivitySubcomponent.Factory>() {
      @Override
      public SettingsActivitySubcomponent.Factory get() {
        return new SettingsSubcomponentFactory();
      }
    };
    updateProfileActivitySubcomponentBuilder = new Provider<UpdateProfileActivitySubcomponent.Factory>() {
      @Override
      public UpdateProfileActivitySubcomponent.Factory get() {
        return new UpdateProfileSubcomponentFactory();
      }
    };
    privacyPolicyActivitySubcomponentBuilder = new Provider<PrivacyPolicySubcomponent.Factory>() {
      @Override
      public PrivacyPolicySubcomponent.Factory get() {
        return new PrivacyPolicySubcomponentFactory();
      }
    };
    contactUsActivitySubcomponentBuilder = new Provider<ContactUsActivitySubcomponent.Factory>() {
      @Override
      public ContactUsActivitySubcomponent.Factory get() {
        return new ContactUsSubcomponentFactory();
      }
    };
    splashActivitySubcomponentBuilder = new Provider<SplashActivitySubcomponent.Factory>() {
      @Override
      public SplashActivitySubcomponent.Factory get() {
        return new SplashSubcomponentFactory();
      }
    };
    storeLocatorActivitySubcomponentBuilder = new Provider<StoreLocatorActivitySubcomponent.Factory>() {
      @Override
      public StoreLocatorActivitySubcomponent.Factory get() {
        return new StoreLocatorSubcomponentFactory();
      }
    };
    otpVerificationActivitySubcomponentBuilder = new Provider<OtpVerificationActivitySubcomponent.Factory>() {
      @Override
      public OtpVerificationActivitySubcomponent.Factory get() {
        return new OtpVerificationActivitySubcomponentFactory();
      }
    };
    selfRegistrationActivitySubcomponentBuilder = new Provider<SelfRegistrationSubcomponent.Factory>() {
      @Override
      public SelfRegistrationSubcomponent.Factory get() {
        return new SelfRegistrationSubcomponentFactory();
      }
    };
    mnoBaseSelectionActivitySubcomponentBuilder = new Provider<MnoBaseSelectionActivitySubcomponent.Factory>() {
      @Override
      public MnoBaseSelectionActivitySubcomponent.Factory get() {
        return new MnoBaseSelectionActivitySubcomponentFactory();
      }
    };
    mnoSelectionActivitySubcomponentBuilder = new Provider<MnoSelectionActivitySubcomponent.Factory>() {
      @Override
      public MnoSelectionActivitySubcomponent.Factory get() {
        return new MnoSelectionSubcomponentFactory();
      }
    };
    newMnoSelectionActivitySubcomponentBuilder = new Provider<NewMnoSelectionActivitySubcomponent.Factory>() {
      @Override
      public NewMnoSelectionActivitySubcomponent.Factory get() {
        return new NewMnoSelectionSubcomponentFactory();
      }
    };
    aboutActivitySubcomponentBuilder = new Provider<AboutActivitySubcomponent.Factory>() {
      @Override
      public AboutActivitySubcomponent.Factory get() {
        return new AboutActivitySubcomponentBuilder();
      }
    };
    accountTypeActivitySubcomponentBuilder = new Provider<AccountTypeActivitySubcomponent.Factory>() {
      @Override
      public AccountTypeActivitySubcomponent.Factory get() {
        return new AccountTypeSubcomponentFactory();
      }
    };
    deviceChangePinInputActivitySubcomponentBuilder = new Provider<DeviceChangePinInputActivitySubcomponent.Factory>() {
      @Override
      public DeviceChangePinInputActivitySubcomponent.Factory get() {
        return new DeviceChangePinInputSubcomponentFactory();
      }
    };
    customerLoginActivitySubcomponentBuilder = new Provider<CustomerLoginActivitySubcomponent.Factory>() {
      @Override
      public CustomerLoginActivitySubcomponent.Factory get() {
        return new CustomerLoginSubcomponentFactory();
      }
    };
    transactionActivitySubcomponentBuilder = new Provider<TransactionActivitySubcomponent.Factory>() {
      @Override
      public TransactionActivitySubcomponent.Factory get() {
        return new TransactionSubcomponentFactory();
      }
    };
    dpsReferConfirmationActivitySubcomponentBuilder = new Provider<DpsReferConfirmationSubcomponent.Factory>() {
      @Override
      public DpsReferConfirmationSubcomponent.Factory get() {
        return new DpsReferConfirmationSubcomponentFactory();
      }
    };
    transactionSuccessActivitySubcomponentBuilder = new Provider<TransactionSuccessActivitySubcomponent.Factory>() {
      @Override
      public TransactionSuccessActivitySubcomponent.Factory get() {
        return new TransactionSuccessSubcomponentFactory();
      }
    };
    successActivitySubcomponentBuilder = new Provider<SuccessActivitySubcomponent.Factory>() {
      @Override
      public SuccessActivitySubcomponent.Factory get() {
        return new SuccessSubcomponentFactory();
      }
    };
    dpsTransactionHistoryActivitySubcomponentBuilder = new Provider<DpsTransactionHistorySubcomponent.Factory>() {
      @Override
      public DpsTransactionHistorySubcomponent.Factory get() {
        return new DpsTransactionHistorySubcomponentFactory();
      }
    };
    checkUserStatusActivitySubcomponentBuilder = new Provider<CheckUserStatusSubcomponent.Factory>() {
      @Override
      public CheckUserStatusSubcomponent.Factory get() {
        return new CheckUserStatusSubcomponentFactory();
      }
    };
    activationSuccessActivitySubcomponentBuilder = new Provider<ActivationSuccessActivitySubcomponent.Factory>() {
      @Override
      public ActivationSuccessActivitySubcomponent.Factory get() {
        return new ActivationSuccessSubcomponentFactory();
      }
    };
    peoplesDetailsActivitySubcomponentBuilder = new Provider<PeoplesDetailsSubcomponent.Factory>() {
      @Override
      public PeoplesDetailsSubcomponent.Factory get() {
        return new PeoplesDetailsSubcomponentFactory();
      }
    };
    limitActivitySubcomponentBuilder = new Provider<LimitSubcomponent.Factory>() {
      @Override
      public LimitSubcomponent.Factory get() {
        return new LimitSubcomponentFactory();
      }
    };
    customerContactUsActivitySubcomponentBuilder = new Provider<CustomerContactUsActivitySubcomponent.Factory>() {
      @Override
      public CustomerContactUsActivitySubcomponent.Factory get() {
        return new CustomerContactUsSubcomponentFactory();
      }
    };
    idCardInputActivitySubcomponentBuilder = new Provider<IdCardInputSubcomponent.Factory>() {
      @Override
      public IdCardInputSubcomponent.Factory get() {
        return new IdCardInputSubcomponentFactory();
      }
    };
    idCardDetailEditActivitySubcomponentBuilder = new Provider<IdCardDetailEditSubcomponent.Factory>() {
      @Override
      public IdCardDetailEditSubcomponent.Factory get() {
        return new IdCardDetailEditSubcomponentFactory();
      }
    };
    idCardCaptureActivitySubcomponentBuilder = new Provider<IdCardCaptureSubcomponent.Factory>() {
      @Override
      public IdCardCaptureSubcomponent.Factory get() {
        return new IdCardCaptureSubcomponentFactory();
      }
    };
    scanFrontIdActivitySubcomponentBuilder = new Provider<ScanFrontIdSubcomponent.Factory>() {
      @Override
      public ScanFrontIdSubcomponent.Factory get() {
        return new ScanFrontIdSubcomponentFactory();
      }
    };
    scannedDataFrontActivitySubcomponentBuilder = new Provider<ScannedDataFrontSubcomponent.Factory>() {
      @Override
      public ScannedDataFrontSubcomponent.Factory get() {
        return new ScannedDataFrontSubcomponentBuilder();
      }
    };
    scannedDataBackActivitySubcomponentBuilder = new Provider<ScannedDataBackSubcomponent.Factory>() {
      @Override
      public ScannedDataBackSubcomponent.Factory get() {
        return new ScannedDataBackSubcomponentBuilder();
      }
    };
    additionalInfoActivitySubcomponentBuilder = new Provider<AdditionalInfoActivitySubcomponent.Factory>() {
      @Override
      public AdditionalInfoActivitySubcomponent.Factory get() {
        return new AdditionalInfoSubcomponentBuilder();
      }
    };
    uploadPhotoActivitySubcomponentBuilder = new Provider<UploadPhotoActivitySubcomponent.Factory>() {
      @Override
      public UploadPhotoActivitySubcomponent.Factory get() {
        return new UploadPhotoSubcomponentBuilder();
      }
    };
    uploadSignatureActivitySubcomponentBuilder = new Provider<UploadSignatureActivitySubcomponent.Factory>() {
      @Override
      public UploadSignatureActivitySubcomponent.Factory get() {
        return new UploadSignatureSubcomponentBuilder();
      }
    };
    scanBackIdActivitySubcomponentBuilder = new Provider<ScanBackIdSubcomponent.Factory>() {
      @Override
      public ScanBackIdSubcomponent.Factory get() {
        return new ScanBackIdSubcomponentFactory();
      }
    };
    uploadStatusActivitySubcomponentBuilder = new Provider<UploadStatusActivitySubcomponent.Factory>() {
      @Override
      public UploadStatusActivitySubcomponent.Factory get() {
        return new UploadStatusSubcomponentBuilder();
      }
    };
    dkycConfirmationActivitySubcomponentBuilder = new Provider<DkycConfirmationActivitySubcomponent.Factory>() {
      @Override
      public DkycConfirmationActivitySubcomponent.Factory get() {
        return new DkycConfirmationSubcomponentBuilder();
      }
    };
    channelAppTxSuccessActivitySubcomponentBuilder = new Provider<ChannelAppTxSuccessSubcomponent.Factory>() {
      @Override
      public ChannelAppTxSuccessSubcomponent.Factory get() {
        return new ChannelAppTxSuccessSubcomponentBuilder();
      }
    };
    agentDmoActivitySubcomponentBuilder = new Provider<AgentDmoActivitySubcomponent.Factory>() {
      @Override
      public AgentDmoActivitySubcomponent.Factory get() {
        return new AgentDmoActivitySubcomponentFactory();
      }
    };
    uploadTradeLicenseActivitySubcomponentBuilder = new Provider<UploadTradeLicenseSubcomponent.Factory>() {
      @Override
      public UploadTradeLicenseSubcomponent.Factory get() {
        return new UploadTradeLicenseSubcomponentBuilder();
      }
    };
    billerListActivitySubcomponentBuilder = new Provider<BillerListSubcomponent.Factory>() {
      @Override
      public BillerListSubcomponent.Factory get() {
        return new BillerListSubcomponentFactory();
      }
    };
    agentBillPayTxActivitySubcomponentBuilder = new Provider<AgentBillPayTxActivitySubcomponent.Factory>() {
      @Override
      public AgentBillPayTxActivitySubcomponent.Factory get() {
        return new AgentBillPayTxActivitySubcomponentFactory();
      }
    };
    billPayTxActivitySubcomponentBuilder = new Provider<BillPayTxSubcomponent.Factory>() {
      @Override
      public BillPayTxSubcomponent.Factory get() {
        return new BillPayTxSubcomponentFactory();
      }
    };
    easyLoadListActivitySubcomponentBuilder = new Provider<EasyLoadListSubcomponent.Factory>() {
      @Override
      public EasyLoadListSubcomponent.Factory get() {
        return new EasyLoadListSubcomponentFactory();
      }
    };
    selfieInstructionActivitySubcomponentBuilder = new Provider<SelfieInstructionSubcomponent.Factory>() {
      @Override
      public SelfieInstructionSubcomponent.Factory get() {
        return new SelfieInstructionSubcomponentFactory();
      }
    };
    profitStatusActivitySubcomponentBuilder = new Provider<ProfitStatusSubcomponent.Factory>() {
      @Override
      public ProfitStatusSubcomponent.Factory get() {
        return new ProfitStatusSubcomponentFactory();
      }
    };
    faceTrackerActivitySubcomponentBuilder = new Provider<FaceTrackerSubcomponent.Factory>() {
      @Override
      public FaceTrackerSubcomponent.Factory get() {
        return new FaceTrackerSubcomponentFactory();
      }
    };
    capturedPhotoViewActivitySubcomponentBuilder = new Provider<CapturedPhotoViewSubcomponent.Factory>() {
      @Override
      public CapturedPhotoViewSubcomponent.Factory get() {
        return new CapturedPhotoViewSubcomponentFactory();
      }
    };
    mnoUpdateActivitySubcomponentBuilder = new Provider<MnoUpdateActivitySubcomponent.Factory>() {
      @Override
      public MnoUpdateActivitySubcomponent.Factory get() {
        return new MnoUpdateComponentBuilder();
      }
    };
    newsActivitySubcomponentBuilder = new Provider<NewsActivitySubcomponent.Factory>() {
      @Override
      public NewsActivitySubcomponent.Factory get() {
        return new NewsComponentBuilder();
      }
    };
    recipientPickerActivitySubcomponentBuilder = new Provider<RecipientPickerSubcomponent.Factory>() {
      @Override
      public RecipientPickerSubcomponent.Factory get() {
        return new RecipientPickerComponentBuilder();
      }
    };
    gpOtpVerificationActivitySubcomponentBuilder = new Provider<GpOtpVerificationSubcomponent.Factory>() {
      @Override
      public GpOtpVerificationSubcomponent.Factory get() {
        return new GpOtpComponentBuilder();
      }
    };
    blinkOtpVerificationActivitySubcomponentBuilder = new Provider<BlinkOtpVerificationSubcomponent.Factory>() {
      @Override
      public BlinkOtpVerificationSubcomponent.Factory get() {
        return new BlinkOtpComponentBuilder();
      }
    };
    dpsHomeActivitySubcomponentBuilder = new Provider<DpsHomeActivitySubcomponent.Factory>() {
      @Override
      public DpsHomeActivitySubcomponent.Factory get() {
        return new DpsHomeComponentBuilder();
      }
    };
    productDetailsActivitySubcomponentBuilder = new Provider<ProductDetailsSubcomponent.Factory>() {
      @Override
      public ProductDetailsSubcomponent.Factory get() {
        return new ProductDetailsComponentBuilder();
      }
    };
    dpsAccountDetailsActivitySubcomponentBuilder = new Provider<DpsAccountDetailsActivitySubcomponent.Factory>() {
      @Override
      public DpsAccountDetailsActivitySubcomponent.Factory get() {
        return new DpsAccountDetailsComponentBuilder();
      }
    };
    dpsTransactionActivitySubcomponentBuilder = new Provider<DpsTransactionSubcomponent.Factory>() {
      @Override
      public DpsTransactionSubcomponent.Factory get() {
        return new DpsTransactionComponentBuilder();
      }
    };
    dpsRedeemActivitySubcomponentBuilder = new Provider<DpsRedeemSubcomponent.Factory>() {
      @Override
      public DpsRedeemSubcomponent.Factory get() {
        return new DpsRedeemActivitySubcomponentFactory();
      }
    };
    billReceiptListActivitySubcomponentBuilder = new Provider<BillReceiptListSubcomponent.Factory>() {
      @Override
      public BillReceiptListSubcomponent.Factory get() {
        return new BillReceiptListActivitySubcomponentFactory();
      }
    };
    billReceiptActivitySubcomponentBuilder = new Provider<BillReceiptSubcomponent.Factory>() {
      @Override
      public BillReceiptSubcomponent.Factory get() {
        return new BillReceiptActivitySubcomponentFactory();
      }
    };
    mfiCategoryActivitySubcomponentBuilder = new Provider<MfiCategoryActivitySubcomponent.Factory>() {
      @Override
      public MfiCategoryActivitySubcomponent.Factory get() {
        return new MfiCategoryActivitySubcomponentFactory();
      }
    };
    mfiBillerActivitySubcomponentBuilder = new Provider<MfiBillerActivitySubcomponent.Factory>() {
      @Override
      public MfiBillerActivitySubcomponent.Factory get() {
        return new MfiBillerActivitySubcomponentFactory();
      }
    };
    myBillsActivitySubcomponentBuilder = new Provider<MyBillsActivitySubcomponent.Factory>() {
      @Override
      public MyBillsActivitySubcomponent.Factory get() {
        return new MyBillsActivitySubcomponentFactory();
      }
    };
    dsoInfoActivitySubcomponentBuilder = new Provider<DsoInfoActivitySubcomponent.Factory>() {
      @Override
      public DsoInfoActivitySubcomponent.Factory get() {
        return new DsoInfoActivitySubcomponentFactory();
      }
    };
    distributorListActivitySubcomponentBuilder = new Provider<DistributorListActivitySubcomponent.Factory>() {
      @Override
      public DistributorListActivitySubcomponent.Factory get() {
        return new DistributorListActivitySubcomponentFactory();
      }
    };
    // applicationProvider is assigned inside this expression, and every later provider in this
    // method and in initialize2 reads it. This line must stay first: anything moved above it would
    // pass a null Provider into its factory. InstanceFactory.create rejects a null application
    // with a NullPointerException, so a null application fails here, while the component is being
    // built.
    remoteConfigProvider = DoubleCheck.provider(RemoteAppConfigFactory.create(applicationProvider = InstanceFactory.create(application)));
    // serviceProvider keeps the unwrapped ServiceFactory, while preferenceRepositoryProvider is
    // the DoubleCheck view of that same factory, cached once per component. The raw Provider cast
    // lets the SharedPreferenceStore factory stand as the UserPreferences provider.
    preferenceRepositoryProvider = DoubleCheck.provider((Provider) (serviceProvider = ServiceFactory.create(applicationProvider)));
    // Cached once per component. It depends only on the application, and the session manager
    // receives this same instance.
    uiVisibilityTrackerProvider = DoubleCheck.provider(UiVisibilityTrackerFactory.create(applicationProvider));
    // sessionProvider keeps the bare factory, and that same object is cast back to
    // DfsServiceProviderFactory so di2.DfsSdkFactory gets the concrete type. The cast holds
    // only while DfsServiceProviderFactory.create returns a DfsServiceProviderFactory; otherwise
    // the constructor throws ClassCastException. No DoubleCheck wraps it here, so whether the
    // DfsApiService is reused is up to that factory.
    DfsServiceProviderFactory apiServiceFactory = (DfsServiceProviderFactory) (sessionProvider = DfsServiceProviderFactory.create(DfsSdkFactory.create()));
    // Only the outer AppSessionManagerFactory is wrapped in DoubleCheck, so
    // uiSessionManagerProvider yields one SessionTracker for the life of the component.
    // sessionManagerProvider is stored unwrapped: each get() on it goes straight to
    // di2.DfsSdkFactory, and any caching is that factory's.
    uiSessionManagerProvider = DoubleCheck.provider(AppSessionManagerFactory.create(sessionManagerProvider = com.bradavio.dfs.di2.DfsSdkFactory.create(applicationProvider, remoteConfigProvider, uiVisibilityTrackerProvider, apiServiceFactory)));
    // Takes no dependencies and is cached once per component.
    deeplinkProviderServiceProvider = DoubleCheck.provider(DeeplinkProviderServiceFactory.create());
    // Not wrapped in DoubleCheck, so whether repeated get() calls share one LocalDataRepository
    // depends on DfsLocalDataRepositoryFactory and DfsSdkFactory.
    localDataRepositoryProvider = DfsLocalDataRepositoryFactory.create(DfsSdkFactory.create());
  }

  private void initialize2(DfsApplication application) {
    // This provider, and the KycRepository and CustomerDataService providers below, are left
    // unwrapped, each over its own DfsSdkFactory.create() call. Whether instances are shared
    // across get() calls depends on those factories.
    konaPaymentProvider = KonaPaymentDataFactory.create(DfsSdkFactory.create());
    // The secure keyboard key is cached by DoubleCheck and shared by everything that asks for it.
    // The config provider built on top of it is not wrapped, so whether the config is cached is up
    // to SecureKeyboardConfigFactory.
    secureKeyboardProvider = SecureKeyboardConfigFactory.create(secureKeyboardKeyProvider = DoubleCheck.provider(SecureKeyboardKeyFactory.create((Provider) applicationProvider)),
        (Provider) applicationProvider, remoteConfigProvider);
    // Receives serviceProvider, the unwrapped factory, not the cached
    // preferenceRepositoryProvider. The SimBindService itself is built on the first get() and
    // reused after that.
    simBindServiceProvider = DoubleCheck.provider(SimBinderServiceFactory.create((Provider) applicationProvider, remoteConfigProvider, serviceProvider));
    dfsRepositoryProvider = DfsDataRepositoryFactory.create(DfsSdkFactory.create());
    customerDataServiceProvider = DkycServiceFactory.create(DfsSdkFactory.create());
    // Cached once per component. It depends only on the application.
    smsContentExtractorProvider = DoubleCheck.provider(SmsContentExtractorFactory.create(applicationProvider));
    // Cached once per component. It takes no dependencies.
    dataCleanerProvider = DoubleCheck.provider(TempDataProviderServiceFactory.create());
  }

  /**
   * Field injection into an application object that already exists. Every get() below is on a
   * DoubleCheck provider: the first call builds the singleton, and later calls return that same
   * object. Calling this twice therefore injects the same instances again. Getting the session
   * tracker here also builds what it depends on: remote config, the visibility tracker and the
   * session manager.
   */
  private DfsApplication injectDfsApplication(DfsApplication instance) {
    DfsApplicationMembersInjector.injectDispatchingActivityInjector(instance, dispatchingAndroidInjector());
    // This is the same remote config instance that the session manager, secure keyboard config and
    // SIM binding service receive.
    DfsApplicationMembersInjector.injectFirebaseRemoteConfig(instance, remoteConfigProvider.get());
    DfsApplicationMembersInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    DfsApplicationMembersInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
    DfsApplicationMembersInjector.injectDeeplinkProviderService(instance, deeplinkProviderServiceProvider.get());
    return instance;
  }

  /**
   * Both initialize passes finish before the constructor returns, so every provider field is set
   * before inject can be called. The application is fixed for the life of the component.
   */
  private AppComponentImpl(DfsApplication applicationParam) {
    application = applicationParam;
    initialize(applicationParam);
    // initialize2 reads applicationProvider, remoteConfigProvider and serviceProvider, which only
    // initialize assigns. Swapping these two calls would hand null providers to
    // SecureKeyboardKeyFactory, SecureKeyboardConfigFactory and SimBinderServiceFactory.
    initialize2(applicationParam);
  }

  @Override
  public void inject(DfsApplication dfsApplication) {
    // The singletons were built from the application given to the constructor, not from
    // dfsApplication. Injecting a different instance still hands it those same objects. The
    // returned instance is discarded.
    injectDfsApplication(dfsApplication);
  }

  /**
   * An inner, non-static class, so every factory instance is bound to this component instance and
   * can reach its providers. Each create call makes a new subcomponent for the activity passed in.
   * Nothing is reused between calls.
   */
  private final class AboutActivitySubcomponentBuilder
      implements AboutActivitySubcomponent.Factory {
    @Override
    public AboutActivitySubcomponent create(AboutActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      // Injection therefore never proceeds without a target.
      Preconditions.checkNotNull(activity);
      // The subcomponent keeps the given activity. A new object is made per activity instance, so
      // two launches of the screen never share one.
      return new AboutSubcomponent(activity);
    }
  }

  /**
   * Each create call builds a new subcomponent bound to the activity it is given. As a non-static
   * inner class, it holds a reference to this component.
   */
  private final class DistributorListActivitySubcomponentFactory implements DistributorListActivitySubcomponent.Factory {
    @Override
    public DistributorListActivitySubcomponent create(DistributorListActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new DistributorListActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each create call builds a new subcomponent bound to the activity it is given. As a non-static
   * inner class, it holds a reference to this component.
   */
  private final class DsoInfoActivitySubcomponentFactory implements DsoInfoActivitySubcomponent.Factory {
    @Override
    public DsoInfoActivitySubcomponent create(DsoInfoActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new DsoInfoActivitySubcomponentImpl(activity);
    }
  }

    /**
     * Injection graph for one DistributorListActivity. It exposes only DistributorListViewModel to
     * the activity's ViewModelFactory.
     */
    private final class DistributorListActivitySubcomponentImpl implements DistributorListActivitySubcomponent {
        private Provider<DistributorListViewModel> distributorListViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * The activity parameter is not used here because nothing in this graph depends on the
         * activity instance.
         */
        private void initialize(DistributorListActivity activity) {
            // This provider is not wrapped in DoubleCheck. Every get() on it builds a new
            // DistributorListViewModel, unlike the DsoInfo and MyBills graphs, which reuse one per
            // subcomponent.
            distributorListViewModelProvider = DistributorListViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider,
                    AppComponentImpl.this.localDataRepositoryProvider, AppComponentImpl.this.remoteConfigProvider);
            // The builder is sized for the single entry put below. Size it to match the number of
            // put calls if more view models are added.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DistributorListViewModel.class, distributorListViewModelProvider);
            // DoubleCheck caches the first ViewModelFactory, so repeated inject calls on this
            // subcomponent share it. The map field is assigned inside the argument so the same map
            // instance feeds the factory.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        /**
         * Base-class fields are injected first, then the subclass field. Every value comes from a
         * provider that was assigned in initialize. Returns the same activity for chaining.
         */
        private DistributorListActivity injectDistributorListActivity(DistributorListActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            DistributorListActivity_MembersInjector.injectDfsApplication(activity, AppComponentImpl.this.application);
            return activity;
        }

        /**
         * initialize must run in the constructor because inject reads viewModelFactoryProvider,
         * which stays null until then.
         */
        private DistributorListActivitySubcomponentImpl(DistributorListActivity activity) {
            initialize(activity);
        }

        /**
         * May be called more than once. Each call overwrites the activity's fields, but the
         * ViewModelFactory instance stays the same.
         */
        @Override
        public void inject(DistributorListActivity activity) {
            injectDistributorListActivity(activity);
        }
    }

    /**
     * Injection graph for one DsoInfoActivity. Besides the view model, it supplies the secure
     * keyboard, its cipher, sim-bind members and a dialog bound to this activity.
     */
    private final class DsoInfoActivitySubcomponentImpl implements DsoInfoActivitySubcomponent {
        private Provider<DsoInfoViewModel> dsoInfoViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<DsoInfoActivity> dsoInfoActivityProvider;
        private Provider<SecureKeyboard> secureKeyboardProvider;
        private Provider<KeyboardCipher> secureKeyboardCipherProvider;
        /**
         * Kept so that dfsDialog() can bind each dialog to this activity. It is assigned in the
         * constructor before initialize runs.
         */
        private final DsoInfoActivity dsoInfoActivity;

        /**
         * Not cached. Each call returns a new dialog for dsoInfoActivity, so each inject call
         * gives the activity a fresh one.
         */
        private DialogManager<DsoInfoActivity> dfsDialog() {
            return DialogInstanceFactory.newInstance(dsoInfoActivity);
        }

        private void initialize(DsoInfoActivity activity) {
            // Wrapped in DoubleCheck, so every get() within this subcomponent returns the same
            // DsoInfoViewModel instance.
            dsoInfoViewModelProvider = DoubleCheck.provider(DsoInfoViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider,
                    AppComponentImpl.this.localDataRepositoryProvider));
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DsoInfoViewModel.class, dsoInfoViewModelProvider);
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
            // The activity is wrapped as a provider so the keyboard module can take it as a
            // dependency. DoubleCheck means one SecureKeyboard per subcomponent, built on the
            // first get(). The assignment inside the argument stores that wrapper in
            // dsoInfoActivityProvider.
            secureKeyboardProvider = DoubleCheck.provider(DsoInfoModule_ProvideSecureKeyboardFactory.create(
                    dsoInfoActivityProvider = InstanceFactory.create(activity), AppComponentImpl.this.secureKeyboardProvider));
            // The cipher provider takes no inputs. DoubleCheck still fixes one cipher instance per
            // subcomponent, so repeated injections reuse it.
            secureKeyboardCipherProvider = DoubleCheck.provider(DsoInfoModule_ProvideSecureKeyboardCipherFactory.create());
        }

        /**
         * Fields are set from base class to subclass: base activity, then secure keyboard base,
         * then sim-bind base, then DsoInfoActivity itself. The keyboard, cipher and key are
         * injected together.
         */
        private DsoInfoActivity injectDsoInfoActivity(DsoInfoActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            SecureKeyboardInjector.injectSecureKeyboard(activity, secureKeyboardProvider.get());
            SecureKeyboardInjector.injectSecureKeyboardCipher(activity, secureKeyboardCipherProvider.get());
            SecureKeyboardInjector.injectSecureKeyboardKey(activity, AppComponentImpl.this.secureKeyboardKeyProvider.get());
            SimBindInjector.injectSimBindService(activity, AppComponentImpl.this.simBindServiceProvider.get());
            // The repository comes from an outer-component method, not from dfsRepositoryProvider.
            SimBindInjector.injectDfsRepository(activity, AppComponentImpl.this.dfsDataRepository());
            DsoInfoActivity_MembersInjector.injectDfsDialog(activity, dfsDialog());
            return activity;
        }

        /**
         * The activity must be stored before initialize. Otherwise dfsDialog() would later build a
         * dialog for a null activity.
         */
        private DsoInfoActivitySubcomponentImpl(DsoInfoActivity activity) {
            dsoInfoActivity = activity;
            initialize(activity);
        }

        @Override
        public void inject(DsoInfoActivity activity) {
            injectDsoInfoActivity(activity);
        }
    }

    /**
     * Injection graph for one MyBillsActivity. It exposes only FavoriteBillViewModel through the
     * ViewModelFactory.
     */
    private final class MyBillsActivitySubcomponentImpl implements MyBillsActivitySubcomponent {
        private Provider<FavoriteBillViewModel> myBillsViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(MyBillsActivity activity) {
            // DoubleCheck makes this subcomponent reuse one FavoriteBillViewModel across get() calls.
            // The five outer providers are copied here, so later changes to them are not seen.
            myBillsViewModelProvider = DoubleCheck.provider(MyBillsFactory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.remoteConfigProvider,
                    AppComponentImpl.this.sessionProvider, AppComponentImpl.this.localDataRepositoryProvider,
                    AppComponentImpl.this.serviceProvider));
            // Sized for the single FavoriteBillViewModel entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(FavoriteBillViewModel.class, myBillsViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        /**
         * Injects only base-activity members. MyBillsActivity adds none of its own here.
         */
        private MyBillsActivity injectMyBillsActivity(MyBillsActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        /**
         * initialize must run here because inject depends on viewModelFactoryProvider being set.
         */
        private MyBillsActivitySubcomponentImpl(MyBillsActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(MyBillsActivity activity) {
            injectMyBillsActivity(activity);
        }
    }

    /**
     * Creates one MyBills subcomponent per activity.
     */
    private final class MyBillsActivitySubcomponentFactory implements MyBillsActivitySubcomponent.Factory {
        @Override
        public MyBillsActivitySubcomponent create(MyBillsActivity activity) {
            // A null activity fails here with a NullPointerException.
            Preconditions.checkNotNull(activity);
            return new MyBillsActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one MfiBillerActivity, exposing MfiBillerViewModel.
     */
    private final class MfiBillerActivitySubcomponentImpl implements MfiBillerActivitySubcomponent {
        private Provider<MfiBillerViewModel> mfiBillerViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(MfiBillerActivity activity) {
            // Unscoped, so each get() creates a new MfiBillerViewModel. Reuse depends on how
            // ViewModelFactory and the activity's ViewModel store call it.
            mfiBillerViewModelProvider = MfiBillerViewModelFactory.create(AppComponentImpl.this.applicationProvider,
                    AppComponentImpl.this.remoteConfigProvider, AppComponentImpl.this.sessionProvider,
                    AppComponentImpl.this.serviceProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(MfiBillerViewModel.class, mfiBillerViewModelProvider);
            // Caches a single ViewModelFactory for this subcomponent's lifetime.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        /**
         * Only base-activity members are injected for this activity.
         */
        private MfiBillerActivity injectMfiBillerActivity(MfiBillerActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private MfiBillerActivitySubcomponentImpl(MfiBillerActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(MfiBillerActivity activity) {
            injectMfiBillerActivity(activity);
        }
    }

    /**
     * Creates one MfiBiller subcomponent per activity.
     */
    private final class MfiBillerActivitySubcomponentFactory implements MfiBillerActivitySubcomponent.Factory {
        @Override
        public MfiBillerActivitySubcomponent create(MfiBillerActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new MfiBillerActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one MfiCategoryActivity, exposing MfiCategoryViewModel. It takes the
     * same four outer providers as the biller graph.
     */
    private final class MfiCategoryActivitySubcomponentImpl implements MfiCategoryActivitySubcomponent {
        private Provider<MfiCategoryViewModel> mfiCategoryViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(MfiCategoryActivity activity) {
            // Unscoped. Every get() returns a new MfiCategoryViewModel.
            mfiCategoryViewModelProvider = MfiCategoryViewModelFactory.create(AppComponentImpl.this.applicationProvider,
                    AppComponentImpl.this.remoteConfigProvider, AppComponentImpl.this.sessionProvider,
                    AppComponentImpl.this.serviceProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(MfiCategoryViewModel.class, mfiCategoryViewModelProvider);
            // One ViewModelFactory is cached per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        private MfiCategoryActivity injectMfiCategoryActivity(MfiCategoryActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private MfiCategoryActivitySubcomponentImpl(MfiCategoryActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(MfiCategoryActivity activity) {
            injectMfiCategoryActivity(activity);
        }
    }

    /**
     * Creates one MfiCategory subcomponent per activity.
     */
    private final class MfiCategoryActivitySubcomponentFactory implements MfiCategoryActivitySubcomponent.Factory {
        @Override
        public MfiCategoryActivitySubcomponent create(MfiCategoryActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new MfiCategoryActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one MnoBaseSelectionActivity. Its view model is the only one here that
     * also receives preferenceRepositoryProvider alongside the API and local-data providers.
     */
    private final class MnoBaseSelectionActivitySubcomponentImpl implements MnoBaseSelectionActivitySubcomponent {
        private Provider<MnoBaseViewModel> mnoBaseSelectionViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(MnoBaseSelectionActivity activity) {
            // Unscoped. Every get() builds a new MnoBaseViewModel from the five copied
            // outer providers.
            mnoBaseSelectionViewModelProvider = MnoBaseFactory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider,
                    AppComponentImpl.this.localDataRepositoryProvider, AppComponentImpl.this.preferenceRepositoryProvider,
                    AppComponentImpl.this.remoteConfigProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(MnoBaseViewModel.class, mnoBaseSelectionViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        private MnoBaseSelectionActivity injectMnoBaseSelectionActivity(MnoBaseSelectionActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private MnoBaseSelectionActivitySubcomponentImpl(MnoBaseSelectionActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(MnoBaseSelectionActivity activity) {
            injectMnoBaseSelectionActivity(activity);
        }
    }

    /**
     * Creates one MnoBaseSelection subcomponent per activity.
     */
    private final class MnoBaseSelectionActivitySubcomponentFactory implements MnoBaseSelectionActivitySubcomponent.Factory {
        @Override
        public MnoBaseSelectionActivitySubcomponent create(MnoBaseSelectionActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new MnoBaseSelectionActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one BillReceiptActivity. Its view model also takes the payment client.
     */
    private final class BillReceiptActivitySubcomponentImpl implements BillReceiptSubcomponent {
        private Provider<BillReceiptViewModel> billReceiptViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(BillReceiptActivity activity) {
            // Unscoped, so a new BillReceiptViewModel is built per get(). The argument order must
            // match the factory's parameter order, because several of these arguments are provider
            // types checked only by position.
            billReceiptViewModelProvider = BillReceiptViewModelFactory.create(AppComponentImpl.this.applicationProvider,
                    AppComponentImpl.this.remoteConfigProvider, AppComponentImpl.this.sessionProvider,
                    AppComponentImpl.this.localDataRepositoryProvider, AppComponentImpl.this.konaPaymentProvider,
                    AppComponentImpl.this.serviceProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(BillReceiptViewModel.class, billReceiptViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        private BillReceiptActivity injectBillReceiptActivity(BillReceiptActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private BillReceiptActivitySubcomponentImpl(BillReceiptActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(BillReceiptActivity activity) {
            injectBillReceiptActivity(activity);
        }
    }

    /**
     * Creates one BillReceipt subcomponent per activity.
     */
    private final class BillReceiptActivitySubcomponentFactory implements BillReceiptSubcomponent.Factory {
        @Override
        public BillReceiptSubcomponent create(BillReceiptActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new BillReceiptActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one BillReceiptListActivity, exposing BillReceiptListViewModel.
     */
    private final class BillReceiptListActivitySubcomponentImpl implements BillReceiptListSubcomponent {
        private Provider<BillReceiptListViewModel> billReceiptListViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(BillReceiptListActivity activity) {
            // Unscoped. Each get() creates a new BillReceiptListViewModel.
            billReceiptListViewModelProvider = BillReceiptListViewModelFactory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.remoteConfigProvider,
                    AppComponentImpl.this.sessionProvider, AppComponentImpl.this.localDataRepositoryProvider,
                    AppComponentImpl.this.serviceProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(BillReceiptListViewModel.class, billReceiptListViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        private BillReceiptListActivity injectBillReceiptListActivity(BillReceiptListActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private BillReceiptListActivitySubcomponentImpl(BillReceiptListActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(BillReceiptListActivity activity) {
            injectBillReceiptListActivity(activity);
        }
    }

    /**
     * Creates one BillReceiptList subcomponent per activity.
     */
    private final class BillReceiptListActivitySubcomponentFactory implements BillReceiptListSubcomponent.Factory {
        @Override
        public BillReceiptListSubcomponent create(BillReceiptListActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new BillReceiptListActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one DpsRedeemActivity. Its view model takes seven outer providers,
     * including dfsRepositoryProvider and the payment client.
     */
    private final class DpsRedeemActivitySubcomponentImpl implements DpsRedeemSubcomponent {
        private Provider<DpsRedeemViewModel> dpsRedeemViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(DpsRedeemActivity activity) {
            // Unscoped. Each get() builds a new DpsRedeemViewModel. dfsRepositoryProvider is read
            // at this point, so it must already be assigned on the outer component.
            dpsRedeemViewModelProvider = DpsRedeemViewModel_Factory.create(AppComponentImpl.this.applicationProvider,
                    AppComponentImpl.this.sessionProvider, AppComponentImpl.this.preferenceRepositoryProvider,
                    AppComponentImpl.this.dfsRepositoryProvider, AppComponentImpl.this.localDataRepositoryProvider,
                    AppComponentImpl.this.konaPaymentProvider, AppComponentImpl.this.remoteConfigProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DpsRedeemViewModel.class, dpsRedeemViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        private DpsRedeemActivity injectDpsRedeemActivity(DpsRedeemActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private DpsRedeemActivitySubcomponentImpl(DpsRedeemActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(DpsRedeemActivity activity) {
            injectDpsRedeemActivity(activity);
        }
    }

    /**
     * Creates one DpsRedeem subcomponent per activity.
     */
    private final class DpsRedeemActivitySubcomponentFactory implements DpsRedeemSubcomponent.Factory {
        @Override
        public DpsRedeemSubcomponent create(DpsRedeemActivity activity) {
            // Rejects a null activity.
            Preconditions.checkNotNull(activity);
            return new DpsRedeemActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injection graph for one DpsAccountDetailsActivity, exposing DpsBalanceViewModel.
     */
    private final class DpsAccountDetailsActivitySubcomponentImpl implements DpsAccountDetailsActivitySubcomponent {
        private Provider<DpsBalanceViewModel> dpsAccountDetailsViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(DpsAccountDetailsActivity activity) {
            // Unscoped. Each get() builds a new DpsBalanceViewModel from eight positional
            // provider arguments, whose order must match the factory's parameters.
            dpsAccountDetailsViewModelProvider = DpsBalanceViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider,
                    AppComponentImpl.this.konaPaymentProvider, AppComponentImpl.this.preferenceRepositoryProvider,
                    AppComponentImpl.this.dfsRepositoryProvider, AppComponentImpl.this.localDataRepositoryProvider,
                    AppComponentImpl.this.konaPaymentProvider, AppComponentImpl.this.remoteConfigProvider);
            // Sized for one entry.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DpsBalanceViewModel.class, dpsAccountDetailsViewModelProvider);
            // One cached ViewModelFactory per subcomponent.
            viewModelFactoryProvider = DoubleCheck.provider(
                    ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider = mapBuilder.build()));
        }

        /**
         * Only base-activity members are injected for this activity.
         */
        private DpsAccountDetailsActivity injectDpsAccountDetailsActivity(DpsAccountDetailsActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity, AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity, AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity, AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        /**
         * initialize must run here so that inject finds viewModelFactoryProvider set.
         */
        private DpsAccountDetailsActivitySubcomponentImpl(DpsAccountDetailsActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(DpsAccountDetailsActivity activity) {
            injectDpsAccountDetailsActivity(activity);
        }
    }

  private final class DpsAccountDetailsComponentBuilder
      implements DpsAccountDetailsActivitySubcomponent.Factory {
    @Override
    public DpsAccountDetailsActivitySubcomponent create(DpsAccountDetailsActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new DpsAccountDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class DpsTransactionComponentBuilder
      implements DpsTransactionSubcomponent.Factory {
    @Override
    public DpsTransactionSubcomponent create(DpsTransactionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DpsTransactionComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the DPS transaction screen. On top of the base activity members
   * it supplies a secure keyboard, its cipher and key, and the SIM-bind members. Memoized values
   * live as long as this object does, which means one set per create call.
   */
  private final class DpsTransactionComponentImpl implements DpsTransactionSubcomponent {
    private Provider<TransactionViewModel>
        dpsTransactionViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<DpsTransactionActivity> dpsTransactionActivityProvider;

    private Provider<SecureKeyboard> secureKeyboardInstanceProvider;

    private Provider<KeyboardCipher> keyboardCipherInstanceProvider;

    /**
     * All providers are wired here in one pass. The objects behind them are built only when
     * injectMembers calls get().
     */
    private DpsTransactionComponentImpl(DpsTransactionActivity activity) {
      initialize(activity);
    }

    private void initialize(DpsTransactionActivity dpsTransactionActivityParam) {
      this.dpsTransactionViewModelProvider =
          TransactionViewModelFactory.create(
              applicationProvider,
              sessionProvider,
              localDataRepositoryProvider,
              remoteConfigProvider,
              konaPaymentProvider,
              preferenceRepositoryProvider,
              remoteConfigProvider);

      // The builder is sized for one entry. To add a view model, raise this count and add a
      // matching put, as MnoUpdateComponentImpl does with two.
      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(TransactionViewModel.class, dpsTransactionViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      // The map provider must be built before this line, because the factory provider is given it
      // here. Only the ViewModelFactory is wrapped in DoubleCheck; the view model provider in the
      // map is not. That makes the factory one object per subcomponent.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
      // This must be assigned before the keyboard provider below is built. The keyboard factory
      // receives this field's value as it stands at that moment, so moving this line later would
      // hand it null. InstanceFactory wraps the activity given to create, so every get() returns
      // that same activity object.
      this.dpsTransactionActivityProvider = InstanceFactory.create(dpsTransactionActivityParam);
      // DoubleCheck memoizes the result. The first get() builds the keyboard, and every later
      // get() on this subcomponent returns the same one. Another create call builds a new
      // subcomponent, and that subcomponent gets its own keyboard. secureKeyboardProvider belongs
      // to the outer component, so the config is shared by all screens.
      this.secureKeyboardInstanceProvider =
          DoubleCheck.provider(
              DpsTransactionSecureKeyboardFactory.create(
                  dpsTransactionActivityProvider, secureKeyboardProvider));
      // This is also memoized per subcomponent. The cipher factory takes no inputs, but each
      // subcomponent still holds its own cipher, built on its first get().
      this.keyboardCipherInstanceProvider =
          DoubleCheck.provider(DpsTransactionSecureKeyboardCipherFactory.create());
    }

    /**
     * The value returned by injectMembers is dropped, because the activity is filled in place.
     */
    @Override
    public void inject(DpsTransactionActivity dpsTransactionActivity) {
      injectMembers(dpsTransactionActivity);
    }

    /**
     * This fills the members of instance in the order written and returns the same object. Every
     * get() runs at this point, so memoized objects such as the keyboard come into being on the
     * first injection, not when the subcomponent is created.
     */
    private DpsTransactionActivity injectMembers(
        DpsTransactionActivity instance) {
      // These four base-activity calls appear first in every subcomponent in this file.
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // The keyboard and cipher are per subcomponent. The key below comes from the outer component
      // and is the same for every screen.
      SecureKeyboardInjector.injectSecureKeyboard(
              instance, secureKeyboardInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
              instance, keyboardCipherInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(
              instance, secureKeyboardKeyProvider.get());
      // Only the DPS transaction screen and the two OTP screens receive the SIM-bind members.
      SimBindInjector.injectSimBindService(
              instance, simBindServiceProvider.get());
      // dfsDataRepository() is called again on every injection. It does not go through a provider
      // field of this class.
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  private final class ProductDetailsComponentBuilder
      implements ProductDetailsSubcomponent.Factory {
    @Override
    public ProductDetailsSubcomponent create(ProductDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductDetailsComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the product details screen. It supplies only the base activity
   * members, with DpsDetailsViewModel as its sole view model.
   */
  private final class ProductDetailsComponentImpl
      implements ProductDetailsSubcomponent {
    private Provider<DpsDetailsViewModel> dpsDetailsViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ProductDetailsComponentImpl(ProductDetailsActivity activity) {
      initialize(activity);
    }

    private void initialize(ProductDetailsActivity galleryActivityParam) {
      this.dpsDetailsViewModelProvider =
          DpsDetailsViewModelFactory.create(
              applicationProvider,
              sessionProvider,
              preferenceRepositoryProvider,
              dfsRepositoryProvider,
              localDataRepositoryProvider,
              konaPaymentProvider,
              remoteConfigProvider);

      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(DpsDetailsViewModel.class, dpsDetailsViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
    }

    @Override
    public void inject(ProductDetailsActivity productDetailsActivity) {
      injectMembers(productDetailsActivity);
    }

    private ProductDetailsActivity injectMembers(
        ProductDetailsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class DpsHomeComponentBuilder implements DpsHomeActivitySubcomponent.Factory {
    @Override
    public DpsHomeActivitySubcomponent create(DpsHomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DpsHomeComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the DPS home screen. It supplies only the base activity members,
   * with DpsViewModel as its sole view model.
   */
  private final class DpsHomeComponentImpl implements DpsHomeActivitySubcomponent {
    private Provider<DpsViewModel> dpsViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private DpsHomeComponentImpl(DpsHomeActivity activity) {
      initialize(activity);
    }

    private void initialize(DpsHomeActivity dpsHomeActivity) {
      this.dpsViewModelProvider =
          DpsViewModelFactory.create(
              applicationProvider,
              sessionProvider,
              preferenceRepositoryProvider,
              dfsRepositoryProvider,
              localDataRepositoryProvider,
              konaPaymentProvider,
              remoteConfigProvider,
              konaPaymentProvider);

      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(DpsViewModel.class, dpsViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
    }

    @Override
    public void inject(DpsHomeActivity dpsHomeActivity) {
      injectMembers(dpsHomeActivity);
    }

    private DpsHomeActivity injectMembers(
        DpsHomeActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class BlinkOtpComponentBuilder implements BlinkOtpVerificationSubcomponent.Factory {
    @Override
    public BlinkOtpVerificationSubcomponent create(BlinkOtpVerificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BlinkOtpComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the Blink OTP screen. It supplies the same members as the DPS
   * transaction screen, plus the application and an OTP extractor. GpOtpComponentImpl has the same
   * shape, built from its own factories.
   */
  private final class BlinkOtpComponentImpl implements BlinkOtpVerificationSubcomponent {
    private Provider<BlinkOtpViewModel> blinkOtpViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<BlinkOtpVerificationActivity> blinkOtpVerifProvider;

    private Provider<SecureKeyboard> secureKeyboardInstanceProvider;

    private Provider<KeyboardCipher> keyboardCipherInstanceProvider;

    private BlinkOtpComponentImpl(BlinkOtpVerificationActivity activity) {
      initialize(activity);
    }

    private void initialize(BlinkOtpVerificationActivity blinkOtpActivityParam) {
      this.blinkOtpViewModelProvider =
          BlinkOtpViewModelFactory.create(
              applicationProvider, sessionProvider, preferenceRepositoryProvider, remoteConfigProvider);
      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(BlinkOtpViewModel.class, blinkOtpViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
      // Must come before the keyboard provider below, which receives this field's current value.
      // Assigning it later would pass null to BlinkSecureKeyboardFactory.
      this.blinkOtpVerifProvider = InstanceFactory.create(blinkOtpActivityParam);
      this.secureKeyboardInstanceProvider =
          DoubleCheck.provider(
              BlinkSecureKeyboardFactory.create(blinkOtpVerifProvider, secureKeyboardProvider));
      this.keyboardCipherInstanceProvider =
          DoubleCheck.provider(BlinkSecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(BlinkOtpVerificationActivity blinkOtpVerification) {
      injectMembers(blinkOtpVerification);
    }

    private BlinkOtpVerificationActivity injectMembers(
        BlinkOtpVerificationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(
          instance, secureKeyboardInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
          instance, keyboardCipherInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(
          instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(
          instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      // The application is passed as held by the outer component, not through applicationProvider.
      BlinkOtpVerificationMembersInjector.injectDfsApp(instance, application);
      // The extractor provider belongs to the outer component, so its lifetime is decided there
      // rather than in this subcomponent.
      BlinkOtpVerificationMembersInjector.injectSmsContentExtractor(
          instance, smsContentExtractorProvider.get());
      return instance;
    }
  }

  private final class GpOtpComponentBuilder implements GpOtpVerificationSubcomponent.Factory {
    @Override
    public GpOtpVerificationSubcomponent create(GpOtpVerificationActivity gpOtpActivity) {
      Preconditions.checkNotNull(gpOtpActivity);
      return new GpOtpComponentImpl(gpOtpActivity);
    }
  }

  /**
   * This is the subcomponent for the GP OTP screen. It mirrors BlinkOtpComponentImpl, with the Gp
   * keyboard, cipher and view model factories.
   */
  private final class GpOtpComponentImpl implements GpOtpVerificationSubcomponent {
    private Provider<GpOtpViewModel> gpOtpViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<GpOtpVerificationActivity> gpOtpVerifProvider;

    private Provider<SecureKeyboard> secureKeyboardInstanceProvider;

    private Provider<KeyboardCipher> keyboardCipherInstanceProvider;

    private GpOtpComponentImpl(GpOtpVerificationActivity activity) {
      initialize(activity);
    }

    private void initialize(GpOtpVerificationActivity gpOtpActivityParam) {
      this.gpOtpViewModelProvider =
          GpOtpViewModelFactory.create(
              applicationProvider, sessionProvider, preferenceRepositoryProvider, remoteConfigProvider);
      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(GpOtpViewModel.class, gpOtpViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
      // Must come before the keyboard provider below, which receives this field's current value.
      // Assigning it later would pass null to GpSecureKeyboardFactory.
      this.gpOtpVerifProvider = InstanceFactory.create(gpOtpActivityParam);
      this.secureKeyboardInstanceProvider =
          DoubleCheck.provider(
              GpSecureKeyboardFactory.create(gpOtpVerifProvider, secureKeyboardProvider));
      this.keyboardCipherInstanceProvider =
          DoubleCheck.provider(GpSecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(GpOtpVerificationActivity gpOtpVerification) {
      injectMembers(gpOtpVerification);
    }

    private GpOtpVerificationActivity injectMembers(
        GpOtpVerificationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(
          instance, secureKeyboardInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
          instance, keyboardCipherInstanceProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(
          instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(
          instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      // The application is passed as held by the outer component, not through applicationProvider.
      GpOtpInjector.injectDfsApp(instance, application);
      GpOtpInjector.injectSmsContentExtractor(
          instance, smsContentExtractorProvider.get());
      return instance;
    }
  }

  private final class RecipientPickerComponentBuilder
      implements RecipientPickerSubcomponent.Factory {
    @Override
    public RecipientPickerSubcomponent create(RecipientPickerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecipientPickerComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the recipient picker screen. It supplies only the base activity
   * members, with RecipientPickerViewModel as its sole view model.
   */
  private final class RecipientPickerComponentImpl implements RecipientPickerSubcomponent {
    private Provider<RecipientPickerViewModel> recipientPickerViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private RecipientPickerComponentImpl(RecipientPickerActivity activity) {
      initialize(activity);
    }

    private void initialize(RecipientPickerActivity recipientPickerActivityParam) {
      this.recipientPickerViewModelProvider =
          RecipientPickerViewModel_Factory.create(
              applicationProvider,
              sessionProvider,
              localDataRepositoryProvider,
              konaPaymentProvider,
              remoteConfigProvider);

      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(RecipientPickerViewModel.class, recipientPickerViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
    }

    @Override
    public void inject(RecipientPickerActivity recipientPickerActivity) {
      injectMembers(recipientPickerActivity);
    }

    private RecipientPickerActivity injectMembers(RecipientPickerActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class NewsComponentBuilder implements NewsActivitySubcomponent.Factory {
    @Override
    public NewsActivitySubcomponent create(NewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewsComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the news screen. It supplies only the base activity members.
   */
  private final class NewsComponentImpl implements NewsActivitySubcomponent {
    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private NewsComponentImpl(NewsActivity activity) {
      initialize(activity);
    }

    private void initialize(NewsActivity newsActivityParam) {
      // NewsViewModel is built from the application and remote config alone.
      this.newsViewModelProvider =
          NewsFactory.create(applicationProvider, remoteConfigProvider);
      MapProviderFactory.Builder viewModelMapBuilder1 = MapProviderFactory.builder(1);
      viewModelMapBuilder1.put(NewsViewModel.class, newsViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewModelMapBuilder1.build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
    }

    @Override
    public void inject(NewsActivity newsActivity) {
      injectMembers(newsActivity);
    }

    private NewsActivity injectMembers(NewsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(
          instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
              instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(
              instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class MnoUpdateComponentBuilder implements MnoUpdateActivitySubcomponent.Factory {
    @Override
    public MnoUpdateActivitySubcomponent create(MnoUpdateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MnoUpdateComponentImpl(activity);
    }
  }

  /**
   * This is the subcomponent for the MNO update screen. It supplies the base activity members, and
   * its factory can serve both com.bradavio.dfs.ui.di.RegistrationViewModel and MnoViewModel.
   */
  private final class MnoUpdateComponentImpl implements MnoUpdateActivitySubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel>
        registrationViewModelProvider;

    private Provider<MnoViewModel>
        mnoViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        getViewModelMapOfClassOfAndProviderOf;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private MnoUpdateComponentImpl(MnoUpdateActivity activity) {
      initialize(activity);
    }

    private void initialize(com.bradavio.dfs.customer.ui.mnoselection.MnoUpdateActivity mnoSelectionActivityParam) {
      this.registrationViewModelProvider =
          ReviewViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              preferenceRepositoryProvider,
              sessionProvider,
              customerDataServiceProvider,
              remoteConfigProvider);

      this.mnoViewModelProvider =
          MnoSelectionViewModelFactory.create(
                  applicationProvider,
                  sessionProvider,
                  localDataRepositoryProvider,
                  konaPaymentProvider,
                  remoteConfigProvider);
      // This is sized for two entries, matching the two puts below. It is the only subcomponent
      // here whose factory is given more than one view model class.
      MapProviderFactory.Builder viewMapBuilder = MapProviderFactory.builder(2);
      viewMapBuilder.put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, registrationViewModelProvider);
      viewMapBuilder.put(MnoViewModel.class, mnoViewModelProvider);
      this.getViewModelMapOfClassOfAndProviderOf = viewMapBuilder.build();
      // The factory is memoized as in the other subcomponents, so both view model classes share
      // one factory per subcomponent.
      this.viewModelFactoryProvider =
              DoubleCheck.provider(
                      ViewModelFactoryProvider.create(getViewModelMapOfClassOfAndProviderOf));
    }

    @Override
    public void inject(MnoUpdateActivity mnoSelectionActivity) {
      injectMembers(mnoSelectionActivity);
    }

    /**
     * These are the same four base members as the other screens, with no keyboard or SIM-bind
     * members.
     */
    private MnoUpdateActivity injectMembers(
        MnoUpdateActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Each create call builds a new subcomponent. Anything memoized inside it lives as long as that
   * subcomponent, not as long as the app.
   */
  private final class BillerListSubcomponentFactory
      implements BillerListSubcomponent.Factory {
    @Override
    public BillerListSubcomponent create(BillerListActivity activity) {
      // A null activity fails here with NullPointerException, before any wiring is built.
      Preconditions.checkNotNull(activity);
      return new BillerListSubcomponentImpl(activity);
    }
  }

  /**
   * Wires BillerListActivity with a view-model factory that maps only BillerListViewModel, plus
   * the four members shared by the base activity.
   */
  private final class BillerListSubcomponentImpl implements BillerListSubcomponent {
    private Provider<BillerListViewModel> billerListViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private BillerListSubcomponentImpl(BillerListActivity activity) {

      initialize(activity);
    }

    /**
     * The statements run in dependency order: the map reads billerListViewModelProvider, and the
     * factory reads the map. Reordering them would pass null providers on. The warnings are
     * suppressed for the raw Provider cast below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final BillerListActivity activity) {
      // Not memoized: every get() on this provider creates a new BillerListViewModel.
      this.billerListViewModelProvider =
          BillerListViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              sessionProvider,
              localDataRepositoryProvider,
              serviceProvider);
      // The raw cast is needed because Provider<BillerListViewModel> is not a Provider<ViewModel>
      // under Java's invariant generics. The builder argument is the expected entry count, here
      // one.
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  BillerListViewModel.class,
                  (Provider) billerListViewModelProvider)
              .build();
      // DoubleCheck memoizes, so every inject through this subcomponent receives the same
      // ViewModelFactory instance.
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(BillerListActivity activity) {
      injectBillerListActivity(activity);
    }

    /**
     * These four base-activity members are set identically in every subcomponent, always from the
     * component-wide providers.
     */
    private BillerListActivity injectBillerListActivity(BillerListActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class AgentBillPayTxActivitySubcomponentFactory
      implements AgentBillPayTxActivitySubcomponent.Factory {
    @Override
    public AgentBillPayTxActivitySubcomponent create(AgentBillPayTxActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AgentBillPayTxActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Adds the secure keyboard, its cipher and key, and the SIM-binding members on top of the
   * base-activity members.
   */
  private final class AgentBillPayTxActivitySubcomponentImpl
      implements AgentBillPayTxActivitySubcomponent {
    private Provider<TransactionViewModel> transactionViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<AgentBillPayTxActivity> contextProvider;

    private Provider<SecureKeyboard> provideSecureKeyboardProvider;

    private Provider<KeyboardCipher> provideSecureKeyboardCipherProvider;

    private AgentBillPayTxActivitySubcomponentImpl(AgentBillPayTxActivity activity) {

      initialize(activity);
    }

    /**
     * contextProvider must be assigned before the keyboard provider, which captures it. The map
     * must follow the view-model provider it reads.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AgentBillPayTxActivity activity) {
      // This TransactionViewModel provider and map belong to this subcomponent alone. Nothing here
      // is shared with BillPayTxSubcomponentImpl.
      this.transactionViewModelProvider =
          TransactionViewModelFactory.create(
              applicationProvider,
              sessionProvider,
              localDataRepositoryProvider,
              remoteConfigProvider,
              konaPaymentProvider,
              preferenceRepositoryProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  TransactionViewModel.class,
                  (Provider) transactionViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
      // The keyboard is built from the activity given to create, not from the instance later given
      // to inject. Both calls must therefore receive the same activity.
      this.contextProvider = InstanceFactory.<AgentBillPayTxActivity>create(activity);
      // Memoized: the keyboard is built on the first get() during injection and reused by any
      // later inject on this subcomponent.
      this.provideSecureKeyboardProvider =
          DoubleCheck.provider(com.bradavio.dfs.customer.ui.billpay.agent.SecureKeyboardFactory.create(contextProvider, secureKeyboardProvider));
      // The cipher factory takes no inputs. DoubleCheck keeps one cipher per subcomponent.
      this.provideSecureKeyboardCipherProvider =
          DoubleCheck.provider(com.bradavio.dfs.customer.ui.billpay.agent.SecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(AgentBillPayTxActivity activity) {
      injectAgentBillPayTxActivity(activity);
    }

    private AgentBillPayTxActivity injectAgentBillPayTxActivity(
        AgentBillPayTxActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, provideSecureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
          instance, provideSecureKeyboardCipherProvider.get());
      // The key comes from the component-level provider. Whether screens share one key depends on
      // how that provider is scoped, not on this subcomponent.
      SecureKeyboardInjector.injectSecureKeyboardKey(
          instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      // dfsDataRepository() is called on every inject rather than held in a provider field here.
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  private final class BillPayTxSubcomponentFactory
      implements BillPayTxSubcomponent.Factory {
    @Override
    public BillPayTxSubcomponent create(BillPayTxActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BillPayTxSubcomponentImpl(activity);
    }
  }

  /**
   * Wired like AgentBillPayTxActivitySubcomponentImpl. Only the keyboard and cipher factories
   * differ.
   */
  private final class BillPayTxSubcomponentImpl implements BillPayTxSubcomponent {
    private Provider<TransactionViewModel> transactionViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<BillPayTxActivity> contextProvider;

    private Provider<SecureKeyboard> provideSecureKeyboardProvider;

    private Provider<KeyboardCipher> provideSecureKeyboardCipherProvider;

    private BillPayTxSubcomponentImpl(BillPayTxActivity activity) {

      initialize(activity);
    }

    /**
     * Same ordering rule as the agent variant: contextProvider must exist before the keyboard
     * provider that captures it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final BillPayTxActivity activity) {
      this.transactionViewModelProvider =
          TransactionViewModelFactory.create(
              applicationProvider,
              sessionProvider,
              localDataRepositoryProvider,
              remoteConfigProvider,
              konaPaymentProvider,
              preferenceRepositoryProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  TransactionViewModel.class,
                  (Provider) transactionViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
      // The keyboard uses this create-time activity, so inject must be called with the same
      // instance.
      this.contextProvider = InstanceFactory.<BillPayTxActivity>create(activity);
      // Memoized per subcomponent: one BillPay keyboard for all injects made through it.
      this.provideSecureKeyboardProvider =
          DoubleCheck.provider(BillPaySecureKeyboardFactory.create(contextProvider, secureKeyboardProvider));
      this.provideSecureKeyboardCipherProvider =
          DoubleCheck.provider(BillPaySecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(BillPayTxActivity activity) {
      injectBillPayTxActivity(activity);
    }

    private BillPayTxActivity injectBillPayTxActivity(BillPayTxActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, provideSecureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
          instance, provideSecureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(
          instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  private final class EasyLoadListSubcomponentFactory
      implements EasyLoadListSubcomponent.Factory {
    @Override
    public EasyLoadListSubcomponent create(EasyLoadListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EasyLoadListSubcomponentImpl(activity);
    }
  }

  /**
   * Wires EasyLoadListActivity with a factory that maps only EasyLoadViewModel, plus the
   * base-activity members. It has no keyboard or SIM-binding members.
   */
  private final class EasyLoadListSubcomponentImpl
      implements EasyLoadListSubcomponent {
    private Provider<EasyLoadViewModel> easyLoadViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private EasyLoadListSubcomponentImpl(EasyLoadListActivity activity) {

      initialize(activity);
    }

    /**
     * The map reads easyLoadViewModelProvider, so that provider must be assigned first.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final EasyLoadListActivity activity) {
      // Not memoized: each get() creates a new EasyLoadViewModel.
      this.easyLoadViewModelProvider =
          EasyLoadViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              sessionProvider,
              serviceProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  EasyLoadViewModel.class,
                  (Provider) easyLoadViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(EasyLoadListActivity activity) {
      injectEasyLoadListActivity(activity);
    }

    private EasyLoadListActivity injectEasyLoadListActivity(
        EasyLoadListActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class ProfitStatusSubcomponentFactory
      implements ProfitStatusSubcomponent.Factory {
    @Override
    public ProfitStatusSubcomponent create(ProfitStatusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfitStatusSubcomponentImpl(activity);
    }
  }

  /**
   * Wires ProfitStatusActivity with a factory that maps only ProfitStatusViewModel, plus the
   * base-activity members.
   */
  private final class ProfitStatusSubcomponentImpl
      implements ProfitStatusSubcomponent {
    private Provider<ProfitStatusViewModel> profitAndStatusViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ProfitStatusSubcomponentImpl(ProfitStatusActivity activity) {

      initialize(activity);
    }

    /**
     * Assignment order follows dependencies: the view-model provider, then the map that reads it,
     * then the factory that reads the map.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ProfitStatusActivity activity) {
      this.profitAndStatusViewModelProvider =
          ProfitStatusViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              preferenceRepositoryProvider,
              sessionProvider,
              customerDataServiceProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  ProfitStatusViewModel.class,
                  (Provider) profitAndStatusViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(ProfitStatusActivity activity) {
      injectProfitStatusActivity(activity);
    }

    private ProfitStatusActivity injectProfitStatusActivity(
        ProfitStatusActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class FaceTrackerSubcomponentFactory
      implements FaceTrackerSubcomponent.Factory {
    @Override
    public FaceTrackerSubcomponent create(FaceTrackerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FaceTrackerSubcomponentImpl(activity);
    }
  }

  /**
   * Wires FaceTrackerActivity with a com.bradavio.dfs.ui.di.RegistrationViewModel factory, plus the DKyc service.
   */
  private final class FaceTrackerSubcomponentImpl implements FaceTrackerSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> registrationViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private FaceTrackerSubcomponentImpl(FaceTrackerActivity activity) {

      initialize(activity);
    }

    /**
     * The com.bradavio.dfs.ui.di.RegistrationViewModel provider here is this subcomponent's own. CapturedPhotoView and
     * SelfieInstruction build separate ones, so no view model instance is shared among these
     * screens through this wiring.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final FaceTrackerActivity activity) {
      // Not memoized: each get() creates a new com.bradavio.dfs.ui.di.RegistrationViewModel.
      this.registrationViewModelProvider =
          RegistrationViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              preferenceRepositoryProvider,
              sessionProvider,
              customerDataServiceProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  com.bradavio.dfs.ui.di.RegistrationViewModel.class,
                  (Provider) registrationViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(FaceTrackerActivity activity) {
      injectFaceTrackerActivity(activity);
    }

    private FaceTrackerActivity injectFaceTrackerActivity(FaceTrackerActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // dkycService() is called on every inject rather than cached in a field of this
      // subcomponent.
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  private final class CapturedPhotoViewSubcomponentFactory
      implements CapturedPhotoViewSubcomponent.Factory {
    @Override
    public CapturedPhotoViewSubcomponent create(CapturedPhotoViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CapturedPhotoViewSubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as FaceTrackerSubcomponentImpl, for CapturedPhotoViewActivity.
   */
  private final class CapturedPhotoViewSubcomponentImpl
      implements CapturedPhotoViewSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> registrationViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private CapturedPhotoViewSubcomponentImpl(CapturedPhotoViewActivity activity) {

      initialize(activity);
    }

    /**
     * The map needs registrationViewModelProvider already assigned, and the factory needs the map.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CapturedPhotoViewActivity activity) {
      this.registrationViewModelProvider =
          RegistrationViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              preferenceRepositoryProvider,
              sessionProvider,
              customerDataServiceProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  com.bradavio.dfs.ui.di.RegistrationViewModel.class,
                  (Provider) registrationViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(CapturedPhotoViewActivity activity) {
      injectCapturedPhotoViewActivity(activity);
    }

    private CapturedPhotoViewActivity injectCapturedPhotoViewActivity(
        CapturedPhotoViewActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // A fresh dkycService() call per inject, as in the other DKyc screens.
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  private final class SelfieInstructionSubcomponentFactory
      implements SelfieInstructionSubcomponent.Factory {
    @Override
    public SelfieInstructionSubcomponent create(SelfieInstructionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelfieInstructionSubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as FaceTrackerSubcomponentImpl, for SelfieInstructionActivity.
   */
  private final class SelfieInstructionSubcomponentImpl
      implements SelfieInstructionSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> registrationViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SelfieInstructionSubcomponentImpl(SelfieInstructionActivity activity) {

      initialize(activity);
    }

    /**
     * The statements run in dependency order. Moving the map or the factory above the provider it
     * reads would pass null.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final SelfieInstructionActivity activity) {
      this.registrationViewModelProvider =
          RegistrationViewModelFactory.create(
              applicationProvider,
              remoteConfigProvider,
              preferenceRepositoryProvider,
              sessionProvider,
              customerDataServiceProvider,
              remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  com.bradavio.dfs.ui.di.RegistrationViewModel.class,
                  (Provider) registrationViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(SelfieInstructionActivity activity) {
      injectSelfieInstructionActivity(activity);
    }

    private SelfieInstructionActivity injectSelfieInstructionActivity(
        SelfieInstructionActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // A fresh dkycService() call per inject, as in the other DKyc screens.
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  private final class AgentDmoActivitySubcomponentFactory
      implements AgentDmoActivitySubcomponent.Factory {
    @Override
    public AgentDmoActivitySubcomponent create(AgentDmoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AgentDmoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Adds the secure keyboard, cipher, key and SIM-binding members, like the bill-pay transaction
   * subcomponents. It uses AgentDmo-specific keyboard and cipher providers.
   */
  private final class AgentDmoActivitySubcomponentImpl
      implements AgentDmoActivitySubcomponent {
    private Provider<AgentDmoViewModel> agentDmoViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
        mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<AgentDmoActivity> contextProvider;

    private Provider<SecureKeyboard> provideSecureKeyboardProvider;

    private Provider<KeyboardCipher> provideSecureKeyboardCipherProvider;

    private AgentDmoActivitySubcomponentImpl(AgentDmoActivity activity) {

      initialize(activity);
    }

    /**
     * contextProvider must be set before the keyboard provider, and the view-model provider before
     * the map that reads it.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final AgentDmoActivity activity) {
      // Unlike the other subcomponents, the view-model provider itself is memoized. Every get()
      // through this subcomponent returns the same AgentDmoViewModel.
      this.agentDmoViewModelProvider =
          DoubleCheck.provider(
              AgentDmoViewModelFactory.create(
                  applicationProvider,
                  sessionProvider,
                  konaPaymentProvider,
                  remoteConfigProvider));
      this.mapOfClassOfAndProviderOfViewModelProvider =
          MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1)
              .put(
                  AgentDmoViewModel.class,
                  (Provider) agentDmoViewModelProvider)
              .build();
      this.viewModelFactoryProvider =
          DoubleCheck.provider(
              ViewModelFactoryProvider.create(
                  mapOfClassOfAndProviderOfViewModelProvider));
      // The keyboard is built from this create-time activity, so inject must receive the same
      // instance.
      this.contextProvider = InstanceFactory.<AgentDmoActivity>create(activity);
      // Memoized: one keyboard per subcomponent, built on the first get() during injection.
      this.provideSecureKeyboardProvider =
          DoubleCheck.provider(
              AgentDmoKeyboardProvider.create(contextProvider, secureKeyboardProvider));
      // The cipher provider takes no inputs. One cipher is kept per subcomponent.
      this.provideSecureKeyboardCipherProvider =
          DoubleCheck.provider(AgentDmoCipherProvider.create());
    }

    @Override
    public void inject(AgentDmoActivity activity) {
      injectAgentDmoActivity(activity);
    }

    private AgentDmoActivity injectAgentDmoActivity(AgentDmoActivity instance) {

      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(
          instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, provideSecureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(
          instance, provideSecureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(
          instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      // dfsDataRepository() is called on every inject, as in the bill-pay transaction
      // subcomponents.
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per call. Nothing is cached here, so each activity passed in gets its
   * own providers and its own memoised factory.
   */
  private final class AdditionalInfoSubcomponentBuilder implements AdditionalInfoActivitySubcomponent.Factory {
    @Override
    public AdditionalInfoActivitySubcomponent create(AdditionalInfoActivity activity) {
      // Rejects a null activity with NullPointerException before any subcomponent state is built.
      Preconditions.checkNotNull(activity);
      return new AdditionalInfoSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for AdditionalInfoActivity: a single com.bradavio.dfs.ui.di.RegistrationViewModel entry behind a
   * memoised factory, plus the shared application-level members.
   */
  private final class AdditionalInfoSubcomponentImpl implements AdditionalInfoActivitySubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * All provider fields are set here, so they are non-null by the time inject() can be called.
     */
    private AdditionalInfoSubcomponentImpl(AdditionalInfoActivity activity) {

      initialize(activity);

    }

    /**
     * Suppression covers only the raw Provider cast in the map builder below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AdditionalInfoActivity activity) {
      // Steps in initialize() are order-dependent. Each line reads the field set by the previous
      // one, so moving a line up would capture null instead of the provider.
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      // The raw (Provider) cast is needed because Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> is not a
      // Provider<ViewModel> under Java generics. This is what the unchecked warning on
      // initialize() covers. The map has exactly one entry, sized by builder(1), and holds the
      // provider, not a built view model.
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      // DoubleCheck memoises the factory, so repeated inject() calls on this subcomponent share
      // one ViewModelFactory. A second subcomponent instance gets its own.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(AdditionalInfoActivity activity) {
      injectAdditionalInfoActivity(activity);
    }

    /**
     * Sets the four members common to every activity here, then the DKyc service. Each get() is
     * taken at injection time, so a provider that is not scoped hands this activity a fresh
     * instance.
     */
    private AdditionalInfoActivity injectAdditionalInfoActivity(AdditionalInfoActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // dkycService() runs once per injected field. Whether activities share one service depends
      // on that method's scoping, not on this subcomponent.
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class ChannelAppTxSuccessSubcomponentBuilder implements ChannelAppTxSuccessSubcomponent.Factory {
    @Override
    public ChannelAppTxSuccessSubcomponent create(ChannelAppTxSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChannelAppTxSuccessSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for ChannelAppTxSuccessActivity. Its map is keyed by FavoriteViewModel.class,
   * and unlike the DKyc screens it receives no DKyc service.
   */
  private final class ChannelAppTxSuccessSubcomponentImpl implements ChannelAppTxSuccessSubcomponent {
    private Provider<FavoriteViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ChannelAppTxSuccessSubcomponentImpl(ChannelAppTxSuccessActivity activity) {

      initialize(activity);

    }

    /**
     * Same order rule as the other initialize() methods: the view model provider, then the map,
     * then the memoised factory. The raw cast is what needs the suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChannelAppTxSuccessActivity activity) {
      this.viewModelProvider = SuccessDetailViewModel_Factory.create(applicationProvider, sessionProvider, preferenceRepositoryProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(FavoriteViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(ChannelAppTxSuccessActivity activity) {
      injectChannelAppTxSuccessActivity(activity);
    }

    /**
     * Only the four common members are set. Any DKyc service field on this activity is left
     * untouched.
     */
    private ChannelAppTxSuccessActivity injectChannelAppTxSuccessActivity(
        ChannelAppTxSuccessActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class ScanBackIdSubcomponentFactory implements ScanBackIdSubcomponent.Factory {
    @Override
    public ScanBackIdSubcomponent create(ScanBackIdActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanBackIdSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for ScanBackIdActivity. Besides the common members, it receives the DKyc
   * service through two separate injectors.
   */
  private final class ScanBackIdSubcomponentImpl implements ScanBackIdSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ScanBackIdSubcomponentImpl(ScanBackIdActivity activity) {

      initialize(activity);

    }

    /**
     * Same three-step order as the other subcomponents. Each line depends on the field assigned
     * just before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScanBackIdActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(ScanBackIdActivity activity) {
      injectScanBackIdActivity(activity);
    }

    /**
     * The two DKyc fields are filled by separate dkycService() calls. Whether they end up holding
     * the same object depends on how that method scopes its result.
     */
    private ScanBackIdActivity injectScanBackIdActivity(ScanBackIdActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      // Fills the field declared for the ID card decoder, separate from the one set by
      // DKycServiceInjector above.
      IdCardDecoderInjector.injectDkycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Injection graph for ScanFrontIDActivity, wired the same way as the back-side scan. It receives
   * the DKyc service through both injectors.
   */
  private final class ScanFrontIdSubcomponentImpl implements ScanFrontIdSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ScanFrontIdSubcomponentImpl(ScanFrontIDActivity activity) {

      initialize(activity);

    }

    /**
     * Order matters for the same reason as elsewhere. The map and the factory capture the
     * providers assigned before them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScanFrontIDActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(ScanFrontIDActivity activity) {
      injectScanFrontIDActivity(activity);
    }

    /**
     * As for the back-side scan, the two DKyc fields come from two dkycService() calls.
     */
    private ScanFrontIDActivity injectScanFrontIDActivity(ScanFrontIDActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      IdCardDecoderInjector.injectDkycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class ScannedDataBackSubcomponentBuilder implements ScannedDataBackSubcomponent.Factory {
    @Override
    public ScannedDataBackSubcomponent create(ScannedDataBackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScannedDataBackSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for ScannedDataBackActivity: one com.bradavio.dfs.ui.di.RegistrationViewModel entry and the common
   * members only.
   */
  private final class ScannedDataBackSubcomponentImpl implements ScannedDataBackSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ScannedDataBackSubcomponentImpl(ScannedDataBackActivity activity) {

      initialize(activity);

    }

    /**
     * The view model provider must be set before the map, and the map before the memoised factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScannedDataBackActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(ScannedDataBackActivity activity) {
      injectScannedDataBackActivity(activity);
    }

    /**
     * Sets only the four common members. No DKyc service is injected for this screen.
     */
    private ScannedDataBackActivity injectScannedDataBackActivity(
        ScannedDataBackActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class ScannedDataFrontSubcomponentBuilder implements ScannedDataFrontSubcomponent.Factory {
    @Override
    public ScannedDataFrontSubcomponent create(ScannedDataFrontActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScannedDataFrontSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for ScannedDataFrontActivity, matching the back-side scanned-data screen.
   */
  private final class ScannedDataFrontSubcomponentImpl implements ScannedDataFrontSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ScannedDataFrontSubcomponentImpl(ScannedDataFrontActivity activity) {

      initialize(activity);

    }

    /**
     * The same order rule applies: provider, then map, then memoised factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScannedDataFrontActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(ScannedDataFrontActivity activity) {
      injectScannedDataFrontActivity(activity);
    }

    /**
     * Sets only the four common members, as for the back-side scanned data.
     */
    private ScannedDataFrontActivity injectScannedDataFrontActivity(
        ScannedDataFrontActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class UploadPhotoSubcomponentBuilder implements UploadPhotoActivitySubcomponent.Factory {
    @Override
    public UploadPhotoActivitySubcomponent create(UploadPhotoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadPhotoSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for UploadPhotoActivity: one com.bradavio.dfs.ui.di.RegistrationViewModel entry, the common members
   * and the DKyc service.
   */
  private final class UploadPhotoSubcomponentImpl implements UploadPhotoActivitySubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private UploadPhotoSubcomponentImpl(UploadPhotoActivity activity) {

      initialize(activity);

    }

    /**
     * Each line reads the field set by the one before it, so the order must stay as written.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UploadPhotoActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(UploadPhotoActivity activity) {
      injectUploadPhotoActivity(activity);
    }

    /**
     * The common members come first, then a single DKyc service from dkycService().
     */
    private UploadPhotoActivity injectUploadPhotoActivity(UploadPhotoActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class UploadSignatureSubcomponentBuilder implements UploadSignatureActivitySubcomponent.Factory {
    @Override
    public UploadSignatureActivitySubcomponent create(UploadSignatureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadSignatureSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for UploadSignatureActivity, wired the same way as the photo upload.
   */
  private final class UploadSignatureSubcomponentImpl implements UploadSignatureActivitySubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private UploadSignatureSubcomponentImpl(UploadSignatureActivity activity) {

      initialize(activity);

    }

    /**
     * The same three-step order is required here: provider, then map, then memoised factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UploadSignatureActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(UploadSignatureActivity activity) {
      injectUploadSignatureActivity(activity);
    }

    /**
     * The common members come first, then one DKyc service.
     */
    private UploadSignatureActivity injectUploadSignatureActivity(UploadSignatureActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class UploadStatusSubcomponentBuilder implements UploadStatusActivitySubcomponent.Factory {
    @Override
    public UploadStatusActivitySubcomponent create(UploadStatusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadStatusSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for UploadStatusActivity, wired the same way as the other upload screens.
   */
  private final class UploadStatusSubcomponentImpl implements UploadStatusActivitySubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private UploadStatusSubcomponentImpl(UploadStatusActivity activity) {

      initialize(activity);

    }

    /**
     * The view model provider, the map and the factory must be assigned in this order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UploadStatusActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(UploadStatusActivity activity) {
      injectUploadStatusActivity(activity);
    }

    /**
     * The common members come first, then one DKyc service.
     */
    private UploadStatusActivity injectUploadStatusActivity(UploadStatusActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class DkycConfirmationSubcomponentBuilder implements DkycConfirmationActivitySubcomponent.Factory {
    @Override
    public DkycConfirmationActivitySubcomponent create(DkycConfirmationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DkycConfirmationSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for DkycConfirmationActivity: one com.bradavio.dfs.ui.di.RegistrationViewModel entry, the common
   * members and the DKyc service.
   */
  private final class DkycConfirmationSubcomponentImpl implements DkycConfirmationActivitySubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private DkycConfirmationSubcomponentImpl(DkycConfirmationActivity activity) {

      initialize(activity);

    }

    /**
     * Same order rule as the other initialize() methods.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DkycConfirmationActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(DkycConfirmationActivity activity) {
      injectDkycConfirmationActivity(activity);
    }

    /**
     * The common members come first, then one DKyc service.
     */
    private DkycConfirmationActivity injectDkycConfirmationActivity(
        DkycConfirmationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Rejects a null activity with NullPointerException, then builds a fresh subcomponent.
   */
  private final class UploadTradeLicenseSubcomponentBuilder implements UploadTradeLicenseSubcomponent.Factory {
    @Override
    public UploadTradeLicenseSubcomponent create(UploadTradeLicenseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UploadTradeLicenseSubcomponentImpl(activity);
    }
  }

  /**
   * Injection graph for UploadTradeLicenseActivity, wired the same way as the other upload
   * screens.
   */
  private final class UploadTradeLicenseSubcomponentImpl implements UploadTradeLicenseSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private UploadTradeLicenseSubcomponentImpl(UploadTradeLicenseActivity activity) {

      initialize(activity);

    }

    /**
     * Each step captures the field assigned by the step before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UploadTradeLicenseActivity activity) {
      this.viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(UploadTradeLicenseActivity activity) {
      injectUploadTradeLicenseActivity(activity);
    }

    /**
     * The common members come first, then one DKyc service.
     */
    private UploadTradeLicenseActivity injectUploadTradeLicenseActivity(
        UploadTradeLicenseActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one ScanFrontIDActivity.
   */
  private final class ScanFrontIdSubcomponentFactory implements ScanFrontIdSubcomponent.Factory {
    @Override
    public ScanFrontIdSubcomponent create(ScanFrontIDActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent exists. The same
      // check guards every factory in this class.
      Preconditions.checkNotNull(activity);
      return new ScanFrontIdSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the detail-edit screen. It uses the same com.bradavio.dfs.ui.di.RegistrationViewModel key as the
   * input screen, but each subcomponent builds its own providers, so nothing here makes the two
   * screens share a view model instance.
   */
  private final class IdCardDetailEditSubcomponentImpl implements IdCardDetailEditSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private IdCardDetailEditSubcomponentImpl(IdCardDetailEditActivity activity) {
      initialize(activity);
    }

    /**
     * The order is fixed. The map wraps the view-model provider and the factory wraps the map, so
     * moving a line up would hand a still-null field to the next step. The activity argument is
     * not read here.
     */
    private void initialize(final IdCardDetailEditActivity activity) {

      viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      // The raw Provider cast is needed because Java generics do not accept
      // Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> as Provider<ViewModel>. The map is sized for its one
      // entry, so the factory can supply com.bradavio.dfs.ui.di.RegistrationViewModel and no other class.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      // DoubleCheck memoizes the factory. The first get() creates the ViewModelFactory, and every
      // later get() on this subcomponent returns that same instance, even across threads.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(IdCardDetailEditActivity activity) {
      injectMembers(activity);
    }

    /**
     * Sets the base-activity fields and the d-kyc service, then returns the same instance it was
     * given. The view model factory is created on the first call here, not when the subcomponent
     * is built.
     */
    private IdCardDetailEditActivity injectMembers(IdCardDetailEditActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      // dkycService() is called on the outer component for each injection, not cached by this
      // subcomponent.
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  private final class IdCardDetailEditSubcomponentFactory implements IdCardDetailEditSubcomponent.Factory {
    @Override
    public IdCardDetailEditSubcomponent create(IdCardDetailEditActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IdCardDetailEditSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the ID-card input screen. Its wiring matches the detail-edit screen except
   * for one extra injection in injectMembers.
   */
  private final class IdCardInputSubcomponentImpl implements IdCardInputSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private IdCardInputSubcomponentImpl(IdCardInputActivity activity) {
      initialize(activity);
    }

    private void initialize(final IdCardInputActivity activity) {

      viewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(IdCardInputActivity activity) {
      injectMembers(activity);
    }

    /**
     * Both DKycServiceInjector and IdCardDecoderInjector write to this activity, so it receives
     * the d-kyc service twice.
     */
    private IdCardInputActivity injectMembers(IdCardInputActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      // This is a separate dkycService() call from the one just above. Whether both fields hold
      // the same object depends on dkycService(), not on this method.
      IdCardDecoderInjector.injectDkycService(instance, dkycService());
      return instance;
    }
  }

  private final class IdCardInputSubcomponentFactory implements IdCardInputSubcomponent.Factory {
    @Override
    public IdCardInputSubcomponent create(IdCardInputActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IdCardInputSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the ID-card capture screen. No d-kyc service is injected here, only the
   * base-activity fields.
   */
  private final class IdCardCaptureSubcomponentImpl implements IdCardCaptureSubcomponent {
    private Provider<IdCardCaptureViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private IdCardCaptureSubcomponentImpl(IdCardCaptureActivity activity) {
      initialize(activity);
    }

    private void initialize(final IdCardCaptureActivity activity) {

      // This view model depends only on the application, with no network, preference or config
      // provider.
      viewModelProvider = IdCardCaptureViewModelFactory.create(applicationProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(IdCardCaptureViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(IdCardCaptureActivity activity) {
      injectMembers(activity);
    }

    private IdCardCaptureActivity injectMembers(IdCardCaptureActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class IdCardCaptureSubcomponentFactory implements IdCardCaptureSubcomponent.Factory {
    @Override
    public IdCardCaptureSubcomponent create(IdCardCaptureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IdCardCaptureSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the customer contact screen. Besides the usual view model factory it supplies
   * two dial-number strings.
   */
  private final class CustomerContactUsSubcomponent implements CustomerContactUsActivitySubcomponent {
    private Provider<com.bradavio.dfs.customer.ui.contactus.ContactUsViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private Provider<String> customerCareDialNumber1Provider;
    private Provider<String> customerCareDialNumber2Provider;
    private CustomerContactUsSubcomponent(CustomerContactUsActivity activity) {
      initialize(activity);
    }

    private void initialize(final CustomerContactUsActivity activity) {

      viewModelProvider = ContactUsFactory.create(applicationProvider, sessionProvider, localDataRepositoryProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.customer.ui.contactus.ContactUsViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Memoized per subcomponent. The number is derived from remote config on the first get() and
      // then kept, so a later remote config change does not reach activities served by this
      // subcomponent.
      this.customerCareDialNumber1Provider = DoubleCheck.provider(CustomerCareDialNumber1Factory.create(remoteConfigProvider));
      // Memoized the same way as the first number, on its own provider. The first get() of one
      // does not fix the value of the other.
      this.customerCareDialNumber2Provider = DoubleCheck.provider(CustomerCareDialNumber2Factory.create(remoteConfigProvider));
    }

    @Override
    public void inject(CustomerContactUsActivity activity) {
      injectMembers(activity);
    }

    /**
     * The dial numbers are resolved last, after the base fields. The first injection is what
     * triggers the remote config read for both.
     */
    private CustomerContactUsActivity injectMembers(CustomerContactUsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      CustomerContactUsActivityMembersInjector.injectCustomerCareDialNumber1(instance, customerCareDialNumber1Provider.get());
      CustomerContactUsActivityMembersInjector.injectCustomerCareDialNumber2(instance, customerCareDialNumber2Provider.get());
      return instance;
    }
  }

  private final class CustomerContactUsSubcomponentFactory implements CustomerContactUsActivitySubcomponent.Factory {
    @Override
    public CustomerContactUsActivitySubcomponent create(CustomerContactUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerContactUsSubcomponent(activity);
    }
  }

  /**
   * Subcomponent for the limit screen. It is the only one here whose view model is given the
   * activity itself.
   */
  private final class LimitSubcomponentImpl implements LimitSubcomponent {
    private Provider<LimitActivity> activityProvider;
    private Provider<LimitViewModel> limitViewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private LimitSubcomponentImpl(LimitActivity activity) {
      initialize(activity);
    }

    /**
     * The activity must be wrapped before the view-model provider is created, because
     * LimitViewModelFactory receives that wrapper.
     */
    private void initialize(final LimitActivity activity) {

      // InstanceFactory lets the activity be passed where a Provider is expected, and every get()
      // returns this same activity. Null has already been rejected by the factory's check.
      this.activityProvider = InstanceFactory.create(activity);
      this.limitViewModelProvider = LimitViewModelFactory.create(activityProvider, applicationProvider, sessionProvider, remoteConfigProvider, preferenceRepositoryProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(LimitViewModel.class, (Provider) limitViewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(LimitActivity activity) {
      injectMembers(activity);
    }

    private LimitActivity injectMembers(LimitActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class LimitSubcomponentFactory implements LimitSubcomponent.Factory {
    @Override
    public LimitSubcomponent create(LimitActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LimitSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the people-details screen. It has the same dependency set as the contact
   * screen's view model: application, API service and local data.
   */
  private final class PeoplesDetailsSubcomponentImpl implements PeoplesDetailsSubcomponent {
    private Provider<PeoplesDetailViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private PeoplesDetailsSubcomponentImpl(PeoplesDetailsActivity activity) {
      initialize(activity);
    }

    private void initialize(final PeoplesDetailsActivity activity) {

      viewModelProvider = PeopleDetailsViewModelFactory.create(applicationProvider, sessionProvider, localDataRepositoryProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(PeoplesDetailViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(PeoplesDetailsActivity activity) {
      injectMembers(activity);
    }

    private PeoplesDetailsActivity injectMembers(PeoplesDetailsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class PeoplesDetailsSubcomponentFactory implements PeoplesDetailsSubcomponent.Factory {
    @Override
    public PeoplesDetailsSubcomponent create(PeoplesDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PeoplesDetailsSubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the activation-success screen. Its view model is built with the payment data
   * provider alongside the API and preferences.
   */
  private final class ActivationSuccessSubcomponent implements ActivationSuccessActivitySubcomponent {
    private Provider<ActivationSuccessViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private ActivationSuccessSubcomponent(ActivationSuccessActivity activity) {
      initialize(activity);
    }

    private void initialize(final ActivationSuccessActivity activity) {

      viewModelProvider = ActivationSuccessFactory.create(applicationProvider, konaPaymentProvider, sessionProvider, preferenceRepositoryProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ActivationSuccessViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(ActivationSuccessActivity activity) {
      injectMembers(activity);
    }

    private ActivationSuccessActivity injectMembers(ActivationSuccessActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class ActivationSuccessSubcomponentFactory implements ActivationSuccessActivitySubcomponent.Factory {
    @Override
    public ActivationSuccessActivitySubcomponent create(ActivationSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ActivationSuccessSubcomponent(activity);
    }
  }

  /**
   * Subcomponent for the DPS transaction history screen.
   */
  private final class DpsTransactionHistorySubcomponentImpl implements DpsTransactionHistorySubcomponent {
    private Provider<DpsTransactionHistoryViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private DpsTransactionHistorySubcomponentImpl(DpsTransactionHistoryActivity activity) {
      initialize(activity);
    }

    private void initialize(final DpsTransactionHistoryActivity activity) {

      // This view model takes the widest set of outer providers in this class. Any of them left
      // unset on the outer component would surface only when the view model is first created.
      viewModelProvider = DpsTransactionHistoryViewModelFactory.create(applicationProvider, sessionProvider, preferenceRepositoryProvider, dfsRepositoryProvider, localDataRepositoryProvider, konaPaymentProvider, remoteConfigProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DpsTransactionHistoryViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(DpsTransactionHistoryActivity activity) {
      injectMembers(activity);
    }

    private DpsTransactionHistoryActivity injectMembers(DpsTransactionHistoryActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class DpsTransactionHistorySubcomponentFactory implements DpsTransactionHistorySubcomponent.Factory {
    @Override
    public DpsTransactionHistorySubcomponent create(DpsTransactionHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DpsTransactionHistorySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the generic success screen.
   */
  private final class SuccessSubcomponent implements SuccessActivitySubcomponent {
    private Provider<SuccessViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private SuccessSubcomponent(SuccessActivity activity) {
      initialize(activity);
    }

    private void initialize(final SuccessActivity activity) {

      // Among the view models here, only SuccessViewModel receives the deeplink provider service.
      viewModelProvider = SuccessViewModel_Factory.create(applicationProvider, deeplinkProviderServiceProvider, sessionProvider);
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SuccessViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(SuccessActivity activity) {
      injectMembers(activity);
    }

    private SuccessActivity injectMembers(SuccessActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class SuccessSubcomponentFactory implements SuccessActivitySubcomponent.Factory {
    @Override
    public SuccessActivitySubcomponent create(SuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SuccessSubcomponent(activity);
    }
  }

  /**
   * Subcomponent for the transaction-success screen. Its view model type is FavoriteViewModel, not
   * a success view model.
   */
  private final class TransactionSuccessSubcomponent implements TransactionSuccessActivitySubcomponent {
    private Provider<FavoriteViewModel> viewModelProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    private TransactionSuccessSubcomponent(TransactionSuccessActivity activity) {
      initialize(activity);
    }

    private void initialize(final TransactionSuccessActivity activity) {

      // SuccessDetailViewModel_Factory produces the FavoriteViewModel registered below.
      viewModelProvider = SuccessDetailViewModel_Factory.create(applicationProvider, sessionProvider, preferenceRepositoryProvider, remoteConfigProvider);
      // The map key is FavoriteViewModel.class, so the activity must request that class from the
      // factory. Any other class has no entry in this map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(FavoriteViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(TransactionSuccessActivity activity) {
      injectMembers(activity);
    }

    /**
     * Only the base-activity fields are set here. The view model itself is created when the
     * activity asks the injected factory for one.
     */
    private TransactionSuccessActivity injectMembers(TransactionSuccessActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class TransactionSuccessSubcomponentFactory implements TransactionSuccessActivitySubcomponent.Factory {
    @Override
    public TransactionSuccessActivitySubcomponent create(TransactionSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TransactionSuccessSubcomponent(activity);
    }
  }

  /**
   * Every factory below rejects a null activity through Preconditions.checkNotNull, which throws
   * NullPointerException before any wiring happens. Each call returns a new subcomponent, so
   * memoized objects are never shared between two activity instances.
   */
  private final class DpsReferConfirmationSubcomponentFactory implements DpsReferConfirmationSubcomponent.Factory {
    @Override
    public DpsReferConfirmationSubcomponent create(DpsReferConfirmationActivity activity) {
      // Failing here on null surfaces the error at creation, not later inside the keyboard or
      // injection wiring.
      Preconditions.checkNotNull(activity);
      return new DpsReferConfirmationSubcomponentImpl(activity);
    }
  }

  private final class TransactionSubcomponentFactory implements TransactionActivitySubcomponent.Factory {
    @Override
    public TransactionActivitySubcomponent create(TransactionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TransactionSubcomponent(activity);
    }
  }

  private final class CustomerLoginSubcomponentFactory implements CustomerLoginActivitySubcomponent.Factory {
    @Override
    public CustomerLoginActivitySubcomponent create(CustomerLoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerLoginSubcomponent(activity);
    }
  }

  private final class DeviceChangePinInputSubcomponentFactory implements DeviceChangePinInputActivitySubcomponent.Factory {
    @Override
    public DeviceChangePinInputActivitySubcomponent create(DeviceChangePinInputActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DeviceChangePinInputSubcomponent(activity);
    }
  }

  private final class CheckUserStatusSubcomponentFactory implements CheckUserStatusSubcomponent.Factory {
    @Override
    public CheckUserStatusSubcomponent create(CheckUserStatusActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CheckUserStatusSubcomponentImpl(activity);
    }
  }

  private final class AccountTypeSubcomponentFactory implements AccountTypeActivitySubcomponent.Factory {
    @Override
    public AccountTypeActivitySubcomponent create(AccountTypeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccountTypeSubcomponent(activity);
    }
  }

  private final class NewMnoSelectionSubcomponentFactory implements NewMnoSelectionActivitySubcomponent.Factory {
    @Override
    public NewMnoSelectionActivitySubcomponent create(NewMnoSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NewMnoSelectionSubcomponent(activity);
    }
  }

  /**
   * This subcomponent gives MnoSelectionActivity a ViewModelFactory wired for both
   * com.bradavio.dfs.ui.di.RegistrationViewModel and MnoViewModel. It also injects the DKyc service.
   */
  private final class MnoSelectionSubcomponent implements MnoSelectionActivitySubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> RegistrationViewModelProvider;

    private Provider<MnoViewModel> MnoViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Wiring runs once, in the constructor; every later inject call reuses the same providers and
     * the same memoized ViewModelFactory.
     */
    private MnoSelectionSubcomponent(MnoSelectionActivity activity) {
      initialize(activity);
    }

    private void initialize(final MnoSelectionActivity activity) {
      // This provider is not wrapped in DoubleCheck, unlike the ViewModelFactory below. Any reuse
      // of view model instances is therefore left to whatever reads the map.
      this.RegistrationViewModelProvider =
          ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);

      this.MnoViewModelProvider =
          MnoSelectionViewModelFactory.create(applicationProvider, sessionProvider, localDataRepositoryProvider, konaPaymentProvider, remoteConfigProvider);

      // The map captures the provider references when build() runs, so both view model providers
      // must be assigned above first. The capacity 2 matches the two put calls. The raw Provider
      // casts are needed because Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> is not a Provider<ViewModel>
      // under Java's invariant generics.
      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) RegistrationViewModelProvider)
          .put(MnoViewModel.class, (Provider) MnoViewModelProvider)
          .build();

      // DoubleCheck memoizes the factory, so every get() on this subcomponent returns the same
      // ViewModelFactory. Each Factory.create call builds a new subcomponent, so this cache lasts
      // for one injected activity rather than for the whole app.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(MnoSelectionActivity activity) {
      injectMnoSelectionActivity(activity);
    }

    /**
     * The ViewModelFactory is fetched first; its first get() creates and caches it for this
     * subcomponent. The instance is returned for chaining, and inject discards it.
     */
    private MnoSelectionActivity injectMnoSelectionActivity(MnoSelectionActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * This uses the same two view model map as MnoSelectionSubcomponent, and injects only the base
   * activity members.
   */
  private final class NewMnoSelectionSubcomponent implements NewMnoSelectionActivitySubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> RegistrationViewModelProvider;

    private Provider<MnoViewModel> MnoViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private NewMnoSelectionSubcomponent(NewMnoSelectionActivity activity) {
      initialize(activity);
    }

    private void initialize(final NewMnoSelectionActivity activity) {
      this.RegistrationViewModelProvider =
          ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);

      this.MnoViewModelProvider =
          MnoSelectionViewModelFactory.create(applicationProvider, sessionProvider, localDataRepositoryProvider, konaPaymentProvider, remoteConfigProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) RegistrationViewModelProvider)
          .put(MnoViewModel.class, (Provider) MnoViewModelProvider)
          .build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(NewMnoSelectionActivity activity) {
      injectNewMnoSelectionActivity(activity);
    }

    private NewMnoSelectionActivity injectNewMnoSelectionActivity(NewMnoSelectionActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent uses the same TransactionViewModel wiring as TransactionSubcomponent. It
   * adds a secure keyboard bound to the confirmation activity, plus SIM binding members.
   */
  private final class DpsReferConfirmationSubcomponentImpl implements DpsReferConfirmationSubcomponent {
    private Provider<TransactionViewModel> TransactionViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<DpsReferConfirmationActivity> dpsReferConfirmationActivityProvider;

    private Provider<SecureKeyboard> keyboardProvider;

    private Provider<KeyboardCipher> keyboardCipherProvider;

    private DpsReferConfirmationSubcomponentImpl(DpsReferConfirmationActivity activity) {
      initialize(activity);
    }

    private void initialize(final DpsReferConfirmationActivity activity) {
      this.TransactionViewModelProvider =
          TransactionViewModelFactory.create(applicationProvider, sessionProvider, localDataRepositoryProvider, remoteConfigProvider, konaPaymentProvider, preferenceRepositoryProvider, remoteConfigProvider);

      // The map holds a single entry, so the ViewModelFactory here is wired only for
      // TransactionViewModel.
      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(TransactionViewModel.class, (Provider) TransactionViewModelProvider).build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));

      // This wraps the activity so the keyboard factory can take it as a Provider; it always
      // returns this one activity.
      this.dpsReferConfirmationActivityProvider = InstanceFactory.create(activity);

      // The keyboard is built on the first get() and then cached. It combines this activity with
      // the shared keyboard configuration from the outer component, giving one keyboard per
      // subcomponent.
      this.keyboardProvider =
          DoubleCheck.provider(DpsReferConfirmationKeyboardFactory.create( dpsReferConfirmationActivityProvider, secureKeyboardProvider));

      // The cipher factory takes no inputs, and DoubleCheck keeps a single cipher for the life of
      // this subcomponent.
      this.keyboardCipherProvider = DoubleCheck.provider(DpsReferConfirmationCipherFactory.create());
    }

    @Override
    public void inject(DpsReferConfirmationActivity activity) {
      injectDpsReferConfirmationActivity(activity);
    }

    /**
     * Base activity members are injected first, then the secure keyboard, cipher and key, then the
     * SIM binding members. Keyboard and cipher come from DoubleCheck providers, so injecting the
     * same activity twice hands it the same keyboard and cipher objects.
     */
    private DpsReferConfirmationActivity injectDpsReferConfirmationActivity(DpsReferConfirmationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, keyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, keyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  /**
   * This subcomponent's map holds only com.bradavio.dfs.customer.ui.login.LoginViewModel. It also creates a login keyboard and cipher
   * that live as long as this subcomponent.
   */
  private final class CustomerLoginSubcomponent implements CustomerLoginActivitySubcomponent {
    private Provider<com.bradavio.dfs.customer.ui.login.LoginViewModel> LoginViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<CustomerLoginActivity> customerLoginActivityProvider;

    /**
     * This field hides the outer secureKeyboardProvider, which holds the shared
     * SecureKeyboardConfig. Inside this class the outer one can only be reached as
     * AppComponentImpl.this.secureKeyboardProvider.
     */
    private Provider<SecureKeyboard> secureKeyboardProvider;

    private Provider<KeyboardCipher> secureKeyboardCipherProvider;

    private CustomerLoginSubcomponent(CustomerLoginActivity activity) {
      initialize(activity);
    }

    private void initialize(final CustomerLoginActivity activity) {
      // The login view model is the only one here that receives the deep link holder and the data
      // cleaner providers.
      this.LoginViewModelProvider =
          DashboardViewModelFactory.create(applicationProvider, sessionProvider, localDataRepositoryProvider, konaPaymentProvider, preferenceRepositoryProvider, remoteConfigProvider, deeplinkProviderServiceProvider, dataCleanerProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.customer.ui.login.LoginViewModel.class, (Provider) LoginViewModelProvider).build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));

      this.customerLoginActivityProvider = InstanceFactory.create(activity);

      // The AppComponentImpl.this qualifier is required because this class declares its own
      // secureKeyboardProvider field, which hides the outer one. Without it the expression would
      // read the inner field, which is still null here because it is the field being assigned. The
      // login keyboard would then be built without the shared keyboard configuration.
      this.secureKeyboardProvider =
          DoubleCheck.provider(SecureKeyboardFactory.create( customerLoginActivityProvider, AppComponentImpl.this.secureKeyboardProvider));

      // The cipher is created with no inputs and cached here, separate from the ciphers of the
      // other keyboard-bearing subcomponents.
      this.secureKeyboardCipherProvider = DoubleCheck.provider(SecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(CustomerLoginActivity activity) {
      injectCustomerLoginActivity(activity);
    }

    /**
     * Injection order matches the other keyboard subcomponents: base members, then keyboard,
     * cipher and key, then SIM binding.
     */
    private CustomerLoginActivity injectCustomerLoginActivity(CustomerLoginActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, secureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, secureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  /**
   * This uses the same two view model map as the MNO selection subcomponents, plus DKyc service
   * injection on the account type activity.
   */
  private final class AccountTypeSubcomponent implements AccountTypeActivitySubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> RegistrationViewModelProvider;

    private Provider<MnoViewModel> MnoViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private AccountTypeSubcomponent(AccountTypeActivity activity) {
      initialize(activity);
    }

    private void initialize(final AccountTypeActivity activity) {
      this.RegistrationViewModelProvider =
          ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);

      this.MnoViewModelProvider =
          MnoSelectionViewModelFactory.create(applicationProvider, sessionProvider, localDataRepositoryProvider, konaPaymentProvider, remoteConfigProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
          .put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, (Provider) RegistrationViewModelProvider)
          .put(MnoViewModel.class, (Provider) MnoViewModelProvider)
          .build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(AccountTypeActivity activity) {
      injectAccountTypeActivity(activity);
    }

    private AccountTypeActivity injectAccountTypeActivity(AccountTypeActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * This subcomponent wires TransactionActivity with a TransactionViewModel factory, a secure
   * keyboard bound to the activity, and SIM binding members.
   */
  private final class TransactionSubcomponent implements TransactionActivitySubcomponent {
    private Provider<TransactionViewModel> TransactionViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<TransactionActivity> transactionActivityProvider;

    private Provider<SecureKeyboard> keyboardProvider;

    private Provider<KeyboardCipher> keyboardCipherProvider;

    private TransactionSubcomponent(TransactionActivity activity) {
      initialize(activity);
    }

    private void initialize(final TransactionActivity activity) {
      this.TransactionViewModelProvider =
          TransactionViewModelFactory.create(applicationProvider, sessionProvider, localDataRepositoryProvider, remoteConfigProvider, konaPaymentProvider, preferenceRepositoryProvider, remoteConfigProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(TransactionViewModel.class, (Provider) TransactionViewModelProvider).build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));

      // The keyboard factory below needs the activity as a Provider; this one always returns the
      // injected activity.
      this.transactionActivityProvider = InstanceFactory.create(activity);

      // The keyboard is cached per subcomponent, so it is tied to the one activity this
      // subcomponent was created for.
      this.keyboardProvider =
          DoubleCheck.provider(TransactionSecureKeyboardFactory.create( transactionActivityProvider, secureKeyboardProvider));

      this.keyboardCipherProvider = DoubleCheck.provider(TransactionSecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(TransactionActivity activity) {
      injectTransactionActivity(activity);
    }

    private TransactionActivity injectTransactionActivity(TransactionActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, keyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, keyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  /**
   * This subcomponent wires only CheckUserStatusViewModel and the base activity members; no
   * keyboard or SIM binding members are injected.
   */
  private final class CheckUserStatusSubcomponentImpl implements CheckUserStatusSubcomponent {
    private Provider<CheckUserStatusViewModel> CheckUserStatusViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private CheckUserStatusSubcomponentImpl(CheckUserStatusActivity activity) {
      initialize(activity);
    }

    private void initialize(final CheckUserStatusActivity activity) {
      this.CheckUserStatusViewModelProvider =
          CheckUserStatusFactory.create(applicationProvider, sessionProvider, localDataRepositoryProvider, preferenceRepositoryProvider, remoteConfigProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(CheckUserStatusViewModel.class, (Provider) CheckUserStatusViewModelProvider).build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));
    }

    @Override
    public void inject(CheckUserStatusActivity activity) {
      injectCheckUserStatusActivity(activity);
    }

    private CheckUserStatusActivity injectCheckUserStatusActivity(CheckUserStatusActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent gives DeviceChangePinInputActivity a view model, a secure keyboard with
   * cipher and key, and SIM binding members.
   */
  private final class DeviceChangePinInputSubcomponent implements DeviceChangePinInputActivitySubcomponent {
    private Provider<DeviceChangePinViewModel> DeviceChangePinViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> MapOfClassOfAndProviderOfProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<DeviceChangePinInputActivity> deviceChangePinInputActivityProvider;

    private Provider<SecureKeyboard> keyboardProvider;

    private Provider<KeyboardCipher> keyboardCipherProvider;

    private DeviceChangePinInputSubcomponent(DeviceChangePinInputActivity activity) {
      initialize(activity);
    }

    private void initialize(final DeviceChangePinInputActivity activity) {
      // This view model is built from four shared providers; remote config is not among them,
      // unlike the other view models here.
      this.DeviceChangePinViewModelProvider =
          DeviceChangeFactory.create(applicationProvider, sessionProvider, localDataRepositoryProvider, preferenceRepositoryProvider);

      this.MapOfClassOfAndProviderOfProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DeviceChangePinViewModel.class, (Provider) DeviceChangePinViewModelProvider).build();

      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create( MapOfClassOfAndProviderOfProvider));

      this.deviceChangePinInputActivityProvider = InstanceFactory.create(activity);

      // The keyboard is built from this activity and the shared keyboard configuration, then
      // cached for this subcomponent.
      this.keyboardProvider =
          DoubleCheck.provider(com.bradavio.dfs.customer.ui.devicechange.SecureKeyboardFactory.create( deviceChangePinInputActivityProvider, secureKeyboardProvider));

      this.keyboardCipherProvider = DoubleCheck.provider(com.bradavio.dfs.customer.ui.devicechange.SecureKeyboardCipherFactory.create());
    }

    @Override
    public void inject(DeviceChangePinInputActivity activity) {
      injectDeviceChangePinInputActivity(activity);
    }

    /**
     * The order matches the other keyboard subcomponents, so the base members are set before any
     * keyboard member.
     */
    private DeviceChangePinInputActivity injectDeviceChangePinInputActivity(DeviceChangePinInputActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, keyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, keyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      return instance;
    }
  }

  /**
   * Each factory rejects a null activity when the subcomponent is created with checkNotNull's
   * NullPointerException, so the failure shows up at the create call rather than during a later
   * injection step.
   */
  private final class SelfRegistrationSubcomponentFactory implements SelfRegistrationSubcomponent.Factory {
    @Override
    public SelfRegistrationSubcomponent create(SelfRegistrationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SelfRegistrationSubcomponentImpl(activity);
    }
  }

  private final class StoreLocatorSubcomponentFactory implements StoreLocatorActivitySubcomponent.Factory {
    @Override
    public StoreLocatorActivitySubcomponent create(StoreLocatorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StoreLocatorSubcomponentImpl(activity);
    }
  }

  private final class SplashSubcomponentFactory implements SplashActivitySubcomponent.Factory {
    @Override
    public SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashSubcomponentImpl(activity);
    }
  }

  private final class ContactUsSubcomponentFactory implements ContactUsActivitySubcomponent.Factory {
    @Override
    public ContactUsActivitySubcomponent create(ContactUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactUsSubcomponentImpl(activity);
    }
  }

  private final class PrivacyPolicySubcomponentFactory implements PrivacyPolicySubcomponent.Factory {
    @Override
    public PrivacyPolicySubcomponent create(PrivacyPolicyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrivacyPolicySubcomponentImpl(activity);
    }
  }

  private final class UpdateProfileSubcomponentFactory implements UpdateProfileActivitySubcomponent.Factory {
    @Override
    public UpdateProfileActivitySubcomponent create(UpdateProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateProfileSubcomponentImpl(activity);
    }
  }

  private final class SettingsSubcomponentFactory implements SettingsActivitySubcomponent.Factory {
    @Override
    public SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsSubcomponentImpl(activity);
    }
  }

  private final class TxLogSubcomponentFactory implements TxLogActivitySubcomponent.Factory {
    @Override
    public TxLogActivitySubcomponent create(TxLogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TxLogSubcomponentImpl(activity);
    }
  }

  private final class NfDetailSubcomponentFactory implements NfDetailActivitySubcomponent.Factory {
    @Override
    public NfDetailActivitySubcomponent create(NfDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NfDetailSubcomponentImpl(activity);
    }
  }

  private final class MnoSelectionSubcomponentFactory implements MnoSelectionActivitySubcomponent.Factory {
    @Override
    public MnoSelectionActivitySubcomponent create(MnoSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MnoSelectionSubcomponent(activity);
    }
  }

  /**
   * Provides the self-registration screen's members. com.bradavio.dfs.ui.di.RegistrationViewModel is the only view model
   * class in its map.
   */
  private final class SelfRegistrationSubcomponentImpl implements SelfRegistrationSubcomponent {
    private Provider<com.bradavio.dfs.ui.di.RegistrationViewModel> reviewViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SelfRegistrationSubcomponentImpl(SelfRegistrationActivity activity) {

      initialize(activity);

    }

    /**
     * The view model provider is not wrapped in DoubleCheck, so every get() builds a new
     * com.bradavio.dfs.ui.di.RegistrationViewModel. The ViewModelFactory is wrapped, so this subcomponent keeps one
     * factory.
     */
    private void initialize(SelfRegistrationActivity activity) {
      this.reviewViewModelProvider = ReviewViewModelFactory.create(applicationProvider, remoteConfigProvider, preferenceRepositoryProvider, sessionProvider, customerDataServiceProvider, remoteConfigProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      // The put captures whatever reviewViewModelProvider holds at this moment. The assignment
      // above must therefore run first, or the map would hold null for this key.
      mapBuilder.put(com.bradavio.dfs.ui.di.RegistrationViewModel.class, reviewViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      // DoubleCheck gives lazy, thread-safe memoisation. The ViewModelFactory is built on the
      // first get() and reused for every later injection through this subcomponent.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(SelfRegistrationActivity activity) {
      injectSelfRegistrationActivity(activity);
    }

    /**
     * Base activity members are set first, then the DKyc service. Each call takes its value from a
     * get() made at injection time.
     */
    private SelfRegistrationActivity injectSelfRegistrationActivity(SelfRegistrationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      DKycServiceInjector.injectDKycService(instance, dkycService());
      return instance;
    }
  }

  /**
   * Provides the store locator screen's members. StoreLocatorViewModel is the only view model
   * class in its map.
   */
  private final class StoreLocatorSubcomponentImpl implements StoreLocatorActivitySubcomponent {
    private Provider<StoreLocatorViewModel> storeLocatorViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private StoreLocatorSubcomponentImpl(StoreLocatorActivity activity) {

      initialize(activity);

    }

    private void initialize(StoreLocatorActivity activity) {
      // Wrapped in DoubleCheck, so one StoreLocatorViewModel instance is shared by every get() on
      // this subcomponent, not one per request.
      this.storeLocatorViewModelProvider = DoubleCheck.provider(StoreLocatorViewModel_Factory.create(applicationProvider, sessionProvider));
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(StoreLocatorViewModel.class, storeLocatorViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(StoreLocatorActivity activity) {
      injectStoreLocatorActivity(activity);
    }

    private StoreLocatorActivity injectStoreLocatorActivity(StoreLocatorActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Provides the about screen's members. AboutViewModel is the only view model class in its map.
   */
  private final class AboutSubcomponent implements AboutActivitySubcomponent {
    private Provider<AboutViewModel> aboutViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private AboutSubcomponent(AboutActivity activity) {

      initialize(activity);

    }

    private void initialize(AboutActivity activity) {
      // Not memoised, so each get() yields a fresh AboutViewModel built from the application
      // provider.
      this.aboutViewModelProvider = AboutFactory.create(applicationProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(AboutViewModel.class, aboutViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Provides the splash screen's members. SplashViewModel is the only view model class in its map.
   */
  private final class SplashSubcomponentImpl implements SplashActivitySubcomponent {
    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SplashSubcomponentImpl(SplashActivity activity) {

      initialize(activity);

    }

    private void initialize(SplashActivity activity) {
      // Not memoised, so each get() yields a fresh SplashViewModel.
      this.splashViewModelProvider = SplashViewModel_Factory.create(applicationProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(SplashViewModel.class, splashViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Provides the contact-us screen's members. Besides the shared base members, it injects two
   * customer-care dial number strings.
   */
  private final class ContactUsSubcomponentImpl implements ContactUsActivitySubcomponent {
    private Provider<String> customerCareDialNumber1Provider;

    private Provider<String> customerCareDialNumber2Provider;

    private Provider<com.bradavio.dfs.ui.contactus.ContactUsViewModel> contactUsViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private ContactUsSubcomponentImpl(ContactUsActivity activity) {

      initialize(activity);

    }

    /**
     * The map gets its entry only after contactUsViewModelProvider is assigned, because put stores
     * the provider reference that exists at that point. The dial number providers are not read by
     * the map or the factory, so their later assignment here does not affect them.
     */
    private void initialize(ContactUsActivity activity) {
      this.contactUsViewModelProvider = ContactUsViewModel_Factory.create(applicationProvider);
      // The map is sized for exactly one entry. A screen that needs more view model classes must
      // raise this count together with adding the extra puts.
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(SettingsViewModel.class, contactUsViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
      // Both dial numbers are computed from remote config on the first get() and then cached for
      // the life of this subcomponent. A remote config change after that is not seen by this
      // subcomponent's later injections.
      this.customerCareDialNumber1Provider = DoubleCheck.provider(CustomerCareDialNumber1_Factory.create(remoteConfigProvider));
      this.customerCareDialNumber2Provider = DoubleCheck.provider(CustomerCareDialNumber2_Factory.create(remoteConfigProvider));
    }

    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      ContactUsActivity_MembersInjector.injectCustomerCareDialNumber1(instance, customerCareDialNumber1Provider.get());
      ContactUsActivity_MembersInjector.injectCustomerCareDialNumber2(instance, customerCareDialNumber2Provider.get());
      return instance;
    }
  }

  /**
   * Provides the privacy policy screen's members. PrivacyPolicyViewModel is the only view model
   * class in its map.
   */
  private final class PrivacyPolicySubcomponentImpl implements PrivacyPolicySubcomponent {
    private Provider<PrivacyPolicyViewModel> loadPrivacyPolicyViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private PrivacyPolicySubcomponentImpl(PrivacyPolicyActivity activity) {

      initialize(activity);

    }

    private void initialize(PrivacyPolicyActivity activity) {
      // Not memoised, so each get() builds a new PrivacyPolicyViewModel from the application and
      // remote config providers.
      this.loadPrivacyPolicyViewModelProvider = PolicyViewModelFactory.create(applicationProvider, remoteConfigProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(PrivacyPolicyViewModel.class, loadPrivacyPolicyViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Provides the profile update screen's members. ProfileViewModel is the only view model class in
   * its map.
   */
  private final class UpdateProfileSubcomponentImpl implements UpdateProfileActivitySubcomponent {
    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private UpdateProfileSubcomponentImpl(UpdateProfileActivity activity) {

      initialize(activity);

    }

    private void initialize(UpdateProfileActivity activity) {
      // Memoised with DoubleCheck, so one ProfileViewModel is shared by all requests through this
      // subcomponent. Its six providers are read only when that first instance is built.
      this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModelFactory.create(applicationProvider, dfsRepositoryProvider, preferenceRepositoryProvider, konaPaymentProvider, remoteConfigProvider, sessionProvider));
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(ProfileViewModel.class, profileViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(UpdateProfileActivity activity) {
      injectUpdateProfileActivity(activity);
    }

    private UpdateProfileActivity injectUpdateProfileActivity(UpdateProfileActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Provides the settings screen's members. Besides the shared base members, it injects the
   * application instance and a customer-care dial number.
   */
  private final class SettingsSubcomponentImpl implements SettingsActivitySubcomponent {
    private Provider<String> customerCareDialNumberProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private SettingsSubcomponentImpl(SettingsActivity activity) {

      initialize(activity);

    }

    private void initialize(SettingsActivity activity) {
      // Memoised, so the SettingsViewModel and the eight dependencies it is built from are created
      // once per subcomponent, on the first get().
      this.settingsViewModelProvider = DoubleCheck.provider(SettingsViewModel_Factory.create(applicationProvider, preferenceRepositoryProvider, konaPaymentProvider, dfsRepositoryProvider, customerDataServiceProvider, remoteConfigProvider, sessionProvider, dataCleanerProvider));
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(SettingsViewModel.class, settingsViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
      // The resulting String is cached after the first get(), so each inject through this
      // subcomponent hands over the same value.
      this.customerCareDialNumberProvider = DoubleCheck.provider(SettingsModule_BindDestinationAccountTypeFactory.create(remoteConfigProvider));
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Settings-specific members are set after the shared base members. The dial number is fetched
     * from its memoised provider at this point.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SettingsActivity_MembersInjector.injectDfsApplication(instance, application);
      SettingsActivity_MembersInjector.injectCustomerCareDialNumber(instance, customerCareDialNumberProvider.get());
      return instance;
    }
  }

  /**
   * Provides the transaction log screen's members. It keeps the activity passed to its factory so
   * it can build a dialog manager bound to that activity.
   */
  private final class TxLogSubcomponentImpl implements TxLogActivitySubcomponent {
    private Provider<TxLogViewModel> txLogViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private final TxLogActivity txLogActivity;

    /**
     * The activity is stored before initialize runs, so createDialog always refers to the activity
     * this subcomponent was created for.
     */
    private TxLogSubcomponentImpl(TxLogActivity activity) {
      this.txLogActivity = activity;
      initialize(activity);

    }

    /**
     * Each call returns a new DialogManager for the stored activity. It is not cached, so every
     * injection gets its own instance.
     */
    private DialogManager<TxLogActivity> createDialog() {
      return DialogInstanceFactory.newInstance(txLogActivity);
    }

    private void initialize(TxLogActivity activity) {
      // Memoised, so one TxLogViewModel is shared by every request through this subcomponent.
      this.txLogViewModelProvider = DoubleCheck.provider(TxLogViewModel_Factory.create(applicationProvider, sessionProvider));
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(TxLogViewModel.class, txLogViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(TxLogActivity activity) {
      injectTxLogActivity(activity);
    }

    /**
     * The dialog is built for the activity given to the factory, not for the instance argument.
     * Injecting a different TxLogActivity through the same subcomponent would give it a dialog
     * bound to the first one.
     */
    private TxLogActivity injectTxLogActivity(TxLogActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      TxLogActivity_MembersInjector.injectDfsApplication(instance, application);
      TxLogActivity_MembersInjector.injectDfsDialog(instance, createDialog());
      return instance;
    }
  }

  /**
   * Provides the notification detail screen's members. NotificationViewModel is the only view
   * model class in its map.
   */
  private final class NfDetailSubcomponentImpl implements NfDetailActivitySubcomponent {
    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfTProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private NfDetailSubcomponentImpl(NfDetailActivity activity) {

      initialize(activity);

    }

    private void initialize(NfDetailActivity activity) {
      // Not memoised, so each get() yields a fresh NotificationViewModel.
      this.notificationViewModelProvider = NotificationFactory.create(applicationProvider);
      MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
      mapBuilder.put(NotificationViewModel.class, notificationViewModelProvider);
      this.mapOfClassOfAndProviderOfTProvider = mapBuilder.build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(mapOfClassOfAndProviderOfTProvider));
    }

    @Override
    public void inject(NfDetailActivity activity) {
      injectNfDetailActivity(activity);
    }

    private NfDetailActivity injectNfDetailActivity(NfDetailActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Object graph for one PinInputActivity. It is an inner class so it can read the app-wide
   * providers through AppComponentImpl.this, which means each subcomponent keeps a reference to
   * this component.
   */
  private final class PinInputSubcomponentImpl implements PinInputSubcomponent {
    private Provider<SetPinViewModel> pinInputViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<PinInputActivity> pinInputActivityProvider;

    private Provider<SecureKeyboard> secureKeyboardProvider;

    private Provider<KeyboardCipher> secureKeyboardCipherProvider;

    private final PinInputActivity activity;

    /**
     * Not cached: a new dialog manager is made on every call, always for the activity given at
     * creation, never for the instance passed to inject.
     */
    private DialogManager<PinInputActivity> createDialog() {
      return DialogInstanceFactory.newInstance(activity);
    }

    /**
     * Order matters here. The view-model provider must exist before the map that wraps it, the map
     * before the factory that reads it, and the activity provider before the keyboard provider
     * that takes it as input.
     */
    private void initialize(final PinInputActivity activity) {
      // DoubleCheck memoizes the result, so a subcomponent builds at most one SetPinViewModel no
      // matter how often the factory asks for it.
      this.pinInputViewModelProvider = DoubleCheck.provider(PinSetViewModelFactory.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.localDataRepositoryProvider, AppComponentImpl.this.preferenceRepositoryProvider, AppComponentImpl.this.remoteConfigProvider));
      // The raw cast is needed because Java generics are invariant: a Provider<SetPinViewModel>
      // is not a Provider<ViewModel>. The map holds exactly one entry, keyed by the view model's
      // class.
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(SetPinViewModel.class, (Provider) pinInputViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
      // InstanceFactory rejects null, so the activity must already be non-null, which the
      // builder's check guarantees.
      this.pinInputActivityProvider = InstanceFactory.create(activity);
      // The AppComponentImpl.this qualifier is required because this class's own
      // secureKeyboardProvider field, which holds keyboards, shadows the outer field of the same
      // name, which holds the shared SecureKeyboardConfig.
      this.secureKeyboardProvider = DoubleCheck.provider(PinSetSecureKeyboardFactory.create(this.pinInputActivityProvider, AppComponentImpl.this.secureKeyboardProvider));
      // Memoized, so the keyboard and its cipher stay the same instances for the life of this
      // subcomponent.
      this.secureKeyboardCipherProvider = DoubleCheck.provider(PinSetCipherFactory.create());
    }

    /**
     * The base-activity members are set first, then the keyboard and SIM-binding members, then the
     * dialog. Every value except the per-call dialog and repository comes from a memoized or
     * app-wide provider.
     */
    private PinInputActivity injectMembers(PinInputActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, secureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, secureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, AppComponentImpl.this.secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, AppComponentImpl.this.simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, AppComponentImpl.this.dfsDataRepository());
      // The dialog is bound to the activity stored at creation. Injecting a different
      // PinInputActivity into this subcomponent would give it a dialog owned by another screen.
      PinInputActivityMembersInjector.injectDfsDialog(instance, createDialog());
      return instance;
    }

    private PinInputSubcomponentImpl(PinInputActivity activity) {
      this.activity = activity;

      initialize(activity);
    }

    /**
     * The returned instance is dropped. Callers get their result through the activity's fields.
     */
    @Override
    public void inject(PinInputActivity activity) {
      injectMembers(activity);
    }
  }

  private final class PinInputSubcomponentBuilderImpl implements PinInputSubcomponent.Factory {
    @Override
    public PinInputSubcomponent create(PinInputActivity activity) {
      // Throws NullPointerException on a null activity before any provider is built.
      Preconditions.checkNotNull(activity);
      return new PinInputSubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as the PIN screen, but without a dialog, so the activity is not stored as a field.
   */
  private final class AgentDpsDepositSubcomponentImpl implements AgentDpsDepositActivitySubcomponent {

    private Provider<DpsDepositViewModel> agentDpsDepositViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<AgentDpsDepositActivity> agentDpsDepositActivityProvider;

    private Provider<SecureKeyboard> secureKeyboardProvider;

    private Provider<KeyboardCipher> secureKeyboardCipherProvider;

    private void initialize(final AgentDpsDepositActivity activity) {
      // Unlike most screens here, this view-model provider is not wrapped in DoubleCheck, so this
      // subcomponent does not cache the view model. Whether repeated calls share an instance
      // depends on AgentDpsDepositFactory alone.
      this.agentDpsDepositViewModelProvider = AgentDpsDepositFactory.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.preferenceRepositoryProvider, AppComponentImpl.this.dfsRepositoryProvider, AppComponentImpl.this.localDataRepositoryProvider, AppComponentImpl.this.konaPaymentProvider, AppComponentImpl.this.remoteConfigProvider, AppComponentImpl.this.konaPaymentProvider);
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DpsDepositViewModel.class, (Provider) agentDpsDepositViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
      this.agentDpsDepositActivityProvider = InstanceFactory.create(activity);
      // Built from the activity passed to the constructor. A later inject with another activity
      // still receives this same keyboard.
      this.secureKeyboardProvider = DoubleCheck.provider(AgentDpsDepositKeyboardFactory.create(this.agentDpsDepositActivityProvider, AppComponentImpl.this.secureKeyboardProvider));
      this.secureKeyboardCipherProvider = DoubleCheck.provider(AgentDpsDepositCipherFactory.create());
    }

    private AgentDpsDepositActivity injectMembers(AgentDpsDepositActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, secureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, secureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, AppComponentImpl.this.secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, AppComponentImpl.this.simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, AppComponentImpl.this.dfsDataRepository());
      return instance;
    }

    private AgentDpsDepositSubcomponentImpl(AgentDpsDepositActivity activity) {
      initialize(activity);
    }

    @Override
    public void inject(AgentDpsDepositActivity activity) {
      injectMembers(activity);
    }
  }

  private final class AgentDpsDepositSubcomponentBuilderImpl implements AgentDpsDepositActivitySubcomponent.Factory {
    @Override
    public AgentDpsDepositActivitySubcomponent create(
        AgentDpsDepositActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AgentDpsDepositSubcomponentImpl(activity);
    }
  }

  /**
   * Wires only the base-activity members. There is no secure keyboard, SIM binding or dialog, so
   * the activity is used only to call initialize.
   */
  private final class AgentReferralSubcomponentImpl implements AgentReferralSubcomponent {

    private Provider<DpsReferConfirmationViewModel> agentReferralViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private void initialize(final AgentReferralActivity activity) {
      // Not memoized here, like the deposit screen. Caching rests on DpsReferConfirmationFactory.
      this.agentReferralViewModelProvider = DpsReferConfirmationFactory.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.preferenceRepositoryProvider, AppComponentImpl.this.dfsRepositoryProvider, AppComponentImpl.this.localDataRepositoryProvider, AppComponentImpl.this.konaPaymentProvider, AppComponentImpl.this.remoteConfigProvider);
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DpsReferConfirmationViewModel.class, (Provider) agentReferralViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
    }

    /**
     * Only the four base-activity members are set. Any keyboard or SIM-binding fields on this
     * activity stay unset.
     */
    private AgentReferralActivity injectMembers(AgentReferralActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      return instance;
    }

    private AgentReferralSubcomponentImpl(AgentReferralActivity activity) {
      initialize(activity);
    }

    @Override
    public void inject(AgentReferralActivity activity) {
      injectMembers(activity);
    }
  }

  private final class AgentReferralSubcomponentBuilderImpl implements AgentReferralSubcomponent.Factory {
    @Override
    public AgentReferralSubcomponent create(
        AgentReferralActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AgentReferralSubcomponentImpl(activity);
    }
  }

  /**
   * Keeps the activity only for createDialog. Unlike the other screens, its view model takes just
   * the application and the API service.
   */
  private final class CustomerRegistrationSubcomponentImpl implements CustomerRegistrationSubcomponent {
    private Provider<com.bradavio.dfs.ui.register.RegistrationViewModel> registrationViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private final CustomerRegistrationActivity activity;

    private DialogManager<CustomerRegistrationActivity> createDialog() {
      return DialogInstanceFactory.newInstance(activity);
    }

    private void initialize(final CustomerRegistrationActivity activity) {
      // Memoized per subcomponent. Only the application and DfsApiService providers are passed in.
      this.registrationViewModelProvider = DoubleCheck.provider(RegistrationViewModel_Factory.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider));
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.register.RegistrationViewModel.class, (Provider) registrationViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
    }

    private CustomerRegistrationActivity injectMembers(CustomerRegistrationActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      // The dialog manager is new on each injection and is tied to the activity stored at
      // creation.
      CustomerRegistrationActivity_MembersInjector.injectDfsDialog(instance, createDialog());
      return instance;
    }

    private CustomerRegistrationSubcomponentImpl(CustomerRegistrationActivity activity) {
      this.activity = activity;

      initialize(activity);
    }

    @Override
    public void inject(CustomerRegistrationActivity activity) {
      injectMembers(activity);
    }
  }

  private final class CustomerRegistrationSubcomponentBuilderImpl implements CustomerRegistrationSubcomponent.Factory {
    @Override
    public CustomerRegistrationSubcomponent create(CustomerRegistrationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CustomerRegistrationSubcomponentImpl(activity);
    }
  }

  /**
   * Same keyboard, cipher and SIM-binding wiring as the login and PIN screens, with no dialog.
   */
  private final class CashInSubcomponentImpl implements CashInSubcomponent {

    private Provider<CashInViewModel> cashInViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<CashInActivity> cashInActivityProvider;

    private Provider<SecureKeyboard> secureKeyboardProvider;

    private Provider<KeyboardCipher> secureKeyboardCipherProvider;

    private void initialize(final CashInActivity activity) {
      // The view model depends only on the application, the API service and the local data
      // repository.
      this.cashInViewModelProvider = DoubleCheck.provider(CashInViewModelFactory.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.localDataRepositoryProvider));
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(CashInViewModel.class, (Provider) cashInViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
      this.cashInActivityProvider = InstanceFactory.create(activity);
      // One keyboard per subcomponent, built from this activity and the shared keyboard config.
      this.secureKeyboardProvider = DoubleCheck.provider(CashInSecureKeyboardFactory.create(this.cashInActivityProvider, AppComponentImpl.this.secureKeyboardProvider));
      this.secureKeyboardCipherProvider = DoubleCheck.provider(CashInSecureKeyboardCipherFactory.create());
    }

    private CashInActivity injectMembers(CashInActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, secureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, secureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, AppComponentImpl.this.secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, AppComponentImpl.this.simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, AppComponentImpl.this.dfsDataRepository());
      return instance;
    }

    private CashInSubcomponentImpl(CashInActivity activity) {
      initialize(activity);
    }

    @Override
    public void inject(CashInActivity activity) {
      injectMembers(activity);
    }
  }

  private final class CashInSubcomponentBuilderImpl implements CashInSubcomponent.Factory {
    @Override
    public CashInSubcomponent create(CashInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CashInSubcomponentImpl(activity);
    }
  }

  /**
   * Login wiring. Its view model is the only one here besides the deposit and referral screens
   * that receives the KonaPaymentDataProvider.
   */
  private final class LoginSubcomponentImpl implements LoginSubcomponent {

    private Provider<com.bradavio.dfs.ui.login.LoginViewModel> loginViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private Provider<LoginActivity> loginActivityProvider;

    private Provider<SecureKeyboard> secureKeyboardProvider;

    private Provider<KeyboardCipher> secureKeyboardCipherProvider;

    private void initialize(final LoginActivity activity) {
      // Memoized, so repeated lookups through the factory within one subcomponent return the same
      // com.bradavio.dfs.ui.login.LoginViewModel.
      this.loginViewModelProvider = DoubleCheck.provider(LoginViewModelCreator.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.konaPaymentProvider, AppComponentImpl.this.preferenceRepositoryProvider, AppComponentImpl.this.remoteConfigProvider));
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(com.bradavio.dfs.ui.login.LoginViewModel.class, (Provider) loginViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
      this.loginActivityProvider = InstanceFactory.create(activity);
      this.secureKeyboardProvider = DoubleCheck.provider(LoginKeyboardModule.create(this.loginActivityProvider, AppComponentImpl.this.secureKeyboardProvider));
      this.secureKeyboardCipherProvider = DoubleCheck.provider(LoginCipherFactory.create());
    }

    private LoginActivity injectMembers(LoginActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, secureKeyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, secureKeyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, AppComponentImpl.this.secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, AppComponentImpl.this.simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, AppComponentImpl.this.dfsDataRepository());
      return instance;
    }

    private LoginSubcomponentImpl(LoginActivity activity) {
      initialize(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectMembers(activity);
    }
  }

  private final class LoginSubcomponentBuilderImpl implements LoginSubcomponent.Factory {
    @Override
    public LoginSubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginSubcomponentImpl(activity);
    }
  }

  /**
   * Home screen wiring. There is no secure keyboard or SIM binding, and the screen also receives
   * the application object itself.
   */
  private final class HomeSubcomponentImpl implements HomeSubcomponent {
    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<ViewModelFactory> viewModelFactory;

    private final HomeActivity activity;

    private DialogManager<HomeActivity> createDialog() {
      return DialogInstanceFactory.newInstance(activity);
    }

    private void initialize(final HomeActivity activity) {
      this.homeViewModelProvider = DoubleCheck.provider(HomeViewModelCreator.create(AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider, AppComponentImpl.this.localDataRepositoryProvider, AppComponentImpl.this.remoteConfigProvider));
      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(HomeViewModel.class, (Provider) homeViewModelProvider).build();
      this.viewModelFactory = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelProviderMap));
    }

    private HomeActivity injectMembers(HomeActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactory.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, AppComponentImpl.this.preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, AppComponentImpl.this.uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, AppComponentImpl.this.remoteConfigProvider.get());
      // Passes the application instance held by this component directly, not through
      // applicationProvider, so it is always the object given to the builder.
      HomeActivityInjector.injectDfsApplication(instance, AppComponentImpl.this.application);
      HomeActivityInjector.injectDfsDialog(instance, createDialog());
      return instance;
    }

    private HomeSubcomponentImpl(HomeActivity activity) {
      this.activity = activity;

      initialize(activity);
    }

    @Override
    public void inject(HomeActivity activity) {
      injectMembers(activity);
    }
  }

  private final class HomeSubcomponentBuilderImpl implements HomeSubcomponent.Factory {
    @Override
    public HomeSubcomponent create(HomeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeSubcomponentImpl(activity);
    }
  }

  private final class ChangePinActivitySubcomponentFactory implements ChangePinSubcomponent.Factory {
    @Override
    public ChangePinSubcomponent create(ChangePinActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChangePinActivitySubcomponentImpl(activity);
    }
  }

  private final class ChangePinActivitySubcomponentImpl implements ChangePinSubcomponent {
    private Provider<ChangePinViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<ChangePinActivity> activityProvider;

    private Provider<SecureKeyboard> keyboardProvider;

    private Provider<KeyboardCipher> keyboardCipherProvider;

    private ChangePinActivitySubcomponentImpl(ChangePinActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ChangePinActivity activity) {
      this.viewModelProvider = ChangePinViewModelFactory.create((Provider) applicationProvider, sessionProvider);
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ChangePinViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
      this.activityProvider = InstanceFactory.create(activity);
      this.keyboardProvider = DoubleCheck.provider(ChangePinSecureKeyboardFactory.create(activityProvider, secureKeyboardProvider));
      this.keyboardCipherProvider = DoubleCheck.provider(ChangePinCipherFactory.create());
    }

    @Override
    public void inject(ChangePinActivity activity) {
      injectMembers(activity);
    }

    private ChangePinActivity injectMembers(ChangePinActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, keyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, keyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      return instance;
    }
  }

  private final class B2bActivitySubcomponentFactory implements B2bSubcomponent.Factory {
    @Override
    public B2bSubcomponent create(B2bActivity activity) {
      Preconditions.checkNotNull(activity);
      return new B2bActivitySubcomponentImpl(activity);
    }
  }

  private final class B2bActivitySubcomponentImpl implements B2bSubcomponent {
    private Provider<B2bViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<B2bActivity> activityProvider;

    private Provider<SecureKeyboard> keyboardProvider;

    private Provider<KeyboardCipher> keyboardCipherProvider;

    private Provider<AccountType> sourceAccountTypeProvider;

    private Provider<AccountType> destinationAccountTypeProvider;

    private B2bActivitySubcomponentImpl(B2bActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final B2bActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      this.sourceAccountTypeProvider = SourceAccountTypeProvider.create(activityProvider);
      this.destinationAccountTypeProvider = DestinationAccountTypeProvider.create(activityProvider);
      this.viewModelProvider = B2bViewModelFactory.create((Provider) applicationProvider, sessionProvider, destinationAccountTypeProvider, sourceAccountTypeProvider);
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(B2bViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
      this.keyboardProvider = DoubleCheck.provider(B2bSecureKeyboardProvider.create(activityProvider, secureKeyboardProvider));
      this.keyboardCipherProvider = DoubleCheck.provider(B2bCipherProvider.create());
    }

    @Override
    public void inject(B2bActivity activity) {
      injectMembers(activity);
    }

    private B2bActivity injectMembers(B2bActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, keyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, keyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      SimBindInjector.injectSimBindService(instance, simBindServiceProvider.get());
      SimBindInjector.injectDfsRepository(instance, dfsDataRepository());
      B2bAccountTypeInjector.injectSourceAccountType(instance, sourceAccountTypeProvider.get());
      B2bAccountTypeInjector.injectDestinationAccountType(instance, destinationAccountTypeProvider.get());
      return instance;
    }
  }

  private final class TxHistoryActivitySubcomponentFactory implements TxHistorySubcomponent.Factory {
    @Override
    public TxHistorySubcomponent create(TxHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TxHistoryActivitySubcomponentImpl(activity);
    }
  }

  private final class TxHistoryActivitySubcomponentImpl implements TxHistorySubcomponent {
    private Provider<TxHistoryViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private TxHistoryActivitySubcomponentImpl(TxHistoryActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final TxHistoryActivity activity) {
      this.viewModelProvider = new Provider<TxHistoryViewModel>() {
        @Override
        public TxHistoryViewModel get() {
          return new TxHistoryViewModel((DfsApplication) applicationProvider.get(), sessionProvider.get());
        }
      };
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(TxHistoryViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
    }

    @Override
    public void inject(TxHistoryActivity activity) {
      injectMembers(activity);
    }

    private TxHistoryActivity injectMembers(TxHistoryActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      instance.dfsApplication = application;
      instance.firebaseRemoteConfig = remoteConfigProvider.get();
      return instance;
    }
  }

  private final class PendingKycActivitySubcomponentFactory implements PendingKycSubcomponent.Factory {
    @Override
    public PendingKycSubcomponent create(PendingKycActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PendingKycActivitySubcomponentImpl(activity);
    }
  }

  private final class PendingKycActivitySubcomponentImpl implements PendingKycSubcomponent {
    private Provider<KycListViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private PendingKycActivitySubcomponentImpl(PendingKycActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final PendingKycActivity activity) {
      this.viewModelProvider = new Provider<KycListViewModel>() {
        @Override
        public KycListViewModel get() {
          return new KycListViewModel((DfsApplication) applicationProvider.get(), dfsRepositoryProvider.get());
        }
      };
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(KycListViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
    }

    @Override
    public void inject(PendingKycActivity activity) {
      injectMembers(activity);
    }

    private PendingKycActivity injectMembers(PendingKycActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class VerifyDpoActivitySubcomponentFactory implements VerifyDpoSubcomponent.Factory {
    @Override
    public VerifyDpoSubcomponent create(VerifyDpoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VerifyDpoActivitySubcomponentImpl(activity);
    }
  }

  private final class VerifyDpoActivitySubcomponentImpl implements VerifyDpoSubcomponent {
    private Provider<VerifyDpoViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private VerifyDpoActivitySubcomponentImpl(VerifyDpoActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final VerifyDpoActivity activity) {
      this.viewModelProvider = new Provider<VerifyDpoViewModel>() {
        @Override
        public VerifyDpoViewModel get() {
          return new VerifyDpoViewModel((DfsApplication) applicationProvider.get(), sessionProvider.get(), konaPaymentProvider.get());
        }
      };
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(VerifyDpoViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
    }

    @Override
    public void inject(VerifyDpoActivity activity) {
      injectMembers(activity);
    }

    private VerifyDpoActivity injectMembers(VerifyDpoActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  private final class DmoActivitySubcomponentFactory implements DmoActivitySubcomponent.Factory {
    @Override
    public DmoActivitySubcomponent create(DmoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DmoActivitySubcomponentImpl(activity);
    }
  }

  private final class DmoActivitySubcomponentImpl implements DmoActivitySubcomponent {
    private Provider<DmoViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<DmoActivity> activityProvider;

    private Provider<SecureKeyboard> keyboardProvider;

    private Provider<KeyboardCipher> keyboardCipherProvider;

    private DmoActivitySubcomponentImpl(DmoActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final DmoActivity activity) {
      this.viewModelProvider = new Provider<DmoViewModel>() {
        @Override
        public DmoViewModel get() {
          return new DmoViewModel((DfsApplication) applicationProvider.get(), sessionProvider.get());
        }
      };
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DmoViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
      this.activityProvider = InstanceFactory.create(activity);
      this.keyboardProvider = DoubleCheck.provider(new Provider<SecureKeyboard>() {
        @Override
        public SecureKeyboard get() {
          return com.bradavio.dfs.ui.dmo.SecureKeyboardModule.bindSecureKeyboard(activityProvider.get(), secureKeyboardProvider.get());
        }
      });
      this.keyboardCipherProvider = DoubleCheck.provider(new Provider<KeyboardCipher>() {
        @Override
        public KeyboardCipher get() {
          return com.bradavio.dfs.ui.dmo.SecureKeyboardModule.bindSecureKeyboardCipher();
        }
      });
    }

    @Override
    public void inject(DmoActivity activity) {
      injectMembers(activity);
    }

    private DmoActivity injectMembers(DmoActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, keyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, keyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      return instance;
    }
  }

  private final class RedeemDpoActivitySubcomponentFactory implements RedeemDpoSubcomponent.Factory {
    @Override
    public RedeemDpoSubcomponent create(RedeemDpoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RedeemDpoActivitySubcomponentImpl(activity);
    }
  }

  private final class RedeemDpoActivitySubcomponentImpl implements RedeemDpoSubcomponent {
    private Provider<RedeemDpoViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<RedeemDpoActivity> activityProvider;

    private Provider<SecureKeyboard> keyboardProvider;

    private Provider<KeyboardCipher> keyboardCipherProvider;

    private RedeemDpoActivitySubcomponentImpl(RedeemDpoActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final RedeemDpoActivity activity) {
      this.viewModelProvider = new Provider<RedeemDpoViewModel>() {
        @Override
        public RedeemDpoViewModel get() {
          return new RedeemDpoViewModel((DfsApplication) applicationProvider.get(), sessionProvider.get());
        }
      };
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(RedeemDpoViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
      this.activityProvider = InstanceFactory.create(activity);
      this.keyboardProvider = DoubleCheck.provider(new Provider<SecureKeyboard>() {
        @Override
        public SecureKeyboard get() {
          return com.bradavio.dfs.ui.dpo.SecureKeyboardModule.bindSecureKeyboard(activityProvider.get(), secureKeyboardProvider.get());
        }
      });
      this.keyboardCipherProvider = DoubleCheck.provider(new Provider<KeyboardCipher>() {
        @Override
        public KeyboardCipher get() {
          return com.bradavio.dfs.ui.dpo.SecureKeyboardModule.bindSecureKeyboardCipher();
        }
      });
    }

    @Override
    public void inject(RedeemDpoActivity activity) {
      injectMembers(activity);
    }

    private RedeemDpoActivity injectMembers(RedeemDpoActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      SecureKeyboardInjector.injectSecureKeyboard(instance, keyboardProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardCipher(instance, keyboardCipherProvider.get());
      SecureKeyboardInjector.injectSecureKeyboardKey(instance, secureKeyboardKeyProvider.get());
      return instance;
    }
  }

  private final class DpsAccountActivitySubcomponentFactory implements DpsAccountActivitySubcomponent.Factory {
    @Override
    public DpsAccountActivitySubcomponent create(DpsAccountActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DpsAccountActivitySubcomponentImpl(activity);
    }
  }

  private final class DpsAccountActivitySubcomponentImpl implements DpsAccountActivitySubcomponent {
    private Provider<DpsAccountViewModel> viewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private DpsAccountActivitySubcomponentImpl(DpsAccountActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final DpsAccountActivity activity) {
      this.viewModelProvider = DpsAccountFactory.create((Provider) applicationProvider, sessionProvider, preferenceRepositoryProvider, konaPaymentProvider, dfsRepositoryProvider, localDataRepositoryProvider, konaPaymentProvider, remoteConfigProvider);
      this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(DpsAccountViewModel.class, (Provider) viewModelProvider).build();
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
    }

    @Override
    public void inject(DpsAccountActivity activity) {
      injectMembers(activity);
    }

    private DpsAccountActivity injectMembers(DpsAccountActivity instance) {
      DfsAppCompatActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      DfsAppCompatActivityInjector.injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
      DfsAppCompatActivityInjector.injectUiSessionManager(instance, uiSessionManagerProvider.get());
      DfsAppCompatActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
      return instance;
    }
  }

  /**
   * Static because it runs before any AppComponentImpl exists. It only collects the application
   * and then constructs the component.
   */
  private static final class AppComponentBuilderImpl implements AppComponent.AppComponentBuilder {
    private DfsApplication application;

    @Override
    public AppComponent.AppComponentBuilder application(DfsApplication application) {
      setApplication(application);

      return this;
    }

    @Override
    public AppComponent build() {
      // If application was never set, this throws IllegalStateException naming DfsApplication, and
      // no component is created.
      Preconditions.checkBuilderRequirement(application, DfsApplication.class);
      return new AppComponentImpl(application);
    }

    /**
     * Throws NullPointerException on null. A second call replaces the earlier application, so the
     * last one set is the one build uses.
     */
    public AppComponentBuilderImpl setApplication(DfsApplication application) {
      Preconditions.checkNotNull(application);
      this.application = application;
      return this;
    }
  }

    // Per-activity graph for DpoSaleActivity. It keeps no reference to the activity because none
    // of its providers need it.
    private final class DpoSaleActivitySubcomponentImpl implements DpoSaleActivitySubcomponent {
        private Provider<DpoSaleViewModel> dpoSaleViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        /**
         * Order matters: the ViewModel provider, then the map that holds it, then the factory that
         * wraps the map. Each step reads the field set by the step before, so reordering would
         * pass a null provider down the chain.
         */
        private void initialize(DpoSaleActivity activity) {
            // Not wrapped in DoubleCheck, so every get() through this provider builds a new
            // DpoSaleViewModel.
            dpoSaleViewModelProvider = DpoSaleViewModel_Factory.create(AppComponentImpl.this.applicationProvider,
                    AppComponentImpl.this.sessionProvider);
            // Expected size 1. Only DpoSaleViewModel is put, so it is the only ViewModel class
            // present in the map this activity's factory receives.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DpoSaleViewModel.class, dpoSaleViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            // DoubleCheck memoizes thread-safely: the first get() builds the ViewModelFactory, and
            // every later get() on this subcomponent returns that same instance.
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        }

        /**
         * Fills the BaseActivity fields. The repository, session manager and remote config come
         * from the outer component and are shared with every other activity.
         */
        private DpoSaleActivity injectDpoSaleActivity(DpoSaleActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity,
                    (UserPreferences) AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity,
                    (SessionTracker) AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        /**
         * Providers are wired once here. Later inject() calls on the same subcomponent reuse them
         * and the memoized factory.
         */
        private DpoSaleActivitySubcomponentImpl(DpoSaleActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(DpoSaleActivity activity) {
            injectDpoSaleActivity(activity);
        }
    }

    // checkNotNull throws NullPointerException on a null activity, so a subcomponent is never
    // built without one.
    private final class DpoSaleActivitySubcomponentFactory implements DpoSaleActivitySubcomponent.Factory {
        @Override
        public DpoSaleActivitySubcomponent create(DpoSaleActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DpoSaleActivitySubcomponentImpl(activity);
        }
    }

    // Unlike the Dpo subcomponents, this one keeps the activity twice. It is a field for
    // dfsDialog() and an InstanceFactory for providers that take the activity as a dependency.
    private final class BarcodeScannerActivitySubcomponentImpl implements BarcodeScannerSubcomponent {
        private Provider<BarcodeScannerActivity> activityProvider;
        private Provider<PushContentType> contentTypeProvider;
        private Provider<BarcodeScannerViewModel> barcodeScannerViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private final BarcodeScannerActivity activity;

        /**
         * Called once per injection, so each inject() hands the activity a fresh dialog. The
         * dialog is bound to the activity given at construction, not the argument of inject().
         */
        private DialogManager<BarcodeScannerActivity> dfsDialog() {
            return DialogInstanceFactory.newInstance(activity);
        }

        private void initialize(BarcodeScannerActivity activity) {
            // InstanceFactory returns this same activity object on every get().
            activityProvider = InstanceFactory.create(activity);
            // Memoized, so the content type is read from the intent once per subcomponent, and that
            // same value is the one given to the ViewModel.
            contentTypeProvider = DoubleCheck.provider(
                    QrBarcodeContentTypeFactory.create(activityProvider));
            // Also memoized. Every lookup of BarcodeScannerViewModel through this subcomponent's
            // map yields the same instance and therefore the same content type.
            barcodeScannerViewModelProvider = DoubleCheck.provider(
                    BarcodeScannerViewModelFactory.create(AppComponentImpl.this.applicationProvider,
                            contentTypeProvider));
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            // Expected size 1 and one put. Only BarcodeScannerViewModel is in this activity's map.
            mapBuilder.put(BarcodeScannerViewModel.class, barcodeScannerViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        }

        private BarcodeScannerActivity injectBarcodeScannerActivity(BarcodeScannerActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity,
                    (UserPreferences) AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity,
                    (SessionTracker) AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            // Set after the BaseActivity fields, from a new dialog built for this call.
            BarcodeScannerMembersInjector.injectDfsDialog(activity, dfsDialog());
            return activity;
        }

        private BarcodeScannerActivitySubcomponentImpl(BarcodeScannerActivity activity) {
            // Stored for dfsDialog(), which reads this field rather than the inject() argument.
            this.activity = activity;
            initialize(activity);
        }

        @Override
        public void inject(BarcodeScannerActivity activity) {
            injectBarcodeScannerActivity(activity);
        }
    }

    private final class BarcodeScannerActivitySubcomponentFactory implements BarcodeScannerSubcomponent.Factory {
        @Override
        public BarcodeScannerSubcomponent create(BarcodeScannerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new BarcodeScannerActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for DpoListActivity. It is wired the same way as the DpoSale one, with a
    // single unscoped ViewModel.
    private final class DpoListActivitySubcomponentImpl implements DpoListActivitySubcomponent {
        private Provider<DpoListViewModel> dpoListViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(DpoListActivity activity) {
            // Unscoped: each get() builds a new DpoListViewModel from the application and
            // DfsApiService providers.
            dpoListViewModelProvider = DpoListViewModel_Factory.create(AppComponentImpl.this.applicationProvider,
                    AppComponentImpl.this.sessionProvider);
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(DpoListViewModel.class, dpoListViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        }

        private DpoListActivity injectDpoListActivity(DpoListActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity,
                    (UserPreferences) AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity,
                    (SessionTracker) AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private DpoListActivitySubcomponentImpl(DpoListActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(DpoListActivity activity) {
            injectDpoListActivity(activity);
        }
    }

    private final class DpoListActivitySubcomponentFactory implements DpoListActivitySubcomponent.Factory {
        @Override
        public DpoListActivitySubcomponent create(DpoListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new DpoListActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for AccountPickerActivity. Its only ViewModel depends on DfsApiService
    // alone.
    private final class AccountPickerActivitySubcomponentImpl implements AccountPickerSubcomponent {
        private Provider<AccountPickerViewModel> accountPickerViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(AccountPickerActivity activity) {
            // Unscoped, so a new AccountPickerViewModel is built on each get().
            accountPickerViewModelProvider = AccountPickerViewModelFactory.create(AppComponentImpl.this.sessionProvider);
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(AccountPickerViewModel.class, accountPickerViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        }

        private AccountPickerActivity injectAccountPickerActivity(AccountPickerActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity,
                    (UserPreferences) AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity,
                    (SessionTracker) AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private AccountPickerActivitySubcomponentImpl(AccountPickerActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(AccountPickerActivity activity) {
            injectAccountPickerActivity(activity);
        }
    }

    private final class AccountPickerActivitySubcomponentFactory implements AccountPickerSubcomponent.Factory {
        @Override
        public AccountPickerSubcomponent create(AccountPickerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AccountPickerActivitySubcomponentImpl(activity);
        }
    }

    // Holds the most per-activity state: a dialog for its ViewModel, the secure keyboard and its
    // cipher, a dial number, and the SimBind fields.
    private final class OtpVerificationActivitySubcomponentImpl implements OtpVerificationActivitySubcomponent {
        private Provider<OtpVerificationActivity> activityProvider;
        private Provider<DialogManager<OtpVerificationActivity>> dfsDialogProvider;
        private Provider<OtpViewModel> otpVerificationViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private Provider<SecureKeyboard> secureKeyboardProvider;
        private Provider<KeyboardCipher> secureKeyboardCipherProvider;
        private Provider<String> customerCareDialNumberProvider;

        private void initialize(OtpVerificationActivity activity) {
            // The activity is wrapped so that both the dialog and the secure keyboard factories
            // can depend on it.
            activityProvider = InstanceFactory.create(activity);
            // Unscoped: every new OtpViewModel gets its own dialog for the same
            // activity.
            dfsDialogProvider = DialogInstanceFactory.create(activityProvider);
            // Not memoized, so each lookup through the map creates a new ViewModel, which in turn
            // gets a new dialog.
            otpVerificationViewModelProvider = OtpVerificationFactory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.localDataRepositoryProvider,
                    AppComponentImpl.this.sessionProvider, AppComponentImpl.this.remoteConfigProvider,
                    AppComponentImpl.this.customerDataServiceProvider,
                    AppComponentImpl.this.preferenceRepositoryProvider, dfsDialogProvider);
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(OtpViewModel.class, otpVerificationViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
            // Built from this activity and the app-wide keyboard config, once per subcomponent.
            secureKeyboardProvider = DoubleCheck.provider(com.bradavio.dfs.ui.otp.SecureKeyboardFactory.create(
                    activityProvider, AppComponentImpl.this.secureKeyboardProvider));
            // One cipher per subcomponent. Another OtpVerificationActivity gets its own
            // subcomponent and therefore its own cipher.
            secureKeyboardCipherProvider = DoubleCheck.provider(
                    com.bradavio.dfs.ui.otp.SecureKeyboardCipherFactory.create());
            // Memoized: the string from the first get() is kept, and later get() calls on this
            // subcomponent do not consult remote config again.
            customerCareDialNumberProvider = DoubleCheck.provider(
                    new Provider<String>() {
                        @Override
                        public String get() {
                            return OtpModule.bindDestinationAccountType(AppComponentImpl.this.remoteConfigProvider.get());
                        }
                    });
        }

        /**
         * Fields are set in this order: BaseActivity, then SecureKeyboardActivity, then
         * SimBindActivity, then OtpVerificationActivity's own.
         */
        private OtpVerificationActivity injectOtpVerificationActivity(OtpVerificationActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity,
                    (UserPreferences) AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity,
                    (SessionTracker) AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            // Keyboard and cipher are per subcomponent. The key comes from the outer component and
            // is shared.
            SecureKeyboardInjector.injectSecureKeyboard(activity, secureKeyboardProvider.get());
            SecureKeyboardInjector.injectSecureKeyboardCipher(activity, secureKeyboardCipherProvider.get());
            SecureKeyboardInjector.injectSecureKeyboardKey(activity,
                    (SecureKeyboardKey) AppComponentImpl.this.secureKeyboardKeyProvider.get());
            SimBindInjector.injectSimBindService(activity,
                    (SimBindService) AppComponentImpl.this.simBindServiceProvider.get());
            // The repository comes from the outer component's accessor, not from
            // dfsRepositoryProvider.
            SimBindInjector.injectDfsRepository(activity, AppComponentImpl.this.dfsDataRepository());
            OtpVerificationActivity_MembersInjector.injectDfsApp(activity, AppComponentImpl.this.application);
            OtpVerificationActivity_MembersInjector.injectSmsContentExtractor(activity,
                    (OtpExtractor) AppComponentImpl.this.smsContentExtractorProvider.get());
            // Triggers the single remote config read for this subcomponent if it has not happened
            // yet.
            OtpVerificationActivity_MembersInjector.injectCustomerCareDialNumber(activity,
                    customerCareDialNumberProvider.get());
            return activity;
        }

        private OtpVerificationActivitySubcomponentImpl(OtpVerificationActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(OtpVerificationActivity activity) {
            injectOtpVerificationActivity(activity);
        }
    }

    private final class OtpVerificationActivitySubcomponentFactory implements OtpVerificationActivitySubcomponent.Factory {
        @Override
        public OtpVerificationActivitySubcomponent create(OtpVerificationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OtpVerificationActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for CashAcknowledgementActivity. Its one ViewModel is unscoped, built
    // from the application and DfsApiService providers.
    private final class CashAcknowledgementActivitySubcomponentImpl implements CashAcknowledgementSubcomponent {
        private Provider<CashAcknowledgementViewModel> cashAcknowledgementViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(CashAcknowledgementActivity activity) {
            // Unscoped: a new CashAcknowledgementViewModel is built on each get().
            cashAcknowledgementViewModelProvider = AcknowledgementFactory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider);
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(CashAcknowledgementViewModel.class, cashAcknowledgementViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        }

        private CashAcknowledgementActivity injectCashAcknowledgementActivity(CashAcknowledgementActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity,
                    (UserPreferences) AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity,
                    (SessionTracker) AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            // Receives the application object directly, in addition to the BaseActivity fields.
            CashAcknowledgementInjector.injectDfsApp(activity, AppComponentImpl.this.application);
            return activity;
        }

        private CashAcknowledgementActivitySubcomponentImpl(CashAcknowledgementActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(CashAcknowledgementActivity activity) {
            injectCashAcknowledgementActivity(activity);
        }
    }

    private final class CashAcknowledgementActivitySubcomponentFactory implements CashAcknowledgementSubcomponent.Factory {
        @Override
        public CashAcknowledgementSubcomponent create(CashAcknowledgementActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CashAcknowledgementActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for CollectedKycActivity. It keeps the activity only so that dfsDialog()
    // can build dialogs for it.
    private final class CollectedKycActivitySubcomponentImpl implements CollectedKycSubcomponent {
        private Provider<KycListViewModel> collectedKycViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private final CollectedKycActivity activity;

        /**
         * Each call returns a new dialog for the stored activity.
         */
        private DialogManager<CollectedKycActivity> dfsDialog() {
            return DialogInstanceFactory.newInstance(activity);
        }

        private void initialize(CollectedKycActivity activity) {
            // This ViewModel takes the repository provider rather than DfsApiService. It is unscoped,
            // so it is built anew on each get().
            collectedKycViewModelProvider = KycListViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.dfsRepositoryProvider);
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            mapBuilder.put(KycListViewModel.class, collectedKycViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        }

        private CollectedKycActivity injectCollectedKycActivity(CollectedKycActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity,
                    (UserPreferences) AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity,
                    (SessionTracker) AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            // A fresh dialog is built for every inject() call.
            CollectedKycActivity_MembersInjector.injectDfsDialog(activity, dfsDialog());
            return activity;
        }

        private CollectedKycActivitySubcomponentImpl(CollectedKycActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        @Override
        public void inject(CollectedKycActivity activity) {
            injectCollectedKycActivity(activity);
        }
    }

    private final class CollectedKycActivitySubcomponentFactory implements CollectedKycSubcomponent.Factory {
        @Override
        public CollectedKycSubcomponent create(CollectedKycActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CollectedKycActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for NotificationListActivity. It is the only one here whose map holds two
    // ViewModel classes.
    private final class NotificationListActivitySubcomponentImpl implements NotificationListActivitySubcomponent {
        private Provider<NotificationListViewModel> notificationListViewModelProvider;
        private Provider<ContactRetrieverViewModel> commonViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;
        private final NotificationListActivity activity;

        private DialogManager<NotificationListActivity> dfsDialog() {
            return DialogInstanceFactory.newInstance(activity);
        }

        private void initialize(NotificationListActivity activity) {
            // Argument order follows the factory's signature: notification service, account
            // manager, preferences, application.
            notificationListViewModelProvider = NotificationListViewModelFactory.create(
                    AppComponentImpl.this.konaPaymentProvider, AppComponentImpl.this.localDataRepositoryProvider,
                    AppComponentImpl.this.preferenceRepositoryProvider, AppComponentImpl.this.applicationProvider);
            // Unscoped, so each get() builds a new ContactRetrieverViewModel.
            commonViewModelProvider = ContactRetrieverViewModel_Factory.create(AppComponentImpl.this.applicationProvider);
            // Expected size 2, matching the two puts below. Both NotificationListViewModel and
            // ContactRetrieverViewModel can be looked up from this activity's factory.
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(2);
            mapBuilder.put(NotificationListViewModel.class, notificationListViewModelProvider);
            mapBuilder.put(ContactRetrieverViewModel.class, commonViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        }

        private NotificationListActivity injectNotificationListActivity(NotificationListActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity,
                    (UserPreferences) AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity,
                    (SessionTracker) AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            // A new dialog for each injection, followed by the application object itself.
            NotificationListActivity_MembersInjector.injectDfsDialog(activity, dfsDialog());
            NotificationListActivity_MembersInjector.injectDfsApplication(activity, AppComponentImpl.this.application);
            return activity;
        }

        private NotificationListActivitySubcomponentImpl(NotificationListActivity activity) {
            this.activity = activity;
            initialize(activity);
        }

        @Override
        public void inject(NotificationListActivity activity) {
            injectNotificationListActivity(activity);
        }
    }

    private final class NotificationListActivitySubcomponentFactory implements NotificationListActivitySubcomponent.Factory {
        @Override
        public NotificationListActivitySubcomponent create(NotificationListActivity activity) {
            Preconditions.checkNotNull(activity);
            return new NotificationListActivitySubcomponentImpl(activity);
        }
    }

    // Per-activity graph for RequisitionActivity. Its ViewModel depends on an activity-bound
    // dialog.
    private final class RequisitionActivitySubcomponentImpl implements RequisitionSubcomponent {
        private Provider<RequisitionActivity> activityProvider;
        private Provider<DialogManager<RequisitionActivity>> dfsDialogProvider;
        private Provider<RequisitionViewModel> requisitionViewModelProvider;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
        private Provider<ViewModelFactory> viewModelFactoryProvider;

        private void initialize(RequisitionActivity activity) {
            activityProvider = InstanceFactory.create(activity);
            // Unscoped by itself, but it is read only when the memoized ViewModel below is first
            // built.
            dfsDialogProvider = DialogInstanceFactory.create(activityProvider);
            // Memoized, so the ViewModel, and the single dialog it received, stay fixed for this
            // subcomponent. By contrast, the OTP ViewModel gets a new dialog per lookup.
            requisitionViewModelProvider = DoubleCheck.provider(RequisitionViewModel_Factory.create(
                    AppComponentImpl.this.applicationProvider, AppComponentImpl.this.sessionProvider,
                    AppComponentImpl.this.preferenceRepositoryProvider, AppComponentImpl.this.dfsRepositoryProvider,
                    dfsDialogProvider));
            MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(1);
            // Expected size 1 and one put. Only RequisitionViewModel is in this activity's map.
            mapBuilder.put(RequisitionViewModel.class, requisitionViewModelProvider);
            viewModelMapProvider = mapBuilder.build();
            viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
        }

        private RequisitionActivity injectRequisitionActivity(RequisitionActivity activity) {
            DfsAppCompatActivityInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
            DfsAppCompatActivityInjector.injectPreferenceRepository(activity,
                    (UserPreferences) AppComponentImpl.this.preferenceRepositoryProvider.get());
            DfsAppCompatActivityInjector.injectUiSessionManager(activity,
                    (SessionTracker) AppComponentImpl.this.uiSessionManagerProvider.get());
            DfsAppCompatActivityInjector.injectRemoteConfig(activity,
                    (FirebaseRemoteConfig) AppComponentImpl.this.remoteConfigProvider.get());
            return activity;
        }

        private RequisitionActivitySubcomponentImpl(RequisitionActivity activity) {
            initialize(activity);
        }

        @Override
        public void inject(RequisitionActivity activity) {
            injectRequisitionActivity(activity);
        }
    }

    private final class RequisitionActivitySubcomponentFactory implements RequisitionSubcomponent.Factory {
        @Override
        public RequisitionSubcomponent create(RequisitionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new RequisitionActivitySubcomponentImpl(activity);
        }
    }
}
