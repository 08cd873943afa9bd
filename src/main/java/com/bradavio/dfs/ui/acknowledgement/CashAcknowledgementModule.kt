package com.bradavio.dfs.ui.acknowledgement

import dagger.Module

@Module
interface CashAcknowledgementModule
