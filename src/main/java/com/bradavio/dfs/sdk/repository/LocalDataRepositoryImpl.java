/*
 * Keeps the SDK's local data through DAOs taken from the injected database: device properties,
 * disbursement titles, favourite numbers, MNO types, the user profile, recent transactions and
 * favourite products. Every property setter runs findProperties, changes one or two fields, then
 * saveProperties, so the fields it does not touch are written back as they were read. Favourite
 * products are split into a ProductInfo row plus ProductAttribute rows on the way in, and joined
 * back into SavedProductInfo on the way out. The current date and the recent-transaction
 * timestamps come from the device clock.
 */
package com.bradavio.dfs.sdk.repository;

import com.bradavio.dfs.sdk.dao.AppPropertyDao;
import com.bradavio.dfs.sdk.dao.DfsDatabase;
import com.bradavio.dfs.sdk.dao.FavoriteProductDao;
import com.bradavio.dfs.sdk.enums.ApplicationState;
import com.bradavio.dfs.sdk.enums.Language2;
import com.bradavio.dfs.sdk.model.ConfigItem;
import com.bradavio.dfs.sdk.model.ContactInfo;
import com.bradavio.dfs.sdk.model.SavedProductInfo;
import com.bradavio.dfs.sdk.model.UserProfile;
import com.bradavio.dfs.sdk.model2.DeviceProfile;
import com.bradavio.dfs.sdk.model2.KeyApprovalRecord;
import com.bradavio.dfs.sdk.model2.MnoTypeInfo;
import com.bradavio.dfs.sdk.model2.MobileNumberInfo;
import com.bradavio.dfs.sdk.model2.ProductAttribute;
import com.bradavio.dfs.sdk.model2.ProductDetails;
import com.bradavio.dfs.sdk.model2.ProductInfo;
import com.bradavio.dfs.sdk.model2.ProfileInfo;
import com.bradavio.dfs.sdk.model2.RecentTransaction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The Room-backed LocalDataRepository. The app properties (state, basic card, counters, OS
 * info) live in the one row of DfsAppProperty, which each update reads, changes and writes back.
 */
public class LocalDataRepositoryImpl implements LocalDataRepository {
    /**
     * The source of every DAO; each method asks it for the DAO it needs rather than keeping one in
     * a field.
     */
    private final DfsDatabase database;

    @Inject
    public LocalDataRepositoryImpl(DfsDatabase database) {
        this.database = database;
    }

    /**
     * Takes the first row of the property table, or a fresh DeviceProfile when the table is empty;
     * that fresh object is stored only when a setter passes it to saveProperties, so reads on an
     * empty table don't create the row.
     */
    private DeviceProfile findProperties() {
        List<DeviceProfile> list = database.applicationStateDao().getDfsAppPropertyAsList();
        return list.isEmpty() ? new DeviceProfile() : list.get(0);
    }

    /**
     * Writes back the whole DeviceProfile, including the fields the caller did not change.
     */
    private void saveProperties(DeviceProfile properties) {
        AppPropertyDao dao = database.applicationStateDao();
        dao.save(properties);
    }

    @Override
    public ApplicationState getApplicationState() {
        ApplicationState state = findProperties().getAppState();
        // A state that was never saved reads as VOID, so callers get a non-null value even before
        // the first save.
        return state == null ? ApplicationState.VOID : state;
    }

    @Override
    public void saveApplicationState(ApplicationState applicationState) {
        // Reading the row first carries its card, counter and OS fields into the write that
        // changes only the state.
        DeviceProfile properties = findProperties();
        properties.setAppState(applicationState);
        saveProperties(properties);
    }

    @Override
    public String findBasicCardId() {
        // On an empty table this reads from a fresh DeviceProfile, so it returns whatever that
        // class holds by default.
        return findProperties().getBasicCardId();
    }

    @Override
    public String findBasicCardPar() {
        return findProperties().getBasicCardPar();
    }

    @Override
    public void updateBasicCardIdAndPar(String cardId, String par) {
        // Id and PAR are set on the same object and written in one save, so the row is not left
        // holding a new id with an old PAR.
        DeviceProfile properties = findProperties();
        properties.setBasicCardId(cardId);
        properties.setBasicCardPar(par);
        saveProperties(properties);
    }

    @Override
    public int findNotificationCount() {
        return findProperties().getNotificationCount();
    }

