package com.app.recoverdeletedmesasges.activities

/** The status saver's upgrade screen: the weekly paywall. */
class UpgradePremiumActivity : PremiumWeeklyActivity()
