/*
 * Acts as a software Visa card: it answers command APDUs through a fixed command table and builds
 * transaction data as encoded TLVs. Card data lives in two maps. originalData is a private copy
 * taken from the CardDataStore at construction, and workingData receives every putData; getData
 * checks workingData first, so a working value shadows the stored one for the same tag.
 * getBasicTxDataInTlv raises the ATC while it builds its output and lowers it again before
 * returning. The listener is told of the start and end of a transaction through startTransaction
 * and endTransaction, and endTransaction reports the values held at that moment.
 */
package com.bradavio.konapayment.sdk.visacard;

import android.text.TextUtils;

import com.bradavio.konapayment.sdk.card.CardSdkUtil;
import com.bradavio.konapayment.sdk.card.CardUtility;
import com.bradavio.konapayment.sdk.card.Command;
import com.bradavio.konapayment.sdk.card.CommandExecutor;
import com.bradavio.konapayment.sdk.card.EmvDataGenerator;
import com.bradavio.konapayment.sdk.card.KonaTransactionLog;
import com.bradavio.konapayment.sdk.card.PaymentInputData;
import com.bradavio.konapayment.sdk.card.StateHolder;
import com.bradavio.konapayment.sdk.card.StateHolderImpl;
import com.bradavio.konapayment.sdk.card.Tlv;
import com.bradavio.konapayment.sdk.card.TransactionCard;
import com.bradavio.konapayment.sdk.card.TransactionListener;
import com.bradavio.konapayment.sdk.card.TransactionPurpose;
import com.bradavio.konapayment.sdk.card.TransactionType;
import com.bradavio.konapayment.sdk.card.TxDataGenerationException;
import com.bradavio.konapayment.sdk.visacommand.GetProcessingOptionsCommand;
import com.bradavio.konapayment.sdk.visacommand.ReadRecordCommand;
import com.bradavio.konapayment.sdk.visacommand.SelectCommand;
import com.bradavio.konapayment.sdk.visatransaction.service.TransactionNativeLibrary;
import com.bradavio.konapayment.sdk.visatransaction.service.TransactionNativeLibraryImpl;
import com.bradavio.konapayment.sdk.visatransaction.service.VisaEmvDataGenerator;
import com.bradavio.konapayment.sdk.visatransaction.utils.Constants;
import com.bradavio.konapayment.sdk.visatransaction.utils.Util;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class VisaTransactionCard implements TransactionCard {
    /**
     * Maps the CLA/INS pair of a command APDU to the handler that processes it; processApdu
     * rejects any pair not listed here.
     */
    private static final Map<Short, Command> COMMANDS;
    static {
        // The native library "visa" is the Java stand-in visa.VisaNative (stubs/).

        // keyed by the first two bytes of the command APDU (CLA, INS)
        Map<Short, Command> staticMap = new HashMap<Short, Command>();
        // The key is the signed short of the CLA byte followed by the INS byte, so a CLA with its
        // top bit set gives a negative key, as in the second entry.
        staticMap.put((short) 164, new SelectCommand());
        staticMap.put((short) -32600, new GetProcessingOptionsCommand());
        staticMap.put((short) 178, new ReadRecordCommand());

        // Wrapped as unmodifiable because the map is shared by every card instance.
        COMMANDS = Collections.unmodifiableMap(staticMap);

    }
    /**
     * A copy of the stored card data; only incrementAtc and rollbackAtc write to it, and they
     * write only tag 9F36.
     */
    private Map<String, byte[]> originalData = null;
    /**
     * Values written by putData during a session; getData returns them as they are, without
     * cloning.
     */
    private Map<String, byte[]> workingData = null;
    private TransactionListener listener = null;
    private StateHolder stateHolder = null;
    private CardDataStore cardDataStore;
    private TransactionNativeLibrary nativeLibrary;

    /**
     * getCardDataMap hands back cloned arrays, so changes here never reach cardDataStore; if the
     * store was cleared, originalData starts as null.
     */
    public VisaTransactionCard(CardDataStore cardDataStore,TransactionListener listener) {
        this.cardDataStore = cardDataStore;
        this.listener = listener;
        this.originalData = cardDataStore.getCardDataMap();
        this.workingData = new HashMap<String, byte[]>();
        this.stateHolder=new StateHolderImpl();
        nativeLibrary = TransactionNativeLibraryImpl.getInstance();
    }

    /**
     * Lowers the ATC by one in 16-bit arithmetic, undoing incrementAtc: 00 05 becomes 00 04, and
     * 00 00 wraps to FF FF.
     */
    private void rollbackAtc(){
        byte[] atcArray = getData("9F36");
        short atc = (short) (CardUtility.getShort(atcArray, (short) 0) - 1);
        atcArray[0] = (byte) ((atc >>> 8) & 0xFF);
        atcArray[1] = (byte) (atc & 0xFF);
        originalData.put("9F36", atcArray);
    }

    private byte[] generateRandomBytes(int size) {
        byte[] randomBytes = new byte[size];
        new SecureRandom().nextBytes(randomBytes);

        return randomBytes;
    }


    /**
     * Writes the terminal-side values for a transaction into workingData so that
     * getBasicTxDataInTlv and the native library can read them back through getData.
     */
    private void fillTransactionData(PaymentInputData paymentInputData) {
        byte[] unpredictableNum;
        // Without a caller-supplied unpredictable number, 4 fresh bytes from SecureRandom are
        // used.
        if (TextUtils.isEmpty(paymentInputData.getUnpredictableNumber()))
            unpredictableNum = generateRandomBytes(4);
        else
            unpredictableNum = CardSdkUtil.convertHexStringToBytes(paymentInputData.getUnpredictableNumber());

        // The amounts are written as 6-byte values, and the currency and country codes below as
        // 2-byte values.
        putData("9F02", CardSdkUtil.longToFormattedByte(paymentInputData.getAmount(), 6));
        putData("9F03", CardSdkUtil.longToFormattedByte(paymentInputData.getAmountOther(), 6));
        putData("9C", Util.convertHexStringToBytes(paymentInputData.getTransactionPurpose().getValue()));
        putData("9F37", unpredictableNum);
        // The date is formatted as six digits in yyMMdd order, and those digits are read as hex,
        // giving three bytes.
        putData("9A", CardSdkUtil.convertHexStringToBytes(CardSdkUtil.getFormattedDate(paymentInputData.getTransactionDate(), "yyMMdd")));
        putData("5F2A", CardSdkUtil.longToFormattedByte(paymentInputData.getCurrencyCode(), 2));
        putData("9F1A", CardSdkUtil.longToFormattedByte(paymentInputData.getTerminalCountryCode(), 2));
    }

    @Override
    public void clearData() {
        if (cardDataStore != null) {
            cardDataStore.clearData();
        }
        if (originalData != null) {
            originalData.clear();
        }
        if (workingData != null) {
            workingData.clear();
        }

    }

    @Override
    public void endTransaction(boolean isSuccess) {

        // Reads the values at call time, so the ATC logged is whatever 9F36 holds then, after any
        // rollback.
        KonaTransactionLog.Builder konaTransactionLogBuilder = new KonaTransactionLog.Builder();

        konaTransactionLogBuilder.
                setUnpredictableNumberInGPO(getData("9F37")).
                setATC(getData("9F36")).
                setTransactionAmount(getData("9F02")).
                setCurrencyCode(getData("5F2A")).
                setTransactionType(TransactionType.QVSDC_VISA.getValue());

        KonaTransactionLog konaTransactionLog = konaTransactionLogBuilder.build();

        listener.onTransactionCompleted(konaTransactionLog, isSuccess);
    }

    @Override
    public byte[] getBasicTxDataInTlv(PaymentInputData paymentInputData) throws TxDataGenerationException {
        // increment atc
        incrementAtc();

        if (paymentInputData.getTransactionPurpose() == TransactionPurpose.BARCODE_TRANSACTION){
            // Barcode, QR and online-pay requests return a single TLV of prepared data, and none
            // of them calls fillTransactionData.
            Tlv a1 = new Tlv("A1", getData("A1"));
            // rollback atc
            rollbackAtc();
            return a1.getEncoded();
        } else if (paymentInputData.getTransactionPurpose() == TransactionPurpose.QRCODE_TRANSACTION){

            Tlv a3 = new Tlv("A3", nativeLibrary.generateTrack2DataForQrCodePayment(this));
            // rollback atc
            rollbackAtc();
            return a3.getEncoded();
        } else if (paymentInputData.getTransactionPurpose() == TransactionPurpose.ONLINE_PAY_TRANSACTION){
            // Tag A2 is written by onTransactionPinEntered unless the stored data already holds
            // it; if neither has it, getData returns null here.
            Tlv a2 = new Tlv("A2", getData("A2"));
            // rollback atc
            rollbackAtc();
            return a2.getEncoded();
        }else {
            // The input is read into workingData before clearData wipes it, so this order must
            // stay.
            fillTransactionData(paymentInputData);
            paymentInputData.clearData();

            Tlv pan = new Tlv("5A", getData("5A"));
            Tlv panSeqNumber = new Tlv("5F34", getData("5F34"));
            Tlv transactionAmount = new Tlv("9F02", getData("9F02"));
            Tlv amountOther = new Tlv("9F03", getData("9F03"));
            Tlv transactionType = new Tlv("9C", getData("9C"));
            Tlv unpredictableNumber = new Tlv("9F37", getData("9F37"));
            Tlv transactionDate = new Tlv("9A", getData("9A"));
            Tlv currencyCode = new Tlv("5F2A", getData("5F2A"));
            Tlv terminalCountryCode = new Tlv("9F1A", getData("9F1A"));
            Tlv appExpDate = new Tlv("5F24", getData("5F24"));
            Tlv tokenRequestorId = new Tlv("9F19", getData("9F19"));

            // prepare data for additional payment before generating track 2
            nativeLibrary.prepareTxDataForAdditionalPayment(this);
            Tlv track2 = null;
            try {
                track2 = new Tlv("57", nativeLibrary.generateTrack2DataForTxData(this));
            } catch (Exception e) {
                // The ATC is lowered before the exception is thrown, so a failed generation does
                // not consume a counter value.
                rollbackAtc();
                throw new TxDataGenerationException(e.getMessage(), new Exception());
            }
            // These tags are read after the track 2 call, so values the native library stores
            // through putData during that call are the ones encoded; the ATC read here is still
            // the raised value.
            Tlv aip = new Tlv("82", getData("82"));
            Tlv atc = new Tlv("9F36", getData("9F36"));
            Tlv issuerAppData = new Tlv("9F10", getData("9F10"));
            Tlv tvr = new Tlv("95", getData("95"));
            Tlv cryptogram = new Tlv("9F26", getData("9F26"));


            // rollback atc
            rollbackAtc();

            // The TLVs are joined in this fixed order, which differs from the order of the
            // declarations above: the token requestor id follows the date, and track 2 follows the
            // country code.
            return CardUtility.concat(pan.getEncoded(), panSeqNumber.getEncoded(), transactionAmount.getEncoded(),
                    amountOther.getEncoded(), transactionType.getEncoded(), unpredictableNumber.getEncoded(),
                    transactionDate.getEncoded(), tokenRequestorId.getEncoded(), currencyCode.getEncoded(),
                    terminalCountryCode.getEncoded(), track2.getEncoded(), aip.getEncoded(), appExpDate.getEncoded(),
                    atc.getEncoded(), issuerAppData.getEncoded(), tvr.getEncoded(), cryptogram.getEncoded());
        }
    }

    @Override
    public byte[] getData(String tag) {
        // A value in workingData wins; otherwise a clone of the stored value is returned, so
        // callers may change it without touching originalData.
        byte[] value = workingData.get(tag);

        if (value == null) {
            if (originalData != null && originalData.get(tag) != null) {
                value = originalData.get(tag).clone();
            } else {
                value = null;
            }
        }

        return value;
    }

    @Override
    public byte[] getOnlineBasicTxDataInTlv(PaymentInputData paymentInputData) {
        // Returns null for every input.
        return null;
    }

    /**
     * Treats the ATC as unsigned 16 bits and writes the new value into originalData; 00 FF becomes
     * 01 00. At FF FF the next value, 0x10000, exceeds the range, so nothing is written and false
     * is returned.
     */
    @Override
    public boolean incrementAtc() {
        byte[] atcArray = getData("9F36");
        int atc = (Util.getShort(atcArray, (short)0) & 0xffff) + 1;
        if (atc > 0xffff)
            return false;
        atcArray[0] = (byte) ((atc >>> 8) & 0xff);
        atcArray[1] = (byte) (atc & 0xff);
        originalData.put("9F36", atcArray);
        return true;
    }

    @Override
    public boolean isClSupported() {
        return cardDataStore.isContactlessPaymentSupported();
    }

    @Override
    public boolean isRpSupported() {
        return cardDataStore.isRemotePaymentSupported();
    }

    /**
     * Derives PIN-dependent values for the next transaction and stores the result under A2, which
     * online-pay requests return.
     */
    @Override
    public void onTransactionPinEntered(String transactionPin) {
        if (transactionPin == null || transactionPin.isEmpty()) {
            throw new RuntimeException("Transaction PIN Required");
        }

        // Each character is cut to its low 8 bits, so only single-byte characters such as digits
        // keep their value.
        byte[] pin = new byte[transactionPin.length()];
        for (int i = 0; i < transactionPin.length(); i++) {
            pin[i] = (byte) (transactionPin.charAt(i));
        }
        pin = CardUtility.shiftPin(pin);

        // ATC of the next transaction
        short atcShort = (short) (CardUtility.getShort(getData("9F36"), (short) 0) + 1);

        // The verification values below use the current ATC plus one, which is the counter
        // getBasicTxDataInTlv will use once incrementAtc runs.
        byte[] temp = CardUtility.xorPinWithKey(pin, getData("FF11")); // shifted pin xor FF11
        // FF14 and FF15 must be stored before the verification step, which reads them back through
        // getData.
        putData("FF14", temp);
        temp = CardUtility.xorPinWithKey(pin, getData("FF13")); // shifted pin xor FF13
        putData("FF15", temp);

        EmvDataGenerator emvDataGenerator = new VisaEmvDataGenerator();

        // getBytes() turns each verification string into bytes with the platform default charset.
        byte[] msdVerficationValue = emvDataGenerator.getMsdVerificationValue(getData("FF10"), atcShort, this).getBytes();
        putData("FF16", msdVerficationValue);
        msdVerficationValue = emvDataGenerator.getMsdVerificationValue(getData("FF14"), atcShort, this).getBytes();
        putData("FF17", msdVerficationValue);
        msdVerficationValue = emvDataGenerator.getMsdVerificationValue(getData("FF12"), atcShort, this).getBytes();
        putData("FF18", msdVerficationValue);
        msdVerficationValue = emvDataGenerator.getMsdVerificationValue(getData("FF15"), atcShort, this).getBytes();
        putData("FF19", msdVerficationValue);

        temp = Util.concat(Util.byteArrayToHex(getData("5A")).getBytes(), getData("FF19")); // PAN as hex text + FF19
        putData("A2", temp);
    }

    /**
     * Dispatches on the first two bytes of the command, and answers with only the not-allowed
     * status word when the pair is not in the table or no executor exists.
     */
    @Override
    public byte[] processApdu(byte[] cAPDU) {
        byte[] responseData = null;
        short claIns = Util.getShort(cAPDU, (short)0);// CLA and INS
        // execute command if it is supported
        CommandExecutor commandExecutor = CommandExecutor.getInstance();
        Command command = COMMANDS.get(claIns);

        if (commandExecutor == null || command == null) { // command not supported
			responseData = new byte[2];
            Util.arrayCopy(Constants.ISO7816_SW_COMMAND_NOT_ALLOWED, (short) 0, responseData, (short) 0,
                    (short) Constants.ISO7816_SW_COMMAND_NOT_ALLOWED.length);
        } else {
            responseData = commandExecutor.execute(command, cAPDU, this, stateHolder);
        }
        return responseData;
    }

    @Override
    public void putData(String tag, byte[] value) {
        // Writes only to workingData, so the stored card data is never changed and a later getData
        // for the same tag returns this exact array.
        workingData.put(tag, value);
    }

    /**
     * Notifies the listener and always returns true.
     */
    @Override
    public boolean startTransaction() {
        listener.onTransactionStarted();
        return true;
    }

}