    @Override
    public void updateNotificationCount(int count) {
        DeviceProfile properties = findProperties();
        properties.setNotificationCount(count);
        saveProperties(properties);
    }

    @Override
    public void incrementNotificationCount() {
        // Reads the count, adds one and writes it back, e.g. a stored 4 becomes 5; no upper bound
        // is checked, so at Integer.MAX_VALUE the sum wraps to a negative number.
        updateNotificationCount(findNotificationCount() + 1);
    }

    @Override
    public void decrementNotificationCount() {
        int count = findNotificationCount();
        // Stops at zero: 3 becomes 2, while 0 is left as is, so this method never takes the
        // counter below zero.
        if (count > 0) {
            updateNotificationCount(count - 1);
        }
    }

    @Override
    public int findSecurityStatus() {
        return findProperties().getSecurityStatus();
    }

    @Override
    public void updateSecurityStatus(int status) {
        DeviceProfile properties = findProperties();
        properties.setSecurityStatus(status);
        saveProperties(properties);
    }

    @Override
    public String getOsVerision() {
        return findProperties().getOsVersion();
    }

    @Override
    public void updateOsVersion(String osVersion) {
        DeviceProfile properties = findProperties();
        properties.setOsVersion(osVersion);
        saveProperties(properties);
    }

    @Override
    public String getOsFirmwireBuild() {
        return findProperties().getOsFirmwireBuild();
    }

    @Override
    public void updateOsFirmWireBuild(String build) {
        DeviceProfile properties = findProperties();
        properties.setOsFirmwireBuild(build);
        saveProperties(properties);
    }

