/*
 * Writes price plus "/Week" into the activity's weekly price text field.
 */
package com.app.recoverdeletedmesasges.activities

class PremiumWeeklyPriceUpdater(
    private val activity: PremiumWeeklyActivity,
    private val price: String
) {

    fun invokeSuspend() {
        activity.binding.txtWeeklyPrice.setText("$price/Week")
    }
}
