package app.billing

/**
 * Told after each selection change: allSelected when every row is selected, anySelected while at
 * least one is (the screen's select-all box follows it).
 */
interface SelectAllCallback {
    fun setSelectAllState(allSelected: Boolean, anySelected: Boolean)
}