    /** Today as "yyyy-MM-dd", so two calls on the same day compare equal. */
    @Override
    public String getCurrentDate() {
        // Locale.ENGLISH keeps the digits Latin whatever the device language, and the formatter
        // uses the default time zone, so the day turns over at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    @Override
    public void saveDisbursementTypes(List<ConfigItem> list) {
        // Copies each ConfigItem field by field into a KeyApprovalRecord and hands the whole list
        // to the DAO in one call; an empty input still makes that call, with no records.
        List<KeyApprovalRecord> records = new ArrayList<>();
        for (ConfigItem item : list) {
            KeyApprovalRecord record = new KeyApprovalRecord();
            record.setId(item.getId());
            record.setKeyName(item.getKeyName());
            record.setKeyId(item.getKeyId());
            record.setStatus(item.getStatus());
            record.setApprovalStatus(item.getApprovalStatus());
            record.setTitleEN(item.getTitleEN());
            record.setTitleBN(item.getTitleBN());
            records.add(record);
        }
        database.getDisbursementTypeDao().saveDisbursementTypes(records);
    }

    @Override
    public boolean isDisbursementDataExist() {
        // The DAO returns a count; any positive count, e.g. 7 records, gives true, and zero gives
        // false.
        return database.getDisbursementTypeDao().isDisbursementDataExist() > 0;
    }

    @Override
    public String getDisbursementTypeTitleByLang(String keyId, String language) {
        // Only the Bangla code "bn", in any case such as "BN", selects the Bangla title; any other
        // value, null included, falls back to the English title.
        if (Language2.BANGLA.getCode().equalsIgnoreCase(language)) {
            return database.getDisbursementTypeDao().getDisbursementTitleBnById(keyId);
        }
        return database.getDisbursementTypeDao().getDisbursementTitleEnById(keyId);
    }

    @Override
    public List<String> getFavoriteMobileNumbers() {
        return database.getFavoriteNumbersDao().getFavouriteMobileNumbers();
    }

    /**
     * Shared by save and delete, so in both cases the DAO receives an entity with only the mobile
     * number set.
     */
    private static MobileNumberInfo mobileNumberInfo(String mobileNumber) {
        MobileNumberInfo info = new MobileNumberInfo();
        info.setMobileNumber(mobileNumber);
        return info;
    }

    @Override
    public void saveFavoriteMobileNumbers(String mobileNumber) {
        database.getFavoriteNumbersDao().saveFavoriteMobileNumber(mobileNumberInfo(mobileNumber));
    }

    @Override
    public void deleteFavoriteMobileNumbers(String mobileNumber) {
        database.getFavoriteNumbersDao().deleteFavoriteMobileNumber(mobileNumberInfo(mobileNumber));
    }

    @Override
    public String getMnoTypeByMobileNumber(String mobileNumber) {
        return database.getMnoInfoDao().getMnoTypeByMobileNumber(mobileNumber);
    }

    @Override
    public void saveMnoType(String mobileNumber, String mnoType) {
        MnoTypeInfo info = new MnoTypeInfo();
        info.setMobileNumber(mobileNumber);
        info.setMnoType(mnoType);
        database.getMnoInfoDao().saveMnoType(info);
    }

    /** The one stored profile, or null when none was saved. */
    @Override
    public ProfileInfo getProfileInfo() {
        // If the table holds several rows, only the first one the DAO returns is used.
        List<ProfileInfo> list = database.getProfileInfoDao().getProfileInfoAsList();
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public void saveProfileInfo(UserProfile userProfile) {
        // Starts from the stored row so its other columns are kept; only email, name, interest and
        // image URL are overwritten, each of them even when the new value is null.
        ProfileInfo stored = getProfileInfo();
        ProfileInfo info = stored == null ? new ProfileInfo() : stored;
        info.setEmailId(userProfile.getEmailId());
        info.setUserName(userProfile.getUserName());
        info.setInterest(userProfile.getInterest());
        info.setImageUrl(userProfile.getImageUrl());
        database.getProfileInfoDao().save(info);
    }

    @Override
    public void saveRecentTransaction(String transactionType, ContactInfo contactInfo) {
        // The two-argument form takes the logo from the contact itself and stores no biller id.
        saveRecentTransaction(transactionType, contactInfo, contactInfo.getLogoUrl(), null);
    }

    /** Records the first number of the contact, with its name, the logo and the biller id. */
    @Override
    public void saveRecentTransaction(String transactionType, ContactInfo contactInfo, String logoUrl, String billerId) {
        RecentTransaction transaction = new RecentTransaction();
        transaction.setTransactionType(transactionType);
        List<String> numbers = contactInfo.getContactNumbers();
        // Only the first number is recorded, so a contact with three numbers is saved under the
        // first; a null or empty list gives a null recipient.
        transaction.setRecipientNo(numbers == null || numbers.isEmpty() ? null : numbers.get(0));
        transaction.setName(contactInfo.getDisplayName());
        transaction.setLogoUrl(logoUrl);
        transaction.setBillerId(billerId);
        // Milliseconds from the device clock at save time, so each save carries its own time of
        // recording.
        transaction.setTimeStamp(System.currentTimeMillis());
        database.getRecentTransactionDao().save(transaction);
    }

    @Override
    public void saveRecentTransactionList(List<RecentTransaction> list) {
        database.getRecentTransactionDao().saveAll(list);
    }

    @Override
    public List<RecentTransaction> getRecentTransactionByTypeAndLimit(String transactionType, int limit) {
        return database.getRecentTransactionDao().getRecentTransactionByTypeAndLimit(transactionType, limit);
    }

    @Override
    public List<RecentTransaction> getFrequentTransaction(String transactionType, int limit) {
        return database.getRecentTransactionDao().getFrequentTransaction(transactionType, limit);
    }

    @Override
    public void saveFavoriteProductList(List<SavedProductInfo> list) {
        // The DAO is fetched once for the loop, and each product is saved together with its
        // attributes in a separate call, so three products make three DAO calls.
        FavoriteProductDao dao = database.getFavoriteProductDao();
        for (SavedProductInfo saved : list) {
            ProductInfo product = new ProductInfo();
            product.setFavouriteProductId(saved.getFavouriteProductId());
            product.setProductId(saved.getProductId());
            product.setProductLogoUrl(saved.getProductLogoUrl());
            product.setProductName(saved.getProductName());
            product.setProductLocalizedNameEn(saved.getProductLocalizedNameEn());
            product.setProductLocalizedNameBn(saved.getProductLocalizedNameBn());
            product.setProductNumber(saved.getProductNumber());
            product.setProductType(saved.getProductType());
            product.setReferenceMobileNo(saved.getReferenceMobileNo());
            product.setReferenceName(saved.getReferenceName());
            product.setStatus(saved.getStatus());
            product.setCreated(saved.getCreated());
            List<ProductAttribute> attributes = new ArrayList<>();
            // A null attribute list saves the product with an empty attribute list instead of
            // failing.
            if (saved.getUserSavedDataList() != null) {
                for (SavedProductInfo.ProductAttribute savedAttribute : saved.getUserSavedDataList()) {
                    ProductAttribute attribute = new ProductAttribute();
                    // The attribute's productId is filled with the favourite product id, not
                    // saved.getProductId(); toSavedProductInfo does not copy it back.
                    attribute.setProductId(saved.getFavouriteProductId());
                    attribute.setAttributeKey(savedAttribute.getAttributeKey());
                    attribute.setAttributeValue(savedAttribute.getAttributeValue());
                    attribute.setDisplayNameEn(savedAttribute.getDisplayNameEn());
                    attribute.setDisplayNameBn(savedAttribute.getDisplayNameBn());
                    attribute.setDisplayTxt(savedAttribute.getDisplayTxt());
                    attribute.setDisplayType(savedAttribute.getDisplayType());
                    attribute.setOptionData(savedAttribute.getOptionData());
                    attributes.add(attribute);
                }
            }
            dao.saveFavoriteProductWithUserSavedDataList(product, attributes);
        }
    }

    /**
     * The reverse of the mapping in saveFavoriteProductList. It iterates details.attributes with
     * no null check, so the DAO result must carry a list, empty when the product has no
     * attributes.
     */
    private static SavedProductInfo toSavedProductInfo(ProductDetails details) {
        ProductInfo product = details.product;
        SavedProductInfo saved = new SavedProductInfo();
        saved.setFavouriteProductId(product.getFavouriteProductId());
        saved.setProductId(product.getProductId());
        saved.setProductLogoUrl(product.getProductLogoUrl());
        saved.setProductName(product.getProductName());
        saved.setProductLocalizedNameEn(product.getProductLocalizedNameEn());
        saved.setProductLocalizedNameBn(product.getProductLocalizedNameBn());
        saved.setProductNumber(product.getProductNumber());
        saved.setProductType(product.getProductType());
        saved.setReferenceMobileNo(product.getReferenceMobileNo());
        saved.setReferenceName(product.getReferenceName());
        saved.setStatus(product.getStatus());
        saved.setCreated(product.getCreated());
        List<SavedProductInfo.ProductAttribute> attributes = new ArrayList<>();
        for (ProductAttribute attribute : details.attributes) {
            SavedProductInfo.ProductAttribute savedAttribute = new SavedProductInfo.ProductAttribute();
            savedAttribute.setAttributeKey(attribute.getAttributeKey());
            savedAttribute.setAttributeValue(attribute.getAttributeValue());
            savedAttribute.setDisplayNameEn(attribute.getDisplayNameEn());
            savedAttribute.setDisplayNameBn(attribute.getDisplayNameBn());
            savedAttribute.setDisplayTxt(attribute.isDisplayTxt());
            savedAttribute.setDisplayType(attribute.getDisplayType());
            savedAttribute.setOptionData(attribute.getOptionData());
            attributes.add(savedAttribute);
        }
        saved.setUserSavedDataList(attributes);
        return saved;
    }

    /**
     * Maps the elements one by one in their order; an empty list gives an empty list.
     */
    private static List<SavedProductInfo> toSavedProductInfoList(List<ProductDetails> list) {
        List<SavedProductInfo> result = new ArrayList<>();
        for (ProductDetails details : list) {
            result.add(toSavedProductInfo(details));
        }
        return result;
    }

    @Override
    public SavedProductInfo getFavoriteProduct(String favouriteProductId) {
        ProductDetails details = database.getFavoriteProductDao().getFavoriteProduct(favouriteProductId);
        // A favourite that is not found gives null instead of a mapped object.
        return details == null ? null : toSavedProductInfo(details);
    }

    @Override
    public List<SavedProductInfo> getFavoriteProductList(String productType) {
        return toSavedProductInfoList(database.getFavoriteProductDao().getFavoriteProductWithUserSavedData(productType));
    }

    @Override
    public void deleteFavoriteProduct(String favouriteProductId) {
        database.getFavoriteProductDao().deleteFavoriteProductWithUserSavedData(favouriteProductId);
    }

    @Override
    public List<SavedProductInfo> searchFavoriteProductByRefAndMobileNumber(String productType, String text) {
        return toSavedProductInfoList(database.getFavoriteProductDao().searchFavoriteProductByRefAndMobileNumber(productType, text));
    }

    @Override
    public List<SavedProductInfo> searchFavoriteProductByRefAndServiceName(String productType, String text) {
        return toSavedProductInfoList(database.getFavoriteProductDao().searchFavoriteProductByRefAndServiceName(productType, text));
    }
}
