/*
 * Declares an empty Dagger module for the pending KYC screen.
 */
package com.bradavio.dfs.ui.kyc

import dagger.Module

@Module
interface PendingKycModule
