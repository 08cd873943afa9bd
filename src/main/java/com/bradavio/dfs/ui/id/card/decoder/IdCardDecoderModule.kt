/*
 * Declares an empty Dagger module interface with no bindings or providers.
 */
package com.bradavio.dfs.ui.id.card.decoder

import dagger.Module

@Module
interface IdCardDecoderModule
