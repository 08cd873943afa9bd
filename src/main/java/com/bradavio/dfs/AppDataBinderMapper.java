/*
 * Turns layout resource ids into data-binding objects for the layouts this module binds. It also
 * answers two reverse lookups: from a tag string to a layout id, and from a binding-variable
 * number to its name. A static table maps each R.layout id to a dense local number from 1 to 237.
 * getDataBinder uses that number to pick a switch case, checks the root view's tag against one
 * exact string and constructs the matching binding class. Numbers 1 to 50 are handled in
 * getDataBinder itself; higher numbers go to three helper methods chosen by block. All four tables
 * are filled in static initializers and no method here changes them afterwards.
 */
package com.bradavio.dfs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plugs into the data-binding library's mapper contract so one object can answer for every layout
 * listed below. It has no instance fields, so every instance gives the same answers from the
 * shared static tables. Adding a layout means touching five places in this file: a constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the method that owns its block, an entry in
 * InnerLayoutIdLookup, and the capacities if they should stay exact.
 */
public class AppDataBinderMapper extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats any result not above 0 as a layout this class does not handle. A
   * layout given the number 0 would therefore be unreachable even with a put and a case in place.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTPICKER = 1;

  /**
   * Values are consecutive and unique, which the block arithmetic in getDataBinder relies on. For
   * this value, (2 - 1) / 50 = 0, which means its case must sit in the switch inside getDataBinder
   * itself; block 0 has no helper branch.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTTYPE = 2;

  private static final int LAYOUT_ACTIVITYADDITIONALINFO = 3;

  private static final int LAYOUT_ACTIVITYAGENTBILLPAYCONFIRMATION = 4;

  private static final int LAYOUT_ACTIVITYAGENTDPSDEPOSIT = 5;

  private static final int LAYOUT_ACTIVITYAGENTREFERRAL = 6;

  private static final int LAYOUT_ACTIVITYB2BTRANSFER = 7;

  private static final int LAYOUT_ACTIVITYBARCODESCANNER = 8;

  private static final int LAYOUT_ACTIVITYBILLPAYAMOUNTINPUT = 9;

  private static final int LAYOUT_ACTIVITYBILLPAYATTRIBUTEINPUT = 10;

  private static final int LAYOUT_ACTIVITYBILLPAYPININPUT = 11;

  private static final int LAYOUT_ACTIVITYBILLPAYTX = 12;

  private static final int LAYOUT_ACTIVITYBILLRECEIPT = 13;

  private static final int LAYOUT_ACTIVITYBILLERLIST = 14;

  private static final int LAYOUT_ACTIVITYBILLERLISTBACKUP = 15;

  private static final int LAYOUT_ACTIVITYBLINKOTPVERIFICATION = 16;

  private static final int LAYOUT_ACTIVITYCAPTURESIGNATURE = 17;

  private static final int LAYOUT_ACTIVITYCASHACKNOWLEDGEMENT = 18;

  private static final int LAYOUT_ACTIVITYCASHIN = 19;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 20;

  private static final int LAYOUT_ACTIVITYCHECKUSERSTATUS = 21;

  private static final int LAYOUT_ACTIVITYCOLLECTEDKYC = 22;

  private static final int LAYOUT_ACTIVITYCONFIRMATION = 23;

  private static final int LAYOUT_ACTIVITYCUSTOMERCONTACTUS = 24;

  private static final int LAYOUT_ACTIVITYCUSTOMERLOGIN = 25;

  private static final int LAYOUT_ACTIVITYCUSTOMERREGISTRATION = 26;

  private static final int LAYOUT_ACTIVITYDEVICECHANGEPININPUT = 27;

  private static final int LAYOUT_ACTIVITYDHLIST = 28;

  private static final int LAYOUT_ACTIVITYDKYCCONFIRMATION = 29;

  /**
   * Names are used as they stand, and the binding class that goes with this number is fixed by its
   * switch case, not by this constant's name. Renaming a constant changes nothing at run time as
   * long as the put and the case still use the same identifier.
   */
  private static final int LAYOUT_ACTIVITYDMO = 30;

  private static final int LAYOUT_ACTIVITYDMOUDDOKTA = 31;

  private static final int LAYOUT_ACTIVITYDPOLIST = 32;

  private static final int LAYOUT_ACTIVITYDPOSALE = 33;

  private static final int LAYOUT_ACTIVITYDPSACCOUNT = 34;

  private static final int LAYOUT_ACTIVITYDPSACCOUNTDETAILS = 35;

  private static final int LAYOUT_ACTIVITYDPSHOME = 36;

  private static final int LAYOUT_ACTIVITYDPSREDEEM = 37;

  private static final int LAYOUT_ACTIVITYDPSREFERCONFIRMATION = 38;

  private static final int LAYOUT_ACTIVITYDPSTRANSACTIONACTIVITY = 39;

  private static final int LAYOUT_ACTIVITYDPSTRANSACTIONHISTORY = 40;

  private static final int LAYOUT_ACTIVITYDSOINFO = 41;

  private static final int LAYOUT_ACTIVITYEASYLOADLIST = 42;

  private static final int LAYOUT_ACTIVITYFACETRACKING = 43;

  private static final int LAYOUT_ACTIVITYGPOTPVERIFICATION = 44;

  private static final int LAYOUT_ACTIVITYHOME = 45;

  private static final int LAYOUT_ACTIVITYHOMEV1 = 46;

  private static final int LAYOUT_ACTIVITYIDCARDDETAILEDIT = 47;

  private static final int LAYOUT_ACTIVITYIDCARDINPUT = 48;

  private static final int LAYOUT_ACTIVITYKYCTRACKING = 49;

  /**
   * 50 is the last value handled by the switch in getDataBinder, since (50 - 1) / 50 = 0. If its
   * case were moved into a helper it would never run, because block 0 has no dispatch branch and
   * getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_ACTIVITYLIMIT = 50;

  /**
   * 51 is the first value sent to a helper: (51 - 1) / 50 = 1, which getDataBinder routes to
   * internalGetViewDataBinding1. From here up to 150 every case must live in that helper.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 51;

  private static final int LAYOUT_ACTIVITYLOGININIT = 52;

  private static final int LAYOUT_ACTIVITYMFIBILLER = 53;

  private static final int LAYOUT_ACTIVITYMFICATEGORY = 54;

  private static final int LAYOUT_ACTIVITYMNOBASESELECTION = 55;

  private static final int LAYOUT_ACTIVITYMNOSELECTION = 56;

  private static final int LAYOUT_ACTIVITYMNOUPDATE = 57;

  private static final int LAYOUT_ACTIVITYMYBILLS = 58;

  private static final int LAYOUT_ACTIVITYNEWMNOSELECTION = 59;

  private static final int LAYOUT_ACTIVITYNOMINEEINFO = 60;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONLIST = 61;

  private static final int LAYOUT_ACTIVITYOTPVERIFY = 62;

  private static final int LAYOUT_ACTIVITYPEOPLESDETAILS = 63;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 64;

  private static final int LAYOUT_ACTIVITYPIN = 65;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 66;

  private static final int LAYOUT_ACTIVITYPROFITSTATUS = 67;

  private static final int LAYOUT_ACTIVITYRECEIPT = 68;

  private static final int LAYOUT_ACTIVITYRECIPIENTPICKER = 69;

  private static final int LAYOUT_ACTIVITYREDEEMDPO = 70;

  private static final int LAYOUT_ACTIVITYREQUISITION = 71;

  private static final int LAYOUT_ACTIVITYSCANIDBACK = 72;

  private static final int LAYOUT_ACTIVITYSCANIDFRONT = 73;

  private static final int LAYOUT_ACTIVITYSCANNEDDATAIDBACK = 74;

  private static final int LAYOUT_ACTIVITYSCANNEDDATAIDFRONT = 75;

  private static final int LAYOUT_ACTIVITYSELFREGISTRATION = 76;

  private static final int LAYOUT_ACTIVITYSELFIEINSTRUCTION = 77;

  private static final int LAYOUT_ACTIVITYSETTINGS = 78;

  private static final int LAYOUT_ACTIVITYSPLASH = 79;

  private static final int LAYOUT_ACTIVITYTAKESELFIE = 80;

  private static final int LAYOUT_ACTIVITYTRANSACTION = 81;

  private static final int LAYOUT_ACTIVITYTRANSACTIONSUCCESS = 82;

  private static final int LAYOUT_ACTIVITYTXAMOUNTINPUT = 83;

  private static final int LAYOUT_ACTIVITYTXHISTORY = 84;

  private static final int LAYOUT_ACTIVITYTXLOG = 85;

  private static final int LAYOUT_ACTIVITYTXPININPUT = 86;

  private static final int LAYOUT_ACTIVITYUPDATEPROFILE = 87;

  private static final int LAYOUT_ACTIVITYUPLOADSTATUS = 88;

  private static final int LAYOUT_ACTIVITYUPLOADTRADELICENSE = 89;

  private static final int LAYOUT_ACTIVITYVERIFYDPO = 90;

  /**
   * Values follow the alphabetical order of the layout names, so every activity_ layout sorts
   * before b2b_fragment_view at 91. If a new layout is numbered in name order rather than
   * appended, every later value shifts. Cases near the 50, 100, 150 and 200 boundaries may then
   * have to move between the helper methods.
   */
  private static final int LAYOUT_B2BFRAGMENTVIEW = 91;

  private static final int LAYOUT_BILLPAYTOOLBAR = 92;

  private static final int LAYOUT_BILLRECEIPTMONTHSELECTORBAR = 93;

  private static final int LAYOUT_CONTENTDHDSOINFOHEADING = 94;

  private static final int LAYOUT_CONTENTDHHOMEHEADING = 95;

  private static final int LAYOUT_CONTENTTXLOGHEADING = 96;

  private static final int LAYOUT_DSOLISTVIEW = 97;

  private static final int LAYOUT_FOURDIGITCODELAYOUT = 98;

  private static final int LAYOUT_FRAGMENTAGENTTRANSFERMONEYAMOUNTINPUT = 99;

  private static final int LAYOUT_FRAGMENTAGENTTRANSFERMONEYNIDSCAN = 100;

  private static final int LAYOUT_FRAGMENTCHARGES = 101;

  private static final int LAYOUT_FRAGMENTDAILYLIMIT = 102;

  private static final int LAYOUT_FRAGMENTDPOSALEBATCH = 103;

  private static final int LAYOUT_FRAGMENTDPOSALELIST = 104;

  private static final int LAYOUT_FRAGMENTDPSPININPUT = 105;

  private static final int LAYOUT_FRAGMENTMNOBUNDLECONTAINER = 106;

  private static final int LAYOUT_FRAGMENTMONTHLYLIMIT = 107;

  private static final int LAYOUT_FRAGMENTRANGES = 108;

  private static final int LAYOUT_FRAGMENTREDEEMDMO = 109;

  private static final int LAYOUT_FRAGMENTSENDDMO = 110;

  private static final int LAYOUT_FRAGMENTSUBAMOUNTINPUTMNOBUNDLE = 111;

  private static final int LAYOUT_FRAGMENTSUBMNOBUNDLELISTVIEW = 112;

  private static final int LAYOUT_FRAGMENTVERIFYDMO = 113;

  private static final int LAYOUT_ITEMBILLER = 114;

  private static final int LAYOUT_ITEMDPSACCOUNTINFOCARD = 115;

  private static final int LAYOUT_ITEMDPSCARD = 116;

  private static final int LAYOUT_ITEMDPSPRODUCTINFOFORTRX = 117;

  private static final int LAYOUT_ITEMDPSREDEEMINFO = 118;

  private static final int LAYOUT_ITEMKYCLIST = 119;

  /**
   * 120 shows that block 2 shares a helper with block 1. (120 - 1) / 50 = 2, and getDataBinder
   * sends both block 1 and block 2 to internalGetViewDataBinding1, so this layout's case lives
   * there.
   */
  private static final int LAYOUT_ITEMM2MOPTION = 120;

  private static final int LAYOUT_ITEMTRXDATAFORCASHOUTFORPININPUT = 121;

  private static final int LAYOUT_ITEMTRXDATAFORCASHOUTINCONFIRMATION = 122;

  private static final int LAYOUT_LAYOUTCASHOUTBANNER = 123;

  private static final int LAYOUT_LAYOUTDEPOSITITEM = 124;

  private static final int LAYOUT_LAYOUTRECEIPTSEARCH = 125;

  private static final int LAYOUT_LISTITEMSETTINGSDEFAULTTYPE = 126;

  private static final int LAYOUT_LISTITEMSETTINGSHEADERTYPE = 127;

  private static final int LAYOUT_LISTITEMSETTINGSWITHCONTENT = 128;

  private static final int LAYOUT_MYBILLLISTLAYOUT = 129;

  private static final int LAYOUT_MYBILLRECEIPTSLAYOUT = 130;

  private static final int LAYOUT_ROUNDBUTTONWITHICON = 131;

  private static final int LAYOUT_SAVEDBILLSATTRIBUTEITEM = 132;

  private static final int LAYOUT_SAVEDBILLSITEM = 133;

  private static final int LAYOUT_SEARCHBILLERINPUT = 134;

  private static final int LAYOUT_SHADHINPAYHOTLINKVIEW = 135;

  private static final int LAYOUT_SIXDIGITCODELAYOUT = 136;

  private static final int LAYOUT_STORELOCATORACTIVITY = 137;

  private static final int LAYOUT_VIEWAMOUNTCHIPS = 138;

  private static final int LAYOUT_VIEWAMOUNTINPUT = 139;

  private static final int LAYOUT_VIEWAMOUNTINPUTDMOSEND = 140;

  private static final int LAYOUT_VIEWAMOUNTINPUTTOPUP = 141;

  private static final int LAYOUT_VIEWAPPLICANTDOBINPUTSCANNEDDATA = 142;

  private static final int LAYOUT_VIEWAPPLICANTFATHERNAMEINPUTSCANNEDDATA = 143;

  private static final int LAYOUT_VIEWAPPLICANTMOTHERNAMEINPUTSCANNEDDATA = 144;

  private static final int LAYOUT_VIEWAPPLICANTNAMEINPUTSCANNEDDATA = 145;

  private static final int LAYOUT_VIEWAPPLICANTPERMANENTADDRESSINPUTSCANNEDDATA = 146;

  private static final int LAYOUT_VIEWAPPLICANTPRESENTADDRESSINPUTSCANNEDDATA = 147;

  /**
   * The constant, the resource name and the tag string all use this same spelling. The tag check
   * is an exact equals, so renaming the layout file means changing the tag literal in its case,
   * the resource reference in the put and the key in InnerLayoutIdLookup together.
   */
  private static final int LAYOUT_VIEWAVAILABLEBALACNE = 148;

  private static final int LAYOUT_VIEWB2BTRANSFERMOBILENUMBERINPUT = 149;

  /**
   * 150 is the last value internalGetViewDataBinding1 handles: (150 - 1) / 50 = 2, still inside
   * the two blocks routed to that helper.
   */
  private static final int LAYOUT_VIEWBALANCEINQUIRYBUTTON = 150;

  /**
   * 151 gives (151 - 1) / 50 = 3, so from this value up to 200 the cases live in
   * internalGetViewDataBinding2 rather than the first helper.
   */
  private static final int LAYOUT_VIEWBILLPAYSUMMARY2ITEM = 151;

  private static final int LAYOUT_VIEWBILLPAYSUMMARY4ITEM = 152;

  private static final int LAYOUT_VIEWBILLPAYSUMMARYMULTIPLEITEM = 153;

  private static final int LAYOUT_VIEWBILLERATTRIBUTEAMOUNTINPUT = 154;

  private static final int LAYOUT_VIEWBILLERATTRIBUTEMOBILENUMBERINPUT = 155;

  private static final int LAYOUT_VIEWBILLERATTRIBUTENUMBERINPUT = 156;

  private static final int LAYOUT_VIEWBILLERATTRIBUTEOPTIONINPUT = 157;

  private static final int LAYOUT_VIEWBILLERATTRIBUTETEXTINPUT = 158;

  private static final int LAYOUT_VIEWBILLERINFO = 159;

  private static final int LAYOUT_VIEWBILLERNUMBERINPUT = 160;

  private static final int LAYOUT_VIEWBIRTHDATEINPUT = 161;

  private static final int LAYOUT_VIEWBOTTOMNAVIGATIONWITHPAGENUMBER = 162;

  private static final int LAYOUT_VIEWCHARGETABLEDATAROW = 163;

  /**
   * 164 is a worked example of the full path. getLayoutId("layout/view_chip_0") returns
   * R.layout.view_chip. INTERNAL_LAYOUT_ID_LOOKUP turns that id into 164. (164 - 1) / 50 = 3
   * selects internalGetViewDataBinding2, where the view_chip case checks the tag and builds the
   * binding.
   */
  private static final int LAYOUT_VIEWCHIP = 164;

  private static final int LAYOUT_VIEWCONFIRMATIONPROGRESSCIRCLE = 165;

  private static final int LAYOUT_VIEWCUSTOMERMOBILENUMBERINPUT = 166;

  private static final int LAYOUT_VIEWDATESELECTION = 167;

  private static final int LAYOUT_VIEWDESTINATIONACCOUNTINPUT = 168;

  private static final int LAYOUT_VIEWDKYCCONFIRMATIONADDRESS = 169;

  private static final int LAYOUT_VIEWDKYCCONFIRMATIONINFOITEM = 170;

  private static final int LAYOUT_VIEWDKYCCONFIRMATIONNAMEINFO = 171;

  private static final int LAYOUT_VIEWDKYCCONFIRMATIONPERSONALDETAILS = 172;

  private static final int LAYOUT_VIEWDMOAGENTMOBILENUMBERINPUT = 173;

  private static final int LAYOUT_VIEWDMOAGENTRECEIVERCUSTOMERMOBILENUMBERINPUT = 174;

  private static final int LAYOUT_VIEWDMOAGENTSENDERCUSTOMERMOBILENUMBERINPUT = 175;

  private static final int LAYOUT_VIEWDMOREDEEMOTPINPUT = 176;

  private static final int LAYOUT_VIEWDMOSENDRECEIVERMOBILENUMBERINPUT = 177;

  private static final int LAYOUT_VIEWDMOSENDSENDERMOBILENUMBERINPUT = 178;

  private static final int LAYOUT_VIEWDMOVERIFYTOKENINPUT = 179;

  private static final int LAYOUT_VIEWDPOSECRETNUMBERINPUT = 180;

  private static final int LAYOUT_VIEWDPOSELLRANGEENDINPUT = 181;

  private static final int LAYOUT_VIEWDPOSELLRANGESTARTINPUT = 182;

  private static final int LAYOUT_VIEWDPOVERIFYMOBILENUMBERINPUT = 183;

  private static final int LAYOUT_VIEWDPSNUMBERINPUT = 184;

  private static final int LAYOUT_VIEWDPSREDEEMTRXINFO = 185;

  private static final int LAYOUT_VIEWDPSTRXINFO = 186;

  private static final int LAYOUT_VIEWEMAILIDINPUT = 187;

  private static final int LAYOUT_VIEWEXTENDEDAMOUNTINPUT = 188;

  private static final int LAYOUT_VIEWGENDERINPUTOPTION = 189;

  /**
   * Like the other constants, this is only an index into the switch cases. The binding class it
   * leads to is named in its case, so the suffix-free name here says nothing about which class is
   * built.
   */
  private static final int LAYOUT_VIEWIDTYPEINPUT = 190;

  /**
   * The misspelling in this name is repeated in the resource, the tag literal and the
   * InnerLayoutIdLookup key. Because the tag check is exact, all four must change together or the
   * case throws IllegalArgumentException.
   */
  private static final int LAYOUT_VIEWINDENTIFICATIONNUMBERINPUT = 191;

  private static final int LAYOUT_VIEWINPUTDMOVERIFYRECEIVERMOBILENUMBER = 192;

  private static final int LAYOUT_VIEWINTEGERAMOUNTINPUT = 193;

  private static final int LAYOUT_VIEWINTERESTOPTION = 194;

  private static final int LAYOUT_VIEWKYCPROGRESSBUTTON = 195;

  private static final int LAYOUT_VIEWKYCTRACKINGNUMBERINPUT = 196;

  private static final int LAYOUT_VIEWLIMITANDCHARGETABLEHEADERROW = 197;

  private static final int LAYOUT_VIEWLIMITTABLEDATAROW = 198;

  private static final int LAYOUT_VIEWMNOBUNDLEDESCRIPTION = 199;

  /**
   * 200 is the last value of internalGetViewDataBinding2, since (200 - 1) / 50 = 3. A layout
   * numbered 201 would already fall into block 4 and need its case in the third helper.
   */
  private static final int LAYOUT_VIEWMNOBUNDLEHEADER = 200;

  /**
   * 201 gives (201 - 1) / 50 = 4, which getDataBinder sends to internalGetViewDataBinding3; that
   * helper holds the cases for 201 through 237.
   */
  private static final int LAYOUT_VIEWMNOBUNDLEPACKAGEDETAIL = 201;

  private static final int LAYOUT_VIEWMNOBUNDLEVALUE = 202;

  private static final int LAYOUT_VIEWMNODESCRIPTIONLAYOUT = 203;

  private static final int LAYOUT_VIEWMNOINTERNETPACKAGEDETAIL = 204;

  private static final int LAYOUT_VIEWMNOTYPE = 205;

  private static final int LAYOUT_VIEWMNOVOICEPACKAGEDETAIL = 206;

  private static final int LAYOUT_VIEWMOBILENOFORDPS = 207;

  private static final int LAYOUT_VIEWMOBILENUMBERINPUT = 208;

  private static final int LAYOUT_VIEWMOBILENUMBERINPUTNONBINDED = 209;

  private static final int LAYOUT_VIEWNAGADACCOUNTNUMBERINPUT = 210;

  private static final int LAYOUT_VIEWNIDINPUTSCANNEDDATA = 211;

  private static final int LAYOUT_VIEWNOMINEENAMEINPUTDATA = 212;

  private static final int LAYOUT_VIEWNOMINEEPERCENTAGEINPUTDATA = 213;

  private static final int LAYOUT_VIEWNOMINEERELATIONSHIPINPUTDATA = 214;

  private static final int LAYOUT_VIEWOCCUPATIONOPTION = 215;

  private static final int LAYOUT_VIEWOTPINPUT = 216;

  private static final int LAYOUT_VIEWPROFILENAMEINPUT = 217;

  private static final int LAYOUT_VIEWPROGRESSBUTTON = 218;

  private static final int LAYOUT_VIEWQRCODESCANBUTTON = 219;

  private static final int LAYOUT_VIEWRANGETABLEFULLROW = 220;

  private static final int LAYOUT_VIEWRECIPIENTCONTACT = 221;

  private static final int LAYOUT_VIEWRECIPIENTMOBILENUMBERINPUT = 222;

  private static final int LAYOUT_VIEWREFERENCEINPUT = 223;

  private static final int LAYOUT_VIEWREFERENCEINPUTLAYOUT = 224;

  private static final int LAYOUT_VIEWREFERENCEMOBILENUMBERINPUT = 225;

  private static final int LAYOUT_VIEWREGDETAILSTABLEDATAROW = 226;

  private static final int LAYOUT_VIEWREGDETAILSTABLEHEADERROW = 227;

  private static final int LAYOUT_VIEWREGSUMMARYTABLEDATAROW = 228;

  private static final int LAYOUT_VIEWREGSUMMARYTABLEHEADERROW = 229;

  private static final int LAYOUT_VIEWSELLPROGRESSBUTTON = 230;

  private static final int LAYOUT_VIEWSENDERMOBILENUMBERINPUT = 231;

  /**
   * This name spells the word the same way as its resource and tag, and all three must keep
   * matching. The tag comparison uses String.equals, so there is no tolerance for case or spelling
   * differences.
   */
  private static final int LAYOUT_VIEWSOURCEOFFOUNDOPTION = 232;

  private static final int LAYOUT_VIEWTXDETAILINFOITEM = 233;

  private static final int LAYOUT_VIEWTXHISTORYLISTWITHSWIPEREFRESH = 234;

  private static final int LAYOUT_VIEWTXPURPOSEOPTION = 235;

  private static final int LAYOUT_VIEWTXTINYDETAILINFOITEM = 236;

  /**
   * 237 is the highest value and equals the number of layouts, matching the capacity of 237 given
   * to both lookup tables. Block 4 covers 201 to 250, so 13 more values (238 to 250) can still be
   * routed to internalGetViewDataBinding3. A value of 251 or higher would give block 5, which no
   * branch in getDataBinder handles, and the method would return null.
   */
  private static final int LAYOUT_VIEWUSSDACCOUNTTYPEINPUT = 237;

  /**
   * Keyed by R.layout id and holding the local number from the constants above. It is sized for
   * the 237 entries put in the static block, and it is only read after class initialization.
   * getDataBinder is its only reader: a missing key reads as 0, which that method treats as "not
   * handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

  static {
    // Each put pairs an R.layout id with its local number. A layout left out of this block makes
    // get return 0, and getDataBinder then returns null for it without checking the tag, even if a
    // switch case for it exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_account_picker, LAYOUT_ACTIVITYACCOUNTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_account_type, LAYOUT_ACTIVITYACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_additional_info, LAYOUT_ACTIVITYADDITIONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_agent_bill_pay_confirmation, LAYOUT_ACTIVITYAGENTBILLPAYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_agent_dps_deposit, LAYOUT_ACTIVITYAGENTDPSDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_agent_referral, LAYOUT_ACTIVITYAGENTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_b2b_transfer, LAYOUT_ACTIVITYB2BTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_barcode_scanner, LAYOUT_ACTIVITYBARCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_bill_pay_amount_input, LAYOUT_ACTIVITYBILLPAYAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_bill_pay_attribute_input, LAYOUT_ACTIVITYBILLPAYATTRIBUTEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_bill_pay_pin_input, LAYOUT_ACTIVITYBILLPAYPININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_bill_pay_tx, LAYOUT_ACTIVITYBILLPAYTX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_bill_receipt, LAYOUT_ACTIVITYBILLRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_biller_list, LAYOUT_ACTIVITYBILLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_biller_list_backup, LAYOUT_ACTIVITYBILLERLISTBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_blink_otp_verification, LAYOUT_ACTIVITYBLINKOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_capture_signature, LAYOUT_ACTIVITYCAPTURESIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_cash_acknowledgement, LAYOUT_ACTIVITYCASHACKNOWLEDGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_cash_in, LAYOUT_ACTIVITYCASHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_check_user_status, LAYOUT_ACTIVITYCHECKUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_collected_kyc, LAYOUT_ACTIVITYCOLLECTEDKYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_confirmation, LAYOUT_ACTIVITYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_customer_contact_us, LAYOUT_ACTIVITYCUSTOMERCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_customer_login, LAYOUT_ACTIVITYCUSTOMERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_customer_registration, LAYOUT_ACTIVITYCUSTOMERREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_device_change_pin_input, LAYOUT_ACTIVITYDEVICECHANGEPININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dh_list, LAYOUT_ACTIVITYDHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dkyc_confirmation, LAYOUT_ACTIVITYDKYCCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dmo, LAYOUT_ACTIVITYDMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dmo_uddokta, LAYOUT_ACTIVITYDMOUDDOKTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dpo_list, LAYOUT_ACTIVITYDPOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dpo_sale, LAYOUT_ACTIVITYDPOSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dps_account, LAYOUT_ACTIVITYDPSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dps_account_details, LAYOUT_ACTIVITYDPSACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dps_home, LAYOUT_ACTIVITYDPSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dps_redeem, LAYOUT_ACTIVITYDPSREDEEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dps_refer_confirmation, LAYOUT_ACTIVITYDPSREFERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dps_transaction_activity, LAYOUT_ACTIVITYDPSTRANSACTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dps_transaction_history, LAYOUT_ACTIVITYDPSTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_dso_info, LAYOUT_ACTIVITYDSOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_easy_load_list, LAYOUT_ACTIVITYEASYLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_face_tracking, LAYOUT_ACTIVITYFACETRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_gp_otp_verification, LAYOUT_ACTIVITYGPOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    // The key comes from the resource class and the value from the constant, so the two naming
    // schemes meet only here. A put that pairs a layout with the wrong constant would send that
    // layout's views into another layout's case, where the tag check throws
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_home_v1, LAYOUT_ACTIVITYHOMEV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_id_card_detail_edit, LAYOUT_ACTIVITYIDCARDDETAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_id_card_input, LAYOUT_ACTIVITYIDCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_kyc_tracking, LAYOUT_ACTIVITYKYCTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_limit, LAYOUT_ACTIVITYLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_login_init, LAYOUT_ACTIVITYLOGININIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_mfi_biller, LAYOUT_ACTIVITYMFIBILLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_mfi_category, LAYOUT_ACTIVITYMFICATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_mno_base_selection, LAYOUT_ACTIVITYMNOBASESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_mno_selection, LAYOUT_ACTIVITYMNOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_mno_update, LAYOUT_ACTIVITYMNOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_my_bills, LAYOUT_ACTIVITYMYBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_new_mno_selection, LAYOUT_ACTIVITYNEWMNOSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_nominee_info, LAYOUT_ACTIVITYNOMINEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_notification_list, LAYOUT_ACTIVITYNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_otp_verify, LAYOUT_ACTIVITYOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_peoples_details, LAYOUT_ACTIVITYPEOPLESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_profit_status, LAYOUT_ACTIVITYPROFITSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_receipt, LAYOUT_ACTIVITYRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_recipient_picker, LAYOUT_ACTIVITYRECIPIENTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_redeem_dpo, LAYOUT_ACTIVITYREDEEMDPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_requisition, LAYOUT_ACTIVITYREQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_scan_id_back, LAYOUT_ACTIVITYSCANIDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_scan_id_front, LAYOUT_ACTIVITYSCANIDFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_scanned_data_id_back, LAYOUT_ACTIVITYSCANNEDDATAIDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_scanned_data_id_front, LAYOUT_ACTIVITYSCANNEDDATAIDFRONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_self_registration, LAYOUT_ACTIVITYSELFREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_selfie_instruction, LAYOUT_ACTIVITYSELFIEINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_take_selfie, LAYOUT_ACTIVITYTAKESELFIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_transaction, LAYOUT_ACTIVITYTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_transaction_success, LAYOUT_ACTIVITYTRANSACTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_tx_amount_input, LAYOUT_ACTIVITYTXAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_tx_history, LAYOUT_ACTIVITYTXHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_tx_log, LAYOUT_ACTIVITYTXLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_tx_pin_input, LAYOUT_ACTIVITYTXPININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_update_profile, LAYOUT_ACTIVITYUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_upload_status, LAYOUT_ACTIVITYUPLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_upload_trade_license, LAYOUT_ACTIVITYUPLOADTRADELICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.activity_verify_dpo, LAYOUT_ACTIVITYVERIFYDPO);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups. Their alphabetical order only mirrors the numbering of the
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.b2b_fragment_view, LAYOUT_B2BFRAGMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.bill_pay_toolbar, LAYOUT_BILLPAYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.bill_receipt_month_selector_bar, LAYOUT_BILLRECEIPTMONTHSELECTORBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.content_dh_dso_info_heading, LAYOUT_CONTENTDHDSOINFOHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.content_dh_home_heading, LAYOUT_CONTENTDHHOMEHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.content_tx_log_heading, LAYOUT_CONTENTTXLOGHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.dso_list_view, LAYOUT_DSOLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.four_digit_code_layout, LAYOUT_FOURDIGITCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_agent_transfer_money_amount_input, LAYOUT_FRAGMENTAGENTTRANSFERMONEYAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_agent_transfer_money_nid_scan, LAYOUT_FRAGMENTAGENTTRANSFERMONEYNIDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_charges, LAYOUT_FRAGMENTCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_daily_limit, LAYOUT_FRAGMENTDAILYLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_dpo_sale_batch, LAYOUT_FRAGMENTDPOSALEBATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_dpo_sale_list, LAYOUT_FRAGMENTDPOSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_dps_pin_input, LAYOUT_FRAGMENTDPSPININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_mno_bundle_container, LAYOUT_FRAGMENTMNOBUNDLECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_monthly_limit, LAYOUT_FRAGMENTMONTHLYLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_ranges, LAYOUT_FRAGMENTRANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_redeem_dmo, LAYOUT_FRAGMENTREDEEMDMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_send_dmo, LAYOUT_FRAGMENTSENDDMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_sub_amount_input_mno_bundle, LAYOUT_FRAGMENTSUBAMOUNTINPUTMNOBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_sub_mno_bundle_list_view, LAYOUT_FRAGMENTSUBMNOBUNDLELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.fragment_verify_dmo, LAYOUT_FRAGMENTVERIFYDMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.item_biller, LAYOUT_ITEMBILLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.item_dps_account_info_card, LAYOUT_ITEMDPSACCOUNTINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.item_dps_card, LAYOUT_ITEMDPSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.item_dps_product_info_for_trx, LAYOUT_ITEMDPSPRODUCTINFOFORTRX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.item_dps_redeem_info, LAYOUT_ITEMDPSREDEEMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.item_kyc_list, LAYOUT_ITEMKYCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.item_m2m_option, LAYOUT_ITEMM2MOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.item_trx_data_for_cashout_for_pin_input, LAYOUT_ITEMTRXDATAFORCASHOUTFORPININPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.item_trx_data_for_cashout_in_confirmation, LAYOUT_ITEMTRXDATAFORCASHOUTINCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.layout_cashout_banner, LAYOUT_LAYOUTCASHOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.layout_deposit_item, LAYOUT_LAYOUTDEPOSITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.layout_receipt_search, LAYOUT_LAYOUTRECEIPTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.list_item_settings_default_type, LAYOUT_LISTITEMSETTINGSDEFAULTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.list_item_settings_header_type, LAYOUT_LISTITEMSETTINGSHEADERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.list_item_settings_with_content, LAYOUT_LISTITEMSETTINGSWITHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.my_bill_list_layout, LAYOUT_MYBILLLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.my_bill_receipts_layout, LAYOUT_MYBILLRECEIPTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.round_button_with_icon, LAYOUT_ROUNDBUTTONWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.saved_bills_attribute_item, LAYOUT_SAVEDBILLSATTRIBUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.saved_bills_item, LAYOUT_SAVEDBILLSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.search_biller_input, LAYOUT_SEARCHBILLERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.shadhin_pay_hot_link_view, LAYOUT_SHADHINPAYHOTLINKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.six_digit_code_layout, LAYOUT_SIXDIGITCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.store_locator_activity, LAYOUT_STORELOCATORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_amount_chips, LAYOUT_VIEWAMOUNTCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_amount_input, LAYOUT_VIEWAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_amount_input_dmo_send, LAYOUT_VIEWAMOUNTINPUTDMOSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_amount_input_top_up, LAYOUT_VIEWAMOUNTINPUTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_applicant_dob_input_scanned_data, LAYOUT_VIEWAPPLICANTDOBINPUTSCANNEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_applicant_father_name_input_scanned_data, LAYOUT_VIEWAPPLICANTFATHERNAMEINPUTSCANNEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_applicant_mother_name_input_scanned_data, LAYOUT_VIEWAPPLICANTMOTHERNAMEINPUTSCANNEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_applicant_name_input_scanned_data, LAYOUT_VIEWAPPLICANTNAMEINPUTSCANNEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_applicant_permanent_address_input_scanned_data, LAYOUT_VIEWAPPLICANTPERMANENTADDRESSINPUTSCANNEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_applicant_present_address_input_scanned_data, LAYOUT_VIEWAPPLICANTPRESENTADDRESSINPUTSCANNEDDATA);
    // The resource name uses the same spelling as the constant and the tag literal. A renamed
    // layout file breaks this reference first, at build time, before the tag mismatch could show
    // at run time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_available_balacne, LAYOUT_VIEWAVAILABLEBALACNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_b2b_transfer_mobile_number_input, LAYOUT_VIEWB2BTRANSFERMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_balance_inquiry_button, LAYOUT_VIEWBALANCEINQUIRYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_bill_pay_summary_2_item, LAYOUT_VIEWBILLPAYSUMMARY2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_bill_pay_summary_4_item, LAYOUT_VIEWBILLPAYSUMMARY4ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_bill_pay_summary_multiple_item, LAYOUT_VIEWBILLPAYSUMMARYMULTIPLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_biller_attribute_amount_input, LAYOUT_VIEWBILLERATTRIBUTEAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_biller_attribute_mobile_number_input, LAYOUT_VIEWBILLERATTRIBUTEMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_biller_attribute_number_input, LAYOUT_VIEWBILLERATTRIBUTENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_biller_attribute_option_input, LAYOUT_VIEWBILLERATTRIBUTEOPTIONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_biller_attribute_text_input, LAYOUT_VIEWBILLERATTRIBUTETEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_biller_info, LAYOUT_VIEWBILLERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_biller_number_input, LAYOUT_VIEWBILLERNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_birth_date_input, LAYOUT_VIEWBIRTHDATEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_bottom_navigation_with_page_number, LAYOUT_VIEWBOTTOMNAVIGATIONWITHPAGENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_charge_table_data_row, LAYOUT_VIEWCHARGETABLEDATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_chip, LAYOUT_VIEWCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_confirmation_progress_circle, LAYOUT_VIEWCONFIRMATIONPROGRESSCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_customer_mobile_number_input, LAYOUT_VIEWCUSTOMERMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_date_selection, LAYOUT_VIEWDATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_destination_account_input, LAYOUT_VIEWDESTINATIONACCOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dkyc_confirmation_address, LAYOUT_VIEWDKYCCONFIRMATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dkyc_confirmation_info_item, LAYOUT_VIEWDKYCCONFIRMATIONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dkyc_confirmation_name_info, LAYOUT_VIEWDKYCCONFIRMATIONNAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dkyc_confirmation_personal_details, LAYOUT_VIEWDKYCCONFIRMATIONPERSONALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dmo_agent_mobile_number_input, LAYOUT_VIEWDMOAGENTMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dmo_agent_receiver_customer_mobile_number_input, LAYOUT_VIEWDMOAGENTRECEIVERCUSTOMERMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dmo_agent_sender_customer_mobile_number_input, LAYOUT_VIEWDMOAGENTSENDERCUSTOMERMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dmo_redeem_otp_input, LAYOUT_VIEWDMOREDEEMOTPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dmo_send_receiver_mobile_number_input, LAYOUT_VIEWDMOSENDRECEIVERMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dmo_send_sender_mobile_number_input, LAYOUT_VIEWDMOSENDSENDERMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dmo_verify_token_input, LAYOUT_VIEWDMOVERIFYTOKENINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dpo_secret_number_input, LAYOUT_VIEWDPOSECRETNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dpo_sell_range_end_input, LAYOUT_VIEWDPOSELLRANGEENDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dpo_sell_range_start_input, LAYOUT_VIEWDPOSELLRANGESTARTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dpo_verify_mobile_number_input, LAYOUT_VIEWDPOVERIFYMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dps_number_input, LAYOUT_VIEWDPSNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dps_redeem_trx_info, LAYOUT_VIEWDPSREDEEMTRXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_dps_trx_info, LAYOUT_VIEWDPSTRXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_email_id_input, LAYOUT_VIEWEMAILIDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_extended_amount_input, LAYOUT_VIEWEXTENDEDAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_gender_input_option, LAYOUT_VIEWGENDERINPUTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_id_type_input, LAYOUT_VIEWIDTYPEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_indentification_number_input, LAYOUT_VIEWINDENTIFICATIONNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_input_dmo_verify_receiver_mobile_number, LAYOUT_VIEWINPUTDMOVERIFYRECEIVERMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_integer_amount_input, LAYOUT_VIEWINTEGERAMOUNTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_interest_option, LAYOUT_VIEWINTERESTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_kyc_progress_button, LAYOUT_VIEWKYCPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_kyc_tracking_number_input, LAYOUT_VIEWKYCTRACKINGNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_limit_and_charge_table_header_row, LAYOUT_VIEWLIMITANDCHARGETABLEHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_limit_table_data_row, LAYOUT_VIEWLIMITTABLEDATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mno_bundle_description, LAYOUT_VIEWMNOBUNDLEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mno_bundle_header, LAYOUT_VIEWMNOBUNDLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mno_bundle_package_detail, LAYOUT_VIEWMNOBUNDLEPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mno_bundle_value, LAYOUT_VIEWMNOBUNDLEVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mno_description_layout, LAYOUT_VIEWMNODESCRIPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mno_internet_package_detail, LAYOUT_VIEWMNOINTERNETPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mno_type, LAYOUT_VIEWMNOTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mno_voice_package_detail, LAYOUT_VIEWMNOVOICEPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mobile_no_for_dps, LAYOUT_VIEWMOBILENOFORDPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mobile_number_input, LAYOUT_VIEWMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_mobile_number_input_non_binded, LAYOUT_VIEWMOBILENUMBERINPUTNONBINDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_nagad_account_number_input, LAYOUT_VIEWNAGADACCOUNTNUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_nid_input_scanned_data, LAYOUT_VIEWNIDINPUTSCANNEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_nominee_name_input_data, LAYOUT_VIEWNOMINEENAMEINPUTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_nominee_percentage_input_data, LAYOUT_VIEWNOMINEEPERCENTAGEINPUTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_nominee_relationship_input_data, LAYOUT_VIEWNOMINEERELATIONSHIPINPUTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_occupation_option, LAYOUT_VIEWOCCUPATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_otp_input, LAYOUT_VIEWOTPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_profile_name_input, LAYOUT_VIEWPROFILENAMEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_progress_button, LAYOUT_VIEWPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_qr_code_scan_button, LAYOUT_VIEWQRCODESCANBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_range_table_full_row, LAYOUT_VIEWRANGETABLEFULLROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_recipient_contact, LAYOUT_VIEWRECIPIENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_recipient_mobile_number_input, LAYOUT_VIEWRECIPIENTMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_reference_input, LAYOUT_VIEWREFERENCEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_reference_input_layout, LAYOUT_VIEWREFERENCEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_reference_mobile_number_input, LAYOUT_VIEWREFERENCEMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_reg_details_table_data_row, LAYOUT_VIEWREGDETAILSTABLEDATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_reg_details_table_header_row, LAYOUT_VIEWREGDETAILSTABLEHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_reg_summary_table_data_row, LAYOUT_VIEWREGSUMMARYTABLEDATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_reg_summary_table_header_row, LAYOUT_VIEWREGSUMMARYTABLEHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_sell_progress_button, LAYOUT_VIEWSELLPROGRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_sender_mobile_number_input, LAYOUT_VIEWSENDERMOBILENUMBERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_source_of_found_option, LAYOUT_VIEWSOURCEOFFOUNDOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_tx_detail_info_item, LAYOUT_VIEWTXDETAILINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_tx_history_list_with_swipe_refresh, LAYOUT_VIEWTXHISTORYLISTWITHSWIPEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_tx_purpose_option, LAYOUT_VIEWTXPURPOSEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_tx_tiny_detail_info_item, LAYOUT_VIEWTXTINYDETAILINFOITEM);
    // The last of 237 puts, one for each constant. A layout whose put is missing is not reported
    // at build time; it only shows up when getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradavio.nagad.dh.R.layout.view_ussd_account_type_input, LAYOUT_VIEWUSSDACCOUNTTYPEINPUT);
  }

  /**
   * Returns the mappers of library modules so the data-binding runtime can consult them as well
   * for layouts and ids that this class does not list. A new list is built on each call, with an
   * initial capacity matching the entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper comes from the data-binding library itself and is listed first in
    // the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torriren.native_sdk.DataBinderMapperImpl());
    result.add(new com.torriren.native_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves layoutId to its local number, requires the root view to carry a tag, and then finds
   * the case for that number. Numbers 1 to 50 are in the switch below and higher ones in a helper
   * chosen by (number - 1) / 50. A new binding is built on every successful call and nothing is
   * cached. The method returns null for an unknown layout, throws RuntimeException when the tag is
   * missing, and throws IllegalArgumentException when the tag differs from the one string its case
   * expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for any layoutId not put in the static table, for example a
    // layout from another module. That 0 fails the test below, so the method returns null without
    // reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, and the same object is passed to the helpers. The
      // missing-tag check therefore runs for every known layout, whichever method holds its case,
      // and an untagged root view always ends in the RuntimeException below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns or throws, so no case falls through. Numbers 1 to
      // 50 therefore never reach the block arithmetic after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTPICKER: {
          // The tag must equal this string exactly. The view for activity_account_picker passes;
          // any other value, such as another layout's tag on a view passed with this layout id,
          // goes to the throw below.
          if ("layout/activity_account_picker_0".equals(tag)) {
            // The binding class is named separately in each case and is not derived from the
            // layout name by any rule in this file. Renaming a binding class means editing this
            // line; the constants and tables stay as they are.
            return new com.bradavio.dfs.databinding.AccountPickerBinding2(bindingComponent, view);
          }
          // The message includes the received tag via string concatenation, so a null could not
          // appear here: null was already rejected above. The text shows the mismatching value
          // that was actually on the view.
          throw new IllegalArgumentException("The tag for activity_account_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTTYPE: {
          if ("layout/activity_account_type_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.ActivityAccountTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDITIONALINFO: {
          if ("layout/activity_additional_info_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.ActivityAdditionalInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_additional_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTBILLPAYCONFIRMATION: {
          if ("layout/activity_agent_bill_pay_confirmation_0".equals(tag)) {
            // Here the layout and class names share little: activity_agent_bill_pay_confirmation
            // builds BillPaymentFormBinding. The tag literal in the if above is the only link
            // between the two, so keep the pair together when moving this case.
            return new com.bradavio.dfs.databinding.BillPaymentFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_bill_pay_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTDPSDEPOSIT: {
          if ("layout/activity_agent_dps_deposit_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.ActivityAgentDpsDepositBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_dps_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGENTREFERRAL: {
          if ("layout/activity_agent_referral_0".equals(tag)) {
            // activity_agent_referral builds ReferContactBinding, while
            // activity_dps_refer_confirmation further down builds ReferBinding. They are separate
            // classes and the two cases are not interchangeable.
            return new com.bradavio.dfs.databinding.ReferContactBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_agent_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYB2BTRANSFER: {
          if ("layout/activity_b2b_transfer_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.B2bTransferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_b2b_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODESCANNER: {
          if ("layout/activity_barcode_scanner_0".equals(tag)) {
            // The scanner layout builds QrScanBinding. Like every case, the constructor gets the
            // same bindingComponent that getDataBinder received, passed through unchanged.
            return new com.bradavio.dfs.databinding.QrScanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLPAYAMOUNTINPUT: {
          if ("layout/activity_bill_pay_amount_input_0".equals(tag)) {
            // activity_bill_pay_amount_input builds BillPayFragmentBinding. Elsewhere,
            // fragment_agent_transfer_money_amount_input builds BillPayBinding; the similar names
            // refer to two different classes.
            return new com.bradavio.dfs.databinding.BillPayFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_pay_amount_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLPAYATTRIBUTEINPUT: {
          if ("layout/activity_bill_pay_attribute_input_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.BillerPaymentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_pay_attribute_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLPAYPININPUT: {
          if ("layout/activity_bill_pay_pin_input_0".equals(tag)) {
            // This case builds TransactionBindingImpl, a different class from the
            // TransactionFragmentBinding family used by other transaction layouts.
            return new com.bradavio.dfs.databinding.TransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_pay_pin_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLPAYTX: {
          if ("layout/activity_bill_pay_tx_0".equals(tag)) {
            // The TransactionFragmentBinding suffixes do not follow the layout numbers.
            // activity_transaction (81) builds TransactionFragmentBinding, activity_my_bills (58)
            // builds 2, this layout (12) builds 3 and activity_dps_transaction_activity (39)
            // builds 4.
            return new com.bradavio.dfs.databinding.TransactionFragmentBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_pay_tx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLRECEIPT: {
          if ("layout/activity_bill_receipt_0".equals(tag)) {
            // The BillerListBinding classes are spread over four layouts: activity_mfi_biller
            // builds the unsuffixed one, activity_easy_load_list builds 2, my_bill_list_layout
            // builds 3 and this bill receipt layout builds 4.
            return new com.bradavio.dfs.databinding.BillerListBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLERLIST: {
          if ("layout/activity_biller_list_0".equals(tag)) {
            // activity_biller_list builds MyBillsBinding, while activity_my_bills builds
            // TransactionFragmentBinding2. Keep each pairing exactly as written; swapping them
            // would give the wrong binding class for each layout.
            return new com.bradavio.dfs.databinding.MyBillsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_biller_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLERLISTBACKUP: {
          if ("layout/activity_biller_list_backup_0".equals(tag)) {
            // The backup list layout has its own number (15) and its own binding class,
            // BillerCategoryBinding, separate from activity_biller_list at 14.
            return new com.bradavio.dfs.databinding.BillerCategoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_biller_list_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINKOTPVERIFICATION: {
          if ("layout/activity_blink_otp_verification_0".equals(tag)) {
            // OTP layouts use different classes. This one builds OtpVerificationBinding,
            // activity_gp_otp_verification builds OtpVerificationBinding2 and activity_otp_verify
            // builds OtpVerificationBinding4.
            return new com.bradavio.dfs.databinding.OtpVerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_blink_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURESIGNATURE: {
          if ("layout/activity_capture_signature_0".equals(tag)) {
            // activity_capture_signature builds DKycSignatureBinding; the tag literal above is the
            // only way this method tells this layout apart from the others.
            return new com.bradavio.dfs.databinding.DKycSignatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHACKNOWLEDGEMENT: {
          if ("layout/activity_cash_acknowledgement_0".equals(tag)) {
            // Several classes end in Impl, such as this CashAcknowledgementBindingImpl. The case
            // simply names whichever class is to be built; the suffix changes nothing in how this
            // method uses it.
            return new com.bradavio.dfs.databinding.CashAcknowledgementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_acknowledgement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHIN: {
          if ("layout/activity_cash_in_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.CashInBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPIN: {
          if ("layout/activity_change_pin_0".equals(tag)) {
            // activity_change_pin builds ChangePinBinding2; no other case in this file builds a
            // ChangePinBinding class.
            return new com.bradavio.dfs.databinding.ChangePinBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKUSERSTATUS: {
          if ("layout/activity_check_user_status_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.CheckUserStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_user_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTEDKYC: {
          if ("layout/activity_collected_kyc_0".equals(tag)) {
            // activity_collected_kyc builds KycActivityBinding, while activity_kyc_tracking at 49
            // builds KycBinding2. The two layouts do not share a class.
            return new com.bradavio.dfs.databinding.KycActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collected_kyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMATION: {
          if ("layout/activity_confirmation_0".equals(tag)) {
            // activity_confirmation builds TxConfirmationBinding, while fragment_dps_pin_input
            // builds the similarly named TxConfirmBinding. They are two distinct classes.
            return new com.bradavio.dfs.databinding.TxConfirmationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERCONTACTUS: {
          if ("layout/activity_customer_contact_us_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.ContactUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERLOGIN: {
          if ("layout/activity_customer_login_0".equals(tag)) {
            // Three login-related layouts build three classes: activity_customer_login here builds
            // LoginMobileBinding, activity_login builds LoginPinBinding and activity_login_init
            // builds LoginFragmentBinding.
            return new com.bradavio.dfs.databinding.LoginMobileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERREGISTRATION: {
          if ("layout/activity_customer_registration_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.KycRegistrationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICECHANGEPININPUT: {
          if ("layout/activity_device_change_pin_input_0".equals(tag)) {
            // activity_device_change_pin_input builds LoginBinding. The case keys on the layout,
            // not on what the class name suggests.
            return new com.bradavio.dfs.databinding.LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_change_pin_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDHLIST: {
          if ("layout/activity_dh_list_0".equals(tag)) {
            // activity_dh_list builds HomeSearchBinding; the two home layouts build HomeBinding
            // and HomeBinding2.
            return new com.bradavio.dfs.databinding.HomeSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDKYCCONFIRMATION: {
          if ("layout/activity_dkyc_confirmation_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.RegistrationConfirmationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dkyc_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMO: {
          if ("layout/activity_dmo_0".equals(tag)) {
            // activity_dmo builds DmoTabsBinding and activity_dmo_uddokta builds
            // DmoAgentHotLinkBinding. Each of the two layouts needs its own tag to match.
            return new com.bradavio.dfs.databinding.DmoTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMOUDDOKTA: {
          if ("layout/activity_dmo_uddokta_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.DmoAgentHotLinkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmo_uddokta is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDPOLIST: {
          if ("layout/activity_dpo_list_0".equals(tag)) {
            // activity_dpo_list builds DpoListBinding2 and activity_dpo_sale builds
            // DpoSaleBinding2. The suffixed names are the ones actually used here.
            return new com.bradavio.dfs.databinding.DpoListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dpo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDPOSALE: {
          if ("layout/activity_dpo_sale_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.DpoSaleBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dpo_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDPSACCOUNT: {
          if ("layout/activity_dps_account_0".equals(tag)) {
            // activity_dps_account builds DpsHistoryBindingImpl, and
            // activity_dps_transaction_history at 40 builds TransactionLogBinding.
            return new com.bradavio.dfs.databinding.DpsHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dps_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDPSACCOUNTDETAILS: {
          if ("layout/activity_dps_account_details_0".equals(tag)) {
            // The DpsDetailsBinding classes go to three layouts: activity_dps_account_details
            // builds 2, activity_dps_redeem builds 3 and activity_product_details builds the
            // unsuffixed class.
            return new com.bradavio.dfs.databinding.DpsDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dps_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDPSHOME: {
          if ("layout/activity_dps_home_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.DpsProductListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dps_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDPSREDEEM: {
          if ("layout/activity_dps_redeem_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.DpsDetailsBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dps_redeem is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDPSREFERCONFIRMATION: {
          if ("layout/activity_dps_refer_confirmation_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.ReferBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dps_refer_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDPSTRANSACTIONACTIVITY: {
          if ("layout/activity_dps_transaction_activity_0".equals(tag)) {
            // activity_dps_transaction_activity (39) builds TransactionFragmentBinding4. The
            // suffix is not derived from the number 39 or from any block.
            return new com.bradavio.dfs.databinding.TransactionFragmentBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dps_transaction_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDPSTRANSACTIONHISTORY: {
          if ("layout/activity_dps_transaction_history_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.TransactionLogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dps_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDSOINFO: {
          if ("layout/activity_dso_info_0".equals(tag)) {
            // activity_dso_info builds DsoInfoBinding2. The heading layout
            // content_dh_dso_info_heading uses DsoBalanceBinding instead.
            return new com.bradavio.dfs.databinding.DsoInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dso_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEASYLOADLIST: {
          if ("layout/activity_easy_load_list_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.BillerListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_easy_load_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACETRACKING: {
          if ("layout/activity_face_tracking_0".equals(tag)) {
            // activity_face_tracking builds FaceCaptureScreenBinding. As in every case, a second
            // call with the same view builds a second, separate binding, because nothing here
            // caches one.
            return new com.bradavio.dfs.databinding.FaceCaptureScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGPOTPVERIFICATION: {
          if ("layout/activity_gp_otp_verification_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.OtpVerificationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gp_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            // activity_home (45) builds HomeBinding and activity_home_v1 (46) builds HomeBinding2.
            // Both cases sit in this first switch because their numbers are at most 50.
            return new com.bradavio.dfs.databinding.HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEV1: {
          if ("layout/activity_home_v1_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.HomeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARDDETAILEDIT: {
          if ("layout/activity_id_card_detail_edit_0".equals(tag)) {
            // activity_id_card_detail_edit builds ApplicantScannedDataBindingImpl, and
            // activity_id_card_input builds ScanFrontBackPhotoBinding.
            return new com.bradavio.dfs.databinding.ApplicantScannedDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_card_detail_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARDINPUT: {
          if ("layout/activity_id_card_input_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.ScanFrontBackPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_card_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKYCTRACKING: {
          if ("layout/activity_kyc_tracking_0".equals(tag)) {
            return new com.bradavio.dfs.databinding.KycBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_kyc_tracking is invalid. Received: " + tag);
        }
        // The case for 50, the last value this switch holds. A layout added at 51 or above needs
        // its case in a helper, not here.
        case  LAYOUT_ACTIVITYLIMIT: {
          if ("layout/activity_limit_0".equals(tag)) {
            // activity_limit builds LimitTabsBinding. Its fragments fragment_daily_limit and
            // fragment_monthly_limit map to LimitChargeBinding2 and LimitChargeBinding.
            return new com.bradavio.dfs.databinding.LimitTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_limit is invalid. Received: " + tag);
        }
      }
      // Layout ids above 50 are resolved in blocks of 50.
      int block = (localizedLayoutId - 1) / 50;
      // Values 51 to 150 come here. For example, 51 gives (51 - 1) / 50 = 1 and 150 gives (150 -
      // 1) / 50 = 2, so both blocks go to internalGetViewDataBinding1, which holds all 100 of
      // those cases.
      if(block == 1 || block == 2) {
        return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
      }
      // Values 151 to 200 give block 3. For example, 166 gives (166 - 1) / 50 = 3 and goes to
      // internalGetViewDataBinding2.
      if(block == 3) {
        return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
      }
      // Block 4 covers 201 to 250. Defined values stop at 237, so 238 to 250 would reach
      // internalGetViewDataBinding3 and get its null. Values of 251 and above match none of these
      // branches.
      if(block == 4) {
        return internalGetViewDataBinding3(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP (local number 0), or when a number
    // above 50 falls in a block with no branch. No exception is thrown in those cases, so the
    // caller must handle null.
    return null;
  }

  /**
   * Holds the cases for local numbers 51 to 150, one for each value. It is called only from
   * getDataBinder, which has already rejected a null tag. The same exact tag rule applies here: a
   * match returns a new binding and a mismatch throws IllegalArgumentException naming the received
   * tag.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          // activity_login (51) is the first case here because (51 - 1) / 50 = 1. It builds
          // LoginPinBinding.
          return new com.bradavio.dfs.databinding.LoginPinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGININIT: {
        if ("layout/activity_login_init_0".equals(tag)) {
          // activity_login_init builds LoginFragmentBinding, a different class from the
          // LoginBinding used for activity_device_change_pin_input.
          return new com.bradavio.dfs.databinding.LoginFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_init is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFIBILLER: {
        if ("layout/activity_mfi_biller_0".equals(tag)) {
          // activity_mfi_biller builds the unsuffixed BillerListBinding, while
          // activity_mfi_category builds MyEmiBinding.
          return new com.bradavio.dfs.databinding.BillerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mfi_biller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMFICATEGORY: {
        if ("layout/activity_mfi_category_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MyEmiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mfi_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMNOBASESELECTION: {
        if ("layout/activity_mno_base_selection_0".equals(tag)) {
          // The four MNO selection layouts each build their own class: base selection builds
          // MnoSelectionBinding, selection builds 2, update builds 3 and new selection builds 4.
          return new com.bradavio.dfs.databinding.MnoSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mno_base_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMNOSELECTION: {
        if ("layout/activity_mno_selection_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MnoSelectionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mno_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMNOUPDATE: {
        if ("layout/activity_mno_update_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MnoSelectionBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mno_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBILLS: {
        if ("layout/activity_my_bills_0".equals(tag)) {
          // activity_my_bills (58) builds TransactionFragmentBinding2, not the MyBillsBinding that
          // activity_biller_list uses.
          return new com.bradavio.dfs.databinding.TransactionFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWMNOSELECTION: {
        if ("layout/activity_new_mno_selection_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MnoSelectionBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_mno_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOMINEEINFO: {
        if ("layout/activity_nominee_info_0".equals(tag)) {
          // activity_nominee_info builds NomineeDetailsBindingImpl. The nominee input views
          // further down use the AdditionalData binding classes.
          return new com.bradavio.dfs.databinding.NomineeDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nominee_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONLIST: {
        if ("layout/activity_notification_list_0".equals(tag)) {
          // activity_notification_list builds NotificationListBinding2. The tag literal must keep
          // the layout name exactly, including underscores.
          return new com.bradavio.dfs.databinding.NotificationListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTPVERIFY: {
        if ("layout/activity_otp_verify_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.OtpVerificationBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEOPLESDETAILS: {
        if ("layout/activity_peoples_details_0".equals(tag)) {
          // activity_peoples_details builds ContactListBinding. As everywhere, the class has to
          // exist and expose a constructor taking a DataBindingComponent and a View, because that
          // is the only form this method calls.
          return new com.bradavio.dfs.databinding.ContactListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_peoples_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOVIEW: {
        if ("layout/activity_photo_view_0".equals(tag)) {
          // activity_photo_view builds PageNumberNavigationBinding, while
          // view_bottom_navigation_with_page_number builds PageNavigationBinding.
          return new com.bradavio.dfs.databinding.PageNumberNavigationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPIN: {
        if ("layout/activity_pin_0".equals(tag)) {
          // activity_pin builds SetPinFragmentBinding; activity_change_pin uses ChangePinBinding2
          // instead.
          return new com.bradavio.dfs.databinding.SetPinFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.DpsDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFITSTATUS: {
        if ("layout/activity_profit_status_0".equals(tag)) {
          // activity_profit_status builds InterestChoiceBinding, and view_interest_option builds
          // InterestRadioGroupBinding.
          return new com.bradavio.dfs.databinding.InterestChoiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIPT: {
        if ("layout/activity_receipt_0".equals(tag)) {
          // activity_receipt builds BillPaymentReceiptBinding, while activity_bill_receipt builds
          // BillerListBinding4.
          return new com.bradavio.dfs.databinding.BillPaymentReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIPIENTPICKER: {
        if ("layout/activity_recipient_picker_0".equals(tag)) {
          // activity_recipient_picker builds RecipientPickerBinding2, and
          // view_recipient_mobile_number_input builds RecipientNumberBindingImpl.
          return new com.bradavio.dfs.databinding.RecipientPickerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipient_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEMDPO: {
        if ("layout/activity_redeem_dpo_0".equals(tag)) {
          // activity_redeem_dpo builds DpoSecretBindingImpl, and view_dpo_secret_number_input
          // builds ViewDpoSecretNumberInputBinding.
          return new com.bradavio.dfs.databinding.DpoSecretBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_dpo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREQUISITION: {
        if ("layout/activity_requisition_0".equals(tag)) {
          // activity_requisition builds RequisitionBinding2.
          return new com.bradavio.dfs.databinding.RequisitionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_requisition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANIDBACK: {
        if ("layout/activity_scan_id_back_0".equals(tag)) {
          // The back scan builds ScanPhotoBinding, the front scan builds ScanPhotoBindingImpl and
          // the trade-license upload builds ScanPhotoBinding2. These are three distinct classes,
          // so the three cases must not be merged.
          return new com.bradavio.dfs.databinding.ScanPhotoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_id_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANIDFRONT: {
        if ("layout/activity_scan_id_front_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ScanPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_id_front is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNEDDATAIDBACK: {
        if ("layout/activity_scanned_data_id_back_0".equals(tag)) {
          // activity_scanned_data_id_back builds SameAsPresentAddressBinding and the front variant
          // builds ScannedDataBinding2. Each tag picks exactly one of them.
          return new com.bradavio.dfs.databinding.SameAsPresentAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanned_data_id_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNEDDATAIDFRONT: {
        if ("layout/activity_scanned_data_id_front_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ScannedDataBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanned_data_id_front is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFREGISTRATION: {
        if ("layout/activity_self_registration_0".equals(tag)) {
          // activity_self_registration builds AgentLocatorBinding2, while store_locator_activity
          // builds the unsuffixed AgentLocatorBinding.
          return new com.bradavio.dfs.databinding.AgentLocatorBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFIEINSTRUCTION: {
        if ("layout/activity_selfie_instruction_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.SelfieInstructionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_selfie_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          // activity_settings builds ActivitySettingsBinding. Its list item layouts further down
          // map to TitleIconItemBinding, HeaderTextBinding and ListItemBinding.
          return new com.bradavio.dfs.databinding.ActivitySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.SplashBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKESELFIE: {
        if ("layout/activity_take_selfie_0".equals(tag)) {
          // activity_take_selfie builds DocumentUploadBinding, and activity_selfie_instruction
          // above builds SelfieInstructionBinding.
          return new com.bradavio.dfs.databinding.DocumentUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_selfie is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTION: {
        if ("layout/activity_transaction_0".equals(tag)) {
          // activity_transaction (81) builds the unsuffixed TransactionFragmentBinding.
          return new com.bradavio.dfs.databinding.TransactionFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSACTIONSUCCESS: {
        if ("layout/activity_transaction_success_0".equals(tag)) {
          // activity_transaction_success builds TxSuccessBinding2.
          return new com.bradavio.dfs.databinding.TxSuccessBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_transaction_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTXAMOUNTINPUT: {
        if ("layout/activity_tx_amount_input_0".equals(tag)) {
          // activity_tx_amount_input builds TransactionAmountBindingImpl, while
          // fragment_sub_amount_input_mno_bundle builds TransactionAmountBinding2.
          return new com.bradavio.dfs.databinding.TransactionAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tx_amount_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTXHISTORY: {
        if ("layout/activity_tx_history_0".equals(tag)) {
          // activity_tx_history builds TxHistoryBinding3 and activity_tx_log builds TxLogBinding2.
          return new com.bradavio.dfs.databinding.TxHistoryBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tx_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTXLOG: {
        if ("layout/activity_tx_log_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.TxLogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tx_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTXPININPUT: {
        if ("layout/activity_tx_pin_input_0".equals(tag)) {
          // activity_tx_pin_input builds CashOutConfirmBinding.
          return new com.bradavio.dfs.databinding.CashOutConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tx_pin_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPROFILE: {
        if ("layout/activity_update_profile_0".equals(tag)) {
          // activity_update_profile builds UpdateProfileBinding2.
          return new com.bradavio.dfs.databinding.UpdateProfileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADSTATUS: {
        if ("layout/activity_upload_status_0".equals(tag)) {
          // activity_upload_status builds DKycTradeLicenseBinding, while
          // activity_upload_trade_license builds ScanPhotoBinding2. Keep each pairing as written.
          return new com.bradavio.dfs.databinding.DKycTradeLicenseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADTRADELICENSE: {
        if ("layout/activity_upload_trade_license_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ScanPhotoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_trade_license is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYDPO: {
        if ("layout/activity_verify_dpo_0".equals(tag)) {
          // activity_verify_dpo (90) builds MobileNumberBinding2, the last activity_ layout in the
          // numbering.
          return new com.bradavio.dfs.databinding.MobileNumberBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_dpo is invalid. Received: " + tag);
      }
      // b2b_fragment_view at 91 is the first layout without the activity_ prefix. It still routes
      // here because (91 - 1) / 50 = 1.
      case  LAYOUT_B2BFRAGMENTVIEW: {
        if ("layout/b2b_fragment_view_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.B2bFragmentViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for b2b_fragment_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLPAYTOOLBAR: {
        if ("layout/bill_pay_toolbar_0".equals(tag)) {
          // bill_pay_toolbar builds ToolbarBinding2.
          return new com.bradavio.dfs.databinding.ToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_pay_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BILLRECEIPTMONTHSELECTORBAR: {
        if ("layout/bill_receipt_month_selector_bar_0".equals(tag)) {
          // bill_receipt_month_selector_bar builds MonthPickerBinding.
          return new com.bradavio.dfs.databinding.MonthPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bill_receipt_month_selector_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDHDSOINFOHEADING: {
        if ("layout/content_dh_dso_info_heading_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.DsoBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_dh_dso_info_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTDHHOMEHEADING: {
        if ("layout/content_dh_home_heading_0".equals(tag)) {
          // content_dh_home_heading builds BalanceInquiryBinding, while
          // view_balance_inquiry_button builds BalanceInquiryBinding2.
          return new com.bradavio.dfs.databinding.BalanceInquiryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_dh_home_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTTXLOGHEADING: {
        if ("layout/content_tx_log_heading_0".equals(tag)) {
          // content_tx_log_heading builds BalanceBindingImpl.
          return new com.bradavio.dfs.databinding.BalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_tx_log_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_DSOLISTVIEW: {
        if ("layout/dso_list_view_0".equals(tag)) {
          // dso_list_view builds AccountListBinding.
          return new com.bradavio.dfs.databinding.AccountListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dso_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FOURDIGITCODELAYOUT: {
        if ("layout/four_digit_code_layout_0".equals(tag)) {
          // Code entry layouts differ: four_digit_code_layout builds OtpDigitsBinding,
          // six_digit_code_layout builds OtpInputBinding2 and view_otp_input builds
          // OtpInputBindingImpl.
          return new com.bradavio.dfs.databinding.OtpDigitsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for four_digit_code_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTTRANSFERMONEYAMOUNTINPUT: {
        if ("layout/fragment_agent_transfer_money_amount_input_0".equals(tag)) {
          // fragment_agent_transfer_money_amount_input builds BillPayBinding, and the matching NID
          // scan fragment builds BillPayConfirmationBinding.
          return new com.bradavio.dfs.databinding.BillPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_transfer_money_amount_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAGENTTRANSFERMONEYNIDSCAN: {
        if ("layout/fragment_agent_transfer_money_nid_scan_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.BillPayConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agent_transfer_money_nid_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARGES: {
        if ("layout/fragment_charges_0".equals(tag)) {
          // fragment_charges builds NoLimitDataBinding.
          return new com.bradavio.dfs.databinding.NoLimitDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charges is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYLIMIT: {
        if ("layout/fragment_daily_limit_0".equals(tag)) {
          // fragment_daily_limit builds LimitChargeBinding2 and fragment_monthly_limit builds
          // LimitChargeBinding.
          return new com.bradavio.dfs.databinding.LimitChargeBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDPOSALEBATCH: {
        if ("layout/fragment_dpo_sale_batch_0".equals(tag)) {
          // fragment_dpo_sale_batch builds DpoSellRangeBinding, while fragment_dpo_sale_list
          // builds a class named after its own layout.
          return new com.bradavio.dfs.databinding.DpoSellRangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dpo_sale_batch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDPOSALELIST: {
        if ("layout/fragment_dpo_sale_list_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.FragmentDpoSaleListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dpo_sale_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDPSPININPUT: {
        if ("layout/fragment_dps_pin_input_0".equals(tag)) {
          // fragment_dps_pin_input builds TxConfirmBinding.
          return new com.bradavio.dfs.databinding.TxConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dps_pin_input is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMNOBUNDLECONTAINER: {
        if ("layout/fragment_mno_bundle_container_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.FragmentMnoBundleContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mno_bundle_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHLYLIMIT: {
        if ("layout/fragment_monthly_limit_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.LimitChargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANGES: {
        if ("layout/fragment_ranges_0".equals(tag)) {
          // fragment_ranges builds LimitAndChargeBinding.
          return new com.bradavio.dfs.databinding.LimitAndChargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranges is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDEEMDMO: {
        if ("layout/fragment_redeem_dmo_0".equals(tag)) {
          // fragment_redeem_dmo builds OtpEntryBindingImpl. The send and verify fragments build
          // DmoSendBinding and DmoVerifyBinding.
          return new com.bradavio.dfs.databinding.OtpEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_dmo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSENDDMO: {
        if ("layout/fragment_send_dmo_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.DmoSendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_dmo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBAMOUNTINPUTMNOBUNDLE: {
        if ("layout/fragment_sub_amount_input_mno_bundle_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.TransactionAmountBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_amount_input_mno_bundle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMNOBUNDLELISTVIEW: {
        if ("layout/fragment_sub_mno_bundle_list_view_0".equals(tag)) {
          // fragment_sub_mno_bundle_list_view builds MnoBundleBinding, inside the container
          // fragment that builds FragmentMnoBundleContainerBinding.
          return new com.bradavio.dfs.databinding.MnoBundleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_mno_bundle_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYDMO: {
        if ("layout/fragment_verify_dmo_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.DmoVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_dmo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLER: {
        if ("layout/item_biller_0".equals(tag)) {
          // item_biller builds BillerItemBinding.
          return new com.bradavio.dfs.databinding.BillerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_biller is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDPSACCOUNTINFOCARD: {
        if ("layout/item_dps_account_info_card_0".equals(tag)) {
          // item_dps_account_info_card builds EmiDetailsBinding and item_dps_redeem_info builds
          // EmiMaturityBinding.
          return new com.bradavio.dfs.databinding.EmiDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dps_account_info_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDPSCARD: {
        if ("layout/item_dps_card_0".equals(tag)) {
          // item_dps_card builds ProductCardBinding.
          return new com.bradavio.dfs.databinding.ProductCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dps_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDPSPRODUCTINFOFORTRX: {
        if ("layout/item_dps_product_info_for_trx_0".equals(tag)) {
          // item_dps_product_info_for_trx builds TransactionSummaryBinding7. The
          // TransactionSummaryBinding suffixes used in this file are 2, 3, 6 and 7, each tied to
          // one layout.
          return new com.bradavio.dfs.databinding.TransactionSummaryBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dps_product_info_for_trx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDPSREDEEMINFO: {
        if ("layout/item_dps_redeem_info_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.EmiMaturityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dps_redeem_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKYCLIST: {
        if ("layout/item_kyc_list_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ItemKycListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kyc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMM2MOPTION: {
        if ("layout/item_m2m_option_0".equals(tag)) {
          // item_m2m_option builds HeaderTextItemBinding, a different class from the
          // HeaderTextBinding used for list_item_settings_header_type.
          return new com.bradavio.dfs.databinding.HeaderTextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_m2m_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRXDATAFORCASHOUTFORPININPUT: {
        if ("layout/item_trx_data_for_cashout_for_pin_input_0".equals(tag)) {
          // item_trx_data_for_cashout_for_pin_input builds TransactionSummaryBinding2, while the
          // confirmation variant builds a class named after its layout.
          return new com.bradavio.dfs.databinding.TransactionSummaryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trx_data_for_cashout_for_pin_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRXDATAFORCASHOUTINCONFIRMATION: {
        if ("layout/item_trx_data_for_cashout_in_confirmation_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ItemTrxDataForCashoutInConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_trx_data_for_cashout_in_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCASHOUTBANNER: {
        if ("layout/layout_cashout_banner_0".equals(tag)) {
          // layout_cashout_banner builds ChargeInfoBinding.
          return new com.bradavio.dfs.databinding.ChargeInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cashout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDEPOSITITEM: {
        if ("layout/layout_deposit_item_0".equals(tag)) {
          // layout_deposit_item builds DepositItemBinding.
          return new com.bradavio.dfs.databinding.DepositItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_deposit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECEIPTSEARCH: {
        if ("layout/layout_receipt_search_0".equals(tag)) {
          // layout_receipt_search builds BillerNumberInputBinding2, while view_biller_number_input
          // builds the unsuffixed BillerNumberInputBinding.
          return new com.bradavio.dfs.databinding.BillerNumberInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_receipt_search is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGSDEFAULTTYPE: {
        if ("layout/list_item_settings_default_type_0".equals(tag)) {
          // list_item_settings_default_type builds TitleIconItemBinding.
          return new com.bradavio.dfs.databinding.TitleIconItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_default_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGSHEADERTYPE: {
        if ("layout/list_item_settings_header_type_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.HeaderTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_header_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSETTINGSWITHCONTENT: {
        if ("layout/list_item_settings_with_content_0".equals(tag)) {
          // list_item_settings_with_content builds ListItemBinding.
          return new com.bradavio.dfs.databinding.ListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings_with_content is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBILLLISTLAYOUT: {
        if ("layout/my_bill_list_layout_0".equals(tag)) {
          // my_bill_list_layout builds BillerListBinding3.
          return new com.bradavio.dfs.databinding.BillerListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_bill_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBILLRECEIPTSLAYOUT: {
        if ("layout/my_bill_receipts_layout_0".equals(tag)) {
          // my_bill_receipts_layout builds ReceiptsBinding.
          return new com.bradavio.dfs.databinding.ReceiptsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for my_bill_receipts_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUNDBUTTONWITHICON: {
        if ("layout/round_button_with_icon_0".equals(tag)) {
          // round_button_with_icon builds IconTextButtonBinding.
          return new com.bradavio.dfs.databinding.IconTextButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for round_button_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDBILLSATTRIBUTEITEM: {
        if ("layout/saved_bills_attribute_item_0".equals(tag)) {
          // saved_bills_attribute_item builds SavedBillsAttributeItemBinding and saved_bills_item
          // builds SavedBillItemBinding; their class names differ by one letter.
          return new com.bradavio.dfs.databinding.SavedBillsAttributeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_bills_attribute_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDBILLSITEM: {
        if ("layout/saved_bills_item_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.SavedBillItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for saved_bills_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHBILLERINPUT: {
        if ("layout/search_biller_input_0".equals(tag)) {
          // search_biller_input builds SearchInputBinding.
          return new com.bradavio.dfs.databinding.SearchInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for search_biller_input is invalid. Received: " + tag);
      }
      case  LAYOUT_SHADHINPAYHOTLINKVIEW: {
        if ("layout/shadhin_pay_hot_link_view_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ShadhinPayHotLinkViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for shadhin_pay_hot_link_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SIXDIGITCODELAYOUT: {
        if ("layout/six_digit_code_layout_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.OtpInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for six_digit_code_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STORELOCATORACTIVITY: {
        if ("layout/store_locator_activity_0".equals(tag)) {
          // store_locator_activity builds AgentLocatorBinding; despite its name this layout is
          // numbered 137, among the non-activity layouts.
          return new com.bradavio.dfs.databinding.AgentLocatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for store_locator_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAMOUNTCHIPS: {
        if ("layout/view_amount_chips_0".equals(tag)) {
          // view_amount_chips builds ChipGroupBinding, and the single view_chip builds
          // ChipTextBinding.
          return new com.bradavio.dfs.databinding.ChipGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAMOUNTINPUT: {
        if ("layout/view_amount_input_0".equals(tag)) {
          // view_amount_input builds AmountInputBinding3 and view_extended_amount_input builds the
          // unsuffixed AmountInputBinding.
          return new com.bradavio.dfs.databinding.AmountInputBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAMOUNTINPUTDMOSEND: {
        if ("layout/view_amount_input_dmo_send_0".equals(tag)) {
          // view_amount_input_dmo_send builds DmoSendInfoBinding3.
          return new com.bradavio.dfs.databinding.DmoSendInfoBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_input_dmo_send is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAMOUNTINPUTTOPUP: {
        if ("layout/view_amount_input_top_up_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewAmountInputTopUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_amount_input_top_up is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLICANTDOBINPUTSCANNEDDATA: {
        if ("layout/view_applicant_dob_input_scanned_data_0".equals(tag)) {
          // view_applicant_dob_input_scanned_data builds BirthDateInputBinding3, while
          // view_birth_date_input builds BirthDateInputBinding2.
          return new com.bradavio.dfs.databinding.BirthDateInputBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_dob_input_scanned_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLICANTFATHERNAMEINPUTSCANNEDDATA: {
        if ("layout/view_applicant_father_name_input_scanned_data_0".equals(tag)) {
          // The scanned-data applicant views use a mix of classes: father and mother name views
          // build FatherNameInputBinding and MotherNameInputBinding, and the present address view
          // builds PresentAddressInputBinding.
          return new com.bradavio.dfs.databinding.FatherNameInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_father_name_input_scanned_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLICANTMOTHERNAMEINPUTSCANNEDDATA: {
        if ("layout/view_applicant_mother_name_input_scanned_data_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MotherNameInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_mother_name_input_scanned_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLICANTNAMEINPUTSCANNEDDATA: {
        if ("layout/view_applicant_name_input_scanned_data_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewApplicantNameInputScannedDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_name_input_scanned_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLICANTPERMANENTADDRESSINPUTSCANNEDDATA: {
        if ("layout/view_applicant_permanent_address_input_scanned_data_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewApplicantPermanentAddressInputScannedDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_permanent_address_input_scanned_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLICANTPRESENTADDRESSINPUTSCANNEDDATA: {
        if ("layout/view_applicant_present_address_input_scanned_data_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.PresentAddressInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_applicant_present_address_input_scanned_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAVAILABLEBALACNE: {
        if ("layout/view_available_balacne_0".equals(tag)) {
          // This tag literal keeps the same spelling as the layout resource; a tag on the view
          // with any other spelling is rejected by the exact equals above.
          return new com.bradavio.dfs.databinding.ViewAvailableBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_available_balacne is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWB2BTRANSFERMOBILENUMBERINPUT: {
        if ("layout/view_b2b_transfer_mobile_number_input_0".equals(tag)) {
          // view_b2b_transfer_mobile_number_input builds MobileNoPickerBinding.
          return new com.bradavio.dfs.databinding.MobileNoPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_b2b_transfer_mobile_number_input is invalid. Received: " + tag);
      }
      // The case for 150, the last value in this helper. A layout numbered 151 already falls in
      // block 3 and belongs in internalGetViewDataBinding2.
      case  LAYOUT_VIEWBALANCEINQUIRYBUTTON: {
        if ("layout/view_balance_inquiry_button_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.BalanceInquiryBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_balance_inquiry_button is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in 51 to 150 with no case here. Each of those values currently has
    // a case, so through getDataBinder this return stays unreachable unless a case is removed.
    return null;
  }

  /**
   * Holds the cases for local numbers 151 to 200, which give block 3. It takes the already
   * null-checked tag from getDataBinder and applies the same exact-match rule. A match returns a
   * new binding and a mismatch throws IllegalArgumentException naming the received tag.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWBILLPAYSUMMARY2ITEM: {
        if ("layout/view_bill_pay_summary_2_item_0".equals(tag)) {
          // view_bill_pay_summary_2_item (151) is the first case here because (151 - 1) / 50 = 3.
          // It builds ConfirmationItemsBinding, while the 4-item summary builds
          // BillSummaryBinding.
          return new com.bradavio.dfs.databinding.ConfirmationItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bill_pay_summary_2_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBILLPAYSUMMARY4ITEM: {
        if ("layout/view_bill_pay_summary_4_item_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.BillSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bill_pay_summary_4_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBILLPAYSUMMARYMULTIPLEITEM: {
        if ("layout/view_bill_pay_summary_multiple_item_0".equals(tag)) {
          // view_bill_pay_summary_multiple_item builds BillPayDetailItemBinding.
          return new com.bradavio.dfs.databinding.BillPayDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bill_pay_summary_multiple_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBILLERATTRIBUTEAMOUNTINPUT: {
        if ("layout/view_biller_attribute_amount_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewBillerAttributeAmountInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_attribute_amount_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBILLERATTRIBUTEMOBILENUMBERINPUT: {
        if ("layout/view_biller_attribute_mobile_number_input_0".equals(tag)) {
          // view_biller_attribute_mobile_number_input builds BillerAttributeMobileNumberBinding,
          // and view_biller_attribute_number_input builds BillerAttributeInputBinding.
          return new com.bradavio.dfs.databinding.BillerAttributeMobileNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_attribute_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBILLERATTRIBUTENUMBERINPUT: {
        if ("layout/view_biller_attribute_number_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.BillerAttributeInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_attribute_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBILLERATTRIBUTEOPTIONINPUT: {
        if ("layout/view_biller_attribute_option_input_0".equals(tag)) {
          // view_biller_attribute_option_input builds MnoTypeInputBinding, which is not the same
          // class as the MnoTypeBindingImpl built for view_mno_type.
          return new com.bradavio.dfs.databinding.MnoTypeInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_attribute_option_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBILLERATTRIBUTETEXTINPUT: {
        if ("layout/view_biller_attribute_text_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewBillerAttributeTextInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_attribute_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBILLERINFO: {
        if ("layout/view_biller_info_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewBillerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBILLERNUMBERINPUT: {
        if ("layout/view_biller_number_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.BillerNumberInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_biller_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBIRTHDATEINPUT: {
        if ("layout/view_birth_date_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.BirthDateInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_birth_date_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMNAVIGATIONWITHPAGENUMBER: {
        if ("layout/view_bottom_navigation_with_page_number_0".equals(tag)) {
          // view_bottom_navigation_with_page_number builds PageNavigationBinding.
          return new com.bradavio.dfs.databinding.PageNavigationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_navigation_with_page_number is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHARGETABLEDATAROW: {
        if ("layout/view_charge_table_data_row_0".equals(tag)) {
          // Table rows use three-column classes: view_charge_table_data_row builds
          // ThreeColumnBinding, the reg details data row builds ThreeColumnCardBinding and the reg
          // summary data row builds ThreeColumnBinding2.
          return new com.bradavio.dfs.databinding.ThreeColumnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_charge_table_data_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHIP: {
        if ("layout/view_chip_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ChipTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONFIRMATIONPROGRESSCIRCLE: {
        if ("layout/view_confirmation_progress_circle_0".equals(tag)) {
          // view_confirmation_progress_circle builds ProgressConfirmationBinding.
          return new com.bradavio.dfs.databinding.ProgressConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_confirmation_progress_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMERMOBILENUMBERINPUT: {
        if ("layout/view_customer_mobile_number_input_0".equals(tag)) {
          // The MobileNoInputBinding suffixes are not ordered by layout number. This layout (166)
          // builds 7, the DMO agent inputs (173 to 175) build 2, 3 and 4, and the DMO send inputs
          // build 5 and 6. The DPO verify input builds the Impl class, the DPS input builds 8, and
          // view_nagad_account_number_input builds the unsuffixed class.
          return new com.bradavio.dfs.databinding.MobileNoInputBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_customer_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDATESELECTION: {
        if ("layout/view_date_selection_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewDateSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_date_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDESTINATIONACCOUNTINPUT: {
        if ("layout/view_destination_account_input_0".equals(tag)) {
          // view_destination_account_input builds DestinationAccountNoBinding.
          return new com.bradavio.dfs.databinding.DestinationAccountNoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_destination_account_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDKYCCONFIRMATIONADDRESS: {
        if ("layout/view_dkyc_confirmation_address_0".equals(tag)) {
          // view_dkyc_confirmation_address builds PermanentAddressBinding, and the info item
          // builds ContentTitleBinding2.
          return new com.bradavio.dfs.databinding.PermanentAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dkyc_confirmation_address is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDKYCCONFIRMATIONINFOITEM: {
        if ("layout/view_dkyc_confirmation_info_item_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ContentTitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dkyc_confirmation_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDKYCCONFIRMATIONNAMEINFO: {
        if ("layout/view_dkyc_confirmation_name_info_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewDkycConfirmationNameInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dkyc_confirmation_name_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDKYCCONFIRMATIONPERSONALDETAILS: {
        if ("layout/view_dkyc_confirmation_personal_details_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewDkycConfirmationPersonalDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dkyc_confirmation_personal_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMOAGENTMOBILENUMBERINPUT: {
        if ("layout/view_dmo_agent_mobile_number_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MobileNoInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmo_agent_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMOAGENTRECEIVERCUSTOMERMOBILENUMBERINPUT: {
        if ("layout/view_dmo_agent_receiver_customer_mobile_number_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MobileNoInputBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmo_agent_receiver_customer_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMOAGENTSENDERCUSTOMERMOBILENUMBERINPUT: {
        if ("layout/view_dmo_agent_sender_customer_mobile_number_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MobileNoInputBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmo_agent_sender_customer_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMOREDEEMOTPINPUT: {
        if ("layout/view_dmo_redeem_otp_input_0".equals(tag)) {
          // view_dmo_redeem_otp_input builds TextInputOtpBinding.
          return new com.bradavio.dfs.databinding.TextInputOtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmo_redeem_otp_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMOSENDRECEIVERMOBILENUMBERINPUT: {
        if ("layout/view_dmo_send_receiver_mobile_number_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MobileNoInputBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmo_send_receiver_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMOSENDSENDERMOBILENUMBERINPUT: {
        if ("layout/view_dmo_send_sender_mobile_number_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MobileNoInputBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmo_send_sender_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMOVERIFYTOKENINPUT: {
        if ("layout/view_dmo_verify_token_input_0".equals(tag)) {
          // view_dmo_verify_token_input builds DmoVerifyTokenBinding, and
          // view_input_dmo_verify_receiver_mobile_number builds DmoVerifyReceiverBinding.
          return new com.bradavio.dfs.databinding.DmoVerifyTokenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmo_verify_token_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDPOSECRETNUMBERINPUT: {
        if ("layout/view_dpo_secret_number_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewDpoSecretNumberInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dpo_secret_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDPOSELLRANGEENDINPUT: {
        if ("layout/view_dpo_sell_range_end_input_0".equals(tag)) {
          // The range end input (181) builds DpoStartSerialBinding and the range start input (182)
          // builds DpoSerialStartBinding. Keep each tag with the class it is paired with here.
          return new com.bradavio.dfs.databinding.DpoStartSerialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dpo_sell_range_end_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDPOSELLRANGESTARTINPUT: {
        if ("layout/view_dpo_sell_range_start_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.DpoSerialStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dpo_sell_range_start_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDPOVERIFYMOBILENUMBERINPUT: {
        if ("layout/view_dpo_verify_mobile_number_input_0".equals(tag)) {
          // view_dpo_verify_mobile_number_input builds MobileNoInputBindingImpl, a distinct class
          // from the numbered MobileNoInputBinding classes.
          return new com.bradavio.dfs.databinding.MobileNoInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dpo_verify_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDPSNUMBERINPUT: {
        if ("layout/view_dps_number_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewDpsNumberInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dps_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDPSREDEEMTRXINFO: {
        if ("layout/view_dps_redeem_trx_info_0".equals(tag)) {
          // view_dps_redeem_trx_info builds BalanceSummaryBinding and view_dps_trx_info builds
          // TransactionSummaryBinding3.
          return new com.bradavio.dfs.databinding.BalanceSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dps_redeem_trx_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDPSTRXINFO: {
        if ("layout/view_dps_trx_info_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.TransactionSummaryBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dps_trx_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMAILIDINPUT: {
        if ("layout/view_email_id_input_0".equals(tag)) {
          // view_email_id_input builds EmailIdInputBinding.
          return new com.bradavio.dfs.databinding.EmailIdInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_email_id_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXTENDEDAMOUNTINPUT: {
        if ("layout/view_extended_amount_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.AmountInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_extended_amount_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGENDERINPUTOPTION: {
        if ("layout/view_gender_input_option_0".equals(tag)) {
          // view_gender_input_option builds ApplicantGenderBinding.
          return new com.bradavio.dfs.databinding.ApplicantGenderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gender_input_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWIDTYPEINPUT: {
        if ("layout/view_id_type_input_0".equals(tag)) {
          // view_id_type_input builds IdTypeInputBindingImpl.
          return new com.bradavio.dfs.databinding.IdTypeInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_id_type_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINDENTIFICATIONNUMBERINPUT: {
        if ("layout/view_indentification_number_input_0".equals(tag)) {
          // The tag literal repeats the layout's spelling exactly; the class it builds,
          // IdentificationNoBinding, is spelled differently, which does not matter because only
          // the tag is compared.
          return new com.bradavio.dfs.databinding.IdentificationNoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_indentification_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUTDMOVERIFYRECEIVERMOBILENUMBER: {
        if ("layout/view_input_dmo_verify_receiver_mobile_number_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.DmoVerifyReceiverBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_input_dmo_verify_receiver_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTEGERAMOUNTINPUT: {
        if ("layout/view_integer_amount_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewIntegerAmountInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_integer_amount_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINTERESTOPTION: {
        if ("layout/view_interest_option_0".equals(tag)) {
          // view_interest_option builds InterestRadioGroupBinding.
          return new com.bradavio.dfs.databinding.InterestRadioGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_interest_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKYCPROGRESSBUTTON: {
        if ("layout/view_kyc_progress_button_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewKycProgressButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_kyc_progress_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKYCTRACKINGNUMBERINPUT: {
        if ("layout/view_kyc_tracking_number_input_0".equals(tag)) {
          // view_kyc_tracking_number_input builds KycTrackingNoBindingImpl.
          return new com.bradavio.dfs.databinding.KycTrackingNoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_kyc_tracking_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIMITANDCHARGETABLEHEADERROW: {
        if ("layout/view_limit_and_charge_table_header_row_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewLimitAndChargeTableHeaderRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_limit_and_charge_table_header_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIMITTABLEDATAROW: {
        if ("layout/view_limit_table_data_row_0".equals(tag)) {
          // view_limit_table_data_row builds TableColumnsBinding, and the shared limit-and-charge
          // header row builds a class named after its layout.
          return new com.bradavio.dfs.databinding.TableColumnsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_limit_table_data_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMNOBUNDLEDESCRIPTION: {
        if ("layout/view_mno_bundle_description_0".equals(tag)) {
          // view_mno_bundle_description builds DataBundleItemBinding.
          return new com.bradavio.dfs.databinding.DataBundleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mno_bundle_description is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMNOBUNDLEHEADER: {
        if ("layout/view_mno_bundle_header_0".equals(tag)) {
          // The case for 200, the last value in this helper. view_mno_bundle_header builds
          // PackageDetailsBinding.
          return new com.bradavio.dfs.databinding.PackageDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mno_bundle_header is invalid. Received: " + tag);
      }
    }
    // Reached only for a number in 151 to 200 with no case here. All 50 values have cases, so
    // through getDataBinder this line is reached only if one is removed.
    return null;
  }

  /**
   * Holds the cases for local numbers 201 to 237, which give block 4. It takes the already
   * null-checked tag from getDataBinder and applies the same exact-match rule. Block 4 has room up
   * to 250, so a layout numbered 238 to 250 would need its case added here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_VIEWMNOBUNDLEPACKAGEDETAIL: {
        if ("layout/view_mno_bundle_package_detail_0".equals(tag)) {
          // view_mno_bundle_package_detail (201) builds TxSummaryBinding,
          // view_mno_internet_package_detail builds TxSummaryBinding3 and
          // view_mno_voice_package_detail builds TxDetailBinding.
          return new com.bradavio.dfs.databinding.TxSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mno_bundle_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMNOBUNDLEVALUE: {
        if ("layout/view_mno_bundle_value_0".equals(tag)) {
          // view_mno_bundle_value builds OfferDetailsBinding.
          return new com.bradavio.dfs.databinding.OfferDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mno_bundle_value is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMNODESCRIPTIONLAYOUT: {
        if ("layout/view_mno_description_layout_0".equals(tag)) {
          // view_mno_description_layout builds MnoDescriptionBindingImpl.
          return new com.bradavio.dfs.databinding.MnoDescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mno_description_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMNOINTERNETPACKAGEDETAIL: {
        if ("layout/view_mno_internet_package_detail_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.TxSummaryBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mno_internet_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMNOTYPE: {
        if ("layout/view_mno_type_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.MnoTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mno_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMNOVOICEPACKAGEDETAIL: {
        if ("layout/view_mno_voice_package_detail_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.TxDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mno_voice_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOBILENOFORDPS: {
        if ("layout/view_mobile_no_for_dps_0".equals(tag)) {
          // view_mobile_no_for_dps builds MobileNoInputBinding8.
          return new com.bradavio.dfs.databinding.MobileNoInputBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mobile_no_for_dps is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOBILENUMBERINPUT: {
        if ("layout/view_mobile_number_input_0".equals(tag)) {
          // view_mobile_number_input builds a class named after its layout, while the non_binded
          // variant below builds TextHolderBindingImpl.
          return new com.bradavio.dfs.databinding.ViewMobileNumberInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOBILENUMBERINPUTNONBINDED: {
        if ("layout/view_mobile_number_input_non_binded_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.TextHolderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mobile_number_input_non_binded is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAGADACCOUNTNUMBERINPUT: {
        if ("layout/view_nagad_account_number_input_0".equals(tag)) {
          // This layout builds the unsuffixed MobileNoInputBinding. It still needs its own exact
          // tag even though similar classes serve other layouts.
          return new com.bradavio.dfs.databinding.MobileNoInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_nagad_account_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNIDINPUTSCANNEDDATA: {
        if ("layout/view_nid_input_scanned_data_0".equals(tag)) {
          // view_nid_input_scanned_data builds IdNumberInputBinding.
          return new com.bradavio.dfs.databinding.IdNumberInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_nid_input_scanned_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOMINEENAMEINPUTDATA: {
        if ("layout/view_nominee_name_input_data_0".equals(tag)) {
          // The nominee inputs build AdditionalDataBinding (name), AdditionalDataInputBinding
          // (percentage) and AdditionalDataBinding2 (relationship).
          return new com.bradavio.dfs.databinding.AdditionalDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_nominee_name_input_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOMINEEPERCENTAGEINPUTDATA: {
        if ("layout/view_nominee_percentage_input_data_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.AdditionalDataInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_nominee_percentage_input_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOMINEERELATIONSHIPINPUTDATA: {
        if ("layout/view_nominee_relationship_input_data_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.AdditionalDataBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_nominee_relationship_input_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOCCUPATIONOPTION: {
        if ("layout/view_occupation_option_0".equals(tag)) {
          // view_occupation_option builds OccupationBinding.
          return new com.bradavio.dfs.databinding.OccupationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_occupation_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWOTPINPUT: {
        if ("layout/view_otp_input_0".equals(tag)) {
          // view_otp_input builds OtpInputBindingImpl, distinct from the OtpInputBinding2 built
          // for six_digit_code_layout.
          return new com.bradavio.dfs.databinding.OtpInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_otp_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILENAMEINPUT: {
        if ("layout/view_profile_name_input_0".equals(tag)) {
          // view_profile_name_input builds ProfileNameBinding.
          return new com.bradavio.dfs.databinding.ProfileNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_name_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROGRESSBUTTON: {
        if ("layout/view_progress_button_0".equals(tag)) {
          // view_progress_button builds ProgressButtonBinding3, while view_sell_progress_button
          // builds the unsuffixed ProgressButtonBinding.
          return new com.bradavio.dfs.databinding.ProgressButtonBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_progress_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQRCODESCANBUTTON: {
        if ("layout/view_qr_code_scan_button_0".equals(tag)) {
          // view_qr_code_scan_button builds ButtonBinding2.
          return new com.bradavio.dfs.databinding.ButtonBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_qr_code_scan_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANGETABLEFULLROW: {
        if ("layout/view_range_table_full_row_0".equals(tag)) {
          // view_range_table_full_row builds ExpandedColumnBinding.
          return new com.bradavio.dfs.databinding.ExpandedColumnBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_range_table_full_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECIPIENTCONTACT: {
        if ("layout/view_recipient_contact_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ViewRecipientContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recipient_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECIPIENTMOBILENUMBERINPUT: {
        if ("layout/view_recipient_mobile_number_input_0".equals(tag)) {
          // view_recipient_mobile_number_input builds RecipientNumberBindingImpl.
          return new com.bradavio.dfs.databinding.RecipientNumberBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recipient_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREFERENCEINPUT: {
        if ("layout/view_reference_input_0".equals(tag)) {
          // view_reference_input builds ReferenceInputBinding2 and view_reference_input_layout
          // builds ReferenceInputBinding4; the two tags differ only by the _layout part, so each
          // must be kept exact.
          return new com.bradavio.dfs.databinding.ReferenceInputBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reference_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREFERENCEINPUTLAYOUT: {
        if ("layout/view_reference_input_layout_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ReferenceInputBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reference_input_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREFERENCEMOBILENUMBERINPUT: {
        if ("layout/view_reference_mobile_number_input_0".equals(tag)) {
          // view_reference_mobile_number_input builds MobileNoTextInputBinding.
          return new com.bradavio.dfs.databinding.MobileNoTextInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reference_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGDETAILSTABLEDATAROW: {
        if ("layout/view_reg_details_table_data_row_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ThreeColumnCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reg_details_table_data_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGDETAILSTABLEHEADERROW: {
        if ("layout/view_reg_details_table_header_row_0".equals(tag)) {
          // The two header rows build different classes: the reg details header builds
          // ColumnHeaderBinding and the reg summary header builds ColumnHeaderBindingImpl.
          return new com.bradavio.dfs.databinding.ColumnHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reg_details_table_header_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGSUMMARYTABLEDATAROW: {
        if ("layout/view_reg_summary_table_data_row_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ThreeColumnBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reg_summary_table_data_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGSUMMARYTABLEHEADERROW: {
        if ("layout/view_reg_summary_table_header_row_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ColumnHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reg_summary_table_header_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSELLPROGRESSBUTTON: {
        if ("layout/view_sell_progress_button_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.ProgressButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sell_progress_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSENDERMOBILENUMBERINPUT: {
        if ("layout/view_sender_mobile_number_input_0".equals(tag)) {
          // view_sender_mobile_number_input builds MobileNoEditBinding.
          return new com.bradavio.dfs.databinding.MobileNoEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_sender_mobile_number_input is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSOURCEOFFOUNDOPTION: {
        if ("layout/view_source_of_found_option_0".equals(tag)) {
          // The tag literal repeats the layout's own spelling. This layout builds
          // RadioGroupBinding5, and view_tx_purpose_option builds RadioGroupBindingImpl.
          return new com.bradavio.dfs.databinding.RadioGroupBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_source_of_found_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTXDETAILINFOITEM: {
        if ("layout/view_tx_detail_info_item_0".equals(tag)) {
          // view_tx_detail_info_item builds TransactionSummaryBinding6, while
          // view_tx_tiny_detail_info_item builds TxAmountChargeBinding.
          return new com.bradavio.dfs.databinding.TransactionSummaryBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tx_detail_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTXHISTORYLISTWITHSWIPEREFRESH: {
        if ("layout/view_tx_history_list_with_swipe_refresh_0".equals(tag)) {
          // view_tx_history_list_with_swipe_refresh builds a class named after its layout.
          return new com.bradavio.dfs.databinding.ViewTxHistoryListWithSwipeRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tx_history_list_with_swipe_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTXPURPOSEOPTION: {
        if ("layout/view_tx_purpose_option_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.RadioGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tx_purpose_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTXTINYDETAILINFOITEM: {
        if ("layout/view_tx_tiny_detail_info_item_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.TxAmountChargeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tx_tiny_detail_info_item is invalid. Received: " + tag);
      }
      // The case for 237, the highest local number. view_ussd_account_type_input builds
      // AccountTypeInputBinding.
      case  LAYOUT_VIEWUSSDACCOUNTTYPEINPUT: {
        if ("layout/view_ussd_account_type_input_0".equals(tag)) {
          return new com.bradavio.dfs.databinding.AccountTypeInputBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ussd_account_type_input is invalid. Received: " + tag);
      }
    }
    // Reached for 238 to 250, which block 4 sends here but no case covers. Through getDataBinder,
    // that happens only if a constant in that range is added without its case.
    return null;
  }

  /**
   * Maps a tag string such as layout/view_chip_0 back to its R.layout id. The result is the
   * resource id, not the local number 1 to 237; passing it to getDataBinder goes through
   * INTERNAL_LAYOUT_ID_LOOKUP again. Both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so a null tag returns 0 straight away instead of being looked
    // up in the HashMap.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here is what initializes that nested class, so its 237
    // puts run on the first getLayoutId call and not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing (null) Integer would throw
    // NullPointerException. An unknown tag such as layout/unknown_0 therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable number. For example, 0 gives "_all", 36 gives
   * "dpoSaleView" and 89 gives "viewModel". SparseArray.get returns null for any number outside 0
   * to 89, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Multi-view variant: every path returns null. For a layout in the table, the only effect is a
   * RuntimeException when the first view has no tag; unknown layouts and null or empty arrays
   * return null without any check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Tested first so that views[0] below is never read from a null or empty array, which would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on later views in the array are not read at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the names of binding-variable numbers for convertBrIdToString. Being a static nested
   * class, it is initialized only when sKeys is first read, so its 90 puts run on the first
   * lookup. Numbers are assigned in the alphabetical order of the names after "_all", so 1 is
   * "accountPickerViewModel" and 89 is "viewModel".
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 90 matches the entries 0 to 89 put below; a key outside that range is absent
     * and get returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      // Number 0 is "_all", ahead of the alphabetical list that starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountPickerViewModel");
      sKeys.put(2, "accountType");
      sKeys.put(3, "additionalData");
      sKeys.put(4, "agentDmoViewModel");
      sKeys.put(5, "amount");
      sKeys.put(6, "amountViewModel");
      sKeys.put(7, "b2bViewModel");
      sKeys.put(8, "basicData");
      sKeys.put(9, "batchInfo");
      sKeys.put(10, "billerNumber");
      sKeys.put(11, "birthDate");
      sKeys.put(12, "buttonIcon");
      sKeys.put(13, "buttonText");
      sKeys.put(14, "cashAcknowledgementViewModel");
      sKeys.put(15, "cashInViewModel");
      sKeys.put(16, "changePinViewModel");
      sKeys.put(17, "chipText");
      sKeys.put(18, "collectedKycViewModel");
      sKeys.put(19, "content");
      sKeys.put(20, "contentText");
      sKeys.put(21, "dKycViewModel");
      sKeys.put(22, "data");
      sKeys.put(23, "descriptionText");
      sKeys.put(24, "destinationAccountNo");
      sKeys.put(25, "displayText");
      sKeys.put(26, "displayableTxAmount");
      sKeys.put(27, "displayableTxCharge");
      sKeys.put(28, "displayableTxNewBalance");
      sKeys.put(29, "displayableTxProfit");
      sKeys.put(30, "displayableTxTotal");
      sKeys.put(31, "dmoSendInfo");
      sKeys.put(32, "dmoVerifyInfo");
      sKeys.put(33, "dmoView");
      sKeys.put(34, "dmoViewModel");
      sKeys.put(35, "dpoListViewModel");
      sKeys.put(36, "dpoSaleView");
      sKeys.put(37, "dpoSaleViewModel");
      sKeys.put(38, "dpoSecretNumber");
      sKeys.put(39, "dsoInfoViewModel");
      sKeys.put(40, "emailId");
      sKeys.put(41, "faceValue");
      sKeys.put(42, "headerText");
      sKeys.put(43, "hintText");
      sKeys.put(44, "historyViewModel");
      sKeys.put(45, "homeViewModel");
      sKeys.put(46, "idType");
      sKeys.put(47, "identificationNo");
      sKeys.put(48, "imageSource");
      sKeys.put(49, "kycTrackingNo");
      sKeys.put(50, "kycViewModel");
      sKeys.put(51, "limitViewModel");
      sKeys.put(52, "loginViewModel");
      sKeys.put(53, "mnoType");
      sKeys.put(54, "mobileNo");
      sKeys.put(55, "notificationListViewModel");
      sKeys.put(56, "otp");
      sKeys.put(57, "otpVerificationViewModel");
      sKeys.put(58, "pageIndex");
      sKeys.put(59, "pageNumber");
      sKeys.put(60, "peoplesDetailsViewModel");
      sKeys.put(61, "pinViewModel");
      sKeys.put(62, "productDetailsViewModel");
      sKeys.put(63, "profileName");
      sKeys.put(64, "receiverCustomerMobileNo");
      sKeys.put(65, "recipientNumber");
      sKeys.put(66, "recipientPickerViewModel");
      sKeys.put(67, "redeemDpoViewModel");
      sKeys.put(68, "reference");
      sKeys.put(69, "registrationViewModel");
      sKeys.put(70, "requisitionViewModel");
      sKeys.put(71, "scannedData");
      sKeys.put(72, "sendDmoInfo");
      sKeys.put(73, "senderCustomerMobileNo");
      sKeys.put(74, "serialIdEnd");
      sKeys.put(75, "serialIdStart");
      sKeys.put(76, "splashViewModel");
      sKeys.put(77, "targetValue");
      sKeys.put(78, "themeName");
      sKeys.put(79, "title");
      sKeys.put(80, "titleText");
      sKeys.put(81, "totalInstalment");
      sKeys.put(82, "transactionViewModel");
      sKeys.put(83, "txHistoryViewModel");
      sKeys.put(84, "txSuccessViewModel");
      sKeys.put(85, "txViewModel");
      sKeys.put(86, "updateProfileViewModel");
      sKeys.put(87, "verifyDmoInfo");
      sKeys.put(88, "verifyDpoViewModel");
      // The last entry, 89; the next free number would be 90.
      sKeys.put(89, "viewModel");
    }
  }

  /**
   * Holds the reverse of the tag check in getDataBinder, mapping each tag literal to its R.layout
   * id for getLayoutId. Each key here must match the string compared in the layout's switch case;
   * otherwise getLayoutId gives 0 for a tag that getDataBinder would accept, or the other way
   * round. Like InnerBrLookup, it is initialized on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 237 is only an initial capacity for the HashMap. The map grows as needed while the puts run,
     * so adding entries needs no change here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);

    static {
      // Every key uses the form layout/<name>_0, the same form as the tag literals in the switch
      // cases, and every value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key.
      sKeys.put("layout/activity_account_picker_0", com.bradavio.nagad.dh.R.layout.activity_account_picker);
      sKeys.put("layout/activity_account_type_0", com.bradavio.nagad.dh.R.layout.activity_account_type);
      sKeys.put("layout/activity_additional_info_0", com.bradavio.nagad.dh.R.layout.activity_additional_info);
      sKeys.put("layout/activity_agent_bill_pay_confirmation_0", com.bradavio.nagad.dh.R.layout.activity_agent_bill_pay_confirmation);
      sKeys.put("layout/activity_agent_dps_deposit_0", com.bradavio.nagad.dh.R.layout.activity_agent_dps_deposit);
      sKeys.put("layout/activity_agent_referral_0", com.bradavio.nagad.dh.R.layout.activity_agent_referral);
      sKeys.put("layout/activity_b2b_transfer_0", com.bradavio.nagad.dh.R.layout.activity_b2b_transfer);
      sKeys.put("layout/activity_barcode_scanner_0", com.bradavio.nagad.dh.R.layout.activity_barcode_scanner);
      sKeys.put("layout/activity_bill_pay_amount_input_0", com.bradavio.nagad.dh.R.layout.activity_bill_pay_amount_input);
      sKeys.put("layout/activity_bill_pay_attribute_input_0", com.bradavio.nagad.dh.R.layout.activity_bill_pay_attribute_input);
      sKeys.put("layout/activity_bill_pay_pin_input_0", com.bradavio.nagad.dh.R.layout.activity_bill_pay_pin_input);
      sKeys.put("layout/activity_bill_pay_tx_0", com.bradavio.nagad.dh.R.layout.activity_bill_pay_tx);
      sKeys.put("layout/activity_bill_receipt_0", com.bradavio.nagad.dh.R.layout.activity_bill_receipt);
      sKeys.put("layout/activity_biller_list_0", com.bradavio.nagad.dh.R.layout.activity_biller_list);
      sKeys.put("layout/activity_biller_list_backup_0", com.bradavio.nagad.dh.R.layout.activity_biller_list_backup);
      sKeys.put("layout/activity_blink_otp_verification_0", com.bradavio.nagad.dh.R.layout.activity_blink_otp_verification);
      sKeys.put("layout/activity_capture_signature_0", com.bradavio.nagad.dh.R.layout.activity_capture_signature);
      sKeys.put("layout/activity_cash_acknowledgement_0", com.bradavio.nagad.dh.R.layout.activity_cash_acknowledgement);
      sKeys.put("layout/activity_cash_in_0", com.bradavio.nagad.dh.R.layout.activity_cash_in);
      sKeys.put("layout/activity_change_pin_0", com.bradavio.nagad.dh.R.layout.activity_change_pin);
      sKeys.put("layout/activity_check_user_status_0", com.bradavio.nagad.dh.R.layout.activity_check_user_status);
      sKeys.put("layout/activity_collected_kyc_0", com.bradavio.nagad.dh.R.layout.activity_collected_kyc);
      sKeys.put("layout/activity_confirmation_0", com.bradavio.nagad.dh.R.layout.activity_confirmation);
      sKeys.put("layout/activity_customer_contact_us_0", com.bradavio.nagad.dh.R.layout.activity_customer_contact_us);
      sKeys.put("layout/activity_customer_login_0", com.bradavio.nagad.dh.R.layout.activity_customer_login);
      sKeys.put("layout/activity_customer_registration_0", com.bradavio.nagad.dh.R.layout.activity_customer_registration);
      sKeys.put("layout/activity_device_change_pin_input_0", com.bradavio.nagad.dh.R.layout.activity_device_change_pin_input);
      sKeys.put("layout/activity_dh_list_0", com.bradavio.nagad.dh.R.layout.activity_dh_list);
      sKeys.put("layout/activity_dkyc_confirmation_0", com.bradavio.nagad.dh.R.layout.activity_dkyc_confirmation);
      sKeys.put("layout/activity_dmo_0", com.bradavio.nagad.dh.R.layout.activity_dmo);
      sKeys.put("layout/activity_dmo_uddokta_0", com.bradavio.nagad.dh.R.layout.activity_dmo_uddokta);
      sKeys.put("layout/activity_dpo_list_0", com.bradavio.nagad.dh.R.layout.activity_dpo_list);
      sKeys.put("layout/activity_dpo_sale_0", com.bradavio.nagad.dh.R.layout.activity_dpo_sale);
      sKeys.put("layout/activity_dps_account_0", com.bradavio.nagad.dh.R.layout.activity_dps_account);
      sKeys.put("layout/activity_dps_account_details_0", com.bradavio.nagad.dh.R.layout.activity_dps_account_details);
      sKeys.put("layout/activity_dps_home_0", com.bradavio.nagad.dh.R.layout.activity_dps_home);
      sKeys.put("layout/activity_dps_redeem_0", com.bradavio.nagad.dh.R.layout.activity_dps_redeem);
      sKeys.put("layout/activity_dps_refer_confirmation_0", com.bradavio.nagad.dh.R.layout.activity_dps_refer_confirmation);
      sKeys.put("layout/activity_dps_transaction_activity_0", com.bradavio.nagad.dh.R.layout.activity_dps_transaction_activity);
      sKeys.put("layout/activity_dps_transaction_history_0", com.bradavio.nagad.dh.R.layout.activity_dps_transaction_history);
      sKeys.put("layout/activity_dso_info_0", com.bradavio.nagad.dh.R.layout.activity_dso_info);
      sKeys.put("layout/activity_easy_load_list_0", com.bradavio.nagad.dh.R.layout.activity_easy_load_list);
      sKeys.put("layout/activity_face_tracking_0", com.bradavio.nagad.dh.R.layout.activity_face_tracking);
      sKeys.put("layout/activity_gp_otp_verification_0", com.bradavio.nagad.dh.R.layout.activity_gp_otp_verification);
      sKeys.put("layout/activity_home_0", com.bradavio.nagad.dh.R.layout.activity_home);
      sKeys.put("layout/activity_home_v1_0", com.bradavio.nagad.dh.R.layout.activity_home_v1);
      sKeys.put("layout/activity_id_card_detail_edit_0", com.bradavio.nagad.dh.R.layout.activity_id_card_detail_edit);
      sKeys.put("layout/activity_id_card_input_0", com.bradavio.nagad.dh.R.layout.activity_id_card_input);
      sKeys.put("layout/activity_kyc_tracking_0", com.bradavio.nagad.dh.R.layout.activity_kyc_tracking);
      sKeys.put("layout/activity_limit_0", com.bradavio.nagad.dh.R.layout.activity_limit);
      sKeys.put("layout/activity_login_0", com.bradavio.nagad.dh.R.layout.activity_login);
      sKeys.put("layout/activity_login_init_0", com.bradavio.nagad.dh.R.layout.activity_login_init);
      sKeys.put("layout/activity_mfi_biller_0", com.bradavio.nagad.dh.R.layout.activity_mfi_biller);
      sKeys.put("layout/activity_mfi_category_0", com.bradavio.nagad.dh.R.layout.activity_mfi_category);
      sKeys.put("layout/activity_mno_base_selection_0", com.bradavio.nagad.dh.R.layout.activity_mno_base_selection);
      sKeys.put("layout/activity_mno_selection_0", com.bradavio.nagad.dh.R.layout.activity_mno_selection);
      sKeys.put("layout/activity_mno_update_0", com.bradavio.nagad.dh.R.layout.activity_mno_update);
      sKeys.put("layout/activity_my_bills_0", com.bradavio.nagad.dh.R.layout.activity_my_bills);
      sKeys.put("layout/activity_new_mno_selection_0", com.bradavio.nagad.dh.R.layout.activity_new_mno_selection);
      sKeys.put("layout/activity_nominee_info_0", com.bradavio.nagad.dh.R.layout.activity_nominee_info);
      sKeys.put("layout/activity_notification_list_0", com.bradavio.nagad.dh.R.layout.activity_notification_list);
      sKeys.put("layout/activity_otp_verify_0", com.bradavio.nagad.dh.R.layout.activity_otp_verify);
      sKeys.put("layout/activity_peoples_details_0", com.bradavio.nagad.dh.R.layout.activity_peoples_details);
      sKeys.put("layout/activity_photo_view_0", com.bradavio.nagad.dh.R.layout.activity_photo_view);
      sKeys.put("layout/activity_pin_0", com.bradavio.nagad.dh.R.layout.activity_pin);
      sKeys.put("layout/activity_product_details_0", com.bradavio.nagad.dh.R.layout.activity_product_details);
      sKeys.put("layout/activity_profit_status_0", com.bradavio.nagad.dh.R.layout.activity_profit_status);
      sKeys.put("layout/activity_receipt_0", com.bradavio.nagad.dh.R.layout.activity_receipt);
      sKeys.put("layout/activity_recipient_picker_0", com.bradavio.nagad.dh.R.layout.activity_recipient_picker);
      sKeys.put("layout/activity_redeem_dpo_0", com.bradavio.nagad.dh.R.layout.activity_redeem_dpo);
      sKeys.put("layout/activity_requisition_0", com.bradavio.nagad.dh.R.layout.activity_requisition);
      sKeys.put("layout/activity_scan_id_back_0", com.bradavio.nagad.dh.R.layout.activity_scan_id_back);
      sKeys.put("layout/activity_scan_id_front_0", com.bradavio.nagad.dh.R.layout.activity_scan_id_front);
      sKeys.put("layout/activity_scanned_data_id_back_0", com.bradavio.nagad.dh.R.layout.activity_scanned_data_id_back);
      sKeys.put("layout/activity_scanned_data_id_front_0", com.bradavio.nagad.dh.R.layout.activity_scanned_data_id_front);
      sKeys.put("layout/activity_self_registration_0", com.bradavio.nagad.dh.R.layout.activity_self_registration);
      sKeys.put("layout/activity_selfie_instruction_0", com.bradavio.nagad.dh.R.layout.activity_selfie_instruction);
      sKeys.put("layout/activity_settings_0", com.bradavio.nagad.dh.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.bradavio.nagad.dh.R.layout.activity_splash);
      sKeys.put("layout/activity_take_selfie_0", com.bradavio.nagad.dh.R.layout.activity_take_selfie);
      sKeys.put("layout/activity_transaction_0", com.bradavio.nagad.dh.R.layout.activity_transaction);
      sKeys.put("layout/activity_transaction_success_0", com.bradavio.nagad.dh.R.layout.activity_transaction_success);
      sKeys.put("layout/activity_tx_amount_input_0", com.bradavio.nagad.dh.R.layout.activity_tx_amount_input);
      sKeys.put("layout/activity_tx_history_0", com.bradavio.nagad.dh.R.layout.activity_tx_history);
      sKeys.put("layout/activity_tx_log_0", com.bradavio.nagad.dh.R.layout.activity_tx_log);
      sKeys.put("layout/activity_tx_pin_input_0", com.bradavio.nagad.dh.R.layout.activity_tx_pin_input);
      sKeys.put("layout/activity_update_profile_0", com.bradavio.nagad.dh.R.layout.activity_update_profile);
      sKeys.put("layout/activity_upload_status_0", com.bradavio.nagad.dh.R.layout.activity_upload_status);
      sKeys.put("layout/activity_upload_trade_license_0", com.bradavio.nagad.dh.R.layout.activity_upload_trade_license);
      sKeys.put("layout/activity_verify_dpo_0", com.bradavio.nagad.dh.R.layout.activity_verify_dpo);
      sKeys.put("layout/b2b_fragment_view_0", com.bradavio.nagad.dh.R.layout.b2b_fragment_view);
      sKeys.put("layout/bill_pay_toolbar_0", com.bradavio.nagad.dh.R.layout.bill_pay_toolbar);
      sKeys.put("layout/bill_receipt_month_selector_bar_0", com.bradavio.nagad.dh.R.layout.bill_receipt_month_selector_bar);
      sKeys.put("layout/content_dh_dso_info_heading_0", com.bradavio.nagad.dh.R.layout.content_dh_dso_info_heading);
      sKeys.put("layout/content_dh_home_heading_0", com.bradavio.nagad.dh.R.layout.content_dh_home_heading);
      sKeys.put("layout/content_tx_log_heading_0", com.bradavio.nagad.dh.R.layout.content_tx_log_heading);
      sKeys.put("layout/dso_list_view_0", com.bradavio.nagad.dh.R.layout.dso_list_view);
      sKeys.put("layout/four_digit_code_layout_0", com.bradavio.nagad.dh.R.layout.four_digit_code_layout);
      sKeys.put("layout/fragment_agent_transfer_money_amount_input_0", com.bradavio.nagad.dh.R.layout.fragment_agent_transfer_money_amount_input);
      sKeys.put("layout/fragment_agent_transfer_money_nid_scan_0", com.bradavio.nagad.dh.R.layout.fragment_agent_transfer_money_nid_scan);
      sKeys.put("layout/fragment_charges_0", com.bradavio.nagad.dh.R.layout.fragment_charges);
      sKeys.put("layout/fragment_daily_limit_0", com.bradavio.nagad.dh.R.layout.fragment_daily_limit);
      sKeys.put("layout/fragment_dpo_sale_batch_0", com.bradavio.nagad.dh.R.layout.fragment_dpo_sale_batch);
      sKeys.put("layout/fragment_dpo_sale_list_0", com.bradavio.nagad.dh.R.layout.fragment_dpo_sale_list);
      sKeys.put("layout/fragment_dps_pin_input_0", com.bradavio.nagad.dh.R.layout.fragment_dps_pin_input);
      sKeys.put("layout/fragment_mno_bundle_container_0", com.bradavio.nagad.dh.R.layout.fragment_mno_bundle_container);
      sKeys.put("layout/fragment_monthly_limit_0", com.bradavio.nagad.dh.R.layout.fragment_monthly_limit);
      sKeys.put("layout/fragment_ranges_0", com.bradavio.nagad.dh.R.layout.fragment_ranges);
      sKeys.put("layout/fragment_redeem_dmo_0", com.bradavio.nagad.dh.R.layout.fragment_redeem_dmo);
      sKeys.put("layout/fragment_send_dmo_0", com.bradavio.nagad.dh.R.layout.fragment_send_dmo);
      sKeys.put("layout/fragment_sub_amount_input_mno_bundle_0", com.bradavio.nagad.dh.R.layout.fragment_sub_amount_input_mno_bundle);
      sKeys.put("layout/fragment_sub_mno_bundle_list_view_0", com.bradavio.nagad.dh.R.layout.fragment_sub_mno_bundle_list_view);
      sKeys.put("layout/fragment_verify_dmo_0", com.bradavio.nagad.dh.R.layout.fragment_verify_dmo);
      sKeys.put("layout/item_biller_0", com.bradavio.nagad.dh.R.layout.item_biller);
      sKeys.put("layout/item_dps_account_info_card_0", com.bradavio.nagad.dh.R.layout.item_dps_account_info_card);
      sKeys.put("layout/item_dps_card_0", com.bradavio.nagad.dh.R.layout.item_dps_card);
      sKeys.put("layout/item_dps_product_info_for_trx_0", com.bradavio.nagad.dh.R.layout.item_dps_product_info_for_trx);
      sKeys.put("layout/item_dps_redeem_info_0", com.bradavio.nagad.dh.R.layout.item_dps_redeem_info);
      sKeys.put("layout/item_kyc_list_0", com.bradavio.nagad.dh.R.layout.item_kyc_list);
      sKeys.put("layout/item_m2m_option_0", com.bradavio.nagad.dh.R.layout.item_m2m_option);
      sKeys.put("layout/item_trx_data_for_cashout_for_pin_input_0", com.bradavio.nagad.dh.R.layout.item_trx_data_for_cashout_for_pin_input);
      sKeys.put("layout/item_trx_data_for_cashout_in_confirmation_0", com.bradavio.nagad.dh.R.layout.item_trx_data_for_cashout_in_confirmation);
      sKeys.put("layout/layout_cashout_banner_0", com.bradavio.nagad.dh.R.layout.layout_cashout_banner);
      sKeys.put("layout/layout_deposit_item_0", com.bradavio.nagad.dh.R.layout.layout_deposit_item);
      sKeys.put("layout/layout_receipt_search_0", com.bradavio.nagad.dh.R.layout.layout_receipt_search);
      sKeys.put("layout/list_item_settings_default_type_0", com.bradavio.nagad.dh.R.layout.list_item_settings_default_type);
      sKeys.put("layout/list_item_settings_header_type_0", com.bradavio.nagad.dh.R.layout.list_item_settings_header_type);
      sKeys.put("layout/list_item_settings_with_content_0", com.bradavio.nagad.dh.R.layout.list_item_settings_with_content);
      sKeys.put("layout/my_bill_list_layout_0", com.bradavio.nagad.dh.R.layout.my_bill_list_layout);
      sKeys.put("layout/my_bill_receipts_layout_0", com.bradavio.nagad.dh.R.layout.my_bill_receipts_layout);
      sKeys.put("layout/round_button_with_icon_0", com.bradavio.nagad.dh.R.layout.round_button_with_icon);
      sKeys.put("layout/saved_bills_attribute_item_0", com.bradavio.nagad.dh.R.layout.saved_bills_attribute_item);
      sKeys.put("layout/saved_bills_item_0", com.bradavio.nagad.dh.R.layout.saved_bills_item);
      sKeys.put("layout/search_biller_input_0", com.bradavio.nagad.dh.R.layout.search_biller_input);
      sKeys.put("layout/shadhin_pay_hot_link_view_0", com.bradavio.nagad.dh.R.layout.shadhin_pay_hot_link_view);
      sKeys.put("layout/six_digit_code_layout_0", com.bradavio.nagad.dh.R.layout.six_digit_code_layout);
      sKeys.put("layout/store_locator_activity_0", com.bradavio.nagad.dh.R.layout.store_locator_activity);
      sKeys.put("layout/view_amount_chips_0", com.bradavio.nagad.dh.R.layout.view_amount_chips);
      sKeys.put("layout/view_amount_input_0", com.bradavio.nagad.dh.R.layout.view_amount_input);
      sKeys.put("layout/view_amount_input_dmo_send_0", com.bradavio.nagad.dh.R.layout.view_amount_input_dmo_send);
      sKeys.put("layout/view_amount_input_top_up_0", com.bradavio.nagad.dh.R.layout.view_amount_input_top_up);
      sKeys.put("layout/view_applicant_dob_input_scanned_data_0", com.bradavio.nagad.dh.R.layout.view_applicant_dob_input_scanned_data);
      sKeys.put("layout/view_applicant_father_name_input_scanned_data_0", com.bradavio.nagad.dh.R.layout.view_applicant_father_name_input_scanned_data);
      sKeys.put("layout/view_applicant_mother_name_input_scanned_data_0", com.bradavio.nagad.dh.R.layout.view_applicant_mother_name_input_scanned_data);
      sKeys.put("layout/view_applicant_name_input_scanned_data_0", com.bradavio.nagad.dh.R.layout.view_applicant_name_input_scanned_data);
      sKeys.put("layout/view_applicant_permanent_address_input_scanned_data_0", com.bradavio.nagad.dh.R.layout.view_applicant_permanent_address_input_scanned_data);
      sKeys.put("layout/view_applicant_present_address_input_scanned_data_0", com.bradavio.nagad.dh.R.layout.view_applicant_present_address_input_scanned_data);
      // This key keeps the layout's spelling so that it equals the tag literal in that layout's
      // case; the two strings must stay identical.
      sKeys.put("layout/view_available_balacne_0", com.bradavio.nagad.dh.R.layout.view_available_balacne);
      sKeys.put("layout/view_b2b_transfer_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_b2b_transfer_mobile_number_input);
      sKeys.put("layout/view_balance_inquiry_button_0", com.bradavio.nagad.dh.R.layout.view_balance_inquiry_button);
      sKeys.put("layout/view_bill_pay_summary_2_item_0", com.bradavio.nagad.dh.R.layout.view_bill_pay_summary_2_item);
      sKeys.put("layout/view_bill_pay_summary_4_item_0", com.bradavio.nagad.dh.R.layout.view_bill_pay_summary_4_item);
      sKeys.put("layout/view_bill_pay_summary_multiple_item_0", com.bradavio.nagad.dh.R.layout.view_bill_pay_summary_multiple_item);
      sKeys.put("layout/view_biller_attribute_amount_input_0", com.bradavio.nagad.dh.R.layout.view_biller_attribute_amount_input);
      sKeys.put("layout/view_biller_attribute_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_biller_attribute_mobile_number_input);
      sKeys.put("layout/view_biller_attribute_number_input_0", com.bradavio.nagad.dh.R.layout.view_biller_attribute_number_input);
      sKeys.put("layout/view_biller_attribute_option_input_0", com.bradavio.nagad.dh.R.layout.view_biller_attribute_option_input);
      sKeys.put("layout/view_biller_attribute_text_input_0", com.bradavio.nagad.dh.R.layout.view_biller_attribute_text_input);
      sKeys.put("layout/view_biller_info_0", com.bradavio.nagad.dh.R.layout.view_biller_info);
      sKeys.put("layout/view_biller_number_input_0", com.bradavio.nagad.dh.R.layout.view_biller_number_input);
      sKeys.put("layout/view_birth_date_input_0", com.bradavio.nagad.dh.R.layout.view_birth_date_input);
      sKeys.put("layout/view_bottom_navigation_with_page_number_0", com.bradavio.nagad.dh.R.layout.view_bottom_navigation_with_page_number);
      sKeys.put("layout/view_charge_table_data_row_0", com.bradavio.nagad.dh.R.layout.view_charge_table_data_row);
      sKeys.put("layout/view_chip_0", com.bradavio.nagad.dh.R.layout.view_chip);
      sKeys.put("layout/view_confirmation_progress_circle_0", com.bradavio.nagad.dh.R.layout.view_confirmation_progress_circle);
      sKeys.put("layout/view_customer_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_customer_mobile_number_input);
      sKeys.put("layout/view_date_selection_0", com.bradavio.nagad.dh.R.layout.view_date_selection);
      sKeys.put("layout/view_destination_account_input_0", com.bradavio.nagad.dh.R.layout.view_destination_account_input);
      sKeys.put("layout/view_dkyc_confirmation_address_0", com.bradavio.nagad.dh.R.layout.view_dkyc_confirmation_address);
      sKeys.put("layout/view_dkyc_confirmation_info_item_0", com.bradavio.nagad.dh.R.layout.view_dkyc_confirmation_info_item);
      sKeys.put("layout/view_dkyc_confirmation_name_info_0", com.bradavio.nagad.dh.R.layout.view_dkyc_confirmation_name_info);
      sKeys.put("layout/view_dkyc_confirmation_personal_details_0", com.bradavio.nagad.dh.R.layout.view_dkyc_confirmation_personal_details);
      sKeys.put("layout/view_dmo_agent_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_dmo_agent_mobile_number_input);
      sKeys.put("layout/view_dmo_agent_receiver_customer_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_dmo_agent_receiver_customer_mobile_number_input);
      sKeys.put("layout/view_dmo_agent_sender_customer_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_dmo_agent_sender_customer_mobile_number_input);
      sKeys.put("layout/view_dmo_redeem_otp_input_0", com.bradavio.nagad.dh.R.layout.view_dmo_redeem_otp_input);
      sKeys.put("layout/view_dmo_send_receiver_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_dmo_send_receiver_mobile_number_input);
      sKeys.put("layout/view_dmo_send_sender_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_dmo_send_sender_mobile_number_input);
      sKeys.put("layout/view_dmo_verify_token_input_0", com.bradavio.nagad.dh.R.layout.view_dmo_verify_token_input);
      sKeys.put("layout/view_dpo_secret_number_input_0", com.bradavio.nagad.dh.R.layout.view_dpo_secret_number_input);
      sKeys.put("layout/view_dpo_sell_range_end_input_0", com.bradavio.nagad.dh.R.layout.view_dpo_sell_range_end_input);
      sKeys.put("layout/view_dpo_sell_range_start_input_0", com.bradavio.nagad.dh.R.layout.view_dpo_sell_range_start_input);
      sKeys.put("layout/view_dpo_verify_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_dpo_verify_mobile_number_input);
      sKeys.put("layout/view_dps_number_input_0", com.bradavio.nagad.dh.R.layout.view_dps_number_input);
      sKeys.put("layout/view_dps_redeem_trx_info_0", com.bradavio.nagad.dh.R.layout.view_dps_redeem_trx_info);
      sKeys.put("layout/view_dps_trx_info_0", com.bradavio.nagad.dh.R.layout.view_dps_trx_info);
      sKeys.put("layout/view_email_id_input_0", com.bradavio.nagad.dh.R.layout.view_email_id_input);
      sKeys.put("layout/view_extended_amount_input_0", com.bradavio.nagad.dh.R.layout.view_extended_amount_input);
      sKeys.put("layout/view_gender_input_option_0", com.bradavio.nagad.dh.R.layout.view_gender_input_option);
      sKeys.put("layout/view_id_type_input_0", com.bradavio.nagad.dh.R.layout.view_id_type_input);
      sKeys.put("layout/view_indentification_number_input_0", com.bradavio.nagad.dh.R.layout.view_indentification_number_input);
      sKeys.put("layout/view_input_dmo_verify_receiver_mobile_number_0", com.bradavio.nagad.dh.R.layout.view_input_dmo_verify_receiver_mobile_number);
      sKeys.put("layout/view_integer_amount_input_0", com.bradavio.nagad.dh.R.layout.view_integer_amount_input);
      sKeys.put("layout/view_interest_option_0", com.bradavio.nagad.dh.R.layout.view_interest_option);
      sKeys.put("layout/view_kyc_progress_button_0", com.bradavio.nagad.dh.R.layout.view_kyc_progress_button);
      sKeys.put("layout/view_kyc_tracking_number_input_0", com.bradavio.nagad.dh.R.layout.view_kyc_tracking_number_input);
      sKeys.put("layout/view_limit_and_charge_table_header_row_0", com.bradavio.nagad.dh.R.layout.view_limit_and_charge_table_header_row);
      sKeys.put("layout/view_limit_table_data_row_0", com.bradavio.nagad.dh.R.layout.view_limit_table_data_row);
      sKeys.put("layout/view_mno_bundle_description_0", com.bradavio.nagad.dh.R.layout.view_mno_bundle_description);
      sKeys.put("layout/view_mno_bundle_header_0", com.bradavio.nagad.dh.R.layout.view_mno_bundle_header);
      sKeys.put("layout/view_mno_bundle_package_detail_0", com.bradavio.nagad.dh.R.layout.view_mno_bundle_package_detail);
      sKeys.put("layout/view_mno_bundle_value_0", com.bradavio.nagad.dh.R.layout.view_mno_bundle_value);
      sKeys.put("layout/view_mno_description_layout_0", com.bradavio.nagad.dh.R.layout.view_mno_description_layout);
      sKeys.put("layout/view_mno_internet_package_detail_0", com.bradavio.nagad.dh.R.layout.view_mno_internet_package_detail);
      sKeys.put("layout/view_mno_type_0", com.bradavio.nagad.dh.R.layout.view_mno_type);
      sKeys.put("layout/view_mno_voice_package_detail_0", com.bradavio.nagad.dh.R.layout.view_mno_voice_package_detail);
      sKeys.put("layout/view_mobile_no_for_dps_0", com.bradavio.nagad.dh.R.layout.view_mobile_no_for_dps);
      sKeys.put("layout/view_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_mobile_number_input);
      sKeys.put("layout/view_mobile_number_input_non_binded_0", com.bradavio.nagad.dh.R.layout.view_mobile_number_input_non_binded);
      sKeys.put("layout/view_nagad_account_number_input_0", com.bradavio.nagad.dh.R.layout.view_nagad_account_number_input);
      sKeys.put("layout/view_nid_input_scanned_data_0", com.bradavio.nagad.dh.R.layout.view_nid_input_scanned_data);
      sKeys.put("layout/view_nominee_name_input_data_0", com.bradavio.nagad.dh.R.layout.view_nominee_name_input_data);
      sKeys.put("layout/view_nominee_percentage_input_data_0", com.bradavio.nagad.dh.R.layout.view_nominee_percentage_input_data);
      sKeys.put("layout/view_nominee_relationship_input_data_0", com.bradavio.nagad.dh.R.layout.view_nominee_relationship_input_data);
      sKeys.put("layout/view_occupation_option_0", com.bradavio.nagad.dh.R.layout.view_occupation_option);
      sKeys.put("layout/view_otp_input_0", com.bradavio.nagad.dh.R.layout.view_otp_input);
      sKeys.put("layout/view_profile_name_input_0", com.bradavio.nagad.dh.R.layout.view_profile_name_input);
      sKeys.put("layout/view_progress_button_0", com.bradavio.nagad.dh.R.layout.view_progress_button);
      sKeys.put("layout/view_qr_code_scan_button_0", com.bradavio.nagad.dh.R.layout.view_qr_code_scan_button);
      sKeys.put("layout/view_range_table_full_row_0", com.bradavio.nagad.dh.R.layout.view_range_table_full_row);
      sKeys.put("layout/view_recipient_contact_0", com.bradavio.nagad.dh.R.layout.view_recipient_contact);
      sKeys.put("layout/view_recipient_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_recipient_mobile_number_input);
      sKeys.put("layout/view_reference_input_0", com.bradavio.nagad.dh.R.layout.view_reference_input);
      sKeys.put("layout/view_reference_input_layout_0", com.bradavio.nagad.dh.R.layout.view_reference_input_layout);
      sKeys.put("layout/view_reference_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_reference_mobile_number_input);
      sKeys.put("layout/view_reg_details_table_data_row_0", com.bradavio.nagad.dh.R.layout.view_reg_details_table_data_row);
      sKeys.put("layout/view_reg_details_table_header_row_0", com.bradavio.nagad.dh.R.layout.view_reg_details_table_header_row);
      sKeys.put("layout/view_reg_summary_table_data_row_0", com.bradavio.nagad.dh.R.layout.view_reg_summary_table_data_row);
      sKeys.put("layout/view_reg_summary_table_header_row_0", com.bradavio.nagad.dh.R.layout.view_reg_summary_table_header_row);
      sKeys.put("layout/view_sell_progress_button_0", com.bradavio.nagad.dh.R.layout.view_sell_progress_button);
      sKeys.put("layout/view_sender_mobile_number_input_0", com.bradavio.nagad.dh.R.layout.view_sender_mobile_number_input);
      sKeys.put("layout/view_source_of_found_option_0", com.bradavio.nagad.dh.R.layout.view_source_of_found_option);
      sKeys.put("layout/view_tx_detail_info_item_0", com.bradavio.nagad.dh.R.layout.view_tx_detail_info_item);
      sKeys.put("layout/view_tx_history_list_with_swipe_refresh_0", com.bradavio.nagad.dh.R.layout.view_tx_history_list_with_swipe_refresh);
      sKeys.put("layout/view_tx_purpose_option_0", com.bradavio.nagad.dh.R.layout.view_tx_purpose_option);
      sKeys.put("layout/view_tx_tiny_detail_info_item_0", com.bradavio.nagad.dh.R.layout.view_tx_tiny_detail_info_item);
      // The last of 237 entries, one for each layout constant, so every layout getDataBinder
      // handles can also be found by tag.
      sKeys.put("layout/view_ussd_account_type_input_0", com.bradavio.nagad.dh.R.layout.view_ussd_account_type_input);
    }
  }
}
