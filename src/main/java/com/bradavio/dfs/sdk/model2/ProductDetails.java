/*
 * Groups one ProductInfo with its list of ProductAttribute in public fields; both start null.
 */
package com.bradavio.dfs.sdk.model2;

import java.util.List;

public class ProductDetails {
    public List<ProductAttribute> attributes;
    public ProductInfo product;
}
