/*
 * Supplies one relative file path for a profile image, joined with the platform's separator.
 */
package com.bradavio.dfs.sdk.constants;

import java.io.File;

public interface ImagePaths {
    String profileImagePath = "imageDir" + File.separator + "profile.jpg";
}
