/*
 * Declares an empty Dagger module for the redeem screen that contributes no bindings.
 */
package com.bradavio.dfs.ui.dps.redeem

import dagger.Module

@Module
abstract class RedeemModule {

}
