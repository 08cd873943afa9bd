/*
 * Lists the reward kinds, from bonuses and cash back to referral rewards.
 */
package com.bradavio.konapayment.sdk.map.client.enums;

public enum RewardType {
BONUS, CASH_BACK, DISCOUNT, DPS_AG_REFERRAL_BONUS, DPS_CU_REFERRAL_BONUS, GIFT, REFERRAL_BONUS, TOP_UP, WELCOME_BONUS;}
