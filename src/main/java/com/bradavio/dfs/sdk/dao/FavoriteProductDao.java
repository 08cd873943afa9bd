/*
 * Stores favourite products together with their user-saved attributes, with Room implementing the
 * abstract queries. The two concrete methods combine those queries. Saving first removes any
 * stored product with the same favourite id and its attributes, then inserts the product and the
 * new attribute list. An update therefore replaces the old attribute set instead of merging with
 * it.
 */
package com.bradavio.dfs.sdk.dao;

import com.bradavio.dfs.sdk.model2.ProductAttribute;
import com.bradavio.dfs.sdk.model2.ProductDetails;
import com.bradavio.dfs.sdk.model2.ProductInfo;

import java.util.List;

public abstract class FavoriteProductDao {

    public abstract void insertFavoriteProduct(ProductInfo product);

    public abstract void insertFavoriteProductUserSavedData(List<ProductAttribute> productAttributes);

    abstract void deleteFavoriteProductById(String favoriteProductId);

    abstract void deleteFavoriteProductUserSavedDataById(String favoriteProductId);

    public abstract List<ProductDetails> getFavoriteProductWithUserSavedData(String productId);

    public abstract ProductDetails getFavoriteProduct(String productId);

    public abstract List<ProductDetails> searchFavoriteProductByRefAndMobileNumber(String productType, String text);

    public abstract List<ProductDetails> searchFavoriteProductByRefAndServiceName(String productType, String serviceName);

    /**
     * Returns null when no row matches; any non-null value means the item exists.
     */
    public abstract String isItemExist(String favouriteProductId);

    public void saveFavoriteProductWithUserSavedDataList(ProductInfo productInfo, List<ProductAttribute> productAttributes) {
        // The numeric favourite id is turned into text for the lookup, so 42 becomes "42", and the
        // same text is used for the delete.
        String favouriteProductId = isItemExist(String.valueOf(productInfo.getFavouriteProductId()));
        if(favouriteProductId != null) {
            deleteFavoriteProductWithUserSavedData(String.valueOf(productInfo.getFavouriteProductId()));
        }
        insertFavoriteProduct(productInfo);
        insertFavoriteProductUserSavedData(productAttributes);
    }

    /**
     * Deletes the product row first and then its saved attributes, using the same id for both.
     */
    public void deleteFavoriteProductWithUserSavedData(String productId) {
        deleteFavoriteProductById(productId);
        deleteFavoriteProductUserSavedDataById(productId);
    }

}
